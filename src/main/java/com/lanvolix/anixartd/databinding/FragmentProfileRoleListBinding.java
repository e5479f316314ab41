/*
 * Collects the views of the fragment_profile_role_list layout into one object whose fields callers
 * use directly. Each inflate overload builds the layout and passes its root to bind. bind tests
 * nine child ids one after another and throws, naming the first one absent; five of the found
 * children are kept along with the root. bind may also be applied to a view inflated by other
 * means.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentProfileRoleListBinding implements ViewBinding {
    /**
     * Root of the tree and result of getRoot; bind casts the given view to RelativeLayout, so any
     * other root type throws ClassCastException.
     */
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    /**
     * bind fills this from the error child found under the root, wrapping it with
     * ErrorBinding.bind.
     */
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Assigns the six references as given; only bind checks them for null first.
     */
    public FragmentProfileRoleListBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = relativeLayout;
        this.backButton = imageButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Convenience form with no parent and no attaching, so the root carries no container layout
     * params.
     */
    public static FragmentProfileRoleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; when z is true the view is added afterward, so bind gets
     * the layout root itself instead of viewGroup. Passing z true with a null viewGroup throws
     * NullPointerException at addView.
     */
    public static FragmentProfileRoleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_role_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * appbar, container, search_linearLayout and tvTitle have to exist but are not stored. i
     * carries the id of the first absent view out of the nested checks to the one throw at the
     * end.
     */
    public static FragmentProfileRoleListBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    View errorView = ViewBindings.findChildViewById(view, R.id.error);
                    if (errorView != null) {
                        ErrorBinding bind = ErrorBinding.bind(errorView);
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progressBar != null) {
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (epoxyRecyclerView != null) {
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (swipeRefreshLayout != null) {
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                            return new FragmentProfileRoleListBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                                        }
                                        i = R.id.tvTitle;
                                    } else {
                                        i = R.id.search_linearLayout;
                                    }
                                } else {
                                    i = R.id.refresh;
                                }
                            } else {
                                i = R.id.recycler_view;
                            }
                        } else {
                            i = R.id.progress_bar;
                        }
                    } else {
                        i = R.id.error;
                    }
                } else {
                    i = R.id.container;
                }
            } else {
                i = R.id.back;
            }
        } else {
            i = R.id.appbar;
        }
        // The message uses the full resource name of i, such as package:id/tvTitle when every
        // other view is found. When several are absent, only the earliest in check order is
        // reported, appbar being first and tvTitle last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
