package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.lang.reflect.Proxy;
import java.net.URI;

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
		return (IResourceManager) Proxy.newProxyInstance(BIResourceControllerTest.class.getClassLoader(),
				new Class<?>[] { IResourceManager.class },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
	}

	/** The repository types, as the studio registers them at start-up. */
	@BeforeAll
	static void registerTypes() {
		ResourceType.Registry.getInstance().registerResourceType("ATTRIBUTE_VIEW", "attributeviews", //$NON-NLS-1$ //$NON-NLS-2$
				"attributeview", "Attribute View", "Attribute Views", false, 100, "1.2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ResourceType.Registry.getInstance().registerResourceType("ANALYTIC_VIEW", "analyticviews", //$NON-NLS-1$ //$NON-NLS-2$
				"analyticview", "Analytic View", "Analytic Views", false, 101, "1.5"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", //$NON-NLS-1$ //$NON-NLS-2$
				"hdbcattab", "Table", "Tables", true, 200, "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	void analyticViewIsShownAsColumnViewAndEditsGoBackToTheCube() throws Exception {
		AnalyticViewResourceController controller = new AnalyticViewResourceController(
				URI.create("newdb://SYS/pkg/analyticviews/AV"), ResourceVersion.NEW, manager()); //$NON-NLS-1$
		assertThrows(ResourceException.class, controller::getViewModelObject);

		controller.requestViewModel();
		controller.convertToViewModel();
		ColumnView view = (ColumnView) controller.getViewModelObject();
		assertEquals("AV", view.getName()); //$NON-NLS-1$
		assertEquals("pkg", view.getNameQualifier()); //$NON-NLS-1$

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
		controller.requestViewModel();
		ColumnView view = (ColumnView) controller.getViewModelObject();
		assertEquals("DV", view.getName()); //$NON-NLS-1$

		view.setClientDependent(false);
		controller.convertFromViewModel();
		Dimension dimension = assertInstanceOf(Dimension.class, controller.getModelObject());
		assertEquals("crossClient", dimension.getDefaultClient()); //$NON-NLS-1$
	}
}
