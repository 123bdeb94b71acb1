// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable (obfuscated name): a type only.
package v3;

public class a_2 {}
