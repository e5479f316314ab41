/*
 * Binds the fragment_release_video_appeal layout, a form with category, title and URL inputs, a
 * rules text and an appeal button, to typed fields. inflate builds the view tree, bind looks up
 * sixteen children by ID in a fixed order and casts each one, and the constructor stores the
 * thirteen views it keeps, root included. Some children are only required to exist and are never
 * stored. A missing child stops bind with a NullPointerException naming that child's resource.
 * Both inflate overloads go through bind, so a returned binding always has every field set.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.AppCompatAutoCompleteTextView;

public final class FragmentReleaseVideoAppealBinding implements ViewBinding {
    public final MaterialButton appealButton;
    public final ImageButton backButton;
    public final AppCompatAutoCompleteTextView categoryInput;
    public final TextInputLayout categoryLayout;
    public final CoordinatorLayout containerLayout;
    public final ProgressBar progressBar;
    /**
     * Despite its name this field is typed LinearLayout, matching the cast bind applies to the
     * view with ID refresh; code that expects swipe-to-refresh behaviour from it will not compile.
     */
    public final LinearLayout refreshLayout;
    public final TextView rulesText;
    public final RelativeLayout root;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final TextInputEditText urlInput;
    public final TextInputLayout urlLayout;

    /**
     * Parameters follow bind's lookup order, not field order: each TextInputLayout comes right
     * after the input it wraps (category input then layout, title, then url). Several share a
     * type, so swapping two of them still compiles but assigns the wrong views.
     */
    public FragmentReleaseVideoAppealBinding(RelativeLayout relativeLayout, MaterialButton materialButton, ImageButton imageButton, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, LinearLayout linearLayout, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout3, TextView textView) {
        this.root = relativeLayout;
        this.appealButton = materialButton;
        this.backButton = imageButton;
        this.containerLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.refreshLayout = linearLayout;
        this.categoryInput = appCompatAutoCompleteTextView;
        this.categoryLayout = textInputLayout;
        this.titleInput = textInputEditText;
        this.titleLayout = textInputLayout2;
        this.urlInput = textInputEditText2;
        this.urlLayout = textInputLayout3;
        this.rulesText = textView;
    }

    /**
     * Sixteen lookups run, each inside the previous check, so evaluation stops at the first null.
     * appbar, search_linearLayout and title are checked for presence only, and the error child is
     * bound but not kept, so each of these is still required for bind to succeed.
     */
    public static FragmentReleaseVideoAppealBinding bind(View view) {
        // i always holds the ID being looked up; if, say, release_video_url is absent, every
        // earlier check passes, i has just been set to R.id.release_video_url, and the exception
        // message carries that name.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar)) != null) {
            i = R.id.appeal;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.appeal);
            if (materialButton != null) {
                i = R.id.back;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
                if (imageButton != null) {
                    i = R.id.container;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                    if (coordinatorLayout != null) {
                        i = R.id.error;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.error);
                        if (findChildViewById != null) {
                            // ErrorBinding.bind runs on the error child, but its result is
                            // discarded, so this binding has no field for the error views.
                            ErrorBinding.bind(findChildViewById);
                            i = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                            if (progressBar != null) {
                                i = R.id.refresh;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (linearLayout != null) {
                                    i = R.id.release_video_category;
                                    // The cast is to the app's own AppCompatAutoCompleteTextView
                                    // in its ui.view package; a view of another class with this ID
                                    // fails with a ClassCastException, not with the missing-view
                                    // message.
                                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.release_video_category);
                                    if (appCompatAutoCompleteTextView != null) {
                                        i = R.id.release_video_category_layout;
                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.release_video_category_layout);
                                        if (textInputLayout != null) {
                                            i = R.id.release_video_title;
                                            // Each input has a separate wrapping TextInputLayout
                                            // with its own ID, looked up right after it, so the
                                            // edit field and its layout are two distinct required
                                            // children.
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.release_video_title);
                                            if (textInputEditText != null) {
                                                i = R.id.release_video_title_layout;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.release_video_title_layout);
                                                if (textInputLayout2 != null) {
                                                    i = R.id.release_video_url;
                                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.release_video_url);
                                                    if (textInputEditText2 != null) {
                                                        i = R.id.release_video_url_layout;
                                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.release_video_url_layout);
                                                        if (textInputLayout3 != null) {
                                                            i = R.id.rules;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.rules);
                                                            if (textView != null) {
                                                                i = R.id.search_linearLayout;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                                                    i = R.id.title;
                                                                    // The view with ID title is required but not stored;
                                                                    // the rules text, not this title, is the TextView
                                                                    // the binding exposes.
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                                        // The cast needs the bound view to be a
                                                                        // RelativeLayout; another root type throws
                                                                        // ClassCastException here after every child check
                                                                        // has passed.
                                                                        return new FragmentReleaseVideoAppealBinding((RelativeLayout) view, materialButton, imageButton, coordinatorLayout, progressBar, linearLayout, appCompatAutoCompleteTextView, textInputLayout, textInputEditText, textInputLayout2, textInputEditText2, textInputLayout3, textView);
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
        }
        // Only reached when some lookup returned null; getResourceName converts i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attach; the caller must add getRoot to a container itself.
     */
    public static FragmentReleaseVideoAppealBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent is always false in the inflate call; attaching happens by hand only when z is
     * true, so z true with a null viewGroup fails at addView.
     */
    public static FragmentReleaseVideoAppealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_release_video_appeal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
