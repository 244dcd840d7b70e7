/*
 * Installs an APK file through the platform PackageInstaller on the IO dispatcher. A full-install
 * session is created, the file bytes are streamed into it, and the session is committed with a
 * PendingIntent that starts InstallApkService. InstallApkCoroutine wraps the extension so Java can
 * launch it as a suspending lambda.
 */
package app.install

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import com.evvano.service.InstallApkService
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InstallApksViewModel.installApk(apkFile: File) = withContext(Dispatchers.IO) {
    val context = getApplication<Application>().applicationContext
    val packageInstaller = context.packageManager.packageInstaller

    // simply build your package installerSession, and then install the package
    val sessionId = packageInstaller.createSession(
        PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    )

    // use closes the session after commit, and commit only hands the session to the system, so the
    // install result reaches the service later rather than coming back from this function.
    packageInstaller.openSession(sessionId).use { session ->

        apkFile.inputStream().use { inputStream ->
            session.openWrite("something", 0, -1).use { packageOutputStream ->
                inputStream.copyTo(packageOutputStream)
                // fsync forces the copied bytes to storage before the stream closes and the
                // session is committed.
                session.fsync(packageOutputStream)
            }
        }

        // From Android S on, a PendingIntent must state its mutability; FLAG_MUTABLE lets the
        // installer add its status extras to the Intent.
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            Intent(context, InstallApkService::class.java),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
            else 0)
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )

        session.commit(pendingIntent.intentSender)
    }

}

/** The form Java launches: installs apkFile through the view model. The continuation is unused. */
class InstallApkCoroutine(
    private val viewModel: InstallApksViewModel,
    private val apkFile: File,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.installApk(apkFile)
}
