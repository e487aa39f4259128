/*
 * Success callback for a merit upload. It holds the MeritsVirtuesDto read before the request,
 * marks everything up to its allNum as sent by copying allNum into lastNum, and then saves that
 * record.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.user.MeritsVirtuesDto;

import kotlin.Unit;

import q7.MeritsRepository;

import kotlin.jvm.functions.Function1;

final class MeritsSyncHandler extends Lambda implements Function1 {

    final MeritsVirtuesDto merits;

    MeritsSyncHandler(MeritsVirtuesDto merits) {
        super(1);
        this.merits = merits;
    }

    public final void handle(BaseResDto<Object> it) {
        merits.setLastNum(merits.getAllNum());
        MeritsRepository.INSTANCE.save(merits);
    }

    @Override
    public Object invoke(Object p1) {
        handle((BaseResDto) p1);
        return Unit.INSTANCE;
    }
}
