// Stand-in for StfalconImageViewer (not served by the registry): not the library.
// A full-screen dialog that pages through the images (each drawn by the app's ImageLoader), starts
// at the chosen position, reports each page change and shows the app's overlay view on top.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    StfalconImageViewer(Context context, BuilderData<T> data) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        if (!data.shouldStatusBarHide && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page here is a plain ImageView, so it can't be pinch-zoomed or swiped away
                // to close, as the library's pages can.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                data.imageLoader.loadImage((ImageView) holder.itemView, data.images.get(position));
            }

            @Override
            public int getItemCount() {
                return data.images.size();
            }
        });
        pager.setCurrentItem(data.startPosition, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (data.imageChangeListener != null) data.imageChangeListener.onImageChange(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (data.overlayView != null) {
            if (data.overlayView.getParent() != null) ((ViewGroup) data.overlayView.getParent()).removeView(data.overlayView);
            root.addView(data.overlayView, new FrameLayout.LayoutParams(-1, -1));
        }
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        public final BuilderData<T> data;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.data = new BuilderData<>(images, imageLoader);
        }

        public Builder<T> withStartPosition(int position) {
            data.startPosition = position;
            return this;
        }

        /**
         * The viewer here never reads this view. It opens and closes without the library's
         * transition to and from this image.
         */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            data.transitionView = imageView;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            data.overlayView = view;
            return this;
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener listener) {
            data.imageChangeListener = listener;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hide) {
            data.shouldStatusBarHide = hide;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(context, data);
            viewer.show();
            return viewer;
        }
    }
}
