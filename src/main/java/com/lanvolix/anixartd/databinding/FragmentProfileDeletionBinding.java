/*
 * Holds typed references to the views of the profile deletion layout: two scrolling state
 * containers, request and cancel buttons, a status text and four numbered steps. A caller gets an
 * instance from inflate, which inflates the layout and calls bind, or from bind on an existing
 * root. bind looks up each ID in a fixed order, recording it in id first, and throws an exception
 * naming the first one missing. Some views must exist but are not kept in fields. Steps one to
 * three each expose content, desc, dot, line and pulse views, while step four has no desc or line.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class FragmentProfileDeletionBinding implements ViewBinding {
    /**
     * The root, cast from the view given to bind only after every lookup has succeeded.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Bound from R.id.back.
     */
    public final ImageButton backButton;

    /**
     * Bound from R.id.cancel_button and typed MaterialButton. The layout view must be a
     * MaterialButton, or the cast in bind throws ClassCastException.
     */
    public final MaterialButton cancelButton;

    /**
     * Bound from R.id.empty_state_container. It and requestedStateContainer are two separate
     * NestedScrollViews, and nothing in this class switches visibility between them.
     */
    public final NestedScrollView emptyStateContainer;

    public final ProgressBar progressBar;

    /**
     * Typed as a plain Button, while cancelButton and tipOpenBookmarksExportButton are
     * MaterialButton. The casts in bind follow these declared types.
     */
    public final Button requestButton;

    public final NestedScrollView requestedStateContainer;

    /**
     * Bound from R.id.status_text. Its status_banner container is checked in bind but has no
     * field.
     */
    public final TextView statusText;

    /**
     * Step fields mirror the IDs step_N_content, step_N_desc, step_N_dot, step_N_line and
     * step_N_pulse with the underscores dropped. For example, R.id.step_2_dot becomes step2Dot.
     */
    public final LinearLayout step1Content;

    public final TextView step1Desc;

    /**
     * The dot views are TextViews, while the line and pulse views are plain Views with no cast in
     * bind.
     */
    public final TextView step1Dot;

    public final View step1Line;

    public final View step1Pulse;

    public final LinearLayout step2Content;

    public final TextView step2Desc;

    public final TextView step2Dot;

    public final View step2Line;

    public final View step2Pulse;

    public final LinearLayout step3Content;

    public final TextView step3Desc;

    public final TextView step3Dot;

    public final View step3Line;

    public final View step3Pulse;

    /**
     * Step four has only content, dot and pulse. Code that treats steps one to four alike has no
     * step4Desc or step4Line to use.
     */
    public final LinearLayout step4Content;

    public final TextView step4Dot;

    public final View step4Pulse;

    /**
     * Bound from R.id.tip_open_bookmarks_export_button.
     */
    public final MaterialButton tipOpenBookmarksExportButton;

    /**
     * Stores the resolved views in the order bind passes them and checks none of them. Many
     * parameters share a type, such as step1Line and step1Pulse, both View, so a swapped argument
     * would compile and bind the wrong view.
     */
    public FragmentProfileDeletionBinding(CoordinatorLayout rootView, ImageButton backButton, MaterialButton cancelButton, NestedScrollView emptyStateContainer, ProgressBar progressBar, Button requestButton, NestedScrollView requestedStateContainer, TextView statusText, LinearLayout step1Content, TextView step1Desc, TextView step1Dot, View step1Line, View step1Pulse, LinearLayout step2Content, TextView step2Desc, TextView step2Dot, View step2Line, View step2Pulse, LinearLayout step3Content, TextView step3Desc, TextView step3Dot, View step3Line, View step3Pulse, LinearLayout step4Content, TextView step4Dot, View step4Pulse, MaterialButton tipOpenBookmarksExportButton) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.emptyStateContainer = emptyStateContainer;
        this.progressBar = progressBar;
        this.requestButton = requestButton;
        this.requestedStateContainer = requestedStateContainer;
        this.statusText = statusText;
        this.step1Content = step1Content;
        this.step1Desc = step1Desc;
        this.step1Dot = step1Dot;
        this.step1Line = step1Line;
        this.step1Pulse = step1Pulse;
        this.step2Content = step2Content;
        this.step2Desc = step2Desc;
        this.step2Dot = step2Dot;
        this.step2Line = step2Line;
        this.step2Pulse = step2Pulse;
        this.step3Content = step3Content;
        this.step3Desc = step3Desc;
        this.step3Dot = step3Dot;
        this.step3Line = step3Line;
        this.step3Pulse = step3Pulse;
        this.step4Content = step4Content;
        this.step4Dot = step4Dot;
        this.step4Pulse = step4Pulse;
        this.tipOpenBookmarksExportButton = tipOpenBookmarksExportButton;
    }

    /**
     * Returns the CoordinatorLayout that bind cast from its argument. This is the same object
     * produced by inflate or passed to bind.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * LayoutParams against any container.
     */
    public static FragmentProfileDeletionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout root itself, which is what
     * bind needs. When attachToParent is true it adds the root with addView, and a null parent
     * then throws NullPointerException.
     */
    public static FragmentProfileDeletionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_deletion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is stored in id just before its lookup, and a null result skips every nested if that
     * follows. For example, if the chain reaches step_2_desc and that ID is absent, id holds
     * R.id.step_2_desc and the exception names it. Views found before that point are dropped,
     * since nothing is stored until the constructor call at the end.
     */
    public static FragmentProfileDeletionBinding bind(View rootView) {
        int id = R.id.appbar;
        // appbar is required but not stored. The same holds for content, content_container,
        // status_banner and title.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.cancel_button;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                if (cancelButton != null) {
                    id = R.id.content;
                    // Cast to TextView only so that a view of another class fails here. It has no
                    // field.
                    TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
                    if (content != null) {
                        id = R.id.content_container;
                        // content_container must be a FrameLayout and is not kept.
                        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_container);
                        if (contentContainer != null) {
                            id = R.id.empty_state_container;
                            NestedScrollView emptyStateContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.empty_state_container);
                            if (emptyStateContainer != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                if (progressBar != null) {
                                    id = R.id.request_button;
                                    Button requestButton = (Button) ViewBindings.findChildViewById(rootView, R.id.request_button);
                                    if (requestButton != null) {
                                        id = R.id.requested_state_container;
                                        NestedScrollView requestedStateContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.requested_state_container);
                                        if (requestedStateContainer != null) {
                                            id = R.id.status_banner;
                                            // status_banner gates the chain but has no field.
                                            LinearLayout statusBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.status_banner);
                                            if (statusBanner != null) {
                                                id = R.id.status_text;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text);
                                                if (statusText != null) {
                                                    id = R.id.step_1_content;
                                                    // Steps one to three are each looked up as content,
                                                    // desc, dot, line and then pulse, and a missing step
                                                    // view stops the chain at that step.
                                                    LinearLayout step1Content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.step_1_content);
                                                    if (step1Content != null) {
                                                        id = R.id.step_1_desc;
                                                        TextView step1Desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_1_desc);
                                                        if (step1Desc != null) {
                                                            id = R.id.step_1_dot;
                                                            TextView step1Dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_1_dot);
                                                            if (step1Dot != null) {
                                                                id = R.id.step_1_line;
                                                                // Line and pulse views are found as plain View with
                                                                // no cast, so a view of any class with these IDs
                                                                // satisfies bind.
                                                                View step1Line = ViewBindings.findChildViewById(rootView, R.id.step_1_line);
                                                                if (step1Line != null) {
                                                                    id = R.id.step_1_pulse;
                                                                    View step1Pulse = ViewBindings.findChildViewById(rootView, R.id.step_1_pulse);
                                                                    if (step1Pulse != null) {
                                                                        id = R.id.step_2_content;
                                                                        LinearLayout step2Content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.step_2_content);
                                                                        if (step2Content != null) {
                                                                            id = R.id.step_2_desc;
                                                                            TextView step2Desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_2_desc);
                                                                            if (step2Desc != null) {
                                                                                id = R.id.step_2_dot;
                                                                                TextView step2Dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_2_dot);
                                                                                if (step2Dot != null) {
                                                                                    id = R.id.step_2_line;
                                                                                    View step2Line = ViewBindings.findChildViewById(rootView, R.id.step_2_line);
                                                                                    if (step2Line != null) {
                                                                                        id = R.id.step_2_pulse;
                                                                                        View step2Pulse = ViewBindings.findChildViewById(rootView, R.id.step_2_pulse);
                                                                                        if (step2Pulse != null) {
                                                                                            id = R.id.step_3_content;
                                                                                            LinearLayout step3Content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.step_3_content);
                                                                                            if (step3Content != null) {
                                                                                                id = R.id.step_3_desc;
                                                                                                TextView step3Desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_3_desc);
                                                                                                if (step3Desc != null) {
                                                                                                    id = R.id.step_3_dot;
                                                                                                    TextView step3Dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_3_dot);
                                                                                                    if (step3Dot != null) {
                                                                                                        id = R.id.step_3_line;
                                                                                                        View step3Line = ViewBindings.findChildViewById(rootView, R.id.step_3_line);
                                                                                                        if (step3Line != null) {
                                                                                                            id = R.id.step_3_pulse;
                                                                                                            View step3Pulse = ViewBindings.findChildViewById(rootView, R.id.step_3_pulse);
                                                                                                            if (step3Pulse != null) {
                                                                                                                id = R.id.step_4_content;
                                                                                                                // Step four's lookups skip desc and line, matching
                                                                                                                // the fields it exposes.
                                                                                                                LinearLayout step4Content = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.step_4_content);
                                                                                                                if (step4Content != null) {
                                                                                                                    id = R.id.step_4_dot;
                                                                                                                    TextView step4Dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_4_dot);
                                                                                                                    if (step4Dot != null) {
                                                                                                                        id = R.id.step_4_pulse;
                                                                                                                        View step4Pulse = ViewBindings.findChildViewById(rootView, R.id.step_4_pulse);
                                                                                                                        if (step4Pulse != null) {
                                                                                                                            id = R.id.tip_open_bookmarks_export_button;
                                                                                                                            MaterialButton tipOpenBookmarksExportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.tip_open_bookmarks_export_button);
                                                                                                                            if (tipOpenBookmarksExportButton != null) {
                                                                                                                                id = R.id.title;
                                                                                                                                // The local is declared as TextView, but the cast is
                                                                                                                                // to AppCompatTextView, so a plain TextView with
                                                                                                                                // this ID throws ClassCastException. title is the
                                                                                                                                // last check and is not stored.
                                                                                                                                TextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                                                if (title != null) {
                                                                                                                                    // Reached only when every lookup returned non-null.
                                                                                                                                    // The root is cast to CoordinatorLayout only here,
                                                                                                                                    // so a root of another type fails after every ID has
                                                                                                                                    // been found.
                                                                                                                                    return new FragmentProfileDeletionBinding((CoordinatorLayout) rootView, back, cancelButton, emptyStateContainer, progressBar, requestButton, requestedStateContainer, statusText, step1Content, step1Desc, step1Dot, step1Line, step1Pulse, step2Content, step2Desc, step2Dot, step2Line, step2Pulse, step3Content, step3Desc, step3Dot, step3Line, step3Pulse, step4Content, step4Dot, step4Pulse, tipOpenBookmarksExportButton);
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
        // id still holds the first ID whose lookup returned null, because each failed if skipped
        // every later assignment. getResourceName turns it into the package:type/entry form used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
