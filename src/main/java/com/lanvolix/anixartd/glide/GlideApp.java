/*
 * Finds a Glide request manager for a view and casts it to GlideRequests. Off the main thread,
 * when the view's context gives no Activity, or when that Activity is not a FragmentActivity, it
 * asks the retriever with the application context. Otherwise it walks from the view up through its
 * parents toward the activity's content view. It looks each view up in the retriever's map field d
 * and uses the first fragment it finds, or else falls back to the activity.
 */
package com.lanvolix.anixartd.glide;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;

import java.util.List;

public abstract class GlideApp {

    public static GlideRequests requestsForView(View view) {
        RequestManagerRetriever retriever = Glide.b(view.getContext());
        // Off the main thread only the application-scoped manager can be used
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return (GlideRequests) retriever.c(view.getContext().getApplicationContext());
        } else {
            Preconditions.c(view.getContext(), "Unable to obtain a request manager for a view without a Context");

            Activity activity = RequestManagerRetriever.a(view.getContext());
            if (activity == null) {
                return (GlideRequests) retriever.c(view.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;

                final ArrayMap fragmentsByView = retriever.d;
                // The map is a field of the retriever, not a local, so it is emptied before being
                // filled here and again before returning. This keeps entries from an earlier call
                // from matching this view and keeps no views in the map after the call.
                fragmentsByView.clear();

                Fragment rootFragment = null;

                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                List<Fragment> fragments = (List) fragmentManager.G();
                RequestManagerRetriever.b(fragments, fragmentsByView);

                // Walk up the view tree to the closest fragment hosting this view
                View contentView = fragmentActivity.findViewById(android.R.id.content);
                while (!view.equals(contentView)) {
                    // The walk stops at the first view that maps to a fragment, or when the parent
                    // is not a View, as at the root of the hierarchy. That second check ends the
                    // loop even for a view that never reaches the content view.
                    if ((rootFragment = (Fragment) fragmentsByView.getOrDefault(view, null)) != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                    view = (View) view.getParent();
                }

                fragmentsByView.clear();
                // If no view on the path matched a fragment, rootFragment is still null and the
                // call goes to retriever.e with the activity instead of retriever.d.
                return (GlideRequests) (rootFragment != null ? retriever.d(rootFragment) : retriever.e(fragmentActivity));
            } else {
                return (GlideRequests) retriever.c(view.getContext().getApplicationContext());
            }
        }
    }
}
