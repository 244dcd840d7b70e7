package app.core;

/** Something placed at a position of the output, which depends on the output mode. */
public interface Positioned {
    long positionIn(OutputMode mode);
}
