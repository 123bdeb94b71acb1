// Stand-in for kotlinx.coroutines' CoroutineScope (obfuscated name): launches name their dispatcher, so nothing is read off a scope.
package l9;

public interface b0_2 {
}
