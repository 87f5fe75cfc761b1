/*
 * Lets the user pick attribute, analytic and calculation views from one system's repository tree,
 * name a source and a target authoring schema, and hands both back to the caller once OK is
 * pressed. The constructor resolves a system URI that every later step uses. The source tree loads
 * that system through a standalone content provider. The target tree keeps a local list that the
 * Add and Remove buttons fill. The schema combos are filled from a JDBC query against that system.
 * Each Add, Remove, combo selection or keystroke runs validatePage to decide whether OK is
 * enabled, and okPressed snapshots the target tree's leaf resources into a selection that the
 * getters expose after the dialog closes.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.LocalAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class RefactorAuthoringSchemaDialog extends TitleAreaDialog {

	/**
	 * Stays null when parsing the URI given to the constructor fails. Both trees and the schema
	 * query are built from this value.
	 */
	private URI systemURI = null;
	private Composite mainComposite;
	private Composite exportModelsGroup;
	private TreeViewer sourceTreeViewer;
	private Button addButton;
	private Button removeButton;
	private TreeViewer targetTreeViewer;
	private Group schemaGroup;
	private Combo fromAuthoringSchemaCombo;
	private Combo toAuthoringSchemaCombo;
	/**
	 * Opened and closed only inside getAllAuthroingSchema, and reset to null after closing, so it
	 * holds no connection between calls.
	 */
	private Connection connection;
	private static final String SQL_STRING_SCHEMA = "\"_SYS_BI\"";
	private static final String SQL_STRING_TABLE = "\"M_SCHEMA_MAPPING\"";
	private String fromAuthorDB;
	private String toAuthorDB;
	/**
	 * Hold the schema name last captured from each combo. They stay null until that combo fires a
	 * selection or key-up event, so the getters can return null.
	 */
	private String fromAuthorSchema;
	private String toAuthorSchema;
	/**
	 * Null until okPressed runs, so it stays null when the dialog is cancelled.
	 */
	private StructuredSelection iStructuredSelection;
	private Button okButton;
	/**
	 * Saved before an Add so the pointer can be put back once the busy cursor is no longer needed.
	 */
	private Cursor oldCursor;
	private Cursor busyCursor;

	/**
	 * With no URI the first known system is used; otherwise the system part is taken from the
	 * given URI, and a parse failure is only logged.
	 */
	public RefactorAuthoringSchemaDialog(Shell parentShell, URI informationModelsURI) {
		super(parentShell);

		if (informationModelsURI == null) {
			systemURI = ConnectionUtil.getFirstSAPSystemURI();
		} else {
			try {
				systemURI = URIToolKit.getSystemURI(informationModelsURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		getShell().setText(Messages.CHANGE_AUTHORING_SCHEMA_XMSG);

		// Title
		this.setTitle(Messages.SELECT_OBJECTS_XTIT);

		// Message
		this.setMessage(Messages.SELECT_OBJECTS_FOR_REFACTOR_YDES);

		// create GridData.
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.c51753ea338342aaa7e408edca23e691");

		// create export models group.
		createExportModelsGroup();

		// The schema list is queried from the database while the dialog is being built, so opening
		// the dialog waits on that query.
		createSchemaGroup();

		return parent;
	}

	/**
	 * Lays out label, combo, label, combo in one row of four equal columns. Both combos get the
	 * same schema list from a single query.
	 */
	private void createSchemaGroup() {

		schemaGroup = new Group(mainComposite, SWT.SHADOW_IN);
		schemaGroup.setText(Messages.AUTHORING_SCHEMA_DETAILS_XGRP);
		schemaGroup.setLayoutData(new GridData(SWT.FILL));
		schemaGroup.setLayout(new GridLayout(4, true));

		schemaGroup.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));

		// Only the layout data set last takes effect: it fills horizontally and grabs extra width
		// but not extra height, replacing the two GridData objects set above.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaGroup);

		// Null when the query fails or returns no rows. The combos then start empty but stay
		// editable, since SWT.BORDER without READ_ONLY still lets the user type a name.
		final String[] arrayOfAuthoringSchema = getAllAuthroingSchema();

		// Source authoring Schema
		final Label fromLabel = new Label(schemaGroup, SWT.NONE);
		fromLabel.setText(Messages.SOURCE_XFLD);
		fromLabel.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));
		fromAuthoringSchemaCombo = new Combo(schemaGroup, SWT.BORDER);
		fromAuthoringSchemaCombo.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));

		if (arrayOfAuthoringSchema != null) {
			fromAuthoringSchemaCombo.setItems(arrayOfAuthoringSchema);
		}

		// when the selection occurs
		fromAuthoringSchemaCombo.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event arg0) {

				fromAuthorSchema = fromAuthoringSchemaCombo.getItem(fromAuthoringSchemaCombo.getSelectionIndex());
				validatePage();
			}
		});

		// when text is typed into the editable combo
		fromAuthoringSchemaCombo.addListener(SWT.KeyUp, new Listener() {

			@Override
			public void handleEvent(Event arg0) {
				// Copies the typed text so a schema that is not in the list can still be entered.
				// validatePage reads the combo text itself rather than this field.
				fromAuthorSchema = fromAuthoringSchemaCombo.getText();
				validatePage();
			}
		});

		// Target authoring Schema
		final Label toLabel = new Label(schemaGroup, SWT.CENTER);
		toLabel.setText(Messages.TARGET_XFLD);
		toLabel.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));
		toAuthoringSchemaCombo = new Combo(schemaGroup, SWT.BORDER);
		toAuthoringSchemaCombo.setLayoutData(new GridData(GridData.FILL_BOTH | SWT.BEGINNING));

		if (arrayOfAuthoringSchema != null) {
			toAuthoringSchemaCombo.setItems(arrayOfAuthoringSchema);
		}

		// when the selection occurs
		toAuthoringSchemaCombo.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event arg0) {

				toAuthorSchema = toAuthoringSchemaCombo.getItem(toAuthoringSchemaCombo.getSelectionIndex());
				validatePage();
			}
		});

		// when text is typed into the editable combo
		toAuthoringSchemaCombo.addListener(SWT.KeyUp, new Listener() {

			@Override
			public void handleEvent(Event arg0) {
				// Same as the source combo: typed text replaces the last picked item.
				toAuthorSchema = toAuthoringSchemaCombo.getText();
				validatePage();

			}
		});

	}

	/**
	 * Creates the Export Sources Selection Panel.
	 */
	private void createExportModelsGroup() {

		// The widgets of the export models panel.
		// create target tree GridData.
		GridData gridData6 = new GridData();
		// Lays out the target tree. It spans two rows and fills both directions, like the source
		// tree's gridData2.
		gridData6.grabExcessHorizontalSpace = true;
		gridData6.verticalAlignment = GridData.FILL;
		gridData6.verticalSpan = 2;
		gridData6.grabExcessVerticalSpace = true;
		gridData6.horizontalAlignment = GridData.FILL;

		// create press Delete GridData.
		GridData gridData5 = new GridData();
		gridData5.grabExcessVerticalSpace = true;
		gridData5.verticalAlignment = GridData.CENTER;
		// A fixed width hint of 72 pixels keeps Add and Remove the same width whatever their label
		// lengths.
		gridData5.widthHint = 72;
		gridData5.horizontalAlignment = GridData.CENTER;

		// create press Submit GridData.
		GridData gridData4 = new GridData();
		gridData4.grabExcessVerticalSpace = true;
		gridData4.verticalAlignment = GridData.CENTER;
		gridData4.widthHint = 72;
		gridData4.horizontalAlignment = GridData.CENTER;

		// create target control GridData.
		GridData gridData3 = new GridData();
		gridData3.grabExcessHorizontalSpace = true;
		gridData3.verticalAlignment = GridData.FILL;
		gridData3.verticalSpan = 2;
		gridData3.grabExcessVerticalSpace = true;
		gridData3.horizontalAlignment = GridData.FILL;

		// create source tree GridData.
		GridData gridData2 = new GridData();
		gridData2.grabExcessHorizontalSpace = true;
		gridData2.verticalAlignment = GridData.FILL;
		gridData2.verticalSpan = 2;
		gridData2.grabExcessVerticalSpace = true;
		gridData2.horizontalAlignment = GridData.FILL;

		// create tree groups GridLayout.
		GridLayout gridLayout = new GridLayout();
		// Three columns, shared by the Available and Selected groups.
		gridLayout.numColumns = 3;

		// create tree groups GridData.
		GridData gridData1 = new GridData();
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.verticalAlignment = GridData.FILL;
		gridData1.grabExcessVerticalSpace = true;
		gridData1.horizontalAlignment = GridData.FILL;

		// create exportModelsGroup GridData.
		GridData gridDataWSGroup = new GridData();
		gridDataWSGroup.grabExcessHorizontalSpace = true;
		gridDataWSGroup.verticalAlignment = GridData.FILL;
		gridDataWSGroup.grabExcessVerticalSpace = true;
		gridDataWSGroup.horizontalAlignment = GridData.FILL;

		// create exportModelsGroup GridLayout.
		GridLayout gridLayoutWSGroup = new GridLayout();
		gridLayoutWSGroup.numColumns = 3;

		// create exportModelsGroup Composite.
		exportModelsGroup = new Composite(mainComposite, SWT.NONE);
		exportModelsGroup.setLayoutData(gridDataWSGroup);
		exportModelsGroup.setLayout(gridLayoutWSGroup);

		// Select Source.
		Group available = new Group(exportModelsGroup, SWT.NONE);
		available.setLayoutData(gridData1);
		available.setLayout(gridLayout);
		available.setText(Messages.AVAILABLE_XTXT);

		sourceTreeViewer = new TreeViewer(available, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		// Opens the source tree three levels deep on load.
		sourceTreeViewer.setAutoExpandLevel(3);
		// Enables Add and disables Remove when any selected element is a package or a resource. If
		// nothing qualifies, both buttons keep their current state, so selecting in one tree
		// switches which direction is active.
		sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if ((element instanceof IPackage) || (element instanceof IAnalyticalObjectsResource)) {
						addButton.setEnabled(true);
						removeButton.setEnabled(false);
					}
				}
			}
		});

		// Options are passed as keys with null values, except the resource type list added below.
		Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		// Only attribute, analytic and calculation views are shown
		List<Object> types = new ArrayList<Object>();
		types.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		types.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		types.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());

		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", types);

		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());

		// If the URI cannot be resolved, the viewer gets a null input and shows nothing.
		ISAPSystem sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException ignore) {
			// the tree then stays without input
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
		sourceTreeViewer.getTree().setLayoutData(gridData2);

		// Add/Delete buttons.
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 1;
		GridData gridData8 = new GridData();
		Composite resourceSelection = new Composite(exportModelsGroup, SWT.NONE);
		resourceSelection.setLayoutData(gridData8);
		resourceSelection.setLayout(gridLayout1);

		// Add and Remove start disabled until a selection in one of the trees enables one of them.
		addButton = new Button(resourceSelection, SWT.NONE);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(gridData4);
		// add selection listener to submit button
		addButton.addSelectionListener(getAddButtonSelectionListener());
		addButton.setEnabled(false);

		removeButton = new Button(resourceSelection, SWT.NONE);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(gridData5);
		// add selection listener to delete button
		removeButton.addSelectionListener(getDeleteSelectionListener());
		removeButton.setEnabled(false);

		// Selected Object's.
		Group selected = new Group(exportModelsGroup, SWT.NONE);
		selected.setLayoutData(gridData1);
		selected.setLayout(gridLayout);
		selected.setText(Messages.SELECTED_XTXT);

		targetTreeViewer = new TreeViewer(selected, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);

		targetTreeViewer.getControl().setLayoutData(gridData3);
		// getControl and getTree return the same Tree, so gridData6 replaces gridData3 set just
		// above.
		targetTreeViewer.getTree().setLayoutData(gridData6);
		// Opens the target tree two levels deep when content is set.
		targetTreeViewer.setAutoExpandLevel(2);
		// The mirror of the source listener: a package or resource selected here enables Remove
		// and disables Add.
		targetTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection structSelection = (IStructuredSelection) targetTreeViewer.getSelection();
				for (Iterator<?> iterator = structSelection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if ((element instanceof IPackage) || (element instanceof IAnalyticalObjectsResource)) {
						removeButton.setEnabled(true);
						addButton.setEnabled(false);
					}
				}
			}
		});

		// Unlike the source options, there is no initial repository load option, and
		// OPTION_TARGET_CONTENT_PROVIDER is added. The local provider starts empty and holds only
		// what Add puts in.
		Map<Object, List<Object>> targetProviderOptions = new HashMap<Object, List<Object>>();
		targetProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		targetProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);

		// Only attribute, analytic and calculation views are shown
		List<Object> targetTypes = new ArrayList<Object>();
		targetTypes.add(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
		targetTypes.add(BIResourceType.CALCULATION_VIEW.getBaseResourceType());

		targetProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", targetTypes);

		targetProviderOptions.put("OPTION_TARGET_CONTENT_PROVIDER", null);

		targetTreeViewer.setContentProvider(new LocalAnalyticalObjectsContentProvider(targetProviderOptions));
		targetTreeViewer.setLabelProvider(new StyledTextLabelProvider(new LocalAnalyticalObjectsLabelProvider()));
		targetTreeViewer.setSorter(new AnalyticalObjectsSorter());

		ISAPSystem targetTreeSystem = null;
		try {
			targetTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException ignore) {
			// the tree then stays without input
		}
		targetTreeViewer.setInput(targetTreeSystem);

	}

	/**
	 * Walks the raw SWT TreeItems selected in the source tree and passes each one to
	 * addAndRefresh, with a wait cursor shown during the loop. validatePage runs once after all
	 * adds, so the OK state reflects the final tree.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		SelectionListener selectionAdapter = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = sourceTreeViewer.getTree().getSelection();
				oldCursor = mainComposite.getCursor();
				setBusyCursor(mainComposite);
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						addAndRefresh((TreeItem) item);
					}
				}

				validatePage();
				mainComposite.setCursor(oldCursor);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		return selectionAdapter;
	}

	/**
	 * Removes only items whose data is a resource; selected package or folder items are skipped.
	 * The tree is refreshed and fully expanded once after all removals. The expansion matters
	 * because validatePage counts expanded elements.
	 */
	private SelectionListener getDeleteSelectionListener() {
		SelectionListener selectionAdapter = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object[] selection = targetTreeViewer.getTree().getSelection();
				for (Object item : selection) {
					if (item instanceof TreeItem) {
						removeAndRefresh((TreeItem) item);
					}
				}

				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				validatePage();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};

		return selectionAdapter;
	}

	/**
	 * A package is added through its children; a single resource is added directly. The refresh
	 * and expandAll after each item keep the expanded-element count used by validatePage current.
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
	 * Walks a package's children. Whole type folders go to the target provider, nested packages
	 * recurse, and loose resources are added one by one. The getElements results are discarded;
	 * the calls and the expansions happen before getChildren is read.
	 */
	private void expandChildren(Object element) {

		if (element instanceof IPackage) {

			((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(element);
			sourceTreeViewer.expandToLevel(element, TreeViewer.ALL_LEVELS);
			for (Object folder : ((IPackage) element).getChildren()) {

				if (folder instanceof IAnalyticalObjectsTypeFolder) {
					((IStructuredContentProvider) sourceTreeViewer.getContentProvider()).getElements(folder);
					sourceTreeViewer.expandToLevel(folder, TreeViewer.ALL_LEVELS);

					((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add((IAnalyticalObjectsTypeFolder) folder);
				} else if (folder instanceof IPackage) {

					expandChildren((IAnalyticalObjectsResource) folder);
				} else if (folder instanceof IAnalyticalObjectsResource) {
					((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add((IAnalyticalObjectsResource) folder);
				}

			}
		}

	}

	/**
	 * The cast relies on the target viewer having the LocalAnalyticalObjectsContentProvider set in
	 * createExportModelsGroup.
	 */
	private void addElement(IAnalyticalObjectsResource sourceElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).add(sourceElement);
	}

	private void removeAndRefresh(TreeItem targetElement) {

		Object element = targetElement.getData();
		if (element instanceof IAnalyticalObjectsResource) {
			removeElement((IAnalyticalObjectsResource) targetElement.getData());
		}
	}

	/**
	 * Same cast assumption as addElement.
	 */
	private void removeElement(IAnalyticalObjectsResource targetElement) {
		((LocalAnalyticalObjectsContentProvider) targetTreeViewer.getContentProvider()).remove(targetElement);
	}

	/**
	 * Created with the OK id so validatePage can find it through
	 * getButton(IDialogConstants.OK_ID). It starts disabled until a valid selection and both
	 * schemas are present.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button refactorButton = createButton(parent, OK, Messages.OK_XBUT, true);
		refactorButton.setEnabled(false);
		createButton(parent, CANCEL, Messages.CANCEL_SMALL_XBUT, false);
	}

	/**
	 * Checks the number of elements in the target selection tree and the
	 * schema combos and sets the status of the finish button accordingly.
	 */
	private void validatePage() {

		// Get the number of expanded elements in the target tree.
		int selectedTargetSize = targetTreeViewer.getExpandedElements().length;
		// getButton returns null before the button bar exists, which the null check covers.
		okButton = getButton(IDialogConstants.OK_ID);
		if (null != okButton) {
			// Needs more than one expanded node plus non-empty text in both combos. For example, a
			// target tree with both combos filled but only one expanded node gives a count of 1,
			// and OK stays disabled. The combo text is checked, not the captured schema fields.
			if (selectedTargetSize > 1 && !(fromAuthoringSchemaCombo.getText().equals("")) && !(toAuthoringSchemaCombo.getText().equals(""))) {
				enableFinishOnlyOnValidObjectSelection();
			} else {
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * Selects every target item only to read them all, then deselects. OK is enabled if at least
	 * one item is a plain resource, meaning not a root folder, package or type folder. Containers
	 * alone are not enough.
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
		okButton.setEnabled(isValidObject);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Selects all target items and keeps those whose data is a resource but not a folder, so
	 * packages and type folders never reach the caller. super.okPressed then closes the dialog
	 * with the OK code.
	 */
	@Override
	protected void okPressed() {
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
		super.okPressed();
	}

	/**
	 * Gets the selected Resources
	 */

	public final IStructuredSelection getiStructuredSelection() {
		// Returns null unless OK was pressed.
		return iStructuredSelection;
	}

	/**
	 * Reads the AUTHORING_SCHEMA column in row order, keeping any duplicates the query returns. It
	 * returns null rather than an empty array when there are no rows, no connection, or any
	 * exception, which is only logged.
	 */
	private String[] getAllAuthroingSchema() {

		// Assigning the authoring schema.
		List<String> authoringSchemaList = new ArrayList<String>();
		String[] authoringSchemaArray = null;

		try {

			connection = ConnectionUtil.getJDBCConnection(systemURI);
			String sql = "SELECT AUTHORING_SCHEMA FROM \"_SYS_BI\".\"M_SCHEMA_MAPPING\"";

			if (connection != null) {
				PreparedStatement prest = connection.prepareStatement(sql);
				ResultSet resultSet = prest.executeQuery();
				while (resultSet.next()) {
					authoringSchemaList.add(resultSet.getString("AUTHORING_SCHEMA"));
				}

			}

			if (authoringSchemaList != null && authoringSchemaList.size() > 0) {
				authoringSchemaArray = authoringSchemaList.toArray(new String[authoringSchemaList.size()]);
			}

		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);

		} finally {
			try {
				// The connection is closed in finally so a failed query does not leave it open. On
				// a close error the field is cleared anyway.
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException eRead) {
				connection = null;
			}
		}

		return authoringSchemaArray;
	}

	/**
	 * Gets the Source Database.
	 * 
	 * @return String
	 */
	public String getFromAuthorDB() {
		return fromAuthorDB;
	}

	/**
	 * Gets the Target Database.
	 * 
	 * @return String
	 */
	public String getToAuthorDB() {
		return toAuthorDB;
	}

	/**
	 * Gets the Source Schema.
	 * 
	 * @return String
	 */
	public String getFromAuthorSchema() {
		// Holds whatever the source combo last reported through a selection or key-up event; it
		// may differ from the final combo text if neither event fired.
		return fromAuthorSchema;
	}

	/**
	 * Gets the Target Schema.
	 * 
	 * @return String
	 */
	public String getToAuthorSchema() {
		// Same capture rule as getFromAuthorSchema, for the target combo.
		return toAuthorSchema;
	}

	/**
	 * Set the busy cursor.
	 * 
	 * @param mainComposite
	 *            <code>Control</code>
	 */
	public void setBusyCursor(Control mainComposite) {
		// A new wait cursor is created on each call. Display.getCurrent only returns a display on
		// the UI thread, so this must run there, as it does from the Add listener.
		busyCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_WAIT);
		mainComposite.setCursor(busyCursor);
	}
}
