/*
 * Success callback for MainActivity.loadUserInfo. It stores the returned user and adopts the
 * server's tap counts into the local merit record when those counts are higher. It then posts true
 * on the user-updated event.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.user.MeritsVirtuesDto;
import com.zaldalor.muyu.ui.dto.user.UserDto;

import g6.ListUtils;

import kotlin.Unit;

import q7.MeritsRepository;
import q7.UserRepository;

import v6.UserEvent;

import kotlin.jvm.functions.Function1;

final class UserInfoHandler extends Lambda implements Function1 {

    public static final UserInfoHandler INSTANCE = new UserInfoHandler();

    UserInfoHandler() {
        super(1);
    }

    public final void handle(BaseResDto<UserDto> it) {
        final UserDto dto = it.getDataDto();
        UserRepository.INSTANCE.saveUser(it.getDataDto());
        // The server total wins when it is ahead of the local count.
        if (MeritsRepository.INSTANCE.get().getAllNum() < ListUtils.orDefault(it.getDataDto().getTapping_num_total(), 0)) {
            // Example: a local allNum of 40 and a server total of 55 give allNum 55, lastNum 55,
            // nowNum 0 and today's count from the server, so nothing is left to upload. A null
            // server total counts as 0.
            MeritsVirtuesDto merits = MeritsRepository.INSTANCE.get();
            merits.setNowNum(0);
            merits.setTodayNum(ListUtils.orDefault(dto.getTapping_num_today(), 0));
            merits.setAllNum(ListUtils.orDefault(dto.getTapping_num_total(), 0));
            merits.setLastNum(merits.getAllNum());
            merits.setSaveTime(System.currentTimeMillis());
            MeritsRepository.INSTANCE.save(merits);
        }
        UserEvent.USER_UPDATED.get().post(true);
    }

    @Override
    public Object invoke(Object p1) {
        handle((BaseResDto) p1);
        return Unit.INSTANCE;
    }
}
