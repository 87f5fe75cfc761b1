package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * helper class for the value of a file containing configuration values
 */
public class ConfigurationFileValue extends ConfigurationLayered {

    // the file
    private ConfigurationFile           file;
    // the section in the file
    private ConfigurationFileSection    section;
    // the filename
    private int                         filename;
    // the key name
    private int                         name;
    // the multiple values
    private HashMap<String, String>     values;

    /**
     * Constructor for a new configuration value.
     * 
     * @param file          The file containing this value
     * @param section       The section in the file this value is located
     * @param element   the base information to create a new brand new value.
     */
    public ConfigurationFileValue(ConfigurationFile file, ConfigurationFileSection section, ConfigurationFileElement element) {
        
        // values stays null until the first setValues call; getValue and getElements need at least
        // one.
        this.file = file;
        this.section = section;
        // Filename and key are stored as ConfigurationStringCache handles; the getters resolve
        // them.
        this.filename = ConfigurationStringCache.get(element.getFilename());
        this.name = ConfigurationStringCache.get(element.getName());
    }

    /**
     * @return the file containing this value
     */
    public ConfigurationFile getFile() {
        return file;
    }

    /**
     * @return the section containing this value
     */
    public ConfigurationFileSection getSection() {
        return section;
    }

    /**
     * @return the filename
     */
    public String getFilename() {
        return ConfigurationStringCache.get(filename);
    }

    /**
     * @return the key name
     */
    public String getName() {
        return ConfigurationStringCache.get(name);
    }

    /**
     * @return the value on the default layer
     */
    public String getValueSAP() {
        return getValue(CONFIGURATION_LAYER.DEFAULT.name());
    }

    /**
     * @return the value on the system layer
     */
    public String getValueSystem() {
        return getValue(CONFIGURATION_LAYER.SYSTEM.name());
    }

    /**
     * @return the value on the database layer
     */
    public String getValueDatabase() {
        return getValue(CONFIGURATION_LAYER.DATABASE.name());
    }

    /**
     * @return the value on the database layer for the given database
     */
    public String getValueDatabase(String database) {
        // Builds a layer id such as "DATABASE:db1"; it must match the id the element gave in
        // setValues.
        return getValue(MessageFormat.format("{0}:{1}", CONFIGURATION_LAYER.DATABASE.name(), database));
    }

    /**
     * @return the value on the host layer for the given host
     */
    public String getValueHost(String host) {
        return getValue(MessageFormat.format("{0}:{1}", CONFIGURATION_LAYER.HOST.name(), host));
    }

    /**
     * @return the value for the given layer id
     */
    public String getValue(String id) {
        // Null when this key has no value under that layer id.
        return values.get(id);
    }

    /**
     * Add another value to a value
     * (thus it has to be a multi value)
     *
     * @param element   The element with the value to be added to this element
     */
    public void setValues(ConfigurationFileElement element) {

        // The flag only records that the layer occurs; the value itself is stored under the full
        // layer id below.
        switch (element.getLayer()) {
        
        case DEFAULT:
            sap = true;
            break;
        case SYSTEM:
            system = true;
            break;
        case DATABASE:
            database = true;
            break;
        case HOST:
            host = true;
            break;
        }

        // create the values map lazily
        if (values == null) {
        	// A later element with the same layer id overwrites the earlier value.
        	values = new HashMap<String, String>(1);
        }
        // add the new value
        values.put(element.getLayerId(), element.getValue());
    }
    
