/*
 * Eclipse adapter factory that creates a new ViewModelEntityResolver for each column view asked to
 * adapt to EntityResolver; any other object or adapter type yields null.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.view.model.view.ColumnView;

import org.eclipse.core.runtime.IAdapterFactory;

public class ViewModelEntityResolverFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adaptableObject instanceof ColumnView && adapterType == EntityResolver.class)
			return new ViewModelEntityResolver((ColumnView) adaptableObject);
		return null;
	}

	public Class[] getAdapterList() {
		return null;
	}

}
