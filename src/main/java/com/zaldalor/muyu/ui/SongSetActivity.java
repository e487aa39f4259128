/*
 * Lets the user pick a song from a three-column grid and save the choice. initData asks
 * SongPresent for the song list. updateView stores a list in sutrasList and hands the same object
 * to FishSongAdapter. The save button sends the id of the song marked in use through the
 * presenter's setSong. updateConfigSuccess shows a toast and closes the screen.
 */
package com.zaldalor.muyu.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtils;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ActivitySettingSongBinding;
import com.zaldalor.muyu.model.Song;
import com.zaldalor.muyu.present.SongPresent;
import com.zaldalor.muyu.ui.adapter.FishSongAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SongSetActivity extends BaseActivity implements View.OnClickListener {
    public FishSongAdapter adapter;
    public ActivitySettingSongBinding binding;
    /**
     * Starts empty; updateView replaces it with the list it receives, and the adapter shows that
     * same list object.
     */
    public List<Song> sutrasList = new ArrayList<>();

    /**
     * Every cell gets both a top and a right gap, including cells in the last column and the first
     * row.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.top = this.space;
            rect.right = this.space;
        }
    }

    private void initView() {
        this.binding.navbar.setBackOnClickListenser(this.mBackListener);
        this.adapter = new FishSongAdapter(this);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.binding.fishmusicRecycleview.setLayoutManager(gridLayoutManager);
        this.binding.fishmusicRecycleview.setAdapter(this.adapter);
        this.binding.fishmusicRecycleview.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10.0f)));
        this.binding.save.setOnClickListener(this);
    }

    /**
     * Sends the id of the first song marked in use, or 0 if none is (also before updateView has
     * run).
     */
    private void saveConfig() {
        // Only the first song with isUse 1 counts, and later ones are ignored.
        Iterator<Song> it = this.sutrasList.iterator();
        int songId = 0;
        while (true) {
            if (it.hasNext()) {
                Song song = it.next();
                if (song.getIsUse() == 1) {
                    songId = song.getId();
                    break;
                }
            } else {
                break;
            }
        }
        ((SongPresent) getP()).setSong(songId);
    }

    /**
     * Starts loading the song list when the screen is set up.
     */
    @Override
    public void initData(Bundle bundle) {
        ((SongPresent) getP()).getSongList();
    }

    @Override
    public Object newP() {
        return new SongPresent();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the save button registers this listener.
        if (view.getId() != R.id.save) {
            return;
        }
        saveConfig();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySettingSongBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initView();
    }

    /**
     * Shows a success toast and closes the screen.
     */
    public void updateConfigSuccess() {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void updateView(List<Song> list) {
        this.sutrasList = list;
        this.adapter.setDataSource(list);
    }

    /**
     * The view comes from ActivitySettingSongBinding in onCreate, not from this id.
     */
    @Override
    public int getLayoutId() {
        return -1;
    }
}
