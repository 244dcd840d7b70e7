package app.install

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveConvertedApkSuspend(
 private val viewModel: InstallApksViewModel ,
 private val context: Context ,
 private val uri: Uri 
) {

	suspend fun invoke(): Unit {
		// Both streams are closed even when copying throws.
		FileInputStream(viewModel.apkFile).use { input ->
			context.getContentResolver().openOutputStream(uri).use { output ->
				input.copyTo(output!!)
			}
		}
		// Toast needs the main thread, hence Dispatchers.Main; it shows only after the copy
		// succeeded.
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
