/*
 * Lets the Eclipse properties view show an AuthorizationConnection. When asked for an
 * IPropertySource, it wraps the connection in an AuthorizationConnectionPropertySource.
 */
package com.sap.ndb.studio.authdepviewer.model;

import com.sap.ndb.studio.authdepviewer.AuthorizationConnectionPropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class AuthorizationConnectionAdapterFactory implements
		IAdapterFactory {

	private static final Class<?>[] TYPES = { AuthorizationConnection.class };

	/**
	 * It returns null for any other object or adapter type, which tells the platform this factory
	 * cannot adapt it.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof AuthorizationConnection
				&& adapterType == IPropertySource.class) {
			return new AuthorizationConnectionPropertySource((AuthorizationConnection) adaptableObject);
		} else
			return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return TYPES;

	}
}
