/*
 * Builds a seven-tab file browser: initData creates one SubFileFragment per file type and hands
 * them, with the titles array, to a TabPagerAdapter on the ViewPager. It then links the TabLayout
 * to that pager. Each tab gets an inflated custom view, and a selection listener keeps the pager
 * page and the tab text styling in step. The titles array and the fragment list share indexes, so
 * both must keep the same order and length.
 */
package com.zaldalor.muyu.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;

import app.core.lib.ui.base.BaseFragment;

import app.ui.tabs.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilesFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tablayout)
    public TabLayout tabLayout;

    @BindView(R.id.f_viewPager)
    public ViewPager viewPager;
    public TabPagerAdapter adapter;
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index i labels fragment i and tab i; getTabView reads titles[position], so a position past
     * the array end throws.
     */
    public String[] titles = {"全部", "PDF", "Word", "Excel", "PPT", "图片", "其他"};
    public static FilesFragment newInstance() {
        return new FilesFragment();
    }
    public int REQUEST_CAMERA_CODE = 1;
    public int REQUEST_LIST_CODE = 2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_files;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing first lets initData run again without the list growing past seven entries.
        fragmentList.clear();
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.ALL));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.PDF));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.WORD));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.EXCEL));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.PPT));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.IMG));
        fragmentList.add(SubFileFragment.newInstance(SubFileFragment.FileType.OTHER));
        // The adapter is built only on the first call; later calls reuse it while the same list
        // object is refilled.
        if (adapter == null) {
            adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of the default
        // one.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);
        // Each getTabAt here expects at least seven tabs; with fewer, the tab is null and the
        // field access throws.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.customView = getTabView(0);
        tab.updateView();

        TabLayout.Tab tab1 = tabLayout.getTabAt(1);
        tab1.customView = getTabView(1);
        tab1.updateView();

        TabLayout.Tab tab2 = tabLayout.getTabAt(2);
        tab2.customView = getTabView(2);
        tab2.updateView();

        TabLayout.Tab tab3 = tabLayout.getTabAt(3);
        tab3.customView = getTabView(3);
        tab3.updateView();

        TabLayout.Tab tab4 = tabLayout.getTabAt(4);
        tab4.customView = getTabView(4);
        tab4.updateView();

        TabLayout.Tab tab5 = tabLayout.getTabAt(5);
        tab5.customView = getTabView(5);
        tab5.updateView();

        TabLayout.Tab tab6 = tabLayout.getTabAt(6);
        tab6.customView = getTabView(6);
        tab6.updateView();

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clicking a tab moves the pager to the matching page.
                viewPager.setCurrentItem(tab.position);
                updateTabTextView(tab, true);
            }
        };
        if (!tabLayout.selectedListeners.contains(listener)) {
            tabLayout.selectedListeners.add(listener);
        }
        // Tab 0 is already selected before the listener is added, so its bold styling is applied
        // directly here.
        updateTabTextView(tabLayout.getTabAt(0), true);
    }

    /**
     * Needs a custom view with tab_item_textview, as set by getTabView, or findViewById runs on
     * null; the text is rewritten from the tab's own text each time.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            TextView textView = tab.customView.findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.tab_login_selected_color));
            textView.setText(tab.text);
        } else {
            TextView textView = tab.customView.findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(getResources().getColor(R.color.tab_login_normal_color));
            textView.setText(tab.text);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View getTabView(int position) {
        // Inflated with no parent, so TabLayout supplies the layout params when the view becomes
        // the tab's custom view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.files_tab_item_view, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(titles[position]);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
