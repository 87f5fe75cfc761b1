package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Makes the change tracking provider a workbench service: the team actions and the migration
 * wizard look it up with {@code getService(IChangeTrackingProvider.class)}. One provider is made
 * per service locator that asks.
 */
public class ChangeTrackingProviderServiceFactory extends AbstractServiceFactory {

	@Override
	@SuppressWarnings("rawtypes")
	public Object create(Class serviceInterface, IServiceLocator parentLocator, IServiceLocator locator) {
		if (IChangeTrackingProvider.class.equals(serviceInterface)) {
			return new ChangeTrackingProvider();
		}
		return null;
	}
}
