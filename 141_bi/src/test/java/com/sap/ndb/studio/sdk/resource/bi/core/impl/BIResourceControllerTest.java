/*
 * Checks three things: that the analytic and attribute view controllers present a new object as a
 * column view, that edits to that view are written back into the cube or dimension, and that
 * catalog tables come back as entities. Controllers get their resource manager from dynamic
 * proxies. One kind has no input at all. The other has an input whose connection provider hands
 * out a live JDBC connection. The types are registered once before any test, because the
 * controllers resolve the type from the URI's path segment.
 */
package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A BI resource controller presents its repository model (analytic view, attribute view) to the
 * editors as a column view model, and writes edits of the column view back into the repository
 * model.
 */
class BIResourceControllerTest {

	/** A resource manager without input: enough for a new, unconnected object. */
	private static IResourceManager manager() {
		// Boolean-returning methods must answer FALSE, since a proxy returning null for a
		// primitive throws. Every other method gets null, so the manager has no input and no
		// connection.
		return (IResourceManager) Proxy.newProxyInstance(BIResourceControllerTest.class.getClassLoader(),
				new Class<?>[] { IResourceManager.class },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
	}

	/** The repository types, as the studio registers them at start-up. */
	@BeforeAll
	static void registerTypes() {
		// The arguments are, in order: name, last path fragment, file suffix, display name, plural
		// display name, virtual flag, server object type and schema version.
		ResourceType.Registry.getInstance().registerResourceType("ATTRIBUTE_VIEW", "attributeviews", //$NON-NLS-1$ //$NON-NLS-2$
				"attributeview", "Attribute View", "Attribute Views", false, 100, "1.2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_VIEW", "analyticviews", //$NON-NLS-1$ //$NON-NLS-2$
				"analyticview", "Analytic View", "Analytic Views", false, 101, "1.5"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The EXTERNAL_DATABASE_ prefix is what getRequiredObjects tests to read a required object
		// from the catalog instead of the repository.
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", //$NON-NLS-1$ //$NON-NLS-2$
				"hdbcattab", "Table", "Tables", true, 200, "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	void analyticViewIsShownAsColumnViewAndEditsGoBackToTheCube() throws Exception {
		AnalyticViewResourceController controller = new AnalyticViewResourceController(
				URI.create("newdb://SYS/pkg/analyticviews/AV"), ResourceVersion.NEW, manager()); //$NON-NLS-1$
		// Before requestViewModel there is no view model, so getViewModelObject throws
		// ResourceException.
		assertThrows(ResourceException.class, controller::getViewModelObject);

		controller.requestViewModel();
		// After conversion the view carries the URI's last segment as its name and the package
		// segment as its qualifier.
		controller.convertToViewModel();
		ColumnView view = (ColumnView) controller.getViewModelObject();
		assertEquals("AV", view.getName()); //$NON-NLS-1$
		assertEquals("pkg", view.getNameQualifier()); //$NON-NLS-1$

		// A fixed client of 7 comes back on the cube as the three-digit default client "007".
		view.setClientDependent(true);
		view.setFixedClient((short) 7);
		controller.convertFromViewModel();
		Cube cube = assertInstanceOf(Cube.class, controller.getModelObject());
		assertEquals("007", cube.getDefaultClient()); //$NON-NLS-1$
	}

	@Test
	void attributeViewIsShownAsColumnViewAndEditsGoBackToTheDimension() throws Exception {
		AttributeViewResourceController controller = new AttributeViewResourceController(
				URI.create("newdb://SYS/pkg/attributeviews/DV"), ResourceVersion.NEW, manager()); //$NON-NLS-1$
		// No explicit conversion is called here. The name check shows that getViewModelObject
		// hands back the converted view on its own.
		controller.requestViewModel();
		ColumnView view = (ColumnView) controller.getViewModelObject();
		assertEquals("DV", view.getName()); //$NON-NLS-1$

		// A view that is not client dependent is written back as the default client "crossClient".
		view.setClientDependent(false);
		controller.convertFromViewModel();
		Dimension dimension = assertInstanceOf(Dimension.class, controller.getModelObject());
		assertEquals("crossClient", dimension.getDefaultClient()); //$NON-NLS-1$
	}

	/** A resource manager whose input hands out the given connection. */
	private static IResourceManager manager(Connection connection) {
		// The provider answers every method with the test's connection.
		Object provider = Proxy.newProxyInstance(BIResourceControllerTest.class.getClassLoader(),
				new Class<?>[] { IDBConnectionProvider.class }, (proxy, method, args) -> connection);
		Object input = Proxy.newProxyInstance(BIResourceControllerTest.class.getClassLoader(),
				new Class<?>[] { IResourceManagerInput.class },
				(proxy, method, args) -> method.getReturnType() == IDBConnectionProvider.class ? provider : null);
		// Only methods returning the input get it, and boolean methods still answer FALSE.
		return (IResourceManager) Proxy.newProxyInstance(BIResourceControllerTest.class.getClassLoader(),
				new Class<?>[] { IResourceManager.class },
				(proxy, method, args) -> method.getReturnType() == IResourceManagerInput.class ? input
						: method.getReturnType() == boolean.class ? Boolean.FALSE : null);
	}

	@Test
	void aTableOfTheModelIsGivenAsAnEntityWithItsColumns() throws Exception {
		Properties user = new Properties();
		user.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		user.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		// This test needs a database server reachable on localhost at port 30015, with the given
		// user.
		try (Connection connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", user); //$NON-NLS-1$
				Statement statement = connection.createStatement()) {
			// Dropping the schema first keeps a schema left over from an aborted run from failing
			// the CREATE.
			statement.execute("DROP SCHEMA IF EXISTS BI_CATALOG_TEST CASCADE"); //$NON-NLS-1$
			statement.execute("CREATE SCHEMA BI_CATALOG_TEST"); //$NON-NLS-1$
			statement.execute("CREATE COLUMN TABLE BI_CATALOG_TEST.DISCOUNT (ID INTEGER PRIMARY KEY, REGION NVARCHAR(10))"); //$NON-NLS-1$
			try {
				AttributeViewResourceController controller = new AttributeViewResourceController(
						URI.create("newdb://SYS/pkg/attributeviews/DV"), ResourceVersion.NEW, manager(connection)); //$NON-NLS-1$
				// A catalog name takes getEntity's catalog branch. That branch reads the entity
				// through the catalog service on the controller's connection, which here is the
				// test's own connection.
				Entity entity = controller.getEntity(FullQualifiedName.createForCatalogObject("BI_CATALOG_TEST", "DISCOUNT") //$NON-NLS-1$ //$NON-NLS-2$
						.getFullQualifiedName());

				List<String> columns = new ArrayList<String>();
				for (Element element : entity.getElements()) {
					columns.add(element.getName());
				}
				// The elements follow the table's column order, ID then REGION.
				assertEquals(List.of("ID", "REGION"), columns); //$NON-NLS-1$ //$NON-NLS-2$
				assertEquals("ID", entity.getKeyElements().get(0).getName()); //$NON-NLS-1$
			} finally {
				// The schema is dropped in finally, so a failed assertion still cleans up while
				// the statement is open.
				statement.execute("DROP SCHEMA BI_CATALOG_TEST CASCADE"); //$NON-NLS-1$
			}
		}
	}
}
