/*
 * Merges a new node tree into an old one within a path range that has an optional exclusive start
 * and an optional inclusive end. merge walks both trees from a path. Inside the range it takes the
 * new node and outside it keeps the old one. When path.contains a bound, it recurses child by
 * child over the union of child keys.
 */
package app.values;

import spec.RangeSpec;
import database.Path;
import config.AdConfig;
import util.Checks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RangeMerge {
   public final Path optExclusiveStart;
   public final Path optInclusiveEnd;
   public final ViewCache snap;

   public RangeMerge(RangeSpec rangeMerge) {
      optExclusiveStart = rangeMerge.exclusiveStart != null ? new Path(rangeMerge.exclusiveStart) : null;
      optInclusiveEnd = rangeMerge.inclusiveEnd != null ? new Path(rangeMerge.inclusiveEnd) : null;
      snap = AdConfig.create(rangeMerge.snap, EmptyNode.INSTANCE);
   }

   public ViewCache merge(Path path, ViewCache oldViewCache, ViewCache newViewCache) {
      // A missing bound counts as open: 1 places the path after the start, and -1 places it before
      // the end.
      int startComparison = optExclusiveStart == null ? 1 : path.compareTo(optExclusiveStart);
      int endComparison = optInclusiveEnd == null ? -1 : path.compareTo(optInclusiveEnd);
      boolean startInclusive = optExclusiveStart != null && path.contains(optExclusiveStart);
      boolean endInclusive = optInclusiveEnd != null && path.contains(optInclusiveEnd);
      // When the path is strictly inside the range and does not contain the end, the new node is
      // taken whole.
      if (startComparison > 0 && endComparison < 0 && !endInclusive) {
         return newViewCache;
      } else if (startComparison > 0 && endInclusive && newViewCache.isEmpty()) {
         return newViewCache;
      } else if (startComparison > 0 && endComparison == 0) {
         Checks.require(endInclusive);
         Checks.require(!newViewCache.isEmpty());
         // At the end bound itself the old node is kept, and EmptyNode is used when it is empty.
         return oldViewCache.isEmpty() ? EmptyNode.INSTANCE : oldViewCache;
      } else if (startInclusive || endInclusive) {
         Set<ChildKey> keys = new HashSet<>();
         for (NamedNode namedNode : oldViewCache) {
            keys.add(namedNode.name);
         }

         for (NamedNode namedNode2 : newViewCache) {
            keys.add(namedNode2.name);
         }

         List<ChildKey> keyList = new ArrayList<>(keys.size() + 1);
         keyList.addAll(keys);
         // The priority key is merged too whenever either side has children.
         if (!newViewCache.getChildren().isEmpty() || !oldViewCache.getChildren().isEmpty()) {
            keyList.add(ChildKey.PRIORITY_KEY);
         }

         ViewCache result = oldViewCache;
         for (ChildKey key : keyList) {
            ViewCache oldChild = oldViewCache.getChild(key);
            ViewCache newChild = merge(path.child(key), oldViewCache.getChild(key), newViewCache.getChild(key));
            // Only a child whose merge returned a different object is written, so untouched
            // subtrees keep their identity.
            if (newChild != oldChild) {
               result = result.updateChild(key, newChild);
            }
         }

         return result;
      } else {
         // Otherwise the path lies outside the range and the old node stays.
         Checks.require(endComparison > 0 || startComparison <= 0);
         return oldViewCache;
      }
   }

   @Override
   public String toString() {
      return "RangeMerge{optExclusiveStart=" + optExclusiveStart + ", optInclusiveEnd=" + optInclusiveEnd + ", snap=" + snap + '}';
   }
}
