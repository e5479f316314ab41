// Stand-in for media3-effect (not served by the registry at the 1.5.1 of the other media3 modules):
// not the library.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public interface GlShaderProgram {
    void release() throws VideoFrameProcessingException;

    interface ErrorListener {
        void onError(VideoFrameProcessingException e);
    }
}
