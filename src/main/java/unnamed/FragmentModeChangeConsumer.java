/*
 * AndroidX Consumer that relays configuration, integer, multi-window and picture-in-picture change
 * events to a FragmentManager, with kind picking how the accepted object is cast and which manager
 * method receives it. Every branch first checks lIl1lIllI1 on the manager and drops the event when
 * it returns false; each forwarding call passes false as its flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentModeChangeConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    /**
     * Must match the runtime type passed to accept: 0 for Configuration, 1 for Integer, 2 for
     * MultiWindowModeChangedInfo, anything else for PictureInPictureModeChangedInfo; a mismatch
     * fails with ClassCastException.
     */
    public final int kind;

    public FragmentModeChangeConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManager fragmentManager = this.fragmentManager;
                if (fragmentManager.lIl1lIllI1()) {
                    fragmentManager.llllllIllI(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                FragmentManager fragmentManager2 = this.fragmentManager;
                // Only the integer value 80 is forwarded; for example 40 or 60 is ignored even
                // when the lIl1lIllI1 check passes.
                if (fragmentManager2.lIl1lIllI1() && num.intValue() == 80) {
                    fragmentManager2.IllI111l11(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                FragmentManager fragmentManager3 = this.fragmentManager;
                if (fragmentManager3.lIl1lIllI1()) {
                    fragmentManager3.lIIlI11I1I(multiWindowModeChangedInfo.IIlll1lIIl, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                FragmentManager fragmentManager4 = this.fragmentManager;
                if (fragmentManager4.lIl1lIllI1()) {
                    fragmentManager4.IIIlIlI1lI(pictureInPictureModeChangedInfo.IIlll1lIIl, false);
                    return;
                }
                return;
        }
    }
}
