/*
 * Shows BackInfo items as rounded image tiles with a name, in one of two modes that setList
 * chooses. In the owner mode (isOwn true), prices are hidden and the item whose isUse is 1 gets a
 * circular border. In the other mode, each tile shows its integral value, or a fixed label when
 * that value is zero. Taps are passed by position to the ItemClickListener, and images load
 * through Glide with RoundedTransformation(8).
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemFishBackBinding;
import com.zaldalor.muyu.model.BackInfo;

import app.image.RoundedTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FishBackAdapter extends RecyclerView.Adapter<FishBackAdapter.FishBackViewHolder> {

    public List<BackInfo> mList = new ArrayList<>();
    public int selectedPosition = 0;
    public Context lContext;
    public ItemClickListener clickListener;
    /**
     * This mode flag is set only by setList, together with the list, so rows are always drawn in
     * the mode of the list they belong to.
     */
    public boolean isMy;

    public FishBackAdapter(Context context, ItemClickListener clickListener) {
        this.lContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<BackInfo> list, boolean isOwn) {

        // A null list is ignored, and both the current list and the current mode are kept.
        if (null == list) {
            return;
        }
        mList = list;
        isMy = isOwn;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FishBackViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        BackInfo info = mList.get(position);
        holder.binding.getRoot().setOnClickListener((v) -> {
            clickListener.onItemClick(position);
        });
        holder.binding.name.setText(info.getName());
        // The border and price are reset before the mode branch so that a row recycled from the
        // other mode keeps nothing stale.
        holder.binding.border.setImageDrawable(null);
        holder.binding.price.setVisibility(View.GONE);
        if (isMy) {
            holder.binding.border.setImageDrawable(info.getIsUse() == 1 ? lContext.getResources().getDrawable(R.drawable.radius_circle_boder) : null);
        } else {
            holder.binding.price.setVisibility(View.VISIBLE);
            // For example, integral 0 becomes "0", which matches and is replaced by the fixed
            // label; integral 30 is shown as "30".
            String value = String.valueOf(info.getIntegral());
            if (value == "0" || value == null || value.equals("0")) {
                value = "免费";
            }
            holder.binding.price.setText(value);
        }
        // A new transformation with corner value 8 is built on every bind and applied after the
        // default request options.
        int corner = 8;
        RoundedTransformation transformation = new RoundedTransformation(corner);
        Glide.with(lContext)
                .load(info.getImgUrl())
                .apply(new RequestOptions())
                .transform(transformation)
                .into(holder.binding.icon);
    }

    @NonNull
    @Override
    public FishBackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish_back, parent, false);
        return new FishBackViewHolder(itemView);
    }


    public class FishBackViewHolder extends RecyclerView.ViewHolder {
        public ItemFishBackBinding binding;

        public FishBackViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishBackBinding.bind(itemView);
        }
    }


}
