/*
 * Holds the editor's backup settings as pairs of current values and defaults.
 * BackupConfigurationRetriever fills both from the database through retrieve, and saveToDB hands
 * the object to BackupConfigurationPersistor, which writes the current values and compares several
 * of them with their defaults. The class only stores values; every check lives in the retriever
 * and the persistor.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration.data;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractBackupData;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.math.BigInteger;
import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;

public class Configuration extends AbstractBackupData {

	// current
	private String dataBackupPath;
	/**
	 * Seeded from the backup environment before any ini rows are read; the persistor calls name()
	 * on it, so a null value makes save report an error.
	 */
	private LogMode logmode;
	private String logBackupPath;
	private DeviceType deviceType;
	/**
	 * Set from the DEFAULT row first and then from any other layer's row, so it ends as the
	 * effective timeout.
	 */
	private int backupTimeout;
	private boolean backupTimeoutActive;
	/**
	 * Filled only after the ini query succeeds; until then it stays null.
	 */
	private String defaultDataBackupPath;

	// defaults
	private LogMode defaultLogmode;
	private String defaultLogBackupPath;
	private DeviceType defaultDeviceType;
	private int defaultBackupTimeout;
	/**
	 * Starts true, so it stays true when no DEFAULT row for enable_auto_log_backup is read.
	 */
	private boolean defaultBackupTimeoutActive = true;

	
	// not saved by the editor so far
	private String backintExePath = "";
	
	// data backup split size and backint parameter files
	private BigInteger defaultDataBackupSplitSize = BigInteger.ZERO;
	/**
	 * Held in bytes; the retriever multiplies the stored megabytes by 1048576 and the persistor
	 * divides by the same factor when saving.
	 */
	private BigInteger dataBackupSplitSize = BigInteger.ZERO;
	/**
	 * Empty-string initial values keep the persistor's length() checks from meeting null when no
	 * matching row is read.
	 */
	private String defaultBackintDataConfPath = "";
	
	private String defaultBackintLogConfPath = "";
	private String backintDataConfPath = "";
	private String backintLogConfPath = "";

	public Configuration(ISAPSystem system) {
		super(system);
	}

	/**
	 * A new persistor is created on each call, so no state is kept between saves.
	 */
	@Override
	public IStatus saveToDB(Connection connection) {
		BackupConfigurationPersistor persistor = new BackupConfigurationPersistor(this, connection);
		return persistor.save();
	}

	/**
	 * Delegates to a new BackupConfigurationRetriever, which overwrites current and default fields
	 * of this object.
	 */
	@Override
	public IStatus retrieve(Connection connection) {
		BackupConfigurationRetriever retriever = new BackupConfigurationRetriever(this,
				(Engine) sso.getAdapter(Engine.class), sso.getDatabaseType(), connection);
		return retriever.retrieve();
	}

	public String getDefaultBackintDataConfPath() {
		return this.defaultBackintDataConfPath;
	}

	public String getDefaultBackintLogConfPath() {
		return this.defaultBackintLogConfPath;

	}

	/**
	 * Returns the data backup path that setDataBackupPath stores.
	 */
	public String getBackupPath() {
		return this.dataBackupPath;
	}

	public void setDataBackupPath(String dataBackupPath) {
		this.dataBackupPath = dataBackupPath;
	}

	public LogMode getLogMode() {
		return this.logmode;
	}

	public void setLogMode(LogMode logmode) {
		this.logmode = logmode;
	}

	public void setLogBackupPath(String logBackupPath) {
		this.logBackupPath = logBackupPath;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public void setBackintExePath(String path) {
		backintExePath = path;
	}

	public void setBackupTimeout(int i) {
		backupTimeout = i;
	}

	public String getLogBackupPath() {
		return this.logBackupPath;
	}

	public DeviceType getDeviceType() {
		return this.deviceType;
	}

	public int getBackupTimeout() {
		return backupTimeout;
	}

	public boolean isBackupTimeoutActive() {
		return backupTimeoutActive;
	}

	public void setBackupTimeoutActive(boolean backupTimeoutActive) {
		this.backupTimeoutActive = backupTimeoutActive;
	}

	public String getBackintExePath() {
		return backintExePath;
	}
	
	public String getBackintDataConfPath() {
		return backintDataConfPath;
	}
	public void setBackintDataConfPath(String path) {
		this.backintDataConfPath = path;
	}

	public String getBackintLogConfPath() {
		return backintLogConfPath;
	}

	public void setBackintLogConfPath(String path) {
		this.backintLogConfPath = path;
	}

	public String getDefaultDataBackupPath() {
		return defaultDataBackupPath;
	}

	public LogMode getDefaultLogmode() {
		return defaultLogmode;
	}

	public String getDefaultLogBackupPath() {
		return defaultLogBackupPath;
	}

	public DeviceType getDefaultDeviceType() {
		return defaultDeviceType;
	}

	public int getDefaultBackupTimeout() {
		return defaultBackupTimeout;
	}

	public BigInteger getDefaultDataBackupSplitSize() {
		return this.defaultDataBackupSplitSize;
	}

	public BigInteger getDataBackupSplitSize() {
		return this.dataBackupSplitSize;
	}

	public void setDataBackupSplitSize(BigInteger size) {
		this.dataBackupSplitSize = size;
	}

	public void setDefaultDataBackupPath(String path) {
		this.defaultDataBackupPath = path;
	}

	public void setDefaultLogBackupPath(String path) {
		this.defaultLogBackupPath = path;
	}
	
	/**
	 * The Integer argument is unboxed, so passing null throws NullPointerException.
	 */
	public void setDefaultBackupTimeout(Integer timeout){
		this.defaultBackupTimeout = timeout;
	}

	public void setDefaultBackupTimeoutActive(boolean defaultBackupTimeoutActive){
		this.defaultBackupTimeoutActive = defaultBackupTimeoutActive;
	}

	public void setDefaultLogMode(LogMode logMode) {
		this.defaultLogmode = logMode;
	}

	public void setDefaultBackintLogConfPath(String value) {
		this.defaultBackintLogConfPath = value;
	}

	/**
	 * Read by the retriever to copy the DEFAULT-layer flag into the current flag.
	 */
	public boolean getDefaultBackupTimeoutActive() {
		return defaultBackupTimeoutActive;
	}

	public void setDefaultBackintDataConfPath(String value) {
		this.defaultBackintDataConfPath = value;
	}

	public void setDefaultDataBackupSplitSize(BigInteger size) {
		this.defaultDataBackupSplitSize = size;
	}

	public void setDefaultDeviceType(DeviceType deviceType) {
		this.defaultDeviceType = deviceType;
	}

}
