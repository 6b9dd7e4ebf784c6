/*
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateEntity (com.github.xuexiangjys XUpdate,
 * not served here): the description of an available app version. The app fills it with Gson, so
 * the field names are the JSON keys; only getters, as nothing in the app sets fields.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private boolean hasUpdate;
    private boolean isForce;
    private boolean isIgnorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String md5;
    /** Size of the package in KB. */
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isIgnorable() {
        return isIgnorable;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public long getSize() {
        return size;
    }
}
