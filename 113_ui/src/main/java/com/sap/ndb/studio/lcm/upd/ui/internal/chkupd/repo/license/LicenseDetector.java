/*
 * Reads the system number of a HANA system after checking that its database version is newer than
 * a fixed lower bound. readSystemNumber logs an info status, runs the metadata query through the
 * executor, compares the reported version with the bound, and only then runs the system number
 * query. The SQL operations are kept as fields, so each result is read from the operation object
 * after its execute call. Connection, database and version format failures all leave as
 * DetectionException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.CreateDbConnectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.DbException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.DbSqlOperationExecutor;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect.DetectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentVersionComparator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.VersionFormatException;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;

/**
 * Encapsulates the data gathering from HDB
 * 
 */
public class LicenseDetector {
	private static final String LOWER_SYSTEM_NUMBER_DB_VERSION = "1.00.26.26";
	private DbSqlOperationExecutor sqlExecutor = new DbSqlOperationExecutor();
	private SystemNumberSqlOperation systemNumberSqlOperation = new SystemNumberSqlOperation();
	private MetadataSqlOperation hanaDbMetadataSqlOperation = new MetadataSqlOperation();

	/**
	 * Reads and returns the system number of the HANA system
	 * 
	 * @param sapSystem
	 *            system for which to read the system number
	 * @throws DetectionException
	 */
	public String readSystemNumber(ISAPSystem sapSystem) throws DetectionException {
		String systemNumber = null;
		int hanaSpNumber = -1;
		try {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(
					IStatus.INFO,
					MessageFormat.format(Messages.READ_SYSTEM_NUMBER_FROM_HDB_XMSG,
							sapSystem.getName()));
			LCMPlugin.getLogger().log(status);
			sqlExecutor.execute(sapSystem, hanaDbMetadataSqlOperation);

			DatabaseVersion dbVersion = hanaDbMetadataSqlOperation.getVersion();
			// The bound has four parts, so DatabaseVersion uses it unchanged as the component
			// version; a five-part native string would lose its last part.
			DatabaseVersion minDbVersion = new DatabaseVersion(LOWER_SYSTEM_NUMBER_DB_VERSION);

			ComponentVersionComparator comparator = new ComponentVersionComparator();
			if (comparator.compare(dbVersion.getComponentVersion(),
					minDbVersion.getComponentVersion()) <= 0) {
				String errMessage = MessageFormat.format(
						Messages.LOWER_SYSTEM_NUMBER_DB_VERSION_ERROR_XMSG,
						hanaSpNumber, LOWER_SYSTEM_NUMBER_DB_VERSION);
				throw new DetectionException(errMessage);
			}

			sqlExecutor.execute(sapSystem, systemNumberSqlOperation);
			systemNumber = systemNumberSqlOperation.getSystemNumber();
			// An empty M_LICENSE result already fails inside the operation with a DbException, so
			// this check catches a row whose SYSTEM_NO is null.
			if (systemNumber == null) {
				String errMessage = MessageFormat.format(
						Messages.ERROR_READING_SYSTEM_NUMBER_FROM_HDB_XMSG, sapSystem.getName());
				throw new DetectionException(errMessage);
			}
			return systemNumber;
		} catch (CreateDbConnectionException e) {
			// Each checked failure is rewrapped with only its message; the original exception is
			// not attached as the cause.
			String errMessage = MessageFormat.format(
					Messages.ERROR_REASON_READING_SYSTEM_NUMBER_FROM_HDB_XMSG, e.getMessage());
			throw new DetectionException(errMessage);
		} catch (DbException e) {
			String errMessage = MessageFormat.format(
					Messages.ERROR_REASON_READING_SYSTEM_NUMBER_FROM_HDB_XMSG, e.getMessage());
			throw new DetectionException(errMessage);
		} catch (VersionFormatException e) {
			String errMessage = MessageFormat.format(
					Messages.ERROR_REASON_READING_SYSTEM_NUMBER_FROM_HDB_XMSG, e.getMessage());
			throw new DetectionException(errMessage);
		}
	}

	/**
	 * Uses the provided {@link DbSqlOperationExecutor} for executing SQL operations to read
	 * HDB data. Useful for testing purposes.
	 * 
	 * @param sqlExecutor
	 *            {@link DbSqlOperationExecutor} to use for executing SQL operations
	 */
	void setDbSqlOperationExecutor(DbSqlOperationExecutor sqlExecutor) {
		// Takes effect only for later readSystemNumber calls, since the executor field is read
		// there.
		this.sqlExecutor = sqlExecutor;
	}

}
