package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.Template;
import com.sap.ndb.studio.admin.model.backup.Templates;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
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
 * An implementation of the model object '<em><b>Templates</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.TemplatesImpl#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.TemplatesImpl#getTemplates <em>Templates</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TemplatesImpl extends EObjectImpl implements Templates {
	/**
	 * The cached value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBackupRecoveryHandler()
	 * @generated
	 * @ordered
	 */
	protected BackupRecoveryHandler backupRecoveryHandler;

	/**
	 * The cached value of the '{@link #getTemplates() <em>Templates</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplates()
	 * @generated
	 * @ordered
	 */
	protected EList<Template> templates;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.TEMPLATES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackupRecoveryHandler getBackupRecoveryHandler() {
		if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
			InternalEObject oldBackupRecoveryHandler = (InternalEObject)backupRecoveryHandler;
			backupRecoveryHandler = (BackupRecoveryHandler)eResolveProxy(oldBackupRecoveryHandler);
			if (backupRecoveryHandler != oldBackupRecoveryHandler) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBackupRecoveryHandler, backupRecoveryHandler));
			}
		}
		return backupRecoveryHandler;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
		return backupRecoveryHandler;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler, NotificationChain msgs) {
		BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
		backupRecoveryHandler = newBackupRecoveryHandler;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldBackupRecoveryHandler, newBackupRecoveryHandler);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
		if (newBackupRecoveryHandler != backupRecoveryHandler) {
			NotificationChain msgs = null;
			// 3 is the opposite feature on the handler side
			if (backupRecoveryHandler != null)
				msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 3, BackupRecoveryHandler.class, msgs);
			if (newBackupRecoveryHandler != null)
				msgs = ((InternalEObject)newBackupRecoveryHandler).eInverseAdd(this, 3, BackupRecoveryHandler.class, msgs);
			msgs = basicSetBackupRecoveryHandler(newBackupRecoveryHandler, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newBackupRecoveryHandler, newBackupRecoveryHandler));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Template> getTemplates() {
		if (templates == null) {
			templates = new EObjectResolvingEList<Template>(Template.class, this, 1);
		}
		return templates;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IStatus populate(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // backup recovery handler
				if (backupRecoveryHandler != null)
					msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 3, BackupRecoveryHandler.class, msgs);
				return basicSetBackupRecoveryHandler((BackupRecoveryHandler)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // backup recovery handler
				return basicSetBackupRecoveryHandler(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // backup recovery handler
				if (resolve) return getBackupRecoveryHandler();
				return basicGetBackupRecoveryHandler();
			case 1: // templates
				return getTemplates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: // backup recovery handler
				setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
				return;
			case 1: // templates
				getTemplates().clear();
				getTemplates().addAll((Collection<? extends Template>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: // backup recovery handler
				setBackupRecoveryHandler((BackupRecoveryHandler)null);
				return;
			case 1: // templates
				getTemplates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: // backup recovery handler
				return backupRecoveryHandler != null;
			case 1: // templates
				return templates != null && !templates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TemplatesImpl
