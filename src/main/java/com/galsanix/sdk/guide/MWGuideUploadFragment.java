/*
 * Shows an upload screen with a progress indicator until successful() is called. That call swaps
 * the indicator for a back link that sends message 553.
 */
package com.galsanix.sdk.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsanix.app.sdk.R;

public class MWGuideUploadFragment extends MWGuideBaseFragment {

    private TextView textView;
    private ProgressBar progressBar;
    private TextView backTextView;

    public static MWGuideUploadFragment newInstance() {
        MWGuideUploadFragment fragment = new MWGuideUploadFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_upload, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textView = (TextView) view.findViewById(R.id.mw_guide_upload_title);
        progressBar = (ProgressBar) view.findViewById(R.id.mw_guide_upload_progress);
        backTextView = (TextView) view.findViewById(R.id.mw_guide_upload_back);
    }

    /**
     * Must be called after onViewCreated, because the three view fields are null before that. It
     * replaces the title text, hides the progress bar and makes the back link visible and
     * clickable.
     */
    public void successful() {
        textView.setText(getText(R.string.mw_guide_save_uploaded));
        progressBar.setVisibility(View.GONE);
        backTextView.setVisibility(View.VISIBLE);
        backTextView.setOnClickListener(v -> {
            sendMessage(553);
        });
    }
}
