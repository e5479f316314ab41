// Stand-in for StfalconImageViewer (not served by the registry): not the library.
// What the builder collects for the viewer; the app's code writes these fields directly.
package com.stfalcon.imageviewer.viewer.builder;

import android.view.View;
import android.widget.ImageView;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class BuilderData<T> {
    public final List<T> images;
    public final ImageLoader<T> imageLoader;
    public int startPosition;
    public ImageView transitionView;
    public View overlayView;
    public OnImageChangeListener imageChangeListener;
    public boolean shouldStatusBarHide = true;

    public BuilderData(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
