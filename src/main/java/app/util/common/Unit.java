/*
 * Singleton no-value marker whose text form reads kotlin.Unit.
 */
package app.util.common;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
