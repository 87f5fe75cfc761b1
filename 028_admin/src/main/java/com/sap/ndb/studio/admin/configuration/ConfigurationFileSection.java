package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * helper class for section of a file containing configuration values.
 */
public class ConfigurationFileSection extends ConfigurationLayered {

    /**
     * The section name is held as an int handle from ConfigurationStringCache; getName turns it
     * back into the string.
     */
    private ConfigurationFile     file;
    private int                   name;

    /**
     * ConcurrentHashMap, so a null key or value in addConfigValue throws NullPointerException.
     */
    private Map<String, ConfigurationFileValue> mapOfValues;

    // cache of databases with changed values
    private ArrayList<String> databasesWithChangedValues = new ArrayList<String>();

    // cache of hosts with changed values
    private ArrayList<String> hostsWithChangedValues = new ArrayList<String>();

    /**
     * Constructor
     *
     * @param file the file containing this section
     * @param name the section name
     */
    public ConfigurationFileSection(ConfigurationFile file, String name) {
        this.file = file;
        this.name = ConfigurationStringCache.get(name);
        mapOfValues = new ConcurrentHashMap<String, ConfigurationFileValue>();
    }

    /**
     * @return the file containing this section
     */
    public ConfigurationFile getFile() {
        return file;
    }
    
    /**
     * @return the section name
     */
    public String getName() {
        return ConfigurationStringCache.get(this.name);
    }
    
    /**
     * @return the map containing the values in this section
     */
    public Map<String, ConfigurationFileValue> getMapOfValues() {
        return mapOfValues;
    }

    /**
     * Determines the highest layer of the values in the section.
     * Therefore the values will be asked for their top layers.
     *
     * @return the highest layer, or <code>null</code> if no layer information available yet
     */
    public CONFIGURATION_LAYER determineTopLayer() {
        // initialize
        sap = false;
        // All flags and topLayer are rebuilt from the current values, so a layer no value holds
        // any more drops out, and an empty section returns null.
        system = false;
        database = false;
        host = false;
        topLayer = null;
        // loop over values
        for(ConfigurationFileValue value : mapOfValues.values()) {
            // update layer attributes
            if (value.isSap()) {
                sap = true;
            }
            if (value.isSystem()) {
                system = true;
            }
            if (value.isDatabase()) {
                database = true;
            }
            if (value.isHost()) {
                host = true;
            }
            // consider top layer
            CONFIGURATION_LAYER layer = value.determineTopLayer();
            // first layer ?
            if (layer != null) {
                // Rank follows CONFIGURATION_LAYER declaration order: the constant with the larger
                // ordinal wins. Calling value.determineTopLayer also updates each value's own
                // topLayer.
                if (topLayer == null) {
                    topLayer = layer;
                }
                else {
                    // higher layer ?
                    if (layer.ordinal() >  topLayer.ordinal()) {
                        topLayer = layer;
                    }
                }
            }
        }
        // return the top layer
        return topLayer;
    }
    
    /**
     * Adds a value to the section
     * 
     * @param value the configuration value
     * @param key the value key
     */
    public void addConfigValue(ConfigurationFileValue value, String key) {
        // An existing key is replaced. refreshValue removes entries under "<section>:<key>", so a
        // value added under any other key stays after it vanishes on the server.
        mapOfValues.put(key, value);
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.admin.configuration.ConfigurationLayered#clear()
     */
    @Override
    public void clear() {
        // Each value is emptied before the map is cleared, so references to it held elsewhere see
        // no stale layers.
        for (ConfigurationFileValue value : mapOfValues.values()) {
            value.clear();
        }
        mapOfValues.clear();
        super.clear();
    }

    /**
     * @return the cache of databases with changed values
     */
    public Collection<String> getDatabasesWithChangedValues() {
        // Returns the live list, not a copy; changes through it change this section's cache.
        return this.databasesWithChangedValues;
    }

    /**
     * @return the cache of hosts with changed values
     */
    public Collection<String> getHostsWithChangedValues() {
        return this.hostsWithChangedValues;
    }
}
