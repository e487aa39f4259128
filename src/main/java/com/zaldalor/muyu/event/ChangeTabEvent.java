/*
 * Bus event carrying a tab index; getTag always returns 0.
 */
package com.zaldalor.muyu.event;

import app.bus.BusEvent;

public class ChangeTabEvent  extends BusEvent {

    public int tabIndex;

    @Override
    public int getTag() {
        return 0;
    }
}
