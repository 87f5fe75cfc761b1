/*
 * Collects a section name, a target layer and key/value pairs through wizard pages that all share
 * one Section model, then writes them to the database. On finish it turns the entered text rows
 * into pairs and builds one ALTER SYSTEM ALTER CONFIGURATION statement per selected database or
 * host, or a single one when the layer needs no name. It runs each statement through the wizard
 * container and stops at the first failure. Only when all succeed does it mirror the values into
 * the ConfigurationFile tree and refresh the view.
 */
package com.sap.ndb.studio.admin.configuration.addSection.wizard;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.configuration.ConfigurationFile;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileSection;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileValue;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Text;

/** the wizard to handle the insertion of a section */
public class AddSectionWizard extends Wizard {
    private static final String ADD_SECTION_PAGE = "AddSectionPage"; //$NON-NLS-1$
    private static final String SELECT_LAYER_PAGE = "SelectLayerPage"; //$NON-NLS-1$
    private static final String ADD_KEY_VALUE_PAIR_PAGE = "AddKeyValuePairPage"; //$NON-NLS-1$
    /**
     * Combo item texts for SelectLayerPage, also used there as setData keys; HOST and DATABASE
     * upper-cased prefix the per-name value lookups.
     */
    public static final String SYSTEM ="System"; //$NON-NLS-1$
    public static final String DATABASE = "Database"; //$NON-NLS-1$
    public static final String HOST = "Host"; //$NON-NLS-1$
    // context
    private SAPSystemObject.DATABASE_TYPE databaseType = null;
    // model
    private Section section;

    // Pages
    private AddKeyValuePairPage kvPage;

    /**
     * Creates a new AddSectionWizard.
     * 
     * @param configFile the ConfigurationFile to add the section to
     * @param configFileSection
     * 
     * @param databasenames list of database names
     * @param hostnames list of host names
     * 
     * @param aDbType
     */
    public AddSectionWizard(ConfigurationFile configFile, ConfigurationFileSection configFileSection, final String[] databasenames, final String[] hostnames, DATABASE_TYPE aDbType) {
        // Context
        this.databaseType = aDbType;
        // Pages
        if (getSection() == null) {
            // The Section must exist before the pages are built, because each page receives it in
            // its constructor.
            this.setSection(new Section(configFile));
            this.section.setDatabaseNames(databasenames);
            this.section.setHostNames(hostnames);
        }
        // Only a new section needs a name, so AddSectionPage is added just then; for an existing
        // one setConfFileSection below copies its name.
        if (configFileSection == null) {
            addPage(new AddSectionPage(ADD_SECTION_PAGE));
            this.setWindowTitle(Messages.AddSectionWizard_wizard_title_XGRP);
        } else {
            this.setWindowTitle(Messages.AddParameterWizard_wizard_title_XGRP);
        }
        // if there is a section we will delegate it to the section
        this.section.setConfFileSection(configFileSection);
        SelectLayerPage layerPage = new SelectLayerPage(SELECT_LAYER_PAGE, getSection(), configFileSection, aDbType);
        addPage(layerPage);

        // isEdit is true when an existing section was handed in.
        kvPage = createAddKeyValuePairPage(configFileSection != null);
        addPage(kvPage);
    }

    /**
     * Accessor for section
     * 
     * @return the section
     */
    public final Section getSection() {
        return this.section;
    }

    /**
     * Setter for section
     * 
     * @param section the section to set
     */
    public final void setSection(Section section) {
        this.section = section;
    }

    /**
     * Returns true even after a failed statement, so the dialog closes either way.
     */
    @Override
    public boolean performFinish() {
        handleFinish();
        // TODO no result from the gui dialog
        return true;
    }
    
    /**
     * Replaces the default all-pages check: only the key/value page and a Section with a non-empty
     * name and at least one pair are consulted.
     */
    @Override
    public boolean canFinish() {
        if (getPage(ADD_KEY_VALUE_PAIR_PAGE).isPageComplete() && getSection().isValid()) {
            return true;
        }
        return false;
    }

