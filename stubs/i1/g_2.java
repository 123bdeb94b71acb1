// Stand-in for Room's auto-closing open helper (obfuscated name; + its statement b_2: SQL n and bind arguments o).
package i1;

import java.util.ArrayList;

public class g_2 {
    public static class b_2 {
        public String n;
        public final ArrayList<Object> o = new ArrayList<>();
    }
}
