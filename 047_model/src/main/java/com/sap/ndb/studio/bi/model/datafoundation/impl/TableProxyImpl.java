/*
 * Describes one table entry as an EMF object. It holds a contained QualifiedColumnObjectName, a
 * contained list of ColumnFilter children, a central-table flag, and a client column string. The
 * typed accessors hold the state, and the reflective eGet, eSet, eUnset and eIsSet methods route
 * DatafoundationPackage feature IDs to the same accessors. centralTable is unsettable and tracked
 * by a separate flag. clientColumn has a null default and no flag, so for it "set" simply means
 * non-null.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Proxy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.TableProxyImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.TableProxyImpl#getColumnFilter <em>Column Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.TableProxyImpl#isCentralTable <em>Central Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.TableProxyImpl#getClientColumn <em>Client Column</em>}</li>
 * </ul>
 */
public class TableProxyImpl extends EObjectImpl implements TableProxy {
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' containment reference.
	 * @see #getTable()
	 */
	protected QualifiedColumnObjectName table;

	/**
	 * The cached value of the '{@link #getColumnFilter() <em>Column Filter</em>}' containment reference list.
	 * @see #getColumnFilter()
	 */
	protected EList<ColumnFilter> columnFilter;

	/**
	 * The default value of the '{@link #isCentralTable() <em>Central Table</em>}' attribute.
	 * @see #isCentralTable()
	 */
	protected static final boolean CENTRAL_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCentralTable() <em>Central Table</em>}' attribute.
	 * @see #isCentralTable()
	 */
	protected boolean centralTable = CENTRAL_TABLE_EDEFAULT;

	/**
	 * This is true if the Central Table attribute has been set.
	 */
	protected boolean centralTableESet;

	/**
	 * The default value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 * @see #getClientColumn()
	 */
	protected static final String CLIENT_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 * @see #getClientColumn()
	 */
	protected String clientColumn = CLIENT_COLUMN_EDEFAULT;

	/**
	 * Protected, so only subclasses and same-package code create instances. The table and filter
	 * list start null, centralTable starts false and unset, and clientColumn starts null.
	 */
	protected TableProxyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.TABLE_PROXY;
	}

	public QualifiedColumnObjectName getTable() {
		return table;
	}

	/**
	 * Stores the table child and queues a SET notification on msgs, creating the chain when msgs
	 * is null, without changing container links. setTable calls it after the inverse work, and
	 * eInverseRemove calls it with null.
	 */
	public NotificationChain basicSetTable(QualifiedColumnObjectName newTable, NotificationChain msgs) {
		QualifiedColumnObjectName oldTable = table;
		table = newTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE_PROXY__TABLE, oldTable, newTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTable(QualifiedColumnObjectName newTable) {
		// An identity check. Re-setting the same object sends only a SET notification with equal
		// old and new values and makes no containment change.
		if (newTable != table) {
			NotificationChain msgs = null;
			// The old child is released before the new one is adopted. Any notifications from
			// moving newTable out of a previous container are collected in the same chain and
			// dispatched once.
			if (table != null)
				msgs = ((InternalEObject)table).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE_PROXY__TABLE, null, msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.TABLE_PROXY__TABLE, null, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE_PROXY__TABLE, newTable, newTable));
	}

	public EList<ColumnFilter> getColumnFilter() {
		// Created lazily. Containment means each added filter gets this object as its container
		// and leaves any earlier container.
		if (columnFilter == null) {
			columnFilter = new EObjectContainmentEList<ColumnFilter>(ColumnFilter.class, this, DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER);
		}
		return columnFilter;
	}

	public boolean isCentralTable() {
		return centralTable;
	}

	/**
	 * Marks the attribute as set even when the value equals the default false. The notification's
	 * last argument is true only on the first transition from unset to set.
	 */
	public void setCentralTable(boolean newCentralTable) {
		boolean oldCentralTable = centralTable;
		centralTable = newCentralTable;
		boolean oldCentralTableESet = centralTableESet;
		centralTableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE, oldCentralTable, centralTable, !oldCentralTableESet));
	}

	/**
	 * Restores false and clears the flag. The UNSET notification carries the prior flag, so
	 * listeners learn whether anything had actually been set.
	 */
	public void unsetCentralTable() {
		boolean oldCentralTable = centralTable;
		boolean oldCentralTableESet = centralTableESet;
		centralTable = CENTRAL_TABLE_EDEFAULT;
		centralTableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE, oldCentralTable, CENTRAL_TABLE_EDEFAULT, oldCentralTableESet));
	}

	public boolean isSetCentralTable() {
		return centralTableESet;
	}

	public String getClientColumn() {
		return clientColumn;
	}

	/**
	 * A plain attribute: null is stored as given, there is no set flag, and a notification fires
	 * even when the value does not change.
	 */
	public void setClientColumn(String newClientColumn) {
		String oldClientColumn = clientColumn;
		clientColumn = newClientColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.TABLE_PROXY__CLIENT_COLUMN, oldClientColumn, clientColumn));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXY__TABLE:
				return basicSetTable(null, msgs);
			case DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER:
				return ((InternalEList<?>)getColumnFilter()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXY__TABLE:
				return getTable();
			case DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER:
				return getColumnFilter();
			case DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE:
				return isCentralTable();
			case DatafoundationPackage.TABLE_PROXY__CLIENT_COLUMN:
				return getClientColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXY__TABLE:
				setTable((QualifiedColumnObjectName)newValue);
				return;
			case DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER:
				// The filter list is replaced by clearing and then adding, so newValue must be a
				// collection of ColumnFilter.
				getColumnFilter().clear();
				getColumnFilter().addAll((Collection<? extends ColumnFilter>)newValue);
				return;
			case DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE:
				// The cast unboxes, so newValue must be a non-null Boolean for this feature.
				setCentralTable((Boolean)newValue);
				return;
			case DatafoundationPackage.TABLE_PROXY__CLIENT_COLUMN:
				setClientColumn((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// The table is unset by setting null, which releases the old child through setTable's
			// inverse handling.
			case DatafoundationPackage.TABLE_PROXY__TABLE:
				setTable((QualifiedColumnObjectName)null);
				return;
			case DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER:
				getColumnFilter().clear();
				return;
			case DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE:
				unsetCentralTable();
				return;
			case DatafoundationPackage.TABLE_PROXY__CLIENT_COLUMN:
				// Without a flag, unsetting clientColumn is the same as assigning its null
				// default.
				setClientColumn(CLIENT_COLUMN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXY__TABLE:
				return table != null;
			case DatafoundationPackage.TABLE_PROXY__COLUMN_FILTER:
				// Reads the list field directly, so the check does not create the list; an empty
				// list counts as not set.
				return columnFilter != null && !columnFilter.isEmpty();
			case DatafoundationPackage.TABLE_PROXY__CENTRAL_TABLE:
				return isSetCentralTable();
			case DatafoundationPackage.TABLE_PROXY__CLIENT_COLUMN:
				// The default is null, so the first branch always applies: any non-null
				// clientColumn counts as set.
				return CLIENT_COLUMN_EDEFAULT == null ? clientColumn != null : !CLIENT_COLUMN_EDEFAULT.equals(clientColumn);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (centralTable: ");
		// Only attributes are printed. centralTable shows <unset> while its flag is false, and a
		// null clientColumn prints as "null" because StringBuffer.append writes that text for a
		// null string.
		if (centralTableESet) result.append(centralTable); else result.append("<unset>");
		result.append(", clientColumn: ");
		result.append(clientColumn);
		result.append(')');
		return result.toString();
	}

} //TableProxyImpl
