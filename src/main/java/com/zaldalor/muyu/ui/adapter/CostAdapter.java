/*
 * Lists OrderInfo records as rows of text: purchase type name, creation time, amount, status name
 * and payment type name, each copied from the model into the item_cost layout. Rows have no click
 * handling, and setList swaps in a new list reference and then redraws every row.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ItemCostBinding;
import com.zaldalor.muyu.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class CostAdapter extends RecyclerView.Adapter<CostAdapter.CostViewHolder> {

    public List<OrderInfo> mList = new ArrayList<>();
    public int selectedPosition = 0;
    public Context lContext;

    public CostAdapter(Context context) {
        this.lContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<OrderInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CostViewHolder holder, int position) {
        // An empty or null list makes bind return before any view in the row is touched.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        // All five fields are written on each bind, so a recycled row never shows text left over
        // from an earlier order.
        OrderInfo info=mList.get(position);
        holder.binding.name.setText(info.getBuyTypeName());
        holder.binding.time.setText(info.getCreatedAt());
        holder.binding.price.setText(info.getAmount());
        holder.binding.status.setText(info.getStatusName());
        holder.binding.type.setText(info.getPaidTypeName());

    }

    @NonNull
    @Override
    public CostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.lContext).inflate(R.layout.item_cost, parent, false);
        return new CostViewHolder(itemView);
    }


    public class CostViewHolder extends RecyclerView.ViewHolder {
        public ItemCostBinding binding;

        public CostViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCostBinding.bind(itemView);
        }
    }


}
