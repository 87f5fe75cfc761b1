package com.sap.ndb.planviz.common;

import com.sap.ndb.planviz.common.property.StatisticsPropertySource;
import com.sap.ndb.planviz.model.xmlobject.StatisticsObj;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Adapter helper to enable a PropertySheet view for StatisticsObj objects
 * 
 */
public class StatisticsAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		Object result = null;
		// Only IPropertySource requests for StatisticsObj instances are answered. Every other
		// adapter type or object, including null, returns null, meaning no adapter.
		if ((adapterType == IPropertySource.class) && StatisticsObj.class.isInstance(adaptableObject)) {
			// we only adapt again to another IPropertySource, and none else
			result = new StatisticsPropertySource((StatisticsObj) adaptableObject);
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
