/*
 * Answers property tests for HostConfiguration receivers. For "reorgSupported" it checks whether
 * the host engine's active features contain the M_REORG_ALGORITHMS name and compares that against
 * a Boolean expectedValue. For "removeStatus" it compares the host's remove status to
 * expectedValue with equals. Any other receiver or property gives false, as does a missing engine,
 * feature element or feature list.
 */
package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.common.util.EList;

public class LandscapeConfigurationPropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		if (receiver instanceof HostConfiguration) {
			HostConfiguration hostCfg=(HostConfiguration) receiver;
			
			if (property.equals("reorgSupported")) { //$NON-NLS-1$
				Engine engine = hostCfg.getHost().getEngine();
				if (engine != null) {
					ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
					if (activeFeaturesElement != null) {
						EList<String> features = activeFeaturesElement.getActiveFeatures();
						if (features != null) {
							boolean value=features.contains(ActiveFeature.M_REORG_ALGORITHMS.name());
							// expectedValue must be a Boolean here. With expectedValue false, the
							// test passes exactly when the feature is absent from the list.
							return value==((Boolean)expectedValue).booleanValue();
						}
					}
				}
			} else if (property.equals("removeStatus")) { //$NON-NLS-1$
				return hostCfg.getRemoveStatus().equals(expectedValue);
			}
		}

		return false;
	}

}
