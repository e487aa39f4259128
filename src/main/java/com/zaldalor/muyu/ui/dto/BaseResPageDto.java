/*
 * Paged list response holding a total count, a maximum page number and the items of one page.
 */
package com.zaldalor.muyu.ui.dto;

import java.util.ArrayList;
import java.util.List;

public class BaseResPageDto<T> {
    private int count;
    private List<T> list;
    private int maxPage;

    public final int getCount() {
        return this.count;
    }

    public final List<T> getList() {
        return this.list;
    }

    /**
     * Returns a new empty ArrayList when no list is set. That empty list is not stored, so items
     * added to it are lost on the next call.
     */
    public final List<T> getListDto() {
        List<T> list = this.list;
        return list != null ? list : new ArrayList<>();
    }

    public final int getMaxPage() {
        return this.maxPage;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setList(List<T> list) {
        this.list = list;
    }

    public final void setMaxPage(int i) {
        this.maxPage = i;
    }
}
