/*
 * A marker interface that adds no members to kotlin.reflect.KCallable.
 */
package reflect;

public interface KFunction<R> extends kotlin.reflect.KCallable<R> {
}
