/*
 * A number node holding a Double with a priority node. The canonical string, equality and hash use
 * the value and the priority, while ordering uses the value alone.
 */
package app.values;

import com.google.android.gms.common.api.internal.GameTitle;
import util.Checks;

public final class DoubleValue extends Node {
   public final Double value;

   public DoubleValue(Double value, ViewCache priorityNode) {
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
      // The priority is checked here; the constructor does not check it.
      Checks.require(GameTitle.isValidPriority(priorityNode));
      return new DoubleValue(value, priorityNode);
   }

   @Override
   public String canonicalString(ViewCache.ChildKey suffix) {
      return prefix(suffix) + "number:" + Checks.format(value);
   }

   @Override
   public int compareTo(Node other) {
      // Comparing with a node of any other class throws ClassCastException.
      DoubleValue otherDouble = (DoubleValue) other;
      return value.compareTo(otherDouble.value);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof DoubleValue)) {
         return false;
      } else {
         DoubleValue otherDouble = (DoubleValue) other;
         // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
         // hashCode.
         return value.equals(otherDouble.value) && priority.equals(otherDouble.priority);
      }
   }

   @Override
   public int hashCode() {
      return value.hashCode() + priority.hashCode();
   }
}
