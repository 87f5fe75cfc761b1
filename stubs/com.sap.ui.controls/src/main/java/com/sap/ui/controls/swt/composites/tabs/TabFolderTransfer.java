/* Stand-in for the com.sap.ui SWT controls library: the drag and drop transfer of dragged tabs. */
package com.sap.ui.controls.swt.composites.tabs;

import java.nio.ByteBuffer;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Transfers the index of a dragged tab within the application.
 */
public class TabFolderTransfer extends ByteArrayTransfer {

	private static final String TYPE_NAME = "com.sap.ui.controls.swt.composites.tabs.TabFolderTransfer"; //$NON-NLS-1$
	private static final int TYPE_ID = registerType(TYPE_NAME);
	private static final TabFolderTransfer INSTANCE = new TabFolderTransfer();

	private TabFolderTransfer() {
	}

	/**
	 * @return the transfer
	 */
	public static TabFolderTransfer getInstance() {
		return INSTANCE;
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
	protected void javaToNative(Object object, TransferData transferData) {
		if (object instanceof Integer && isSupportedType(transferData)) {
			super.javaToNative(ByteBuffer.allocate(4).putInt(((Integer) object).intValue()).array(), transferData);
		}
	}

	@Override
	protected Object nativeToJava(TransferData transferData) {
		Object bytes = super.nativeToJava(transferData);
		if (bytes instanceof byte[] && ((byte[]) bytes).length == 4) {
			return Integer.valueOf(ByteBuffer.wrap((byte[]) bytes).getInt());
		}
		return null;
	}
}
