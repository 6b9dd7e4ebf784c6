/*
 * Holds the package-wide default camera aspect ratio of 4 by 3.
 */
package com.galsanix.sdk.camera;

class Constants {
    public static AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.of(4, 3);
}
