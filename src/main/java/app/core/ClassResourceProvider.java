/*
 * Supplies classes from a ResourceSource. values() turns each resource name into a type through
 * the resolver's factory. visit() looks up the resource for a class's descriptor and hands its
 * load handle and bytes to a task built around a ClassCollector writing into the given sink. That
 * task is dispatched on the load handle with the default span.
 */
package app.core;

import analysis.types.AnalysisContext;
import analysis.types.ClassCollector;
import analysis.types.ClassType;
import app.filter.TaskWrapper;
import app.load.LoadHandle;
import app.resource.ResourceException;
import app.resource.ResourceHandle;
import app.resource.ResourceSource;
import app.span.SpanBase;
import common.MathUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ClassResourceProvider extends EntryGrouper {
    public final AnalysisContext context2;
    public final ResourceSource resourceSource;
    public final DescriptorResolver nameResolver;

    public ClassResourceProvider(AnalysisContext analysisContext, ResourceSource source, DescriptorResolver resolver) {
        super(analysisContext);
        this.context2 = analysisContext;
        this.resourceSource = source;
        this.nameResolver = resolver;
    }

    @Override
    public final Collection values() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.resourceSource.names().iterator();
        while (it.hasNext()) {
            // Names are converted in iteration order into a new list on each call.
            arrayList.add(this.nameResolver.context.factory.createType((String) it.next()));
        }
        return arrayList;
    }

    @Override
    public final void visit(ClassType classType, ResultSink sink) {
        String name = classType.descriptor.toString();
        ResourceHandle handle = resourceSource.lookup(name);
        // A class with no matching resource is skipped, and the sink receives nothing for it.
        if (handle != null) {
            try {
                ClassCollector collector = new ClassCollector<>(nameResolver, sink, this.context2);
                LoadHandle loadHandle = handle.loadHandle();
                androidx.emoji2.text.h_2 task = new androidx.emoji2.text.h_2(3, collector, loadHandle, handle.bytes());
                Dispatcher.dispatch(loadHandle, SpanBase.DEFAULT, new TaskWrapper(3, task));
            } catch (ResourceException e) {
                // A ResourceException from reading the handle or its bytes is rethrown as
                // ReadException naming the descriptor.
                throw new ReadException(MathUtil.concat("Failed to load class: ", name), e);
            }
        }
    }

    @Override
    public final String toString() {
        return Codec.newStringBuilder("class-resource-provider(").append(resourceSource.toString()).append(")").toString();
    }
}
