/*
 * Shows a ranking made of three parts: the current user's own place, a podium of the top three,
 * and the full ranked list below. onCreate sets up the binding and the adapter, and initData asks
 * the SortPresent presenter for the "today" ranking. The result arrives in updateRanking, which
 * fills the header views and hands the list to the adapter. Glide loads every avatar through one
 * rounded-corner transformation shared by all the images.
 */
package com.zaldalor.muyu.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldalor.muyu.databinding.ActivityUserSortBinding;
import com.zaldalor.muyu.model.RankingResponse;
import com.zaldalor.muyu.model.User;
import com.zaldalor.muyu.present.SortPresent;
import com.zaldalor.muyu.ui.adapter.SortAdapter;

import app.image.CornerMaskTransformation;
import app.util.DisplayUtils;

import java.util.List;

public class UserSortActivity extends BaseActivity {

    public ActivityUserSortBinding binding;
    public SortAdapter adapter;

    @Override
    public Object newP() {
        return new SortPresent();
    }

    @Override
    public int getLayoutId() {
        // Returns -1 instead of a layout id; the content view is set from the binding in onCreate.
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Creates the adapter that updateRanking later fills, so it must run before any ranking
        // arrives.
        initView();
    }

    private void initView() {
        binding.navbar.setBackOnClickListenser(mBackListener);
        adapter = new SortAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.sortRecycleview.setLayoutManager(linearLayoutManager);
        binding.sortRecycleview.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((SortPresent) getP()).getRankingInfo("today");
    }

    /**
     * RecyclerView的ItemDecoration
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel gap set on each item's right and top sides. For example, 10 leaves 10 pixels to
         * the right of and above each row.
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

    public void updateRanking(RankingResponse ranking) {
        // Only a null response is skipped. getData() and its user must be present, or the calls
        // below throw.
        if (ranking == null) return;
        // 我的排名
        User user = ranking.getData().getUser();
        binding.mySort.setText(String.valueOf(user.getListorder()));
        binding.myName.setText(user.getNickname());
        binding.myScore.setText(String.valueOf(user.getNum()));
        // Rounds all four corners with a 30 dp radius, converted to pixels. The same options are
        // reused for the podium avatars.
        CornerMaskTransformation cornerMaskTransformation = new CornerMaskTransformation(this, DisplayUtils.dp2px(30.0F));
        cornerMaskTransformation.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .transform(cornerMaskTransformation);
        Glide.with(this)
                .load(user.getAvatar())
                .apply(options)
                .into(binding.myIcon);

        // The adapter gets the full list, including the three users who are also shown on the
        // podium.
        adapter.setList(ranking.getData().getUserList());
        List<User> userList = ranking.getData().getUserList();
        // Indices 0 to 2 fill podium slots 1 to 3, and the loop breaks at index 3. With fewer
        // users, for example two, slot 3 keeps whatever it showed before.
        for (int i = 0; i < userList.size(); i++) {
            User user1 = userList.get(i);
            if (i > 2) {
                break;
            }
            if (i == 0) {
                binding.name1.setText(user1.getNickname());
                binding.score1.setText(String.valueOf(user1.getNum()));
                Glide.with(this)
                        .load(user1.getAvatar())
                        .apply(options)
                        .into(binding.icon1);
            } else if (i == 1) {
                binding.name2.setText(user1.getNickname());
                binding.score2.setText(String.valueOf(user1.getNum()));
                Glide.with(this)
                        .load(user1.getAvatar())
                        .apply(options)
                        .into(binding.icon2);
            } else if (i == 2) {
                binding.name3.setText(user1.getNickname());
                binding.score3.setText(String.valueOf(user1.getNum()));
                Glide.with(this)
                        .load(user1.getAvatar())
                        .apply(options)
                        .into(binding.icon3);
            }
        }
    }
}