    /**
     * @param layers the layers
     * @return the elements of the value
     * 
     * Builds elements with the desired layers from the internal values
     */
    public ConfigurationFileElement[] getElements(CONFIGURATION_LAYER[] layers) {

        List<CONFIGURATION_LAYER> listOfLayers = Arrays.asList(layers);
        
        // create a list for the values
        ArrayList<ConfigurationFileElement> list = new ArrayList<ConfigurationFileElement>(values.size());
        // loop on all values
        for(String key : values.keySet()) {
            // get the value
            String  value = values.get(key);
            CONFIGURATION_LAYER layer = null;
            String  layerName = null;
            // split layer id into layer and name
            String[] s = key.split(":");
            if (s.length > 0) {
                // The part before ':' must be a CONFIGURATION_LAYER name, or valueOf throws
                // IllegalArgumentException. "HOST:h1" gives layer HOST and name h1.
                layer = CONFIGURATION_LAYER.valueOf(s[0]);
            }
            // check if to consider
            if (listOfLayers.contains(layer)) {
                // Ids without ':' (e.g. "SYSTEM") get a null layer name.
                if (s.length > 1) layerName = s[1];
                // create element for the value
                ConfigurationFileElement element = new ConfigurationFileElement(this.getFilename(), layer, layerName, section.getName(), this.getName(), value);
                // append to the list
                list.add(element);
            }
        }
        // Element order follows HashMap iteration, not layer rank.
        return list.toArray(new ConfigurationFileElement[list.size()]);
    }

    /**
     * Determines the highest layer of the value.
     *
     * @return the highest layer, or <code>null</code> if no layer information available yet
     */
    public CONFIGURATION_LAYER determineTopLayer() {
        // check from highest layer downwards
        if (isHost()) {
            // Checked from the highest layer down, so the first match is the top layer; it is also
            // kept in topLayer.
            topLayer = CONFIGURATION_LAYER.HOST;
            return topLayer;
        }
        if (isDatabase()) {
            topLayer = CONFIGURATION_LAYER.DATABASE;
            return topLayer;
        }
        if (isSystem()) {
            topLayer = CONFIGURATION_LAYER.SYSTEM;
            return topLayer;
        }
        if (isSap()) {
            topLayer = CONFIGURATION_LAYER.DEFAULT;
            return topLayer;
        }
        return null;
    }

    /**
     * executes an alter system alter configuration ... set for this value
     * 
     * @param layer
     *          the layer of where the value is set
     * @param layerName
     *          the layer name (in case the layer needs a name)
     * @param newValue
     *          the new value
     * @param reconfigure
     *          boolean if to immediate refresh
     * @param monitor
     *          the monitor
     * @return
     *          the status of the operation
     */
    public IStatus alterValue(CONFIGURATION_LAYER layer, String layerName, String newValue, boolean reconfigure, IProgressMonitor monitor) {

        IStatus status = Status.OK_STATUS;
        
        StringBuffer sql = new StringBuffer();
        sql.append("alter system alter configuration (");

        // file name
        sql.append("'");
        sql.append(this.getFilename());
        sql.append("'");
        // layer
        sql.append(",");
        sql.append("'");
        sql.append(layer.name());
        sql.append("'");
        
        // layer name
        if (layerName != null) {
            // The layer name is written only for DATABASE and HOST; for other layers it is
            // ignored.
            switch (layer) {
            case DATABASE:
            case HOST:
                sql.append(",");
                sql.append("'");
                sql.append(escapeValue(layerName));
                sql.append("'");
                break;
            }
        }
        
        sql.append(") ");
        sql.append("set (");
        // section
        sql.append("'");
        sql.append(escapeValue(this.getSection().getName()));
        sql.append("'");
        // key
        sql.append(",");
        sql.append("'");
        sql.append(escapeValue(this.getName()));
        sql.append("'");
        sql.append(") ");
        // value
        sql.append("= '");
        sql.append(escapeValue(newValue));
        sql.append("'");
        // reconfigure
        if (reconfigure) {
            sql.append(" with reconfigure");
        }
        // execute sql
        SQLExecutor executor = new SQLExecutor(this.getFile().getContent().getConnection(), sql.toString());
        status = executor.execute(monitor);
        // Only after a successful statement is the value reloaded, so local layers show what the
        // server actually stored.
        if (status.isOK()) {
            // refresh the value
            status = refreshValue(monitor);
        }

        return status;
    }
    
