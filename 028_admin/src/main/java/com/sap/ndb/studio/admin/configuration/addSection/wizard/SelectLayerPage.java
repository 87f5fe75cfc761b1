/*
 * Lets the user choose the configuration layer for a section and, where needed, the concrete hosts
 * or databases it applies to. The combo offers only the layers allowed by the database type and
 * the file's metadata. Each choice is written straight into the shared Section and rebuilds a
 * layer-specific checkbox list beneath the combo. Checked names are stored in the Section, where
 * the wizard reads them to decide how many statements to send, and the wizard buttons are
 * refreshed after every change.
 */
package com.sap.ndb.studio.admin.configuration.addSection.wizard;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileSection;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileValue;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ui.controls.swt.composites.viewers.SearchListComposite;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Page to select the layer of the section
 */
public class SelectLayerPage extends WizardPage {

    // the inherited section from the object, which
    // will be used to create the new section
    private Section section;
    /**
     * Existing section the wizard was opened for, or null for a new one; only changeSectionLayer
     * reads it.
     */
    private ConfigurationFileSection givenSection;

    private SAPSystemObject.DATABASE_TYPE databaseType;

    /** Composite; the parent of layer dependent composites */
    protected Composite dynamicComp;

    /** list of databases or hosts to select */
    private SearchListComposite slc;

    /** {@link Combo} showing the layer */
    protected Combo comboSelectLayer;

    /**
     * Two-column grid holding the label, the combo and, across both columns, the current
     * dynamicComp.
     */
    protected Composite dynamicParent;

