package app.core;

public final class ProviderFactory extends AbstractParser {

    @Override
    public final Object parsePartial(CodedInput input, Extensions extensions) {
        return new WireMessage(input, extensions);
    }
}
