/*
 * Shows the SLT replication setup for one database connection in an Eclipse editor part and starts
 * replication commands for it. createPartControl loads every configured replication component once
 * through SLTStatusHelper and fills a source-system combo, labelled "SID (host)", and a lookup map
 * keyed by "SID (host) (schema)". Choosing a system runs three steps in a fixed order:
 * setTargetSchemaDetails fills the schema combo, setSourceSystemDetails fills the read-only detail
 * fields from the map, and setDataLoadDetails loads the status rows into a sortable table. The
 * buttons and the delete toolbar item read those same widgets when clicked. They pass the values
 * to a command wizard, or to the stopped-table removal dialog.
 */
package com.sap.ndb.studio.bi.dataprovisioning.editor;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.LoadCommand;
import com.sap.ndb.studio.bi.dataprovisioning.RSReplicationComponents;
import com.sap.ndb.studio.bi.dataprovisioning.ReplicateCommand;
import com.sap.ndb.studio.bi.dataprovisioning.ResumeCommand;
import com.sap.ndb.studio.bi.dataprovisioning.StopReplicateCommand;
import com.sap.ndb.studio.bi.dataprovisioning.SuspendCommand;
import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.dialogs.RemoveStopedTableDialog;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.providers.RefreshAction;
import com.sap.ndb.studio.bi.dataprovisioning.providers.TableLabelProvider;
import com.sap.ndb.studio.bi.dataprovisioning.slt.SLTStatusHelper;
import com.sap.ndb.studio.bi.dataprovisioning.wizard.CommandSLTWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor embedded with a URI and connection given at construction, not taken from the editor
 * input; it never becomes dirty and saving does nothing.
 */
public class SLTDataProvisioningInnerEditor extends EditorPart implements IMenuListener {

	/**
	 * Passed to every command and wizard, to RefreshAction, and used by getAdapter to resolve the
	 * SAP system; may be null.
	 */
	private URI uri;
	/**
	 * Read at event time by all listeners, so a later setConnection affects the next button click
	 * or refresh.
	 */
	private Connection connection;
	private FormToolkit toolkit;

	public TableViewerCompositeEx tableViewerComposite;
	public RefreshAction refreshAction;



	private Button loadButton;
	private Button replicateButton;
	private Button StopReplicateButton;

	private Button suspendButton; 

	private Button resumeButton;
	private Button jobsButton;
	private Combo sourceSystemCombo;
	private Text hostnameTxt;
	private Text sourceSystemIDTxt;
	private Combo targetSchemaTxt = null;
	static Table table;
	
	/**
	 * Holds one entry per configured source system and target schema combination; replaced in
	 * createPartControl and later scanned by setTargetSchemaDetails.
	 */
	private ArrayList<RSReplicationComponents> replCompList = new ArrayList<RSReplicationComponents>();
	private Text sltSystemIDTxt ;
	private Text sltHostNameTxt;
	
