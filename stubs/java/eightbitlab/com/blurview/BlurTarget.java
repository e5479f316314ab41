// Stand-in for BlurView 3.x (eightbitlab, not served by the registry): not the library.
// The container whose content a BlurView would blur; here a plain FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
