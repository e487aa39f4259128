/*
 * Wraps a RecyclerView adapter so a list of header views shows before its items and a list of
 * footer views after them. Positions fall into three ranges, headers, wrapped items and footers,
 * and getItemViewType encodes the range as a view type near Integer.MIN_VALUE. onCreateViewHolder
 * decodes that type to build a holder around a header or footer view, or hands the wrapped adapter
 * back its own type. Binding is forwarded only for wrapped items, and a HeaderDataObserver
 * registered on the wrapped adapter relays its changes shifted past the headers.
 */
package app.headeradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Cloneable {

    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerView.AdapterDataObserver observer;

    public List<View> headers = new ArrayList<>();
    public List<View> footers = new ArrayList<>();

    /**
     * Base added to the wrapped adapter's view types, keyed by adapter class and filled in the
     * constructor.
     */
    public Map<Class, Integer> viewTypeOffsets;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        observer = new HeaderDataObserver(this);

        if (viewTypeOffsets == null) viewTypeOffsets = new HashMap<>();

        if (adapter != null) {
            if (wrappedAdapter != null) {
                wrappedAdapter.unregisterAdapterDataObserver(observer);
            }
            this.wrappedAdapter = adapter;

            // view types: headers start at Integer.MIN_VALUE, footers at Integer.MIN_VALUE + 1000,
            // wrapped adapters at Integer.MIN_VALUE + 2000 plus 100 per adapter class
            Class adapterClass = this.wrappedAdapter.getClass();
            if (!viewTypeOffsets.containsKey(adapterClass)) {
                // The map is new for each instance and so empty here, giving the wrapped class an
                // offset of 0 * 100 + Integer.MIN_VALUE + 2000.
                viewTypeOffsets.put(adapterClass, viewTypeOffsets.size() * 100 + Integer.MIN_VALUE + 2000);
            }

            // Registering the observer is what makes changes in the wrapped adapter reach this
            // adapter's rows.
            this.wrappedAdapter.registerAdapterDataObserver(observer);
        }
    }

    public int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    public int getFooterCount() {
        return footers != null ? footers.size() : 0;
    }

    public int getHeaderCount() {
        return headers != null ? headers.size() : 0;
    }

    @Override
    public Object clone() {
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(this.wrappedAdapter);
        // The copy shares the same header and footer list objects, so adding a header to one shows
        // in both.
        adapter.headers = this.headers;
        adapter.footers = this.footers;
        return adapter;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (getWrappedItemCount() > 0) {
            if (position < getHeaderCount()) return position + Integer.MIN_VALUE;

            if (position < headerCount + getWrappedItemCount()) {
                final int offset = this.viewTypeOffsets.get(wrappedAdapter.getClass());
                return offset + wrappedAdapter.getItemViewType(position - getHeaderCount());
            }

            // Footers get Integer.MIN_VALUE + 1000 plus their index: with 2 headers and 5 items,
            // position 8 is footer 1, type Integer.MIN_VALUE + 1001.
            return position + Integer.MIN_VALUE + 1000 - getHeaderCount() - getWrappedItemCount();
        } else {
            if (getHeaderCount() > 0) {
                if (position < getHeaderCount()) return position + Integer.MIN_VALUE;
            }

            return position + Integer.MIN_VALUE + 1000 - getHeaderCount();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        // Headers and footers are not bound; their views are shown as they were given.
        if (position >= headerCount && position < headerCount + getWrappedItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final int footerCount = getFooterCount();
        final int wrapperItemCount = getWrappedItemCount();

        if (viewType < Integer.MIN_VALUE + getHeaderCount()) {
            // Adding Integer.MIN_VALUE wraps around to the same int as subtracting it, so type
            // Integer.MIN_VALUE + 1 gives header index 1.
            return new WrapperViewHolder(headers.get(viewType + Integer.MIN_VALUE));
        } else {
            if ((wrapperItemCount > 0 && viewType < wrapperItemCount + Integer.MIN_VALUE + 1000) || viewType <= footerCount + Integer.MIN_VALUE + 1000) {
                if ((viewType - (Integer.MIN_VALUE + 1000)) < footers.size()) {
                    return new WrapperViewHolder(footers.get(viewType - (Integer.MIN_VALUE + 1000)));
                }
            }
        }

        // Any type not matched as a header or footer is taken as wrapped and has the class offset
        // removed to restore the wrapped adapter's own type.
        final int offset = this.viewTypeOffsets.get(wrappedAdapter.getClass());
        viewType = viewType - offset;

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int headerCount = getHeaderCount();
        if (position >= headerCount && position < headerCount + getWrappedItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount, payloads);
        }
    }
}
