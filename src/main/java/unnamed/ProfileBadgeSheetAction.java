/*
 * Runs the buttons of the profile badge details bottom sheet as Kotlin one-argument functions that
 * take the clicked view and return Unit, with the kind chosen at construction. Kind 0 swaps the
 * how-obtained button for the award card, animated inside the sheet when possible. Kinds 1 and 2
 * send the badge id as a result whose key depends on the sheet's mode or on whether the badge is
 * showcased. Any other kind sends a result for opening the collection. Every result branch
 * dismisses the sheet only when sending returns true.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.databinding.BottomSheetProfileBadgeBinding;
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeSheetAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProfileBadgeDetailsBottomFragment fragment;

    public /* synthetic */ ProfileBadgeSheetAction(ProfileBadgeDetailsBottomFragment profileBadgeDetailsBottomFragment, int i) {
        this.kind = i;
        this.fragment = profileBadgeDetailsBottomFragment;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = null;
        Badge badge = null;
        Unit unit = Unit.INSTANCE;
        ProfileBadgeDetailsBottomFragment profileBadgeDetailsBottomFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                BottomSheetProfileBadgeBinding bottomSheetProfileBadgeBinding = profileBadgeDetailsBottomFragment.binding;
                View view2 = bottomSheetProfileBadgeBinding.awardCard;
                MaterialButton materialButton = bottomSheetProfileBadgeBinding.btnHowObtained;
                // Both views are fade targets, so the button fading out and the card fading in
                // happen in the same transition.
                View[] views = {view2, materialButton};
                // Created before the transition so that the end listener can capture it and run it
                // once the animation finishes.
                ViewActionFunction0 viewActionFunction0 = new ViewActionFunction0(view2, 1);
                Dialog dialog = profileBadgeDetailsBottomFragment.getDialog();
                // Only a BottomSheetDialog that has a coordinator view gets the animation.
                // Otherwise the views swap at once and the end action is not run.
                if (dialog instanceof BottomSheetDialog) {
                    bottomSheetDialog = (BottomSheetDialog) dialog;
                }
                if (bottomSheetDialog != null) {
                    ViewGroup coordinator = (ViewGroup) bottomSheetDialog.findViewById(com.lanvolix.anixartd.R.id.coordinator);
                    if (coordinator != null) {
                        // Animate the sheet's bounds and fade the swapped views in one transition
                        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                        boolean savedFlag = behavior.isDraggable();
                        TransitionSet transitionSet = new TransitionSet();
                        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the bounds change and
                        // the fade run at the same time over the same 250 ms with a
                        // fast-out-slow-in curve.
                        transitionSet.setOrdering(0);
                        transitionSet.setDuration(250L);
                        transitionSet.setInterpolator(new FastOutSlowInInterpolator());
                        // ChangeBounds animates the size and position changes in the coordinator
                        // as the card takes the button's place.
                        transitionSet.addTransition(new ChangeBounds());
                        Transition fade = new Fade();
                        for (int i2 = 0; i2 < 2; i2++) {
                            fade.addTarget(views[i2]);
                        }
                        transitionSet.addTransition(fade);
                        // Dragging is turned off while the sheet animates and then restored to the
                        // value saved before the transition. The end action runs only after
                        // dragging is restored.
                        transitionSet.addListener(new androidx.transition.TransitionListenerAdapter() {
                            @Override
                            public void onTransitionStart(Transition transition) {
                                behavior.setDraggable(false);
                            }

                            @Override
                            public void onTransitionEnd(Transition transition) {
                                behavior.setDraggable(savedFlag);
                                viewActionFunction0.invoke();
                            }
                        });
                        // Must be called before the visibility changes below: the transition
                        // records the layout at this point and animates to the layout those
                        // changes produce.
                        TransitionManager.beginDelayedTransition(coordinator, transitionSet);
                    }
                }
                // These two changes run with or without the animation, so the sheet ends in the
                // same state either way.
                ViewsKt.hide(materialButton);
                view2.setVisibility(View.VISIBLE);
                return unit;
            case 1:
                Intent intent = new Intent();
                Badge badge2 = profileBadgeDetailsBottomFragment.badge;
                if (badge2 == null) {
                    badge2 = null;
                }
                intent.putExtra("BADGE_ID_VALUE", badge2.getId());
                // Mode 1 sends the change key and any other mode sends the select key; both carry
                // the badge id.
                if (profileBadgeDetailsBottomFragment.sendIntent(intent, profileBadgeDetailsBottomFragment.mode == 1 ? "PROFILE_BADGE_CHANGE_BUTTON" : "PROFILE_BADGE_SELECT_BUTTON")) {
                    profileBadgeDetailsBottomFragment.dismiss();
                }
                return unit;
            case 2:
                Intent intent2 = new Intent();
                Badge badge3 = profileBadgeDetailsBottomFragment.badge;
                if (badge3 == null) {
                    badge3 = null;
                }
                intent2.putExtra("BADGE_ID_VALUE", badge3.getId());
                Badge badge4 = profileBadgeDetailsBottomFragment.badge;
                if (badge4 != null) {
                    badge = badge4;
                }
                // The key follows the badge's showcase flag: a showcased badge sends the unpin
                // key, and any other badge sends the pin key.
                if (profileBadgeDetailsBottomFragment.sendIntent(intent2, badge.isShowcased() ? "PROFILE_BADGE_UNPIN_SHOWCASE_BUTTON" : "PROFILE_BADGE_PIN_SHOWCASE_BUTTON")) {
                    profileBadgeDetailsBottomFragment.dismiss();
                }
                return unit;
            default:
                // No badge data is put in an intent here; only the collection key is passed to the
                // base sheet's helper.
                if (BaseBottomFragment.Companion.sendResultIntent(profileBadgeDetailsBottomFragment, "PROFILE_BADGE_OPEN_COLLECTION_BUTTON")) {
                    profileBadgeDetailsBottomFragment.dismiss();
                }
                return unit;
        }
    }
}
