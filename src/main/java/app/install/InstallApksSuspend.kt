/*
 * Copies the content behind a Uri into outputPath and then installs that file. InstallApksSuspend
 * only moves the work onto the IO dispatcher. CopyApkSuspend makes sure the target file exists,
 * streams the Uri's content into it, and then runs InstallSessionCoroutine on the same path.
 */
package app.install

import android.app.Application
import android.net.Uri
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallApksSuspend(
 private val viewModel: InstallApksViewModel ,
 private val uri: Uri ,
 private val outputPath: Path 
) : suspend (CoroutineScope) -> Unit {
	/** The form Java launches: the trailing continuation is unused. */
	constructor(viewModel: InstallApksViewModel, uri: Uri, outputPath: Path, continuation: Continuation<*>?) : this(viewModel, uri, outputPath)
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend fun invoke(): Unit {
		withContext(Dispatchers.IO) {CopyApkSuspend(viewModel,uri,outputPath).invoke()}
	}

class CopyApkSuspend(
 private val viewModel: InstallApksViewModel ,
 private val uri: Uri ,
 private val outputPath: Path 
) {

	suspend fun invoke(): Unit {
		val copy = viewModel.getApplication<Application>().applicationContext;
		// A missing target is created first; an existing one is left for the copy below to
		// replace.
		if (Files.exists(outputPath)) {
						} else {
			Files.createFile(outputPath);
		}
		copy.getContentResolver().openInputStream(uri).use {
			// REPLACE_EXISTING makes the copy overwrite whatever outputPath already holds instead
			// of failing because the file exists.
			Files.copy(it, outputPath, StandardCopyOption.REPLACE_EXISTING)
		}
		// The install starts only after the copy has returned and the input stream is closed, so
		// the session reads the complete file.
		withContext(Dispatchers.IO) {InstallSessionCoroutine(viewModel,outputPath,null).invokeSuspend(Unit)}
	}
 
}
}
