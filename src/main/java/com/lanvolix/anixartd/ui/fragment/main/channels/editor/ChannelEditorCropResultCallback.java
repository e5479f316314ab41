package com.lanvolix.anixartd.ui.fragment.main.channels.editor;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.canhub.cropper.CropImageView;

import java.io.File;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Receives the crop result and hands the cropped image file to the fragment in a coroutine. */
public final class ChannelEditorCropResultCallback implements ActivityResultCallback {
    public final ChannelEditorFragment fragment;

    public ChannelEditorCropResultCallback(ChannelEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object it) {
        Context context;
        String filePath;
        File inputFile;
        CropImageView.CropResult cropResult = (CropImageView.CropResult) it;
        // Goes on only when the crop has no error, the fragment still has a context and a file path
        // comes back; otherwise the result is silently dropped.
        if (cropResult.getError() == null && (context = this.fragment.getContext()) != null && (filePath = cropResult.getUriFilePath(context, false)) != null) {
            inputFile = new File(filePath);
            // The lifecycle scope cancels this work when the fragment is destroyed.
            Context wrapper = context;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ChannelEditorCompressionKt.compressCroppedImage((ViewComponentManager.FragmentContextWrapper) wrapper, inputFile, this.fragment, continuation));
        }
    }
}
