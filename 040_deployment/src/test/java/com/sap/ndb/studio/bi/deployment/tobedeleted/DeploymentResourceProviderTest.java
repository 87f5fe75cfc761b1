package com.sap.ndb.studio.bi.deployment.tobedeleted;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * For deployment, an object's URI is built from the system of the resource that refers to it and
 * the object's path relative to that system.
 */
class DeploymentResourceProviderTest {

	@Test
	void relativePathIsResolvedAgainstTheResourcesSystem() {
		Resource resource = new ResourceImpl(
				org.eclipse.emf.common.util.URI.createURI("newdb://HDB:00/pkg")); //$NON-NLS-1$
		URI uri = new DeploymentResourceProvider().getURI(resource, "/pkg2"); //$NON-NLS-1$
		assertEquals("newdb://HDB:00/pkg2", uri.toString()); //$NON-NLS-1$
	}
}
