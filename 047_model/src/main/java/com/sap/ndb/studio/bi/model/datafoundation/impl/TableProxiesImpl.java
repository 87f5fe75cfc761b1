/*
 * Holds an ordered list of TableProxy children contained by this EMF object and exposes it through
 * getTableProxy and the reflective feature methods. The list is created lazily, and every
 * reflective path except eIsSet goes through the getter, so all of them share that one instance.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Proxies</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.TableProxiesImpl#getTableProxy <em>Table Proxy</em>}</li>
 * </ul>
 */
public class TableProxiesImpl extends EObjectImpl implements TableProxies {
	/**
	 * The cached value of the '{@link #getTableProxy() <em>Table Proxy</em>}' containment reference list.
	 * @see #getTableProxy()
	 */
	protected EList<TableProxy> tableProxy;

	/**
	 * Protected, so only subclasses and same-package code create instances; the list stays null
	 * until first requested.
	 */
	protected TableProxiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.TABLE_PROXIES;
	}

	public EList<TableProxy> getTableProxy() {
		// Created on first access. The containment list makes this object the container of each
		// added proxy and detaches a proxy from any previous container.
		if (tableProxy == null) {
			tableProxy = new EObjectContainmentEList<TableProxy>(TableProxy.class, this, DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY);
		}
		return tableProxy;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY:
				return ((InternalEList<?>)getTableProxy()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY:
				return getTableProxy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY:
				// Replaces the whole content by clearing and then adding, so newValue must be a
				// collection of TableProxy. An empty collection leaves the list empty.
				getTableProxy().clear();
				getTableProxy().addAll((Collection<? extends TableProxy>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY:
				getTableProxy().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.TABLE_PROXIES__TABLE_PROXY:
				// Reads the field directly, so asking does not create the list; an empty list
				// counts as not set.
				return tableProxy != null && !tableProxy.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TableProxiesImpl
