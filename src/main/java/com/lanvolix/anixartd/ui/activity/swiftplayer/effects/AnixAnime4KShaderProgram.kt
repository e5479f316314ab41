/*
 * Filters each video frame in one GLSL pass that sharpens and deblurs it, with extra neighbour
 * interpolation where edges are strong. configure compiles the shaders and loads a full-screen
 * quad, the texel size of the input and fixed tuning values into glProgram. drawFrame binds the
 * incoming texture and draws that quad, and release frees the program. configure must run before
 * drawFrame, because glProgram is only assigned there. A later configure call replaces the earlier
 * program, and the output frame keeps the input size.
 */
package com.lanvolix.anixartd.ui.activity.swiftplayer.effects

import android.opengl.GLES20
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.GlProgram
import androidx.media3.common.util.GlUtil
import androidx.media3.common.util.Size
import androidx.media3.effect.BaseGlShaderProgram

class AnixAnime4KShaderProgram(useHdr: Boolean) : BaseGlShaderProgram(useHdr) {

    /**
     * Shared by configure, drawFrame and release; it stays unassigned until the first configure,
     * so release checks isInitialized before deleting it.
     */
    lateinit var glProgram: GlProgram

    /**
     * Output size equals input size, so the filter never rescales; any failure while compiling or
     * setting values is rethrown as VideoFrameProcessingException.
     */
    override fun configure(inputWidth: Int, inputHeight: Int): Size {
        try {
            // Passes the clip-space position through unchanged and hands only the xy of the
            // 4-component sampling coordinate to the fragment stage.
            val vertexShaderCode = """
            attribute vec4 aFramePosition;
            attribute vec4 aTexSamplingCoord;
            varying vec2 vTexSamplingCoord;
            
            void main() {
                gl_Position = aFramePosition;
                vTexSamplingCoord = aTexSamplingCoord.xy;
            }
        """

            // Per pixel: a horizontal luma difference plus a 1-2-1 luma sum per row are combined
            // over three rows into a Sobel-style norm, which a fifth-degree polynomial maps to an
            // edge weight dval clamped to 0..1. Below uEdgeThreshold the pixel only gets a partial
            // Laplacian deblur; above it, the neighbour opposite the gradient sign on each axis is
            // blended by the gradient's x share and mixed in by dval. The result is then
            // unsharp-masked against its 8-neighbour mean, and artifactProtection pulls large
            // changes in flat areas and near-white outputs back toward the original.
            val fragmentShaderCode = """
            precision highp float;
            
            uniform sampler2D uTexSampler;
            varying vec2 vTexSamplingCoord;
            uniform vec2 uTexelSize;
            uniform float uRefineStrength;
            uniform float uRefineBias;
            uniform float uEdgeThreshold;
            uniform float uDeblurIntensity;
            uniform float uSharpeningStrength;
            
            float get_luma(vec4 rgba) {
                return dot(vec4(0.299, 0.587, 0.114, 0.0), rgba);
            }
            
            float anime4k_power_function(float x) {
                const float P5 =  11.68129591;
                const float P4 = -42.46906057;
                const float P3 =  60.28286266;
                const float P2 = -41.84451327;
                const float P1 =  14.05517353;
                const float P0 =  -1.081521930;
                
                float x2 = x * x;
                float x3 = x2 * x;
                float x4 = x2 * x2;
                float x5 = x2 * x3;
                
                return P5*x5 + P4*x4 + P3*x3 + P2*x2 + P1*x + P0;
            }
            
            vec2 computeInitialLumaGradients(vec2 pos) {
                vec2 d = uTexelSize;
                
                float l = get_luma(texture2D(uTexSampler, pos + vec2(-d.x, 0.0)));
                float c = get_luma(texture2D(uTexSampler, pos));
                float r = get_luma(texture2D(uTexSampler, pos + vec2( d.x, 0.0)));
                
                float xgrad = r - l;
                
                float ygrad = l + c + c + r;
                
                return vec2(xgrad, ygrad);
            }
            
            vec2 computeSobelNormAndDval(vec2 pos, vec2 initialGrad) {
                vec2 d = uTexelSize;
                
                vec2 above = computeInitialLumaGradients(pos + vec2(0.0, -d.y));
                vec2 below = computeInitialLumaGradients(pos + vec2(0.0,  d.y));
                
                float tx = above.x;
                float cx = initialGrad.x; 
                float bx = below.x;
                
                float ty = above.y;
                float by = below.y;
                
                float xgrad = (tx + cx + cx + bx);
                float ygrad = (-ty + by);
                
                float sobel_norm = clamp(sqrt(xgrad * xgrad + ygrad * ygrad), 0.0, 1.0);
                
                float dval = clamp(
                    anime4k_power_function(sobel_norm) * uRefineStrength + uRefineBias, 
                    0.0, 
                    1.0
                );
                
                return vec2(sobel_norm, dval);
            }
            
            vec2 computeDirectionalGradients(vec2 pos, float dval) {
                if (dval < uEdgeThreshold) {
                    return vec2(0.0, 0.0);
                }
                
                vec2 d = uTexelSize;
                
                float l = get_luma(texture2D(uTexSampler, pos + vec2(-d.x, 0.0)));
                float c = get_luma(texture2D(uTexSampler, pos));
                float r = get_luma(texture2D(uTexSampler, pos + vec2( d.x, 0.0)));
                
                float xgrad = r - l;
                float ygrad = computeInitialLumaGradients(pos + vec2(0.0, d.y)).y - computeInitialLumaGradients(pos + vec2(0.0, -d.y)).y;
                
                return vec2(xgrad, ygrad);
            }
            
            vec2 normalizeDirectionalGradients(vec2 dirGrad) {
                float norm = sqrt(dirGrad.x * dirGrad.x + dirGrad.y * dirGrad.y);
                if (norm <= 0.001) {
                    return vec2(0.0, 0.0);
                }
                return dirGrad / norm;
            }
            
            vec4 advancedDeblur(vec2 pos) {
                vec4 center = texture2D(uTexSampler, pos);
                vec2 d = uTexelSize;
                
                vec4 top    = texture2D(uTexSampler, pos + vec2( 0.0, -d.y));
                vec4 bottom = texture2D(uTexSampler, pos + vec2( 0.0,  d.y));
                vec4 left   = texture2D(uTexSampler, pos + vec2(-d.x,  0.0));
                vec4 right  = texture2D(uTexSampler, pos + vec2( d.x,  0.0));
                
                vec4 laplacian = (top + bottom + left + right) - 4.0 * center;
                
                float blurStrength = length(laplacian.rgb);
                
                float adaptiveDeblur = mix(uSharpeningStrength, uSharpeningStrength * 2.0, 
                                         min(blurStrength * 5.0, 1.0));
                
                vec4 deblurred = center - laplacian * adaptiveDeblur;
                
                return clamp(deblurred, 0.0, 1.0);
            }
            
            vec4 deblurDirectionalInterpolation(vec2 pos) {
                vec4 originalColor = texture2D(uTexSampler, pos);
                
                vec2 initialGrad = computeInitialLumaGradients(pos);
                vec2 sobelAndDval = computeSobelNormAndDval(pos, initialGrad);
                float dval = sobelAndDval.y;
                
                if (dval < uEdgeThreshold) {
                    return mix(originalColor, advancedDeblur(pos), uDeblurIntensity * 0.3);
                }
                
                vec2 dirGrad = computeDirectionalGradients(pos, dval);
                vec2 normalizedGrad = normalizeDirectionalGradients(dirGrad);
                
                if (abs(normalizedGrad.x) + abs(normalizedGrad.y) <= 0.0001) {
                    return mix(originalColor, advancedDeblur(pos), uDeblurIntensity * 0.5);
                }
                
                float xpos = -sign(normalizedGrad.x);
                float ypos = -sign(normalizedGrad.y);
                
                vec4 xval = texture2D(uTexSampler, pos + vec2(uTexelSize.x * xpos, 0.0));
                vec4 yval = texture2D(uTexSampler, pos + vec2(0.0, uTexelSize.y * ypos));
                
                float xyratio = abs(normalizedGrad.x) / (abs(normalizedGrad.x) + abs(normalizedGrad.y));
                
                vec4 interpolated = xyratio * xval + (1.0 - xyratio) * yval;
                
                vec4 deblurred = advancedDeblur(pos);
                
                vec4 anime4kResult = interpolated * dval + originalColor * (1.0 - dval);
                
                return mix(anime4kResult, deblurred, uDeblurIntensity);
            }
            
            vec4 enhanceSharpness(vec4 color, vec2 pos) {
                vec2 d = uTexelSize;
                
                vec4 center = color;
                vec4 blur = (
                    texture2D(uTexSampler, pos + vec2(-d.x, -d.y)) +
                    texture2D(uTexSampler, pos + vec2( 0.0, -d.y)) +
                    texture2D(uTexSampler, pos + vec2( d.x, -d.y)) +
                    texture2D(uTexSampler, pos + vec2(-d.x,  0.0)) +
                    texture2D(uTexSampler, pos + vec2( d.x,  0.0)) +
                    texture2D(uTexSampler, pos + vec2(-d.x,  d.y)) +
                    texture2D(uTexSampler, pos + vec2( 0.0,  d.y)) +
                    texture2D(uTexSampler, pos + vec2( d.x,  d.y))
                ) / 8.0;
                
                vec4 highFreq = center - blur;
                
                float edgeStrength = length(computeInitialLumaGradients(pos));
                float adaptiveSharpness = mix(uSharpeningStrength * 0.5, uSharpeningStrength, 
                                            min(edgeStrength * 3.0, 1.0));
                
                return clamp(center + highFreq * adaptiveSharpness, 0.0, 1.0);
            }
            
            vec4 artifactProtection(vec4 enhanced, vec4 original, vec2 pos) {
                vec2 d = uTexelSize;
                float centerLuma = get_luma(original);
                
                float variation = 0.0;
                variation += abs(get_luma(texture2D(uTexSampler, pos + vec2( d.x, 0.0))) - centerLuma);
                variation += abs(get_luma(texture2D(uTexSampler, pos + vec2(-d.x, 0.0))) - centerLuma);
                variation += abs(get_luma(texture2D(uTexSampler, pos + vec2(0.0,  d.y))) - centerLuma);
                variation += abs(get_luma(texture2D(uTexSampler, pos + vec2(0.0, -d.y))) - centerLuma);
                variation /= 4.0;
                
                float lumaChange = abs(get_luma(enhanced) - get_luma(original));
                
                if (variation < 0.05 && lumaChange > 0.2) {
                    return mix(original, enhanced, 0.5);
                }
                
                if (any(greaterThan(enhanced.rgb, vec3(0.95)))) {
                    return mix(enhanced, original, 0.3);
                }
                
                return enhanced;
            }
            
            void main() {
                vec4 originalColor = texture2D(uTexSampler, vTexSamplingCoord);
                vec4 deblurResult = deblurDirectionalInterpolation(vTexSamplingCoord);
                vec4 sharpenedResult = enhanceSharpness(deblurResult, vTexSamplingCoord);
                vec4 protectedResult = artifactProtection(sharpenedResult, originalColor, vTexSamplingCoord);
                
                gl_FragColor = protectedResult;
            }
        """

            // Reconfiguring, for example when the input size changes, would otherwise leave the
            // previous GL program allocated.
            if (::glProgram.isInitialized) {
                glProgram.delete()
            }
            glProgram = GlProgram(vertexShaderCode, fragmentShaderCode)
            // Both attribute names must match the vertex shader declarations exactly, or the
            // lookup fails and configure throws.
            glProgram.getAttributeArrayLocationAndEnable("aFramePosition")
            glProgram.getAttributeArrayLocationAndEnable("aTexSamplingCoord")

            // Full-screen quad drawn as a triangle strip
            glProgram.setBufferAttribute("aFramePosition", floatArrayOf(
                -1f, -1f, 0f, 1f,
                1f, -1f, 0f, 1f,
                -1f, 1f, 0f, 1f,
                1f, 1f, 0f, 1f
            ), 4)

            // Texture corners follow the same vertex order as the positions, so clip (-1,-1)
            // samples (0,0) and clip (1,1) samples (1,1), keeping the image unflipped.
            glProgram.setBufferAttribute("aTexSamplingCoord", floatArrayOf(
                0f, 0f, 0f, 1f,
                1f, 0f, 0f, 1f,
                0f, 1f, 0f, 1f,
                1f, 1f, 0f, 1f
            ), 4)

            // Offsets of one texel in normalized coordinates, used by every neighbour lookup in
            // the shader; for a 1920x1080 input that is about 0.000521 by 0.000926. A zero
            // dimension gives Infinity here, because float division does not throw.
            val texelWidth = 1f / inputWidth
            val texelHeight = 1f / inputHeight

            glProgram.setFloatsUniform("uTexelSize", floatArrayOf(texelWidth, texelHeight))
            // With strength 1 and bias 0, dval is just the polynomial clamped to 0..1: a flat area
            // (norm 0) gives -1.08, so dval is 0, while a saturated norm of 1 gives about 0.624.
            glProgram.setFloatUniform("uRefineStrength", 1.0f)
            glProgram.setFloatUniform("uRefineBias", 0.0f)
            // A pixel whose dval is below 0.1 skips directional interpolation and is mixed 0.8 *
            // 0.3 = 24% toward the Laplacian deblur; a zero normalized gradient above the
            // threshold gets 40%.
            glProgram.setFloatUniform("uEdgeThreshold", 0.1f)
            // Above the threshold, the dval-weighted interpolation is mixed 80% toward the
            // deblurred colour, so the deblur dominates the final edge result.
            glProgram.setFloatUniform("uDeblurIntensity", 0.8f)
            // In advancedDeblur this strength rises from 0.3 to 0.6 once the Laplacian length
            // reaches 0.2. In enhanceSharpness it ranges from 0.15 to 0.3. There the edge measure
            // also includes the 1-2-1 luma sum, so a uniform luma of 0.05 gives 0.2 * 3 = 0.6 and
            // a strength of 0.24, while mid-grey already saturates at 0.3.
            glProgram.setFloatUniform("uSharpeningStrength", 0.3f)

            return Size(inputWidth, inputHeight)
        } catch (e: Exception) {
            throw VideoFrameProcessingException("Failed to configure shader", e)
        }
    }

