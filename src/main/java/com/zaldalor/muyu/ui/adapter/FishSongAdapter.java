/*
 * Lists Song items by name in the item_fish_music layout and shows a mark on the song whose isUse
 * is 1; a tap moves the mark to the tapped song. The in-use flag is stored on the Song objects, so
 * the list handed to setDataSource carries the choice after each tap.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemFishMusicBinding;
import com.zaldalor.muyu.model.Song;

import java.util.ArrayList;
import java.util.List;

public class FishSongAdapter extends RecyclerView.Adapter<FishSongAdapter.FishSongViewHolder> {

    public List<Song> mList = new ArrayList<>();
    public Context lContext;

    public FishSongAdapter(Context context) {
        this.lContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The list is stored by reference with no null check, unlike onBindViewHolder, which returns
     * early on null or empty.
     */
    public void setDataSource(List<Song> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FishSongViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        Song song=mList.get(position);
        holder.binding.name.setText(song.getName());
        // Visibility is set on every bind so a recycled row drops a mark it showed for an earlier
        // song.
        holder.binding.mark.setVisibility(song.getIsUse()== 1 ?View.VISIBLE :View.GONE);
        // A tap clears isUse on every song, sets 1 on each song whose id equals the tapped one,
        // and then redraws. With ids 1, 2, 2, tapping either 2 marks both rows.
        holder.binding.getRoot().setOnClickListener((v)->{
            for (Song item:mList){
                item.setIsUse(0);
                if(item.getId()==mList.get(position).getId()){
                    item.setIsUse(1);
                }
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public FishSongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish_music, parent, false);
        return new FishSongViewHolder(itemView);
    }


    public class FishSongViewHolder extends RecyclerView.ViewHolder {
        public ItemFishMusicBinding binding;

        public FishSongViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishMusicBinding.bind(itemView);
        }
    }


}
