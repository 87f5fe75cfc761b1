/*
 * Factory for the Vertex and Edge objects that a graph is built from.
 */
package com.sap.ndb.planviz.model.algorithm;

public interface VertexEdgeGenerator {
	Vertex generateVertex();

	Edge generateEdge(Vertex source, Vertex dest);
}
