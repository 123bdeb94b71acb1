// Stand-in for androidx.sqlite's SupportSQLiteDatabase (obfuscated name): s(sql) compiles a statement with its bind methods.
package l1;

public interface a_2 {
    Statement s(String sql);

    interface Statement {
        void t(int index);
        void D(int index, long value);
        void u(int index, double value);
        void n(int index, String value);
        void K(int index, byte[] value);
    }
}
