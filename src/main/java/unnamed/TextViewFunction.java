/*
 * Kotlin Function1 bound to one TextView that passes its argument, with the view, to bm1.a or
 * v15.a chosen by index, and returns that call's result.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import yads.bm1;
import yads.v15;

public final class TextViewFunction implements Function1 {
    public final int index;

    public TextViewFunction(TextView view, int index) {
        super();
        this.index = index;
        this.view = view;
    }

    public final TextView view;

    @Override
    public final Object invoke(Object count) {
        switch (this.index) {
            case 0: {
                Spanned content = (Spanned) count;
                return bm1.a(this.view, content);
            }
            default: {
                // Any index other than 0 expects an Integer; a null argument throws
                // NullPointerException when it is unboxed to int.
                int maxLines = (Integer) count;
                return v15.a(this.view, maxLines);
            }
        }
    }
}
