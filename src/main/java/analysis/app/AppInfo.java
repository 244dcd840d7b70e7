package analysis.app;

import analysis.types.TypeParameter;

/** What the program view knows of its classes (the view's appInfo); kept abstract until its rules are shown. */
public abstract class AppInfo {
    /** The answer this view gives for parameter, as AllInstantiatedStrategy keys it. */
    public abstract Object resolveParameter(TypeParameter parameter);

    /** The mode the synthesizer makes the contexts of program classes in; set by whoever builds the info. */
    public Object kind;
}
