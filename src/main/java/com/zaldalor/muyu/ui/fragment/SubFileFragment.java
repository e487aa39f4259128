/*
 * Lists the files in the Download/Xpdf folder of external storage, filtered by a file-type
 * category, in a pull-to-refresh list with a search box. initData builds the adapter once and
 * routes the swipe gesture through the recycler's refresh listener to reloadData; onStartLazy also
 * calls reloadData. reloadData scans the folder on a worker thread and posts the result to
 * showDatas on the UI thread, which stores it in datas and in the adapter. Each row action first
 * records the tapped row in curEditPos, and open, share, rename and delete then use it to update
 * that adapter row. Search matches names against datas, the full scan result.
 */
package com.zaldalor.muyu.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import common.permission.PermissionUtils;

import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.model.CLocalFile;
import com.zaldalor.muyu.ui.TBSFileViewActivity;
import com.zaldalor.muyu.ui.adapter.SubFileAdapter;
import com.zaldalor.muyu.util.ExtImgUtil;

import app.mvp.BaseLazyFragment;
import app.headeradapter.ItemBinder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SubFileFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Holds the full result of the last scan, which is the list that search filters. It is null
     * when the scan found nothing or the read permission is missing, while the adapter may be
     * showing a filtered subset.
     */
    public List<CLocalFile> datas;
    public SubFileAdapter adapter;

    @BindView(R.id.file_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_view)
    public SearchView mSearchView;
    @BindView(R.id.bot_bar)
    public LinearLayout bot_bar;

    @BindView(R.id.nodata_view)
    public LinearLayout nodata_view;
    /**
     * reloadData maps each category to fixed extensions. OTHER is everything outside PDF, WORD,
     * EXCEL, PPT and IMG, and ALL accepts any entry.
     */
    public enum FileType {
        ALL, PDF, WORD, EXCEL, PPT,IMG,OTHER
    };
    /**
     * The no-argument constructor keeps ALL, so every entry is listed, unless the arguments hold
     * the type given at creation (a fragment the fragment manager re-creates).
     */
    public FileType fileType = FileType.ALL;


    public SubFileFragment() {
    }

    /**
     * Stores the type as a Serializable under "fileType", the key initData reads back.
     */
    public SubFileFragment(FileType fileType) {
        this.fileType = fileType;
        Bundle args = new Bundle();
        args.putSerializable("fileType", fileType);
        setArguments(args);
    }

    public static SubFileFragment newInstance(FileType fileType) {
        return new SubFileFragment(fileType);
    }

    @Override
    public Object newP() {
        return  null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subfile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments win over the field; without arguments, fileType keeps whatever value it
        // already holds.
        if (getArguments() != null) {
            fileType = (FileType) getArguments().getSerializable("fileType");
        }
        Log.e("ZZZZZZZZZ","fileType="+fileType);

        // The adapter is created only once, so a later initData call reuses the same adapter
        // instance and its rows.
        if (adapter==null){
            adapter=new SubFileAdapter(context);
            adapter.setRecItemClick(new ItemBinder<CLocalFile>() {
                @Override
                public void bind(int position, CLocalFile itemBean, int action, Object holder) {
                    curEditPos = position;
                    switch (action) {
                       case 1:{
                           openFile(itemBean);
                       }break;
                       case 11:{
                           share(itemBean.path);
                       }break;
                       case 12:{
                           rename(itemBean.path);
                       }break;
                       case 13:{
                           deleteFile(itemBean.path);
                       }break;

                    }
                }
            });
        }




        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the recycler to page 1 and marks a refresh, then goes through the same
                // listener the recycler uses, which ends in reloadData.
                recyclerView.currentPage = 1;
                recyclerView.isRefresh = true;
                if (recyclerView.getOnRefreshAndLoadMoreListener() != null) {
                    recyclerView.getOnRefreshAndLoadMoreListener().onRefresh();
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.onRefreshAndLoadMoreListener = new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }

            @Override
            public void onLoadMore(int grade) {

            }
        };
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setRefreshEnabled(true);


        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter returns null when datas is null or empty, and the adapter then keeps its
                // current rows. Returning false leaves the SearchView's default handling in place.
                ArrayList<CLocalFile> matches=filter(datas,query);
                if (matches!=null) adapter.setFilter(matches);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<CLocalFile> matches=filter(datas,newText);
                if (matches!=null) adapter.setFilter(matches);
                return false;
            }
        });

        // Hides the search field's underline; see setUnderLinetransparent.
        setUnderLinetransparent(mSearchView);


    }

    /**
     * Reads SearchView's private mSearchPlate field by reflection and makes its background
     * transparent. If the field is missing or not accessible, the exception is printed and the
     * view keeps its look.
     */
    private void setUnderLinetransparent(SearchView searchView) {
        try {
            Field field = searchView.getClass().getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View underlineView = (View) field.get(searchView);
            underlineView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Query must be non-null. The match is a case-insensitive substring test, and the result keeps
     * the order of models. An empty query matches every model, because contains("") is true, and a
     * model with a null name matches only an empty query. Null or empty models give null, not an
     * empty list.
     */
    public final ArrayList<CLocalFile> filter(List<CLocalFile> models, String query) {
        query = query.toLowerCase();

        ArrayList<CLocalFile> filteredModeList = new ArrayList<>();
        if (models==null||models.size()<=0)return  null;

        for(CLocalFile model : models){
            String text = model.name==null?"":model.name.toLowerCase();

            // Query and name are both lower-cased, so "Rep" matches "report.pdf" and "Report.pdf".
            if(text.contains(query)){
                filteredModeList.add(model);
            }
        }
        return filteredModeList;
    }



    /**
     * Position of the row that received the last row action; it stays -1 until the first action.
     */
    public int curEditPos = -1 ;
    /**
     * Row last recorded by setItemEdit; reloadData resets it to -1.
     */
    public int lastEditPos = -1 ;

    /**
     * Redraws the previously recorded row, if there is one, and then records pos; editState is not
     * read.
     */
    private void setItemEdit(boolean editState,int pos) {
        if (lastEditPos!=-1){
            adapter.notifyItemChanged(lastEditPos);
        }
       lastEditPos=pos;
    }
    /**
     * Passes the row's path to TBSFileViewActivity under the "filePath" extra.
     */
    private void openFile(CLocalFile itemBean){
        Intent intent = new Intent(getContext(), TBSFileViewActivity.class);
        intent.putExtra("filePath", itemBean.path);
        startActivity(intent);
    }

    /**
     * Shows a blank input dialog. Confirm passes the typed text to changeName, and the negative
     * button shows a toast and redraws the curEditPos row. Dismissing the dialog with back or an
     * outside tap runs neither listener, so that row is not redrawn.
     */
    private void rename(String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请输入文件名");
        EditText editText = new EditText(getContext());
        builder.setView(editText);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                changeName(path,editText.getText().toString());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(getContext(), "取消重命名", Toast.LENGTH_SHORT).show();
                adapter.notifyItemChanged(curEditPos);
            }
        });

        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * The new path is the old parent, a separator, the typed name and then the old extension. For
     * example, "/s/Download/Xpdf/a.pdf" with "b" gives "/s/Download/Xpdf/b.pdf", and typing
     * "b.txt" gives "b.txt.pdf".
     */
    private void changeName(String path,String newName) {
        File file = new File(path);
        StringBuilder buffer = new StringBuilder();
        buffer.append(file.getParent()).append(File.separator).append(newName);
        if (!TextUtils.isEmpty(path)) {
            int dotIndex = path.lastIndexOf(".");
            int sepIndex = path.lastIndexOf(File.separator);
            // The extension counts only if the last dot comes after the last separator.
            // "/x/y.d/readme" with "b" gives "/x/y.d/b" with no extension.
            buffer.append((dotIndex == -1 || sepIndex >= dotIndex) ? "" : path.substring(dotIndex));
        }
        File newfile = new File(buffer.toString());
        // Updates the row at curEditPos, so that must still be the renamed row's position. A failed
        // rename leaves the row's name and path as they were.
        if (file.renameTo(newfile)) {
            adapter.getDataSource().get(curEditPos).path = newfile.getAbsolutePath();
            adapter.getDataSource().get(curEditPos).name = newfile.getName();
        }
        adapter.notifyItemChanged(curEditPos);

    }

    private void share(String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri uri = Uri.fromFile(new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority is declared and its paths cover the file.
            String authority = "com.myyb.pdf.fileprovider";
            File shareFile = new File(path);
            Uri fileUri = FileProvider.getUriForFile(getContext(), authority, shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        startActivity(Intent.createChooser(intent, "分享"));
        adapter.notifyItemChanged(curEditPos);
    }


    /**
     * Removes the row at curEditPos, so that position must be the row for path. A failed delete
     * keeps the row.
     */
    private void deleteFile(String path) {
        File file = new File(path);
        if (file.delete()) {
            // Removing by position from the adapter returns the removed item, which is then
            // removed from datas by equality, so the search source loses it too, even while a
            // filtered subset is shown.
            datas.remove(adapter.getDataSource().remove(curEditPos));
            // Runs only when the delete succeeded; a failed delete leaves both the list and the
            // row unchanged.
            adapter.notifyItemRemoved(curEditPos);
        }
    }

    /**
     * Without READ_EXTERNAL_STORAGE, the empty view is shown at once and no scan runs.
     */
    private void reloadData(){
        if (!PermissionUtils.hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)){
            showDatas(null);
            return;
        }

        setItemEdit(false,-1);

        // The spinner is started only while the fragment is attached to an activity.
        if (isAdded()){
            swipeRefreshLayout.setRefreshing(true);
        }

        // The folder is scanned off the UI thread. The list is built on the worker and is read on
        // the UI thread only after it has been posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<CLocalFile> list=new ArrayList<>();
                // listFiles returns null when the path is not a readable directory; the list then
                // stays empty and showDatas shows the empty view.
                final File PdfFatherFile = new File(Environment.getExternalStorageDirectory() + File.separator+"Download"+File.separator+"Xpdf");
                File[] files = PdfFatherFile.listFiles();
                if (files != null && files.length > 0) {
                    // Every entry becomes a CLocalFile with its name, size, absolute path and
                    // last-modified time, directories included.
                    for (File file : files) {
                        CLocalFile localFile = new CLocalFile();
                        localFile.name =file.getName();
                        localFile.size=file.length();
                        localFile.path =file.getAbsolutePath();
                        localFile.ctime = file.lastModified();

                        // 过滤
                        String fileName=ExtImgUtil.getExtensionName(file.getName());
                        // Extensions are compared case-insensitively, so "A.PDF" falls under PDF.
                        boolean isFilterFile=false;
                        switch (fileType){
                            case ALL:{
                                isFilterFile=true;
                            }break;
                            case PDF:{
                                isFilterFile = fileName.equalsIgnoreCase("pdf");
                            }break;
                            case WORD:{
                                isFilterFile = fileName.equalsIgnoreCase("doc")||fileName.equalsIgnoreCase("docx");
                            }break;
                            case EXCEL:{
                                isFilterFile = fileName.equalsIgnoreCase("xls")||fileName.equalsIgnoreCase("xlsx");
                            }break;
                            case PPT:{
                                isFilterFile = fileName.equalsIgnoreCase("ppt")||fileName.equalsIgnoreCase("pptx");
                            }break;
                            case IMG:{
                                isFilterFile = fileName.equalsIgnoreCase("png")||fileName.equalsIgnoreCase("jpg")||fileName.equalsIgnoreCase("jpeg")||fileName.equalsIgnoreCase("gif")
                                        ||fileName.equalsIgnoreCase("bmp")||fileName.equalsIgnoreCase("wbmp")||fileName.equalsIgnoreCase("ico")
                                        ||fileName.equalsIgnoreCase("webp");
                            }break;
                            // The complement of the other five categories' extension lists, so for
                            // example "notes.txt" lands here.
                            case OTHER:{
                                isFilterFile = !(fileName.equalsIgnoreCase("pdf")||fileName.equalsIgnoreCase("doc")||fileName.equalsIgnoreCase("docx")
                                || fileName.equalsIgnoreCase("xls")||fileName.equalsIgnoreCase("xlsx")
                                        ||fileName.equalsIgnoreCase("ppt")||fileName.equalsIgnoreCase("pptx")
                                        ||fileName.equalsIgnoreCase("png")||fileName.equalsIgnoreCase("jpg")||fileName.equalsIgnoreCase("jpeg")||fileName.equalsIgnoreCase("gif")
                                        ||fileName.equalsIgnoreCase("bmp")||fileName.equalsIgnoreCase("wbmp")||fileName.equalsIgnoreCase("ico")
                                        ||fileName.equalsIgnoreCase("webp"));
                            }break;
                        }
                        if (isFilterFile){
                            list.add(localFile);
                        }
                    }
                }
                // If the fragment has left its activity before the scan ends, the result is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新
                        showDatas(list);
                    }
                });
            }
        }).start();

    }

    @Override
    public void onClick(View view) {
        // The switch has no cases, so a click does nothing.
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartLazy() {
        super.onStartLazy();
        // The folder is rescanned on each onStartLazy, not only on the first one.
        reloadData();
    }

    @Override
    public void onStopLazy() {
        super.onStopLazy();
    }


    /**
     * Always stops the spinner. A null or empty list shows the empty view and clears datas and
     * the adapter's rows.
     */
    private void showDatas(List<CLocalFile> list) {
        swipeRefreshLayout.setRefreshing(false);
        if (list==null||list.size()<=0){
            nodata_view.setVisibility(View.VISIBLE);
            datas=null;
            adapter.setData(new ArrayList<>());
        }else{
            nodata_view.setVisibility(View.GONE);
            // A non-empty list becomes both datas and the adapter's data, so search then filters
            // the newest scan.
            datas=list;
            adapter.setData(list);
        }
    }



}
