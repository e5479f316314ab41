/*
 * Static defaults that ignore their i72 argument: the name and description getters return null,
 * and the list getter returns Kotlin's shared empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import yads.i72;

public abstract class DefaultValues {
    public static String getNullableName(i72 mediaParamA) {
        return null;
    }


    public static List getEmptyList(i72 mediaParamA) {
        return EmptyList.INSTANCE;
    }


    public static String getNullableDescription(i72 mediaParamA) {
        return null;
    }

}
