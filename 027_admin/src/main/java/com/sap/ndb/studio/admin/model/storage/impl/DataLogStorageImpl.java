/*
 * Extends a storage with three statistics containers (file, superblock and block), which are
 * created and linked back to this storage when the reference members are initialized. The block
 * and superblock containers are proxy-resolving references with feature ids 10 and 11. Each is
 * reachable through a typed getter, a raw basicGet, or the reflective eGet, eSet, eUnset and
 * eIsSet methods; any other id goes to the superclass. getFileStatistics filters the file
 * container's entries down to volume file statistics. setPath pushes one path to the storage and
 * to every container, which the containers need before they are populated.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatisticsContainer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Log Storage</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.DataLogStorageImpl#getBlockStatisticsContainer <em>Block Statistics Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.DataLogStorageImpl#getSbStatisticsContainer <em>Sb Statistics Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.DataLogStorageImpl#getFileStatistics <em>File Statistics</em>}</li>
 * </ul>
 * </p>
 */
public class DataLogStorageImpl extends StorageImpl implements DataLogStorage {
	/**
	 * The cached value of the '{@link #getBlockStatisticsContainer() <em>Block Statistics Container</em>}' reference.
	 * @see #getBlockStatisticsContainer()
	 */
	protected DataVolumeBlockStatisticsContainer blockStatisticsContainer;

	/**
	 * The cached value of the '{@link #getSbStatisticsContainer() <em>Sb Statistics Container</em>}' reference.
	 * @see #getSbStatisticsContainer()
	 */
	protected DataVolumeSBStatisticsContainer sbStatisticsContainer;

	/**
	 * The superclass initialization runs first. Each container is then created from the storage
	 * factory, pointed back at this storage, and stored in its reference.
	 */
	@Override
	void initializeReferenceMembers() {
		super.initializeReferenceMembers();
		// files statistics container
		VolumeFileStatisticsContainer fc = StoragePackage.eINSTANCE.getStorageFactory().createVolumeFileStatisticsContainer();
		this.setFileStatisticsContainer(fc);
		// Reads the container back through the getter, so the setter call above must have stored
		// fc first.
		this.getFileStatisticsContainer().setStorage(this);
		
		DataVolumeSBStatisticsContainer sbc = StoragePackage.eINSTANCE.getStorageFactory()
				.createDataVolumeSBStatisticsContainer();
		sbc.setStorage(this);
		setSbStatisticsContainer(sbc);
		
		DataVolumeBlockStatisticsContainer dbc = StoragePackage.eINSTANCE.getStorageFactory().createDataVolumeBlockStatisticsContainer();
		dbc.setStorage(this);
		setBlockStatisticsContainer(dbc);

	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_LOG_STORAGE;
	}

