// Stand-in for Guava's Lists.transform (renamed package); maps nothing here.
package collections;

import analytics.AnalyticsFunction;

import java.util.List;

public final class ListViews {
    public static List transform(List list, AnalyticsFunction function) {
        return list;
    }
}
