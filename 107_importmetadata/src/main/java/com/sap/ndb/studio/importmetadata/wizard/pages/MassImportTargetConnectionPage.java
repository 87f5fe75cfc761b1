/*
 * Shows the workspace's systems in a tree and lets the user pick exactly one SAPSystem as the
 * target of a mass import. The selection listener marks the page complete only when one SAPSystem
 * item is selected, and a double-click advances the wizard. getNextPage alternates on the
 * isNextPage flag: a call with the flag set checks the selected system's compatibility, then
 * writes its connection details, name and URI into the MassImportWizard's fields. Every call that
 * passes the compatibility check creates and adds a new summary page built from the stored URI.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.TargetConnectionContentProvider;
import com.sap.ndb.studio.importmetadata.wizard.MassImportWizard;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;

import java.net.URI;
import java.sql.Connection;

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
 * page used to select the target connection
 * 
 */
public class MassImportTargetConnectionPage extends WizardPage {


	//target system viewer
	TreeViewer treeViewer;
	/**
	 * Toggled by getNextPage: a call with it false only sets it true, and a call with it true
	 * reads the selection and clears it. Any selection change resets it to false.
	 */
	boolean isNextPage;
	/**
	 * Passed to each new summary page; it stays null until a flagged getNextPage call finds a
	 * selected SAPSystem.
	 */
	private URI    targetSystemURI;

	public MassImportTargetConnectionPage(String pageName) {
		super(pageName);
		setTitle(Messages.TARGET_SYSTEM_XMSG);
		setMessage(Messages.TARGET_SYSTEM_IMPORT_YMSG);
	}

	public void createControl(Composite parent) {

		// The wizard cannot advance until the selection listener marks the page complete.
		setPageComplete(false); 
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		PlatformUI.getWorkbench().getHelpSystem().
		setHelp(mainComposite, "com.sap.ndb.studio.bi.help.mass_import_connection_context");    

		// Layout for the tree's container, filling spare space with a 400 by 200 size hint and a
		// 200 minimum height.
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 200;
		gridData.minimumHeight = 200;
		gridData.widthHint = 400;
		gridData.verticalAlignment = GridData.FILL;

		Label label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.IMPORT_SELECT_SYSTEM_XFLD);

		Composite treeComposite = new Composite(mainComposite, SWT.NONE);
		treeComposite.setLayout(new GridLayout(1, false));
		treeComposite.setLayoutData(gridData);

