/*
 * Reads one Protos.ModuleManifest from the l_2 stream, tag by tag, until a tag of 0 or a tag that
 * the unknown-field builder refuses. Nine tags each parse one nested message through its type's
 * PARSER: 10 pairs, 26 body, 34 meta, 42 attachment, 50 payload, 58 detail, 66 footer, 74 header
 * and 82 strings. Every other tag is kept by the unknown-field builder. Failures leave with the
 * partial message attached, and unknownFields is stored on both exit paths.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class RootMessageParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.ModuleManifest message = new Protos.ModuleManifest();
        // A null registry throws NullPointerException here, before the first tag is read. The same
        // registry is passed on to every nested PARSER.
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        // Holds every tag outside the nine listed cases until the builder's result is stored on
        // the message.
        final x1_2.a_2 unknownFieldSetBuilder = new x1_2.a_2();
        boolean done = false;
        while (!done) {
            try {
              try {
                // Keeps the catch of the checked parse exception reachable.
                if (false) {
                  throw (j0_2) null;
                }
                // The loop body runs once per tag. With input holding tags 74, 74, 0, header is
                // parsed twice, the second value is merged into the first, and the 0 ends the
                // loop.
                int tag = input.z();
                switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                case 10: {
                  // Every nested case here follows the same pattern: take a builder from the
                  // current value if there is one, overwrite the field with the new parse, then
                  // merge that parse into the builder and store the rebuilt result. The builder
                  // must be taken first, because after the assignment the field no longer holds
                  // the old value. On a first occurrence the field is null and the parsed value
                  // stays as is.
                  Protos.PairList.PairListBuilder subBuilder = null;
                	if (message.pairs != null) {
                	    subBuilder = message.pairs.toBuilder();
                	}
                	message.pairs = (Protos.PairList) input.q(Protos.PairList.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.pairs);
                	    message.pairs = subBuilder.build();
                	}
                  break;
                }
                case 26: {
                  Protos.Body.BodyBuilder subBuilder = null;
                	if (message.body != null) {
                	    subBuilder = message.body.toBuilder();
                	}
                	message.body = (Protos.Body) input.q(Protos.Body.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.body);
                	    message.body = subBuilder.build();
                	}
                  break;
                }
                case 34: {
                  Protos.Meta.MetaBuilder subBuilder = null;
                	if (message.meta != null) {
                	    subBuilder = message.meta.toBuilder();
                	}
                	message.meta = (Protos.Meta) input.q(Protos.Meta.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.meta);
                	    message.meta = subBuilder.build();
                	}
                  break;
                }
                case 42: {
                  Protos.Attachment.AttachmentBuilder subBuilder = null;
                	if (message.attachment != null) {
                	    subBuilder = message.attachment.toBuilder();
                	}
                	message.attachment = (Protos.Attachment) input.q(Protos.Attachment.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.attachment);
                	    message.attachment = subBuilder.build();
                	}
                  break;
                }
                case 50: {
                  Protos.Payload.PayloadBuilder subBuilder = null;
                	if (message.payload != null) {
                	    subBuilder = message.payload.toBuilder();
                	}
                	message.payload = (Protos.Payload) input.q(Protos.Payload.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.payload);
                	    message.payload = subBuilder.build();
                	}
                  break;
                }
                case 58: {
                  Protos.Detail.DetailBuilder subBuilder = null;
                	if (message.detail != null) {
                	    subBuilder = message.detail.toBuilder();
                	}
                	message.detail = (Protos.Detail) input.q(Protos.Detail.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.detail);
                	    message.detail = subBuilder.build();
                	}
                  break;
                }
                case 66: {
                  Protos.Footer.FooterBuilder subBuilder = null;
                	if (message.footer != null) {
                	    subBuilder = message.footer.toBuilder();
                	}
                	message.footer = (Protos.Footer) input.q(Protos.Footer.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.footer);
                	    message.footer = subBuilder.build();
                	}
                  break;
                }
                case 74: {
                  Protos.Header.HeaderBuilder subBuilder = null;
                	if (message.header != null) {
                	    subBuilder = message.header.toBuilder();
                	}
                	message.header = (Protos.Header) input.q(Protos.Header.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.header);
                	    message.header = subBuilder.build();
                	}
                  break;
                }
                case 82: {
                  Protos.StringList.StringListBuilder subBuilder = null;
                	if (message.strings != null) {
                	    subBuilder = message.strings.toBuilder();
                	}
                	message.strings = (Protos.StringList) input.q(Protos.StringList.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.strings);
                	    message.strings = subBuilder.build();
                	}
                  break;
                }
                default:
                  // A false result from E ends the loop, so parsing stops at a tag it refuses and
                  // the message built so far is returned.
                  if (!unknownFieldSetBuilder.E(tag, input)) {
                    done = true; // Stop when the unknown-field builder rejects the tag.
                  }
                }
              } catch (j0_2 parseException) {
                // Both catches attach the same message object that this method would have
                // returned. A caller catching j0_2 can therefore inspect the fields that were
                // filled before the failure.
                parseException.v = message;
                throw parseException;
              } catch (IOException ioException) {
                j0_2 wrapped = new j0_2(ioException);
                wrapped.v = message;
                throw wrapped;
              }
            } catch (Throwable e) {
                // This runs after the attach above but is still seen by the caller, because the
                // exception holds a reference to this message rather than a snapshot.
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        message.unknownFields = unknownFieldSetBuilder.q();
        return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally. The RuntimeException return type only lets the caller write throw
     * before the call, and because the unchecked cast is erased, the original throwable goes out
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
