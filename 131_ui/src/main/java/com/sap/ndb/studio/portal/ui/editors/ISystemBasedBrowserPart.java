/*
 * Stores, on a browser part tied to an SAP system, a data-model publisher adapter and its OSGi
 * ServiceRegistration handle, both settable; the system itself is read-only.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;

import org.osgi.framework.ServiceRegistration;

public interface ISystemBasedBrowserPart {

	public DataModelPublisherAdapter getDataModelPublisherAdapter();
	public void setDataModelPublisherAdapter(DataModelPublisherAdapter adapter);

	public ISAPSystem getSapSystem();
	
	public ServiceRegistration<?> getDataModelPublisherRegistration();
	public void setDataModelPublisherRegistration(ServiceRegistration<?> registration);
}
