/*
 * Reacts to Play Core install progress for MainActivity: a finished download asks the activity to
 * show its snackbar, and a completed install unregisters this listener from appUpdateManager so no
 * later states arrive; other statuses are ignored.
 */
package com.lanvolix.anixartd.ui.activity

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateStateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> activity.showUpdateDownloadedSnackbar()
            state.installStatus() == InstallStatus.INSTALLED -> activity.appUpdateManager
                .unregisterListener(this)
        }
    }
}
