package app.channel;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Wrapper class around a FileChannel.
 */
public final class FileChannelWriter implements Closeable {
  public final Path path;
  public FileChannel channel;
  public boolean opened;

  /**
   * Stores the path for use to open the FileChannel.
   */
  public FileChannelWriter(Path path) {
    this.path = path;
    opened = false;
  }

  public void open() throws IOException {
    if (opened) return; // already open

    // TRUNCATE_EXISTING discards an existing file's bytes, so writes starting at position 0
    // leave no stale tail behind.
    channel = FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
        StandardOpenOption.TRUNCATE_EXISTING);
    if (!channel.isOpen()) {
      throw new IllegalStateException("Unable to open Channel to " + path.toAbsolutePath());
    }
    opened = true;
  }

  @Override
  public void close() {
    try {
      if (!opened) return;
      channel.close();
    } catch (Throwable e) {
      // Closeable.close() is overridden without a throws clause, so a checked IOException from the
      // channel is rethrown unwrapped instead.
      throw sneakyThrow(e);
    }
  }

  /** @see FileChannel#position() */
  public long position() throws IOException {
    // Opening first lets a fresh writer report position 0 instead of failing on a null channel.
    open();
    return channel.position();
  }

  public void transferFrom(FileChannel inChannel, long start, long length)
      throws IOException {
    open();
    long transferredTotal = 0;
    // transferTo may move fewer bytes than asked, so the loop repeats from the advanced offset; a
    // length of 0 transfers nothing.
    while (transferredTotal != length) {
      long transferredThisPass = inChannel.transferTo(
          start + transferredTotal, length - transferredTotal, channel);
      transferredTotal += transferredThisPass;
    }
  }

  /** @see FileChannel#write(ByteBuffer) */
  public int write(ByteBuffer buffer) throws IOException {
    open();
    return channel.write(buffer);
  }

  // Rethrows the original exception unchanged, even when it is checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
