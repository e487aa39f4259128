/*
 * Shows wallpapers as image tiles loaded through Glide with a rounded transformation. A border
 * marks any tile whose item is selected. Taps report only the position to the ItemClickListener
 * supplied at construction. The list is replaced wholesale by setList, which refreshes every row.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemWallBinding;
import com.zaldalor.muyu.model.WallerPaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.image.RoundedTransformation;

import java.util.ArrayList;
import java.util.List;

public class WallerAdapter extends RecyclerView.Adapter<WallerAdapter.PaperViewHolder> {

    public List<WallerPaper> mList = new ArrayList<>();
    public Context lContext;
    public int selectedPosition = 0;
    public ItemClickListener itemClickListener;

    public final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };


    public WallerAdapter(Context mContext, ItemClickListener listener) {
        lContext = mContext;
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the caller's list object is kept
     * without copying.
     */
    public void setList(List<WallerPaper> list) {
        if (list == null) {
            return;
        }
        mList = list;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(PaperViewHolder holder, int position) {
        if (mList != null) {
            if (mList.size() > 0) {
                // position is fixed when the row is bound; notifyDataSetChanged from setList
                // rebinds the rows, so it stays current.
                holder.binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(position));
                WallerPaper wallerPaper = mList.get(position);
                // Selection shows only as a border drawn from the item's isSelected flag.
                if (wallerPaper.isSelected()) {
                    holder.binding.getRoot().setBackground(lContext.getResources().getDrawable(R.drawable.item_selected_border));
                } else {
                    holder.binding.getRoot().setBackground(lContext.getResources().getDrawable(R.drawable.item_normal_bg));
                }
                // A fresh transformation and empty options are built on every bind. The rounding
                // is applied through transform on the request.
                RoundedTransformation roundedTransformation = new RoundedTransformation(8);
                RequestOptions options = new RequestOptions();
                // Glide.with ties the request to the context's lifecycle. into cancels any
                // previous load into this icon, so recycled tiles don't keep a stale image.
                Glide.with(lContext).load(wallerPaper.getImgUrl()).apply(options)
                        .transform(roundedTransformation).into(holder.binding.icon);

            }
        }
    }

    @Override
    public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolderView = LayoutInflater.from(lContext).inflate(R.layout.item_wall, parent, false);
        return new PaperViewHolder(viewHolderView);
    }


    /**
     * Gives typed access to the icon view of the inflated item_wall layout.
     */
    public class PaperViewHolder extends RecyclerView.ViewHolder {
        public ItemWallBinding binding;

        public PaperViewHolder(View itemView) {
            super(itemView);
            binding = ItemWallBinding.bind(itemView);
        }
    }
}
