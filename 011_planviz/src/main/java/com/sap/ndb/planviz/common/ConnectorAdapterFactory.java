package com.sap.ndb.planviz.common;

import com.sap.ndb.planviz.common.property.ConnectorPropertySource;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Adapter helper to enable a PropertySheet view for ParentChildRelationship objects
 * 
 */
public class ConnectorAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		Object result = null;
		// Only IPropertySource requests for ParentChildRelationship objects get an adapter. Any
		// other adapter type, or a null object, yields null, which means no adapter is available.
		if ((adapterType == IPropertySource.class) && ParentChildRelationship.class.isInstance(adaptableObject)) {
			// we only adapt again to another IPropertySource, and none else
			result = new ConnectorPropertySource((ParentChildRelationship) adaptableObject);
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
