/*
 * Interface that combines Named, Scoped and Printable and declares no members of its own.
 */
package app.core;

public interface Symbol extends Named, Scoped, Printable {
}
