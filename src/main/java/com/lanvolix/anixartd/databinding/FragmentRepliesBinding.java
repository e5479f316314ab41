/*
 * Wraps the fragment_replies layout in a typed holder of its child views. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by ID in a fixed order and passes the found views to the
 * constructor. It stops at the first missing view and throws with that ID's resource name, so a
 * binding is only returned when every checked view exists. The error child is wrapped in its own
 * ErrorBinding, and three checked views (container, iconReply, search_linearLayout) must be
 * present but are not kept.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.BottomRefreshView;

/**
 * Every field is final and assigned once in the constructor; when an instance comes from bind,
 * none of them is null, because bind null-checks each view before the constructor call.
 */
public final class FragmentRepliesBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns; bind obtains it by casting the view
     * it was given to RelativeLayout, so a root of another type fails with ClassCastException
     * rather than producing a binding.
     */
    public final RelativeLayout rootView;

    public final AppBarLayout appbar;

    public final ImageButton back;

    public final BottomRefreshView bottomRefresh;

    public final LinearLayout btnReply;

    public final LinearLayout btnRules;

    public final LinearLayout btnSpoiler;

    public final LinearLayout buttonContainer;

    public final HorizontalScrollView buttonScrollView;

    public final EditText commentEditText;

    /**
     * Nested binding for the included error layout, built by ErrorBinding.bind from the child
     * found under R.id.error, so callers reach that layout's views through this object rather than
     * through a plain View.
     */
    public final ErrorBinding error;

    public final View gradientLeft;

    public final View gradientRight;

    public final AppCompatImageView iconSpoiler;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refresh;

    public final AppCompatImageView send;

    public final RelativeLayout sendMsgPanel;

    public final LinearLayout sendMsgView;

    public final ProgressBar sendProgress;

    public final TextView textLengthWarning;

    public final TextView textReply;

    public final TextView textSpoiler;

    /**
     * Stores each argument in its field without any checks. Several parameters share a type, such
     * as the five LinearLayouts, the two ProgressBars and the three TextViews, so a swap in the
     * call at the end of bind would still compile but bind the wrong views; the argument order
     * there must match this parameter list.
     */
    public FragmentRepliesBinding(RelativeLayout relativeLayout, AppBarLayout appBarLayout, ImageButton imageButton, BottomRefreshView bottomRefreshView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, HorizontalScrollView horizontalScrollView, EditText editText, ErrorBinding errorBinding, View view, View view2, AppCompatImageView appCompatImageView, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout2, LinearLayout linearLayout7, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.appbar = appBarLayout;
        this.back = imageButton;
        this.bottomRefresh = bottomRefreshView;
        this.btnReply = linearLayout;
        this.btnRules = linearLayout2;
        this.btnSpoiler = linearLayout3;
        this.buttonContainer = linearLayout4;
        this.buttonScrollView = horizontalScrollView;
        this.commentEditText = editText;
        this.error = errorBinding;
        this.gradientLeft = view;
        this.gradientRight = view2;
        this.iconSpoiler = appCompatImageView;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refresh = swipeRefreshLayout;
        this.send = appCompatImageView3;
        this.sendMsgPanel = relativeLayout2;
        this.sendMsgView = linearLayout7;
        this.sendProgress = progressBar2;
        this.textLengthWarning = textView;
        this.textReply = textView2;
        this.textSpoiler = textView3;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; callers that need either use the three-argument overload.
     */
    public static FragmentRepliesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentRepliesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is what bind expects; passing viewGroup still lets the inflater
        // derive layout params from it.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_replies, viewGroup, false);
        // When z is true the root is added to viewGroup by hand, so viewGroup must be non-null in
        // that case because addView is called on it.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * view must be the root of a fragment_replies tree. Before each lookup the ID is stored in i;
     * a null result falls through every enclosing if straight to the throw at the end, so i always
     * names the first missing view in this order and no later lookups run.
     */
    public static FragmentRepliesBinding bind(View view) {
        int i = R.id.appbar;
        // findChildViewById searches the descendants of view, so each ID checked here must belong
        // to a child inside the tree, not to the root itself.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.back;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i = R.id.bottomRefresh;
                BottomRefreshView bottomRefreshView = (BottomRefreshView) ViewBindings.findChildViewById(view, R.id.bottomRefresh);
                if (bottomRefreshView != null) {
                    i = R.id.btnReply;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnReply);
                    if (linearLayout != null) {
                        i = R.id.btnRules;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnRules);
                        if (linearLayout2 != null) {
                            i = R.id.btnSpoiler;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnSpoiler);
                            if (linearLayout3 != null) {
                                i = R.id.buttonContainer;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonContainer);
                                if (linearLayout4 != null) {
                                    i = R.id.buttonScrollView;
                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.buttonScrollView);
                                    if (horizontalScrollView != null) {
                                        i = R.id.comment_editText;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.comment_editText);
                                        if (editText != null) {
                                            i = R.id.container;
                                            // The container only has to exist; its reference is
                                            // dropped and it has no field, so removing it from the
                                            // layout still breaks binding.
                                            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container) != null) {
                                                i = R.id.error;
                                                View errorView = ViewBindings.findChildViewById(view, R.id.error);
                                                if (errorView != null) {
                                                    // ErrorBinding.bind runs as soon as the error view
                                                    // is found, before gradientLeft and the later views
                                                    // are checked, so any exception it raises leaves
                                                    // this method before those checks happen.
                                                    ErrorBinding errorBinding = ErrorBinding.bind(errorView);
                                                    i = R.id.gradientLeft;
                                                    View gradientLeftView = ViewBindings.findChildViewById(view, R.id.gradientLeft);
                                                    if (gradientLeftView != null) {
                                                        i = R.id.gradientRight;
                                                        View gradientRightView = ViewBindings.findChildViewById(view, R.id.gradientRight);
                                                        if (gradientRightView != null) {
                                                            i = R.id.iconReply;
                                                            // iconReply is required like its neighbours but,
                                                            // unlike iconSpoiler, is only checked and never
                                                            // stored.
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconReply) != null) {
                                                                i = R.id.iconSpoiler;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconSpoiler);
                                                                if (appCompatImageView2 != null) {
                                                                    i = R.id.progress_bar;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                                    if (progressBar != null) {
                                                                        i = R.id.recycler_view;
                                                                        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                                                        if (epoxyRecyclerView != null) {
                                                                            i = R.id.refresh;
                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                                                            if (swipeRefreshLayout != null) {
                                                                                i = R.id.search_linearLayout;
                                                                                // search_linearLayout is another presence-only
                                                                                // check; binding fails without it even though
                                                                                // nothing here keeps it.
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout) != null) {
                                                                                    i = R.id.send;
                                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.send);
                                                                                    if (appCompatImageView3 != null) {
                                                                                        i = R.id.sendMsgPanel;
                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sendMsgPanel);
                                                                                        if (relativeLayout != null) {
                                                                                            i = R.id.sendMsgView;
                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sendMsgView);
                                                                                            if (linearLayout6 != null) {
                                                                                                i = R.id.sendProgress;
                                                                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.sendProgress);
                                                                                                if (progressBar2 != null) {
                                                                                                    i = R.id.textLengthWarning;
                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textLengthWarning);
                                                                                                    if (textView != null) {
                                                                                                        i = R.id.textReply;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textReply);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.textSpoiler;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textSpoiler);
                                                                                                            if (textView3 != null) {
                                                                                                                // Reached only when all twenty-three lookups
                                                                                                                // succeeded; the root is cast to RelativeLayout
                                                                                                                // here, after the checks, and the views are passed
                                                                                                                // in the constructor's parameter order.
                                                                                                                return new FragmentRepliesBinding((RelativeLayout) view, appBarLayout, imageButton, bottomRefreshView, linearLayout, linearLayout2, linearLayout3, linearLayout4, horizontalScrollView, editText, errorBinding, gradientLeftView, gradientRightView, appCompatImageView2, progressBar, epoxyRecyclerView, swipeRefreshLayout, appCompatImageView3, relativeLayout, linearLayout6, progressBar2, textView, textView2, textView3);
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
        // For example, if the layout contains every view up to sendMsgPanel but lacks sendMsgView,
        // i was last set to R.id.sendMsgView, so the message ends with that ID's resource name as
        // returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Fulfils ViewBinding by returning the root passed to bind, which is the view a fragment would
     * use as its content.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