    /**
     * fill the section with the data of the job and refresh the view
     */
    private void handleFinish() {
        // Rows with a missing field are skipped; pairs are keyed by key text, so rows (a,1) and
        // (a,2) yield the single pair a=2.
        Text[][] textFileds = kvPage.getList();
        HashMap<String, KeyValuePair> pairs = new HashMap<String, KeyValuePair>();
        for (Text[] row : textFileds) {
            if (row == null || row[0] == null || row[1] == null) {
                continue;
            }
            KeyValuePair keyValuePair = new KeyValuePair();
            keyValuePair.setKey(row[0].getText());
            keyValuePair.setValue(row[1].getText());
            pairs.put(row[0].getText(), keyValuePair);
        }
        // The Section gets the map's live values view, so clearing it at the end also empties this
        // map.
        getSection().setKeyValuePairs(pairs.values());
        
        IStatus status = Status.OK_STATUS;
        CONFIGURATION_LAYER layer = section.getLayer();
        // if the layer is database we know to which database we send the alter system
        // if the layer is host, we know which host to use.
        String[] layerNames = null;
        // A database-layer change from a system database targets each selected database, a
        // host-layer change each selected host; otherwise a one-element array holding null makes
        // the loop run once with no third argument.
        if (section.isDatabase() && layer == ConfigurationContent.CONFIGURATION_LAYER.DATABASE && databaseType == DATABASE_TYPE.SYSTEM_DB) {
            layerNames = section.getSelectedDatabaseNames();
        } else if (section.isHost() && layer == ConfigurationContent.CONFIGURATION_LAYER.HOST) {
            layerNames = section.getSelectedHostNames();
        } else {
            layerNames = new String[1];
        }
        for (String layerName : layerNames) {
            StringBuffer sql = new StringBuffer();
            // For file x.ini, layer HOST, host h1, section s and pairs a=1, b=it's this builds:
            // alter system alter configuration ('x.ini','HOST','h1')set ('s','a')='1',
            // ('s','b')='it''s' with reconfigure, pairs in the map's iteration order.
            sql.append("alter system alter configuration ("); //$NON-NLS-1$
            sql.append(new StringBuilder("'").append(escapeSql(getSection().getConfigFile().getFilename())).append("',").toString()); //$NON-NLS-1$ //$NON-NLS-2$
            sql.append("'"); //$NON-NLS-1$
            sql.append(layer.name());
            sql.append("'"); //$NON-NLS-1$
            if (layerName!=null) {
                sql.append(",'");  //$NON-NLS-1$
                sql.append(escapeSql(layerName));
                sql.append("'");   //$NON-NLS-1$
            }
            sql.append(")"); //$NON-NLS-1$
            sql.append("set"); //$NON-NLS-1$
    
            Collection<KeyValuePair> collection = pairs.values();
            for (Iterator<KeyValuePair> iterator = collection.iterator(); iterator.hasNext();) {
                KeyValuePair pair = iterator.next();
                sql.append(new StringBuilder(" ('").append(escapeSql(getSection().getName())).append("','").append(escapeSql(pair.getKey())).append("')=").toString()); //$NON-NLS-1$ //$NON-NLS-2$
                sql.append(new StringBuilder("'").append(escapeSql(pair.getValue())).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
                if (iterator.hasNext()) {
                    sql.append(","); //$NON-NLS-1$
                }
            }
            sql.append(" with reconfigure"); //$NON-NLS-1$
            final SQLExecutor executor = new SQLExecutor(getSection().getConfigFile().getContent().getConnection(), sql.toString());
            sqlProcession = Status.OK_STATUS;
    
            IRunnableWithProgress runnable = new IRunnableWithProgress() {
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    sqlProcession = executor.execute(monitor);
                }
            };
            // execute
            try {
                // fork=false runs the runnable in the calling thread and blocks until it returns,
                // so sqlProcession is set before it is read below.
                getContainer().run(false, false, runnable);
            } catch (InvocationTargetException ex) {
                // A thrown failure is logged here with the file name; a failure returned as a
                // status is logged below.
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.AddSectionWizard_ERROR_ON_ALTER_CONFIG_notr,getSection().getConfigFile().getFilename(), ex.getTargetException()));
                AdminPlugin.getLogger().log(status);
            } catch (InterruptedException ex) {
                status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, ex);
            }
            // Either kind of failure stops the loop, so no statements are sent for the remaining
            // names.
            if (!sqlProcession.isOK()) {
                AdminPlugin.getLogger().log(sqlProcession);
                break;
            }
            if (status.isOK() == false) {
                break;
            }
        }
        
        // The tree is updated only after every statement succeeded, reusing the section stored
        // under the name or registering a new one.
        if (sqlProcession.isOK() && status.isOK()) {
            // add an object to the tree model
            ConfigurationFileSection fileSection = (ConfigurationFileSection) section.getConfigFile().getMapOfSections().get(section.getName());
            if (fileSection == null) {
                fileSection = new ConfigurationFileSection(section.getConfigFile(), section.getName());
                section.getConfigFile().addSection(section.getName(), fileSection);
            }
            
            Collection<KeyValuePair> keyValuePairs = section.getKeyValuePairs();
            
            for (KeyValuePair keyValuePair : keyValuePairs) {
                buildObjects(layerNames, fileSection, keyValuePair, layer);
            }
            fileSection.determineTopLayer();
            // refresh the view
            AdminContentPublisher.getInstance().refreshElement(section.getConfigFile());
        }
        // Runs after success and failure alike; as this is the map's values view, every entry is
        // removed and isValid returns false afterwards.
        getSection().getKeyValuePairs().clear();
    }

    /** doubles single quotes so the value can be used inside an SQL string literal */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Adds one element per target name, null for single-statement changes, to the value stored
     * under the id section:key, such as s:a; an existing value object is updated in place.
     */
    private void buildObjects(String[] layerNames, ConfigurationFileSection fileSection, KeyValuePair keyValuePair, CONFIGURATION_LAYER layer) {
        for (String layerName : layerNames) {
            ConfigurationFileElement fileElement = new ConfigurationFileElement(section.getConfigFile().getFilename(), layer, layerName, section.getName(), keyValuePair.getKey(), keyValuePair.getValue());
            String id = MessageFormat.format("{0}:{1}",section.getName(),keyValuePair.getKey());  //$NON-NLS-1$
            ConfigurationFileValue fileValue = (ConfigurationFileValue) fileSection.getMapOfValues().get(id);
            if (fileValue == null) {
                fileValue = new ConfigurationFileValue(section.getConfigFile(), fileSection, fileElement);
            }
            fileValue.setValues(fileElement);
            fileSection.addConfigValue(fileValue, id);
        }
    }

    /**
     * Holds the latest SQLExecutor result; a field because the anonymous runnable assigns it.
     */
    private IStatus sqlProcession = Status.OK_STATUS;

    /**
     * create the page to handle the key/value-pairs
     * 
     * @param isEdit <code>true</code> if the key/value-pair is provided, otherwise <code>false</code>
     * @return AddKeyValuePairPage
     */
    protected AddKeyValuePairPage createAddKeyValuePairPage(boolean isEdit) {
        // An overriding page must keep this name, because canFinish looks the page up by it.
        return new AddKeyValuePairPage(ADD_KEY_VALUE_PAIR_PAGE, this.getSection(), isEdit);
    }
}
