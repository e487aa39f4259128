/*
 * The callback that adapters use to report a tapped row by its adapter position.
 */
package com.zaldalor.muyu.ui.adapter;

public interface ItemClickListener {
    void onItemClick(int position);
}
