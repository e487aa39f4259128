/*
 * Maps each of four layout resources to its data-binding class, so a root view can be turned into
 * its binding. A layout id is first converted to a local code from 1 to 4. The view's tag is then
 * checked against that layout's expected "layout/<name>_0" string before the matching binding is
 * built. getLayoutId works the other way, from a tag string back to a layout id. An unknown id or
 * tag gives null or 0 rather than an error.
 */
package com.garrotix.mylibrary;

import a6.DataBindingIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import d6.LayoutBmiViewBinding;
import d6.LayoutDirectionViewBinding;
import d6.LayoutStartViewBinding;
import d6.XAdapterNoMoreDataItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Local codes start at 1 so that they stay apart from the 0 that layoutIds returns for an id it
 * does not hold.
 */
private static final int LAYOUT_LAYOUTBMIVIEW = 1;

private static final int LAYOUT_LAYOUTDIRECTIONVIEW = 2;

private static final int LAYOUT_LAYOUTSTARTVIEW = 3;

private static final int LAYOUT_XADAPTERNOMOREDATAITEM = 4;

/**
 * Maps layout resource ids to the local codes used by the switch in getDataBinder.
 */
private static final SparseIntArray layoutIds = new SparseIntArray(4);

static {
layoutIds.put(a6.DataBindingIds.LAYOUT_BMI_VIEW, LAYOUT_LAYOUTBMIVIEW);
layoutIds.put(a6.DataBindingIds.LAYOUT_DIRECTION_VIEW, LAYOUT_LAYOUTDIRECTIONVIEW);
layoutIds.put(a6.DataBindingIds.LAYOUT_START_VIEW, LAYOUT_LAYOUTSTARTVIEW);
layoutIds.put(a6.DataBindingIds.X_ADAPTER_NO_MORE_DATA_ITEM, LAYOUT_XADAPTERNOMOREDATAITEM);
}

@Override
public List<DataBinderMapper> collectDependencies()
{
    // The returned list holds a single mapper from the baseAdapters library, which the binding
    // framework can also consult when looking up layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
{
    // SparseIntArray.get returns 0 for a missing key, so a layout this mapper does not know skips
    // the block and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // The tag is needed to confirm that the view really came from the layout whose id was
        // passed in.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTBMIVIEW: {
                    // For example, a view inflated from layout_bmi_view carries the tag
                    // "layout/layout_bmi_view_0" and gets a LayoutBmiViewBinding. Any other tag
                    // paired with that id throws.
                    if("layout/layout_bmi_view_0".equals(tag)) {
                        return new LayoutBmiViewBinding(bindingComponent, view);
                    }
    throw new IllegalArgumentException("The tag for layout_bmi_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDIRECTIONVIEW: {
                    if("layout/layout_direction_view_0".equals(tag)) {
                        return new LayoutDirectionViewBinding(bindingComponent, view);
                    }
    throw new IllegalArgumentException("The tag for layout_direction_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTARTVIEW: {
                    if("layout/layout_start_view_0".equals(tag)) {
                        return new LayoutStartViewBinding(bindingComponent, view);
                    }
    throw new IllegalArgumentException("The tag for layout_start_view is invalid. Received: " + tag);
                }
                case  LAYOUT_XADAPTERNOMOREDATAITEM: {
                    if("layout/x_adapter_no_more_data_item_0".equals(tag)) {
                        return new XAdapterNoMoreDataItemBinding(bindingComponent, view);
                    }
    throw new IllegalArgumentException("The tag for x_adapter_no_more_data_item is invalid. Received: " + tag);
                }
        }
    }
    // Reached only when the id is unknown, because every known code either returns a binding or
    // throws.
    return null;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
{
    // A null or empty array gives null before any lookup takes place.
    if(views == null || views.length == 0) {
            return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only the first view's tag is checked, and for every layoutId the method ends by
        // returning null.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
}

@Override
public int getLayoutId(String tag)
{
    // A null tag, or one that is not among the four keys, makes the method return 0.
    Integer tmpVal = tag == null ? null : LayoutTagMap.tagToLayoutId.get(tag);
	return tmpVal == null ? 0 : tmpVal;
}

/**
 * Being a nested holder class, its map is built only when getLayoutId first reads it, not when
 * DataBinderMapperImpl loads.
 */
private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);
    static {
        tagToLayoutId.put("layout/layout_bmi_view_0", a6.DataBindingIds.LAYOUT_BMI_VIEW);
        tagToLayoutId.put("layout/layout_direction_view_0", a6.DataBindingIds.LAYOUT_DIRECTION_VIEW);
        tagToLayoutId.put("layout/layout_start_view_0", a6.DataBindingIds.LAYOUT_START_VIEW);
        tagToLayoutId.put("layout/x_adapter_no_more_data_item_0", a6.DataBindingIds.X_ADAPTER_NO_MORE_DATA_ITEM);
    }
}
}
