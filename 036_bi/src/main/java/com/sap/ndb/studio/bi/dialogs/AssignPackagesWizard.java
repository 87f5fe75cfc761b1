/*
 * Wizard that assigns repository packages to one given delivery unit. addPages registers only the
 * first page, which is built from the context URI and the delivery unit. On finish, the first page
 * supplies the candidate packages. If a page named by REASSIGN_PKG_XTIT is registered, its checked
 * rows decide which packages that already have a delivery unit are moved. Each package that
 * qualifies gets the unit's name and vendor and is updated, and failed updates are shown in one
 * dialog.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.PackageTableWrapper;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

public class AssignPackagesWizard extends ModelerBaseWizard {
		
	public URI contextURI;
	/**
	 * First page of the assign package list wizard 
	 */
	PackageAssignmentFirstPage firstPage;
	
	/**
	 * Second page
	 */
	PackageAssignmentSecondPage secondPage;
	/**
	 * holds details of  the delivery unit information  
	 */
	
	IDeliveryUnit deliveryUnit;
	
	/**
	 * Map of package names selected for reassignment to their delivery units
	 */
	Map<String,String> reassignPackageMap = new HashMap<String,String>();

	/**
	 * List of packages to be assigned
	 */
	List<IRepositoryFolder> finalPackageList= new ArrayList<IRepositoryFolder>();


	/**
	 * Constructor
	 * @param shell
	 * @param contextURI
	 * @param deliveryUnit
	 */
	public AssignPackagesWizard(Shell shell, URI contextURI, IDeliveryUnit deliveryUnit){
		super(contextURI);
		this.contextURI=contextURI;
		this.deliveryUnit=deliveryUnit;
		this.setWindowTitle(Messages.ASSIGN_PACKAGE_WIZARD_XTIT);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {	

		this.firstPage= new PackageAssignmentFirstPage(contextURI,deliveryUnit);
		this.addPage(this.firstPage);		
		// Relies on the wizard's shell already existing when pages are added, as it does when the
		// wizard container adds them.
		this.getShell().setSize(700, 700);

	}
			
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#needsPreviousAndNextButtons()
	 */
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		
		final List<IRepositoryFolder> packagesList = this.firstPage.performFinishAction();
		// getPage looks the page up by name and returns null when no page of that name is
		// registered. In that case nothing below assigns any package.
		secondPage = ((PackageAssignmentSecondPage)this.getPage(Messages.REASSIGN_PKG_XTIT));
		
		this.firstPage.packagesWithoutDU(packagesList, true);
		
		if(secondPage!=null){
		List<PackageTableWrapper> reassignPackagesList =secondPage.getWrapperList();
		for(PackageTableWrapper packageTableWrapper:reassignPackagesList){
			boolean isChecked=packageTableWrapper.getIsSelected();
			if(isChecked) {
				String packageName=packageTableWrapper.getName();
				String duName=packageTableWrapper.getDeliveryUnit();
					
					reassignPackageMap.put(packageName, duName);
				}
			}
		
		// Assign unassigned packages and packages selected for reassignment to the delivery unit
				IStatusMessage msg=null;
				Map<String,IStatusMessage> summary= new HashMap<String,IStatusMessage>();
					for(IRepositoryFolder repoFolder:packagesList)
					{
						String duName=((INewDBRepositoryPackage)repoFolder).getDeliveryUnit();
						String packageName=repoFolder.getName();
						// Skips a package that already has a delivery unit unless its name was
						// checked for reassignment. For example, package a with unit X that is not
						// checked is skipped, package b with an empty unit is assigned, and
						// package c with unit Y that is checked is moved to this delivery unit.
						if(!duName.isEmpty() && (reassignPackageMap.isEmpty() || !reassignPackageMap.containsKey(packageName)))
							continue;														
						((INewDBRepositoryPackage)repoFolder).setDeliveryUnit(deliveryUnit.getName());
						((INewDBRepositoryPackage)repoFolder).setVendor(deliveryUnit.getVendor());
						msg = ((INewDBRepositoryPackage)repoFolder).update();	
						//To show error messages with packages
						if(msg !=null && msg.getStatus().equals(IStatusMessage.StatusType.ERROR)) 
							summary.put(packageName, (IStatusMessage) msg);					
					}
					// Update failures are shown together after the loop. The wizard still
					// finishes, because true is returned below.
					if(!summary.isEmpty()) {
						ErrorDialog errorDialog = new ErrorDialog(getShell(), summary);
						errorDialog.setHeaderMessage(Messages.FAILED_PACKAGE_XGRP);
						errorDialog.create();
						errorDialog.open();
					}		
				}
		return true;

	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	public boolean canFinish() {
		// On the first page, finishing is governed by that page's own canFinish. On any other page
		// it follows that page's completeness.
		if (getContainer().getCurrentPage() instanceof PackageAssignmentFirstPage) {
			if (this.firstPage.canFinish()) return true;
			else return false;
		} else {
			return getContainer().getCurrentPage().isPageComplete();
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performCancel()
	 */	
	public boolean performCancel() {
		return super.performCancel();
	}
}