		treeViewer = new TreeViewer(treeComposite);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));
		treeViewer.setContentProvider(new TargetConnectionContentProvider());
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setSorter(new AnalyticalObjectsSorter());
		// The content provider decides which nodes of the data model tree appear, and expandAll
		// shows every level at once.
		treeViewer.setInput(DataModel.getTree());
		treeViewer.expandAll();
		treeViewer.addSelectionChangedListener(getSelectionChengedListener());
		treeViewer.addDoubleClickListener(getDoubleClickListener());       
		setControl(mainComposite);

	}

	/**
	 * Selection changed listener
	 */
	private ISelectionChangedListener getSelectionChengedListener(){

		ISelectionChangedListener listener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {

				TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
				// Clearing the flag means the next getNextPage call after a new selection starts
				// the toggle over.
				isNextPage = false;
				// The count check covers the whole selection, so one item gives completion only if
				// it is an SAPSystem, and two or more always give false. An empty selection skips
				// the loop and leaves completion unchanged.
				for(TreeItem treeItem: selectedTargetListItems){

					if(treeViewer.getTree().getSelectionCount() == 1 && treeItem.getData() instanceof SAPSystem){
						setPageComplete(true);
					}else{
						setPageComplete(false);
					}
				}

			}
		};
		return listener;
	}

	private IDoubleClickListener getDoubleClickListener(){

		IDoubleClickListener listener = new IDoubleClickListener(){  
			public void doubleClick(DoubleClickEvent event) {

				// JFace's default canFlipToNextPage calls getNextPage, so this handler calls it
				// twice. The toggle makes the second call the one that stores the selection.
				if ((canFlipToNextPage())  && (isPageComplete())) {
					getContainer().showPage(getNextPage());
				}

			}


		};
		return listener; 


	}

	public IWizardPage getNextPage() 

	{
		TreeItem[] selectedTargetListItems = treeViewer.getTree().getSelection();
		SAPSystem sapSystem = null;
		// Restores the default message, clearing any error left by an earlier compatibility
		// failure.
		setMessage(Messages.TARGET_SYSTEM_IMPORT_YMSG);
		if(isNextPage ){

			for(TreeItem treeItem: selectedTargetListItems){

				if(treeItem.getData() instanceof SAPSystem){
					sapSystem = (SAPSystem)treeItem.getData();

					// Returning null leaves the wizard fields unchanged and keeps the error
					// message set by isModelerCompatible.
					if(!isModelerCompatible(sapSystem)){
						return null;
					}

					MassImportWizard wizard = (MassImportWizard) getWizard();

					//take target system properties from target system and store them in the wizard
					wizard.targetConnProperties =   
							new ConnectionDetailsObject(sapSystem.getSystemName(), sapSystem.getType().toString(), 
									Messages.SAP_NEW_DATABASE_XMSG,sapSystem.getHostName(),Integer.toString(sapSystem.getInstanceNumber()),
									sapSystem.getUserName(),"*****", true);	

					//store the name of the selected system
					wizard = (MassImportWizard) getWizard();
					// Stores the system's name, not the URI built below.
					wizard.systemURI = sapSystem.getName();

					((MassImportWizard) getWizard()).systemNewDBURI = ConnectionUtil.getSystemURI(sapSystem);
					targetSystemURI = ((MassImportWizard) getWizard()).systemNewDBURI;
				}
			}

			isNextPage = false;


		}else{
			isNextPage = true;
		}

		// Runs on both branches, so an unflagged call builds the page with the URI from an earlier
		// call, or null.
		MassImportSummaryPage massImportSummaryPage = new MassImportSummaryPage(Messages.MASS_IMPORT_SUMMARY_PAGE_XMSG,targetSystemURI);	
		((MassImportWizard) getWizard()).addPage(massImportSummaryPage );	
		return massImportSummaryPage;


	}


	/**
	 * Checks if system has supported version
	 * 
	 * @param sapSystem the system to check
	 * @return true if the system is compatible, otherwise false
	 */
	public boolean isModelerCompatible(SAPSystem sapSystem) {

		Connection connection = null;
		boolean compatible = true;

		URI systemURI = URIToolKit.getURIFromSystemName(sapSystem.getName());
	
		try {

			// This path relies on the checker service already being initialized.
			if (!CompatibilityCheckerService.getInstance().isCompatible(systemURI) ) {

				compatible = false;

			}
		} catch (NotInitializedException ex) {

			// If the service is not initialized, a JDBC connection is opened for the check. A
			// failure to connect logs the error and returns false with the connection error
			// message instead of the incompatibility message.
			try {

				connection = ConnectionUtil.getJDBCConnection(systemURI);

			} catch (Exception e) {
				Activator.getLogger().log(e.getMessage(),e);
				setMessage(Messages.CONNECTION_ERROR_XMSG,ERROR);
				return false;
			}

			if (connection != null) {

				if (!CompatibilityCheckerService.getInstance().isCompatible(systemURI, connection)) {
					compatible = false;
				}

			} else {

				// A null connection counts as incompatible.
				compatible = false;

			}

		}


		// Both failure paths set the page message to an error, which the wizard page displays.
		if (!compatible) {
			setMessage(Messages.INCOMPATIBLE_SYSTEM_XMSG, ERROR);
			return false;
		} else {

			return true;
		}

	}


}
