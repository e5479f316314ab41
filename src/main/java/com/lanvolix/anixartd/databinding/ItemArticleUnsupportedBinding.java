/*
 * Wraps the item_article_unsupported layout and exposes its action button under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind, which does the only lookup.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleUnsupportedBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Button actionButton;

    public ItemArticleUnsupportedBinding(LinearLayout rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    public static ItemArticleUnsupportedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; attaching is done with addView, so parent must be non-null when
     * attachToParent is true.
     */
    public static ItemArticleUnsupportedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_article_unsupported, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Requires action_button as a descendant of the root. If it is missing, the
     * NullPointerException message carries that ID's full resource name; a root that is not a
     * LinearLayout fails the cast.
     */
    public static ItemArticleUnsupportedBinding bind(View rootView) {
        int id;
        id = R.id.action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton != null) {
            return new ItemArticleUnsupportedBinding((LinearLayout) rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
