/*
 * Makes dummy vertices and edges tied to the single mapper passed in, so each new object registers
 * itself there while its constructor runs.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.VisualMapper;

public class DummyObjectGenerator implements VisualObjectGenerator
{
	private VisualMapper visualMapper;

	public DummyObjectGenerator(VisualMapper visualMapper)
	{
		this.visualMapper = visualMapper;
	}

	@Override
	public DummyVertex generateVisualOperator()
	{
		return new DummyVertex(visualMapper);
	}

	@Override
	public DummyEdge generateVisualRelationship(VisualOperator source, VisualOperator dest)
	{
		return new DummyEdge(visualMapper, source, dest);
	}
}
