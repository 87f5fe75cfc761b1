/*
 * Keeps HTTP client destinations and sign-in state in step with data-model events for SAP systems.
 * Elements that are not ISAPSystem, and events other than open, close and update, are ignored.
 * Opening creates a client destination, closing removes it and signs off, and updating refreshes
 * both the client and the auth provider.
 */
package com.sap.ndb.studio.http.internal.system;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelHttpPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.http.auth.IHttpAuthProvider;
import com.sap.ndb.studio.http.internal.auth.HttpAuthProviderManager;
import com.sap.ndb.studio.http.internal.client.HttpClientManager;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SystemStateUpdateService implements IDataModelHttpPublisher {

	@Override
	public IStatus closeElementCancel(IElement element) {
		// A pending close is never refused; OK is returned for every element.
		return Status.OK_STATUS;
	}

	@Override
	public void addElement(IElement parent) {

	}

	@Override
	public void beforeDeleteElement(IElement deleteRoot) {

	}

	@Override
	public void closeElement(IElement element) {
		if (element instanceof ISAPSystem) {

			ISAPSystem system = (ISAPSystem) element;

			// Tear-down runs only once the system already reports closed, so a system still marked
			// open keeps its destination and sign-in.
			if (!system.isOpen()) {

				HttpClientManager hcm = HttpClientManager.getInstance();
				hcm.closeClientDestination(system);

				// The auth provider is keyed by the service-layer ISystem view of this element,
				// not by the data-model element itself.
				ISystem service = SystemFactory.getInstance().getSystem(system);
				IHttpAuthProvider authProvider = HttpAuthProviderManager.getInstance().getAuthProvider(service);

				// A system without a registered provider simply skips sign-off.
				if (authProvider != null) {
					authProvider.signOff();
				}
			}
		}
	}

	@Override
	public void collapseElement(IElement element) {

	}

	@Override
	public void deleteElement(IElement element) {

	}

	@Override
	public void expandElement(IElement element) {

	}

	@Override
	public void moveElement(IElement movedElement, IContainer sourceContainer, IContainer targetContainer) {

	}

	@Override
	public void openElement(IElement element) {
		if (element instanceof ISAPSystem) {

			ISAPSystem system = (ISAPSystem) element;

			// This mirrors the check in closeElement: a destination is opened only if the system
			// actually reports open.
			if (system.isOpen()) {		
				HttpClientManager hcm = HttpClientManager.getInstance();
				hcm.openClientDestination(system);
			}
		}

	}

	@Override
	public void refreshElement(IElement element) {

	}

	@Override
	public void updateElement(IElement element) {
		if (element instanceof ISAPSystem) {

			ISAPSystem system = (ISAPSystem) element;

			// Update refreshes the client first and then the auth provider, whether the system is
			// open or closed.
			HttpClientManager hcm = HttpClientManager.getInstance();
			hcm.updateClient(system);

			HttpAuthProviderManager hapm = HttpAuthProviderManager.getInstance();
			hapm.updateAuthProvider(system);
		}

	}

	@Override
	public void operationAboutToRun(IDataModelOperation operation) {

	}

	@Override
	public void operationDone(IDataModelOperation operation) {

	}

}
