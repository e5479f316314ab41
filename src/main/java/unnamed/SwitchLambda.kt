package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import com.quarilin.ads.mediation.banner.c
import com.lanvolix.anixartd.network.response.profile.SocialEditResponse
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
import com.lanvolix.anixartd.utils.events.DetailsEvent
import com.lanvolix.anixartd.utils.events.post
import kotlin.jvm.internal.Ref
import yads.a71
import yads.ar4
import yads.b01
import yads.bd1
import yads.bm1
import yads.bq0
import yads.d8
import yads.ej1
import yads.fc3
import yads.gu4
import yads.h61
import yads.hb1
import yads.hi1
import yads.hq0
import yads.kx0
import yads.n61
import yads.nx0
import yads.ph1
import yads.rq0
import yads.s01
import yads.s51
import yads.sz1
import yads.tc1
import yads.tv1
import yads.ud1
import yads.un
import yads.v51
import yads.vc1
import yads.w33
import yads.wl1
import yads.wz1
import yads.xn
import yads.y51
import yads.yh1
import yads.yi1
import yads.yt
import yads.zf3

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
     * Takes its arguments in a different order from the primary constructor: s is fourth here but
     * stored after ref3. caseIndex is fixed to 0, so this constructor only builds the
     * profile-social case.
     */
    constructor(
        presenter: ProfileSocialPresenter,
        ref: Ref.ObjectRef<*>,
        ref1: Ref.ObjectRef<*>,
        s: String,
        ref2: Ref.ObjectRef<*>,
        ref3: Ref.ObjectRef<*>
    ) : this(presenter, ref, ref1, ref2, ref3, s, 0)

    /**
     * Each case casts the stored fields to its own types. A caseIndex that does not match the
     * values passed in fails with ClassCastException when invoked, not when constructed.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val presenter = target as ProfileSocialPresenter
                val ref = ref as Ref.ObjectRef<*>
                val ref1 = ref1 as Ref.ObjectRef<*>
                val s = s as String
                val ref2 = ref2 as Ref.ObjectRef<*>
                val ref3 = ref3 as Ref.ObjectRef<*>
                val response = o as SocialEditResponse
                // The event is posted and onChanged called only on success. The code check below
                // runs either way.
                if (response.isSuccess) {
                    post(
                        DetailsEvent(
                            presenter.profileSource.getProfileId(),
                            ref.element as String,
                            ref1.element as String,
                            s,
                            ref2.element as String,
                            ref3.element as String
                        )
                    )
                    presenter.viewState.onChanged()
                }
                // Codes other than 2, 3, 5 and 6 make no view call.
                when (response.code) {
                    2 -> presenter.viewState.onVkInvalid()
                    3 -> presenter.viewState.onTgInvalid()
                    5 -> presenter.viewState.onTtInvalid()
                    6 -> presenter.viewState.onDiscordInvalid()
                }
                return Unit
            }
            // Cases 1 to 9 and the else branch pass all six fields plus the argument to a static
            // a. Any caseIndex outside 0 to 9 falls into the else branch.
            1 -> return ar4.a(
                target as ar4, ref as bq0, ref1 as wz1, ref2 as View,
                ref3 as hq0, s as yh1, o as Boolean
            )
            2 -> return bd1.a(
                target as bd1, ref as ud1, ref1 as tc1, ref2 as wz1,
                ref3 as SparseArray<*>, s as vc1, o
            )
            3 -> return bm1.a(
                target as bm1, ref as hb1, ref1 as ph1, ref2 as wz1,
                ref3 as DisplayMetrics, s as wl1, o
            )
            4 -> return c.a(
                target as un, ref as xn, ref1 as d8, ref2 as c,
                ref3 as fc3, s as w33, o as zf3
            )
            5 -> return kx0.a(
                target as kx0, ref as View, ref1 as yt, ref2 as Drawable,
                ref3 as List<*>, s as List<*>, o
            )
            6 -> return n61.a(
                target as a71, ref as n61, ref1 as yt, ref2 as h61,
                ref3 as wz1, s as tv1, o
            )
            7 -> return rq0.a(
                target as rq0, ref as View, ref1 as sz1, ref2 as wz1,
                ref3 as sz1, s as nx0, o
            )
            8 -> return s01.a(
                target as s01, ref as View, ref1 as b01, ref2 as nx0,
                ref3 as wz1, s as wz1, o
            )
            9 -> return v51.a(
                target as v51, ref as y51, ref1 as bq0, ref2 as wz1,
                ref3 as s51, s as tv1, o as Uri
            )
            else -> return yi1.a(
                target as ej1, ref as sz1, ref1 as sz1, ref2 as gu4,
                ref3 as wz1, s as DisplayMetrics, o as hi1
            )
        }
    }
}
