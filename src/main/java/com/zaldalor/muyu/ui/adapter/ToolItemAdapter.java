/*
 * Shows tool entries as grid tiles, each with a title and an image from a drawable resource. A tap
 * on a tile is reported to the base adapter's item-click callback.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import butterknife.ButterKnife;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.model.ToolItemModel;

import app.headeradapter.BaseRecyclerAdapter;

import java.util.List;

public class ToolItemAdapter extends BaseRecyclerAdapter<ToolItemModel, RecyclerView.ViewHolder> {
    public RecyclerView mRv;
    public int mSelectedPos = -1;
    /**
     * Context kept to resolve each tile's drawable resource in onBindViewHolder.
     */
    public Context mContext;
    public ToolItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ToolItemModel bean  = data.get(position);
        holder.title.setText(bean.title);
        // bean.rimg must be a drawable resource id; an unknown id makes getDrawable throw
        // Resources.NotFoundException.
        holder.img.setImageDrawable(mContext.getResources().getDrawable(bean.rimg));
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getRecItemClick() != null){
                    // The position is passed as both position and type, so the third tile reports
                    // 2 twice.
                    getRecItemClick().bind(position, bean, position, holder);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the tile to RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_grid,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void setData(List<ToolItemModel> list) {
        super.setData(list);
    }

    /**
     * Holds one tile's views. ButterKnife.bind fills them from the inflated item_tool_grid layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tool_bg)
        public RelativeLayout bg;
        @BindView(R.id.tool_img)
        public ImageView img;
        @BindView(R.id.tool_title)
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
