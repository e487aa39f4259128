/*
 * initData reads the path back from the arguments and gives the image view a file URI. The view is
 * bound to R.layout.fragment_rimg through the generated binding class. There is no presenter, and
 * clicks do nothing.
 */
package com.zaldalor.muyu.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zaldalor.muyu.R;

import app.mvp.BaseLazyFragment;

import java.io.File;

/**
 * Shows one image loaded from a local file path given at creation, kept in the fragment arguments
 * for a fragment the fragment manager re-creates.
 */
public class RvImgFragment extends BaseLazyFragment implements View.OnClickListener {

    public String picPath;
    @BindView(R.id.rv_img)
    public ImageView rv_img;

    /**
     * Used when the fragment is re-created; picPath then stays null until initData reads the
     * arguments.
     */
    public RvImgFragment() {
    }

    public RvImgFragment(String pic) {
        picPath = pic;
        Bundle args = new Bundle();
        args.putString("picPath", pic);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rimg;
    }

    public static RvImgFragment newInstance(String imgPath) {
        return new RvImgFragment(imgPath);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the arguments rather than the field, so the path is also present after
        // re-creation.
        picPath = getArguments().getString("picPath");
        // setImageURI decodes the file on the calling thread.
        rv_img.setImageURI(Uri.fromFile(new File(picPath)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public void onStartLazy() {
        super.onStartLazy();
    }

    @Override
    public void onStopLazy() {
        super.onStopLazy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
