package cn.galvevio.sysnotify.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the NoticeTemplatePb message, its builder and the file descriptor; the private constructor
 * keeps it from being instantiated.
 */
public final class NoticeTemplateWrap {
	private NoticeTemplateWrap() {
	}

	/**
	 * Empty body: nothing from this file is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read view shared by the message and its builder. Each has method reports whether the field
	 * was set, and each getter returns 0 or "" when it was not.
	 */
	public interface NoticeTemplatePbOrBuilder extends MessageOrBuilder {

		// optional uint64 id = 820;
		/**
		 * <code>optional uint64 id = 820;</code>
		 * 
		 * <pre>
		 * 模板ID
		 * </pre>
		 */
		boolean hasId();

		/**
		 * <code>optional uint64 id = 820;</code>
		 * 
		 * <pre>
		 * 模板ID
		 * </pre>
		 */
		long getId();

		// optional string name = 821;
		/**
		 * <code>optional string name = 821;</code>
		 * 
		 * <pre>
		 * 模板名称
		 * </pre>
		 */
		boolean hasName();

		/**
		 * <code>optional string name = 821;</code>
		 * 
		 * <pre>
		 * 模板名称
		 * </pre>
		 */
		String getName();

		// optional string content = 822;
		/**
		 * <code>optional string content = 822;</code>
		 * 
		 * <pre>
		 * 模板内容
		 * </pre>
		 */
		boolean hasContent();

		/**
		 * <code>optional string content = 822;</code>
		 * 
		 * <pre>
		 * 模板内容
		 * </pre>
		 */
		String getContent();

		// optional uint64 app_key = 823;
		/**
		 * <code>optional uint64 app_key = 823;</code>
		 * 
		 * <pre>
		 * APP KEY
		 * </pre>
		 */
		boolean hasAppKey();

		/**
		 * <code>optional uint64 app_key = 823;</code>
		 * 
		 * <pre>
		 * APP KEY
		 * </pre>
		 */
		long getAppKey();

		// optional uint32 state = 824;
		/**
		 * <code>optional uint32 state = 824;</code>
		 */
		boolean hasState();

		/**
		 * <code>optional uint32 state = 824;</code>
		 */
		int getState();

		// optional uint32 enable_state = 825;
		/**
		 * <code>optional uint32 enable_state = 825;</code>
		 * 
		 * <pre>
		 * 是否被禁用
		 * </pre>
		 */
		boolean hasEnableState();

		/**
		 * <code>optional uint32 enable_state = 825;</code>
		 * 
		 * <pre>
		 * 是否被禁用
		 * </pre>
		 */
		int getEnableState();

		// optional uint64 create_at = 827;
		/**
		 * <code>optional uint64 create_at = 827;</code>
		 * 
		 * <pre>
		 * 创建时间
		 * </pre>
		 */
		boolean hasCreateAt();

		/**
		 * <code>optional uint64 create_at = 827;</code>
		 * 
		 * <pre>
		 * 创建时间
		 * </pre>
		 */
		long getCreateAt();

		// optional uint64 update_at = 829;
		/**
		 * <code>optional uint64 update_at = 829;</code>
		 * 
		 * <pre>
		 * 更新时间
		 * </pre>
		 */
		boolean hasUpdateAt();

		/**
		 * <code>optional uint64 update_at = 829;</code>
		 * 
		 * <pre>
		 * 更新时间
		 * </pre>
		 */
		long getUpdateAt();

		// optional uint64 app_id = 830;
		/**
		 * <code>optional uint64 app_id = 830;</code>
		 * 
		 * <pre>
		 * APP ID
		 * </pre>
		 */
		boolean hasAppId();

		/**
		 * <code>optional uint64 app_id = 830;</code>
		 * 
		 * <pre>
		 * APP ID
		 * </pre>
		 */
		long getAppId();
	}

