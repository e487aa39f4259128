/*
 * Shows VIP plans in a pull-to-refresh list beneath a banner carousel. initData sets up the banner
 * and the list and then calls reloadData once; the swipe gesture routes through the recycler's
 * refresh listener back to reloadData. reloadData asks VipPresent for banners and plans, and
 * showBannerView and showDatas take such results and update the views. Banner taps open in-app
 * deep links or web URLs, and plan taps send users who are not logged in to login and the rest to
 * payment.
 */
package com.zaldalor.muyu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.model.BannerModel;
import com.zaldalor.muyu.model.PayModel;
import com.zaldalor.muyu.present.VipPresent;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.adapter.VipAdapter;
import com.zaldalor.muyu.ui.adapter.VipBannerAdapter;
import com.zaldalor.muyu.util.DeepUtil;

import app.mvp.BaseLazyFragment;
import app.util.DisplayUtils;
import app.headeradapter.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class VipFragment extends BaseLazyFragment<VipPresent> implements View.OnClickListener {


    public VipAdapter vipAdapter;

    @BindView(R.id.vip_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.vip_swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.vip_banner)
    public Banner banner;


    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    public VipPresent newP() {
        return new VipPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The 5dp corner radius is converted to pixels. The banner starts with null data and
        // receives its items later through setDatas in showBannerView.
        banner.setBannerRound(DisplayUtils.dp2px(5.0f));
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new VipBannerAdapter(null))
                .setIndicator(new CircleIndicator(context))
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner items must be BannerModel.DataBean. A "myyb" prefix opens an in-app deep
                // link, an "http" prefix (https included) opens a web URL, and any other URL is
                // ignored. A null URL throws inside the try, so it is only printed.
                String url = ((BannerModel.DataBean) data).getTarget_url();
                try {
                    if (url.startsWith("myyb")) {
                        DeepUtil.deepLinkJump(getContext(), url);
                    } else if (url.startsWith("http")) {
                        DeepUtil.openUrl(getContext(), url, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //init adapter
        if (vipAdapter == null) {
            vipAdapter = new VipAdapter(context);
            vipAdapter.setRecItemClick(new ItemBinder<PayModel.DataBean>() {
                @Override
                public void bind(int position, PayModel.DataBean itemBean, int action, Object holder) {
                    // Login is checked at tap time, so a user who logs in later can pay without a
                    // reload.
                    if (!ZApplication.getInstance().getProcess().isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        // The plan goes under the extras PayActivity reads, its price in yuan as the
                        // list shows it.
                        intent.putExtra("type", "vip");
                        intent.putExtra("id", (int) itemBean.getId());
                        intent.putExtra("name", itemBean.getTitle());
                        // For example, a price of 1990 gives 1990 / 100.0f = 19.9, which is
                        // formatted as "19.90".
                        intent.putExtra("price", String.format("%.2f", itemBean.getPrice() / 100.0f));
                        startActivity(intent);
                    }
                }
            });
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the recycler to page 1 and marks a refresh, then calls the same listener
                // the recycler uses, which ends in reloadData.
                recyclerView.currentPage = 1;
                recyclerView.isRefresh = true;
                if (recyclerView.getOnRefreshAndLoadMoreListener() != null) {
                    recyclerView.getOnRefreshAndLoadMoreListener().onRefresh();
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(vipAdapter);
        recyclerView.onRefreshAndLoadMoreListener = new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }

            @Override
            public void onLoadMore(int grade) {

            }
        };
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);

        reloadData();

    }


    private void reloadData() {
        // Only showDatas stops the spinner, so it keeps turning until the plan list result
        // arrives; a banner result does not stop it.
        swipeRefreshLayout.setRefreshing(true);
        getP().getBanners();
        getP().getPayList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();

    }

    public void showBannerView(BannerModel datasBean) {

        // A null model or one with no items leaves the banner as it is. Otherwise only items whose
        // banner type is "2" (ignoring case) are shown, and if none match, the banner gets an
        // empty list.
        if (datasBean != null && datasBean.getData().size() > 0) {

            List<BannerModel.DataBean> list = new ArrayList();
            for (BannerModel.DataBean dataBean : datasBean.getData()) {
                if (dataBean.getBanner_type().equalsIgnoreCase("2")) {
                    list.add(dataBean);
                }
            }
            banner.setDatas(list);
        }
    }

    public void showDatas(PayModel model) {
        // The spinner stops whatever arrives, but a null or empty model keeps the rows already
        // shown.
        swipeRefreshLayout.setRefreshing(false);
        if (model != null && model.getData().size() > 0) {
            vipAdapter.setData(model.getData());
        }




    }
}
