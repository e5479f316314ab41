/*
 * Holds typed references to the views of the dialog_choose_player layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up seven required children by id in a
 * fixed order and either constructs the binding or throws, naming the first id it did not find.
 * Every field is final and set once, so a binding always refers to the one tree it was bound to.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

public final class DialogChoosePlayerBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox askAlwaysCheckBox;

    /**
     * Bound from id container_custom; the field name differs from the id.
     */
    @NonNull
    public final CustomRadioGroup customPlayerGroup;

    /**
     * Bound from id itemAnixPlayer; the next three buttons come likewise from itemSwiftPlayer,
     * itemThirdPartyPlayer and itemWebPlayer.
     */
    @NonNull
    public final TwoFieldsRadioButton anixPlayerButton;

    @NonNull
    public final TwoFieldsRadioButton swiftPlayerButton;

    @NonNull
    public final TwoFieldsRadioButton thirdPartyPlayerButton;

    @NonNull
    public final TwoFieldsRadioButton webPlayerButton;

    @NonNull
    public final LinearLayout showMorePlayers;

    /**
     * Four parameters share the type TwoFieldsRadioButton, so the compiler cannot catch a swap;
     * bind passes them in exactly this order.
     */
    public DialogChoosePlayerBinding(@NonNull LinearLayout rootView,
                                     @NonNull CheckBox askAlwaysCheckBox,
                                     @NonNull CustomRadioGroup customPlayerGroup,
                                     @NonNull TwoFieldsRadioButton itemAnixPlayer,
                                     @NonNull TwoFieldsRadioButton itemSwiftPlayer,
                                     @NonNull TwoFieldsRadioButton itemThirdPartyPlayer,
                                     @NonNull TwoFieldsRadioButton itemWebPlayer,
                                     @NonNull LinearLayout showMorePlayers) {
        this.rootView = rootView;
        this.askAlwaysCheckBox = askAlwaysCheckBox;
        this.customPlayerGroup = customPlayerGroup;
        this.anixPlayerButton = itemAnixPlayer;
        this.swiftPlayerButton = itemSwiftPlayer;
        this.thirdPartyPlayerButton = itemThirdPartyPlayer;
        this.webPlayerButton = itemWebPlayer;
        this.showMorePlayers = showMorePlayers;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always inflates with false so the returned view is this layout's own root; the parent is
        // still passed so LayoutInflater can build the root's layout params from it.
        View root = inflater.inflate(R.layout.dialog_choose_player, parent, false);
        // Attaching is done by hand after inflation; with true the parent must be non-null, as
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePlayerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the id that came back
        // null.
        int id;
        missingId: {
            id = R.id.cbAskAlways;
            // Each lookup searches under rootView and runs only if every earlier view was found,
            // so the search stops at the first missing view.
            CheckBox askAlwaysCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (askAlwaysCheckBox != null) {
                id = R.id.container_custom;
                CustomRadioGroup customPlayerGroup = ViewBindings.findChildViewById(rootView, id);
                if (customPlayerGroup != null) {
                    id = R.id.itemAnixPlayer;
                    TwoFieldsRadioButton itemAnixPlayer = ViewBindings.findChildViewById(rootView, id);
                    if (itemAnixPlayer != null) {
                        id = R.id.itemSwiftPlayer;
                        TwoFieldsRadioButton itemSwiftPlayer = ViewBindings.findChildViewById(rootView, id);
                        if (itemSwiftPlayer != null) {
                            id = R.id.itemThirdPartyPlayer;
                            TwoFieldsRadioButton itemThirdPartyPlayer = ViewBindings.findChildViewById(rootView, id);
                            if (itemThirdPartyPlayer != null) {
                                id = R.id.itemWebPlayer;
                                TwoFieldsRadioButton itemWebPlayer = ViewBindings.findChildViewById(rootView, id);
                                if (itemWebPlayer != null) {
                                    id = R.id.showMorePlayers;
                                    LinearLayout showMorePlayers = ViewBindings.findChildViewById(rootView, id);
                                    if (showMorePlayers != null) {
                                        // Reached only when all seven views exist; the cast throws
                                        // ClassCastException if rootView is not a LinearLayout.
                                        return new DialogChoosePlayerBinding((LinearLayout) rootView,
                                                askAlwaysCheckBox, customPlayerGroup, itemAnixPlayer, itemSwiftPlayer,
                                                itemThirdPartyPlayer, itemWebPlayer, showMorePlayers);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if itemSwiftPlayer is absent, id equals R.id.itemSwiftPlayer and the message
        // ends with "id/itemSwiftPlayer", in the package:type/entry form getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
