package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Found Catalog Object</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getSchemaName <em>Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getColumnNames <em>Column Names</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getComment <em>Comment</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getReadonly <em>Readonly</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getSubType <em>Sub Type</em>}</li>
 * </ul>
 */
public interface FoundCatalogObject extends NamedResourceObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.tables.ObjectType}.
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.ObjectType
	 * @see #setType(ObjectType)
	 */
	ObjectType getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.ObjectType
	 * @see #getType()
	 */
	void setType(ObjectType value);

	/**
	 * Returns the value of the '<em><b>Schema Name</b></em>' attribute.
	 * <p>
	 * the name of the schema this catalog object belongs to
	 * </p>
	 * @return the value of the '<em>Schema Name</em>' attribute.
	 * @see #setSchemaName(String)
	 */
	String getSchemaName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getSchemaName <em>Schema Name</em>}' attribute.
	 * @param value the new value of the '<em>Schema Name</em>' attribute.
	 * @see #getSchemaName()
	 */
	void setSchemaName(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	@Override
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	@Override
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Column Names</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <p>
	 * names of all the catalog object's columns
	 * </p>
	 * @return the value of the '<em>Column Names</em>' attribute list.
	 */
	EList<String> getColumnNames();

	/**
	 * Returns the value of the '<em><b>Comment</b></em>' attribute.
	 * <p>
	 * the catalog object's comment
	 * </p>
	 * @return the value of the '<em>Comment</em>' attribute.
	 * @see #setComment(String)
	 */
	String getComment();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getComment <em>Comment</em>}' attribute.
	 * @param value the new value of the '<em>Comment</em>' attribute.
	 * @see #getComment()
	 */
	void setComment(String value);

	/**
	 * Returns the value of the '<em><b>Readonly</b></em>' attribute.
	 * <p>
	 * specifies if the catalog object can be modified
	 * </p>
	 * @return the value of the '<em>Readonly</em>' attribute.
	 * @see #setReadonly(String)
	 */
	String getReadonly();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getReadonly <em>Readonly</em>}' attribute.
	 * @param value the new value of the '<em>Readonly</em>' attribute.
	 * @see #getReadonly()
	 */
	void setReadonly(String value);

	/**
	 * Returns the value of the '<em><b>Sub Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.sql.model.tables.ObjectType}.
	 * <p>
	 * the database object's sub type (TABLE_SYNONYM, VIEW_SYNONYM, etc.)
	 * </p>
	 * @return the value of the '<em>Sub Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.ObjectType
	 * @see #setSubType(ObjectType)
	 */
	ObjectType getSubType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.FoundCatalogObject#getSubType <em>Sub Type</em>}' attribute.
	 * @param value the new value of the '<em>Sub Type</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.tables.ObjectType
	 * @see #getSubType()
	 */
	void setSubType(ObjectType value);

	/**
	 * Text shown for this search result. Readonly is held as a String rather than a boolean. Sub
	 * type uses the same ObjectType enum as type, for entries such as TABLE_SYNONYM.
	 */
	String getDisplayString();


} // FoundCatalogObject
