/*
 * Collects user feedback: a type chosen in a spinner loaded from R.array.feedback and free text
 * capped at 200 characters. A TextWatcher keeps the "n/200" counter current and trims input past
 * the limit. feed() rejects empty text, opens a progress dialog and sends the type and text to
 * FeedBackPresent, whose result comes back through showFeedResult.
 */
package com.zaldalor.muyu.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.present.FeedBackPresent;
import com.zaldalor.muyu.ui.view.ProgressDialogUtil;

/**
 * 功能描述：反馈页
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresent> implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.fb_submit)
    public Button submitBtn;
    @BindView(R.id.fb_content)
    public EditText contentEt;
    @BindView(R.id.input_number)
    public TextView input_number;
    @BindView(R.id.spinner)
    public Spinner spinner;


    @Override
    public FeedBackPresent newP() {
        return new FeedBackPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FeedBackActivity.this.finish();
            }
        });
        submitBtn.setOnClickListener(this);
        contentEt.addTextChangedListener(mTextWatcher);

        // The adapter keeps array order, so a spinner position matches the array index used by
        // feed().
        String[]  mItems = getResources().getStringArray(R.array.feedback);
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>( this,R.layout.spinner_item,mItems);
        spinner.setAdapter(mAdapter);

    }

    /**
     * Counts and limits the text in contentEt; previousText and the selection fields carry state
     * from one callback to the next.
     */
    public TextWatcher mTextWatcher = new TextWatcher() {
        public CharSequence previousText;
        public int selStart;
        public int selEnd;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length over 200, e.g. 15 characters gives "15/200"; empty text
            // shows "0/200".
            if( s.length()!=0) {

                String str = String.valueOf(s.length())+"/200";
                 input_number.setText(str);
            }else
                input_number.setText("0/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
            selStart = contentEt.getSelectionStart();
            selEnd = contentEt.getSelectionEnd();
            // previousText is the sequence handed to beforeTextChanged; when its length passes 200
            // a toast is shown and input is cut back.
            if (previousText.length() > 200) {
                Toast.makeText(FeedBackActivity.this, "超过输入最大数量限制", Toast.LENGTH_SHORT).show();
                // Removes from the character just before the selection start to the selection end;
                // with the cursor at 201, delete(200, 201) drops the last typed character.
                s.delete(selStart - 1, selEnd);
                int tempSelection = selStart;
                contentEt.setText(s);
                // The cursor is placed back at the selection start saved before the deletion.
                contentEt.setSelection(tempSelection);
        }
    }
};

    private void feed(){
        // 反馈类型从1开始计数
        int type = spinner.getSelectedItemPosition()+1;
        String content = contentEt.getText().toString();

        if(TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // progressDialog is set here before the request, and showFeedResult dismisses it, so a
        // result is expected only after feed() has run.
        progressDialog = ProgressDialogUtil.showDialogForLoading(this,
                "正在反馈...");
        getP().feed(type,content);
    }

    public Dialog progressDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fb_submit:
                feed();
                break;
            default:
        }
    }

    public void showFeedResult(boolean result,String msg) {

        // Dismissed before either branch, so the dialog closes on both success and failure.
        progressDialog .dismiss();
        if (result) {
            Toast.makeText(FeedBackActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(FeedBackActivity.this, "反馈失败:"+msg, Toast.LENGTH_SHORT).show();
        }
    }



}