	public CommandSLTWizard commandWizard;
	private Section psSection;
	/**
	 * Keyed by "SID (host) (schema)", e.g. "ABC (host1) (SCH1)"; two components with the same key
	 * leave only the last one put.
	 */
	Map<String, RSReplicationComponents> mapList = new HashMap<String, RSReplicationComponents>();
	private boolean isSysDataprovSchemaExisting =false;
	/**
	 * Created in createPartControl, so it is null until the part control exists.
	 */
	public SLTStatusHelper sltStatusHelper = null;
	
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.action.IMenuListener#menuAboutToShow(org.eclipse.jface
	 * .action.IMenuManager)
	 */
	@Override
	public void menuAboutToShow(IMenuManager manager) {
	}
	
	/**
	 * Only stores the arguments; all widgets and data are created later in createPartControl.
	 */
	public SLTDataProvisioningInnerEditor(URI objectURI,Connection connection) {
		uri = objectURI;
		this.connection = connection;
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {}

	@Override
	public void doSaveAs() {}

	/**
	 * Only the site is recorded; the input argument is ignored and no input is set on the part.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Builds the whole UI and loads data; later steps read widgets created earlier, so the order
	 * of the blocks below matters.
	 */
	@Override
	public void createPartControl(Composite parent) {
		parent.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		parent.setLayout(new GridLayout());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.modeling.help.5329e93c4a1a40d3831a0b195b10caaf");

		// Reuses the toolkit if one already exists, otherwise creates it on the parent's display.
		toolkit = getFormToolkit(parent);

		ScrolledComposite sc2 = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		sc2.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		sc2.setExpandHorizontal(true);
		sc2.setExpandVertical(true);

		Composite sectionComposite = toolkit.createComposite(sc2, 32);
		sc2.setContent(sectionComposite);
		sectionComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		sectionComposite.setLayout(new GridLayout(2, false));

		/** ======== SOURCE SYSTEM SELECTION (PART ONE) ============ */

		final Section psSection = toolkit.createSection(sectionComposite, Section.TITLE_BAR | Section.EXPANDED | Section.CLIENT_INDENT);
		psSection.setText(Messages.SOURCE_SYSTEM_SELECTION_XTIT);
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.horizontalSpan = 1;
		psSection.setLayoutData(gridData);
		GridLayout gl = new GridLayout();
		gl.horizontalSpacing = 20;
		psSection.setLayout(gl);

		Composite psComposite = toolkit.createComposite(psSection, SWT.NONE);
		psComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.horizontalSpacing = 20;
		psComposite.setLayout(gridLayout);

		Label sourceSystemIDLabel = toolkit.createLabel(psComposite, Messages.SELECT_SOURCE_SYSTEM_XFLD);

		sourceSystemIDLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		sourceSystemCombo = new Combo(psComposite, SWT.READ_ONLY | SWT.DROP_DOWN);
		sltStatusHelper = new SLTStatusHelper();
		// Loads the configured systems from the connection before any combo is filled; every later
		// lookup depends on this list and on mapList.
		replCompList = sltStatusHelper.getSystemsConfigured(connection);

		ArrayList<String> sourceConnList1 = new ArrayList<String>();
		// The combo label omits the schema, so several components share one label; the map key
		// adds the schema so each stays distinct.
		for (RSReplicationComponents replComp : replCompList) {
			sourceConnList1.add(replComp.getSid() + " (" + replComp.getCiHost() + ")");
			mapList.put(replComp.getSid() + " (" + replComp.getCiHost() + ")" + " (" + replComp.getTarget_schema() + ")", replComp);
		}

		// The set removes duplicate labels but loses the list order, so which entry is shown first
		// depends on hash order.
		Set<String> set = new HashSet<String>(sourceConnList1);
		ArrayList<String> sourceConnList = new ArrayList<String>();
		sourceConnList.addAll(set);
		// With no configured systems the combo stays empty, and the later initial-fill steps are
		// skipped by their item-count checks.
		if (sourceConnList != null && sourceConnList.size() > 0) {
			String sourceConnArray[] = sourceConnList.toArray(new String[sourceConnList.size()]);
			sourceSystemCombo.setItems(sourceConnArray);
			sourceSystemCombo.select(0);
		}

		sourceSystemCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent selectedObject) {
				// source system selection event
				setTargetSchemaDetails(sourceSystemCombo.getText());
				// setTargetSchemaDetails has just replaced the schema items and selected the first
				// one, so the text read here belongs to the newly chosen system.
				setSourceSystemDetails(sourceSystemCombo.getText(), targetSchemaTxt.getText());
				// Runs after setSourceSystemDetails because setDataLoadDetails reads the host from
				// hostnameTxt, which that call sets.
				setDataLoadDetails(sourceSystemIDTxt.getText(), targetSchemaTxt.getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		// Invisible filler spanning two of the four grid columns, so the schema label and combo
		// start on a new row.
		Label label = new Label(psComposite, SWT.NONE);
		label.setVisible(false);
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 2;
		label.setLayoutData(layoutDataTree);

		 isSysDataprovSchemaExisting = sltStatusHelper.isSysDataprovSchemaExisting(connection);

			Label targetSchemaLabel = toolkit.createLabel(psComposite, Messages.TARGET_SYSTEM_CONFIGURED_XFLD);
			targetSchemaLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			// Created after the source combo listener is registered; that listener reads this
			// field only when an event fires, by which time it exists.
			targetSchemaTxt= new Combo(psComposite, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
			GridData textGD1 = new GridData(GridData.FILL, SWT.CENTER, true, false);
			targetSchemaTxt.setLayoutData(textGD1);
			targetSchemaTxt.setEnabled(true);
			// Fills the schema combo for the first source entry so that the initial details lookup
			// below has a schema to use.
			if (sourceSystemCombo.getItemCount() > 0) {
				setTargetSchemaDetails(sourceSystemCombo.getItem(0));
			}
			targetSchemaTxt.addSelectionListener(new SelectionListener() {
				
				@Override
				public void widgetSelected(SelectionEvent selectedObject) {
					// Target schema selection event
					 setSourceSystemDetails(sourceSystemCombo.getText(), targetSchemaTxt.getText());
						
						setDataLoadDetails(sourceSystemIDTxt.getText(), targetSchemaTxt.getText());
					}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {}
			});

			// Second invisible filler that ends the schema row before the details group.
			Label label1 = new Label(psComposite, SWT.NONE);
			label1.setVisible(false);
			GridData layoutDataTree1 = new GridData(GridData.FILL_BOTH);
			layoutDataTree1.horizontalSpan = 2;
			label1.setLayoutData(layoutDataTree1);

			/** ============================== DETAILS SECTION ================================ */
			Group sourceGroup = new Group(psComposite, SWT.NONE);
			sourceGroup.setText(Messages.DETAILS_XGRP);
			sourceGroup.setLayout(new GridLayout(4, false));
			GridData detailsData11 = new GridData(GridData.FILL_BOTH);
			detailsData11.horizontalSpan = 4;
			sourceGroup.setLayoutData(detailsData11);

			/** ======== SOURCE SYSTEM ID ============ */
			Label sourcelabel = toolkit.createLabel(sourceGroup, Messages.SOURCE_SYSTEM_ID_XFLD);
			sourcelabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			// The detail fields are read-only and disabled; they are filled only by
			// setSourceSystemDetails and read back by the getters and button handlers.
			sourceSystemIDTxt = toolkit.createText(sourceGroup, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
			GridData comboGD1 = new GridData(GridData.FILL, SWT.CENTER, true, false);
			comboGD1.widthHint = 120;
			sourceSystemIDTxt.setLayoutData(comboGD1);
			sourceSystemIDTxt.setEnabled(false);

			/** ======== HOST NAME ============ */

			Label hostnamelabel = toolkit.createLabel(sourceGroup, Messages.HOST_NAME_XFLD);
			hostnamelabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			hostnameTxt = toolkit.createText(sourceGroup, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
			GridData hNtextGD1 = new GridData(GridData.FILL, SWT.CENTER, true, false);
			hNtextGD1.widthHint = 150;
			hostnameTxt.setLayoutData(hNtextGD1);
			hostnameTxt.setEnabled(false);

			/** ======== SLT SOURCE SYSTEM ID ============ */
			Label sltSystemIdlabel = toolkit.createLabel(sourceGroup, Messages.SLT_SOURCE_SYSTEM_ID_XFLD);
			sltSystemIdlabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			sltSystemIDTxt = toolkit.createText(sourceGroup, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);

			GridData sltSID = new GridData(GridData.FILL, SWT.CENTER, true, false);
			sltSID.widthHint = 120;
			sltSystemIDTxt.setLayoutData(sltSID);
			sltSystemIDTxt.setEnabled(false);

			/** ======== SLT HOST NAME ============ */

			Label sltHostNamelabel = toolkit.createLabel(sourceGroup, Messages.SLT_HOST_NAME_XFLD);
			sltHostNamelabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			this.sltHostNameTxt = toolkit.createText(sourceGroup, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);

			GridData sltHostData = new GridData(GridData.FILL, SWT.CENTER, true, false);
			sltHostData.widthHint = 150;
			sltHostNameTxt.setLayoutData(sltHostData);
			sltHostNameTxt.setEnabled(false);


			psSection.setClient(psComposite);
			// Item 0 of the schema combo exists here because setTargetSchemaDetails filled it from
			// the same entries that built the source label.
			if(sourceSystemCombo.getItemCount()> 0){
				setSourceSystemDetails(sourceSystemCombo.getItem(0),targetSchemaTxt.getItem(0));
			}
			

			/** ------------------ DATA LOAD MANAGEMENT SECTION -------------------- */
			Label label12 = new Label(sectionComposite, SWT.NONE);
			label12.setVisible(false);

			this.psSection = toolkit.createSection(sectionComposite, Section.TITLE_BAR | Section.EXPANDED | Section.CLIENT_INDENT);
			this.psSection.setText(Messages.DATA_LOAD_MNGMT_XTIT);
			GridData gridData1 = new GridData(GridData.FILL, GridData.FILL, false, false);
			gridData1.horizontalSpan = 1;
			this.psSection.setLayoutData(gridData1);
			GridLayout gl1 = new GridLayout();
			gl1.horizontalSpacing = 20;

			// Fills the cell beside the data load section title so that the table and the button
			// column share the following row.
			Label dummyLabel = new Label(sectionComposite, SWT.BORDER);
			dummyLabel.setVisible(false);

			Composite tableComposite = toolkit.createComposite(sectionComposite, SWT.NONE);
			tableComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, false, true));
			tableComposite.setLayout(new GridLayout());

			tableViewerComposite = new TableViewerCompositeEx(tableComposite, SWT.BORDER, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

			final MenuManager mgr = new MenuManager();
			// Removes all items each time before the menu is shown.
			mgr.setRemoveAllWhenShown(true);
			tableViewerComposite.getTableViewer().getControl().setMenu(mgr.createContextMenu(tableViewerComposite.getTableViewer().getControl()));

			// Shared by the delete toolbar item and refresh to reload the table for the current
			// selection.
			refreshAction = new RefreshAction(tableViewerComposite, uri);

			tableViewerComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
			tableViewerComposite.setContentProvider(new ListContentProvider());
			tableViewerComposite.setLabelProvider(new TableLabelProvider());
			// Search filters rows in the viewer; the built-in refresh and sort controls are
			// hidden, and column-header clicks sort the table instead.
			tableViewerComposite.setSearchMode(SearchMode.FILTER);
			tableViewerComposite.setVisibleSearch(true);
			tableViewerComposite.setFilterOnCommit(false);

			tableViewerComposite.setVisibleRefresh(false);
			tableViewerComposite.setVisibleSort(false);
			tableViewerComposite.setVisibleToolBarSeparator(false);

			// adding stopped table removal button
			ToolItem itemRefresh = new ToolItem(tableViewerComposite.getTableToolbar(), SWT.PUSH);
			itemRefresh.setToolTipText(Messages.MANAGE_REPLICATION_XTOL);
			itemRefresh.setImage(FrameworkIcons.Small.getDeleteBin(true));
			itemRefresh.addSelectionListener(new SelectionAdapter() {
				
				public void widgetSelected(SelectionEvent e) {
					
					// The authorization check comes first; without it only a warning is shown and
					// no dialog opens.
					if(sltStatusHelper.getUserAuthorization()){
					
					RemoveStopedTableDialog removeStopedTableDialog = new RemoveStopedTableDialog(getShell(),sltStatusHelper,connection, sourceSystemIDTxt.getText(),
							hostnameTxt.getText(), targetSchemaTxt.getText());
					if (removeStopedTableDialog.open() == IDialogConstants.OK_ID) {
						// The deletion runs only when the dialog is confirmed, with the action,
						// status, table and date range taken from the dialog, and the table is
						// reloaded right after for the same selection.
						sltStatusHelper.deleteStoppedTable(connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText(), removeStopedTableDialog.getAction(), removeStopedTableDialog.getStatus(),removeStopedTableDialog.isAllTable(), removeStopedTableDialog.getTableName(), removeStopedTableDialog.getStartDate(), removeStopedTableDialog.getEndDate());
							refreshAction.refreshSLTTable(connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
					}
					}else{
						// Uses the static getShell, the active workbench window's shell, as the
						// parent.
						MessageBox messageBox = new MessageBox(SLTDataProvisioningInnerEditor.getShell(), SWT.ICON_WARNING | SWT.OK);
						messageBox.setText(Messages.WARNING_YINF);
						messageBox.setMessage(Messages.NOT_AUTHORIZATION_XMSG);
						messageBox.open();
					}
				}
			});

			
		// Column header
		Table table = tableViewerComposite.getTable();
		table.setHeaderVisible(true);
		// The index passed to each ColumnSelectionAdapter is the position read from a row's
		// String[] by getValue, so columns and row entries must stay in the same order.
		TableColumn col0 = new TableColumn(table, SWT.NONE);
		col0.setText(Messages.SCHEMA_XMSG_XCOL);
		col0.setWidth(100);
		col0.addSelectionListener(new ColumnSelectionAdapter(0));

		TableColumn col1 = new TableColumn(table, SWT.NONE);
		col1.setText(Messages.TABLE_NAME_XCOL);
		col1.setWidth(100);
		col1.addSelectionListener(new ColumnSelectionAdapter(1));

		TableColumn col2 = new TableColumn(table, SWT.NONE);
		col2.setText(Messages.ACTION_XCOL);
		col2.setWidth(80);
		col2.addSelectionListener(new ColumnSelectionAdapter(2));

		TableColumn col3 = new TableColumn(table, SWT.NONE);
		col3.setText(Messages.STATUS_XCOL);
		col3.setWidth(100);
		col3.addSelectionListener(new ColumnSelectionAdapter(3));

		TableColumn col5 = new TableColumn(table, SWT.NONE);
		col5.setText(Messages.START_TIME_XCOL);
		col5.setWidth(200);
		// The fifth column is named col5 but sorts on row index 4.
		col5.addSelectionListener(new ColumnSelectionAdapter(4));

		Composite buttonComposite = toolkit.createComposite(sectionComposite, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, true, true));
		GridLayout bCLayout = new GridLayout();
		bCLayout.verticalSpacing = 8;
		buttonComposite.setLayout(bCLayout);

		// Each command button builds a fresh command and CommandSLTWizard from the current source
		// SID, host and schema, so the widget text is taken at click time.
		loadButton = toolkit.createButton(buttonComposite, Messages.SLT_LOAD_XBUT, SWT.LEFT);
		loadButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		loadButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new LoadCommand(uri, connection);
				// commandWizard is overwritten on every click and so refers to the most recently
				// opened wizard.
				commandWizard = new CommandSLTWizard(uri, command, connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName()); // dialog title
				// All five wizard dialogs use the same 650 by 550 page size.
				dialog.setPageSize(650, 550);
				dialog.open();		
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		replicateButton = toolkit.createButton(buttonComposite, Messages.REPLICATE_XBUT, SWT.LEFT);
		replicateButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		replicateButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new ReplicateCommand(uri, connection);
				commandWizard = new CommandSLTWizard(uri, command, connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName()); // dialog title
				dialog.setPageSize(650, 550);
				dialog.open();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		StopReplicateButton = toolkit.createButton(buttonComposite, Messages.STOP_REPLICATION0_XBUT, SWT.LEFT);
		StopReplicateButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		StopReplicateButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new StopReplicateCommand(uri, connection);
				commandWizard = new CommandSLTWizard(uri, command, connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName()); // dialog title
				dialog.setPageSize(650, 550);
				dialog.open();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		suspendButton = toolkit.createButton(buttonComposite, Messages.SUSPEND_REPLICATION_XBUT, SWT.LEFT);
		suspendButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		suspendButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unlike load, replicate and stop, the suspend and resume commands are constructed
				// without the URI and connection; the wizard still receives both.
				ICommand command = new SuspendCommand();
				commandWizard = new CommandSLTWizard(uri, command, connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName()); // dialog title
				dialog.setPageSize(650, 550);
				dialog.open();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		resumeButton = toolkit.createButton(buttonComposite, Messages.RESUME_REPLICATION_XBUT, SWT.LEFT);
		resumeButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		resumeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new ResumeCommand();
				commandWizard = new CommandSLTWizard(uri, command, connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName()); // dialog title
				dialog.setPageSize(650, 550);
				dialog.open();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});

		// The minimum size is computed after all children exist, so the scrolled composite shows
		// scroll bars when the editor is smaller than the content.
		sc2.setMinSize(sectionComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));	
		// set table sorter
		tableViewerComposite.setSorter(new CRowViewerSorter());
		tableViewerComposite.refresh();
		// Loads the status table for the initial selection only when a system exists; otherwise
		// the table keeps no input.
		if(sourceSystemCombo.getItemCount()> 0){
			setDataLoadDetails(sourceSystemIDTxt.getText(), targetSchemaTxt.getText());
		}	
	}

	@Override
	public void setFocus() {}
	
	

	/**
	 * Only the field changes; the combos and mapList keep the data loaded from the earlier
	 * connection until the part is rebuilt.
	 */
	public final void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Lazily creates one toolkit per editor with bordered widgets and section toolbar colors;
	 * later calls return the same instance.
	 */
	public FormToolkit getFormToolkit(Composite parent) {
		if (toolkit == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			toolkit.setBorderStyle(SWT.BORDER);

			FormColors colors = toolkit.getColors();

			colors.initializeSectionToolBarColors();

		}
		return toolkit;
	}

	// Table Refresh timer
	private class RefreshTable extends TimerTask {
		public void run() {
			refresh(0);
		}
	}

	/**
	 * asyncExec is needed because timerExec must be called on the UI thread; the disposal check
	 * skips the reload if the editor closed during the delay, and the widget texts are read when
	 * the timer fires.
	 */
	private void refresh(final int delay) {
		final Display display = getSite().getShell().getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
				display.timerExec(delay, new Runnable() {
					public void run() {
						if (!tableViewerComposite.isDisposed()) {
							refreshAction.refreshSLTTable(connection, sourceSystemIDTxt.getText(), hostnameTxt.getText(), targetSchemaTxt.getText());
						}
					}
				});
			}
		});
	}
	
	

	/**
	 * Parses a label of the form "SID (host)": for "ABC (host1)" the SID is "ABC", and the host
	 * starts at index 3 + 2 = 5 and ends at the first ")", giving "host1". The label must contain
	 * "(" and ")" in that layout. If no entry matches, the combo keeps its previous items.
	 */
	private void setTargetSchemaDetails(String selectedSystemID){
		
	ArrayList<String>  targetSchemaList = new ArrayList<String>();
	String selectedSID = selectedSystemID.substring(0, selectedSystemID.indexOf("(")).trim();
	String hostID = selectedSystemID.substring((selectedSID.length() + 2), selectedSystemID.indexOf(")")).trim();
		for(RSReplicationComponents replComp : replCompList){
			// SID and host are matched without regard to case, so every schema configured for that
			// pair is offered.
			if(replComp.getSid().equalsIgnoreCase(selectedSID) && replComp.getCiHost().equalsIgnoreCase(hostID)){
				targetSchemaList.add(replComp.getTarget_schema());
			}
		}
		
		if (targetSchemaList != null && targetSchemaList.size() > 0) {
			String targetSchemaArray[] = targetSchemaList.toArray(new String[targetSchemaList.size()]);
			targetSchemaTxt.setItems(targetSchemaArray);
			targetSchemaTxt.select(0);
		}
		
	}
	
	/**
	 * Rebuilds the mapList key, e.g. "ABC (host1)" with "SCH1" gives "ABC (host1) (SCH1)"; the
	 * pair must exist in mapList. A null SLT SID or host leaves that field's earlier text in
	 * place.
	 */
	private void setSourceSystemDetails(String selectedSystemID,String targetSchema){
		String selectedSystemIDAndTargetSchema = selectedSystemID+" ("+targetSchema+")";
		RSReplicationComponents RsReplCompSingle = mapList.get(selectedSystemIDAndTargetSchema);
		sourceSystemIDTxt.setText(RsReplCompSingle.getSid());
		hostnameTxt.setText(RsReplCompSingle.getCiHost());
		
		if(RsReplCompSingle.getSlt_sid() != null)
			sltSystemIDTxt.setText(RsReplCompSingle.getSlt_sid());
		
		if(RsReplCompSingle.getSlt_host() != null)
			sltHostNameTxt.setText(RsReplCompSingle.getSlt_host());
	}

	/**
	 * Rows last loaded for the table, one String[] per row in column order; null when no rows were
	 * loaded.
	 */
	private ArrayList<String[]> dataLoadList;
		
	private  void setDataLoadDetails(String sourceSID,String targetSchema) {
		
			// Reset first so that, if the query throws, the table is given null and shows no rows
			// from the previous selection.
			dataLoadList = null;
		    try {
		    	// The host is read from hostnameTxt instead of a parameter, so
		    	// setSourceSystemDetails must have run for the same selection.
		    	dataLoadList = sltStatusHelper.getDataLoadStatus(connection, sourceSID, hostnameTxt.getText(), targetSchema);
		    	//Display table
		    	tableViewerComposite.setInput(dataLoadList);

			} catch (InformationModelException e) {
				tableViewerComposite.setInput(dataLoadList);
				MessageBox messageBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
				messageBox.setText(Messages.WARNING_YINF);
				messageBox.setMessage(e.getMessage());
				messageBox.open();
			}
		    
	}
	
	/**
	 * This getter and the ones below return the current widget text and work only after
	 * createPartControl has created the widgets.
	 */
	public String getTargetSchema(){
		return targetSchemaTxt.getText();
	}
	
	public String getsourceSID(){
		return 	sourceSystemIDTxt.getText();
	}
	
	public  String getHostName(){
		return 	hostnameTxt.getText();
	}
	
	public  String getSLTSystemID(){
		return 	sltSystemIDTxt.getText();
	}
	
	public  String getSLTHostName(){
		return 	sltHostNameTxt.getText();
	}
	
	/**
	 * Header click handler; it tells the shared sorter which column was clicked and then refreshes
	 * the viewer so the new order is applied.
	 */
	private final class ColumnSelectionAdapter extends SelectionAdapter {

		private int column;

		public ColumnSelectionAdapter(int column) {
			this.column = column;
		}

		public void widgetSelected(SelectionEvent event) {
			CRowViewerSorter sorter = (CRowViewerSorter) tableViewerComposite.getSorter();
			sorter.doSort(column);
			StructuredViewer viewer = tableViewerComposite.getTableViewer();
			viewer.refresh();
		}
	}

	@SuppressWarnings("rawtypes")
	protected class CRowViewerSorter extends ViewerSorter {
		private int columnIndex;

		private boolean ascending = true;

		public CRowViewerSorter() {
		}

		
		
		/**
		 * Clicking the current column flips the direction, while another column starts ascending.
		 * Because columnIndex starts at 0, the first click on column 0 already gives descending
		 * order, whereas the first click on column 1 gives ascending.
		 */
		public void doSort(int column) {
			Table table = tableViewerComposite.getTable();
			if (columnIndex == column) {
				ascending = !ascending;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			} else {
				columnIndex = column;
				ascending = true;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
		}

		/**
		 * Only moves the header indicator to the column and shows SWT.DOWN; the direction
		 * argument, columnIndex and ascending do not affect it, so the row order stays unchanged.
		 */
		public void doDownSort(int column, boolean direction) {
			Table table = tableViewerComposite.getTable();
			table.setSortColumn(table.getColumn(column));
			table.setSortDirection(SWT.DOWN);
		}

		/**
		 * Values equal ignoring case compare as 0, and all others use case-sensitive compareTo, so
		 * "abc" and "ABC" tie while "Abd" sorts before "abc" (65 is less than 97). In ascending
		 * order nulls go last; negating the result puts them first when descending.
		 */
		public int compare(Viewer viewer, Object e1, Object e2) {
			String name1 = getValue(e1);
			String name2 = getValue(e2);

			int rc;

			if (name1 != null && name2 != null && name1.equalsIgnoreCase(name2)) {
				rc = 0;
			} else if (name1 == null) {
				rc = 1;
			} else if (name2 == null) {
				rc = -1;
			} else {
				rc = name1.compareTo(name2);
			}

			if (!ascending) {
				rc = -rc;
			}

			return rc;
		}
	

		/**
		 * Returns the row entry at columnIndex for String[] rows; any other element, or an index
		 * outside 0 to 5, gives null. A row with fewer entries than columnIndex + 1 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private String getValue(Object object) {
			String value = null;
			if (object instanceof String[]) {
				String[] tableLine = (String[]) object;
				switch (columnIndex) {
				case 0:
					return tableLine[0];
				case 1:
					return tableLine[1];
				case 2:
					return tableLine[2];
				case 3:
					return tableLine[3];
				case 4:
					return tableLine[4];
				case 5:
					return tableLine[5];
				}
			}
			return (value);
		}

	}

	/**
	 * Static, so it also serves anonymous listeners; it needs an active workbench window, which is
	 * normally available only on the UI thread.
	 */
	protected static Shell getShell() {
		// Return the active shell.
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	/**
	 * Lets the workbench ask this editor for the ISAPSystem behind its URI; every other adapter
	 * type goes to the superclass.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		if (ISAPSystem.class.equals(adapter)) {
			return getMyUsedSAPSystem();
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Returns null for a null URI, and also when the URI is invalid, in which case the exception
	 * is logged instead of being passed on.
	 */
	private Object getMyUsedSAPSystem() {
		try {
			if (uri == null) {
				return null;
			}
			return ConnectionUtil.getSAPSystem(uri);
		} catch (InvalidURIException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			return null;
		}
	}
}
