/*
 * Loads the home tab configuration from HomeTabRepository on each call; MainActivity wraps it in a
 * Lazy, so the load runs once per activity, on first use.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.home.BaseHomeTabDto;

import u6.HomeTabRepository;

import kotlin.jvm.functions.Function0;

final class HomeTabDtoProvider extends Lambda<BaseHomeTabDto> implements Function0<BaseHomeTabDto> {

    public static final HomeTabDtoProvider INSTANCE = new HomeTabDtoProvider();

    HomeTabDtoProvider() {
        super(0);
    }

    @Override
    public final BaseHomeTabDto invoke() {
        return HomeTabRepository.INSTANCE.load();
    }
}
