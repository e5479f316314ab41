/*
 * Implements one function object that does a different job depending on a fixed case number chosen
 * at construction, with four captured values and a single call argument whose types must match
 * that case. Cases 0 to 7 are click handlers: each installs an item-click listener on a captured
 * PopupMenu and shows its menu anchored to a view from a captured list-item binding. Cases 8 to 13
 * handle server responses for email change and for sign-up by email, Google, Telegram, VK and
 * Yandex, turning the response's success flag and numeric code into one or more calls on the
 * captured presenter's view state. Every handled case returns Unit.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.databinding.ItemExtraCollectionsBinding
import com.lanvolix.anixartd.databinding.ItemExtraModelBinding
import com.lanvolix.anixartd.databinding.ItemExtraNotificationsBinding
import com.lanvolix.anixartd.databinding.ItemExtraProfileCommentsBinding
import com.lanvolix.anixartd.databinding.ItemExtraReleaseCollectionsBinding
import com.lanvolix.anixartd.databinding.ItemExtraVoteBinding
import com.lanvolix.anixartd.network.response.auth.GoogleResponse
import com.lanvolix.anixartd.network.response.auth.SignUpResponse
import com.lanvolix.anixartd.network.response.auth.TelegramResponse
import com.lanvolix.anixartd.network.response.auth.VkResponse
import com.lanvolix.anixartd.network.response.auth.YandexResponse
import com.lanvolix.anixartd.network.response.auth.localCodeTimestampExpires
import com.lanvolix.anixartd.network.response.auth.codeLengthOrDefault
import com.lanvolix.anixartd.network.response.profile.ChangeEmailResponse
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter
import com.lanvolix.anixartd.presentation.auth.signup.SignUpView
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramView
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkView
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexView
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter
import com.lanvolix.anixartd.ui.model.main.articles.reposts.ExtraRepostsModel
import com.lanvolix.anixartd.ui.model.main.collections.ExtraCollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.ExtraReleaseCollectionModel
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel
import com.lanvolix.anixartd.ui.model.main.comments.ExtraProfileVotesModel
import com.lanvolix.anixartd.ui.model.main.notifications.ExtraNotificationsModel
import com.lanvolix.anixartd.ui.model.main.profile.comments.ExtraProfileCommentsModel
import com.lanvolix.anixartd.ui.model.main.profile.vote.ExtraReleaseVoteModel
import org.json.JSONArray
import kotlin.jvm.internal.Ref

/**
 * Several callbacks sharing one class; [caseIndex] picks the body that runs.
 */
