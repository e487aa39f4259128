/*
 * Hosts the VipFragment page in the vip_fragment container, under a nav bar whose back button
 * closes the screen. The activity has no presenter and handles no clicks of its own. onStart and
 * onResume only defer to the superclass.
 */
package com.zaldalor.muyu.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ui.fragment.VipFragment;

public class VipActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds the page on a first start only; a re-created screen gets it back from its saved state.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.vip_fragment, VipFragment.newInstance());
        }
        // Committed on every start; when the page is restored, the transaction is simply empty.
        fragmentTransaction.commit();
        // The nav bar's back button finishes the activity directly, without going through onClick.
        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
