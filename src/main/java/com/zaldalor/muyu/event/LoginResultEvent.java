/*
 * Bus event carrying a name and pwd string; its tag is always 0.
 */
package com.zaldalor.muyu.event;

import app.bus.BusEvent;

public class LoginResultEvent  extends BusEvent {

    public String name;
    public String pwd;

    @Override
    public int getTag() {
        return 0;
    }
}
