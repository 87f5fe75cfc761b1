/*
 * Exercises three UI pieces of the validation: the preferences provider that groups rules into
 * categories, the content provider that turns the log list into a tree, and the scheduling rule
 * that lets one validation job run at a time.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResult;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResultSet;
import com.sap.ndb.studio.bi.integrity.ui.providers.CheckIntegrityPreferencesContentProvider;
import com.sap.ndb.studio.bi.integrity.ui.providers.ValidationContentProvider;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.junit.jupiter.api.Test;

/**
 * The rule tree of the preferences, the validation log tree and the one-at-a-time validation.
 */
public class ValidationUiTest {

	/**
	 * Wraps a bare Rule with an empty description and low cost; it accepts every object and makes
	 * no executor, since only its id, name and category matter to the providers.
	 */
	private static UIRule rule(String id, String name, String category) {
		return new UIRule(new Rule(id, name, "", Cost.LOW, category) { //$NON-NLS-1$
			@Override
			public boolean isFor(Object checkedObject) {
				return true;
			}

			@Override
			public IRuleExecutor createExecutor() {
				return null;
			}
		});
	}

	@Test
	public void preferenceRulesAreGroupedByCategoryAndSortedByName() {
		UIRule joinB = rule("j2", "B join", "Joins"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		UIRule table = rule("t1", "Table", "Tables"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		UIRule joinA = rule("j1", "A join", "Joins"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		CheckIntegrityPreferencesContentProvider provider = new CheckIntegrityPreferencesContentProvider();
		// The rules go in unsorted and mixed across categories, so the result shows both the
		// grouping and the sorting.
		Object[] categories = provider.getElements(Arrays.asList(joinB, table, joinA));
		// Categories follow the order of the category enumeration: Tables before Joins.
		assertEquals(2, categories.length);
		assertEquals("Tables", categories[0].toString()); //$NON-NLS-1$
		// Within Joins the children come back as A join then B join, sorted by name rather than by
		// input order or id.
		assertArrayEquals(new Object[] { joinA, joinB }, provider.getChildren(categories[1]));
	}

	@Test
	public void logTreeShowsFindingsBelowTheirModel() {
		ValidateResultSet model = new ValidateResultSet(new ValidateResult(null, "a.b.V", "Calculation View", null)); //$NON-NLS-1$ //$NON-NLS-2$
		// addchild returns the added entry, which the test keeps to ask for its parent and
		// children.
		ValidateResultSet finding = model.addchild(new ValidateResultSet(
				new ValidateResult("join is invalid", "a.b.V", "Calculation View", Severity.ERROR))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ArrayList<ValidateResultSet> log = new ArrayList<ValidateResultSet>();
		log.add(model);
		ValidationContentProvider provider = new ValidationContentProvider();
		assertArrayEquals(new Object[] { model }, provider.getElements(log));
		assertTrue(provider.hasChildren(model));
		assertFalse(provider.hasChildren(finding));
		assertSame(model, provider.getParent(finding));
		// A root entry is its own parent in the log, but has none in the tree.
		assertNull(provider.getParent(model));
		// The finding's severity is read through the ValidateResult the entry wraps.
		assertEquals(Severity.ERROR, ((ValidateResultSet) provider.getChildren(model)[0]).getResultSet().getSeverity());
	}

	@Test
	public void validationJobsRunOneAtATime() {
		ISchedulingRule first = new ValidateSchedulingRule();
		ISchedulingRule second = new ValidateSchedulingRule();
		// isConflicting checks only the class, so two separate instances block each other, while
		// contains compares identity and so holds only for the same instance.
		assertTrue(first.isConflicting(second));
		assertFalse(first.contains(second));
		// A rule of another class does not conflict, so jobs under other rules are not held back
		// by a validation job.
		assertFalse(first.isConflicting(new ISchedulingRule() {
			@Override
			public boolean isConflicting(ISchedulingRule rule) {
				return false;
			}

			@Override
			public boolean contains(ISchedulingRule rule) {
				return false;
			}
		}));
	}
}
