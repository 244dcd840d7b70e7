package app.install

import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallApksDeploySuspend(
 private val viewModel: InstallApksViewModel ,
 private val outputPath: Path 
) {

	/**
	 * Installs straight from outputPath; no Uri copy happens first.
	 */
	suspend fun invoke(): Unit {
		withContext(Dispatchers.IO) {InstallSessionCoroutine(viewModel, outputPath).invoke()}
	}
}
