/*
 * Holds a lazily created list of column name strings and exposes it through EMF's reflective
 * feature methods and toString. getColumnName creates the list on its first call, and eGet, eSet
 * and eUnset go through that getter. eIsSet and toString read the field directly, so they never
 * create the list.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Columns</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnsImpl#getColumnName <em>Column Name</em>}</li>
 * </ul>
 */
public class ColumnsImpl extends EObjectImpl implements Columns {

	/**
	 * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute list.
	 */
	protected EList<String> columnName;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ColumnsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.COLUMNS;
	}

	@Override
	public EList<String> getColumnName() {
		if (columnName == null) {
			// EDataTypeEList holds plain values rather than model objects, so no containment is
			// involved; its changes notify under COLUMNS__COLUMN_NAME.
			columnName = new EDataTypeEList<String>(String.class, this, DatafoundationPackage.COLUMNS__COLUMN_NAME);
		}
		return columnName;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.COLUMNS__COLUMN_NAME:
				return getColumnName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.COLUMNS__COLUMN_NAME:
				// Clearing before addAll makes eSet replace the names; newValue must be a
				// Collection of strings.
				getColumnName().clear();
				getColumnName().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMNS__COLUMN_NAME:
				getColumnName().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMNS__COLUMN_NAME:
				// A list that exists but is empty counts as unset, the same as a list that was
				// never created.
				return columnName != null && !columnName.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (columnName: "); //$NON-NLS-1$
		// Appends the field itself, so until the list is first requested the output reads "
		// (columnName: null)".
		result.append(columnName);
		result.append(')');
		return result.toString();
	}

} // ColumnsImpl
