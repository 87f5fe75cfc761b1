package com.sap.ndb.studio.modeler.base.navigator.impl.adapter;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

/**
 * Adapts the nodes of a system's Content folder to the one shared
 * {@link AnalyticalObjectsWorkbenchAdapter}, which fetches their children in the background and
 * gives their labels and icons. One instance serves all nodes, because the refresh after a
 * fetch is flagged on the adapter.
 */
public class AnalyticalObjectsAdapterFactory implements IAdapterFactory {

	private final AnalyticalObjectsWorkbenchAdapter workbenchAdapter = new AnalyticalObjectsWorkbenchAdapter();

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == IWorkbenchAdapter.class && adaptableObject instanceof IAnalyticalObjectsResource) {
			return adapterType.cast(workbenchAdapter);
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}
}
