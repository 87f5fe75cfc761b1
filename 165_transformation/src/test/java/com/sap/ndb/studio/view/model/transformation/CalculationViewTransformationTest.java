/*
 * Builds a column view that reads one catalog table through a projection. It turns the view into a
 * calculation scenario and then back into a fresh column view. It checks that the name, the table
 * as data source, the element and the input's source-to-target column mapping come through
 * unchanged.
 */
package com.sap.ndb.studio.view.model.transformation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * A calculation view edited as column view is saved as calculation scenario, and read back: the
 * table read by the view becomes a data source, and its column mappings survive the round trip.
 */
class CalculationViewTransformationTest {

	@Test
	void columnViewIsSavedAsCalculationScenarioAndReadBack() throws Exception {
		// registered by the studio at start-up
		ResourceType.Registry.getInstance().registerResourceType("EXTERNAL_DATABASE_TABLE", "extdbtables", //$NON-NLS-1$ //$NON-NLS-2$
				"hdbcattab", "Table", "Tables", true, 200, "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		view.initializeNewResource();
		view.setName("CV1"); //$NON-NLS-1$
		view.setExecutionHints(ViewFactory.eINSTANCE.createExecutionHints());
		view.getExecutionHints().setEngine(ColumnEngine.CALC);
		Projection projection = ViewFactory.eINSTANCE.createProjection();
		projection.setName("Projection_1"); //$NON-NLS-1$
		view.getViewNodes().add(projection);
		// The projection is the only node and also the default node. After the round trip, the
		// element and the input are read from the default node of the new view.
		view.setDefaultNode(projection);
		Input input = ViewFactory.eINSTANCE.createInput();
		// The input reads table KNA1 in schema SALES; these two names are what the scenario's
		// first data source must carry.
		input.setEntity(EntityProxy.createEntityProxyfromCatalogObject("SALES", "KNA1")); //$NON-NLS-1$ //$NON-NLS-2$
		projection.getInputs().add(input);
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName("CUST_ID"); //$NON-NLS-1$
		projection.getElements().add(element);
		// The mapping ties source column ID of the table to the projection's element by name, so
		// its target equals the element name added just above.
		ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
		mapping.setSourceName("ID"); //$NON-NLS-1$
		mapping.setTargetName("CUST_ID"); //$NON-NLS-1$
		input.getMappings().add(mapping);

		CalculationScenario scenario = CalculationFactory.eINSTANCE.createCalculationScenario();
		scenario.initializeNewResource();
		// The view name is expected to become the scenario id, and the single input the first data
		// source.
		TransformationFactory.getTransformation(TransformationType.OneModelToCalculationView).transform(view, scenario);
		assertEquals("CV1", scenario.getId()); //$NON-NLS-1$
		DataSource table = scenario.getDataSources().getDataSource().get(0);
		assertEquals("KNA1", table.getColumnObject().getColumnObjectName()); //$NON-NLS-1$
		assertEquals("SALES", table.getColumnObject().getSchemaName()); //$NON-NLS-1$

		ColumnView back = ViewFactory.eINSTANCE.createColumnView();
		back.initializeNewResource();
		// Reads back into a freshly initialised view. The input's mappings are not typed as
		// ElementMapping, hence the cast when the first one is checked.
		TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel).transform(scenario, back);
		assertEquals("CV1", back.getName()); //$NON-NLS-1$
		assertEquals("CUST_ID", back.getDefaultNode().getElements().get(0).getName()); //$NON-NLS-1$
		Input readBack = back.getDefaultNode().getInputs().get(0);
		assertEquals("KNA1", readBack.getEntity().getName()); //$NON-NLS-1$
		ElementMapping mappingBack = (ElementMapping) readBack.getMappings().get(0);
		assertEquals("ID", mappingBack.getSourceName()); //$NON-NLS-1$
		assertEquals("CUST_ID", mappingBack.getTargetName()); //$NON-NLS-1$
	}
}
