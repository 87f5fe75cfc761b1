package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * 
 * Class ExpressionEditorTransfer
 * This class is similar to TextTransfer,
 * but it carries text and the text to be inserted in the code editor.
 * 
 */
@SuppressWarnings("nls")
public class ExpressionEditorTransfer extends ByteArrayTransfer {
	private static ExpressionEditorTransfer singleton = new ExpressionEditorTransfer();

	private static final String TYPE_NAME = "ExpressionEditorTransfer"; //$NON-NLS-1$
	/**
	 * Registered once when the class loads. Both ends of a drag or clipboard exchange match on
	 * this name.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);

	/**
	 * Creates the transfer agent; use {@link #getTransfer()} to obtain it.
	 */
	private ExpressionEditorTransfer() {
		super();
	}

	/**
	 * Returns the singleton expression editor transfer instance.
	 * 
	 * @return the singleton expression editor transfer instance
	 */
	public static ExpressionEditorTransfer getTransfer() {
		return singleton;
	}

	@Override
	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	@Override
	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	/**
	 * Wire format is an int length followed by the bytes, first for the text and then for the text
	 * to insert. The bytes use the platform default charset. Example: "ab" and "c" give 4+2+4+1 =
	 * 11 bytes. Null and foreign objects are ignored.
	 */
	@Override
	public void javaToNative(Object object, TransferData transferData) {
		if ((object == null) || !(object instanceof ExpressionEditorTransferData))
			return;

		if (isSupportedType(transferData)) {
			ExpressionEditorTransferData data = (ExpressionEditorTransferData) object;

			try {
				// write data to a byte array and then ask super to convert to
				// the native format
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DataOutputStream writeOut = new DataOutputStream(out);

				byte[] buffer = data.getText().getBytes();

				writeOut.writeInt(buffer.length);
				writeOut.write(buffer);

				buffer = data.getTextToInsert().getBytes();

				writeOut.writeInt(buffer.length);
				writeOut.write(buffer);

				buffer = out.toByteArray();
				writeOut.close();

				super.javaToNative(buffer, transferData);

			} catch (IOException e) {
				FlowgraphUIPlugin.getInstance().logError(
						Messages.ExpressionEditorTransfer_INTERNAL_ERROR_YMSE);
			}
		}
	}

	/**
	 * The reads must mirror the write order in javaToNative. Null is returned for an unsupported
	 * type, missing data or an I/O failure.
	 */
	@Override
	public Object nativeToJava(TransferData transferData) {
		if (isSupportedType(transferData)) {
			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null)
				return null;

			ExpressionEditorTransferData data = new ExpressionEditorTransferData();
			try {
				// Create a read buffer to get data from the super
				ByteArrayInputStream in = new ByteArrayInputStream(buffer);
				DataInputStream readIn = new DataInputStream(in);

				// A zero length reads 0 bytes rather than -1, so empty strings round-trip.
				int size = readIn.readInt();
				byte[] text = new byte[size];
				// -1 means the stream ended before this field, so no partial object is returned.
				if (readIn.read(text) == -1) {
					readIn.close();
					return null; // error on read - return default value
				}
				data.setText(new String(text));

				size = readIn.readInt();
				text = new byte[size];
				if (readIn.read(text) == -1) {
					readIn.close();
					return null; // error on read - return default value
				}
				data.setTextToInsert(new String(text));

				readIn.close();

			} catch (IOException e) {
				return null;
			}

			return data;
		}

		return null;
	}
}
