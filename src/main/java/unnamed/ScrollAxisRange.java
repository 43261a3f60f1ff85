/*
 * Pairs two ey0 functions for a scroll value and its maximum. toString invokes both each time it
 * runs, so it prints current values, and it always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final ey0 value;
   public final ey0 maxValue;

   public ScrollAxisRange(ey0 value, ey0 maxValue) {
      super();
      this.value = value;
      this.maxValue = maxValue;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
      builder.append(((Number)this.value.invoke()).floatValue());
      builder.append(", maxValue=");
      builder.append(((Number)this.maxValue.invoke()).floatValue());
      builder.append(", reverseScrolling=false)");
      return builder.toString();
   }
}
