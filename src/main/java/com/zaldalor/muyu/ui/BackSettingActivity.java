/*
 * Screen for choosing a background. Each time it resumes, it asks BackSetPresent for the
 * categories. updateBackCate then selects the first category and requests its backgrounds, and
 * updateBackInfoList fills two horizontal lists: all backgrounds of the category, and the owned
 * ones. Tapping an owned background or a free one marks it in use. Tapping a priced background
 * that is not bought opens a dialog that leads to PayActivity. Save sends the id of the background
 * in use in the owned list.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ActivitySettingBackBinding;
import com.zaldalor.muyu.model.BackCate;
import com.zaldalor.muyu.model.BackInfo;
import com.zaldalor.muyu.present.BackSetPresent;
import com.zaldalor.muyu.ui.adapter.CateAdapter;
import com.zaldalor.muyu.ui.adapter.FishBackAdapter;
import com.zaldalor.muyu.ui.adapter.ItemClickListener;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BackSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until the first updateBackInfoList call.
     */
    public List<BackInfo> mAllBackList;
    /**
     * Starts empty, so a save before any load sends id 0.
     */
    public List<BackInfo> mBuyBackList = new ArrayList<>();
    public FishBackAdapter backAdapter;
    public FishBackAdapter buyBackAdapter;
    public CateAdapter cateAdapter;
    public List<BackCate> mBackCateList;
    public ActivitySettingBackBinding binding;

    @Override
    public Object newP() {
        return new BackSetPresent();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Marks the tapped owned background as in use and clears every other one. The match is by id,
     * so entries that share an id are all marked.
     */
    public ItemClickListener buyItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            for (BackInfo item : mBuyBackList) {
                item.setIsUse(0);
                if (item.getId() == mBuyBackList.get(position).getId()) {
                    item.setIsUse(1);
                }
            }
            buyBackAdapter.notifyDataSetChanged();
        }
    };
    public ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // A null entry is ignored.
            BackInfo back = mAllBackList.get(position);
            if (back == null) return;
            float price = 0;
            // A missing or unparsable price leaves 0, which counts as free. "6.00" gives 6 and
            // opens the buy dialog unless already bought. "NaN" parses, but NaN > 0 is false, so
            // it also counts as free.
            try {
                price = Float.parseFloat(back.getPrice());
            } catch (Exception e) {
            }
            if (back.getIsBuy() == 1 || !(price > 0)) {
                for (BackInfo item : mAllBackList) {
                    item.setIsUse(0);
                    if (item.getId() == mAllBackList.get(position).getId()) {
                        item.setIsUse(1);
                    }
                }
                // The save reads 已拥有, so the same background is marked there too.
                for (BackInfo item : mBuyBackList) {
                    // If the tapped background is not in the owned list, no owned item stays in
                    // use, and save then sends id 0.
                    item.setIsUse(item.getId() == back.getId() ? 1 : 0);
                }
                backAdapter.notifyDataSetChanged();
                buyBackAdapter.notifyDataSetChanged();
            } else {
                setBuyText(back);
            }

        }
    };

    /**
     * Selects only the tapped category and requests its backgrounds. A null or empty category list
     * ignores the tap.
     */
    public ItemClickListener cateItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (mBackCateList != null && mBackCateList.size() > 0) {
                for (BackCate item : mBackCateList) {
                    item.setSelected(false);
                    if (item.getId() == mBackCateList.get(position).getId()) {
                        item.setSelected(true);
                        ((BackSetPresent) getP()).getBackList(item.getId());
                    }

                }
                cateAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from PayActivity. Each run reloads the
        // categories, and updateBackCate selects the first one again.
        super.onResume();
        ((BackSetPresent) getP()).getBackCateList();
    }

    private void initView() {
        binding.navbar.setBackOnClickListenser(mBackListener);
        buyBackAdapter = new FishBackAdapter(this, buyItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.buyRecycleview.setLayoutManager(layoutManager);
        binding.buyRecycleview.setAdapter(buyBackAdapter);
        // Converts 10 dp into pixels for the gap between items.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(10.0F));
        binding.buyRecycleview.addItemDecoration(spaceItemDecoration);

        backAdapter = new FishBackAdapter(this, itemClickListener);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.backRecycleview.setLayoutManager(layoutManager2);
        binding.backRecycleview.setAdapter(backAdapter);
        spaceItemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(10.0F));
        binding.backRecycleview.addItemDecoration(spaceItemDecoration);

        cateAdapter = new CateAdapter(this, cateItemClickListener);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        binding.cateRecycleview.setLayoutManager(layoutManager3);
        binding.cateRecycleview.setAdapter(cateAdapter);
        spaceItemDecoration = new SpaceItemDecoration(DisplayUtils.dp2px(10.0F));
        binding.cateRecycleview.addItemDecoration(spaceItemDecoration);

        binding.save.setOnClickListener(v -> {
            // Stays 0 when no owned background is in use. If several are in use, the last one in
            // the list wins.
            int id = 0;
            for (BackInfo item : mBuyBackList) {
                if (item.getIsUse() == 1) {
                    id = item.getId();
                }
            }
            ((BackSetPresent) getP()).saveBack(id);
        });

    }

    /**
     * Shows the points and the price needed for this background. Confirm opens PayActivity with
     * type "background" plus the id, name, price and points, the points passed as a string.
     */
    private void setBuyText(BackInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.buy_dialog, null);
        builder.setView(view);
        TextView textView = view.findViewById(R.id.content);
        String content = new StringBuilder("该背景需要达到").append(info.getIntegral())
                .append("功德或").append(info.getPrice()).append("元奉请，确定要设置该背景吗？").toString();
        textView.setText(content);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        //设置确认按钮
        view.findViewById(R.id.save).setOnClickListener(v1 -> {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("type", "background");
            intent.putExtra("id", info.getId());
            intent.putExtra("name", info.getName());
            intent.putExtra("price", info.getPrice());
            intent.putExtra("integral", String.valueOf(info.getIntegral()));
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v1 -> {
            dialog.dismiss();
        });
        // A BitmapDrawable with no bitmap draws nothing, so only the inflated layout shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }


    /**
     * A null or empty list leaves the category adapter unchanged and requests no backgrounds.
     */
    public void updateBackCate(List<BackCate> backCates) {
        mBackCateList = backCates;
        if (mBackCateList != null && mBackCateList.size() > 0) {
            mBackCateList.get(0).setSelected(true);
            cateAdapter.setList(backCates);
            ((BackSetPresent) getP()).getBackList(backCates.get(0).getId());
        }
    }

    /**
     * Replaces both lists. The two adapters get different flags, false for all backgrounds and
     * true for the owned ones.
     */
    public void updateBackInfoList(List<BackInfo> list, List<BackInfo> buyList) {
        mAllBackList = list;
        mBuyBackList = buyList;
        backAdapter.setList(mAllBackList, false);
        buyBackAdapter.setList(mBuyBackList, true);
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.top = space;
        }

    }
}
