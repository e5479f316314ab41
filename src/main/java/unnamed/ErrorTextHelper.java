/*
 * Describes an sc0 value by its h field when that is non-null, and otherwise by the string form of
 * its a field, which throws NullPointerException if a is null too.
 */
package unnamed;

import yads.sc0;

public abstract class ErrorTextHelper {

    public static String describe(sc0 dst) {
        String obp =
            dst . h ;
        String se =
                obp !=
                        null ?
                        obp :
                        dst . a . toString()
                                ;
        return se ;
    }

}
