// Stand-in for Kotlin's IntIterator under a helper name.
package collections;

public abstract class BaseIntIterator extends kotlin.collections.IntIterator {
}
