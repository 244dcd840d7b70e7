/*
 * Serves many callback interfaces from one class. The int kind, fixed at construction, picks the
 * branch inside apply, parse, configure and resolveName. Each of these methods switches on its own
 * set of kinds, so a kind meaningful in one method falls to the default branch in the others.
 * apply runs SQLite queries, reads cursors, or turns reports into JSON bytes and events into bytes
 * through protocol.ProtoCodec.ENCODER. parse reads report JSON objects, and configure adds steps
 * to a ChainBuilder. The remaining methods ignore kind, except build, which passes it on.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** Implements several callback interfaces at once; {@link #kind} selects the behaviour. */
public final class MultiHandler implements ExprFactory, actions.Transform, errors.ErrorReporter.Factory,
        persistence.EventStore.Function, TextInputLayout.f_2, settings.SettingsSource.Listener,
        versions.VersionExtractor, reports.ReportJson.ObjectParser, components.RegistrarProcessor, Configurer,
        graph.ClassDef.ChecksumSupplier {
    /**
     * Final and set only in the constructor, so an instance keeps the same behaviour for its whole
     * life.
     */
    public final int kind;

    public MultiHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 2 to 5 and 13 have their own branches; every other kind, including kinds used only
        // by other methods, treats the argument as an events.Event.
        switch (this.kind) {
            case 2:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                components.Encoding encoding = persistence.EventStore.ENCODING;
                // The join keeps only transport contexts that at least one event row refers to,
                // and distinct drops repeats when several events share a context. Rows go through
                // EventStore.withCursor with RowMapper(3), and the result is cast to List.
                return (List) persistence.EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RowMapper(3));
            case 3:
                Cursor cursor = (Cursor) obj;
                components.Encoding encoding2 = persistence.EventStore.ENCODING;
                // Reads column 0 of the first row only; an empty cursor yields 0L, the same as a
                // first row holding 0.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            case 4:
                Cursor cursor2 = (Cursor) obj;
                components.Encoding encoding3 = persistence.EventStore.ENCODING;
                // getCount does not move the cursor, so this only reports whether the query
                // returned any row.
                return Boolean.valueOf(cursor2.getCount() > 0);
            case 5:
                // Advances the cursor one row and reports whether a row was there; it gives false
                // at the end or on an empty result.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 13:
                reportmodel.Report report = (reportmodel.Report) obj;
                Objects.requireNonNull(serialization.ReportSerializer.INSTANCE);
                json.JsonEncoder jsonEncoder = reports.ReportJson.ENCODER;
                Objects.requireNonNull(jsonEncoder);
                StringWriter stringWriter = new StringWriter();
                try {
                    jsonEncoder.encode(report, stringWriter);
                } catch (IOException unused) {
                    // in-memory writers do not fail
                }
                // The JSON text is turned into bytes with UTF-8 whatever the platform default
                // charset is.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            default:
                events.Event event = (events.Event) obj;
                // The event must be non-null; the encoder writes into an in-memory stream whose
                // bytes are returned.
                Objects.requireNonNull(event);
                proto.ProtoEncoder protoEncoder = protocol.ProtoCodec.ENCODER;
                Objects.requireNonNull(protoEncoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    protoEncoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused2) {
                    // in-memory streams do not fail
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Returns the registrar's own component list unchanged, for every kind.
     */
    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Kinds 10 and 11 each build one record from a JSON object; any other kind hands the
        // reader to ReportJson.parseReport.
        switch (this.kind) {
            case 10:
                json.JsonEncoder encoder = reports.ReportJson.ENCODER;
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                // Fields may come in any order and unknown names are skipped, so extra keys do not
                // fail parsing; a repeated name keeps its last value.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if ("filename".equals(nextName)) {
                        String nextString = jsonReader.nextString();
                        Objects.requireNonNull(nextString, "Null filename");
                        str = nextString;
                    } else if ("contents".equals(nextName)) {
                        // Flag 2 is Base64.NO_WRAP; malformed base64 makes Base64.decode throw
                        // IllegalArgumentException.
                        byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(decode, "Null contents");
                        bArr = decode;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                String str2 = "";
                // Missing fields are gathered into one message: with both absent it grows to "
                // filename contents", giving "Missing required properties: filename contents".
                if (str == null) {
                    str2 = "".concat(" filename");
                }
                if (bArr == null) {
                    str2 = str2.concat(" contents");
                }
                if (str2.isEmpty()) {
                    return new reportmodel.ReportFile(str, bArr);
                }
                throw new IllegalStateException("Missing required properties:".concat(str2));
            case 11:
                json.JsonEncoder encoder2 = reports.ReportJson.ENCODER;
                jsonReader.beginObject();
                String str3 = null;
                String str4 = null;
                String str5 = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    if ("arch".equals(nextName2)) {
                        String arch = jsonReader.nextString();
                        Objects.requireNonNull(arch, "Null arch");
                        str3 = arch;
                    } else if ("libraryName".equals(nextName2)) {
                        String libraryName = jsonReader.nextString();
                        Objects.requireNonNull(libraryName, "Null libraryName");
                        str4 = libraryName;
                    } else if ("buildId".equals(nextName2)) {
                        String buildId = jsonReader.nextString();
                        Objects.requireNonNull(buildId, "Null buildId");
                        str5 = buildId;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                String str6 = "";
                // Same scheme as kind 10: if only buildId is absent, the error reads "Missing
                // required properties: buildId".
                if (str3 == null) {
                    str6 = "".concat(" arch");
                }
                if (str4 == null) {
                    str6 = str6.concat(" libraryName");
                }
                if (str5 == null) {
                    str6 = str6 + " buildId";
                }
                if (str6.isEmpty()) {
                    return new reportmodel.BuildIdInfo(str3, str4, str5);
                }
                throw new IllegalStateException("Missing required properties:".concat(str6));
            default:
                return reports.ReportJson.parseReport(jsonReader);
        }
    }

    @Override
    public final void configure(ChainBuilder chainBuilder) {
        // Each kind builds a fixed sequence on the builder. Most attach an index through
        // TargetImpl.attachIndex and chain an IndexedAction onto the result. Kind 24 and any
        // unlisted kind only prepend ChainStep(27).
        switch (this.kind) {
            case 15:
                targets.TargetImpl.attachIndex(5, chainBuilder).then(new actions.IndexedAction(5));
                return;
            case 16:
                targets.TargetImpl.attachIndex(7, chainBuilder).then(new actions.IndexedAction(6));
                return;
            case 17:
                targets.TargetImpl.attachIndex(9, chainBuilder).then(new actions.IndexedAction(8)).also(new callbacks.ChainCallback(19));
                return;
            case 18:
                targets.TargetImpl.attachIndex(14, chainBuilder).then(new actions.IndexedAction(13)).add(new callbacks.ChainCallback(21)).add(new common.ChainStep(9));
                return;
            case 19:
                targets.TargetImpl.attachIndex(18, chainBuilder).then(new actions.IndexedAction(15));
                return;
            case 20:
                targets.TargetImpl.attachIndex(19, chainBuilder).then(new actions.IndexedAction(16)).join(new callbacks.ChainCallback(22));
                return;
            case 21:
                // Built inside out: index 21 and action 17 are attached first and wrapped with 15,
                // then index 22 and action 18 are attached and wrapped with 16, and ChainStep(11)
                // is added last.
                chains.Chains.wrap(16, targets.TargetImpl.attachIndex(22, chains.Chains.wrap(15, targets.TargetImpl.attachIndex(21, chainBuilder).then(new actions.IndexedAction(17)))).then(new actions.IndexedAction(18)))
                        .add(new common.ChainStep(11));
                return;
            case 22:
                targets.TargetImpl.attachIndex(23, chainBuilder).then(new actions.IndexedAction(19)).add(new callbacks.ChainCallback(23));
                return;
            case 23:
                chainBuilder.append(new common.ChainStep(13));
                return;
            case 25:
                chainBuilder.add(new common.ChainStep(15)).add(new callbacks.RuleCallback(29));
                return;
            case 26:
                // Each call acts on the object returned by the call before it, so moving a step in
                // this chain changes which object receives it.
                chainBuilder.add(new common.ChainStep(18)).add(new common.ChainStep(19)).add(new graph.GraphRule(4)).add(new graph.GraphStep(3)).prepend(new common.ChainStep(20))
                        .prepend(new graph.GraphRule(5)).insert(new graph.GraphStep(4)).add(new common.ChainStep(21)).next().append(new graph.GraphStep(5))
                        .append(new graph.GraphRule(3)).insert(new graph.GraphStep(2));
                return;
            case 27:
                targets.TargetImpl.attachIndex(25, chainBuilder).then(new actions.IndexedAction(22)).then(new rules.RuleAction(21));
                return;
            case 28:
                // Kind 28 leaves the whole sequence to graph.Presets.Defaults instead of building
                // it here.
                graph.Presets.Defaults.configure(chainBuilder);
                return;
            default:
                chainBuilder.prepend(new common.ChainStep(27));
                return;
        }
    }

    @Override
    public final manifest.ModuleManifest selectBaseManifest(common.ModuleContext moduleContext) {
        Set set = moduleContext.get(manifest.ManifestKeys.MANIFESTS);
        // Exactly one manifest is required: an empty set reports "found 0" and two manifests
        // report "found 2".
        if (set.size() != 1) {
            errors.ExceptionBuilder builder = errors.ManifestException.builder();
            builder.message = String.format("Expected exactly one base module manifest, but found %d.", Integer.valueOf(set.size()));
            throw (errors.ManifestException) builder.build();
        }
        // With size 1 confirmed, IteratorUtil.single takes the only element.
        return (manifest.ModuleManifest) common.IteratorUtil.single(set.iterator());
    }

    /**
     * Returns an errors.WrappedError built from the second string and the throwable.
     */
    @Override
    public errors.ReportedError createError(String str, String str2, Throwable th) {
        return new errors.WrappedError(str2, th);
    }

    @Override
    public final graph.Element build(Workspace workspace, graph.Site site) {
        graph.TypeDesc baseType = workspace.items.baseType;
        int i = this.kind;
        // kind is passed through as the third argument, together with the workspace's base type.
        return util.MathUtil.resolve(workspace, site, i, baseType);
    }

    /**
     * Never returns: it always throws ReadException carrying the class's origin, so asking for the
     * checksum of such a class fails at this call.
     */
    @Override
    public final long getChecksum(graph.ClassDef classDef) {
        String str = classDef + " has no checksum information while checksum encoding is requested";
        provenance.Origin origin = classDef.origin;
        throw new ReadException(origin, str, null);
    }

    @Override
    public final String resolveName(Context context) {
        // Both branches start from an empty result, which is returned when the needed information
        // is absent.
        String targetSdkVersion = "";
        switch (this.kind) {
            case 7:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // kind 7 returns the target SDK level as a decimal string, so 33 gives "33";
                // without ApplicationInfo it returns an empty string.
                if (applicationInfo != null) {
                    targetSdkVersion = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return targetSdkVersion;
            default:
                String packageName = context.getPackageName();
                // getInstallerPackageName returns null when no installer is recorded, and the
                // result then stays empty; otherwise the installer name goes through
                // FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(packageName);
                if (installerPackageName != null) {
                    targetSdkVersion = FirebaseCommonRegistrar.a(installerPackageName);
                }
                return targetSdkVersion;
        }
    }
}
