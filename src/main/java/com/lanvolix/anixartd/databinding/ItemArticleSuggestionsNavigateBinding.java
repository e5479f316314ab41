/*
 * Binds the item_article_suggestions_navigate layout, exposing a TextView suggestionCount and a
 * LinearLayout suggestions under a LinearLayout root. bind finds both by ID and throws with the
 * missing ID's name if either lookup fails. The inflate methods inflate the layout and hand its
 * root to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleSuggestionsNavigateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView suggestionCount;
    @NonNull
    public final LinearLayout suggestions;

    /**
     * The constructor takes suggestions before suggestionCount. This is the reverse of both the
     * field order and the lookup order in bind.
     */
    public ItemArticleSuggestionsNavigateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout suggestions, @NonNull TextView suggestionCount) {
        this.rootLayout = rootView;
        this.suggestionCount = suggestionCount;
        this.suggestions = suggestions;
    }

    @NonNull
    public static ItemArticleSuggestionsNavigateBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the shared throw names whichever view was not found. If
        // suggestionCount is missing, suggestions is never looked up.
        int id = R.id.suggestionCount;
        TextView suggestionCount = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (suggestionCount != null) {
            id = R.id.suggestions;
            LinearLayout suggestions = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (suggestions != null) {
                return new ItemArticleSuggestionsNavigateBinding((LinearLayout)rootView, suggestions, suggestionCount);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleSuggestionsNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemArticleSuggestionsNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false and then calling addView by hand keeps the inflated root as
        // the binding's root. attachToRoot true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_article_suggestions_navigate, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
