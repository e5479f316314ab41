/*
 * Forwards to Jackson's TypeResolverBuilder.defaultImpl and returns the builder it gives back.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

public abstract class TypeResolverHelper {
    public static TypeResolverBuilder withDefaultImpl(TypeResolverBuilder trb, Class c) {
        return trb.defaultImpl(c);
    }
}
