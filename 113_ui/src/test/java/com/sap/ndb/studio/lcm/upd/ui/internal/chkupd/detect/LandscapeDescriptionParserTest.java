/*
 * Tests for LandscapeDescriptionParser that build a small landscape description as XML text and
 * load it into a ClusterSystem. The text lists a single computer system, "DbHost", and the
 * database instance names its host through the argument of landscape, so the same document either
 * loads or fails depending on that one value. The first test checks what the database system
 * carries: its name, type and system number, its binding to the listed host, the product, and the
 * version and number derived for its feature and component. The second test expects the load to
 * fail when the instance names a host that is not listed.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ApplicationSystemInstance;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.NewDBSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;

import org.junit.jupiter.api.Test;

/**
 * Reading the landscape that the detection returns: the database instance becomes a database
 * system bound to its host, with its products, features and components.
 */
class LandscapeDescriptionParserTest {

	/**
	 * Builds the whole document: one computer system "DbHost" with a shared directory, and product
	 * system ABC holding a landscape product without features and one database system on
	 * instanceHost. That database system has its own installed product with one feature ("Server",
	 * instance key 07) and one component (DB, version 2.00, SP 045, patch 01). The instanceHost
	 * text is pasted into the XML unescaped, so it must be plain text.
	 */
	private static String landscape(String instanceHost) {
		return "<landscapeDescription>" //$NON-NLS-1$
				+ "<computerSystemsInLandscape><computerSystem><host>DbHost</host><sharedDirectory>/shared</sharedDirectory></computerSystem></computerSystemsInLandscape>" //$NON-NLS-1$
				+ "<productSystem><sid>ABC</sid>" //$NON-NLS-1$
				+ "<productSystemLandscapeProduct>" + product("") + "</productSystemLandscapeProduct>" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<applicationSystemInLandscape><databaseSystem><host>" + instanceHost + "</host>" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<systemNumber>0000000042</systemNumber><installationPath>/hana/shared</installationPath>" //$NON-NLS-1$
				+ "<dBName>ABC</dBName><dBTypeForSAP>HDB</dBTypeForSAP>" //$NON-NLS-1$
				+ "<installedProductOnApplicationSystem>" + product("<collectedSoftwareFeatures><installedSWFeature>" //$NON-NLS-1$ //$NON-NLS-2$
						+ "<caption>Server</caption><identifyingNumber>1</identifyingNumber><instanceKey>07</instanceKey>" //$NON-NLS-1$
						+ "<software-components><software-component><caption></caption><os-set>linuxx86_64</os-set>" //$NON-NLS-1$
						+ "<ppms-number>111</ppms-number><name>DB</name><vendor>vendor.example</vendor><version>2.00</version>" //$NON-NLS-1$
						+ "<sp-level>045</sp-level><patch-level>01</patch-level></software-component></software-components>" //$NON-NLS-1$
						+ "</installedSWFeature></collectedSoftwareFeatures>") //$NON-NLS-1$
				+ "</installedProductOnApplicationSystem></databaseSystem></applicationSystemInLandscape>" //$NON-NLS-1$
				+ "</productSystem></landscapeDescription>"; //$NON-NLS-1$
	}

	/**
	 * Wraps the same product identity (number 1000, caption "Platform 2.0") around the given
	 * features markup; the landscape product passes "" and so gets no feature collection.
	 */
	private static String product(String features) {
		return "<installedProductVersion><name>Platform</name><vendor>vendor.example</vendor><version>2.0</version>" //$NON-NLS-1$
				+ "<identifyingNumber>1000</identifyingNumber><caption>Platform 2.0</caption>" + features //$NON-NLS-1$
				+ "</installedProductVersion>"; //$NON-NLS-1$
	}

	@Test
	void databaseInstanceIsBoundToItsHostWithItsComponents() throws Exception {
		// The instance names "dbhost" in lower case, while the listed computer system is "DbHost".
		ClusterSystem cluster = new LandscapeDescriptionParser().loadLandscapeDescription(landscape("dbhost")); //$NON-NLS-1$

		NewDBSystem db = cluster.getNewDbSystem();
		assertEquals("ABC", db.getDbName()); //$NON-NLS-1$
		assertEquals("HDB", db.getDbType()); //$NON-NLS-1$
		// The system number stays text, so its leading zeros are kept.
		assertEquals("0000000042", db.getSystemNumber()); //$NON-NLS-1$
		// Host names compare ignoring case, so "dbhost" finds the computer system "DbHost".
		assertSame(cluster.getComputerSystem("DBHOST"), db.getComputerSystem()); //$NON-NLS-1$
		// The host part is "DbHost" as listed among the computer systems, not "dbhost" as written
		// in the instance, so the text comes from the bound computer system.
		assertEquals("ABC@DbHost", db.toString()); //$NON-NLS-1$
		assertEquals("1000", cluster.getHANAProduct().getPpmsNumber()); //$NON-NLS-1$

		SoftwareComponent component = db.getSoftwareFeatures().get(0).getSoftwareComponents().get(0);
		assertEquals("2.00.045.01", component.getFullVersion()); //$NON-NLS-1$
		// The feature number is the product number followed by the instance key: "1000" + "07"
		// gives "100007"; the feature's own identifying number 1 does not appear in it.
		assertEquals("1000" + "07", db.getSoftwareFeatures().get(0).getPpmsNumber()); //$NON-NLS-1$ //$NON-NLS-2$
		ApplicationSystemInstance found = cluster.findApplicationSystem(db);
		assertSame(db, found);
	}

	@Test
	void instanceOnUnlistedHostFailsTheLoad() {
		DetectionException e = assertThrows(DetectionException.class,
				() -> new LandscapeDescriptionParser().loadLandscapeDescription(landscape("otherhost"))); //$NON-NLS-1$
		// The DetectionException thrown by the load wraps another DetectionException, and it is
		// the inner one whose message names the host.
		assertTrue(e.getCause() instanceof DetectionException);
		assertTrue(e.getCause().getMessage().contains("otherhost"), e.getCause().getMessage()); //$NON-NLS-1$
	}
}
