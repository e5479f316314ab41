/*
 * Wraps the inflated preference_notification_status layout, a FrameLayout holding a
 * CustomRadioGroup and three CardRadioButton children, so callers reach those views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * child by id in a fixed order and builds the instance only once all four are found. getRoot hands
 * back the FrameLayout for placement in a parent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.CardRadioButton;

public final class PreferenceNotificationStatusBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootField;

    @NonNull
    public final CustomRadioGroup radioGroup;

    @NonNull
    public final CardRadioButton statusAll;

    @NonNull
    public final CardRadioButton statusRelease;

    @NonNull
    public final CardRadioButton statusSelected;

    /**
     * Takes the root and the four children in the same order bind finds them; nothing here checks
     * them, so direct callers must pass views from the same layout.
     */
    public PreferenceNotificationStatusBinding(@NonNull FrameLayout frameLayout, @NonNull CustomRadioGroup customRadioGroup, @NonNull CardRadioButton cardRadioButton, @NonNull CardRadioButton cardRadioButton2, @NonNull CardRadioButton cardRadioButton3) {
        this.rootField = frameLayout;
        this.radioGroup = customRadioGroup;
        this.statusAll = cardRadioButton;
        this.statusRelease = cardRadioButton2;
        this.statusSelected = cardRadioButton3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceNotificationStatusBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so when a lookup returns null the exception
        // below names exactly that view; for example, if statusRelease is absent, i equals
        // R.id.statusRelease when the throw runs and statusSelected is never searched.
        int i = R.id.radioGroup;
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, i);
        if (customRadioGroup != null) {
            i = R.id.statusAll;
            CardRadioButton cardRadioButton = (CardRadioButton) ViewBindings.findChildViewById(view, i);
            if (cardRadioButton != null) {
                i = R.id.statusRelease;
                CardRadioButton cardRadioButton2 = (CardRadioButton) ViewBindings.findChildViewById(view, i);
                if (cardRadioButton2 != null) {
                    i = R.id.statusSelected;
                    CardRadioButton cardRadioButton3 = (CardRadioButton) ViewBindings.findChildViewById(view, i);
                    if (cardRadioButton3 != null) {
                        // The root is cast to FrameLayout without a check, so a root of another
                        // type fails here with ClassCastException even after all children were
                        // found.
                        return new PreferenceNotificationStatusBinding((FrameLayout) view, customRadioGroup, cardRadioButton, cardRadioButton2, cardRadioButton3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PreferenceNotificationStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceNotificationStatusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToParent false lets the inflater build layout params from
        // it while returning the inflated root itself rather than the parent, which is the view
        // bind needs.
        View inflate = layoutInflater.inflate(R.layout.preference_notification_status, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
