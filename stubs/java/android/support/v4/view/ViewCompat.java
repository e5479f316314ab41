// Stand-in for the support library's ViewCompat (com.android.support, which the build does not
// take: its resources clash with androidx core's under aapt), with the one member HelloCharts calls.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
