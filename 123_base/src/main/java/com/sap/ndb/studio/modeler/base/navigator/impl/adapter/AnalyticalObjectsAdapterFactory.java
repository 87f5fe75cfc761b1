package com.sap.ndb.studio.modeler.base.navigator.impl.adapter;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Adapts the nodes of a system's Content folder (packages, type folders, models) to the workbench adapter that
 * fetches their children from the repository and gives their labels and icons. One adapter serves all nodes, as it
 * keeps the state between a fetch and the refresh that shows its result.
 */
public class AnalyticalObjectsAdapterFactory implements IAdapterFactory {

	private static final AnalyticalObjectsWorkbenchAdapter ADAPTER = new AnalyticalObjectsWorkbenchAdapter();

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adaptableObject instanceof IAnalyticalObjectsResource && adapterType == IWorkbenchAdapter.class) {
			return adapterType.cast(ADAPTER);
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}
}
