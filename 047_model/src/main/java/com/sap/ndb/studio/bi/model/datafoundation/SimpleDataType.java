package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Simple Data Type</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getScale <em>Scale</em>}</li>
 * </ul>
 */
public interface SimpleDataType extends EObject {
	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL}.
	 * @return the value of the '<em>Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #isSetDatatype()
	 * @see #unsetDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 */
	PrimitiveTypeSQL getDatatype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getDatatype <em>Datatype</em>}' attribute.
	 * @param value the new value of the '<em>Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #isSetDatatype()
	 * @see #unsetDatatype()
	 * @see #getDatatype()
	 */
	void setDatatype(PrimitiveTypeSQL value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getDatatype <em>Datatype</em>}' attribute.
	 * @see #isSetDatatype()
	 * @see #getDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 */
	void unsetDatatype();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getDatatype <em>Datatype</em>}' attribute is set.
	 * @return whether the value of the '<em>Datatype</em>' attribute is set.
	 * @see #unsetDatatype()
	 * @see #getDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 */
	boolean isSetDatatype();

	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 * @return the value of the '<em>Length</em>' attribute.
	 * @see #isSetLength()
	 * @see #unsetLength()
	 * @see #setLength(short)
	 */
	short getLength();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getLength <em>Length</em>}' attribute.
	 * @param value the new value of the '<em>Length</em>' attribute.
	 * @see #isSetLength()
	 * @see #unsetLength()
	 * @see #getLength()
	 */
	void setLength(short value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getLength <em>Length</em>}' attribute.
	 * @see #isSetLength()
	 * @see #getLength()
	 * @see #setLength(short)
	 */
	void unsetLength();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getLength <em>Length</em>}' attribute is set.
	 * @return whether the value of the '<em>Length</em>' attribute is set.
	 * @see #unsetLength()
	 * @see #getLength()
	 * @see #setLength(short)
	 */
	boolean isSetLength();

	/**
	 * Returns the value of the '<em><b>Scale</b></em>' attribute.
	 * @return the value of the '<em>Scale</em>' attribute.
	 * @see #isSetScale()
	 * @see #unsetScale()
	 * @see #setScale(short)
	 */
	short getScale();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getScale <em>Scale</em>}' attribute.
	 * @param value the new value of the '<em>Scale</em>' attribute.
	 * @see #isSetScale()
	 * @see #unsetScale()
	 * @see #getScale()
	 */
	void setScale(short value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getScale <em>Scale</em>}' attribute.
	 * @see #isSetScale()
	 * @see #getScale()
	 * @see #setScale(short)
	 */
	void unsetScale();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType#getScale <em>Scale</em>}' attribute is set.
	 * @return whether the value of the '<em>Scale</em>' attribute is set.
	 * @see #unsetScale()
	 * @see #getScale()
	 * @see #setScale(short)
	 */
	boolean isSetScale();

} // SimpleDataType
