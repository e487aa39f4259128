/*
 * Feeds banner pages to the Banner widget. Each page is a full-size, center-cropped ImageView
 * built in code, and binding loads the item's picture URL into it through the app's Glide-based
 * image loader.
 */
package com.zaldalor.muyu.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zaldalor.muyu.model.BannerModel;

import app.image.GlideImageLoader;
import app.image.ImageLoaders;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<BannerModel.DataBean, VipBannerAdapter.VipBannerHolder> {
    public VipBannerAdapter(List<BannerModel.DataBean> datas) {
        //设置数据集合
        super(datas);
    }

    @Override
    public VipBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes the image fill the page. CENTER_CROP scales it to cover
        // the page and trims what overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new VipBannerHolder(imageView);
    }

    @Override
    public void onBindView(VipBannerHolder holder, BannerModel.DataBean data, int position, int size) {
        ((GlideImageLoader) ImageLoaders.getInstance()).load(data.getPic_url(), holder.image, null);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. image is the holder's own
     * root view.
     */
    public class VipBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public VipBannerHolder(ImageView view) {
            super(view);
            this.image = view;
        }
    }

}
