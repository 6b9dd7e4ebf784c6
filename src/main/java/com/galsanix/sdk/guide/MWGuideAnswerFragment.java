package com.galsanix.sdk.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.utils.MWImageUtils;

/**
 * Review of a photo just taken: the user accepts or rejects it. The type says which photo it is
 * and so which actions the two answers send.
 */
public class MWGuideAnswerFragment extends MWGuideBaseFragment {

    private static final String ARG_PHOTO_URI = "photo_uri";
    private static final String ARG_TYPE = "type";
    private static final int PREVIEW_MAX_SIDE = 1280;

    public static final int TYPE_1P_TEST = 11;
    public static final int TYPE_1P_FRONT = 12;
    public static final int TYPE_1P_SIDE = 13;
    public static final int TYPE_2P_FRONT = 14;
    public static final int TYPE_2P_SIDE = 15;

    private String mPhotoUri;
    private int mType;

    public static MWGuideAnswerFragment newInstance(String photoUri, int type) {
        MWGuideAnswerFragment fragment = new MWGuideAnswerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHOTO_URI, photoUri);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPhotoUri = getArguments().getString(ARG_PHOTO_URI);
            mType = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_answer, container, false);
    }

    /**
     * A review is not kept in the back history.
     */
    @Override
    public boolean canAdd() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.mw_guide_answer_title);
        title.setText(mType == TYPE_1P_TEST ? R.string.mw_guide_answer_test
                : (mType == TYPE_1P_FRONT || mType == TYPE_2P_FRONT) ? R.string.mw_guide_answer_front
                : R.string.mw_guide_answer_side);
        if (mPhotoUri != null && !mPhotoUri.isEmpty()) {
            ((ImageView) view.findViewById(R.id.mw_guide_answer_iv))
                    .setImageBitmap(MWImageUtils.decodeBitmap(mPhotoUri, PREVIEW_MAX_SIDE));
        }
        view.findViewById(R.id.mw_guide_answer_yes_btn).setOnClickListener(v -> sendMessage(getAction(true)));
        view.findViewById(R.id.mw_guide_answer_no_btn).setOnClickListener(v -> sendMessage(getAction(false)));
    }

    /**
     * Test shot: ready page or retake. One person: confirm or reject front (511/512) or side
     * (513/514). Two people: the side shot follows the front one, and the info page follows the
     * side one; a rejection leads to the retake page of that photo.
     */
    private int getAction(boolean yes) {
        switch (mType) {
            case TYPE_1P_TEST:
                return yes ? 503 : 540;
            case TYPE_1P_FRONT:
                return yes ? 511 : 512;
            case TYPE_1P_SIDE:
                return yes ? 513 : 514;
            case TYPE_2P_FRONT:
                return yes ? 507 : 543;
            case TYPE_2P_SIDE:
                return yes ? 550 : 544;
            default:
                return 0;
        }
    }
}
