/*
 * Holds one file's size, name, type and path as an EMF model object, plus a two-way reference to
 * the FileStatisticsContainer that lists it. Each setter stores its value and sends a SET
 * notification only when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet
 * methods map StoragePackage feature IDs onto those accessors. setContainer keeps both ends in
 * step: it detaches this object from the old container, attaches it to the new one, then sets the
 * local field and dispatches the collected notifications together. eInverseAdd and eInverseRemove
 * let the container change this side without calling back.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>File Statistics</b></em>'.
 * <p>
 * Size, name, type and path of a file.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsImpl#getContainer <em>Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsImpl#getTotalSize <em>Total Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsImpl#getFileType <em>File Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsImpl#getPath <em>Path</em>}</li>
 * </ul>
 */
public class FileStatisticsImpl extends EObjectImpl implements FileStatistics {

	/**
	 * The cached value of the '{@link #getContainer() <em>Container</em>}' reference.
	 */
	protected FileStatisticsContainer container;

	/**
	 * The default value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 */
	protected static final long TOTAL_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 */
	protected long totalSize = TOTAL_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileType() <em>File Type</em>}' attribute.
	 */
	protected static final String FILE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileType() <em>File Type</em>}' attribute.
	 */
	protected String fileType = FILE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FileStatisticsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs in the switches below must belong to this EClass, or the reflective
		// methods fall through to the superclass.
		return StoragePackage.Literals.FILE_STATISTICS;
	}

	@Override
	public FileStatisticsContainer getContainer() {
		// Resolution is lazy: a proxy container is replaced in the field by the resolved object. A
		// RESOLVE notification goes out only if resolution returned a different object and someone
		// is listening.
		if (container != null && container.eIsProxy()) {
			InternalEObject oldContainer = (InternalEObject) container;
			container = (FileStatisticsContainer) eResolveProxy(oldContainer);
			if (container != oldContainer) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.FILE_STATISTICS__CONTAINER, oldContainer, container));
				}
			}
		}
		return container;
	}

	/**
	 * Returns the 'Container' reference without resolving a proxy.
	 */
	public FileStatisticsContainer basicGetContainer() {
		// eGet uses this method when resolve is false, so a proxy is returned as is.
		return container;
	}

	/**
	 * Sets the 'Container' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetContainer(FileStatisticsContainer newContainer, NotificationChain msgs) {
		// This method changes only the local field and never touches the container's side. Its
		// callers (setContainer, eInverseAdd, eInverseRemove) handle the opposite end.
		FileStatisticsContainer oldContainer = container;
		container = newContainer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__CONTAINER, oldContainer, newContainer);
			// With no chain yet, the notification itself becomes the chain; later ones are
			// appended to it. The caller must dispatch the returned chain, or listeners never hear
			// of the change.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setContainer(FileStatisticsContainer newContainer) {
		// The comparison is by identity. Passing the current container skips the inverse calls but
		// still sends a SET notification whose old and new values are the same object.
		if (newContainer != container) {
			NotificationChain msgs = null;
			// The old container must drop this object first; otherwise it would be listed by two
			// containers after the move.
			if (container != null) {
				msgs = ((InternalEObject) container).eInverseRemove(this, StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS, FileStatisticsContainer.class, msgs);
			}
			if (newContainer != null) {
				// This asks the new container to record this object in its
				// FILE_STATISTICS_CONTAINER__FILE_STATISTICS feature, adding its notification to
				// the same chain.
				msgs = ((InternalEObject) newContainer).eInverseAdd(this, StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS, FileStatisticsContainer.class, msgs);
			}
			// The field is set last, and every queued notification is sent in a single dispatch.
			msgs = basicSetContainer(newContainer, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__CONTAINER, newContainer, newContainer));
		}
	}

	@Override
	public long getTotalSize() {
		return totalSize;
	}

	@Override
	public void setTotalSize(long newTotalSize) {
		// The old value is captured before it is overwritten so listeners receive both values.
		// There is no equality check, so setting the same size still notifies.
		long oldTotalSize = totalSize;
		totalSize = newTotalSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__TOTAL_SIZE, oldTotalSize, totalSize));
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__FILE_NAME, oldFileName, fileName));
		}
	}

	@Override
	public String getFileType() {
		return fileType;
	}

	@Override
	public void setFileType(String newFileType) {
		String oldFileType = fileType;
		fileType = newFileType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__FILE_TYPE, oldFileType, fileType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS__PATH, oldPath, path));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			// This runs when the other end makes itself this object's container. For example,
			// moving from container A to B removes this object from A's list, then the field
			// becomes B.
			if (container != null) {
				msgs = ((InternalEObject) container).eInverseRemove(this, StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS, FileStatisticsContainer.class, msgs);
			}
			return basicSetContainer((FileStatisticsContainer) otherEnd, msgs);
		}
		// Any feature other than the container is handled by EObjectImpl.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			// The other end has already removed this object from its side, so only the field is
			// cleared; calling back would recurse.
			return basicSetContainer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			// The resolve flag decides between the proxy-resolving getter and the raw field.
			if (resolve) {
				return getContainer();
			}
			return basicGetContainer();
		case StoragePackage.FILE_STATISTICS__TOTAL_SIZE:
			return getTotalSize();
		case StoragePackage.FILE_STATISTICS__FILE_NAME:
			return getFileName();
		case StoragePackage.FILE_STATISTICS__FILE_TYPE:
			return getFileType();
		case StoragePackage.FILE_STATISTICS__PATH:
			return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			setContainer((FileStatisticsContainer) newValue);
			return;
		case StoragePackage.FILE_STATISTICS__TOTAL_SIZE:
			// newValue must be a non-null Long, because it is unboxed to long.
			setTotalSize((Long) newValue);
			return;
		case StoragePackage.FILE_STATISTICS__FILE_NAME:
			setFileName((String) newValue);
			return;
		case StoragePackage.FILE_STATISTICS__FILE_TYPE:
			setFileType((String) newValue);
			return;
		case StoragePackage.FILE_STATISTICS__PATH:
			setPath((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			// Unsetting goes through setContainer, so the old container also drops this object.
			setContainer((FileStatisticsContainer) null);
			return;
		case StoragePackage.FILE_STATISTICS__TOTAL_SIZE:
			// Unsetting restores the defaults: 0 for the size and null for the strings.
			setTotalSize(TOTAL_SIZE_EDEFAULT);
			return;
		case StoragePackage.FILE_STATISTICS__FILE_NAME:
			setFileName(FILE_NAME_EDEFAULT);
			return;
		case StoragePackage.FILE_STATISTICS__FILE_TYPE:
			setFileType(FILE_TYPE_EDEFAULT);
			return;
		case StoragePackage.FILE_STATISTICS__PATH:
			setPath(PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS__CONTAINER:
			// The container counts as set whenever it is non-null, even if it is an unresolved
			// proxy.
			return container != null;
		case StoragePackage.FILE_STATISTICS__TOTAL_SIZE:
			// A size of 0 reads as unset, so explicitly setting 0 cannot be told apart from never
			// setting it.
			return totalSize != TOTAL_SIZE_EDEFAULT;
		case StoragePackage.FILE_STATISTICS__FILE_NAME:
			// With a null default, this reduces to fileName != null; the equals branch would apply
			// only if the default were non-null.
			return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
		case StoragePackage.FILE_STATISTICS__FILE_TYPE:
			return FILE_TYPE_EDEFAULT == null ? fileType != null : !FILE_TYPE_EDEFAULT.equals(fileType);
		case StoragePackage.FILE_STATISTICS__PATH:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the base description is printed, and no attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		// Result example: base text followed by " (totalSize: 4096, fileName: a.dat, fileType:
		// DATA, path: /data)". Null strings print as "null", and the container is left out.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (totalSize: "); //$NON-NLS-1$
		result.append(totalSize);
		result.append(", fileName: "); //$NON-NLS-1$
		result.append(fileName);
		result.append(", fileType: "); //$NON-NLS-1$
		result.append(fileType);
		result.append(", path: "); //$NON-NLS-1$
		result.append(path);
		result.append(')');
		return result.toString();
	}

} // FileStatisticsImpl
