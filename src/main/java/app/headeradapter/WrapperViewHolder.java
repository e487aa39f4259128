/*
 * Holds a plain view, as HeaderFooterAdapter does for headers and footers, giving it full-width,
 * content-height layout params and tagging the view with its holder.
 */
package app.headeradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrapperViewHolder extends RecyclerView.ViewHolder {
    public WrapperViewHolder(View itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setTag(this);
    }
}
