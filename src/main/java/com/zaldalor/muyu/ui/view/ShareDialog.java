/*
 * A bottom-anchored dialog that shows a cancel button and three share options, and passes each tap
 * on to a registered ClickListener. onCreate calls init, which inflates the layout and gives each
 * of the four views its own ButtonClickListener. init then pins the window to the bottom,
 * stretches it to the display width and pads it. The listener field is read only when a tap
 * happens, so setClicklistener works before or after the dialog is shown. With no listener set,
 * taps do nothing.
 */
package com.zaldalor.muyu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DisplayUtils;

import com.zaldalor.muyu.R;

public class ShareDialog extends Dialog {
    public Context mContext;
    public ClickListener clickListener;

    /**
     * Type codes that doShare receives: share_1, share_2 and share_3 map to 1, 2 and 3 in that
     * order.
     */
    public static final int WXHY = 1;
    public static final int WXPYQ = 2;
    public static final int XTDX = 3;


    public ShareDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.mContext = context;
    }

    /**
     * Runs once from onCreate, not from the constructor, so the views exist only after the dialog
     * is created.
     */
    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null, false);

        setContentView(view);

        TextView cancel = view.findViewById(R.id.cancel);
        LinearLayout share1 = view.findViewById(R.id.share_1);
        LinearLayout share2 = view.findViewById(R.id.share_2);
        LinearLayout share3 = view.findViewById(R.id.share_3);

        cancel.setOnClickListener(new ButtonClickListener());
        share1.setOnClickListener(new ButtonClickListener());
        share2.setOnClickListener(new ButtonClickListener());
        share3.setOnClickListener(new ButtonClickListener());

        getWindow().setGravity(Gravity.BOTTOM);
        //获取Dialog的大小
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        //从默认显示中获取屏幕尺寸,将显示的宽度和高度放到点对象
        display.getSize(outSize);
        //修改Dialog的内容大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is set to the full display width, and the decor padding below insets the visible
        // content from both edges.
        params.width = outSize.x;

        // Pads 12dp on the left and right and 13dp at the bottom, so the content does not touch
        // the screen edges.
        getWindow().getDecorView().setPadding(DisplayUtils.dp2px(12.0F), 0, DisplayUtils.dp2px(12.0F), DisplayUtils.dp2px(13.0F));
        // Writes the changed attributes back, which is how the new width takes effect.
        getWindow().setAttributes(params);
    }

    /**
     * An inner class, so each click reads the outer clickListener as it is at that moment.
     */
    public class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Clicks from any other id fall through without a callback.
            switch (view.getId()) {
                case R.id.cancel:
                    if (clickListener != null) {
                        clickListener.doCancel();
                    }
                    break;
                case R.id.share_1:
                    if (clickListener != null) {
                        clickListener.doShare(WXHY);
                    }
                    break;
                case R.id.share_2:
                    if (clickListener != null) {
                        clickListener.doShare(WXPYQ);
                    }
                    break;
                case R.id.share_3:
                    if (clickListener != null) {
                        clickListener.doShare(XTDX);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setClicklistener(ClickListener clicklistener) {
        this.clickListener = clicklistener;
    }

    /**
     * Nothing in the dialog dismisses it after a tap, so any dismissal is left to the listener.
     */
    public interface ClickListener {
        ///取消
        void doCancel();

        //分享
        void doShare(int type);

    }
}
