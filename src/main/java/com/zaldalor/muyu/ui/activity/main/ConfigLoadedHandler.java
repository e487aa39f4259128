/*
 * Success callback that MainActivity.loadMuYuConfig passes for the configuration request. It
 * stores the response's data in ConfigRepository first and then posts true on the config-loaded
 * event.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.home.MuYuConfigDto;

import kotlin.Unit;

import q7.ConfigRepository;

import v6.EventBus;

import kotlin.jvm.functions.Function1;

final class ConfigLoadedHandler extends Lambda implements Function1 {

    public static final ConfigLoadedHandler INSTANCE = new ConfigLoadedHandler();

    ConfigLoadedHandler() {
        super(1);
    }

    public final void handle(BaseResDto<MuYuConfigDto> it) {
        ConfigRepository.INSTANCE.saveConfig(it.getDataDto());
        EventBus.CONFIG_LOADED.get().post(true);
    }

    @Override
    public Object invoke(Object p1) {
        handle((BaseResDto) p1);
        return Unit.INSTANCE;
    }
}
