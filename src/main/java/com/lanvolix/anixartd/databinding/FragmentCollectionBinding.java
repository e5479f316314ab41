/*
 * Gathers the views of the fragment_collection layout: a RelativeLayout screen with a back button,
 * a creator header (avatar, login and its info row), three MaterialButtons, separate panels for
 * the error, error_deleted and error_private states, a full-size progress bar and a refreshable
 * Epoxy list. inflate creates the view tree and passes it to bind. bind looks up every required
 * child by ID in a fixed order and constructs this holder only once all are found, so each field
 * of a returned binding is non-null. The first missing child aborts binding with a
 * NullPointerException naming its resource ID.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class FragmentCollectionBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageButton backButton;

    /**
     * Bound from R.id.btnEDGoBack. The next two fields come from R.id.btnEPGoBack and
     * R.id.btnRemovePrivateFromFav, so field names do not match the layout IDs.
     */
    public final MaterialButton goBackButton;

    public final MaterialButton goBackPrivateButton;

    public final MaterialButton removePrivateButton;

    public final AppCompatImageView creatorAvatar;

    public final LinearLayout creatorInfo;

    public final TextView creatorLogin;

    /**
     * Nested binding over the view found under R.id.error. It is separate from errorDeleted and
     * errorPrivate, which are plain LinearLayouts.
     */
    public final ErrorBinding errorBinding;

    public final LinearLayout errorDeleted;

    public final LinearLayout errorPrivate;

    /**
     * Bound from R.id.progressBarFull, not from a view with a matching name.
     */
    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The three MaterialButtons share a type, as do errorDeleted and errorPrivate, so swapping any
     * of them in a call still compiles and binds the wrong view to a field.
     */
    public FragmentCollectionBinding(final RelativeLayout rootLayout,
            final ImageButton backButton, final MaterialButton goBackButton,
            final MaterialButton goBackPrivateButton,
            final MaterialButton removePrivateButton,
            final AppCompatImageView creatorAvatar, final LinearLayout creatorInfo,
            final TextView creatorLogin, final ErrorBinding errorBinding,
            final LinearLayout errorDeleted, final LinearLayout errorPrivate,
            final ProgressBar progressBar, final EpoxyRecyclerView recyclerView,
            final SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.goBackButton = goBackButton;
        this.goBackPrivateButton = goBackPrivateButton;
        this.removePrivateButton = removePrivateButton;
        this.creatorAvatar = creatorAvatar;
        this.creatorInfo = creatorInfo;
        this.creatorLogin = creatorLogin;
        this.errorBinding = errorBinding;
        this.errorDeleted = errorDeleted;
        this.errorPrivate = errorPrivate;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentCollectionBinding inflate(
            final LayoutInflater inflater) {
        // No parent is given, so the XML root's layout_ attributes are not applied and the caller
        // must attach the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentCollectionBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params. The explicit addView runs
        // only when attachToParent is true and then needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCollectionBinding bind(final View rootView) {
        // Records the ID being looked up. When a null check fails, the nested ifs fall through to
        // the throw with id still naming that view.
        int id;
        // appbar, container and search_linearLayout must be present for bind to succeed, but the
        // binding does not store them.
        id = R.id.appbar;
        final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.back;
            final ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.btnEDGoBack;
                // Local names follow the layout IDs. These values are passed on as goBackButton
                // and goBackPrivateButton.
                final MaterialButton btnEdGoBack = ViewBindings.findChildViewById(rootView, id);
                if (btnEdGoBack != null) {
                    id = R.id.btnEPGoBack;
                    final MaterialButton btnEpgoBack = ViewBindings.findChildViewById(rootView, id);
                    if (btnEpgoBack != null) {
                        id = R.id.btnRemovePrivateFromFav;
                        final MaterialButton btnRemovePrivateFromFav = ViewBindings.findChildViewById(rootView, id);
                        if (btnRemovePrivateFromFav != null) {
                            id = R.id.container;
                            final CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = R.id.creator_avatar;
                                final AppCompatImageView creatorAvatar = ViewBindings.findChildViewById(rootView, id);
                                if (creatorAvatar != null) {
                                    id = R.id.creator_info;
                                    final LinearLayout creatorInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (creatorInfo != null) {
                                        id = R.id.creator_login;
                                        final TextView creatorLogin = ViewBindings.findChildViewById(rootView, id);
                                        if (creatorLogin != null) {
                                            id = R.id.error;
                                            final View error = ViewBindings.findChildViewById(rootView, id);
                                            if (error != null) {
                                                // Whatever ErrorBinding.bind requires of the error
                                                // view is enforced here too, before the remaining
                                                // lookups run.
                                                final ErrorBinding errorBinding = ErrorBinding.bind(error);
                                                id = R.id.error_deleted;
                                                final LinearLayout errorDeleted = ViewBindings.findChildViewById(rootView, id);
                                                if (errorDeleted != null) {
                                                    id = R.id.error_private;
                                                    final LinearLayout errorPrivate = ViewBindings.findChildViewById(rootView, id);
                                                    if (errorPrivate != null) {
                                                        id = R.id.progressBarFull;
                                                        final ProgressBar progressBarFull = ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBarFull != null) {
                                                            id = R.id.recycler_view;
                                                            final EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView != null) {
                                                                id = R.id.refresh;
                                                                final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                                                                if (refresh != null) {
                                                                    id = R.id.search_linearLayout;
                                                                    final LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (searchLinearLayout != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        // The cast to RelativeLayout happens only now, so a
                                                                        // root of another type raises a ClassCastException
                                                                        // instead of the missing-view message.
                                                                        return new FragmentCollectionBinding((RelativeLayout) rootView, back, btnEdGoBack, btnEpgoBack, btnRemovePrivateFromFav, creatorAvatar, creatorInfo, creatorLogin, errorBinding, errorDeleted, errorPrivate, progressBarFull, recyclerView, refresh);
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
        // Example: with every view present except error_private, id stays R.id.error_private and
        // the message reads "Missing required view with ID: " followed by that ID's full resource
        // name.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException even though its cause is a layout
        // mismatch, so a caller that catches it can tell which view is missing only from the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
