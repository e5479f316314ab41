/*
 * Function that passes an image to n61.a along with a fixed a71 target. A nonzero type casts the
 * argument to Bitmap and zero casts it to Drawable, which selects the matching n61.a overload.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import yads.a71;
import yads.n61;

public final class ImageDrawableFunction implements Function1 {

    public final int type;
    public final a71 target;

    public ImageDrawableFunction(a71 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (type != 0) {
            return n61.a(target, (Bitmap) obj);
        }
        return n61.a(target, (Drawable) obj);
    }
}
