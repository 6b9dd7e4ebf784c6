/*
 * Builds a paged guide whose pages, and optional per-page audio clips, depend on the step and self
 * arguments. audioList runs parallel to viewList by index, and steps 561 and the non-self variants
 * of 563 and 564 have no clips. When clips exist, each one drives the page flow. Once the media
 * player is prepared, it plays and starts a countdown that grows a bar across the screen. When the
 * countdown finishes it calls nextPager, whose page change cancels the timer and plays the next
 * page's clip. On the last page, nextPager, the next or skip views, or a swipe past either end
 * sends a step-specific message instead.
 */
package com.galsanix.sdk.guide;

import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsanix.app.sdk.R;
import com.galsanix.sdk.utils.MWViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MWGuideViewPagerFragment extends MWGuideBaseFragment {

    private final static String TAG = "GuideViewPagerFragment";

    private ViewPager viewPager;
    private View prev;
    private View next;
    private View skip;
    private View progressBar;
    private View progressBarWrap;
    private int progressBarWidth = 0;
    private int audioDuration = 0;
    private CountDownTimer countDownTimer;
    private LinearLayout dots;
    /**
     * Number of pages, set from viewList in onViewCreated; dotCurrent tracks the selected page
     * index and is read by every navigation path.
     */
    private int dotTotal = 0;
    private int dotCurrent = 0;
    private final List<Integer> audioList = new ArrayList<>();
    private final List<View> viewList = new ArrayList<>();
    /**
     * One player per fragment, reused for every clip and released in onDestroy.
     */
    private final MediaPlayer player = new MediaPlayer();
    private boolean self;
    private int step;
    /**
     * Cleared when a drag starts and set once the pager begins settling, so an IDLE state with it
     * still false means the drag moved no page.
     */
    private boolean currentPagerChanged = false;
    /**
     * Set in onPause when the current page has a clip, so onResume plays it again.
     */
    private boolean audioInterrupted = false;

    public static MWGuideViewPagerFragment newInstance(boolean self, int step) {
        MWGuideViewPagerFragment fragment = new MWGuideViewPagerFragment();

        Bundle args = new Bundle();
        args.putBoolean("self", self);
        args.putInt("step", step);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            self = getArguments().getBoolean("self");
            step = getArguments().getInt("step");
        }

        // Clearing first keeps pages from stacking up if onCreate runs again on this instance.
        viewList.clear();
        switch (step) {
            case 561:
                if (self) {
                    viewList.add(getStartPager(R.id.mw_guide_start_friend));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_1p_0, R.drawable.space_phone));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_1p_1, R.drawable.stand_background));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_1p_2, R.drawable.place_phone));
                } else {
                    viewList.add(getStartPager(R.id.mw_guide_start_self));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_2p_0, R.drawable.space_friend));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_2p_1, R.drawable.stand_background));
                    viewList.add(getTipsPager(R.string.mw_guide_tips_2p_2, R.drawable.friend_take));
                }
                break;
            case 562:
                viewList.add(getMovePager(R.string.mw_guide_move_1p_0, R.raw.v1));
                viewList.add(getMovePager(R.string.mw_guide_move_1p_3, R.raw.v4));
                audioList.add(R.raw.testphoto_stepback);
                audioList.add(R.raw.apose_45);
                break;
            case 563:
                if (self) {
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_0, R.raw.v1));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_1, R.raw.v2));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_2, R.raw.v3));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_3, R.raw.v4));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_4, R.raw.v6));
                    audioList.add(R.raw.real_stepback);
                    audioList.add(R.raw.spread_feet_slightly);
                    audioList.add(R.raw.hair_blocking_neck);
                    audioList.add(R.raw.apose_45);
                    audioList.add(R.raw.hands_aligned_body);
                } else {
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_0, R.raw.v1));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_1, R.raw.v2));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_2, R.raw.v3));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_3, R.raw.v4));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_4, R.raw.v6));
                }
                break;
            case 564:
                if (self) {
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_6, R.raw.v7x));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_7, R.raw.v8x));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_8, R.raw.v9x));
                    viewList.add(getMovePager(R.string.mw_guide_move_1p_9, R.raw.v10x));
                    audioList.add(R.raw.turn_left);
                    audioList.add(R.raw.hair_blocking_neck);
                    audioList.add(R.raw.arm_block_front_back);
                    audioList.add(R.raw.look_straight);
                } else {
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_6, R.raw.v7));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_7, R.raw.v8));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_8, R.raw.v9));
                    viewList.add(getMovePager(R.string.mw_guide_move_2p_9, R.raw.v10));
                }
                break;
        }

        // The countdown length comes from the clip, so the timer can only start after the clip is
        // prepared.
        this.player.setOnPreparedListener(mediaPlayer -> {
            this.audioDuration = this.player.getDuration();
            this.player.start();
            playProgressBar();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mw_guide_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotTotal; i++) {
                    // A drawable is set on every dot, so only the selected one is white.
                    dots.getChildAt(i).setBackgroundResource(i == position ? R.drawable.white_oval : R.drawable.gray_oval);
                }
                // Cancelling before the next clip plays keeps a countdown from the previous page
                // from advancing past this one.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (audioList.size() > position) {
                    playAudio(player, audioList.get(position));
                }
                playAnimation(position);
                dotCurrent = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 拖动结束且页面未切换：在首页或末页时触发返回或下一步
                        if (!currentPagerChanged) {
                            if (dotCurrent == 0) {
                                backAction();
                            } else if (dotCurrent == dotTotal - 1) {
                                nextAction();
                            }
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        currentPagerChanged = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        currentPagerChanged = true;
                        break;
                    default:
                        break;
                }
            }
        });
        this.viewPager.setAdapter(new MWGuidePagerAdapter(viewList));

        this.skip = view.findViewById(R.id.skip);
        this.skip.setOnClickListener(v -> {
            // On the self variant of step 561 the skip view sends its own message instead of the
            // step's next message.
            if (self && step == 561) {
                // 自拍首页单独处理
                sendMessage(532);
            } else {
                nextAction();
            }
        });
        this.prev = view.findViewById(R.id.prev);
        this.prev.setOnClickListener(v -> {
            if (dotCurrent == 0) {
                backAction();
            } else {
                // Moving the pager fires onPageSelected, which updates dotCurrent, the dots and
                // the audio.
                viewPager.setCurrentItem(dotCurrent - 1);
            }
        });
        this.next = view.findViewById(R.id.next);
        this.next.setOnClickListener(v -> nextPager());

        this.progressBar = view.findViewById(R.id.progress_bar);
        this.progressBarWrap = view.findViewById(R.id.progress_bar_wrap);
        // Full bar width is the screen width minus 50dp; a 1080px screen where 50dp is 150px gives
        // 930.
        this.progressBarWidth = getResources().getDisplayMetrics().widthPixels - (int) MWViewUtils.dp2px(getResources(), 50);

        this.dots = (LinearLayout) view.findViewById(R.id.dots);
        int size = (int) MWViewUtils.dp2px(getResources(), 6);
        int margin = (int) MWViewUtils.dp2px(getResources(), 3);
        // dotTotal must be set before any page is selected, since onPageSelected and nextPager
        // both read it.
        this.dotTotal = viewList.size();

        for (int i = 0; i < dotTotal; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(i == 0 ? R.drawable.white_oval : R.drawable.gray_oval);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            dots.addView(dot, lp);
        }

        // onPageSelected does not fire for the initial page, so its clip is played here directly.
        if (audioList.size() > 0) {
            playAudio(player, audioList.get(0));
        }

        if (audioList.size() > 0) {
            // With audio driving the flow, the prev, next and skip views are hidden and only the
            // bar shows.
            showProgressBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the current page's animation each time the fragment resumes.
        post(() -> playAnimation(dotCurrent), 200);
        // Replays the current clip, which restarts its countdown once prepared.
        if (audioInterrupted) {
            audioInterrupted = false;
            playAudio(player, audioList.get(dotCurrent));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioList.size() > 0 && player.isPlaying()) {
            player.pause();
        }
        // Records whether the current page has a clip, which onResume uses to decide whether to
        // replay it.
        audioInterrupted = audioList.size() > dotCurrent;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * 负责ViewPager内部的返回功能
     */
    @Override
    public boolean back() {
        // Returns true only on the first page, leaving the back action to the caller; otherwise it
        // steps back a page and returns false.
        if (dotCurrent == 0) {
            return true;
        } else {
            viewPager.setCurrentItem(dotCurrent - 1);

            return false;
        }
    }

    private void showProgressBar() {
        this.prev.setVisibility(View.INVISIBLE);
        this.next.setVisibility(View.INVISIBLE);
        this.skip.setVisibility(View.INVISIBLE);
        this.progressBarWrap.setVisibility(View.VISIBLE);
    }

    private void playAnimation(int position) {
        // Returns quietly when any link is missing; for example, the animatable is null on a page
        // without a move image, so tips pages are skipped.
        if (viewList.size() <= position) {
            return;
        }

        View view = viewList.get(position);
        if (view == null) {
            return;
        }

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.mw_guide_move_sdv);
        if (simpleDraweeView == null) {
            return;
        }

        DraweeController controller = simpleDraweeView.getController();
        if (controller == null) {
            return;
        }

        Animatable animator = controller.getAnimatable();
        if (animator == null) {
            return;
        }

        animator.start();
    }

    private void playProgressBar() {
        this.countDownTimer = new CountDownTimer(audioDuration, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Width grows with elapsed time; with a width of 930 and a 3000 ms clip, 1500 ms
                // remaining gives 930 * 1500 / 3000 = 465.
                int width = (int) (progressBarWidth * (audioDuration - millisUntilFinished) / audioDuration);
                setProgressBarWidth(width);
            }

            @Override
            public void onFinish() {
                // Snaps to full width, since the last tick can fall short of the end.
                setProgressBarWidth(progressBarWidth);
                nextPager();
            }
        };

        this.countDownTimer.start();
    }

    private void setProgressBarWidth(int width) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.width = width;
        progressBar.setLayoutParams(layoutParams);
    }

    private void nextPager() {
        Log.d(TAG, "current idx: " + dotCurrent);

        // On the last page this ends the step instead of paging.
        if (dotCurrent == dotTotal - 1) {
            nextAction();
        } else {
            viewPager.setCurrentItem(dotCurrent + 1);
        }
    }

    private void backAction() {
        sendMessage(106);
    }

    private void nextAction() {
        int message = 0;
        switch (step) {
            case 561:
                // 引导首页
                message = self ? 531 : 506;
                break;
            case 562:
                message = 520;
                break;
            case 563:
                message = self ? 521 : 535;
                break;
            case 564:
                message = self ? 522 : 525;
                break;
        }

        sendMessage(message);
    }

    private View getStartPager(int resId) {
        View view = getLayoutInflater().inflate(R.layout.pager_mwguide_start, null);
        // The start layout hides one of its views: self hides the friend view, otherwise the self
        // view is hidden.
        view.findViewById(resId).setVisibility(View.GONE);

        return view;
    }

    private View getTipsPager(int strResId, int imgResId) {
        View view = getLayoutInflater().inflate(R.layout.pager_mwguide_tips, null);

        TextView tipsTxt = (TextView) view.findViewById(R.id.mw_guide_tips_txt);
        tipsTxt.setText(strResId);
        ImageView tipsImg = (ImageView) view.findViewById(R.id.mw_guide_tips_img);
        tipsImg.setImageResource(imgResId);

        return view;
    }

    private View getMovePager(int strResId, int videoResId) {
        int width = getResources().getDisplayMetrics().widthPixels;

        View view = getLayoutInflater().inflate(self ? R.layout.pager_mwguide_move_1p : R.layout.pager_mwguide_move_2p, null);

        TextView moveTxt = (TextView) view.findViewById(R.id.mw_guide_move_txt);
        moveTxt.setText(strResId);

        String pkgName = getActivity().getPackageName();
        // The clip is loaded as a raw resource through an android.resource URI built from the
        // package name and the resource id.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("android.resource://" + pkgName + "/" + videoResId))
                .build();

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.mw_guide_move_sdv);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) simpleDraweeView.getLayoutParams();
        layoutParams.width = width;
        // Fixes a 600:760 aspect ratio at full screen width; for example, a width of 1080 gives a
        // height of 1368.
        layoutParams.height = width * 760 / 600;

        simpleDraweeView.setController(controller);

        return view;
    }
}
