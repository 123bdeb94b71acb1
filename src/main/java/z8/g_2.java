package z8;

public abstract class g_2 extends a_2 {
    public g_2(x8.d_2<Object> continuation) {
        super(continuation);
        // A non-null continuation must carry exactly x8.g_2.n as its context, compared by
        // identity.
        if (continuation != null && !(continuation.getContext() == x8.g_2.n)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public x8.f_2 getContext() {
        return x8.g_2.n;
    }
}
