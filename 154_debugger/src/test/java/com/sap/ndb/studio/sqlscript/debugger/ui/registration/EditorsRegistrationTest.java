package com.sap.ndb.studio.sqlscript.debugger.ui.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The debugger opens the source of a procedure in the editor registered for its file extension.
 */
class EditorsRegistrationTest {

	@Test
	void givesTheEditorOfEachProcedureKind() {
		EditorsRegistration registration = EditorsRegistration.getInstance();

		assertEquals("com.sap.ndb.studio.sqlscript.procedure.hdb.editors.HDBMultiPageEditor",
				registration.getEditorId("hdbprocedure"));
		assertEquals("com.sap.ndb.studio.sqlscript.procedure.catalog.viewers.CatalogMultiPageViewer",
				registration.getEditorId("rtprocedure"));
		assertNull(registration.getEditorId("xsjs"));
	}
}
