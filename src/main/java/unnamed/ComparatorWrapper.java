/*
 * Presents a ListSource's lists as RestrictedLists, ordered by one comparator and filtered by one
 * shared restriction. getList creates the wrapper for an id the first time it is asked for, caches
 * it by id, and also keeps it in a list. setRestriction uses that list to push later changes to
 * every wrapper made so far. All other queries go straight to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ComparatorWrapper implements Restrictable, ListSource {

   public ComparatorWrapper(final ListSource delegate, final Comparator comparator, final Restriction restriction) {
      this.delegate = delegate;
      this.comparator = comparator;
      this.restriction = restriction;
   }

   public ComparatorWrapper(final ListSource delegate, final Comparator comparator) {
      this(delegate, comparator, null);
   }

   @Override
   public void setRestriction(final Restriction restriction) {
      // Equal restrictions, including two nulls, change nothing and notify no wrapper.
      if (!Objects.equals(restriction, this.restriction)) {
         // Clearing the restriction to null counts as LESS_RESTRICTIVE; otherwise the new
         // restriction reports how it differs from the old one.
         final RestrictionChange diff = restriction != null ? restriction.compareWith(this.restriction) : RestrictionChange.LESS_RESTRICTIVE;
         this.restriction = restriction;
         // Looping over a snapshot array keeps the loop unaffected if a wrapper is added to the
         // list while wrappers are being updated.
         final RestrictedList[] arr = (RestrictedList[]) wrappers.toArray(new RestrictedList[wrappers.size()]);
         for (final RestrictedList w : arr) {
            w.setRestriction(restriction, diff);
         }
      }
   }

   @Override
   public Object getOwner() {
      return delegate.getOwner();
   }

   @Override
   public ObservableCollection getList(final Object id) {
      // Ids that isWrapped rejects are served by the delegate directly and are not cached; in this
      // class every id is wrapped.
      if (isWrapped(id)) {
         RestrictedList list = (RestrictedList) wrapperMap.get(id);
         if (list == null) {
            // The delegate's list for a wrapped id must be an ObservableList, or this cast throws.
            final ObservableList m = (ObservableList) delegate.getList(id);
            list = new RestrictedList(m, comparator, restriction);
            wrapperMap.put(id, list);
            wrappers.add(list);
         }
         return list;
      }
      return delegate.getList(id);
   }

   @Override
   public boolean hasList(final Object id) {
      return delegate.hasList(id);
   }

   protected boolean isWrapped(final Object id) {
      return true;
   }

   @Override
   public boolean isReadOnly(final Object id) {
      return delegate.isReadOnly(id);
   }

   private final ListSource delegate;
   private Comparator comparator;
   private Restriction restriction;
   private final Map wrapperMap = new HashMap();
   private final List wrappers = new ArrayList();
}