    /**
     * executes an alter system alter configuration ... unset for this value, but for a specific layer
     * 
     * @param layer
     *          the layer of where the value is set
     * @param layerName
     *          the layer name (in case the layer needs a name)
     * @param newValue
     *          the new value
     * @param reconfigure
     *          boolean if to immediate refresh
     * @param monitor
     *          the monitor
     * @return
     *          the status of the operation
     */
    public IStatus deleteValue(CONFIGURATION_LAYER layer, String layerName, String newValue, boolean reconfigure, IProgressMonitor monitor) {

        IStatus status = Status.OK_STATUS;
        
        StringBuffer sql = new StringBuffer();
        sql.append("alter system alter configuration (");

        // file name
        sql.append("'");
        sql.append(this.getFilename());
        sql.append("'");
        // layer
        sql.append(",");
        sql.append("'");
        sql.append(layer.name());
        sql.append("'");
        
        // layer name
        if (layerName != null) {
            switch (layer) {
            case DATABASE:
            case HOST:
                sql.append(",");
                sql.append("'");
                sql.append(escapeValue(layerName));
                sql.append("'");
                break;
            }
        }
        
        sql.append(") ");
        sql.append("unset (");
        // section
        sql.append("'");
        sql.append(escapeValue(this.getSection().getName()));
        sql.append("'");
        // key
        sql.append(",");
        sql.append("'");
        sql.append(escapeValue(this.getName()));
        sql.append("'");
        sql.append(")");
        // reconfigure
        if (reconfigure) {
            sql.append(" with reconfigure");
        }
        // execute sql
        SQLExecutor executor = new SQLExecutor(this.getFile().getContent().getConnection(), sql.toString());
        // refreshValue drops this value from its section when no layer remains.
        status = executor.execute(monitor);
        if (status.isOK()) {
            // refresh the value; if this was the only value, it is removed there
            status = refreshValue(monitor);
        }

        return status;
    }
    
    /**
     * executes an alter system alter configuration ... unset for this value, but for a specific layer
     * 
     * @param element
     *      an element which carries information of the layer to delete
     * @param reconfigure
     *         boolean if to immediate refresh
     * @param monitor
     *         the monitor
     * @return
     *         the status of the operation
     */
    public IStatus deleteValue(ConfigurationFileElement element, boolean reconfigure, IProgressMonitor monitor)
    {

        IStatus status = Status.OK_STATUS;
        
        StringBuffer sql = new StringBuffer();
        sql.append("alter system alter configuration (");

        // file name
        sql.append("'");
        // File, layer, section and key all come from the element, yet the refresh afterwards
        // reloads this value.
        sql.append(element.getFilename());
        sql.append("'");
        // layer
        sql.append(",");
        sql.append("'");
        sql.append(element.getLayer().name());
        sql.append("'");
        
        // layer name
        if (element.getLayerName() != null)
        {
            switch (element.getLayer())
            {
            case DATABASE:
            case HOST:
                sql.append(",");
                sql.append("'");
                sql.append(escapeValue(element.getLayerName()));
                sql.append("'");
                break;
            }
        }
        
        sql.append(") ");
        sql.append("unset (");
        // section
        sql.append("'");
        sql.append(escapeValue(element.getSection()));
        sql.append("'");
        // key
        sql.append(",");
        sql.append("'");
        sql.append(escapeValue(element.getName()));
        sql.append("'");
        sql.append(")");
        // reconfigure
        if (reconfigure)
        {
            sql.append(" with reconfigure");
        }
        // Execute sql
        SQLExecutor executor = new SQLExecutor(this.getFile().getContent().getConnection(), sql.toString());
        status = executor.execute(monitor);
        if (status.isOK())
        {
            // Refresh the value; if this was the only value, it is removed there
            status = refreshValue(monitor);
        }
        return status;
    }
    
