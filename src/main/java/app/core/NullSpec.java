package app.core;

/** The type of the null value; NullableType.wrap leaves it as it is. */
public abstract class NullSpec extends RefTypeSpec {
}
