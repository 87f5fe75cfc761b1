package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.backup.editors.pages.data.AbstractBackupData;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.math.BigInteger;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

/**
 * Base for one backup catalog entry. Times are kept twice, in UTC and in local DB time, and only
 * the UTC pair feeds getDuration.
 */
public abstract class Backup extends AbstractBackupData {
	private final String backupId;
	private String state;
	private final BackupCatalog backupCatalog;
	// start and end date of backup (UTC)
	private Date utcStartDate;
	private Date utcEndDate;
	// start and end date of backup in local DB time
	private Date systemStartDate;
	private Date systemEndDate;
	/**
	 * Starts at zero rather than null, so a size that is never set still reads as 0.
	 */
	public BigInteger backupSize = BigInteger.ZERO;
	private String message;
	/**
	 * setHost stores the caller's map itself and getHost returns it, so changes on either side
	 * show up here.
	 */
	private HashMap<String, BackupHost> host = new HashMap<String, BackupHost>();
	private String destinationType;
	/**
	 * Insertion order is kept and a path added twice is stored once.
	 */
	private Set<String> destinationPaths = new LinkedHashSet<String>();
	protected long duration;
	private String backupName;
	private String comment;
	private BackupEntryTypeName backupType;
	private String systemID = "";
	protected String database;

	protected Backup(BackupCatalog catalog, String backupId, ISAPSystem system, String database,
			BackupEntryTypeName backupEntryTypeName) {
		super(system);
		this.backupId = backupId;
		this.backupCatalog = catalog;
		this.database = database;
		this.backupType = backupEntryTypeName;
	}

	/**
	 * Gets the system id.
	 * 
	 * @return the system id
	 */
	public String getSystemID() {
		return systemID;
	}

	/**
	 * Sets the system id.
	 * 
	 * @param systemID
	 *            the new system id
	 */
	public void setSystemID(String systemID) {
		// systemID is never null, so callers can use it without a null check.
		if (systemID == null) {
			this.systemID = "";
		} else {
			this.systemID = systemID;
		}
	}

	/**
	 * Gets the backup id.
	 * 
	 * @return the backup id
	 */
	public String getBackupId() {
		return backupId;
	}

	/**
	 * Gets the backup catalog.
	 * 
	 * @return the backup catalog
	 */
	public BackupCatalog getBackupCatalog() {
		return backupCatalog;
	}

	/**
	 * Gets the utc start date.
	 * 
	 * @return the utc start date
	 */
	public Date getUtcStartDate() {
		return utcStartDate;
	}

	/**
	 * Sets the utc start date.
	 * 
	 * @param utcDate
	 *            the new utc start date
	 */
	public void setUtcStartDate(Date utcDate) {
		this.utcStartDate = utcDate;
	}

	/**
	 * Gets the utc end date.
	 * 
	 * @return the utc end date
	 */
	public Date getUtcEndDate() {
		return utcEndDate;
	}

	/**
	 * Sets the utc end date.
	 * 
	 * @param utcDate
	 *            the new utc end date
	 */
	public void setUtcEndDate(Date utcDate) {
		this.utcEndDate = utcDate;
	}

	/**
	 * Gets the system start date.
	 * 
	 * @return the system start date
	 */
	public Date getSystemStartDate() {
		return systemStartDate;
	}

	/**
	 * Sets the system start date.
	 * 
	 * @param systemDate
	 *            the new system start date
	 */
	public void setSystemStartDate(Date systemDate) {
		this.systemStartDate = systemDate;
	}

	/**
	 * Gets the system end date.
	 * 
	 * @return the system end date
	 */
	public Date getSystemEndDate() {
		return systemEndDate;
	}

	/**
	 * Sets the system end date.
	 * 
	 * @param systemDate
	 *            the new system end date
	 */
	public void setSystemEndDate(Date systemDate) {
		this.systemEndDate = systemDate;
	}

	/**
	 * Gets the backup size.
	 * 
	 * @return the backup size
	 */
	public BigInteger getBackupSize() {
		return backupSize;
	}

	/**
	 * Sets the backup size.
	 * 
	 * @param backupSize
	 *            the new backup size
	 */
	public void setBackupSize(BigInteger backupSize) {
		this.backupSize = backupSize;
	}

