// Stand-in for Google Mobile Ads' AdError (obfuscated name): field b is the message.
package w3;

public class h_2 {
    public final String b;

    public h_2(String message) { b = message; }
}
