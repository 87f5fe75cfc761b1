/*
 * When asked for a calculation engine model retriever for an ISAPSystem, getAdapter builds a fresh
 * backend retriever around that system.
 */
package com.sap.ndb.studio.view.ui.debug.base.annotation;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.view.ui.debug.base.comm.BackendModelRetriever;
import com.sap.ndb.studio.view.ui.debug.base.comm.ICalculationEngineModelRetriever;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Service factory for model retriever
 *
 */
public class CalculationEngineModelRetrieverFactory implements IAdapterFactory {

	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Both the requested type and the adaptable object must match; any other pair yields null,
		// so callers must handle a missing adapter.
		if( adapterType == ICalculationEngineModelRetriever.class && adaptableObject instanceof ISAPSystem ) {
			return new BackendModelRetriever((ISAPSystem) adaptableObject);
		}
		
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// currently there is no need for a list of adapters
		return null;
	}

}
