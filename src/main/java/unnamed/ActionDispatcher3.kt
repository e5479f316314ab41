package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsClient
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderBlockModel
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.vk.id.VKID
import com.yandex.mobile.ads.common.AdRequestError

import java.io.IOException

import kotlin.jvm.internal.Ref



/**
 * Runs one of several actions chosen by kind, casting arg1 and arg2 to the types that action
 * expects. A kind whose arguments don't match fails with a ClassCastException, and any kind above
 * 28 falls into the last branch.
 */
class ActionDispatcher3(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The switch receives the opposite of the passed boolean.
                val dependencies: TwoStatePreference = arg1 as SwitchPreference
                val value = arg2 as Boolean
                dependencies.setChecked(!value)
                return Unit
            }
            1 -> {
                val channel = arg1 as ArticleHeaderBlockModel
                val managedChannel = arg2 as String
                channel.listener?.onTag(managedChannel)
                return Unit
            }
            2 -> {
                val channel = arg1 as ArticleParagraphBlockModel
                val managedChannel = arg2 as String
                channel.listener.onTag(managedChannel)
                return Unit
            }
            9 -> {
                val bundle = arg1 as Bundle?
                val resId = arg2 as ProfilePreferenceFragment
                // changeEmail runs only when all four values are present. A null bundle or any
                // missing key does nothing.
                val newEmail = bundle?.getString("NEW_EMAIL")
                val currentEmail = bundle?.getString("CURRENT_EMAIL")
                val currentPassword = bundle?.getString("CURRENT_PASSWORD")
                val hash = bundle?.getString("HASH")
                if (newEmail != null && currentEmail != null && currentPassword != null && hash != null) {
                    (resId.presenter as ProfilePreferencePresenter)
                        .changeEmail(newEmail, currentEmail, currentPassword, hash)
                }
                return Unit
            }
            11 -> {
                val context = arg1 as Context
                val email = arg2 as String?
                val result = runCatching {
                    // Any failure is reported as a missing email app. That covers an activity that
                    // can't be found and a null string failing in Uri.parse.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(email)
                    context.startActivity(intent)
                }
                if (result.exceptionOrNull() != null) {
                    DialogUtils.showMessage(context, context.getString(R.string.no_email_app_found))
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }

    }

}
