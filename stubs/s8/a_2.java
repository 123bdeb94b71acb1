// Stand-in for Hilt's GeneratedComponent marker (obfuscated name).
package s8;

public interface a_2 {
}
