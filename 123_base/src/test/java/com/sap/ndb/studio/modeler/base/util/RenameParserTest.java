/*
 * Checks that RenameParser.rename rewrites column references inside the calculated measures of a
 * MeasureGroup. Two measures use the same reference, but only the REGULAR one has its formula
 * changed.
 */
package com.sap.ndb.studio.modeler.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;

import org.junit.jupiter.api.Test;

/**
 * Renaming a column of a view rewrites the formulas of the regular calculated measures that use
 * it; counters keep their formula.
 */
class RenameParserTest {

	/**
	 * Builds a new calculated measure through the EMF CubeFactory with the given type and formula,
	 * not yet attached to any group.
	 */
	private static CalculatedMeasure measure(CalculatedMeasureType type, String formula) {
		CalculatedMeasure measure = CubeFactory.eINSTANCE.createCalculatedMeasure();
		measure.setCalculatedMeasureType(type);
		measure.setFormula(formula);
		return measure;
	}

	@Test
	void renameRewritesRegularCalculatedMeasures() {
		MeasureGroup group = CubeFactory.eINSTANCE.createMeasureGroup();
		CalculatedMeasures measures = CubeFactory.eINSTANCE.createCalculatedMeasures();
		// "PRICE" appears twice, so the assertion shows that every occurrence is replaced, not
		// only the first: "PRICE" * "QTY" + "PRICE" becomes "COST" * "QTY" + "COST".
		CalculatedMeasure regular = measure(CalculatedMeasureType.REGULAR, "\"PRICE\" * \"QTY\" + \"PRICE\""); //$NON-NLS-1$
		CalculatedMeasure counter = measure(CalculatedMeasureType.COUNTER, "\"PRICE\""); //$NON-NLS-1$
		measures.getMeasure().add(regular);
		measures.getMeasure().add(counter);
		group.setCalculatedMeasures(measures);

		RenameParser.rename(group, "\"PRICE\"", "\"COST\""); //$NON-NLS-1$ //$NON-NLS-2$

		assertEquals("\"COST\" * \"QTY\" + \"COST\"", regular.getFormula()); //$NON-NLS-1$
		// The COUNTER measure keeps "PRICE" even though it names the same column.
		assertEquals("\"PRICE\"", counter.getFormula()); //$NON-NLS-1$
	}
}
