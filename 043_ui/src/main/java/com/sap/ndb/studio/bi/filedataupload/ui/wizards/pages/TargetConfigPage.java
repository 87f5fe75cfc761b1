/*
 * Wizard page that lists the data model's systems in a tree and lets the user pick one SAPSystem
 * as the import target. A selection listener marks the page complete only while exactly one
 * SAPSystem is selected, and a double-click advances when the wizard allows it. getNextPage
 * alternates on the isNextPage flag. On the first call it only sets the flag. On the next call it
 * checks modeler compatibility, opens a JDBC connection and passes the system URI and connection
 * to ImportFileWizard, then clears the flag. Either way it creates and adds a fresh
 * ImportFileSelectionWizardPage.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.TargetConnectionContentProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.ImportFileWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Creates wizard page for selecting connection.
 */
public class TargetConfigPage extends WizardPage {

    /**
     * Flipped by each getNextPage call, and only calls made while it is true do the compatibility
     * and connection work; a selection change resets it to false.
     */
    private boolean isNextPage = false;
	/**
	 * Derived from the selected system's name in getNextPage and handed to the next page; it stays
	 * null until a system has been processed.
	 */
	private URI systemURI;
	private TreeViewer treeViewer;

    /**
	 * Constructor
	 * @param pageName
	 */
	public TargetConfigPage(String pageName) {
		super(pageName, Messages.TARGET_SYSTEM_XTIT, null);
		setMessage(Messages.TARGET_SYSTEM_IMPORT_FROM_FILE_YMSG);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// The page starts incomplete, so the wizard cannot advance until the selection listener
		// sees a single SAPSystem.
		setPageComplete(false);
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite,
				"com.sap.ndb.studio.bi.help.flat_file_import_connection_context");

		// Layout for the tree's container: it fills both directions and asks for about 400 by 200
		// pixels, never shrinking below 200 high.
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 200;
		gridData.minimumHeight = 200;
		gridData.widthHint = 400;
		gridData.verticalAlignment = GridData.FILL;

		final Label label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.IMPORT_SELECT_SYSTEM_XFLD);

		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(gridData);

		treeViewer = new TreeViewer(container);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));
		treeViewer.setContentProvider(new TargetConnectionContentProvider());
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setComparator(new AnalyticalObjectsSorter());
		// The whole data model tree is the input, and the content provider decides which nodes
		// show; expandAll makes every system visible at once.
		treeViewer.setInput(DataModel.getTree());
		treeViewer.expandAll();
		treeViewer.addSelectionChangedListener(getSelectionChengedListener());
		treeViewer.addDoubleClickListener(getDoubleClickListener());
		setControl(mainComposite);
	}
	
	private ISelectionChangedListener getSelectionChengedListener() {
		return new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Resetting here means the next getNextPage call takes the flag-setting branch
				// again instead of connecting.
				isNextPage = false;
				TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
				for (TreeItem treeItem : selectedTargetListItems) {
					// The count check fails for every item in a multi-selection, so selecting two
					// systems leaves the page incomplete. A single non-system node also clears
					// completeness. An empty selection skips the loop and keeps the previous
					// state.
					if (treeViewer.getTree().getSelectionCount() != 1 || !(treeItem.getData() instanceof SAPSystem)) {
						setPageComplete(false);
						continue;
					}
					setErrorMessage(null);
					setPageComplete(true);
				}
			}
		};
	}
	
	private IDoubleClickListener getDoubleClickListener() {
		return new IDoubleClickListener() {
			
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// WizardPage.canFlipToNextPage itself calls getNextPage, so this check already
				// flips isNextPage before the second getNextPage call.
				if (canFlipToNextPage() && isPageComplete()){
					getContainer().showPage(getNextPage());
				}
			}
		};
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	@Override
	public IWizardPage getNextPage() {
		SAPSystem selectSystem = null;
		// Restores the default message, replacing any error that isModelerCompatible set on an
		// earlier attempt.
		setMessage(Messages.TARGET_SYSTEM_IMPORT_FROM_FILE_YMSG);
		Connection connection = null;
		if (isNextPage) {
			TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
			for (TreeItem treeItem : selectedTargetListItems) {
				if(treeItem.getData() instanceof SAPSystem){
					selectSystem = (SAPSystem)treeItem.getData();
					// Returning null blocks navigation; isModelerCompatible has already put the
					// error message on the page.
					if(!isModelerCompatible(selectSystem)){
						return null;
					}
					systemURI = URIToolKit.getURIFromSystemName(selectSystem.getName());	
					IJDBCConnectionProps jdbcProps = (IJDBCConnectionProps) ((ISAPSystem) selectSystem).getAdapter(IJDBCConnectionProps.class);
					try {
						// Any failure is only logged and leaves connection null, so the null check
						// below reports it to the user.
						connection = JDBCPlugin.createConnection(jdbcProps);
					} catch (Exception e) {
						FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
					}
					if (connection == null) {
						setErrorMessage(Messages.NOT_CONNECT_TO_TARGET_YMSG);
						return null;
					}
					((ImportFileWizard) getWizard()).setSystemURI(systemURI);
					((ImportFileWizard) getWizard()).setConnection(connection);
				}
			}
			isNextPage = false;
		} else {
			isNextPage = true;
		}
		// A new page is built and added on every call, using whatever systemURI holds at that
		// moment.
		ImportFileSelectionWizardPage nextPage = new ImportFileSelectionWizardPage(systemURI);
		((ImportFileWizard) getWizard()).addPage(nextPage);
		return nextPage;
	}
	
	/**
	 * Check if the model repository is compatible with the version of modeler.
	 * @param sapSystem
	 * @return true if compatible, false otherwise
	 */
	public boolean isModelerCompatible(SAPSystem sapSystem){
		// First asks the compatibility service by system name alone. If the service is not
		// initialized, it opens a temporary JDBC connection for the check and closes it
		// afterwards. A missing connection counts as incompatible, and an exception gives a
		// connection error and false.
		boolean isCompatible = true;
		Connection con = null;
		String systemName = sapSystem.getName();
		URI systemURI = URIToolKit.getURIFromSystemName(systemName);
		try {
			if (!CompatibilityCheckerService.getInstance().isCompatible(systemName)) {
				isCompatible = false;
			}
		} catch (NotInitializedException e) {
			try {
				con = ConnectionUtil.getJDBCConnection(systemURI);
				if (con != null) {
					if (!CompatibilityCheckerService.getInstance().isCompatible(systemName, con)) {
						isCompatible = false;
					}
				} else {
					isCompatible = false;
				}
			} catch (Exception ex) {
				FileDataUploadUIActivator.getLogger().log(ex.getMessage(), ex);
				setMessage(Messages.CONNECTION_ERROR_XMSG, IMessageProvider.ERROR);
				return false;
			} finally {
				try {
					// The connection is closed only if it was opened and is still open; a failure
					// while closing is just logged and does not change the result.
					if (con != null && !con.isClosed()){
						con.close();
					}
				} catch (SQLException e1) {
					FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
				}
			}
		}
		// An incompatible result shows the incompatible-system error and returns false, which
		// makes getNextPage return null.
		if (!isCompatible) {
			setMessage(Messages.INCOMPATIBLE_SYSTEM_XMSG, IMessageProvider.ERROR);
			return false;
		}
		return true;
	}
}
