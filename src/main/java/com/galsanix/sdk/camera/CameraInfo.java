/*
 * Camera settings passed to the camera activity as a Serializable intent extra; the defaults ask
 * for a confirmation preview after each shot.
 */
package com.galsanix.sdk.camera;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    public String title = "";
    public String desc = "";
    public int cover = 0;
    public int photoIdx = 0;
    public boolean useFrontLens = false;
    public boolean autoShot = false;
    public boolean confirm = true;
}
