/*
 * Wraps a string in a Kotlin one-argument function whose behavior depends on kind: report an
 * unreachable URL, pair the string with a login check response, or post it as a text event.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.TextEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackFunction implements Function1 {
  public final String text;
  public final int kind;

  public StringCallbackFunction(String text, int kind) {
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    // Only kind 1 returns something other than Unit; kind 0 and the default ignore obj after
    // casting it, so a wrong argument type still throws ClassCastException.
    switch (kind) {
      case 0:
        Throwable th = (Throwable) obj;
        String message = StringConcat.concat("url ", text, " is unreachable");
        System.out.println(message);
        break;
      case 1:
        CheckLoginResponse checkLoginResponse = (CheckLoginResponse) obj;
        return new Pair(text, checkLoginResponse);
      default:
        View view = (View) obj;
        EventBusKt.post(new TextEvent(text));
        break;
    }
    return unit;
  }
}
