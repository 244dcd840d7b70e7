package app.core;

/**
 * Why a lookup or an invoke was rejected; a fault is only ever described, through toString.
 */
public abstract class Fault {
}
