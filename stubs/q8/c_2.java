// Stand-in for Hilt's ApplicationComponentManager (obfuscated name): i() creates the application component once, through the supplier.
package q8;

public final class c_2 implements s8.b_2 {
    private final d_2 supplier;
    private Object component;

    public c_2(d_2 supplier) { this.supplier = supplier; }

    @Override
    public synchronized Object i() {
        if (component == null) component = supplier.get();
        return component;
    }
}
