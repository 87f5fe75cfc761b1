/*
 * Names a design-time artifact by package name and object name, with an optional single
 * InnerArtifactNames child held by containment. The two strings follow the plain attribute
 * pattern. The child goes through two steps: setInnerObjects updates the container links of the
 * old and new child, then basicSetInnerObjects stores the field and queues a notification, and all
 * queued notifications are sent together. The class also answers as DesignTimeObjectName, and the
 * feature-ID mapping methods translate packageName between that interface's numbering and this
 * class's. Unknown IDs go to DesignTimeApplicationPrivilegeImpl.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Artifact Name</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeArtifactNameImpl#getPackageName <em>Package Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeArtifactNameImpl#getObjectName <em>Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeArtifactNameImpl#getInnerObjects <em>Inner Objects</em>}</li>
 * </ul>
 */
public class DesignTimeArtifactNameImpl extends DesignTimeApplicationPrivilegeImpl implements DesignTimeArtifactName {
	/**
	 * The default value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected static final String PACKAGE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected String packageName = PACKAGE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected static final String OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
	 * @see #getObjectName()
	 */
	protected String objectName = OBJECT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInnerObjects() <em>Inner Objects</em>}' containment reference.
	 * @see #getInnerObjects()
	 */
	protected InnerArtifactNames innerObjects;

	protected DesignTimeArtifactNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_ARTIFACT_NAME;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Keeps the old value before writing so the SET notification carries both values; a call with
	 * an equal value still notifies.
	 */
	public void setPackageName(String newPackageName) {
		String oldPackageName = packageName;
		packageName = newPackageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME, oldPackageName, packageName));
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String newObjectName) {
		String oldObjectName = objectName;
		objectName = newObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME, oldObjectName, objectName));
	}

	/**
	 * Returns the field as it is, with no proxy resolution or lazy creation, so null means there
	 * is no child.
	 */
	public InnerArtifactNames getInnerObjects() {
		return innerObjects;
	}

	/**
	 * Stores the field and adds a notification to msgs, creating the chain when msgs is null. It
	 * leaves container links alone; setInnerObjects handles them, and eInverseRemove calls this
	 * only after the child has already let go.
	 */
	public NotificationChain basicSetInnerObjects(InnerArtifactNames newInnerObjects, NotificationChain msgs) {
		InnerArtifactNames oldInnerObjects = innerObjects;
		innerObjects = newInnerObjects;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS, oldInnerObjects, newInnerObjects);
			// Queuing instead of firing lets setInnerObjects send the child's notifications and
			// this object's in one dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInnerObjects(InnerArtifactNames newInnerObjects) {
		// Identity check: if the current child is passed again, no relinking happens, and only a
		// SET with identical old and new values is sent when someone listens.
		if (newInnerObjects != innerObjects) {
			NotificationChain msgs = null;
			if (innerObjects != null)
				msgs = ((InternalEObject)innerObjects).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS, null, msgs);
			if (newInnerObjects != null)
				msgs = ((InternalEObject)newInnerObjects).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS, null, msgs);
			msgs = basicSetInnerObjects(newInnerObjects, msgs);
			// msgs is null when nothing was queued, for example when no object involved has
			// listeners.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS, newInnerObjects, newInnerObjects));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS:
				// Reached when the child moves to another container or is removed; it has already
				// dropped its link, so only the field is cleared, with no call back into the
				// child.
				return basicSetInnerObjects(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME:
				return getPackageName();
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME:
				return getObjectName();
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS:
				return getInnerObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME:
				setPackageName((String)newValue);
				return;
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME:
				setObjectName((String)newValue);
				return;
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS:
				setInnerObjects((InnerArtifactNames)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME:
				setPackageName(PACKAGE_NAME_EDEFAULT);
				return;
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME:
				setObjectName(OBJECT_NAME_EDEFAULT);
				return;
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS:
				// Unset goes through setInnerObjects with null, so the old child is detached and
				// the field is cleared in one step.
				setInnerObjects((InnerArtifactNames)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME:
				return PACKAGE_NAME_EDEFAULT == null ? packageName != null : !PACKAGE_NAME_EDEFAULT.equals(packageName);
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__OBJECT_NAME:
				return OBJECT_NAME_EDEFAULT == null ? objectName != null : !OBJECT_NAME_EDEFAULT.equals(objectName);
			case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__INNER_OBJECTS:
				// A single reference has no default to compare against, so any non-null child
				// counts as set.
				return innerObjects != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs into DesignTimeObjectName's numbering. Only
		// packageName is shared; any other ID, including objectName's, gives -1, meaning it is not
		// part of that interface.
		if (baseClass == DesignTimeObjectName.class) {
			switch (derivedFeatureID) {
				case RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME: return RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping: DesignTimeObjectName's packageName ID maps back to this class's ID,
		// and any other ID gives -1.
		if (baseClass == DesignTimeObjectName.class) {
			switch (baseFeatureID) {
				case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME: return RoleModelPackage.DESIGN_TIME_ARTIFACT_NAME__PACKAGE_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the two strings are printed and the inner objects child is left out, e.g.
		// (packageName: p, objectName: null).
		result.append(" (packageName: ");
		result.append(packageName);
		result.append(", objectName: ");
		result.append(objectName);
		result.append(')');
		return result.toString();
	}

} //DesignTimeArtifactNameImpl
