/*
 * Bus event carrying login strings user_info, state, wx_user_name, wx_user_icon and wx_code; its
 * tag is always 0.
 */
package com.zaldalor.muyu.event;

import app.bus.BusEvent;

public class WXLoginEvent extends BusEvent {

    @Override
    public int getTag() {
        return 0;
    }

    public String  user_info;
    public String  state;
    public String  wx_user_name;
    public String  wx_user_icon;
    public String  wx_code;
}