class ActionDispatcher4(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?,
    val fourthCaptured: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Casts each captured value and p1 to the types the selected case expects, so a caller that
     * pairs a case number with the wrong types, or passes null where a non-null cast is made, gets
     * a ClassCastException or NullPointerException at call time rather than at construction.
     */
    override fun invoke(p1: Any?): Any? {
        // Kept in a local so that each branch can return the same Unit value once its work is
        // done.
        val unit = kotlin.Unit
        // Shared fallback for the sign-up cases: when a response has no suggestedLogins, the view
        // receives this empty list instead of null.
        val emptyList = kotlin.collections.emptyList<String>()
        // Any case number outside 0 to 13 reaches the else branch and throws; for example,
        // caseIndex 14 throws IllegalArgumentException with the message "kind 14".
        when (caseIndex) {
            // Cases 0 to 7 all follow one pattern: set the item listener first, then build and
            // show the popup, so the listener is already in place before any item can be tapped.
            0 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraCollectionsBinding
                val model = fourthCaptured as ExtraCollectionModel
                // The clicked view is cast but plays no part in placing the popup; the anchor
                // always comes from the binding.
                val view = p1 as View
                // Replaces any listener set by an earlier click, so the listener in force always
                // carries the model and binding captured by this instance; 16 is the kind number
                // handed to MultiCallback2 for this collection item.
                menu.setOnMenuItemClickListener(MultiCallback2(16, model, binding))
                // PopupMenu.getMenu returns the Menu interface, while MenuPopupHelper needs the
                // concrete MenuBuilder, hence the cast; the popup is anchored to the binding's
                // spinnerLayout rather than to the view that was clicked.
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                // A MenuPopupHelper does not show item icons by default, so this call makes the
                // menu's icons visible.
                menuPopupHelper.setForceShowIcon(true)
                // Aligns the popup with the end edge of the anchor view, which is the right edge
                // in a left-to-right layout.
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern as case 0 for a comments item, using ItemExtraModelBinding and
            // MultiCallback2 kind 17.
            1 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraModelBinding
                val model = fourthCaptured as ExtraCommentsModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(17, model, binding))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern for a notifications item, using MultiCallback2 kind 18.
            2 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraNotificationsBinding
                val model = fourthCaptured as ExtraNotificationsModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(18, model, binding))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern for a profile comments item, using MultiCallback2 kind 19.
            3 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraProfileCommentsBinding
                val model = fourthCaptured as ExtraProfileCommentsModel
                val view = p1 as View
                // The arguments are passed binding first and model second, the reverse of the
                // order used in the other menu cases.
                menu.setOnMenuItemClickListener(MultiCallback2(19, binding, model))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern for a profile votes item; it reuses ItemExtraModelBinding and its
            // spinnerLayout anchor, with MultiCallback2 kind 20.
            4 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraModelBinding
                val model = fourthCaptured as ExtraProfileVotesModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(20, model, binding))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern for a release collections item, using MultiCallback2 kind 21.
            5 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraReleaseCollectionsBinding
                val model = fourthCaptured as ExtraReleaseCollectionModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(21, model, binding))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Release vote item with MultiCallback2 kind 22; it differs from the other menu cases
            // only in its anchor view.
            6 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraVoteBinding
                val model = fourthCaptured as ExtraReleaseVoteModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(22, model, binding))
                // The anchor here is the binding's sortSpinner, because this binding type is
                // anchored through that view instead of a spinnerLayout.
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.sortSpinner)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Same pattern for a reposts item, again using ItemExtraModelBinding, with
            // MultiCallback2 kind 23.
            7 -> {
                val menu = firstCaptured as PopupMenu
                val context = secondCaptured as Context
                val binding = thirdCaptured as ItemExtraModelBinding
                val model = fourthCaptured as ExtraRepostsModel
                val view = p1 as View
                menu.setOnMenuItemClickListener(MultiCallback2(23, model, binding))
                val menuPopupHelper = MenuPopupHelper(context, (menu.menu as MenuBuilder), binding.spinnerLayout)
                menuPopupHelper.setForceShowIcon(true)
                menuPopupHelper.setGravity(Gravity.END)
                menuPopupHelper.show()
                return unit
            }
            // Handles the result of an email change request; the three captured strings are cast
            // to String but are not read in this branch.
            8 -> {
                val presenter = firstCaptured as ProfilePreferencePresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as ChangeEmailResponse
                // On success, the expiry timestamp is stored on the presenter before the view is
                // told the code was sent, so the presenter already holds the expiry by the time
                // the view reacts.
                if (response.isSuccess) {
                    presenter.emailCodeTime = response.timestampExpires
                    presenter.viewState.showEmailCodeSent()
                } else {
                    val code = response.code
                    // Failure codes map one-to-one onto view callbacks; a code outside 2 to 7
                    // matches no branch, so the view gets no call at all.
                    when (code) {
                        2 -> presenter.viewState.onCurrentPasswordIncorrect()
                        3 -> presenter.viewState.onCurrentEmailIncorrect()
                        4 -> presenter.viewState.onEmailInvalid()
                        5 -> presenter.viewState.onEmailAlreadyTaken()
                        // Code 6 means a code that is still valid already exists. The presenter's
                        // emailCodeTime is updated just as on success, and the same expiry is
                        // handed to the view, so both hold the same value.
                        6 -> {
                            presenter.emailCodeTime = response.timestampExpires
                            presenter.viewState.onEmailCodeStillActual(response.timestampExpires)
                        }
                        7 -> presenter.viewState.onError()
                    }
                }
                return unit
            }
            // Handles an email sign-up response. Here the three captured strings are passed on to
            // onConfirm together with the hash, the expiry and the code length taken from the
            // response.
            9 -> {
                val presenter = firstCaptured as SignUpPresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as SignUpResponse
                // Code 7 is handled like success, so the user still reaches confirmation. For
                // example, with isSuccess false and code 7, the view gets onCodeAlreadySent and
                // then onConfirm; with isSuccess true and any other code, it gets onConfirm alone.
                if (response.isSuccess || response.code == 7) {
                    // The already-sent notice is given before onConfirm, so the view learns that
                    // no new code was sent before it moves on to confirmation.
                    if (response.code == 7) {
                        (presenter.viewState as SignUpView).onCodeAlreadySent()
                    }
                    (presenter.viewState as SignUpView).onConfirm(value1, value2, value3, response.hash.orEmpty(), localCodeTimestampExpires(response, response.codeTimestampExpires), codeLengthOrDefault(response))
                } else {
                    // Code 7 never reaches this when, because the branch above takes it, which is
                    // why 7 does not appear here; codes not listed produce no view call.
                    when (response.code) {
                        2 -> (presenter.viewState as SignUpView).onLoginInvalid()
                        3 -> (presenter.viewState as SignUpView).onEmailInvalid()
                        4 -> (presenter.viewState as SignUpView).onPasswordInvalid()
                        5 -> {
                            val viewState = presenter.viewState as SignUpView
                            val suggestedLogins = response.suggestedLogins
                            // For example, a code 5 response whose suggestedLogins is null calls
                            // onLoginAlreadyTaken with an empty list.
                            viewState.onLoginAlreadyTaken(suggestedLogins ?: emptyList)
                        }
                        6 -> (presenter.viewState as SignUpView).onEmailAlreadyTaken()
                        8 -> (presenter.viewState as SignUpView).onCodeCannotSend()
                        9 -> (presenter.viewState as SignUpView).onEmailServiceDisallowed()
                        10 -> (presenter.viewState as SignUpView).onTooManyRegistrations()
                    }
                }
                return unit
            }
            // Handles a Google sign-up response. Unlike the other sign-up cases, a full success
            // logs the user straight in instead of asking for a code.
            10 -> {
                val presenter = firstCaptured as SignUpWithGooglePresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as GoogleResponse
                // Success alone is not enough to log in: the profile and the profile token must
                // both be present too.
                if (response.isSuccess) {
                    val profile = response.profile
                    val profileToken = response.profileToken
                    // When all three conditions hold, the session is saved before onMain is
                    // called, so the main screen starts with the stored profile and token. If
                    // isSuccess is true but either value is null, control falls through to the
                    // code dispatch below, just as for a failure.
                    if (response.isSuccess && profile != null && profileToken != null) {
                        presenter.authRepository.saveSession(profile, profileToken)
                        presenter.viewState.onMain()
                        return unit
                    }
                }
                // The Google codes are numbered differently from the email sign-up case: here 8
                // and 9 lead to confirmation, and code 3 has no branch.
                val code = response.code
                when (code) {
                    2 -> presenter.viewState.onInvalidRequest()
                    4 -> presenter.viewState.onLoginInvalid()
                    5 -> presenter.viewState.onEmailInvalid()
                    6 -> {
                        val viewState = presenter.viewState
                        val suggestedLogins = response.suggestedLogins
                        viewState.onLoginAlreadyTaken(suggestedLogins ?: emptyList)
                    }
                    7 -> presenter.viewState.onEmailAlreadyTaken()
                    // Code 8 means a new code was sent and code 9 means an earlier code is still
                    // pending. Both end in onConfirm; for code 9, onCodeAlreadySent is called
                    // first.
                    8, 9 -> {
                        if (code == 9) {
                            presenter.viewState.onCodeAlreadySent()
                        }
                        // Unlike the Telegram, VK and Yandex cases, response.hash is passed here
                        // without orEmpty.
                        presenter.viewState.onConfirm(value1, value2, value3, response.hash, localCodeTimestampExpires(response, response.codeTimestampExpires), codeLengthOrDefault(response))
                    }
                    10 -> presenter.viewState.onEmailServiceDisallowed()
                    11 -> presenter.viewState.onTooManyRegistrations()
                }
                return unit
            }
            // Handles a Telegram sign-up response. Code 8 plays the role that code 7 plays in the
            // email case: the view is told a code was already sent, and then it moves on to
            // confirmation.
            11 -> {
                val presenter = firstCaptured as SignUpWithTelegramPresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as TelegramResponse
                // Success, or code 8, leads to onConfirm; with code 8 the onCodeAlreadySent notice
                // is given first.
                if (response.isSuccess || response.code == 8) {
                    if (response.code == 8) {
                        (presenter.viewState as SignUpWithTelegramView).onCodeAlreadySent()
                    }
                    (presenter.viewState as SignUpWithTelegramView).onConfirm(value1, value2, value3, response.hash.orEmpty(), localCodeTimestampExpires(response, response.codeTimestampExpires), codeLengthOrDefault(response))
                } else {
                    // The failure codes match the Google numbering, minus the confirmation codes.
                    // Codes 3 and 8 have no branch here, and any other unlisted code also produces
                    // no view call.
                    when (response.code) {
                        2 -> (presenter.viewState as SignUpWithTelegramView).onInvalidRequest()
                        4 -> (presenter.viewState as SignUpWithTelegramView).onLoginInvalid()
                        5 -> (presenter.viewState as SignUpWithTelegramView).onEmailInvalid()
                        6 -> {
                            val viewState = presenter.viewState as SignUpWithTelegramView
                            val suggestedLogins = response.suggestedLogins
                            // A null suggestedLogins list becomes the empty list, the same
                            // fallback as in the other sign-up cases.
                            viewState.onLoginAlreadyTaken(suggestedLogins ?: emptyList)
                        }
                        7 -> (presenter.viewState as SignUpWithTelegramView).onEmailAlreadyTaken()
                        9 -> (presenter.viewState as SignUpWithTelegramView).onEmailServiceDisallowed()
                        10 -> (presenter.viewState as SignUpWithTelegramView).onTooManyRegistrations()
                    }
                }
                return unit
            }
            // Handles a VK sign-up response in the same way as the Telegram case, with the same
            // codes and callbacks, cast to SignUpWithVkView.
            12 -> {
                val presenter = firstCaptured as SignUpWithVkPresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as VkResponse
                if (response.isSuccess || response.code == 8) {
                    if (response.code == 8) {
                        (presenter.viewState as SignUpWithVkView).onCodeAlreadySent()
                    }
                    (presenter.viewState as SignUpWithVkView).onConfirm(value1, value2, value3, response.hash.orEmpty(), localCodeTimestampExpires(response, response.codeTimestampExpires), codeLengthOrDefault(response))
                } else {
                    // Code 8 is handled by the branch above, and codes 1, 3 and anything above 10
                    // produce no view call.
                    when (response.code) {
                        2 -> (presenter.viewState as SignUpWithVkView).onInvalidRequest()
                        4 -> (presenter.viewState as SignUpWithVkView).onLoginInvalid()
                        5 -> (presenter.viewState as SignUpWithVkView).onEmailInvalid()
                        6 -> {
                            val viewState = presenter.viewState as SignUpWithVkView
                            val suggestedLogins = response.suggestedLogins
                            viewState.onLoginAlreadyTaken(suggestedLogins ?: emptyList)
                        }
                        7 -> (presenter.viewState as SignUpWithVkView).onEmailAlreadyTaken()
                        9 -> (presenter.viewState as SignUpWithVkView).onEmailServiceDisallowed()
                        10 -> (presenter.viewState as SignUpWithVkView).onTooManyRegistrations()
                    }
                }
                return unit
            }
            // Handles a Yandex sign-up response in the same way as the Telegram and VK cases, cast
            // to SignUpWithYandexView.
            13 -> {
                val presenter = firstCaptured as SignUpWithYandexPresenter
                val value1 = secondCaptured as String
                val value2 = thirdCaptured as String
                val value3 = fourthCaptured as String
                val response = p1 as YandexResponse
                if (response.isSuccess || response.code == 8) {
                    if (response.code == 8) {
                        (presenter.viewState as SignUpWithYandexView).onCodeAlreadySent()
                    }
                    (presenter.viewState as SignUpWithYandexView).onConfirm(value1, value2, value3, response.hash.orEmpty(), localCodeTimestampExpires(response, response.codeTimestampExpires), codeLengthOrDefault(response))
                } else {
                    // As in the VK case, code 8 is handled above, and codes with no branch here
                    // leave the view unchanged.
                    when (response.code) {
                        2 -> (presenter.viewState as SignUpWithYandexView).onInvalidRequest()
                        4 -> (presenter.viewState as SignUpWithYandexView).onLoginInvalid()
                        5 -> (presenter.viewState as SignUpWithYandexView).onEmailInvalid()
                        6 -> {
                            val viewState = presenter.viewState as SignUpWithYandexView
                            val suggestedLogins = response.suggestedLogins
                            viewState.onLoginAlreadyTaken(suggestedLogins ?: emptyList)
                        }
                        7 -> (presenter.viewState as SignUpWithYandexView).onEmailAlreadyTaken()
                        9 -> (presenter.viewState as SignUpWithYandexView).onEmailServiceDisallowed()
                        10 -> (presenter.viewState as SignUpWithYandexView).onTooManyRegistrations()
                    }
                }
                // Returned whichever callback ran, including when no branch matched the response
                // code.
                return unit
            }
            else -> throw IllegalArgumentException("kind " + caseIndex)
        }
    }
}
