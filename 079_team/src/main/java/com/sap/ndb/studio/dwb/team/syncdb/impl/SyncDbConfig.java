/*
 * Keeps an in-memory copy of the JSON settings file .regiConfig under a metadata root and writes
 * changes back to it. Each getter first calls validateCache, which parses the file again only when
 * its modification time is newer than the time recorded at the last parse. Writers reset that
 * recorded time to 0, so the next getter reads the file again. The static initialize and update
 * methods create or patch the file for a metadata root without needing an instance, and open
 * instances pick up those edits through the same time check. Every read and write goes through
 * FileUtil and an IDataRecord built by RepositoryExecutorFactory.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.common.PortMapper;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.executor.DataFormatException;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SyncDbConfig {
	private final File configFile;
	/**
	 * Modification time of the file at the last successful parse; 0 before the first parse and
	 * after each write, which makes validateCache read the file again.
	 */
	private volatile long lastModified;
	private String workspaceName;
	/**
	 * The port is -1 when the hostname entry lacks exactly one port part; the host is empty when
	 * the entry is missing.
	 */
	private Pair<String, Integer> hostAndPort;
	private String userName;
	private String systemId;
	private String clientFormatVersion;
	/**
	 * -1 means no number is known; the instance update method also takes -1 to mean leave the
	 * instance and host as they are.
	 */
	private int instanceNumber = -1;
	private String tenantDbName;
	private SyncDbConfigDbType databaseType;

	/**
	 * Fails with SyncDbInconsistentException when .regiConfig is missing or is not a regular file;
	 * the contents are not parsed until a getter runs.
	 */
	public SyncDbConfig(File metadataRoot) throws SyncDbInconsistentException {
		super();
		this.configFile = new File(metadataRoot, REGI_CONFIG_FILENAME);
		checkConfigFileConsistency(metadataRoot);
	}

	static void checkConfigFileConsistency(File metadataRoot) 
		throws SyncDbInconsistentException {
		File configFile = new File(metadataRoot, REGI_CONFIG_FILENAME);
		if (!isConfigFileConsistent(metadataRoot)) {
			throw new SyncDbInconsistentException("SyncDB: Regi workspace not set up correctly, config file is missing: " +configFile.getAbsolutePath());
		}
	}

	/**
	 * True only when the path exists and is a regular file, so a directory named .regiConfig
	 * counts as missing.
	 */
	static boolean isConfigFileConsistent(File metadataRoot) {
		File configFile = new File(metadataRoot, REGI_CONFIG_FILENAME);
		if (!configFile.exists() || !configFile.isFile()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Every getter below may parse the file again first, so each can throw
	 * SyncDbInconsistentException; it must be unchecked, since the getters declare no exceptions.
	 */
	public String getWorkspaceName() {
		validateCache();
		return this.workspaceName;
	}

	public Pair<String, Integer> getHost() {
		validateCache();
		return this.hostAndPort;
	}

	public String getUser() {
		validateCache();
		return this.userName;
	}

	public String getSystemId() {
		validateCache();
		return this.systemId;
	}

	public int getInstanceNumber() {
		validateCache();
		return this.instanceNumber;
	}

	public String getClientFormatVersion() {
		validateCache();
		return this.clientFormatVersion;
	}

	public String getTenantDbName() {
		validateCache();
		return this.tenantDbName;
	}

	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
		validateCache();
		return this.databaseType.getDbType();
	}

	public File getConfigFile() {
		return configFile;
	}

	/**
	 * Update configuration values.
	 * 
	 * @param systemId
	 * The new system id, or null to leave the stored one unchanged.
	 * @param instanceNumber
	 * The new instance number, or -1 to leave the stored one and the host unchanged.
	 */
	public synchronized void update(String systemId, int instanceNumber) throws IOException {
		// Only FileNotFoundException is translated; any other IOException from reading or writing
		// reaches the caller unchanged.
		try {

			// Starts from the file as it is now, so keys this method does not set are written back
			// as they were.
			String fileContent = FileUtil.readAndCanonicalizeJsonFile(configFile);
			IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(fileContent);			

			// Brings the cache up to date before getHost below reads the stored host name.
			validateCache();

			Pair<String, Integer> hostAndPort = null;

			if (systemId != null) {
				dataRecord.setData(SYSTEM_ID, systemId);
			}
			if (instanceNumber != -1) {
				dataRecord.setData(INSTANCE, instanceNumber);
				// The stored host keeps its name and gets the port that PortMapper derives from
				// the new instance; e.g. stored "h:30015" with instance 5 becomes "h:" plus
				// PortMapper.getPort(5, 30015).
				hostAndPort = new Pair<String, Integer>(getHost().getFirst(), PortMapper.getPort(instanceNumber,
						30015));
				dataRecord.setData(HOST_NAME, hostAndPort.getFirst() + ":" + hostAndPort.getSecond());
			}

			FileUtil.writeFile(configFile, dataRecord.toJsonString(true), false);

			// Zeroing the time makes the next getter parse the file just written and take every
			// value from it.
			this.lastModified = 0;
			this.systemId = systemId;
			this.instanceNumber = instanceNumber;
			this.hostAndPort = hostAndPort;

		} catch (FileNotFoundException e) {
			throw new IllegalStateException("Regi workspace not set up correctly, config file is missing: " +configFile.getAbsolutePath(), e);
		} 
	}

	/**
	 * Rewrites only the client_format_version entry. A missing file throws IllegalStateException;
	 * any other IOException is only logged, so the caller cannot tell that the write failed.
	 */
	synchronized void upgradeClientFormatVersion(String newVersion) {
		try {		
			String fileContent = FileUtil.readAndCanonicalizeJsonFile(configFile);
			IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(fileContent);
			dataRecord.setData(CLIENT_FORMAT_VERSION, newVersion);

			FileUtil.writeFile(configFile, dataRecord.toJsonString(true), false);

			this.lastModified  = 0;
		} catch (FileNotFoundException e) {
			throw new IllegalStateException("Regi workspace not set up correctly, config file is missing: " +configFile.getAbsolutePath(), e);
		} catch (IOException e) {
			DwbTeamPlugin.getLogger().log(e.getMessage(), e);
		} 
	}

	/**
	 * Re-reads the config file only when it has changed since the last read.
	 * 
	 * @throws SyncDbInconsistentException 
	 */
	private synchronized void validateCache() throws SyncDbInconsistentException {
		// File.lastModified returns 0 for a missing file, so while nothing has been parsed a
		// missing file causes no read and the fields keep their initial values.
		long currentLastModified = configFile.lastModified();
		// Strictly greater, so a file whose time equals the recorded one is not read again.
		if (currentLastModified > lastModified) {
			if (DwbTeamPlugin.isDebugSyncDb()) {
				DwbTeamPlugin.getTracer().trace("/debug/syncdb", configFile.getAbsolutePath());
			}
			try {
				String fileContent = FileUtil.readAndCanonicalizeJsonFile(configFile);
				IDataRecord dataRecord = RepositoryExecutorFactory.getInstance()
						.createDataRecordFromJson(fileContent);

				workspaceName = dataRecord.getString(WORKSPACE_NAME);

				String hostAndPortStr = dataRecord.getString(HOST_NAME);
				String[] hostAndPortPair = null;
				int port = -1;
				String host = "";
				if (hostAndPortStr != null) {
					// E.g. "db:30015" gives host "db" and port 30015; "db" gives port -1; "a:b:c"
					// has three parts, so host "a" and port -1; "db:x" throws
					// NumberFormatException, which is turned into SyncDbInconsistentException
					// below.
					hostAndPortPair = hostAndPortStr.split(":");
					if (hostAndPortPair.length >= 1) {
						host = hostAndPortPair[0];
						if (hostAndPortPair.length == 2) {
							port = Integer.parseInt(hostAndPortPair[1]);
						}
					}
				}
				hostAndPort = new Pair<String, Integer>(host, port);
				systemId = dataRecord.getString(SYSTEM_ID);
				userName = dataRecord.getString(USER_NAME);	
				// without an instance entry, derive the instance number from the port
				instanceNumber = -1;
				if (dataRecord.containsKey(INSTANCE)) {
					instanceNumber = dataRecord.getInt(INSTANCE);
				}
				else {			
					instanceNumber = PortMapper.getInstance(hostAndPort.getSecond());
				}	
				tenantDbName = dataRecord.getString(TENANT_DB);
				String dbTypeString = dataRecord.getString(DB_TYPE);
				if (dbTypeString != null) {
					// An unknown string makes fromSyncDbConfigDbType throw
					// IllegalArgumentException, which is not caught here; it reaches the getter's
					// caller and leaves lastModified unchanged.
					databaseType = SyncDbConfigDbType.fromSyncDbConfigDbType(dbTypeString);					
				} else {			
					// no database type stored, so assume single database
					databaseType = SyncDbConfigDbType.SINGLE_DB;	
				}

				clientFormatVersion = dataRecord.getString(CLIENT_FORMAT_VERSION);
				if (clientFormatVersion == null) {
					// Config file has no version, assume the initial format version.
					clientFormatVersion = FORMAT_VERSION;
				}

				// A stored value such as " 1.0.0 " comes back as "1.0.0".
				clientFormatVersion = clientFormatVersion.trim();

				// Recorded only after every value has been parsed; on any exception above the old
				// time stays, so the next getter tries the read again.
				lastModified = currentLastModified;

			} catch (FileNotFoundException e) {
				throw new SyncDbInconsistentException("Regi workspace not set up correctly, config file is missing: " +configFile.getAbsolutePath(), e);
			} catch (NumberFormatException e) {
				throw new SyncDbInconsistentException("Regi workspace not set up correctly, invalid format for host name - expected format: <hostName:portNumber> " +configFile.getAbsolutePath(), e);
			} catch (DataFormatException e) {
				throw new SyncDbInconsistentException("Regi workspace not set up correctly, config file corrupt: " +configFile.getAbsolutePath(), e);
			}
		}
	}

	/**
	 * Utility method to create config file for new workspace.
	 * 
	 * @param metadataRoot
	 * @param workspaceName
	 * @param host
	 * @param systemId The initial value of a new workspace <bf>may</bf> be null.
	 * @param user
	 * @throws IOException.
	 */
	static void initialize(File metadataRoot, String workspaceName, String host, String systemId, int instanceNumber,
			SAPSystemObject.DATABASE_TYPE dbType, String tenantDbName, String user)
			throws IOException {
		OutputStreamWriter writer = null;
		try {
			// Creating the FileOutputStream truncates any existing file, so this replaces the
			// whole config rather than merging into it.
			File configFile = new File(metadataRoot, REGI_CONFIG_FILENAME);
			FileOutputStream stream = new FileOutputStream(configFile);
			writer = new OutputStreamWriter(stream);
			// A host without ':' gets the port that PortMapper derives from instanceNumber, e.g.
			// "db" with instance 0 becomes "db:" plus PortMapper.getPort(0, 30015); a host that
			// already contains ':' is stored as given.
			if (host.indexOf(':') == -1) {
				host = host + ":" + PortMapper.getPort(instanceNumber, 30015);
			}
			// A fresh record, so only the keys set here end up in the file, including the format
			// version 1.0.0 and an empty trackedPackages array.
			IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
			dataRecord.setData(WORKSPACE_NAME, workspaceName);
			dataRecord.setData(HOST_NAME, host);
			dataRecord.setData(SYSTEM_ID, systemId);
			dataRecord.setData(USER_NAME, user);			
			dataRecord.setData("key", "");
			dataRecord.setData(CLIENT_FORMAT_VERSION, "1.0.0");
			dataRecord.setData("trackedPackages", new String[] {});
			dataRecord.setData(INSTANCE, instanceNumber);
			dataRecord.setData(TENANT_DB, tenantDbName);
			// Throws IllegalArgumentException for a null dbType or one with no mapping.
			dataRecord.setData(DB_TYPE, SyncDbConfigDbType.valueOf(dbType).getSyncDbDbType());
			writer.write(dataRecord.toJsonString(true));
		} finally {
			if(writer != null) {
				// Closing the writer flushes the buffered JSON to the file.
				writer.close();
			}
		}		
	}

	/**
	 * Utility method to update config file for existing workspace.
	 * 
	 * @param metadataRoot
	 * @param workspaceName
	 * @param host
	 * @param systemId The new system id, or null to leave the stored one unchanged.
	 * @throws IOException.
	 * @throws SyncDbInconsistentException 
	 */
	public static void update(File metadataRoot, String workspaceName, String host, String systemId, int instanceNumber,
			SAPSystemObject.DATABASE_TYPE dbType, String tenantDbName, String user)
			throws IOException, SyncDbInconsistentException {

		// Works on the file directly and keeps no instance state; open SyncDbConfig instances
		// notice the change through the modification time check in validateCache.
		File configFile = new File(metadataRoot, REGI_CONFIG_FILENAME);

		try {

			String fileContent = FileUtil.readAndCanonicalizeJsonFile(configFile);
			IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(fileContent);

			// The host is rewritten only when an instance number is given and the stored hostname
			// has exactly one host part and one port part; e.g. stored "old:30015", host "new" and
			// instance 2 give "new:" plus PortMapper.getPort(2, 30015), while host null keeps
			// "old". With -1 the host argument is ignored.
			if (instanceNumber != -1) {
				dataRecord.setData(INSTANCE, instanceNumber);
				String hostAndPortStr = dataRecord.getString(HOST_NAME);
				if (hostAndPortStr != null) {
					String[] hostAndPort = hostAndPortStr.split(":");
					if (hostAndPort.length == 2) {
						if (host != null) {
							hostAndPortStr = host + ":" + PortMapper.getPort(instanceNumber, 30015);
						} else {
							hostAndPortStr = hostAndPort[0] + ":" + PortMapper.getPort(instanceNumber, 30015);
						}
						dataRecord.setData(HOST_NAME, hostAndPortStr);
					}
				}
			}
			// Each remaining argument that is null leaves its stored entry unchanged.
			if (workspaceName != null) {
				dataRecord.setData(WORKSPACE_NAME, workspaceName);
			}
			if (systemId != null) {
				dataRecord.setData(SYSTEM_ID, systemId);
			}
			if (user != null) {
				dataRecord.setData(USER_NAME, user);
			}
			if (tenantDbName != null) {
				dataRecord.setData(TENANT_DB, tenantDbName);
			}
			if (dbType != null) {
				dataRecord.setData(DB_TYPE, SyncDbConfigDbType.valueOf(dbType).getSyncDbDbType());
			}

			FileUtil.writeFile(configFile, dataRecord.toJsonString(true), false);
		} catch (DataFormatException e) {
			throw new SyncDbInconsistentException("Regi workspace not set up correctly, config file corrupt: " +configFile.getAbsolutePath(), e);
		}
	}

	/**
	 * Looked up directly under each metadata root given to this class.
	 */
	public static final String REGI_CONFIG_FILENAME = ".regiConfig";

	/**
	 * Used when the file has no client_format_version entry.
	 */
	private static final String FORMAT_VERSION = "1.0.0";

	/**
	 * JSON keys of the config file.
	 */
	private static final String CLIENT_FORMAT_VERSION = "client_format_version";
	private static final String USER_NAME = "user";
	private static final String HOST_NAME = "hostname";
	private static final String WORKSPACE_NAME = "name";
	private static final String SYSTEM_ID = "systemid";
	private static final String TENANT_DB = "tenantdb";
	private static final String DB_TYPE = "dbtype";
	
	private static final String INSTANCE = "instance";
}
