/*
 * Handles a failed song save by showing the throwable's message as a toast; the screen stays open.
 * The Object-typed invoke casts to Throwable and returns Unit.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

final class SongSaveErrorCallback extends Lambda implements Function1 {
    public static final SongSaveErrorCallback INSTANCE = new SongSaveErrorCallback();

    SongSaveErrorCallback() {
        super(1);
    }

    public final void invoke(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
