/*
 * Eclipse adapter factory that returns a ViewModelUID when a view visitor element is adapted to
 * UID; the cast assumes such elements are INamedObject, and other requests yield null.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.traceability.UID;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.view.model.view.IViewVisitorElement;

import org.eclipse.core.runtime.IAdapterFactory;

public class ViewModelUIDFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adaptableObject instanceof IViewVisitorElement && adapterType == UID.class)
			return new ViewModelUID((INamedObject) adaptableObject);
		return null;
	}

	public Class[] getAdapterList() {
		return null;
	}

}
