/*
 * Lists local files as rows showing the name, creation time, size, and either a thumbnail or an
 * extension icon. Each row has a checkbox that opens a row of four action buttons.
 * onBindViewHolder fills each holder from the base adapter's data and attaches fresh listeners,
 * which report to the item-click callback with a type code. lastClickPos links the rows: tapping a
 * checkbox rebinds the previously tapped row, which collapses it. closeFilter and setFilter
 * replace the rows and refresh the whole list.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import butterknife.ButterKnife;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.model.CLocalFile;
import com.zaldalor.muyu.util.ExtImgUtil;
import com.zaldalor.muyu.util.Utils;

import app.headeradapter.BaseRecyclerAdapter;
import app.image.GlideImageLoader;
import app.image.ImageLoaders;
import app.time.TimeFormat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubFileAdapter extends BaseRecyclerAdapter<CLocalFile, RecyclerView.ViewHolder> {
    /**
     * When false, rows hide the checkbox, so the user cannot open the action row.
     */
    public boolean canEdit = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CLocalFile cfile = data.get(position);
        holder.name.setText(cfile.name);
        // ctime is read as milliseconds since the epoch, the unit Date(long) expects.
        holder.time.setText(TimeFormat.dateFormat.format(new Date(cfile.ctime)));
        holder.size.setText(Utils.sizeToString(cfile.size));

        // The match ignores case, so a path ending in IMG.JPG yields JPG and takes the thumbnail
        // branch. A path with no usable dot yields the whole path, matches none of the seven
        // names, and falls to the icon branch. cfile.path must be non-null because the result is
        // dereferenced.
        String fileExtName = getExtensionName(cfile.path);
        if(fileExtName.equalsIgnoreCase("png") ||
                fileExtName.equalsIgnoreCase("jpg") ||
                fileExtName.equalsIgnoreCase("gif") ||
                fileExtName.equalsIgnoreCase("bmp") ||
                fileExtName.equalsIgnoreCase("wbmp") ||
                fileExtName.equalsIgnoreCase("ico") ||
                fileExtName.equalsIgnoreCase("webp")) {

            ((GlideImageLoader) ImageLoaders.getInstance()).load(new File(cfile.path), holder.img, null);
        } else {
            Drawable drawable = ExtImgUtil.getFileExtDrawable(context, cfile.path);
            holder.img.setImageDrawable(drawable);
        }
        // Holders are recycled, so every bind resets the row to collapsed and unchecked rather
        // than keeping another row's state.
        holder.ll_hide.setVisibility(View.GONE);
        if (canEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.checkBox.setChecked(false);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getRecItemClick() != null){
                    // Type 1 reports a tap on the row itself.
                    getRecItemClick().bind(position,cfile,1,holder);
                }
            }
        });
        holder.bg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getRecItemClick();
                // Returning true consumes the long press, so no click on the row follows it.
                return true;
            }
        });
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.ll_hide.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_hide.setVisibility(View.GONE);
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tapping the checkbox in row 2 and then in row 5 rebinds row 2, which
                // unchecks it and hides its actions, and sets lastClickPos to 5. Tapping row 5
                // again rebinds nothing.
                if (lastClickPos != -1 && lastClickPos != position) {
                    notifyItemChanged(lastClickPos);
                }
                lastClickPos = position;
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is set only on the four buttons, so -1 would reach the callback
                // only from some other view.
                int type = -1;
                switch (v.getId()) {
                    case R.id.hide_1:
                        type = 11;
                        break;
                    case R.id.hide_2:
                        type = 12;
                        break;
                    case R.id.hide_3:
                        type = 13;
                        break;
                    case R.id.hide_4:
                        // The fourth button reports nothing to the callback. Rebinding the row
                        // unchecks it and collapses the actions.
                        notifyItemChanged(position);
                        return;
                }
                // Types 11, 12 and 13 identify the first three buttons.
                if(getRecItemClick() != null){
                    getRecItemClick().bind(position,cfile,type,holder);
                }
            }
        };
        holder.hide_1.setOnClickListener(listener);
        holder.hide_2.setOnClickListener(listener);
        holder.hide_3.setOnClickListener(listener);
        holder.hide_4.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subfile,parent,false);
        return new ViewHolder(view);
    }

    /**
     * -1 means no checkbox has been tapped since the adapter was created.
     */
    public int lastClickPos = -1;

    public SubFileAdapter(Context context){
        super(context);
        canEdit = true;
    }

    public SubFileAdapter(Context context, boolean canEdit){
        super(context);
        this.canEdit = canEdit;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated
     * item_subfile layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.bg)
        public RelativeLayout bg;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.size)
        public TextView size;

        @BindView(R.id.checkbox)
        public CheckBox checkBox;
        /**
         * Action row holding hide_1 to hide_4. It is visible only while the checkbox is checked.
         */
        @BindView(R.id.ll_hide)
        public LinearLayout ll_hide;
        @BindView(R.id.hide_1)
        public TextView hide_1;
        @BindView(R.id.hide_2)
        public TextView hide_2;
        @BindView(R.id.hide_3)
        public TextView hide_3;
        @BindView(R.id.hide_4)
        public TextView hide_4;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 获取文件扩展名
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // Example: photo.jpg has its last dot at index 5 of 9 and yields jpg, and
            // archive.tar.gz yields gz. A trailing dot, or no dot, returns the input unchanged.
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    public static String getStringDate(Long time) {
        // Building the formatter per call keeps each instance unshared, since SimpleDateFormat
        // holds mutable state. format reads the Long as epoch milliseconds in the default time
        // zone and locale, and throws IllegalArgumentException for null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(time);
    }

    /**
     * Keeps a copy of the caller's list, so a later setFilter leaves the caller's list as it was.
     */
    public void closeFilter(List<CLocalFile> data) {
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void setFilter(List<CLocalFile> data){
        // Refills the currently held list in place. After closeFilter that list is the adapter's
        // own copy, so the caller's list stays untouched.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

}
