/*
 * Binds item_episode_type_name: a LinearLayout root and one required TextView, id textView, held
 * in SingleMapperAlt. Both inflate overloads build the tree and pass its root to bind. bind
 * returns a binding when the child exists and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class ItemEpisodeTypeNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView SingleMapperAlt;

    public ItemEpisodeTypeNameBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.SingleMapperAlt = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeTypeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached so bind gets the layout root, and it is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_episode_type_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeTypeNameBinding bind(@NonNull View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        // Missing child: the id is turned into its resource name so the message reads like
        // "Missing required view with ID: <package>:id/textView".
        if (textView == null) {
            int id = R.id.textView;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    missingId));
        }

        // The cast requires the layout root to be a LinearLayout and happens only after the child
        // lookup succeeds.
        return new ItemEpisodeTypeNameBinding((LinearLayout) rootView, textView);
    }
}
