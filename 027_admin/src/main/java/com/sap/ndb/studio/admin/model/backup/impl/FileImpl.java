package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>File</b></em>'.
 * <p>
 * A backup file: location and name prefix.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.FileImpl#getDestination <em>Destination</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.FileImpl#getNamePrefix <em>Name Prefix</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.impl.FileImpl#getLocation <em>Location</em>}</li>
 * </ul>
 */
public class FileImpl extends EObjectImpl implements File {

	/**
	 * The cached value of the '{@link #getDestination() <em>Destination</em>}' reference.
	 */
	protected Destination destination;

	/**
	 * The default value of the '{@link #getNamePrefix() <em>Name Prefix</em>}' attribute.
	 */
	protected static final String NAME_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamePrefix() <em>Name Prefix</em>}' attribute.
	 */
	protected String namePrefix = NAME_PREFIX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' reference.
	 */
	protected Location location;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.FILE;
	}

	@Override
	public Destination getDestination() {
		if (destination != null && destination.eIsProxy()) {
			InternalEObject oldDestination = (InternalEObject) destination;
			destination = (Destination) eResolveProxy(oldDestination);
			if (destination != oldDestination) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.FILE__DESTINATION, oldDestination, destination));
				}
			}
		}
		return destination;
	}

	/**
	 * Returns the 'Destination' reference without resolving a proxy.
	 */
	public Destination basicGetDestination() {
		return destination;
	}

	/**
	 * Sets the 'Destination' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDestination(Destination newDestination, NotificationChain msgs) {
		Destination oldDestination = destination;
		destination = newDestination;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BackupPackage.FILE__DESTINATION, oldDestination, newDestination);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDestination(Destination newDestination) {
		if (newDestination != destination) {
			NotificationChain msgs = null;
			if (destination != null) {
				msgs = ((InternalEObject) destination).eInverseRemove(this, BackupPackage.DESTINATION__FILES, Destination.class, msgs);
			}
			if (newDestination != null) {
				msgs = ((InternalEObject) newDestination).eInverseAdd(this, BackupPackage.DESTINATION__FILES, Destination.class, msgs);
			}
			msgs = basicSetDestination(newDestination, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.FILE__DESTINATION, newDestination, newDestination));
		}
	}

	@Override
	public String getNamePrefix() {
		return namePrefix;
	}

	@Override
	public void setNamePrefix(String newNamePrefix) {
		String oldNamePrefix = namePrefix;
		namePrefix = newNamePrefix;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.FILE__NAME_PREFIX, oldNamePrefix, namePrefix));
		}
	}

	@Override
	public Location getLocation() {
		if (location != null && location.eIsProxy()) {
			InternalEObject oldLocation = (InternalEObject) location;
			location = (Location) eResolveProxy(oldLocation);
			if (location != oldLocation) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BackupPackage.FILE__LOCATION, oldLocation, location));
				}
			}
		}
		return location;
	}

	/**
	 * Returns the 'Location' reference without resolving a proxy.
	 */
	public Location basicGetLocation() {
		return location;
	}

	@Override
	public void setLocation(Location newLocation) {
		Location oldLocation = location;
		location = newLocation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BackupPackage.FILE__LOCATION, oldLocation, location));
		}
	}

	/**
	 * Returns the full path of the backup file: the location's path joined with the name prefix.
	 * The separator is the file separator of the engine's environment when the destination knows
	 * its backup recovery handler, otherwise "/". A location that already ends with a separator is
	 * not given a second one.
	 */
	@Override
	public String getPath() {
		String prefix = getNamePrefix() == null ? "" : getNamePrefix(); //$NON-NLS-1$
		String locationPath = getLocation() == null || getLocation().getPath() == null ? "" : getLocation().getPath(); //$NON-NLS-1$
		if (locationPath.isEmpty()) {
			return prefix;
		}
		if (locationPath.endsWith("/") || locationPath.endsWith("\\")) { //$NON-NLS-1$ //$NON-NLS-2$
			return locationPath + prefix;
		}
		return locationPath + fileSeparator() + prefix;
	}

	/**
	 * The file separator of the engine the destination belongs to, "/" when it is not known.
	 */
	private String fileSeparator() {
		Destination dest = getDestination();
		BackupRecoveryHandler handler = dest == null ? null : dest.getBackupRecoveryHandler();
		Engine engine = handler == null ? null : handler.getEngine();
		Environment env = engine == null ? null : engine.getEnv();
		if (env != null && env.getFileSeparator() != null && !env.getFileSeparator().isEmpty()) {
			return env.getFileSeparator();
		}
		return "/"; //$NON-NLS-1$
	}

	/**
	 * Sets the location to a new location with the given path.
	 */
	@Override
	public void setLocation(String path) {
		Location newLocation = BackupFactory.eINSTANCE.createLocation();
		newLocation.setPath(path);
		setLocation(newLocation);
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			if (destination != null) {
				msgs = ((InternalEObject) destination).eInverseRemove(this, BackupPackage.DESTINATION__FILES, Destination.class, msgs);
			}
			return basicSetDestination((Destination) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			return basicSetDestination(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			if (resolve) {
				return getDestination();
			}
			return basicGetDestination();
		case BackupPackage.FILE__NAME_PREFIX:
			return getNamePrefix();
		case BackupPackage.FILE__LOCATION:
			if (resolve) {
				return getLocation();
			}
			return basicGetLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			setDestination((Destination) newValue);
			return;
		case BackupPackage.FILE__NAME_PREFIX:
			setNamePrefix((String) newValue);
			return;
		case BackupPackage.FILE__LOCATION:
			setLocation((Location) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			setDestination((Destination) null);
			return;
		case BackupPackage.FILE__NAME_PREFIX:
			setNamePrefix(NAME_PREFIX_EDEFAULT);
			return;
		case BackupPackage.FILE__LOCATION:
			setLocation((Location) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BackupPackage.FILE__DESTINATION:
			return destination != null;
		case BackupPackage.FILE__NAME_PREFIX:
			return NAME_PREFIX_EDEFAULT == null ? namePrefix != null : !NAME_PREFIX_EDEFAULT.equals(namePrefix);
		case BackupPackage.FILE__LOCATION:
			return location != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (namePrefix: "); //$NON-NLS-1$
		result.append(namePrefix);
		result.append(')');
		return result.toString();
	}

} // FileImpl
