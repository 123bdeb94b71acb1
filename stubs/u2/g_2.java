// Stand-in for datatransport's Uploader (obfuscated name): field c is its event store.
package u2;

public class g_2 {
    public v2.l_2 c;
}
