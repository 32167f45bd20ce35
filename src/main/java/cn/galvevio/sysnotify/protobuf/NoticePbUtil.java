/*
 * Encodes a Notice by hand with CodedOutputStream into a byte array, field by field in number
 * order.
 */
package cn.galvevio.sysnotify.protobuf;

import cn.galvevio.sysnotify.model.Notice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

/**
 * Protobuf bytes of a notice: id = 1 (uint64), text = 2 (string), content = 3 (string); a null
 * text or content is left out.
 */
public class NoticePbUtil {
	/**
	 * These numbers are part of the stored bytes, and the HandlerSocket test compares saved rows
	 * with toPB output, so renumbering breaks reading rows already written.
	 */
	private static final int ID_FIELD_NUMBER = 1;
	private static final int TEXT_FIELD_NUMBER = 2;
	private static final int CONTENT_FIELD_NUMBER = 3;

	public static byte[] toPB(Notice notice) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream output = CodedOutputStream.newInstance(bytes);
		try {
			output.writeUInt64(ID_FIELD_NUMBER, notice.getId());
			if (notice.getText() != null) {
				output.writeString(TEXT_FIELD_NUMBER, notice.getText());
			}
			if (notice.getContent() != null) {
				output.writeString(CONTENT_FIELD_NUMBER, notice.getContent());
			}
			// CodedOutputStream buffers internally, so without flush toByteArray could return
			// fewer bytes than were written.
			output.flush();
		} catch (IOException e) {
			throw new RuntimeException("Error serializing notice " + notice, e);
		}
		return bytes.toByteArray();
	}
}
