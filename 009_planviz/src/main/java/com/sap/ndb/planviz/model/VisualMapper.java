/*
 * Keeps two-way maps from model operators to visual operators and from model relationships to
 * visual relationships, so layout code can move between model and view in either direction. Visual
 * objects register themselves here, and the edge factory is stored here for later use. After
 * dispose both maps are null, so any later call except the edge factory accessors throws
 * NullPointerException.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.HashBiMap;
import com.sap.ndb.planviz.model.algorithm.EdgeFactory;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;

import java.util.ArrayList;

public class VisualMapper
{
	private HashBiMap<IOperator , VisualOperator> vertexMap = HashBiMap.create();
	private HashBiMap<IRelationship , VisualRelationship> edgeMap = HashBiMap.create();
	private EdgeFactory edgeFactory;

	public EdgeFactory getEdgeFactory()
	{
		return this.edgeFactory;
	}

	public void setEdgeFactory(EdgeFactory edgeFactory)
	{
		this.edgeFactory = edgeFactory;
	}

	public void add(IOperator operator, VisualOperator vertex)
	{
		// A Guava HashBiMap rejects a vertex that is already mapped from a different operator with
		// IllegalArgumentException; the same operator with a new vertex replaces the old entry.
		this.vertexMap.put(operator, vertex);
	}

	public void add(IRelationship relationship, VisualRelationship edge)
	{
		this.edgeMap.put(relationship, edge);
	}

	public VisualOperator get(IOperator oper)
	{
		return this.vertexMap.get(oper);
	}

	public VisualRelationship get(IRelationship reln)
	{
		return this.edgeMap.get(reln);
	}

	public ArrayList<VisualOperator> getVertexList()
	{
		// A new list is returned, so callers can change it without touching the map; its order
		// follows the map's iteration and is not sorted.
		return new ArrayList<VisualOperator>(this.vertexMap.values());
	}

	public int getSize()
	{
		// Counts vertices and edges together: 3 operators and 2 relationships give 5.
		return this.vertexMap.size() + this.edgeMap.size();
	}

	public void dispose()
	{
		this.vertexMap.clear();
		this.edgeMap.clear();
		this.vertexMap = null;
		this.edgeMap = null;
	}
}
