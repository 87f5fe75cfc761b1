package com.sap.ndb.studio.view.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.RootView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.util.ViewResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.junit.jupiter.api.Test;

/**
 * A column view with an input parameter, a derived parameter and a variable: renaming a parameter
 * renames it in the mappings of the derivation rule, a rename onto an existing name is refused,
 * the view is written by the view model's resource factory and read back with its parameters,
 * and the view visitor reaches the view, its node and its parameters.
 */
class ColumnViewParametersRoundTripTest {

	@Test
	void parametersAreRenamedSavedAndLoadedBack() throws Exception {
		ViewFactory views = ViewFactory.eINSTANCE;
		ParamFactory params = ParamFactory.eINSTANCE;

		ColumnView view = views.createColumnView();
		view.setName("CV_SALES"); //$NON-NLS-1$
		Projection projection = views.createProjection();
		projection.setName("Projection_1"); //$NON-NLS-1$
		Element id = element("ID", PrimitiveType.INTEGER); //$NON-NLS-1$
		projection.getElements().add(id);
		projection.getElements().add(element("REGION", PrimitiveType.NVARCHAR)); //$NON-NLS-1$
		view.getViewNodes().add(projection);
		view.setDefaultNode(projection);

		Parameter year = params.createParameter();
		year.setName("P_YEAR"); //$NON-NLS-1$
		year.setDefaultValue("2024"); //$NON-NLS-1$
		year.setMandatory(true);
		view.getParameters().add(year);

		DerivedParameter region = params.createDerivedParameter();
		region.setName("P_REGION"); //$NON-NLS-1$
		DerivationRule rule = params.createDerivationRule();
		rule.setResultElementName("REGION"); //$NON-NLS-1$
		rule.setInputEnabled(false);
		ParameterMapping mapping = params.createParameterMapping();
		mapping.setParameterNameOtherView("IP_YEAR"); //$NON-NLS-1$
		mapping.setParameterName("P_YEAR"); //$NON-NLS-1$
		rule.getParameterMappings().add(mapping);
		region.setDerivationRule(rule);
		view.getParameters().add(region);

		Variable variable = params.createVariable();
		variable.setName("V_ID"); //$NON-NLS-1$
		variable.setSelectionType(SelectionType.INTERVAL);
		variable.getAssignedElements().add(id);
		view.getParameters().add(variable);

		// The view renames the parameter and the mapping of the derivation rule that names it.
		assertSame(year, view.renameParameter("P_YEAR", "P_FISCAL_YEAR")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("P_FISCAL_YEAR", mapping.getParameterName()); //$NON-NLS-1$
		assertNull(view.getParameterByName("P_YEAR")); //$NON-NLS-1$
		assertThrows(DataModelException.class, () -> view.renameParameter("V_ID", "P_REGION")); //$NON-NLS-1$ //$NON-NLS-2$

		ViewPrintVisitor visitor = new ViewPrintVisitor();
		view.accept(visitor);
		assertEquals("ColumnView: CV_SALES\r Node: Projection_1\r Parameter: P_FISCAL_YEAR" //$NON-NLS-1$
				+ "\r Parameter: P_REGION\r Parameter: V_ID", visitor.toString()); //$NON-NLS-1$

		URI uri = URI.createURI("test.calculationview"); //$NON-NLS-1$
		Resource out = new ViewResourceFactoryImpl().createResource(uri);
		// The document root writes the view as its "view" element. References inside the view are
		// written as fragments below the root, so the root is kept on loading.
		RootView root = views.createRootView();
		root.setView(view);
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, Collections.emptyMap());

		ResourceSetImpl resourceSet = new ResourceSetImpl();
		Resource in = new ViewResourceFactoryImpl().createResource(uri);
		resourceSet.getResources().add(in);
		in.load(new ByteArrayInputStream(bytes.toByteArray()),
				Collections.singletonMap(XMLResource.OPTION_SUPPRESS_DOCUMENT_ROOT, Boolean.FALSE));

		assertEquals(1, in.getContents().size(), bytes.toString("UTF-8")); //$NON-NLS-1$
		ColumnView loaded = ((RootView) in.getContents().get(0)).getView();
		assertEquals("CV_SALES", loaded.getName()); //$NON-NLS-1$
		assertEquals("Projection_1", loaded.getDefaultNode().getName()); //$NON-NLS-1$
		assertEquals(3, loaded.getParameters().size());

		Parameter loadedYear = loaded.getParameterByName("P_FISCAL_YEAR"); //$NON-NLS-1$
		assertEquals("2024", loadedYear.getDefaultValue()); //$NON-NLS-1$
		assertTrue(loadedYear.isMandatory());
		assertTrue(loadedYear.isSetMandatory());

		DerivedParameter loadedRegion = (DerivedParameter) loaded.getParameterByName("P_REGION"); //$NON-NLS-1$
		DerivationRule loadedRule = loadedRegion.getDerivationRule();
		assertEquals("REGION", loadedRule.getResultElementName()); //$NON-NLS-1$
		assertTrue(loadedRule.isSetInputEnabled());
		assertFalse(loadedRule.isInputEnabled());
		ParameterMapping loadedMapping = (ParameterMapping) loadedRule.getParameterMappings().get(0);
		assertEquals("IP_YEAR", loadedMapping.getParameterNameOtherView()); //$NON-NLS-1$
		assertEquals("P_FISCAL_YEAR", loadedMapping.getParameterName()); //$NON-NLS-1$

		Variable loadedVariable = (Variable) loaded.getParameterByName("V_ID"); //$NON-NLS-1$
		assertEquals(SelectionType.INTERVAL, loadedVariable.getSelectionType());
		assertEquals(1, loadedVariable.getAssignedElements().size());
		assertSame(loaded.getDefaultNode().getElementByName("ID"), loadedVariable.getAssignedElements().get(0)); //$NON-NLS-1$
	}

	private static Element element(String name, PrimitiveType primitiveType) {
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName(name);
		SimpleType type = TypeFactory.eINSTANCE.createSimpleType();
		type.setPrimitiveType(primitiveType);
		element.setInlineType(type);
		return element;
	}
}
