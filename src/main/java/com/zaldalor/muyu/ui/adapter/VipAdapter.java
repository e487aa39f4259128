/*
 * Lists purchase plans with a price, title and subtitle. A tap on a plan is reported to the base
 * adapter's item-click callback with type 1.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import butterknife.ButterKnife;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.model.PayModel;

import app.headeradapter.BaseRecyclerAdapter;

public class VipAdapter extends BaseRecyclerAdapter<PayModel.DataBean, RecyclerView.ViewHolder> {

    public VipAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final PayModel.DataBean model = data.get(position);
        // The price is divided by 100 and shown with two decimals, so 1990 becomes 19.90.
        // String.format without a locale uses the default one, which may print a comma as the
        // decimal separator.
        String price = String.format("%.2f", model.getPrice() / 100.0f);
        holder.vipPrice.setText(price);
        holder.vipTitle.setText(model.getTitle());
        holder.vipSubTitle.setText(model.getSub_title());
        // Each bind installs a new listener that captures this row's position and model, replacing
        // the listener from the holder's earlier use.
        holder.vipBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().bind(position, model, 1, holder);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Holds one plan row's views, filled by ButterKnife.bind from item_vip.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.vip_bg)
        public RelativeLayout vipBg;
        @BindView(R.id.vip_price)
        public TextView vipPrice;
        @BindView(R.id.vip_title)
        public TextView vipTitle;
        @BindView(R.id.vip_sub_title)
        public TextView vipSubTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
