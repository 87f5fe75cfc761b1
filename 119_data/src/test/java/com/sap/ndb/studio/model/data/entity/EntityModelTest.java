package com.sap.ndb.studio.model.data.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.util.EntityResourceFactoryImpl;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.TypeFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;

/**
 * An entity (a table or view of the data model) holds elements; a calculated element refers to
 * others by name in its expression, a restricted element by reference. The entity is saved and
 * loaded through the data model's resource factory, and renaming or deleting an element keeps
 * the expressions and references in step.
 */
class EntityModelTest {

	private static final TypeFactory T = TypeFactory.eINSTANCE;

	@Test
	void entityWithElementsAndExpressionSurvivesSaveAndLoad() throws Exception {
		Entity sales = salesEntity();
		Resource out = resourceSet().createResource(URI.createURI("mem:/SALES.entity")); //$NON-NLS-1$
		out.getContents().add(sales);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);

		Resource in = resourceSet().createResource(URI.createURI("mem:/SALES.entity")); //$NON-NLS-1$
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		Entity loaded = (Entity) in.getContents().get(0);

		assertEquals("SALES", loaded.getName()); //$NON-NLS-1$
		assertEquals(List.of("AMOUNT", "QTY", "PRICE", "BIG_AMOUNT"), names(loaded.getElements())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		Element price = loaded.getElementByName("PRICE"); //$NON-NLS-1$
		assertEquals("\"AMOUNT\" / \"QTY\"", price.getCalculationDefinition().getFormula()); //$NON-NLS-1$
		assertEquals(List.of("AMOUNT", "QTY"), sorted(price.getOperands())); //$NON-NLS-1$ //$NON-NLS-2$
		// references between elements are written by element name and resolve to the loaded elements
		assertSame(loaded.getElementByName("AMOUNT"), loaded.getKeyElements().get(0)); //$NON-NLS-1$
		Element bigAmount = loaded.getElementByName("BIG_AMOUNT"); //$NON-NLS-1$
		assertTrue(bigAmount.isRestricted());
		assertSame(loaded.getElementByName("QTY"), bigAmount.getRestrictions().get(0).getElement()); //$NON-NLS-1$
	}

	@Test
	void renameRewritesExpressionsAndRefusesATakenName() throws Exception {
		Entity sales = salesEntity();
		Element amount = sales.getElementByName("AMOUNT"); //$NON-NLS-1$

		sales.renameElement(amount, "GROSS"); //$NON-NLS-1$
		amount.setName("GROSS"); //$NON-NLS-1$

		assertEquals("\"GROSS\" / \"QTY\"", sales.getElementByName("PRICE").getCalculationDefinition().getFormula()); //$NON-NLS-1$ //$NON-NLS-2$
		// a restricted element names its base measure alone
		assertEquals("GROSS", sales.getElementByName("BIG_AMOUNT").getCalculationDefinition().getFormula()); //$NON-NLS-1$ //$NON-NLS-2$

		DataModelException taken = assertThrows(DataModelException.class,
				() -> sales.renameElement(sales.getElementByName("QTY"), "PRICE")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("A column with the name \"PRICE\" already exists", taken.getMessage()); //$NON-NLS-1$
		assertEquals("\"GROSS\" / \"QTY\"", sales.getElementByName("PRICE").getCalculationDefinition().getFormula()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void deleteCascadesToRestrictedElementsAndReportsExpressionUse() throws Exception {
		Entity sales = salesEntity();
		Element qty = sales.getElementByName("QTY"); //$NON-NLS-1$
		sales.getKeyElements().add(qty);
		EList<String> messages = new BasicEList<String>();

		EList<Element> deleted = sales.deleteElement(qty, messages);

		assertEquals(List.of("QTY", "BIG_AMOUNT"), names(deleted)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of("AMOUNT", "PRICE"), names(sales.getElements())); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of("AMOUNT"), names(sales.getKeyElements())); //$NON-NLS-1$
		// the calculated element keeps its expression, which now has to be corrected by hand
		assertEquals("\"AMOUNT\" / \"QTY\"", sales.getElementByName("PRICE").getCalculationDefinition().getFormula()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(List.of(
				"Column \"QTY\" is used in the expression of calculated column \"PRICE\"; the expression is not changed and must be corrected", //$NON-NLS-1$
				"Restricted column \"BIG_AMOUNT\" is deleted because its only restriction is on column \"QTY\"", //$NON-NLS-1$
				"Column \"BIG_AMOUNT\" is deleted as well"), messages); //$NON-NLS-1$
	}

	/**
	 * SALES with AMOUNT (key), QTY, PRICE = "AMOUNT" / "QTY" and BIG_AMOUNT, the AMOUNT restricted
	 * on QTY.
	 */
	private static Entity salesEntity() {
		Entity sales = EntityFactory.eINSTANCE.createEntity();
		sales.setName("SALES"); //$NON-NLS-1$
		Element amount = element(sales, "AMOUNT"); //$NON-NLS-1$
		Element qty = element(sales, "QTY"); //$NON-NLS-1$
		element(sales, "PRICE").setCalculationDefinition(expression("\"AMOUNT\" / \"QTY\"")); //$NON-NLS-1$ //$NON-NLS-2$
		Element bigAmount = element(sales, "BIG_AMOUNT"); //$NON-NLS-1$
		bigAmount.setRestricted(true);
		bigAmount.setCalculationDefinition(expression("AMOUNT")); //$NON-NLS-1$
		ElementRefFilter onQty = T.createElementRefFilter();
		onQty.setElement(qty);
		bigAmount.getRestrictions().add(onQty);
		sales.getKeyElements().add(amount);
		return sales;
	}

	/** A resource set that reads and writes *.entity files with the data model's resource factory. */
	private static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("entity", new EntityResourceFactoryImpl()); //$NON-NLS-1$
		return set;
	}

	private static Element element(Entity entity, String name) {
		Element element = T.createElement();
		element.setName(name);
		entity.getElements().add(element);
		return element;
	}

	private static Expression expression(String formula) {
		Expression expression = T.createExpression();
		expression.setFormula(formula);
		return expression;
	}

	private static List<String> names(List<Element> elements) {
		List<String> names = new ArrayList<String>();
		for (Element element : elements) {
			names.add(element.getName());
		}
		return names;
	}

	private static List<String> sorted(List<String> values) {
		List<String> copy = new ArrayList<String>(values);
		Collections.sort(copy);
		return copy;
	}
}
