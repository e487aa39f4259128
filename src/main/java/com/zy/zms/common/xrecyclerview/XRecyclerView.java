/*
 * Adds page bookkeeping to RecyclerView. A scroll listener added in the constructor waits for the
 * list to come to rest at its end and then calls onLoadMore with the next page number. The public
 * fields hold the state that an owner reads and resets.
 */
package com.zy.zms.common.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with paging: the owner's refresh starts again at page 1, and scrolling to the last
 * item asks the listener for the next page while loading more is enabled.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * The first load-more asks for page 2, because the counter is raised before the call.
     */
    public int currentPage = 1;
    public boolean isRefresh;
    public OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;
    public boolean loadingMoreEnabled;
    public boolean refreshEnabled;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only when scrolling comes to rest, so a fling past the end asks once per
                // settle rather than once per frame.
                if (newState != SCROLL_STATE_IDLE || !loadingMoreEnabled || onRefreshAndLoadMoreListener == null) {
                    return;
                }
                LayoutManager layoutManager = getLayoutManager();
                // With 20 items this fires when position 19 is the last one visible. An empty
                // adapter gives -1 on both sides, so it fires there too.
                if (layoutManager instanceof LinearLayoutManager && getAdapter() != null
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
                    isRefresh = false;
                    // Each settle at the bottom asks again. Two settles before new items arrive
                    // request pages 2 and then 3.
                    onRefreshAndLoadMoreListener.onLoadMore(++currentPage);
                }
            }
        });
    }

    public OnRefreshAndLoadMoreListener getOnRefreshAndLoadMoreListener() {
        return onRefreshAndLoadMoreListener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }
}
