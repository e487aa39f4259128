/*
 * Shows FishSound items as named tiles in the item_fish_sound layout, with a border on the item
 * whose isUse is 1, and passes taps by position to the ItemClickListener. Unlike the music and
 * song adapters, it never changes the selection itself, so the listener's owner must update isUse
 * and refresh the list.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemFishSoundBinding;
import com.zaldalor.muyu.model.FishSound;

import java.util.ArrayList;
import java.util.List;

public class FishTextAdapter extends RecyclerView.Adapter<FishTextAdapter.FishTextViewHolder> {

    public List<FishSound> mList = new ArrayList<>();
    public int selectedPosition = 0;
    public Context lContext;
    public ItemClickListener clickListener;

    public FishTextAdapter(Context context, ItemClickListener clickListener) {
        this.lContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The list is held by reference, not copied, and every row is redrawn after the swap.
     */
    public void setList(List<FishSound> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FishTextViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        FishSound info = mList.get(position);
        holder.binding.name.setText(info.getName());
        // isUse 0, or any value other than 1, gets the normal background; only 1 gets the border.
        holder.binding.getRoot().setBackground(info.getIsUse() != 1 ? lContext.getResources().getDrawable(R.drawable.item_normal_bg) : lContext.getResources().getDrawable(R.drawable.item_selected_border));
        holder.binding.getRoot().setOnClickListener((v) ->
        {

            // Reports the position captured when the row was bound; nothing in the adapter changes
            // on a tap.
            clickListener.onItemClick(position);
        });
    }

    @NonNull
    @Override
    public FishTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish_sound, parent, false);
        return new FishTextViewHolder(itemView);
    }


    public class FishTextViewHolder extends RecyclerView.ViewHolder {
        public ItemFishSoundBinding binding;

        public FishTextViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishSoundBinding.bind(itemView);
        }
    }


}
