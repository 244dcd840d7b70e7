/*
 * Builder for a ProtoMessage with a mode, a list of items, a nested ExpressionMessage and a
 * visibility. Setters and merges record presence in bitField. buildPartial turns those bits into
 * the message's own presence bits. mergeMessage folds a finished message back in, and mergeFrom
 * parses input and merges the result, including the partial result of a failed parse.
 */
package app.core;

import com.google.android.gms.internal.measurement.y8_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder6 extends MessageBuilderBase {
   /**
    * Builder bits: 1 means mode is set, 2 means items is a builder-owned ArrayList, 4 means the
    * nested message is set, and 8 means visibility is set.
    */
   public int bitField;
   public int mode = 1;
   public List items = Collections.emptyList();
   public ExpressionMessage unknownFields = ExpressionMessage.DEFAULT_INSTANCE;
   public int visibility = 1;
   
   @Override
   public final Object clone() {
      // The clone is a fresh builder that merges a partial build of this one, so it starts with
      // the same values and presence bits.
      MessageBuilder6 builder = new MessageBuilder6();
      builder.mergeMessage(this.buildPartial());
      return builder;
   }
   
   public final void setType(int value) {
      // A zero value is rejected with a NullPointerException raised by throw null. Both setters
      // also set their presence bit.
      if (value == 0) {
         throw null;
      } else {
         this.bitField |= 1;
         this.mode = value;
      }
   }
   
   @Override
   public final ProtoMessage build() {
      ProtoMessage msg = this.buildPartial();
      // buildPartial never checks isInitialized, so this is the only place an incomplete message
      // is rejected.
      if (msg.isInitialized()) {
         return msg;
      } else {
         throw new y8_2();
      }
   }
   
   @Override
   public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry extRegistry) throws ParseFailure {
      ProtoMessage unfinished = null;
      ProtoMessage parsed;
      
      try {
         try {
            ProtoMessage.PARSER.getClass();
            parsed = new ProtoMessage(input, extRegistry);
         } catch (ParseFailure e) {
            // Keeps the partial message that the ParseFailure carries, so the outer handler can
            // merge what was read before it rethrows.
            unfinished = (ProtoMessage)e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // Only a ParseFailure with an unfinished message causes a merge. Any other throwable is
         // rethrown and leaves the builder unchanged.
         if (unfinished != null) {
            this.mergeMessage(unfinished);
         }
         
         throw e;
      }
      
      this.mergeMessage(parsed);
      return this;
   }
   
   public final ProtoMessage buildPartial() {
      ProtoMessage msg = new ProtoMessage(this);
      int oldFlags = this.bitField;
      // Builder bit 1 maps straight to message bit 1, and builder bits 4 and 8 become message bits
      // 2 and 4. Bit 2 is not carried over. For example, builder flags 13 give message flags 7.
      int newFlags = (oldFlags & 1) == 1 ? 1 : 0;
      
      msg.mode = this.mode;
      // Freezing the list and clearing bit 2 lets the message and the builder share one
      // unmodifiable list. A later merge that appends must first copy it.
      if ((oldFlags & 2) == 2) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField &= -3;
      }
      
      msg.items = this.items;
      if ((oldFlags & 4) == 4) {
         newFlags |= 2;
      }
      
      msg.option = this.unknownFields;
      if ((oldFlags & 8) == 8) {
         newFlags |= 4;
      }
      
      msg.state = this.visibility;
      msg.bitField0 = newFlags;
      return msg;
   }
   
   public final void setVisibility(int value) {
      if (value == 0) {
         throw null;
      } else {
         this.bitField |= 8;
         this.visibility = value;
      }
   }
   
   public final void mergeMessage(ProtoMessage msg) {
      // Merging the default instance changes nothing.
      if (msg != ProtoMessage.DEFAULT_INSTANCE) {
         if ((msg.bitField0 & 1) == 1) {
            // The merge goes through the setters, so a zero mode or visibility in the message
            // would throw here.
            this.setType(msg.mode);
         }
         
         if (!msg.items.isEmpty()) {
            // An empty builder adopts the message's list without copying it and clears bit 2, so
            // the list stays shared until the next append copies it.
            if (this.items.isEmpty()) {
               this.items = msg.items;
               this.bitField &= -3;
            } else {
               // Copies before appending unless bit 2 says the builder already owns a mutable
               // list.
               if ((this.bitField & 2) != 2) {
                  this.items = new ArrayList(this.items);
                  this.bitField |= 2;
               }
               
               this.items.addAll(msg.items);
            }
         }
         
         if ((msg.bitField0 & 2) == 2) {
            ExpressionMessage merged = msg.option;
            // When the builder already holds a non-default nested message, the two are combined
            // through ExpressionMessageBuilder. Otherwise the incoming message simply replaces it.
            if ((this.bitField & 4) == 4) {
               ExpressionMessage current = this.unknownFields;
               if (current != ExpressionMessage.DEFAULT_INSTANCE) {
                  ExpressionMessageBuilder builder = new ExpressionMessageBuilder();
                  builder.mergeFrom(current);
                  builder.mergeFrom(merged);
                  merged = builder.build();
               }
            }
            
            this.unknownFields = merged;
            this.bitField |= 4;
         }
         
         if ((msg.bitField0 & 4) == 4) {
            this.setVisibility(msg.state);
         }
         
         // super.unknownFields is the base builder's field, not this class's unknownFields, which
         // holds the nested message. The message's unknown fields are appended to it.
         super.unknownFields = super.unknownFields.concat(msg.unknownFields);
      }
   }
   
   @Override
   public final MessageBuilderBase mergeFrom(MessageBase other) {
      // Throws ClassCastException when other is not a ProtoMessage.
      this.mergeMessage((ProtoMessage)other);
      return this;
   }
}
