/*
 * Screen for choosing a sutra: a three-column grid backed by FishMusicAdapter, and a save button
 * that sends the chosen id to SutrasPresent. initData asks the presenter for the list. updateView
 * stores a list and hands it to the adapter, and saveConfig later scans that same list.
 * updateConfigSuccess shows a toast and closes the screen after a save.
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
import com.zaldalor.muyu.databinding.ActivitySettingSoundBinding;
import com.zaldalor.muyu.model.Sutras;
import com.zaldalor.muyu.present.SutrasPresent;
import com.zaldalor.muyu.ui.adapter.FishMusicAdapter;

import java.util.ArrayList;
import java.util.List;

public class SutrasSettingActivity extends BaseActivity implements View.OnClickListener {
    public ActivitySettingSoundBinding binding;
    public FishMusicAdapter adapter;
    public List<Sutras> sutrasList = new ArrayList<>();

    @Override
    public Object newP() {
        // Creates the presenter that getP() returns; initData and saveConfig cast it to
        // SutrasPresent.
        return new SutrasPresent();
    }

    @Override
    public int getLayoutId() {
        // Returns -1 instead of a layout id; the content view comes from the view binding set in
        // onCreate.
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initView, so its fields exist when initView wires them
        // up.
        binding = ActivitySettingSoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.navbar.setBackOnClickListenser(mBackListener);
        adapter = new FishMusicAdapter(this);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.fishmusicRecycleview.setLayoutManager(gridLayoutManager);
        binding.fishmusicRecycleview.setAdapter(adapter);
        // Each cell gets 10 dp, converted to pixels, of space on its right and top.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(10.0F));
        binding.fishmusicRecycleview.addItemDecoration(itemDecoration);
        binding.save.setOnClickListener(this);
    }

    /**
     * The first item with isUse 1 wins. If none is marked, 0 is sent (also before updateView has
     * run).
     */
    private void saveConfig() {
        int index=0;
        for (Sutras item : sutrasList) {
            if (item.getIsUse() == 1){
                index=item.getId();
                break;
            }

        }
        ((SutrasPresent) getP()).setSutrasConfig(index);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((SutrasPresent) getP()).getSutrasList();
    }

    public void updateView(List<Sutras> list) {
        // The field takes the caller's list itself, so saveConfig reads the isUse values of the
        // same items given to the adapter.
        sutrasList = list;
        adapter.setDataSource(list);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.save:
                saveConfig();
                break;
        }
    }

    /**
     * Runs after a successful save: a short toast, then the screen closes.
     */
    public void updateConfigSuccess() {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Adds a fixed gap above and to the right of every item; the left and bottom offsets stay 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.top = space;
        }
    }
}
