package app.proto2;

import java.io.IOException;

/** The shrunk name of InvalidProtocolBufferException; the reads throw this one. */
public final class j0_2 extends InvalidProtocolBufferException {
    public j0_2(String description) {
        super(description);
    }

    public j0_2(IOException e) {
        super(e);
    }
}
