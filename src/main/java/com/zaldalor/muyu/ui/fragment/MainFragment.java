/*
 * Runs a tap counter screen: each tap on the main image, manual or from an automatic timer, raises
 * three counts, plays a short sound and animates a floating picture or text plus a pulse on the
 * tapped image. A FishConfig, taken from DataCenter in initData or pushed through
 * updateUserConfig, drives updateView, which loads images, the tap sound, a lyric-timed audio
 * track, a second audio track and the auto-tap timer. Lyric lines advance through a chain of
 * delayed Handler messages with code 2, which shares lrc_index and mTimeList with the player
 * listeners, playLyc and resumePlayer. When the fragment pauses or is hidden, the taps of the
 * current window are sent to the presenter with the seconds elapsed since startTime, and playback
 * pauses until onResume or a visible hint restarts it.
 */
package com.zaldalor.muyu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.FragmentMainBinding;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.LoginUser;
import com.zaldalor.muyu.model.LrcMusic;
import com.zaldalor.muyu.present.MainFragmentPresent;
import com.zaldalor.muyu.ui.BackSettingActivity;
import com.zaldalor.muyu.ui.SettingActivity;
import com.zaldalor.muyu.ui.SongSetActivity;
import com.zaldalor.muyu.ui.SutrasSettingActivity;
import com.zaldalor.muyu.ui.UserSortActivity;
import com.zaldalor.muyu.util.LrcUtil;

import app.util.PreferenceCache;
import app.mvp.BaseLazyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The presenter comes from newP and is reached through getP(), which the tap-window reports use.
 */
public class MainFragment extends BaseLazyFragment<MainFragmentPresent> implements View.OnClickListener {

    public static final String TAG = "MainFragment";
    /**
     * 今日敲击次数
     */
    public int todayAccounts;

    /**
     * 总敲击次数
     */
    public int totalAccounts;

    /**
     * 临时点击次数
     */
    public int tmpAccounts;

    /**
     * 图片/字幕显示 动画
     */
    public AnimationSet animationSet;

    /**
     * 木鱼点击 动画
     */
    public AnimationSet animationSet2;
    /**
     * The four animation fields are rebuilt on every tap. The fields only keep the latest
     * instances so that onDestroy can reset them.
     */
    public AlphaAnimation alphaAnimation;
    public TranslateAnimation translateAnimation;
    public ScaleAnimation scaleAnimation;
    public ScaleAnimation scaleAnimation2;

    /**
     * 音效播放
     */
    public MediaPlayer yinxiaoPlayer;

    /**
     * 音乐播放
     */
    public MediaPlayer musicPlayer;

    /**
     * 法曲播放
     */
    public MediaPlayer songPlayer;

    /**
     * lycList and mTimeList are filled from lrcs at matching indices, so the text at i goes with
     * the time at i. The times are used directly as Handler delays in milliseconds.
     */
    public ArrayList<LrcMusic> lrcs;
    public ArrayList<String> lycList;
    public ArrayList<Long> mTimeList;
    public boolean lycRunning;
    /**
     * 当前index
     */
    public int curIndex;

    /**
     * Starts as a default instance, so updateUserConfig ignores any incoming config equal to this
     * default.
     */
    public FishConfig mFishConfig = new FishConfig();

    /**
     * Holds the auto-tap timer subscription. It is disposed before a new one starts, on pause and
     * in stopPlay.
     */
    public Disposable autoClickDisposable;

    public boolean mInitView;
    public boolean mIsVisibleToUser;
    public FragmentMainBinding binding;
    /**
     * Start of the current tap window in milliseconds, used to work out the seconds reported with
     * tmpAccounts.
     */
    public long startTime;

    /**
     * 飘字方向，左右交替
     */
    public boolean toX = false;

    public boolean reLoad = false;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public MainFragmentPresent newP() {
        return new MainFragmentPresent();
    }

