/*
 * Runs a fragment-driven photo capture flow in which every fragment reports an integer action code
 * to doAction, and doAction either shows the next fragment or launches MWCameraActivity for a
 * result. Camera results come back in onActivityResult, where dealIntent copies tilt, resolution
 * and EXIF data into the shared mPost, and the readiness flags pick the next screen. Once the
 * photos are confirmed, the info fragment's values fill mPost and submit sends it through
 * createProfile. The overridden finish reports result 3 with the profile id after a successful
 * upload and 1 otherwise; denied permissions end the activity with 2.
 */
package com.galsanix.sdk.guide;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNix;
import com.galsanix.sdk.callbacks.MWApiCallback;
import com.galsanix.sdk.callbacks.errors.MWApiError;
import com.galsanix.sdk.camera.CameraInfo;
import com.galsanix.sdk.camera.MWCameraActivity;
import com.galsanix.sdk.domains.MWLensFace;
import com.galsanix.sdk.domains.MWPhotoFace;
import com.galsanix.sdk.utils.MWImageUtils;
import com.galsanix.sdk.utils.MWNetworkUtils;
import com.galsanix.sdk.utils.MWStringUtils;
import com.galsanix.sdk.utils.MWViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Guides the user through taking the front and side photos and creating a profile.
 **/
public class MWGuideActivity extends AppCompatActivity {

    private static final String TAG = "MWGuideActivity";

    private static final int REQUEST_CODE_PERMISSION = 88;
    /**
     * The 1P codes open the front lens with autoShot on; the 2P codes open the back lens with
     * autoShot off (see doAction and startCameraActivity).
     */
    private static final int REQUEST_CODE_1P_TEST = 2001;
    private static final int REQUEST_CODE_1P_FRONT = 2002;
    private static final int REQUEST_CODE_1P_SIDE = 2003;
    private static final int REQUEST_CODE_2P_FRONT = 2011;
    private static final int REQUEST_CODE_2P_SIDE = 2012;


    private Activity mThisActivity;

    /**
     * True when the selection fragment returned 1002; every pager fragment receives it.
     */
    private boolean mSelf = false;
    /**
     * Read from the "mw_skip" extra; when set, the selection jumps straight to sensor fragment 3
     * (action 532) or pager 563 (action 506) instead of pager 561.
     */
    private boolean mSkip = false;
    /**
     * Set by the confirm actions 511 and 513 and cleared by 512 and 514; these flags pick the
     * retake page or lead on to the info page.
     */
    private boolean mFrontPhotoPrepared = false;
    private boolean mSidePhotoPrepared = false;
    /**
     * Set only with a non-blank id in onSuccess; setProfileResult needs both this flag and the id.
     */
    private boolean mProfileUploaded = false;
    /**
     * The fragment now shown; back() and action 552 read it, so it must be set before the
     * transaction that displays it.
     */
    private MWGuideBaseFragment mContentFragment;
    /**
     * Manual history of the fragments whose canAdd() returned true; the transactions are not put
     * on the FragmentManager back stack, so back() relies on this list alone.
     */
    private final ArrayList<MWGuideBaseFragment> mContentFragmentList = new ArrayList<>();

    /**
     * Hold the file URIs of the latest camera result for each side; they are encoded into mPost
     * only when the photo is confirmed.
     */
    private String mFrontPhotoUri = "";
    private String mSidePhotoUri = "";
    private String mCreatedProfileId = "";

