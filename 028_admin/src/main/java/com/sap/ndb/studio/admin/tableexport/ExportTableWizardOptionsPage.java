/*
 * Builds and drives the options page of the table-export wizard: export format, catalog-plus-data
 * and dependency choices, server or client target location, the overwrite flag and the thread
 * count. createPageContent builds three groups once, after loading the manager's preferences into
 * the shared field that the builders read. Every time the page is shown, initializePage copies
 * preferences and system features into the widgets, and validatePage then decides whether the
 * wizard may advance. Selection and modify listeners keep the server and client controls enabled
 * in turn and re-run validation. The public getters read live widget state, and
 * buttonDefaultLocation may be disposed and set to null, so every use of it checks for null first.
 */
package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.expimp.ExportImportFeatures.EXPORT_IMPORT_FEATURE;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.tableexport.ExportTableManager.EXPORT_FORMAT;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;

import java.io.File;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page in the export table wizard
 */
public class ExportTableWizardOptionsPage extends ExportTableWizardBasePage implements Listener {

    
    /**
     * Name of the wizard page
     */
    private static final String PAGE_NAME = "OptionsPage";
    
    /**
     * Combo which holds format for export, i.e. CSV and binary
     */
    private Combo comboFormat;
    /**
     * Button to export data in addition to the catalog
     */
    private Button buttonBoth;
    /**
     * Button to export with dependencies
     */
    private Button buttonWithDependencies;
    /**
     * Button for server-side export
     */
    private Button buttonLocationServer;
    /**
     * Button for client-side export
     */
    private Button buttonLocationClient;
    /**
     * Button to use the default export directory
     */
    private Button buttonDefaultLocation;
    /**
     * Label for server-side location
     */
    private Label labelLocationServer;
    /**
     * Text in which path on server for export can be entered
     */
    private Text textLocationServer;
    /**
     * Button to browse for server-side location
     */
    private Button buttonBrowseServer;
    /**
     * Button to send overwrite option to server
     */
    private Button buttonReplace;
    /**
     * Label for client-side location
     */
    private Label labelLocationClient;
    /**
     * Text in which path on client for export can be entered
     */
    private Text textLocationClient;
    /**
     * Button to browse for client-side location
     */
    private Button buttonBrowseClient;
    /**
     * Number of threads to use for the export
     */
    private NumberInput numberThreads;

    /**
     * stores the preferences for the export table wizard
     */
    private ExportTablePreferences preferences = null;

    /**
     * Constructor
     */
    public ExportTableWizardOptionsPage() {
        // The description is left empty here and replaced by the SAP system label in
        // initializePage, once a system is known.
        super(PAGE_NAME);
        setTitle(Messages.ExportTable_EXPORT_OPTIONS_XTIT);
        setDescription(""); //$NON-NLS-1$
        setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/export_wiz.png")); //$NON-NLS-1$
    }
    
    
    /**
     * <p>The selected export format.</p>
     * 
     * @return
     *      Export format, or null if the selection is not a known format
     */
    public EXPORT_FORMAT getExportFormat() {
        EXPORT_FORMAT result = null;
        try {
            // The combo items are added with EXPORT_FORMAT name(), so a chosen item maps straight
            // back to its constant; any other text, such as an empty text when nothing is
            // selected, throws IllegalArgumentException, which is logged, and null is returned.
            result = EXPORT_FORMAT.valueOf(comboFormat.getText());
        } catch (IllegalArgumentException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        }
        return result;
    }
    
    
    /**
     * <p>Export data in addition to data definitions.</p>
     * 
     * @return
     *      true if data is exported
     */
    public boolean isExportData() {
        return buttonBoth.getSelection();
    }
    
    /**
     * <p>Export considers dependencies.</p>
     * 
     * @return
     *      true if dependencies are exported
     */
    public boolean isWithDependencies() {
        return buttonWithDependencies.getSelection();
    }
    
