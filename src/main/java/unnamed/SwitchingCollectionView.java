/*
 * Collection view over one of two backing objects chosen by kind: jq1 when kind is 0 and e82
 * otherwise. Membership, clearing and size go straight to the backing object. For kind 0, remove
 * and the bulk removals first call c() on the backing jq1, and isEmpty and size read jq1 directly.
 * For other kinds, isEmpty, remove, removeAll and retainAll fall back to AbstractCollection, which
 * works through size() and iterator().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class SwitchingCollectionView extends AbstractCollection implements Collection,
  ed1 {
   public final Object backing;
   public final byte kind;

   public SwitchingCollectionView(Object backing, byte kind) {
      super();
      this.kind = kind;
      this.backing = backing;
   }

   /**
    * Adding directly is rejected for every kind.
    */
   public final boolean add(Object element) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Kind 0 always throws. Other kinds use AbstractCollection.addAll, which calls add per element,
    * so non-empty input throws and empty input returns false.
    */
   public final boolean addAll(Collection elements) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            elements.getClass();
            throw new UnsupportedOperationException();
         default:
            return super.addAll(elements);
      }
   }

   public final void clear() {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            ((jq1) backing).clear();
            break;
         default:
            ((e82) backing).clear();
            break;
      }
   }

   public final boolean contains(Object element) {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            jq1 values = (jq1) backing;
            // Membership is tested with containsValue, so the view matches the backing object's
            // values.
            return !(values).containsValue(element) ? false : true;
         default:
            e82 set = (e82) backing;
            return !(set).containsValue(element) ? false : true;
      }
   }

   public final boolean isEmpty() {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            jq1 values = (jq1)this.backing;
            return values.isEmpty();
         default:
            return super.isEmpty();
      }
   }

   public final Iterator iterator() {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            jq1 values = (jq1) backing;
            Objects.requireNonNull(values);
            Iterator iterator = new gq1(values, (byte) 2);
            return iterator;
         default:
            e82 set = (e82) backing;
            // The e82 iterator receives the set and an array of eight fresh ac3 instances, one per
            // slot.
            zb3[] iterators = new zb3[8];
            int i = 0;
            while (i < 8) {
               iterators[i] = new ac3((byte) 2);
               i = i + 1;
            }

            return new i82(set, iterators);
      }
   }

   public final boolean remove(Object element) {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            jq1 values = (jq1) backing;
            values.c();
            // A negative result from i(element) means absent and returns false without change;
            // otherwise l(pos) runs and true is returned.
            int pos = values.i(element);
            if (pos < 0) {
               return false;
            }
            values.l(pos);
            return true;
         default:
            return super.remove(element);
      }
   }

   public final boolean removeAll(Collection elements) {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            // c() runs on the backing jq1 before the inherited loop removes matching elements
            // through this view's iterator.
            Objects.requireNonNull(elements);
            ((jq1) backing).c();
            return super.removeAll(elements);
         default:
            return super.removeAll(elements);
      }
   }

   public final boolean retainAll(Collection elements) {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            elements.getClass();
            ((jq1) backing).c();
            return super.retainAll(elements);
         default:
            return super.retainAll(elements);
      }
   }

   public final int size() {
      byte kind = this.kind;
      Object backing = this.backing;
      switch (kind) {
         case 0:
            jq1 values = (jq1)backing;
            // Size is read straight from field i of jq1 or field f of e82, with no iteration.
            return values.i;
         default:
            e82 set = (e82)backing;
            return set.f;
      }
   }
}
