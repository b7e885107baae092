/*
 * A number node holding a long with a priority node, built like DoubleValue but with no priority
 * check in withContext.
 */
package app.values;

import util.Checks;

public final class LongValue extends Node {
   public final long value;

   /**
    * The Long is unboxed, so passing null throws NullPointerException.
    */
   public LongValue(Long value, ViewCache priorityNode) {
      super(priorityNode);
      this.value = value;
   }

   @Override
   public Node.NodeType getType() {
      return Node.NodeType.Number;
   }

   @Override
   public Object getValue() {
      return value;
   }

   @Override
   public ViewCache withContext(ViewCache priorityNode) {
      return new LongValue(value, priorityNode);
   }

   @Override
   public String canonicalString(ViewCache.ChildKey suffix) {
      return prefix(suffix) + "number:" + Checks.format(value);
   }

   @Override
   public int compareTo(Node other) {
      LongValue otherLong = (LongValue) other;
      // Only another LongValue can be compared; any other node fails the cast.
      return Long.compare(value, otherLong.value);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof LongValue)) {
         return false;
      } else {
         LongValue otherLong = (LongValue) other;
         return value == otherLong.value && priority.equals(otherLong.priority);
      }
   }

   @Override
   public int hashCode() {
      // Folds the high 32 bits into the low ones: for 2^32 + 1 the low bits give 1 xor 1, so the
      // result is 0.
      return (int) (value ^ (value >>> 32)) + priority.hashCode();
   }
}
