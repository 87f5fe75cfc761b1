/*
 * Shows the host configuration of every instance of one connected system as a tree, lets the user
 * edit roles and groups, and checks or saves those edits through a deployer. The constructor reads
 * the backend's active features and role options first, and createDialogArea uses them to decide
 * which columns exist and what editors they get. The isValuesNotChanged array is handed to every
 * editing support and is read by buttonPressed and the save-button listener. Save becomes enabled
 * only after a check that ends in OK, INFO or WARNING, and closing always resets the edited
 * values.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.AbstractNodeElement;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostConfigurationDeployer;
import com.sap.ndb.studio.admin.model.system.HostConfigurationOptions;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.SystemFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog to configure the hosts of a landscape for failover.
 *
 */
public class LandscapeConfigurationDialog extends Dialog {

	/**
	 * value changed index to display info depending on saving changed values
	 */
	private static final int VALUES_CHANGED_ID = 0; 

	/**
	 * value changed index to display info depending on checking changed values
	 */
	private static final int VALUES_CHANGED_AFTER_CHECK_ID = 1; 

	/**
	 * ID associated with the save button
	 */
	private static final int SAVE_BUTTION_ID = 2;

	/**
	 * label for the save button
	 */
	private static final String SAVE_BUTTON_LABEL = Messages.HA_CONFIG_SAVE_xbut;

	/**
	 * ID associated with the check button
	 */
	private static final int CHECK_BUTTON_ID = 3;

	/**
	 * label for the check button
	 */
	private static final String CHECK_BUTTON_LABEL = Messages.HA_CONFIG_CHECK_xbut;

	/**
	 * column ID for the column with the service host of a node
	 */
	static final int SERVICE_HOST_COLUMN_ID = 0;

	/**
	 * column ID for the column with the configured role
	 */
	static final int CONFIGURED_ROLE_COLUMN_ID = 1;

	/**
	 * column ID for the column with the actual role
	 */
	static final int ACTUAL_ROLE_COLUMN_ID = 2;

	/**
	 * column ID for the column with the configured failover group
	 */
	static final int FAILOVER_GROUP_COLUMN_ID = 3;

	/**
	 * column ID for the column with the actual failover group
	 */
	static final int ACTUAL_FAILOVER_GROUP_COLUMN_ID = 4;

	/**
	 * column ID for the column with the configured failover group per host
	 */
	static final int CONFIG_FAILOVER_GROUP_COLUMN_ID = 5;

	/**
	 * column ID for the column with the actual worker group per host
	 */
	static final int ACTUAL_WORKER_GROUP_COLUMN_ID = 6;

	/**
	 * column ID for the column with the configured worker group per host
	 */
	static final int CONFIG_WORKER_GROUP_COLUMN_ID = 7;


	/**
	 * marker for check mode = TRUE
	 */
	private static final boolean CHECK_MODE_TRUE = true;

	/**
	 * marker for check mode = FALSE
	 */
	private static final boolean CHECK_MODE_FALSE = false;

	/**
	 * connection to the system whose landscape is configured
	 */
	private AdminConnection adminConnection;

	/**
	 * Landscape configuration table values
	 */
	private Instances instances = null;

	/**
	 * tree showing the host configurations
	 */
	private TreeViewer treeViewer;

	/**
	 * sorting capabilities
	 */
	private HostConfigurationSorter sorter;

	/**
	 * storage info about if values are changed and if changed values are checked
	 */
	private Boolean[] isValuesNotChanged = { new Boolean(true), new Boolean(true) };

	/**
	 * available options for configured/actual Indexserver roles
	 */
	private String[] indexserverRoleOptions;

	/**
	 * available options for configured/actual Nameserver roles
	 */
	private String[] nameserverRoleOptions;

	/**
	 * storage info if the check button was clicked after the last edit
	 */
	private Boolean[] checkButtonWasClickedAfterLastEdit = { new Boolean(false) };

	/**
	 * true if actual failover group is supported by Data Backend
	 */
	private Boolean supportConfigActualFailoverGroup = false;
	
	/**
	 * true if worker group is supported by Data Backend
	 */
	private Boolean supportWorkerGroups = false;
	
	
	/**
	 * Both feature flags stay false when the engine, its feature element or the feature list is
	 * null, which selects the single failover-group column and hides the worker-group columns.
	 */
	public LandscapeConfigurationDialog(Shell parentShell, AdminConnection adminConnection) {
		super(parentShell);		

		this.adminConnection = adminConnection;

		Engine engine = adminConnection.getEngine();
		if (engine != null) { 
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {
					supportConfigActualFailoverGroup = features.contains(ActiveFeature.FAILOVER_ACTUAL_GROUP.name());
					
					supportWorkerGroups = features.contains(ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_WORKER_GROUPS.name());
				}
			}
		}

