/*
 * Listener for the category tabs. It stores the tapped category's id, or "0" if it has none, as
 * the activity's backgroundId and then reloads. The id must be set first because the reload reads
 * backgroundId when it runs.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.CategoryAdapter;

import com.zaldalor.muyu.ui.dto.fo.BackgroundCateDto;

import kotlin.jvm.internal.Intrinsics;

import util.ListUtils;

public final class CategorySelectListener implements CategoryAdapter.Listener {
    final BackgroundListActivity activity;

    @Override
    public void onCategorySelected(BackgroundCateDto data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.activity.setBackgroundId(ListUtils.orDefault(data.getId(), "0"));
        BackgroundListActivity.requestBackgroundList(this.activity);
    }

    CategorySelectListener(BackgroundListActivity ownerActivity) {
        this.activity = ownerActivity;
    }
}
