// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name): a(status).
package e3;

public interface c_2 {
    void a(b_2 status);
}
