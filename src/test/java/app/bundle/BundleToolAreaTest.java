package app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.channel.FileChannelWriter;
import app.filter.BundleConsumer;
import app.json.JsonArrayWriter;
import app.json.JsonObjectWriter;
import app.pipeline.RuleSet;
import app.pipeline.Transform;
import com.android.aapt.Resources.Item;
import com.android.aapt.Resources.Primitive;
import com.android.aapt.Resources.XmlAttribute;
import com.android.aapt.Resources.XmlElement;
import com.android.aapt.Resources.XmlNode;
import com.android.bundle.Config.BundleConfig;
import com.android.bundle.Config.Bundletool;
import com.android.tools.build.bundletool.model.AppBundle;
import com.android.tools.build.bundletool.model.exceptions.InvalidBundleException;
import com.android.tools.build.bundletool.validation.SubValidator;
import com.android.tools.build.bundletool.validation.ValidatorRunner;
import com.google.common.collect.ImmutableList;
import devices.DeviceStrings;
import errors.InvalidInputError;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import model.AppBundleImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules of the bundle-tool area the convert job rests on. */
public class BundleToolAreaTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** A zip of the given entries, in order. */
    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] manifest() {
        XmlAttribute pkg = XmlAttribute.newBuilder().setName("package").setValue("com.example.app").build();
        XmlAttribute versionCode = XmlAttribute.newBuilder()
                .setNamespaceUri("http://schemas.android.com/apk/res/android").setName("versionCode")
                .setResourceId(0x0101021b).setValue("1")
                .setCompiledItem(Item.newBuilder().setPrim(Primitive.newBuilder().setIntDecimalValue(1))).build();
        // no dex in the bundle, so the application says it has no code
        XmlAttribute hasCode = XmlAttribute.newBuilder()
                .setNamespaceUri("http://schemas.android.com/apk/res/android").setName("hasCode")
                .setResourceId(0x0101000c).setValue("false")
                .setCompiledItem(Item.newBuilder().setPrim(Primitive.newBuilder().setBooleanValue(false))).build();
        XmlElement app = XmlElement.newBuilder().setName("application").addAttribute(hasCode).build();
        XmlElement root = XmlElement.newBuilder().setName("manifest").addAttribute(pkg)
                .addAttribute(versionCode).addChild(XmlNode.newBuilder().setElement(app)).build();
        return XmlNode.newBuilder().setElement(root).build().toByteArray();
    }

    private File bundle(boolean withManifest) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("BundleConfig.pb", BundleConfig.newBuilder()
                .setBundletool(Bundletool.newBuilder().setVersion("1.17.1")).build().toByteArray());
        if (withManifest) {
            entries.put("base/manifest/AndroidManifest.xml", manifest());
        }
        entries.put("base/assets/hello.txt", "hello".getBytes(StandardCharsets.UTF_8));
        File file = tmp.newFile(withManifest ? "valid.aab" : "nomanifest.aab");
        Files.write(file.toPath(), zip(entries));
        return file;
    }

    private static ValidatorRunner runner(ImmutableList<Transform> rules) {
        return new ValidatorRunner(ImmutableList.<SubValidator>copyOf(rules));
    }

    @Test
    public void ruleSetPassesValidBundleAndRejectsMissingManifest() throws IOException {
        assertEquals(2, RuleSet.BASE_TRANSFORMS.size());
        assertEquals(24, RuleSet.DEFAULT_TRANSFORMS.size());
        try (ZipFile valid = new ZipFile(bundle(true))) {
            runner(RuleSet.BASE_TRANSFORMS.list).validateBundleZipFile(valid);
            // BundleConsumer kind 1 runs each validator on the bundle and then on its modules
            RuleSet.DEFAULT_TRANSFORMS.forEach(new BundleConsumer(new AppBundleImpl(AppBundle.buildFromZip(valid)), 1));
        }
        try (ZipFile broken = new ZipFile(bundle(false))) {
            runner(RuleSet.BASE_TRANSFORMS.list).validateBundleZipFile(broken);
            fail("a module without manifest passed");
        } catch (InvalidBundleException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("AndroidManifest.xml"));
        }
        RuleSet merged = RuleSet.withExtra(RuleSet.BASE_TRANSFORMS);
        assertEquals(26, merged.mergedDefaults.size());
        assertEquals(4, merged.mergedBase.size());
    }

    @Test
    public void bundleConsumerRejectsUndeclaredSdk() throws IOException {
        try (ZipFile valid = new ZipFile(bundle(true))) {
            new BundleConsumer(new AppBundleImpl(AppBundle.buildFromZip(valid)), 0).accept("com.example.sdk");
            fail("an SDK the bundle does not depend on was accepted");
        } catch (InvalidInputError expected) {
            assertEquals("App bundle does not depend on SDK 'com.example.sdk', but SDK bundle was provided.",
                    expected.getMessage());
        }
    }

    @Test
    public void deviceStringsMapCodes() {
        assertEquals("abi", DeviceStrings.getConfigKey(1));
        assertEquals("module", DeviceStrings.getConfigKey(6));
        assertEquals("ONLINE", DeviceStrings.bootStateName(4));
        assertEquals("DISCONNECTED", DeviceStrings.bootStateName(8));
        assertEquals("RELEASE", DeviceStrings.buildTypeName(2));
        assertEquals("TEXTURE_FORMAT", DeviceStrings.featureName(3));
        assertEquals("null", DeviceStrings.featureName(7));
        assertEquals("INVALID_PAYLOAD", DeviceStrings.resultName(4));
        assertEquals("null", DeviceStrings.resultName(0));
        try {
            DeviceStrings.getConfigKey(7);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void jsonWritersWriteCompactJson() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "a\"b/c");
        map.put("n", 3);
        map.put("list", new ArrayList<>(Arrays.asList(true, null, 1.5, Double.NaN)));
        map.put("none", null);
        StringWriter out = new StringWriter();
        JsonObjectWriter.writeMap(map, out);
        assertEquals("{\"name\":\"a\\\"b\\/c\",\"n\":3,\"list\":[true,null,1.5,null],\"none\":null}", out.toString());

        JsonArrayWriter array = new JsonArrayWriter();
        array.add("x");
        JsonObjectWriter object = new JsonObjectWriter();
        object.put("k", array);
        StringWriter out2 = new StringWriter();
        object.writeTo(out2);
        assertEquals("{\"k\":[\"x\"]}", out2.toString());

        StringWriter out3 = new StringWriter();
        JsonArrayWriter.writeArray(null, out3);
        JsonObjectWriter.writeMap(new LinkedHashMap<>(), out3);
        assertEquals("null{}", out3.toString());
    }

    @Test
    public void fileChannelWriterWritesReadableZip() throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("a.txt", "first".getBytes(StandardCharsets.UTF_8));
        entries.put("dir/b.txt", "second".getBytes(StandardCharsets.UTF_8));
        byte[] bytes = zip(entries);
        int half = bytes.length / 2;
        File source = tmp.newFile("source.bin");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[7]);
            out.write(bytes, half, bytes.length - half);
        }
        File target = new File(tmp.getRoot(), "out.zip");
        // An earlier, longer output at the same path leaves no tail behind.
        Files.write(target.toPath(), new byte[bytes.length + 16]);
        try (FileChannelWriter writer = new FileChannelWriter(target.toPath());
                FileChannel in = FileChannel.open(source.toPath(), StandardOpenOption.READ)) {
            assertEquals(0, writer.position());
            writer.write(ByteBuffer.wrap(bytes, 0, half));
            assertEquals(half, writer.position());
            writer.transferFrom(in, 7, bytes.length - half);
            assertEquals(bytes.length, writer.position());
        }
        assertEquals(bytes.length, target.length());
        try (ZipFile zip = new ZipFile(target)) {
            assertEquals(2, zip.size());
            assertEquals("second", new String(zip.getInputStream(zip.getEntry("dir/b.txt")).readAllBytes(),
                    StandardCharsets.UTF_8));
            assertEquals("first", new String(zip.getInputStream(zip.getEntry("a.txt")).readAllBytes(),
                    StandardCharsets.UTF_8));
        }
    }
}
