package app.core;

import types.Name;

/**
 * The rendering of a NamedSpan: the name it stands for and the style it is computed with.
 */
public final class NamedRenderable implements Renderable {
    public final Name name;
    public final Checks style;

    public NamedRenderable(Name name, Checks style) {
        this.name = name;
        this.style = style;
    }
}
