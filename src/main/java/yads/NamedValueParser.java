/*
 * Builds a NamedValue from a JSON object by reading its "name" string and its "value" field, both
 * with the shared default transform and check.
 */
package yads;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueParser implements JsonParser {
    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) throws JSONException {
        Function1 transform;
        Converter2 check;
        // Java evaluates arguments left to right, so the assignments inside the name read set
        // transform and check before the value read reuses them.
        return new NamedValue((String) JsonPropertyReader.read(jSONObject, "name", transform = ParserDefaults.defaultTransform, check = ParserDefaults.defaultCheck), JsonFieldReader.read(parseContext, jSONObject, "value", ValueTypes.defaultType, transform, check));
    }
}
