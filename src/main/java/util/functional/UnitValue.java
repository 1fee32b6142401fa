/*
 * Single shared instance standing for no value; prints as kotlin.Unit.
 */
package util.functional;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
