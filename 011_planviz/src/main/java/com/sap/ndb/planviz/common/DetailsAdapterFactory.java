package com.sap.ndb.planviz.common;

import com.sap.ndb.planviz.common.property.DetailsPropertySource;

import java.util.Set;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Adapter helper to enable a PropertySheet view for the details of an operator/node.
 * 
 */
@SuppressWarnings("rawtypes")
public class DetailsAdapterFactory implements IAdapterFactory {

	@Override
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		Object result = null;
		// Any Set matches, whatever its elements are. The raw cast passes them unchecked to
		// DetailsPropertySource. A null object fails the instance check and yields null.
		if ((adapterType == IPropertySource.class) && Set.class.isInstance(adaptableObject)) {
			// we only adapt again to another IPropertySource, and none else
			result = new DetailsPropertySource((Set) adaptableObject);
		}
		return result;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
