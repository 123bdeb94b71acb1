// Stand-in for Play services' OnSuccessListener (obfuscated name, as MultiCallback implements it): b(result).
package c5;

public interface f_2 {
    void b(Object result);
}
