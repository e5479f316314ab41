// Stand-in for BlurView 3.x (eightbitlab, not served by the registry): not the library.
// A plain FrameLayout that shows its own background and children without blurring what lies under it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
