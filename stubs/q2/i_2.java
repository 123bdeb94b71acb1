// Stand-in for datatransport's TransportContext (obfuscated name): a type only.
package q2;

public class i_2 {}
