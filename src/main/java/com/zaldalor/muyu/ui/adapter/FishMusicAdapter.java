/*
 * Lists Sutras by name and shows a mark on the one whose isUse is 1; tapping a row makes it the
 * item in use. The selection is written into the model objects themselves, so after a tap the
 * caller sees the change in the list it passed to setDataSource.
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
import com.zaldalor.muyu.model.Sutras;

import java.util.ArrayList;
import java.util.List;

public class FishMusicAdapter extends RecyclerView.Adapter<FishMusicAdapter.FishMusicViewHolder> {

    public List<Sutras> mList = new ArrayList<>();
    public Context lContext;

    public FishMusicAdapter(Context context) {
        this.lContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The list is kept by reference and every row is redrawn; nothing is checked before the
     * assignment.
     */
    public void setDataSource(List<Sutras> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FishMusicViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        Sutras sutras=mList.get(position);
        holder.binding.name.setText(sutras.getName());
        holder.binding.mark.setVisibility(sutras.getIsUse()== 1 ?View.VISIBLE :View.GONE);
        // On a tap, every item's isUse is set to 0, then 1 is set on any item whose id equals the
        // tapped item's id, and all rows are redrawn. With ids 3, 5 and 7, tapping position 1
        // leaves only id 5 marked.
        holder.binding.getRoot().setOnClickListener((v)->{
            for (Sutras item:mList){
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
    public FishMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish_music, parent, false);
        return new FishMusicViewHolder(itemView);
    }


    public class FishMusicViewHolder extends RecyclerView.ViewHolder {
        public ItemFishMusicBinding binding;

        public FishMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishMusicBinding.bind(itemView);
        }
    }


}
