/*
 * Orders operators by start time and then by end time. If an operator has execution-timestamp
 * entries, its span runs from the start of the first sorted entry to the end of the last, in place
 * of its own start and end. Missing times count as epoch 0, so they sort before any later time.
 */
package com.sap.ndb.planviz.timeline.components.comp;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimestampComparator implements Comparator<IOperator> {

	@Override
	public int compare(IOperator o1, IOperator o2) {

		OperatorSource s1 = o1.getOperatorSource();
		OperatorSource s2 = o2.getOperatorSource();

		Timestamp s1t = s1.getStartExecutionTime();
		Timestamp s1te = s1.getEndExecutionTime();

		Timestamp s2t = s2.getStartExecutionTime();
		Timestamp s2te = s2.getEndExecutionTime();

		ExecutionTimestamp[] s1TimestampList = s1.getExecutionTimestampArray();
		if (s1TimestampList != null && s1TimestampList.length > 0) {
			// The list returned by getExecutionTimestampList is sorted in its natural order; its
			// first element gives the start and its last element gives the end.
			List<ExecutionTimestamp> list = s1.getExecutionTimestampList();
			Collections.sort(list);
			s1t = list.get(0).getStartTime();
			s1te = list.get(list.size() - 1).getEndTime();
		}

		ExecutionTimestamp[] s2TimestampList = s2.getExecutionTimestampArray();
		if (s2TimestampList != null && s2TimestampList.length > 0) {
			List<ExecutionTimestamp> list = s2.getExecutionTimestampList();
			Collections.sort(list);
			s2t = list.get(0).getStartTime();
			s2te = list.get(list.size() - 1).getEndTime();
		}

		if (s1t == null) {
			s1t = new Timestamp(0);
		}
		if (s2t == null) {
			s2t = new Timestamp(0);
		}

		// End times are compared only on a tie, e.g. equal starts with ends of 5 and null: the
		// null becomes 0 and that operator sorts first.
		if (!s1t.equals(s2t)) {
			return s1t.compareTo(s2t);
		}

		if (s1te == null) {
			s1te = new Timestamp(0);
		}

		if (s2te == null) {
			s2te = new Timestamp(0);
		}

		return s1te.compareTo(s2te);
	}
}
