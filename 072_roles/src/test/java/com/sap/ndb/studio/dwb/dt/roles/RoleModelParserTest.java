/*
 * Loads the ROLE text into an in-memory resource through a standalone injector and fails on any
 * parse error. It then walks the resulting model, checking the role name, the extended role, and
 * the system, SQL and package privileges. Finally it serializes the root back to text and compares
 * it with the input.
 */
package com.sap.ndb.studio.dwb.dt.roles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemAction;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.junit.jupiter.api.Test;

/**
 * A role definition is read by the role language's parser into the role model, and written back
 * unchanged by its serializer.
 */
class RoleModelParserTest {

	/**
	 * Each privilege kind appears once, and the multi-word actions check that spaced keywords
	 * parse as one action. The whitespace matters because the last assertion compares the
	 * serialized text with this string character for character.
	 */
	private static final String ROLE = "role sap.demo::admin extends role sap.base::viewer {\n" //$NON-NLS-1$
			+ "  system privilege: CATALOG READ, REPO.EXPORT;\n" //$NON-NLS-1$
			+ "  catalog schema \"SYS\": SELECT, CREATE ANY;\n" //$NON-NLS-1$
			+ "  sql object sap.demo:orders.hdbtable: SELECT, PROCESS REMOTE SUBSCRIPTION EXCEPTION;\n" //$NON-NLS-1$
			+ "  package .REPO_PACKAGE_ROOT, sap.demo: REPO.READ;\n" //$NON-NLS-1$
			+ "}"; //$NON-NLS-1$

	@Test
	void roleDefinitionIsParsedIntoTheModelAndSerializedBack() throws Exception {
		// Registers the language with EMF so the resource set can create a resource for the
		// .hdbrole extension.
		Injector injector = new RoleModelStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		// The extension in this URI picks the role language's resource; nothing is read from disk,
		// because the content comes from the stream loaded next.
		Resource resource = resourceSet.createResource(URI.createURI("test.hdbrole")); //$NON-NLS-1$
		resource.load(new ByteArrayInputStream(ROLE.getBytes(StandardCharsets.UTF_8)), null);
		// The error list is the failure message, so a syntax error shows its parser diagnostics.
		assertTrue(resource.getErrors().isEmpty(), resource.getErrors().toString());

		RoleDefinition definition = (RoleDefinition) resource.getContents().get(0);
		Role role = definition.getRole();
		assertEquals("sap.demo", role.getName().getPackageName()); //$NON-NLS-1$
		assertEquals("admin", role.getName().getObjectName()); //$NON-NLS-1$
		// The cast expects the first extension to be a design-time role list, as written after
		// "extends role".
		ExtendedDesignTimeRolesList extended = (ExtendedDesignTimeRolesList) role.getExtendedRoles().get(0);
		assertEquals("sap.base", extended.getRoles().get(0).getName().getPackageName()); //$NON-NLS-1$
		assertEquals(Arrays.asList(SystemAction.CATALOG_READ, SystemAction.REPO_EXPORT),
				role.getSystemPrivileges().get(0).getActions().get(0).getActions());

		// SQL privileges keep source order: the catalog schema line is at index 0 and the sql
		// object line at index 1.
		assertEquals(2, role.getSqlPrivileges().size());
		CatalogSchemaList schemas = (CatalogSchemaList) role.getSqlPrivileges().get(0);
		// Each action keyword has its own getter holding the matched text, so the second action is
		// read through getCREATE_ANY.
		assertEquals("SELECT", schemas.getActions().get(0).getActions().get(0).getSELECT()); //$NON-NLS-1$
		assertEquals("CREATE ANY", schemas.getActions().get(0).getActions().get(1).getCREATE_ANY()); //$NON-NLS-1$
		DesignTimeObjectList objects = (DesignTimeObjectList) role.getSqlPrivileges().get(1);
		DesignTimeResourceName table = assertInstanceOf(DesignTimeResourceName.class, objects.getObjects().get(0));
		// "orders.hdbtable" is split at the dot into file name and extension.
		assertEquals("orders", table.getFileName()); //$NON-NLS-1$
		assertEquals("hdbtable", table.getExtension()); //$NON-NLS-1$
		assertEquals("PROCESS REMOTE SUBSCRIPTION EXCEPTION", //$NON-NLS-1$
				objects.getActions().get(0).getActions().get(1).getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION());

		PackageList packages = (PackageList) role.getPackagePrivileges().get(0);
		assertEquals(Arrays.asList(".REPO_PACKAGE_ROOT", "sap.demo"), packages.getPackages()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(PackageAction.REPO_READ, packages.getActions().get(0).getActions().get(0));

		// The serializer has to reproduce the original layout exactly, so a change in the
		// formatting rules breaks this equality.
		assertEquals(ROLE, injector.getInstance(ISerializer.class).serialize(definition));
	}
}
