/*
 * Packs many unrelated callback implementations into one class: the constructor stores a kind
 * number and a target object, and each interface method casts target to the type it needs,
 * switching on kind where one method serves several behaviors. The behaviors include handling
 * picked files for two fragments, sending a gzip-compressed JSON POST for a transport backend,
 * reading event-database cursors, finishing a type builder's key graph, interpreting
 * report-enqueue and registration results, and thin delegations to the target. Instances share no
 * state, and a mismatched kind and target pair only shows up as a ClassCastException when the
 * callback runs. Checked exceptions raised inside accept and apply escape unchanged through
 * sneakyThrow.
 */
package app.install;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.h0_2;

import com.evvano.ui.fragment.SignOptionsFragment;

import analysis.binder.ParameterBinder;
import analysis.consumers.GraphConsumer;
import analysis.diagnostics.Diagnostic;
import analysis.names.NameToken;
import analysis.names.NameTokens;
import analysis.source.Location;
import analysis.types.ClassType;
import analysis.types.MemberRef;
import analysis.types.StreamContext;
import analysis.types.Symbol;
import analysis.types.TypeAlias;
import analysis.types.TypeContext;
import analysis.types.TypeElement;
import analysis.types.TypeKey;
import analysis.types.TypeParameter;
import analysis.types.TypeUtils;

import app.core.AnnotationInfo;
import app.core.AnnotationValue;
import app.core.Annotations;
import app.core.ItemConsumer;
import app.core.OwnerLookup;
import app.core.ElementEntry;
import app.core.EntryList;
import app.core.Event;
import app.core.RangeRequestFactory;
import app.core.FragmentUtils;
import app.core.KeyIndex;
import app.core.LocationRange;
import app.core.LookupResults;
import app.core.Node;
import app.core.NodeListener;
import app.core.NodeVisitor;
import app.core.ParameterResolver;
import app.core.PositionFormatException;
import app.core.RangeRequestBuilder;
import app.core.RangeResult;
import app.core.Reporter;
import app.core.Request;
import app.core.RequestFactory;
import app.core.RequestHandle;
import app.core.RequestSource;
import app.core.ResolveCallback;
import app.core.ResolveFallback;
import app.core.ResultValue;
import app.core.Span;
import app.core.SpanFactory;
import app.core.SpanOptions;
import app.core.SpanSource;
import app.core.StreamHandler;
import app.core.TypeBuilder;
import app.core.KeyGraph;
import app.core.TypeKeyConsumer;
import app.core.MemberMatcher;
import app.core.TypeParameterFactory;
import app.core.TypeRegistry;
import app.core.TypeSpec;
import app.core.NodeHandler;

import app.crashlytics.BreadcrumbListener;
import app.crashlytics.BreadcrumbRegistrar;
import app.crashlytics.LoggingBreadcrumbRegistrar;
import app.crashlytics.deferred.BreadcrumbProxy;
import app.crashlytics.reports.CrashReport;
import app.crashlytics.reports.ReportSender;

import coroutines.CoroutineIntrinsics;
import coroutines.dispatch.DispatcherPool;

import databinding.SignOptionsBinding;

import encoders.EncodingError;

import events.hub.EventHub;
import events.model.DroppedEvent;
import events.store.EventDatabase;

import messaging.RpcClient;

import model.ClassInfo;

import kotlin.jvm.internal.Intrinsics;

import support.SupportUtils;

import tasks.TaskContinuation;
import tasks.TaskResult;

