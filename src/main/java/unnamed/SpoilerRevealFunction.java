/*
 * Starts a circular reveal on the visible spoilers of a group from a touch on one of them. For
 * kind 0, the touch point given relative to the view in second is turned into window coordinates,
 * then into coordinates relative to each of the group's spoilers that is shown and on screen. A
 * single radius is taken as the largest distance from the touch to the far corner of any of those
 * spoilers, and each one reveals from its own point with that radius. All three spoilers then lose
 * their click handler and the group's listener, if set, is called.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.lanvolix.anixartd.ui.view.spoiler.Spoiler;
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerRevealGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;


public final class SpoilerRevealFunction implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * first must be a SpoilerRevealGroup and second a Spoiler that is also a View, since both are
     * cast when invoked.
     */
    public SpoilerRevealFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Float startX = (Float) a;
                Float startY = (Float) b;
                float x = startX;
                float y = startY;
                Spoiler pixel = (Spoiler) second;
                View viewPart = (View) pixel;
                // location is one int array held by the group and refilled by every
                // getLocationInWindow call, so each read has to follow its own call.
                viewPart.getLocationInWindow(((SpoilerRevealGroup) first).location);
                int scanWidth = ((SpoilerRevealGroup) first).location[0];
                // Adding the tapped view's window offset gives window coordinates: a view at (100,
                // 200) touched at (10, 5) gives (110, 205).
                float xView = scanWidth + x;
                int i2 = ((SpoilerRevealGroup) first).location[1];
                float yView = i2 + y;
                Spoiler[] spoilers = ((SpoilerRevealGroup) first).spoilers;
                ArrayList visible = new ArrayList();
                // Exactly three entries are read, so spoilers must hold at least three; a spoiler
                // takes part only if both its spoiler state and its view are shown.
                for (int i3 = 0; i3 < 3; i3++) {
                    Spoiler viewPart1 = spoilers[i3];
                    if (viewPart1.isSpoilerShown() && ((View) viewPart1).isShown()) {
                        visible.add(viewPart1);
                    }
                }
                // Touch point relative to each visible spoiler, stored as x/y pairs
                float[] maxX = new float[visible.size() * 2];
                float maxRadius = 0.0F;
                int j = 0;
                Iterator localIterator = visible.iterator();
                while (localIterator.hasNext()) {
                    Object obj = localIterator.next();
                    // j counts visible spoilers and turns negative only on int overflow.
                    if (j < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    View localSpoiler = (View) (Spoiler) obj;
                    localSpoiler.getLocationInWindow(((SpoilerRevealGroup) first).location);
                    float spoilerRevealX = xView - ((SpoilerRevealGroup) first).location[0];
                    float spoilerRevealY = yView - ((SpoilerRevealGroup) first).location[1];
                    int dataIndex = j * 2;
                    maxX[dataIndex] = spoilerRevealX;
                    maxX[(dataIndex + 1)] = spoilerRevealY;
                    // The radius reaches the farthest corner: a 100 by 50 spoiler touched at (30,
                    // 10) needs hypot(70, 40), about 80.6, and the largest value over all visible
                    // spoilers is kept.
                    maxRadius = Math.max(maxRadius, (float) Math.hypot(
                            Math.max(spoilerRevealX, localSpoiler.getWidth() - spoilerRevealX),
                            Math.max(spoilerRevealY, localSpoiler.getHeight() - spoilerRevealY)));
                    j++;
                }
                j = 0;
                Iterator index = visible.iterator();
                while (index.hasNext()) {
                    Object obj = index.next();
                    if (j < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Spoiler localSpoiler = (Spoiler) obj;
                    int index1 = j * 2;
                    // Every reveal uses the shared maxRadius, which is at least each spoiler's own
                    // far-corner distance, so every visible spoiler is fully covered.
                    localSpoiler.revealFrom(maxX[index1], maxX[(index1 + 1)], maxRadius);
                    j++;
                }
                // Handlers are cleared on all three spoilers, including ones that were not
                // revealed.
                for (int k = 0; k < 3; k++) {
                    spoilers[k].setOnSpoilerClick(null);
                }
                ViewActionFunction0 viewActionFunction0 = ((SpoilerRevealGroup) first).listener;
                if (viewActionFunction0 != null) {
                    viewActionFunction0.invoke();
                }
                return Unit.INSTANCE;
            }
            // Only kind 0 is handled; any other kind throws when invoked.
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
