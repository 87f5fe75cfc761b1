package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.log.ILogEntry;

import java.util.List;

import org.eclipse.jface.viewers.ISelectionProvider;

/**
 * Supplies a selection together with every log entry of the view.
 */
interface IDetailsProvider extends ISelectionProvider {

	/**
	 * Returns all log entries in the current log view sorted in order of occurrence.
	 * @return sorted list of log entries
	 */
	List<ILogEntry> getSortedEntries();
}
