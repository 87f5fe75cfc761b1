package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Adapts the federation nodes of the Systems view to their workbench adapter, which the content
 * and label providers ask for children, labels and icons. One adapter serves every node.
 */
public class FederationAdapterFactory implements IAdapterFactory {

	private final FederationWorkbenchAdapter workbenchAdapter = new FederationWorkbenchAdapter();

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == IWorkbenchAdapter.class && adaptableObject instanceof IFederationCatalogModel) {
			return adapterType.cast(workbenchAdapter);
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}

}
