/*
 * Turns an ExpressionEditorTransferData, which holds a display text and a text to insert, into a
 * byte array for SWT drag and drop, and rebuilds it on the drop side. javaToNative writes each
 * string as a four-byte length followed by its bytes: the display text first, then the text to
 * insert. It passes the bytes to ByteArrayTransfer. nativeToJava reads them back in that same
 * order. One shared instance, returned by getTransfer, registers a single type name, and
 * getTypeIds and getTypeNames both report its id.
 */
package com.sap.ndb.studio.sqldesigner.expressioneditor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * The expression editor transferrer (created on drag'n'drop operations).
 */
public class ExpressionEditorTransfer extends ByteArrayTransfer {

	/**
	 * The singleton of this class.
	 */
	private static ExpressionEditorTransfer singleton = new ExpressionEditorTransfer();
	
	/**
	 * The transfer type identifier.
	 */
	private static final String TYPE_NAME = "ExpressionEditorTransfer";

	/**
	 * The transfer type identifier.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);
	
	/**
	 * The constructor.
	 */	
	private ExpressionEditorTransfer() {
		super();
	}

	
	
	/**
	 * Gets the singleton.
	 * 
	 * @return the singleton ExpressionEditorTransfer
	 */
	public static ExpressionEditorTransfer getTransfer() {
		// The panel's drag source registers this one instance, so every drag uses the same
		// registered type id.
		return singleton;
	}

	
	
	/**
	 * {@inheritDoc}
	 */
	protected int[] getTypeIds() {

		return (new int[]{TYPE_ID});
	}

	/**
	 * {@inheritDoc}
	 */
	protected String[] getTypeNames() {

		return(new String[]{TYPE_NAME});
	}

	/**
	 * {@inheritDoc}
	 */
	public void javaToNative(Object object, TransferData transferData) {

		if ((object != null) 
				&& (object instanceof ExpressionEditorTransferData)){
			
            if (isSupportedType(transferData)) {
                ExpressionEditorTransferData data =	(ExpressionEditorTransferData) object;
                
                // If an IOException occurs, it is dropped and transferData is left unfilled.
                try {
                    // write data to a byte array and then ask super to convert to native
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    DataOutputStream writeOut = new DataOutputStream(output);
                    
                    byte[] buffer = data.getText().getBytes();
                    // The length prefix tells nativeToJava where the first string ends; for
                    // example, "ab" becomes four bytes holding 2, then two bytes.
                    writeOut.writeInt(buffer.length);
                    writeOut.write(buffer);

                    // The text to insert uses the same length-then-bytes layout, so reader and
                    // writer must keep this order.
                    buffer = data.getTextToInsert().getBytes();
                    writeOut.writeInt(buffer.length);
                    writeOut.write(buffer);
                    
                    // DataOutputStream writes straight into the byte array without buffering, so
                    // taking the bytes before close loses nothing.
                    buffer = output.toByteArray();
                    writeOut.close();

                    super.javaToNative(buffer, transferData);
                    
                } catch (IOException e) {/*Nothing to do*/}
            }
        }
	}

	/**
	 * {@inheritDoc}
	 */
	public Object nativeToJava(TransferData transferData){
		if (isSupportedType(transferData)) {        	
            byte[] buffer = (byte[])super.nativeToJava(transferData);
            // When there is no native data, the result is null rather than an empty data object.
            if (buffer == null){
            	return null;
            }

            ExpressionEditorTransferData data = new ExpressionEditorTransferData();
            
            try{
            	// Recreate the data
                ByteArrayInputStream input = new ByteArrayInputStream(buffer);
                DataInputStream readIn = new DataInputStream(input);
                
                // The reads mirror the write order: the display text's length and bytes, then the
                // insert text's length and bytes.
                int size = readIn.readInt();
                buffer = new byte[size];
                readIn.read(buffer);
                data.setText(new String(buffer));

                size = readIn.readInt();
                buffer = new byte[size];
                readIn.read(buffer);
                data.setTextToInsert(new String(buffer));
                
                readIn.close();
            }
            catch(IOException e){
                // A buffer too short to hold a four-byte length ends here with null.
                return null;
            } 
            return data;
        }
        // Any unsupported type yields null.
        return null;
	}
}
