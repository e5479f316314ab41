/*
 * Binds the item_profile_header_watch_dynamics layout, exposing its root and the moreDetails text
 * view. inflate builds the view tree and passes it to bind, which checks four child ids in turn
 * and constructs the binding only if all of them are present.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemProfileHeaderWatchDynamicsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView moreDetails;

    public ItemProfileHeaderWatchDynamicsBinding(LinearLayout rootView,
            TextView moreDetails) {
        this.rootView = rootView;
        this.moreDetails = moreDetails;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemProfileHeaderWatchDynamicsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProfileHeaderWatchDynamicsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching happens in the next step, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_profile_header_watch_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileHeaderWatchDynamicsBinding bind(View rootView) {
        int id;
        // Labeled block: each of the first two failed lookups breaks out of it to the shared throw
        // below, with id still naming the missing view; the last two checks reach that throw by
        // falling through instead of breaking.
        missingId: {
        id = R.id.epoxy_model_group_child_container;
        LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
        if (epoxyModelGroupChildContainer == null) {
        break missingId;
        }
        id = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
        if (horizontalScrollView == null) {
        break missingId;
        }
        id = R.id.moreDetails;
        TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
        if (moreDetails != null) {
        id = R.id.watch_dynamics;
        LinearLayout watchDynamics = ViewBindings.findChildViewById(rootView, id);
        if (watchDynamics != null) {
          return new ItemProfileHeaderWatchDynamicsBinding((LinearLayout) rootView, moreDetails);
        }
        }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
