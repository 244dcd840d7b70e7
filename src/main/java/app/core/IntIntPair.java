package app.core;

/** A pair of two ints read without boxing. */
public interface IntIntPair {
   int getFirst();

   int getSecond();
}
