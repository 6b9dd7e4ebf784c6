/*
 * Hosts the profile list and swaps in a profile viewer when an item is clicked. Creating a profile
 * launches MWGuideActivity; when it returns result code 3, a Timer polls the list every five
 * seconds, posting each refresh to the UI thread, until the tick limit or onPause stops it. The
 * back key and every guide result bring back the list fragment if the viewer is showing.
 */
package com.galsanix.sdk.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNix;
import com.galsanix.sdk.guide.MWGuideActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Profile List Activity
 */
public class MWProfileListActivity extends AppCompatActivity {

    private static final int REQUEST_CODE = 12;

    private Activity thisActivity;

    private MWProfileListFragment listFragment;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Counts timer ticks for the whole life of this activity instance.
     */
    private int times = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set View
        setContentView(R.layout.activity_mw_profile_list);

        thisActivity = this;

        // Click Profile List Title
        findViewById(R.id.profile_list_title).setOnClickListener(v -> {
            if (null != listFragment && listFragment.isAdded()) {
                listFragment.doRefresh();
            }
        });

        // Click Create Profile Button
        findViewById(R.id.profile_list_create_profile).setOnClickListener(v -> startActivityForResult(new Intent(thisActivity, MWGuideActivity.class), REQUEST_CODE));

        // Create Profile List Fragment
        listFragment = MWProfileListFragment.newInstance(
                Color.parseColor("#242424"),
                Color.parseColor("#FFFFFF")
        );
        // The viewer takes the list's place in the same container, so listFragment.isAdded() turns
        // false; the back key and onActivityResult use that to tell that the viewer is showing.
        listFragment.setItemClickListener(profile -> replaceFragment(GalsaNix.getProfileViewerFragment(profile.getProfileId(), true)));

        // Replace Fragment
        replaceFragment(listFragment);
    }

    // Refreshes the list on each tick, stops after 120 ticks
    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                times++;
                // Ticks 1 to 120 refresh, the first at 500 ms and the last at 500 + 119 × 5000 =
                // 595,500 ms; tick 121 cancels the timer.
                if (times > 120) {
                    timer.cancel();
                } else {
                    refresh();
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Need Refresh
        if (!listFragment.isAdded()) {
            replaceFragment(listFragment);
        }

        // Poll the profile list periodically
        if (resultCode == 3) {
            timerTask = createTimerTask();
            timer = new Timer();
            timer.schedule(timerTask, 500, 5000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!listFragment.isAdded()) {
                replaceFragment(listFragment);
                // Returning true consumes the back press, so the activity stays open while it goes
                // from the viewer back to the list.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling does not resume when the activity comes back; only a new result code 3 starts it
        // again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void refresh() {
        // The TimerTask runs on the Timer's own thread, so the fragment work is posted to the UI
        // thread.
        runOnUiThread(() -> {
            if (null != listFragment && listFragment.isAdded()) {
                listFragment.doRefresh();
            }
        });
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.profile_list_fragment, fragment).commit();
    }

}
