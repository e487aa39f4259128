/*
 * Shows the text recognised from an image in a two-tab pager, with a text page and an image page,
 * and lets the user copy, share or save that text. The intent supplies the raw OCR JSON as
 * "content" and the image path as "picPath". handMsg parses the JSON into one line per recognised
 * word entry, and copy, share and save each call it afresh instead of caching the result. initData
 * wires the buttons, builds both fragments and the adapter, and attaches the tabs. Each tab gets a
 * custom view whose label is bolded and recoloured when it is selected.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.model.BaiduOCRModel;
import com.zaldalor.muyu.ui.fragment.RvImgFragment;
import com.zaldalor.muyu.ui.fragment.RvTxtFragment;
import com.zaldalor.muyu.util.FileUtil;

import app.ui.tabs.TabPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TxtResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txt_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.txt_viewPager)
    public ViewPager viewPager;
    @BindView(R.id.back)
    public RelativeLayout back;
    @BindView(R.id.copy)
    public LinearLayout copy;
    @BindView(R.id.share)
    public LinearLayout share;
    @BindView(R.id.save)
    public LinearLayout save;

    /**
     * Raw JSON string from the "content" extra, parsed again by handMsg on every copy, share or
     * save.
     */
    public String content;
    public List<Fragment> fragmentList = new ArrayList<>();
    public TabPagerAdapter adapter;
    /**
     * Tab labels by index, matching the fragmentList order: the text page is at 0 and the image
     * page at 1. getTabView reads them by the same index.
     */
    public String[] titles = new String[] {"文本", "图片"};
    /**
     * Image path from the "picPath" extra, passed unchanged to the image page.
     */
    public String picPath;

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_txt_result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        copy.setOnClickListener(this);
        share.setOnClickListener(this);
        save.setOnClickListener(this);

        // Either extra may be absent and come back null. A null content makes handMsg return an
        // empty string.
        content = getIntent().getStringExtra("content");
        picPath = getIntent().getStringExtra("picPath");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Emptied first so that a repeated initData does not leave stale fragments ahead of the
        // two new ones.
        fragmentList.clear();
        // The text page receives the already parsed plain text, not the raw JSON.
        RvTxtFragment rvTxtFragment = RvTxtFragment.newInstance(handMsg());
        fragmentList.add(rvTxtFragment);
        RvImgFragment rvImgFragment = RvImgFragment.newInstance(picPath);
        fragmentList.add(rvImgFragment);
        // The adapter is built only once per activity instance, around the fragmentList field.
        if (adapter == null) {
            adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        }

        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 3 keeps both fragments alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call.
        tabLayout.setupWithViewPager(viewPager);

        // 设置每一个Tab 的Item
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // The custom views must be in place before updateTabTextView runs, because it looks up the
        // label inside tab.getCustomView().
        tab.setCustomView(getTabView(0));

        TabLayout.Tab tab1 = tabLayout.getTabAt(1);
        tab1.setCustomView(getTabView(1));

        // Registered after the initial selection, so it does not fire for tab 0 at start. That is
        // why the explicit call at the end exists.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with a tapped tab.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabTextView(tab, true);
            }
        });

        // Styles the initially selected first tab, which the listener above never saw.
        updateTabTextView(tabLayout.getTabAt(0), true);
    }

    /**
     * Inflates the per-tab layout without a parent and sets its label from titles at the same
     * position. For example, position 1 gives "图片".
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.txt_tab_item_view, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(titles[position]);
        return view;
    }

    /**
     * 更改TabLayout选中后的tab显示
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Both branches look up the label in the tab's custom view, so the tab must already have
        // one from getTabView. They differ only in bold versus normal typeface and in the selected
        // versus normal colour resource.
        if (selected) {
            TextView tabItemTextview = tab.getCustomView().findViewById(R.id.tab_item_textview);
            // 打开开关加粗
            tabItemTextview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabItemTextview.setTextColor(getResources().getColor(R.color.tab_login_selected_color));
            tabItemTextview.setText(tab.getText());
        } else {
            TextView tabItemTextview = tab.getCustomView().findViewById(R.id.tab_item_textview);
            // 取消开关不加粗
            tabItemTextview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabItemTextview.setTextColor(getResources().getColor(R.color.tab_login_normal_color));
            tabItemTextview.setText(tab.getText());
        }
    }

    @Override
    public void onClick(View view) {
        // The back button has its own listener set in initData, so only the three action buttons
        // arrive here.
        switch (view.getId()) {
            case R.id.copy:
                copyText();
                break;
            case R.id.share:
                shareText();
                break;
            case R.id.save:
                saveText();
                break;
        }
    }

    private void shareText() {
        share(handMsg());
    }

    /**
     * Asks for a file name, then writes the parsed text under external storage in Download/Xpdf,
     * using that name plus ".txt". For example, "notes" becomes notes.txt. Cancelling writes
     * nothing.
     */
    private void saveText() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入文件名");
        EditText editText = new EditText(this);
        builder.setView(editText);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The toast appears when saving starts, before the background write has run.
                Toast.makeText(TxtResultActivity.this, "正在保存" + editText.getText().toString(), Toast.LENGTH_SHORT).show();
                // The file write runs on a new thread so it stays off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtil.writeTxtToFile(handMsg(),
                                new StringBuilder().append(Environment.getExternalStorageDirectory())
                                        .append(File.separator)
                                        .append("Download")
                                        .append(File.separator)
                                        .append("Xpdf")
                                        .toString(),
                                editText.getText().toString() + ".txt");
                    }
                }).start();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(TxtResultActivity.this, "取消保存", Toast.LENGTH_SHORT).show();
            }
        });
        // Back or an outside tap also closes the dialog, without showing either button's toast.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void copyText() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", handMsg());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses content with Gson and appends each words_result entry's words followed by a newline.
     * For example, entries "ab" and "cd" give "ab\ncd\n". Any exception is caught and whatever was
     * appended so far is returned, usually an empty string. This covers null content, where
     * fromJson returns null, and a missing words_result list.
     */
    private String handMsg() {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            Gson gson = new Gson();
            BaiduOCRModel baiduOCRModel = gson.fromJson(content, BaiduOCRModel.class);
            List<BaiduOCRModel.WordsResultBean> words_result = baiduOCRModel.getWords_result();
            for (BaiduOCRModel.WordsResultBean bean : words_result) {
                sb.append(bean.getWords());
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb == null ? "" : sb.toString();
    }

    /**
     * Sends the text as a plain-text ACTION_SEND with the subject "分享". Wrapping it in
     * createChooser makes the system show the app picker every time rather than using a remembered
     * default.
     */
    private void share(String msg) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, msg);

        intent = Intent.createChooser(intent, "分享");
        startActivity(intent);
    }
}
