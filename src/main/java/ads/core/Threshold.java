/*
 * Immutable value holding a name, lower and upper bounds, a percent and a count. Equality, hashing
 * and a readable toString cover all five fields.
 */
package ads.core;

import java.util.Arrays;

import common.ObjectUtils;

public final class Threshold {
  public final String name;
  public final double minBound;
  public final double maxBound;
  public final double percent;
  public final int count;

  public final int hashCode() {
    // Combines the same five fields that equals compares, so equal thresholds built from equal
    // values hash alike.
    return Arrays.hashCode(new Object[] {name, Double.valueOf(maxBound), Double.valueOf(minBound),
        Double.valueOf(percent), Integer.valueOf(count)});
  }

  public final String toString() {
    ObjectUtils.ToStringBuilder builder = new ObjectUtils.ToStringBuilder(this, null);
    builder.add("name", name);
    builder.add("minBound", minBound);
    builder.add("maxBound", maxBound);
    builder.add("percent", percent);
    builder.add("count", count);
    return builder.toString();
  }

  public Threshold(String name, double minBound, double maxBound, double percent, int count) {
    this.name = name;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.percent = percent;
    this.count = count;
  }

	@Override
  public final boolean equals(Object other) {
    if (!(other instanceof Threshold)) {
      return false;
    }
    Threshold threshold = (Threshold) other;
    // The percent is compared with Double.compare, so two NaN percents count as equal. The bounds
    // and the count use ==.
    return ObjectUtils.areEqual(this.name, threshold.name) && this.maxBound == threshold.maxBound && this.minBound == threshold.minBound
        && this.count == threshold.count && Double.compare(this.percent, threshold.percent) == 0;
  }
}
