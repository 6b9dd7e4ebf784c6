/*
 * Listener that receives the MWProfile of a clicked item in a profile list.
 */
package com.galsanix.sdk.callbacks;

import com.galsanix.sdk.profile.MWProfile;

public interface MWOnProfileListItemClickListener {
    void onClick(MWProfile profile);
}
