/*
 * Defines a Guava predicate over trace rows whose filter value can be set and read back as an
 * untyped object.
 */
package com.sap.ndb.planviz.performance.pred;

import com.google.common.base.Predicate;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;

public interface TracePredicate extends Predicate<PerfAnalysisData>
{
	void setFilterValue(Object filterValue);
	
	Object getFilterValue();
}
