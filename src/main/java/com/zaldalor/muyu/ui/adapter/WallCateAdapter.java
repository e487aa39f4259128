/*
 * Shows wallpaper categories as tiles, each with a name and a logo loaded through Glide with all
 * corners rounded. A border marks any tile whose WallCate reports selected. Taps pass only the
 * position to the ItemClickListener given at construction. Selection lives in the items
 * themselves, so the border moves only when their flags change and the rows are rebound.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemFishSoundBinding;
import com.zaldalor.muyu.model.WallCate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.image.PartialRoundTransformation;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WallCateAdapter extends RecyclerView.Adapter<WallCateAdapter.CateViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    public List<WallCate> mList = new ArrayList<>();
    public Context lContext;
    public int selectedPosition = 0;
    public ItemClickListener itemClickListener;

    public WallCateAdapter(Context mContext, ItemClickListener listener) {
        lContext = mContext;
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the caller's list object, not a copy. It must not be null, since getItemCount calls
     * size on it.
     */
    public void setList(List<WallCate> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CateViewHolder holder, int position) {
        if (mList != null) {
            if (mList.size() > 0) {
                // position is captured at bind time. It stays current because setList rebinds the
                // visible rows through notifyDataSetChanged.
                holder.binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(position));
                WallCate wallCate = mList.get(position);
                // The border comes only from the item's own selected flag.
                if (wallCate.getSelected()) {
                    holder.binding.getRoot().setBackground(lContext.getResources().getDrawable(R.drawable.item_selected_border));
                } else {
                    holder.binding.getRoot().setBackground(lContext.getResources().getDrawable(R.drawable.item_normal_bg));
                }
                holder.binding.name.setText(wallCate.getName());
                // The corner radius is DisplayUtils.dp2px(8.0F), applied to every corner by a new
                // transformation built per bind.
                PartialRoundTransformation transformation = new PartialRoundTransformation(lContext, DisplayUtils.dp2px(8.0F), PartialRoundTransformation.RoundedSide.ALL);
                RequestOptions options = new RequestOptions()
                        .transform(transformation);
                holder.binding.icon.setVisibility(View.VISIBLE);
                // into cancels any earlier load aimed at this ImageView, so a recycled tile does
                // not keep showing the previous logo.
                Glide.with(lContext).load(wallCate.getLogo()).apply(options).into(holder.binding.icon);
                holder.binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(position));
            }
        }
    }

    @Override
    public CateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false; RecyclerView attaches the
        // row.
        View viewHolderView = LayoutInflater.from(lContext).inflate(R.layout.item_fish_sound, parent, false);
        return new WallCateAdapter.CateViewHolder(viewHolderView);
    }

    /**
     * Gives typed access to the name and icon views of the inflated item_fish_sound layout.
     */
    public class CateViewHolder extends RecyclerView.ViewHolder {
        public ItemFishSoundBinding binding;

        public CateViewHolder(View itemView) {
            super(itemView);
            binding = ItemFishSoundBinding.bind(itemView);
        }
    }
}