    /**
     * <p>Server-side export.</p>
     * 
     * @return
     *      true if the export is done on the server
     */
    public boolean isServerExport() {
        return buttonLocationServer.getSelection();
    }
    
    /**
     * <p>Client-side export.</p>
     * 
     * @return
     *      true if the export is done on the client
     */
    public boolean isClientExport() {
        return buttonLocationClient.getSelection();
    }
    
    /**
     * <p>The location for the export depending on client or server location.</p>
     * 
     * @return
     *      Location
     */
    public String getLocation() {
        // Whichever text belongs to the selected radio is used; trimming makes a whitespace-only
        // entry count as empty, so validatePage reports a missing location. If the server radio is
        // not selected, the client text is returned.
        return isServerExport() ? textLocationServer.getText().trim() : textLocationClient.getText().trim();
    }

    /**
     * <p>Overwrite existing files in the system.</p>
     * 
     * @return
     *      true if existing exports are replaced
     */
    public boolean getReplace() {
        return buttonReplace.getSelection();
    }
    
    /**
     * <p>Number of threads to use for the export.</p>
     * 
     * @return
     *      Number of threads
     */
    public int getNumberOfThreads() {
        return numberThreads.getValue();
    }
    
    /**
     * @return true if the directory configured for the SAP system should be used
     */
	public boolean isUseDefaultDirectory() {
		// Returns false once initializePage has disposed the checkbox because the system has no
		// default location.
		return buttonDefaultLocation != null ? buttonDefaultLocation
				.getSelection() : false;
	}
    
    
    /**
     * <p>Create the content of the page.</p>
     */
    protected void createPageContent(Composite parent) {
        GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);
        
        // Must run before the create methods, because createLocation and createOptions read
        // preferences while building their widgets.
        preferences = this.getManager().getPreferences();
        
        Composite container = new Composite(parent, SWT.NONE);
        GridLayoutFactory.fillDefaults().applyTo(container);
        
        Composite selection = createSelection(container);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(selection);
        
        Composite location = createLocation(container);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(location);
        
        Composite options = createOptions(container);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(options);
        
