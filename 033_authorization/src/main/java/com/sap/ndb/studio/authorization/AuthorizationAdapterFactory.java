package com.sap.ndb.studio.authorization;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Adapts the nodes of the security tree to their workbench adapter, which the content and label
 * providers ask for children, labels and icons. Each node keeps its own adapter, as the adapter
 * remembers the fetch of that node's children while it runs.
 */
public class AuthorizationAdapterFactory implements IAdapterFactory {

	private final Map<Object, AuthorizationWorkbenchAdapter> m_adapters = new WeakHashMap<Object, AuthorizationWorkbenchAdapter>();

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adapterType == IWorkbenchAdapter.class && adaptableObject instanceof IAuthorizationConnectionResource) {
			synchronized (m_adapters) {
				return adapterType.cast(m_adapters.computeIfAbsent(adaptableObject, o -> new AuthorizationWorkbenchAdapter()));
			}
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}
}