        // A NullPointerException anywhere in loading is only logged, so instances and the option
        // arrays can remain null.
        try {
            // get landscape configuration table values from backend to show it in the dialog
            instances = adminConnection.getEngine().getInstances();            
    
            // read available options from Data Backend     
            HostConfigurationOptions hostConfigurationOptions = SystemFactory.eINSTANCE.createHostConfigurationOptions();
            // Fills the option lists from the live connection, so this needs a working database
            // connection at construction time.
            hostConfigurationOptions.populate(adminConnection.getConnection());
                
            // Each array is sized to its list, so an empty list gives a zero-length array, which
            // createDialogArea treats as a read error.
            indexserverRoleOptions = hostConfigurationOptions.getIndexServerConfigRoleOptions().toArray(new String[hostConfigurationOptions.getIndexServerConfigRoleOptions().size()]);
            nameserverRoleOptions = hostConfigurationOptions.getNameServerConfigRoleOptions().toArray(new String[hostConfigurationOptions.getNameServerConfigRoleOptions().size()]);
        } catch (NullPointerException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        }      
	}

	/**
	 * Custom button IDs are handled here, and super.buttonPressed still runs afterwards so the
	 * standard Cancel button reaches cancelPressed.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		
		// Index 0 false means at least one value was edited. Without edits, Save just closes and
		// Check does nothing.
		if (!isValuesNotChanged[VALUES_CHANGED_ID]) { 
			
			switch(buttonId) {
			case SAVE_BUTTION_ID : 
				// A real deploy that closes the dialog only when the result is fully OK.
				deployAndShowDialog(Messages.HA_CONFIG_SAVE_xtit, CHECK_MODE_FALSE, true);
				break;

			case CHECK_BUTTON_ID :
				// A dry run in check mode, which never closes the dialog.
				IStatus status = deployAndShowDialog(Messages.HA_CONFIG_CHECK_xtit, CHECK_MODE_TRUE, false);
				// matches(INFO | WARNING) accepts either severity, so a check that ends with
				// warnings still unlocks Save, while ERROR does not. The state changes only once
				// per edit, while index 1 is still false.
				if (status != null && (status.isOK() || status.matches(IStatus.INFO | IStatus.WARNING)) && !isValuesNotChanged[VALUES_CHANGED_AFTER_CHECK_ID]) { 
					isValuesNotChanged[VALUES_CHANGED_AFTER_CHECK_ID] = true;
					getButton(SAVE_BUTTION_ID).setEnabled(true);
					checkButtonWasClickedAfterLastEdit[0] = true;
				}
				break;
	
			default:
				break;
			}
		} else {
			switch(buttonId) {
			case SAVE_BUTTION_ID : 
				close();
				break;

			default:
				break;
			}
			
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Collects one HostConfiguration per instance and runs the deployer with the check mode and
	 * both feature flags. It shows a status dialog when the result carries any message and returns
	 * the status to the caller.
	 */
	private IStatus deployAndShowDialog(String dialogTitle, boolean checkMode, boolean closeCfgDialogWhenOK) {
    
		IStatus resultStatus;
		if (getInstances() != null) {
			BasicEList<HostConfiguration> hostConfigurations = new BasicEList<HostConfiguration>();
	        for (Instance instance : getInstances().getInstances()) {
	        	hostConfigurations.add(instance.getHost().getHostConfiguration());
	        }        
	        HostConfigurationDeployer deployer = SystemFactory.eINSTANCE.createHostConfigurationDeployer();
	        deployer.setDeployParameters(hostConfigurations, checkMode, supportConfigActualFailoverGroup, supportWorkerGroups);
	        resultStatus = deployer.execute(adminConnection.getConnection());
    
	        if (resultStatusContainsMessages(resultStatus)) {
	        	LandscapeConfigurationStatusDialog statusDialog = createStatusDialog(dialogTitle, resultStatus);
	        	statusDialog.open();
	        }
	        // isOK excludes warnings, so a save that returns a warning shows it and leaves this
	        // dialog open.
	        if (resultStatus != null && resultStatus.isOK() && closeCfgDialogWhenOK) {
	        	close();
	        }
		} else {
			// Without loaded instances nothing is deployed, and an ERROR status is returned so a
			// check cannot enable Save.
			resultStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR);
		}  
		return resultStatus;
	}

	/**
	 * For a multi-status only the children are inspected. A null message counts as a message
	 * because it is not equal to the empty string.
	 */
	private boolean resultStatusContainsMessages(IStatus resultStatus) {
		
		if (resultStatus != null) {
			if (resultStatus.isMultiStatus()) {
				for (IStatus statusline : resultStatus.getChildren()) {
					if (!"".equals(statusline.getMessage())) { 
						return true;
					}
				}
				return false;
			} else {
				if (!"".equals(resultStatus.getMessage())) { 
					return true;
				} else {
					return false;
				}
			}		
		} else {
			return false;
		}
	}

	private LandscapeConfigurationStatusDialog createStatusDialog(
			String title, IStatus resultStatus) {
		// The status dialog is parented to the active workbench window shell, not to this dialog's
		// shell.
		LandscapeConfigurationStatusDialog statusDialog = new LandscapeConfigurationStatusDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), title, resultStatus);
		return statusDialog;
	}

	@Override
	protected void cancelPressed() {
		super.cancelPressed();
	}

	/**
	 * No OK button is created, which is why getOKButton returns null.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// add save button
		createButton(parent, SAVE_BUTTION_ID, SAVE_BUTTON_LABEL, false);
		// add check button
		createButton(parent, CHECK_BUTTON_ID, CHECK_BUTTON_LABEL, false);
		// add cancel button
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Lays out a bordered container that holds the tree and a restore-defaults button beneath it.
	 */
	private void createContent(final Composite parent) {
		GridLayoutFactory.fillDefaults().applyTo(parent);

		Composite container = new Composite(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(container);	
		GridLayoutFactory.fillDefaults().spacing(6, 6).margins(6, 6).applyTo(container);

		createTreeViewer(container);

		// restore defaults button
		Button restoreDefaultsButton = new Button(container, SWT.PUSH);
		restoreDefaultsButton.setText(Messages.HA_CONFIG_RESTORE_DEFAULTS_xbut);
		restoreDefaultsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
		        // Discards all edits, then refreshes and re-expands the tree so the displayed
		        // cells show the reset values again.
		        try {
		            resetEditValues();
		            treeViewer.refresh();
		            treeViewer.expandAll();
		        } catch (NullPointerException e1) {
		            AdminPlugin.getLogger().log(e1.getMessage(), e1);
		        }
			}
		});	
	}


	@Override
	protected Control createDialogArea(Composite parent) {

		// Feature flags and role options must already be loaded by the constructor before this
		// point, because the columns and editors are built from them.
		getShell().setText(Messages.HA_CONFIG_CONFIGURE_HOSTS_FOR_FAILOVER_xtit);

		Composite composite = (Composite) super.createDialogArea(parent);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);

		//check read options
        if (nameserverRoleOptions.length < 1 || indexserverRoleOptions.length < 1) {
            // An empty indexserver or nameserver option list means the role editor has no choices,
            // so the error is logged and the dialog is closed.
            IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HA_CONFIG_ERROR_READING_OPTIONS_xmsg);
            AdminPlugin.getLogger().log(status);
        	close();
        }

        // create content of dialog
		createContent(composite);

		return composite;
	}

	/**
	 * Column creation order decides the visible column order: host, configured role and actual
	 * role, then failover group columns, then worker group columns.
	 */
	private void createTreeViewer(Composite container) {
		treeViewer = new TreeViewer(container, SWT.FLAT | SWT.FULL_SELECTION | SWT.BORDER);
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(treeViewer.getControl());

		// service host column
		TreeViewerColumn serviceHostColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		serviceHostColumn.getColumn().setText(Messages.HA_CONFIG_SERVICE_HOST_xcol );
		serviceHostColumn.getColumn().setWidth(200);

		// config role column
		TreeViewerColumn cfgRoleColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		cfgRoleColumn.getColumn().setText(Messages.HA_CONFIG_CONIGURED_ROLE_xcol);
		cfgRoleColumn.getColumn().setWidth(120);

		// actual role column
		TreeViewerColumn actRoleColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		actRoleColumn.getColumn().setText(Messages.HA_CONFIG_ACTUAL_ROLE_xcol);
		actRoleColumn.getColumn().setWidth(120);

		// failover group column(s)
		TreeViewerColumn failoverGroupColumn = null;
		TreeViewerColumn actFailoverGroupColumn = null;
		TreeViewerColumn cfgFailoverGroupColumn = null;
		// With the actual-group feature there are separate configured and actual failover group
		// columns. Otherwise one combined column is used.
		if (supportConfigActualFailoverGroup) {
			// ... configured failover group column
			cfgFailoverGroupColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			cfgFailoverGroupColumn.getColumn().setText(Messages.HA_CONFIG_FAILOVER_GROUP_CFG_xcol);
			cfgFailoverGroupColumn.getColumn().setWidth(160);

			// ... actual failover group column
			actFailoverGroupColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			actFailoverGroupColumn.getColumn().setText(Messages.HA_CONFIG_FAILOVER_GROUP_ACT_xcol);
			actFailoverGroupColumn.getColumn().setWidth(150);
		} else {
			// ... only failover group column
			failoverGroupColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			failoverGroupColumn.getColumn().setText(Messages.HA_CONFIG_FAILOVER_GROUP_xcol);
			failoverGroupColumn.getColumn().setWidth(120);
		}

		TreeViewerColumn actWorkerGroupColumn = null;
		TreeViewerColumn cfgWorkerGroupColumn = null;
		if (supportWorkerGroups) {
			// ... configured worker group column
			cfgWorkerGroupColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			cfgWorkerGroupColumn.getColumn().setText(Messages.HA_CONFIG_WORKER_GROUP_CFG_xcol);
			cfgWorkerGroupColumn.getColumn().setWidth(160);
			// ... actual worker group column
			actWorkerGroupColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			actWorkerGroupColumn.getColumn().setText(Messages.HA_CONFIG_WORKER_GROUP_ACT_xcol);
			actWorkerGroupColumn.getColumn().setWidth(160);			
		}

		// content provider
		treeViewer.setContentProvider(new HostConfigurationContentProvider());

		// label provider for columns
		serviceHostColumn.setLabelProvider(new HostConfigurationLabelProvider(SERVICE_HOST_COLUMN_ID));		
		cfgRoleColumn.setLabelProvider(new HostConfigurationLabelProvider(CONFIGURED_ROLE_COLUMN_ID));		
		actRoleColumn.setLabelProvider(new HostConfigurationLabelProvider(ACTUAL_ROLE_COLUMN_ID));		
		if (supportConfigActualFailoverGroup) {
			actFailoverGroupColumn.setLabelProvider(new HostConfigurationLabelProvider(ACTUAL_FAILOVER_GROUP_COLUMN_ID));
			cfgFailoverGroupColumn.setLabelProvider(new HostConfigurationLabelProvider(CONFIG_FAILOVER_GROUP_COLUMN_ID));
		} else {
			failoverGroupColumn.setLabelProvider(new HostConfigurationLabelProvider(FAILOVER_GROUP_COLUMN_ID));
		}
		if (supportWorkerGroups) {
			actWorkerGroupColumn.setLabelProvider(new HostConfigurationLabelProvider(ACTUAL_WORKER_GROUP_COLUMN_ID));			
			cfgWorkerGroupColumn.setLabelProvider(new HostConfigurationLabelProvider(CONFIG_WORKER_GROUP_COLUMN_ID));
		}

		//editing support for the configurable columns
		HostConfigurationEditingSupport roleEditingSupport = new HostConfigurationEditingSupport(treeViewer, HostConfigurationEditingSupport.SERVER_ROLE_CFG_ID, isValuesNotChanged,
				indexserverRoleOptions, nameserverRoleOptions, false, false);
		HostConfigurationEditingSupport groupEditingSupport = new HostConfigurationEditingSupport(treeViewer, HostConfigurationEditingSupport.FAILOVER_GROUP_CFG_ID, isValuesNotChanged,
				indexserverRoleOptions, nameserverRoleOptions, supportConfigActualFailoverGroup, false);
		HostConfigurationEditingSupport workerEditingSupport = new HostConfigurationEditingSupport(treeViewer, HostConfigurationEditingSupport.WORKER_GROUP_CFG_ID, isValuesNotChanged,
				indexserverRoleOptions, nameserverRoleOptions, supportConfigActualFailoverGroup, supportWorkerGroups);

		// Only configured columns get editors, while actual-role and actual-group columns stay
		// read-only.
		cfgRoleColumn.setEditingSupport(roleEditingSupport);		
		if (supportConfigActualFailoverGroup) {
			cfgFailoverGroupColumn.setEditingSupport(groupEditingSupport);
		} else {
			failoverGroupColumn.setEditingSupport(groupEditingSupport);
		}
		if (supportWorkerGroups) {
			cfgWorkerGroupColumn.setEditingSupport(workerEditingSupport);			
		}

		//sorting
		sorter = new HostConfigurationSorter();
		treeViewer.setSorter(sorter);

		// The sorter receives a column's position in this array, not its label ID. With both
		// features, position 5 is the configured worker group even though its label ID is 7.
		TreeViewerColumn[] treeViewerColumns;
		if (supportWorkerGroups) {
			treeViewerColumns = new TreeViewerColumn[] {serviceHostColumn, cfgRoleColumn, actRoleColumn, cfgFailoverGroupColumn, actFailoverGroupColumn, cfgWorkerGroupColumn, actWorkerGroupColumn};
		} else {
		if (supportConfigActualFailoverGroup) {
			treeViewerColumns = new TreeViewerColumn[] {serviceHostColumn, cfgRoleColumn, actRoleColumn, cfgFailoverGroupColumn, actFailoverGroupColumn};
		} else {
			treeViewerColumns = new TreeViewerColumn[] {serviceHostColumn, cfgRoleColumn, actRoleColumn, failoverGroupColumn};
		}
		}

		initializeColumnSortListeners(treeViewerColumns);

		// The initial sort is by service host, and because no sort column is set yet, sortColumn
		// picks ascending.
		if (instances != null) {
			treeViewer.setInput(instances);
			treeViewer.expandAll();
			sortColumn(SERVICE_HOST_COLUMN_ID, treeViewerColumns[SERVICE_HOST_COLUMN_ID]);
		}

		treeViewer.addPostSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Save is enabled only when something was edited and index 1 is true, which the
				// Check branch of buttonPressed sets after a check that passed.
				boolean isValuesChanged = !isValuesNotChanged[VALUES_CHANGED_ID];
				boolean isCheckedSuccessful = isValuesNotChanged[VALUES_CHANGED_AFTER_CHECK_ID];
				getButton(SAVE_BUTTION_ID).setEnabled(isValuesChanged && isCheckedSuccessful);
			}
		});
	}

	private void initializeColumnSortListeners(TreeViewerColumn[] treeViewerColumns) {
		for (int i = 0; treeViewerColumns.length > 0 && i < treeViewerColumns.length; i++) {
			// A per-iteration final copy, so each header listener sorts by its own position rather
			// than the loop's final value.
			final int columnNo = i;
			treeViewerColumns[i].getColumn().addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					sortColumn(columnNo, treeViewerColumns[columnNo])	;
				}
			});
		}
	}

	@Override
	protected Point getInitialSize() {
		Point shellSize = super.getInitialSize();
		// Enforces a minimum of 450 by 300 dialog units while still allowing a larger computed
		// size.
		return new Point(Math.max(convertHorizontalDLUsToPixels(450), shellSize.x), Math.max(convertVerticalDLUsToPixels(300), shellSize.y));
	}

	@Override
	protected Button getOKButton() {
		return null;
	}

	public Instances getInstances() {
		return instances;
	}

	/**
	 * Edits are reset on every close path, including after a successful save or a cancel, so
	 * edited values never outlive the dialog.
	 */
	@Override
	public boolean close() {
		resetEditValues();
		
		return super.close();
	}

	/**
	 * Walks instances, then their nodes, then node elements through the content provider, and
	 * resets the host configuration of each AbstractNodeElement.
	 */
	private void resetEditValues() {
        try {
        	ITreeContentProvider provider = (ITreeContentProvider) treeViewer.getContentProvider();
        	Object[] nodes = provider.getChildren(getInstances());
			for (Object node : nodes) {
				Object[] nodeElements = provider.getChildren(node);
				for (Object nodeElement : nodeElements) {
					if (nodeElement instanceof AbstractNodeElement) {	 
						((AbstractNodeElement) nodeElement).getHostConfiguration().resetEditValues();
					}
				}
			}        	
			// Both flags return to unchanged, which keeps Save disabled until the next edit and a
			// passing check.
			isValuesNotChanged[VALUES_CHANGED_ID] = true;
			isValuesNotChanged[VALUES_CHANGED_AFTER_CHECK_ID] = true;
        } catch (NullPointerException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        }
	}
	
	private void sortColumn(int index, TreeViewerColumn viewerColumn) {
		sorter.doSort(index);
		Tree tree = treeViewer.getTree();
		int dir = tree.getSortDirection();
		// Clicking the column that is already sorted flips the direction, so UP becomes DOWN and
		// the next click makes it UP again. Clicking a different column always starts with UP.
		if (tree.getSortColumn() == viewerColumn.getColumn()) {
			dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
		} else {
			dir = SWT.UP;
		}
		tree.setSortDirection(dir);
		tree.setSortColumn(viewerColumn.getColumn());
		// Refresh collapses nothing by itself, but expandAll keeps every node open after
		// reordering.
		treeViewer.refresh();
		treeViewer.expandAll();
	}	
}
