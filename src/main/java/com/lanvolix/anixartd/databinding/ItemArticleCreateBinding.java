/*
 * Binds the item_article_create layout: a LinearLayout root with an avatar image view, a
 * LinearLayout under id create and a text view under id createText. bind looks up each of these in
 * that order and throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads inflate the layout and hand the root to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleCreateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView avatar;
    /**
     * Filled from the child with id create, not one named createLayout.
     */
    @NonNull
    public final LinearLayout createLayout;
    @NonNull
    public final TextView createText;

    public ItemArticleCreateBinding(@NonNull LinearLayout rootLayout,
                                                     @NonNull AppCompatImageView avatar,
                                                     @NonNull LinearLayout createLayout,
                                                     @NonNull TextView createText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.createLayout = createLayout;
        this.createText = createText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemArticleCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since the root goes to parent.addView;
     * otherwise parent only shapes the root's layout params.
     */
    @NonNull
    public static ItemArticleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three looked-up children are kept in fields, so the binding exposes every view it
     * checks.
     */
    @NonNull
    public static ItemArticleCreateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.create;
            LinearLayout create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.createText;
            TextView createText = ViewBindings.findChildViewById(rootView, id);
            if (createText == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three lookups pass, so a wrong root
            // type throws ClassCastException.
            return new ItemArticleCreateBinding((LinearLayout) rootView, avatar, create, createText);
        }
        // Example: if createText is missing, avatar and create pass, id holds R.id.createText, and
        // the message ends with id/createText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
