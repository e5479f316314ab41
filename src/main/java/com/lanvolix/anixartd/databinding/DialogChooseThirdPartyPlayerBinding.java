/*
 * Binds the dialog_choose_third_party_player layout, exposing a checkbox, a grid radio group and
 * three ThirdPartyPlayerRadioButton views. inflate creates the tree and passes its root to bind.
 * bind looks up six children in sequence and throws on the first one missing. The scroll view
 * nestedScrollView2 must exist for bind to succeed but is not stored, so the binding holds five
 * children plus the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGridGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.ThirdPartyPlayerRadioButton;

public final class DialogChooseThirdPartyPlayerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox askAlwaysCheckBox;

    /**
     * Bound from id container_custom, as in the player dialog, but here the view must be a
     * CustomRadioGridGroup; each layout resolves the id separately.
     */
    @NonNull
    public final CustomRadioGridGroup customPlayerGroup;

    /**
     * itemCustomPlayer, itemMxPlayer and itemVlc are bound from ids of the same names.
     */
    @NonNull
    public final ThirdPartyPlayerRadioButton itemCustomPlayer;

    @NonNull
    public final ThirdPartyPlayerRadioButton itemMxPlayer;

    @NonNull
    public final ThirdPartyPlayerRadioButton itemVlc;

    /**
     * Three parameters share one type, so this signature and the call in bind must keep the same
     * order for each button to land in its own field.
     */
    public DialogChooseThirdPartyPlayerBinding(@NonNull LinearLayout rootView,
                                               @NonNull CheckBox askAlwaysCheckBox,
                                               @NonNull CustomRadioGridGroup customPlayerGroup,
                                               @NonNull ThirdPartyPlayerRadioButton itemCustomPlayer,
                                               @NonNull ThirdPartyPlayerRadioButton itemMxPlayer,
                                               @NonNull ThirdPartyPlayerRadioButton itemVlc) {
        this.rootView = rootView;
        this.askAlwaysCheckBox = askAlwaysCheckBox;
        this.customPlayerGroup = customPlayerGroup;
        this.itemCustomPlayer = itemCustomPlayer;
        this.itemMxPlayer = itemMxPlayer;
        this.itemVlc = itemVlc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseThirdPartyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseThirdPartyPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind requires; attaching is
        // left to addView.
        View root = inflater.inflate(R.layout.dialog_choose_third_party_player, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseThirdPartyPlayerBinding bind(@NonNull View rootView) {
        // Set before each lookup so that on failure it still holds the id that came back null.
        int id;
        missingId: {
            id = R.id.cbAskAlways;
            // Lookups search under rootView and are chained: if the checkbox is missing, none of
            // the later five are tried.
            CheckBox askAlwaysCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (askAlwaysCheckBox != null) {
                id = R.id.container_custom;
                CustomRadioGridGroup customPlayerGroup = ViewBindings.findChildViewById(rootView, id);
                if (customPlayerGroup != null) {
                    id = R.id.itemCustomPlayer;
                    ThirdPartyPlayerRadioButton itemCustomPlayer = ViewBindings.findChildViewById(rootView, id);
                    if (itemCustomPlayer != null) {
                        id = R.id.itemMxPlayer;
                        ThirdPartyPlayerRadioButton itemMxPlayer = ViewBindings.findChildViewById(rootView, id);
                        if (itemMxPlayer != null) {
                            id = R.id.itemVlc;
                            ThirdPartyPlayerRadioButton itemVlc = ViewBindings.findChildViewById(rootView, id);
                            if (itemVlc != null) {
                                id = R.id.nestedScrollView2;
                                // Looked up only to require its presence; the constructor call
                                // below leaves it out.
                                NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
                                if (nestedScrollView2 != null) {
                                    // Reached only after all six lookups succeed; the root must be
                                    // a LinearLayout for the cast to work.
                                    return new DialogChooseThirdPartyPlayerBinding((LinearLayout) rootView,
                                            askAlwaysCheckBox, customPlayerGroup, itemCustomPlayer, itemMxPlayer,
                                            itemVlc);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if itemMxPlayer is absent, id equals R.id.itemMxPlayer and the message ends
        // with "id/itemMxPlayer".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
