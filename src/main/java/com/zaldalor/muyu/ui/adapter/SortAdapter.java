/*
 * Shows a ranking list of users, each row giving the user's stored order number, nickname, score
 * and an avatar with rounded corners. The caller replaces the whole list through setList, which
 * redraws every row.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemSortBinding;
import com.zaldalor.muyu.model.User;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.image.CornerMaskTransformation;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {

    public Context lContext;
    public List<User> mList = new ArrayList<>();
    public int selectedPosition = 0;

    public SortAdapter(Context context){
        this.lContext = context;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the caller's list object rather than a copy; a null list would make getItemCount
     * throw.
     */
    public void setList(List<User> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int pos) {
        // An empty or null list draws nothing rather than failing on get.
        if ( mList == null || mList.size() <= 0) {
            return;
        }
        User user = mList.get(pos);
        // The rank shown is the user's own listorder value, not the row position, so the displayed
        // order depends on how the caller sorted the list.
        holder.binding.sort.setText(String.valueOf(user.getListorder()));
        holder.binding.name.setText(user.getNickname());
        holder.binding.score.setText(String.valueOf(user.getNum()));
        // A fresh transformation is built for each bind, rounding all four avatar corners with a
        // 21dp radius converted to pixels.
        CornerMaskTransformation transformation = new CornerMaskTransformation(lContext, DisplayUtils.dp2px(21.0F));
        transformation.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions().transform(transformation);
        Glide.with(lContext)
                .load(user.getAvatar())
                .apply(options)
                .into(holder.binding.icon);

    }

    @NonNull
    @Override
    public SortAdapter.SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(lContext).inflate(R.layout.item_sort, parent, false);
        return new SortViewHolder(view);
    }

    public class SortViewHolder extends RecyclerView.ViewHolder{

        public ItemSortBinding binding;

        public SortViewHolder(View itemView) {
            super(itemView);
            binding = ItemSortBinding.bind(itemView);
        }
    }
}