	/**
	 * Gets the state.
	 * 
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Gets the message.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the host.
	 * 
	 * @return the host
	 */
	public HashMap<String, BackupHost> getHost() {
		return host;
	}

	/**
	 * Sets the state.
	 * 
	 * @param state
	 *            the new state
	 */
	public void setState(String state) {
		this.state = state;
	}

	@Override
	public IStatus saveToDB(Connection connection) {
		return null;
	}

	@Override
	public IStatus retrieve(Connection connection) {
		return null;
	}

	/**
	 * Sets the state message.
	 * 
	 * @param string
	 *            the new state message
	 */
	public void setStateMessage(String string) {
		this.message = string;
	}

	/**
	 * Sets the host.
	 * 
	 * @param hostMapping
	 *            the host mapping
	 */
	public void setHost(HashMap<String, BackupHost> hostMapping) {
		this.host = hostMapping;
	}

	/**
	 * Gets the destination type.
	 * 
	 * @return the destination type
	 */
	public String getDestinationType() {
		return destinationType;
	}

	/**
	 * Sets the destination type.
	 * 
	 * @param destinationType
	 *            the new destination type
	 */
	public void setDestinationType(String destinationType) {
		this.destinationType = destinationType;
	}

	/**
	 * Gets the backup name.
	 * 
	 * @return the backup name
	 */
	public String getBackupName() {
		return backupName;
	}

	/**
	 * Sets the backup name.
	 * 
	 * @param backupName
	 *            the new backup name
	 */
	public void setBackupName(String backupName) {
		this.backupName = backupName;
	}

	/**
	 * Adds a destination path to the set of paths; null is ignored.
	 * 
	 * @param destinationPath
	 *            the path to add
	 */
	public void addDestinationPath(String destinationPath) {
		if (destinationPath == null) {
			return;
		}
		destinationPaths.add(destinationPath);
	}

	/**
	 * Gets the destination Paths.
	 * 
	 * @return the destination paths
	 */
	public Set<String> getDestinationPaths() {
		// Copy set to prevent modifications
		return new LinkedHashSet<String>(destinationPaths);
	}

	/**
	 * Gets the duration. If there is no end of the backup or it is 0,
	 * the duration is 0.
	 * 
	 * @return the duration
	 */
	public long getDuration() {
		// Derived from the UTC dates each time it is called. A missing end, or an end at epoch 0,
		// gives 0. Start 1,000 ms and end 61,000 ms give 60,000 ms. When an end is set, a start
		// must be set too, or getTime() is called on null.
		long endDate = getUtcEndDate() == null ? 0 : getUtcEndDate().getTime();
		// Overwrites any value stored by setDuration, so that value lasts only until the next call
		// to getDuration.
		duration = (endDate == 0) ? 0 : getUtcEndDate().getTime() - getUtcStartDate().getTime();
		return duration;
	}

	/**
	 * Sets the duration.
	 * 
	 * @param duration
	 *            the new duration
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * Returns the throughput of the current backup; 0 by default.
	 * 
	 * @return the throughput
	 */
	public long getThroughput() {
		// The base value is 0; subclasses can override it.
		return 0;
	}

	@Override
	public String toString() {
		// Calls getDuration, so printing also recomputes and stores the duration field. The
		// catalog's own toString is included as well.
		return "Backup [backupId=" + backupId + ", state=" + state + ", backupCatalog=" + backupCatalog
				+ ", utcStartDate=" + utcStartDate + ", utcEndDate=" + utcEndDate + ", systemStartDate="
				+ systemStartDate + ", systemEndDate=" + systemEndDate + ", backupSize=" + backupSize + ", message="
				+ message + ", host=" + host + ", destinationType=" + destinationType + ", destinationPaths="
				+ StringUtil.implodeArray(destinationPaths.toArray(new String[destinationPaths.size()]), ",")
				+ ", duration=" + getDuration() + ", throughput=" + getThroughput() + ", systemID=" + getSystemID()
				+ "]";
	}

	public abstract boolean hasThroughput();

	/**
	 * Defaults to false here; subclasses can override it.
	 */
	public boolean isDataBackup() {
		return false;
	}

	public boolean isDataSnapshot() {
		return false;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Gets the comment.
	 * 
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	public String getDatabase() {
		return database;
	}

	public BackupEntryTypeName getBackupEntryType() {
		return backupType;
	}

}
