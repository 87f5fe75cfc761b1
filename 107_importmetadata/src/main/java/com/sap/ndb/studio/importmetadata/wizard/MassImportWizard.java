/*
 * Runs a mass metadata import wizard whose pages depend on whether a quick-launch system URI was
 * preselected. With a preselected URI, addPages resolves that system into the static target
 * properties and system URIs and shows only the summary page. Otherwise it shows only a target
 * connection page. Finishing runs a command built from the static ABAP system, together with the
 * user name and password texts that callers must pass in beforehand. Static fields are shared by
 * every wizard instance.
 */
package com.sap.ndb.studio.importmetadata.wizard;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.util.ABAPSystem;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.importmetadata.util.MassImportServices;
import com.sap.ndb.studio.importmetadata.wizard.pages.MassImportSummaryPage;
import com.sap.ndb.studio.importmetadata.wizard.pages.MassImportTargetConnectionPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * MassImportWizard class submits the mass import of metadata.
 *
 */
public class MassImportWizard extends Wizard implements IImportWizard{

	
	/**
	 * performFinish reads these widgets with getText, so setUser and setPassword must be called
	 * before finishing.
	 */
	private Text userName = null;
	private Text password = null;
	private String systemSID = null;
	/**
	 * Static and written by setSystemURI, addPages and createConnectionObject, so the last writer
	 * wins across all instances.
	 */
	public static String systemURI= null;
	public boolean canFinish = false;
	/**
	 * May be null; performFinish then passes empty strings for the source SID and host.
	 */
	public static  ABAPSystem abapSystem = null;
	public URI systemNewDBURI;
	public String targetSchema;
	
	// Target connection properties
	public static ConnectionDetailsObject targetConnProperties ;

	private MassImportTargetConnectionPage massImportTargetConnectionPage;
	private MassImportSummaryPage massImportSummaryPage;
	
	public MassImportWizard() {
		// Set the image of the wizards
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		
		
	}
	
	
	public void setUser(Text userName) {
		this.userName=userName;
	}

	public void setPassword(Text password) {
		this.password=password;
	}
	
	public void setSystemURI (String systemURI){
		MassImportWizard.systemURI = systemURI ;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

	}
	
	@Override
	public boolean performFinish() {
		// canFinish is checked again here because performFinish can be called directly, not only
		// from the Finish button.
		if(!canFinish()){
			return false;
		}
  
		MassImportServices massImportObject = new MassImportServices(systemURI,systemNewDBURI);
	    String command=massImportObject.getCommand(abapSystem);
	    String loadControlerStatus=massImportObject.canLoadControllerBeUsed(abapSystem);
	    String sourceAbapSystemName =abapSystem!=null? abapSystem.getABAPSystemSID():"";
	    String sourceAbapHostName =abapSystem!=null? abapSystem.getABAPDBHost():"";
	    String targetSchema = this.targetSchema;
	    List<String> essentialParameterList= new ArrayList<String>();
	    	    
	    // The order of the list is positional: load controller status, source SID, source host,
	    // then target schema.
	    essentialParameterList.add(0, loadControlerStatus);
	    essentialParameterList.add(1, sourceAbapSystemName);
	    essentialParameterList.add(2, sourceAbapHostName);
	    essentialParameterList.add(3, targetSchema);	    
	    massImportObject.executeCommand(essentialParameterList,userName.getText(),password.getText(),command);
		return true;	
	}
		
	public String getCommand() {

		String systemSID=this.systemSID;
		// With systemSID "ABC" the command becomes "/usr/sap/ABC/initialLoad/bin/LoadControler.SH
		// -allDBobjectsCreate".
		String staticRelativePath="/usr/sap/"+systemSID+"/initialLoad/bin/LoadControler.SH";

		String operation="-allDBobjectsCreate";

		String command=staticRelativePath+" "+operation;

		return command;

	}
	
	@Override
	public void addPages() {
		
		//Flow will go for MassImportTargetConnectionPage , Whenever import is performed from File menu
		if (QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI() == null) {
			massImportTargetConnectionPage = new MassImportTargetConnectionPage("MassImportTargetSystem");

			addPage(massImportTargetConnectionPage);
		}
		else{
			// The URI is read again from the shared holder because only that holder says which
			// system was selected.
			systemNewDBURI= QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI();
			systemURI = QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI().toString();
			// This branch always passes a non-null URI, and createConnectionObject returns false
			// only for null, so the summary page is always added here.
			if (createConnectionObject(systemNewDBURI)) {
				massImportSummaryPage = new MassImportSummaryPage(
						Messages.MASS_IMPORT_SUMMARY_PAGE_XMSG,systemNewDBURI);
				addPage(massImportSummaryPage);
			}
		}
		setWindowTitle(Messages.MASS_IMPORT_OF_METADATA_XTIT);
	

	}

	/**
	 * This repeats the null test from addPages, so it returns the page that addPages actually
	 * created.
	 */
	@Override
	public IWizardPage getStartingPage() {
		// Null will only come for Quick Launch is selected from Quick launch
		// menu
		if (QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI() == null) {
			return  massImportTargetConnectionPage;
		} else {

			return  massImportSummaryPage;
		}

	}
	
	@Override
	public boolean canFinish() { 
		// Finish is enabled only on the page named "MassImportSummaryPage", and only once that
		// page reports it is complete.
		if (getContainer().getCurrentPage().getName()
				.equals("MassImportSummaryPage")) {
			return getContainer().getCurrentPage().isPageComplete();
		} else
			return false;
	}
	
	
	/**
	 * Sets the target connection properties and system URIs for the system
	 * with the given URI.
	 */
	private boolean createConnectionObject(URI ConSystemURI) {
		if (ConSystemURI != null) {
			try {
				// Getting the ISAPSystem object from SystemURI parameter
				ISAPSystem sapSystem = ConnectionUtil
						.getSAPSystem(ConSystemURI);

				// If the system is not found, or an InvalidURIException is logged, the fields keep
				// their old values and the method still returns true.
				if (sapSystem != null) {
					// Setting properties of selected Target Connection to variable
					
					targetConnProperties = new ConnectionDetailsObject(
							sapSystem.getSystemName(),sapSystem.getType().toString(),
							Messages.SAP_NEW_DATABASE_XMSG, sapSystem.getHostName(),
							Integer.toString(sapSystem.getInstanceNumber()),
							sapSystem.getUserName(), 
							
							
							"*****", true);
					// systemURI is replaced by the system name, and systemNewDBURI is rebuilt from
					// the resolved system.
					systemURI = sapSystem.getName();
					systemNewDBURI = ConnectionUtil.getSystemURI(sapSystem);
				}
			} catch (InvalidURIException e) {
				// writing log into Eclipse Error Log view
				Activator.getLogger().log(e.getMessage(), e);

			}

		} else if (ConSystemURI == null) {
			return false;
		}
		return true;
	}
	
	@Override
	public void dispose() {
		// Clearing the shared quick-launch URI makes the next wizard take the target connection
		// path unless a system is selected again.
		systemNewDBURI = null;
		QuickLaunchSystemDetailsForImportExport
				.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}


	
	
	
}
