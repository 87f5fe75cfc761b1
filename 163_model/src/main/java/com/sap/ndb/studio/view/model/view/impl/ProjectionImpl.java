package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Projection</b></em>'.
 * A projection node; the data source flag marks a node that reads a data source directly.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ProjectionImpl#isDataSource <em>Data Source</em>}</li>
 * </ul>
 */
public class ProjectionImpl extends ViewNodeImpl implements Projection {
	/**
	 * The default value of the '{@link #isDataSource() <em>Data Source</em>}' attribute.
	 *
	 * @see #isDataSource()
	 */
	protected static final boolean DATA_SOURCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDataSource() <em>Data Source</em>}' attribute.
	 *
	 * @see #isDataSource()
	 */
	protected boolean dataSource = DATA_SOURCE_EDEFAULT;

	/**
	 * This is true if the Data Source attribute has been set.
	 */
	protected boolean dataSourceESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ProjectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.PROJECTION;
	}

	@Override
	public boolean isDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(boolean newDataSource) {
		boolean oldDataSource = dataSource;
		dataSource = newDataSource;
		boolean oldDataSourceESet = dataSourceESet;
		dataSourceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PROJECTION__DATA_SOURCE, oldDataSource, dataSource, !oldDataSourceESet));
	}

	@Override
	public void unsetDataSource() {
		boolean oldDataSource = dataSource;
		boolean oldDataSourceESet = dataSourceESet;
		dataSource = DATA_SOURCE_EDEFAULT;
		dataSourceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.PROJECTION__DATA_SOURCE, oldDataSource, DATA_SOURCE_EDEFAULT, oldDataSourceESet));
	}

	@Override
	public boolean isSetDataSource() {
		return dataSourceESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.PROJECTION__DATA_SOURCE:
				return isDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.PROJECTION__DATA_SOURCE:
				setDataSource((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.PROJECTION__DATA_SOURCE:
				unsetDataSource();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.PROJECTION__DATA_SOURCE:
				return isSetDataSource();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataSource: "); //$NON-NLS-1$
		if (dataSourceESet) result.append(dataSource); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //ProjectionImpl
