/*
 * Drives a runtime-permission request through callbacks. requestPermissions calls onAllGranted at
 * once if everything is already held, calls onDenied when rationaleCheck is true for any
 * permission, and otherwise launches the system request. The launcher's result must then be passed
 * to onPermissionResult or handleResult, which choose between the same two callbacks.
 * requiredPermissions supplies a default set chosen by SDK level.
 */
package com.lanvolix.anixartd.utils.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionsManager(
    val permissions: Array<String>,
    val permissionLauncher: ActivityResultLauncher<Array<String>>,
    val rationaleCheck: (String) -> Boolean,
    val onAllGranted: () -> Unit,
    val onDenied: () -> Unit
) {

    companion object {
        /**
         * API 33 and up asks only for media images, API 29 to 32 for read access, and older
         * versions for both read and write storage.
         */
        val requiredPermissions: Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    // The names some screens call requestPermissions by.
    fun checkPermissions(context: Context) = requestPermissions(context)
    fun askPermissions(context: Context) = requestPermissions(context)
    /**
     * The cast is unchecked, so a map with non-Boolean values fails only when those values are
     * read in onPermissionResult.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: Map<*, *>) = onPermissionResult(result as Map<String, Boolean>)

    fun requestPermissions(context: Context) {
        // An empty permissions array makes this true, so onAllGranted runs without any request.
        val allGranted = permissions.all { perm ->
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            onAllGranted()
            return
        }

        // When a rationale is due, the system dialog is not launched; onDenied is left to decide
        // what to show.
        val shouldShowRationale = permissions.any { perm -> rationaleCheck(perm) }

        if (shouldShowRationale) {
            onDenied()
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    fun onPermissionResult(isGranted: Map<String, Boolean>) {
        // An empty result counts as granted
        val allGranted = isGranted.all { it.value }

        if (allGranted) {
            onAllGranted()
        } else {
            onDenied()
        }
    }
}
