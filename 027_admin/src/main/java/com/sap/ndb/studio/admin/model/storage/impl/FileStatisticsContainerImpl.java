/*
 * Reads statistics for the volume files whose names start with a path and holds them in a list
 * whose elements point back to the container, beside a bidirectional storage reference.
 * populate(Connection, IProgressMonitor) resets the cancel flag and delegates to
 * populate(Connection), which runs the query and rebuilds the list. It then records whether the
 * read completed, and populateLazy skips the read once that record is set. cancel() may be called
 * while a read is running, and the row loop checks its flag before each row.
 * getFileStatistics(String) filters the loaded list in memory without touching the database.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StorageFactory;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>File Statistics Container</b></em>'.
 * <p>
 * The file statistics of a storage below a path.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsContainerImpl#getFileStatistics <em>File Statistics</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsContainerImpl#getStorage <em>Storage</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.storage.impl.FileStatisticsContainerImpl#getPath <em>Path</em>}</li>
 * </ul>
 */
public class FileStatisticsContainerImpl extends EObjectImpl implements FileStatisticsContainer {

	/**
	 * The cached value of the '{@link #getFileStatistics() <em>File Statistics</em>}' reference list.
	 */
	protected EList<FileStatistics> fileStatistics;

	/**
	 * The cached value of the '{@link #getStorage() <em>Storage</em>}' reference.
	 */
	protected Storage storage;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * Whether the last populate call read the values.
	 */
	protected boolean populated = false;

