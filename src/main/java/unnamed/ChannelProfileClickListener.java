/*
 * Handles clicks on a channel profile list item by opening the model's popup menu anchored on the
 * item's moreIcon. The type code picks the ChannelMenuConfigurer variant: code 0 passes 0, and any
 * other code passes 1. Two menu variants therefore share one listener class.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvolix.anixartd.databinding.ItemChannelProfileBinding;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel;

public final class ChannelProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ChannelProfileModel model;
    public final ItemChannelProfileBinding binding;

    public ChannelProfileClickListener(ChannelProfileModel model, ItemChannelProfileBinding binding, int type) {
        this.type = type;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ItemChannelProfileBinding itemChannelProfileBinding = this.binding;
        switch (this.type) {
            case 0: {
                AppCompatImageView moreIcon = itemChannelProfileBinding.moreIcon;
                ChannelProfileModel channelProfileModel = this.model;
                // A new configurer is built on each click around the same model, so no menu state
                // carries over between clicks.
                channelProfileModel.showPopupMenu(new ChannelMenuConfigurer(channelProfileModel, 0), moreIcon);
                return;
            }
            default: {
                AppCompatImageView moreIcon = itemChannelProfileBinding.moreIcon;
                ChannelProfileModel channelProfileModel = this.model;
                channelProfileModel.showPopupMenu(new ChannelMenuConfigurer(channelProfileModel, 1), moreIcon);
                return;
            }
        }
    }
}
