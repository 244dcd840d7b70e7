package app.core;

import java.util.Collection;
import model.Container;
import model.Section;

/**
 * Where FunctionFactory's kind 10 gathers elements from: loose elements, a container, a section and
 * nested containers; any but the elements may be null.
 */
public class ContentSources {
    public Collection elements;
    public Container container;
    public Section section;
    public Collection containers;
}
