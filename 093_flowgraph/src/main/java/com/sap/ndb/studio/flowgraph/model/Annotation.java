package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a key-value annotation.
 * 
 */
public interface Annotation extends ModelElement {

	/**
	 * Returns the value of the '<em><b>key</b></em>' attribute.
	 * @return the key for the annotation
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.Annotation#getKey <em>key</em>}' attribute.
	 * @param value the new value of the '<em>key</em>' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>value</b></em>' attribute.
	 * @return the value of the annotation
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.Annotation#getValue <em>value</em>}' attribute.
	 * @param value the new value of the '<em>value</em>' attribute.
	 */
	void setValue(String value);
}
