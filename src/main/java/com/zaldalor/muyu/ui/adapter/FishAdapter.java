/*
 * Shows FishInfo items as image tiles with a name, an optional price badge and a border on the
 * item in use, and passes taps by position to the ItemClickListener. The badge appears only when
 * the price text parses to a number above zero. Once the item has been bought, the badge shows a
 * fixed label in place of the price. Images are loaded from their URL into the icon view through
 * Glide.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemFishBinding;
import com.zaldalor.muyu.model.FishInfo;

import java.util.ArrayList;
import java.util.List;

public class FishAdapter extends RecyclerView.Adapter<FishAdapter.FishViewHolder> {

    public List<FishInfo> mList = new ArrayList<>();
    public int selectedPosition = 0;
    public Context lContext;
    public ItemClickListener clickListener;

    public FishAdapter(Context context, ItemClickListener clickListener) {
        this.lContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Unlike most of the other adapters, a null or empty list is ignored, so the rows already
     * shown stay on screen.
     */
    public void setList(List<FishInfo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FishViewHolder holder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        FishInfo info = mList.get(position);
        holder.binding.name.setText(info.getName());

        // For example, a price of "12.5" shows the badge. "0", "-3", text that is not a number, or
        // a null price all leave it hidden, because parse failures land in the catch.
        boolean showIcon = false;
        try {
            if (Float.parseFloat(info.getPrice()) > 0) {
                showIcon = true;
            }else{
                showIcon =false;
            }
        } catch (Exception ignore) {
            showIcon = false;
        }
        if (showIcon) {
            String value = info.getPrice();
            // When isBuy is 1 the badge stays visible, but its price text is replaced by the fixed
            // label.
            if (info.getIsBuy() == 1) {
                value = "已获得";
            }
            holder.binding.mark.setVisibility(View.VISIBLE);
            holder.binding.mark.setText(value);
        }else{
            holder.binding.mark.setVisibility(View.GONE);
        }
        // Only isUse equal to 1 gets the bordered drawable; every other value gets the normal
        // background.
        holder.binding.getRoot().setBackground(info.getIsUse() != 1 ? lContext.getResources().getDrawable(R.drawable.item_normal_bg) : lContext.getResources().getDrawable(R.drawable.item_selected_border));
        Glide.with(lContext).load(info.getImgUrl()).into(holder.binding.icon);
        // The captured position is the one from bind time and is passed unchanged to the listener.
        holder.binding.getRoot().setOnClickListener((v) -> {
            clickListener.onItemClick(position);
        });
    }

    @NonNull
    @Override
    public FishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_fish, parent, false);
        return new FishViewHolder(itemView);
    }


    public class FishViewHolder extends RecyclerView.ViewHolder {
        public ItemFishBinding binding;

        public FishViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFishBinding.bind(itemView);
        }
    }

    public final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


}
