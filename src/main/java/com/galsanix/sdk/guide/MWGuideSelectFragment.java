/*
 * Shows the guide's first choice and forwards it as an action code through the base page's
 * callback. The page holds no state and stays in the back history by default.
 */
package com.galsanix.sdk.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsanix.app.sdk.R;

/**
 * First guide page: the user scans alone (action 1002) or with a helper (action 1001).
 */
public class MWGuideSelectFragment extends MWGuideBaseFragment {

    public static final int ACTION_WITH_HELPER = 1001;
    public static final int ACTION_ALONE = 1002;

    public static MWGuideSelectFragment newInstance() {
        return new MWGuideSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tap sends its code again; the caller decides which page follows.
        view.findViewById(R.id.mw_guide_select_self).setOnClickListener(v -> sendMessage(ACTION_ALONE));
        view.findViewById(R.id.mw_guide_select_friend).setOnClickListener(v -> sendMessage(ACTION_WITH_HELPER));
    }
}
