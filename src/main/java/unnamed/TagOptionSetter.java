/*
 * Applies a fixed integer option to each jsoup Tag passed to it, with the value chosen by an index
 * set at construction. It implements java.util.function.Consumer so it can be passed wherever a
 * Consumer of Tag is expected.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagOptionSetter implements Consumer {
    public final int index;

    public TagOptionSetter(int i) {
        this.index = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Anything other than a Tag throws ClassCastException here.
        Tag tag = (Tag) obj;
        // Index to value: 0 and 7 pass 256; 1 passes 512; 2, 4 and 5 pass 4; 3, 6 and 8 pass 0; 9
        // passes 8; 10 passes 2; 11 passes 64; 12 or any other index passes 128.
        switch (this.index) {
            case 0:
                tag.IllII1l1I1(256);
                return;
            case 1:
                tag.IllII1l1I1(512);
                return;
            case 2:
                tag.IllII1l1I1(4);
                return;
            case 3:
                tag.IllII1l1I1(0);
                return;
            case 4:
                tag.IllII1l1I1(4);
                return;
            case 5:
                tag.IllII1l1I1(4);
                return;
            case 6:
                tag.IllII1l1I1(0);
                return;
            case 7:
                tag.IllII1l1I1(256);
                return;
            case 8:
                tag.IllII1l1I1(0);
                return;
            case 9:
                tag.IllII1l1I1(8);
                return;
            case 10:
                tag.IllII1l1I1(2);
                return;
            case 11:
                tag.IllII1l1I1(64);
                return;
            default:
                tag.IllII1l1I1(128);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        int i = this.index;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
