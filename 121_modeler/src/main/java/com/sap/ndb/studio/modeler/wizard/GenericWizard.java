/*
 * Wizard that collects a new object's name, description and type on one page, rejects a name
 * already used under the given URI, and then opens an editor for the new object. The URI passed in
 * serves both as the system URI of the base wizard and as the package URI the object is created
 * under. performFinish copies the page values into fields first, because getName, getDescription
 * and the editor-opening job all read those fields afterwards. The editor is opened by a
 * background job that schedules a UI job, so performFinish returns before the editor appears.
 */
package com.sap.ndb.studio.modeler.wizard;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.modeler.editor.impl.NewModelInfo;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.pages.MainPage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class GenericWizard extends ModelerBaseWizard {
	
	private NewModelInfo newObjectInfo;
	
	private MainPage mainPage;
	private String objectName;
	private String objectDescription;
	private String packageName;
	private String objectType;

	/**
	 * Passed to ResourceType.getByName both for the duplicate check and for building the editor
	 * URI, so both use the same resource type.
	 */
	private final static String CONSTANTNO = "120"; //$NON-NLS-1$

	public GenericWizard(URI systemURI) {
		super(systemURI);
		this.packageURI = systemURI;
		setTitle();
		setImage();
	}


	private void setTitle() {
		setWindowTitle(Messages.NEW_OBJECT_XTIT);
	}

	private void setImage() {
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public void addPages() {
		
		mainPage = new MainPage(Messages.MAIN_PAGE_XTIT, pkgEditingState);
		addPage(mainPage);
		this.getShell().setSize(600, 600);
		
	}

	@Override
	public boolean performFinish() {
		
		super.performFinish();
		
		objectName=mainPage.getName();
		objectDescription = mainPage.getDescription();
		objectType=mainPage.getType();
		packageName = getPackage();
		
		newObjectInfo = new NewModelInfo(getName(), getDescription(), this.getPackage(),ResourceType.getByName(CONSTANTNO));
		// On a duplicate the error is shown on the page and returning false keeps the wizard open
		// so the user can change the name.
		if (this.isNameExist(newObjectInfo.getName(), this.packageURI, newObjectInfo.getResourceType())) {
			mainPage.setErrorMessage(NLS.bind(Messages.ERROR_DUPLICATE_OBJECT_EXISTS_YMSG,Messages.OBJECT_XFLD,objectName));
			return false;
		}
		
		openEditor();
		return true;
	}

	//this will open the editor
	private void openEditor() {
		
		// Held in a final local so the anonymous jobs can read it; it shadows the packageURI
		// field.
		final URI packageURI = getURI();
		Job job = new Job(Messages.OPENING_SCHEMA_YINF){
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The outer Job only schedules this UIJob, since workbench pages must be used on
				// the UI thread; INTERACTIVE priority asks the scheduler to run it ahead of
				// background work.
				UIJob uiJob = new UIJob(Messages.OPENING_EDITOR_YINF){
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor2) {
						IWorkbench workbench = PlatformUI.getWorkbench();
						if (workbench != null) {
							IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
							if (window != null) {
								IWorkbenchPage page = window.getActivePage();
								if (page != null) {
									try {
										URI uri = null;
										try {
											URI systemOrPackageURI = packageURI;
												// A URI without a package segment is treated as a
												// system URI, so the object URI is built from the
												// system name plus the package name stored from
												// getPackage; otherwise the URI is first reduced to
												// its package URI.
												if(!URIToolKit.containsPackageName(systemOrPackageURI)){
													uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemOrPackageURI), packageName, ResourceType.getByName(CONSTANTNO), objectName);
												}else{
													systemOrPackageURI = URIToolKit.getPackageURI(systemOrPackageURI);
													uri = URIToolKit.getObjectURI(systemOrPackageURI, ResourceType.getByName(CONSTANTNO),objectName);
												}
											} catch (InvalidURIException e) {
										} catch (InvalidInputException e) {
										}
										page.openEditor(new ModelerEditorInput(uri, objectName, true, newObjectInfo,false), "com.sap.ndb.studio.modeler.base.ModelerEditor"); //$NON-NLS-1$
									} catch (PartInitException e) {
										return Status.CANCEL_STATUS;
									}
									return Status.OK_STATUS;
								}
							}
						}
						// Reached when there is no workbench, active window or active page, in
						// which case no editor is opened.
						return Status.CANCEL_STATUS;
					}};
					uiJob.setPriority(Job.INTERACTIVE);
					uiJob.schedule();
					return Status.OK_STATUS;
			}};
			job.schedule();
	}
	
	public URI getURI() {
		return packageURI;
	}
	
	public String getName() {
		return objectName;
	}

	public String getDescription() {
		return objectDescription;
	}
	
	public String getObjectType() {
		return objectType;
	}

	/**
	 * Returns null when URIToolKit rejects the URI.
	 */
	public String getPackage() {
		try {
			return URIToolKit.getPackageNameFromURI(packageURI);
		} catch (InvalidURIException e) {
		}
		return null;
	}
	
	public INewModelerObjectInfo getNewModelInfo() {
		return newObjectInfo;
	}	
}
