/*
 * Shows a hosted 3D profile viewer in a WebView. newInstance packs the profile id, token and
 * measurement-bar flag into the fragment arguments, and onCreate reads them back. onViewCreated
 * configures the WebView, builds an HTTPS URL on GalsaNix.END_POINT from the profile id and
 * measurement type, and starts RequestProfileViewerUrlAsync with that URL and the token. The task
 * opens the URL on a background thread with the token in a header, then hands the URL reached
 * after redirects back through RedirectTargetUrlCallback. The callback hides the progress bar and
 * loads that URL. onDestroyView stops the WebView and cancels the task.
 */
package com.galsanix.sdk.profile;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNix;
import com.galsanix.sdk.utils.MWViewUtils;

import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public class MWProfileViewerFragment extends Fragment {

    /**
     * These argument keys differ from the activity's intent extra keys, so the same values travel
     * under two sets of names.
     */
    private static final String ARG_PROFILE_ID = "mw_profile_viewer_profile_id";
    private static final String ARG_PROFILE_TOKEN = "mw_profile_viewer_auth_token";
    private static final String ARG_WITH_MEASUREMENT_BAR = "mw_profile_viewer_with_measurement_bar";

    private String profileId;
    private String authToken;
    private boolean withMeasurementBar;

    private ProgressBar mMWProgressBar;
    private WebView mMWWebView;
    private RequestProfileViewerUrlAsync mRequestProfileViewerUrlAsync;

    /**
     * The framework recreates fragments through this constructor, so all input has to come through
     * the arguments set in newInstance.
     */
    public MWProfileViewerFragment() {
        // Required empty public constructor
    }

    public static MWProfileViewerFragment newInstance(String profileId, String authToken, boolean withMeasurementBar) {
        MWProfileViewerFragment fragment = new MWProfileViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROFILE_ID, profileId);
        args.putString(ARG_PROFILE_TOKEN, authToken);
        args.putBoolean(ARG_WITH_MEASUREMENT_BAR, withMeasurementBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation, so reading them here restores the same values after a
        // configuration change.
        if (getArguments() != null) {
            profileId = getArguments().getString(ARG_PROFILE_ID);
            authToken = getArguments().getString(ARG_PROFILE_TOKEN);
            withMeasurementBar = getArguments().getBoolean(ARG_WITH_MEASUREMENT_BAR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mwprofile_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mMWProgressBar = (ProgressBar) view.findViewById(R.id.mw_progress_bar);
        mMWWebView = (WebView) view.findViewById(R.id.mw_profile_webview);

        // enable chrome devtools inspect, in debuggable builds of the host app only
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        WebSettings webSettings = mMWWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mMWWebView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Console output from the page goes to logcat along with its source file and line.
                Log.d("MWProfileView", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId() );
                return super.onConsoleMessage(cm);
            }
        });
        mMWWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        final String endPoint = GalsaNix.END_POINT;

        // For example, withMeasurementBar false puts mobile_sdk_no_measure in the path, and true
        // puts mobile_sdk.
        final String measurementType = !withMeasurementBar ? "mobile_sdk_no_measure" : "mobile_sdk";

        final String profileIdParam = profileId;
        // These are fixed path segments: hasCreds is the literal text "true", and the jwt and
        // secure segments are the literal text "null", not Java nulls. The token itself is sent in
        // a header instead.
        final String hasCreds = "true";
        final String jwtParam = "null";
        final String secureParam = "null";
        final Uri.Builder builder = new Uri.Builder(); //intialize builder
        // The path becomes
        // show_3d_models_in_js_viewer_by_profile_id/<profileId>/true/<measurementType>/null/null
        // under the END_POINT authority over https, and appendPath encodes each segment.
        builder.scheme("https")
                .authority(endPoint)
                .appendPath("show_3d_models_in_js_viewer_by_profile_id")
                .appendPath(profileIdParam)
                .appendPath(hasCreds)
                .appendPath(measurementType)
                .appendPath(jwtParam)
                .appendPath(secureParam);
        Log.d("____model url_____", builder.build().toString());

        // The bar stays visible until the callback runs, and the callback hides it on both success
        // and failure.
        mMWProgressBar.setVisibility(ProgressBar.VISIBLE);
        mRequestProfileViewerUrlAsync = new RequestProfileViewerUrlAsync( targetUrl -> {
            mMWProgressBar.setVisibility(ProgressBar.GONE);
            // Null means the background request failed; the user gets a toast and the WebView
            // stays empty.
            if (targetUrl == null) {
                MWViewUtils.toast(view.getContext(), R.string.mw_profile_viewer_load_failed);
                return;
            }
            // add localization support.
            if (Locale.getDefault().getLanguage().equals("zh")) {
                targetUrl = targetUrl + "&lang=zh";
            }
            mMWWebView.loadUrl(targetUrl);
            Log.d("____target url_____", targetUrl);
        });
        // The parameters are positional: index 0 is the URL and index 1 is the token, matching
        // doInBackground.
        mRequestProfileViewerUrlAsync.execute(builder.build().toString(), authToken);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super the views are still referenced, so the bar is hidden and the WebView
        // stopped. cancel(true) interrupts the task thread and keeps onPostExecute from running,
        // so the callback never reaches views that are gone.
        mMWProgressBar.setVisibility(ProgressBar.GONE);
        // terminate requests if still processing
        mMWWebView.stopLoading();
        mRequestProfileViewerUrlAsync.cancel(true);
    }

    /**
     * The static task reports its result to the fragment only through this callback, which the
     * lambda in onViewCreated implements.
     */
    private interface RedirectTargetUrlCallback {
        void onReceiveTargetUrl(String targetUrl);
    }

    /**
     * Static, so it holds no implicit reference to the fragment. It takes [url, token] and returns
     * the final URL as a string, or null.
     */
    private static class RequestProfileViewerUrlAsync extends AsyncTask<String, Void, String> {
        private final RedirectTargetUrlCallback redirectTargetUrlCallback;

        public RequestProfileViewerUrlAsync(RedirectTargetUrlCallback redirectTargetUrlCallback) {
            this.redirectTargetUrlCallback = redirectTargetUrlCallback;
        }

        @Override
        protected String doInBackground(String... params) {

            String urlString = ""; // URL to call
            HttpsURLConnection urlConnection = null;

            System.out.println("Start background task");
            urlString = params[0]; // URL to call
            String token = params[1]; // JWT token

            try {
                URL url = new URL(urlString);
                urlConnection = (HttpsURLConnection) url.openConnection();
                // Add request header parameters in java http request.
                urlConnection.setRequestProperty("mw-jwt", token);
                urlConnection.setRequestProperty("content-type", "multipart/form-data");

                urlConnection.connect();
                // Follow redirects so that the final URL can be reported.
                urlConnection.getInputStream();
                // getURL reflects any redirect that getInputStream followed, so this is where the
                // request ended up rather than the URL passed in.
                return urlConnection.getURL().toString();
            } catch (Exception e) {
                // Any exception falls through to the null return, including a network error or an
                // HTTP error status raised by getInputStream.
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    // Runs on both the success and failure paths, after the return value has been
                    // computed.
                    urlConnection.disconnect();
                }
            }
            // Any failure, including a non-HTTPS URL failing the cast, yields null.
            return null;
        }

        /**
         * Runs on the main thread, so the callback may touch views; after cancel it is not called.
         */
        protected void onPostExecute(String result) {
            // notify the activity that the async task has completed.
            redirectTargetUrlCallback.onReceiveTargetUrl(result);
        }
    }
}
