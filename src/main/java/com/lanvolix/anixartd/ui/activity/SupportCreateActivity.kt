package com.lanvolix.anixartd.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.device.DeviceInfoUtil
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

/**
 * A request to support, opened by the help button of an error view: the app writes to support by
 * its bug-report email (DeviceInfoUtil), which goes to an email app; this screen closes behind it.
 */
class SupportCreateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = Prefs(this)
        try {
            val report = DeviceInfoUtil.buildBugReportIntent(this, prefs.userId, prefs.mirrorUrlsEnabled, prefs.isGuest)
            startActivity(Intent.createChooser(report, getString(R.string.title_send_email)))
        } catch (e: ActivityNotFoundException) {
            DialogUtils.showToast(this, getString(R.string.error_no_email_app))
        }
        finish()
    }
}
