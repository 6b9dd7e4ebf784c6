package com.galsanix.sdk.domains;

/**
 * Which side of the body a photo shows.
 */
public enum MWPhotoFace {
    FRONT,
    SIDE
}
