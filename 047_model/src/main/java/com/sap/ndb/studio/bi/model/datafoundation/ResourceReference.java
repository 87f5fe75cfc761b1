package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Resource Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ResourceReference#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.ResourceReference#getPackageName <em>Package Name</em>}</li>
 * </ul>
 */
public interface ResourceReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ResourceReference#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Package Name</b></em>' attribute.
	 * @return the value of the '<em>Package Name</em>' attribute.
	 * @see #setPackageName(String)
	 */
	String getPackageName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.ResourceReference#getPackageName <em>Package Name</em>}' attribute.
	 * @param value the new value of the '<em>Package Name</em>' attribute.
	 * @see #getPackageName()
	 */
	void setPackageName(String value);

} // ResourceReference
