/*
 * Handles a dialog button click by showing a loading dialog over the data preference screen. It
 * then hands that dialog to DataPreferenceFragment.clearGlideCache, together with the context
 * wrapper, cache size and cache directory captured at construction.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference;

import android.content.DialogInterface;


import com.lanvolix.anixartd.ui.dialog.LoadingDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;


public final class ClearGlideCacheClickListener implements DialogInterface.OnClickListener {
    public final DataPreferenceFragment fragment;
    public final ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final long cacheSize;
    public final File cacheDir;

    public ClearGlideCacheClickListener(DataPreferenceFragment dataPreferenceFragment, ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper, long cacheSize, File cacheDir) {
        this.fragment = dataPreferenceFragment;
        this.contextWrapper = viewComponentManager$FragmentContextWrapper;
        this.cacheSize = cacheSize;
        this.cacheDir = cacheDir;
    }

    // Shows a loading dialog and clears the cache on the IO dispatcher.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button wired to this listener starts the clearing.
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        DataPreferenceFragment dataPreferenceFragment = this.fragment;
        // The dialog is shown before clearing begins and is passed as the last argument, so the
        // clearing code receives the same instance that is on screen.
        loadingDialogFragment.show(dataPreferenceFragment.getChildFragmentManager(), "LOADING_DIALOG_TAG");
        dataPreferenceFragment.clearGlideCache(this.contextWrapper, this.cacheSize, this.cacheDir, loadingDialogFragment);
    }
}
