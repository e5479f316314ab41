/*
 * Trims a channel profile menu by the viewer's role: someone who is neither creator nor admin
 * loses the edit and unblock items, while a creator or admin loses the block item.
 */
package unnamed;

import android.view.Menu;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelMenuConfigurer implements Function1 {
    public final int type;
    public final ChannelProfileModel model;

    public ChannelMenuConfigurer(ChannelProfileModel channelProfileModel, int i) {
        this.type = i;
        this.model = channelProfileModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Menu menu;
        int i = this.type;
        ChannelProfileModel channelProfileModel = this.model;
        switch (i) {
            case 0:
                menu = (Menu) obj;
                // Example: with isCreator false and isAdmin true the else branch runs, so only
                // block is removed and edit and unblock stay.
                if (!channelProfileModel.isCreator && !channelProfileModel.isAdmin) {
                    menu.removeItem(R.id.edit);
                    menu.removeItem(R.id.unblock);
                    break;
                } else {
                    menu.removeItem(R.id.block);
                    break;
                }
            default:
                menu = (Menu) obj;
                if (!channelProfileModel.isCreator && !channelProfileModel.isAdmin) {
                    menu.removeItem(R.id.edit);
                    menu.removeItem(R.id.unblock);
                    break;
                } else {
                    menu.removeItem(R.id.block);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
