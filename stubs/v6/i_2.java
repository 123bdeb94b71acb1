// Stand-in for Guava's singleton ImmutableMap (obfuscated name): a map of one entry.
package v6;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class i_2<K, V> extends AbstractMap<K, V> {
    private final Set<Entry<K, V>> entries;

    public i_2(K key, V value) { this.entries = Collections.singletonMap(key, value).entrySet(); }

    @Override
    public Set<Entry<K, V>> entrySet() { return entries; }
}