	/**
	 * Protobuf type {@code weibo.NoticeTemplatePb}
	 */
	public static final class NoticeTemplatePb
			extends GeneratedMessage implements NoticeTemplatePbOrBuilder {
		// Use NoticeTemplatePb.newBuilder() to construct.
		private NoticeTemplatePb(Builder builder) {
			super(builder);
		}
		/**
		 * Used only for the default instance; no builder is attached.
		 */
		private NoticeTemplatePb(boolean noInit) {
		}

		/**
		 * Shared instance with every field unset, built in the static block at the end of this
		 * class.
		 */
		private static final NoticeTemplatePb defaultInstance;
		public static NoticeTemplatePb getDefaultInstance() {
			return defaultInstance;
		}

		public NoticeTemplatePb getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return NoticeTemplateWrap.internal_static_weibo_NoticeTemplatePb_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return NoticeTemplateWrap.internal_static_weibo_NoticeTemplatePb_fieldAccessorTable;
		}

		/**
		 * Presence bits, one per field in declaration order: 0x1 id, 0x2 name, 0x4 content, 0x8
		 * appKey, 0x10 state, 0x20 enableState, 0x40 createAt, 0x80 updateAt, 0x100 appId. Getters
		 * return 0 or "" when a bit is clear, so only the has methods tell an unset field from one
		 * set to 0.
		 */
		private int bitField0_;
		// optional uint64 id = 820;
		public static final int ID_FIELD_NUMBER = 820;
		/**
		 * Holds a uint64 in a signed long, so values of 2^63 and above read back as negative. The
		 * wire encoding is the same either way.
		 */
		private long id_;
		/**
		 * <code>optional uint64 id = 820;</code>
		 * 
		 * <pre>
		 * 模板ID
		 * </pre>
		 */
		public boolean hasId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional uint64 id = 820;</code>
		 * 
		 * <pre>
		 * 模板ID
		 * </pre>
		 */
		public long getId() {
			return id_;
		}

