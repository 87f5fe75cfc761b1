package com.sap.ndb.studio.sdk.base.emf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * The system a model resource belongs to is read from its newdb:// resource URI.
 */
class EmfURIToolkitTest {

	@Test
	void theSystemIsTakenFromANewdbResourceURI() {
		assertEquals("SYS:30015", EmfURIToolkit.getSystemName(new ResourceImpl(URI.createURI("newdb://SYS:30015/pkg")))); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(EmfURIToolkit.getFileURI(URI.createURI("platform:/resource/p/a.view"))); //$NON-NLS-1$
		assertEquals("", EmfURIToolkit.getSystemName(new ResourceImpl(URI.createURI("file:/tmp/a.view")))); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
