/*
 * Holds typed references to the views of the bottom_sheet_profile_badge layout, so callers read
 * fields instead of looking views up by ID. A binding comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind directly on a view tree that is already
 * inflated. bind looks up each required child by ID in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first one it could not find. The fields are final
 * and set once in the constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerLayout;
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerTextView;

/**
 * Each field is non-null in a binding obtained through bind, because bind calls the constructor
 * only after every lookup succeeded.
 */
public final class BottomSheetProfileBadgeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind fills it by casting the given view to
     * RelativeLayout, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardView awardCard;
    @NonNull
    public final FrameLayout awardIcon;
    @NonNull
    public final LinearLayout awardLayout;
    @NonNull
    public final CardView awardPoster;
    @NonNull
    public final LinearLayout awardTextLayout;
    @NonNull
    public final FrameLayout badge;
    @NonNull
    public final MaterialButton btnHowObtained;
    @NonNull
    public final MaterialButton btnOpenCollection;
    @NonNull
    public final MaterialButton btnSelect;
    @NonNull
    public final MaterialButton btnShowcase;
    @NonNull
    public final MaterialButton btnUnselect;
    @NonNull
    public final LinearLayout buttonsLayout;
    /**
     * Typed as plain View, so bind accepts any widget type under this ID, and callers need a cast
     * to use widget-specific methods.
     */
    @NonNull
    public final View dragHandle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LottieAnimationView iconAnim;
    @NonNull
    public final SpoilerLayout iconSpoiler;
    @NonNull
    public final ImageView ivAwardChevron;
    @NonNull
    public final ImageView ivAwardIcon;
    @NonNull
    public final AppCompatImageView ivAwardPoster;
    @NonNull
    public final LinearLayout sheet;
    @NonNull
    public final TextView tvAvailability;
    @NonNull
    public final TextView tvAwardDetail;
    @NonNull
    public final TextView tvAwardText;
    @NonNull
    public final SpoilerTextView tvDescription;
    @NonNull
    public final SpoilerTextView tvName;
    @NonNull
    public final TextView tvOwnershipPercentage;
    @NonNull
    public final TextView tvRarity;
    @NonNull
    public final TextView tvTimestamp;

    /**
     * Assigns each argument to the field of the same name and does no checks of its own. The
     * non-null guarantee comes from bind, which reaches this call only after every lookup found
     * its view.
     */
    public BottomSheetProfileBadgeBinding(@NonNull RelativeLayout rootView, @NonNull CardView awardCard,
                                          @NonNull FrameLayout awardIcon, @NonNull LinearLayout awardLayout,
                                          @NonNull CardView awardPoster, @NonNull LinearLayout awardTextLayout,
                                          @NonNull FrameLayout badge, @NonNull MaterialButton btnHowObtained,
                                          @NonNull MaterialButton btnOpenCollection, @NonNull MaterialButton btnSelect,
                                          @NonNull MaterialButton btnShowcase, @NonNull MaterialButton btnUnselect,
                                          @NonNull LinearLayout buttonsLayout, @NonNull View dragHandle,
                                          @NonNull ImageView icon, @NonNull LottieAnimationView iconAnim,
                                          @NonNull SpoilerLayout iconSpoiler, @NonNull ImageView ivAwardChevron,
                                          @NonNull ImageView ivAwardIcon, @NonNull AppCompatImageView ivAwardPoster,
                                          @NonNull LinearLayout sheet, @NonNull TextView tvAvailability,
                                          @NonNull TextView tvAwardDetail, @NonNull TextView tvAwardText,
                                          @NonNull SpoilerTextView tvDescription, @NonNull SpoilerTextView tvName,
                                          @NonNull TextView tvOwnershipPercentage, @NonNull TextView tvRarity,
                                          @NonNull TextView tvTimestamp) {
        this.rootView = rootView;
        this.awardCard = awardCard;
        this.awardIcon = awardIcon;
        this.awardLayout = awardLayout;
        this.awardPoster = awardPoster;
        this.awardTextLayout = awardTextLayout;
        this.badge = badge;
        this.btnHowObtained = btnHowObtained;
        this.btnOpenCollection = btnOpenCollection;
        this.btnSelect = btnSelect;
        this.btnShowcase = btnShowcase;
        this.btnUnselect = btnUnselect;
        this.buttonsLayout = buttonsLayout;
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.iconAnim = iconAnim;
        this.iconSpoiler = iconSpoiler;
        this.ivAwardChevron = ivAwardChevron;
        this.ivAwardIcon = ivAwardIcon;
        this.ivAwardPoster = ivAwardPoster;
        this.sheet = sheet;
        this.tvAvailability = tvAvailability;
        this.tvAwardDetail = tvAwardDetail;
        this.tvAwardText = tvAwardText;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvOwnershipPercentage = tvOwnershipPercentage;
        this.tvRarity = tvRarity;
        this.tvTimestamp = tvTimestamp;
    }

    /**
     * Returns the layout root, the view a caller adds to a parent or sheet. The other fields are
     * views found below it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Works from child lookups under the given view alone, so it also serves a tree inflated
     * elsewhere or included in another layout, as BottomSheetProfileBadgeClaimBinding does for its
     * badge preview. Throws NullPointerException carrying the resource name of the first missing
     * ID.
     */
    @NonNull
    public static BottomSheetProfileBadgeBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still names the missing view,
        // which the error message after the block relies on.
        int id;
        // Any missing view leaves this block with its ID in "id"
        missingId: {
            // Each step assigns id before the lookup and breaks on null, so the order of the steps
            // decides which view is reported when several are missing. For example, with awardCard
            // present and both awardIcon and badge absent, the exception names awardIcon.
            id = R.id.awardCard;
            // findChildViewById is generic in its return type, so the result lands in the declared
            // widget type without an explicit cast. A view of an incompatible type under this ID
            // throws ClassCastException at the assignment.
            CardView awardCard = ViewBindings.findChildViewById(rootView, id);
            if (awardCard == null) {
                break missingId;
            }

            id = R.id.awardIcon;
            FrameLayout awardIcon = ViewBindings.findChildViewById(rootView, id);
            if (awardIcon == null) {
                break missingId;
            }

            id = R.id.awardLayout;
            LinearLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
            if (awardLayout == null) {
                break missingId;
            }

            id = R.id.awardPoster;
            CardView awardPoster = ViewBindings.findChildViewById(rootView, id);
            if (awardPoster == null) {
                break missingId;
            }

            id = R.id.awardTextLayout;
            LinearLayout awardTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (awardTextLayout == null) {
                break missingId;
            }

            id = R.id.badge;
            FrameLayout badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btnHowObtained;
            MaterialButton btnHowObtained = ViewBindings.findChildViewById(rootView, id);
            if (btnHowObtained == null) {
                break missingId;
            }

            id = R.id.btnOpenCollection;
            MaterialButton btnOpenCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenCollection == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.btnShowcase;
            MaterialButton btnShowcase = ViewBindings.findChildViewById(rootView, id);
            if (btnShowcase == null) {
                break missingId;
            }

            id = R.id.btnUnselect;
            MaterialButton btnUnselect = ViewBindings.findChildViewById(rootView, id);
            if (btnUnselect == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            // container must be present or bind fails. It is not passed to the constructor and has
            // no field, so callers cannot reach it through this binding.
            id = R.id.container;
            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Declared as View, so this check only tests that something with the ID exists,
            // whatever its widget type.
            id = R.id.dragHandle;
            View dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconAnim;
            LottieAnimationView iconAnim = ViewBindings.findChildViewById(rootView, id);
            if (iconAnim == null) {
                break missingId;
            }

            id = R.id.iconSpoiler;
            SpoilerLayout iconSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (iconSpoiler == null) {
                break missingId;
            }

            id = R.id.ivAwardChevron;
            ImageView ivAwardChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardChevron == null) {
                break missingId;
            }

            id = R.id.ivAwardIcon;
            ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardIcon == null) {
                break missingId;
            }

            id = R.id.ivAwardPoster;
            AppCompatImageView ivAwardPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardPoster == null) {
                break missingId;
            }

            id = R.id.sheet;
            LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.tvAvailability;
            TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailability == null) {
                break missingId;
            }

            id = R.id.tvAwardDetail;
            TextView tvAwardDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardDetail == null) {
                break missingId;
            }

            id = R.id.tvAwardText;
            TextView tvAwardText = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardText == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            SpoilerTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvName;
            SpoilerTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOwnershipPercentage;
            TextView tvOwnershipPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnershipPercentage == null) {
                break missingId;
            }

            id = R.id.tvRarity;
            TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
            if (tvRarity == null) {
                break missingId;
            }

            id = R.id.tvTimestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            // The last check is inverted. On success it builds and returns the binding, and on
            // null control falls out of the block just as a break would.
            if (tvTimestamp != null) {
                // The root is cast only after all children were found, so a missing child is
                // reported before a wrong root type could be.
                return new BottomSheetProfileBadgeBinding((RelativeLayout) rootView, awardCard, awardIcon, awardLayout,
                        awardPoster, awardTextLayout, badge, btnHowObtained, btnOpenCollection, btnSelect, btnShowcase,
                        btnUnselect, buttonsLayout, dragHandle, icon, iconAnim, iconSpoiler, ivAwardChevron, ivAwardIcon,
                        ivAwardPoster, sheet, tvAvailability, tvAwardDetail, tvAwardText, tvDescription, tvName,
                        tvOwnershipPercentage, tvRarity, tvTimestamp);
            }
        }
        // Reached only when a lookup broke out. getResourceName turns the numeric ID into its full
        // package:type/entry name, so a missing tvRarity gives a message ending in id/tvRarity.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null field is ever returned to a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static BottomSheetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout root itself,
     * which bind needs, instead of the parent. parent still supplies layout params. Attaching is
     * done by hand afterwards, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static BottomSheetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_profile_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if bind throws, the root stays added to parent.
        return bind(root);
    }
}
