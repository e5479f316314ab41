/*
 * Wraps the inflated activity_update layout and hands out typed references to its views, so
 * callers need no repeated findViewById calls. A caller either passes a LayoutInflater to one of
 * the inflate overloads, which inflate the layout and then delegate to bind, or passes an already
 * inflated view straight to bind. bind resolves every required child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it feeds all results to the
 * constructor, which stores them in final fields. The error child is the one optional view and may
 * leave its field null.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.update.UpdateBannerView;

public final class ActivityUpdateBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view, returned by getRoot; bind obtains it by casting the
     * view it was given, so that view must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    /**
     * Null when the layout has no view with the error id; when present, the view is wrapped in a
     * nested ErrorBinding rather than exposed raw, so callers must null-check before use.
     */
    @Nullable
    public final ErrorBinding error;

    @NonNull
    public final MaterialButton goBack;

    @NonNull
    public final LottieAnimationView logo;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView text;

    @NonNull
    public final UpdateBannerView update;

    @NonNull
    public final LinearLayout updateHelp;

    @NonNull
    public final LinearLayout updatePanel;

    @NonNull
    public final TextView version;

    @NonNull
    public final MaterialButton whatsNewButton;

    /**
     * Filled from the constructor parameter binding_whatsnew.
     */
    @NonNull
    public final TextView whatsnew;

    @NonNull
    public final View whatsnewBottomFade;

    @NonNull
    public final LinearLayout whatsnewLayout;

    @NonNull
    public final NestedScrollView whatsnewScroll;

    @NonNull
    public final View whatsnewTopFade;

    /**
     * Checks required children one at a time in a fixed order: container, goBack, logo, message,
     * panel, progress_bar, text, update, update_help, updatePanel, version, whatsNewButton,
     * whatsnew, whatsnewBottomFade, whatsnew_layout, whatsnewScroll, whatsnewTopFade. Only the
     * first missing one is reported: if both logo and version are absent, the chain stops at logo
     * and the exception names logo.
     */
    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {


        // Holds the id of the lookup in progress so that, after a break out of the labeled block,
        // the thrown message names exactly the view that was not found.
        int id;
        // Every break missingId below lands on the throw after this block; the only way out
        // without throwing is the return in the innermost branch, reached once all required
        // lookups succeed.
        missingId:
        {
            id = R.id.container;
            // findChildViewById searches the descendants of rootView, and its generic result is
            // cast to the declared local type, so a view with this id but of another class fails
            // with ClassCastException instead of yielding null.
            RelativeLayout container = ViewBindings.findChildViewById(rootView,  R.id.container);
            if (container != null) {


                // No id assignment precedes this lookup and its result is not tested, so a missing
                // error view never triggers the exception; id still holds R.id.container here
                // until the next step overwrites it.
                View error = ViewBindings.findChildViewById(rootView,  R.id.error);

                // The nested binding is built only when the view exists; otherwise null flows into
                // the constructor's nullable parameter.
                ErrorBinding binding_error = error != null ? ErrorBinding.bind(error) : null;

                id = R.id.goBack;
                MaterialButton goBack = ViewBindings.findChildViewById(rootView,  R.id.goBack);
                if (goBack != null) {


                    id = R.id.logo;
                    LottieAnimationView logo = ViewBindings.findChildViewById(rootView,  R.id.logo);
                    if (logo != null) {


                        id = R.id.message;
                        TextView message = ViewBindings.findChildViewById(rootView,  R.id.message);
                        if (message != null) {


                            id = R.id.panel;
                            LinearLayout panel = ViewBindings.findChildViewById(rootView,  R.id.panel);
                            if (panel != null) {


                                id = R.id.progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView,  R.id.progress_bar);
                                if (progressBar != null) {


                                    id = R.id.text;
                                    TextView text = ViewBindings.findChildViewById(rootView,  R.id.text);
                                    if (text != null) {


                                        id = R.id.update;
                                        UpdateBannerView update = ViewBindings.findChildViewById(rootView,  R.id.update);
                                        if (update != null) {


                                            id = R.id.update_help;
                                            LinearLayout updateHelp = ViewBindings.findChildViewById(rootView,  R.id.update_help);
                                            if (updateHelp != null) {


                                                id = R.id.updatePanel;
                                                LinearLayout updatePanel = ViewBindings.findChildViewById(rootView,  R.id.updatePanel);
                                                if (updatePanel != null) {

                                                    id = R.id.version;
                                                    TextView version = ViewBindings.findChildViewById(rootView,  R.id.version);
                                                    if (version != null) {


                                                        id = R.id.whatsNewButton;
                                                        MaterialButton whatsNewButton = ViewBindings.findChildViewById(rootView,  R.id.whatsNewButton);
                                                        if (whatsNewButton != null) {

                                                            id = R.id.whatsnew;
                                                            TextView binding_whatsnew = ViewBindings.findChildViewById(rootView,  R.id.whatsnew);
                                                            if (binding_whatsnew != null) {


                                                                id = R.id.whatsnewBottomFade;
                                                                View whatsnewBottomFade = ViewBindings.findChildViewById(rootView,  R.id.whatsnewBottomFade);
                                                                if (whatsnewBottomFade != null) {


                                                                    id = R.id.whatsnew_layout;
                                                                    LinearLayout whatsnewLayout = ViewBindings.findChildViewById(rootView,  R.id.whatsnew_layout);
                                                                    if (whatsnewLayout != null) {


                                                                        id = R.id.whatsnewScroll;
                                                                        NestedScrollView whatsnewScroll = ViewBindings.findChildViewById(rootView,  R.id.whatsnewScroll);
                                                                        if (whatsnewScroll != null) {


                                                                            id = R.id.whatsnewTopFade;
                                                                            View whatsnewTopFade = ViewBindings.findChildViewById(rootView,  R.id.whatsnewTopFade);
                                                                            if (whatsnewTopFade != null) {


                                                                                // Reached only after all seventeen required lookups
                                                                                // returned views; the cast still requires rootView
                                                                                // itself to be a RelativeLayout, or it throws
                                                                                // ClassCastException.
                                                                                return new ActivityUpdateBinding((RelativeLayout) rootView, container, binding_error, goBack, logo, message, panel, progressBar, text, update, updateHelp, updatePanel, version, whatsNewButton, binding_whatsnew, whatsnewBottomFade, whatsnewLayout, whatsnewScroll, whatsnewTopFade);
                                                                            }
                                                                            // Taken when whatsnewTopFade, the last view checked,
                                                                            // is missing; id still holds R.id.whatsnewTopFade
                                                                            // for the message below.
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }

                                                                    break missingId;
                                                                }
                                                                break missingId;

                                                            }
                                                            break missingId;


                                                        }
                                                        break missingId;
                                                    }

                                                    break missingId;
                                                }
                                                break missingId;

                                            }
                                            break missingId;
                                        }

                                        break missingId;
                                    }
                                    break missingId;
                                }


                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;


                    }
                    break missingId;


                }
                break missingId;
            }

            // Taken when container, the first check, is missing; id is R.id.container.
            break missingId;
        }

        // getResourceName turns the numeric id into a name of the form package:id/entry, so a
        // missing goBack reports "Missing required view with ID: <package>:id/goBack".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the view is left detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent,
        // while a non-null parent still supplies layout parameters; attaching is then done
        // explicitly so bind always receives that root.
        View view = inflater.inflate(R.layout.activity_update, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Stores the references as given with no checks of its own; non-null fields rely on bind
     * having found each view.
     */
    public ActivityUpdateBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout container,
            @Nullable ErrorBinding error,
            @NonNull MaterialButton goBack,
            @NonNull LottieAnimationView logo,
            @NonNull TextView message,
            @NonNull LinearLayout panel,
            @NonNull ProgressBar progressBar,
            @NonNull TextView text,
            @NonNull UpdateBannerView update,
            @NonNull LinearLayout updateHelp,
            @NonNull LinearLayout updatePanel,
            @NonNull TextView version,
            @NonNull MaterialButton whatsNewButton,
            @NonNull TextView binding_whatsnew,
            @NonNull View whatsnewBottomFade,
            @NonNull LinearLayout whatsnewLayout,
            @NonNull NestedScrollView whatsnewScroll,
            @NonNull View whatsnewTopFade
    ) {
        this.root = root;
        this.container = container;
        this.error = error;
        this.goBack = goBack;
        this.logo = logo;
        this.message = message;
        this.panel = panel;
        this.progressBar = progressBar;
        this.text = text;
        this.update = update;
        this.updateHelp = updateHelp;
        this.updatePanel = updatePanel;
        this.version = version;
        this.whatsNewButton = whatsNewButton;
        this.whatsnew = binding_whatsnew;
        this.whatsnewBottomFade = whatsnewBottomFade;
        this.whatsnewLayout = whatsnewLayout;
        this.whatsnewScroll = whatsnewScroll;
        this.whatsnewTopFade = whatsnewTopFade;
    }

    /**
     * Returns the same RelativeLayout reference that bind received and cast.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
