package app.bus;

import com.blankj.rxbus.RxBus;

public class EventBus {

    /**
     * The private constructor leaves InstanceHolder.instance as the only instance.
     */
    private EventBus() {
    }

    /**
     * The holder class delays creating the instance until first access, without explicit locking.
     */
    public static class InstanceHolder {
        public static final EventBus instance = new EventBus();
    }

    // 订阅
    public <T extends BusEvent> void subscribe2(Object target, RxBus.Callback<T> next) {
        RxBus.getDefault().subscribe(target, next);
    }

    // 取消订阅
    public void unregister2(Object target) {
        RxBus.getDefault().unregister(target);
    }

    // 发送数据
    public void post2(BusEvent event) {
        RxBus.getDefault().post(event);
    }
}
