/*
 * Callable that runs one of several parsing steps on the stored string, picked by type. Type 0
 * passes the string to Parser.Companion.parse, and type 2 pulls a link out of the page. Type 1 and
 * any other type do no work themselves: they return an Observable that runs type 0 or type 2 when
 * subscribed.
 */
package unnamed;

import com.lanvolix.anixartd.parser.Parser;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.concurrent.Callable;

import kotlin.text.MatchResult;

import org.jsoup.Jsoup;

public final class ParserCallable implements Callable {
  public final int type;

  public final String input;

  public ParserCallable(String paramString, int paramInt) {
    this.type = paramInt;
    this.input = paramString;
  }

  @Override
  public final Object call() throws Exception {
    String value = this.input;
    switch (this.type) {
      case 0:
        return Parser.Companion.parse(value);
      case 1: {
        ParserCallable callable = new ParserCallable(value, 0);
        return new ObservableFromCallable<>(callable);
      }
      case 2: {
        // Extracts the link target from the page's html("<a href='...'>") snippet
        MatchResult result = RegexMatcher.match("html\\(\"<a href='(.*)'>",
            Jsoup.parse(value).outerHtml().toString());
        // Group 1 is the quoted href, and no match gives an empty string instead of null.
        return result != null ? result.getGroupValues().get(1) : "";
      }
      default: {
        ParserCallable callable = new ParserCallable(value, 2);
        return new ObservableFromCallable<>(callable);
      }
    }
  }
}
