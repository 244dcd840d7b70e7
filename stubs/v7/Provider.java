// Stands for javax.inject.Provider under its shrunk package (v7); the contract is the project's inject.Provider.
package v7;

public interface Provider<T> extends inject.Provider<T> {
}
