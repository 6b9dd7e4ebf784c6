/*
 * Shows a captured photo and asks the user to confirm or retake it. The photo path arrives through
 * the fragment arguments. After the view exists, an AsyncTask reads the file as Base64 off the
 * main thread, decodes it to a Bitmap and sets it on the image view. Button clicks go to the host
 * activity, which onAttach requires to implement OnFragmentInteractionListener: confirm passes the
 * path back and cancel passes nothing.
 */
package com.galsanix.sdk.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNixApp;
import com.galsanix.sdk.exceptions.SDKNotInitializedException;
import com.galsanix.sdk.utils.MWImageUtils;

public class MWPreviewFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_FILE_URI = "mw_camera_file_uri";

    private String mFileUri;

    private OnFragmentInteractionListener mListener;
    private ImageView mImageView;

    /**
     * The framework also uses this no-argument constructor when it recreates the fragment, so the
     * SDK check runs then too.
     */
    public MWPreviewFragment() {
        // Required empty public constructor
        if (!GalsaNixApp.isInitialized()) {
            throw new SDKNotInitializedException();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param fileUri Parameter 1.
     * @return A new instance of fragment MWPreviewFragment.
     */
    public static MWPreviewFragment newInstance(String fileUri) {
        // The path is kept in the arguments Bundle, so the framework restores it when it recreates
        // the fragment.
        MWPreviewFragment fragment = new MWPreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE_URI, fileUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mFileUri stays null and that null is what reaches the loader and
        // onConfirm.
        if (getArguments() != null) {
            mFileUri = getArguments().getString(ARG_FILE_URI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mwpreview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        view.findViewById(R.id.buttonConfirm).setOnClickListener(this);
        view.findViewById(R.id.buttonCancel).setOnClickListener(this);
        mImageView = view.findViewById(R.id.imagePreview);

        // Decoding runs on a background thread so a large photo does not block the UI; mImageView
        // is set just above, before onPostExecute can use it.
        new displayPreviewAsyncTask().execute(new String[]{mFileUri});
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a RuntimeException, before
        // any click can reach a missing listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the detached fragment from holding on to the activity.
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id selects the action; cancel sends no
        // path.
        if(view.getId() == R.id.buttonCancel) {
            mListener.onCancel();
        }else if (view.getId() == R.id.buttonConfirm) {
            mListener.onConfirm(mFileUri);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onConfirm(String fileUri);
        void onCancel();
    }

    // Load the image as base64, decode it and show it in the preview
    class displayPreviewAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // The whole file comes back as a Base64 string, which the next line turns back into
            // raw bytes.
            String image = MWImageUtils.getImageBase64(params[0], false);
            byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a readable image, and
            // onPostExecute then sets a null bitmap, leaving the view empty.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            return decodedByte;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // onPostExecute runs on the main thread, so the view can be changed here.
            mImageView.setImageBitmap(result);
        }
    }
}
