package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IFileEditorInput;

/**
 * This class tests whether the system of the selected item is connected.
 */
public class LoginStatusPropertyTester extends PropertyTester {
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// This returns null unless the receiver is an IFile or an IFileEditorInput.
		IFile selectedFile = getFile(receiver);

		if (null == receiver) {
			return false;
		}

		// The string must equal the property name used by the expression that calls this tester.
		// Any other property gives false.
		if (property.equals("isSystemLogged")) {
			return isSystemLogged(selectedFile);
		}
		return false;
	}
	
	/**
	 * Get file from receiver.
	 *
	 * @param receiver
	 *            an object that will be checked.
	 *
	 * @return {@link IFile}
	 */
	private IFile getFile(Object receiver){
		IFile selectedFile = null;
		
		if (receiver instanceof IFile) {
			selectedFile = (IFile) receiver;
		}

		if (receiver instanceof IFileEditorInput) {
			selectedFile = ((IFileEditorInput) receiver).getFile();
		}
		
		return selectedFile;
	}
	
	/**
	 * Check if selected system is connected.
	 *
	 * @param selectedFile
	 *            file of selected item that will be checked.
	 *
	 * @return boolean value.
	 */
	private boolean isSystemLogged(IFile selectedFile){
		
		XSDBGRepositoryUtil instance = XSDBGRepositoryUtil.getInstance();
		ISAPSystem sapSystem = instance.getSAPSystem(selectedFile);
		// The result is true only when a system is found for the file and that system is open. A
		// known but closed system gives false.
		if( null != sapSystem && sapSystem.isOpen()){
			return true;
		}
		
		return false;
	}
}
