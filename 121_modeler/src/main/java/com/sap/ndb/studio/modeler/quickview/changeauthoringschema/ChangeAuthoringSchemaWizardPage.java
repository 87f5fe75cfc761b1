/*
 * Builds a wizard page where the user moves attribute, analytic and calculation view resources
 * from an Available tree into a Selected tree, then picks a source and target authoring database
 * and schema. On finish it hands the chosen objects and the four names to a refactoring job from
 * ModelerJobFactory and schedules it. The Available tree is set up lazily after the page opens.
 * Add copies views into the target tree's local content provider, walking packages recursively,
 * and Remove takes views back out. Every combo and button action ends in validatePage, which
 * allows Finish only when the target holds at least one plain view and both schema combos have
 * text. Combo items come from JDBC queries on system tables, run while the page is built; the
 * three query methods share the connection field and close and null it when done.
 */
package com.sap.ndb.studio.modeler.quickview.changeauthoringschema;

import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * State is kept in fields shared by the UI listeners. The four from/to strings are set only by
 * combo listeners and stay null until the user picks or types a value. iStructuredSelection stays
 * null until performFinish runs, so callers must treat null from these getters as "not chosen".
 */
public class ChangeAuthoringSchemaWizardPage extends WizardPage{

    /**
     * Stays null when the constructor cannot resolve the given URI; the tree inputs and every JDBC
     * query then receive null.
     */
    private URI    systemURI    = null;
    private Composite mainComposite;
    private Composite exportModelsGroup;
    private TreeViewer sourceTreeViewer;
    private Button addButton;
    private Button removeButton;
    private TreeViewer targetTreeViewer;
    private Group schemaGroup;
    private Combo fromAuthoringDBCombo;
    private Combo fromAuthoringSchemaCombo;//combo - source authoring schema
    private Combo toAuthoringDBCombo;
    private Combo toAuthoringSchemaCombo;
    /**
     * Quoted identifiers joined as SCHEMA.TABLE in the queries below; the double quotes keep their
     * exact case in SQL.
     */
    private static final String SQL_STRING_SCHEMA                 = "\"_SYS_BI\"";
    private static final String SQL_STRING_TABLE                  = "\"M_SCHEMA_MAPPING\"";
    private static final String SQL_MULTIDB_STRING_TABLE          = "\"M_DATABASE_SCHEMA_MAPPING\"";
    private static final String SQL_STRING_SYS                    = "\"SYS\"";
    private static final String SQL_STRING_ACCESS_SCHEMA          = "\"SCHEMAS\"";
    private String fromAuthorDB;
    private String fromAuthorSchema;
    private String toAuthorDB;
    private String toAuthorSchema;
    private StructuredSelection iStructuredSelection;
    /**
     * oldCursor holds the cursor to restore after Add; busyCursor is replaced by a new wait cursor
     * on each setBusyCursor call.
     */
    private Cursor oldCursor;
    private Cursor busyCursor;
    /**
     * When true, the query methods skip opening a JDBC connection and use whatever was put in
     * connection beforehand. Each query closes and nulls connection in its finally block, so in
     * this mode the field must be set again before every query.
     */
    private boolean isTestCaseRelavant;
	/**
	 * Non-null only between a query's open and its finally block, or when set from outside in test
	 * mode.
	 */
	protected Connection connection;

    public boolean isTestCaseRelavant() {
		return isTestCaseRelavant;
	}

	/**
	 * Must be set before createControl, because the schema group runs two of the queries while it
	 * is built.
	 */
	public void setTestCaseRelavant(boolean isTestCaseRelavant) {
		this.isTestCaseRelavant = isTestCaseRelavant;
	}


	/**
	 * A null URI falls back to the first system URI from ConnectionUtil. Otherwise the system URI
	 * is derived from the given URI; an invalid one is logged and leaves systemURI null.
	 */
	public ChangeAuthoringSchemaWizardPage(String pageName, URI informationModelsURI) {
        super(pageName);

        if(informationModelsURI == null){
            this.systemURI = ConnectionUtil.getFirstSAPSystemURI();
        } else{
            try {
                this.systemURI = URIToolKit.getSystemURI(informationModelsURI);
            } catch (InvalidURIException e) {
                ModelerEditorActivator.getLogger().log(e.getMessage(),e);
            }
        }
    }

