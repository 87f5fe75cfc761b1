/*
 * Abstract table sorter for rows holding PlanTraceQuery messages. The viewer-level compare casts
 * both rows and hands them to the typed compare that subclasses implement.
 */
package com.sap.ndb.planviz.plantrace.sorter;

import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;

import org.eclipse.jface.viewers.Viewer;

public abstract class PlanTraceQuerySorter extends AbstractInvertableTableSorter {

	@Override
	public int compare(final Viewer viewer, final Object e1, final Object e2) {

		// Throws ClassCastException if a row is not a PlanTraceQuery; a null row passes the cast
		// unchanged.
		final PlanTraceMetaProtos.PlanTraceQuery plantraceQuery1 = PlanTraceMetaProtos.PlanTraceQuery.class
				.cast(e1);
		final PlanTraceMetaProtos.PlanTraceQuery plantraceQuery2 = PlanTraceMetaProtos.PlanTraceQuery.class
				.cast(e2);
		return compare(plantraceQuery1, plantraceQuery2);
	}

	public abstract int compare(final PlanTraceMetaProtos.PlanTraceQuery plantraceQuery1,
			final PlanTraceMetaProtos.PlanTraceQuery plantraceQuery2);
}
