/*
 * Callable that runs one of two jobs chosen by mode, using first and second as its inputs. Mode 0
 * compiles one module through a ResourceCompiler.Job in three steps and returns what finish gives.
 * Any other mode takes a FileChange's origin and content, wraps them with the FileUpdater in
 * androidx.emoji2.text.h_2, hands that to Reporter.report through RunnableAdapter and returns
 * null.
 */
package app.dispatch3;

import analysis.types.FileUpdater;

import app.core.Reporter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import apksig.ModuleContext;
import app.files.FileChange;
import app.filter.RunnableAdapter;
import app.origin.OriginRef;
import app.span.SpanBase;

public final class SwitchCallable implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;

    public SwitchCallable(Object data, int operation, Object values) {
        this.mode = operation;
        this.first = data;
        this.second = values;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                ResourceCompiler.Job splitter = (ResourceCompiler.Job) first;
                ModuleContext split = (ModuleContext) second;
                try {
                    // prepare yields an intermediate file that compile reads to produce the
                    // compressed output.
                    Path tempFile = splitter.prepare(split);
                    Path compressed = splitter.compile(split, tempFile);
                    // The intermediate file is removed once compile has returned; finish receives
                    // only the compressed path.
                    Files.delete(tempFile);
                    return splitter.finish(split, compressed);
                } catch (IOException e) {
                    // This call declares no checked exceptions, so the I/O failure is wrapped to
                    // pass through it.
                    throw new UncheckedIOException(e);
                }
            default:
                FileUpdater updater = (FileUpdater) first;
                FileChange updatedFile = (FileChange) second;
                OriginRef originRef = updatedFile.origin();
                byte[] content = updatedFile.content();
                androidx.emoji2.text.h_2 modifier = new androidx.emoji2.text.h_2(3, updater, originRef, content);
                Reporter.report(originRef, SpanBase.DEFAULT,
                        new RunnableAdapter(3, modifier));
                return null;
        }
    }
}
