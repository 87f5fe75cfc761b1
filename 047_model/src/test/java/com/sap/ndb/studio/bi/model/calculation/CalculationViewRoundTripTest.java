/*
 * Builds a tree-based calculation scenario in memory, saves it to bytes through the calculation
 * resource factory and loads those bytes into a second resource, then checks the copy. The checks
 * cover the written output view type, structural equality, that the projection's input points at
 * the loaded data source object, the measure's aggregation type, the variables taken from the
 * filter, and how dependencies split into required resources and required SQL objects.
 */
package com.sap.ndb.studio.bi.model.calculation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.model.calculation.util.CalculationResourceFactoryImpl;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.model.base.BaseFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * A calculation view is saved through the calculation resource factory, as its document root, and
 * read back: the scenario, its data sources, its projection with a filter and a measure come back
 * equal, the input points to the data source again and the scenario still names the view it
 * requires (the table it reads is a required SQL object, not a resource).
 */
class CalculationViewRoundTripTest {

	private static final CalculationFactory F = CalculationFactory.eINSTANCE;

	@Test
	void calculationViewIsSavedAndLoadedBack() throws Exception {
		CalculationScenario scenario = F.createCalculationScenario();
		scenario.setId("SALES"); //$NON-NLS-1$
		scenario.setCalculationScenarioType(CalculationScenarioType.TREE_BASED);
		scenario.setOutputViewType(CalculationViewType.PROJECTION);

		DataSource orders = F.createDataSource();
		orders.setId("ORDERS"); //$NON-NLS-1$
		// The ORDERS source is a calculation view named by repository path; it is the one entry
		// expected later in getRequiredResources.
		orders.setType(DataSourceType.CALCULATION_VIEW);
		orders.setResourceUri("/a.b/calculationviews/ORDERS"); //$NON-NLS-1$
		scenario.setDataSources(F.createDataSources());
		scenario.getDataSources().getDataSource().add(orders);
		DataSource customers = F.createDataSource();
		customers.setId("CUSTOMERS"); //$NON-NLS-1$
		// The CUSTOMERS source is a database table named by schema and object name, with no
		// resource URI; it is expected among the required SQL objects instead.
		customers.setType(DataSourceType.DATA_BASE_TABLE);
		customers.setColumnObject(BaseFactory.eINSTANCE.createQualifiedColumnObjectName());
		customers.getColumnObject().setSchemaName("CRM"); //$NON-NLS-1$
		customers.getColumnObject().setColumnObjectName("CUSTOMERS"); //$NON-NLS-1$
		scenario.getDataSources().getDataSource().add(customers);

		ProjectionView projection = F.createProjectionView();
		projection.setId("Projection_1"); //$NON-NLS-1$
		// The filter refers to MIN_AMOUNT between $$ delimiters; getVariables is expected to
		// return just that name, without the delimiters.
		projection.setFilter("\"AMOUNT\" > $$MIN_AMOUNT$$"); //$NON-NLS-1$
		ViewAttribute amount = F.createViewAttribute();
		amount.setId("AMOUNT"); //$NON-NLS-1$
		amount.setIsMeasure(true);
		projection.setViewAttributes(F.createViewAttributes());
		projection.getViewAttributes().getViewAttribute().add(amount);
		Input input = F.createInput();
		// The input refers to the data source object itself; after loading it must point to the
		// loaded DataSource, which the assertSame further down checks.
		input.setNode(orders);
		projection.getInput().add(input);
		scenario.setCalculationViews(F.createCalculationViews());
		scenario.getCalculationViews().getCalculationView().add(projection);

		RootCalculation root = F.createRootCalculation();
		// The scenario is wrapped in a RootCalculation, which the resource holds as its first
		// content and which the load side casts back.
		root.setScenario(scenario);
		CalculationResourceFactoryImpl factory = new CalculationResourceFactoryImpl();
		Resource saved = factory.createResource(URI.createURI("memory:/SALES.calculationview")); //$NON-NLS-1$
		saved.getContents().add(root);
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		// The memory: URI only names the resource; save and load go through the byte streams given
		// here, and the empty option maps leave every option at its default.
		saved.save(xml, Collections.emptyMap());

		Resource loaded = factory.createResource(URI.createURI("memory:/SALES.calculationview")); //$NON-NLS-1$
		loaded.load(new ByteArrayInputStream(xml.toByteArray()), Collections.emptyMap());
		CalculationScenario back = ((RootCalculation) loaded.getContents().get(0)).getScenario();

		// The enum value is expected in the XML as the attribute literal Projection, which the
		// test checks on the text written.
		assertTrue(xml.toString(StandardCharsets.UTF_8.name()).contains("outputViewType=\"Projection\""), xml.toString()); //$NON-NLS-1$
		// EcoreUtil.equals compares both trees feature by feature, including the contained
		// children and the references between them.
		assertTrue(EcoreUtil.equals(scenario, back));
		ProjectionView view = (ProjectionView) back.getCalculationViews().getCalculationView().get(0);
		assertSame(back.getDataSources().getDataSource().get(0), view.getInput().get(0).getNode());
		assertTrue(view.getViewAttributes().getViewAttribute().get(0).isIsMeasure());
		// The aggregation type is never set in this test, so the SUM expected here has to come
		// from the model itself.
		assertSame(AggregationType.SUM, view.getViewAttributes().getViewAttribute().get(0).getAggregationType());
		assertEquals(List.of("MIN_AMOUNT"), view.getVariables()); //$NON-NLS-1$
		assertEquals(List.of("/a.b/calculationviews/ORDERS"), back.getRequiredResources()); //$NON-NLS-1$
		assertEquals("CUSTOMERS", back.getRequiredSQLObjects().get(0).getColumnObjectName()); //$NON-NLS-1$
	}
}