    public int[] muyuAudios = new int[]{R.raw.muyu1, R.raw.muyu2, R.raw.muyu3, R.raw.muyu4, R.raw.muyu5, R.raw.muyu6, R.raw.muyu7, R.raw.muyu8, R.raw.muyu9, R.raw.muyu10, R.raw.muyu11, R.raw.muyu12, R.raw.muyu13, R.raw.muyu14};

    /**
     * No layout id is given because the view is built from FragmentMainBinding in onCreateView.
     */
    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists from here on. Later methods such as updateUserInfo and updateView
        // write to its views without null checks.
        binding = FragmentMainBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
    }

    private void initView() {
        binding.ivMuyu.setOnClickListener(v -> clickMuyu());
        binding.menu.mainSetting.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingActivity.class)));
        binding.menu.mainSort.setOnClickListener(v -> startActivity(new Intent(getContext(), UserSortActivity.class)));
        binding.menu.sturasSetting.setOnClickListener(v -> startActivity(new Intent(getContext(), SutrasSettingActivity.class)));
        binding.menu.songSetting.setOnClickListener(v -> startActivity(new Intent(getContext(), SongSetActivity.class)));
        binding.menu.backSetting.setOnClickListener(v -> startActivity(new Intent(getContext(), BackSettingActivity.class)));

        // Reports the current window only when it holds taps. For example, 30 taps over 45,800 ms
        // send syncTapNum(45, 30). With no taps, startTime is left as it is, so the next window
        // still counts from the older start.
        binding.tmpRefresh.setOnClickListener(v -> {
            if (tmpAccounts > 0) {
                int second = (int) ((System.currentTimeMillis() - startTime) / 1000L);
                getP().syncTapNum(second, tmpAccounts);
                startTime = System.currentTimeMillis();
            }
            tmpAccounts = 0;
            binding.tmpAccount.setText(String.valueOf(0));
        });
    }

    /**
     * Called both by the tap listener and by each auto-tap tick on the main thread, so timed taps
     * count the same as manual ones.
     */
    private void clickMuyu() {
        todayAccounts++;
        totalAccounts++;
        tmpAccounts++;
        binding.tvTodayNum.setText(String.valueOf(todayAccounts));
        binding.tvTotalNum.setText(String.valueOf(totalAccounts));
        binding.tmpAccount.setText(String.valueOf(tmpAccounts));
        //播放音效并显示动画
        showClick();

    }

    private void showClick() {
        try {
            // Rewinds a sound still playing with stop and a synchronous prepare, so rapid taps
            // restart it. Before initAudio has run, the player is null, and the exception is
            // caught here while the animations still run.
            if (yinxiaoPlayer.isPlaying()) {
                yinxiaoPlayer.stop();
                yinxiaoPlayer.prepare();
            }
            yinxiaoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Subtitle type 2 shows text. Any other type cycles through nine images, so index 8 is
        // followed by 0.
        if (mFishConfig.getSubtitlesType() != 2) {
            curIndex = (curIndex + 1) % 9;
            binding.imgShow.setImageDrawable(getTapImgDrawable(curIndex));
        }
        showTapAnim(mFishConfig.getSubtitlesType() == 2 ? binding.tvShow : binding.imgShow);
        showImgAnim();

    }

    /**
     * Any index outside 0–8 is replaced by a random one from 0 to 7.
     */
    private Drawable getTapImgDrawable(int curIdx) {
        if (curIdx < 0 || curIdx > 8) {
            curIdx = new Random().nextInt(8);
        }
        // This wraps the field, not the parameter. Taps already keep curIndex within 0–8, so each
        // tap shows the next image and index 8 is followed by 0.
        if (curIndex > 8) {
            curIndex = 0;
        }
        // Fallback picture, also used for index 8, so every path returns a drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.ankang);
        switch (curIdx) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.facai);
                break;
            case 1:
                drawable = getResources().getDrawable(R.drawable.fugui);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.jixiang);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.jiahe);
                break;
            case 4:
                drawable = getResources().getDrawable(R.drawable.jiankang);
                break;
            case 5:
                drawable = getResources().getDrawable(R.drawable.pingan);
                break;
            case 6:
                drawable = getResources().getDrawable(R.drawable.ruyi);
                break;
            case 7:
                drawable = getResources().getDrawable(R.drawable.xingfu);
                break;
            case 8:
                drawable = getResources().getDrawable(R.drawable.ankang);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Gives the tapped image a 200 ms pulse from 1.0 to 1.1 around its centre, which it does not
     * keep afterwards.
     */
    private void showImgAnim() {
        binding.ivMuyu.clearAnimation();
        animationSet2 = new AnimationSet(false);
        scaleAnimation2 = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet2.addAnimation(scaleAnimation2);
        //时间设置
        animationSet2.setDuration(200);
        //表示动画在结束后，是否保持动画最后的状态
        animationSet2.setFillAfter(false);
        //表示动画在开始前，是否保持动画开始少显示的状态
        animationSet2.setFillBefore(true);
        // Cancelling and resetting before starting makes a tap during a running pulse start it
        // again from the beginning.
        animationSet2.cancel();
        animationSet2.reset();
        binding.ivMuyu.startAnimation(animationSet2);
    }

    /**
     * Fades the view out, doubles its size and moves it over one second, then hides it.
     * Horizontally it ends one own width to the left or right as toX alternates; vertically it
     * moves from half its height below to five heights above its spot.
     */
    private void showTapAnim(View targetView) {

        toX = !toX;

        targetView.clearAnimation();

        targetView.setVisibility(View.VISIBLE);

        animationSet = new AnimationSet(false);

        alphaAnimation = new AlphaAnimation(1, 0);

        scaleAnimation = new ScaleAnimation(1.0f, 2f, 1.0f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, toX ? -1f : 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, -5.0f);


        //添加应用到组合动画里
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        //时间设置
        animationSet.setDuration(1000);
        //表示动画在结束后，是否保持动画最后的状态
        animationSet.setFillAfter(false);
        //表示动画在开始前，是否保持动画开始少显示的状态
        animationSet.setFillBefore(true);
        animationSet.cancel();
        animationSet.reset();

        targetView.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the floating picture or text once its flight ends, so it shows only during
                // the animation.
                targetView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void showDialog() {

    }


    /**
     * Reuses one player for the tap sound. stop and reset return it to the idle state, so a new
     * data source can be set when the config changes.
     */
    private void initAudio(String url) {
        try {
            if (yinxiaoPlayer != null) {
                yinxiaoPlayer.stop();
                yinxiaoPlayer.reset();
            }
            if (yinxiaoPlayer == null) {
                yinxiaoPlayer = new MediaPlayer();
            }
            yinxiaoPlayer.setDataSource(url);
            try {
                yinxiaoPlayer.prepareAsync();
            } catch (Exception e) {
            }
            yinxiaoPlayer.setScreenOnWhilePlaying(true);
        } catch (Exception e) {
            Log.e(TAG, "initAudio error " + e);
        }
    }

    private void initMusicAudio(String url, boolean isRepeat) {
        try {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.reset();
            }
            if (musicPlayer == null) {
                musicPlayer = new MediaPlayer();
            }
            musicPlayer.setDataSource(url);
            musicPlayer.prepareAsync();
            musicPlayer.setScreenOnWhilePlaying(true);
            musicPlayer.setOnPreparedListener(m -> {
                m.start();
                lrc_index = 0;
                playLyc();
            });
            musicPlayer.setOnCompletionListener(m -> lrc_index = 0);
            musicPlayer.setLooping(isRepeat);
        } catch (Exception e) {
            Log.e(TAG, " initMusicAudio error " + e);
        }
    }

    /**
     * Same reuse pattern as initMusicAudio, but with no lyrics attached. Playback starts as soon
     * as the audio is prepared.
     */
    private void initSongAudio(String url, boolean isRepeat) {
        try {
            if (songPlayer != null) {
                songPlayer.stop();
                songPlayer.reset();
            }
            if (songPlayer == null) {
                songPlayer = new MediaPlayer();
            }
            songPlayer.setDataSource(url);
            songPlayer.prepareAsync();
            songPlayer.setScreenOnWhilePlaying(true);
            songPlayer.setLooping(isRepeat);
            songPlayer.setOnPreparedListener(p -> {
                p.start();
            });

        } catch (Exception e) {
            Log.e(TAG, " initSongAudio error " + e);
        }
    }

    /**
     * Stops all three players and the auto-tap timer. Releasing the players is left to onDestroy.
     */
    private void stopPlay() {

        if (yinxiaoPlayer != null) {
            yinxiaoPlayer.stop();
            yinxiaoPlayer.reset();
        }

        stopSutras();

        stopSong();

        if (autoClickDisposable != null && !autoClickDisposable.isDisposed()) {
            autoClickDisposable.dispose();
        }
    }

    private void stopSong() {
        if (songPlayer != null) {
            songPlayer.stop();
            songPlayer.reset();
        }
    }

    private void stopSutras() {
        if (musicPlayer != null) {

            musicPlayer.stop();
            musicPlayer.reset();
            // The lyric chain stops with the audio, so it does not show the lyrics again.
            handler.removeMessages(2);
        }
    }

    /**
     * Pause keeps the playback position, so resumePlayer can continue from it. Removing message 2
     * freezes the lyric line at the current lrc_index.
     */
    private void pausePlayer() {
        if (musicPlayer != null) {
            musicPlayer.pause();
            handler.removeMessages(2);
        }

        if (songPlayer != null) {
            songPlayer.pause();
        }

        if (autoClickDisposable != null && !autoClickDisposable.isDisposed()) {
            autoClickDisposable.dispose();
        }
    }

    /**
     * Returns at once when context or the config is null. Otherwise it restarts the auto-tap timer
     * and any player that is not playing, then resumes the lyric chain at the gap to the next
     * line. For example, with times [0, 4000, 9000] and lrc_index 1, the next message comes after
     * 5000 ms.
     */
    private void resumePlayer() {
        if (context == null || mFishConfig == null) {
            return;
        }

        playAutoTap(mFishConfig);

        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        }

        if (songPlayer != null && !songPlayer.isPlaying()) {
            songPlayer.start();
        }

        if (mFishConfig.getBuddhistSutrasAutoPlay() == 1 && mFishConfig.getBuddhistSutrasInfo() != null && mFishConfig.getBuddhistSutrasInfo().getLyricTextArr() != null) {
            // Past the last line, the lyric chain wraps to the first.
            if (mTimeList != null && lrc_index + 1 >= mTimeList.size()) {
                lrc_index = 0;
            }
            if (mTimeList != null && mTimeList.size() > lrc_index + 1) {
                long timePer = mTimeList.get(lrc_index + 1) - mTimeList.get(lrc_index);
                // A chain still pending (resumed while already running) is replaced, not doubled.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, timePer);
                binding.wordview.setVisibility(View.VISIBLE);
                return;
            }
            // Fewer than two timed lines hides the lyric view and leaves the chain stopped.
            binding.wordview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Flushes the window only when it holds taps. For example, 12 taps over 20,500 ms send
     * syncTapNum(20, 12), then a new window starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();

        if (tmpAccounts > 0) {
            int second = (int) ((System.currentTimeMillis() - startTime) / 1000);
            getP().syncTapNum(second, tmpAccounts);
            tmpAccounts = 0;
            startTime = System.currentTimeMillis();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // reLoad is set when updateUserInfo arrived while the fragment was not added. The counts
        // are read again now that the views exist.
        if (reLoad) {
            reLoad = false;

            updateUserInfo(DataCenter.getInstance().getLoginUser());
        }

        resumePlayer();
    }

    /**
     * Resets the animations and stops everything before the players are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animationSet != null) {
            animationSet.reset();
        }
        if (animationSet2 != null) {
            animationSet2.reset();
        }
        stopPlay();
        if (yinxiaoPlayer != null) {
            yinxiaoPlayer.release();
        }
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        if (songPlayer != null) {
            songPlayer.release();
        }
    }

    public void updateUserConfig(FishConfig config) {
        // An equal config is ignored, so players, images and lyrics are not reloaded when nothing
        // has changed. A config that arrives before the view exists is taken up by initData.
        if (config != null && !config.equals(mFishConfig) && getActivity() != null) {
            mFishConfig = config;
            updateView(config);
        }

    }

    /**
     * Applies a config in order: volume, images, subtitle, tap sound, lyrics with their audio,
     * second audio, then the auto-tap timer.
     */
    private void updateView(FishConfig config) {

        if (config == null || getActivity() == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // A stored volume of -1, the default when none is saved, leaves the system music volume
        // unchanged.
        int volume = PreferenceCache.getInstance().getInt("volume", -1);
        if (volume >= 0) {
            //设置系统音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
        }
        Glide.with(this).load(config.getBackgroundImgUrl()).into(binding.backImg);
        Glide.with(this).load(config.getWoodenFishImgUrl()).into(binding.ivMuyu);
        if (config.getSubtitlesType() == 2) {
            binding.tvShow.setText(config.getSubtitlesText());
        } else {
            // The first picture is shown, but curIndex keeps its value, so the next tap continues
            // from curIndex + 1.
            binding.imgShow.setImageDrawable(getTapImgDrawable(0));
        }
        if (config.getWoodenFishSoundFileUrl() != null) {
            initAudio(config.getWoodenFishSoundFileUrl());
        }
        if (config.getBuddhistSutrasAutoPlay() == 1 && config.getBuddhistSutrasInfo() != null && config.getBuddhistSutrasInfo().getLyricTextArr() != null) {
            binding.wordview.setVisibility(View.VISIBLE);
            lycList = new ArrayList<>();
            mTimeList = new ArrayList<>();
            // Rebuilds both parallel lists from the parsed lines, replacing any earlier lyrics.
            lrcs = LrcUtil.redLrc(config.getBuddhistSutrasInfo().getLyricTextArr());
            if (lrcs != null && lrcs.size() > 0) {
                for (int i = 0; i < lrcs.size(); i++) {
                    lycList.add(lrcs.get(i).getLrc());
                    mTimeList.add(lrcs.get(i).getTime());
                }
                binding.wordview.setVisibility(View.VISIBLE);
                binding.wordview.setWordsList(lycList);
            } else {
                binding.wordview.setVisibility(View.GONE);
            }
            // The audio is loaded even when no lines were parsed. playLyc then does nothing
            // because mTimeList is empty.
            initMusicAudio(config.getBuddhistSutrasInfo().getAudioUrl(), config.getLoopPlay() == 1);
        } else {
            binding.wordview.setVisibility(View.GONE);
            stopSutras();
        }

        // Without song info or with auto play off, any running song is stopped.
        if (config.getBuddhistSongsInfo() != null && config.getBuddhistSongAutoPlay() == 1) {
            initSongAudio(config.getBuddhistSongsInfo().getAudioUrl(), config.getLoopPlay() == 1);
        } else {
            stopSong();
        }
        // Restarts the auto-tap timer so a changed interval or tapping type takes effect.
        playAutoTap(config);
    }

    /**
     * Index of the current lyric line. It is shared by the handler, playLyc, resumePlayer and the
     * music player listeners.
     */
    public int lrc_index = 0;

    /**
     * Message 2 is the lyric chain: each delivery moves the view on one line and schedules the
     * next message after the gap between the two line times. Message 1 does nothing.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    break;
                case 2:
                    if (lrc_index == 0) {
                        binding.wordview.setIndex(0);
                    }
                    binding.wordview.invalidate();

                    if (mTimeList != null && lrc_index + 1 >= mTimeList.size()) {
                        lrc_index = 0;
                    }
                    // Example with times [1000, 3000, 6000]: at index 0 the next message comes
                    // after 2000 ms with index 1; at 1, after 3000 ms with index 2; at 2 the index
                    // wraps to 0 and the cycle repeats.
                    if (mTimeList != null && mTimeList.size() > lrc_index + 1) {
                        binding.wordview.setVisibility(View.VISIBLE);
                        long timePer = mTimeList.get(lrc_index + 1) - mTimeList.get(lrc_index);
                        if (lrc_index == mTimeList.size()) {
                            handler.removeMessages(2);
                        }
                        lrc_index++;
                        handler.sendEmptyMessageDelayed(2, timePer);
                    } else {
                        // With fewer than two timed lines the view is hidden and no further
                        // message is sent.
                        binding.wordview.setVisibility(View.GONE);
                    }

                    break;
            }
            return false;
        }
    });

    public void updateUserInfo(LoginUser loginUser) {
        // When the fragment is not attached, only reLoad is set, and onResume shows the counts of
        // the login user stored by then.
        if (!isAdded()) {
            reLoad = true;
            return;
        }
        // Counts are left unchanged when there is no login user.
        if (loginUser == null) {
            return;
        }
        todayAccounts = loginUser.getTappingNumToday();
        totalAccounts = loginUser.getTappingNumTotal();
        Log.i(TAG, "updateUserInfo " + todayAccounts + " " + totalAccounts);
        binding.tvTodayNum.setText(todayAccounts + "");
        binding.tvTotalNum.setText(totalAccounts + "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Counts that arrived before the view existed are shown now.
        updateUserInfo(DataCenter.getInstance().getLoginUser());

        Log.i(TAG, " initData " + todayAccounts + " " + totalAccounts);

        // Applied after the counts, so a config already stored in DataCenter loads the players and
        // images as soon as the view exists.
        updateUserConfig(DataCenter.getInstance().getFishConfig());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        // On becoming visible, the local counts are written back to the shared login user (once the
        // view holds them), and a fresh tap window begins.
        if (isVisibleToUser) {
            mInitView = true;
            if (binding != null && DataCenter.getInstance().getLoginUser() != null) {
                DataCenter.getInstance().getLoginUser().setTappingNumToday(todayAccounts);
                DataCenter.getInstance().getLoginUser().setTappingNumTotal(totalAccounts);
            }
            startTime = System.currentTimeMillis();
            tmpAccounts = 0;
            resumePlayer();
        } else {
            pausePlayer();
            if (binding != null && binding.tmpAccount != null) {
                int second = (int) ((System.currentTimeMillis() - startTime) / 1000);
                startTime = System.currentTimeMillis();
                getP().syncTapNum(second, tmpAccounts);

                tmpAccounts = 0;
                binding.tmpAccount.setText(String.valueOf(0));
            }
        }
    }

    /**
     * Disposes the old timer first so that at most one timer runs. Tapping type 2 fires clickMuyu
     * every interval milliseconds on the main thread; the first tick also comes after one
     * interval.
     */
    private void playAutoTap(FishConfig config) {
        if (autoClickDisposable != null && !autoClickDisposable.isDisposed()) {
            autoClickDisposable.dispose();
        }
        if (config != null && config.getTappingType() == 2) {
            long interval = config.getTappingTimeInterval();
            autoClickDisposable = Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> clickMuyu());
        }
    }

    /**
     * The first lyric message comes one second after the time of the current line. For example, a
     * first line at 0 ms is shown after 1000 ms, replacing any pending message.
     */
    private void playLyc() {
        if (mTimeList != null && mTimeList.size() > 0) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, mTimeList.get(lrc_index) + 1000);
        }
    }
}
