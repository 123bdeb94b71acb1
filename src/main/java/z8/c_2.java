package z8;

import kotlin.jvm.internal.Intrinsics;

public abstract class c_2 extends a_2 {
    public transient x8.d_2<Object> o;
    public final x8.f_2 p;

    public c_2(x8.d_2<Object> completion) {
        super(completion);
        this.p = completion != null ? completion.getContext() : null;
    }

    public c_2(x8.d_2<Object> completion, x8.f_2 context)
    {
        super(completion);
        this.p = context;
    }

    @Override
    public x8.f_2 getContext() {
        x8.f_2 context = this.p;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void n() {
        x8.d_2<Object> intercepted = this.o;
        // Only a cached continuation other than this object is passed to the context's
        // x8.e_2.a_2.n element; the field is then overwritten with b_2.n either way.
        if (intercepted != null && intercepted != this) {
            x8.f_2 context = getContext();
            int ignored = x8.e_2.m;
            x8.f_2.b_2 element = context.get(x8.e_2.a_2.n);
            Intrinsics.checkNotNull(element);
            ((x8.e_2) element).m(intercepted);
        }
        this.o = b_2.n;
    }
}
