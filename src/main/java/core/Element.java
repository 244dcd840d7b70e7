package core;

/**
 * One element of a core.Table, in the protobuf builder style: buildPartial() gives the element as
 * it stands, and isInitialized() says whether all its required parts are set.
 */
public interface Element {
    Element buildPartial();

    boolean isInitialized();
}
