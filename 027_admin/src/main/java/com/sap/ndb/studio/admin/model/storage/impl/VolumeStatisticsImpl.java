package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeStatistics;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Volume Statistics</b></em>'.
 * <p>
 * Statistics of a volume file, kept as the attributes read from a monitoring view.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.VolumeStatisticsImpl#getAttributes <em>Attributes</em>}</li>
 * </ul>
 */
public class VolumeStatisticsImpl extends EObjectImpl implements VolumeStatistics {

	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributes() <em>Attributes</em>}' attribute.
	 */
	protected static final Map<String, Object> ATTRIBUTES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' attribute.
	 */
	protected Map<String, Object> attributes = ATTRIBUTES_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VolumeStatisticsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.VOLUME_STATISTICS;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS__FILE_NAME, oldFileName, fileName));
		}
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS__PATH, oldPath, path));
		}
	}

	@Override
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	@Override
	public void setAttributes(Map<String, Object> newAttributes) {
		Map<String, Object> oldAttributes = attributes;
		attributes = newAttributes;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.VOLUME_STATISTICS__ATTRIBUTES, oldAttributes, attributes));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StoragePackage.VOLUME_STATISTICS__FILE_NAME:
			return getFileName();
		case StoragePackage.VOLUME_STATISTICS__PATH:
			return getPath();
		case StoragePackage.VOLUME_STATISTICS__ATTRIBUTES:
			return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StoragePackage.VOLUME_STATISTICS__FILE_NAME:
			setFileName((String) newValue);
			return;
		case StoragePackage.VOLUME_STATISTICS__PATH:
			setPath((String) newValue);
			return;
		case StoragePackage.VOLUME_STATISTICS__ATTRIBUTES:
			setAttributes((Map<String, Object>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StoragePackage.VOLUME_STATISTICS__FILE_NAME:
			setFileName(FILE_NAME_EDEFAULT);
			return;
		case StoragePackage.VOLUME_STATISTICS__PATH:
			setPath(PATH_EDEFAULT);
			return;
		case StoragePackage.VOLUME_STATISTICS__ATTRIBUTES:
			setAttributes(ATTRIBUTES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case StoragePackage.VOLUME_STATISTICS__FILE_NAME:
			return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
		case StoragePackage.VOLUME_STATISTICS__PATH:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		case StoragePackage.VOLUME_STATISTICS__ATTRIBUTES:
			return ATTRIBUTES_EDEFAULT == null ? attributes != null : !ATTRIBUTES_EDEFAULT.equals(attributes);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (fileName: "); //$NON-NLS-1$
		result.append(fileName);
		result.append(", path: "); //$NON-NLS-1$
		result.append(path);
		result.append(", attributes: "); //$NON-NLS-1$
		result.append(attributes);
		result.append(')');
		return result.toString();
	}

} // VolumeStatisticsImpl
