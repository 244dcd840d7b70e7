package app.core;

/** The shrunk context KeyFactoryProvider.withKeyDerivation derives its new provider from. */
public interface cr {
    Object g(tm keyTemplate, kl0 input);
}
