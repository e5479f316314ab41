/*
 * Stores thirteen values at construction. When invoked with no arguments, it passes all of them to
 * the static lr0.a and returns that result unchanged. No computation happens here; the class only
 * defers the call until invoke runs, and every call passes the same references.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import yads.lr0;
import yads.lv0;
import yads.sz1;
import yads.wz1;
import yads.yt;

public final class ReleaseContentFactory implements Function0 {
    public final lv0 lvSource;
    public final sz1 szSource;
    public final List firstList;
    public final wz1 source;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;
    public final List sixthList;
    public final lr0 releaseSource;
    public final yt trackerSource;
    public final View view;
    public final List seventhList;

    /**
     * Each parameter is stored unchanged in its field, and none is checked for null here.
     */
    public ReleaseContentFactory(List firstList, wz1 source, List secondList, List thirdList, List fourthList, List fifthList, List sixthList, List seventhList, lr0 releaseSource, yt trackerSource, View view, lv0 lvSource, sz1 szSource) {
        this.firstList = firstList;
        this.source = source;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.seventhList = seventhList;
        this.releaseSource = releaseSource;
        this.trackerSource = trackerSource;
        this.view = view;
        this.lvSource = lvSource;
        this.szSource = szSource;
    }

    @Override
    public final Object invoke() {
        lv0 lvSource = this.lvSource;
        sz1 szSource = this.szSource;
        // The arguments go in constructor order: firstList, then source, then the other six lists.
        // All the lists share the raw List type, so swapping two of them would still compile.
        return lr0.a(this.firstList, this.source, this.secondList, this.thirdList, this.fourthList, this.fifthList, this.sixthList, this.seventhList, this.releaseSource, this.trackerSource, this.view, lvSource, szSource);
    }
}
