package com.galsanix.sdk.domains;

/**
 * Which camera lens takes the photo.
 */
public enum MWLensFace {
    FRONT,
    BACK
}