    /**
     * Constructor of the SelectLayerPage
     * 
     * @param pageName Name of the page
     * @param section
     * @param fileSection
     * @param aServerType
     */
    protected SelectLayerPage(String pageName, Section section, ConfigurationFileSection fileSection, SAPSystemObject.DATABASE_TYPE aServerType) {
        super(pageName);
        this.section = section;
        this.givenSection = fileSection;
        this.databaseType = aServerType;
        setDescription(Messages.SelectLayerPage_description_XMSG);
        setTitle(Messages.SelectLayerPage_title_XGRP);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent) {
        this.dynamicParent = new Composite(parent, SWT.NONE);
        dynamicParent.setLayout(new GridLayout(2, false));

        Label label = new Label(dynamicParent, SWT.NONE);
        label.setText(Messages.SelectLayerPage_label_XFLD);
        comboSelectLayer = new Combo(dynamicParent, SWT.READ_ONLY | SWT.BORDER | SWT.FLAT);
        // A system database whose file is both database- and host-level offers System, Database
        // and Host; a user database gets no System item, a single database no Database item. Each
        // item stores its layer under its own text.
        if (databaseType == SAPSystemObject.DATABASE_TYPE.SINGLE_DB || databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
            comboSelectLayer.add(AddSectionWizard.SYSTEM);
            comboSelectLayer.setData(AddSectionWizard.SYSTEM, CONFIGURATION_LAYER.SYSTEM);
        }
        if (section.isDatabase() && (databaseType == SAPSystemObject.DATABASE_TYPE.USER_DB || databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB)) {
            comboSelectLayer.add(AddSectionWizard.DATABASE);
            comboSelectLayer.setData(AddSectionWizard.DATABASE, CONFIGURATION_LAYER.DATABASE);
        }
        if (section.isHost()) {
            comboSelectLayer.add(AddSectionWizard.HOST);
            comboSelectLayer.setData(AddSectionWizard.HOST, CONFIGURATION_LAYER.HOST);
        }

        // The first item is preselected and stored at once, so the Section has a layer even if the
        // combo is never touched.
        comboSelectLayer.select(0);
        CONFIGURATION_LAYER layer = (CONFIGURATION_LAYER) comboSelectLayer.getData(comboSelectLayer.getItem(comboSelectLayer.getSelectionIndex()));
        this.section.setLayer(layer);
        selectLayer(layer);

        comboSelectLayer.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                CONFIGURATION_LAYER layer = (CONFIGURATION_LAYER) comboSelectLayer.getData(comboSelectLayer.getItem(comboSelectLayer.getSelectionIndex()));
                // set new selected layer
                SelectLayerPage.this.section.setLayer(layer);
                // clear type dependent composites and create new one
                selectLayer(layer);
                ((AddSectionWizard) getWizard()).getContainer().updateButtons();
            }
        });
        setControl(dynamicParent);
    }

    /**
     * clear current type dependent composite and create the new one for the new type
     * 
     * @param newType the new selected type
     */
    private void selectLayer(CONFIGURATION_LAYER newType) {
        // The old list is disposed before a new composite is made, so one layer-specific area
        // exists at a time.
        if (dynamicComp != null) {
            Control[] children = dynamicComp.getChildren();
            for (Control control : children) {
                control.dispose();
            }
            dynamicComp.dispose();
        }
        dynamicComp = new Composite(dynamicParent, SWT.NONE);
        dynamicComp.setLayout(new GridLayout());
        GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);
        gd.horizontalSpan = 2;
        dynamicComp.setLayoutData(gd);

        // create and layout the group for the table viewer (host OR databasename)
        createGroup(dynamicComp, newType);

        // Lays out the new composite so it becomes visible.
        dynamicParent.layout();
    }

    /**
     * create group for distinguish database or host and layout the composite bellow
     * 
     * @param parent the parent which contains this group and the composite
     * @param newType the current selected type
     */
    private void createGroup(Composite parent, CONFIGURATION_LAYER newType) {
        Composite group = new Composite(parent, SWT.NONE);
        FormLayout layout = new FormLayout();
        group.setLayout(layout);
        GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);
        group.setLayoutData(gd);
        group.layout();

        // Attaching all four edges at 0% and 100% makes the list fill the group.
        FormData data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(0, 0);
        data.bottom = new FormAttachment(100, 0);
        // Only a system database lists databases; a user database needs no names at the database
        // layer, and the system layer shows no list.
        if (this.databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB && newType == CONFIGURATION_LAYER.DATABASE) {
            String[] values = section.getDatabaseNames();
            slc = new SearchListComposite(group, SWT.NONE, new LabelProvider(), true);
            slc.setLayoutData(data);
            slc.setElements(values);
        } else if (newType == CONFIGURATION_LAYER.HOST) {
            String[] values = section.getHostNames();
            slc = new SearchListComposite(group, SWT.NONE, new LabelProvider(), true);
            slc.setLayoutData(data);
            slc.setElements(values);
        }
        if (slc != null) {
            slc.getTableViewer().addPostSelectionChangedListener(new CheckBoxSelectionHandler());
        }
    }

    /**
     * Complete for SYSTEM; for a system database at the database layer with at least one database
     * checked; for a user database at the database layer; or for the host layer with at least one
     * host checked. && binds tighter than ||, so the last test needs both parts.
     */
    public boolean isPageComplete() {
        if (section.getLayer() == CONFIGURATION_LAYER.SYSTEM || (this.databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB && section.getLayer() == CONFIGURATION_LAYER.DATABASE
                && section.getSelectedDatabaseNames() != null && section.getSelectedDatabaseNames().length > 0) || (this.databaseType == SAPSystemObject.DATABASE_TYPE.USER_DB && section.getLayer() == CONFIGURATION_LAYER.DATABASE)
                || section.getLayer() == CONFIGURATION_LAYER.HOST && section.getSelectedHostNames() != null && section.getSelectedHostNames().length > 0) {
            return true;
        }
        return false;
    }

    /** Handler for selected database / host */
    private class CheckBoxSelectionHandler implements ISelectionChangedListener {
        public void selectionChanged(SelectionChangedEvent event) {
            // Both selections are cleared first, so only the current layer's list keeps names;
            // checking a host after switching from Database drops the earlier database choices.
            String[] elements = Arrays.copyOf(slc.getSelectedElements(), slc.getSelectedElements().length, String[].class);
            section.setSelectedDatabaseNames(new String[0]);
            section.setSelectedHostNames(new String[0]);

            // The item text, compared ignoring case, decides which selection receives the names.
            String layer = comboSelectLayer.getItem(comboSelectLayer.getSelectionIndex());

            if (layer.equalsIgnoreCase(AddSectionWizard.DATABASE)) {
                section.setSelectedDatabaseNames(elements);
            } else if (layer.equalsIgnoreCase(AddSectionWizard.HOST)) {
                section.setSelectedHostNames(elements);
            }
            ((AddSectionWizard) getWizard()).getContainer().updateButtons();
        }
    }

    // to change the layer means that you may have to change the
    // database name or host-name which are in the system, database or host-level
    void changeSectionLayer(String layer) {
        if (givenSection != null) {
            Vector<KeyValuePair> pairs = new Vector<KeyValuePair>();
            Map<String, ConfigurationFileValue> values = givenSection.getMapOfValues();
            Set<String> keys = values.keySet();
            for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                KeyValuePair pair = new KeyValuePair();
                // Keys have the form section:key, so s:a gives a; a key without a colon stays
                // whole, since indexOf returns -1.
                pair.setKey(((String) key).substring(((String) key).indexOf(":") + 1)); //$NON-NLS-1$
                String val = ""; //$NON-NLS-1$
                // Host-level values are looked up under HOST:<name>, database-level under
                // DATABASE:<name>, otherwise the system value is used; each loop pass overwrites
                // val, so the last name's value is kept.
                if (givenSection.isHost()) {
                    for (String hostName : section.getHostNames()) {
                        val = values.get(key).getValue(new StringBuilder(String.valueOf(AddSectionWizard.HOST.toUpperCase())).append(":").append(hostName).toString()); //$NON-NLS-1$
                    }
                } else if (givenSection.isDatabase()) {
                    for (String databaseName : section.getDatabaseNames()) {
                        val = values.get(key).getValue(new StringBuilder(String.valueOf(AddSectionWizard.DATABASE.toUpperCase())).append(":").append(databaseName).toString()); //$NON-NLS-1$
                    }
                } else {
                    val = values.get(key).getValueSystem();
                }
                pair.setValue(val);
                // Values that are null or empty are not carried over.
                if (val != null && !"".equalsIgnoreCase(val)) { //$NON-NLS-1$
                    pairs.add(pair);
                }
            }
            // Replaces any pairs the Section already held and copies the existing section's name.
            section.setKeyValuePairs(pairs);
            section.setName(givenSection.getName());
        }
    }
}
