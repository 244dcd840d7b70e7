/*
 * Turns each visited annotation into an annotation proto, using the client's string table, and
 * adds it to the message builder under a fixed extension.
 */
package app.core;

import app.filter.MessengerIpcClient;
import app.strings.StringTable;
import app.util.MathUtil;

public final class AnnotationReporter extends AnnotationConsumer {
  public final MessageBuilder builder;
  public final MessengerIpcClient client;

  public AnnotationReporter(MessageBuilder messageBuilder, MessengerIpcClient binder) {
    this.builder = messageBuilder;
    this.client = binder;
  }

  @Override
  public final void visitAnnotation(AnnotationData annotation) {
    Checks.checkNotNull(annotation, "annotation");
    Extension extensionId = ExtensionDefinitions.eighthExtension;
    // The client's target must be a StringTable, or the cast throws.
    StringTable service = (StringTable) this.client.target;
    AnnotationProto result = MathUtil.buildAnnotation(annotation, service).build();
    // Only an initialized result is added; any other result ends in a thrown exception instead.
    if (result.isInitialized()) {
      this.builder.addExtension(extensionId, result);
      return;
    }
    throw new com.google.android.gms.internal.measurement.y8_2();
  }
}
