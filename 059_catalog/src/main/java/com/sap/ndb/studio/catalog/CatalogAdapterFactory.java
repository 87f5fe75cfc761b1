package com.sap.ndb.studio.catalog;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Adapts the nodes of the catalog tree to their workbench adapter, which the content and label
 * providers of the catalog ask for children, labels and icons. One adapter serves every node.
 */
public class CatalogAdapterFactory implements IAdapterFactory {

	private final CatalogWorkbenchAdapter m_workbenchAdapter = new CatalogWorkbenchAdapter();

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == IWorkbenchAdapter.class && adaptableObject instanceof IConnectionResource) {
			return adapterType.cast(m_workbenchAdapter);
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}
}
