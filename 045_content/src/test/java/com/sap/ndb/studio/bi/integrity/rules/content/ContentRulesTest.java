/*
 * Checks four content rules against model objects made by the EMF factories: each must accept its
 * own kind of object and give an executor for it, and refuse a plain string; one rule id constant
 * is checked too.
 */
package com.sap.ndb.studio.bi.integrity.rules.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.studio.bi.integrity.rules.content.clientHandlingCheck.ClientHandlingCheckRule;
import com.sap.ndb.studio.bi.integrity.rules.content.descriptionCheck.DescriptionCheckRule;
import com.sap.ndb.studio.bi.integrity.rules.content.namingConventionCheck.NamingConventionCheckRule;
import com.sap.ndb.studio.bi.integrity.rules.content.propertyCheck.PropertyCheckRule;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.torvevia.mds.integrity.Rule;

import org.junit.jupiter.api.Test;

/**
 * The content rules accept the objects they check and hand them to an executor, and refuse
 * every other object; an executor exists exactly for an accepted object.
 */
class ContentRulesTest {

	/**
	 * The same rule instance must first give an executor and then none, with only the isFor call
	 * in between changed, so the executor depends on the object last passed to isFor; reordering
	 * these asserts changes what is tested.
	 */
	private static void assertAcceptsAndRefuses(Rule rule, Object checked) {
		assertTrue(rule.isFor(checked));
		assertNotNull(rule.createExecutor());
		assertFalse(rule.isFor("not a model object")); //$NON-NLS-1$
		assertNull(rule.createExecutor(), "a refused object must get no executor"); //$NON-NLS-1$
	}

	@Test
	void clientHandlingCheckTakesAttributeViews() {
		Dimension view = DimensionFactory.eINSTANCE.createDimension();
		assertAcceptsAndRefuses(new ClientHandlingCheckRule(), view);
	}

	@Test
	void descriptionCheckTakesDecisionTables() {
		DecisionTable table = TableFactory.eINSTANCE.createDecisionTable();
		assertAcceptsAndRefuses(new DescriptionCheckRule(), table);
	}

	@Test
	void namingConventionCheckTakesDecisionTables() {
		DecisionTable table = TableFactory.eINSTANCE.createDecisionTable();
		assertAcceptsAndRefuses(new NamingConventionCheckRule(), table);
	}

	@Test
	void propertyCheckTakesAttributeViewsButNotDecisionTables() {
		PropertyCheckRule rule = new PropertyCheckRule();
		assertAcceptsAndRefuses(rule, DimensionFactory.eINSTANCE.createDimension());
		// Once isFor has refused the string, the property check must also refuse a decision table,
		// which the description and naming checks accept.
		assertFalse(rule.isFor(TableFactory.eINSTANCE.createDecisionTable()));
	}

	@Test
	void ruleIdsNameSeverityCategoryAndNumber() {
		// The id reads as severity, category and number, as the test's name says.
		assertEquals("WARNING.Content.002", DescriptionCheckRule.RULE_ID); //$NON-NLS-1$
	}
}
