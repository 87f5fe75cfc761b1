package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * This class provides database configuration tree content model
 * structure and means for read content and write changes into database.
 * 
 */
public class ConfigurationContent extends AdminContent {
	
	public static final String CONFIGURATION_LAYER_DEFAULT = "DEFAULT";
	public static final String CONFIGURATION_LAYER_SYSTEM = "SYSTEM";
	public static final String CONFIGURATION_LAYER_DATABASE = "DATABASE";
	public static final String CONFIGURATION_LAYER_HOST = "HOST";
	
	public enum CONFIGURATION_LAYER {DEFAULT, SYSTEM, DATABASE, HOST }
	
	/**
	 * Keyed by file name.
	 */
	private Map<String,ConfigurationFile> mapOfFiles = Collections.synchronizedMap( new HashMap<String, ConfigurationFile>());
	private ConfigurationMetaData metaData;
	
	/**
	 * True only after updateAllFiles has read the contents of every file; clear() resets it.
	 */
	private boolean hasAllContent;
	
	public static enum COLUMNS_INI_FILES {
			FILE_NAME,
			DEFAULT_LAYER,
			SYSTEM_LAYER,
			/**
			 * In multi-database systems this column is read as DATABASE_LAYER; the enum name stays
			 * TENANT_LAYER.
			 */
			TENANT_LAYER("DATABASE_LAYER"),
			HOST_LAYER;
			
			private String multiDBColumnName;
			
			private COLUMNS_INI_FILES() {
				multiDBColumnName = null;
			}
			private COLUMNS_INI_FILES(String multiDBColumnName) {
				this.multiDBColumnName = multiDBColumnName;
			}

			/**
			 * Columns are listed in declaration order and quoted, e.g. true gives
			 * "FILE_NAME","DEFAULT_LAYER","SYSTEM_LAYER","DATABASE_LAYER","HOST_LAYER"; false
			 * gives TENANT_LAYER in fourth place.
			 */
			public static String columnsForSQL(boolean forMultiDB) {
				StringBuffer s = new StringBuffer();
				for (COLUMNS_INI_FILES column : values()) {
					if (s.length() > 0) {
						s.append(',');
					}
					s.append('"');
					s.append(column.multiDBColumnName(forMultiDB));
					s.append('"');
				}
				return s.toString();
			}
			
			private String multiDBColumnName(boolean forMultiDB) {
				// Falls back to the enum name when no multi-DB name is set.
				if (forMultiDB && multiDBColumnName != null) {
					return multiDBColumnName;
				} else {
					return name();
				}
			}
		}
		
	public ConfigurationContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	/**
	 * Returns SQL query string for retrieving configuration file content
	 * 
	 * @param forSystemDB SQL query for a tenant or for the system database
	 * @return SQL query string for the configuration file
	 */
	public static String getSQLIniFileContents(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		s.append("select ");
		s.append(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.columnsForSQL(forSystemDB));
		s.append(" from ");
		// For example, true reads from sys_databases.m_inifile_contents and false from
		// sys.m_inifile_contents.
		if (forSystemDB) {
			s.append("sys_databases");
		} else {
			s.append("sys");
		}
		s.append(".m_inifile_contents");
		return s.toString();
	}

