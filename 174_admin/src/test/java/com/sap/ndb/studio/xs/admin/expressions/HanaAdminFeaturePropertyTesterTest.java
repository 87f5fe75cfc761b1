/*
 * Checks the property tester that answers isDashboard and isCockpit from a system's administration
 * feature: a dashboard system offers only the dashboard, and a system without a feature, or a
 * receiver that is no system, offers neither.
 */
package com.sap.ndb.studio.xs.admin.expressions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * Which web administration pages a system offers, decided from its administration feature.
 */
class HanaAdminFeaturePropertyTesterTest {

	/**
	 * Stub system whose getData returns system data with the given feature set; every other call
	 * returns null.
	 */
	private static ISAPSystem system(String feature) {
		final SAPSystemObject data = new SAPSystemObject("HDB", "host01", 0, "SYSTEM", false, false, false, null, false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		data.setHanaAdminFeature(feature);
		return (ISAPSystem) Proxy.newProxyInstance(ISAPSystem.class.getClassLoader(), new Class<?>[] { ISAPSystem.class },
				(proxy, method, args) -> "getData".equals(method.getName()) ? data : null); //$NON-NLS-1$
	}

	@Test
	void dashboardSystemOffersTheDashboardButNotTheCockpit() {
		HanaAdminFeaturePropertyTester tester = new HanaAdminFeaturePropertyTester();
		// The feature is passed as the enum constant's name.
		ISAPSystem dashboard = system(SAPSystemObject.HANA_ADMIN_FEATURE.DASHBOARD.name());

		assertTrue(tester.test(dashboard, "isDashboard", null, Boolean.TRUE)); //$NON-NLS-1$
		assertFalse(tester.test(dashboard, "isCockpit", null, Boolean.TRUE)); //$NON-NLS-1$
	}

	@Test
	void systemWithoutFeatureOrOtherReceiverOffersNothing() {
		HanaAdminFeaturePropertyTester tester = new HanaAdminFeaturePropertyTester();

		assertFalse(tester.test(system(null), "isDashboard", null, Boolean.TRUE)); //$NON-NLS-1$
		// A plain string as receiver gives false rather than an exception.
		assertFalse(tester.test("not a system", "isCockpit", null, Boolean.TRUE)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
