// Stand-in for Guava's Lists.transform (renamed package); here a copy mapped through the function.
package collections;

import analytics.AnalyticsFunction;

import java.util.ArrayList;
import java.util.List;

public final class ListViews {
    public static List transform(List list, AnalyticsFunction function) {
        List result = new ArrayList();
        for (Object item : list) {
            result.add(function.apply(item));
        }
        return result;
    }
}
