/*
 * Routes BusEvent subscriptions, unregistrations and posts to the default RxBus. The private
 * constructor leaves InstanceHolder.instance as the single EventBus, created when that holder
 * class is first used.
 */
package app.bus;

import com.blankj.rxbus.RxBus;

public class EventBus {

    private EventBus() {
    }

    public static class InstanceHolder {
        public static final EventBus instance = new EventBus();
    }

    // 订阅
    public <T extends BusEvent> void subscribe(Object target, RxBus.Callback<T> next) {
        RxBus.getDefault().subscribe(target, next);
    }

    // 取消订阅
    public void unregister(Object target) {
        RxBus.getDefault().unregister(target);
    }

    // 发送数据
    public void post(BusEvent event) {
        RxBus.getDefault().post(event);
    }
}
