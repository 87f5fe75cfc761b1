package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Restriction</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Restriction#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Restriction#getObject <em>Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.Restriction#getValueFilters <em>Value Filters</em>}</li>
 * </ul>
 *
 * @model abstract="true"
 */
public interface Restriction extends EObject {

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	String getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Object</b></em>' reference list.
	 */
	EList<SQLObject> getObject();

	/**
	 * Returns the value of the '<em><b>Value Filters</b></em>' reference list.
	 */
	EList<ValueFilter> getValueFilters();

} // Restriction
