/*
 * Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (com.kingja.loadsir:loadsir,
 * not served here): the state that shows the registered page content itself.
 */
package com.kingja.loadsir.callback;

/**
 * Has no layout of its own; LoadService shows the original content for it.
 */
public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
