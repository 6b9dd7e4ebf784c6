package com.alririx.base.loadsir;

import com.alririx.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state that shows layout_loading in place of the page content.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
