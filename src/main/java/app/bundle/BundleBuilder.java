/*
 * Records optional split names and builds a module split that carries one new XML resource.
 * applyOptionalSplits hands each split name that passes the filter to a kind 0 SwitchConsumer,
 * which records it with the module name and the manifest name. buildBundleConfig picks an unused
 * file path and registers it as an xml resource in the module's resource table. It then stores the
 * node's bytes at that path and points manifest meta-data at the new resource id.
 */
package app.bundle;

import app.functions.KeyFunction;
import app.manifest.AttributeValue;
import app.resources.Resources;
import app.util.NamePredicate;
import app.util.PathPredicate;

import java.util.stream.Stream;

import s5.i1_2;

import apksig.AbstractModuleEntry;
import apksig.AbstractModuleSplit;
import apksig.FilePath;
import apksig.ModuleContext;
import apksig.ManifestTags;
import apksig.ModuleItem;
import apksig.ModuleSplit;
import apksig.ResourceId;
import apksig.ResourceTableBuilder;
import apksig.SplitRecorder;

public final class BundleBuilder {
    public static void applyOptionalSplits(SplitRecorder splitRecorder, ModuleContext moduleContext) {
        if (moduleContext.getSplitConfig().isPresent()) {
            // A manifest without a name gives the empty string, which becomes the third argument
            // of every record call.
            String str = (String) moduleContext.getAndroidManifest().getOptionalName().orElse("");
            SplitNames.listOf((Resources.SplitConfig) moduleContext.getSplitConfig().get()).stream().filter(new NamePredicate(27)).forEach(new SwitchConsumer(0, splitRecorder, moduleContext, str));
        }
    }

    /**
     * Candidates 0, 1, 2 and so on are turned into paths by KeyFunction(15), and the first one
     * that PathPredicate(2, moduleContext) accepts is taken. The stream is unbounded, so the
     * search runs until some candidate passes.
     */
    public static ModuleSplit buildBundleConfig(ModuleContext moduleContext, Resources.XmlNode xmlNode) {
        // first numbered path that the module does not use yet
        FilePath filePath = (FilePath) Stream.iterate(Integer.valueOf(0), new IncrementOperator()).map(new KeyFunction(15)).filter(new PathPredicate(2, moduleContext))
                .findFirst().get();
        ResourceTableBuilder tableBuilder = ResourceTableBuilder.forModule(moduleContext);
        Resources.ResourceType.Builder typeBuilder = Resources.ResourceType.newBuilder();
        // The type name is the file name up to the first dot: with limit 2, "a.b.xml" gives "a".
        String name = filePath.getFileName().toString().split("\\.", 2)[0];
        name.getClass();
        typeBuilder.name = name;
        typeBuilder.V();
        Resources.ResourceEntry.Builder entryBuilder = Resources.ResourceEntry.newBuilder();
        Resources.ConfigValue.Builder configValueBuilder = Resources.ConfigValue.newBuilder();
        Resources.ResourceValue.Builder valueBuilder = Resources.ResourceValue.newBuilder();
        Resources.ResourceFile.Builder fileBuilder = Resources.ResourceFile.DEFAULT_INSTANCE.b();
        String path = filePath.toString();
        path.getClass();
        fileBuilder.path = path;
        fileBuilder.V();
        // The resource file holds the full path, not the base name, and is marked as proto XML,
        // which matches the bytes stored at that path below.
        Resources.ResourceFile.FileType fileType = Resources.ResourceFile.FileType.PROTO_XML;
        fileBuilder.setType(fileType);
        valueBuilder.setItem(fileBuilder);
        configValueBuilder.setValue(valueBuilder);
        entryBuilder.addConfigValue(configValueBuilder);
        typeBuilder.addEntry(entryBuilder);
        // The returned id goes into the manifest below. The table is read only after this call, so
        // it already includes the new resource.
        ResourceId resourceId = tableBuilder.addResource("xml", typeBuilder.q());
        AbstractModuleSplit.Builder splitBuilder = moduleContext.toBuilder();
        splitBuilder.setResourceTable(tableBuilder.table.q());
        int ignored = i1_2.w;
        i1_2.a_2 entriesBuilder = new i1_2.a_2<>();
        // Existing entries are copied first, so the split keeps them all and gains one entry.
        entriesBuilder.e(moduleContext.getEntries());
        AbstractModuleEntry.Builder moduleEntryBuilder = ModuleItem.builder();
        moduleEntryBuilder.setPath(filePath);
        byte[] bytes = xmlNode.p();
        moduleEntryBuilder.setContent(new u5.b_2.b_3(bytes));
        entriesBuilder.d(moduleEntryBuilder.build());
        splitBuilder.setEntries(entriesBuilder.f());
        ManifestTags manifestTags = moduleContext.getAndroidManifest().editor();
        int id = resourceId.getId();
        AttributeValue attribute = AttributeValue.create(16842789, "resource");
        attribute.setResourceId(id);
        // The meta-data refers to the new xml resource by its id, not by its path.
        manifestTags.setMetaData("com.android.vending.splits", attribute);
        splitBuilder.setAndroidManifest(manifestTags.build());
        return splitBuilder.build();
    }
}
