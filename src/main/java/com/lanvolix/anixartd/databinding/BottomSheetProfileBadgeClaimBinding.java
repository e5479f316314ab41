/*
 * Holds typed references to the views of the bottom_sheet_profile_badge_claim layout: a code input
 * stage, two progress indicators, an error text, a continue button, a status layout and an
 * embedded badge preview. bind resolves the preview through BottomSheetProfileBadgeBinding.bind,
 * so the preview's whole view set is exposed as one field. It then looks up its own views and
 * throws, naming the first missing one. inflate inflates the layout and hands its root to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class BottomSheetProfileBadgeClaimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * A complete binding for the embedded badge layout rather than a single view. Its getRoot
     * gives the embedded view itself.
     */
    @NonNull
    public final BottomSheetProfileBadgeBinding badgePreview;
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final TextView claimError;
    @NonNull
    public final CircularProgressIndicator claimProgress;
    @NonNull
    public final TextInputEditText code;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final CircularProgressIndicator inputProgress;
    @NonNull
    public final NestedScrollView inputStage;
    @NonNull
    public final LinearLayout previewStatus;

    /**
     * The root parameter is stored in rootLayout, and getRoot returns that field.
     */
    public BottomSheetProfileBadgeClaimBinding(@NonNull FrameLayout rootView, @NonNull BottomSheetProfileBadgeBinding badgePreview,
                                               @NonNull MaterialButton btnContinue, @NonNull TextView claimError,
                                               @NonNull CircularProgressIndicator claimProgress, @NonNull TextInputEditText code,
                                               @NonNull TextInputLayout codeLayout, @NonNull CircularProgressIndicator inputProgress,
                                               @NonNull NestedScrollView inputStage, @NonNull LinearLayout previewStatus) {
        this.rootLayout = rootView;
        this.badgePreview = badgePreview;
        this.btnContinue = btnContinue;
        this.claimError = claimError;
        this.claimProgress = claimProgress;
        this.code = code;
        this.codeLayout = codeLayout;
        this.inputProgress = inputProgress;
        this.inputStage = inputStage;
        this.previewStatus = previewStatus;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomSheetProfileBadgeClaimBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view leaves this block with its ID in "id"
        missingId: {
            // Fetched as a plain View because its real type is checked by the nested bind, which
            // casts it to RelativeLayout.
            id = R.id.badgePreview;
            View badgePreview = ViewBindings.findChildViewById(rootView, id);
            if (badgePreview == null) {
                break missingId;
            }

            // The nested bind runs before btnContinue and the later views are checked. A view
            // missing inside the preview is therefore reported by that nested call, with the same
            // message form, even if claim views are missing too. Its lookups search only under the
            // preview view.
            BottomSheetProfileBadgeBinding badgePreviewBinding = BottomSheetProfileBadgeBinding.bind(badgePreview);
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.claimError;
            TextView claimError = ViewBindings.findChildViewById(rootView, id);
            if (claimError == null) {
                break missingId;
            }

            id = R.id.claimProgress;
            CircularProgressIndicator claimProgress = ViewBindings.findChildViewById(rootView, id);
            if (claimProgress == null) {
                break missingId;
            }

            id = R.id.code;
            TextInputEditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.codeLayout;
            TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.inputProgress;
            CircularProgressIndicator inputProgress = ViewBindings.findChildViewById(rootView, id);
            if (inputProgress == null) {
                break missingId;
            }

            id = R.id.inputStage;
            // The local inputStageNsv becomes the inputStage field.
            NestedScrollView inputStageNsv = ViewBindings.findChildViewById(rootView, id);
            if (inputStageNsv == null) {
                break missingId;
            }

            id = R.id.previewStatus;
            LinearLayout previewStatus = ViewBindings.findChildViewById(rootView, id);
            if (previewStatus != null) {
                // The root is cast to FrameLayout only after every lookup succeeded. A different
                // root type throws ClassCastException here.
                return new BottomSheetProfileBadgeClaimBinding((FrameLayout) rootView, badgePreviewBinding, btnContinue, claimError,
                        claimProgress, code, codeLayout, inputProgress, inputStageNsv, previewStatus);
            }
        }
        // id names the claim-level view that was missing. Failures inside the preview never reach
        // this point, because they throw from the nested bind.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetProfileBadgeClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetProfileBadgeClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root comes back, and parent is used only
        // for layout params. Attaching is manual and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.bottom_sheet_profile_badge_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
