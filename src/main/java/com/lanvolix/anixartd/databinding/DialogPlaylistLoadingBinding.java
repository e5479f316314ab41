/*
 * Wraps the playlist loading dialog layout and exposes only its LinearLayout root. bind requires a
 * LinearProgressIndicator with id progressBar to be present and throws naming that id otherwise;
 * each inflate overload routes its new view through bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvolix.anixartd.R;

public final class DialogPlaylistLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogPlaylistLoadingBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The indicator is checked for presence only; no field holds it, so callers that want it must
     * find it under getRoot. With one child, the id is named directly in the throw.
     */
    @NonNull
    public static DialogPlaylistLoadingBinding bind(@NonNull View view) {
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (linearProgressIndicator != null) {
            return new DialogPlaylistLoadingBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    @NonNull
    public static DialogPlaylistLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true requires a non-null viewGroup, since the inflated view is added to it by hand before
     * bind runs.
     */
    @NonNull
    public static DialogPlaylistLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_playlist_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
