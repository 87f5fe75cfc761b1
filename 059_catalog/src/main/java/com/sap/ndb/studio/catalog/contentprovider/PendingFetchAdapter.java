/*
 * Stands in as a tree element while real children are loaded, acting as its own workbench adapter
 * so the viewer shows a pending icon and label, no children and no parent.
 */
package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.images.Images;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Adapter for the pending placeholder element shown while children are fetched
 */
public class PendingFetchAdapter implements IAdaptable, IWorkbenchAdapter{
	
	/**
	 * Starts false; only the setter changes it, and callers read it back through isRemoved.
	 */
	boolean removed = false;
	
	public boolean isRemoved() {
		return removed;
	}

	public void setRemoved(boolean removedValue) {
		removed = removedValue;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Only a request for IWorkbenchAdapter returns this object; every other adapter type gets
		// null.
		if (adapter == IWorkbenchAdapter.class)
			return this;
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		return Images.IMAGES_OBJ16.PENDING.imageDescriptor();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
	 */
	public String getLabel(Object o) {
		// Same text the Catalog label provider returns as this element's description.
		return Resources.Pending_XTND;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
	 */
	public Object getParent(Object o) {
		return null;
	}

}
