package com.alririx.coach.ui.fragment;

import com.alririx.coach.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state of the device scan dialog: shows layout_scan_empty in place of the device list
 * while no device has been found. A tap on it reloads, which starts a new scan.
 */
public class ScanEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_scan_empty;
    }
}
