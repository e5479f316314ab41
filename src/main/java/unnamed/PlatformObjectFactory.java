/*
 * Each helper builds one Android object directly from its constructor: window insets builders,
 * named RenderNodes for a blur view and its host, and a MediaSession.
 */
package unnamed;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

// Static factories for platform objects
public abstract class PlatformObjectFactory {
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * The string passed to RenderNode is its debug name and does not change drawing.
     */
    public static RenderNode createBlurViewHostNode() {
        return new RenderNode("BlurViewHost node");
    }

    public static RenderNode createBlurViewNode() {
        return new RenderNode("BlurView node");
    }

    /**
     * The Bundle is passed to MediaSession's three-argument constructor as session info.
     */
    public static MediaSession createSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    /**
     * Unlike createInsetsBuilder, this starts from empty insets instead of copying an existing
     * WindowInsets.
     */
    public static WindowInsets.Builder createEmptyInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