	public DataVolumeBlockStatisticsContainer getBlockStatisticsContainer() {
		// A proxied block container is resolved and cached. A RESOLVE notification with id 10 is
		// sent only when the object changed and listeners exist.
		if (blockStatisticsContainer != null && blockStatisticsContainer.eIsProxy()) {
			InternalEObject oldBlockStatisticsContainer = (InternalEObject)blockStatisticsContainer;
			blockStatisticsContainer = (DataVolumeBlockStatisticsContainer)eResolveProxy(oldBlockStatisticsContainer);
			if (blockStatisticsContainer != oldBlockStatisticsContainer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldBlockStatisticsContainer, blockStatisticsContainer));
			}
		}
		return blockStatisticsContainer;
	}

	/**
	 * Returns the stored reference without proxy resolution. eGet uses it when resolve is false.
	 */
	public DataVolumeBlockStatisticsContainer basicGetBlockStatisticsContainer() {
		return blockStatisticsContainer;
	}

	public void setBlockStatisticsContainer(DataVolumeBlockStatisticsContainer newBlockStatisticsContainer) {
		DataVolumeBlockStatisticsContainer oldBlockStatisticsContainer = blockStatisticsContainer;
		blockStatisticsContainer = newBlockStatisticsContainer;
		// Notifies listeners with feature id 10, the same id that eGet, eSet, eUnset and eIsSet
		// use for this reference.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldBlockStatisticsContainer, blockStatisticsContainer));
	}

	public DataVolumeSBStatisticsContainer getSbStatisticsContainer() {
		// Handles the superblock container the same way as the block container, but under feature
		// id 11.
		if (sbStatisticsContainer != null && sbStatisticsContainer.eIsProxy()) {
			InternalEObject oldSbStatisticsContainer = (InternalEObject)sbStatisticsContainer;
			sbStatisticsContainer = (DataVolumeSBStatisticsContainer)eResolveProxy(oldSbStatisticsContainer);
			if (sbStatisticsContainer != oldSbStatisticsContainer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldSbStatisticsContainer, sbStatisticsContainer));
			}
		}
		return sbStatisticsContainer;
	}

	/**
	 * Returns the superblock container as stored, without proxy resolution.
	 */
	public DataVolumeSBStatisticsContainer basicGetSbStatisticsContainer() {
		return sbStatisticsContainer;
	}

	public void setSbStatisticsContainer(DataVolumeSBStatisticsContainer newSbStatisticsContainer) {
		DataVolumeSBStatisticsContainer oldSbStatisticsContainer = sbStatisticsContainer;
		sbStatisticsContainer = newSbStatisticsContainer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSbStatisticsContainer, sbStatisticsContainer));
	}

	/**
	 * Collects the volume file statistics of the file statistics container.
	 */
	public EList<VolumeFileStatistics> getFileStatistics() {
		// A new list is built on each call, so changes made to it do not reach the container.
		EList<VolumeFileStatistics> listAttr = new BasicEList<VolumeFileStatistics>();
		// A missing container, or one that is not a volume file statistics container, yields an
		// empty list.
		if(fileStatisticsContainer != null && fileStatisticsContainer instanceof VolumeFileStatisticsContainer) {
			for(FileStatistics fs : ((VolumeFileStatisticsContainer) fileStatisticsContainer).getFileStatistics()) {
				// Only VolumeFileStatistics entries are copied. For example, a container holding
				// three entries, two of them VolumeFileStatistics, gives a list of two.
				if(fs instanceof VolumeFileStatistics) {
					listAttr.add((VolumeFileStatistics) fs);
				}
			}
		}
		return listAttr;

	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only ids 10 and 11 are handled here. The resolve flag chooses between the resolving
		// getter and the raw field.
		switch (featureID) {
			case 10:
				if (resolve) return getBlockStatisticsContainer();
				return basicGetBlockStatisticsContainer();
			case 11:
				if (resolve) return getSbStatisticsContainer();
				return basicGetSbStatisticsContainer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// newValue must be of the container type for the id, or the cast throws
				// ClassCastException.
				setBlockStatisticsContainer((DataVolumeBlockStatisticsContainer)newValue);
				return;
			case 11:
				setSbStatisticsContainer((DataVolumeSBStatisticsContainer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Unsetting stores null and sends a SET notification, so eIsSet reports false
				// afterwards.
				setBlockStatisticsContainer((DataVolumeBlockStatisticsContainer)null);
				return;
			case 11:
				setSbStatisticsContainer((DataVolumeSBStatisticsContainer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// A reference counts as set whenever it is non-null, even if it is an unresolved
				// proxy.
				return blockStatisticsContainer != null;
			case 11:
				return sbStatisticsContainer != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Sets the path on this storage and on all of its statistics containers.
	 */
	@Override
	public void setPath(String newPath) {
		// The file statistics container is used without a null check, so it must already exist, as
		// initializeReferenceMembers ensures. Otherwise this throws NullPointerException.
		super.setPath(newPath);
		getFileStatisticsContainer().setPath(newPath);
		// The superblock and block containers may be null, for example after eUnset, so they are
		// checked. Their getters resolve proxies, so the path reaches the resolved objects.
		if (getSbStatisticsContainer() != null) {
			getSbStatisticsContainer().setPath(newPath);
		}
		if (getBlockStatisticsContainer() != null) {
			getBlockStatisticsContainer().setPath(newPath);
		}
	}

} //DataLogStorageImpl
