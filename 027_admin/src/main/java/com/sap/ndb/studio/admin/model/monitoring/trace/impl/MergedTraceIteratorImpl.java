/*
 * Presents a merged trace as a scrollable iterator by forwarding every navigation call to a
 * wrapped temp-table query iterator, returning its IStatus unchanged. Callers pass a connection
 * and progress monitor on each call, and results come back through caller-supplied one-element
 * arrays or result sets. setApiIterator must run before any navigation call.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultIterator;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MergedTraceIteratorImpl extends EObjectImpl implements
		MergedTraceIterator {
	
	/**
	 * Holds all cursor state; this class adds none of its own, so position and bounds come from
	 * this object.
	 */
	private TempTableQueryResultIterator apiIterator;

	@Override
	protected EClass eStaticClass() {
		// Binds this EMF object to the merged-trace iterator metaclass in the trace package.
		return TracePackage.Literals.MERGED_TRACE_ITERATOR;
	}

	@Override
	public IStatus hasNext(Boolean[] answer, Connection connection,
			IProgressMonitor progressMonitor) {
		// The answer is written into the caller's array, presumably its first slot, while the
		// status reports success or failure.
		return getApiIterator().hasNext(answer, connection, progressMonitor);
	}

	@Override
	public IStatus nextIndex(Long[] nextIndex, Connection connection,
			IProgressMonitor progressMonitor) {
		return getApiIterator().nextIndex(nextIndex, connection,
				progressMonitor);
	}

	@Override
	public IStatus next(TempTableQueryResultSet resultSet,
			Connection connection, IProgressMonitor progressMonitor) {
		return getApiIterator().next(resultSet, connection, progressMonitor);
	}

	
	@Override
	public IStatus hasPrevious(Boolean[] answer, Connection connection,
			IProgressMonitor progressMonitor) {
		return getApiIterator().hasPrevious(answer, connection,
				progressMonitor);
	}

	@Override
	public IStatus previousIndex(Long[] previousIndex,
			Connection connection, IProgressMonitor progressMonitor) {
		return getApiIterator().previousIndex(previousIndex, connection,
				progressMonitor);
	}

	@Override
	public IStatus previous(TempTableQueryResultSet resultSet,
			Connection connection, IProgressMonitor progressMonitor) {
		return getApiIterator().previous(resultSet, connection, progressMonitor);
	}

	@Override
	public IStatus get(TempTableQueryResultSet resultSet,
			Connection connection, IProgressMonitor progressMonitor) {
		return getApiIterator().get(resultSet, connection, progressMonitor);
	}

	
	@Override
	public IStatus setIndex(long index, Connection connection,
			IProgressMonitor progressMonitor) {
		// The wrapped iterator takes the index last, so the arguments are reordered here rather
		// than passed straight through.
		return getApiIterator().setIndex(connection, progressMonitor, index);
	}

	protected TempTableQueryResultIterator getApiIterator() {
		return apiIterator;
	}

	/**
	 * Replaces the delegate, so later calls follow the new iterator's position.
	 */
	protected void setApiIterator(TempTableQueryResultIterator apiIterator) {
		this.apiIterator = apiIterator;
	}

}
