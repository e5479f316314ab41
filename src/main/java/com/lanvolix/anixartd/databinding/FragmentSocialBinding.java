/*
 * Binds the views of the fragment_social layout to typed fields so callers avoid repeated ID
 * lookups. Callers either call inflate, which builds the view tree and hands it to bind, or pass
 * an already inflated tree straight to bind. bind looks up each required child by ID in a fixed
 * order. It stops at the first one not found and throws naming that ID; otherwise it builds the
 * instance through the constructor. Some children are only checked for presence and are not kept
 * as fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class FragmentSocialBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind fills it by casting the view it was given, so that view itself
     * must be a CoordinatorLayout.
     */
    public final CoordinatorLayout root;
    public final ImageButton backButton;
    /**
     * Taken from the child with ID etDiscordPage; the three fields below come from etTgPage,
     * etTtPage and etVkPage, in that order.
     */
    public final TextInputEditText discordPageInput;
    public final TextInputEditText telegramPageInput;
    public final TextInputEditText tiktokPageInput;
    public final TextInputEditText vkPageInput;
    public final NestedScrollView nestedScrollView;
    public final ProgressBar progressBar;
    public final ImageButton saveChangesButton;
    /**
     * Wrapping layouts for the four inputs, taken from tilDiscordPage, tilTgPage, tilTtPage and
     * tilVkPage respectively.
     */
    public final TextInputLayout discordPageLayout;
    public final TextInputLayout telegramPageLayout;
    public final TextInputLayout tiktokPageLayout;
    public final TextInputLayout vkPageLayout;

    /**
     * Stores each argument in its field by position. Four parameters share the type
     * TextInputEditText and four share TextInputLayout, so swapping two of them still compiles but
     * binds the wrong view to a field. bind passes them in the same order as the fields are
     * declared.
     */
    public FragmentSocialBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, NestedScrollView nestedScrollView, ProgressBar progressBar, ImageButton imageButton2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4) {
        root = coordinatorLayout;
        this.backButton = imageButton;
        this.discordPageInput = textInputEditText;
        this.telegramPageInput = textInputEditText2;
        this.tiktokPageInput = textInputEditText3;
        this.vkPageInput = textInputEditText4;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.saveChangesButton = imageButton2;
        this.discordPageLayout = textInputLayout;
        this.telegramPageLayout = textInputLayout2;
        this.tiktokPageLayout = textInputLayout3;
        this.vkPageLayout = textInputLayout4;
    }

    @Override
    public final View getRoot() {
        return root;
    }


    /**
     * Expects the root of an inflated fragment_social tree. Each lookup searches the descendants
     * of view and gives null when the ID is absent, which ends the nested checks. i2 is set to the
     * ID about to be looked up before each call, so on failure it holds the first ID not found.
     * The appbar, search_linearLayout and title views are required here even though the result
     * does not keep them.
     */
    public static FragmentSocialBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i2 = R.id.back;
            ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i2 = R.id.etDiscordPage;
                TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.etDiscordPage);
                if (textInputEditText != null) {
                    i2 = R.id.etTgPage;
                    TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.etTgPage);
                    if (textInputEditText2 != null) {
                        i2 = R.id.etTtPage;
                        TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.etTtPage);
                        if (textInputEditText3 != null) {
                            i2 = R.id.etVkPage;
                            TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, R.id.etVkPage);
                            if (textInputEditText4 != null) {
                                i2 = R.id.nested_scroll_view;
                                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                if (nestedScrollView != null) {
                                    i2 = R.id.progress_bar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        i2 = R.id.saveChanges;
                                        ImageButton imageButton2 = ViewBindings.findChildViewById(view, R.id.saveChanges);
                                        if (imageButton2 != null) {
                                            i2 = R.id.search_linearLayout;
                                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.search_linearLayout);
                                            if (linearLayout != null) {
                                                i2 = R.id.tilDiscordPage;
                                                TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.tilDiscordPage);
                                                if (textInputLayout != null) {
                                                    i2 = R.id.tilTgPage;
                                                    TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, R.id.tilTgPage);
                                                    if (textInputLayout2 != null) {
                                                        i2 = R.id.tilTtPage;
                                                        TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, R.id.tilTtPage);
                                                        if (textInputLayout3 != null) {
                                                            i2 = R.id.tilVkPage;
                                                            TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(view, R.id.tilVkPage);
                                                            if (textInputLayout4 != null) {
                                                                i2 = R.id.title;
                                                                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.title);
                                                                if (appCompatTextView != null) {
                                                                    // The cast runs only after all fifteen lookups
                                                                    // succeed, so a root that is not a CoordinatorLayout
                                                                    // throws ClassCastException here rather than the
                                                                    // missing-view error below.
                                                                    return new FragmentSocialBinding((CoordinatorLayout) view, imageButton, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, nestedScrollView, progressBar, imageButton2, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if etTtPage is absent, the first four
        // lookups succeed and i2 was last set to etTtPage. The message then ends with that ID's
        // full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is detached and the
     * caller must add it to a hierarchy itself.
     */
    public static FragmentSocialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSocialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the call returns the inflated root itself
        // rather than the parent, while viewGroup still supplies the root's layout parameters.
        // When z is true the root is then added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_social, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to viewGroup.
        return bind(inflate);
    }
}
