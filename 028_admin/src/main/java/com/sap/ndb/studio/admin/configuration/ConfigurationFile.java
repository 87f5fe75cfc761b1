package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Configuration file node; the name is held as a ConfigurationStringCache index and turned back
 * into a string on each get.
 */
public class ConfigurationFile extends ConfigurationLayered {
	
	private int filename;
	private ConfigurationContent content;
	private ConfigurationMetaDataFile defaultMetaDataFile;
	private ConcurrentMap<String, ConfigurationFileSection> mapOfSections;
	private ConfigurationFileContent fileContent;
	private ArrayList<String> databasesWithChangedValues = null;
	private ArrayList<String> hostsWithChangedValues = null;

	/**
	 * One configuration file read from the current row of the result set.
	 * 
	 * @param resultSet
	 *            the actual resultset to read data from
	 * @throws SQLException
	 */
	public ConfigurationFile(ConfigurationContent content, ResultSet resultSet) throws SQLException {
		this.content = content;
		this.fileContent = new ConfigurationFileContent(content.getAdminContentManager(), this);
		// Reads the file name column from the current row; the cursor is not moved here.
		this.filename = ConfigurationStringCache.get(resultSet.getString(ConfigurationContent.COLUMNS_INI_FILES.FILE_NAME.name()));
		this.setValues(resultSet);
		this.mapOfSections = new ConcurrentHashMap<String, ConfigurationFileSection>();
	}
	
	/**
	 * One configuration file with the given name on the default layer.
	 * 
	 * @param filename
	 *            the name of the configuration file
	 */
	public ConfigurationFile(ConfigurationContent content, String filename) {
		this.content = content;
		this.fileContent = new ConfigurationFileContent(content.getAdminContentManager(), this);
		this.filename = ConfigurationStringCache.get(filename);
		// A file built from a name alone only exists on the default layer.
		this.topLayer = CONFIGURATION_LAYER.DEFAULT;
		this.mapOfSections = new ConcurrentHashMap<String, ConfigurationFileSection>();
	}
	
	/**
	 * @return the content
	 */
	public ConfigurationContent getContent() {
		return content;
	}

	/**
	 * @return the metaData from the content
	 */
	public ConfigurationMetaDataFile getMetaData() {
		// Falls back to the default meta data when the content has none, or has none for this file
		// name.
		if (content.getMetaData() == null){
			return getDefaultMetaData();
		}
		ConfigurationMetaDataFile metaData = content.getMetaData().getMapOfMetaDataFiles().get(this.getFilename());
		if (metaData == null){
			metaData = getDefaultMetaData();
		}
		return metaData;
	}


	/**
	 * @return the default meta data
	 * 
	 */
	public ConfigurationMetaDataFile getDefaultMetaData() {
		// Created on first use and reused afterwards.
		if (defaultMetaDataFile==null){
			defaultMetaDataFile = new ConfigurationMetaDataFile(this.getFilename(), true, new boolean[] {true, false}, new boolean[] {true, true}, new boolean[] {true, true}, new boolean[] {true, true}, "", false); //$NON-NLS-1$
		}
		return defaultMetaDataFile;
	}

	/**
	 * @return the fileContent
	 */
	public ConfigurationFileContent getFileContent() {
		return fileContent;
	}

	/**
	 * @return the filename
	 */
	public String getFilename() {
		return ConfigurationStringCache.get(filename);
	}
	
	/**
	 * @param resultSet
	 *            the actual resultset to read data from
	 * @throws SQLException
	 */
	public final void setValues(ResultSet resultSet) throws SQLException {
		// Checks run from lowest to highest layer, so topLayer ends on the highest layer flagged;
		// if no flag is set, topLayer keeps its prior value.
		sap = resultSet.getBoolean(ConfigurationContent.COLUMNS_INI_FILES.DEFAULT_LAYER.name());
		if (sap){this.topLayer = CONFIGURATION_LAYER.DEFAULT;}
		system = resultSet.getBoolean(ConfigurationContent.COLUMNS_INI_FILES.SYSTEM_LAYER.name());
		if (system){this.topLayer = CONFIGURATION_LAYER.SYSTEM;}
		// Read by position, so this depends on the column order of the result set.
		database = resultSet.getBoolean(4);
		if (database){this.topLayer = CONFIGURATION_LAYER.DATABASE;}
		host = resultSet.getBoolean(ConfigurationContent.COLUMNS_INI_FILES.HOST_LAYER.name());
		if (host){this.topLayer = CONFIGURATION_LAYER.HOST;}
	}

	/**
	 * @return the mapOfSections
	 */
	public ConcurrentMap<String, ConfigurationFileSection> getMapOfSections() {
		return mapOfSections;
	}

	/**
	 * Updates the content of this file.
	 * 
	 * @param monitor
	 * @param collector
	 */
	public void update(IProgressMonitor monitor, IElementCollector collector) {
		fileContent.update(monitor, collector);
	}

	/**
	 * Adds an element to the map of sections.
	 * 
	 * @param key
	 *            the section name
	 * @param configurationFileSection
	 *            the section to add
	 */
	public void addSection(String key, ConfigurationFileSection configurationFileSection) {
		this.mapOfSections.put(key, configurationFileSection);
	}
	
	/**
	 * clear resets all values and removes all sections.
	 * 
	 */
	@Override
	public void clear() {
		// Sections are cleared before the map is emptied, then the inherited values are reset.
		for (ConfigurationFileSection section : mapOfSections.values()){
			section.clear();
		}
		mapOfSections.clear();
		super.clear();
	}

	/**
	 * @return the databasesWithChangedValues
	 */
	public Collection<String> getDatabasesWithChangedValues() {
		// Null until newDatabasesWithChangedValues runs; each content update replaces it with a
		// fresh list.
		return databasesWithChangedValues;
	}

	public void newDatabasesWithChangedValues() {
		this.databasesWithChangedValues = new ArrayList<String>();		
	}

	/**
	 * @return the hostsWithChangedValues
	 */
	public Collection<String> getHostsWithChangedValues() {
		return hostsWithChangedValues;
	}
	
	public void newHostsWithChangedValues() {
		this.hostsWithChangedValues = new ArrayList<String>();		
	}

}
