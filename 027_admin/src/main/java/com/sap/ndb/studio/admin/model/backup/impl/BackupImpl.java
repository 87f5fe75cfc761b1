/*
 * Holds the EMF model object for the backup-specific features of a catalog entry: a type, a start
 * time string, and references to a template and a backup definition. Each setter stores the value
 * and, when adapters are listening, sends a SET notification with the old and new values. The
 * reference getters resolve proxies lazily and send RESOLVE when the object changes. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on BackupPackage feature IDs to these
 * accessors and pass every other ID to BackupCatalogEntryImpl, so inherited features keep working.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.Backup;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupType;
import com.sap.ndb.studio.admin.model.backup.Template;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Backup</b></em>'.
 * <p>
 * A backup recorded in the backup catalog.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupImpl#getTemplate <em>Template</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupImpl#getBackupDefinition <em>Backup Definition</em>}</li>
 * </ul>
 */
public class BackupImpl extends BackupCatalogEntryImpl implements Backup {

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final BackupType TYPE_EDEFAULT = BackupType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected BackupType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 */
	protected static final String START_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 */
	protected String startTime = START_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}' reference.
	 */
	protected Template template;

	/**
	 * The cached value of the '{@link #getBackupDefinition() <em>Backup Definition</em>}' reference.
	 */
	protected BackupDefinition backupDefinition;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected BackupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access uses this EClass, and the BACKUP literal is what gives the BACKUP__*
		// feature IDs below their meaning for this object.
		return BackupPackage.Literals.BACKUP;
	}

	@Override
	public BackupType getType() {
		return type;
	}

	@Override
	public void setType(BackupType newType) {
		BackupType oldType = type;
		// A null type is stored as TYPE_EDEFAULT (UNKNOWN), so getType never returns null; for
		// example, setType(null) reads back UNKNOWN, and eIsSet then reports the type as unset.
		type = newType == null ? TYPE_EDEFAULT : newType;
		// The notification is built even when the old and new values are equal, so listeners see a
		// SET every time the setter runs while notification is required.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP__TYPE, oldType, type));
		}
	}

	@Override
	public String getStartTime() {
		return startTime;
	}

	@Override
	public void setStartTime(String newStartTime) {
		String oldStartTime = startTime;
		// Unlike the type, start time keeps null as given; null is its default, so storing null
		// makes eIsSet report it unset. No format is checked, and any string is kept unchanged.
		startTime = newStartTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP__START_TIME, oldStartTime, startTime));
		}
	}

	@Override
	public Template getTemplate() {
		// Proxy resolution is lazy: only a non-null reference that is still a proxy is resolved,
		// and the result replaces the cached field so later calls skip this work.
		if (template != null && template.eIsProxy()) {
			InternalEObject oldTemplate = (InternalEObject) template;
			template = (Template) eResolveProxy(oldTemplate);
			// If eResolveProxy returns the same proxy, no target was found; the field keeps the
			// proxy and no RESOLVE notification is sent.
			if (template != oldTemplate) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.BACKUP__TEMPLATE, oldTemplate, template));
				}
			}
		}
		return template;
	}

	/**
	 * Returns the 'Template' reference without resolving a proxy.
	 */
	public Template basicGetTemplate() {
		return template;
	}

	@Override
	public void setTemplate(Template newTemplate) {
		Template oldTemplate = template;
		// The new template is stored as given, proxy or not; it is resolved only on the next
		// getTemplate call.
		template = newTemplate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP__TEMPLATE, oldTemplate, template));
		}
	}

	@Override
	public BackupDefinition getBackupDefinition() {
		if (backupDefinition != null && backupDefinition.eIsProxy()) {
			InternalEObject oldBackupDefinition = (InternalEObject) backupDefinition;
			// Same lazy resolution as getTemplate, reported under BACKUP__BACKUP_DEFINITION when
			// the resolved object differs.
			backupDefinition = (BackupDefinition) eResolveProxy(oldBackupDefinition);
			if (backupDefinition != oldBackupDefinition) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.BACKUP__BACKUP_DEFINITION, oldBackupDefinition, backupDefinition));
				}
			}
		}
		return backupDefinition;
	}

	/**
	 * Returns the 'Backup Definition' reference without resolving a proxy.
	 */
	public BackupDefinition basicGetBackupDefinition() {
		return backupDefinition;
	}

	@Override
	public void setBackupDefinition(BackupDefinition newBackupDefinition) {
		BackupDefinition oldBackupDefinition = backupDefinition;
		backupDefinition = newBackupDefinition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.BACKUP__BACKUP_DEFINITION, oldBackupDefinition, backupDefinition));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag chooses between the resolving getter and the basic one, so a caller can
		// read a reference without loading its target; attributes ignore the flag.
		switch (featureID) {
		case BackupPackage.BACKUP__TYPE:
			return getType();
		case BackupPackage.BACKUP__START_TIME:
			return getStartTime();
		case BackupPackage.BACKUP__TEMPLATE:
			if (resolve) {
				return getTemplate();
			}
			return basicGetTemplate();
		case BackupPackage.BACKUP__BACKUP_DEFINITION:
			if (resolve) {
				return getBackupDefinition();
			}
			return basicGetBackupDefinition();
		}
		// Feature IDs not declared on Backup belong to the supertype and are handled there.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException; a null type is turned into UNKNOWN by setType.
		switch (featureID) {
		case BackupPackage.BACKUP__TYPE:
			setType((BackupType) newValue);
			return;
		case BackupPackage.BACKUP__START_TIME:
			setStartTime((String) newValue);
			return;
		case BackupPackage.BACKUP__TEMPLATE:
			setTemplate((Template) newValue);
			return;
		case BackupPackage.BACKUP__BACKUP_DEFINITION:
			setBackupDefinition((BackupDefinition) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the defaults back through the setters, so listeners still get a SET:
		// UNKNOWN for the type, and null for the start time and both references.
		switch (featureID) {
		case BackupPackage.BACKUP__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case BackupPackage.BACKUP__START_TIME:
			setStartTime(START_TIME_EDEFAULT);
			return;
		case BackupPackage.BACKUP__TEMPLATE:
			setTemplate((Template) null);
			return;
		case BackupPackage.BACKUP__BACKUP_DEFINITION:
			setBackupDefinition((BackupDefinition) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BackupPackage.BACKUP__TYPE:
			// The type counts as set only when it differs from UNKNOWN by identity, so an explicit
			// setType(UNKNOWN) reads as unset.
			return type != TYPE_EDEFAULT;
		case BackupPackage.BACKUP__START_TIME:
			// With a null default this reduces to startTime != null; the equals branch applies
			// only if the default is a non-null string.
			return START_TIME_EDEFAULT == null ? startTime != null : !START_TIME_EDEFAULT.equals(startTime);
		case BackupPackage.BACKUP__TEMPLATE:
			return template != null;
		case BackupPackage.BACKUP__BACKUP_DEFINITION:
			return backupDefinition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without reading any attributes.
		if (eIsProxy()) {
			return super.toString();
		}
		// Only the two attributes are appended, not the template or backup definition, so printing
		// never resolves a proxy; a fresh object's text ends with "startTime: null)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", startTime: "); //$NON-NLS-1$
		result.append(startTime);
		result.append(')');
		return result.toString();
	}

} // BackupImpl
