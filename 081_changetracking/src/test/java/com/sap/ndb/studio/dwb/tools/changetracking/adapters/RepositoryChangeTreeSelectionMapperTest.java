/*
 * Builds a change tree model in memory, wraps its nodes in a StructuredSelection and checks what
 * RepositoryChangeTreeSelectionMapper reads from them. The first test selects a contributor and
 * then its change; the second checks that two nodes or none make the constructor throw with an
 * error status.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import java.util.Calendar;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/**
 * A selection in the change tree is mapped to the change it belongs to: a contributor gives its
 * change's id and status, a change its contributors; anything but one selected node is refused
 * with the invalid-selection message.
 */
class RepositoryChangeTreeSelectionMapperTest {

	@Test
	void contributorAndChangeSelectionsMapToTheirChange() throws Exception {
		RepositoryChangeTreeModel model = new RepositoryChangeTreeModel();
		RepositoryChangeTreeModel.Change change = model.addChange("4711", "Fix order totals", 1, "ALICE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Calendar.getInstance(), null, null);
		// This is the change's first contributor, index 0, which both the contributor selection
		// and the contributor list lookup below depend on.
		change.addContributor("BOB", "Reviewed", 2, Calendar.getInstance()); //$NON-NLS-1$ //$NON-NLS-2$

		// A contributor node yields the id of the change it belongs to, with its own user id
		// returned by getChangerId.
		RepositoryChangeTreeSelectionMapper contributor = new RepositoryChangeTreeSelectionMapper(
				new StructuredSelection(change.getContributor(0)));
		assertTrue(contributor.isContributor());
		assertEquals("4711", contributor.getChangeId()); //$NON-NLS-1$
		assertEquals("BOB", contributor.getChangerId()); //$NON-NLS-1$
		// The status getters are compared with Messages constants, so they return message texts,
		// not raw numbers.
		assertEquals(Messages.GENERIC_CHANGE_STATUS_OPEN_XSEL, contributor.getChangeStatus());
		assertEquals(Messages.GENERIC_CONTRIBUTOR_STATUS_APPROVED_XSEL, contributor.getStatus());

		RepositoryChangeTreeSelectionMapper changeSelection = new RepositoryChangeTreeSelectionMapper(
				new StructuredSelection(change));
		assertEquals("BOB", changeSelection.getContributorList().getContributor(0).getUserID()); //$NON-NLS-1$
		// A change selection has no single changer, so getChangerId throws
		// ChangeSelectionMappingException instead of returning null.
		assertThrows(ChangeSelectionMappingException.class, () -> changeSelection.getChangerId());
	}

	@Test
	void emptyOrMultipleSelectionIsRefused() {
		RepositoryChangeTreeModel model = new RepositoryChangeTreeModel();
		// Dates and the last arguments are null here; only the number of selected nodes matters
		// for the refusal.
		RepositoryChangeTreeModel.Change first = model.addChange("1", "a", 1, "ALICE", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		RepositoryChangeTreeModel.Change second = model.addChange("2", "b", 2, "ALICE", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// The check runs in the constructor, so a bad selection never yields a mapper; the
		// exception carries an IStatus of error severity with the invalid-selection message.
		ChangeSelectionMappingException e = assertThrows(ChangeSelectionMappingException.class,
				() -> new RepositoryChangeTreeSelectionMapper(new StructuredSelection(new Object[] { first, second })));
		assertEquals(IStatus.ERROR, e.getStatus().getSeverity());
		assertEquals(Messages.INVALID_CHANGE_SELECTION_XMSG, e.getStatus().getMessage());
		// An empty selection is refused just like two nodes.
		assertThrows(ChangeSelectionMappingException.class,
				() -> new RepositoryChangeTreeSelectionMapper(StructuredSelection.EMPTY));
	}
}
