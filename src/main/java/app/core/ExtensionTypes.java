package app.core;

/** Extension type of the JVM extension of Kotlin types. */
public final class ExtensionTypes {
    public static final ExtensionType TYPE = new ExtensionType(PlatformTypeExtension.class);
}
