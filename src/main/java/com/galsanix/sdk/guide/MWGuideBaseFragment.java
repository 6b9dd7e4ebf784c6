package com.galsanix.sdk.guide;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.IOException;

/**
 * Base of the pages MWGuideActivity shows. A page reports the user's choices as action codes
 * through its CallBack and tells the activity how it takes part in the back history.
 */
public abstract class MWGuideBaseFragment extends Fragment {

    private static final String TAG = "MWGuideBaseFragment";

    public interface CallBack {
        void onAction(int action);
    }

    private CallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    protected void sendMessage(int action) {
        if (mCallBack != null) {
            mCallBack.onAction(action);
        }
    }

    /**
     * Runs the task on the main thread after delayMillis, unless the page is destroyed first.
     */
    protected void post(Runnable task, long delayMillis) {
        mHandler.postDelayed(task, delayMillis);
    }

    /**
     * Whether the page is kept in the back history.
     */
    public boolean canAdd() {
        return true;
    }

    /**
     * Called for the back key; false keeps the page, true lets the activity go back.
     */
    public boolean back() {
        return true;
    }

    /**
     * Prepares the raw audio clip asynchronously; the player's OnPreparedListener starts it.
     */
    protected void playAudio(MediaPlayer player, int rawResId) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            player.reset();
            player.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResId));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "playAudio " + rawResId, e);
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
