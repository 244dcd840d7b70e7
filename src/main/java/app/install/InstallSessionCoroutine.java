/*
 * Writes the .apk entries and sources/ entries of an archive into one PackageInstaller session,
 * then commits it. A ZipInputStream walks the archive to find entry names, and a ZipFile on the
 * same path supplies the bytes of each chosen entry. Each entry is written under its base file
 * name. The commit carries a PendingIntent aimed at InstallApkService, which receives the
 * installer's status later. Streams and the session are closed innermost first, and any error
 * caught is passed to closeFinally with each resource. invokeSuspend never suspends, so all of
 * this I/O blocks the dispatcher the caller chose.
 */
package app.install;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import com.evvano.service.InstallApkService;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import coroutines.CoroutineIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import util.CloseableUtils;

@DebugMetadata(c = "com.evvano.ui.fragment.InstallApksViewModel$installApksInternal$2", f = "InstallApksViewModel.kt", l = {}, m = "invokeSuspend")
public final class InstallSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The archive to install; it is opened twice, once as a ZipFile and once as a plain stream.
    public final Path apkPath;

    // Supplies the application context used to reach PackageInstaller and to build the
    // PendingIntent.
    public final InstallApksViewModel viewModel;

    public InstallSessionCoroutine(final InstallApksViewModel viewModel, Path apkPath, Continuation continuation) {
        super(2, continuation);

        this.apkPath = apkPath;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Continuation<?> continuation2 = continuation;
        // Copies the captured view model and path into a new instance bound to the given
        // continuation; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new InstallSessionCoroutine(this.viewModel, this.apkPath, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any file is opened.
            CoroutineIntrinsics.throwOnFailure(result);
            Path apkPath = this.apkPath;
            Log.d("ConfigAabViewModel", "Installing " + apkPath.toAbsolutePath());
            Context applicationContext = this.viewModel.getApplication().getApplicationContext();
            PackageInstaller packageInstaller = applicationContext.getPackageManager().getPackageInstaller();
            ZipFile zipFile = new ZipFile(apkPath.toFile());
            FileInputStream apksStream = new FileInputStream(apkPath.toFile());
            Throwable apksError = null;
            try {
                ZipInputStream zipStream = new ZipInputStream(apksStream);
                Throwable zipError = null;
                try {
                    PackageInstaller.Session session = packageInstaller.openSession(
                            packageInstaller.createSession(new PackageInstaller.SessionParams(1)));
                    Throwable sessionError = null;
                    try {
                        // getNextEntry returns null after the last entry, which ends the loop.
                        Ref.ObjectRef entry = new Ref.ObjectRef();
                        entry.element = zipStream.getNextEntry();
                        while (entry.element != null) {
                            String entryName = ((ZipEntry) entry.element).getName();
                            // only .apk entries and entries under sources/ are written to the session
                            if (entryName.endsWith(".apk") || entryName.startsWith("sources/")) {
                                // Bytes are read from ZipFile by entry name, not from zipStream,
                                // so the stream is used only to list names.
                                InputStream inputStream = zipFile.getInputStream(new ZipEntry(((ZipEntry) entry.element).getName()));
                                Throwable inputError = null;
                                try {
                                    String name = ((ZipEntry) entry.element).getName();
                                    // Only the part after the last slash names the session file,
                                    // e.g. splits/base-master.apk becomes base-master.apk. A name
                                    // with no slash is kept whole.
                                    int slash = name.lastIndexOf("/");
                                    if (slash != -1) {
                                        name = name.substring(slash + 1, name.length());
                                    }
                                    // The length comes from the entry header. ZipEntry.getSize
                                    // returns -1 when the header lacks it, and openWrite accepts
                                    // -1 as unknown length.
                                    OutputStream outputStream = session.openWrite(name, 0L, ((ZipEntry) entry.element).getSize());
                                    Throwable outputError = null;
                                    try {
                                        Log.d("ConfigAabFragment",
                                                "write session for " + ((ZipEntry) entry.element).getName() + " started");
                                        // Copies in 1024-byte chunks; read returns -1 at the end
                                        // of the entry, and the <= 0 test stops on it.
                                        byte[] buffer = new byte[1024];
                                        while (true) {
                                            int read = inputStream.read(buffer);
                                            if (read <= 0) {
                                                break;
                                            }
                                            outputStream.write(buffer, 0, read);
                                        }
                                        Log.d("ConfigAabFragment",
                                                "write session for " + ((ZipEntry) entry.element).getName() + " complete");
                                        // fsync forces this entry's bytes to storage before its
                                        // stream is closed and the next entry starts.
                                        session.fsync(outputStream);
                                    } catch (Throwable e) {
                                        outputError = e;
                                        throw e;
                                    } finally {
                                        CloseableUtils.closeFinally(outputStream, outputError);
                                    }
                                } catch (Throwable e) {
                                    inputError = e;
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(inputStream, inputError);
                                }
                            }
                            // The next entry is fetched only after the current entry's input and
                            // output streams are closed.
                            entry.element = zipStream.getNextEntry();
                        }
                        // FLAG_MUTABLE is required on API 31 and above because the installer adds
                        // status extras to the intent.
                        session.commit(PendingIntent.getService(applicationContext, 0,
                                new Intent(applicationContext, InstallApkService.class),
                                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0))
                                .getIntentSender());
                    } catch (Throwable e) {
                        sessionError = e;
                        throw e;
                    } finally {
                        // The session is closed after commit. An error while writing closes it
                        // without any commit.
                        CloseableUtils.closeFinally(session, sessionError);
                    }
                } catch (Throwable e) {
                    zipError = e;
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(zipStream, zipError);
                }
            } catch (Throwable e) {
                apksError = e;
                throw e;
            } finally {
                CloseableUtils.closeFinally(apksStream, apksError);
            }
            // Returning Unit means only that the session was committed; the install outcome
            // arrives later at InstallApkService.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the zip or the installer reach the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and continuation and runs it at once, with
        // Unit as the resume value.
        return ((InstallSessionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
