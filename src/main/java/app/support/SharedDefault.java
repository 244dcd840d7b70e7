package app.support;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text codec that buffer table readers share; installed once, on first use. */
public final class SharedDefault {
    /** The shared instance, null until a reader installs it. */
    public static SharedDefault instance;

    public final Charset charset;

    /** A null charset means UTF-8. */
    public SharedDefault(Charset charset) {
        this.charset = charset != null ? charset : StandardCharsets.UTF_8;
    }
}
