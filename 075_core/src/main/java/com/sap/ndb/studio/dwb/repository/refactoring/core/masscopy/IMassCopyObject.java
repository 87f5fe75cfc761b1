/*
 * Node of a mass copy tree, made of a resource, its parent node, and whether the resource already
 * exists at the copy target.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import org.eclipse.core.resources.IResource;

public interface IMassCopyObject {

	IResource getResource();

	void setResourcePresentAtTarget(boolean b, IResource resourcePresentInTarget);

	boolean isResourcePresentAtTarget();

	IMassCopyObject getParentCopyObject();

}
