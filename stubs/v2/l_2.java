// Stand-in for datatransport's SQLiteEventStore (obfuscated name; + its Function b_2): only the members MultiCallback calls.
package v2;

import android.database.sqlite.SQLiteDatabase;

import q2.i_2;

public abstract class l_2 {
    public abstract Long j(SQLiteDatabase database, i_2 context);
    public abstract SQLiteDatabase f();
    public abstract Object h(i_2 context);

    public interface b_2 {
        Object a(Object input);
    }
}
