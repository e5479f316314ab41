/*
 * Wraps a GifDrawable as a cacheable resource: it reports its class, estimates its memory cost
 * from the decoder's buffers and the first frame, and warms the first frame on initialize. On
 * recycle it tears the animation down in order: it stops playback, cancels pending frame targets
 * through the RequestManager, and returns decoder buffers to the bitmap and array pools. It also
 * marks the loader cleared.
 */
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class GifDrawableResource
extends DrawableResource<GifDrawable>
implements Initializable {
    public GifDrawableResource(Drawable drawable) {
        // Accepts any Drawable but casts at once, so a non-GIF drawable fails here with
        // ClassCastException.
        super((GifDrawable) drawable);
    }

    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        GifFrameLoader frameLoader = this.drawable.state.frameLoader;
        StandardGifDecoder decoder = frameLoader.gifDecoder;
        // Counts bytes from the limit of rawData plus one byte per mainPixels entry; e.g. limit
        // 10000 and 40000 pixels gives 50000. This is only valid before recycle, which nulls
        // rawData.
        int n = decoder.rawData.limit() + decoder.mainPixels.length;
        // mainScratch holds ints, 4 bytes each
        return decoder.mainScratch.length * 4 + n + frameLoader.firstFrameSize;
    }

    @Override
    public final void initialize() {
        // Bitmap.prepareToDraw lets the platform build drawing caches for the first frame ahead of
        // its first draw.
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public final void recycle() {
        // Stops the animation, clears pending frame targets and returns the decoder's buffers to the pools.
        GifDrawable gifDrawable = this.drawable;
        gifDrawable.stop();
        gifDrawable.isRecycled = true;
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        RequestManager requestManager = frameLoader.requestManager;
        // Dropping callbacks means frames that arrive later notify nobody.
        frameLoader.callbacks.clear();
        Bitmap firstFrame = frameLoader.firstFrame;
        if (firstFrame != null) {
            // The first frame goes back to the bitmap pool and the field is nulled, so it cannot
            // be handed out or pooled twice.
            frameLoader.bitmapPool.put(firstFrame);
            frameLoader.firstFrame = null;
        }
        // The loader is marked stopped before its targets are cleared, so no new frame load is
        // started meanwhile.
        frameLoader.isRunning = false;
        GifFrameLoader.DelayTarget current = frameLoader.current;
        if (current != null) {
            // Each of current, next and pendingTarget is cleared through the RequestManager and
            // then nulled, cancelling its request.
            requestManager.clear(current);
            frameLoader.current = null;
        }
        GifFrameLoader.DelayTarget next = frameLoader.next;
        if (next != null) {
            requestManager.clear(next);
            frameLoader.next = null;
        }
        GifFrameLoader.DelayTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        StandardGifDecoder decoder = frameLoader.gifDecoder;
        GifDecoder.BitmapProvider bitmapProvider = decoder.bitmapProvider;
        decoder.header = null;
        byte[] mainPixels = decoder.mainPixels;
        if (mainPixels != null) {
            // The provider is assumed to be a GifBitmapProvider; with no array pool the buffer is
            // simply dropped.
            ArrayPool arrayPool = ((GifBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                ((LruArrayPool) arrayPool).put(mainPixels);
            }
        }
        int[] mainScratch = decoder.mainScratch;
        if (mainScratch != null) {
            ArrayPool arrayPool = ((GifBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                ((LruArrayPool) arrayPool).put(mainScratch);
            }
        }
        Bitmap previousImage = decoder.previousImage;
        if (previousImage != null) {
            ((GifBitmapProvider) bitmapProvider).bitmapPool.put(previousImage);
        }
        decoder.previousImage = null;
        decoder.rawData = null;
        decoder.isFirstFrameTransparent = null;
        byte[] block = decoder.block;
        if (block != null) {
            ArrayPool arrayPool = ((GifBitmapProvider) bitmapProvider).arrayPool;
            if (arrayPool != null) {
                ((LruArrayPool) arrayPool).put(block);
            }
        }
        // Set last, after every buffer and target has been released.
        frameLoader.isCleared = true;
    }
}
