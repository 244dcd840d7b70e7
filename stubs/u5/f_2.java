// Stand-in for Guava's Closer under its shrunk name: hands on to com.google.common.io.Closer.
package u5;

import com.google.common.io.Closer;

import java.io.Closeable;
import java.io.IOException;

public final class f_2 implements Closeable {
    private final Closer closer = Closer.create();

    /** create. */
    public static f_2 a() {
        return new f_2();
    }

    /** register: closed when this is closed, last registered first. */
    public <C extends Closeable> C d(C closeable) {
        return closer.register(closeable);
    }

    @Override
    public void close() throws IOException {
        closer.close();
    }
}
