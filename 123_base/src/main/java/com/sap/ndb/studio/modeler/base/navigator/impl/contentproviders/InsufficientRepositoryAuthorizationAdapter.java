/*
 * Acts as a single navigator root element that stands in for the repository when the user lacks
 * authorization to access it. It adapts only to IWorkbenchAdapter, returning itself, and through
 * that adapter it offers the authorization message as its label and the small error icon as its
 * image. Having no children and no parent, it forms a leaf.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Implementation of common navigator root element if user is not
 * authorized to access the repository. 
 */
public class InsufficientRepositoryAuthorizationAdapter implements IAdaptable,
		IWorkbenchAdapter {

	public Object[] getChildren(Object o) {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		
		// The error icon's image data is fetched from FrameworkIcons each time getImageData is
		// called, not when the descriptor is created.
		return new ImageDescriptor() {
			/* (non-Javadoc)
			 * @see org.eclipse.jface.resource.ImageDescriptor#getImageData()
			 */
			public ImageData getImageData() {
				return FrameworkIcons.Small.getError(true).getImageData();
			}
		};
	}

	public String getLabel(Object o) {
		return Messages.REPOSITORY_AUTHORIZATION_YMSG;
	}

	public Object getParent(Object o) {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// Any adapter type other than IWorkbenchAdapter yields null.
		if (adapter == IWorkbenchAdapter.class) {
			return this;
		}

		return null;
	}
}
