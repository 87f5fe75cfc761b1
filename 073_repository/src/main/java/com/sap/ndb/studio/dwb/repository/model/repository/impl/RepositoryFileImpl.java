package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Repository File</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl#getVersionInfo <em>Version Info</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RepositoryFileImpl extends RepositoryResourceImpl implements IRepositoryFile {
	/**
	 * The cached value of the '{@link #getVersionInfo() <em>Version Info</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVersionInfo()
	 * @generated
	 * @ordered
	 */
	protected IVersionInfo versionInfo;

	protected RepositoryFileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryModelPackage.Literals.REPOSITORY_FILE;
	}

	public IVersionInfo getVersionInfo() {
		if (versionInfo != null && versionInfo.eIsProxy()) {
			InternalEObject oldVersionInfo = (InternalEObject) versionInfo;
			versionInfo = (IVersionInfo) eResolveProxy(oldVersionInfo);
			if (versionInfo != oldVersionInfo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldVersionInfo,
							versionInfo));
			}
		}
		return versionInfo;
	}

	public IVersionInfo basicGetVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(IVersionInfo newVersionInfo) {
		IVersionInfo oldVersionInfo = versionInfo;
		versionInfo = newVersionInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVersionInfo, versionInfo));
	}

	public RepositoryFileId getId() {
		return (RepositoryFileId) super.getId();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			if (resolve)
				return getVersionInfo();
			return basicGetVersionInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setVersionInfo((IVersionInfo) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setVersionInfo((IVersionInfo) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return versionInfo != null;
		}
		return super.eIsSet(featureID);
	}

} // RepositoryFileImpl
