/*
 * Checks a save-and-load round trip of a decision table through the table resource factory. It
 * builds a table with one condition stub whose left-hand value is the expression "age + 1" and one
 * condition value meaning "greater than 18". It wraps the table in a DocumentRoot, saves it to a
 * byte array and loads those bytes into a fresh ResourceSet. It then compares the loaded name,
 * guid, stub name and type, expression parts, comparator and limit with the originals.
 */
package com.sap.ndb.rules.decision.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.Operator;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.decision.table.util.TableResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;

/**
 * A decision table written by the table resource comes back with its condition stub, the stub's
 * expression and its condition value.
 */
class DecisionTableSaveLoadTest {

	/**
	 * Short aliases for the two model factory singletons used to build every object below.
	 */
	private static final TableFactory T = TableFactory.eINSTANCE;
	private static final CoreFactory C = CoreFactory.eINSTANCE;

	@Test
	void decisionTableIsSavedAndLoadedBack() throws Exception {
		DecisionTable table = T.createDecisionTable();
		table.setName("Discount"); //$NON-NLS-1$
		table.setGuid("dt-1"); //$NON-NLS-1$

		ConditionStub stub = T.createConditionStub();
		stub.setId("cs-1"); //$NON-NLS-1$
		stub.setName("Age"); //$NON-NLS-1$
		stub.setConditionstubtype(StubType.REGULAR);
		Lvalue lvalue = C.createLvalue();
		SimpleExp age = C.createSimpleExp();
		VariableReference ref = C.createVariableReference();
		ref.setVarname("age"); //$NON-NLS-1$
		age.setAbstractreference(ref);
		// The left-hand value is a list of SimpleExp: the first holds the variable reference, and
		// the second carries the "+" operator joining it to the previous element together with the
		// literal 1.
		lvalue.getSimpleexp().add(age);
		SimpleExp plusOne = C.createSimpleExp();
		plusOne.setOperator(Operator.get("+")); //$NON-NLS-1$
		Primitive one = C.createPrimitive();
		one.setValue("1"); //$NON-NLS-1$
		plusOne.setPrimitive(one);
		lvalue.getSimpleexp().add(plusOne);
		stub.setLvalue(lvalue);

		ConditionValue value = T.createConditionValue();
		SimpleRangeExpression range = C.createSimpleRangeExpression();
		range.setComparator(ConditionComparator.GREATER_THAN);
		SimpleExp limit = C.createSimpleExp();
		Primitive eighteen = C.createPrimitive();
		eighteen.setValue("18"); //$NON-NLS-1$
		limit.setPrimitive(eighteen);
		range.getSimpleexp().add(limit);
		value.setRangeexpression(range);
		stub.getCv().add(value);
		table.getConditionstub().add(stub);

		// The table is stored through a DocumentRoot, and loading reads that root back as the
		// first content object.
		DocumentRoot root = T.createDocumentRoot();
		root.setDecisiontable(table);
		ResourceSet set = new ResourceSetImpl();
		// Mapping "*" sends every extension, including ".dt", to the table resource factory; the
		// memory URI is only a name, because saving and loading use streams.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new TableResourceFactoryImpl()); //$NON-NLS-1$
		Resource out = set.createResource(URI.createURI("memory:/discount.dt")); //$NON-NLS-1$
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, Collections.emptyMap());
		String xml = bytes.toString("UTF-8"); //$NON-NLS-1$
		// The serialized text is passed as the failure message so that a failing check shows the
		// whole document.
		assertTrue(xml.contains("Discount"), xml); //$NON-NLS-1$

		// A separate ResourceSet makes sure the loaded objects come only from the bytes, not from
		// the instances just saved.
		ResourceSet other = new ResourceSetImpl();
		other.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new TableResourceFactoryImpl()); //$NON-NLS-1$
		Resource in = other.createResource(URI.createURI("memory:/discount.dt")); //$NON-NLS-1$
		in.load(new ByteArrayInputStream(bytes.toByteArray()), Collections.emptyMap());

		DecisionTable loaded = ((DocumentRoot) in.getContents().get(0)).getDecisiontable();
		assertEquals("Discount", loaded.getName()); //$NON-NLS-1$
		assertEquals("dt-1", loaded.getGuid()); //$NON-NLS-1$
		ConditionStub loadedStub = loaded.getConditionstub().get(0);
		assertEquals("Age", loadedStub.getName()); //$NON-NLS-1$
		assertEquals(StubType.REGULAR, loadedStub.getConditionstubtype());
		// The expected "age + 1" is assembled from three parts: the first expression's readable
		// form, the second expression's operator literal, and the second expression's readable
		// form, which the test expects to be just "1".
		assertEquals("age + 1", loadedStub.getLvalue().getSimpleexp().get(0).toReadableString() + " " //$NON-NLS-1$ //$NON-NLS-2$
				+ loadedStub.getLvalue().getSimpleexp().get(1).getOperator().getLiteral() + " " //$NON-NLS-1$
				+ loadedStub.getLvalue().getSimpleexp().get(1).toReadableString());
		// The cast fails the test if the condition value is loaded as a different kind of range
		// expression.
		SimpleRangeExpression loadedRange = (SimpleRangeExpression) loadedStub.getCv().get(0).getRangeexpression();
		assertEquals(ConditionComparator.GREATER_THAN, loadedRange.getComparator());
		assertEquals("18", loadedRange.getSimpleexp().get(0).getPrimitive().getValue()); //$NON-NLS-1$
	}

}