	/**
	 * Set by {@link #cancel()}; a populate in progress stops reading rows.
	 */
	protected volatile boolean canceled = false;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FileStatisticsContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.FILE_STATISTICS_CONTAINER;
	}

	@Override
	public EList<FileStatistics> getFileStatistics() {
		if (fileStatistics == null) {
			// Created on first access. The inverse ID ties each FileStatistics' container
			// reference to this list, and eInverseAdd below adds an element when its container is
			// set to this object.
			fileStatistics = new EObjectWithInverseResolvingEList<FileStatistics>(FileStatistics.class, this, StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS, StoragePackage.FILE_STATISTICS__CONTAINER);
		}
		return fileStatistics;
	}

	@Override
	public Storage getStorage() {
		// A storage loaded as a proxy is swapped for the resolved object on first access. A
		// RESOLVE notification goes out only if the object changed.
		if (storage != null && storage.eIsProxy()) {
			InternalEObject oldStorage = (InternalEObject) storage;
			storage = (Storage) eResolveProxy(oldStorage);
			if (storage != oldStorage) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE, oldStorage, storage));
				}
			}
		}
		return storage;
	}

	/**
	 * Returns the 'Storage' reference without resolving a proxy.
	 */
	public Storage basicGetStorage() {
		return storage;
	}

	/**
	 * Sets the 'Storage' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetStorage(Storage newStorage, NotificationChain msgs) {
		// Only this end changes; the caller handles the storage's side. A null chain becomes the
		// notification itself, so the returned chain must be used.
		Storage oldStorage = storage;
		storage = newStorage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE, oldStorage, newStorage);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setStorage(Storage newStorage) {
		// Detaches from the old storage, attaches to the new one, stores the field, then
		// dispatches all queued notifications at once. An unchanged value still sends a SET with
		// equal old and new values.
		if (newStorage != storage) {
			NotificationChain msgs = null;
			if (storage != null) {
				msgs = ((InternalEObject) storage).eInverseRemove(this, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, Storage.class, msgs);
			}
			if (newStorage != null) {
				msgs = ((InternalEObject) newStorage).eInverseAdd(this, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, Storage.class, msgs);
			}
			msgs = basicSetStorage(newStorage, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE, newStorage, newStorage));
		}
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		// There is no equality check, so every call notifies listeners, even when the path is
		// unchanged.
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, StoragePackage.FILE_STATISTICS_CONTAINER__PATH, oldPath, path));
		}
	}

	/**
	 * Lists the volume files below the container's path. Subclasses read their own views.
	 */
	private static final String SQL_VOLUME_FILES = "select file_name, file_type, total_size from sys.m_volume_files where file_name like ?"; //$NON-NLS-1$

	/**
	 * Returns the statistics of the files whose name contains the given file name; all of them for
	 * <code>null</code> or "".
	 */
	@Override
	public EList<FileStatistics> getFileStatistics(String fileName) {
		EList<FileStatistics> result = new BasicEList<FileStatistics>();
		// Matching is by substring, not prefix: a filter of "0000" selects "datavolume_0000.dat".
		// A null or empty filter matches every entry. An entry with a null file name is compared
		// as "", so it matches only an empty filter.
		String name = fileName == null ? "" : fileName; //$NON-NLS-1$
		for (FileStatistics statistics : getFileStatistics()) {
			String statisticsName = statistics.getFileName() == null ? "" : statistics.getFileName(); //$NON-NLS-1$
			if (statisticsName.contains(name)) {
				result.add(statistics);
			}
		}
		return result;
	}

	/**
	 * Populates the container unless the monitor is already canceled, and remembers a successful
	 * read.
	 */
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		// Each monitored read starts uncanceled, so a cancel() from an earlier read does not stop
		// this one.
		canceled = false;
		// An already canceled monitor returns before any query runs, leaving the list and
		// populated unchanged.
		if (monitor != null && monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		// Dynamic dispatch may run a subclass's populate(Connection) that reads another view; its
		// status decides the outcome.
		IStatus status = populate(connection);
		// Only a read that succeeded and was not canceled midway counts, so populateLazy repeats
		// failed or interrupted reads. For example, an SQLException yields an error status and
		// populated false.
		populated = status.isOK() && !canceled;
		if (monitor != null) {
			// Each call reports exactly one unit of work, whatever the number of rows.
			monitor.worked(1);
		}
		// A read interrupted by cancel() returns CANCEL_STATUS even though populate(Connection)
		// returned OK with the rows read so far.
		return canceled ? Status.CANCEL_STATUS : status;
	}

	@Override
	public boolean isPopulated() {
		return populated;
	}

	/**
	 * Reads the files of the data and log volumes whose names start with the container's path.
	 */
	@Override
	public IStatus populate(Connection connection) {
		// A null path becomes "", so the pattern is "%" and every volume file is read. A path
		// "/data/mnt1/" gives the pattern "/data/mnt1/%".
		String path = getPath() == null ? "" : getPath(); //$NON-NLS-1$
		try (PreparedStatement stmt = connection.prepareStatement(SQL_VOLUME_FILES)) {
			stmt.setString(1, path + "%"); //$NON-NLS-1$
			try (ResultSet result = stmt.executeQuery()) {
				// The list is cleared only after the query has run, so a failing prepare or
				// execute keeps the previous entries. An error while reading rows leaves the rows
				// added so far.
				getFileStatistics().clear();
				// The flag is checked before each row, so a cancel() from another thread stops the
				// read between rows. In this class the flag is reset only by the monitored
				// overload, so a direct call after cancel() clears the list and reads no rows.
				while (!canceled && result.next()) {
					FileStatistics statistics = StorageFactory.eINSTANCE.createFileStatistics();
					// Nothing is added to the list directly: setting the container is what puts
					// the entry into it through eInverseAdd, so this call must stay.
					statistics.setContainer(this);
					statistics.setFileName(result.getString(1));
					statistics.setFileType(result.getString(2));
					statistics.setTotalSize(result.getLong(3));
					// Each entry records the search prefix as its path, not the directory of its
					// own file.
					statistics.setPath(path);
				}
			}
		} catch (SQLException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_READING_VOLUME_FILE_STATS_notr, e);
		}
		return Status.OK_STATUS;
	}

	@Override
	public IStatus populateLazy(Connection connection) {
		// A null monitor is accepted because populate(Connection, IProgressMonitor) checks for
		// null before each use.
		return populated ? Status.OK_STATUS : populate(connection, null);
	}

	@Override
	public void cancel() {
		// The field is volatile, so a read running on another thread sees the change at its next
		// row check.
		canceled = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			// Called when a FileStatistics sets its container to this object; basicAdd inserts
			// without calling it back.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getFileStatistics()).basicAdd(otherEnd, msgs);
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			// A storage claiming this container releases the previous storage first, so the
			// container belongs to at most one storage.
			if (storage != null) {
				msgs = ((InternalEObject) storage).eInverseRemove(this, StoragePackage.STORAGE__FILE_STATISTICS_CONTAINER, Storage.class, msgs);
			}
			return basicSetStorage((Storage) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			return ((InternalEList<?>) getFileStatistics()).basicRemove(otherEnd, msgs);
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			// The storage is dropping this container, so only the field is cleared, with no call
			// back to the storage.
			return basicSetStorage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			return getFileStatistics();
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			if (resolve) {
				return getStorage();
			}
			return basicGetStorage();
		case StoragePackage.FILE_STATISTICS_CONTAINER__PATH:
			return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			// clear releases every current entry's container reference before addAll attaches the
			// new ones; newValue must be a Collection or the cast fails.
			getFileStatistics().clear();
			getFileStatistics().addAll((Collection<? extends FileStatistics>) newValue);
			return;
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			setStorage((Storage) newValue);
			return;
		case StoragePackage.FILE_STATISTICS_CONTAINER__PATH:
			setPath((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			getFileStatistics().clear();
			return;
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			setStorage((Storage) null);
			return;
		case StoragePackage.FILE_STATISTICS_CONTAINER__PATH:
			setPath(PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case StoragePackage.FILE_STATISTICS_CONTAINER__FILE_STATISTICS:
			return fileStatistics != null && !fileStatistics.isEmpty();
		case StoragePackage.FILE_STATISTICS_CONTAINER__STORAGE:
			return storage != null;
		case StoragePackage.FILE_STATISTICS_CONTAINER__PATH:
			// With a null default, any non-null path counts as set, even "".
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the path.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (path: "); //$NON-NLS-1$
		result.append(path);
		result.append(')');
		return result.toString();
	}

} // FileStatisticsContainerImpl
