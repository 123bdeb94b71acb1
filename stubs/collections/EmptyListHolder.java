// Stand-in for Kotlin's EmptyList under a helper name: INSTANCE is kotlin-stdlib's empty list.
package collections;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
