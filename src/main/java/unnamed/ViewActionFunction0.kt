package unnamed

import android.graphics.Rect
import android.view.GestureDetector
import android.view.View

import androidx.cardview.widget.CardView

import com.google.android.material.chip.Chip
import com.stfalcon.imageviewer.viewer.view.TransitionImageAnimator
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener1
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
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroupKt
import com.lanvolix.anixartd.ui.model.ViewBindingModelKt
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModel
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerReveal
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerRevealTapListener
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.vk.id.VKID

import dagger.internal.DoubleCheck

import kotlin.jvm.internal.Ref


/**
 * Dispatches one of several deferred actions chosen by kind. Each branch casts target to the type
 * it expects, so a kind paired with the wrong target throws ClassCastException on invoke.
 */
class ViewActionFunction0(
    val target: Any?,
    val kind: kotlin.Int,
) : Function0<Any?> {

    /**
     * Side-effect branches return Unit; the others return whatever the delegated call yields, so
     * callers must know which kind they built.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ProfileBadgeDetailsBottomFragment
                val bind = fragment.binding as BottomSheetProfileBadgeBinding
                bind.btnSelect.contentDescription = null
                // Throws NullPointerException if the badge has not been set on the fragment before
                // this runs.
                val badge = fragment.badge!!
                // Only badges with a nonzero type play the icon animation.
                if (badge.type != 0) {
                    bind.iconAnim.playAnimation()
                }
                return Unit
            }
            1 -> {
                val view = target as CardView
                // The rectangle is in the card's own coordinates, so it covers the whole card;
                // false allows the scroll to be animated rather than immediate.
                view.requestRectangleOnScreen(
                    Rect(0, 0, view.width, view.height),
                    false,
                )
                return Unit
            }
            2 -> {
                val m = target as ProfileBadgeModel
                (m.listener!!).onBadgeClicked(m.selectedId)
                return Unit
            }
            3 -> {
                val m = target as ProfileBadgeShowcaseModel
                ((m.listener as ProfilePresenterListener1).presenter)
                    .onShowcaseBadgeClick(m.badgeId, false)
                return Unit
            }
            // In the dialog branches the static value is only the receiver of let; the value
            // returned is a loading dialog built from the fragment's context at call time.
            4 -> return ProfileDeletionPreferenceFragment.requestCode
                .let { DialogUtils.createLoadingDialog((target as ProfileDeletionPreferenceFragment).context) }
            5 -> return (target as Chip).clearAnimation()
            6 -> return ProfileHealthFragment.firstPage
                .let { DialogUtils.createLoadingDialog((target as ProfileHealthFragment).context) }
            7 -> return ProfileReleaseNotificationPreferencesFragment.defaultPageIndex
                .let { DialogUtils.createLoadingDialog((target as ProfileReleaseNotificationPreferencesFragment).context) }
            8 -> return ReleaseFragment.INTERPOLATOR
                .let { DialogUtils.createLoadingDialog((target as ReleaseFragment).context) }
            9 -> return ReleaseVideoAppealFragment.INITIAL_STATE
                .let { DialogUtils.createLoadingDialog((target as ReleaseVideoAppealFragment).context) }
            10 -> return ReportFragment.reportIndex
                .let { DialogUtils.createLoadingDialog((target as ReportFragment).context) }
            11 -> return RestoreFragment.defaultIndex
                .let { DialogUtils.createLoadingDialog((target as RestoreFragment).context) }
            // Returns the target unchanged.
            13 -> return target
            14 -> return SignInEmailFragment.fallbackIndex
                .let { DialogUtils.createLoadingDialog((target as SignInEmailFragment).context) }
            15 -> return SpoilerReveal.REVEAL_INTERPOLATOR
                .let { GestureDetector((target as SpoilerReveal).view.context, SpoilerRevealTapListener(target)) }
            16 -> return TabsFragment.NO_TAB_INDEX
                .let { TabsFragment.PageChangeCallback(target as TabsFragment<*>) }
            17 -> {
                (target as TransitionImageAnimator).IIlll1lIIl(1.0f)
                return Unit
            }
            // DoubleCheck creates the presenter on the first get() and returns that same instance
            // afterwards.
            18 -> return (target as UpdateActivity).lazyDependency.let { (it as DoubleCheck<*>).get() as UpdatePresenter }

            20 -> {
                val _this = target as ViewBindingModel
                val clazz = _this.javaClass
                // The binding class's bind(View) method is looked up once per model class and cached
                return synchronized(ViewBindingModelKt::class.java) {
                    val cache = ViewBindingModelKt.cache
                    cache.get(clazz) ?: run {
                        // The first type argument of the generic superclass is taken as the
                        // binding class, so a model typed with FooBinding resolves
                        // FooBinding.bind(View). getDeclaredMethod finds only a method declared on
                        // that class itself, not an inherited one.
                        val bindMethod = (ViewBindingModelKt.findParameterizedSuperclass(clazz).actualTypeArguments[0]
                                as Class<*>)
                            .getDeclaredMethod("bind", View::class.java)
                            ?: error("The binder class ${clazz.canonicalName} should have a method bind(View)")
                        // If an entry for this class already exists, putIfAbsent returns it and
                        // that one is used, so one Method per class is kept.
                        cache.putIfAbsent(clazz, bindMethod) ?: bindMethod
                    }
                }
            }
            // Same lookup as kind 20, but with the group's own cache and lock, so the two caches
            // never mix.
            21 -> {
                val _this = target as ViewBindingModelGroup
                val clazz = _this.javaClass
                return synchronized(ViewBindingModelGroupKt::class.java) {
                    val cache = ViewBindingModelGroupKt.cache
                    cache.get(clazz) ?: run {
                        val bindMethod = (ViewBindingModelGroupKt.findParameterizedSuperclass(clazz).actualTypeArguments[0]
                                as Class<*>)
                            .getDeclaredMethod("bind", View::class.java)
                            ?: error("The binder class ${clazz.canonicalName} should have a method bind(View)")
                        cache.putIfAbsent(clazz, bindMethod) ?: bindMethod
                    }
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
