/*
 * Hosts the profile viewer. onCreate stops with an exception unless the SDK is initialized, then
 * reads the profile id, auth token and display options from the launching intent's extras.
 * Depending on one option it sets up the action bar or switches the window to immersive
 * fullscreen. On a fresh start it places a MWProfileViewerFragment in the container and passes the
 * id, token and measurement-bar flag to it. Picking one of the three options-menu items finishes
 * the activity with result code 3, 4 or 5 for the caller, and the up arrow acts like back.
 */
package com.galsanix.sdk.profile;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNixApp;
import com.galsanix.sdk.exceptions.SDKNotInitializedException;

public class MWProfileViewerActivity extends AppCompatActivity  {

    /**
     * Item ids for the options menu; onOptionsItemSelected maps each of them to its own result
     * code.
     */
    private static final int MENU_PROFILE_INFO = 0;
    private static final int MENU_PROFILE_PHOTO = 1;
    private static final int MENU_DELETE_PROFILE = 2;

    /**
     * Both flags default to true when the extra is absent. mWithToolBar chooses between the action
     * bar and fullscreen, while mWithMeasurementBar is only forwarded to the fragment.
     */
    private boolean mWithToolBar;
    private boolean mWithMeasurementBar;

    /**
     * Assigned only inside enterFullscreen, from the device's SDK level.
     */
    private int currentApiVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwprofile_view);

        // Throw exception when the SDK has not been initialized properly.
        if (!GalsaNixApp.isInitialized()) {
            // Nothing below runs without an initialized SDK, because the exception propagates out
            // of onCreate.
            throw new SDKNotInitializedException();
        }

        // get data passed in by user.
        Bundle extras = getIntent().getExtras();
        String profileId = extras.getString("mw_profile_id");
        String authToken = extras.getString("mw_auth_token");
        mWithToolBar = extras.getBoolean("mw_enable_tool_bar", true);
        mWithMeasurementBar = extras.getBoolean("mw_with_measurement_bar", true);
        String toolBarTitle = extras.getString("mw_tool_bar_title");
        if (mWithToolBar) {
            ActionBar toolBar = getSupportActionBar();
            if (toolBar != null) {
                toolBar.setTitle(toolBarTitle);
                // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
                toolBar.setDisplayHomeAsUpEnabled(true);
            }
        } else {
            enterFullscreen();
        }

        // After a configuration change the fragment manager restores the existing fragment with
        // its state, so a new one is created only on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // draw mwprofile view fragment to this container.
            fragmentTransaction.replace(
                    R.id.mwprofile_viewer_container,
                    MWProfileViewerFragment.newInstance(profileId, authToken, mWithMeasurementBar));
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Add more options.
        menu.add(0, MENU_PROFILE_INFO, 0, R.string.menu_profile)
                .setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(0, MENU_PROFILE_PHOTO, 0, R.string.menu_photo)
                .setIcon(android.R.drawable.picture_frame);

        // menu item with red color.
        MenuItem deleteItem = menu.add(1, MENU_DELETE_PROFILE, 0, R.string.menu_delete);
        // The delete item sits in group 1, apart from the two group-0 items. Its title is rebuilt
        // as a span covering the whole string so it shows bold and red, and setTitle replaces the
        // plain title given to add.
        SpannableString spanString = new SpannableString(getResources().getString(R.string.menu_delete));
        spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
        deleteItem.setIcon(android.R.drawable.ic_delete);
        deleteItem.setTitle(spanString);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true, which ends handling here; any other id falls through to
        // the superclass.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case MENU_PROFILE_INFO:
                // The activity closes with result code 3 and no result data; the caller sees only
                // the code.
                setResult(3);
                finish();
                return true;
            case MENU_PROFILE_PHOTO:
                setResult(4);
                finish();
                return true;
            case MENU_DELETE_PROFILE:
                setResult(5);
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the status and navigation bars and lays the content out behind them; the sticky
     * immersive flag lets a swipe reveal the bars temporarily.
     */
    private void enterFullscreen() {
        currentApiVersion = Build.VERSION.SDK_INT;

        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // Below KitKat nothing is applied, so the activity keeps its normal system bars.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(flags);
            // Re-apply the fullscreen flags whenever the system bars become visible again.
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // Only when the fullscreen bit has been cleared, meaning the bars are
                            // showing, is the same flag set applied again; while the bit is still
                            // set the listener does nothing.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(flags);
                            }
                        }
                    });
        }
    }
}
