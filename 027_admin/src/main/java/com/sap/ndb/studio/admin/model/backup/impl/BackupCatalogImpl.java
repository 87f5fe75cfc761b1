package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Backup Catalog</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupCatalogImpl#getItems <em>Items</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupCatalogImpl#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 * </ul>
 * </p>
 *
 */
public class BackupCatalogImpl extends EObjectImpl implements BackupCatalog {
	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BackupCatalogEntry> items;

	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackupRecoveryHandler()
	 * @generated
	 * @ordered
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	protected EClass eStaticClass() {
		return BackupPackage.Literals.BACKUP_CATALOG;
	}

	public EList<BackupCatalogEntry> getItems() {
		if (items == null) {
			items = new EObjectResolvingEList<BackupCatalogEntry>(BackupCatalogEntry.class, this, 0);
		}
		return items;
	}

	public BackupRecoveryHandler getBackupRecoveryHandler() {
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject)backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler)eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBackupRecoveryHandler, backupRecoveryHandler));
			}
		}
		return backupRecoveryHandler;
	}

	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	public NotificationChain basicSetBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler, NotificationChain msgs) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldBackupRecoveryHandler, newBackupRecoveryHandler);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		if (newBackupRecoveryHandler != backupRecoveryHandler) {
			NotificationChain msgs = null;
			if (backupRecoveryHandler != null)
				msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 1, BackupRecoveryHandler.class, msgs);
			if (newBackupRecoveryHandler != null)
				msgs = ((InternalEObject)newBackupRecoveryHandler).eInverseAdd(this, 1, BackupRecoveryHandler.class, msgs);
			msgs = basicSetBackupRecoveryHandler(newBackupRecoveryHandler, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newBackupRecoveryHandler, newBackupRecoveryHandler));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				if (backupRecoveryHandler != null)
					msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 1, BackupRecoveryHandler.class, msgs);
				return basicSetBackupRecoveryHandler((BackupRecoveryHandler)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetBackupRecoveryHandler(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getItems();
			case 1:
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getItems().clear();
				getItems().addAll((Collection<? extends BackupCatalogEntry>)newValue);
				return;
			case 1:
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getItems().clear();
				return;
			case 1:
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return items != null && !items.isEmpty();
			case 1:
				return backupRecoveryHandler != null;
		}
		return super.eIsSet(featureID);
	}

} //BackupCatalogImpl
