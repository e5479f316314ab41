/*
 * Handles taps on four data-settings preferences, with the kind chosen at construction picking the
 * action. Kind 0 reports an analytics event and asks the server for bookmark import status. Kind 1
 * opens the bookmarks export dialog. Kind 2 opens the cache size dialog seeded with the stored
 * limit. Any other kind asks for confirmation before clearing the image cache. Every branch
 * returns true, so the preference framework treats the click as handled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter;
import com.lanvolix.anixartd.repository.ImportRepository;
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;
import com.lanvolix.anixartd.ui.dialog.CacheSizeDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ClearGlideCacheClickListener;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment;
import com.lanvolix.anixartd.utils.storage.StorageUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import protection.strings.decoder.StringDecoder;

public final class DataPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    /**
     * The fragment supplies strings, the presenter, the child fragment manager and the context for
     * every branch.
     */
    public final DataPreferenceFragment fragment;

    public DataPreferenceClickListener(DataPreferenceFragment dataPreferenceFragment, int kind) {
        this.kind = kind;
        this.fragment = dataPreferenceFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int kind = this.kind;
        DataPreferenceFragment dataPreferenceFragment = this.fragment;
        switch (kind) {
            case 0:
                int importInit = DataPreferenceFragment.initialValue;
                AppMetrica.reportEvent(dataPreferenceFragment.getString(R.string.analytics_section_import_bookmarks));
                DataPreferencePresenter dataPreferencePresenter = dataPreferenceFragment.getPresenter();
                ImportRepository importRepository = dataPreferencePresenter.importRepository;
                // The token is read from prefs at click time, and the status call runs on io with
                // results delivered on the main thread, where the handlers touch UI state.
                Observable observable = importRepository.api.status(importRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Success goes to a BookmarksImportCallback bound to the presenter, errors to
                // ResultHandler kind 8; completion and subscription hooks are no-ops.
                observable.subscribe(new LambdaObserver<>(new FunctionConsumer(new BookmarksImportCallback(dataPreferencePresenter, 0), 22), new FunctionConsumer(new ResultHandler(8), 23), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return true;
            case 1:
                int exportInit = DataPreferenceFragment.initialValue;
                AppMetrica.reportEvent(dataPreferenceFragment.getString(R.string.analytics_section_export_bookmarks));
                // The tag lets the child fragment manager identify the dialog instance later.
                new BookmarksExportDialogFragment().show(dataPreferenceFragment.getChildFragmentManager(), "BOOKMARKS_EXPORT_TAG");
                return true;
            case 2:
                int cacheSizeInit = DataPreferenceFragment.initialValue;
                // The stored limit defaults to 512 when the preference was never written.
                long cacheSize = dataPreferenceFragment.getPresenter().prefs.sharedPreferences.getLong(StringDecoder.decode(-49810843428406L), 512L);
                CacheSizeDialogFragment cacheSizeDialogFragment = new CacheSizeDialogFragment();
                Bundle bundle = new Bundle();
                // The current value travels to the dialog in its arguments bundle under
                // CACHE_SIZE_VALUE so the dialog can show it as the starting choice.
                bundle.putLong("CACHE_SIZE_VALUE", cacheSize);
                cacheSizeDialogFragment.setArguments(bundle);
                cacheSizeDialogFragment.show(dataPreferenceFragment.getChildFragmentManager(), "CACHE_SIZE_DIALOG_TAG");
                return true;
            default:
                int clearCacheInit = DataPreferenceFragment.initialValue;
                Context context = dataPreferenceFragment.getContext();
                // A detached fragment has no context; then no dialog is shown, yet the click is
                // still reported as handled.
                if (context != null) {
                    File file = new File(context.getCacheDir() + "/image_cache");
                    // The size is measured once, before the dialog, and the same figure is shown
                    // in the message and handed to the positive-button listener.
                    long directorySize = StorageUtils.getDirectorySize(file);
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
                    materialAlertDialogBuilder.setTitle(dataPreferenceFragment.getString(R.string.confirmation));
                    materialAlertDialogBuilder.setMessage(dataPreferenceFragment.getString(R.string.clear_cache_confirmation, StorageUtils.formatFileSize(directorySize)));
                    // The context is cast to FragmentContextWrapper, so this branch assumes a Hilt
                    // fragment context and throws ClassCastException otherwise.
                    materialAlertDialogBuilder.setPositiveButton(dataPreferenceFragment.getString(R.string.yes), new ClearGlideCacheClickListener(dataPreferenceFragment, (FragmentContextWrapper) context, directorySize, file));
                    // A null listener on the negative button just dismisses the dialog.
                    materialAlertDialogBuilder.setNegativeButton(dataPreferenceFragment.getString(R.string.cancel), null);
                    materialAlertDialogBuilder.show();
                    return true;
                }
                return true;
        }
    }
}
