// Stand-in for Kotlin's Unit (obfuscated name): a is the instance.
package v8;

public final class f_2 {
    public static final f_2 a = new f_2();
}
