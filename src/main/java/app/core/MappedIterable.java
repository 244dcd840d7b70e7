/*
 * Wraps source as a lazy sequence that pairs each traversal style with the stored Predicate.
 * forEach, iterator and spliterator each wrap the source's own traversal in FilteredAction,
 * TransformingIterator or FilteringSpliterator. Nothing is copied, and the predicate is not
 * applied when the object is built.
 */
package app.core;

import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import sequences.SequenceBase;

public final class MappedIterable extends SequenceBase {
   public final Iterable source;
   public final Predicate mapper;

   public MappedIterable(Iterable source, Predicate mapper) {
      super(1);
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final void forEach(Consumer action) {
      // getClass() serves as an early null check: a null action throws NullPointerException before
      // the source is touched.
      action.getClass();
      FilteredAction mappedAction = new FilteredAction(this.mapper, action);
      this.source.forEach(mappedAction);
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator = this.source.iterator();
      iterator.getClass();
      Predicate mapper = this.mapper;
      mapper.getClass();
      return new TransformingIterator(iterator, mapper);
   }

   @Override
   public final Spliterator spliterator() {
      Spliterator spliterator = this.source.spliterator();
      spliterator.getClass();
      Predicate mapper = this.mapper;
      mapper.getClass();
      return new FilteringSpliterator(spliterator, mapper);
   }
}
