package com.lanvolix.anixartd.ui.fragment.main.channels.editor;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.canhub.cropper.CropImageView;

import java.io.File;

import kotlinx.coroutines.BuildersKt;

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
        // Goes on only when lI1l1I1ll1 is null, the fragment still has a context and a file path
        // comes back; otherwise the result is silently dropped.
        if (cropResult.lI1l1I1ll1 == null && (context = this.fragment.getContext()) != null && (filePath = cropResult.IIlll1lIIl(context)) != null) {
            inputFile = new File(filePath);
            // The lifecycle scope cancels this work when the fragment is destroyed.
            BuildersKt.lI1l1I1ll1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new ChannelEditorFragment$cropImageLauncher$1$1(context, inputFile, this.fragment, null), 3);
        }
    }
}
