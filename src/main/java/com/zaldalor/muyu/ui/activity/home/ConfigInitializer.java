/*
 * Lazy factory that returns whatever config ConfigRepository holds when it is first invoked.
 * FishSettingActivity passes it to LazyKt.lazy, so the config is read once and then reused.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.home.MuYuConfigDto;

import repository.ConfigRepository;

import kotlin.jvm.functions.Function0;

final class ConfigInitializer extends Lambda<MuYuConfigDto> implements Function0<MuYuConfigDto> {

    /**
     * 单例
     */
    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    ConfigInitializer() {
        super(0);
    }

    /**
     * 读取当前配置
     */
    @Override
    public final MuYuConfigDto invoke() {
        return ConfigRepository.INSTANCE.getConfig();
    }
}
