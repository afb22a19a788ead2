/*
 * Sorts VideoInfo items by startTime, largest first, with null times placed last.
 */
package app.cyreza.ui;

import app.model.VideoInfo;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFileComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        Intrinsics.checkNotNull(second);
        Comparable secondTime = ((VideoInfo)second).startTime;
        Intrinsics.checkNotNull(first);
        Long firstTime = ((VideoInfo)first).startTime;
        // Swapped operands give descending order. For times 5 and 9 this yields 9.compareTo(5) =
        // 1, so 9 comes first. A null second time returns -1, so null times sort after the rest.
        return secondTime == firstTime ? 0 : (secondTime == null ? -1 : (firstTime == null ? 1 : secondTime.compareTo(firstTime)));
    }
}
