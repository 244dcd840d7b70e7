package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ExpressionMessage. Bits 1 to 16 mark the set fields as in the message; 32 and 64 mean
 * andArguments or orArguments is this builder's own mutable copy.
 */
public final class ExpressionMessageBuilder extends MessageBuilderBase {
    public int bitField;
    public int kind;
    public int valueIndex;
    public int constantValue = 1;
    public TypeMessage isInstanceType = TypeMessage.DEFAULT_INSTANCE;
    public int isInstanceTypeId;
    public List andArguments = Collections.emptyList();
    public List orArguments = Collections.emptyList();

    /** A constant of 0 is rejected with a NullPointerException, as a null enum would be. */
    public final void setConstantValue(int value) {
        if (value == 0) {
            throw null;
        }
        this.bitField |= 4;
        this.constantValue = value;
    }

    public final ExpressionMessageBuilder mergeFrom(ExpressionMessage message) {
        if (message == ExpressionMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((message.bitField & 1) == 1) {
            this.bitField |= 1;
            this.kind = message.kind;
        }
        if ((message.bitField & 2) == 2) {
            this.bitField |= 2;
            this.valueIndex = message.valueIndex;
        }
        if ((message.bitField & 4) == 4) {
            setConstantValue(message.constantValue);
        }
        if ((message.bitField & 8) == 8) {
            TypeMessage type = message.isInstanceType;
            if ((this.bitField & 8) == 8 && this.isInstanceType != TypeMessage.DEFAULT_INSTANCE) {
                type = new RecordBuilder().mergeFromMessage(this.isInstanceType).mergeFromMessage(type).buildPartial();
            }
            this.isInstanceType = type;
            this.bitField |= 8;
        }
        if ((message.bitField & 16) == 16) {
            this.bitField |= 16;
            this.isInstanceTypeId = message.isInstanceTypeId;
        }
        if (!message.andArguments.isEmpty()) {
            if (this.andArguments.isEmpty()) {
                this.andArguments = message.andArguments;
                this.bitField &= ~32;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.andArguments = new ArrayList(this.andArguments);
                    this.bitField |= 32;
                }
                this.andArguments.addAll(message.andArguments);
            }
        }
        if (!message.orArguments.isEmpty()) {
            if (this.orArguments.isEmpty()) {
                this.orArguments = message.orArguments;
                this.bitField &= ~64;
            } else {
                if ((this.bitField & 64) != 64) {
                    this.orArguments = new ArrayList(this.orArguments);
                    this.bitField |= 64;
                }
                this.orArguments.addAll(message.orArguments);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ExpressionMessage parsed = null;
        try {
            parsed = new ExpressionMessage(input, registry);
        } catch (ParseFailure e) {
            parsed = (ExpressionMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        return mergeFrom((ExpressionMessage) message);
    }

    @Override
    public final Object clone() {
        return new ExpressionMessageBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final ExpressionMessage build() {
        ExpressionMessage message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    /** Owned lists are frozen and handed over, so a later append copies them first. */
    public final ExpressionMessage buildPartial() {
        ExpressionMessage message = new ExpressionMessage(this);
        message.bitField = this.bitField & 31;
        message.kind = this.kind;
        message.valueIndex = this.valueIndex;
        message.constantValue = this.constantValue;
        message.isInstanceType = this.isInstanceType;
        message.isInstanceTypeId = this.isInstanceTypeId;
        if ((this.bitField & 32) == 32) {
            this.andArguments = Collections.unmodifiableList(this.andArguments);
            this.bitField &= ~32;
        }
        message.andArguments = this.andArguments;
        if ((this.bitField & 64) == 64) {
            this.orArguments = Collections.unmodifiableList(this.orArguments);
            this.bitField &= ~64;
        }
        message.orArguments = this.orArguments;
        return message;
    }
}
