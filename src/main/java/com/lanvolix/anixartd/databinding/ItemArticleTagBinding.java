/*
 * Binds the item_article_tag layout, a LinearLayout root holding one TextView with ID tag. inflate
 * builds the view and passes its root to bind, which either builds the binding or throws with the
 * ID's name.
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

public final class ItemArticleTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tag;

    public ItemArticleTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
        this.rootLayout = rootView;
        this.tag = tag;
    }

    @NonNull
    public static ItemArticleTagBinding bind(@NonNull View rootView) {
        // With a single required view there is no running id variable, and the missing-view
        // message always names R.id.tag.
        TextView tag = (TextView)ViewBindings.findChildViewById(rootView, R.id.tag);
        if (tag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root itself is cast to LinearLayout, so a root of any other class throws
            // ClassCastException here.
            return new ItemArticleTagBinding((LinearLayout)rootView, tag);
        }
    }

    @NonNull
    public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated unattached so the inflated root, not the parent, is bound. A null
        // parent with attachToRoot true throws on addView.
        View root = inflater.inflate(R.layout.item_article_tag, parent, false);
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
