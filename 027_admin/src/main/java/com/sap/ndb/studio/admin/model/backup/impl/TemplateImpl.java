/*
 * Extends the backup definition model object with a template name, a version number and a
 * reference to a further backup definition. Its own features use ids 7, 8 and 9: each reflective
 * method handles those ids and passes every other id to the superclass, and each setter notifies
 * listeners under the same id that eGet switches on. The definition reference resolves an EMF
 * proxy lazily when read.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.Template;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Template</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.TemplateImpl#getName
 * <em>Name</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.backup.impl.TemplateImpl#getVersion
 * <em>Version</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.backup.impl.TemplateImpl#getBackupDefinition
 * <em>Backup Definition</em>}</li>
 * </ul>
 * </p>
 */
public class TemplateImpl extends BackupDefinitionImpl implements Template {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
     * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersion()
     */
	protected static final int VERSION_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersion()
     */
	protected int version = VERSION_EDEFAULT;

	/**
     * The cached value of the '{@link #getBackupDefinition() <em>Backup Definition</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBackupDefinition()
     */
	protected BackupDefinition backupDefinition;

    @Override
	protected EClass eStaticClass() {
		// Reports the Template metaclass, which EMF's reflective machinery uses to describe this
		// object and find its features.
		return BackupPackage.Literals.TEMPLATE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Id 7 here matches case 7 in eGet, eSet, eUnset and eIsSet; the notification carries the
		// old and new name.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldName, name));
	}

	@Override
	public int getVersion() {
        return version;
    }

	@Override
	public void setVersion(int newVersion) {
        int oldVersion = version;
        version = newVersion;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVersion, version));
    }

	@Override
	public BackupDefinition getBackupDefinition() {
        // A proxy definition is resolved once and the result replaces the cached field; RESOLVE
        // under id 9 is sent only when resolution returned a different object.
        if (backupDefinition != null && backupDefinition.eIsProxy()) {
			InternalEObject oldBackupDefinition = (InternalEObject)backupDefinition;
			backupDefinition = (BackupDefinition)eResolveProxy(oldBackupDefinition);
            if (backupDefinition != oldBackupDefinition) {
                if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldBackupDefinition, backupDefinition));
			}
        }
        return backupDefinition;
    }

	/**
	 * Returns the cached reference as is, without resolving a proxy; eGet uses this path when its
	 * resolve flag is false.
	 */
	public BackupDefinition basicGetBackupDefinition() {
        return backupDefinition;
    }

	@Override
	public void setBackupDefinition(BackupDefinition newBackupDefinition) {
        BackupDefinition oldBackupDefinition = backupDefinition;
        backupDefinition = newBackupDefinition;
        if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldBackupDefinition, backupDefinition));
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Ids 7 to 9 are this class's own; any other id, including those below 7, is answered by
		// BackupDefinitionImpl.
		switch (featureID) {
			case 7:
				return getName();
			case 8:
				return getVersion();
			case 9:
				if (resolve) return getBackupDefinition();
				return basicGetBackupDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setName((String)newValue);
				return;
			case 8:
				// The Integer cast unboxes, so a null version throws NullPointerException instead
				// of setting a default.
				setVersion((Integer)newValue);
				return;
			case 9:
				setBackupDefinition((BackupDefinition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so listeners still receive a SET notification
		// for each reset.
		switch (featureID) {
			case 7:
				setName(NAME_EDEFAULT);
				return;
			case 8:
				setVersion(VERSION_EDEFAULT);
				return;
			case 9:
				setBackupDefinition((BackupDefinition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// NAME_EDEFAULT is null, so this reduces to name != null; a version of 0 counts as
				// unset, because it equals the default.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 8:
				return version != VERSION_EDEFAULT;
			case 9:
				return backupDefinition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Name and version are appended after the superclass's text; the backupDefinition
		// reference is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}

} // TemplateImpl
