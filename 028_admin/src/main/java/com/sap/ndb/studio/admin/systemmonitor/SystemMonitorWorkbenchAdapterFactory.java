package com.sap.ndb.studio.admin.systemmonitor;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;

/**
 * A factory for data objects of the System Monitor.
 * 
 */

public class SystemMonitorWorkbenchAdapterFactory implements IAdapterFactory {

	/**
	 * A workbench adapter for the {@link SystemMonitorItem}s.
	 */
	private SystemMonitorWorkbenchAdapter workbenchAdapter = new SystemMonitorWorkbenchAdapter();

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// One adapter instance is shared by every SystemMonitorItem. WorkbenchAdapter implements
		// both requested interfaces, so the same object answers either type.
		if ((adapterType == IWorkbenchAdapter.class || adapterType == IWorkbenchAdapter2.class)
				&& adaptableObject instanceof SystemMonitorItem) {
			return workbenchAdapter;
		}

		// Returning null for other types or objects lets other adapter factories answer.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		// This list must name the same interfaces that getAdapter answers.
		return new Class[] { IWorkbenchAdapter.class, IWorkbenchAdapter2.class };
	}
}
