/*
 * Hands out Element objects from a list, first through an iterator bounded by the list's size and
 * then by creating new elements with rising indexes that share context, sink and the first
 * element's template. The constructor and addNew rebuild listView and then call reindex, which
 * builds the iterator from listView.
 */
package app.core;

import analysis.types.ResolveContext;
import java.util.List;
import java.util.function.Predicate;
import templates.ElementTemplate;

public final class ElementList {
   public LimitedIterator iterator;
   public final List elements;
   public final ResolveContext context;
   public final CollectionUtil sink;
   public int nextIndex;
   public ElementTemplate template;
   public com.google.android.gms.internal.measurement.d9_2 listView;

   public ElementList(List elements, ResolveContext context, CollectionUtil sink, int offset) {
      this.elements = elements;
      this.context = context;
      this.sink = sink;
      // Indexes continue past the initial elements: 3 elements with offset 10 give nextIndex 13
      // for the first new element.
      this.nextIndex = elements.size() + offset;
      if (elements.size() > 0) {
         // With an empty initial list template stays null, so every element made later gets a null
         // template.
         this.template = ((Element)elements.get(0)).template;
      }

      int loaded = Constants.LOADED;
      elements.getClass();
      this.listView = new com.google.android.gms.internal.measurement.d9_2(elements);
      this.reindex();
   }

   public final Element addNew() {
      int index = this.nextIndex++;
      ElementTemplate template = this.template;
      ResolveContext context = this.context;
      CollectionUtil sink = this.sink;
      Element element = new Element(index, context, sink, template);
      List elements = this.elements;
      elements.add(element);
      int loaded = Constants.LOADED;
      elements.getClass();
      this.listView = new com.google.android.gms.internal.measurement.d9_2(elements);
      this.reindex();
      return element;
   }

   public final Element nextMatching(Predicate predicate) {
      Element element;
      // An available element is returned at once; otherwise the loop keeps going until one passes
      // predicate, which is then returned even though unavailable.
      do {
         if (this.iterator.hasNext()) {
            element = (Element)this.iterator.next();
         } else {
            // Once the iterator is exhausted a new element is created here; iterator is not
            // rebuilt, so later calls keep creating elements until addNew or reindex runs.
            int index = this.nextIndex++;
            ElementTemplate template = this.template;
            ResolveContext context = this.context;
            CollectionUtil sink = this.sink;
            element = new Element(index, context, sink, template);
            List elements = this.elements;
            elements.add(element);
            int loaded = Constants.LOADED;
            this.listView = new com.google.android.gms.internal.measurement.d9_2(elements);
         }

         if (element.isAvailable()) {
            return element;
         }
      } while(!predicate.test(element));

      return element;
   }

   public final Element next() {
      return (Element)this.iterator.next();
   }

   public final void reindex() {
      com.google.android.gms.internal.measurement.d9_2 view = this.listView;
      int size = this.elements.size();
      int loaded = Constants.LOADED;
      view.getClass();
      boolean valid;
      if (size >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      Constants.checkArgument("limit is negative", valid);
      this.iterator = new LimitedIterator(size, view);
   }
}
