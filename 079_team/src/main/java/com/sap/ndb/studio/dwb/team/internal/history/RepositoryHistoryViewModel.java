/*
 * Holds the revisions of one file history as an observable list, newest first, so a history page
 * can bind to it. setFileHistory copies the current list as the old value, clears and refills the
 * list from the new history, then fires P_OBSERVABLE_LIST with that copy and an unmodifiable view
 * of the live list.
 */
package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.common.PropertyChangeAware;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.team.core.history.IFileHistory;
import org.eclipse.team.core.history.IFileRevision;

/**
 * Model for the {@link RepositoryHistoryPage}
 */
public class RepositoryHistoryViewModel extends PropertyChangeAware {

	/**
	 * Each constant's id is a revision property name. The static block runs after all constants
	 * exist, so the ids array holds them in declaration order: contentIdentifier, timestamp,
	 * author.
	 */
	public enum RevisionAttributes implements Comparable<RevisionAttributes> {
		CONTENT_IDENTIFIER("contentIdentifier"), TIMESTAMP("timestamp"), AUTHOR("author");
		
		private final String id;
		
		static final String[] attributes;
		static {
			List<String> attributeValues = new ArrayList<String>();
			for (RevisionAttributes rA : values()) {
				attributeValues.add(rA.getId());
			}
			attributes = attributeValues.toArray(new String[attributeValues.size()]);
		}

		RevisionAttributes(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public static String[] getIdsAsArray() {
			return attributes;
		}
	}
	
	public static final String P_OBSERVABLE_LIST = "observableList";

	private IFileHistory fileHistory;

	/** for displaying in HanaRepositoryHistoryPage */
	private final IObservableList observingRevisions;

	/**
	 * Without a realm argument, WritableList binds to the default realm of the calling thread.
	 */
	public RepositoryHistoryViewModel() {
		this.observingRevisions = new WritableList();
	}
	
	RepositoryHistoryViewModel(Realm realm) {
		this.observingRevisions = new WritableList(realm);
	}

	public void dispose() {
		if (observingRevisions != null) {
			observingRevisions.dispose();
		}
	}

	public void setFileHistory(final IFileHistory newFileHistory) {
		IObservableList oldRevisions = updateRevisionsAndFileName(newFileHistory);
		updateSyncDb(newFileHistory);
		
		// The event fires only after the list has been refilled, so listeners get the earlier
		// contents as the old value and the new list as the new value.
		firePropertyChange(P_OBSERVABLE_LIST, oldRevisions, Observables.unmodifiableObservableList(getObservableList()));
	}

	private void updateSyncDb(final IFileHistory fileHistory) {
		if(fileHistory instanceof RepositoryFileHistory == false)
			return;
		
		((RepositoryFileHistory)fileHistory).getRepositoryWorkspaceLocation();
	}

	public IObservableList getObservableList() {
		return observingRevisions;
	}

	public IFileHistory getFileHistory() {
		return fileHistory;
	}

	/**
	 * The method always returns the snapshot of the earlier contents. A null history or one with
	 * no revisions still replaces fileHistory, but leaves the list empty.
	 */
	private IObservableList updateRevisionsAndFileName(final IFileHistory newFileHistory) {
		final IObservableList oldRevisions = clearList();

		fileHistory = newFileHistory;
		if (newFileHistory == null) {
			return oldRevisions;
		}

		final IFileRevision[] revisions = newFileHistory.getFileRevisions();
		if (revisions == null || revisions.length <= 0) {
			return oldRevisions;
		}

		final List<IFileRevision> revisionList = new ArrayList<IFileRevision>(revisions.length);
		final int revisionLength = revisions.length;
		// Revisions are copied in reverse order, so [r1, r2, r3] become [r3, r2, r1], and they are
		// added in one addAll call.
		for (int i = (revisionLength - 1); i >= 0; i--) {
			revisionList.add(revisions[i]);
		}

		observingRevisions.addAll(revisionList);

		return oldRevisions;
	}

	private IObservableList clearList() {
		// The old elements are copied into a new list with the same realm and element type before
		// clear runs. Without the copy, the old value in the change event would already be empty.
		final IObservableList oldRevisions = Observables.unmodifiableObservableList(
				new WritableList(observingRevisions.getRealm(), Arrays.asList(observingRevisions.toArray()),	
				observingRevisions.getElementType()));

		observingRevisions.clear();

		return oldRevisions;
	}
}
