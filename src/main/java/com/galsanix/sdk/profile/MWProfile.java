/*
 * Read-only view of one profile parsed from a server JSON object. The constructor copies the text
 * fields and the process flag, builds a completion time only for processed profiles, and reads
 * photo URLs from an optional nested "photos" object; the getters just return these values.
 */
package com.galsanix.sdk.profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galsanix.sdk.utils.MWJsonUtils;

/**
 * MW SDK
 */
public class MWProfile {

    private final String mComments;
    private final String mProfileId;
    private final String mProfileName;
    private final String mProfileProcessStatus;

    private final boolean mProcessStatus;

    private String mCompleteTime;

    private String mFrontPhoto;
    private String mFrontPhotoMedium;
    private String mFrontPhotoSmall;
    private String mSidePhoto;
    private String mSidePhotoMedium;
    private String mSidePhotoSmall;

    public MWProfile(JsonObject json) {
        // Profile Info
        mComments = MWJsonUtils.getString(json.get("comments"));
        mProfileId = MWJsonUtils.getString(json.get("profile_id"));
        mProfileName = MWJsonUtils.getString(json.get("profile_name"));
        mProfileProcessStatus = MWJsonUtils.getString(json.get("profile_process_status"));

        // Process Status
        mProcessStatus = MWJsonUtils.getBoolean(json.get("process_status"), false);

        // Gson returns null here when the key is absent, hence the null check below.
        JsonArray array = json.getAsJsonArray("complete_time");
        if (mProcessStatus) {
            if (array != null && array.size() == 2) {
                // Each element's toString keeps its JSON quotes, so string elements "A" and "B"
                // join to "A" "B" and the replace yields A B; any other array length leaves
                // mCompleteTime null.
                mCompleteTime = (array.get(0).toString() + " " + array.get(1).toString()).replace("\"", "");
            }
        }

        JsonObject photo = json.getAsJsonObject("photos");
        // Without a "photos" object all six URL fields stay null.
        if (null != photo) {
            this.mFrontPhoto = MWJsonUtils.getString(photo.get("front_photo"));
            this.mFrontPhotoMedium = MWJsonUtils.getString(photo.get("front_photo_medium"));
            this.mFrontPhotoSmall = MWJsonUtils.getString(photo.get("front_photo_small"));

            this.mSidePhoto = MWJsonUtils.getString(photo.get("side_photo"));
            this.mSidePhotoMedium = MWJsonUtils.getString(photo.get("side_photo_medium"));
            this.mSidePhotoSmall = MWJsonUtils.getString(photo.get("side_photo_small"));
        }
    }

    public String getComment() {
        return this.mComments;
    }

    /**
     * Null unless the profile was processed and complete_time held exactly two elements;
     * MWProfileListFragment parses this value as yyyy-MM-dd HH:mm:ss in UTC.
     */
    public String getCompleteTime() {
        return this.mCompleteTime;
    }

    public String getProfileName() {
        return this.mProfileName;
    }

    public String getProfileId() {
        return this.mProfileId;
    }

    public String getProfileProcessStatus() {
        return this.mProfileProcessStatus;
    }

    public boolean getProcessStatus() {
        return this.mProcessStatus;
    }

    public String getFrontPhotoUrl() {
        return this.mFrontPhoto;
    }

    public String getMediumFrontPhotoUrl() {
        return this.mFrontPhotoMedium;
    }

    public String getSmallFrontPhotoUrl() {
        return this.mFrontPhotoSmall;
    }

    public String getSidePhotoUrl() {
        return this.mSidePhoto;
    }

    public String getMediumSidePhotoUrl() {
        return this.mSidePhotoMedium;
    }

    public String getSmallSidePhotoUrl() {
        return this.mSidePhotoSmall;
    }
}
