// Stand-in for bundletool's AutoValue_BundleMetadata under its shrunk name: builds a com.android.tools.build.bundletool.model.BundleMetadata.
package apksig;

import com.android.tools.build.bundletool.model.ZipPath;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.ByteSource;

import model.BundleMetadata;

public final class b0_2 extends BundleMetadata {

    /** fileContentMap: each metadata file's path (namespaced directory and name) and content. */
    public b0_2(ImmutableMap<?, ?> fileContentMap) {
        super(build(fileContentMap));
    }

    private static com.android.tools.build.bundletool.model.BundleMetadata build(
            ImmutableMap<?, ?> fileContentMap) {
        com.android.tools.build.bundletool.model.BundleMetadata.Builder builder =
                com.android.tools.build.bundletool.model.BundleMetadata.builder();
        fileContentMap.forEach((path, content) -> builder.addFile((ZipPath) path, (ByteSource) content));
        return builder.build();
    }
}
