/*
 * Binds a list of File objects to rows of a list view. Each row shows the name and either a folder
 * icon, or a colored extension label plus a size-and-date line, with a check mark whose image
 * reflects membership in selectedFiles. Callers assign files, and may fill selectedFiles, before
 * the view asks for rows. getCount and getItem treat a null list as empty, but getView indexes
 * files directly. Label colors come from the colors.json asset, which is read anew for every file
 * row that has an extension.
 */
package app.common.files.selector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.files.selector.helper.FileTypeHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileListAdapter extends BaseAdapter {
    public Context context;

    public int spanCount = 3;

    /**
     * Not set by the constructor; it stays null, and the adapter reports zero rows, until a caller
     * assigns a list.
     */
    public List<File> files;

    /** 已选中文件 */
    public ArrayList<File> selectedFiles = new ArrayList<File>();

    /** 是否开启多选 */
    public boolean multiSelect;

    public FileListAdapter(Context context, boolean isMultiSelect) {
        super();
        this.context = context;
        multiSelect = isMultiSelect;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public Object getItem(int i) {
        return files == null ? null : files.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids do not follow a file when the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder in its tag, so the lookups happen only
        // when a row is first inflated. Every holder field is reset below because the row may have
        // shown another file.
        if (view == null) {
            // No parent is passed, so layout parameters on the root of the item layout are not
            // applied to the row.
            view = LayoutInflater.from(context).inflate(LayoutIds.item_file, null);
            holder = new ViewHolder();
            holder.nameText = (TextView) view.findViewById(ViewIds.text1);
            holder.sizeText = (TextView) view.findViewById(ViewIds.text2);
            holder.iconImage = (ImageView) view.findViewById(ViewIds.icon_image);
            holder.iconText = (TextView) view.findViewById(ViewIds.icon_text);
            holder.checkImage = (ImageView) view.findViewById(ViewIds.iv_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final File file = files.get(position);

        holder.nameText.setText(file.getName());

        // 判断是否为文件夹
        if (file.isDirectory()) {
            holder.iconImage.setImageResource(DrawableIds.svg_dir);

            holder.sizeText.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            // Folders never show a check mark, even in multi-select mode.
            holder.checkImage.setVisibility(View.GONE);
        }
        else {
            final String extension = FileTypeHelper.extensionOf(file.getName());

            // A file without an extension gets the generic unknown icon instead of a label.
            if (TextUtils.isEmpty(extension)) {
                holder.iconImage.setVisibility(View.VISIBLE);
                holder.iconText.setVisibility(View.GONE);
                holder.iconImage.setImageResource(DrawableIds.icon_unknow);
            }
            else {
                holder.iconImage.setVisibility(View.GONE);
                holder.iconText.setVisibility(View.VISIBLE);

                // 读取颜色配置文件
                String jsonString = "";
                // The asset is opened and parsed on each such call, and nothing is kept between
                // rows. A failed read leaves jsonString empty, and the default gray is used.
                InputStreamReader reader = null;
                BufferedReader bufferedReader = null;
                try {
                    reader = new InputStreamReader(context.getResources().getAssets()
                            .open("colors.json"));
                    bufferedReader = new BufferedReader(reader);
                    String bufferLine = "";
                    while ((bufferLine = bufferedReader.readLine()) != null)
                        jsonString += bufferLine;
                } catch (IOException e) {
                    jsonString = "";
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                int bgColor;

                if (TextUtils.isEmpty(jsonString)) {
                    // 默认灰色
                    bgColor = Color.parseColor("#727b87");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);

                        // getString throws JSONException when colors.json has no key equal to the
                        // extension, and the catch falls back to gray. An entry mapping the
                        // extension to "#ff0000" would color the label red.
                        bgColor = Color.parseColor(jsonObject.getString(extension));

                    } catch (JSONException e) {
                    	bgColor = Color.parseColor("#727b87");
                    }
                }

                // The label holds at most three characters: "docx" shows as "doc", while "js" is
                // shown whole.
                if (extension.length() >= 3) {
                    holder.iconText.setText(extension.substring(0, 3));
                } else {
                    holder.iconText.setText(extension);
                }
                holder.iconText.setBackgroundColor(bgColor);
            }
            // 文件类型不是文件夹
            holder.sizeText.setVisibility(View.VISIBLE);
            long length = file.length();
            DecimalFormat format = new DecimalFormat("#.0");
            double size = length;
            String sizeString = "";
            // Sizes use 1024-based units with one decimal from the "#.0" pattern. 500 bytes gives
            // "500 B", 2048 gives "2.0KB", and 1572864 gives "1.5MB" (1572864 / 1048576 = 1.5).
            // Only the bytes form puts a space before the unit.
            if (size < 1024.0) {
                sizeString = length + " B";
            }
            if (size >= 1024.0 && size < 1.048576E06) {
                sizeString = format.format(size / 1024.0) + "KB";
            } else if (size >= 1.048576E06) {
                sizeString = format.format(size / 1.048576E06) + "MB";
            }
            holder.sizeText.setText(new StringBuilder()
                    .append(sizeString)
                    .append(" | ")
                    .append(
                            new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                                    new Date(file.lastModified())
                            ))
                    .toString());
            if (multiSelect) {
                holder.checkImage.setVisibility(View.VISIBLE);
            } else {
                holder.checkImage.setVisibility(View.GONE);
            }
        }

        // 已选中的文件，用户选择之后再选择其他路径后，已选中的文件
        // 需要勾选上
        if (selectedFiles.contains(file)) {
            // contains relies on File.equals, which compares path names, so a file picked in an
            // earlier listing still matches here. The image is set even when the check view is
            // hidden.
            holder.checkImage.setImageResource(DrawableIds.icon_checked);
        } else {
            holder.checkImage.setImageResource(DrawableIds.icon_uncheck);
        }
        return view;
    }


    /**
     * Holds a row's subviews so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView nameText;
        public TextView sizeText;
        public TextView iconText;
        public ImageView iconImage;
        public ImageView checkImage;
    }
}
