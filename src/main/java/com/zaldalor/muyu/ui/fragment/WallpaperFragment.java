/*
 * Shows a wallpaper browser: a category strip, a horizontal wallpaper strip and a large preview,
 * with a clock mode toggled by the eye button. Categories are requested from the presenter in
 * initData and again each time the fragment becomes visible to the user. updateCateView preselects
 * the first category and requests its wallpapers, and updateWallListView preselects the first
 * wallpaper and shows it; taps on either strip repeat the same steps for the chosen item. The
 * selected wallpaper, held in mWallerPaper, drives the car button: an owned wallpaper is
 * downloaded on the io thread and saved to the gallery, any other opens a dialog that leads to
 * PayActivity. onCreateView must build the binding and adapters before any update method runs,
 * because those methods use both.
 */
package com.zaldalor.muyu.ui.fragment;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.FragmentWallpaperBinding;
import com.zaldalor.muyu.model.WallCate;
import com.zaldalor.muyu.model.WallerPaper;
import com.zaldalor.muyu.model.WxPayResponse;
import com.zaldalor.muyu.present.WallpaperPresent;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.adapter.ItemClickListener;
import com.zaldalor.muyu.ui.adapter.WallCateAdapter;
import com.zaldalor.muyu.ui.adapter.WallerAdapter;
import com.zaldalor.muyu.util.DateUtil;
import com.zaldalor.muyu.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.mvp.BaseLazyFragment;
import app.util.DisplayUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class WallpaperFragment extends BaseLazyFragment<WallpaperPresent> implements View.OnClickListener {

    public static final String TAG = "PlanFragment";

    public FragmentWallpaperBinding binding;
    public WallCateAdapter cateAdapter;
    public WallerAdapter wallerAdapter;
    public List<WallerPaper> mWallerPaperList;
    public List<WallCate> mWallCateList;
    /**
     * Currently selected wallpaper, read by buyBg; stays null until a non-empty wallpaper list
     * arrives.
     */
    public WallerPaper mWallerPaper;

    @Override
    public int getLayoutId() {
        // Returns no layout id; the view comes from the binding inflated in onCreateView.
        return -1;
    }

    private void initView() {
        wallerAdapter = new WallerAdapter(getContext(), itemClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.wallRecycleview.setLayoutManager(manager);
        binding.wallRecycleview.setAdapter(wallerAdapter);
        // Offsets come from SpaceItemDecoration, which adds the gap to the right and top of every
        // item.
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(4.0f));
        binding.wallRecycleview.addItemDecoration(itemDecoration);

        cateAdapter = new WallCateAdapter(getContext(), cateItemClickListener);
        LinearLayoutManager cateManager = new LinearLayoutManager(getContext());
        cateManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.wallCateRecycleview.setLayoutManager(cateManager);
        binding.wallCateRecycleview.setAdapter(cateAdapter);
        RecyclerView.ItemDecoration cateItemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(10.0f));
        binding.wallCateRecycleview.addItemDecoration(cateItemDecoration);

        binding.eye.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.car.setOnClickListener(this);

        // Starts the clock, which then reposts itself every second through mRunnable.
        updateTime();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWallpaperBinding.inflate(inflater);
        // initView needs the binding, so it must run after inflate and before the root is
        // returned.
        initView();
        return binding.getRoot();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Log.i(TAG, "initData");
        getP().getWallCateList();
    }

    @Override
    public WallpaperPresent newP() {
        return new WallpaperPresent();
    }

    public static WallpaperFragment newInstance() {
        return new WallpaperFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Visibility of the wallpaper strip serves as the mode flag: visible means browsing mode,
        // so a tap switches to clock mode and back.
        switch (v.getId()) {
            case R.id.eye:
                if (binding.wallRecycleview.getVisibility() == View.VISIBLE) {
                    binding.wallCateRecycleview.setVisibility(View.GONE);
                    binding.wallRecycleview.setVisibility(View.GONE);
                    binding.menu.setVisibility(View.GONE);
                    binding.space.setVisibility(View.GONE);
                    binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    binding.wallDesc.setVisibility(View.GONE);
                    binding.wallName.setVisibility(View.GONE);
                    binding.timell.setVisibility(View.VISIBLE);
                } else {
                    binding.wallCateRecycleview.setVisibility(View.VISIBLE);
                    binding.wallRecycleview.setVisibility(View.VISIBLE);
                    binding.menu.setVisibility(View.VISIBLE);
                    binding.space.setVisibility(View.VISIBLE);
                    binding.wallDesc.setVisibility(View.VISIBLE);
                    binding.wallName.setVisibility(View.VISIBLE);
                    binding.timell.setVisibility(View.GONE);
                    binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                }
                break;
            case R.id.menu:
                // Shows or hides only the category strip; the wallpaper strip and preview stay as
                // they are.
                if (binding.wallCateRecycleview.getVisibility() == View.VISIBLE) {
                    binding.wallCateRecycleview.setVisibility(View.GONE);
                } else {
                    binding.wallCateRecycleview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.car:
                buyBg();
                break;
        }
    }

    private void buyBg() {
        // nothing selected yet, e.g. the category has no wallpapers
        if (mWallerPaper == null) {
            return;
        }
        // An isBuy of exactly 1 downloads the image; any other value opens the purchase dialog.
        if (mWallerPaper.getIsBuy() == 1) {
            startDownload(getContext(), mWallerPaper.getImgUrl());
        } else {
            setBuyText(mWallerPaper);
        }
    }

    public ItemClickListener cateItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Marks only the tapped category as selected and loads its wallpapers. Example: ids
            // [5, 7, 9] and position 2 give cateId 9 and getWallList("9"); if no index matches the
            // position, cateId stays 0 and "0" is requested.
            if (mWallCateList != null && mWallCateList.size() > 0) {
                int cateId = 0;
                for (int i = 0; i < mWallCateList.size(); i++) {
                    WallCate mywallCate = mWallCateList.get(i);
                    mywallCate.setSelected(i == position);
                    if (i == position) {
                        cateId = mywallCate.getId();
                    }
                }
                cateAdapter.notifyDataSetChanged();
                getP().getWallList("" + cateId);
            }
        }
    };

    public ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Position indexes mWallerPaperList directly, so it must match the adapter's list,
            // which updateWallListView sets to the same list.
            if (mWallerPaperList != null && mWallerPaperList.size() > 0) {
                mWallerPaper = mWallerPaperList.get(position);
                for (WallerPaper paper : mWallerPaperList) {
                    // Compares by reference, so only the one object taken from the list is marked,
                    // even if two entries hold equal data.
                    paper.setSelected(paper == mWallerPaper);
                }
                wallerAdapter.notifyDataSetChanged();
                // Puts the chosen image in the large preview and updates the name and intro shown
                // under it.
                Glide.with(getContext()).load(mWallerPaper.getImgUrl()).into(binding.wallBig);
                binding.wallName.setText(mWallerPaper.getName());
                binding.wallDesc.setVtext(mWallerPaper.getIntro());
            }
        }
    };

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only right and top get the gap, so the first item has no left margin and the strip
            // ends with one trailing gap.
            outRect.right = space;
            outRect.top = space;
        }
    }

    public void updateCateView(List<WallCate> wallCateList) {
        this.mWallCateList = wallCateList;
        // With no categories the car button is hidden, so buyBg cannot be reached from this view;
        // mWallCateList is stored as given either way.
        if (wallCateList != null && wallCateList.size() > 0) {
            binding.car.setVisibility(View.VISIBLE);
            // The first category is preselected before the adapter receives the list, so it draws
            // as selected at once, and its wallpapers are requested straight away.
            wallCateList.get(0).setSelected(true);
            cateAdapter.setList(wallCateList);
            getP().getWallList("" + wallCateList.get(0).getId());
        } else {
            binding.car.setVisibility(View.GONE);
        }
    }

    public void updateWallListView(List<WallerPaper> mWallerPaperList) {
        this.mWallerPaperList = mWallerPaperList;
        // On a null or empty list the strip, preview and mWallerPaper keep their previous
        // contents; only the stored list changes.
        if (mWallerPaperList != null && mWallerPaperList.size() > 0) {
            WallerPaper firstPaper = mWallerPaperList.get(0);
            firstPaper.setSelected(true);
            wallerAdapter.setList(mWallerPaperList);
            // Selecting the first wallpaper here gives the car button a target without any tap.
            mWallerPaper = firstPaper;
            Glide.with(getContext()).load(firstPaper.getImgUrl()).into(binding.wallBig);
            binding.wallName.setText(firstPaper.getName());
            binding.wallDesc.setVtext(firstPaper.getIntro());
        }
    }

    private boolean saveImage(Bitmap bmp) {
        // Path used below Android 10: the platform writes the bitmap into the gallery with a fixed
        // title and description and returns the new entry's URI as a string.
        String insertImage = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bmp, "壁纸", "佛壁");
        // insertImage returns the new image's URI as a string, or null when saving fails, so the
        // toast only appears on success. This runs on the io thread, so the toast is posted to the
        // main thread.
        if (!TextUtils.isEmpty(insertImage)) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getContext(), "图片保存成功!" + insertImage, Toast.LENGTH_SHORT).show());
            Log.e("打印保存路径", insertImage + "-");
        }
        return !TextUtils.isEmpty(insertImage);
    }

    /**
     * Creates an empty MediaStore image row, then writes the bitmap into it as a JPEG at quality
     * 90. Returns whether the JPEG was written.
     */
    private boolean saveImage29(Bitmap bmp) {
        ContentValues values = new ContentValues();
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The row is created first so that its URI can be opened for writing below.
        Uri insert = getContext().getContentResolver().insert(external, values);
        // 获取uri对应的输出流
        try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(insert, "rw")) {
            // 将bitmap压缩成一个图片，然后写入到插入图片的输出流
            boolean compress = bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            if (compress) {
                Log.e("保存成功", "success");
            } else {
                Log.e("保存失败", "fail");
            }
            // Returns true only when the JPEG was fully written to the stream; an IOException
            // while opening or closing the stream gives false.
            return compress;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The download blocks, so it runs on the io scheduler, and the toast is shown back on the main
     * thread. downloadAndSave catches its own exceptions and emits nothing on failure, so a failed
     * download or save shows no toast and never reaches the error handler.
     */
    public void startDownload(Context context, String url) {
        // The emitter is handed to downloadAndSave, which decides whether anything is emitted; the
        // subscriber shows the toast once per emitted value.
        Observable.<Boolean>create(emitter -> downloadAndSave(context, url, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Toast.makeText(getContext(), "已经保存到相册", Toast.LENGTH_SHORT).show();
                }, e -> {
                    Log.e(TAG, "e " + e.getMessage());
                });
    }

    public void downloadAndSave(Context context, String url,
                                ObservableEmitter<Boolean> emitter) {
        // Called on the io scheduler; Glide's submit().get() blocks until the image has loaded at
        // its original size, which is why it must stay off the main thread.
        try {
            Bitmap bitmap = Glide.with(context).
                    asBitmap().
                    load(url).
                    submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).
                    get();
            if (bitmap != null) {
                //这里是Android 10以上的保存方式
                boolean saved;
                // Android 10 and above save through a MediaStore row and output stream; older
                // versions use insertImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saved = saveImage29(bitmap);
                } else {
                    saved = saveImage(bitmap);
                }
                // true is emitted only after a successful save; the emitter is never completed or
                // errored, so a failure ends silently after the log line.
                if (saved) {
                    emitter.onNext(true);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "e " + e.getMessage());
        }
    }

    public void payFail(String result) {
        // Shows the failure text received from the caller appended to a fixed prefix.
        Toast.makeText(getContext(), "购买失败:" + result, Toast.LENGTH_SHORT).show();
    }

    public void wxPay(WxPayResponse.WxPayInfo wxPayInfo) {
        try {
            // Creates the WeChat API client with the app id and sends a PayReq; any exception from
            // the SDK is printed and does not reach the caller.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), ApplicationProcess.APP_ID, true);
            PayReq request = new PayReq();
            request.extData = "";
            api.sendReq(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBuyText(WallerPaper wallerPaper) {
        // Builds a custom dialog showing the price; confirming opens PayActivity with type, id,
        // name and price extras and then closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.buy_dialog, null);
        builder.setView(dialogView);
        TextView content = dialogView.findViewById(R.id.content);
        content.setText("该壁纸为付费壁纸，需支付" + wallerPaper.getPrice() + "元购买，确定支付吗？");
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        View saveBt = dialogView.findViewById(R.id.save);
        saveBt.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra("type", "wallpaper");
            intent.putExtra("id", wallerPaper.getId());
            intent.putExtra("name", wallerPaper.getName());
            intent.putExtra("price", wallerPaper.getPrice());
            startActivity(intent);
            dialog.dismiss();
        });
        View cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // An empty BitmapDrawable draws nothing, so only the inflated dialog layout shows, not the
        // default window background.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    /**
     * Kept as one field so each updateTime call reposts the same Runnable.
     */
    public final Runnable mRunnable = () -> updateTime();

    private void updateTime() {
        // Hour and minute are read in the fixed GMT+8 zone, whatever the device's own time zone.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        int hour = c.get(Calendar.HOUR_OF_DAY);//获取当前HOUR
        int minute = c.get(Calendar.MINUTE);//获取当前MINUTE
        int second = c.get(Calendar.SECOND);//获取当前SECOND
        binding.time.setText(Utils.NumFormat(hour) + ":" + Utils.NumFormat(minute));
        binding.sCalendar.setText(DateUtil.getSysDate() + " " + DateUtil.getWeek());
        binding.lCalendar.setText("");
        // Reschedules itself on the root view every 1000 ms, so the displayed minute changes
        // within a second of the real change.
        binding.getRoot().postDelayed(mRunnable, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible the categories are fetched again, which resets
        // selection to the first category and first wallpaper.
        if (isVisibleToUser) {
            getP().getWallCateList();
        }
    }
}
