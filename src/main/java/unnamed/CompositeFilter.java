/*
 * Fans one PackStatsWrapper out to several ResultListener instances. combine drops EMPTY entries
 * and then returns EMPTY when none remain, the sole listener when one remains, or a composite that
 * calls each one in list order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CompositeFilter implements ResultListener {
   private final List<ResultListener> filters;

   private CompositeFilter(List<ResultListener> filters) {
      // The list is wrapped read-only, so the set of listeners cannot change through this object
      // once built.
      this.filters = Collections.unmodifiableList(filters);
   }

   public static ResultListener combine(List<ResultListener> filters) {
      List<ResultListener> flatFilters = filters.stream().filter((filter) -> {
         return !filter.equals(EMPTY);
      }).collect(Collectors.toList());
      if (flatFilters.isEmpty()) {
         return EMPTY;
      } else {
         return flatFilters.size() == 1 ? flatFilters.get(0) : new CompositeFilter(flatFilters);
      }
   }

   @Override
   public void handle(PackStatsWrapper packStats) {
      for (ResultListener filter : this.filters) {
         filter.handle(packStats);
      }
   }
}
