/*
 * Lets the Eclipse properties view show an AuthorizationNode. When asked for an IPropertySource,
 * it wraps the node in an AuthorizationNodePropertySource.
 */
package com.sap.ndb.studio.authdepviewer.model;

import com.sap.ndb.studio.authdepviewer.AuthorizationNodePropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class AuthorizationNodeAdapterFactory implements IAdapterFactory {

	private static final Class<?>[] TYPES = { AuthorizationNode.class };

	/**
	 * Any other object or adapter type gets null, meaning no adapter is available from this
	 * factory.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof AuthorizationNode && adapterType == IPropertySource.class) {
			return new AuthorizationNodePropertySource((AuthorizationNode) adaptableObject);
		} else
			return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return TYPES;
	}
}