        // The 700 by 400 hint sets the preferred size of the page; the container still grabs any
        // extra space.
        GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(container);
    }
    
    
    /**
     * <p>Set the current visibility state of the page.</p>
     */
    @Override
    public void setVisible(boolean visible) {
        // initializePage runs on every show, not only the first, so the widgets are reset from the
        // stored preferences each time the page becomes visible. Validation follows so that the
        // error state matches the reloaded values.
        if (visible) {
            initializePage();
            validatePage();
        }
        super.setVisible(visible);
    }
    
    
    /**
     * <p>Update the page.</p>
     */
    @Override
    public void handleEvent(Event event) {
        // Any event delivered to this listener only re-validates the page.
        validatePage();
    }
    
    
    /**
     * <p>Initialize everything dependent on the current page definition.</p>
     */
    @Override
    protected void initializePage() {
        setDescription(LabelUtil.getSAPSystemLabel(getManager().getSAPSystem()));
        
        buttonBoth.setSelection(preferences.isData());
        
        // The dependencies checkbox stays visible, with its preference restored, only when the
        // features report NO_DEPENDENCIES. Otherwise it is excluded from the layout and keeps its
        // current selection, which isWithDependencies still reads.
        if (!getManager().getFeatures().isFeature(EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES)) {
            WidgetUtil.setExclude(buttonWithDependencies, true);
        } else {
            buttonWithDependencies.setSelection(preferences.isWithDependenciew());
        }
        // If any table is an extended table, index 0 (CSV, added first in createSelection) is
        // forced and the combo is locked. Otherwise the saved format is restored by name, which
        // matches the combo items because both use name().
        if (!isSupportBinary()) {
            comboFormat.select(0);
            comboFormat.setEnabled(false);
        } else {
            comboFormat.setText(preferences.getFormat().name());
        }
        
        // in case the default location is not set remove the default location checkbox
        String location = preferences.getLocation();
        // With no usable default location, the checkbox is excluded from the layout, disposed and
        // nulled. The null check makes this happen at most once, and reflow re-lays out the page.
        // The saved server location is copied only when it is not blank.
        if (getManager().getDefaultLocation() == null
                || getManager().getDefaultLocation().trim().length() == 0) {
            if (buttonDefaultLocation != null) {
                WidgetUtil.setExclude(buttonDefaultLocation, true);
                buttonDefaultLocation.dispose();
                buttonDefaultLocation = null;
                reflow();
            }
            if (location != null && location.trim().length() > 0) {
                textLocationServer.setText(location);
            }
        }
        // Reaching this point with the checkbox still present means the system has a non-blank
        // default location.
        if (buttonDefaultLocation != null) {
            // check if we should use the default directory
            if (preferences.isUseDefaultDirectory()) {
                // use the default location defined for the system as a default
                textLocationServer.setText(getManager().getDefaultLocation());
                // Default mode shows the system's default directory in the server text;
                // setLocationServerEnabled below keeps the text read-only while the box is
                // checked.
                buttonDefaultLocation.setSelection(true);
            } else {
                // we should not use the default directory
                textLocationServer.setText(location);
                buttonDefaultLocation.setSelection(false);
            }
        }
        
        String clientPath = preferences.getLocationOnClient();
        // A missing client path becomes empty, so setText gets a string and validation reports a
        // missing location when client export is chosen.
        if (clientPath == null) {
            clientPath = ""; //$NON-NLS-1$
        }
        textLocationClient.setText(clientPath);
        // The server path is editable only for server export without the default directory. Note
        // that setLocationServerEnabled also rewrites the server text.
        if (buttonDefaultLocation != null) {
            setLocationServerEnabled(buttonLocationServer.getSelection() && !buttonDefaultLocation.getSelection());
        } else {
            setLocationServerEnabled(buttonLocationServer.getSelection());
        }
        super.initializePage();
    }
    
    
    /**
     * <p>Create the selection area for export.</p>
     * 
     * @param parent
     *      Parent
     * @return
     *      Container
     */
    private Composite createSelection(Composite parent) {
        Group container = new Group(parent, SWT.NONE);
        container.setText(Messages.ExportTable_EXPORT_SELECTION_XGRP);
        // Three columns: each label takes one column and the combo spans the remaining two.
        GridLayoutFactory.fillDefaults().margins(8, 8).numColumns(3).applyTo(container);
        
        Label labelFormat = new Label(container, SWT.NONE);
        labelFormat.setText(Messages.ExportTable_FORMAT_XFLD);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(1, 3).applyTo(labelFormat);
        
        comboFormat = new Combo(container, SWT.READ_ONLY);
        // Item order matters: initializePage selects index 0, expecting CSV, when binary export is
        // not supported.
        comboFormat.add(EXPORT_FORMAT.CSV.name());
        comboFormat.add(EXPORT_FORMAT.BINARY.name());
        // A format change re-validates, although validatePage currently checks only the location.
        comboFormat.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                validatePage();
            }
        });
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(2, 3).applyTo(comboFormat);
        
        Label labelExport = new Label(container, SWT.NONE);
        labelExport.setText(Messages.ExportTable_EXPORT_XFLD);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(1, 3).applyTo(labelExport);

        buttonBoth = new Button(container, SWT.CHECK);
        buttonBoth.setText(Messages.ExportImportTable_CATALOG_DATA_XCKL);
        // Checked by default until initializePage applies the stored preference.
        buttonBoth.setSelection(true);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(1, 3).applyTo(buttonBoth);
        
        buttonWithDependencies = new Button(container, SWT.CHECK);
        buttonWithDependencies.setText(Messages.ExportTable_WITH_DEPENDENCIES_XCKL);
        GridDataFactory.fillDefaults().indent(12, -1).align(SWT.BEGINNING, SWT.CENTER).span(1, 3).applyTo(buttonWithDependencies);
        
        return container;
    }

    
    /**
     * <p>Create the selection area for export location.</p>
     * 
     * @param parent
     *      Parent
     * @return
     *      Container
     */
    private Composite createLocation(Composite parent) {
        Group container = new Group(parent, SWT.NONE);
        container.setText(Messages.ExportTable_EXPORT_LOCATION_XGRP);
        GridLayoutFactory.fillDefaults().margins(8, 8).applyTo(container);

        buttonLocationServer = new Button(container, SWT.RADIO);
        buttonLocationServer.setText(Messages.ExportTable_EXPORT_TABLES_ON_SERVER_XGRP);
        // The client radio is set to the complement of this value, so exactly one of the two
        // radios starts selected.
        buttonLocationServer.setSelection(preferences.isServerSideExport());
        GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonLocationServer);
        
        Composite compositeServer = new Composite(container, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeServer);
        
        // Created unconditionally; initializePage may dispose it later when the system defines no
        // default location.
        buttonDefaultLocation = new Button(compositeServer, SWT.CHECK);
        buttonDefaultLocation.setText(Messages.ExportTable_USE_DEFAULT_LOCATION_XCKL);
        GridDataFactory.fillDefaults().indent(16, 0).span(3, 1).applyTo(buttonDefaultLocation);
        
        labelLocationServer = new Label(compositeServer, SWT.NONE);
        labelLocationServer.setText(Messages.ExportTable_LOCATION_XFLD);
        GridDataFactory.fillDefaults().indent(16, 0).align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLocationServer);
        
        textLocationServer = new Text(compositeServer, SWT.BORDER);
        WidgetUtil.setName(textLocationServer, "com.sap.ndb.studio.admin.tableexport.options.serverlocationpath");
        GridDataFactory.fillDefaults().grab(true, false).applyTo(textLocationServer);
        
        buttonBrowseServer = new Button(compositeServer, SWT.PUSH);
        buttonBrowseServer.setText(Messages.ExportTable_BROWSE_XBUT);
        WidgetUtil.setName(buttonBrowseServer, "com.sap.ndb.studio.admin.tableexport.options.serverbrowsebutton");
        GridDataFactory.fillDefaults().applyTo(buttonBrowseServer);
        
        // The empty label fills the first column, so the replace checkbox lines up under the path
        // field and spans the other two columns.
        new Label(compositeServer, SWT.NONE);
        buttonReplace = new Button(compositeServer, SWT.CHECK);
        buttonReplace.setText(Messages.ExportTable_REPLACE_EXISTING_EXPORT_XCKL);
        GridDataFactory.fillDefaults().span(2, 1).applyTo(buttonReplace);
        
        GridDataFactory.fillDefaults().grab(true, false).applyTo(compositeServer);
        
        buttonLocationClient = new Button(container, SWT.RADIO);
        buttonLocationClient.setText(Messages.ExportTable_EXPORT_TO_CLIENT_XBUT);
        buttonLocationClient.setSelection(!preferences.isServerSideExport());
        GridDataFactory.fillDefaults().indent(0, 12).grab(true, false).applyTo(buttonLocationClient);
        
        Composite compositeClient = new Composite(container, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeClient);
        
        labelLocationClient = new Label(compositeClient, SWT.NONE);
        labelLocationClient.setText(Messages.ExportTable_LOCATION_XFLD);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(16, 0).applyTo(labelLocationClient);
        
        textLocationClient = new Text(compositeClient, SWT.BORDER);
        WidgetUtil.setName(textLocationClient, "com.sap.ndb.studio.admin.tableexport.options.clientlocationpath");
        GridDataFactory.fillDefaults().grab(true, false).applyTo(textLocationClient);
        
        buttonBrowseClient = new Button(compositeClient, SWT.PUSH);
        buttonBrowseClient.setText(Messages.ExportTable_BROWSE_XBUT);
        WidgetUtil.setName(buttonBrowseClient, "com.sap.ndb.studio.admin.tableexport.options.clientbrowsebutton");
        GridDataFactory.fillDefaults().applyTo(buttonBrowseClient);

        GridDataFactory.fillDefaults().grab(true, false).applyTo(compositeClient);
        
        // Both radio listeners pass the client radio's state, so the same call is correct
        // whichever radio fires. In SWT a switch notifies both the newly selected and the
        // deselected radio, so both listeners may run.
        buttonLocationServer.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setLocationWidgets(buttonLocationClient.getSelection());
                validatePage();
            }
        });
        buttonLocationClient.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setLocationWidgets(buttonLocationClient.getSelection());
                validatePage();
            }
        });
        if (buttonDefaultLocation != null) {
            // Toggling the checkbox enables the server path controls only when it is unchecked.
            // The text is then replaced by the default or saved location, and that setText
            // triggers the modify listener, which re-validates.
            buttonDefaultLocation.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    setLocationServerEnabled(
                            !buttonDefaultLocation.getSelection());
                }
            });
        }
        // Both text fields re-validate on every change, including programmatic setText calls from
        // initializePage and setLocationServerEnabled.
        textLocationServer.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                validatePage();
            }
        });
        // Both browse buttons share handleBrowseButton, which picks the target field by the
        // current radio selection.
        buttonBrowseServer.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleBrowseButton();
            }
        });

        textLocationClient.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                validatePage();
            }
        });
        buttonBrowseClient.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleBrowseButton();
            }
        });
        
        // Applies the initial enabled state from the preference-driven radio selection before
        // initializePage refines it.
        setLocationWidgets(buttonLocationClient.getSelection());
        
        return container;
    }

    
    /**
     * <p>Create the options selection area.</p>
     * 
     * @param parent
     *      Parent
     * @return
     *      Container
     */
    private Composite createOptions(Composite parent) {
        Group container = new Group(parent, SWT.NONE);
        container.setText(Messages.ExportTable_EXPORT_OPTIONS_XGRP);
        GridLayoutFactory.fillDefaults().margins(8, 8).numColumns(2).applyTo(container);
        
        Label labelThread = new Label(container, SWT.NONE);
        labelThread.setText(Messages.ExportTable_PARALLEL_THREADS_XFLD);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelThread);
        
        numberThreads = new NumberInput(container, SWT.BORDER, "1", "threads");
        // Limits input to three digits, so at most 999 threads can be entered; the start value
        // comes from the stored preferences.
        numberThreads.setTextLimit(3);
        numberThreads.setValue(preferences.getNumberOfThreads());
        WidgetUtil.setName(numberThreads, "com.sap.ndb.studio.admin.tableexport.option.threads");
        GridDataFactory.fillDefaults().hint(50, -1).align(SWT.BEGINNING, SWT.CENTER).applyTo(numberThreads);
        
        return container;
    }
    
    
    /**
     * <p>Set the status of the location widgets.</p>
     * 
     * @param clientExport
     *      Receive the current status
     */
    private void setLocationWidgets(boolean clientExport) {
        // Server controls are enabled only for server export. The path text and browse button also
        // need the default checkbox to be absent or unchecked, and browsing also needs
        // isLocalHost, since DirectoryDialog lists the local file system. Client controls follow
        // clientExport directly.
        if (buttonDefaultLocation != null) {
            buttonDefaultLocation.setEnabled(!clientExport);
        }
        labelLocationServer.setEnabled(!clientExport);
        textLocationServer.setEnabled(!clientExport 
                && (buttonDefaultLocation == null ||
                !buttonDefaultLocation.getSelection()));
        textLocationServer.setEditable(!clientExport 
                && (buttonDefaultLocation == null ||
                !buttonDefaultLocation.getSelection()));
        buttonBrowseServer.setEnabled(!clientExport
                && (buttonDefaultLocation == null ||
                !buttonDefaultLocation.getSelection())
                && getManager().isLocalHost());
        // Overwrite applies only to server-side exports, so it is disabled for client export.
        buttonReplace.setEnabled(!clientExport);
        
        labelLocationClient.setEnabled(clientExport);
        textLocationClient.setEnabled(clientExport);
        textLocationClient.setEditable(clientExport);
        buttonBrowseClient.setEnabled(clientExport);
    }
    
    /**
     * <p>Set the server-side location enabled.</p>
     * 
     * @param enabled
     *      Flag if server-side is enabled
     */
    private void setLocationServerEnabled(boolean enabled) {
         // Rewrites the server text on every call: the default location (empty if null) when the
         // checkbox is checked, otherwise the saved preference location. Any path the user typed
         // into the server field is therefore discarded.
         if (buttonDefaultLocation != null &&
                 buttonDefaultLocation.getSelection()) {
             textLocationServer.setText(getManager().getDefaultLocation() == null ? "" : getManager().getDefaultLocation());
         } else {
             textLocationServer.setText(preferences.getLocation());
         }
         labelLocationServer.setEnabled(enabled);
         textLocationServer.setEnabled(enabled);
         textLocationServer.setEditable(enabled);
         // Browsing stays disabled for a remote server even when the rest of the server controls
         // are enabled.
         buttonBrowseServer.setEnabled(getManager().isLocalHost() && enabled);
     }
    
    /**
     * <p>Handle the browse action.</p>
     */
    private void handleBrowseButton() {
        // The dialog starts at the current location. open returns null on cancel, and only
        // existing directories are accepted. The absolute path goes into the server or client
        // field depending on which radio is selected when the dialog closes.
        String location = getLocation();
        DirectoryDialog dialog = new DirectoryDialog(getShell());
        dialog.setFilterPath(location);
        String directory = dialog.open();
        if (directory != null) {
            File fileDirectory = new File(directory);
            if (fileDirectory.isDirectory()) {
                if (buttonLocationServer.getSelection()) {
                    textLocationServer.setText(fileDirectory.getAbsolutePath());
                } else {
                    textLocationClient.setText(fileDirectory.getAbsolutePath());
                }
            }
        }
    }
    
    
    /**
     * <p>Validate whether it can be stepped to the next page.</p>
     */
    private void validatePage() {
        // A blank location blocks the page; for example, client export with "  " trims to "" and
        // shows the missing-location message. Only a manually entered server path on the local
        // host is checked for existence. A remote server path, the default directory and client
        // paths pass without a file-system check.
        String location = getLocation();
        if (location.length() == 0) {
            setErrorMessage(Messages.ExportTable_LOCATION_MISSING_XMSG);
            setPageComplete(false);
            return;
        } else if (buttonLocationServer.getSelection() && getManager().isLocalHost()
                && (buttonDefaultLocation == null || !buttonDefaultLocation.getSelection())) {
            // File.exists accepts a regular file as well as a directory, so any existing path
            // passes this check.
            File f = new File(location);
            if (!f.exists()) {
                setErrorMessage(Messages.ExportTable_LOCATION_NOT_EXISTING_XMSG);
                setPageComplete(false);
                return;
            }
        }
        // Clearing the message with null removes any earlier error once every check passes.
        setErrorMessage(null);
        setPageComplete(true);
    }
    
    /**
     * <p>Check whether binary import/export is supported. 
     * Extended tables are not exported in binary format.</p>
     * 
     * @return true if binary import export is supported 
     */
    private boolean isSupportBinary() {
        // Binary is refused as soon as one element has the EXTENDED_TABLE subtype. Elements with a
        // null subtype are skipped, and an empty table list yields true.
        for(ExportTableElement element : getManager().getTablesToExport()) {
            if (element.getSubType() != null
                    && element.getSubType().equals(
                            ObjectType.EXTENDED_TABLE)) {
                return false;
            }
        }
        return true;
    }
}
