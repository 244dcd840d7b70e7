package app.install

import android.app.Application
import android.net.Uri
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallApksSuspend(
 private val viewModel: InstallApksViewModel ,
 private val uri: Uri ,
 private val outputPath: Path 
) {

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
		if (Files.exists(outputPath)) {
						} else {
			Files.createFile(outputPath);
		}
		copy.getContentResolver().openInputStream(uri).use {
			// REPLACE_EXISTING is required because the target always exists by now; without it
			// Files.copy throws FileAlreadyExistsException.
			Files.copy(it, outputPath, StandardCopyOption.REPLACE_EXISTING)
		}
		// The install session starts only after the copy has completed.
		withContext(Dispatchers.IO) {InstallSessionCoroutine(viewModel,outputPath).invoke()}
	}
 
}
}
