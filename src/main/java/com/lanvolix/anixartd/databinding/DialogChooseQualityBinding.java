/*
 * Binds the dialog_choose_quality layout, exposing a checkbox, nine single-field radio buttons and
 * the radio group named qualities, all required. inflate creates the tree and calls bind. bind
 * fetches eleven children under the root in a fixed order, runs each lookup only after the
 * previous one succeeded, and throws on the first view that is missing. The constructor stores the
 * views as given, so a new quality option needs a field, a constructor parameter, a lookup and an
 * argument added together.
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
import com.lanvolix.anixartd.ui.view.radiobutton.types.OneFieldRadioButton;

public final class DialogChooseQualityBinding implements ViewBinding {

    /**
     * Root of the layout; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id cbAskAlways, the same id name the player dialogs use; each layout resolves it
     * only within its own tree.
     */
    @NonNull
    public final CheckBox askAlwaysCheckBox;

    /**
     * The nine item fields keep the names of their ids, e.g. itemQualityFhd comes from
     * R.id.itemQualityFhd.
     */
    @NonNull
    public final OneFieldRadioButton itemQualityDefault;

    @NonNull
    public final OneFieldRadioButton itemQualityFhd;

    @NonNull
    public final OneFieldRadioButton itemQualityHd;

    @NonNull
    public final OneFieldRadioButton itemQualityLow;

    @NonNull
    public final OneFieldRadioButton itemQualityMaxAvailable;

    @NonNull
    public final OneFieldRadioButton itemQualityMinAvailable;

    @NonNull
    public final OneFieldRadioButton itemQualityQhd;

    @NonNull
    public final OneFieldRadioButton itemQualitySd;

    @NonNull
    public final OneFieldRadioButton itemQualityUhd;

    /**
     * Bound from id qualities, which is looked up last, after all nine buttons.
     */
    @NonNull
    public final CustomRadioGroup qualities;

    /**
     * Nine parameters share the type OneFieldRadioButton, so a swapped argument still compiles but
     * puts a button in the wrong field; bind passes them in the order listed here, and the two
     * must change together.
     */
    public DialogChooseQualityBinding(@NonNull LinearLayout rootView,
                                      @NonNull CheckBox askAlwaysCheckBox,
                                      @NonNull OneFieldRadioButton itemQualityDefault,
                                      @NonNull OneFieldRadioButton itemQualityFhd,
                                      @NonNull OneFieldRadioButton itemQualityHd,
                                      @NonNull OneFieldRadioButton itemQualityLow,
                                      @NonNull OneFieldRadioButton itemQualityMaxAvailable,
                                      @NonNull OneFieldRadioButton itemQualityMinAvailable,
                                      @NonNull OneFieldRadioButton itemQualityQhd,
                                      @NonNull OneFieldRadioButton itemQualitySd,
                                      @NonNull OneFieldRadioButton itemQualityUhd,
                                      @NonNull CustomRadioGroup qualities) {
        this.rootView = rootView;
        this.askAlwaysCheckBox = askAlwaysCheckBox;
        this.itemQualityDefault = itemQualityDefault;
        this.itemQualityFhd = itemQualityFhd;
        this.itemQualityHd = itemQualityHd;
        this.itemQualityLow = itemQualityLow;
        this.itemQualityMaxAvailable = itemQualityMaxAvailable;
        this.itemQualityMinAvailable = itemQualityMinAvailable;
        this.itemQualityQhd = itemQualityQhd;
        this.itemQualitySd = itemQualitySd;
        this.itemQualityUhd = itemQualityUhd;
        this.qualities = qualities;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseQualityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is this layout's root, which
        // bind needs; a given parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_choose_quality, parent, false);
        // With true here, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseQualityBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the thrown message can name the first view
        // that is absent.
        int id;
        missingId: {
            id = R.id.cbAskAlways;
            // Each lookup searches under rootView and runs only once every earlier view was found,
            // so bind makes at most eleven lookups.
            CheckBox askAlwaysCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (askAlwaysCheckBox != null) {
                id = R.id.itemQualityDefault;
                OneFieldRadioButton itemQualityDefault = ViewBindings.findChildViewById(rootView, id);
                if (itemQualityDefault != null) {
                    id = R.id.itemQualityFhd;
                    OneFieldRadioButton itemQualityFhd = ViewBindings.findChildViewById(rootView, id);
                    if (itemQualityFhd != null) {
                        id = R.id.itemQualityHd;
                        OneFieldRadioButton itemQualityHd = ViewBindings.findChildViewById(rootView, id);
                        if (itemQualityHd != null) {
                            id = R.id.itemQualityLow;
                            OneFieldRadioButton itemQualityLow = ViewBindings.findChildViewById(rootView, id);
                            if (itemQualityLow != null) {
                                id = R.id.itemQualityMaxAvailable;
                                OneFieldRadioButton itemQualityMaxAvailable = ViewBindings.findChildViewById(rootView, id);
                                if (itemQualityMaxAvailable != null) {
                                    id = R.id.itemQualityMinAvailable;
                                    OneFieldRadioButton itemQualityMinAvailable = ViewBindings.findChildViewById(rootView, id);
                                    if (itemQualityMinAvailable != null) {
                                        id = R.id.itemQualityQhd;
                                        OneFieldRadioButton itemQualityQhd = ViewBindings.findChildViewById(rootView, id);
                                        if (itemQualityQhd != null) {
                                            id = R.id.itemQualitySd;
                                            OneFieldRadioButton itemQualitySd = ViewBindings.findChildViewById(rootView, id);
                                            if (itemQualitySd != null) {
                                                id = R.id.itemQualityUhd;
                                                OneFieldRadioButton itemQualityUhd = ViewBindings.findChildViewById(rootView, id);
                                                if (itemQualityUhd != null) {
                                                    id = R.id.qualities;
                                                    CustomRadioGroup qualities = ViewBindings.findChildViewById(rootView, id);
                                                    if (qualities != null) {
                                                        // Reached only after all eleven lookups succeed; the
                                                        // root must be a LinearLayout or the cast throws.
                                                        return new DialogChooseQualityBinding((LinearLayout) rootView,
                                                                askAlwaysCheckBox, itemQualityDefault, itemQualityFhd,
                                                                itemQualityHd, itemQualityLow, itemQualityMaxAvailable,
                                                                itemQualityMinAvailable, itemQualityQhd, itemQualitySd,
                                                                itemQualityUhd, qualities);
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
            // Reached when any null check fails; control leaves the block and goes to the throw.
            break missingId;
        }
        // Example: with cbAskAlways present but itemQualityDefault absent, id is
        // R.id.itemQualityDefault and the message ends with "id/itemQualityDefault".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