		// optional string name = 821;
		public static final int NAME_FIELD_NUMBER = 821;
		private Object name_;
		/**
		 * <code>optional string name = 821;</code>
		 * 
		 * <pre>
		 * 模板名称
		 * </pre>
		 */
		public boolean hasName() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional string name = 821;</code>
		 * 
		 * <pre>
		 * 模板名称
		 * </pre>
		 */
		public String getName() {
			Object ref = name_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes
				// stay as the original ByteString, so each call decodes them again and
				// serialization writes back exactly the bytes that were received.
				if (Internal.isValidUtf8(bs)) {
					name_ = s;
				}
				return s;
			}
		}
		/**
		 * Replaces the cached String with its UTF-8 bytes, so repeated serialization does not
		 * re-encode it. A later getName decodes the bytes and swaps them back to a String.
		 */
		private ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string content = 822;
		public static final int CONTENT_FIELD_NUMBER = 822;
		private Object content_;
		/**
		 * <code>optional string content = 822;</code>
		 * 
		 * <pre>
		 * 模板内容
		 * </pre>
		 */
		public boolean hasContent() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional string content = 822;</code>
		 * 
		 * <pre>
		 * 模板内容
		 * </pre>
		 */
		public String getContent() {
			Object ref = content_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					content_ = s;
				}
				return s;
			}
		}
		private ByteString getContentBytes() {
			Object ref = content_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				content_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional uint64 app_key = 823;
		public static final int APP_KEY_FIELD_NUMBER = 823;
		private long appKey_;
		/**
		 * <code>optional uint64 app_key = 823;</code>
		 * 
		 * <pre>
		 * APP KEY
		 * </pre>
		 */
		public boolean hasAppKey() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional uint64 app_key = 823;</code>
		 * 
		 * <pre>
		 * APP KEY
		 * </pre>
		 */
		public long getAppKey() {
			return appKey_;
		}

		// optional uint32 state = 824;
		public static final int STATE_FIELD_NUMBER = 824;
		/**
		 * Holds a uint32 in a signed int, so values of 2^31 and above read back as negative.
		 */
		private int state_;
		/**
		 * <code>optional uint32 state = 824;</code>
		 */
		public boolean hasState() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional uint32 state = 824;</code>
		 */
		public int getState() {
			return state_;
		}

		// optional uint32 enable_state = 825;
		public static final int ENABLE_STATE_FIELD_NUMBER = 825;
		private int enableState_;
		/**
		 * <code>optional uint32 enable_state = 825;</code>
		 * 
		 * <pre>
		 * 是否被禁用
		 * </pre>
		 */
		public boolean hasEnableState() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional uint32 enable_state = 825;</code>
		 * 
		 * <pre>
		 * 是否被禁用
		 * </pre>
		 */
		public int getEnableState() {
			return enableState_;
		}

		// optional uint64 create_at = 827;
		public static final int CREATE_AT_FIELD_NUMBER = 827;
		private long createAt_;
		/**
		 * <code>optional uint64 create_at = 827;</code>
		 * 
		 * <pre>
		 * 创建时间
		 * </pre>
		 */
		public boolean hasCreateAt() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional uint64 create_at = 827;</code>
		 * 
		 * <pre>
		 * 创建时间
		 * </pre>
		 */
		public long getCreateAt() {
			return createAt_;
		}

		// optional uint64 update_at = 829;
		public static final int UPDATE_AT_FIELD_NUMBER = 829;
		private long updateAt_;
		/**
		 * <code>optional uint64 update_at = 829;</code>
		 * 
		 * <pre>
		 * 更新时间
		 * </pre>
		 */
		public boolean hasUpdateAt() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional uint64 update_at = 829;</code>
		 * 
		 * <pre>
		 * 更新时间
		 * </pre>
		 */
		public long getUpdateAt() {
			return updateAt_;
		}

		// optional uint64 app_id = 830;
		public static final int APP_ID_FIELD_NUMBER = 830;
		private long appId_;
		/**
		 * <code>optional uint64 app_id = 830;</code>
		 * 
		 * <pre>
		 * APP ID
		 * </pre>
		 */
		public boolean hasAppId() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		/**
		 * <code>optional uint64 app_id = 830;</code>
		 * 
		 * <pre>
		 * APP ID
		 * </pre>
		 */
		public long getAppId() {
			return appId_;
		}

		private void initFields() {
			id_ = 0L;
			name_ = "";
			content_ = "";
			appKey_ = 0L;
			state_ = 0;
			enableState_ = 0;
			createAt_ = 0L;
			updateAt_ = 0L;
			appId_ = 0L;
		}

		/**
		 * No field is required, so the check is always true. -1 marks not yet checked, and 1 means
		 * true.
		 */
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and memoizes the size before writing. It also turns name_ and content_ into
			// their byte form through getNameBytes and getContentBytes, so the writes below reuse
			// those bytes.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt64(820, id_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(821, getNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(822, getContentBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeUInt64(823, appKey_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeUInt32(824, state_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeUInt32(825, enableState_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeUInt64(827, createAt_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeUInt64(829, updateAt_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeUInt64(830, appId_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed. Caching holds because a built message's values never change.
		 * Switching name_ or content_ between String and ByteString does not change the encoded
		 * bytes.
		 */
		private int memoizedSerializedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeUInt64Size(820, id_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeBytesSize(821, getNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeBytesSize(822, getContentBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeUInt64Size(823, appKey_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeUInt32Size(824, state_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream
						.computeUInt32Size(825, enableState_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeUInt64Size(827, createAt_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream
						.computeUInt64Size(829, updateAt_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream
						.computeUInt64Size(830, appId_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			// Java serialization goes through GeneratedMessage.writeReplace, which stores the
			// encoded protobuf bytes rather than these fields.
			return super.writeReplace();
		}

		public static NoticeTemplatePb parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static NoticeTemplatePb parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static NoticeTemplatePb parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static NoticeTemplatePb parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static NoticeTemplatePb parseFrom(InputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static NoticeTemplatePb parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}
		public static NoticeTemplatePb parseDelimitedFrom(InputStream input)
				throws IOException {
			Builder builder = newBuilder();
			// mergeDelimitedFrom reads a length prefix first and returns false when the stream
			// ends before any byte. A null here therefore means end of stream, not an empty
			// message.
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static NoticeTemplatePb parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static NoticeTemplatePb parseFrom(CodedInputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static NoticeTemplatePb parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		public static NoticeTemplatePb.Builder newBuilder() {
			return Builder.create();
		}
		@Override
		public NoticeTemplatePb.Builder newBuilderForType() {
			return newBuilder();
		}
		public static NoticeTemplatePb.Builder newBuilder(
				NoticeTemplatePb prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		@Override
		public NoticeTemplatePb.Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected NoticeTemplatePb.Builder newBuilderForType(
				BuilderParent parent) {
			// A builder made with a parent reports its changes to that parent through onChanged.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code weibo.NoticeTemplatePb}
		 */
		public static final class Builder
				extends GeneratedMessage.Builder<Builder>
				implements NoticeTemplatePbOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return NoticeTemplateWrap.internal_static_weibo_NoticeTemplatePb_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return NoticeTemplateWrap.internal_static_weibo_NoticeTemplatePb_fieldAccessorTable;
			}

			// Construct using NoticeTemplatePb.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				id_ = 0L;
				// super.clear drops unknown fields. Each field then goes back to its default with
				// its presence bit cleared.
				bitField0_ = (bitField0_ & ~0x00000001);
				name_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				content_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				appKey_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000008);
				state_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				enableState_ = 0;
				bitField0_ = (bitField0_ & ~0x00000020);
				createAt_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000040);
				updateAt_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000080);
				appId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000100);
				return this;
			}

			@Override
			public Builder clone() {
				// Goes through buildPartial, so the copy has the same values and presence bits but
				// is not attached to any parent builder.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return NoticeTemplatePb.getDescriptor();
			}

			@Override
			public NoticeTemplatePb getDefaultInstanceForType() {
				return NoticeTemplatePb.getDefaultInstance();
			}

			@Override
			public NoticeTemplatePb build() {
				NoticeTemplatePb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Same check as build, but a failure surfaces as InvalidProtocolBufferException so the
			 * parse methods throw their checked parse error. With no required fields it never
			 * throws here.
			 */
			private NoticeTemplatePb buildParsed()
					throws InvalidProtocolBufferException {
				NoticeTemplatePb result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return result;
			}

			@Override
			public NoticeTemplatePb buildPartial() {
				// Values are copied whether or not their bit is set; only the presence bits decide
				// what counts as set. The builder is left untouched. The copied values are
				// primitives, String or ByteString, so later builder changes do not reach the
				// result.
				NoticeTemplatePb result = new NoticeTemplatePb(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.id_ = id_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.name_ = name_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.content_ = content_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.appKey_ = appKey_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.state_ = state_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.enableState_ = enableState_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.createAt_ = createAt_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.updateAt_ = updateAt_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.appId_ = appId_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof NoticeTemplatePb) {
					return mergeFrom((NoticeTemplatePb) other);
				} else {
					// Any other message type is merged reflectively through its descriptor.
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(NoticeTemplatePb other) {
				// Merging the default instance changes nothing, so it returns early. Only fields
				// set on other overwrite this builder, and unset ones keep their current values.
				// Strings arrive through getName and getContent, so they come as decoded text.
				if (other == NoticeTemplatePb.getDefaultInstance())
					return this;
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasName()) {
					setName(other.getName());
				}
				if (other.hasContent()) {
					setContent(other.getContent());
				}
				if (other.hasAppKey()) {
					setAppKey(other.getAppKey());
				}
				if (other.hasState()) {
					setState(other.getState());
				}
				if (other.hasEnableState()) {
					setEnableState(other.getEnableState());
				}
				if (other.hasCreateAt()) {
					setCreateAt(other.getCreateAt());
				}
				if (other.hasUpdateAt()) {
					setUpdateAt(other.getUpdateAt());
				}
				if (other.hasAppId()) {
					setAppId(other.getAppId());
				}
				// Unknown fields of other are added to this builder's, not substituted for them.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 means the input is exhausted. Unknown fields are stored only on
					// return. If a read throws midway, known fields already read stay set on this
					// builder, while the unknown ones gathered so far are dropped.
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					// Field numbers 826 and 828, and any other unlisted tag, land here and are
					// kept in unknownFields. They are written back out after the known fields.
					// parseUnknownField returns false on an end-group tag, which ends this
					// message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					// A tag is the field number shifted left three bits plus the wire type. For
					// example, 820 * 8 + 0 (varint) = 6560 and 821 * 8 + 2 (length-delimited) =
					// 6570. A known field arriving with another wire type gives a different tag,
					// so it is kept as an unknown field.
					case 6560: {
						bitField0_ |= 0x00000001;
						// If a field occurs more than once in the input, the last value read wins.
						id_ = input.readUInt64();
						break;
					}
					case 6570: {
						bitField0_ |= 0x00000002;
						name_ = input.readBytes();
						break;
					}
					case 6578: {
						bitField0_ |= 0x00000004;
						content_ = input.readBytes();
						break;
					}
					case 6584: {
						bitField0_ |= 0x00000008;
						appKey_ = input.readUInt64();
						break;
					}
					case 6592: {
						bitField0_ |= 0x00000010;
						state_ = input.readUInt32();
						break;
					}
					case 6600: {
						bitField0_ |= 0x00000020;
						enableState_ = input.readUInt32();
						break;
					}
					case 6616: {
						bitField0_ |= 0x00000040;
						createAt_ = input.readUInt64();
						break;
					}
					case 6632: {
						bitField0_ |= 0x00000080;
						updateAt_ = input.readUInt64();
						break;
					}
					case 6640: {
						bitField0_ |= 0x00000100;
						appId_ = input.readUInt64();
						break;
					}
					}
				}
			}

			private int bitField0_;

			// optional uint64 id = 820;
			private long id_;
			/**
			 * <code>optional uint64 id = 820;</code>
			 * 
			 * <pre>
			 * 模板ID
			 * </pre>
			 */
			public boolean hasId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional uint64 id = 820;</code>
			 * 
			 * <pre>
			 * 模板ID
			 * </pre>
			 */
			public long getId() {
				return id_;
			}
			/**
			 * <code>optional uint64 id = 820;</code>
			 * 
			 * <pre>
			 * 模板ID
			 * </pre>
			 */
			public Builder setId(long value) {
				bitField0_ |= 0x00000001;
				id_ = value;
				// onChanged notifies the parent builder, if there is one, that this builder's
				// content changed.
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint64 id = 820;</code>
			 * 
			 * <pre>
			 * 模板ID
			 * </pre>
			 */
			public Builder clearId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				id_ = 0L;
				onChanged();
				return this;
			}

			// optional string name = 821;
			private Object name_ = "";
			/**
			 * <code>optional string name = 821;</code>
			 * 
			 * <pre>
			 * 模板名称
			 * </pre>
			 */
			public boolean hasName() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional string name = 821;</code>
			 * 
			 * <pre>
			 * 模板名称
			 * </pre>
			 */
			public String getName() {
				Object ref = name_;
				// Unlike the message getter, this caches the decoded String even when the bytes
				// are not valid UTF-8. After that the original bytes are gone, and a later build
				// encodes the decoded text instead.
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					name_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string name = 821;</code>
			 * 
			 * <pre>
			 * 模板名称
			 * </pre>
			 */
			public Builder setName(String value) {
				// Null is rejected; clearName is the way to unset the field.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				name_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string name = 821;</code>
			 * 
			 * <pre>
			 * 模板名称
			 * </pre>
			 */
			public Builder clearName() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// The default instance's name is the empty string set by initFields.
				name_ = getDefaultInstance().getName();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string name = 821;</code>
			 * 
			 * <pre>
			 * 模板名称
			 * </pre>
			 */
			void setName(ByteString value) {
				bitField0_ |= 0x00000002;
				name_ = value;
				onChanged();
			}

			// optional string content = 822;
			private Object content_ = "";
			/**
			 * <code>optional string content = 822;</code>
			 * 
			 * <pre>
			 * 模板内容
			 * </pre>
			 */
			public boolean hasContent() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional string content = 822;</code>
			 * 
			 * <pre>
			 * 模板内容
			 * </pre>
			 */
			public String getContent() {
				Object ref = content_;
				// Same as getName: the decoded text replaces the received bytes unconditionally,
				// valid UTF-8 or not.
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					content_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string content = 822;</code>
			 * 
			 * <pre>
			 * 模板内容
			 * </pre>
			 */
			public Builder setContent(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				content_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string content = 822;</code>
			 * 
			 * <pre>
			 * 模板内容
			 * </pre>
			 */
			public Builder clearContent() {
				bitField0_ = (bitField0_ & ~0x00000004);
				content_ = getDefaultInstance().getContent();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string content = 822;</code>
			 * 
			 * <pre>
			 * 模板内容
			 * </pre>
			 */
			void setContent(ByteString value) {
				bitField0_ |= 0x00000004;
				content_ = value;
				onChanged();
			}

			// optional uint64 app_key = 823;
			private long appKey_;
			/**
			 * <code>optional uint64 app_key = 823;</code>
			 * 
			 * <pre>
			 * APP KEY
			 * </pre>
			 */
			public boolean hasAppKey() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			/**
			 * <code>optional uint64 app_key = 823;</code>
			 * 
			 * <pre>
			 * APP KEY
			 * </pre>
			 */
			public long getAppKey() {
				return appKey_;
			}
			/**
			 * <code>optional uint64 app_key = 823;</code>
			 * 
			 * <pre>
			 * APP KEY
			 * </pre>
			 */
			public Builder setAppKey(long value) {
				bitField0_ |= 0x00000008;
				appKey_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint64 app_key = 823;</code>
			 * 
			 * <pre>
			 * APP KEY
			 * </pre>
			 */
			public Builder clearAppKey() {
				bitField0_ = (bitField0_ & ~0x00000008);
				appKey_ = 0L;
				onChanged();
				return this;
			}

			// optional uint32 state = 824;
			private int state_;
			/**
			 * <code>optional uint32 state = 824;</code>
			 */
			public boolean hasState() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			/**
			 * <code>optional uint32 state = 824;</code>
			 */
			public int getState() {
				return state_;
			}
			/**
			 * <code>optional uint32 state = 824;</code>
			 */
			public Builder setState(int value) {
				bitField0_ |= 0x00000010;
				state_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint32 state = 824;</code>
			 */
			public Builder clearState() {
				bitField0_ = (bitField0_ & ~0x00000010);
				state_ = 0;
				onChanged();
				return this;
			}

			// optional uint32 enable_state = 825;
			private int enableState_;
			/**
			 * <code>optional uint32 enable_state = 825;</code>
			 * 
			 * <pre>
			 * 是否被禁用
			 * </pre>
			 */
			public boolean hasEnableState() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			/**
			 * <code>optional uint32 enable_state = 825;</code>
			 * 
			 * <pre>
			 * 是否被禁用
			 * </pre>
			 */
			public int getEnableState() {
				return enableState_;
			}
			/**
			 * <code>optional uint32 enable_state = 825;</code>
			 * 
			 * <pre>
			 * 是否被禁用
			 * </pre>
			 */
			public Builder setEnableState(int value) {
				bitField0_ |= 0x00000020;
				enableState_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint32 enable_state = 825;</code>
			 * 
			 * <pre>
			 * 是否被禁用
			 * </pre>
			 */
			public Builder clearEnableState() {
				bitField0_ = (bitField0_ & ~0x00000020);
				enableState_ = 0;
				onChanged();
				return this;
			}

			// optional uint64 create_at = 827;
			private long createAt_;
			/**
			 * <code>optional uint64 create_at = 827;</code>
			 * 
			 * <pre>
			 * 创建时间
			 * </pre>
			 */
			public boolean hasCreateAt() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			/**
			 * <code>optional uint64 create_at = 827;</code>
			 * 
			 * <pre>
			 * 创建时间
			 * </pre>
			 */
			public long getCreateAt() {
				return createAt_;
			}
			/**
			 * <code>optional uint64 create_at = 827;</code>
			 * 
			 * <pre>
			 * 创建时间
			 * </pre>
			 */
			public Builder setCreateAt(long value) {
				bitField0_ |= 0x00000040;
				createAt_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint64 create_at = 827;</code>
			 * 
			 * <pre>
			 * 创建时间
			 * </pre>
			 */
			public Builder clearCreateAt() {
				bitField0_ = (bitField0_ & ~0x00000040);
				createAt_ = 0L;
				onChanged();
				return this;
			}

			// optional uint64 update_at = 829;
			private long updateAt_;
			/**
			 * <code>optional uint64 update_at = 829;</code>
			 * 
			 * <pre>
			 * 更新时间
			 * </pre>
			 */
			public boolean hasUpdateAt() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			/**
			 * <code>optional uint64 update_at = 829;</code>
			 * 
			 * <pre>
			 * 更新时间
			 * </pre>
			 */
			public long getUpdateAt() {
				return updateAt_;
			}
			/**
			 * <code>optional uint64 update_at = 829;</code>
			 * 
			 * <pre>
			 * 更新时间
			 * </pre>
			 */
			public Builder setUpdateAt(long value) {
				bitField0_ |= 0x00000080;
				updateAt_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint64 update_at = 829;</code>
			 * 
			 * <pre>
			 * 更新时间
			 * </pre>
			 */
			public Builder clearUpdateAt() {
				bitField0_ = (bitField0_ & ~0x00000080);
				updateAt_ = 0L;
				onChanged();
				return this;
			}

			// optional uint64 app_id = 830;
			private long appId_;
			/**
			 * <code>optional uint64 app_id = 830;</code>
			 * 
			 * <pre>
			 * APP ID
			 * </pre>
			 */
			public boolean hasAppId() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			/**
			 * <code>optional uint64 app_id = 830;</code>
			 * 
			 * <pre>
			 * APP ID
			 * </pre>
			 */
			public long getAppId() {
				return appId_;
			}
			/**
			 * <code>optional uint64 app_id = 830;</code>
			 * 
			 * <pre>
			 * APP ID
			 * </pre>
			 */
			public Builder setAppId(long value) {
				bitField0_ |= 0x00000100;
				appId_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional uint64 app_id = 830;</code>
			 * 
			 * <pre>
			 * APP ID
			 * </pre>
			 */
			public Builder clearAppId() {
				bitField0_ = (bitField0_ & ~0x00000100);
				appId_ = 0L;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:weibo.NoticeTemplatePb)
		}

		static {
			// The default instance skips the builder constructor and gets its values from
			// initFields. No presence bit is set, so every has method on it returns false.
			defaultInstance = new NoticeTemplatePb(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:weibo.NoticeTemplatePb)
	}

	/**
	 * Assigned only inside the descriptor assigner below. getDescriptor and
	 * internalGetFieldAccessorTable read them, so they are usable once this outer class has
	 * finished static initialization.
	 */
	private static Descriptors.Descriptor internal_static_weibo_NoticeTemplatePb_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_weibo_NoticeTemplatePb_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\026noticeTemplatePb.proto\022\005weibo\"\262\001\n\020Notic"
						+ "eTemplatePb\022\013\n\002id\030\264\006 \001(\004\022\r\n\004name\030\265\006 \001(\t\022"
						+ "\020\n\007content\030\266\006 \001(\t\022\020\n\007app_key\030\267\006 \001(\004\022\016\n\005st"
						+ "ate\030\270\006 \001(\r\022\025\n\014enable_state\030\271\006 \001(\r\022\022\n\tcre"
						+ "ate_at\030\273\006 \001(\004\022\022\n\tupdate_at\030\275\006 \001(\004\022\017\n\006app"
						+ "_id\030\276\006 \001(\004B0\n\032cn.sina.sysnotify.protobuf"
						+ "B\022NoticeTemplateWrap" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_weibo_NoticeTemplatePb_descriptor = getDescriptor().getMessageTypes().get(0);
				internal_static_weibo_NoticeTemplatePb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_weibo_NoticeTemplatePb_descriptor,
						new String[] { "Id", "Name", "Content", "AppKey", "State", "EnableState", "CreateAt", "UpdateAt", "AppId", },
						NoticeTemplatePb.class, NoticeTemplatePb.Builder.class);
				// Returning null means nothing further is registered after assignment.
				return null;
			}
		};
		// Builds the file descriptor from the serialized data with no dependencies, then calls the
		// assigner to fill the static fields above.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {}, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
