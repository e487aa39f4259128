/*
 * Edits a FishConfig: the fish and sound in use, subtitle mode and text, tapping mode and
 * interval, three auto-play switches and the music-stream volume. onCreate builds the views and
 * registers a receiver for volume changes. onResume reloads the working config through
 * showFishConfig. That method asks the presenter to fetch a config when the copy comes out null,
 * and otherwise redraws through updateView. Click handlers and dialogs change mFishConfig in
 * place. saveConfig turns it into a ReqBean.FishConfig for the presenter and applies and stores
 * the volume; it runs on the save button, the nav-bar back arrow and the system back key.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;
import app.util.DisplayUtils;
import app.util.PreferenceCache;

import com.google.gson.Gson;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.ActivitySettingBinding;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.FishInfo;
import com.zaldalor.muyu.model.FishSound;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.present.SettingPresent;
import com.zaldalor.muyu.ui.adapter.FishAdapter;
import com.zaldalor.muyu.ui.adapter.FishTextAdapter;

import java.util.Iterator;

public class SettingActivity extends BaseActivity<SettingPresent> implements View.OnClickListener {
    /**
     * Intent extra naming the stream whose volume changed; the receiver compares it with
     * STREAM_MUSIC.
     */
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    /**
     * Broadcast action the receiver is registered for in onCreate, and checked again in onReceive.
     */
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * Set in initView; saveConfig and the volume receiver both use it, so they depend on initView
     * having run.
     */
    public AudioManager am;
    public ActivitySettingBinding binding;
    /**
     * Volume level in the range 0 to maxVolume. It is written by initView, the seek bar and the
     * receiver, but it reaches the music stream only in saveConfig.
     */
    public int curVolume;
    public FishAdapter fishAdapter;
    public FishTextAdapter fishSoundAdapter;
    /**
     * Working config. It is null until showFishConfig obtains one; of the methods here, only
     * updateView checks it for null.
     */
    public FishConfig mFishConfig;
    /**
     * Tapping interval in tenths of a second. It is set from the config in showFishConfig and
     * changed by the tap-speed seek bar.
     */
    public int mTappingTime = 0;
    /**
     * Last text saved in the subtitle dialog; the value sent comes from mFishConfig, not from this
     * field.
     */
    public String mShowText = "";
    public int maxVolume;
    public VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    /**
     * One player is reused for every sound preview and released in onDestroy.
     */
    public MediaPlayer yinxiaoPlayer;

    /**
     * Gives each item a right-hand gap of space pixels to separate the cards in the horizontal
     * fish and sound lists.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.right = this.space;
            // the last item gets no trailing space
            if (recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1) {
                rect.right = 0;
            }
        }
    }

    /**
     * Plays a one-off preview of url. prepareAsync returns at once, and the prepared listener
     * starts playback later. An exception from setDataSource is logged, and no sound plays.
     */
    private void initAudio(String url) {
        try {
            // MediaPlayer accepts setDataSource only in the idle state, so an existing player is
            // stopped and reset first.
            if (this.yinxiaoPlayer != null) {
                this.yinxiaoPlayer.stop();
                this.yinxiaoPlayer.reset();
            }
            if (this.yinxiaoPlayer == null) {
                this.yinxiaoPlayer = new MediaPlayer();
            }
            this.yinxiaoPlayer.setDataSource(url);
            // A prepareAsync failure is logged on its own, and the listener and looping flag are
            // still set afterwards.
            try {
                this.yinxiaoPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e("Setting", "prepareAsync " + url, e);
            }
            this.yinxiaoPlayer.setOnPreparedListener(preparedPlayer -> preparedPlayer.start());
            this.yinxiaoPlayer.setLooping(false);
        } catch (Exception e) {
            Log.e("Setting", "setDataSource " + url, e);
        }
    }

    private void initView() {
        this.am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The seek bar range is 0 to this maximum.
        this.maxVolume = this.am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The default of -1 means no volume has been saved, so the current music-stream level is
        // used. For example, a saved 7 shows 7, while nothing saved shows the system level.
        int savedVolume = PreferenceCache.getInstance().getInt("volume", -1);
        this.curVolume = savedVolume;
        if (savedVolume < 0) {
            this.curVolume = this.am.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        this.binding.fishSettingLl.seekBar.setMax(this.maxVolume);
        this.binding.fishSettingLl.seekBar.setProgress(this.curVolume);
        this.binding.fishSettingLl.volume.setText(String.valueOf(this.curVolume));
        // Dragging only updates curVolume and the label; the stream volume itself changes in
        // saveConfig.
        this.binding.fishSettingLl.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SettingActivity.this.curVolume = progress;
                SettingActivity.this.binding.fishSettingLl.volume.setText(String.valueOf(SettingActivity.this.curVolume));
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The back arrow saves before closing, matching what onBackPressed does.
        this.binding.navbar.setBackOnClickListenser(view -> {
            saveConfig();
            finish();
        });
        // Fish selection. The price is parsed as a float, and a price that fails to parse counts
        // as 0.
        this.fishAdapter = new FishAdapter(this, position -> {
            FishInfo fishInfo = this.mFishConfig.getFishList().get(position);
            float f = 0.0f;
            try {
                f = Float.parseFloat(fishInfo.getPrice());
            } catch (Exception unused) {
            }
            // A bought fish or one priced 0 or less is selected, and any other opens the purchase
            // dialog with the selection unchanged. For example, price "6.6" with isBuy 0 opens the
            // dialog, while price "0" selects the fish.
            if (fishInfo.getIsBuy() == 1 || !(f > 0.0f)) {
                // Every fish is cleared and then each fish whose id equals the clicked one is set,
                // so the previous choice is dropped.
                for (FishInfo fishInfo2 : this.mFishConfig.getFishList()) {
                    fishInfo2.setIsUse(0);
                    if (fishInfo2.getId() == this.mFishConfig.getFishList().get(position).getId()) {
                        fishInfo2.setIsUse(1);
                    }
                }
                this.fishAdapter.notifyDataSetChanged();
                return;
            }
            setBuyText(fishInfo);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.fishSettingLl.fishRecycleview.setLayoutManager(linearLayoutManager);
        this.binding.fishSettingLl.fishRecycleview.setAdapter(this.fishAdapter);
        this.binding.fishSettingLl.fishRecycleview.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10.0f)));
        // Sound selection follows the same clear-then-set pattern with no price check, and it
        // previews the chosen sound through initAudio.
        this.fishSoundAdapter = new FishTextAdapter(this, position -> {
            for (FishSound fishSound : this.mFishConfig.getFishSoundList()) {
                fishSound.setIsUse(0);
                if (fishSound.getId() == this.mFishConfig.getFishSoundList().get(position).getId()) {
                    fishSound.setIsUse(1);
                    initAudio(fishSound.getFileUrl());
                }
            }
            this.fishSoundAdapter.notifyDataSetChanged();
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.fishSettingLl.fishsoundRecycleview.setLayoutManager(linearLayoutManager2);
        this.binding.fishSettingLl.fishsoundRecycleview.setAdapter(this.fishSoundAdapter);
        this.binding.fishSettingLl.fishsoundRecycleview.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10.0f)));
        // These four buttons and save are dispatched in onClick.
        this.binding.fishSettingLl.btnShowCustom.setOnClickListener(this);
        this.binding.fishSettingLl.btnShowSystem.setOnClickListener(this);
        this.binding.fishSettingLl.btnTabAuto.setOnClickListener(this);
        this.binding.fishSettingLl.btnTabManual.setOnClickListener(this);
        this.binding.save.setOnClickListener(this);
    }

    /**
     * The first fish and the first sound marked in use supply the ids, and 0 is sent when none is
     * marked.
     */
    private void saveConfig() {
        ReqBean.FishConfig fishConfig = new ReqBean.FishConfig();
        fishConfig.token = DataCenter.getInstance().getToken();
        Iterator<FishInfo> it = this.mFishConfig.getFishList().iterator();
        int fishId = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FishInfo fishInfo = it.next();
            if (fishInfo.getIsUse() == 1) {
                fishId = fishInfo.getId();
                break;
            }
        }
        int soundId = 0;
        for (FishSound fishSound : this.mFishConfig.getFishSoundList()) {
            if (fishSound.getIsUse() == 1) {
                soundId = fishSound.getId();
                break;
            }
        }
        fishConfig.wooden_fish_id = fishId;
        fishConfig.wooden_fish_sound_id = soundId;
        fishConfig.subtitles_type = this.mFishConfig.getSubtitlesType();
        fishConfig.subtitles_text = this.mFishConfig.getSubtitlesText();
        fishConfig.tapping_type = this.mFishConfig.getTappingType();
        // mTappingTime is in tenths of a second. For example, 15 becomes 1500 ms. Values under 3
        // (under 300 ms) send 3000. It starts from the config's interval.
        fishConfig.tapping_time_interval = this.mTappingTime * 100 >= 300 ? this.mTappingTime * 100 : 3000;
        // The three switches are read from their current state, not from mFishConfig; updateView
        // only uses the config to set them.
        fishConfig.buddhist_sutras_auto_play = this.binding.fishSettingLl.autosutras.isChecked() ? 1 : 0;
        fishConfig.buddhist_song_auto_play = this.binding.fishSettingLl.autosong.isChecked() ? 1 : 0;
        fishConfig.loop_play = this.binding.fishSettingLl.loop.isChecked() ? 1 : 0;
        // saveConfig itself does not close the screen.
        getP().saveFishConfig(fishConfig);
        // FLAG_PLAY_SOUND makes the system play a tone at the new level. The level is then stored
        // under "volume", which initView reads back on the next open.
        this.am.setStreamVolume(AudioManager.STREAM_MUSIC, this.curVolume, AudioManager.FLAG_PLAY_SOUND);
        PreferenceCache.cache.put("volume", this.curVolume);
        PreferenceCache.getInstance().prefs.edit().putInt("volume", this.curVolume).apply();
    }

    /**
     * Purchase prompt quoting the fish's integral and price. It is cancelable, so a tap outside
     * closes it without any change.
     */
    private void setBuyText(final FishInfo fishInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.buy_dialog, null);
        builder.setView(inflate);
        ((TextView) inflate.findViewById(R.id.content)).setText(AppUtils.newBuilder("该木鱼需要达到").append(fishInfo.getIntegral()).append("功德或").append(fishInfo.getPrice()).append("元奉请，确定要设置该木鱼吗？").toString());
        builder.setCancelable(true);
        final AlertDialog create = builder.create();
        // Confirming opens PayActivity with type "fish" and the fish's id, name, price and
        // integral, then closes the dialog.
        inflate.findViewById(R.id.save).setOnClickListener(view -> {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("type", "fish");
            intent.putExtra("id", fishInfo.getId());
            intent.putExtra("name", fishInfo.getName());
            intent.putExtra("price", fishInfo.getPrice());
            intent.putExtra("integral", fishInfo.getIntegral());
            startActivity(intent);
            create.dismiss();
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(view -> create.dismiss());
        // An empty BitmapDrawable draws nothing, so no default window background shows behind the
        // inflated layout.
        create.getWindow().setBackgroundDrawable(new BitmapDrawable());
        create.show();
    }

    private void setShowText() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.set_show_dialog, null);
        builder.setView(inflate);
        final EditText editText = inflate.findViewById(R.id.edit);
        editText.requestFocus();
        // The field is prefilled with the current text, or "咚" when that text is null or empty.
        editText.setText(TextUtils.isEmpty(this.mFishConfig.getSubtitlesText()) ? "咚" : this.mFishConfig.getSubtitlesText());
        builder.setCancelable(true);
        final AlertDialog create = builder.create();
        // Save stores the text as typed, even if it is empty, and redraws. If the dialog is
        // dismissed instead, onClick has already set the subtitle type to custom while the text
        // stays unchanged.
        inflate.findViewById(R.id.save).setOnClickListener(view -> {
            this.mShowText = editText.getText().toString();
            this.mFishConfig.setSubtitlesText(this.mShowText);
            create.dismiss();
            updateView();
        });
        create.getWindow().setBackgroundDrawable(new BitmapDrawable());
        create.show();
    }

    private void setTapSpeed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.set_tap_dialog, null);
        builder.setView(inflate);
        final TextView textView = inflate.findViewById(R.id.msg);
        AppCompatSeekBar appCompatSeekBar = inflate.findViewById(R.id.seekBar);
        // Integer division turns milliseconds into tenths of a second. For example, 1550 ms gives
        // progress 15 and the label 1.5秒.
        int tappingTimeInterval = this.mFishConfig.getTappingTimeInterval() / 100;
        appCompatSeekBar.setProgress(tappingTimeInterval);
        textView.setText(AppUtils.newBuilder("敲击间隔 ").append(tappingTimeInterval * 1.0f / 10.0f).append("秒").toString());
        appCompatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textView.setText("敲击间隔 " + (progress * 1.0f / 10.0f) + "秒");
                // mTappingTime is written on every move, so a new interval is sent by the next
                // save even if this dialog is dismissed.
                SettingActivity.this.mTappingTime = progress;
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        builder.setCancelable(true);
        final AlertDialog create = builder.create();
        create.getWindow().setBackgroundDrawable(new BitmapDrawable());
        inflate.findViewById(R.id.save).setOnClickListener(view -> {
            // Save marks tapping as type 2, the value set by the auto button, and redraws.
            this.mFishConfig.setTappingType(2);
            updateView();
            create.dismiss();
        });
        create.show();
    }

    /**
     * Redraws everything from mFishConfig, and does nothing while it is null.
     */
    private void updateView() {
        if (this.mFishConfig != null) {
            this.fishAdapter.setList(this.mFishConfig.getFishList());
            this.fishSoundAdapter.setList(this.mFishConfig.getFishSoundList());
            // Subtitle type 1 highlights the system button, and any other value highlights the
            // custom button.
            if (this.mFishConfig.getSubtitlesType() == 1) {
                this.binding.fishSettingLl.btnShowSystem.setBackground(getResources().getDrawable(R.drawable.item_selected_border));
                this.binding.fishSettingLl.btnShowCustom.setBackground(getResources().getDrawable(R.drawable.item_normal_bg));
            } else {
                this.binding.fishSettingLl.btnShowSystem.setBackground(getResources().getDrawable(R.drawable.item_normal_bg));
                this.binding.fishSettingLl.btnShowCustom.setBackground(getResources().getDrawable(R.drawable.item_selected_border));
            }
            // Tapping type 1 highlights the manual button, and any other value highlights the auto
            // button.
            if (this.mFishConfig.getTappingType() == 1) {
                this.binding.fishSettingLl.btnTabAuto.setBackground(getResources().getDrawable(R.drawable.item_normal_bg));
                this.binding.fishSettingLl.btnTabManual.setBackground(getResources().getDrawable(R.drawable.item_selected_border));
            } else {
                this.binding.fishSettingLl.btnTabAuto.setBackground(getResources().getDrawable(R.drawable.item_selected_border));
                this.binding.fishSettingLl.btnTabManual.setBackground(getResources().getDrawable(R.drawable.item_normal_bg));
            }
            this.binding.fishSettingLl.autosutras.setChecked(this.mFishConfig.getBuddhistSutrasAutoPlay() == 1);
            this.binding.fishSettingLl.autosong.setChecked(this.mFishConfig.getBuddhistSongAutoPlay() == 1);
            this.binding.fishSettingLl.loop.setChecked(this.mFishConfig.getLoopPlay() == 1);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // saveConfig runs after super.onBackPressed, so the config is sent while the activity is
        // finishing.
        super.onBackPressed();
        saveConfig();
    }

    /**
     * The subtitle and tapping buttons set the type before opening their dialog. Choosing custom
     * or auto therefore takes effect even if the dialog is then dismissed.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_show_custom:
                this.mFishConfig.setSubtitlesType(2);
                setShowText();
                return;
            case R.id.btn_show_system:
                this.mFishConfig.setSubtitlesType(1);
                updateView();
                return;
            case R.id.btn_tab_auto:
                this.mFishConfig.setTappingType(2);
                setTapSpeed();
                return;
            case R.id.btn_tab_manual:
                this.mFishConfig.setTappingType(1);
                updateView();
                return;
            case R.id.save:
                saveConfig();
                return;
            default:
                return;
        }
    }

    @Override
    public SettingPresent newP() {
        return new SettingPresent();
    }

    /**
     * The view comes from ActivitySettingBinding in onCreate, not from this id.
     */
    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    /**
     * initView must run before the receiver is registered, because onReceive writes to am and
     * binding.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initView();
        this.mVolumeBroadcastReceiver = new VolumeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(VOLUME_CHANGED_ACTION);
        registerReceiver(this.mVolumeBroadcastReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver from onCreate and releases the preview player if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.mVolumeBroadcastReceiver);
        if (this.yinxiaoPlayer != null) {
            this.yinxiaoPlayer.release();
        }
    }

    /**
     * Reloads on every resume, so edits that were not saved are replaced by the stored config, for
     * example after returning from PayActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        showFishConfig();
    }

    /**
     * Works on a copy of the stored config, so choices reach the 木鱼 tab only through a save. On a
     * first run none is stored yet, and it is loaded first.
     */
    public void showFishConfig() {
        // Gson writes a null config as "null" and reads it back as null, which sends the request
        // to the presenter below.
        this.mFishConfig = new Gson().fromJson(new Gson().toJson(DataCenter.getInstance().getFishConfig()), FishConfig.class);
        if (this.mFishConfig == null) {
            getP().getFishConfig();
            return;
        }
        // Integer division drops the last two digits: 1550 ms becomes 15.
        this.mTappingTime = this.mFishConfig.getTappingTimeInterval() / 100;
        updateView();
    }

    /**
     * Shows a success toast and closes the screen.
     */
    public void updateFishConfig() {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Keeps curVolume, the label and the seek bar in line whenever the music-stream volume changes
     * by any means, including the setStreamVolume call in saveConfig.
     */
    public class VolumeBroadcastReceiver extends BroadcastReceiver {
        public VolumeBroadcastReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // only react to changes of the music stream
            if (SettingActivity.VOLUME_CHANGED_ACTION.equals(intent.getAction()) && intent.getIntExtra(SettingActivity.EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                // The level is read from AudioManager rather than from the intent extras.
                SettingActivity.this.curVolume = SettingActivity.this.am.getStreamVolume(AudioManager.STREAM_MUSIC);
                SettingActivity.this.binding.fishSettingLl.volume.setText(String.valueOf(SettingActivity.this.curVolume));
                SettingActivity.this.binding.fishSettingLl.seekBar.setProgress(SettingActivity.this.curVolume);
            }
        }
    }
}
