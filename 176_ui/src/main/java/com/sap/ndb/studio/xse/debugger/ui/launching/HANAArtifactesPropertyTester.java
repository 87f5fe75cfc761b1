package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IFileEditorInput;

/**
 * This class tests whether selected item is element of HANA Project.
 */
public class HANAArtifactesPropertyTester extends PropertyTester {
	
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// getFile yields null for a null receiver and for any type other than IFile or
		// IFileEditorInput.
		IFile selectedFile = getFile(receiver);

		if (null == receiver) {
			return false;
		}

		// The name must match the property the enablement expression asks for. args and
		// expectedValue are ignored, so the result is the bare boolean.
		if (property.equals("isHANAProject")) {
			return isHANAProject(selectedFile);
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

		// If an object is both an IFile and an IFileEditorInput, this later check wins and the
		// editor input's file is used.
		if (receiver instanceof IFileEditorInput) {
			selectedFile = ((IFileEditorInput) receiver).getFile();
		}
		
		return selectedFile;
	}
	
	/**
	 * Check if selected IFile is HANA Project.
	 *
	 * @param selectedFile
	 *            file that will be checked.
	 *
	 * @return boolean value.
	 */
	private boolean isHANAProject(IFile selectedFile){
		
		// Only a project that adapts to IHanaProject counts. A null adapter means any other
		// project kind, and it yields false.
		IHanaProject activeHanaProject = (IHanaProject) selectedFile.getProject().getAdapter(IHanaProject.class);
		if( activeHanaProject == null){
			return false;
		}
		
		return true;
	}

}