    /**
     * refreshes a configuration value if is was changed
     * by executing the query as on the file
     * 
     * @param monitor
     *              the monitor
     * @return
     *              the operation status
     */
    public IStatus refreshValue(IProgressMonitor monitor) {

        // The value is cleared before querying, so only rows returned now remain; if the query
        // fails, it stays empty.
        IStatus status = Status.OK_STATUS;

        // clean first
        clear();

        // system database ?
        boolean forSystemDB = 
            getFile().getContent().getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;

        // get
        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.columnsForSQL(forSystemDB));
        sql.append(" from ");
        // get the right schema
        if(forSystemDB) {
            sql.append("sys_databases");
        }
        else {
            sql.append("sys");
        }
        sql.append(".m_inifile_contents");
        sql.append(" where ");
        // filename
        sql.append(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.FILE_NAME.name());
        sql.append(" = '");
        sql.append(getFilename());
        sql.append("'");
        // section
        sql.append(" and ");
        sql.append(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.SECTION.name());
        sql.append(" = '");
        sql.append(escapeValue(getSection().getName()));
        sql.append("'");
        // key
        sql.append(" and ");
        sql.append(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.KEY.name());
        sql.append(" = '");
        sql.append(escapeValue(getName()));
        sql.append("'");
        
        // Execute the query
        int number = 0;
        SQLExecutor executor = new SQLExecutor(getFile().getContent().getConnection(), sql.toString());
        status = executor.execute(monitor);
        if (status.isOK()) {
            ResultSet resultSet = null;
            try {
                ConfigurationFileElement element = null;
                // get result set
                resultSet = executor.getResultSet();
                // loop over results
                while (resultSet.next() && !monitor.isCanceled()) {
                    // create element from record
                    element = new ConfigurationFileElement(resultSet);
                    // add value
                    setValues(element);
                    // Counts matching rows; the loop also stops on cancel. With zero rows and an
                    // OK status the value is removed below from its section under
                    // "<section>:<key>", and empty sections are dropped.
                    number++;
                }
                
                // recompute the top layers of all sections
                for(ConfigurationFileSection section : file.getMapOfSections().values()) {
                    // This value's layers changed, so every section of the file recomputes its top
                    // layer; the loop variable hides the section field.
                    section.determineTopLayer();
                }
            } catch (SQLException e) {
                // The error status replaces OK, so the value is not removed below.
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADMIN_CONFIG_SQL_ERROR_notr, e);
            } finally {
                // close the result set
                if (resultSet != null) {
                    try {
                        resultSet.close();
                    } catch (SQLException e) {
                        // A close failure is only logged and does not change the returned status.
                        AdminPlugin.getLogger().log(Messages.ADMIN_CONFIG_ERROR_ON_CLOSE_notr, e);
                    }
                }
            }
        }
        
        // if there is no value, remove it from the content
        if (status.isOK() && number == 0) {

            // remove from section
            getSection().getMapOfValues().remove(MessageFormat.format("{0}:{1}", getSection().getName(), getName()));
            
            // remove empty section
            getFile().getFileContent().removeEmptySection();
        }

        return status;
    }

    @Override
    public void clear() {
        super.clear();
        // values is null before the first setValues call.
        if (values != null)
            values.clear();
    }

    /**
     * Doubles single quotes so the value can be used in an SQL string literal.
     */
    public static String escapeValue(String value) {

        // Doubles single quotes: "it's" becomes "it''s"; "" gives "". A null value throws
        // NullPointerException in StringCharacterIterator.
        StringBuilder result = new StringBuilder();
    
        StringCharacterIterator iterator = new StringCharacterIterator(value);
        char character = iterator.current();
        while (character != CharacterIterator.DONE) {
            if (character == '\'') {
                result.append("''");
            } else {
                //the char is not a special one
                //add it to the result as is
                result.append(character);
            }
            character = iterator.next();
        }
        return result.toString();
    }
}
