/*
 * Forwards a tab click from TabNavigator to MainActivity's view pager, so tab index i shows page
 * i.
 */
package com.zaldalor.muyu.ui.activity.main;

import d7.TabNavigator;

public final class TabSelectListener implements TabNavigator.Listener {

    final MainActivity activity;

    TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int i) {
        MainActivity.bindingOf(activity).viewPager.setCurrentItem(i);
    }
}