    /**
     * The frame is drawn into whatever framebuffer and viewport the base class has bound; this
     * method only binds the program, the texture and the geometry. An unconfigured glProgram
     * throws here and is wrapped like any GL error.
     */
    override fun drawFrame(texId: Int, presentationTimeUs: Long) {
        try {
            glProgram.use()
            GlUtil.checkGlError()

            // Binds the incoming texture to texture unit 0 as uTexSampler; the value is buffered
            // and only reaches GL in bindAttributesAndUniforms below.
            glProgram.setSamplerTexIdUniform("uTexSampler", texId, 0)

            // Pushes the vertex buffers and every uniform set in configure, together with the
            // sampler, so it must come after setSamplerTexIdUniform and before the draw.
            glProgram.bindAttributesAndUniforms()

            // Four vertices in strip order form two triangles that cover the whole viewport, so
            // the fragment shader runs once per output pixel.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GlUtil.checkGlError()
        } catch (e: Exception) {
            throw VideoFrameProcessingException("Failed to draw frame in shader", e)
        }
    }

    /**
     * Base resources are released first; the program is then deleted only if configure ever ran,
     * and any error from that delete is discarded so release still returns normally.
     */
    override fun release() {
        super.release()
        if (::glProgram.isInitialized) {
            try {
                glProgram.delete()
                GlUtil.checkGlError()
            } catch (e: Exception) {
            }
        }
    }
}
