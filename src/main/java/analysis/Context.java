package analysis;

/** The context a keep reason is registered under (see model.AnnotationContext.register). */
public class Context {
}
