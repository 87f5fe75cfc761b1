/*
 * Serializes an ExpressionEditorTransferData into an SWT drag-and-drop byte payload and rebuilds
 * it on the drop side. The single shared instance comes from getTransfer. The type name is
 * registered once, when the class is initialized. javaToNative writes the text and then
 * textToInsert, each as a length and its bytes, and nativeToJava reads them back in that same
 * order. Both directions use the platform default charset.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

public class ExpressionEditorTransfer extends ByteArrayTransfer {

	private static ExpressionEditorTransfer singleton = new ExpressionEditorTransfer();
	private static final String TYPE_NAME = "ExpressionEditorTransfer";
	private static final int TYPE_ID = registerType(TYPE_NAME);

	private ExpressionEditorTransfer() {

	}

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

	@Override
	public void javaToNative(Object object, TransferData transferData) {

		// Any other kind of object is ignored and nothing is written to the transfer.
		if (object == null || !(object instanceof ExpressionEditorTransferData))
			return;

		if (isSupportedType(transferData)) {

			ExpressionEditorTransferData data = (ExpressionEditorTransferData) object;
			try {
				// write data to a byte array and then ask super to convert to
				// pMedium
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);

				byte[] strBuffer = data.getText().getBytes();

				// DataOutputStream writes the length as a four-byte big-endian int before the
				// bytes. A three-byte text therefore takes seven bytes, and textToInsert follows
				// directly after it.
				dos.writeInt(strBuffer.length);
				dos.write(strBuffer);

				strBuffer = data.getTextToInsert().getBytes();

				dos.writeInt(strBuffer.length);
				dos.write(strBuffer);

				byte[] buffer = bos.toByteArray();

				dos.close();

				super.javaToNative(buffer, transferData);
			} catch (IOException e) {
				e.getMessage();
			}
		}
	}

	@Override
	public Object nativeToJava(TransferData transferData) {

		if (isSupportedType(transferData)) {

			// The superclass returns null when no data is available for this type.
			byte[] buffer = (byte[]) super.nativeToJava(transferData);

			if (buffer == null)
				return null;

			ExpressionEditorTransferData data = new ExpressionEditorTransferData();
			try {
				ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
				DataInputStream dis = new DataInputStream(bis);

				// The reads must mirror the write order in javaToNative: the text's length and
				// bytes first, then textToInsert's.
				int size = dis.readInt();
				byte[] text = new byte[size];

				dis.read(text);
				data.setText(new String(text));

				size = dis.readInt();
				text = new byte[size];

				dis.read(text);
				data.setTextToInsert(new String(text));

				dis.close();

				return data;
			} catch (IOException ex) {
				return null;
			}
		}

		return null;
	}

}
