package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.IMassCopyObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;

import org.eclipse.core.resources.IResource;

/**
 * Target node standing for one segment of the root package of a package project. In the tree of
 * the copy wizard opened from the repository view, a project is followed by one such node per
 * segment of its root package; each node carries the project as its resource and the segment as
 * its name.
 */
public class DummyNodeForPackageProject extends MassCopyTargetObject {

	private String nodeName;

	/**
	 * @param resource
	 *            the package project
	 * @param parentCopyObject
	 *            the node above this one
	 */
	public DummyNodeForPackageProject(IResource resource, IMassCopyObject parentCopyObject) {
		super(resource, parentCopyObject);
	}

	/**
	 * @return the package segment shown for this node
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * @param nodeName
	 *            the package segment shown for this node
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
}
