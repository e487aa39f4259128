package app.headeradapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T. Row actions go to the ItemBinder set with setRecItemClick.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> data = new ArrayList<>();
    public Context context;
    public ItemBinder<T> recItemClick;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with a copy of the given list's items and redraws them.
     */
    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getDataSource() {
        return data;
    }

    public void setRecItemClick(ItemBinder<T> recItemClick) {
        this.recItemClick = recItemClick;
    }

    public ItemBinder<T> getRecItemClick() {
        return recItemClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
