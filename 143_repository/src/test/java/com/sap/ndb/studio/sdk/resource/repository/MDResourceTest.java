package com.sap.ndb.studio.sdk.resource.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;

/**
 * A model resource of a registered resource type is created for a repository object URI (the
 * type's file suffix is appended), saved locally as UTF-8 XML and read back into a second
 * resource; the resource set of a controller makes resources of every registered type and
 * encodes '#' in their URIs.
 */
class MDResourceTest {

	static {
		if (ResourceType.Registry.getInstance().getResourceTypeByName("SDKTESTTABLE") == null) { //$NON-NLS-1$
			ResourceType.Registry.getInstance().registerResourceType("SDKTESTTABLE", "sdktesttables", "sdktesttable", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					"Test Table", "Test Tables", false, 0, "1.0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	static final URI ORDERS = URI.createURI("newdb://SYS1:111:node:SCHEMA:SA/sales/sdktesttables/ORDERS"); //$NON-NLS-1$

	@Test
	void resourceIsSavedAndLoadedLocally() throws Exception {
		MDResource resource = (MDResource) new MDResourceFactory().createResource(ORDERS);
		assertEquals(ORDERS.toString() + ".sdktesttable", resource.getURI().toString()); //$NON-NLS-1$

		SQLTable table = TablesFactory.eINSTANCE.createSQLTable();
		table.setName("ORDERS"); //$NON-NLS-1$
		Column column = TablesFactory.eINSTANCE.createColumn();
		column.setName("ORDER_ID"); //$NON-NLS-1$
		table.getColumns().add(column);
		resource.getContents().add(table);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.saveLocalResource(out, null);
		String xml = new String(out.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"), xml); //$NON-NLS-1$
		assertTrue(xml.contains("ORDER_ID"), xml); //$NON-NLS-1$

		MDResource copy = new MDResource(ORDERS, MDResourceType.getMainType());
		copy.load(new ByteArrayInputStream(out.toByteArray()), null);
		SQLTable loaded = (SQLTable) copy.getContents().get(0);
		assertEquals("ORDERS", loaded.getName()); //$NON-NLS-1$
		assertEquals("ORDER_ID", loaded.getColumns().get(0).getName()); //$NON-NLS-1$
	}

	@Test
	void resourceSetCreatesResourcesOfRegisteredTypes() {
		IResourceController controller = (IResourceController) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IResourceController.class }, (proxy, method, args) -> "getURI".equals(method.getName()) //$NON-NLS-1$
						? java.net.URI.create(ORDERS.toString()) : null);
		ResourceSet set = MDResourceSet.create(controller);
		assertSame(controller, ((MDResourceSet) set).getResourceController());

		Resource resource = set.createResource(URI.createURI("newdb://SYS1:111:node:SCHEMA:SA/sales/sdktesttables/A#B"), //$NON-NLS-1$
				"sdktesttable"); //$NON-NLS-1$
		assertTrue(resource instanceof MDResource);
		assertEquals("newdb://SYS1:111:node:SCHEMA:SA/sales/sdktesttables/A%23B.sdktesttable", resource.getURI().toString()); //$NON-NLS-1$
		assertTrue(set.getResources().contains(resource));
	}
}
