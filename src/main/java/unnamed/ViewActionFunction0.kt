/*
 * Bundles many unrelated zero-argument callbacks into one Function0 class. Each instance holds a
 * target object and an integer kind, and invoke switches on kind, casts target to the type that
 * branch expects and runs that branch's action. Some branches act on views or listeners and return
 * Unit. Others build and return a value: a loading dialog, a gesture detector, a page-change
 * callback, a provider's presenter or a reflected bind method. Kinds with no branch, such as 12,
 * 17 and 19, throw IllegalArgumentException.
 */
package unnamed

import android.graphics.Rect
import android.view.GestureDetector
import android.view.View

import androidx.cardview.widget.CardView

import com.google.android.material.chip.Chip
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeBinding
import com.lanvolix.anixartd.presentation.main.update.UpdatePresenter
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment
import com.lanvolix.anixartd.ui.fragment.main.TabsFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup
import com.lanvolix.anixartd.ui.model.cache
import com.lanvolix.anixartd.ui.model.findGroupParameterizedSuperclass
import com.lanvolix.anixartd.ui.model.findParameterizedSuperclass
import com.lanvolix.anixartd.ui.model.groupCache
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModel
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerReveal
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerRevealTapListener
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.vk.id.VKID

import dagger.internal.DoubleCheck

import kotlin.jvm.internal.Ref


/**
 * Each branch casts target with as, so kind must match the runtime type of target; for example,
 * kind 1 with a non-CardView target throws ClassCastException.
 */
class ViewActionFunction0(
    val target: Any?,
    val kind: kotlin.Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ProfileBadgeDetailsBottomFragment
                val bind = fragment.binding as BottomSheetProfileBadgeBinding
                bind.btnSelect.contentDescription = null
                // A null badge throws here, after the content description is already cleared; the
                // icon animation plays only for a non-zero badge type.
                val badge = fragment.badge!!
                if (badge.type != 0) {
                    bind.iconAnim.playAnimation()
                }
                return Unit
            }
            1 -> {
                val view = target as CardView
                // The rect spans the card in its own coordinates, from (0,0) to (width,height), so
                // ancestors scroll the whole card into view; false lets them animate the scroll
                // rather than jump.
                view.requestRectangleOnScreen(
                    Rect(0, 0, view.width, view.height),
                    false,
                )
                return Unit
            }
            2 -> {
                // Unlike kind 3, a missing listener is not skipped: the !! throws
                // NullPointerException.
                val m = target as ProfileBadgeModel
                (m.listener!!).onBadgeClicked(m.selectedId)
                return Unit
            }
            3 -> {
                val m = target as ProfileBadgeShowcaseModel
                m.listener?.onAwardClicked(m.badgeId)
                return Unit
            }
            // The dialog branches return a loading dialog built from the fragment's context at
            // call time (some first read a static value of the fragment class as let's receiver).
            4 -> return DialogUtils.createLoadingDialog((target as ProfileDeletionPreferenceFragment).context)
            // clearAnimation returns Unit, so kind 5 yields Unit like the other view actions.
            5 -> return (target as Chip).clearAnimation()
            6 -> return DialogUtils.createLoadingDialog((target as ProfileHealthFragment).context)
            7 -> return ProfileReleaseNotificationPreferencesFragment.defaultPageIndex
                .let { DialogUtils.createLoadingDialog((target as ProfileReleaseNotificationPreferencesFragment).context) }
            8 -> return ReleaseFragment.INTERPOLATOR
                .let { DialogUtils.createLoadingDialog((target as ReleaseFragment).context) }
            9 -> return DialogUtils.createLoadingDialog((target as ReleaseVideoAppealFragment).context)
            10 -> return DialogUtils.createLoadingDialog((target as ReportFragment).context)
            11 -> return RestoreFragment.defaultIndex
                .let { DialogUtils.createLoadingDialog((target as RestoreFragment).context) }
            // Kind 13 is an identity callback that returns the target unchanged.
            13 -> return target
            14 -> return SignInEmailFragment.fallbackIndex
                .let { DialogUtils.createLoadingDialog((target as SignInEmailFragment).context) }
            15 -> return SpoilerReveal.REVEAL_INTERPOLATOR
                .let { GestureDetector((target as SpoilerReveal).view.context, SpoilerRevealTapListener(target)) }
            16 -> return TabsFragment.NO_TAB_INDEX
                .let { TabsFragment.PageChangeCallback(target as TabsFragment<*>) }
            // Returns whatever the provider's get yields; whether that is a shared presenter
            // depends on the provider.
            18 -> return (target as UpdateActivity).presenterProvider.get()

            20 -> {
                val clazz = (target as ViewBindingModel<*>).javaClass
                // The binding class's bind(View) method is looked up from the first type argument
                // of the generic superclass, which is cached per model class.
                val type = cache.getOrPut(clazz) { clazz.findParameterizedSuperclass() }
                // For a model declared against ViewBindingModel<FooBinding>, argument 0 is
                // FooBinding and this returns its bind(View) Method. A type argument that is not a
                // plain Class fails the cast, and a binding class without bind(View) throws
                // NoSuchMethodException.
                return (type.actualTypeArguments[0] as Class<*>).getDeclaredMethod("bind", View::class.java)
            }
            // Same lookup as kind 20, with the group's own cache.
            21 -> {
                val clazz = (target as ViewBindingModelGroup<*>).javaClass
                val type = groupCache.getOrPut(clazz) { clazz.findGroupParameterizedSuperclass() }
                return (type.actualTypeArguments[0] as Class<*>).getDeclaredMethod("bind", View::class.java)
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
