/*
 * Maps playback times to stored values for seeking, using two parallel arrays of equal length.
 * When the first time is above zero, an origin entry is added first, so a seek before the first
 * point still has one. getSeekPoints binary-searches the times and returns the exact match, or the
 * pair of points around the value.
 */
package unnamed;

public final class IndexSeekMap implements SeekMap {
  public final GrowableLongs values;
  public final GrowableLongs times;
  public final long totalDuration;

  public IndexSeekMap(long durationUs, long[] values, long[] times) {
    ArgumentChecks.check(values.length == times.length);
    int timesLength = times.length;
    if (timesLength > 0 && times[0] > 0) {
      // one extra slot for the origin entry
      this.values = new GrowableLongs(timesLength + 1, 10);
      this.times = new GrowableLongs(timesLength + 1, 10);
      this.values.addOrigin();
      this.times.addOrigin();
    } else {
      this.values = new GrowableLongs(timesLength, 10);
      this.times = new GrowableLongs(timesLength, 10);
    }

    this.values.addAll(values);
    this.times.addAll(times);
    this.totalDuration = durationUs;
  }

  @Override
  public final long getDurationUs() {
    return this.totalDuration;
  }

  @Override
  public final boolean isSeekable() {
    return times.size > 0;
  }

  @Override
  public final SeekPoints getSeekPoints(final long value) {
    final GrowableLongs timeList = this.times;
    final int size = timeList.size;
    // With no entries, both points are the start.
    if (size == 0) {
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }

    final String platformInfo = PlatformInfo.summary;
    // binary search: index ends at the last time below value
    int index = size - 1;
    int low = 0;
    while (low <= index) {
      int mid = (low + index) >>> 1;
      long midVal = timeList.get(mid);
      if (midVal < value) {
        low = mid + 1;
      } else index = mid - 1;
    }
    // found is the next entry when it equals the value exactly; otherwise it is index, the last
    // time below the value. A value before all times leaves it at 0. For example, times 0, 100,
    // 200 and value 150 end the search with index 1, so the points are 100 and 200.
    int found = 0;
    if (index + 1 < timeList.size && timeList.get(index + 1) == value) {
      found = index + 1;
    } else if (index != -1) {
      found = index;
    }
    final long firstTime = timeList.get(found);
    final SeekPoint first = new SeekPoint(firstTime, this.values.get(found));
    // An exact match, or a value past the last time, returns the same point twice.
    if (firstTime != value && found != size - 1) {
      found++;
      final SeekPoint next = new SeekPoint(timeList.get(found), this.values.get(found));
      return new SeekPoints(first, next);
    }
    return new SeekPoints(first, first);
  }
}
