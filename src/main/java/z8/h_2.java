package z8;

import e9.k_2;

import app.ads.h20;

public abstract class h_2 extends c_2 implements e9.e_2<Object> {
    public final int q;

    public h_2(int arity, x8.d_2<Object> completion) {
        super(completion);
        this.q = arity;
    }

    @Override
    public int d() {
        return this.q;
    }

    @Override
    public String toString() {
        String str;
        Object obj = n;
        // When n is null, the k_2.a lambda rendering replaces the inherited string; otherwise the
        // inherited toString is used.
        if (obj == null) {
            str = k_2.a.a(this);
            h20.e(str, "Reflection.renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
