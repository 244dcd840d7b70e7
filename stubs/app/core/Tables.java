// Stand-in for kotlinx-metadata's JvmMetadataVersion (R8's shaded copy in bundletool: internal.dx).
package app.core;

/**
 * Version tables of the Kotlin metadata this program writes. DEFAULT is the JVM metadata version
 * of the kotlinx-metadata that R8 carries; table holds its numbers (major, minor, patch).
 */
public final class Tables {
    public static final Tables DEFAULT = new Tables(shadow.bundletool.com.android.tools.r8.internal.dx.g);

    public final int[] table;

    private Tables(shadow.bundletool.com.android.tools.r8.internal.dx version) {
        this.table = version.c();
    }
}
