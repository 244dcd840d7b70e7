/*
 * Supplies an Optional holding a freshly written config file for the resource compiler, or an
 * empty Optional. A file is written only when the compiler's options are enabled and list entries
 * or patterns. It holds the options' own entries followed by extra entries that ResourceCompiler
 * derives from the module tree, each converted by ResourceMapper and written as one line. I/O
 * failures come back unchecked.
 */
package app.dispatch3;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.stream.Stream;

import app.base.ValueSupplier;
import app.collect.Collecting;
import app.collect.TagKeyList;

import apksig.ModuleTree;
import apksig.ModuleTreeImpl;
import app.dispatch2.ResourceMapper;
import app.proto.Configs;

public final class ConfigFileSupplier implements ValueSupplier {
    public final ResourceCompiler owner;
    public final WorkDirs context;
    public final ModuleTree resources;

    public ConfigFileSupplier(ResourceCompiler ownerIn, WorkDirs splitConfigService, ModuleTreeImpl cfg) {
        owner = ownerIn;
        context = splitConfigService;
        resources = cfg;
    }

    @Override
    public final Object get() {
        ResourceCompiler ownerInstance = owner;
        WorkDirs splitService = context;
        ModuleTree manifest = resources;
        Configs.Aapt2.Options ownerManifest = ownerInstance.options;
        Optional optional;
        // Patterns alone are enough: with no entries but some patterns, a file is still written,
        // holding only the extra entries.
        if (ownerManifest.enabled
                && (ownerManifest.entries.size() != 0
                        || ownerManifest.patterns.size() != 0)) {
            try {
                // createTempFile picks a new unique name each time, so every get call that reaches
                // here creates another file under the temp directory.
                Path path = Files.createTempFile(splitService.tempDir, "aapt2-resource", ".cfg");
                Stream stream = Stream.concat(ownerManifest.entries.stream(),
                                ResourceCompiler.extraEntries(manifest, ownerManifest).stream())
                        .map(new ResourceMapper(21));
                int listMarker = TagKeyList.initMarker;
                Files.write(path, (TagKeyList) stream.collect(Collecting.toList));
                optional = Optional.of(path);
            } catch (IOException e) {
                // get declares no checked exceptions, so the I/O failure is wrapped to pass
                // through it.
                throw new UncheckedIOException(e);
            }
        } else {
            optional = Optional.empty();
        }
        return optional;
    }
}
