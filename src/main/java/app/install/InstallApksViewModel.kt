/*
 * Holds the state of an install flow: live data for the install state, received broadcast intents
 * and a credentials pair, plus the chosen APK uri and file and a step counter. On creation it
 * registers a receiver with the shared a_2 instance under the "InstallUpdates" action, so each
 * broadcast there is forwarded into intentLiveData. The companion rewrites an APK into a layout
 * with dex/, manifest/ and root/ prefixes while dropping signature files. It also strips g0_2
 * instances from two validator lists through Unsafe. RethrowingExceptionHandler turns coroutine
 * failures back into thrown exceptions.
 */
package app.install

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.t_2
import com.google.common.collect.ImmutableList
import d1.a_2
import kotlinx.coroutines.CoroutineExceptionHandler
import com.android.tools.build.bundletool.validation.ResourceTableValidator as g0_2
import com.android.tools.build.bundletool.validation.AppBundleValidator as n_2
import com.android.tools.build.bundletool.validation.BundleModulesValidator as d_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Path
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InstallApksViewModel(application: Application) : AndroidViewModel(application) {
    enum class InstallState {
        STATE_NOT_STARTED,
        STATE_CONVERTING,
        STATE_CONVERTED,
        APP_INSTALLED,
        STATE_ERROR
    }

    /**
     * signAndInstall passes this to viewModelScope.launch, so a failure inside the launched
     * conversion is rethrown from the handler instead of being handled quietly.
     */
    @JvmField val exceptionHandler = RethrowingExceptionHandler()

    /**
     * The state starts at STATE_NOT_STARTED before any conversion has begun.
     */
    @JvmField val stateLiveData = t_2(InstallState.STATE_NOT_STARTED)
    @JvmField val intentLiveData = t_2<Intent>(null)
    /**
     * Starts as a pair of nulls, so readers get a Pair and not a null value.
     */
    @JvmField val credentialsLiveData = t_2<Pair<String?, String?>>(null to null)

    /**
     * Must be set before signAndInstall runs, because it reads this with !! and would throw
     * otherwise.
     */
    @JvmField var apkUri: Uri? = null
    @JvmField var apkFile: File? = null
    @JvmField var installStep = 0

    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Null intents are ignored; only non-null ones reach intentLiveData.
                intent?.let { intentLiveData.i(it) }
            }
        }
        val applicationContext = getApplication<Application>().applicationContext
        // Get or create the shared local broadcast instance
        val broadcastManager = synchronized(a_2.f) {
            // Creating the instance under the a_2.f lock means concurrent first calls build it
            // only once, and every later caller shares a_2.g.
            if (a_2.g == null) {
                a_2.g = a_2(applicationContext.applicationContext)
            }
            a_2.g
        }
        val filter = IntentFilter("InstallUpdates")
        // Register the receiver for every action of the filter
        synchronized(broadcastManager.b) {
            // The same record goes into the per-receiver list in b and into each per-action list
            // in c, so both maps point at a single registration.
            val record = a_2.c_2(receiver, filter)
            var receiverRecords = broadcastManager.b[receiver]
            if (receiverRecords == null) {
                receiverRecords = ArrayList(1)
                broadcastManager.b[receiver] = receiverRecords
            }
            receiverRecords.add(record)
            // This filter holds one action, "InstallUpdates", so the loop adds the record once
            // under that key.
            for (i in 0 until filter.countActions()) {
                val action = filter.getAction(i)
                var actionRecords = broadcastManager.c[action]
                if (actionRecords == null) {
                    actionRecords = ArrayList(1)
                    broadcastManager.c[action] = actionRecords
                }
                actionRecords.add(record)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun repackApk(
            viewModel: InstallApksViewModel,
            inputFile: Path,
            outputFile: Path,
        ) {
            // Entries are listed through ZipInputStream, but their bytes are read from a ZipFile
            // by name; both open the same input file.
            ZipInputStream(FileInputStream(inputFile.toFile())).use { zipIn ->
                ZipOutputStream(FileOutputStream(outputFile.toFile())).use { zipOut ->
                    ZipFile(inputFile.toFile()).use { origApk ->
                        var zipEntry = zipIn.nextEntry
                        while (zipEntry != null) {
                            when {
                                // For example, "classes2.dex" becomes "dex/classes2.dex", while
                                // "other.dex" fails this test and falls through to the root
                                // branch.
                                zipEntry.name.endsWith(".dex") && zipEntry.name.startsWith("classes") -> {
                                    zipOut.putNextEntry(ZipEntry("dex${File.separator}" + zipEntry.name))
                                }

                                zipEntry.name == "AndroidManifest.xml" -> {
                                    zipOut.putNextEntry(ZipEntry("manifest${File.separator}" + zipEntry.name))
                                }

                                // The res/, lib/, resources.pb and assets/ branches keep the entry
                                // name unchanged.
                                zipEntry.name.startsWith("res${File.separator}") -> {
                                    zipOut.putNextEntry(ZipEntry(zipEntry.name))
                                }

                                zipEntry.name.startsWith("lib${File.separator}") -> {
                                    zipOut.putNextEntry(ZipEntry(zipEntry.name))
                                }

                                zipEntry.name == "resources.pb" -> {
                                    zipOut.putNextEntry(ZipEntry(zipEntry.name))
                                }

                                zipEntry.name.startsWith("assets${File.separator}") -> {
                                    zipOut.putNextEntry(ZipEntry(zipEntry.name))
                                }

                                // Old apk signature files that shouldn't be there, Remove them.
                                zipEntry.name.endsWith(".RSA") -> {
                                    // Each skip branch must advance to the next entry before
                                    // continue, otherwise the loop would test the same entry again
                                    // forever.
                                    zipEntry = zipIn.nextEntry
                                    continue
                                }

                                zipEntry.name.endsWith(".SF") -> {
                                    zipEntry = zipIn.nextEntry
                                    continue
                                }

                                // The match is on the suffix alone, so "META-INF/MANIFEST.MF" is
                                // dropped wherever it sits.
                                zipEntry.name.endsWith(".MF") -> {
                                    zipEntry = zipIn.nextEntry
                                    continue
                                }

                                else -> {
                                    // Any other name gets a root prefix; for example,
                                    // "META-INF/services/x" becomes "root/META-INF/services/x".
                                    zipOut.putNextEntry(ZipEntry("root${File.separator}" + zipEntry.name))
                                }
                            }

                            // Add file to the new zip
                            val bytes = ByteArray(8192)
                            // A new ZipEntry carrying only the name is enough for ZipFile to find
                            // the data, which is then copied in 8192-byte chunks until read
                            // returns -1.
                            origApk.getInputStream(ZipEntry(zipEntry.name)).use { fileIn ->
                                var data = fileIn.read(bytes)
                                while (data != -1) {
                                    zipOut.write(bytes, 0, data)
                                    data = fileIn.read(bytes)
                                }
                            }
                            // The next putNextEntry call closes the entry written in this pass.
                            zipEntry = zipIn.nextEntry
                        }
                    }
                }
            }
        }

        /**
         * Removes the g0_2 validators from the validator lists held
         * in the static fields of n_2 and d_2.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun removeValidatorsFromLists() {
            // Java 17 refuses Field.set on a static final field: the write goes through Unsafe.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            // filter keeps the other validators in their original order, so a list that holds no
            // g0_2 is written back equal to the old one. Wrapping it again with
            // ImmutableList.copyOf keeps the field's declared type.
            run {
                // Get a reference to the field b within n_2
                val field = n_2::class.java.getDeclaredField("DEFAULT_BUNDLE_SUB_VALIDATORS")

                // Make it accessible
                field.isAccessible = true

                // Retrieve the information from the field
                val tagsByKey = field.get(null) as ImmutableList<*>

                // Filter out the instances of g0_2 in the list
                // and store the remaining ones in an ArrayList
                val newTagsByKey = tagsByKey.toList().filter { it !is g0_2 }

                // Update the field with the new list
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ImmutableList.copyOf(newTagsByKey))
            }

            // Same steps for MODULES_SUB_VALIDATORS. If the first block throws, for example
            // NoSuchFieldException, this second list is left unchanged.
            run {
                // Get a reference to the field d within d_2
                val field = d_2::class.java.getDeclaredField("MODULES_SUB_VALIDATORS")

                // Make it accessible
                field.isAccessible = true

                // Retrieve the information from the field
                val parsers = field.get(null) as ImmutableList<*>

                // Filter out the instances of g0_2 in the list
                // and store the remaining ones in an ArrayList
                val newParsers = parsers.toList().filter { it !is g0_2 }

                // Update the field with the new list
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ImmutableList.copyOf(newParsers))
            }
        }
    }

    /**
     * handleException throws the exception it receives, so it leaves the handler call as an error
     * instead of being logged or dropped.
     */
    class RethrowingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable): Unit =
            throw exception
    }
}
