package app.core;

public final class SimpleFactory extends AbstractParser {

    @Override
    public final Object parsePartial(CodedInput input, Extensions extensions) {
        return new Coordinates(input);
    }
}
