/*
 * Decides, for Eclipse expression evaluation, whether a system's admin feature matches the
 * requested property. The receiver must be an ISAPSystem. When its data object is a
 * SAPSystemObject, the stored feature name is compared with the name of the DASHBOARD or COCKPIT
 * enum constant.
 */
package com.sap.ndb.studio.xs.admin.expressions;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.expressions.PropertyTester;

/**
 * SAP Web Admin specific feature property tester
 *
 */
@SuppressWarnings("rawtypes")
public class HanaAdminFeaturePropertyTester  extends PropertyTester {

	private final static String IS_DASHBOARD = "isDashboard";
	private final static String IS_COCKPIT = "isCockpit";

	/**
	 * Checks the HANA admin feature of the system; properties that are not
	 * checked here evaluate to <code>true</code>.
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// Any receiver that is not a system fails every property.
		if (!(receiver instanceof ISAPSystem)) {
			return false;
		}
		
		ISAPSystem sapSystem = (ISAPSystem)receiver;
		
		// The check runs only when the expected value is a Boolean, and its value is never
		// compared, so true and false behave alike.
		if (property.equals(IS_DASHBOARD) && expectedValue instanceof Boolean) {
			Object obj = sapSystem.getData();
			if (obj instanceof SAPSystemObject) {
				if (((SAPSystemObject)obj).getHanaAdminFeature() != null) {
					if (((SAPSystemObject)obj).getHanaAdminFeature().equals(SAPSystemObject.HANA_ADMIN_FEATURE.DASHBOARD.name())) {
						return true;
					}
				}
				// A null feature or a different feature gives false; data of another type falls
				// through instead.
				return false;
			}
		}
		
		if (property.equals(IS_COCKPIT) && expectedValue instanceof Boolean) {
			Object obj = sapSystem.getData();
			if (obj instanceof SAPSystemObject) {
				if (((SAPSystemObject)obj).getHanaAdminFeature() != null) {
					if (((SAPSystemObject)obj).getHanaAdminFeature().equals(SAPSystemObject.HANA_ADMIN_FEATURE.COCKPIT.name())) {
						return true;
					}
				}
				return false;
			}
		}
		
		// Unknown properties, non-Boolean expected values and non-SAPSystemObject data all reach
		// here and pass.
		return true;
	}
}
