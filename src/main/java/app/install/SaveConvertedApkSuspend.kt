/*
 * Writes viewModel.apkFile to a Uri the caller supplies, then shows a "File saved" toast.
 */
package app.install

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveConvertedApkSuspend(
 private val viewModel: InstallApksViewModel ,
 private val context: Context ,
 private val uri: Uri 
) : suspend (CoroutineScope) -> Unit {
	/** The form Java launches: the trailing continuation is unused. */
	constructor(viewModel: InstallApksViewModel, context: Context, uri: Uri, continuation: Continuation<*>?) : this(viewModel, context, uri)
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend fun invoke(): Unit {
		// Both streams are closed by use even if the copy throws, and in that case the toast below
		// is never shown.
		FileInputStream(viewModel.apkFile).use { input ->
			context.getContentResolver().openOutputStream(uri).use { output ->
				input.copyTo(output!!)
			}
		}
		// The toast is shown on Dispatchers.Main, since the copy may have run on a background
		// thread.
		withContext(Dispatchers.Main) {SavedToastSuspend(context).invoke()}
	}

class SavedToastSuspend(
 private val context: Context 
) {

	suspend fun invoke(): Unit {
		Toast.makeText(context, "File saved", Toast.LENGTH_SHORT).show()
	}
	
}
}
