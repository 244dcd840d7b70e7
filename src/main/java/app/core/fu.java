package app.core;

/** The shrunk settings type KeyFactoryProvider.applyTo stores into ny.A; no file shows its members. */
public class fu {
}
