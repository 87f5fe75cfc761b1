/*
 * EMF model object for a storage volume: references to its data and log parts, a two-way link to
 * its server process, and two string attributes. Feature IDs 0 to 4 (dataPart, logPart, service,
 * volumeID, subpath) are shared by the notifications, eGet, eSet, eUnset and eIsSet, so they must
 * stay in step. Reference getters resolve proxies lazily and send RESOLVE notifications, and
 * setters send SET. setService and the inverse methods keep the process side in sync through its
 * feature 9. getDataSize and getLogSize sum the sizes of the partitions of each part.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class VolumeImpl extends EObjectImpl implements Volume {

	protected DataLogPart dataPart;
	protected DataLogPart logPart;
	protected DatabaseServerProcess service;
	/**
	 * Null default, which eIsSet and eUnset compare against.
	 */
	protected static final String VOLUME_ID_EDEFAULT = null;
	protected String volumeID = VOLUME_ID_EDEFAULT;
	protected static final String SUBPATH_EDEFAULT = null;
	protected String subpath = SUBPATH_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.VOLUME;
	}

	@Override
	public DataLogPart getDataPart() {
		// When resolution yields a different object, the field is replaced and listeners get a
		// RESOLVE for feature 0; an unresolvable proxy comes back unchanged, so no notification is
		// sent.
		if (dataPart != null && dataPart.eIsProxy()) {
			InternalEObject oldDataPart = (InternalEObject)dataPart;
			dataPart = (DataLogPart)eResolveProxy(oldDataPart);
			if (dataPart != oldDataPart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldDataPart, dataPart));
			}
		}
		return dataPart;
	}

	/**
	 * Returns the field without proxy resolution; eGet uses this when resolve is false.
	 */
	public DataLogPart basicGetDataPart() {
		return dataPart;
	}

	@Override
	public void setDataPart(DataLogPart newDataPart) {
		// One-way reference: no opposite end is updated, and a SET is sent even when the value is
		// unchanged.
		DataLogPart oldDataPart = dataPart;
		dataPart = newDataPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDataPart, dataPart));
	}

	@Override
	public DataLogPart getLogPart() {
		if (logPart != null && logPart.eIsProxy()) {
			InternalEObject oldLogPart = (InternalEObject)logPart;
			logPart = (DataLogPart)eResolveProxy(oldLogPart);
			if (logPart != oldLogPart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldLogPart, logPart));
			}
		}
		return logPart;
	}

	public DataLogPart basicGetLogPart() {
		return logPart;
	}

	@Override
	public void setLogPart(DataLogPart newLogPart) {
		DataLogPart oldLogPart = logPart;
		logPart = newLogPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLogPart, logPart));
	}

	@Override
	public DatabaseServerProcess getService() {
		if (service != null && service.eIsProxy()) {
			InternalEObject oldService = (InternalEObject)service;
			service = (DatabaseServerProcess)eResolveProxy(oldService);
			if (service != oldService) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldService, service));
			}
		}
		return service;
	}

	public DatabaseServerProcess basicGetService() {
		return service;
	}

	/**
	 * Only swaps the field and queues the notification, starting a chain when msgs is null;
	 * updating the opposite end is left to callers.
	 */
	public NotificationChain basicSetService(DatabaseServerProcess newService, NotificationChain msgs) {
		DatabaseServerProcess oldService = service;
		service = newService;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldService, newService);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setService(DatabaseServerProcess newService) {
		// Detaches from the old process, attaches to the new one, sets the field, then dispatches
		// all queued notifications together; passing the current value sends a SET with old equal
		// to new and skips the inverse calls.
		if (newService != service) {
			NotificationChain msgs = null;
			if (service != null)
				msgs = ((InternalEObject)service).eInverseRemove(this, 9, DatabaseServerProcess.class, msgs);
			if (newService != null)
				msgs = ((InternalEObject)newService).eInverseAdd(this, 9, DatabaseServerProcess.class, msgs);
			msgs = basicSetService(newService, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newService, newService));
	}

	@Override
	public String getVolumeID() {
		return volumeID;
	}

	@Override
	public void setVolumeID(String newVolumeID) {
		String oldVolumeID = volumeID;
		volumeID = newVolumeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVolumeID, volumeID));
	}

	@Override
	public String getSubpath() {
		return subpath;
	}

	@Override
	public void setSubpath(String newSubpath) {
		String oldSubpath = subpath;
		subpath = newSubpath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSubpath, subpath));
	}

	@Override
	public long getDataSize() {

		// Reads the field directly, so a proxy is not resolved, and anything other than a
		// DataLogPartImpl, including null, yields 0; partitions of 100 and 250 give 350.
		long size = 0;

		// check
		if (dataPart instanceof DataLogPartImpl) {

			// loop and add up
			DataLogPartImpl tmpData = (DataLogPartImpl) dataPart;
			for (StoragePartition partition : tmpData.getPartition()) {
				size += partition.getDataSize();
			}
		}

		// done
		return size;
	}

	@Override
	public long getLogSize() {

		// Same pattern as getDataSize, but sums the log size of each partition of the log part.
		long size = 0;

		// check
		if (logPart instanceof DataLogPartImpl) {

			// loop and add up
			DataLogPartImpl tmpData = (DataLogPartImpl) logPart;
			for (StoragePartition partition : tmpData.getPartition()) {
				size += partition.getLogSize();
			}
		}

		// done
		return size;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the process side when it adds this volume; the link to any previous process
		// is removed first so that process stops listing this volume, then the field is set
		// without calling back into otherEnd.
		switch (featureID) {
			case 2:
				if (service != null)
					msgs = ((InternalEObject)service).eInverseRemove(this, 9, DatabaseServerProcess.class, msgs);
				return basicSetService((DatabaseServerProcess)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Clears the link without calling back into the process, which is already removing
				// its end.
				return basicSetService(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For references the resolve flag picks the proxy-resolving getter or the basic one.
		switch (featureID) {
			case 0:
				if (resolve) return getDataPart();
				return basicGetDataPart();
			case 1:
				if (resolve) return getLogPart();
				return basicGetLogPart();
			case 2:
				if (resolve) return getService();
				return basicGetService();
			case 3:
				return getVolumeID();
			case 4:
				return getSubpath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDataPart((DataLogPart)newValue);
				return;
			case 1:
				setLogPart((DataLogPart)newValue);
				return;
			case 2:
				setService((DatabaseServerProcess)newValue);
				return;
			case 3:
				setVolumeID((String)newValue);
				return;
			case 4:
				setSubpath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets through the setters so notifications are sent and, for service, the process side
		// is detached.
		switch (featureID) {
			case 0:
				setDataPart((DataLogPart)null);
				return;
			case 1:
				setLogPart((DataLogPart)null);
				return;
			case 2:
				setService((DatabaseServerProcess)null);
				return;
			case 3:
				setVolumeID(VOLUME_ID_EDEFAULT);
				return;
			case 4:
				setSubpath(SUBPATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dataPart != null;
			case 1:
				return logPart != null;
			case 2:
				return service != null;
			case 3:
				// With a null default, a value counts as set exactly when it is non-null.
				return VOLUME_ID_EDEFAULT == null ? volumeID != null : !VOLUME_ID_EDEFAULT.equals(volumeID);
			case 4:
				return SUBPATH_EDEFAULT == null ? subpath != null : !SUBPATH_EDEFAULT.equals(subpath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (volumeID: ");
		result.append(volumeID);
		result.append(", subpath: ");
		result.append(subpath);
		result.append(')');
		return result.toString();
	}

}
