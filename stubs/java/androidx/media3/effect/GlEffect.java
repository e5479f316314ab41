// Stand-in for media3-effect (not served by the registry at the 1.5.1 of the other media3 modules):
// not the library. A GL video effect hands the player a shader program.
package androidx.media3.effect;

import android.content.Context;

import androidx.media3.common.Effect;
import androidx.media3.common.VideoFrameProcessingException;

public interface GlEffect extends Effect {
    GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException;
}
