/*
 * Caches the IVersionInfo parsed from one JSON version info file, together with a
 * FileModificationId of the file state it came from. getVersionInfo re-reads the file only when
 * the file's current id differs from the cached one. That re-read goes through getVersionInfoRaw
 * and the record-based getVersionInfo. writeMetadata and deleteMetadata update the cache and the
 * id after changing the file. The file-touching methods are synchronized, and the id field is
 * volatile so the unsynchronized getLastModifiedId and isDirty see the latest value.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.DataMapperFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.IDataMapper;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.Assert;

/**
 * Holds the version info for a single repository file.
 */
public class VersionInfoHolder {
	private IVersionInfo versionInfo;
	/**
	 * Starts as DIRTY for an existing file and NOT_EXISTING for a missing one; it takes the file's
	 * own id only after a read that produced non-null version info or after a write.
	 */
	private volatile FileModificationId modificationId = FileModificationId.DIRTY;
	final File versionInfoFile;
	
	public VersionInfoHolder(File versionInfoFile) {
		this.versionInfoFile = versionInfoFile;
		if (!versionInfoFile.exists()) {
			this.modificationId = FileModificationId.NOT_EXISTING;
		}
	}
	
	public FileModificationId getLastModifiedId() {
		return modificationId;
	}
	
	/**
	 * Returns false only when the given id equals the cached one and its isDirty check against
	 * versionInfoFile is false; a null id counts as dirty.
	 */
	boolean isDirty(FileModificationId modificationId) {
		if (modificationId == null) {
			return true;
		}
		if (modificationId.isEqual(this.modificationId) && !modificationId.isDirty(versionInfoFile)) {
			return false;
		} else {
			return true;
		}
	}
	
	public synchronized IVersionInfo getVersionInfo() {
		// A missing path or a directory clears the cache and returns null.
		if (!versionInfoFile.exists() || !versionInfoFile.isFile()) {
			this.versionInfo = null;
			this.modificationId = FileModificationId.NOT_EXISTING;
			return this.versionInfo;
		}
		FileModificationId currentLastModified = FileModificationId.fromFile(versionInfoFile);
		// Failures of any kind, including the SyncDbInconsistentException from bad JSON, leave
		// versionInfo null and the id DIRTY instead of propagating.
		if (!currentLastModified.isEqual(this.modificationId)) {
			try {
				IDataRecord dataRecord = getVersionInfoRaw();
				this.versionInfo = getVersionInfo(dataRecord);
				if (this.versionInfo == null) {
					this.modificationId = FileModificationId.DIRTY;
				} else {
					this.modificationId = currentLastModified;
				}
			} catch (Exception e) {
				traceInconsistency("Exception during reading version info, treating as not existing: " + e.getMessage());
				this.versionInfo = null;
				this.modificationId = FileModificationId.DIRTY;
			}
		}
		return this.versionInfo;
	}
	
	/**
	 * Repairs before mapping: a missing version block becomes an empty record, and a missing
	 * versionType is copied from the metadata block's type; with no metadata block, or on any
	 * exception, the result is null; the mapper receives the metadata and version records in that
	 * order.
	 */
	public synchronized IVersionInfo getVersionInfo(IDataRecord dataRecord) {
		try {
			final IDataRecord metaData = dataRecord.getDataRecord("metadata");
			IDataRecord version = dataRecord.getDataRecord("version");
			if (version == null) {
				traceInconsistency("no version block, creating empty one");
				version = RepositoryExecutorFactory.getInstance().createDataRecord();
			}
			if (!version.containsKey("versionType")) {
				traceInconsistency("no version type in version block, recreating from metadata block");
				if (metaData == null) {
					traceInconsistency("cannot recreate, metadata block missing, treating version info as not existing");
					return null;
				}
				version.setData("versionType", (Object) metaData.getObject("type", MessageConstants.VersionType.class));
			}
			final IDataMapper<IVersionInfo> mapper = DataMapperFactory.createMapper(IVersionInfo.class);
			return mapper.getObject(new IDataRecord[] { metaData, version });
		} catch (Exception e) {
			traceInconsistency("Exception during reading version info, treating as not existing: " + e.getMessage());
			return null;
		}
	}
	
	private void traceInconsistency(String message) {
		if (DwbTeamPlugin.isDebugSyncDb()) {
			DwbTeamPlugin.getTracer().trace("/debug/syncdb",
					MessageFormat.format("Repairing inconsistent VersionInfo({0}): {1}", versionInfoFile.getAbsolutePath(), message));
		}
	}
	
	/**
	 * Static, so it is shared by all holders and the performance trace fires on every 1000th read
	 * across all instances, e.g. at 1000 and 2000.
	 */
	private static AtomicInteger count = new AtomicInteger();
	
	public synchronized IDataRecord getVersionInfoRaw() {
		if (!versionInfoFile.exists() || !versionInfoFile.isFile()) {
			return null;
		}
		int value = count.incrementAndGet();
		if (value % 1000 == 0) {
			DwbTeamPlugin.getTracer().trace("/debug/performance", "VersionInfoHolder.read called x" + value);
		}
		String text;
		try {
			text = FileUtil.readAndCanonicalizeJsonFile(versionInfoFile);
		} catch (FileNotFoundException e) {
			throw new IllegalStateException("Could not open the version info file: " + versionInfoFile.getAbsolutePath(), e);
		}
		return parseDataRecord(text);
	}
	
	private IDataRecord parseDataRecord(String json) {
		IDataRecord dataRecord;
		try {
			dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(json);
		} catch (DataFormatException e) {
			throw new SyncDbInconsistentException("Regi workspace contains inconsistencies in version info file: "
					+ versionInfoFile.getAbsolutePath(), e);
		}
		return dataRecord;
	}
	
	/**
	 * On failure the id is left unchanged and false is returned instead of throwing.
	 */
	public synchronized boolean deleteMetadata() {
		boolean gone = FileUtil.delete(versionInfoFile, null);
		if (!gone) {
			traceInconsistency("Failed to delete versionInfo file");
		} else {
			modificationId = FileModificationId.NOT_EXISTING;
		}
		return gone;
	}
	
	public synchronized void writeMetadata(IDataRecord metadata) {
		// A non-null record must carry a "metadata" entry; the Assert fails before anything is
		// written.
		if (metadata != null) {
			Assert.isLegal(metadata.getObject("metadata") != null, "Given object data does not contain metadata");
		}
		try {
			// The id is taken from the file after writing, so getVersionInfo compares against the
			// state just written instead of the previous one.
			if (metadata != null) {
				FileUtil.writeFile(versionInfoFile, metadata.toJsonString(true), false);
				this.versionInfo = getVersionInfo(metadata);
				this.modificationId = FileModificationId.fromFile(versionInfoFile);
			} else {
				// A null record means delete; unlike deleteMetadata, a failed delete here throws
				// IllegalStateException.
				if (!FileUtil.delete(versionInfoFile, null)) {
					throw new IllegalStateException("Could not delete metadata file: " + versionInfoFile.getAbsolutePath());
				} else {
					this.versionInfo = null;
					this.modificationId = FileModificationId.NOT_EXISTING;
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not write version info file: " + versionInfoFile.getAbsolutePath(), e);
		}
	}
}
