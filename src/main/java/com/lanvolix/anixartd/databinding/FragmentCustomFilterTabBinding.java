/*
 * Binds the custom filter tab layout, whose root is a RelativeLayout. It holds a list with swipe
 * refresh, a progress bar, and two included layouts, each wrapped in its own nested binding. As in
 * the other bindings, both inflate methods funnel into bind. bind checks custom_tab, error,
 * progress_bar, recycler_view and refresh in that order and throws on the first one that is
 * missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentCustomFilterTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Nested binding built by CustomTabInfoBinding.bind from the view with id custom_tab.
     */
    @NonNull
    public final CustomTabInfoBinding customTab;
    @NonNull
    public final ErrorBinding error;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Only assigns fields; there is no validation.
     */
    public FragmentCustomFilterTabBinding(@NonNull RelativeLayout rootView, @NonNull CustomTabInfoBinding customTab,
                                           @NonNull ErrorBinding error, @NonNull ProgressBar progressBar,
                                           @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh) {
        this.root = rootView;
        this.customTab = customTab;
        this.error = error;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCustomFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomFilterTabBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the block below adds the root to the parent only when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_custom_filter_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomFilterTabBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.custom_tab;
            View customTab = ViewBindings.findChildViewById(rootView, id);
            if (customTab == null) {
                break missingId;
            }
            // The nested binding is built before error is even looked up, so work on custom_tab is
            // already done when a later lookup fails.
            CustomTabInfoBinding binding_customTab = CustomTabInfoBinding.bind(customTab);

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            ErrorBinding binding_error = ErrorBinding.bind(error);

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all five lookups succeed, so a root of a
            // different type fails here with ClassCastException.
            return new FragmentCustomFilterTabBinding((RelativeLayout) rootView, binding_customTab, binding_error,
                    progressBar, recyclerView, refresh);
        }
        // id still holds the id whose lookup failed, and its full resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
