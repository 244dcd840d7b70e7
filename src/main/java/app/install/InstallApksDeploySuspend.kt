/*
 * Runs InstallSessionCoroutine for an APK already written to outputPath, on the IO dispatcher. It
 * is a suspend function over CoroutineScope so Java can launch it, and the scope argument is
 * ignored.
 */
package app.install

import java.nio.file.Path
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallApksDeploySuspend(
 private val viewModel: InstallApksViewModel ,
 private val outputPath: Path 
) : suspend (CoroutineScope) -> Unit {
	/** The form Java launches: the trailing continuation is unused. */
	constructor(viewModel: InstallApksViewModel, outputPath: Path, continuation: Continuation<*>?) : this(viewModel, outputPath)
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend fun invoke(): Unit {
		// The null passed here fills InstallSessionCoroutine's trailing continuation slot.
		withContext(Dispatchers.IO) {InstallSessionCoroutine(viewModel, outputPath, null).invokeSuspend(Unit)}
	}
}
