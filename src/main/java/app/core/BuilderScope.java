package app.core;

/** Writer of one Kotlin contract effect: holds the Effect builder its expression callbacks fill. */
public class BuilderScope extends WriterResult {
    public final MessageBuilder6 builder = new MessageBuilder6();
}
