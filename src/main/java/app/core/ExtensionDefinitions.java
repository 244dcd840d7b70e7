/*
 * Declares fourteen protobuf extensions, all built once in the static initializer. Each call takes
 * a message default instance as its first argument and an extension number beside the wire
 * FieldType. Singular extensions also carry a default value, while repeated ones carry only the
 * element prototype and class.
 */
package app.core;

import com.google.protobuf.WireFormat.FieldType;

public abstract class ExtensionDefinitions {
   public static final ExtensionField firstExtension;
   public static final ExtensionField secondExtension;
   public static final ExtensionField thirdExtension;
   public static final ExtensionField fourthExtension;
   public static final ExtensionField fifthExtension;
   public static final ExtensionField sixthExtension;
   public static final ExtensionField seventhExtension;
   public static final ExtensionField eighthExtension;
   public static final ExtensionField ninthExtension;
   public static final ExtensionField tenthExtension;
   public static final ExtensionField eleventhExtension;
   public static final ExtensionField twelfthExtension;
   public static final ExtensionField thirteenthExtension;
   public static final ExtensionField fourteenthExtension;

   static {
      ConstructorMessage options = ConstructorMessage.DEFAULT_INSTANCE;
      Coordinates coordinates = Coordinates.DEFAULT_INSTANCE;
      FieldType messageType = FieldType.MESSAGE;
      // Message-typed singular extensions pass the message default instance twice, as the default
      // value and as the message prototype; the int32 ones below pass zero and null instead.
      firstExtension = MessageBase.newSingularExtension(options, coordinates, coordinates, 100, messageType, Coordinates.class);
      ProtoMessage2 protoMessage = ProtoMessage2.DEFAULT_INSTANCE;
      secondExtension = MessageBase.newSingularExtension(protoMessage, coordinates, coordinates, 100, messageType, Coordinates.class);
      Integer zero = 0;
      FieldType int32Type = FieldType.INT32;
      // ProtoMessage2 carries two extensions, a Coordinates message and an int32 that defaults to
      // zero, told apart by the numbers 100 and 101.
      thirdExtension = MessageBase.newSingularExtension(protoMessage, zero, null, 101, int32Type, Integer.class);
      ClientConfig clientConfig = ClientConfig.defaultInstance;
      PropertySignatureMessage entry = PropertySignatureMessage.DEFAULT_INSTANCE;
      fourthExtension = MessageBase.newSingularExtension(clientConfig, entry, entry, 100, messageType, PropertySignatureMessage.class);
      fifthExtension = MessageBase.newSingularExtension(clientConfig, zero, null, 101, int32Type, Integer.class);
      // Despite their names, flag holds the TypeMessage default and bool the AnnotationMessage
      // default, which serves as the element prototype for the repeated annotation lists.
      TypeMessage flag = TypeMessage.DEFAULT_INSTANCE;
      AnnotationMessage bool = AnnotationMessage.DEFAULT_INSTANCE;
      sixthExtension = MessageBase.newRepeatedExtension(flag, bool, 100, messageType, AnnotationMessage.class);
      // The only boolean extension; it defaults to false.
      seventhExtension = MessageBase.newSingularExtension(flag, Boolean.valueOf(false), null, 101, FieldType.BOOL, Boolean.class);
      eighthExtension = MessageBase.newRepeatedExtension(Record.DEFAULT_INSTANCE, bool, 100, messageType, AnnotationMessage.class);
      // ClassMessage gets four extensions, numbered 101 to 104, one of them a repeated list of
      // ClientConfig messages.
      ClassMessage policy = ClassMessage.DEFAULT_INSTANCE;
      ninthExtension = MessageBase.newSingularExtension(policy, zero, null, 101, int32Type, Integer.class);
      tenthExtension = MessageBase.newRepeatedExtension(policy, clientConfig, 102, messageType, ClientConfig.class);
      eleventhExtension = MessageBase.newSingularExtension(policy, zero, null, 103, int32Type, Integer.class);
      twelfthExtension = MessageBase.newSingularExtension(policy, zero, null, 104, int32Type, Integer.class);
      // PackageMessage reuses the numbers 101 and 102 from ClassMessage, because extension numbers
      // only have to be unique within one containing type.
      PackageMessage rule = PackageMessage.DEFAULT_INSTANCE;
      thirteenthExtension = MessageBase.newSingularExtension(rule, zero, null, 101, int32Type, Integer.class);
      fourteenthExtension = MessageBase.newRepeatedExtension(rule, clientConfig, 102, messageType, ClientConfig.class);
   }
}
