/*
 * Selects only ITimelineNode objects; anything else, null included, is rejected.
 */
package com.sap.ndb.planviz.performance.prop;

import com.sap.ndb.planviz.performance.model.ITimelineNode;

import org.eclipse.jface.viewers.IFilter;

public class GeneralSectionFilter implements IFilter
{
	public boolean select(Object toTest)
	{
		return (toTest instanceof ITimelineNode);
	}
}
