/*
 * Converts a split-APK archive read from a content URI into one universal APK, working inside the
 * cache subdirectory "extracted". The archive is copied in and unzipped. Each extracted .apk, and
 * each file in a "sources" folder, is run through the bundled aapt2 to get proto format. Each
 * manifest is then rewritten and repacked as a module zip. These zips are built into a bundle,
 * which the APK-set builder turns into a UNIVERSAL set. That set is unzipped and universal.apk is
 * published on the view model. invokeSuspend must be the entry point, since it posts the
 * converting state before the IO work starts.
 */
package app.install

import android.app.Application
import android.net.Uri
import android.util.Log
import com.google.common.base.Preconditions
import com.google.common.io.Closer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintStream
import java.io.StringWriter
import java.io.UncheckedIOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Optional
import java.util.Scanner
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.filter.y_2
import s5.i1_2
import s5.k1_2
import apksig.b0_2
import apksig.b3_2
import apksig.d1_2
import apksig.s2_2
import apksig.w_2
import apksig.x_2
import app.util2.MiscUtils

/**
 * Holds the view model, whose state and apkFile it updates, and the source URI; config is passed
 * unchanged to the APK-set builder as an optional setting.
 */
internal class ConvertToApkAction(
    private val viewModel: InstallApksViewModel,
    private val uri: Uri,
    private val config: s2_2,
) {
    /**
     * Any exception thrown by convertWorker reaches the caller, so STATE_CONVERTED is posted only
     * after a full successful run.
     */
    suspend fun invokeSuspend() {
        viewModel.stateLiveData.i(InstallApksViewModel.InstallState.STATE_CONVERTING)
        withContext(Dispatchers.IO) {
            convertWorker()
        }
    }

    private suspend fun convertWorker() {

        val context = viewModel.getApplication<Application>().applicationContext


        val externalFileName = "extracted"
        // All intermediate and final files live under cacheDir/extracted, so every run shares and
        // first wipes the same directory.
        val externalDir = context.cacheDir

        // Create the file object
        val extractedDir = File(externalDir, externalFileName)
        // Clear anything left over from a previous conversion
        extractedDir.walkBottomUp().forEach {
            // walkBottomUp visits children before their parents, so each directory is already
            // empty when deleted; the root itself is removed too and recreated below.
            it.delete()
        }
        extractedDir.mkdirs()
        val file = File(extractedDir, "file.apks")
        if (!Files.exists(file.toPath())) {
            Files.createFile(file.toPath())
        }

        // Copies the full URI content into file.apks, replacing whatever is there.
        context.getContentResolver().openInputStream(uri).use { inputStream ->
            Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        val inputFile = file.toPath().toFile()
        // Entries land directly in extractedDir, beside file.apks.
        MiscUtils.unzipFile(inputFile, extractedDir)


        val classesJarPaths = mutableListOf<Path>()
        // && binds tighter than ||, so this keeps files ending in ".apk" or any file whose parent
        // is named "sources"; the walk is recursive, and file.apks is skipped because its
        // extension is "apks".
        val dexFiles: List<File> = extractedDir.walkTopDown()
            .filter { it.isFile && it.name.substringAfterLast(".", "") == "apk" || it.isFile && it.parentFile!!.name == "sources" }
            .toList()

        // Strips the suffix only when present, so a file under "sources" without ".apk" keeps its
        // full name.
        fun String.customRemove(str: String): String {
            return if (this.endsWith(str)) {
                this.removeSuffix(str)
            } else {
                this
            }
        }
        // Output names drop the extension and every non-alphanumeric character, e.g.
        // "split_config.arm64_v8a.apk" becomes "splitconfigarm64v8a"; two inputs differing only in
        // punctuation map to the same path.
        val pathWithPackageName =
            dexFiles.map { file ->
                val path = file.name.customRemove(".apk").replace("[^a-zA-Z\\d]".toRegex(), "")
                File(extractedDir, path)
            }
        val protoFiles = mutableListOf<File>()
        // Convert every APK to aapt2's proto format
        for ((index, qqt) in pathWithPackageName.withIndex()) {
            val inputPath = dexFiles[index].toPath()
            val outputPath = qqt.toPath()
            val aapt2ExecutablePath =
                File(context.applicationInfo.nativeLibraryDir, "libaapt2.so").absolutePath

            val processBuilder = ProcessBuilder()
            val errorOutput = StringWriter()
            var hasErrors = false

            // Builds "libaapt2.so convert <input> -o <output> --output-format proto" with absolute
            // paths.
            val args = mutableListOf<String>()
            args.add(aapt2ExecutablePath)
            args.add("convert")
            args.add(inputPath.toAbsolutePath().toString())
            args.add("-o")
            args.add(outputPath.toAbsolutePath().toString())
            args.add("--output-format")
            args.add("proto")

            processBuilder.command(args)

            val process = processBuilder.start()
            val errorStream = process.errorStream
            val scanner = Scanner(errorStream)
            // stderr is read to its end before waitFor; success is judged only by whether any line
            // contains "error:", not by the exit code.
            while (scanner.hasNextLine()) {
                val errorLine = scanner.nextLine()
                if (errorLine.contains("error:")) {
                    hasErrors = true
                }
                errorOutput.append(errorLine).append(System.lineSeparator())
            }
            process.waitFor()
            // Fail if aapt2 reported any errors.
            if (hasErrors) {
                // The message carries every stderr line, not only the error lines.
                throw Exception(errorOutput.toString())
            }
            protoFiles.add(qqt)
        }

        // Starts at Int.MAX_VALUE so any value found replaces it; with values 24 and 21 it ends at
        // 21, and it stays MAX_VALUE when no manifest gives one.
        var bestVersion = Int.MAX_VALUE

        for (cvvs in protoFiles) {
            val zipFile = ZipFile(cvvs)
            for (zipEntry in zipFile.entries()) {
                zipFile.getInputStream(zipEntry).use { input ->
                    if (zipEntry.name == "AndroidManifest.xml") {
                        val compiledDexEntryValue = input.readBytes()

                        try {
                            // Parse failures in this first pass are only logged, while the same
                            // parse in the second pass is not caught and aborts the conversion.
                            val apkI = n1.b_2.s0_2.D.e(compiledDexEntryValue) as n1.b_2.s0_2

                            val apkR = x_2(e2.o_2(apkI), f2.b_2.a())
                            apkR.r().ifPresent { minSdk ->
                                bestVersion = minOf(bestVersion, minSdk)
                            }
                        } catch (cde: Exception) {
                            Log.e("ConfigAabViewModel", "testx $cde")

                        }
                    }
                }
            }
        }
        for (cvvs in protoFiles) {
            // The rewritten archive is written beside the proto file with "new" appended, e.g.
            // ".../basemaster" to ".../basemasternew".
            val newZip = File(cvvs.absolutePath + "new")
            val zipFile = ZipFile(cvvs)
            ZipOutputStream(FileOutputStream(newZip)).use { outputStream ->
                for (zipEntry in zipFile.entries()) {
                    zipFile.getInputStream(zipEntry).use { input ->
                        val name = zipEntry.name
                        // Each entry is re-added under its old name as a fresh ZipEntry, so the
                        // stream records its size and compression anew.
                        outputStream.putNextEntry(ZipEntry(name))
                        if (name == "AndroidManifest.xml") {
                            Log.d("ConfigAabViewModel", cvvs.name)

                            val compiledDexEntryValue = input.readBytes()

                            val apkI = n1.b_2.s0_2.D.e(compiledDexEntryValue) as n1.b_2.s0_2

                            val apkReaderImpl1: y1.s_2 = x_2(e2.o_2(apkI), f2.b_2.a())
                            val findAttributeByTagValue = apkReaderImpl1.K()
                            Log.d("ConfigAabViewModel", apkReaderImpl1.x().toString() + "  " + apkReaderImpl1.r())
                            // Every manifest receives the same bestVersion, the smallest value
                            // gathered in the first pass.
                            findAttributeByTagValue.i(bestVersion)
                            val x = apkReaderImpl1.x()
                            if (x.isPresent()) {
                                InstallApksViewModel.removeValidatorsFromLists()
                                // The split name is cleaned the same way as the file names, so
                                // "config.arm64_v8a" becomes "configarm64v8a" in the "split"
                                // attribute.
                                val splitName = x.get().replace("[^a-zA-Z\\d]".toRegex(), "")
                                // Set the "split" attribute, creating it when missing
                                val element = findAttributeByTagValue.b
                                val splitAttributeFilter = e2.h_2("split", 0, "")
                                val splitAttributeFactory = e2.i_2("split", 0, "")
                                (element.c().filter(splitAttributeFilter).findFirst()
                                    .orElseGet(e2.i_2(element, 1, splitAttributeFactory)) as e2.c_2)
                                    .l(splitName)
                                Log.d("ConfigAabViewModel", cvvs.name + "  " + apkReaderImpl1.I())

                                if (!apkReaderImpl1.I()) {
                                    findAttributeByTagValue.f()
                                }


                            }

                            // Write the edited manifest proto into the entry
                            val manifestNode = findAttributeByTagValue.d().b.a
                            // Sink buffer size is c() capped at 4096, e.g. 1200 stays 1200 and
                            // 10000 becomes 4096.
                            var bufferSize = manifestNode.c()
                            if (bufferSize > 4096) {
                                bufferSize = 4096
                            }
                            val bufferedSink = s7.m_2.d_2(outputStream, bufferSize)
                            manifestNode.n(bufferedSink)
                            if (bufferedSink.A > 0) {
                                bufferedSink.b2()
                            }


                        } else {
                            // Non-manifest entries are copied byte for byte.
                            input.copyTo(outputStream)
                        }
                    }
                    // Runs for manifest and non-manifest entries alike, so each entry is closed
                    // before the next putNextEntry.
                    outputStream.closeEntry()
                }
            }
            // The proto file is deleted once its rewritten copy exists.
            cvvs.delete()
            // Cleaned names contain no dot, so substringBeforeLast returns the whole name, e.g.
            // "basemaster" gives "basemaster.zip".
            val baseZipPath = File(extractedDir, cvvs.name.substringBeforeLast(".") + ".zip").toPath()
            InstallApksViewModel.repackApk(viewModel, newZip.toPath(), baseZipPath)
            classesJarPaths.add(baseZipPath)
        }


        val inputFile2 = File(extractedDir, "file.aab").toPath()
        // Reuses the name of the copied input archive, which the rm command below removes before
        // the APK set is written.
        val outputFile2 = File(extractedDir, "file.apks").toPath()


        // The repacked module zips, in conversion order, become the bundle's modules.
        val classesJarPaths2 = i1_2.q(classesJarPaths)
        val doNotOptimize = Optional.empty<proto.Config.BundleConfig>()
        val overwriteOutput: Boolean? = true
        val fileContentMap = k1_2.b_2<Any, Any>().b(true)
        if (fileContentMap == null) {
            throw NullPointerException("Null fileContentMap")
        }
        val bundleConfig = b0_2(fileContentMap)
        var missingProperties = ""
        if (overwriteOutput == null) {
            missingProperties += " overwriteOutput"
        }
        if (overwriteOutput == null) {
            missingProperties += " uncompressedBundle"
        }
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        // inputFile2 is given to the command here and later read by the APK-set builder.
        val autoBuildBundleCommand = app.filter.AutoBuildBundleCommand(
            inputFile2,
            true,
            classesJarPaths2,
            doNotOptimize,
            bundleConfig,
            true
        )

        fun buildBundle(command: app.filter.AutoBuildBundleCommand) {
            command.modulesPaths.forEach(
                r1.n_2(2)
            )

            val c = command.overwriteOutput
            val b = command.outputPath
            // When overwriting is off, an existing output file stops the build before any archive
            // is opened.
            if (!c) {
                Preconditions.checkArgument(
                    !Files.exists(b),
                    "File '%s' already exists.",
                    b
                )
            }

            try {
                // Every ZipFile opened below is registered with the Closer, so all are closed when
                // the block exits, including on error.
                Closer.create().use { f ->
                    val fileEntries = i1_2.a_2<ZipFile>()


                    // Open every module archive
                    for (path in classesJarPaths2) {
                        // ZipException is a subclass of IOException, so it must be caught first to
                        // get the "not a valid ZIP" message.
                        try {
                            val zipFile = path.toFile().let(::ZipFile)
                            f.register(zipFile)
                            fileEntries.d(zipFile)
                        } catch (e: ZipException) {
                            val error = z1.b_2.a()
                            error.b = e
                            error.c = String.format("File '%s' does not seem to be a valid ZIP file.", path)
                            throw error.a() as z1.b_2
                        } catch (e: IOException) {
                            val error = z1.b_2.a()
                            error.b = e
                            error.c = String.format("Unable to read file '%s'.", path)
                            throw error.a() as z1.b_2
                        }
                    }

                    val i1Files = fileEntries.f()

                    // Takes the command's config or the default one, then stamps it with the
                    // version from f2.b_2.a().w before it is checked.
                    val configBuilder = command.bundleConfig.orElse(proto.Config.BundleConfig.I).b()
                    val versionBuilder = proto.Config.Bundletool.A.b()
                    versionBuilder.z = f2.b_2.a().w
                    versionBuilder.V()
                    configBuilder.A = versionBuilder.q()
                    configBuilder.V()
                    val bundleProtoConfig = configBuilder.t()
                    if (!bundleProtoConfig.g()) {
                        throw s7.a_2.a_3.K(bundleProtoConfig)
                    }
                    val apkOptions = m2.n_2.a(i1Files, bundleProtoConfig)
                    // Each module archive must produce exactly one parsed module, e.g. 3 zips and
                    // 2 parsed modules fail here.
                    if (i1Files.size != apkOptions.size) {
                        throw IllegalStateException(
                            MiscUtils.formatMessage(
                                "Incorrect number of modules parsed (%s != %s).", i1Files.size,
                                apkOptions.size
                            )
                        )
                    }

                    val apkIs = i1_2.a_2<d1_2>()

                    // Each parsed module's entries are gathered into ck, and its result joins the
                    // list passed to w_2.d.
                    for (t in apkOptions) {
                        val ck = t.z()
                        val jj: i1_2<b3_2> = b2.a0_2.i(t)
                        val moduleEntries = if (jj.isEmpty()) Optional.empty() else Optional.of(b2.t_2.c(jj))
                        moduleEntries.ifPresent(s1.x_2(ck, 0))
                        b2.a0_2.g(t).ifPresent(y_2(ck, 0))

                        b2.a0_2.f(t).ifPresent(s1.z_2(ck, 0))

                        apkIs.d(ck.d())
                    }

                    val bundle = w_2.d(
                        apkIs.f(),
                        bundleProtoConfig,
                        command.bundleMetadata
                    )

                    // A missing parent directory of the output is created before writing.
                    val parentDir = b.toAbsolutePath().parent
                    if (Files.notExists(parentDir)) {

                        s1.a0_2.a
                            .info("Output directory '$parentDir' does not exist, creating it.")
                        d2.a_2.a(parentDir)
                    }
                    // With overwriting on, any existing output file is removed so the write starts
                    // fresh.
                    if (c) {
                        Files.deleteIfExists(b)
                    }

                    w1.y_2(command.uncompressedBundle)
                        .a(bundle, b)
                }
            } catch (e: IOException) {
                // I/O failures leave as UncheckedIOException, which the suspend chain passes to
                // the caller.
                throw UncheckedIOException(e)
            }
        }

        buildBundle(autoBuildBundleCommand)



        Log.d("ConfigAabViewModel", "Converting AAB to APks")
        val baos = ByteArrayOutputStream()
        baos.use { baos ->
            val originalErr = System.err
            // System.err is pointed at baos while the APK set is built, and reset to originalErr
            // after it.
            System.setErr(PrintStream(baos))
            // Removes the earlier file.apks, the copied input, so the APK set can use that path.
            val rmCommand = java.lang.String.format("rm -rf %s", outputFile2.toAbsolutePath())
            Runtime.getRuntime().exec(rmCommand)

            val q = File(
                context.applicationInfo.nativeLibraryDir,
                "libaapt2.so"
            ).toPath()
            val aapt2Command = q1.b_2(q)
            val buildApksBuilder = s1.h_2.a()
            buildApksBuilder.r = Optional.of(aapt2Command)
            buildApksBuilder.a = inputFile2
            buildApksBuilder.b = outputFile2
            buildApksBuilder.c = true
            buildApksBuilder.L = true
            // APK_SET output with UNIVERSAL mode, using the bundled aapt2, the bundle from
            // buildBundle as input and file.apks as output.
            buildApksBuilder.x = s1.h_2.c_2.APK_SET
            buildApksBuilder.o = s1.h_2.a_2.UNIVERSAL
            buildApksBuilder.s = Optional.of(config)
            buildApksBuilder.C = Optional.of(PrintStream(baos))
            buildApksBuilder.a().b()
            System.setErr(originalErr)
            Log.d("ConfigAabViewModel", baos.toString())
        }

        // The APK set is unzipped into extractedDir, where universal.apk is expected at the top
        // level.
        MiscUtils.unzipFile(outputFile2.toFile(), extractedDir)


        viewModel.apkFile = File(extractedDir, "universal.apk")

        // The state is posted from the main dispatcher after the IO work ends.
        withContext(Dispatchers.Main) {
            viewModel.stateLiveData.i(InstallApksViewModel.InstallState.STATE_CONVERTED)
        }
    }

}
