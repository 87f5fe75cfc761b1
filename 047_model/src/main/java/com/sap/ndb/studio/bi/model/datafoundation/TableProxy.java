package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table Proxy</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#getColumnFilter <em>Column Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#isCentralTable <em>Central Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#getClientColumn <em>Client Column</em>}</li>
 * </ul>
 */
public interface TableProxy extends EObject {
	/**
	 * Returns the value of the '<em><b>Table</b></em>' reference.
	 * @return the value of the '<em>Table</em>' reference.
	 * @see #setTable(QualifiedColumnObjectName)
	 */
	QualifiedColumnObjectName getTable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#getTable <em>Table</em>}' reference.
	 * @param value the new value of the '<em>Table</em>' reference.
	 * @see #getTable()
	 */
	void setTable(QualifiedColumnObjectName value);

	/**
	 * Returns the value of the '<em><b>Column Filter</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter}.
	 * @return the value of the '<em>Column Filter</em>' reference list.
	 */
	EList<ColumnFilter> getColumnFilter();

	/**
	 * Returns the value of the '<em><b>Central Table</b></em>' attribute.
	 * @return the value of the '<em>Central Table</em>' attribute.
	 * @see #isSetCentralTable()
	 * @see #unsetCentralTable()
	 * @see #setCentralTable(boolean)
	 */
	boolean isCentralTable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#isCentralTable <em>Central Table</em>}' attribute.
	 * @param value the new value of the '<em>Central Table</em>' attribute.
	 * @see #isSetCentralTable()
	 * @see #unsetCentralTable()
	 * @see #isCentralTable()
	 */
	void setCentralTable(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#isCentralTable <em>Central Table</em>}' attribute.
	 * @see #isSetCentralTable()
	 * @see #isCentralTable()
	 * @see #setCentralTable(boolean)
	 */
	void unsetCentralTable();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#isCentralTable <em>Central Table</em>}' attribute is set.
	 * @return whether the value of the '<em>Central Table</em>' attribute is set.
	 * @see #unsetCentralTable()
	 * @see #isCentralTable()
	 * @see #setCentralTable(boolean)
	 */
	boolean isSetCentralTable();

	/**
	 * Returns the value of the '<em><b>Client Column</b></em>' attribute.
	 * @return the value of the '<em>Client Column</em>' attribute.
	 * @see #setClientColumn(String)
	 */
	String getClientColumn();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy#getClientColumn <em>Client Column</em>}' attribute.
	 * @param value the new value of the '<em>Client Column</em>' attribute.
	 * @see #getClientColumn()
	 */
	void setClientColumn(String value);

} // TableProxy
