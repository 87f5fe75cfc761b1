/*
 * Models where a backup is written as an EMF object: a list of files and a single reference to a
 * backup recovery handler. The files list is bidirectional and paired with each file's destination
 * reference. Adding or removing a file here updates FileImpl.destination, and
 * FileImpl.setDestination calls back into eInverseAdd and eInverseRemove below to keep this list
 * in step. The handler reference is one-way and resolves proxies lazily when read. Reflective
 * eGet, eSet, eUnset and eIsSet map BackupPackage feature IDs onto these accessors and pass any
 * other ID to the superclass.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.File;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Destination</b></em>'.
 * <p>
 * Where a backup is written to: the backup files.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.DestinationImpl#getFiles <em>Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.DestinationImpl#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 * </ul>
 */
public class DestinationImpl extends EObjectImpl implements Destination {

	/**
	 * The cached value of the '{@link #getFiles() <em>Files</em>}' reference list.
	 */
	protected EList<File> files;

	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DestinationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.DESTINATION;
	}

	@Override
	public EList<File> getFiles() {
		// The list is created on first access; until then files is null, which eIsSet treats as
		// unset without creating it. FILE__DESTINATION names the opposite end, so adding a file
		// makes the list call the file's eInverseAdd, which detaches it from any previous
		// destination and points it here. The resolving variant replaces proxy elements as they
		// are read.
		if (files == null) {
			files = new EObjectWithInverseResolvingEList<File>(File.class, this, BackupPackage.DESTINATION__FILES, BackupPackage.FILE__DESTINATION);
		}
		return files;
	}

	@Override
	public BackupRecoveryHandler getBackupRecoveryHandler() {
		// Only a non-null proxy is resolved, and the result replaces the cached field; when
		// resolution returns the same proxy, the field stays as is and no RESOLVE notification
		// goes out.
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject) backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler) eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, backupRecoveryHandler));
				}
			}
		}
		return backupRecoveryHandler;
	}

	/**
	 * Returns the 'Backup Recovery Handler' reference without resolving a proxy.
	 */
	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	@Override
	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		// The handler has no opposite end, so setting it changes only this side. FileImpl reads it
		// through here to pick the engine's file separator in getPath, so changing it can change
		// the path of every file in this destination.
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, backupRecoveryHandler));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// Called from the file side, as FileImpl.setDestination does. basicAdd adds the file
			// without calling back into it, which would otherwise loop, and folds its notification
			// into msgs for the caller to dispatch. The double cast only bridges the generic
			// types.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getFiles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// The mirror of eInverseAdd: FileImpl.setDestination calls it on the old destination,
			// and basicRemove drops the file without asking it to clear its own reference again.
			return ((InternalEList<?>) getFiles()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// The files list is returned live and created if needed, so reading this feature
			// reflectively allocates an empty list; the resolve flag is not consulted here.
			return getFiles();
		case BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER:
			if (resolve) {
				return getBackupRecoveryHandler();
			}
			return basicGetBackupRecoveryHandler();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// Replacing the files runs through the inverse list: clear detaches every old file,
			// setting its destination to null, and addAll then attaches each new one, taking it
			// from any destination it was in.
			getFiles().clear();
			getFiles().addAll((Collection<? extends File>) newValue);
			return;
		case BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER:
			setBackupRecoveryHandler((BackupRecoveryHandler) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// Unsetting empties the list rather than dropping it, so each removed file also loses
			// its destination.
			getFiles().clear();
			return;
		case BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER:
			setBackupRecoveryHandler((BackupRecoveryHandler) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BackupPackage.DESTINATION__FILES:
			// A list that was never created and an empty list both count as unset.
			return files != null && !files.isEmpty();
		case BackupPackage.DESTINATION__BACKUP_RECOVERY_HANDLER:
			return backupRecoveryHandler != null;
		}
		return super.eIsSet(featureID);
	}

} // DestinationImpl
