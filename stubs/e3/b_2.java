// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name): no members are read.
package e3;

public class b_2 {}
