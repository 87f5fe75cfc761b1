/*
 * Models a data or log part as a list of storage partitions plus a single volume reference. The
 * typed getters create the partition list on first use and resolve a proxied volume before
 * returning it. The reflective eGet, eSet, eUnset and eIsSet methods map feature id 0 to the
 * partitions and id 1 to the volume, and pass any other id to the superclass. getSizeOfPartitions
 * adds up the partition sizes without creating the list.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Log Part</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.DataLogPartImpl#getPartition <em>Partition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.DataLogPartImpl#getVolume <em>Volume</em>}</li>
 * </ul>
 * </p>
 */
public class DataLogPartImpl extends EObjectImpl implements DataLogPart {
	/**
	 * The cached value of the '{@link #getPartition() <em>Partition</em>}' reference list.
	 * @see #getPartition()
	 */
	protected EList<StoragePartition> partition;

	/**
	 * The cached value of the '{@link #getVolume() <em>Volume</em>}' reference.
	 * @see #getVolume()
	 */
	protected Volume volume;

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_LOG_PART;
	}

	/**
	 * The list is created once, on first access, and cached with feature id 0. The typed getter
	 * and the reflective calls therefore share one instance. EObjectResolvingEList is a
	 * non-containment list that resolves proxies when elements are read.
	 */
	public EList<StoragePartition> getPartition() {
		if (partition == null) {
			partition = new EObjectResolvingEList<StoragePartition>(StoragePartition.class, this, 0);
		}
		return partition;
	}

	public Volume getVolume() {
		// A proxied volume is resolved and the result is stored back in the field. A RESOLVE
		// notification with id 1 is sent only if resolution produced a different object and
		// listeners are attached.
		if (volume != null && volume.eIsProxy()) {
			InternalEObject oldVolume = (InternalEObject)volume;
			volume = (Volume)eResolveProxy(oldVolume);
			if (volume != oldVolume) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldVolume, volume));
			}
		}
		return volume;
	}

	/**
	 * Returns the field as stored, without resolving a proxy. eGet uses it when resolve is false.
	 */
	public Volume basicGetVolume() {
		return volume;
	}

	public void setVolume(Volume newVolume) {
		Volume oldVolume = volume;
		volume = newVolume;
		// The SET notification carries the old and new values even when they are the same object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVolume, volume));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPartition();
			case 1:
				if (resolve) return getVolume();
				return basicGetVolume();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole list contents. newValue must be a Collection of partitions,
				// or the cast fails with ClassCastException.
				getPartition().clear();
				getPartition().addAll((Collection<? extends StoragePartition>)newValue);
				return;
			case 1:
				setVolume((Volume)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getPartition().clear();
				return;
			case 1:
				setVolume((Volume)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that was created but is empty counts as unset, the same as a list that
				// was never created.
				return partition != null && !partition.isEmpty();
			case 1:
				return volume != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Reads the field directly, so no list is created. With no list or an empty one the result is
	 * 0. For example, partitions of size 100 and 250 give 350.
	 */
	public long getSizeOfPartitions() {
		long size = 0;
		if(this.partition != null) {
			for (StoragePartition p : this.partition) {
				size+=p.getSize();
			}
		}
		return size;
	}

} //DataLogPartImpl
