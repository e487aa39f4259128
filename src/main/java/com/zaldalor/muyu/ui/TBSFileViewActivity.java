/*
 * Shows a local file inside a TbsReaderView, with the file name as the navbar title. viewFile
 * starts the screen with the path under FILE_PATH. initData finishes the screen unless the path
 * names an existing regular file, and otherwise defers creating the reader to an idle handler.
 * onCreateDelay builds the reader, adds it to the root frame and calls displayFile. displayFile
 * opens the file when the reader accepts its extension, and otherwise hands it to another app
 * through ACTION_VIEW.
 */
package com.zaldalor.muyu.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.util.FileUtil;

import java.io.File;

/**
 * 腾讯文件在线预览
 */
public class TBSFileViewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    public static final String TAG = "TBSFileViewActivity";

    public static final String FILE_PATH = "filePath"; //文件路径key

    public TbsReaderView mTbsReaderView;             //腾讯文件读取加载类
    public ViewGroup errorHandleLayout;              //错误提示显示布局
    public FrameLayout rootViewParent;

    public String filePath;                          //要加载的资源路径

    /**
     * Static entry point. The path travels as a string extra, which handleIntent reads back.
     */
    public static void viewFile(Context context, String filePath) {
        Intent intent = new Intent(context, TBSFileViewActivity.class);
        intent.putExtra(FILE_PATH, filePath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbs_file_view_layout;
    }

    @Override
    public Object newP() {
        return null;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        rootViewParent = findViewById(R.id.fl_rootview);
        errorHandleLayout = findViewById(R.id.ll_error_handle);
        filePath = handleIntent();
        ZNavBar navBar = findViewById(R.id.navbar);
        // The title is set before the path is validated, using the last path segment.
        if (filePath != null) {
            navBar.setTitle(new File(filePath).getName());
        }
        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty path, or one that is not a regular file, closes the screen before any reader is
        // made.
        if(TextUtils.isEmpty(filePath) || !new File(filePath).isFile()){
            finish();
            return;
        }
        // The reader is built once the main thread's queue is idle. Returning false removes the
        // handler, so it runs only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                onCreateDelay(savedInstanceState);
                return false;
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void onCreateDelay(Bundle savedInstanceState){
        mTbsReaderView = new TbsReaderView(this, this);
        // The reader fills the whole root frame.
        FrameLayout.LayoutParams fl_LayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTbsReaderView.setLayoutParams(fl_LayoutParams);
        rootViewParent.addView(mTbsReaderView);
        displayFile(filePath);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reader is still null if the activity finished before the idle handler ran.
        if (this.mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String handleIntent() {
        // Returns null when there is no intent or no such extra.
        if (getIntent() != null)
            return getIntent().getStringExtra(FILE_PATH);
        return null;
    }

    private void displayFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // tempPath is set to the external storage root.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen is asked whether the extension from parseFormat is supported; for "doc.pdf" it
        // gets "pdf".
        boolean result = mTbsReaderView.preOpen(parseFormat(filePath), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
            mTbsReaderView.setVisibility(View.VISIBLE);
            errorHandleLayout.setVisibility(View.GONE);
        } else {
            // Unsupported type: if the file still exists, it is sent to another app by MIME type
            // through ACTION_VIEW and this screen finishes. The error layout is made visible below
            // in either case.
            File file = new File(filePath);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String type = FileUtil.getMIMEType(file);
                intent.setDataAndType(Uri.fromFile(file), type);
                startActivity(intent);
                finish();
            }
            mTbsReaderView.setVisibility(View.GONE);
            errorHandleLayout.setVisibility(View.VISIBLE);
        }
    }

    private String parseFormat(String filePath) {
        // Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole
        // path comes back. "/a/b.pdf" gives "pdf".
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

    /**
     * Returns the last path segment up to its first dot. "/sd/doc.v2.pdf" gives start 4 and end 7,
     * so "doc". A segment with no dot is returned whole, and null gives an empty string.
     */
    public static String getFileName(String filePath) {
        String str = "";
        if (filePath == null) {
            return str;
        }
        int start = filePath.lastIndexOf("/") + 1;
        if (start == -1) {
            return filePath;
        }
        int end = filePath.indexOf(".", start);
        if (end == -1) {
            return filePath.substring(start);
        } else {
            return filePath.substring(start, end);
        }

    }
}
