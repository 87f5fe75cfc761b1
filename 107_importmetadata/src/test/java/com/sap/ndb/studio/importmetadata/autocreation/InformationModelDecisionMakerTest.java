/*
 * Checks whether InformationModelDecisionMaker finds complex operators in a view definition. Each
 * ViewObject is built from a small XML document with one selection on one table field.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.importmetadata.object.services.ViewObject;

import org.junit.jupiter.api.Test;

/**
 * Reading the selections of an extractor's view definition to decide how its model is built.
 */
class InformationModelDecisionMakerTest {

	/**
	 * Adds one Value element per operator, all with the same low and high bounds, so the operators
	 * are the only thing that differs between the tests.
	 */
	private static ViewObject view(String... operators) {
		StringBuilder xml = new StringBuilder("<View><Tables><Table>MARA</Table></Tables><Selections>");
		xml.append("<Selection TableName=\"MARA\" FieldName=\"MTART\">");
		for (String operator : operators) {
			xml.append("<Value Operator=\"").append(operator).append("\" Low=\"'FERT'\" High=\"'HALB'\"/>");
		}
		xml.append("</Selection></Selections></View>");
		return new ViewObject(xml.toString());
	}

	@Test
	void equalsAndRangesAreSimpleFilters() {
		assertFalse(new InformationModelDecisionMaker(null, null, view("EQ", "BT")).hasComplexOperators());
	}

	@Test
	void patternFilterIsComplex() {
		// EQ and BT together count as simple, but one CP next to EQ is enough to make the view
		// complex.
		assertTrue(new InformationModelDecisionMaker(null, null, view("EQ", "CP")).hasComplexOperators());
	}
}
