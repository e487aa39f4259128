/*
 * Callback for a long press on a list row, given the row's adapter position.
 */
package com.zaldalor.muyu.ui.adapter;

public interface ItemLongClickListener {

    void onItemLongClick(int position);
}
