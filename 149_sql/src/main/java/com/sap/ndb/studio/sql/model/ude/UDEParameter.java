package com.sap.ndb.studio.sql.model.ude;

import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

/**
 * A representation of the model object '<em><b>UDE Parameter</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDEParameter#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDEParameter#getTypeReference <em>Type Reference</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDEParameter#getParamType <em>Param Type</em>}</li>
 * </ul>
 */
public interface UDEParameter extends NamedResourceObject {

	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference.
	 */
	SQLDataType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' reference.
	 */
	void setType(SQLDataType value);

	/**
	 * Returns the value of the '<em><b>Type Reference</b></em>' reference.
	 */
	SimpleQualifiedName getTypeReference();

	/**
	 * Sets the value of the '{@link #getTypeReference() <em>Type Reference</em>}' reference.
	 */
	void setTypeReference(SimpleQualifiedName value);

	/**
	 * Returns the value of the '<em><b>Param Type</b></em>' attribute.
	 */
	ParamType getParamType();

	/**
	 * Sets the value of the '{@link #getParamType() <em>Param Type</em>}' attribute.
	 */
	void setParamType(ParamType value);

} // UDEParameter
