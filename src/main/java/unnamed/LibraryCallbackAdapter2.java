/*
 * One class implements several callback interfaces, and most methods have a single fixed
 * behaviour. These are a window-insets listener that pads the view, two code-point and char stream
 * helpers, a font-weight getter, and small forwarding methods to Wd, bx4 and a8. The branch
 * matters only in a(J0), where 6 selects Wd.b and any other value selects Wd.a. It also matters in
 * the three remaining a methods, which throw IllegalArgumentException for every branch.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lanvolix.anixartd.ui.activity.UpdateActivity;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Al;
import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.impl.Wd;
import io.appmetrica.analytics.impl.a8;
import io.appmetrica.analytics.impl.ge;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.util.List;

import yads.b31;
import yads.bx4;
import yads.gf2;
import yads.hf2;
import yads.if2;
import yads.kv;
import yads.lv;
import yads.m25;
import yads.ob5;
import yads.q13;
import yads.xl5;

public final class LibraryCallbackAdapter2 implements OnApplyWindowInsetsListener, ge, FunctionWithThrowable, ob5, q13, b31, if2, kv, m25 {
    public final int branch;

    public LibraryCallbackAdapter2(int i) {
        this.branch = i;
    }

    /**
     * Reads the Configuration field directly. That field exists only from API 31 on, so callers
     * need to be on API 31 or newer.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * Converts the platform IntStream of code points into the j$.util.stream IntStream type. chars
     * does the same for UTF-16 char values.
     */
    public static IntStream codePoints(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }

    public static IntStream chars(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        UpdateActivity.Companion companion = UpdateActivity.Companion;
        Insets systemBarInsets = insets.getInsets(135);
        int i = systemBarInsets.top;
        // All four padding values are replaced by the matching inset sides, so any padding set
        // earlier is overwritten. For example, insets of left 0, top 48, right 0 and bottom 32
        // give padding (0, 48, 0, 32).
        view.setPadding(systemBarInsets.left, i, systemBarInsets.right, systemBarInsets.bottom);
        // Returning the same insets object without consuming it lets child views still receive the
        // insets.
        return insets;
    }

    @Override
    public Al a(J0 j0) {
        switch (this.branch) {
            case 6:
                return Wd.b(j0);
            default:
                return Wd.a(j0);
        }
    }

    @Override
    public lv a(Bundle bundle) {
        return bx4.b(bundle);
    }

    @Override
    public xl5 a(ViewGroup viewGroup, hf2 hf2Var, gf2 gf2Var) {
        switch (this.branch) {
            default: throw new IllegalArgumentException("kind " + this.branch);
        }
    }

    @Override
    public boolean a(Object obj) {
        switch (this.branch) {
            default: throw new IllegalArgumentException("kind " + this.branch);
        }
    }

    @Override
    public boolean a(List list) {
        switch (this.branch) {
            default: throw new IllegalArgumentException("kind " + this.branch);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a UiModeManager. Any other type throws ClassCastException before
        // a8.a runs.
        return a8.a((UiModeManager) obj);
    }
}
