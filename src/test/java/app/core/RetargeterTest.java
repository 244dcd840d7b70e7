package app.core;

import static org.junit.Assert.*;

import analysis.app.AppInfo;
import analysis.synthesis.SynthesisContext;
import analysis.synthesis.SyntheticKinds;
import analysis.synthesis.Synthesizer;
import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.MethodRef;
import analysis.types.MethodType;
import analysis.types.NamedDecl;
import analysis.types.ResolveContext;
import analysis.types.RetargetTask;
import analysis.types.TypeDecl;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import origin.OriginRef;

/**
 * Retargeter: per retargeting, the source side is synthesized before the target side, whose task
 * takes the class made for the source; a program-class holder gets its context from that class
 * (in the view's info().kind mode), any other holder a context from its origin.
 */
public class RetargeterTest {
    /** Records what the pass asks for. */
    static final class Recorder extends Synthesizer {
        final List<Object[]> made = new ArrayList<>();
        final Map<SynthesisContext, Object[]> contexts = new HashMap<>();
        final ClassDecl result;

        Recorder(ClassDecl result) {
            this.result = result;
        }

        @Override
        public ClassDecl synthesizeClass(SyntheticKinds.Kind kind, Object builder, Object onCreated,
                SynthesisContext context, ResolveContext view) {
            made.add(new Object[] {kind, builder, onCreated, context, view});
            return result;
        }

        @Override
        public SynthesisContext contextFor(ClassDecl programClass, Object mode) {
            SynthesisContext context = new SynthesisContext(null);
            contexts.put(context, new Object[] {programClass, mode});
            return context;
        }
    }

    static Table member(ClassType holder, TypeStore store, SyntheticKinds.Kind kind) {
        Table table = new Table();
        table.reference = new MethodRef(holder, new MethodType(store.voidType, new ClassType[0]), "m");
        table.signature = kind;
        return table;
    }

    @Test
    public void sourceSideFirstAndContextByHolderKind() {
        TypeStore store = new TypeStore();
        ClassType programType = store.createType("La/Program;");
        ClassType libraryType = store.createType("Lb/Library;");
        ClassDecl program = new ClassDecl(programType, new ClassModifiers(1), null, new ClassType[0],
                Collections.emptyList(), Collections.emptyList());
        NamedDecl library = new NamedDecl(libraryType, new ClassModifiers(1), null, new ClassType[0],
                Collections.emptyList(), Collections.emptyList());
        OriginRef jar = new OriginRef(null) {
            @Override
            public String part() {
                return "lib.jar";
            }
        };
        library.origin = jar;
        Map<ClassType, TypeDecl> classes = new HashMap<>();
        classes.put(programType, program);
        classes.put(libraryType, library);

        ResolveContext view = new ResolveContext(store);
        view.classes = type -> Optional.ofNullable(classes.get(type));
        AppInfo info = new AppInfo() {
            @Override
            public Object resolveParameter(TypeParameter parameter) {
                return null;
            }
        };
        info.kind = "mode";
        view.appInfo = info;
        ClassDecl synthesized = new ClassDecl(store.createType("La/Program$Retarget;"), new ClassModifiers(1), null,
                new ClassType[0], Collections.emptyList(), Collections.emptyList());
        Recorder recorder = new Recorder(synthesized);
        view.synthesizer = recorder;
        SyntheticKinds.Kind sourceKind = new SyntheticKinds.Kind();
        SyntheticKinds.Kind targetKind = new SyntheticKinds.Kind();
        SymbolTables tables = new SymbolTables(member(programType, store, sourceKind),
                member(libraryType, store, targetKind), null, new LinkedHashMap());
        Map methodMap = new LinkedHashMap();
        methodMap.put("m", tables);
        view.options = new Component(Platform.ANDROID_PLATFORM);
        view.options.desugaring = new DesugaringConfig();
        view.options.desugaring.retarget = new RetargetConfig();
        view.options.desugaring.retarget.methodMap = methodMap;
        ResultSink sink = new ResultSink() {
        };

        new Retargeter(view).retarget(null, sink);

        assertEquals(2, recorder.made.size());
        Object[] source = recorder.made.get(0);
        Object[] target = recorder.made.get(1);
        // source side: program holder, so the context comes from contextFor(program, info().kind)
        assertSame(sourceKind, source[0]);
        assertSame(tables, ((RetargetAction) source[1]).tables);
        assertSame(sink, ((SinkForwarder) source[2]).sink);
        assertArrayEquals(new Object[] {program, "mode"}, recorder.contexts.get(source[3]));
        // target side: library holder, so the context is made from its origin
        assertSame(targetKind, target[0]);
        assertSame(synthesized, ((RetargetTask) target[1]).source);
        assertSame(sink, ((SinkAdapter) target[2]).sink);
        assertFalse(recorder.contexts.containsKey(target[3]));
        assertSame(jar, ((SynthesisContext) target[3]).origin);
        assertEquals(1, recorder.contexts.size());
    }
}
