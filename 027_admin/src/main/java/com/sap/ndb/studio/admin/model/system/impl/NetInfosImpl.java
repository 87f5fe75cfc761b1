package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.NetInfos;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Net Infos</b></em>'.
 * <p>
 * The host names of the hosts of an engine.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.NetInfosImpl#getNetInfos <em>Net Infos</em>}</li>
 * </ul>
 */
public class NetInfosImpl extends EObjectImpl implements NetInfos {

	/**
	 * The cached value of the '{@link #getNetInfos() <em>Net Infos</em>}' reference list.
	 */
	protected EList<NetInfo> netInfos;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected NetInfosImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.NET_INFOS;
	}

	@Override
	public EList<NetInfo> getNetInfos() {
		if (netInfos == null) {
			netInfos = new EObjectContainmentEList.Resolving<NetInfo>(NetInfo.class, this, SystemPackage.NET_INFOS__NET_INFOS);
		}
		return netInfos;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SystemPackage.NET_INFOS__NET_INFOS:
			return ((InternalEList<?>) getNetInfos()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.NET_INFOS__NET_INFOS:
			return getNetInfos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.NET_INFOS__NET_INFOS:
			getNetInfos().clear();
			getNetInfos().addAll((Collection<? extends NetInfo>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.NET_INFOS__NET_INFOS:
			getNetInfos().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.NET_INFOS__NET_INFOS:
			return netInfos != null && !netInfos.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // NetInfosImpl
