/*
 * Shows a multi-select tree of the packages of the system named by contextURI and assigns the
 * chosen packages to one delivery unit when OK is pressed. A selection listener keeps
 * selectedPackages in step with the tree, and okPressed passes that list to assignPackagesToDU.
 * That method sets the delivery unit name and vendor on packages that have none and saves them.
 * Packages it cannot assign are gathered in alreadyAssignedList, and okPressed reports them before
 * the dialog closes. Update failures are shown separately, keyed by package name.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This class creates the layout for Assign Package List Wizard.
 * 
 *
 */
public class AssignPackagesToDeliveryUnitDialog extends Dialog {
	/**
	 * Used once, in createDialogArea, to look up the system whose packages fill the tree.
	 */
	URI contextURI;
	public List<URI> objectsURI;
	/**
	 * Rebuilt from the tree selection on every selection event. assignPackagesToDU reads it.
	 */
	private List<INewDBRepositoryPackage> selectedPackages = new ArrayList<INewDBRepositoryPackage>();
	private IRepository repository;
	private IDeliveryUnit deliveryUnit;


	/**
	 * Constructor
	 * @param shell
	 * @param contextURI
	 * @param repo
	 * @param deliveryUnit 
	 */
	protected AssignPackagesToDeliveryUnitDialog(Shell shell,URI contextURI,IRepository repo, IDeliveryUnit deliveryUnit) {
		super(shell);
		this.contextURI = contextURI;
		this.repository=repo;	
		this.deliveryUnit=deliveryUnit;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.UNASSIGNED_PKG_LIST_XMSG);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL,true, true);
		control.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		control.setLayout(layout);
		Label title = new Label(control , SWT.NONE);
		title.setText(Messages.SELECT_PKG_XTIT);
		final Tree packagesTree = new Tree(control, SWT.MULTI);
		packagesTree.setLayout(new GridLayout());
		packagesTree.setHeaderVisible(false);
		packagesTree.setLinesVisible(false);
		gridData = new GridData(SWT.FILL, SWT.FILL,true, true);
		packagesTree.setLayoutData(gridData);
		final TreeViewer treeViewer = new TreeViewer(packagesTree);
		// Provide content provider
		final Map<Object, List<Object>> sourceProviderOptions = new HashMap<Object, List<Object>>();
		// Only the presence of these keys is passed to the content provider. Each of them maps to
		// null.
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", null);
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", null);
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", null);
		sourceProviderOptions.put("OPTION_SHOW_UNASSIGNED_PACKAGES", null);
		treeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions, treeViewer));
		// Provide label provider
		treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		treeViewer.setSorter(new AnalyticalObjectsSorter());					
		ISAPSystem sourceTreeSystem = null;
		try {
			// If the URI is invalid, the error is logged and the viewer receives a null input.
			sourceTreeSystem = ConnectionUtil.getSAPSystem(contextURI);
		} catch (InvalidURIException e1) {
			ModelingActivator.getLogger().log(e1.getMessage(), e1);
		}
		// Set initial input
		treeViewer.setAutoExpandLevel(2);
		treeViewer.setInput(sourceTreeSystem);
		// Add selection listener
		packagesTree.addSelectionListener(new SelectionListener() {			
			public void widgetSelected(SelectionEvent e) {
				// Clear list
				TreeItem[] items=packagesTree.getSelection();
				// getSelection returns the whole current selection, so the list is cleared first.
				// After each event it mirrors exactly the selected package items.
				selectedPackages.clear();
				for (TreeItem i:items){
					Object element=i.getData();
					// Tree items whose data is not an IPackage are skipped.
					if(element instanceof IPackage) {
						IRepository repo=((IPackage) element).getRepository();
						try {
							IRepositoryPackage repositoryPackage = repo.getPackage(((IPackage) element).getURI());
							// Cast so the delivery unit setters and update() can be used later. A
							// package that no longer exists in the repository is logged at the
							// next line and left out of the list.
							selectedPackages.add((INewDBRepositoryPackage) repositoryPackage);
						} catch (FolderDoesNotExistException e1) {
							ModelingActivator.getLogger().log(e1.getMessage(), e1);
						}  				
					} 
				}
			}			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return control;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#isResizable()
	 */
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Filled by assignPackagesToDU with the packages it did not assign. okPressed then lists them.
	 */
	List<INewDBRepositoryPackage> alreadyAssignedList = new ArrayList<INewDBRepositoryPackage>();
	/**
	 * Built in okPressed. It holds one ERROR child that names the packages that were not assigned.
	 */
	MultiStatus status=null;

	/**
	 * builds a string of package names from the package list 
	 * @param assignedPackagesList
	 * @return String builder object
	 */
	private StringBuilder inValidPackages(List<INewDBRepositoryPackage> assignedPackagesList) {
		// Joins the package names with commas and no trailing separator. For example, packages a,
		// b and c give "a,b,c", a single package gives "a", and an empty list gives an empty
		// builder.
		StringBuilder missingPackages= new StringBuilder();	
		for(int i=0;i<assignedPackagesList.size();i++)
		{			
			INewDBRepositoryPackage repoPackage=assignedPackagesList.get(i);
			missingPackages.append(repoPackage.getName());	
			if(i!=assignedPackagesList.size()-1)
				missingPackages.append(",");
		}
		return missingPackages;		
	}

	/**
	 * This method calls the methods which assigns the packages to delivery unit which the user chooses
	 * and displays the already assigned packages in a message window box  
	 */
	@Override
	protected void okPressed() {
		StringBuilder missingPkgs=null;
		// Must run before the check below, because it is what fills alreadyAssignedList.
		assignPackagesToDU();
		if(alreadyAssignedList!=null && !alreadyAssignedList.isEmpty()) {
			missingPkgs=inValidPackages(alreadyAssignedList);
			// The parent status is INFO and carries the header message. Its single ERROR child
			// carries the message followed by the comma-joined names.
			status = new MultiStatus("com.sap.ndb.studio.bi.dialogs",IStatus.INFO, Messages.PKG_ASSIGNMENT_ERROR_YMSG, null);
			status.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.bi.dialogs", Messages.ASSIGNMENT_ERROR_XMSG+ missingPkgs.toString()));
			// Fully qualified because the unqualified ErrorDialog in this package is a different
			// class, the one that takes a summary map.
			org.eclipse.jface.dialogs.ErrorDialog.openError(Display.getDefault().getActiveShell() , Messages.PKG_ASSIGNMENT_ERROR_YMSG , Messages.ASSIGNMENT_ERROR_YMSG, status);
		}	
		// The dialog closes whether or not some packages were reported.
		super.okPressed();
	}

	/**
	 * This method assigns the selected packages tio the delivery units which user gives as input
	 */
	public void assignPackagesToDU(){
		IStatusMessage msg=null;
		Map<String,IStatusMessage> summary= new HashMap<String,IStatusMessage>();
		for(INewDBRepositoryPackage repoPackage:this.selectedPackages)
		{						
			String duName=deliveryUnit.getName(); 
			String vendor = deliveryUnit.getVendor();
			// A package is assigned only if the delivery unit has a non-empty name and vendor and
			// the package's current delivery unit is null or empty. For example, if the vendor is
			// empty, every selected package goes to alreadyAssignedList, even one that has no
			// delivery unit.
			if(duName!=null && !duName.isEmpty() && vendor!=null && !vendor.isEmpty()
					&& (repoPackage.getDeliveryUnit()==null  || repoPackage.getDeliveryUnit().isEmpty()))
			{
				repoPackage.setDeliveryUnit(duName);
				repoPackage.setVendor(vendor);
				// Saves the package with its new delivery unit and vendor. The returned message is
				// checked for an ERROR status.
				msg = repoPackage.update();	
				//To show error messages with packages
				if((msg != null) && (msg.getStatus().equals(IStatusMessage.StatusType.ERROR))) {
					// Keyed by package name, so a later failure for a package with the same name
					// replaces the earlier one.
					summary.put(repoPackage.getName(), (IStatusMessage) msg);
				}				
			}else{										
				alreadyAssignedList.add(repoPackage);
			}
		}
		// All update failures are shown together in one dialog after the loop has finished.
		if(!summary.isEmpty()) {
			// Display.getCurrent() is only non-null on the UI thread, which is where okPressed
			// runs.
			ErrorDialog errorDialog = new ErrorDialog(Display.getCurrent().getActiveShell(), summary);
			errorDialog.setHeaderMessage(Messages.FAILED_PACKAGE_XGRP);
			errorDialog.create();
			errorDialog.open();
		}
	}

	protected boolean shouldShowDetailsButton() {
		return true;
	}

}
