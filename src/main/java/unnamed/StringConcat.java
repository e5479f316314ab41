package unnamed;

/**
 * String joining that the unnamed classes call for their messages and names (StringCallbackFunction,
 * BackgroundTaskCallable, NamedThreadFactory): the parts joined in the order given.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
