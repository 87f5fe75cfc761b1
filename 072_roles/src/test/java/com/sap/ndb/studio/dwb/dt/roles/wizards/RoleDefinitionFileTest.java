package com.sap.ndb.studio.dwb.dt.roles.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.dt.roles.RoleModelStandaloneSetup;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.Test;

/**
 * The file the new role wizard writes is named after the role and is read by the role language as
 * that role in the folder's package.
 */
class RoleDefinitionFileTest {

	@Test
	void newRoleFileIsReadByTheRoleLanguage() throws Exception {
		RoleDefinitionFile newRole = new RoleDefinitionFile();
		newRole.setContainerName("/p9/roles"); //$NON-NLS-1$
		newRole.setRoleName("R_READER"); //$NON-NLS-1$
		assertEquals("R_READER.hdbrole", newRole.getFileName()); //$NON-NLS-1$

		XtextResourceSet resourceSet = new RoleModelStandaloneSetup().createInjectorAndDoEMFRegistration()
				.getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.createResource(URI.createURI(newRole.getFileName()));
		resource.load(newRole.getFileContent(), null);
		assertTrue(resource.getErrors().isEmpty(), resource.getErrors().toString());
		RoleDefinition definition = (RoleDefinition) resource.getContents().get(0);
		assertEquals("p9.roles", definition.getRole().getName().getPackageName()); //$NON-NLS-1$
		assertEquals("R_READER", definition.getRole().getName().getObjectName()); //$NON-NLS-1$
	}
}
