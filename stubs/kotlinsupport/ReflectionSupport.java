// Stand-in for Kotlin's Reflection under a helper name: classOf gives the KClass of a Java class.
package kotlinsupport;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionSupport {
    public static KClass classOf(Class<?> type) { return Reflection.getOrCreateKotlinClass(type); }
}
