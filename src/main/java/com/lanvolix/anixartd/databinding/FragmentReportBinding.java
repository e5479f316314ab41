/*
 * Binds the fragment_report layout, whose root is a LinearLayout. inflate builds the view tree and
 * forwards the root to bind, which checks required children by ID in a fixed order. It builds the
 * binding only if all of them are found; otherwise it throws with the first missing ID's resource
 * name. The root is stored twice, as rootView and rootLayout, while the app bar, container,
 * search_linearLayout and title must be present but are not kept.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.AppCompatAutoCompleteTextView;

/**
 * All fields are final and set once in the constructor; instances made through bind hold no null
 * view, since each one passed a null check first.
 */
public final class FragmentReportBinding implements ViewBinding {

    /**
     * Returned by getRoot; it refers to the same object as rootLayout, because bind passes the
     * cast root for both parameters.
     */
    public final LinearLayout rootView;

    public final ImageButton back;

    public final Button cancel;

    public final RelativeLayout filterButtonsLayout;

    public final TextInputEditText message;

    public final NestedScrollView nestedScrollView;

    public final ProgressBar progressBar;

    public final AppCompatAutoCompleteTextView reason;

    public final Button reportSend;

    /**
     * Same reference as rootView; both hold the root view given to bind, not a separate child.
     */
    public final LinearLayout rootLayout;

    public final TextView rules;

    public final View separatorButtons;

    public final TextInputEditText targetEntityName;

    /**
     * Assigns the arguments unchecked. The two Buttons and the two TextInputEditTexts share types,
     * so the order of the call in bind must match this parameter list or views would land in the
     * wrong fields without a compile error.
     */
    public FragmentReportBinding(LinearLayout linearLayout, ImageButton imageButton, Button button, RelativeLayout relativeLayout, TextInputEditText textInputEditText, NestedScrollView nestedScrollView, ProgressBar progressBar, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, Button button2, LinearLayout linearLayout2, TextView textView, View view, TextInputEditText textInputEditText2) {
        this.rootView = linearLayout;
        this.back = imageButton;
        this.cancel = button;
        this.filterButtonsLayout = relativeLayout;
        this.message = textInputEditText;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.reason = appCompatAutoCompleteTextView;
        this.reportSend = button2;
        this.rootLayout = linearLayout2;
        this.rules = textView;
        this.separatorButtons = view;
        this.targetEntityName = textInputEditText2;
    }

    /**
     * Inflates with no parent, giving a root without container layout params and leaving it
     * unattached.
     */
    public static FragmentReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the inflater returns the layout root itself; the parent
        // only supplies layout params here.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_report, viewGroup, false);
        // The root is attached manually only when z is true; viewGroup must then be non-null,
        // since addView is called on it.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * view must be the root of a fragment_report tree; i is set to each ID just before its lookup,
     * so on failure it names the first missing view in this order.
     */
    public static FragmentReportBinding bind(View view) {
        int i = R.id.appbar;
        // The app bar is required but only checked, not stored.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) != null) {
            i = R.id.back;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i = R.id.cancel;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel);
                if (button != null) {
                    i = R.id.container;
                    if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container) != null) {
                        i = R.id.filterButtonsLayout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.filterButtonsLayout);
                        if (relativeLayout != null) {
                            i = R.id.message;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.message);
                            if (textInputEditText != null) {
                                i = R.id.nested_scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                if (nestedScrollView != null) {
                                    i = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        i = R.id.reason;
                                        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.reason);
                                        if (appCompatAutoCompleteTextView != null) {
                                            i = R.id.report_send;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.report_send);
                                            if (button2 != null) {
                                                // The root is cast here, once the earlier lookups
                                                // have succeeded; a root that is not a LinearLayout
                                                // fails with ClassCastException at this point.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                i = R.id.rules;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.rules);
                                                if (textView != null) {
                                                    i = R.id.search_linearLayout;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                                        i = R.id.separator_buttons;
                                                        View separatorView = ViewBindings.findChildViewById(view, R.id.separator_buttons);
                                                        if (separatorView != null) {
                                                            i = R.id.target_entity_name;
                                                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.target_entity_name);
                                                            if (textInputEditText2 != null) {
                                                                i = R.id.title;
                                                                // title is the last presence-only check; after it,
                                                                // every required view is known to exist.
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                                    // linearLayout is passed twice, filling both
                                                                    // rootView and rootLayout with the root.
                                                                    return new FragmentReportBinding(linearLayout, imageButton, button, relativeLayout, textInputEditText, nestedScrollView, progressBar, appCompatAutoCompleteTextView, button2, linearLayout, textView, separatorView, textInputEditText2);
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
        // For instance, if rules is absent, i was last set to R.id.rules, so the exception message
        // carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Fulfils ViewBinding by returning the stored root LinearLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
