/*
 * Sorts the mass copy tree so that folders come before files among siblings. Two folders or two
 * files are ordered by the default viewer comparison, applied to their resources and not to the
 * tree nodes. Both elements are cast to MassCopySourceObject.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 *         Compares source objects to sort folders top the files
 */
public class MassCopyTargtSourceTreeComparator extends ViewerComparator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		MassCopySourceObject e1Object = (MassCopySourceObject) e1;
		IResource e1Resource = e1Object.getResource();
		MassCopySourceObject e2Object = (MassCopySourceObject) e2;
		IResource e2Resource = e2Object.getResource();
		if (e1Resource instanceof IFolder && e2Resource instanceof IFile) {
			return -1;
		} else if (e1Resource instanceof IFile && e2Resource instanceof IFolder) {
			return 1;
		}
		// The default comparison orders by the text the viewer's label provider gives each
		// resource, or by its toString.
		return super.compare(viewer, e1Resource, e2Resource);
	}

}
