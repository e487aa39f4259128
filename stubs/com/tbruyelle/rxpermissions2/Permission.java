/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the result
 * of one permission request.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
