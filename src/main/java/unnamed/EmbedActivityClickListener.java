/*
 * Handles the buttons on the embedded player screen, and the index set at construction picks the
 * action: 0 enters picture-in-picture, 1 closes the activity, 2 switches the controls into the
 * fullscreen layout and any other index switches them back. The two layout branches mirror each
 * other. Each sets the filler background, swaps which of the controller and navigation button
 * layouts is visible, records the mode in the activity's fullscreen flag and then calls
 * showControls with 3500.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.databinding.ActivityEmbedBinding;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.reflect.KProperty;

public final class EmbedActivityClickListener implements View.OnClickListener {
    public final int index;
    public final EmbedActivity activity;

    public EmbedActivityClickListener(EmbedActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                EmbedActivity.enterPictureInPicture(this.activity);
                return;
            }
            case 1: {
                EmbedActivity embedActivity = this.activity;
                embedActivity.finish();
                return;
            }
            case 2: {
                ActivityEmbedBinding binding = this.activity.binding;
                if (binding == null) {
                    binding = null;
                }
                // Passing 0 as the resource removes the filler's background drawable.
                binding.control.fillerLayout.setBackgroundResource(0);
                ActivityEmbedBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    binding2 = null;
                }
                // The controller is hidden and the navigation buttons are shown, the reverse of
                // the default branch.
                ViewsKt.hide(binding2.control.controllerLayout);
                ActivityEmbedBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    binding3 = null;
                }
                binding3.control.navButtonsLayout.setVisibility(View.VISIBLE);
                this.activity.fullscreen = true;
                this.activity.showControls(3500);
                return;
            }
            default: {
                ActivityEmbedBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    binding4 = null;
                }
                // This colour is the one applied when leaving fullscreen, and it replaces the
                // background that index 2 cleared.
                binding4.control.fillerLayout.setBackgroundColor(1610612736);
                ActivityEmbedBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    binding5 = null;
                }
                ViewsKt.hide(binding5.control.navButtonsLayout);
                ActivityEmbedBinding binding6 = this.activity.binding;
                if (binding6 == null) {
                    binding6 = null;
                }
                binding6.control.controllerLayout.setVisibility(View.VISIBLE);
                // The flag is set back to false so the activity's state matches the non-fullscreen
                // layout just applied.
                this.activity.fullscreen = false;
                this.activity.showControls(3500);
                return;
            }
        }
    }
}
