package com.sap.ndb.studio.expressioneditor.providers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag-and-drop transfer for ExpressionEditorTransferData. The wire format is two length-prefixed
 * blocks: a 4-byte big-endian length, then the bytes of text, followed by the same for text to
 * insert.
 */
public class ExpressionEditorTransfer extends ByteArrayTransfer
{
	// single instance of this Transfer class
	private static ExpressionEditorTransfer singleton = new ExpressionEditorTransfer();

	// the data type name is used to identify the type of data being
	// transferred, this has to be unique across applications since
	// it identifies the data while it is being transferred to a
	// different application
	private static final String TYPE_NAME = "ExpressionEditorTransfer"; //$NON-NLS-1$

	// type ids are only valid during a drag and drop operation, a type id
	// is used to identify the type of data that is being transferred
	// The type id may be different on the same type of machine depending
	// on the order that applications are started
	private static final int TYPE_ID = registerType(TYPE_NAME);

	/**
	 * Returns the singleton ExpressionEditorTransfer instance.
	 */
	public static ExpressionEditorTransfer getTransfer() {
		return singleton;
	}

	private ExpressionEditorTransfer() {
		// this class is a singleton
	}

	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	/*
	 * Converts an ExpressionEditorTransferData object to a byte array
	 * holding the length-prefixed text and text to insert, so that it
	 * can be transferred to the platform.
	 */
	public void javaToNative(Object object, TransferData transferData) {
		// Any other object is ignored and nothing is written to transferData.
		if (object == null || !(object instanceof ExpressionEditorTransferData)) {
			return;
		}

		if (isSupportedType(transferData)) {
			ExpressionEditorTransferData data = (ExpressionEditorTransferData) object;
			try {
				// write data to a byte array and then ask super to convert to pMedium
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DataOutputStream writeOut = new DataOutputStream(out);
				// Strings are encoded with the platform default charset, and nativeToJava decodes
				// with that same default. For example, text "a+b" is written as length 3 followed
				// by 3 bytes.
				byte[] buffer = data.getText().getBytes();
				writeOut.writeInt(buffer.length);
				writeOut.write(buffer);
				
				buffer = data.getTextToInsert().getBytes();
				writeOut.writeInt(buffer.length);
				writeOut.write(buffer);
				// DataOutputStream does not buffer over a ByteArrayOutputStream, so every byte is
				// already in out before close.
				buffer = out.toByteArray();
				writeOut.close();

				super.javaToNative(buffer, transferData);
				
			} catch (IOException ioe) {
				ioe.getMessage();
			}
		}
	}

	/*
	 * Converts the platform specific byte array representation back
	 * to an ExpressionEditorTransferData object.
	 */
	public Object nativeToJava(TransferData transferData) {

		if (isSupportedType(transferData)) {
			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null) { return null; }

			ExpressionEditorTransferData data = new ExpressionEditorTransferData();
			try {
				ByteArrayInputStream in = new ByteArrayInputStream(buffer);
				DataInputStream readIn = new DataInputStream(in);
				// Reads must follow the write order in javaToNative: text first, then text to
				// insert.
				int size = readIn.readInt();
				byte[] text = new byte[size];
				readIn.read(text);
				data.setText(new String(text));
				
				size = readIn.readInt();
				text = new byte[size];
				readIn.read(text);
				data.setTextToInsert(new String(text));
				readIn.close();

				return data;
			} catch (IOException e) {
				// A buffer shorter than its length prefixes causes readInt to throw EOFException,
				// which is an IOException, so the drop yields null.
				return null;
			}
		}

		return null;
	}
}
