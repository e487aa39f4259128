/*
 * Main screen: a ViewPager2 whose pages are chosen by the home tab configuration, kept in step
 * with a tab list driven by TabNavigator. Tab clicks move the pager through TabSelectListener, and
 * page changes mark the matching tab, so each side updates the other. initView styles the screen
 * from that same configuration, schedules a merit upload and re-requests the config on events.
 * initData loads the config and the user info through MuYuApi, using this package's handler
 * objects as callbacks.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import b6.AdapterExt;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.home.BaseHomeTabDto;
import com.zaldalor.muyu.ui.dto.home.HomeTabDto;
import com.zaldalor.muyu.ui.dto.user.MeritsVirtuesDto;

import d7.MainPagerAdapter;
import d7.TabNavigator;

import g6.ListUtils;
import g6.RecyclerUtil;

import java.util.ArrayList;
import java.util.List;

import k7.FobiFragment;
import k7.MuyuFragment;
import k7.MyFragment;
import k7.PlanFragment;

import l7.ToastUtil;

import m7.TaskUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import q7.MeritsRepository;

import r6.ActivityMainBinding;

import v6.ConfigEvent;
import v6.EventSubscriber;
import v6.LiveEventKeysLogin;

import w6.MuYuApi;

import kotlin.jvm.functions.Function1;

public final class MainActivity extends AppBaseActivity<ActivityMainBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Built on first access with a listener that moves the pager, so the first getTabNavigator
     * call wires tabs to pages.
     */
    private final Lazy<TabNavigator> tabNavigator = LazyKt.lazy(() -> new TabNavigator(new TabSelectListener(this)));

    private final TabNavigator getTabNavigator() {
        return tabNavigator.getValue();
    }

    /**
     * Loaded once and read by both the adapter and every styling step in initView, so pages and
     * tabs come from the same tab list.
     */
    private final Lazy<BaseHomeTabDto> homeTabDto = LazyKt.lazy(HomeTabDtoProvider.INSTANCE);

    private final BaseHomeTabDto getHomeTabDto() {
        return homeTabDto.getValue();
    }

    private final Lazy<MainPagerAdapter> pagerAdapter = LazyKt.lazy(() -> getAdapter(this));

    /**
     * Builds one page per tab entry whose type names a known fragment, in list order; a null or
     * unknown type adds no page. Example: types FragmentType_MUYU, null, FragmentType_My give two
     * pages. Tabs and pages are matched by index, so they line up only when every tab type is
     * known.
     */
    private MainPagerAdapter getAdapter(MainActivity activity) {
        final List<Fragment> fragments = new ArrayList<>();
        for (HomeTabDto item : ListUtils.orDefault(getHomeTabDto().getTabList(), new ArrayList<>())) {
            if (item.getType() == null) continue;
            switch (item.getType()) {
                case "FragmentType_FOBI":
                    fragments.add(getFobiFragment());
                    break;
                case "FragmentType_MUYU":
                    fragments.add(getMuyuFragment());
                    break;
                case "FragmentType_Plan":
                    fragments.add(getPlanFragment());
                    break;
                case "FragmentType_My":
                    fragments.add(getMyFragment());
                    break;
            }
        }
        return new MainPagerAdapter(activity, fragments);
    }

    private MainPagerAdapter getPagerAdapter() {
        return pagerAdapter.getValue();
    }

    private final Lazy<MuyuFragment> muyuFragment = LazyKt.lazy(MuyuFragmentProvider.INSTANCE);

    private MuyuFragment getMuyuFragment() {
        return muyuFragment.getValue();
    }

    private final Lazy<PlanFragment> planFragment = LazyKt.lazy(PlanFragmentProvider.INSTANCE);

    private PlanFragment getPlanFragment() {
        return planFragment.getValue();
    }

    private final Lazy<FobiFragment> fobiFragment = LazyKt.lazy(FobiFragmentProvider.INSTANCE);

    private FobiFragment getFobiFragment() {
        return fobiFragment.getValue();
    }

    private final Lazy<MyFragment> myFragment = LazyKt.lazy(MyFragmentProvider.INSTANCE);

    private MyFragment getMyFragment() {
        return myFragment.getValue();
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime;

    public MainActivity() {
        super(R.layout.activity_main);
    }

    public static ActivityMainBinding bindingOf(MainActivity activity) {
        return activity.getBinding();
    }

    private void reloadConfig(MainActivity activity) {
        activity.loadMuYuConfig();
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        // Swiping is off, so pages change only through the tab list.
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setAdapter(getPagerAdapter());
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                getTabNavigator().selectTab(position, false);
            }
        });
        RecyclerUtil.bind(
                RecyclerUtil.create(getBinding().recycleView, ListUtils.orDefault(getHomeTabDto().getTabList(), new ArrayList<>()).size(), 0, false, 6, null), getTabNavigator()
        );
        AdapterExt.setItems(getTabNavigator(), ListUtils.orDefault(getHomeTabDto().getTabList(), new ArrayList<>()), false, 2, null);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so configured
        // colors must be valid; the null check only skips a missing value, and a missing tab color
        // falls back to white below.
        if (getHomeTabDto().getHomeBackColor() != null) {
            getBinding().layoutRoot.setBackgroundColor(Color.parseColor(getHomeTabDto().getHomeBackColor()));
        }
        // A missing top or bottom padding falls back to 6; left and right stay 0.
        getBinding().layoutTab.setPadding(
                0,
                ListUtils.orDefault(getHomeTabDto().getTabPaddingTop(), 6),
                0,
                ListUtils.orDefault(getHomeTabDto().getTabPaddingBottom(), 6)
        );
        getBinding().layoutTab.setShapeBackgroundColorInt(Color.parseColor(ListUtils.orDefault(getHomeTabDto().getTabBackColor(), "#ffffff")));
        // One value rounds both top corners; the bottom corners stay square, and a missing value
        // gives no rounding.
        getBinding().layoutTab.setRadius(
                ListUtils.orDefault(getHomeTabDto().getTabTopLeftRight(), 0),
                ListUtils.orDefault(getHomeTabDto().getTabTopLeftRight(), 0),
                0.0F, 0.0F
        );
        // Runs the merit upload five seconds after initView.
        TaskUtil.delay(5000L, "MainActivity", () -> syncMerits(this));
        // Both observers are bound to this activity's lifecycle.
        EventSubscriber.observe(ConfigEvent.CONFIG_CHANGED.get(), this, it -> {
            reloadConfig(MainActivity.this);
            return Unit.INSTANCE;
        });
        // Only the "MuYu" key triggers a reload.
        EventSubscriber.observe(LiveEventKeysLogin.KEY_CHANGED.get(), this, it -> {
            if (Intrinsics.areEqual(it, "MuYu")) {
                reloadConfig(MainActivity.this);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void initData() {
        loadMuYuConfig();
        loadUserInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back's key-down is consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at 10000 ms and 11500 ms send the task back; at 10000 and 12500 the
            // second press only shows the hint again and restarts the two-second window.
            long currentTime = System.currentTimeMillis();
            // A second back press within two seconds sends the app to the background.
            if ((currentTime - lastBackPressTime) > 2000) {
                ToastUtil.show("再按一次退出");
                lastBackPressTime = currentTime;
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Reports merits counted locally since the last successful upload.
    private static void syncMerits(MainActivity activity) {
        // Only the gap between allNum and lastNum is sent. Example: allNum 120 and lastNum 100
        // send 20, and MeritsSyncHandler then sets lastNum to 120; equal counts send nothing.
        MeritsVirtuesDto merits = MeritsRepository.INSTANCE.get();
        if (merits.getAllNum() > merits.getLastNum()) {
            Function1 onSuccess = new MeritsSyncHandler(merits);
            Function1 onError = IgnoreErrorHandler.INSTANCE;
            MuYuApi.INSTANCE.reportMerits(activity, merits.getAllNum() - merits.getLastNum())
                    .subscribe(
                            it -> onSuccess.invoke(it),
                            it -> onError.invoke(it)
                    );
        }
    }

    /**
     * On success UserInfoHandler saves the user and may adopt the server's merit totals; on
     * failure UserErrorHandler shows the message.
     */
    public void loadUserInfo() {
        Function1 onSuccess = UserInfoHandler.INSTANCE;
        Function1 onError = UserErrorHandler.INSTANCE;
        MuYuApi.INSTANCE.loadUserInfo(MainActivity.this)
                .subscribe(
                        it -> onSuccess.invoke(it),
                        it -> onError.invoke(it)
                );
    }

    /**
     * Also run by reloadConfig on each config-changed event and when the login key changes to
     * MuYu.
     */
    private void loadMuYuConfig() {
        Function1 onSuccess = ConfigLoadedHandler.INSTANCE;
        Function1 onError = ConfigErrorHandler.INSTANCE;
        MuYuApi.INSTANCE.loadConfig(this)
                .subscribe(
                        it -> onSuccess.invoke(it),
                        it -> onError.invoke(it)
                );
    }

    /**
     * Holds start, which SpreadActivity calls to open this screen when a login token is stored.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

}
