/*
 * Binds an item_search_related row with a name, a release count, a button and three image views.
 * bind resolves the six children in a fixed order and builds the binding only when all are found.
 * Each step first writes the child's ID to i, so the NullPointerException names the first lookup
 * that returned null. Both inflate overloads route through bind, so every entry point enforces the
 * same checks.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemSearchRelatedBinding implements ViewBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final TextView releaseCount;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ImageView tertiaryImage;

    public ItemSearchRelatedBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootLayout = linearLayout;
        this.button = button;
        this.name = textView;
        this.primaryImage = imageView;
        this.releaseCount = textView2;
        this.secondaryImage = imageView2;
        this.tertiaryImage = imageView3;
    }

    @NonNull
    public static ItemSearchRelatedBinding bind(@NonNull View view) {
        // Lookup order matters only for the error: if both name and releaseCount are missing, the
        // message reports name because its check comes first.
        int i = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.primaryImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.releaseCount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.secondaryImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.tertiaryImage;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                // The root itself is cast to LinearLayout, so a different root
                                // type throws ClassCastException instead of the missing-view
                                // error.
                                return new ItemSearchRelatedBinding((LinearLayout) view, button, textView, imageView, textView2, imageView2, imageView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSearchRelatedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout parameters have nothing to be resolved against,
        // and the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSearchRelatedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false here and calling addView only when z is true attaches the view once; z
        // true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_search_related, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
