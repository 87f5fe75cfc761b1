package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.storage.Volume;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File Destination</b></em>'.
 * <p>
 * A backup destination in the file system of a volume.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.FileDestinationImpl#getVolume <em>Volume</em>}</li>
 * </ul>
 */
public class FileDestinationImpl extends DestinationImpl implements FileDestination {

	/**
	 * The cached value of the '{@link #getVolume() <em>Volume</em>}' reference.
	 */
	protected Volume volume;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FileDestinationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.FILE_DESTINATION;
	}

	@Override
	public Volume getVolume() {
		if (volume != null && volume.eIsProxy()) {
			InternalEObject oldVolume = (InternalEObject) volume;
			volume = (Volume) eResolveProxy(oldVolume);
			if (volume != oldVolume) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.FILE_DESTINATION__VOLUME, oldVolume, volume));
				}
			}
		}
		return volume;
	}

	/**
	 * Returns the 'Volume' reference without resolving a proxy.
	 */
	public Volume basicGetVolume() {
		return volume;
	}

	@Override
	public void setVolume(Volume newVolume) {
		Volume oldVolume = volume;
		volume = newVolume;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.FILE_DESTINATION__VOLUME, oldVolume, volume));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BackupPackage.FILE_DESTINATION__VOLUME:
			if (resolve) {
				return getVolume();
			}
			return basicGetVolume();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BackupPackage.FILE_DESTINATION__VOLUME:
			setVolume((Volume) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BackupPackage.FILE_DESTINATION__VOLUME:
			setVolume((Volume) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BackupPackage.FILE_DESTINATION__VOLUME:
			return volume != null;
		}
		return super.eIsSet(featureID);
	}

} // FileDestinationImpl