import transport.TransportBackend;
import transport.api.DataEncoding;
import transport.json.ServerResponse;
import transport.logging.TransportLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaskDispatcher implements ActivityResultCallback, EventDatabase.CursorFunction, BreadcrumbRegistrar, TaskContinuation, NodeHandler, TypeParameter.ValueProvider, MemberMatcher, OwnerLookup, NodeListener, TypeParameterFactory, ItemConsumer, RangeRequestFactory, TypeRegistry, SpanFactory, RequestFactory {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;
    /**
     * The one object every callback acts on; its runtime type must match the interface method and
     * the kind this instance is used for.
     */
    public final Object target;

    @Override
    public final ElementEntry get(int i) {
        // Delegates straight to the target entry list; any index range check is left to elementAt.
        return ((EntryList) this.target).elementAt(i);
    }

    @Override
    public final Object get() {
        // Kind 15 only touches a stream context's logger; every other kind treats target as a
        // TypeBuilder and completes its key graph.
        switch (this.kind) {
            case 15:
                {
                    StreamContext streamContext = (StreamContext) this.target;
                    if (streamContext.isEnabled()) {
                        // getClass() here only forces a null check on the configured logger; this
                        // branch always returns null.
                        streamContext.getConfig().logger.getClass();
                    }
                    return null;
                }
            default:
                {
                    TypeBuilder builder = (TypeBuilder) this.target;
                    TypeSpec spec = builder.spec;
                    TypeParameter[] parameters = spec.parameters;
                    TypeContext context = builder.context;
                    // The binder is built from the builder, its context and the spec's parameters,
                    // and each parameter is then bound in array order.
                    ParameterBinder binder = new ParameterBinder(builder, context, parameters);
                    TypeParameter[] allParameters = spec.parameters;
                    for (TypeParameter parameter : allParameters) {
                        binder.bind(parameter);
                    }
                    KeyGraph graph = builder.graph;
                    // Every key already present in the graph is handed to a TypeKeyConsumer over
                    // the builder before the spec's own keys are merged in.
                    graph.entries.keySet().forEach(new TypeKeyConsumer(builder, 0));
                    for (TypeKey key : (Collection<TypeKey>) TypeSpec.values(spec.keys)) {
                        KeyIndex keyIndex = graph.keyIndex;
                        // Spec keys missing from the index are added with the value -1, so keys
                        // already indexed keep their entry and none is inserted twice.
                        if (!keyIndex.containsKey(key)) {
                            keyIndex.put(-1, key);
                        }
                    }
                    for (TypeAlias alias : (Collection<TypeAlias>) TypeSpec.values(spec.aliases)) {
                        graph.addTarget(alias.target);
                    }
                    // Alias targets and extras are added after the keys, so by this point the
                    // graph holds entries from all three spec collections.
                    TypeSpec.values(spec.extras).forEach(new GraphConsumer(19, graph));
                    // Parameters are applied last, against the finished graph; the same builder is
                    // returned rather than a copy.
                    TypeUtils.applyAll(graph, allParameters);
                    return builder;
                }
        }
    }

    /**
     * Stores kind and target without any check; validity is tested only by the casts in whichever
     * method is later called.
     */
    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Request newRequest(int i, String str) {
        // Pure delegation to the target request source; kind plays no part.
        return ((RequestSource) this.target).create(i, str);
    }

    @Override
    public final void accept(Object obj) {
        try {
            // Kind 22 attaches a stream handler, 23 parses a position string, 26 resolves a type
            // parameter, and any other kind only null-checks the RequestHandle argument.
            switch (this.kind) {
                case 22:
                    {
                        h0_2 fragmentHost = (h0_2) this.target;
                        TypeElement element = (TypeElement) obj;
                        // The handler is given the fragment host, the host's w field cast to a
                        // StreamContext, and the element itself.
                        element.setHandler(new StreamHandler(fragmentHost, (StreamContext) fragmentHost.w, element));
                        return;
                    }
                case 23:
                    {
                        SupportUtils helper = (SupportUtils) this.target;
                        // Only the first list element is read, so an empty list throws
                        // IndexOutOfBoundsException before any parsing.
                        String str = (String) ((List) obj).get(0);
                        try {
                            // The char codes 58, 44 and 35 are ':', ',' and '#', so the text is
                            // read as A#B[,C]:D[,E]. Tracing "3#4,5:6,7": ':' is at 5, the comma
                            // search starts there and finds 7, giving "6" and tail "7"; the prefix
                            // "3#4,5" then yields "3", and "4,5" yields "5" and then "4".
                            int indexOf = str.indexOf(58);
                            int start = indexOf + 1;
                            // The comma search starts at the colon, so a comma in the part before
                            // the colon is never mistaken for the separator after it.
                            int commaIndex = str.indexOf(44, indexOf);
                            String tail;
                            if (commaIndex > -1) {
                                Integer.parseInt(str.substring(start, commaIndex));
                                commaIndex++;
                                tail = str.substring(commaIndex);
                            } else {
                                tail = str.substring(start);
                            }
                            Integer.parseInt(tail);
                            String substring = str.substring(0, indexOf);
                            int indexOf2 = substring.indexOf(35);
                            Integer.parseInt(substring.substring(0, indexOf2));
                            String substring2 = substring.substring(indexOf2 + 1);
                            int indexOf3 = substring2.indexOf(44);
                            if (indexOf3 > -1) {
                                Integer.parseInt(substring2.substring(indexOf3 + 1));
                            } else {
                                indexOf3 = substring2.length();
                            }
                            Integer.parseInt(substring2.substring(0, indexOf3));
                            helper.getClass();
                        } catch (NumberFormatException unused) {
                            throw new PositionFormatException("Could not convert position to number");
                        }
                        throw null;
                    }
                case 26:
                    {
                        ParameterResolver resolver = (ParameterResolver) this.target;
                        TypeParameter parameter = (TypeParameter) obj;
                        resolver.getClass();
                        // A parameter that is already resolved is left untouched; otherwise it is
                        // resolved through a callback bound to the resolver, with a fallback
                        // supplied for the unresolved case.
                        if (!parameter.isResolved()) {
                            ResolveFallback fallback = new ResolveFallback(5);
                            parameter.resolve(new ResolveCallback(11, resolver), fallback);
                        }
                        return;
                    }
                default:
                    ((RequestHandle) obj).getClass();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from these branches leave accept unchanged
            // instead of wrapped, even though accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                // Kind 2 performs one HTTP exchange and turns every outcome it handles into an
                // HttpResponse of status, optional redirect URL and next-request delay.
                case 2:
                    {
                        TransportBackend backend = (TransportBackend) this.target;
                        TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                        backend.getClass();
                        URL url = request.url;
                        String tag = TransportLog.tag("CctTransportBackend");
                        // Level 4 is Log.INFO, so the request URL is logged only when INFO is
                        // enabled for the derived tag.
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", new Object[]{url}));
                        }
                        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is fixed at 30 seconds, while the read timeout comes
                        // from the backend.
                        httpURLConnection.setConnectTimeout(30000);
                        httpURLConnection.setReadTimeout(backend.readTimeout);
                        httpURLConnection.setDoOutput(true);
                        // Redirects are not followed here; 301, 302 and 307 are returned below
                        // with their Location URL so the caller chooses whether to retry.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
                        // The request body is gzip-compressed JSON, and a gzip-compressed response
                        // is also accepted.
                        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The resources close in reverse order, so the gzip stream is finished
                        // before the output stream closes and before the response code is
                        // requested.
                        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                            backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                        } catch (ConnectException | UnknownHostException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new TransportBackend.HttpResponse(500, null, 0L);
                        } catch (EncodingError | IOException e) {
                            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new TransportBackend.HttpResponse(400, null, 0L);
                        }
                        int responseCode = httpURLConnection.getResponseCode();
                        Integer valueOf = Integer.valueOf(responseCode);
                        String statusTag = TransportLog.tag("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", new Object[]{valueOf}));
                        }
                        TransportLog.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                        TransportLog.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            String headerField = httpURLConnection.getHeaderField("Location");
                            return new TransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                        }
                        // Any status other than 200 or the three redirect codes is passed back
                        // with no URL and a zero delay, without reading the body.
                        if (responseCode != 200) {
                            return new TransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        TransportBackend.HttpResponse response;
                        // The body is decompressed only when the response declares gzip; for
                        // example, a 200 whose parsed body gives a delay of 1000 yields
                        // HttpResponse(200, null, 1000).
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                            response = new TransportBackend.HttpResponse(responseCode, null, waitMillis);
                        }
                        return response;
                    }
                case 5:
                    {
                        Map map = (Map) this.target;
                        Cursor cursor = (Cursor) obj;
                        DataEncoding encoding = EventDatabase.ENCODING;
                        while (cursor.moveToNext()) {
                            long j2 = cursor.getLong(0);
                            Set set = (Set) map.get(j2);
                            if (set == null) {
                                set = new HashSet();
                                map.put(j2, set);
                            }
                            set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
                default:
                    {
                        // Default kind: each row's int in column 0 and string in column 1 are
                        // recorded as a drop with reason MAX_RETRIES_REACHED; null is returned
                        // once the cursor is exhausted.
                        EventDatabase eventDatabase = (EventDatabase) this.target;
                        Cursor cursor2 = (Cursor) obj;
                        DataEncoding encoding = EventDatabase.ENCODING;
                        eventDatabase.getClass();
                        while (cursor2.moveToNext()) {
                            int i = cursor2.getInt(0);
                            String string = cursor2.getString(1);
                            eventDatabase.recordDropped(i, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // Same rethrow as in accept, for checked exceptions raised inside apply.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getValue(TypeParameter parameter) {
        // Ignores the parameter and unboxes target as a Long, so every parameter gets the same
        // value and a null target throws NullPointerException.
        return (Long) this.target;
    }

    @Override
    public final void visit(Node node) {
        // Kind 19 requires the node to be an AnnotationInfo, wraps it in an AnnotationValue and
        // passes it on; other kinds forward the node unchanged to a visitor.
        switch (this.kind) {
            case 19:
                {
                    Consumer consumer = (Consumer) this.target;
                    int annotationKind = Annotations.KIND;
                    consumer.accept(new AnnotationValue((AnnotationInfo) node));
                    return;
                }
            default:
                ((NodeVisitor) this.target).visit(node);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            // Kind 0 handles a picked file for the AAB configuration screen; a null URI is
            // ignored.
            case 0:
                {
                    ConfigAabFragment configAabFragment = (ConfigAabFragment) this.target;
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(configAabFragment, "this$0");
                    if (uri != null) {
                        // Only the first row's display-name column is read, and the cursor is
                        // closed before the name is checked.
                        Cursor query = FragmentUtils.contentResolver(configAabFragment).query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
                        Intrinsics.checkNotNull(query);
                        int columnIndex = query.getColumnIndex("_display_name");
                        query.moveToFirst();
                        String string = query.getString(columnIndex);
                        query.close();
                        Intrinsics.checkNotNullExpressionValue(string, "name");
                        // The check is case-sensitive, so "app.apk" is accepted but "app.APK" is
                        // rejected with the toast.
                        if (string.endsWith(".apk")) {
                            InstallApksViewModel installApksViewModel = configAabFragment.viewModel;
                            if (installApksViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Context applicationContext = installApksViewModel.getApplication().getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplication<Application>().applicationContext");
                            // The copy runs in the view model's scope on the IO dispatcher, so
                            // this callback returns without waiting for it.
                            CoroutineIntrinsics.launch(SupportUtils.scopeOf(installApksViewModel), DispatcherPool.IO, new SaveConvertedApkSuspend(installApksViewModel, applicationContext, uri, null), 2);
                        } else {
                            FragmentUtils.showToast(configAabFragment, "Selected file is not a APK (.apk) file");
                        }
                    }
                    return;
                }
            default:
                {
                    // Default kind: the signing-options screen takes a picked keystore file.
                    SignOptionsFragment signOptionsFragment = (SignOptionsFragment) this.target;
                    Uri uri2 = (Uri) obj;
                    int initialSelection = SignOptionsFragment.INITIAL_SELECTION;
                    Intrinsics.checkNotNullParameter(signOptionsFragment, "this$0");
                    if (uri2 != null) {
                        // Any previously loaded key store is cleared before the new URI is stored,
                        // so a stale store is not used with a different file.
                        signOptionsFragment.keyStore = null;
                        Cursor query2 = FragmentUtils.contentResolver(signOptionsFragment).query(uri2, (String[]) null, (String) null, (String[]) null, (String) null);
                        Intrinsics.checkNotNull(query2);
                        int columnIndex2 = query2.getColumnIndex("_display_name");
                        query2.moveToFirst();
                        String string2 = query2.getString(columnIndex2);
                        query2.close();
                        Intrinsics.checkNotNullExpressionValue(string2, "name");
                        signOptionsFragment.uri = uri2;
                        SignOptionsBinding signOptionsBinding = signOptionsFragment.binding;
                        if (signOptionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the display name is shown; the URI stored above is what identifies
                        // the file afterwards.
                        signOptionsBinding.tvSelectedFile.setText(string2);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object compareKeys(Object obj, Object obj2, Object obj3) {
        Symbol symbol = (Symbol) this.target;
        ClassType classType = (ClassType) obj;
        Symbol symbol2 = (Symbol) obj2;
        Boolean result;
        if (classType == symbol.owner) {
            result = Boolean.TRUE;
        } else {
            if (symbol2 != null && (!(symbol instanceof TypeParameter) || (symbol2 instanceof TypeParameter))) {
                return LookupResults.NOT_FOUND;
            }
            result = Boolean.FALSE;
        }
        return new ResultValue(result);
    }

    @Override
    public final void onEvent(Event event) {
        // Forwards every event to the target hub through its static dispatch method.
        EventHub.dispatch((EventHub) this.target, event);
    }

    @Override
    public final Span newSpan(int i, String str, int i2, SpanOptions spanOptions) {
        // Pure delegation to the target span source with all four arguments unchanged.
        return ((SpanSource) this.target).create(i, str, i2, spanOptions);
    }

    @Override
    public final boolean matches(MemberRef memberRef) {
        ClassInfo classInfo = (ClassInfo) this.target;
        classInfo.getClass();
        // Registers the member's description with the class info and then reports a match, so
        // every member passed in matches.
        classInfo.register(memberRef.describe());
        return true;
    }

    @Override
    public final RangeResult createRequest(int i, int i2, int i3, String str) {
        // Pure delegation to the target range request builder.
        return ((RangeRequestBuilder) this.target).build(i, i2, i3, str);
    }

    public final void sendRequest(TypeParameter parameter, TypeParameter other) {
        Reporter reporter = (Reporter) this.target;
        boolean active = parameter.state.isActive();
        Location location = parameter.location;
        ClassType owner = parameter.owner;
        // The excluded-name check runs only when both parameters are active; if either is
        // inactive, the diagnostic is reported without it.
        if (active && other.state.isActive()) {
            String qualifiedName = owner.getQualifiedName();
            Iterator it = ClassType.EXCLUDED_NAMES.iterator();
            while (it.hasNext()) {
                // The match is by substring, so any excluded fragment appearing anywhere in the
                // owner's qualified name suppresses the report.
                if (qualifiedName.contains((String) it.next())) {
                    return;
                }
            }
        }
        int defaultToken = NameTokens.DEFAULT;
        NameToken token = new NameToken(owner.getSimpleName());
        // The diagnostic names the owner's simple name and spans from this parameter's location to
        // the other's.
        LocationRange range = LocationRange.between(location, other.location);
        reporter.report(new Diagnostic(token, range));
        throw null;
    }

    @Override
    public final void registerHandler(BreadcrumbListener listener) {
        BreadcrumbProxy proxy = (BreadcrumbProxy) this.target;
        // Locking on the proxy keeps the registrar from changing between the type check and the
        // registration.
        synchronized (proxy) {
            // While the registrar is the logging one, the listener is also queued in
            // pendingListeners; in both cases it is registered with the current registrar.
            if (proxy.registrar instanceof LoggingBreadcrumbRegistrar) {
                proxy.pendingListeners.add(listener);
            }
            proxy.registrar.registerHandler(listener);
        }
    }

    @Override
    public final Object parseResult(TaskResult task) throws IOException {
        switch (this.kind) {
            // Kind 8 returns a Boolean: true after a successful enqueue, whether or not the report
            // file could be deleted, and false when the task failed, with its exception logged.
            case 8:
                {
                    ((ReportSender) this.target).getClass();
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        CrashReport report = (CrashReport) task.getResult();
                        CoroutineIntrinsics logger = CoroutineIntrinsics.LOGGER;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                        File file = report.getFile();
                        if (file.delete()) {
                            logger.debug("Deleted report file: " + file.getPath());
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            default:
                {
                    // Default kind: registration_id is checked first, then unregistered, and the
                    // first non-null value is returned.
                    RpcClient rpcClient = (RpcClient) this.target;
                    rpcClient.getClass();
                    Bundle bundle = (Bundle) task.getResultOrThrow();
                    String str = null;
                    if (bundle != null) {
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            str = string;
                        } else {
                            String string2 = bundle.getString("unregistered");
                            if (string2 != null) {
                                str = string2;
                            } else {
                                String string3 = bundle.getString("error");
                                // An error of "RST" becomes INSTANCE_ID_RESET, any other error
                                // text is thrown as its own message, and a bundle with none of the
                                // three keys is logged and treated as SERVICE_NOT_AVAILABLE.
                                if ("RST".equals(string3)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                } else if (string3 != null) {
                                    throw new IOException(string3);
                                } else {
                                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                    throw new IOException("SERVICE_NOT_AVAILABLE");
                                }
                            }
                        }
                        return str;
                    }
                    // A null result bundle is reported the same way as an empty one.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
        }
    }

    // Rethrows checked exceptions from callbacks whose signatures do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
