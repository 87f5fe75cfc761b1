package com.sap.ndb.studio.model.data.graph;

import java.math.BigInteger;

/**
 * A representation of the model object '<em><b>Get Neighborhood Parameterization</b></em>'.
 * The parameters of the graph action that gets the neighborhood of start vertices: the start vertices,
 * the direction in which edges are followed, the minimum and maximum depth and filters on vertices
 * and edges. Each value can be given directly or by a parameter.
 *
 * @see com.sap.ndb.studio.model.data.graph.GraphPackage#getGetNeighborhoodParameterization()
 * @model
 */
public interface GetNeighborhoodParameterization extends GraphActionParameterization {
	/**
	 * Returns the value of the '<em><b>Start Vertices</b></em>' attribute.
	 *
	 * @return the value of the '<em>Start Vertices</em>' attribute.
	 * @see #setStartVertices(String)
	 * @model
	 */
	String getStartVertices();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getStartVertices <em>Start Vertices</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Start Vertices</em>' attribute.
	 * @see #getStartVertices()
	 */
	void setStartVertices(String value);

	/**
	 * Returns the value of the '<em><b>Start Vertices Parameter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Start Vertices Parameter</em>' attribute.
	 * @see #setStartVerticesParameter(String)
	 * @model
	 */
	String getStartVerticesParameter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getStartVerticesParameter <em>Start Vertices Parameter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Start Vertices Parameter</em>' attribute.
	 * @see #getStartVerticesParameter()
	 */
	void setStartVerticesParameter(String value);

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 *
	 * @return the value of the '<em>Direction</em>' attribute.
	 * @see #setDirection(Direction)
	 * @model
	 */
	Direction getDirection();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getDirection <em>Direction</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Direction</em>' attribute.
	 * @see #isSetDirection()
	 * @see #unsetDirection()
	 * @see #getDirection()
	 */
	void setDirection(Direction value);

	/**
	 * Unsets the value of the '{@link GetNeighborhoodParameterization#getDirection <em>Direction</em>}' attribute.
	 *
	 * @see #isSetDirection()
	 */
	void unsetDirection();

	/**
	 * Returns whether the value of the '{@link GetNeighborhoodParameterization#getDirection <em>Direction</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Direction</em>' attribute is set.
	 * @see #unsetDirection()
	 */
	boolean isSetDirection();

	/**
	 * Returns the value of the '<em><b>Direction Parameter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Direction Parameter</em>' attribute.
	 * @see #setDirectionParameter(String)
	 * @model
	 */
	String getDirectionParameter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getDirectionParameter <em>Direction Parameter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Direction Parameter</em>' attribute.
	 * @see #getDirectionParameter()
	 */
	void setDirectionParameter(String value);

	/**
	 * Returns the value of the '<em><b>Min Depth</b></em>' attribute.
	 *
	 * @return the value of the '<em>Min Depth</em>' attribute.
	 * @see #setMinDepth(BigInteger)
	 * @model
	 */
	BigInteger getMinDepth();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getMinDepth <em>Min Depth</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Min Depth</em>' attribute.
	 * @see #getMinDepth()
	 */
	void setMinDepth(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Min Depth Parameter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Min Depth Parameter</em>' attribute.
	 * @see #setMinDepthParameter(String)
	 * @model
	 */
	String getMinDepthParameter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getMinDepthParameter <em>Min Depth Parameter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Min Depth Parameter</em>' attribute.
	 * @see #getMinDepthParameter()
	 */
	void setMinDepthParameter(String value);

	/**
	 * Returns the value of the '<em><b>Max Depth</b></em>' attribute.
	 *
	 * @return the value of the '<em>Max Depth</em>' attribute.
	 * @see #setMaxDepth(BigInteger)
	 * @model
	 */
	BigInteger getMaxDepth();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getMaxDepth <em>Max Depth</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Max Depth</em>' attribute.
	 * @see #getMaxDepth()
	 */
	void setMaxDepth(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Max Depth Parameter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Max Depth Parameter</em>' attribute.
	 * @see #setMaxDepthParameter(String)
	 * @model
	 */
	String getMaxDepthParameter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getMaxDepthParameter <em>Max Depth Parameter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Max Depth Parameter</em>' attribute.
	 * @see #getMaxDepthParameter()
	 */
	void setMaxDepthParameter(String value);

	/**
	 * Returns the value of the '<em><b>Vertex Filter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Vertex Filter</em>' attribute.
	 * @see #setVertexFilter(String)
	 * @model
	 */
	String getVertexFilter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getVertexFilter <em>Vertex Filter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Vertex Filter</em>' attribute.
	 * @see #getVertexFilter()
	 */
	void setVertexFilter(String value);

	/**
	 * Returns the value of the '<em><b>Edge Filter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Edge Filter</em>' attribute.
	 * @see #setEdgeFilter(String)
	 * @model
	 */
	String getEdgeFilter();

	/**
	 * Sets the value of the '{@link GetNeighborhoodParameterization#getEdgeFilter <em>Edge Filter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Edge Filter</em>' attribute.
	 * @see #getEdgeFilter()
	 */
	void setEdgeFilter(String value);

} // GetNeighborhoodParameterization
