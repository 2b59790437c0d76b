/*
 * Iterator over a zzp list: the IndexedIterator base tracks the position within the list size, and
 * elementAt reads the element there.
 */
package app.analytics.schema;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ImmutableListIterator extends IndexedIterator {
   public final zzp list;

   public ImmutableListIterator(zzp list, int index) {
      super(list.size(), index);
      this.list = list;
   }

   @Override
   public final Object elementAt(int index) {
      return this.list.get(index);
   }
}
