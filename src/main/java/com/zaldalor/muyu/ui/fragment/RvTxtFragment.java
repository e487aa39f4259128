/*
 * Displays one string in an EditText bound from the layout. The constructor stores the string
 * under the "content" argument key, and initData reads it back from the arguments and writes it
 * into rv_content. No presenter is created, and the lifecycle overrides only call the base class.
 */
package com.zaldalor.muyu.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zaldalor.muyu.R;

import app.mvp.BaseLazyFragment;

/**
 * Shows a text string in an editable field. The text is kept in the fragment arguments, so a
 * fragment the fragment manager re-creates shows it again.
 */
public class RvTxtFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.rv_content)
    public EditText rv_content;
    /**
     * Mirrors the "content" argument; initData overwrites it with the value read from the
     * arguments.
     */
    public String content;

    /**
     * Sets no arguments, but initData reads them, so build instances through newInstance or the
     * one-argument constructor.
     */
    public RvTxtFragment() {
    }

    public RvTxtFragment(String content) {
        this.content = content;
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    public static RvTxtFragment newInstance(String content) {
        return new RvTxtFragment(content);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rtxt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // rv_content must already be bound when this runs, because setText is called on it
        // directly.
        content = getArguments().getString("content");
        rv_content.setText(content);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onClick(View view) {
        // The switch has no cases, so a click does nothing.
        switch (view.getId()) {

        }
    }

}
