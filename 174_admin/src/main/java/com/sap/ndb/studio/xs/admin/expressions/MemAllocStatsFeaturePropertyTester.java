/*
 * Allows the tab only when a services entry adapts to a system whose admin feature name equals
 * DASHBOARD. The property, arguments and expected value are ignored.
 */
package com.sap.ndb.studio.xs.admin.expressions;

import com.sap.ndb.studio.admin.landscape.services.ServicesValue;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for hiding <code>MemAlloc Statistics</code> view for
 * non Hana Dashboard systems
 *
 */
@SuppressWarnings("rawtypes")
public class MemAllocStatsFeaturePropertyTester extends PropertyTester {

	/**
	 * Hide <code>MemAlloc Statistics</code> Tab if not a Hana Dashboard system
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		if (receiver instanceof ServicesValue) {
			ServicesValue servicesValue = (ServicesValue) receiver;
			ISAPSystem sapSystem = (ISAPSystem) servicesValue.getAdapter(ISAPSystem.class);
			Object obj = sapSystem.getData();
			
			// Data that is not a SAPSystemObject skips to the final false.
			if (obj instanceof SAPSystemObject) {
				if (((SAPSystemObject)obj).getHanaAdminFeature() != null) {
					if (((SAPSystemObject)obj).getHanaAdminFeature().equals(SAPSystemObject.HANA_ADMIN_FEATURE.DASHBOARD.name())) {
						return true;
					}
				}
				return false;
			}
		
		}
		// Unlike the dashboard tester, which defaults to true, every case that does not match ends
		// false here.
		return false;
	}

}
