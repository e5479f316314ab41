package com.lanvolix.anixartd.ui.fragment.main.collection;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.canhub.cropper.CropImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;

import kotlinx.coroutines.BuildersKt;

/**
 * Handles the crop result for CollectionEditorFragment; nothing happens when the crop failed,
 * the fragment has no context, or no path comes back.
 */
public final class CropResultCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final CollectionEditorFragment fragment;

    public CropResultCallback(CollectionEditorFragment collectionEditorFragment) {
        this.fragment = collectionEditorFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(CropImageView.CropResult cropResult) {
        if (cropResult.getError() == null) {
            CollectionEditorFragment collectionEditorFragment = this.fragment;
            Context context = collectionEditorFragment.getContext();
            if (context != null) {
                // The cast relies on getContext returning a
                // ViewComponentManager.FragmentContextWrapper; any other context type throws
                // ClassCastException.
                ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) context;
                String cropResult2 = cropResult.getUriFilePath(contextWrapper, false);
                // A null path leaves no file to hand on, so the result is dropped without any
                // feedback.
                if (cropResult2 == null) {
                    return;
                }
                File file = new File(cropResult2);
                collectionEditorFragment.onImageCropped(file);
            }
        }
    }
}
