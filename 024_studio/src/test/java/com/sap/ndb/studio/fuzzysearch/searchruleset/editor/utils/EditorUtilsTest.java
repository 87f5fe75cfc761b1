/*
 * Tests EditorUtils on an in-memory rule set whose two rules share the column CITY. Both the
 * distinct column set and the generated query XML must therefore name CITY once and STREET once.
 */
package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;

import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The query that runs a rule set names every column of its rules once.
 */
class EditorUtilsTest {

	/**
	 * Builds a column with only its name set; every other attribute stays unset.
	 */
	private static Column column(String name) {
		Column column = SearchRuleSetFactory.eINSTANCE.createColumn();
		column.setName(name);
		return column;
	}

	/**
	 * The first rule holds CITY and STREET and the second holds CITY again, so the only duplicate
	 * runs across rules, never within one rule.
	 */
	private static RuleSet ruleSetWithColumnsInTwoRules() {
		RuleSet ruleSet = SearchRuleSetFactory.eINSTANCE.createRuleSet();
		Rule first = SearchRuleSetFactory.eINSTANCE.createRule();
		first.getColumn().add(column("CITY")); //$NON-NLS-1$
		first.getColumn().add(column("STREET")); //$NON-NLS-1$
		Rule second = SearchRuleSetFactory.eINSTANCE.createRule();
		second.getColumn().add(column("CITY")); //$NON-NLS-1$
		ruleSet.getRule().add(first);
		ruleSet.getRule().add(second);
		return ruleSet;
	}

	@Test
	void columnsRepeatedAcrossRulesAreCountedOnce() {
		// Three column entries across the rules collapse to two names.
		Set<String> columns = EditorUtils.getAllDistinctColumns(ruleSetWithColumnsInTwoRules());
		assertEquals(Set.of("CITY", "STREET"), columns); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void queryNamesTheRuleSetAndEachColumnOnce() {
		String xml = EditorUtils.createXml("pkg::rules", ruleSetWithColumnsInTwoRules()); //$NON-NLS-1$
		// The query must open with a limit of 500, followed by the rule set name on its own
		// indented line.
		assertTrue(xml.startsWith("<query limit=\"500\">\n\t<ruleset name=\"pkg::rules\" />")); //$NON-NLS-1$
		// With limit -1, split keeps trailing empty pieces, so the piece count minus one equals
		// the number of matches; a result of 1 means CITY is written once.
		assertEquals(1, xml.split("<column name=\"CITY\">", -1).length - 1); //$NON-NLS-1$
		// STREET has no options, so its element must have empty content.
		assertTrue(xml.contains("<column name=\"STREET\"></column>")); //$NON-NLS-1$
		assertTrue(xml.endsWith("\n</query>")); //$NON-NLS-1$
	}
}
