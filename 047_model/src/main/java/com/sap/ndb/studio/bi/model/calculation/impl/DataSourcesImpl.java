/*
 * Holds an ordered list of DataSource children that this object owns as their EMF container, and
 * exposes that list through a typed getter and through EMF's reflective feature-ID methods. The
 * list is created lazily on first read. Every reflective path goes through getDataSource() except
 * eIsSet, which reads the field so that a test never creates an empty list.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Sources</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourcesImpl#getDataSource <em>Data Source</em>}</li>
 * </ul>
 */
public class DataSourcesImpl extends EObjectImpl implements DataSources {

	/**
	 * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference list.
	 */
	protected EList<DataSource> dataSource;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataSourcesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.DATA_SOURCES;
	}

	@Override
	public EList<DataSource> getDataSource() {
		if (dataSource == null) {
			// EObjectContainmentEList makes this object the container of each added element and
			// takes it out of any previous container. The feature ID lets the list report changes
			// and inverse moves against the right feature.
			dataSource = new EObjectContainmentEList<DataSource>(DataSource.class, this, CalculationPackage.DATA_SOURCES__DATA_SOURCE);
		}
		return dataSource;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCES__DATA_SOURCE:
				// EMF calls this when a child is moved into another container, so the child is
				// dropped from this list without being sent another inverse-remove.
				return ((InternalEList<?>) getDataSource()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCES__DATA_SOURCE:
				// Returns the live list, so a caller that modifies the result changes this
				// object's contents.
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCES__DATA_SOURCE:
				// Replacement is clear followed by addAll, so listeners see the removals before
				// the additions. A value that is not a Collection throws ClassCastException only
				// after the old entries are gone.
				getDataSource().clear();
				getDataSource().addAll((Collection<? extends DataSource>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCES__DATA_SOURCE:
				getDataSource().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCES__DATA_SOURCE:
				// A list that was never read and an empty list both count as unset.
				return dataSource != null && !dataSource.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DataSourcesImpl
