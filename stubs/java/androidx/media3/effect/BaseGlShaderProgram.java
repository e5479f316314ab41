// Stand-in for media3-effect (not served by the registry at the 1.5.1 of the other media3 modules):
// not the library. The frame pipeline around a shader (textures, frame buffers, input and output
// queues) is a renderer and is not rebuilt: this base class only carries the hooks a subclass
// fills in.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

public abstract class BaseGlShaderProgram implements GlShaderProgram {
    protected final boolean useHighPrecisionColorComponents;

    protected BaseGlShaderProgram(boolean useHighPrecisionColorComponents) {
        this.useHighPrecisionColorComponents = useHighPrecisionColorComponents;
    }

    public abstract Size configure(int inputWidth, int inputHeight) throws VideoFrameProcessingException;

    public abstract void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException;

    @Override
    public void release() throws VideoFrameProcessingException {
    }
}
