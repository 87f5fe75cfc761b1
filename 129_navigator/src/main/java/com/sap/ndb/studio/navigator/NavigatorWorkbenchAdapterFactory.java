/*
 * Hands out the single NavigatorWorkbenchAdapter for any IElement requested as a workbench
 * adapter, a second-version workbench adapter or a deferred adapter. Any other type or object gets
 * null.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class NavigatorWorkbenchAdapterFactory implements IAdapterFactory{

	/**
	 * One instance serves every element, because the adapter keeps no per-element fields.
	 */
	private NavigatorWorkbenchAdapter workbenchAdapter  = new NavigatorWorkbenchAdapter();
	

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if ((adapterType == IWorkbenchAdapter.class || adapterType == IWorkbenchAdapter2.class || adapterType == IDeferredWorkbenchAdapter.class) && 
				adaptableObject instanceof IElement) {
			return workbenchAdapter;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		// This list must match the three types accepted in getAdapter.
		return new Class[] {
				IWorkbenchAdapter.class,
				IWorkbenchAdapter2.class,
				IDeferredWorkbenchAdapter.class
		};
	}

}
