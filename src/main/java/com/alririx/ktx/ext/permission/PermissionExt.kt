package com.alririx.ktx.ext.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The outcomes of a permission request, each set by the caller's block. */
class PermissionsCallbackDSL {
    internal var granted: () -> Unit = {}
    internal var denied: () -> Unit = {}
    internal var showRationale: () -> Unit = {}
    internal var neverAskAgain: () -> Unit = {}

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: () -> Unit) {
        denied = block
    }

    fun onShowRationale(block: () -> Unit) {
        showRationale = block
    }

    fun onNeverAskAgain(block: () -> Unit) {
        neverAskAgain = block
    }
}

/**
 * Asks for permissions. Already granted: onGranted at once. Denied before, with a rationale due:
 * onShowRationale and no request. Otherwise the system asks: all granted gives onGranted; a
 * denial gives onDenied, or onNeverAskAgain when Android will no longer ask.
 */
fun FragmentActivity.request(vararg permissions: String, block: PermissionsCallbackDSL.() -> Unit) {
    val callbacks = PermissionsCallbackDSL().apply(block)
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    when {
        missing.isEmpty() -> callbacks.granted()
        missing.any { shouldShowRequestPermissionRationale(it) } -> callbacks.showRationale()
        else -> {
            val fragment = PermissionFragment()
            fragment.onResult = { result ->
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                val refused = result.filterValues { !it }.keys
                when {
                    refused.isEmpty() -> callbacks.granted()
                    refused.any { shouldShowRequestPermissionRationale(it) } -> callbacks.denied()
                    else -> callbacks.neverAskAgain()
                }
            }
            supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNow()
            fragment.launch(missing.toTypedArray())
        }
    }
}

/** A fragment without a view that carries one permission request and its result. */
class PermissionFragment : Fragment() {

    internal var onResult: (Map<String, Boolean>) -> Unit = {}

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult(it)
        }

    internal fun launch(permissions: Array<String>) = launcher.launch(permissions)

    companion object {
        const val TAG = "ktx_permission"
    }
}
