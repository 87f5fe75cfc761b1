/*
 * Represents a filter step in an EMF model. It references an input table and an output table, and
 * holds a list of row filters and a map from column to column. EMF reflection reaches them under
 * feature IDs 6 to 9, and every other ID goes to the superclass. The constructor builds and wires
 * the two tables. The table getters resolve proxies on read, the list and map are created on first
 * access, and each setter reports its change to attached listeners.
 */
package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.Filter;
import com.sap.ndb.studio.aflconnector.aflmodel.RowFilter;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class FilterImpl extends AFLEObjectImpl implements Filter {

	protected Table inputTable;
	protected Table outputTable;
	protected EList<RowFilter> rowFilters;
	protected EMap<Column, Column> columnToColumnMap;

	protected FilterImpl() {
		// These locals shadow the fields of the same names; the fields get the tables only through
		// the setters at the end, after each table is fully configured.
		Table inputTable=new TableImpl();
		Table outputTable=new TableImpl();
		inputTable.setTableType(TableType.INPUT);
		inputTable.setParent(this);
		// The regex .* matches every string; both tables also get this filter as parent and stay
		// non-final.
		inputTable.setRegex(".*");
		inputTable.setFinal(false);
		outputTable.setTableType(TableType.OUTPUT);
		outputTable.setName("FilteredTable");
		outputTable.setDisplayName("FilteredTable");
		outputTable.setParent(this);
		outputTable.setRegex(".*");
		outputTable.setFinal(false);
		setInputTable(inputTable);
		setOutputTable(outputTable);
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.FILTER;
	}

	/**
	 * When the stored table is an unresolved proxy, the field is replaced by what eResolveProxy
	 * returns. A RESOLVE notification for feature 6 goes out only when that is a different object
	 * and listeners are attached. A proxy that cannot be resolved comes back unchanged, so nothing
	 * is sent. getOutputTable repeats this for feature 7.
	 */
	public Table getInputTable() {
		if (inputTable != null && inputTable.eIsProxy()) {
			InternalEObject oldInputTable=(InternalEObject)inputTable;
			inputTable=(Table)eResolveProxy(oldInputTable);
			if (inputTable!=oldInputTable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6,
							oldInputTable, inputTable));
				}
			}
		}
		return inputTable;
	}

	/**
	 * Returns the field without resolving, so the result may still be a proxy; eGet uses it when
	 * resolve is false.
	 */
	public Table basicGetInputTable() {
		return inputTable;
	}

	/**
	 * Sends the SET notification even when old and new value are equal; null is accepted and is
	 * what eUnset stores.
	 */
	public void setInputTable(Table newInputTable) {
		Table oldInputTable=inputTable;
		inputTable=newInputTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldInputTable, inputTable));
	}

	public Table getOutputTable() {
		if (outputTable != null && outputTable.eIsProxy()) {
			InternalEObject oldOutputTable=(InternalEObject)outputTable;
			outputTable=(Table)eResolveProxy(oldOutputTable);
			if (outputTable!=oldOutputTable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7,
							oldOutputTable, outputTable));
				}
			}
		}
		return outputTable;
	}

	public Table basicGetOutputTable() {
		return outputTable;
	}

	public void setOutputTable(Table newOutputTable) {
		Table oldOutputTable=outputTable;
		outputTable=newOutputTable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					oldOutputTable, outputTable));
		}
	}

	/**
	 * Creates the non-containment list on first call, owned by this filter under feature 8, so an
	 * unused filter keeps the field null.
	 */
	public EList<RowFilter> getRowFilters() {
		if (rowFilters==null) {
			rowFilters = new EObjectResolvingEList<RowFilter>(RowFilter.class, this, 8);
		}
		return rowFilters;
	}

	/**
	 * Built on first call; its ColumnToColumnMapEntryImpl entries are contained under feature 9,
	 * which is why eInverseRemove handles that ID.
	 */
	public EMap<Column, Column> getColumnToColumnMap() {
		if (columnToColumnMap==null) {
			columnToColumnMap = new EcoreEMap<Column,Column>(
					AFLModelPackage.Literals.COLUMN_TO_COLUMN_MAP_ENTRY, ColumnToColumnMapEntryImpl.class, this,
					9);
		}
		return columnToColumnMap;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 9:
			return ((InternalEList<?>)getColumnToColumnMap()).basicRemove(otherEnd, msgs);

		default:
			break;
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			if (resolve) {
				return getInputTable();
			}
			return basicGetInputTable();
		case 7:
			if (resolve) {
				return getOutputTable();
			}
			return basicGetOutputTable();
		case 8:
			return getRowFilters();
		case 9:
			if (coreType) {
				return getColumnToColumnMap();
			}
			else {
				return getColumnToColumnMap().map();
			}
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setInputTable((Table)newValue);
			return;
		case 7:
			setOutputTable((Table)newValue);
			return;
		case 8:
			// The list is cleared before the cast of newValue runs, so a value that is not a
			// collection throws ClassCastException and leaves the list empty.
			getRowFilters().clear();
			getRowFilters().addAll((Collection<? extends RowFilter>)newValue);
			return;
		case 9:
			((EStructuralFeature.Setting)getColumnToColumnMap()).set(newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setInputTable((Table)null);
			return;
		case 7:
			setOutputTable((Table)null);
			return;
		case 8:
			getRowFilters().clear();
			return;
		case 9:
			getColumnToColumnMap().clear();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return (inputTable != null);
		case 7:
			return (outputTable != null);
		case 8:
			return rowFilters != null && !rowFilters.isEmpty();
		case 9:
			return columnToColumnMap != null && !columnToColumnMap.isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}
} //FilterImpl
