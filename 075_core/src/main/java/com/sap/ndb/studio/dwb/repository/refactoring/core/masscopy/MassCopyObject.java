/*
 * Plain holder for one mass copy node. It keeps the resource, its parent node, whether a matching
 * resource already exists at the target, and that target resource.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import org.eclipse.core.resources.IResource;

public class MassCopyObject implements IMassCopyObject {

	private IResource resource;
	/**
	 * Starts false until setResourcePresentAtTarget runs, and that setter always writes this flag
	 * and the target resource together.
	 */
	private boolean isResourcePresent = false;
	private IMassCopyObject copyParentObject;
	private IResource resourcePresentInTarget;

	/**
	 * The parent link is set only here and has no setter.
	 */
	public MassCopyObject(IResource resource, IMassCopyObject copiedParentObject) {
		this.resource = resource;
		this.copyParentObject = copiedParentObject;
	}

	/**
	 * @return {@link IResource} Returns the resource
	 */
	@Override
	public IResource getResource() {
		return resource;
	}

	@Override
	public boolean isResourcePresentAtTarget() {
		return isResourcePresent;
	}

	@Override
	public void setResourcePresentAtTarget(boolean resourcePresent, IResource filePresentInTarget) {
		isResourcePresent = resourcePresent;
		resourcePresentInTarget = filePresentInTarget;
	}

	public IResource getResourcePresentInTarget() {
		return resourcePresentInTarget;
	}

	@Override
	public IMassCopyObject getParentCopyObject() {
		return copyParentObject;
	}

}
