/*
 * Abstract callback with enter, exit and visit hooks; none takes arguments or returns a value.
 */
package app.core;

public abstract class Visitor2 {

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onVisit();
}
