/*
 * Protocol-buffer message with enum field 1 (mode), repeated message field 2 (items), message
 * field 3 (option) and enum field 4 (state). The parsing constructor reads tags until input ends,
 * records each present field in bitField0, and keeps unrecognised data as unknownFields bytes.
 * getSerializedSize and writeTo emit the same fields in field-number order, gated by the same
 * bits. isInitialized and getSerializedSize memoize their answers in the two fields declared at
 * the end.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends MessageBase
{
	public static final AbstractParser PARSER = new AbstractParser() {
		@Override
		public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
			return new ProtoMessage(input, registry);
		}
	};
	public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
	public int bitField0;
	public int mode;
	public List items;
	public ExpressionMessage option;
	public int state;
	public final ByteString unknownFields;

	/**
	 * The no-arg constructor leaves mode and state at 0 and items null, so the shared default gets
	 * the same starting values that the parsing constructor assigns.
	 */
	static
	{
		DEFAULT_INSTANCE.mode = 1;
		DEFAULT_INSTANCE.items = Collections.emptyList();
		DEFAULT_INSTANCE.option = ExpressionMessage.DEFAULT_INSTANCE;
		DEFAULT_INSTANCE.state = 1;
	}

	public ProtoMessage(MessageBuilderBase builder)
	{
		super(0);
		this.unknownFields = builder.unknownFields;
	}

	public ProtoMessage()
	{
		this.unknownFields = ByteString.EMPTY;
	}

	public ProtoMessage(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseFailure
	{
		this.mode = 1;
		this.items = Collections.emptyList();
		this.option = ExpressionMessage.DEFAULT_INSTANCE;
		this.state = 1;
		ByteString.Output unknownFieldsBuilderV = ByteString.newOutput();
		
		boolean done;
		int mutableBit;
		
		done = false;
		mutableBit = 0;

		CodedWriter output = CodedWriter.newInstance(unknownFieldsBuilderV, 1);

		try {
			while(!done) {
				int tag = input.readTag();
				// A tag of 0 means the input is exhausted and ends the loop.
				if(tag != 0) {
					if(tag == 8) {
						int value2;
						int rawVal = input.readEnum();
						
						// Wire values 0, 1 and 2 map to 1, 2 and 3. Any other number maps to 0,
						// which marks it as unrecognised.
						if(rawVal != 0) {
							if(rawVal != 1) {
								if(rawVal == 2) {
									value2 = 3;
								}	else {
									value2 = 0;
								}
							}	else {
								value2 = 2;
							}
						}	else {
							value2 = 1;
						}

						// An unrecognised enum number is re-encoded as tag plus raw value into the
						// unknown-field stream, and the presence bit stays clear.
						if(value2 == 0) {
							output.writeRawVarint32(tag);
							output.writeRawVarint32(rawVal);
						}	else {
							this.bitField0 |= 1;
							this.mode = value2;
						}
					}	else if(tag != 18) {
						if(tag == 26) {
							ExpressionMessageBuilder stateBuilderV = null;
							// If option was already read, the new occurrence is merged into the
							// earlier one instead of replacing it.
							if((this.bitField0 & 2) == 2) {
								ExpressionMessage temp = this.option;
						
								temp.getClass();

								stateBuilderV = new ExpressionMessageBuilder();
								stateBuilderV.mergeFrom(temp);
							}
						
							this.option = (ExpressionMessage) input.readMessage(ExpressionMessage.PARSER, extensionRegistry);
						
							if(stateBuilderV != null) {
								stateBuilderV.mergeFrom(this.option);
								this.option = stateBuilderV.buildPartial();
							}
						
							this.bitField0 |= 2;
						}	else if(tag != 32) {
							// Other tags go to skipField together with the unknown-field writer; a
							// false result ends parsing.
							if(!input.skipField(tag, output)) {
								done = true;
							}
						}	else {
							int value;
							int rawVal = input.readEnum();
						
							if(rawVal != 0) {
								if(rawVal != 1) {
									if(rawVal == 2) {
										value = 3;
									}	else {
										value = 0;
									}
								}	else {
									value = 2;
								}
							}	else {
								value = 1;
							}
						
							if(value == 0) {
								output.writeRawVarint32(tag);
								output.writeRawVarint32(rawVal);
							}	else {
								this.bitField0 |= 4;
								this.state = value;
							}
						}
					}	else {
						// items starts as the shared immutable empty list, so the first field-2
						// element creates a fresh ArrayList, and mutableBit records that.
						if((mutableBit & 2) != 2) {
							this.items = new ArrayList();
							mutableBit |= 2;
						}
					
						this.items.add(input.readMessage(ExpressionMessage.PARSER, extensionRegistry));
					}
				}	else {
					done = true;
				}
			}
		}
		catch(ParseFailure e) {
			// The partly filled message is attached to the failure before it is rethrown.
			e.unfinishedMessage = this;
			throw sneakyThrow(e);
		}
		catch(IOException e) {
			ParseFailure e2 = new ParseFailure(e.getMessage());
		
			e2.unfinishedMessage = this;
			throw sneakyThrow(e2);
		}
		finally {
			// Runs even on failure: items is frozen only if this parse created it, and whatever
			// unknown bytes were written are captured.
			if ((mutableBit & 2) == 2) {
				this.items = Collections.unmodifiableList(this.items);
			}

			try {
				output.flush();
			}	catch(IOException ignored) {}
			finally {
				this.unknownFields = unknownFieldsBuilderV.toByteString();
			}
		}
	}

	@Override
	public final boolean isInitialized()
	{
		byte isInitialized = this.memoizedIsInitialized;
		// -1 means not yet computed; 1 and 0 are cached answers.
		if (isInitialized == 1)
		{
			return true;
		}
		else if (isInitialized == 0)
		{
			return false;
		}
		else
		{
			int i = 0;
			while (i < this.items.size())
			{
				if (!((ExpressionMessage) this.items.get(i)).isInitialized())
				{
					this.memoizedIsInitialized = 0;
					return false;
				}
				else
				{
					++i;
				}
			}
			// option is checked only when its presence bit is set, so an unset option counts as
			// initialized.
			if (((this.bitField0 & 2) == 2 ? 1 : 0) != 0 && !this.option.isInitialized())
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			else
			{
				this.memoizedIsInitialized = 1;
				return true;
			}
		}
	}

	@Override
	public final MessageBuilderBase newBuilderForType()
	{
		return new MessageBuilder6();
	}

	@Override
	public final MessageBuilderBase toBuilder()
	{
		MessageBuilder6 builder = new MessageBuilder6();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final int getSerializedSize()
	{
		int size = this.memoizedSize;
		// Once computed, the cached size is returned without recomputation, so later field changes
		// are not reflected.
		if (size != -1)
		{
			return size;
		}
		else
		{
			int i = 0;
			if ((this.bitField0 & 1) == 1)
			{
				i = 0 + CodedWriter.computeEnumSize(1, 
					Enums.ModeMapper.toNumber(this.mode));
			}

			for (int j = 0; j < this.items.size(); ++j)
			{
				i += CodedWriter.computeMessageSize(2, (MessageBase) this.items.get(j));
			}

			if ((this.bitField0 & 2) == 2)
			{
				i += CodedWriter.computeMessageSize(3, this.option);
			}

			if ((this.bitField0 & 4) == 4)
			{
				i += CodedWriter.computeEnumSize(4, 
					Enums.ModeMapper.toNumber(this.state));
			}

			i += this.unknownFields.size();
            this.memoizedSize = i;
			return i;
		}
	}

	@Override
	public final void writeTo(CodedWriter output)
	{
		// Computes and memoizes the size before any field is written.
		this.getSerializedSize();
		if ((this.bitField0 & 1) == 1)
		{
			output.writeEnum(1, 
				Enums.ModeMapper.toNumber(this.mode));
		}

		for (int i = 0; i < this.items.size(); ++i)
		{
			output.writeMessage(2, (MessageBase) this.items.get(i));
		}

		if ((this.bitField0 & 2) == 2)
		{
			output.writeMessage(3, this.option);
		}

		if ((this.bitField0 & 4) == 4)
		{
			output.writeEnum(4, 
				Enums.ModeMapper.toNumber(this.state));
		}

		// Unknown fields are written last, after all known fields.
		output.writeRawBytes(this.unknownFields);
	}

	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
