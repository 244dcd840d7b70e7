/*
 * Consumer that prints one labelled block into a shared StringBuilder for each String it receives.
 * Mode 0 prints the source's type parameters under KmTypeParameter. Any other mode prints the
 * properties held in the source's ClassEditor.entries extension under KmProperty.
 */
package app.core;

import java.util.function.Consumer;

import model.PropertyAppender;
import model.TypeParameterAppender;

public final class StringAppender implements Consumer
{
    public final int mode;
    public final StringBuilder builder;
    public final MetadataNode source;

    public StringAppender(final StringBuilder builder, final MetadataNode source, final int mode) {
        this.mode = mode;
        this.builder = builder;
        this.source = source;
    }

    @Override
    public void accept(final Object element) {
        switch (this.mode) {
            case 0: {
                MetadataPrinter.printEntries((String)element, "KmTypeParameter", this.builder, this.source.typeParameters, new TypeParameterAppender(1, this.builder));
                return;
            }
            default: {
                Checks.checkNotNullParameter(this.source, "<this>");
                // The extension is cast to PropertyExtensions, so a source holding another type
                // there throws ClassCastException.
                MetadataPrinter.printEntries((String)element, "KmProperty", this.builder, ((PropertyExtensions) this.source.getExtension(ClassEditor.entries)).properties, new PropertyAppender(2, this.builder));
                return;
            }
        }
    }
}
