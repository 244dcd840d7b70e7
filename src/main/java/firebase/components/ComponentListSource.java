/*
 * Supplies the component list for a given ComponentRegistrar.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentListSource {
    List<Component<?>> getComponents(ComponentRegistrar componentRegistrar);
}
