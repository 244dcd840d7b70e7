// Stands for the data-transport's BackendRegistry (an upload service, not rebuilt): the backend of a name, null when none is registered.
package backends;

public interface BackendRegistry {
    Backend get(String name);
}
