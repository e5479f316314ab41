/*
 * Static helpers that replace repeated inline code: StringBuilder concatenation, view tinting,
 * SharedPreferences writes, small integer and hash arithmetic, and exception helpers. None keep
 * state. Methods that take a StringBuilder append to it in place, so any text already in the
 * builder stays in front of what they add.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;

import com.esotericsoftware.kryo.KryoException;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.util.Iterator;
import java.util.List;

import protection.strings.decoder.StringDecoder;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public abstract class AppUtils2 {
    /**
     * The tint goes on the first view, but the text color is resolved from the second view's
     * resources. A missing color id makes getColor throw Resources.NotFoundException.
     */
    public static void applyTintAndTextColor(View relativeLayout, ColorStateList buttonTintColor, View linearLayout, int i5, TextView textView) {
        relativeLayout.setBackgroundTintList(buttonTintColor);
        textView.setTextColor(linearLayout.getResources().getColor(i5));
    }

    /**
     * With an empty builder, j = 42 and "ms", the result is "42ms"; the builder itself keeps that
     * text too.
     */
    public static String appendLongAndString(StringBuilder sb, long j, String charSequence_) {
        sb.append(j);
        sb.append(charSequence_);
        return sb.toString();
    }

    public static void appendClassName(Class _class, StringBuilder sb, String charSequence_) {
        sb.append(_class.getName());
        sb.append(charSequence_);
    }

    public static void appendFourStrings(StringBuilder sb, String charSequence, String charSequence_, String charSequence__, String charSequence___) {
        sb.append(charSequence);
        sb.append(charSequence_);
        sb.append(charSequence__);
        sb.append(charSequence___);
    }

    /**
     * The string goes first and the number after it: (5, "id=") seeds the builder with "id=", then
     * appends 5 and an empty suffix, giving "id=5".
     */
    public static String concatLongAndString(long j, String charSequence_) {
        return appendLongAndString(new StringBuilder(charSequence_), j, "");
    }

    public static String concatFragmentAndString(String charSequence, Fragment fragment, String charSequence_) {
        return new StringBuilder(charSequence).append(fragment).append(charSequence_).toString();
    }

    public static StringBuilder concatTwoStrings(String charSequence, String charSequence_) {
        return new StringBuilder().append(charSequence).append(charSequence_);
    }

    /**
     * The key is whatever StringDecoder.decode returns for the given long. apply() runs at once,
     * and it queues every pending change on that editor for an asynchronous write, not just this
     * key.
     */
    public static void putBooleanPreference(long j, SharedPreferences.Editor edit, boolean z) {
        edit.putBoolean(StringDecoder.decode(j), z).apply();
    }

    /**
     * Only the low three bits of i count. i = 0x14 masks to 4 and returns true whatever z is,
     * while i = 0x13 masks to 3 and returns true only when z is set.
     */
    public static boolean isStartGravity(int i, boolean z) {
        int i5 = i & 7;
        return i5 == 4 || (z && i5 == 3);
    }

    /**
     * Null passes silently; any other value throws ClassCastException.
     */
    public static void checkUnexpectedReadCast(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void putStringPreference(long j, SharedPreferences.Editor edit, String charSequence_) {
        edit.putString(StringDecoder.decode(j), charSequence_).apply();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String concatFourStrings(String charSequence, String charSequence_, String charSequence__, String charSequence___) {
        return new StringBuilder(charSequence).append(charSequence_).append(charSequence__).append(charSequence___).toString();
    }

    /**
     * Adds the raw float bits to the running hash, then multiplies, wrapping on int overflow.
     * Because floatToIntBits is used, 0.0f adds 0 while -0.0f adds Integer.MIN_VALUE, and every
     * NaN adds the same canonical value.
     */
    public static int combineFloatHash(int nullableHash, float floatValue, int mulFactor) {
        int floatBits = Float.floatToIntBits(floatValue);
        return (nullableHash + floatBits) * mulFactor;
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The returned ColorStateList holds one color for every state; the caller decides where to
     * apply it.
     */
    public static ColorStateList setTextAndGetTint(Context context, int textRes, TextView textView, View linearLayout, int disabledColorRes) {
        textView.setText(context.getString(textRes));

        int disabledColor = linearLayout.getResources().getColor(disabledColorRes);
        return ColorStateList.valueOf(disabledColor);
    }

    /**
     * The order is str, the number, then str_: (7, "page ", "/9") gives "page 7/9". The builder is
     * returned so callers can keep appending.
     */
    public static StringBuilder concatIntAndStrings(int number, String str, String str_) {
        return new StringBuilder(str).append(number).append(str_);
    }

    public static String concatFiveStrings(String charSequence, String charSequence_, String charSequence__, String charSequence___, String charSequence____) {
        return new StringBuilder(charSequence).append(charSequence_).append(charSequence__).append(charSequence___).append(charSequence____).toString();
    }

    public static String concatIntStringsWithSuffix(int number, String str, String str_) {
        return new StringBuilder(str).append(number).append(str_).toString();
    }

    public static void putLongPreference(long j, SharedPreferences.Editor edit, long j_) {
        edit.putLong(StringDecoder.decode(j), j_).apply();
    }

    /**
     * Multiplies before dividing, so int truncation happens only once: (7 * 3) / 2 + 1 = 10 + 1 =
     * 11. A div of zero throws ArithmeticException, and a product past the int range wraps before
     * the division.
     */
    public static int computeScaledOffset(int mult, int mult_, int div, int offset) {
        return (mult * mult_) / div + offset;
    }

    /**
     * The trace text is the builder's whole content, so anything already in sb comes before
     * className and msg.
     */
    public static void traceMessageAndException(StringBuilder sb, String className, String msg, KryoException ex) {
        sb.append(className);
        sb.append(msg);
        ex.addTrace(sb.toString());
    }

    /**
     * Bit 7 (value 128) is always set on top of the inputs: 1, 2, 4 and 8 give 143.
     */
    public static int combineFlags(int i1, int i2, int i3, int i4) {
        return i1 | i2 | i3 | 128 | i4;
    }

    public static void putIntPreference(long j, SharedPreferences.Editor edit, int i) {
        edit.putInt(StringDecoder.decode(j), i).apply();
    }

    /**
     * Consumes one element and calls getClass on it. An empty iterator throws
     * NoSuchElementException and a null element throws NullPointerException. Otherwise the new
     * exception is returned, not thrown, and the caller must throw it.
     */
    public static ClassCastException createClassCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
}
