package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * The transfer class used to copy expression element information to another component within an
 * expression editor. The information is transported as a byte array holding the length-prefixed
 * texts of an {@link ExpressionEditorTransferData} object.
 */
public class ExpressionEditorTransfer extends ByteArrayTransfer
{
	
	private static ExpressionEditorTransfer singleton = new ExpressionEditorTransfer();

	private static final String TYPE_NAME = "ExpressionEditorTransfer"; //$NON-NLS-1$
	/**
	 * The same name always yields the same platform id, so the drag source and the drop target
	 * agree on the format.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);

	/**
	 * Singleton pattern.
	 */
	private ExpressionEditorTransfer()
	{
	}

	/**
	 * Singleton pattern.
	 * 
	 * @return Returns an instance (there is always only one instance).
	 */
	public static ExpressionEditorTransfer getTransfer()
	{
		return singleton;
	}

	@Override
	protected int[] getTypeIds()
	{
		return new int[] { TYPE_ID };
	}

	@Override
	protected String[] getTypeNames()
	{
		return new String[] { TYPE_NAME };
	}

	/**
	 * Serializes the provided ExpressionEditorTransferData into a byte array.
	 * 
	 * @param object The {@link ExpressionEditorTransferData} to serialize.
	 * @param transferData Platform specific transfer data.
	 */
	@Override
	public void javaToNative(Object object, TransferData transferData)
	{
		// Objects of any other type are silently ignored, and nothing is transferred.
		if (object == null || !(object instanceof ExpressionEditorTransferData))
		{
			return;
		}

		if (isSupportedType(transferData))
		{
			ExpressionEditorTransferData data = (ExpressionEditorTransferData) object;
			try
			{
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);

				// The layout is a big-endian int length, then the bytes, once per text. For
				// example, "ab" and "c" give 00 00 00 02 61 62 00 00 00 01 63, 11 bytes. Both
				// directions use the platform default charset, so nativeToJava must change with
				// this.
				byte[] strBuffer = data.getText().getBytes();
				dos.writeInt(strBuffer.length);
				dos.write(strBuffer);
				
				strBuffer = data.getTextToInsert().getBytes();
				dos.writeInt(strBuffer.length);
				dos.write(strBuffer);

				// DataOutputStream does not buffer, so all written bytes are already in bos.
				byte[] buffer = bos.toByteArray();
				dos.close();

				super.javaToNative(buffer, transferData);
			}
			catch (IOException ioe)
			{
				// After a failure nothing is handed to the platform, so the drop receives no data.
				ModelerBaseActivator.getLogger().log(ioe.getMessage());
			}
		}
	}

	/**
	 * Deserializes and converts transfer data into an byte array into {@link ExpressionEditorTransferData}.
	 * 
	 * @param transferData Platform specific transfer data.
	 * @return Returns the deserialized and converted {@link ExpressionEditorTransferData} object.
	 */
	@Override
	public Object nativeToJava(TransferData transferData)
	{
		if (isSupportedType(transferData))
		{
			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null)
			{
				return null;
			}

			ExpressionEditorTransferData data = new ExpressionEditorTransferData();
			try
			{
				ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
				DataInputStream dis = new DataInputStream(bis);

				// The reads must mirror the write order in javaToNative: text first, then the text
				// to insert.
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
			}
			catch (IOException e)
			{
				// A truncated buffer ends here as null, the same result as an unsupported type.
				return null;
			}
		}
		return null;
	}

}
