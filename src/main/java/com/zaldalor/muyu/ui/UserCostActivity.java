/*
 * Lists the user's orders in a vertical RecyclerView built with view binding. onCreate inflates
 * the generated binding, sets it as the content view and creates the adapter. initData asks the
 * CostPresent presenter for orders. The list comes back through updateOrderList, which replaces
 * the adapter's data.
 */
package com.zaldalor.muyu.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.databinding.ActivityUserCostBinding;
import com.zaldalor.muyu.model.OrderInfo;
import com.zaldalor.muyu.present.CostPresent;
import com.zaldalor.muyu.ui.adapter.CostAdapter;

import java.util.List;

public class UserCostActivity extends BaseActivity {

    public ActivityUserCostBinding binding;
    public CostAdapter adapter;

    @Override
    public Object newP() {
        return new CostPresent();
    }

    @Override
    public int getLayoutId() {
        // Returns -1 instead of a layout id; the content view comes from the binding set in
        // onCreate.
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserCostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the recycler view and nav bar are attached. It creates the
        // adapter that updateOrderList needs.
        initView();
    }

    private void initView() {
        binding.navbar.setBackOnClickListenser(mBackListener);
        adapter = new CostAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.costRecycleview.setLayoutManager(linearLayoutManager);
        binding.costRecycleview.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((CostPresent) getP()).getOrderList(1, 20, "all");
    }

    /**
     * RecyclerView的ItemDecoration
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Only the right and top offsets are set. For example, a space of 8 gives each item 8
         * pixels to its right and above it.
         */
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.right = space;
            rect.top = space;
        }
    }

    public void updateOrderList(List<OrderInfo> list) {
        // A null list is ignored and the rows already shown stay in place.
        if (list == null) return;
        adapter.setList(list);
    }
}
