/*
 * Checks that a loading dialog belongs to its owner. Showing again for the same activity reuses
 * the open dialog, and a fragment gets its own. Dismissing one leaves the other open, and
 * destroying the activity closes its dialog.
 */
package com.alririx.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alririx.common.ext.dismissLoadingExt
import com.alririx.common.ext.showLoadingFollowLifeExt
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun oneDialogPerOwnerDismissedWhenTheOwnerIsDestroyed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        showLoadingFollowLifeExt(activity, "请稍后...")
        // ShadowDialog tracks the most recently shown dialog, so reading it right after each show
        // picks out that owner's dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        showLoadingFollowLifeExt(activity, "连接中")
        assertSame(dialog, ShadowDialog.getLatestDialog())

        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        fragment.showLoadingFollowLifeExt()
        val fragmentDialog = ShadowDialog.getLatestDialog()
        assertNotSame(dialog, fragmentDialog)
        fragment.dismissLoadingExt()
        assertFalse(fragmentDialog.isShowing)
        assertTrue(dialog.isShowing)

        // The lifecycle is walked down to destroy with no dismiss call, and that alone closes the
        // activity's dialog.
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dismissLoadingExtClosesTheOwnersDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        showLoadingFollowLifeExt(activity, "请稍后...")
        val dialog = ShadowDialog.getLatestDialog()
        // Besides the fragment form, dismissLoadingExt also takes an activity.
        dismissLoadingExt(activity)
        assertFalse(dialog.isShowing)
    }
}
