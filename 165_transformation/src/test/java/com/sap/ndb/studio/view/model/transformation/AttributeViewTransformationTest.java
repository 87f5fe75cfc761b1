/*
 * Runs the dimension-to-column-view transformation and then its reverse on one small dimension.
 * The table proxy is expected to become the first input of the default node, and the key attribute
 * to become a key element. The reverse direction must restore the key attribute with its column
 * mapping. A second test expects a column view to be refused as the source of the
 * dimension-to-view transformation.
 */
package com.sap.ndb.studio.view.model.transformation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * An attribute view (dimension) is transformed into the column view model the editors work on,
 * and back: tables become inputs of the data foundation node, attributes become its elements.
 */
class AttributeViewTransformationTest {

	/**
	 * Builds a dimension with one table proxy and one key attribute on the same table. The table
	 * proxies and attributes containers are created only when the fresh resource lacks them, so
	 * the builder works whether or not initializeNewResource made them.
	 */
	private static Dimension customerDimension() {
		Dimension dimension = DimensionFactory.eINSTANCE.createDimension();
		dimension.initializeNewResource();
		dimension.setId("CUSTOMER"); //$NON-NLS-1$
		TableProxy proxy = DatafoundationFactory.eINSTANCE.createTableProxy();
		// The table is described by a mapping with no column name; only schema and object name
		// identify it.
		proxy.setTable(mapping(null));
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
	 * Every mapping names the same schema and object, so the table proxy and the attribute's key
	 * mapping point at one table. The column is null for the table and ID for the attribute.
	 */
	private static ColumnMapping mapping(String column) {
		ColumnMapping mapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
		mapping.setSchemaName("SALES"); //$NON-NLS-1$
		mapping.setColumnObjectName("KNA1"); //$NON-NLS-1$
		mapping.setColumnName(column);
		return mapping;
	}

	@Test
	void attributeViewBecomesAColumnViewAndComesBack() throws Exception {
		// registered by the studio at start-up
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", //$NON-NLS-1$ //$NON-NLS-2$
				"hdbcattab", "Table", "Tables", true, 200, "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		view.initializeNewResource();
		TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel).transform(customerDimension(), view);

		// Reading index 0 of inputs and elements relies on the source having exactly one table
		// proxy and one attribute.
		Input input = view.getDefaultNode().getInputs().get(0);
		assertEquals("KNA1", input.getEntity().getName()); //$NON-NLS-1$
		Element element = view.getDefaultNode().getElements().get(0);
		assertEquals("CUST_ID", element.getName()); //$NON-NLS-1$
		assertTrue(view.getDefaultNode().getKeyElements().contains(element));

		Dimension back = DimensionFactory.eINSTANCE.createDimension();
		back.initializeNewResource();
		// The key mapping is expected back with column ID on table KNA1, the same values the
		// builder put in.
		TransformationFactory.getTransformation(TransformationType.OneModelToAttributeView).transform(view, back);
		Attribute attribute = back.getAttributes().getAttribute().get(0);
		assertEquals("CUST_ID", attribute.getId()); //$NON-NLS-1$
		assertTrue(attribute.isKey());
		assertEquals("ID", attribute.getKeyMapping().getColumnName()); //$NON-NLS-1$
		assertEquals("KNA1", attribute.getKeyMapping().getColumnObjectName()); //$NON-NLS-1$
	}

	@Test
	void aModelOfTheWrongKindIsRejected() throws Exception {
		ITransformation toView = TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel);
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		// The same column view is passed as source and target. Since the source is not a
		// dimension, transform must throw InvalidModelTypeException.
		assertThrows(InvalidModelTypeException.class, () -> toView.transform(view, view));
	}
}
