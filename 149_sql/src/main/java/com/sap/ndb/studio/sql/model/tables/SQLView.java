package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SQL View</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.SQLView#getBaseTables <em>Base Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.SQLView#getReadonly <em>Readonly</em>}</li>
 * </ul>
 */
public interface SQLView extends DerivedTable, IDeployable, IRetrievable,
		IModifiable, IDropable {
	/**
	 * Returns the value of the '<em><b>Base Tables</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.tables.BaseTable}.
	 * <p>
	 * a view's base tables
	 * </p>
	 * @return the value of the '<em>Base Tables</em>' reference list.
	 */
	EList<BaseTable> getBaseTables();

	/**
	 * Returns the value of the '<em><b>Readonly</b></em>' attribute.
	 * <p>
	 * specifies if the view can be modified or not
	 * </p>
	 * @return the value of the '<em>Readonly</em>' attribute.
	 * @see #setReadonly(String)
	 */
	String getReadonly();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.SQLView#getReadonly <em>Readonly</em>}' attribute.
	 * @param value the new value of the '<em>Readonly</em>' attribute.
	 * @see #getReadonly()
	 */
	void setReadonly(String value);
} // SQLView
