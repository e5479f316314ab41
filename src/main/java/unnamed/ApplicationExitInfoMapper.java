/*
 * Casts each input to ApplicationExitInfo and returns whatever nh.a produces for it, acting as a
 * Kotlin Function1.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.nh;

public final class ApplicationExitInfoMapper implements Function1 {
    @Override
    public final Object invoke(Object i) {
        ApplicationExitInfo input = (ApplicationExitInfo) i;
        return nh.a(input);
    }
}
