/*
 * Holds one reference from a recovery strategy generator to a backup recovery handler and keeps it
 * paired with the handler's back reference, so changing either end updates the other.
 * setBackupRecoveryHandler detaches the old handler, attaches the new one, then stores the field
 * through basicSetBackupRecoveryHandler, gathering the change notifications into one chain that is
 * dispatched at the end. eInverseAdd and eInverseRemove are the entry points the handler side uses
 * to change this field without calling back into it. getStrategy works on the resolved handler and
 * gives it a fresh backup catalog when it has none, and the reflective eGet, eSet, eUnset and
 * eIsSet map the feature id onto these accessors.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Recovery Strategy Generator</b></em>'.
 * <p>
 * Works out the strategy of a recovery for a backup recovery handler.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.RecoveryStrategyGeneratorImpl#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 * </ul>
 */
public class RecoveryStrategyGeneratorImpl extends EObjectImpl implements RecoveryStrategyGenerator {

	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RecoveryStrategyGeneratorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.RECOVERY_STRATEGY_GENERATOR;
	}

	@Override
	public BackupRecoveryHandler getBackupRecoveryHandler() {
		// A proxy stands in for a handler that is not yet loaded; resolving replaces the field
		// with the loaded object, and a RESOLVE notification is sent only when resolution yields a
		// different object.
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject) backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler) eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, backupRecoveryHandler));
				}
			}
		}
		return backupRecoveryHandler;
	}

	/**
	 * Returns the 'Backup Recovery Handler' reference without resolving a proxy.
	 */
	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		// eGet uses this when resolve is false, so reflective readers can see the unresolved proxy
		// itself.
		return backupRecoveryHandler;
	}

	/**
	 * Sets the 'Backup Recovery Handler' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler, NotificationChain msgs) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		// The notification is built only when adapters listen; a null msgs starts a new chain with
		// it, otherwise it is appended so the caller dispatches everything at once.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER, oldBackupRecoveryHandler, newBackupRecoveryHandler);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		// Identity comparison: passing the handler already held skips the inverse updates
		// entirely.
		if (newBackupRecoveryHandler != backupRecoveryHandler) {
			NotificationChain msgs = null;
			if (backupRecoveryHandler != null) {
				// Order matters: the old handler drops its back reference first, then the new
				// handler takes it, then the field is stored, and all resulting notifications
				// travel in msgs to a single dispatch.
				msgs = ((InternalEObject) backupRecoveryHandler).eInverseRemove(this, BackupPackage.BACKUP_RECOVERY_HANDLER__RECOVERY_STRATEGY_GENERATOR, BackupRecoveryHandler.class, msgs);
			}
			if (newBackupRecoveryHandler != null) {
				msgs = ((InternalEObject) newBackupRecoveryHandler).eInverseAdd(this, BackupPackage.BACKUP_RECOVERY_HANDLER__RECOVERY_STRATEGY_GENERATOR, BackupRecoveryHandler.class, msgs);
			}
			msgs = basicSetBackupRecoveryHandler(newBackupRecoveryHandler, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same value still notifies listeners, with equal old and new values, so
			// observers see the set.
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER, newBackupRecoveryHandler, newBackupRecoveryHandler));
		}
	}

	/**
	 * Prepares the strategy that a recovery follows: the backup catalog of the handler is what the
	 * strategy is chosen from, so a handler without one gets an empty catalog linked to it.
	 */
	@Override
	public void getStrategy() {
		// Goes through proxy resolution first. Example: a handler whose catalog is null gets a new
		// empty catalog; a null handler, or one that already has a catalog, is left unchanged.
		BackupRecoveryHandler handler = getBackupRecoveryHandler();
		if (handler != null && handler.getBackupCatalog() == null) {
			BackupCatalog catalog = BackupFactory.eINSTANCE.createBackupCatalog();
			handler.setBackupCatalog(catalog);
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			// Runs when a handler claims this generator; any previous handler must release its
			// back reference first, or two handlers would both point here.
			if (backupRecoveryHandler != null) {
				msgs = ((InternalEObject) backupRecoveryHandler).eInverseRemove(this, BackupPackage.BACKUP_RECOVERY_HANDLER__RECOVERY_STRATEGY_GENERATOR, BackupRecoveryHandler.class, msgs);
			}
			return basicSetBackupRecoveryHandler((BackupRecoveryHandler) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			// The handler side has already cleared its own end, so only this field is reset, with
			// no further inverse call.
			return basicSetBackupRecoveryHandler(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			// With resolve true a proxy is resolved first; with false the raw field is returned.
			if (resolve) {
				return getBackupRecoveryHandler();
			}
			return basicGetBackupRecoveryHandler();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			setBackupRecoveryHandler((BackupRecoveryHandler) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			// Unsetting runs the full setter with null, so the current handler also loses its back
			// reference.
			setBackupRecoveryHandler((BackupRecoveryHandler) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR__BACKUP_RECOVERY_HANDLER:
			// Unset and null are the same state here; there is no separate default value.
			return backupRecoveryHandler != null;
		}
		return super.eIsSet(featureID);
	}

} // RecoveryStrategyGeneratorImpl
