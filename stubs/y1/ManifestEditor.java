// Stand-in for bundletool's ManifestEditor (the code does not name its shrunk class): holds a com.android.tools.build.bundletool.model.ManifestEditor.
package y1;

public final class ManifestEditor {
    public final com.android.tools.build.bundletool.model.ManifestEditor editor;
    /** The manifest element being edited. */
    public final e2.k_2 b;

    public ManifestEditor(com.android.tools.build.bundletool.model.ManifestEditor editor) {
        this.editor = editor;
        this.b = new e2.k_2(editor.getRawProto());
    }

    /** setMinSdkVersion. */
    public ManifestEditor i(int minSdkVersion) {
        editor.setMinSdkVersion(minSdkVersion);
        return this;
    }

    /** setDeliveryOptionsForRuntimeEnabledSdkModule: install-time delivery, not removable, included in fusing. */
    public ManifestEditor f() {
        editor.setDeliveryOptionsForRuntimeEnabledSdkModule();
        return this;
    }

    /** save. */
    public s_2 d() {
        return new apksig.x_2(editor.save());
    }
}
