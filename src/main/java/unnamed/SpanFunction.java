/*
 * Turns an int fixed at construction into a per-call result. Ids 0 to 3 ignore the argument and
 * return a new BackgroundColorSpan that uses the int as its color. Id 4 throws an index error
 * naming the int, and any other id throws IllegalArgumentException.
 */
package unnamed;

import android.text.style.BackgroundColorSpan;

import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jsoup.safety.Safelist;


// Shared Function1 holder: {@code id} selects which body runs for {@code value}.
public final class SpanFunction implements Function1 {
    public final int id;

    public final int value;

    /**
     * The first argument becomes value and the second becomes id, so new SpanFunction(color, 2)
     * yields spans in that color.
     */
    public SpanFunction(int i, int i2) {
        this.id = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        int i2 = this.value;
        switch (i) {
            case 0:
                String str = (String) obj;
                return new BackgroundColorSpan(i2);
            case 1:
                String str2 = (String) obj;
                Safelist safeTags = ArticleParagraphBlockModel.SAFE_TAGS;
                return new BackgroundColorSpan(i2);
            case 2:
                String str3 = (String) obj;
                return new BackgroundColorSpan(i2);
            case 3:
                String str4 = (String) obj;
                return new BackgroundColorSpan(i2);
            // Id 4 always throws; value 5, for example, gives a message ending in "index 5.". The
            // argument is only unboxed, so a null argument throws NullPointerException first.
            case 4:
                ((Integer) obj).intValue();
                StringBuilder sb = new StringBuilder("Collection doesn't contain element at index ");
                sb.append(i2);
                sb.append('.');
                throw new IndexOutOfBoundsException(sb.toString());
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
