package com.sap.ndb.studio.admin.configuration.addSection.wizard;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationFile;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileSection;

import java.util.Collection;

/**
 * Model for the add section wizard
 */
public class Section {

    /** the existing file section, if one is given */
    private ConfigurationFileSection confFileSection;
    /**
     * The name is copied from a given section by setConfFileSection and is required by isValid.
     */
    private String name;
    private Collection<KeyValuePair> keyValuePairs;
    private ConfigurationFile configFile;
    /**
     * The layer stays null until SelectLayerPage builds its controls and selects the first layer.
     */
    private ConfigurationContent.CONFIGURATION_LAYER layer;
    /** database names (list) is provided from outside*/
    private String[] databaseNames;
    /**
     * This is null until a list selection is made, and it becomes an empty array whenever the
     * selection is made under another layer.
     */
    private String[] selectedDatabaseNames;
    /** host names provided from outside */
    private String[] hostNames;
    private String[] selectedHostNames;
    
    /**
     * Creates a new Section
     * @param aConfigurationfile 
     */
    public Section(ConfigurationFile aConfigurationfile) {
        this.configFile = aConfigurationfile;
    }
    
    /**
     * Accessor for name
     * @return the name
     */
    public String getName() {
        return name;
    }
    /**
     * Setter for name
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Accessor for confFileSection
     * @return the confFileSection
     */
    public ConfigurationFileSection getConfFileSection() {
        return confFileSection;
    }
    /**
     * Setter for confFileSection
     * @param confFileSection the confFileSection to set
     */
    public void setConfFileSection(ConfigurationFileSection confFileSection) {
        // Passing null keeps the current name and clears only the section reference.
        if (confFileSection!=null) {
            this.name = confFileSection.getName();
        }
        this.confFileSection = confFileSection;
    }

    /**
     * Accessor for layer
     * @return the layer
     */
    public ConfigurationContent.CONFIGURATION_LAYER getLayer() {
        return layer;
    }
    /**
     * Setter for layer
     * 
     * @param layer the layer to set
     */
    public void setLayer(ConfigurationContent.CONFIGURATION_LAYER layer) {
        this.layer = layer;
    }
    
    /**
     * Accessor for database names
     * @return the database-names or null
     */
    public String[] getSelectedDatabaseNames() {
        return selectedDatabaseNames;
    }
    /**
     * Setter for database name
     * @param databaseNames the databaseNames to set
     */
    public void setSelectedDatabaseNames(String[] databaseNames) {
        this.selectedDatabaseNames = databaseNames;
    }
    
    /**
     * Accessor for the host name
     * @return the hostName
     */
    public String[] getSelectedHostNames() {
        return selectedHostNames;
    }
    /**
     * Setter for host name
     * @param hosts the hostNames to set
     */
    public void setSelectedHostNames(String[] hosts) {
        this.selectedHostNames = hosts;
    }

    // KEY/VALUE pairs
    /**
     * Setter for the key/value pairs
     * @param pairs the keyValuePairs to set
     */
    public void setKeyValuePairs(Collection<KeyValuePair> pairs) {
        this.keyValuePairs = pairs;
    }
    /**
     * Accessor for key/value pairs
     * @return the keyValuePairs
     */
    public Collection<KeyValuePair> getKeyValuePairs() {
        return this.keyValuePairs;
    }
    /**
     * @return true if this section is valid
     */
    public boolean isValid() {
        // Both conditions are needed: for example, name "sec" with no pairs is invalid, and so is
        // one pair with name "".
        if (keyValuePairs!=null && !keyValuePairs.isEmpty()) {
            if (name!=null && name.length()>0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * @return isHost
     */
    public boolean isHost() {
        // The file kind comes from the file's metadata, so a null configFile fails here.
        return configFile.getMetaData().isHost();
    }
    /**
     * @return isSystem
     */
    public boolean isSystem() {
        return configFile.getMetaData().isSystem();
    }
    /**
     * @return isDatabase
     */
    public boolean isDatabase() {
        return configFile.getMetaData().isDatabase();
    }
    
    /**
     * @return the configFile this section belongs to
     */
    public ConfigurationFile getConfigFile() {
        return this.configFile;
    }
    
    /**
     * set the database names
     * @param databaseNames
     */
    public void setDatabaseNames(String[] databaseNames) {
        // This is the full list offered for selection; the chosen subset is kept in
        // selectedDatabaseNames.
        this.databaseNames = databaseNames;
    }
    
    /**
     * @return the list of database names
     */
    public String[] getDatabaseNames() {
        return this.databaseNames;
    }
    
    /**
     * set host names
     * @param hostNames
     */
    public void setHostNames(String[] hostNames) {
        this.hostNames = hostNames;
    }
    
    /**
     * @return the list of host names
     */
    public String[] getHostNames() {
        return this.hostNames;
    }

}
