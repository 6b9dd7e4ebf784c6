/*
 * Shows one retake or ready screen for a capture step, chosen by an index passed through
 * newInstance and matching one of the TYPE constants. The index selects a title and an image from
 * two parallel arrays, sets the button label, and picks the action code sent when the button is
 * tapped. canAdd reports true only for the ready screen.
 */
package com.galsanix.sdk.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsanix.app.sdk.R;

public class MWGuideRetakeFragment extends MWGuideBaseFragment {

    private static final String USE_INDEX = "use_index";

    /**
     * These values double as indices into mReasonList and mImageList, so their order must match
     * those arrays.
     */
    public static final int TYPE_1P_TEST = 0;
    public static final int TYPE_1P_FRONT = 1;
    public static final int TYPE_1P_SIDE = 2;
    public static final int TYPE_1P_BOTH = 3;
    public static final int TYPE_2P_FRONT = 4;
    public static final int TYPE_2P_SIDE = 5;
    public static final int TYPE_1P_READY = 6;

    /**
     * Seven entries, one for each TYPE constant in order; for example, TYPE_2P_FRONT (4) shows the
     * 2p A-pose text with the retake_front image, which is shared with TYPE_1P_FRONT.
     */
    private final int[] mReasonList = {R.string.mw_guide_retake_1p_move_further,
            R.string.mw_guide_retake_1p_a_pose, R.string.mw_guide_retake_1p_second,
            R.string.mw_guide_retake_1p_both, R.string.mw_guide_retake_2p_a_pose,
            R.string.mw_guide_retake_2p_second, R.string.mw_guide_tips_1p_step_5};

    private final int[] mImageList = {R.drawable.move_phone_back, R.drawable.retake_front,
            R.drawable.retake_side, R.drawable.retake_both, R.drawable.retake_front,
            R.drawable.retake_side, R.drawable.test_done};

    private int mUseIndex = 0;

    public static MWGuideRetakeFragment newInstance(int index) {
        MWGuideRetakeFragment fragment = new MWGuideRetakeFragment();

        Bundle args = new Bundle();
        args.putInt(USE_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument falls back to index 0, TYPE_1P_TEST.
            mUseIndex = getArguments().getInt(USE_INDEX, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_retake, container, false);
    }

    @Override
    public boolean canAdd() {
        return (mUseIndex == TYPE_1P_READY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button retakeBtn = view.findViewById(R.id.mw_guide_retake_btn);
        // The ready screen labels its button as next, and every other index labels it as retake.
        retakeBtn.setText((mUseIndex == TYPE_1P_READY) ?
                R.string.mw_guide_next : R.string.mw_guide_retake);
        retakeBtn.setOnClickListener(view1 ->
                sendMessage(getAction())
        );

        // An index at or beyond the array length leaves the title and image as the layout defines
        // them.
        if (mUseIndex < mReasonList.length) {
            TextView retakeTitle = view.findViewById(R.id.mw_guide_retake_title);
            retakeTitle.setText(mReasonList[mUseIndex]);

            ImageView retakeImage = view.findViewById(R.id.mw_guide_retake_iv);
            retakeImage.setImageResource(mImageList[mUseIndex]);
        }
    }

    /**
     * Maps the index to the code sent when the button is tapped; TYPE_1P_FRONT and TYPE_1P_READY
     * share a code, and any unlisted index gives 0.
     */
    private int getAction() {
        int action = 0;
        switch (mUseIndex) {
            case TYPE_1P_TEST:
                action = 520;
                break;
            case TYPE_1P_FRONT:
            case TYPE_1P_READY:
                action = 532;
                break;
            case TYPE_1P_BOTH:
                action = 521;
                break;
            case TYPE_1P_SIDE:
                action = 533;
                break;
            case TYPE_2P_FRONT:
                action = 524;
                break;
            case TYPE_2P_SIDE:
                action = 525;
                break;
            default:
                break;
        }

        return action;
    }
}
