package com.sap.ndb.studio.sql.model.ude;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.Schema;

/**
 * A representation of the model object '<em><b>UDE</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#getDefinition <em>Definition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#getDefaultSchema <em>Default Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#isRunWithInvokerPrivileges <em>Run With Invoker Privileges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.UDE#getAccessMode <em>Access Mode</em>}</li>
 * </ul>
 *
 * @model abstract="true"
 */
public interface UDE extends NamedResourceObject, IDeployable, IRetrievable, ISchemaDependentContainer {

	/**
	 * Returns the value of the '<em><b>Schema</b></em>' reference.
	 */
	Schema getSchema();

	/**
	 * Sets the value of the '{@link #getSchema() <em>Schema</em>}' reference.
	 */
	void setSchema(Schema value);

	/**
	 * Returns the value of the '<em><b>Definition</b></em>' attribute.
	 */
	String getDefinition();

	/**
	 * Sets the value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 */
	void setDefinition(String value);

	/**
	 * Returns the value of the '<em><b>Default Schema</b></em>' reference.
	 */
	SchemaMappingBasedObject getDefaultSchema();

	/**
	 * Sets the value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' reference.
	 */
	void setDefaultSchema(SchemaMappingBasedObject value);

	/**
	 * Returns the value of the '<em><b>Run With Invoker Privileges</b></em>' attribute.
	 */
	boolean isRunWithInvokerPrivileges();

	/**
	 * Sets the value of the '{@link #isRunWithInvokerPrivileges() <em>Run With Invoker Privileges</em>}' attribute.
	 */
	void setRunWithInvokerPrivileges(boolean value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 */
	Language getLanguage();

	/**
	 * Sets the value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	void setLanguage(Language value);

	/**
	 * Returns the value of the '<em><b>Access Mode</b></em>' attribute.
	 */
	AccessMode getAccessMode();

	/**
	 * Sets the value of the '{@link #getAccessMode() <em>Access Mode</em>}' attribute.
	 */
	void setAccessMode(AccessMode value);

	/**
	 * Returns whether the '{@link #getAccessMode() <em>Access Mode</em>}' attribute is set.
	 */
	boolean isSetAccessMode();

	/**
	 * Unsets the '{@link #getAccessMode() <em>Access Mode</em>}' attribute.
	 */
	void unsetAccessMode();

} // UDE
