/*
 * Holds three nullable strings (package name, file name and extension) on top of the
 * DesignTimeAnalyticPrivilegeImpl superclass, readable through typed accessors or reflectively by
 * feature ID. Every reflective write and unset goes through the matching setter, so each change
 * yields one SET notification with old and new values when listeners are attached. The class does
 * not inherit from DesignTimeObjectNameImpl, so its two feature-ID mapping methods translate its
 * package-name ID to and from the DesignTimeObjectName numbering. That lets code that addresses
 * that type reflectively reach the same field. IDs not matched here fall through to the
 * superclass.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Resource Name</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeResourceNameImpl#getPackageName <em>Package Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeResourceNameImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeResourceNameImpl#getExtension <em>Extension</em>}</li>
 * </ul>
 */
public class DesignTimeResourceNameImpl extends DesignTimeAnalyticPrivilegeImpl implements DesignTimeResourceName {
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
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExtension() <em>Extension</em>}' attribute.
	 * @see #getExtension()
	 */
	protected static final String EXTENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExtension() <em>Extension</em>}' attribute.
	 * @see #getExtension()
	 */
	protected String extension = EXTENSION_EDEFAULT;

	protected DesignTimeResourceNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties the object to the resource-name EClass, which the reflective switches below depend
		// on to match feature IDs.
		return RoleModelPackage.Literals.DESIGN_TIME_RESOURCE_NAME;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String newPackageName) {
		// The previous value is captured first so the event can carry it, and
		// eNotificationRequired skips building the event when nothing listens.
		String oldPackageName = packageName;
		packageName = newPackageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME, oldPackageName, packageName));
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String newFileName) {
		// Same pattern as setPackageName: record the old value, assign, and notify only when
		// required. Equal values still produce an event.
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__FILE_NAME, oldFileName, fileName));
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String newExtension) {
		// The old extension is kept for the notification; passing null is allowed and matches the
		// default.
		String oldExtension = extension;
		extension = newExtension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__EXTENSION, oldExtension, extension));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only this class's three IDs are answered here. Any other ID, including inherited
		// privilege features, is passed up with resolve and coreType unchanged.
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME:
				return getPackageName();
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__FILE_NAME:
				return getFileName();
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__EXTENSION:
				return getExtension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The value is cast to String before the setter runs, so a non-string value for these IDs
		// throws ClassCastException and leaves the field unchanged.
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME:
				setPackageName((String)newValue);
				return;
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__FILE_NAME:
				setFileName((String)newValue);
				return;
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__EXTENSION:
				setExtension((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset writes each null default through its setter, so the reset is still notified.
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME:
				setPackageName(PACKAGE_NAME_EDEFAULT);
				return;
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__FILE_NAME:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__EXTENSION:
				setExtension(EXTENSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// All three defaults are null, so each check is a non-null test, and after eUnset every
		// case reports false.
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME:
				return PACKAGE_NAME_EDEFAULT == null ? packageName != null : !PACKAGE_NAME_EDEFAULT.equals(packageName);
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__FILE_NAME:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__EXTENSION:
				return EXTENSION_EDEFAULT == null ? extension != null : !EXTENSION_EDEFAULT.equals(extension);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's package-name ID to the ID that DesignTimeObjectName uses. Any other ID
		// of this class has no counterpart in that type and yields -1.
		if (baseClass == DesignTimeObjectName.class) {
			switch (derivedFeatureID) {
				case RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME: return RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of the mapping above: the DesignTimeObjectName package-name ID comes back as
		// this class's ID, and any other ID of that type gives -1.
		if (baseClass == DesignTimeObjectName.class) {
			switch (baseFeatureID) {
				case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME: return RoleModelPackage.DESIGN_TIME_RESOURCE_NAME__PACKAGE_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text; otherwise an unset object ends like " (packageName:
		// null, fileName: null, extension: null)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (packageName: ");
		result.append(packageName);
		result.append(", fileName: ");
		result.append(fileName);
		result.append(", extension: ");
		result.append(extension);
		result.append(')');
		return result.toString();
	}

} //DesignTimeResourceNameImpl
