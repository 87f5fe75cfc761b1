/*
 * Eclipse adapter factory that turns an ISAPSystem whose data is a SAPSystemObject, or a
 * SAPSystemObject itself, into connection properties. Every matching request builds a new
 * JDBCConnectionProps and calls load() on it before returning it. Any other object or adapter type
 * yields null.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;

import org.eclipse.core.runtime.IAdapterFactory;

public class JDBCAdapterFactory implements IAdapterFactory {

	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		SAPSystemObject so = null;
		
		if (adaptableObject instanceof ISAPSystem) {
			Object data = ((ISAPSystem)adaptableObject).getData();
			if (data instanceof SAPSystemObject) {
				so = (SAPSystemObject)data; 
			}
		} else if (adaptableObject instanceof SAPSystemObject) {
			so = (SAPSystemObject)adaptableObject;
		}
		
		if (so != null && adapterType == IJDBCConnectionProps.class) {
			IJDBCConnectionProps props = new JDBCConnectionProps(so);
			props.load();
			return props;
		}
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[]{JDBCConnectionProps.class};
	}

}