    /**
     * Comes from the "mw_info" extra, is null when that extra is absent, and is passed on as is to
     * the info fragment.
     */
    private MWGuideInfo info = null;
    /**
     * The single request body; each step writes its own fields and submit sends whatever has
     * accumulated.
     */
    private final MWCreateProfilePost mPost = new MWCreateProfilePost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwguide);
        final Window window = getWindow();
        // Keeps the screen on for the whole capture flow.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mThisActivity = this;
        final Intent intent = getIntent();
        if (intent != null) {
            mSkip = intent.getBooleanExtra("mw_skip", false);
            info = (MWGuideInfo) intent.getSerializableExtra("mw_info");
        }
        // The close button goes through the overridden finish, so the caller still receives a
        // result.
        this.findViewById(R.id.close).setOnClickListener(v -> {
            finish();
        });

        final MWGuideSelectFragment fragment = MWGuideSelectFragment.newInstance();
        fragment.setCallBack(action -> {
            // 1002: the user takes the photos alone
            mSelf = action == 1002;
            if (mSkip) {
                doAction(mSelf ? 532 : 506);
            } else {
                newViewPagerFragment(561);
            }
        });
        newFragment(fragment);

        // Collects only the permissions still missing, and requests them only if there are any;
        // the answer arrives in onRequestPermissionsResult.
        List<String> listPermissionNeedRequest = new ArrayList<>();
        int res = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (res != PackageManager.PERMISSION_GRANTED) {
            listPermissionNeedRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        res = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (res != PackageManager.PERMISSION_GRANTED) {
            listPermissionNeedRequest.add(Manifest.permission.CAMERA);
        }
        int requestListSize = listPermissionNeedRequest.size();
        if (requestListSize > 0) {
            String[] permissionArray = listPermissionNeedRequest.toArray(new String[requestListSize]);
            requestPermissions(permissionArray, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true for every key consumes the default back handling too, so back() alone
        // decides whether to pop a page or finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, resultCode + " :onActivityResult: " + requestCode);

        // 3: the camera returned a photo
        if (resultCode != 3 || data == null) {
            // Any other result code, or missing data, leaves the current fragment on screen
            // unchanged.
            return;
        }
        switch (requestCode) {
            // A test shot is only shown, as answer type 11; mPost is not touched.
            case REQUEST_CODE_1P_TEST:
                final String photoUri = getPhotoUri(data);
                newAnswerFragment(photoUri, 11);
                break;
            case REQUEST_CODE_1P_FRONT:
                // If the side photo is already confirmed, the new front shot goes straight to its
                // answer page (12); otherwise pager page 564 is shown.
                dealIntent(data, true);
                if (mSidePhotoPrepared) {
                    newAnswerFragment(mFrontPhotoUri, 12);
                } else {
                    newViewPagerFragment(564);

                }
                break;
            case REQUEST_CODE_1P_SIDE:
                // With the front photo confirmed, the side shot is shown as answer 13; otherwise
                // the flow returns to the front answer 12.
                dealIntent(data, false);
                if (mFrontPhotoPrepared) {
                    newAnswerFragment(mSidePhotoUri, 13);
                } else {
                    newAnswerFragment(mFrontPhotoUri, 12);
                }
                break;
            // The 2P shots each go straight to their own answer page, 14 for front and 15 for
            // side.
            case REQUEST_CODE_2P_FRONT:
                dealIntent(data, true);
                newAnswerFragment(mFrontPhotoUri, 14);
                break;
            case REQUEST_CODE_2P_SIDE:
                dealIntent(data, false);
                newAnswerFragment(mSidePhotoUri, 15);
                break;
        }
    }

    @Override
    public void finish() {
        // Must run before super.finish so the caller receives the result.
        setProfileResult();

        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_PERMISSION) {
            boolean hasPermissionDenied = false;
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasPermissionDenied = true;
                        break;
                    }
                }
            } else {
                hasPermissionDenied = true;
            }
            if (hasPermissionDenied) {
                MWViewUtils.toast(this, R.string.request_permission);
                // Calls super.finish directly, so setProfileResult cannot replace result 2 with 1.
                setResult(2);
                super.finish();
            }
        }
    }

    private void dealIntent(@NonNull Intent data, boolean front) {
        // Missing extras read as 0.
        int width = data.getIntExtra("mw_camera_photo_resolution_width", 0);
        int height = data.getIntExtra("mw_camera_photo_resolution_height", 0);
        double x = data.getDoubleExtra("mw_camera_photo_rotation_azimuth", 0);
        double y = data.getDoubleExtra("mw_camera_photo_rotation_pitch", 0);
        double z = data.getDoubleExtra("mw_camera_photo_rotation_yaw", 0);

        final String photoUri = data.getStringExtra("com_galsanix_camera_result_file_uri");
        double aper = 0, fl = 0, fl35mm = 0;
        String cameraName = "";
        // A null or empty URI leaves the stored URIs and mPost unchanged, so the previous shot for
        // that side is kept.
        if (photoUri != null && !photoUri.isEmpty()) {
            try {
                ExifInterface ei = new ExifInterface(photoUri);
                aper = ei.getAttributeDouble(ExifInterface.TAG_APERTURE_VALUE, 0);
                fl = ei.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0);
                // The integer EXIF value is widened to double.
                fl35mm = ei.getAttributeInt(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, 0);
                // Make and model are joined with no separator; a missing tag gives null, which
                // string concatenation turns into the text "null".
                cameraName = ei.getAttribute(ExifInterface.TAG_MAKE) +
                        ei.getAttribute(ExifInterface.TAG_MODEL);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (front) {
                mFrontPhotoUri = photoUri;
                mPost.front_gyro_x = x;
                mPost.front_gyro_y = y;
                mPost.front_gyro_z = z;
                // Rotation repeats the gyro values in the order azimuth, pitch, yaw.
                mPost.meta.front.rotation = new double[]{x, y, z};
                mPost.meta.front.aperture = aper;
                mPost.meta.front.focal_length = fl;
                mPost.meta.front.focal_length_35mm = fl35mm;
                mPost.meta.front.resolution = new int[]{width, height};
                mPost.meta.front.camera_name = cameraName;

            } else {
                mSidePhotoUri = photoUri;
                mPost.side_gyro_x = x;
                mPost.side_gyro_y = y;
                mPost.side_gyro_z = z;
                mPost.meta.side.rotation = new double[]{x, y, z};
                mPost.meta.side.aperture = aper;
                mPost.meta.side.focal_length = fl;
                mPost.meta.side.focal_length_35mm = fl35mm;
                mPost.meta.side.resolution = new int[]{width, height};
                mPost.meta.side.camera_name = cameraName;
            }
        }
    }

    private void setProfileResult() {
        if (mProfileUploaded && mCreatedProfileId.length() > 0) {
            Intent data = new Intent();
            data.putExtra("mw_profile_id", mCreatedProfileId);
            setResult(3, data);
        } else {
            setResult(1);
        }
    }

    private String getPhotoUri(Intent data) {
        return data.getStringExtra("com_galsanix_camera_result_file_uri");
    }

    /**
     * The new...Fragment helpers all route the fragment's callback to doAction and show the
     * fragment through newFragment.
     */
    private void newSensorFragment(int type) {
        final MWGuideSensorFragment fragment = MWGuideSensorFragment.newInstance(type);
        fragment.setCallBack(action -> doAction(action));
        newFragment(fragment);
    }

    private void newAnswerFragment(String photoUri, int type) {
        final MWGuideAnswerFragment fragment = MWGuideAnswerFragment.newInstance(photoUri, type);
        fragment.setCallBack(action -> doAction(action));
        newFragment(fragment);
    }

    private void newRetakeFragment(int type) {
        final MWGuideRetakeFragment fragment = MWGuideRetakeFragment.newInstance(type);
        fragment.setCallBack(action -> doAction(action));
        newFragment(fragment);
    }

    private void newViewPagerFragment(int type) {
        final MWGuideViewPagerFragment fragment = MWGuideViewPagerFragment.newInstance(mSelf, type);
        fragment.setCallBack(action -> doAction(action));
        newFragment(fragment);
    }

    private void doAction(int action) {
        // Central dispatcher for the codes sent by fragments, and for the codes doAction passes to
        // itself recursively to chain steps.
        switch (action) {
            case 106:
                back();
                break;
            case 553:
                finish();
                break;

            case 520: // test
                startCameraActivity(REQUEST_CODE_1P_TEST, true, MWPhotoFace.FRONT, MWLensFace.FRONT);
                break;
            case 521: // front photo
                startCameraActivity(REQUEST_CODE_1P_FRONT, true, MWPhotoFace.FRONT, MWLensFace.FRONT);
                break;
            case 522: // side photo
                startCameraActivity(REQUEST_CODE_1P_SIDE, true, MWPhotoFace.SIDE, MWLensFace.FRONT);
                break;
            // Sensor pages: 535 maps to type 1, 531 to 2, 532 to 3, 533 to 4.
            case 535:
                newSensorFragment(1);
                break;
            case 531:
                newSensorFragment(2);
                break;
            case 532:
                newSensorFragment(3);
                break;
            case 533:
                newSensorFragment(4);
                break;

            case 524:
                startCameraActivity(REQUEST_CODE_2P_FRONT, false, MWPhotoFace.FRONT, MWLensFace.BACK);
                break;
            case 525:
                // The front photo is encoded here, before the side shot starts.
                mPost.front_photo = MWImageUtils.getImageBase64(mFrontPhotoUri, true);
                startCameraActivity(REQUEST_CODE_2P_SIDE, false, MWPhotoFace.SIDE, MWLensFace.BACK);
                break;

            case 502:
                newViewPagerFragment(562);
                break;
            case 503:
                newRetakeFragment(6);
                break;
            case 504:
            case 506:
                newViewPagerFragment(563);
                break;
            case 505:
            case 507:
                newViewPagerFragment(564);
                break;

            // user confirm
            case 511:
                // Confirming the front photo goes to the info page (550) if the side is already
                // confirmed; otherwise it shows the side answer 13.
                mFrontPhotoPrepared = true;
                mPost.front_photo = MWImageUtils.getImageBase64(mFrontPhotoUri, true);
                if (mSidePhotoPrepared) {
                    doAction(550);
                } else {
                    newAnswerFragment(mSidePhotoUri, 13);
                }
                break;
            case 512:
                // Rejecting the front photo goes to retake type 1 when the side is confirmed;
                // otherwise it shows the side answer.
                mFrontPhotoPrepared = false;
                if (mSidePhotoPrepared) {
                    doAction(541);
                } else {
                    newAnswerFragment(mSidePhotoUri, 13);
                }
                break;

            case 513:
                // Confirming the side photo leads to the info page when the front is confirmed;
                // otherwise it leads to retake type 1.
                mSidePhotoPrepared = true;
                mPost.side_photo = MWImageUtils.getImageBase64(mSidePhotoUri, true);
                if (mFrontPhotoPrepared) {
                    doAction(550);
                } else {
                    doAction(541);
                }
                break;

            case 514:
                // Example: the front is confirmed (511) and then the side is rejected here, so the
                // flow goes to 542 and newRetakeFragment(2).
                mSidePhotoPrepared = false;
                if (mFrontPhotoPrepared) {
                    doAction(542);
                } else {
                    doAction(541);
                }
                break;

            // retake pages
            case 540:
                newRetakeFragment(0);
                break;
            case 541:
                newRetakeFragment(1);
                break;
            case 542:
                newRetakeFragment(2);
                break;
            case 543:
                newRetakeFragment(4);
                break;
            case 544:
                newRetakeFragment(5);
                break;

            case 550: // personal info page
                // When neither flag is set, only the side photo is encoded here; front_photo keeps
                // whatever 511 or 525 stored before.
                if (!mFrontPhotoPrepared && !mSidePhotoPrepared) {
                    mPost.side_photo = MWImageUtils.getImageBase64(mSidePhotoUri, true);
                }
                final MWGuideInfoFragment fragment1 = MWGuideInfoFragment.newInstance(info);
                fragment1.setCallBack(action1 -> doAction(action1));
                newFragment(fragment1);
                break;

            case 552: // Got Personal Info
                // Form values are copied only while the info fragment is current; otherwise mPost
                // keeps its earlier values.
                if (mContentFragment instanceof MWGuideInfoFragment) {
                    final MWGuideInfoFragment fragment = (MWGuideInfoFragment) mContentFragment;
                    mPost.name = fragment.getName();
                    mPost.gender = fragment.getGender();
                    mPost.unit = fragment.getUnit();
                    mPost.age = fragment.getAgeValue();
                    mPost.height_guess = fragment.getHeightValue();
                    mPost.weight_guess = fragment.getWeightValue();
                }
                // Without a network the flow stays on the info page and only shows a toast.
                if (MWNetworkUtils.isAvailable(mThisActivity)) {
                    // The upload fragment becomes current before submit, so onSuccess can find it
                    // in mContentFragment.
                    final MWGuideUploadFragment fragment = MWGuideUploadFragment.newInstance();
                    fragment.setCallBack(action1 -> doAction(action1));
                    newFragment(fragment);
                    submit();
                } else {
                    Toast.makeText(mThisActivity, R.string.mw_guide_save_need_network, Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    private void back() {
        // A false return from the fragment means it handled back itself. Otherwise, with the list
        // [select, pager], the select fragment is shown again and pager is removed; with one entry
        // left, the activity finishes.
        if (mContentFragment.back()) {
            int size = mContentFragmentList.size();
            if (size > 1) {
                mContentFragment = mContentFragmentList.get(size - 2);
                replaceContentFragment(true);
                mContentFragmentList.remove(size - 1);
            } else {
                finish();
            }
        }
    }

    private void newFragment(MWGuideBaseFragment fragment) {
        mContentFragment = fragment;
        replaceContentFragment(false);
        // Fragments whose canAdd() is false are shown but never recorded, so back() cannot return
        // to them.
        if (mContentFragment.canAdd()) {
            mContentFragmentList.add(mContentFragment);
        }
        Log.d(TAG, "newFragment: " + fragment.getClass().getName());
    }

    private void replaceContentFragment(boolean back) {
        // Forward moves slide in from the right and back moves slide in from the left; the two pop
        // animations are fixed.
        int enter = R.anim.slide_right_in;
        int exit = R.anim.slide_left_out;
        if (back) {
            enter = R.anim.slide_left_in;
            exit = R.anim.slide_right_out;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(enter, exit, R.anim.slide_left_in, R.anim.slide_right_out)
                .replace(R.id.mw_guide_container, mContentFragment)
                .commit();
    }

    private void startCameraActivity(int requestCode, boolean bTiltInfo, MWPhotoFace photoFace, MWLensFace lensFace) {
        CameraInfo cameraInfo = new CameraInfo();
        // The front lens is used only for MWLensFace.FRONT; autoShot follows bTiltInfo, and
        // photoIdx is 0 for front and 1 for side.
        cameraInfo.useFrontLens = lensFace == MWLensFace.FRONT;
        cameraInfo.desc = getString(R.string.mw_camera_tips);
        cameraInfo.autoShot = bTiltInfo;
        if (photoFace == MWPhotoFace.FRONT) {
            cameraInfo.photoIdx = 0;
            cameraInfo.title = getString(R.string.mw_guide_front_phone);
        } else {
            cameraInfo.photoIdx = 1;
            cameraInfo.title = getString(R.string.mw_guide_side_phone);
        }

        final Intent intent = new Intent(this.mThisActivity, MWCameraActivity.class);
        intent.putExtra("mw_camera_info", cameraInfo);
        // The result returns to onActivityResult under the same requestCode.
        mThisActivity.startActivityForResult(intent, requestCode);
    }

    private void submit() {
        // Sends mPost as it stands at this moment; the outcome arrives through the callback.
        GalsaNix.getApi().createProfile(mPost, new MWApiCallback<String>() {
            @Override
            public void onSuccess(String id) {
                if (mContentFragment instanceof MWGuideUploadFragment) {
                    // The success state is shown after a 75 ms delay, and only if the upload
                    // fragment is still the current one.
                    new Handler().postDelayed(() -> {
                        ((MWGuideUploadFragment) mContentFragment).successful();
                    }, 75);
                }
                // A blank id leaves mProfileUploaded false, so finish still reports result 1.
                if (!MWStringUtils.isBlank(id)) {
                    mProfileUploaded = true;
                    mCreatedProfileId = id;
                }
            }

            @Override
            public void onError(MWApiError error) {
                // An error only shows a toast; the upload fragment stays and the result stays 1.
                Toast.makeText(mThisActivity, R.string.mw_guide_save_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

}
