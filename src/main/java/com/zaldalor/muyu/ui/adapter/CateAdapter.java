/*
 * Shows BackCate categories as named tiles in a RecyclerView, draws each selected one with a
 * border, and reports taps by position to the ItemClickListener passed to the constructor.
 * Selection comes from each item's isSelected flag, not from this adapter, so the caller changes
 * the flag on the items and then calls setList or a notify method to redraw.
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
import com.zaldalor.muyu.model.BackCate;

import java.util.ArrayList;
import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<CateAdapter.CateViewHolder> {

    public List<BackCate> mList = new ArrayList<>();
    public int selectedPosition = 0;
    public Context lContext;
    public ItemClickListener itemClickListener;

    public CateAdapter(Context context, ItemClickListener listener) {
        this.lContext = context;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The list is kept by reference and not copied, and every row is redrawn. Later edits to the
     * same list appear only after another notify call.
     */
    public void setList(List<BackCate> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CateViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        // The lambda captures the position from bind time, so it reports the index the row had
        // when it was last bound.
        holder.binding.getRoot().setOnClickListener((v) -> {
            itemClickListener.onItemClick(position);
        });
        BackCate info= mList.get(position);
        // The background is set on every bind because a recycled row would otherwise keep the
        // drawable of the item it showed before.
        holder.binding.getRoot().setBackground(info.isSelected() ? lContext.getResources().getDrawable(R.drawable.item_selected_border) : lContext.getResources().getDrawable(R.drawable.item_normal_bg));
        holder.binding.name.setText(info.getName());
    }

    @NonNull
    @Override
    public CateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish_sound, parent, false);
        return new CateViewHolder(itemView);
    }


    public class CateViewHolder extends RecyclerView.ViewHolder {
        public ItemFishSoundBinding binding;

        public CateViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishSoundBinding.bind(itemView);
        }
    }


}
