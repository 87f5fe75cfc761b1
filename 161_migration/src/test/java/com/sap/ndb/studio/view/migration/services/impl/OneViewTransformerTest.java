/*
 * Tests that OneViewTransformer migrates an attribute view, held as a column view, into a separate
 * calculation view. The test builds a dimension with one key attribute over one table and converts
 * it into a fresh column view with the AttributeViewToOneModel transformation. It then migrates
 * that view under a new name and package. Finally it checks the result's engine, its default
 * projection node, the table that node reads and its key element.
 */
package com.sap.ndb.studio.view.migration.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * Migration turns an attribute view (as column view) into a calculation view of a new name: the
 * data foundation becomes a projection node that reads the same table and keeps the elements.
 */
class OneViewTransformerTest {

	@Test
	void attributeViewMigratesToACalculationViewOverTheSameTable() throws Exception {
		// registered by the studio at start-up
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", //$NON-NLS-1$ //$NON-NLS-2$
				"hdbcattab", "Table", "Tables", true, 200, "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ColumnView attributeView = ViewFactory.eINSTANCE.createColumnView();
		// The empty column view is initialized as a new resource before the transformation fills
		// it from the dimension.
		attributeView.initializeNewResource();
		TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel)
				.transform(customerDimension(), attributeView);

		// The two arguments become the migrated view's name and name qualifier, which are checked
		// below.
		ColumnView migrated = new OneViewTransformer().transformAttributeToCalculation(attributeView, "CUSTOMER_CV", "newpkg"); //$NON-NLS-1$ //$NON-NLS-2$

		assertNotSame(attributeView, migrated);
		assertEquals("CUSTOMER_CV", migrated.getName()); //$NON-NLS-1$
		assertEquals("newpkg", migrated.getNameQualifier()); //$NON-NLS-1$
		assertEquals(ColumnEngine.CALC, migrated.getExecutionHints().getEngine());
		// assertInstanceOf both checks the node type and returns it cast, so the projection can be
		// inspected below.
		Projection projection = assertInstanceOf(Projection.class, migrated.getDefaultNode());
		// KNA1 is the column object name set in mapping, so the table survives both
		// transformations.
		assertEquals("KNA1", projection.getInputs().get(0).getEntity().getName()); //$NON-NLS-1$
		assertEquals("CUST_ID", projection.getElements().get(0).getName()); //$NON-NLS-1$
		// The key attribute CUST_ID must end up as both the first element and the first key
		// element.
		assertEquals(projection.getElements().get(0), projection.getKeyElements().get(0));
	}

	/**
	 * Builds dimension CUSTOMER with one table proxy over SALES.KNA1 and one key attribute CUST_ID
	 * mapped to column ID.
	 */
	private static Dimension customerDimension() {
		Dimension dimension = DimensionFactory.eINSTANCE.createDimension();
		dimension.initializeNewResource();
		dimension.setId("CUSTOMER"); //$NON-NLS-1$
		TableProxy proxy = DatafoundationFactory.eINSTANCE.createTableProxy();
		// The proxy names the whole table, so its mapping has no column name.
		proxy.setTable(mapping(null));
		// The containers are created only when the initialized dimension lacks them, so existing
		// ones are not replaced.
		if (dimension.getPrivateDataFoundation().getTableProxies() == null) {
			dimension.getPrivateDataFoundation().setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
		}
		dimension.getPrivateDataFoundation().getTableProxies().getTableProxy().add(proxy);
		Attribute attribute = DatafoundationFactory.eINSTANCE.createAttribute();
		attribute.setId("CUST_ID"); //$NON-NLS-1$
		attribute.setKey(true);
		attribute.setKeyMapping(mapping("ID")); //$NON-NLS-1$
		if (dimension.getAttributes() == null) {
			dimension.setAttributes(DatafoundationFactory.eINSTANCE.createAttributes());
		}
		dimension.getAttributes().getAttribute().add(attribute);
		return dimension;
	}

	/**
	 * Every mapping points at SALES.KNA1; only the column name varies, and it may be null.
	 */
	private static ColumnMapping mapping(String column) {
		ColumnMapping mapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
		mapping.setSchemaName("SALES"); //$NON-NLS-1$
		mapping.setColumnObjectName("KNA1"); //$NON-NLS-1$
		mapping.setColumnName(column);
		return mapping;
	}
}
