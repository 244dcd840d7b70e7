package config;

/** The mode a Spec is built under; DEFAULT unless set. */
public enum Mode {
    DEFAULT
}
