package com.sap.ndb.studio.modeler.sdk.resource.impl;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;

import java.net.URI;

import org.junit.jupiter.api.Test;

/**
 * The SDK resource manager creates an empty model of the kind the object URI names, hands out
 * the model inside its root wrapper, and writes it as XML.
 */
class SDKResourceManagerTest {

	@Test
	void newResourceHoldsAnEmptyModelOfTheUrisTypeAndIsCached() throws Exception {
		SDKResourceType.initialize();
		SDKResourceManager manager = new SDKResourceManager();
		URI cubeUri = URI.create("newdb://SYS/pkg/analyticviews/AV.analyticview"); //$NON-NLS-1$
		SDKResourceImpl resource = manager.get(cubeUri);
		assertInstanceOf(Cube.class, manager.getModelObject(resource));
		assertSame(resource, manager.get(cubeUri));
		assertTrue(manager.getXml(resource).contains("Cube"), manager.getXml(resource)); //$NON-NLS-1$

		assertInstanceOf(AnalyticPrivilege.class,
				manager.getModelObject(manager.get(URI.create("newdb://SYS/pkg/analyticprivileges/AP.analyticprivilege")))); //$NON-NLS-1$
		assertNull(manager.createEmptyMainObject(URI.create("newdb://SYS/pkg/procedures/P"))); //$NON-NLS-1$
	}
}
