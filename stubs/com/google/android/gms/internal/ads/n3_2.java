// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class n3_2 implements FilenameFilter {
    private final Pattern pattern;

    public n3_2(Pattern pattern) { this.pattern = pattern; }

    public boolean accept(File dir, String name) { return pattern.matcher(name).matches(); }
}