	public void clear() {
		hasAllContent = false;
		mapOfFiles.clear();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.admin.AdminContent#update(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.ui.progress.IElementCollector)
	 */
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		// Files are dropped before reading, so files no longer listed disappear and hasAllContent
		// stays false until updateAllFiles runs again.
		clear();
		this.status = Status.OK_STATUS;
		// Meta data is read only once per instance; if that fails, no files are read, but
		// listeners still get the error status.
		if (metaData == null) {
			// read meta data
			this.status = updateMetaData(monitor);
		}
		if (status.isOK()) {
			ResultSet resultSet = null;
			
			// read configuration file infos
			boolean forMultiDB = getActiveFeatures().contains(ActiveFeature.MULTIDB.name());
			// The multi-DB feature selects the DATABASE_LAYER column name.
			SQLExecutor executor = new SQLExecutor(connection, getSQLIniFile(forMultiDB));
			status = executor.execute(monitor);
			
			if (status.isOK()) {
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						ConfigurationFile newValue = new ConfigurationFile(this, resultSet);
						// A repeated file name keeps the first object, and setValues is applied to
						// it again with the later row.
						ConfigurationFile value = mapOfFiles.get(newValue.getFilename());
						if (value == null) {
							value = newValue;
							mapOfFiles.put(value.getFilename(), newValue);
						}
						value.setValues(resultSet);
						// The collector is optional; each file is handed over as soon as its row
						// is read.
						if (collector != null)
							collector.add(value, monitor);
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ConfigurationContent_Error_On_Update_Admin_Cfg_xmsg, e);
				} finally {
					if (resultSet != null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(Messages.ADMIN_CONFIG_ERROR_ON_CLOSE_notr, e);
						}
					}
				}
			}
		}
		// Content is marked fresh and listeners are notified even when reading failed; the status
		// carries the error.
		this.stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}
	
	/**
	 * Reads the content meta data, which must be available before the contents itself.
	 * 
	 * @param monitor IProgressMonitor 
	 * @return IStatus 
	 */
	private IStatus updateMetaData(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		metaData = new ConfigurationMetaData(this);
		status = metaData.update(monitor);
		return status;
	}

	/**
	 * Retrieve the content for all configuration files via a single SQL query
	 * and assign it to the configuration files already read by update() method.
	 * 
	 * @param monitor IProgressMonitor 
	 * @return IStatus 
	 */
	synchronized public IStatus updateAllFiles(IProgressMonitor monitor) {
		status = Status.OK_STATUS;

        // Cleaning up for refreshing by Refresh command
        for (ConfigurationFile file : mapOfFiles.values()) {
        	// Change lists and section state from an earlier read are reset so a refresh does not
        	// carry old entries over.
        	file.newDatabasesWithChangedValues();
        	file.newHostsWithChangedValues();
	        Map<String,ConfigurationFileSection> mapOfSections = file.getMapOfSections();
	        for (ConfigurationFileSection section : mapOfSections.values()) {
	        	section.clear();
	        	section.getDatabasesWithChangedValues().clear();
	        	section.getHostsWithChangedValues().clear();
	        }
		}
        
		ResultSet resultSet = null;
		try {
			// 2000 work units: 100 after the query, one per row, and 100 after the top layers are
			// set.
			monitor.beginTask(Messages.ConfigurationContent_Select_All_Configuration_Files_xmsg, 2000);
			// Get content for all ini files
			boolean forSystemDB = getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
			SQLExecutor executor = new SQLExecutor(connection, getSQLIniFileContents(forSystemDB));
			status = executor.execute(monitor);
			monitor.worked(100);    // 5%
			if (status.isOK()) {
				ConfigurationFileElement element = null;
				resultSet = executor.getResultSet();
				// Cancelling stops reading rows; the sections read so far are still finalised
				// below.
				while (resultSet.next() && !monitor.isCanceled()) {
					element = new ConfigurationFileElement(resultSet);
					// Get existing file object for element
					ConfigurationFile file =  mapOfFiles.get(element.getFilename());
					// Rows for files that update() did not return are ignored, so update() must
					// run first.
					if (file != null) {
						// Get existing file section object for element
						Map<String,ConfigurationFileSection> mapOfSections = file.getMapOfSections();
						ConfigurationFileSection section = mapOfSections.get(element.getSection());
						if (section == null) {
							// A section is created on the first row that names it.
							section = new ConfigurationFileSection(file, element.getSection());
							mapOfSections.put(element.getSection(), section);
						}
						// Fill for the specific section a list of all databases or hosts
						if (element.getLayer().equals(CONFIGURATION_LAYER.DATABASE)) {
							// Each database name is listed only once per section.
							if (!section.getDatabasesWithChangedValues().contains(element.getLayerName())) {
								section.getDatabasesWithChangedValues().add(element.getLayerName());
							}
							// Also fill for file level a list of all databases
							if (file.getDatabasesWithChangedValues() != null && 
								!file.getDatabasesWithChangedValues().contains(element.getLayerName())) {
								file.getDatabasesWithChangedValues().add(element.getLayerName());
							}
						} else if (element.getLayer().equals(CONFIGURATION_LAYER.HOST)) {
							// Each host name is listed only once per section.
							if (!section.getHostsWithChangedValues().contains(element.getLayerName())) {
								section.getHostsWithChangedValues().add(element.getLayerName());
							}
							// Also fill for file level a list of all hosts
							if (file.getHostsWithChangedValues() != null &&
								!file.getHostsWithChangedValues().contains(element.getLayerName())) {
								file.getHostsWithChangedValues().add(element.getLayerName());
							}
						}
						// ... and fill a map for each existing section name/value
						if (!element.getName().equals("")) {
							// Values are keyed as section:name, e.g. section "a" and name "b" give
							// "a:b"; rows with an empty name only register the section and layer.
							String id = MessageFormat.format("{0}:{1}", element.getSection(), element.getName());
							Map<String,ConfigurationFileValue> mapOfValues = section.getMapOfValues();
							ConfigurationFileValue value = mapOfValues.get(id);
							if (value == null) {
								// One value object per key; further rows for the same key, such as
								// other layers, are merged in through setValues.
								value = new ConfigurationFileValue(file, section, element);
								mapOfValues.put(id, value);
							}
							value.setValues(element);
						}
					}
					monitor.worked(1);
				}
				// Determine top layer for each file section
				for (ConfigurationFile file : mapOfFiles.values()) {
					Map<String,ConfigurationFileSection> mapOfSections = file.getMapOfSections();
					for (ConfigurationFileSection section : mapOfSections.values()) {
						// The top layer is set only after all rows are read, because the layers of
						// one key arrive in separate rows.
						section.determineTopLayer();
					}
					// Marking the file content fresh lets the content provider return sections
					// directly instead of fetching them deferred.
					file.getFileContent().markStale(false);
				}
				monitor.worked(100);    // 5%
				hasAllContent = true;
			}
		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ConfigurationContent_Error_On_Update_Admin_Cfg_xmsg, e);
		} finally {
			// Runs on success, error and cancel alike.
			monitor.done();
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ADMIN_CONFIG_ERROR_ON_CLOSE_notr, e);
				}
			}
		}
		return status;
	}

	public ConfigurationMetaData getMetaData() {
		return metaData;
	}

	public Map<String,ConfigurationFile> getMapOfFiles() {
		return mapOfFiles;
	} 
	
	public boolean hasAllContent() {
		return hasAllContent;
	}
	

	/**
	 * Returns SQL query string for retrieving configuration file information
	 * 
	 * @param forMultiDB true uses the column names of multiple database systems
	 * @return SQL query string for the configuration files
	 */
	private String getSQLIniFile(boolean forMultiDB) {
		StringBuffer s = new StringBuffer();
		s.append("select ");
		s.append(COLUMNS_INI_FILES.columnsForSQL(forMultiDB));
		s.append(" from sys.m_inifiles");
		return s.toString();
	}
}
