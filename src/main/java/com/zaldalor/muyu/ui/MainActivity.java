/*
 * Main screen with four tabs, each a fragment in a CustomViewPager, whose custom tab views switch
 * between normal and selected icons and text colors as the selection moves. MainPresent reports
 * the app open in onCreate, and on every resume it fetches the fish config and the logged-in
 * user's info. getP() is cast to MainPresent because the class extends BaseActivity without a type
 * argument. updateConfig and updateUserInfo push data into the fragments by list index. An alarm
 * broadcast receiver is registered in initData and unregistered in onDestroy.
 */
package com.zaldalor.muyu.ui;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.event.ChangeTabEvent;
import com.zaldalor.muyu.event.RepeatingAlarm;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.LoginUser;
import com.zaldalor.muyu.present.MainPresent;
import com.zaldalor.muyu.ui.fragment.MainFragment;
import com.zaldalor.muyu.ui.fragment.MineFragment;
import com.zaldalor.muyu.ui.fragment.PlanFragment;
import com.zaldalor.muyu.ui.fragment.WallpaperFragment;
import com.zaldalor.muyu.ui.view.CustomViewPager;
import com.zaldalor.muyu.util.EnvCheckUtil;

import app.util.PreferenceCache;
import app.bus.BusProvider;
import app.ui.tabs.TabPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;

    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This order matches fragmentList and the position switches below: 0 main, 1 plan, 2
     * wallpaper, 3 mine. Its length also sets the offscreen limit.
     */
    public String[] titles = new String[] {"木鱼", "计划", "佛壁", "我的"};
    public TabPagerAdapter adapter;

    public RepeatingAlarm repeatingAlarm = new RepeatingAlarm();

    /**
     * Serializes the config with Gson and stores the JSON under the config preference key. Being
     * static lets updateConfig pass it as MainActivity::saveConfig.
     */
    public static void saveConfig(FishConfig fishConfig){
        Gson gson = new Gson();
        String json = gson.toJson(fishConfig);
        PreferenceCache.getInstance().prefs.edit().putString("config", json).apply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainPresent)getP()).reportOpenApp();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        registerReceiver(repeatingAlarm, new IntentFilter("com.zaldalor.muyu.alarm"));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        long timestamp = System.currentTimeMillis();

        MainFragment mainFragment = MainFragment.newInstance();
        fragmentList.add(mainFragment);
        fragmentList.add(PlanFragment.newInstance());
        fragmentList.add(WallpaperFragment.newInstance());
        fragmentList.add(MineFragment.newInstance());

        if (adapter == null) {
            adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        // A limit equal to the page count, four, keeps every page attached instead of tearing it
        // down when it scrolls out of view.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);

        // Every tab starts with its normal icon from getTabView; tab 0 gets its selected look from
        // the explicit changeTabSelect call after the listener is added.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.setCustomView(getTabView(titles[0], R.drawable.tab_fish_normal));

        tab = tabLayout.getTabAt(1);
        tab.setCustomView(getTabView(titles[1], R.drawable.tab_plan_normal));

        tab = tabLayout.getTabAt(2);
        tab.setCustomView(getTabView(titles[2], R.drawable.tab_wall_normal));

        tab = tabLayout.getTabAt(3);
        tab.setCustomView(getTabView(titles[3], R.drawable.tab_mine_normal));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0 && tab.getTag() == null) {
                    tab.setTag("tab_phone_selected");
                }

                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                changeTabSelect(tab);
            }
        });
        changeTabSelect(tabLayout.getTabAt(0));

        RxPermissions rxPermissions = getRxPermissions();
        // requestEach emits one Permission per name, so denying both shows two toasts, each naming
        // its permission.
        rxPermissions.requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if(!permission.granted){
                    Toast.makeText(MainActivity.this, new StringBuilder("请在设置中允许访问").
                            append(permission.name).
                            append("权限").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        BusProvider.getBus().subscribe(this, new RxBus.Callback<ChangeTabEvent>() {
            @Override
            public void onEvent(ChangeTabEvent changeTabEvent) {
            }
        });
    }

    /**
     * DataCenter always receives the value, even null. Only a non-null config is written to
     * preferences, and that write runs on an io thread. The main fragment gets the value in either
     * case, so updateUserConfig must accept null.
     */
    public void updateConfig(FishConfig fishConfig){
        DataCenter.getInstance().setFishConfig(fishConfig);
        if (fishConfig != null) {
            Observable.just(fishConfig).subscribeOn(Schedulers.io()).subscribe(MainActivity::saveConfig);
        }
        ((MainFragment)fragmentList.get(0)).updateUserConfig(fishConfig);
    }

    /**
     * Index 0 must stay MainFragment and index 3 MineFragment, as fixed by the add order in
     * initData, or these casts throw ClassCastException.
     */
    public void updateUserInfo(LoginUser loginUser){
        ((MainFragment)fragmentList.get(0)).updateUserInfo(loginUser);
        DataCenter.getInstance().setLoginUser(loginUser);
        ((MineFragment)fragmentList.get(3)).updateUserInfo(loginUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, so config and user info are requested again after
        // login or any other screen closes.
        EnvCheckUtil.checkLogin(this);
        ((MainPresent)getP()).getFishConfig();
        ((MainPresent)getP()).getLoginUserInfo();
    }

    @Override
    public Object newP() {
        return new MainPresent();
    }

    /**
     * 改变tab普通状态文字和图标
     */
    private void changeTabNormal(TabLayout.Tab tab){
        // Relies on the custom view from getTabView having the ids imageview and textview; a
        // position outside 0 to 3 changes only the text color.
        View customView = tab.getCustomView();
        ImageView imageView = customView.findViewById(R.id.imageview);
        TextView textView = customView.findViewById(R.id.textview);
        textView.setTextColor(getResources().getColor(R.color.white60));
        switch (tab.getPosition()){
            case 0:
                imageView.setImageResource(R.drawable.tab_fish_normal);
                break;
            case 1:
                imageView.setImageResource(R.drawable.tab_plan_normal);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tab_wall_normal);
                break;
            case 3:
                imageView.setImageResource(R.drawable.tab_mine_normal);
                break;
            default:
                break;
        }
    }

    /**
     * 改变tab选中状态文字和图标
     */
    private void changeTabSelect(TabLayout.Tab tab){
        // Mirror of changeTabNormal, with white text and the selected icons.
        View customView = tab.getCustomView();
        ImageView imageView = customView.findViewById(R.id.imageview);
        TextView textView = customView.findViewById(R.id.textview);
        textView.setTextColor(getResources().getColor(R.color.white));
        switch (tab.getPosition()){
            case 0:
                imageView.setImageResource(R.drawable.tab_fish_selected);
                break;
            case 1:
                imageView.setImageResource(R.drawable.tab_plan_selected);
                break;
            case 2:
                imageView.setImageResource(R.drawable.tab_wall_selected);
                break;
            case 3:
                imageView.setImageResource(R.drawable.tab_mine_selected);
                break;
            default:
                break;
        }
    }

    public View getTabView(String title, int resid){
        // Inflated with no parent, so the layout attributes on the root of tab_item_view are not
        // turned into layout params here.
        View tab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item_view, null);
        TextView textView = tab.findViewById(R.id.textview);
        textView.setText(title);
        ImageView imageView = tab.findViewById(R.id.imageview);
        imageView.setImageResource(resid);
        return tab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(repeatingAlarm);
    }
}
