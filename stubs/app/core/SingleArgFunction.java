// Stands for kotlin.jvm.functions.Function1, whose invoke the shrunk code calls formatElement.
package app.core;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1 {
    Object formatElement(Object element);

    @Override
    default Object invoke(Object element) {
        return formatElement(element);
    }
}
