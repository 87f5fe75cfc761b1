/*
 * Converts comparator literals from the condition model into short display operators, and picks
 * the horizontal condition stub layout from a decision table layout. The mapper table pairs each
 * literal with its display form, and getShortFormOfComparator scans it.
 */
package com.sap.ndb.rules.utils;

import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.StubLayoutType;
import com.sap.ndb.rules.decision.table.TableLayout;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class DecisionTableOperationsHelper {

	public static final String SHORT_DOES_NOT_BELONG_TO = "Not One Of";
	public static final String SHORT_EQUALS = " = ";
	public static final String SHORT_NOT_EQUALS = " != ";
	public static final String SHORT_IN = " In ";
	public static final String SHORT_NOT_IN = " Not In ";
	public static final String SHORT_NOT_LIKE = " Not Like ";
	public static final String SHORT_LIKE = " Like ";
	public static final String SHORT_LESS_THAN = " < ";
	public static final String SHORT_LESS_THAN_EQUALS = " <= ";
	public static final String SHORT_GREATER_THAN = " > ";
	public static final String SHORT_GREATER_THAN_EQUALS = " >= ";
	public static final String SHORT_BETWEEN = " Between ";
	public static final String SHORT_NOT_BETWEEN = " Not Between ";
	
	/**
	 * Each row holds a comparator literal and its display form. Short forms carry surrounding
	 * spaces so they can be placed straight between operands, e.g. a + " = " + b.
	 */
	private static String[][] mapper = { { ConditionComparator.EQUALS.getLiteral(), SHORT_EQUALS },
							{ ConditionComparator.NOT_EQUALS.getLiteral(), SHORT_NOT_EQUALS },
							{ ConditionComparator.GREATER_THAN.getLiteral(), SHORT_GREATER_THAN },
							{ ConditionComparator.GREATER_THAN_EQUALS.getLiteral(), SHORT_GREATER_THAN_EQUALS },
							{ ConditionComparator.LESS_THAN.getLiteral(), SHORT_LESS_THAN },
							{ ConditionComparator.LESS_THAN_EQUALS.getLiteral(), SHORT_LESS_THAN_EQUALS },
							{ ConditionComparator.IN.getLiteral(), SHORT_IN },
							{ ConditionComparator.NOT_IN.getLiteral(), SHORT_NOT_IN },
							{ ConditionComparator.LIKE.getLiteral(), SHORT_LIKE },
							{ ConditionComparator.NOT_LIKE.getLiteral(), SHORT_NOT_LIKE },
							{ ConditionComparator.BETWEEN.getLiteral(), SHORT_BETWEEN } };

	/**
	 * Returns the readble String equivalent of ConditionComparator.
	 * 
	 * @param longComparator
	 */
	public static String getShortFormOfComparator(String longComparator) {

		if (longComparator == null) {
			return null;
		}

		// Scans every row even after a match. Any string not found in the table is returned
		// unchanged, and null input gives null.
		for (int i = 0; i < mapper.length; i++) {

			if (longComparator.equals(mapper[i][0])) {
				longComparator = mapper[i][1];
			}
		}

		return longComparator;
	}
	
	/**
	 * Returns the <Code>ConditionStubLayout</code> where conditions are listed
	 * in horizontal manner
	 */
	public static ConditionStubLayout getHorizontalConditionStubLayout(
			TableLayout tl) {

		// A missing layout is treated as an error rather than an empty result, while a layout with
		// no horizontal stub returns null.
		if (tl == null) {
			throw new IllegalStateException("Decision table contains no table layout");
		}

		EList<ConditionStubLayout> csLayouts = tl.getConditionstubLayout();
		for (Iterator iterator = csLayouts.iterator(); iterator.hasNext();) {
			ConditionStubLayout csLayout = (ConditionStubLayout) iterator
					.next();

			StubLayoutType layoutType = csLayout.getType();
			// layout type value 1 denotes the horizontal layout
			if (layoutType != null && 1 == layoutType.getValue()) {
				// The first matching stub layout is returned, and one with a null type is skipped
				// rather than causing a failure.
				return csLayout;
			}
		}

		return null;
	}
}
