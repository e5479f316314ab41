// Not built. The lines of unnamed/ViewActionFunction1.kt that the built file no longer holds: the branches that only run
// inside library code (ad SDK, VK ID, okhttp, image viewer internals) with their imports, and the lines
// that the built file holds in mended form. No app code reaches the branches, and they read the libraries'
// private members, so they stay out of the build. Kept here as they stood in ViewActionFunction1.
// first commit, lines 8-8
import com.quarilin.ads.mediation.interstitial.c

// first commit, lines 14-53
import yads.a71
import yads.be5
import yads.bf1
import yads.bl1
import yads.bq0
import yads.cx
import yads.da1
import yads.ec5
import yads.f23
import yads.fx
import yads.gc5
import yads.hd3
import yads.hl1
import yads.hq0
import yads.hu0
import yads.ic5
import yads.iu0
import yads.m72
import yads.mr1
import yads.n61
import yads.nx0
import yads.rd5
import yads.s01
import yads.s85
import yads.sa4
import yads.t85
import yads.tx0
import yads.ux0
import yads.wj2
import yads.wz1
import yads.x71
import yads.xb5
import yads.xg1
import yads.xq
import yads.y61
import yads.yt
import yads.z23
import yads.zb5
import yads.zf3
import yads.zg1

// first commit, lines 67-92
            0 -> return be5.a(target as be5, argument as rd5, value as sa4)
            // Casts to Function1 are unchecked because of erasure, so a function with the wrong
            // parameter types only fails when it is called.
            1 -> return bf1.a(target as Function1<Any?, Any?>, argument as f23, value as wj2)
            // value must be a boxed Long; an Int fails the cast rather than being widened.
            2 -> return bl1.a(target as bl1, argument as hl1, value as Long)
            3 -> return bq0.a(target as ArrayDeque<*>, argument as wz1, value as hq0)
            4 -> return c.a(target as m72, argument as c, value as zf3)
            5 -> return cx.a(target as fx, argument as cx, value as Throwable)
            6 -> return da1.a(target as da1, argument as nx0, value as String)
            7 -> return ec5.a(target as ec5, argument as Function1<Any?, Any?>, value as xb5)
            8 -> return hd3.a(target as m72, argument as hd3, value as zf3)
            // target may be null here, and argument is passed on without a cast.
            9 -> return hu0.a(target as Int?, argument, value as List<Any?>)
            10 -> return ic5.a(target as ic5, argument as String, value as xb5)
            11 -> return iu0.a(target as bq0, argument as Function1<Any?, Any?>, value as xb5)
            12 -> return n61.a(target as n61, argument as a71, value as y61)
            13 -> return s01.a(target as mr1, argument as DisplayMetrics, value as Long)
            14 -> return t85.a(target as Ref.ObjectRef<*>, argument as s85, value as xb5)
            // value must be a Double; a Float or Int fails the cast.
            15 -> return tx0.a(target as tx0, argument as View, value as Double)
            16 -> return x71.a(target as x71, argument as Function1<Any?, Any?>, value as Editable)
            17 -> return xq.b(target as ux0, argument as yt, value as View)
            18 -> return z23.a(target as Context, argument as String, value as String)
            19 -> return zb5.a(target as zb5, argument as gc5, value as String)
            else -> return zg1.a(target as wz1, argument as String, value as xg1)

