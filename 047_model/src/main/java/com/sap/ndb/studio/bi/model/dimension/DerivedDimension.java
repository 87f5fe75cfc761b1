package com.sap.ndb.studio.bi.model.dimension;

import java.util.Set;

/**
 * A dimension derived from another one, named by its repository URI; the base dimension is resolved
 * from that URI.
 */
public interface DerivedDimension extends Dimension {

	/**
	 * Returns the value of the '<em><b>Base Dimension Uri</b></em>' attribute.
	 */
	String getBaseDimensionUri();

	/**
	 * Sets the value of the '{@link #getBaseDimensionUri() <em>Base Dimension Uri</em>}' attribute.
	 */
	void setBaseDimensionUri(String value);

	/**
	 * Returns the value of the '<em><b>Base Dimension</b></em>' containment reference.
	 */
	Dimension getBaseDimension();

	/**
	 * Sets the value of the '{@link #getBaseDimension() <em>Base Dimension</em>}' containment reference.
	 */
	void setBaseDimension(Dimension value);

	Set<String> getRequiredResourcesAsSet();
}