    /**
     * The tree group is created before the schema group because the combo listeners call
     * validatePage, which reads targetTreeViewer as well as the combos. With the one-column layout
     * the trees sit above the schema fields.
     */
    public void createControl(Composite parent) {

        // Sets the shell title, so the whole dialog shows this text while the page is in use.
        getShell().setText(Messages.CHANGE_AUTHORING_SCHEMA_XMSG);
        setTitle(Messages.SELECT_OBJECTS_XTIT);
        setMessage(Messages.SELECT_OBJECTS_FOR_REFACTOR_YDES);

        GridData gridData = new GridData();
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;

        mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayout(new GridLayout(1, false));
        mainComposite.setLayoutData(gridData);

        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.c51753ea338342aaa7e408edca23e691");

        createExportModelsGroup();
        createSchemaGroup();
        setControl(mainComposite);

    }

    /**
     * Lays out a four-column grid whose rows read label, combo, label, combo: source DB and source
     * schema first, target DB and target schema second. Both lookups run here on the UI thread,
     * each opening and closing its own connection. Each result array feeds both the from and to
     * combo of its kind, and a null result leaves both combos without items.
     */
    private void createSchemaGroup() {
        schemaGroup = new Group(mainComposite, SWT.SHADOW_IN);
        schemaGroup.setText(Messages.AUTHORING_SCHEMA_DETAILS_XGRP);
        schemaGroup.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER));

        schemaGroup.setLayout(new GridLayout(4, true));
        schemaGroup.setLayoutData(new GridData(1809));

        // This replaces the two layout data set just above, so the group fills and grabs
        // horizontal space only.
        GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaGroup);

        final String arrayOfAuthoringSchema[] = getAllAuthoringSchema();
        final String arrayOfAutoringDB[] = getAllAuthoringDB();

        Label fromDBLabel = new Label(schemaGroup, SWT.NONE);
        fromDBLabel.setText(Messages.SOURCE_DB_XFLD);//From Authoring DB Label

        GridData spanTwoGridData = new GridData(1809);

        fromDBLabel.setLayoutData(spanTwoGridData);

        fromAuthoringDBCombo = new Combo(schemaGroup, SWT.CENTER | SWT.BORDER);
        GridData sourceDBFieldGridData = new GridData(1809);
        fromAuthoringDBCombo.setLayoutData(sourceDBFieldGridData);

        if(arrayOfAutoringDB!=null)
            fromAuthoringDBCombo.setItems(arrayOfAutoringDB);

        // Selection reads the chosen list item and KeyUp reads typed text, so fromAuthorDB follows
        // whichever the user did last.
        fromAuthoringDBCombo.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                    fromAuthorDB = fromAuthoringDBCombo.getItem(fromAuthoringDBCombo.getSelectionIndex());
                    validatePage();
            }
        });
        fromAuthoringDBCombo.addListener(SWT.KeyUp, new Listener() {

            public void handleEvent(Event event) {
                    fromAuthorDB = fromAuthoringDBCombo.getText();
                    validatePage();
            }
        });

        Label fromLabel = new Label(schemaGroup, SWT.CENTER);
        fromLabel.setText(Messages.SOURCE_SCHEMA_XFLD);//From Authoring Schema Label

        GridData spanTwoGridData2 = new GridData(1809);
        fromLabel.setLayoutData(spanTwoGridData2);

        fromAuthoringSchemaCombo = new Combo(schemaGroup, SWT.BORDER);
        GridData sourceSchemaFieldGridData = new GridData(1809);
        fromAuthoringSchemaCombo.setLayoutData(sourceSchemaFieldGridData);

        if(arrayOfAuthoringSchema!=null)
            fromAuthoringSchemaCombo.setItems(arrayOfAuthoringSchema);

        // Same pairing as the DB combo: a list pick or a key release updates fromAuthorSchema,
        // then the page is revalidated.
        fromAuthoringSchemaCombo.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                    fromAuthorSchema = fromAuthoringSchemaCombo.getItem(fromAuthoringSchemaCombo.getSelectionIndex());
                    validatePage();
            }
        });
        fromAuthoringSchemaCombo.addListener(SWT.KeyUp, new Listener() {

            public void handleEvent(Event event) {
                    fromAuthorSchema = fromAuthoringSchemaCombo.getText();
                    validatePage();
            }
        });

        Label toLabelAuthDB = new Label(schemaGroup, SWT.NONE);
        toLabelAuthDB.setText(Messages.TARGET_DB_XFLD);

        GridData spanTwoGridData4 = new GridData(1809);

        toLabelAuthDB.setLayoutData(spanTwoGridData4);

        toAuthoringDBCombo = new Combo(schemaGroup, SWT.BORDER);
        GridData DBFieldGridData = new GridData(1809);
        toAuthoringDBCombo.setLayoutData(DBFieldGridData);
        if(arrayOfAutoringDB!=null)
            toAuthoringDBCombo.setItems(arrayOfAutoringDB);

        // Unlike the other three combos this one has no KeyUp listener, so typed text never
        // reaches toAuthorDB; only picking a list item does.
        toAuthoringDBCombo.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                    toAuthorDB = toAuthoringDBCombo.getItem(toAuthoringDBCombo.getSelectionIndex());
                    validatePage();
            }
        });

        Label toLabel = new Label(schemaGroup, SWT.CENTER);
        toLabel.setText(Messages.TARGET_SCHEMA_XFLD);

        GridData spanTwoGridData5 = new GridData(1809);

        toLabel.setLayoutData(spanTwoGridData5);

        toAuthoringSchemaCombo = new Combo(schemaGroup, SWT.BORDER);
        GridData schemaFieldGridData = new GridData(1809);
        toAuthoringSchemaCombo.setLayoutData(schemaFieldGridData);
        if(arrayOfAuthoringSchema!=null)
            toAuthoringSchemaCombo.setItems(arrayOfAuthoringSchema);

        toAuthoringSchemaCombo.addListener(SWT.Selection, new Listener() {

            public void handleEvent(Event event) {
                toAuthorSchema = toAuthoringSchemaCombo.getItem(toAuthoringSchemaCombo.getSelectionIndex());
                validatePage();
        }
        });
        // After the usual validation, a typed name not in the combo's list is checked against the
        // schemas visible to the connection. Example: items [A, B] and the user types C. If
        // getAllAccessibleSchema returns [A, C] the error is cleared, but if it returns [A, B] the
        // access-denied error is set and Finish is disabled. Names already in the list skip the
        // query.
        toAuthoringSchemaCombo.addListener(SWT.KeyUp, new Listener() {

            public void handleEvent(Event event) {
                    toAuthorSchema = toAuthoringSchemaCombo.getText();
                    validatePage();
                    // The check runs only if the schema array loaded at build time was non-null.
                    // Each key release with unlisted text opens a new connection through
                    // getAllAccessibleSchema. A failed query gives an empty list, not null, so the
                    // typed name then counts as inaccessible.
                    if(arrayOfAuthoringSchema!=null)
                        if(!Arrays.asList(toAuthoringSchemaCombo.getItems()).contains(toAuthorSchema)){
                            List<String> accessibleSchemaList = getAllAccessibleSchema();
                            if(accessibleSchemaList != null && !accessibleSchemaList.contains(toAuthorSchema)){
                                setErrorMessage(Messages.ACCESS_DENIED_XMSG);
                                ((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
                                setPageComplete(false);
                        }else{
                            setErrorMessage(null);
                            setMessage(Messages.SELECT_OBJECTS_FOR_REFACTOR_YDES);
                        }
                    }
            }
        });
    }

    /**
     * Builds three columns: the Available group with the source tree, a column holding Add and
     * Remove, and the Selected group with the target tree. The target tree is wired synchronously,
     * while the source tree's providers and input are set later in a runnable queued on the UI
     * event loop. Both trees stay hidden until that runnable shows them.
     */
    private void createExportModelsGroup(){
        GridData targetTreeGridData = null;
        GridData removeButtonGridData = null;
        GridData addButtonGridData = null;
        GridData targetControlGridData = null;
        GridData sourceTreeGridData = null;
        GridLayout groupLayout = null;
        GridData groupGridData = null;
        GridData exportModelsGridData = null;
        GridLayout exportModelsLayout = null;

        targetTreeGridData = new GridData();
        targetTreeGridData.grabExcessHorizontalSpace = true;
        targetTreeGridData.verticalAlignment = GridData.FILL;
        targetTreeGridData.verticalSpan = 2;
        targetTreeGridData.grabExcessVerticalSpace = true;
        targetTreeGridData.horizontalAlignment = GridData.FILL;

        removeButtonGridData = new GridData();
        removeButtonGridData.grabExcessVerticalSpace = true;
        removeButtonGridData.verticalAlignment = GridData.CENTER;
        removeButtonGridData.widthHint = 72;
        removeButtonGridData.horizontalAlignment = GridData.CENTER;

        addButtonGridData = new GridData();
        addButtonGridData.grabExcessVerticalSpace = true;
        addButtonGridData.verticalAlignment = GridData.CENTER;
        addButtonGridData.widthHint = 72;
        addButtonGridData.horizontalAlignment = GridData.CENTER;

        targetControlGridData = new GridData();
        targetControlGridData.grabExcessHorizontalSpace = true;
        targetControlGridData.verticalAlignment = GridData.FILL;
        targetControlGridData.verticalSpan = 2;
        targetControlGridData.grabExcessVerticalSpace = true;
        targetControlGridData.horizontalAlignment = GridData.FILL;

        // The source and target tree data fill both directions, grab spare space and span two
        // rows.
        sourceTreeGridData = new GridData();
        sourceTreeGridData.grabExcessHorizontalSpace = true;
        sourceTreeGridData.verticalAlignment = GridData.FILL;
        sourceTreeGridData.verticalSpan = 2;
        sourceTreeGridData.grabExcessVerticalSpace = true;
        sourceTreeGridData.horizontalAlignment = GridData.FILL;

        // groupLayout and groupGridData are shared by the Available and Selected groups.
        groupLayout = new GridLayout();
        groupLayout.numColumns = 3;

        groupGridData = new GridData();
        groupGridData.grabExcessHorizontalSpace = true;
        groupGridData.verticalAlignment = GridData.FILL;
        groupGridData.grabExcessVerticalSpace = true;
        groupGridData.horizontalAlignment = GridData.FILL;

        exportModelsGridData = new GridData();
        exportModelsGridData.grabExcessHorizontalSpace = true;
        exportModelsGridData.verticalAlignment = GridData.FILL;
        exportModelsGridData.grabExcessVerticalSpace = true;
        exportModelsGridData.horizontalAlignment = GridData.FILL;

        exportModelsLayout = new GridLayout();
        exportModelsLayout.numColumns = 3;

        exportModelsGroup = new Composite(mainComposite, SWT.NONE);
        exportModelsGroup.setLayoutData(exportModelsGridData);
        exportModelsGroup.setLayout(exportModelsLayout);

        Group available = new Group(exportModelsGroup, SWT.NONE);
        available.setLayoutData(groupGridData);
        available.setLayout(groupLayout);
        available.setText(Messages.AVAILABLE_XTXT);

        // Hidden at first; the queued runnable below shows it after its providers and input are
        // set. Auto-expand level 3 opens new input three levels deep.
        sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        sourceTreeViewer.setAutoExpandLevel(3);
        sourceTreeViewer.getControl().setVisible(false);
        // Enables Add and disables Remove when any selected element is a package or resource.
        // Other elements are skipped, and a selection with none of these leaves both buttons as
        // they were.
        sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
                for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
                        addButton.setEnabled(true);
                        removeButton.setEnabled(false);
                    } else {
                            continue;
                    }
                }
            }
        });

        // Queued with asyncExec, so it runs on the UI thread after createControl returns. It first
        // runs a cancelable operation in the wizard container that only opens an unknown-length
        // task and clears the tree if already canceled. Then it sets up the source tree.
        Display.getDefault().asyncExec(new Runnable() {
            public void run() {
                try {
                    getContainer().run(true, true, new IRunnableWithProgress() {
                        @Override
                        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                            monitor.beginTask(Messages.LOADING_XMSG, IProgressMonitor.UNKNOWN);
                            if (monitor.isCanceled()) {
                                sourceTreeViewer.getTree().removeAll();
                                monitor.done();
                                return;
                            }
                        }
                    });
                } catch (Exception e1) {
                    ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
                }

                // A failed lookup leaves sourceTreeSystem null, which then becomes the tree's
                // input.
                ISAPSystem sourceTreeSystem = null;

                try {
                    sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
                } catch (InvalidURIException e) {
                }

                // The source options carry an initial-repository-load entry that the target
                // options lack. Null values are passed as they are, and both maps carry the same
                // three view resource types under the show-type key.
                Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
                sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
                sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
                sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
                List<Object> types = new ArrayList<Object>();
                types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
                types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
                types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
                sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);
                // getActiveShell is read here on the UI thread, where Display.getCurrent is
                // non-null.
                sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, sourceTreeViewer, Display.getCurrent().getActiveShell()));
                sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
                sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
                sourceTreeViewer.setInput(sourceTreeSystem);
                // Both trees become visible together, so the target tree never appears before the
                // source tree is ready.
                sourceTreeViewer.getControl().setVisible(true);
                targetTreeViewer.getControl().setVisible(true);
            }
        });
        sourceTreeViewer.getTree().setLayoutData(sourceTreeGridData);

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        GridData gridData = new GridData();
        Composite buttons = new Composite(exportModelsGroup, SWT.NONE);
        buttons.setLayoutData(gridData);
        buttons.setLayout(gridLayout);

        addButton = new Button(buttons, SWT.NONE);
        addButton.setText(Messages.ADD_XBUT);
        addButton.setLayoutData(addButtonGridData);
        addButton.addSelectionListener(getAddButtonSelectionListener());
        // Both buttons start disabled; the tree selection listeners toggle them so that only one
        // is enabled after a package or resource is selected.
        addButton.setEnabled(false);

        removeButton = new Button(buttons, SWT.NONE);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(removeButtonGridData);
        removeButton.addSelectionListener(getDeleteSelectionListener());
        removeButton.setEnabled(false);

        Group selected = new Group(exportModelsGroup, SWT.NONE);
        selected.setLayoutData(groupGridData);
        selected.setLayout(groupLayout);
        selected.setText(Messages.SELECTED_XTXT);

        targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        targetTreeViewer.getControl().setLayoutData(targetControlGridData);
        targetTreeViewer.getTree().setLayoutData(targetTreeGridData);
        // Auto-expand level 2 opens two levels of the target content as it is added.
        targetTreeViewer.setAutoExpandLevel(2);
        // Mirror of the source listener: a selected package or resource enables Remove and
        // disables Add.
        targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();
                for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    if (element instanceof IPackage || element instanceof IAnalyticalObjectsResource) {
                        removeButton.setEnabled(true);
                        addButton.setEnabled(false);
                    } else {
                        continue;
                    }
                }
            }
        });

        // The target options add the target-provider entry that marks this provider as the
        // receiving side.
        Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
        targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
        targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

        List<Object> targetTypes = new ArrayList<Object>();
        targetTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
        targetTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
        targetTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
        targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", targetTypes);
        targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);
        // addElement, removeElement and expandChildren cast this provider to
        // LocalAnalyticalObjectsContentProvider, so it must stay of that type.
        targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
        targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
        targetTreeViewer.setSorter(new AnalyticalObjectsSorter());
        targetTreeViewer.getControl().setVisible(false);

        // The target input is set at build time from the same system lookup; a failed lookup gives
        // a null input.
        ISAPSystem targetTreeSystem = null;

        try {
            targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
        } catch (InvalidURIException e) {
        }

        targetTreeViewer.setInput(targetTreeSystem);
    }

    /**
     * Removes each selected target item through removeAndRefresh, then refreshes and expands the
     * tree once and revalidates, so Finish follows the new content.
     */
    private SelectionListener getDeleteSelectionListener() {
        return new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {

                for (Object item : targetTreeViewer.getTree().getSelection()) {

                    if (!(item instanceof TreeItem)) {
                        continue;
                    }
                    removeAndRefresh((TreeItem) item);
                }
                targetTreeViewer.refresh();
                targetTreeViewer.expandAll();
                validatePage();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };

    }

    /**
     * Packages are checked before resources, so a package goes to expandChildren and its contents
     * are added from there, while a lone resource is added directly. Other element types add
     * nothing but still trigger the refresh.
     */
    private void addAndRefresh(TreeItem sourceElement) {

        Object element = sourceElement.getData();
        if (element instanceof IPackage) {
            expandChildren(element);
        } else if (element instanceof IAnalyticalObjectsResource) {
                addElement((IAnalyticalObjectsResource) sourceElement.getData());
        }
        targetTreeViewer.refresh();
        targetTreeViewer.expandAll();
    }

    /**
     * Runs a forked, cancelable operation in the wizard container. In the worker thread it asks
     * the source content provider for the package's elements, then walks the package's children,
     * queuing every UI change with asyncExec. Type folders are expanded in the source tree and
     * added to the target, nested packages recurse into expandChildren, and resources are added to
     * the target. Non-package input does nothing.
     */
    private void expandChildren(final Object element) {
        if (element instanceof IPackage) {
            try {
                getContainer().run(true, true, new IRunnableWithProgress() {
                    public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                        monitor.beginTask(Messages.LOADING_XMSG, IProgressMonitor.UNKNOWN);

                        ((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);

                        Display.getDefault().asyncExec(new Runnable() {
                            public void run() {
                                if (monitor.isCanceled()) {
                                    monitor.done();
                                    return;
                                }
                                sourceTreeViewer.expandToLevel(element, -1);
                            }
                        });

                        // Children are read in the worker thread, but every add or remove on the
                        // target provider runs on the UI thread through the queued runnables.
                        for (Object folder : ((IPackage) element).getChildren()) {
                            if (folder instanceof IAnalyticalObjectsTypeFolder) {
                                ((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
                                Display.getDefault().asyncExec(new Runnable() {
                                    public void run() {
                                        sourceTreeViewer.expandToLevel(folder, -1);
                                        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                                                .add((IAnalyticalObjectsTypeFolder) folder);
                                        // Cancellation is checked after the add, so a canceled run
                                        // removes the folder again within the same queued
                                        // runnable.
                                        if (monitor.isCanceled()) {
                                            ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                                                    .remove((IAnalyticalObjectsTypeFolder) folder);
                                            monitor.done();
                                            return;
                                        }
                                    }
                                });
                            } else if (folder instanceof IPackage) {
                                // A nested package recurses from the UI thread, starting its own
                                // container operation. If the outer monitor was already canceled,
                                // the package is removed from the target instead.
                                Display.getDefault().asyncExec(new Runnable() {
                                    public void run() {
                                        if (monitor.isCanceled()) {
                                            ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove((IPackage) folder);
                                            monitor.done();
                                            return;
                                        }
                                        expandChildren(((IAnalyticalObjectsResource) folder));

                                    }
                                });
                            } else if (folder instanceof IAnalyticalObjectsResource) {
                                // Same pattern as folders: add first, then take the resource out
                                // again if the monitor was canceled.
                                Display.getDefault().asyncExec(new Runnable() {
                                    public void run() {

                                        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add((IAnalyticalObjectsResource) folder);
                                        if (monitor.isCanceled()) {
                                            ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider())
                                                    .remove((IAnalyticalObjectsResource) folder);
                                            monitor.done();
                                            return;
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            } catch (Exception e1) {
                ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
            }
        }
    }

    private void addElement(IAnalyticalObjectsResource sourceElement) {
        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add(sourceElement);
    }

    /**
     * Items whose data is not an IAnalyticalObjectsResource are skipped. The refresh is left to
     * the caller, which refreshes once after its loop.
     */
    private void removeAndRefresh(TreeItem targetElement) {

        Object element = targetElement.getData();
        if (element instanceof IAnalyticalObjectsResource) {
                removeElement((IAnalyticalObjectsResource) targetElement.getData());
        }

    }

    private void removeElement(IAnalyticalObjectsResource targetElement) {
        ((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);
    }

    /**
     * Counts expanded nodes of the target tree, not views. If the target shows a package with a
     * type folder holding a view, the package and the folder are both expanded, giving 2, which
     * passes the more-than-one test; a single expanded node does not. Both schema combos must also
     * hold text, and the DB combos are not checked. The final decision is left to
     * enableFinishOnlyOnValidObjectSelection.
     */
    private void validatePage() {
        int selectedTargetSize = targetTreeViewer.getExpandedElements().length;
        if (selectedTargetSize > 1 && !fromAuthoringSchemaCombo.getText().equals("")
                && !toAuthoringSchemaCombo.getText().equals("")) {
            enableFinishOnlyOnValidObjectSelection();
        } else {
            ((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
            setPageComplete(false);
        }
    }

    /**
     * Selects every target item to read them, then clears the selection again. Finish is allowed
     * if any item is a resource that is not a root folder, package or type folder. The loop stops
     * at the first such item.
     */
    private void enableFinishOnlyOnValidObjectSelection() {
        boolean isValidObject = false;
        targetTreeViewer.getTree().selectAll();
        for (TreeItem object : targetTreeViewer.getTree().getSelection()) {
            if (object.getData() instanceof IAnalyticalObjectsResource && !(object.getData() instanceof IAnalyticalObjectsRootFolder)
                    && !(object.getData() instanceof IPackage) && !(object.getData() instanceof IAnalyticalObjectsTypeFolder)) {
                isValidObject = true;
                break;
            }
        }
        targetTreeViewer.getTree().deselectAll();
        ((QuickLaunchActionsWizard) getWizard()).setCanFinish(isValidObject);
        setPageComplete(isValidObject);
    }

    /**
     * Reads the source selection before switching to the busy cursor, adds each item, revalidates
     * once, then restores the cursor saved in oldCursor.
     */
    private SelectionListener getAddButtonSelectionListener() {
        return new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {

                Object[] selection = sourceTreeViewer.getTree().getSelection();
                oldCursor = mainComposite.getCursor();
                setBusyCursor(mainComposite);

                for (Object item : selection) {
                    if (!(item instanceof TreeItem)) {
                        continue;
                    }
                    addAndRefresh((TreeItem) item);
                }
                validatePage();

                mainComposite.setCursor(oldCursor);
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };
    }

    /**
     * Collects every target item that is a resource but not a folder and stores them as
     * iStructuredSelection. It then converts them to URIs and schedules the job with the system
     * URI and the four names. The factory takes source DB, target DB, source schema and target
     * schema in that order. Names never set are passed as null, and the method returns right after
     * scheduling.
     */
    public void performFinish() {
        targetTreeViewer.getTree().selectAll();
        TreeItem[] items = targetTreeViewer.getTree().getSelection();
        List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
        for (int i = 0; i < items.length; i++) {
            if (items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
                IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
                selectedNodes.add(resource);
            }
        }

        iStructuredSelection = new StructuredSelection(selectedNodes);
        ModelerJob refactorAuthoringSchema = ModelerJobFactory.getInstance().createRefactorAuthoringSchemaJob(
                Messages.CHANGE_AUTHORING_SCHEMA_XMSG, systemURI,
                getSelectedObjects(getiStructuredSelection()), getFromAuthorDB(), getToAuthorDB(),
                getFromAuthorSchema(), getToAuthorSchema());
        refactorAuthoringSchema.schedule();
    }

    /**
     * Keeps elements of the two listed types and returns their URIs in selection order. Other
     * elements are dropped, and an empty selection gives an empty list.
     */
    private ArrayList<URI> getSelectedObjects(IStructuredSelection iStructuredSelection) {
        ArrayList<URI> uriList = new ArrayList<URI>();
        for (Object selection : iStructuredSelection.toArray()) {
            if (selection instanceof AnalyticalObjectsResource || selection instanceof InformationModel) {
                uriList.add(((AnalyticalObjectsResource) selection).getURI());
            }
        }
        return uriList;
    }

    public final IStructuredSelection getiStructuredSelection() {
        return iStructuredSelection;
    }

    /**
     * Unions the AUTHORING_SCHEMA column of both mapping tables into an insertion-ordered set, so
     * duplicates collapse: rows A, B from the first table and B, C from the second give [A, B, C].
     * Returns null when no rows are found, when connection is null, or when any step throws, since
     * the array is built only at the end of the try block.
     */
    protected String[] getAllAuthoringSchema() {

		Set<String> authoringSchemaSet = new LinkedHashSet<String>();
        String authoringSchemaArray[]=null;

		try {

			if (!isTestCaseRelavant()) {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			}
			/*
			 * Authoring schemas from the schema mapping table
			 */
			String sql = "SELECT AUTHORING_SCHEMA FROM "+SQL_STRING_SCHEMA+"."+SQL_STRING_TABLE; //$NON-NLS-1$
			// With no connection both queries are skipped and the method returns null.
			if (connection != null) {
				PreparedStatement prest = connection.prepareStatement(sql);
				ResultSet resultSet = prest.executeQuery();
				while (resultSet.next()) {
					authoringSchemaSet.add(resultSet.getString("AUTHORING_SCHEMA")); //$NON-NLS-1$
				}
				/*
				 * Authoring schemas from the multidb schema mapping table
				 */
				String sqlAuthMultiDBSchema = "SELECT AUTHORING_SCHEMA FROM "+SQL_STRING_SCHEMA+"."+SQL_MULTIDB_STRING_TABLE; //$NON-NLS-1$
				PreparedStatement prestAuthMultiDBSchema = connection.prepareStatement(sqlAuthMultiDBSchema);
				ResultSet resultSetMultiDBAuthSchema = prestAuthMultiDBSchema
						.executeQuery();
				while (resultSetMultiDBAuthSchema.next()) {
					authoringSchemaSet.add(resultSetMultiDBAuthSchema.getString("AUTHORING_SCHEMA")); //$NON-NLS-1$

				}
			}

            if(authoringSchemaSet!= null && authoringSchemaSet.size()>0)
                authoringSchemaArray = authoringSchemaSet.toArray(new String[authoringSchemaSet.size()]);
		}
			catch (Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e1) {
				connection = null;
			}
		}
        return authoringSchemaArray;
	}

    /**
     * Reads AUTHORING_DB only from the multi-database mapping table, removing duplicates in
     * first-seen order. Like the schema lookup, it returns null for no rows, no connection or any
     * exception.
     */
    protected String[] getAllAuthoringDB() {
        Set<String> authoringDBSet = new LinkedHashSet<String>();
        String authoringDBArray[]=null;

        try {

            if (!isTestCaseRelavant()) {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			}

            /*
             * Authoring DBs from the multidb schema mapping table
             */
            String sqlAuthDB = "SELECT AUTHORING_DB FROM "+SQL_STRING_SCHEMA+"."+SQL_MULTIDB_STRING_TABLE; //$NON-NLS-1$
            if (connection != null) {
                PreparedStatement prestAuthDB = connection.prepareStatement(sqlAuthDB);
                ResultSet resultSetAuthDB = prestAuthDB.executeQuery();
                while (resultSetAuthDB.next()) {
                    authoringDBSet.add(resultSetAuthDB.getString("AUTHORING_DB")); //$NON-NLS-1$
                }
            }

            if(authoringDBSet!=null && authoringDBSet.size()>0)
                authoringDBArray = authoringDBSet.toArray(new String[authoringDBSet.size()]);
        }
        catch (Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }       finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e1) {
				connection = null;
			}
		}
        return authoringDBArray;
    }

    /**
     * Lists SCHEMA_NAME from the system schemas view in row order, keeping duplicates. Unlike the
     * other two queries it returns an empty list rather than null on failure. The list may still
     * hold rows read before an exception.
     */
    protected List<String> getAllAccessibleSchema() {
        List<String> accessibleSchemaList = new ArrayList<String>();

        try {
            if (!isTestCaseRelavant()) {
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			}
            /*
             * Schemas visible to the current connection
             */
            String sql = "SELECT SCHEMA_NAME FROM "+SQL_STRING_SYS+"."+SQL_STRING_ACCESS_SCHEMA; //$NON-NLS-1$
            if (connection != null) {
                PreparedStatement prest = connection.prepareStatement(sql);
                ResultSet resultSet = prest.executeQuery();
                while (resultSet.next()) {
                    accessibleSchemaList.add(resultSet.getString("SCHEMA_NAME")); //$NON-NLS-1$
                }
            }

        } catch (Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
		finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e1) {
				connection = null;
			}
		}
        return accessibleSchemaList;
    }

    /**
     * Each getter returns the last value set by the combo listeners, or null until the matching
     * combo is used.
     */
    public String getFromAuthorDB() {
        return this.fromAuthorDB;
    }

    public String getFromAuthorSchema() {
        return this.fromAuthorSchema;
    }

    public String getToAuthorDB() {
        return this.toAuthorDB;
    }

    public String getToAuthorSchema() {
        return this.toAuthorSchema;
    }

    /**
     * The parameter shadows the mainComposite field, so the wait cursor goes on whatever control
     * is passed in. A new Cursor is created on each call and stored in busyCursor.
     * Display.getCurrent requires the UI thread.
     */
    public void setBusyCursor(Control mainComposite) {
        busyCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_WAIT);
        mainComposite.setCursor(busyCursor);
    }
}
