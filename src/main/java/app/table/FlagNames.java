package app.table;

/**
 * Names of the values of this enum, indexed from BASE_INDEX.
 */
public final class FlagNames {
    /**
     * Subtracted from a value before indexing NAMES, so value 1 maps to NAMES[0].
     */
    public static final int BASE_INDEX = 1;
    public static final String[] NAMES = {
        "USE_NO_ARG_CONSTRUCTOR"
    };

    /**
     * Any value below BASE_INDEX or past the last name throws ArrayIndexOutOfBoundsException;
     * there is no fallback name.
     */
    public static String nameOf(int value) {
        return NAMES[value - BASE_INDEX];
    }
}
