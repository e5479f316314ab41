/*
 * Handles the response to a social edit. On success it posts a DetailsEvent built from the profile
 * id and the captured values, then tells the view state it changed. Some response codes then
 * trigger per-field invalid callbacks.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import com.lanvolix.anixartd.network.response.profile.SocialEditResponse
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
import com.lanvolix.anixartd.utils.events.DetailsEvent
import com.lanvolix.anixartd.utils.events.post
import kotlin.jvm.internal.Ref

// Several lambdas merged into one class; caseIndex selects which body runs.
class SwitchLambda(
    val target: Any?,
    val ref: Any?,
    val ref1: Any?,
    val ref2: Any?,
    val ref3: Any?,
    val s: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Fixes caseIndex at 0 and reorders the arguments, so the string s lands last in the primary
     * constructor.
     */
    constructor(
        presenter: ProfileSocialPresenter,
        ref: Ref.ObjectRef<*>,
        ref1: Ref.ObjectRef<*>,
        s: String,
        ref2: Ref.ObjectRef<*>,
        ref3: Ref.ObjectRef<*>
    ) : this(presenter, ref, ref1, ref2, ref3, s, 0)

    override fun invoke(o: Any?): Any? {
        // Only case 0 exists; any other caseIndex throws IllegalArgumentException naming it.
        when (caseIndex) {
            0 -> {
                val presenter = target as ProfileSocialPresenter
                // The ObjectRef elements are read at invoke time, not at construction, so later
                // assignments are what get posted. Each must hold a String, or the cast fails.
                val ref = ref as Ref.ObjectRef<*>
                val ref1 = ref1 as Ref.ObjectRef<*>
                val s = s as String
                val ref2 = ref2 as Ref.ObjectRef<*>
                val ref3 = ref3 as Ref.ObjectRef<*>
                val response = o as SocialEditResponse
                if (response.isSuccess) {
                    post(
                        DetailsEvent(
                            presenter.prefs.getProfileId(),
                            ref.element as String,
                            ref1.element as String,
                            s,
                            ref2.element as String,
                            ref3.element as String
                        )
                    )
                    presenter.viewState.onChanged()
                }
                // Codes are checked even after a success. Codes other than 2, 3, 5 and 6 trigger
                // no callback.
                when (response.code) {
                    2 -> presenter.viewState.onVkInvalid()
                    3 -> presenter.viewState.onTgInvalid()
                    5 -> presenter.viewState.onTtInvalid()
                    6 -> presenter.viewState.onDiscordInvalid()
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + caseIndex)
        }
    }
}
