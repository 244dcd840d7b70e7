// Stands for Firebase's ComponentFactory under its shrunk name (e6.f_2): p is create, given the shrunk container.
package e6;

import firebase.components.ComponentFactory;
import firebase.components.ScopedComponentContainer;
import firebase.components.u_2;

public interface f_2<T> extends ComponentFactory<T> {
    Object p(u_2 container);

    @Override
    default Object create(ScopedComponentContainer container) {
        return p(u_2.of(container));
    }
}
