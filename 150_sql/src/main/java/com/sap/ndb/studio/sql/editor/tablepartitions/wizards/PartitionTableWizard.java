/*
 * Runs the table partitioning wizard for a table selected in the workbench. init reads the
 * TablePartitionsObject, records its system, and builds one PartitionTableManager that the pages
 * reach through getManager. addPages registers a partition type page, then first- and second-level
 * hash column pages and range column pages. canFinish decides by the current page and the
 * manager's second-level flag, and performFinish hands the finish step to the current page.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.sql.Connection;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class PartitionTableWizard extends BaseWizard implements IExportWizard{

	/** First page: select type of partitioning */
	private PartitionTableWizardPartitonTypePage pageType;
	
	/** Second/Third/Fourth/Fifth page: wizard pages for hash and range columns */
	private PartitionTableWizardHashColumnsPage  pageFirstLevelHashColumns;
	private PartitionTableWizardHashColumnsPage  pageSecondLevelHashColumns;
	private PartitionTableWizardRangeColumnPage  pageFirstLevelRangeColumn;
	private PartitionTableWizardRangeColumnPage  pageSecondLevelRangeColumn;

	/**
	 * The manager receives whatever connection is set when init runs, so setConnection must be
	 * called first for a connection to reach it.
	 */
	private Connection connection = null;
	private PartitionTableManager manager;
	private ISAPSystem sapSystem; 
	private TablePartitionsObject tabObject = null;
	
	public PartitionTableWizard() {
		IDialogSettings master = SQLStudioUIPlugin.getDefault().getDialogSettings();
		// The settings section is created once and reused on later runs, so saved dialog values
		// persist between wizard runs.
		IDialogSettings settings = master.getSection("SplitTableWizard"); //$NON-NLS-1$
		if (settings == null) {
			settings = master.addNewSection("SplitTableWizard"); //$NON-NLS-1$
		}
		setDialogSettings(settings);
		setWindowTitle(Resources.PartitionTable_XTIT);
	}
	
	/**
	 * Returns the PartitionTableManager
	 * 
	 * @return PartitionTableManager
	 */
	public PartitionTableManager getManager() {
		return manager;
	}

	public ISAPSystem getSAPSystem(){
		return sapSystem;
	}
	
	public void setSAPSystem(ISAPSystem sapSystem){
		this.sapSystem = sapSystem;
	}
	
	public Connection getConnection() {
		return connection;
	}
	
	public void setConnection(Connection connection){
		this.connection = connection;
	}

	public TablePartitionsObject getTabObject() {
		return tabObject;
	}
	
	/**
	 * Returns the hash columns page for the first level
	 */
	public PartitionTableWizardHashColumnsPage getPageFirstLevelHashColumns() {
		return pageFirstLevelHashColumns;
	}

	/**
	 * Returns the hash columns page for the second level
	 */
	public PartitionTableWizardHashColumnsPage getPageSecondLevelHashColumns() {
		return pageSecondLevelHashColumns;
	}

	/**
	 * Returns the range column page for the first level
	 */
	public PartitionTableWizardRangeColumnPage getPageFirstLevelRangeColumn() {
		return pageFirstLevelRangeColumn;
	}

	/**
	 * Returns the range column page for the second level
	 */
	public PartitionTableWizardRangeColumnPage getPageSecondLevelRangeColumn() {
		return pageSecondLevelRangeColumn;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
		// Any other kind of selection leaves tabObject, the manager and the window title
		// unchanged.
		Object selected = selection.getFirstElement();
		if (selected instanceof TablePartitionsObject) {
			tabObject = (TablePartitionsObject) selected;
			sapSystem = tabObject.getSAPSystem();
			// Releases a manager left over from an earlier init before replacing it.
			if (manager != null){
				manager.dispose();
			}
			manager = new PartitionTableManager(sapSystem, connection, tabObject);
			// The host count equals the number of locations in the table content, for example 3
			// locations give 3 hosts.
			manager.setNumberOfHosts(tabObject.getContent().getLocations().size());
			// Quotes schema and table separately, so schema S and table T become "S"."T" in the
			// title.
			String fullTableName = new StringBuilder("\"").append(tabObject.getSchema()).append("\".\"").append(tabObject.getName()).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			setWindowTitle(NLS.bind(Resources.PartitionTable_WITH_NAME_XTIT, fullTableName));
		}
	}

	@Override
	public void addPages() {
		super.addPages();
		
		pageType   = new PartitionTableWizardPartitonTypePage();
		addPage(pageType);
		
		// The boolean marks the page as first level (true) or second level (false); the pages are
		// added in this order.
		pageFirstLevelHashColumns = new PartitionTableWizardHashColumnsPage(true);
		addPage(pageFirstLevelHashColumns);
		
		pageSecondLevelHashColumns = new PartitionTableWizardHashColumnsPage(false);
		addPage(pageSecondLevelHashColumns);

		pageFirstLevelRangeColumn = new PartitionTableWizardRangeColumnPage(true);
		addPage(pageFirstLevelRangeColumn);
		
		pageSecondLevelRangeColumn = new PartitionTableWizardRangeColumnPage(false);
		addPage(pageSecondLevelRangeColumn);
	}
	
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}
	
	@Override
	public boolean canFinish() {
		// A page that is not complete never allows finish, whatever the partitioning choice.
		if (!getDialog().getCurrentPage().isPageComplete()){
			return false;
		}
		if (getDialog().getCurrentPage().equals(pageType)){
			// On the type page only round robin can finish directly, and only without a second
			// level; other types still need a column page.
			if (manager.getFirstLevelPartitioning().getSelectedPartitionType().equals(PartitionTableManager.PARTITION_TYPE.ROUNDROBIN)){
				return !manager.getHasSecondLevel();
			}
			return false;
		} 
		// First-level column pages finish only when no second level follows; second-level pages
		// finish once complete.
		if (getDialog().getCurrentPage().equals(pageFirstLevelRangeColumn)){
			return !manager.getHasSecondLevel();
		} 
		if (getDialog().getCurrentPage().equals(pageFirstLevelHashColumns)){
			return !manager.getHasSecondLevel();
		}
		if (getDialog().getCurrentPage().equals(pageSecondLevelRangeColumn)){
			return true;
		} 
		if (getDialog().getCurrentPage().equals(pageSecondLevelHashColumns)){
			return true;
		}
		return false;
	}
	
	public boolean performFinish() {
		// Assumes every page is a PartitionTableWizardBasePage; a null current page finishes with
		// true and does nothing.
		PartitionTableWizardBasePage wizardPage = (PartitionTableWizardBasePage)
				getDialog().getCurrentPage();
		if (wizardPage != null) {
			return wizardPage.performFinish();
		}
		return true;
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
}
