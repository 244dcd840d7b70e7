package analysis.types;

/** A key under which one entry is registered once. */
public class RegistrationKey {
}
