/*
 * Reads every entry of one configuration file from the database and rebuilds the file's tree of
 * sections and values from it. update clears the existing sections, prepares the per-file query
 * once and keeps the statement for later calls, then binds the file name. It walks the result
 * rows, creating sections on demand, reporting new ones to the collector, recording which
 * databases and hosts have their own values, and merging each keyed row into a value keyed by
 * section and name. Sections left without values are then dropped, each remaining section works
 * out its top layer, and listeners are notified with the final status.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent.EVENT_TYPE;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.jdbc.util.SQLPreparer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class ConfigurationFileContent extends AdminContent {

	public enum COLUMNS_INI_FILE_CONTENTS {
		
		FILE_NAME,
		LAYER_NAME,
		/**
		 * Only this column has a different name when querying the system database; every other
		 * constant uses its own name in both cases.
		 */
		TENANT_NAME("DATABASE_NAME"), //$NON-NLS-1$
		HOST,
		SECTION,
		KEY,
		VALUE;
		
		private String sysDatabaseColumnName = null;
		
		private COLUMNS_INI_FILE_CONTENTS() {
		}

		private COLUMNS_INI_FILE_CONTENTS(String sysDatabaseColumnName) {
			this.sysDatabaseColumnName = sysDatabaseColumnName;
		}

		/**
		 * Builds the quoted, comma-separated select list in declaration order. For example, true
		 * gives "FILE_NAME","LAYER_NAME","DATABASE_NAME","HOST",... while false puts "TENANT_NAME"
		 * in third place.
		 */
		public static String columnsForSQL(boolean forSystemDB) {
			StringBuffer sql = new StringBuffer();
			for (COLUMNS_INI_FILE_CONTENTS column : values()) {
				if (sql.length() > 0) {
					sql.append(','); 
				}
				sql.append('"');
				sql.append(column.sysDatabaseColumnName(forSystemDB));
				sql.append('"');
			}
			return sql.toString();
		}

		private String sysDatabaseColumnName(boolean forSystemDB) {
			if (forSystemDB) {
				if (sysDatabaseColumnName != null){
					return sysDatabaseColumnName;
				}
			}
			return name();
		}
	};

	
	public enum COLUMNS_SERVICE_TYPES {

		SERVICE_NAME,
		INIFILE;
		
		/**
		 * Prefixes each quoted column with the table alias, so alias s gives
		 * s."SERVICE_NAME",s."INIFILE".
		 */
		public static String columnsForSQL(String alias) {
			StringBuffer sql = new StringBuffer();
			for (COLUMNS_SERVICE_TYPES column : values()) {
				if (sql.length() > 0) {
					sql.append(','); 
				}
				sql.append(alias);
				sql.append(".");
				sql.append('"');
				sql.append(column.name());
				sql.append('"');
			}
			return sql.toString();
		}
	};
	
	private static final String SQL_WHERE_INI_FILE_CONTENT = new StringBuilder("where ") //$NON-NLS-1$
			.append(COLUMNS_INI_FILE_CONTENTS.FILE_NAME.name()) 
			.append(" = ?").toString(); //$NON-NLS-1$
	
	private ConfigurationFile file;
	/**
	 * Prepared on the first successful update and reused afterwards; if preparation fails it stays
	 * null and the next update tries again.
	 */
	private PreparedStatement stmtIniFileContent;

	public ConfigurationFileContent(AdminContentManager acm, ConfigurationFile file) {
		super(acm);
		this.file = file;
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;

		HashMap<ConfigurationFileSection, Integer> mapSectionValueCount = new HashMap<ConfigurationFileSection, Integer>();
		// Existing sections are cleared but kept, so sections that still have rows are refilled in
		// place instead of being replaced.
		for (ConfigurationFileSection section : file.getMapOfSections().values()){
			section.clear();
			mapSectionValueCount.put(section, new Integer(0));
		}

		ResultSet resultSet = null;
		SQLExecutor executor;
		
		if (stmtIniFileContent == null) {
			SQLPreparer preparer = new SQLPreparer(connection, getSQLIniFileContentForFile(getSAPSystem().getDatabaseType() == DATABASE_TYPE.SYSTEM_DB));
			status = preparer.prepare(monitor);
			if (status.isOK()) {
				stmtIniFileContent = preparer.getStatement();
			}
		}
		
		if (status.isOK() && (stmtIniFileContent != null)) {
			try {
				String value;
				stmtIniFileContent.setString(1, file.getFilename());
				executor = new SQLExecutor(connection, stmtIniFileContent);
				status = executor.execute(monitor);
				if (status.isOK()) {
					// Fresh lists are created only after the query succeeds, so a failed query
					// leaves the file's previous lists as they were.
					file.newDatabasesWithChangedValues();
					file.newHostsWithChangedValues();
					Map<String, ConfigurationFileSection> mapOfSections = file.getMapOfSections();
					ConfigurationFileElement fileElement = null;
					ConfigurationFileSection fileSection;
					
					resultSet = executor.getResultSet();
					// Cancelling stops reading rows, but the sections read so far are still pruned
					// and given their top layers.
					while (resultSet.next() && !monitor.isCanceled()) {
						fileElement = new ConfigurationFileElement(resultSet);
						fileSection = mapOfSections.get(fileElement.getSection());
						if (fileSection == null) {
							fileSection = new ConfigurationFileSection(file, fileElement.getSection());
							mapOfSections.put(fileElement.getSection(), fileSection);
							if (collector != null) {
								collector.add(fileSection, monitor);
							}
							mapSectionValueCount.put(fileSection, new Integer(0));
						}

						// Layer names are added at most once, both to the section and to the file,
						// so each database or host appears once however many of its values differ.
						if (fileElement.getLayer().equals(CONFIGURATION_LAYER.DATABASE)){
							if (!fileSection.getDatabasesWithChangedValues().contains(fileElement.getLayerName())){
								fileSection.getDatabasesWithChangedValues().add(fileElement.getLayerName());
							}
							if (!file.getDatabasesWithChangedValues().contains(fileElement.getLayerName())){
								file.getDatabasesWithChangedValues().add(fileElement.getLayerName());
							}
						}
						else if (fileElement.getLayer().equals(CONFIGURATION_LAYER.HOST)){
							if (!fileSection.getHostsWithChangedValues().contains(fileElement.getLayerName())){
								fileSection.getHostsWithChangedValues().add(fileElement.getLayerName());
							}
							if (!file.getHostsWithChangedValues().contains(fileElement.getLayerName())){
								file.getHostsWithChangedValues().add(fileElement.getLayerName());
							}
						}
						
						Integer valueCount = mapSectionValueCount.get(fileSection);
						if (valueCount != null) {
							mapSectionValueCount.put(fileSection, new Integer(valueCount.intValue() + 1));
						}

						// Rows with an empty key still create their section but add no value; a
						// section that ends up with no values is removed below. Values are keyed
						// as "section:key", so a second row for the same key on another layer goes
						// through setValues on the existing value instead of creating a new one.
						if (!fileElement.getName().equals("")){//$NON-NLS-1$
							value = MessageFormat.format("{0}:{1}", fileElement.getSection(), fileElement.getName());//$NON-NLS-1$
							Map<String, ConfigurationFileValue> mapOfValues = fileSection.getMapOfValues();
							ConfigurationFileValue fileValue = mapOfValues.get(value);
							if (fileValue == null) {
								fileValue = new ConfigurationFileValue(file, fileSection, fileElement);
								mapOfValues.put(value, fileValue);
							}
							fileValue.setValues(fileElement);
						}
					} //end while result resultSet

					removeEmptySection();
					
					for (ConfigurationFileSection section : file.getMapOfSections().values()){
						section.determineTopLayer();
					}
					
				}//end if result
			} 
			catch (SQLException exc) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADMIN_CONFIG_SQL_ERROR_notr, exc);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException exc) {
						AdminPlugin.getLogger().log(Messages.ADMIN_CONFIG_ERROR_ON_CLOSE_notr, exc);
					}
				}
			}
		}
		
		// Listeners are notified and stale is reset whatever the status, so a failed preparation
		// or query is reported through the event and the returned status rather than an exception.
		stale = false;
		notifyListeners(EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}

	/**
	 * removes Sections without Content from map.
	 * 
	 */
	public void removeEmptySection() {
		Map<String, ConfigurationFileSection> sections = file.getMapOfSections();
		// Removing inside this loop works on the ConcurrentHashMap created in ConfigurationFile,
		// whose iterators allow removal during iteration. Each removed section is also passed to
		// the publisher so views showing it can refresh.
		for (ConfigurationFileSection section : sections.values()){
			if ((section.getMapOfValues() == null) ||
					section.getMapOfValues().isEmpty()){
				sections.remove(section.getName());
				AdminContentPublisher.getInstance().refreshElement(section);
			}
		}
	}

	private String getSQLIniFileContentForFile(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB));
		s.append(" "); //$NON-NLS-1$
		// Appends " where FILE_NAME = ?"; update binds its single parameter to the file name.
		s.append(SQL_WHERE_INI_FILE_CONTENT);
		return s.toString();
	}

}
