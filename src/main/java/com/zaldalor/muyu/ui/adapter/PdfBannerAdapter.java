/*
 * Backs an image carousel: each banner entry becomes a full-size image view showing the entry's
 * picture URL, loaded through the app's shared image loader.
 */
package com.zaldalor.muyu.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zaldalor.muyu.model.BannerModel;

import app.image.GlideImageLoader;
import app.image.ImageLoaders;

import java.util.List;

public class PdfBannerAdapter extends BannerAdapter<BannerModel.DataBean, PdfBannerAdapter.BannerViewHolder> {

    public PdfBannerAdapter(List<BannerModel.DataBean> datas) {
        super(datas);
    }

    @Override
    public PdfBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Views are built in code rather than inflated, filling the carousel page and cropping the
        // picture to cover it without distortion.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PdfBannerAdapter.BannerViewHolder(imageView);
    }

    /**
     * The shared loader instance is cast to the Glide-based loader to call its three-argument
     * load, passing null as the final argument.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerModel.DataBean data, int position, int size) {
        ((GlideImageLoader) ImageLoaders.getInstance()).load(data.getPic_url(), holder.icon, null);
    }

    /**
     * Holds only the image view, which is also the row's root view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.icon = view;

        }
    }
}
