/*
 * Wizard page for picking the folder of a new file, limited to shared HANA projects. After the
 * base page builds its controls, reflection reaches the private container tree inside it, swaps in
 * a content provider and adds a selection listener. Each selection updates the container group,
 * asks the owning wizard to refresh its schema content and re-runs validation. The page is
 * complete only when the chosen project has a destination that is not NOT_LOGGED_ON and the base
 * page's own checks pass; the wizard must be an HDBHadoopMRJobsArchiveWizard, since several
 * methods cast to it.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;
import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;
import com.sap.ndb.studio.mrjobs.sql.internal.MRJobsContainerContentProvider;

import java.lang.reflect.Field;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.internal.ide.misc.ContainerSelectionGroup;
import org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup;

public class HDBHadoopMRJobsHANAProjectsPage extends WizardNewFileCreationPage {

	/**
	 * These strings must match private members of the platform's internal classes; if one does not
	 * match, createControl logs the exception and keeps the default tree.
	 */
	private static final String pageClassName = "org.eclipse.ui.dialogs.WizardNewFileCreationPage";
	private static final String resourceFieldName = "resourceGroup";
	private static final String resourceClassName = "org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup";
	private static final String resourceContainerGroupFieldName = "containerGroup";
	private static final String containerClassName = "org.eclipse.ui.internal.ide.misc.ContainerSelectionGroup";
	private static final String treeViewerFieldName = "treeViewer";
	private static final String SET_ACCESSIBLE_METHOD = "setAccessible";
	
	/**
	 * Filled only by createControl; containerSelectionHasChanged dereferences it, so it must run
	 * after createControl has succeeded.
	 */
	private ContainerSelectionGroup containerGroup;
	private TreeViewer treeViewer;
	
	
	public HDBHadoopMRJobsHANAProjectsPage(String pageName, IStructuredSelection selection, String title, String description,
			String fileExtension) {
		super(pageName, selection);
		
		setTitle(title);
		setDescription(description);
		setFileExtension(fileExtension);
		
		// Stays incomplete until createControl runs the first validation.
		setPageComplete(false);
	}
	
	public HDBHadoopMRJobsHANAProjectsPage(String pageName, IStructuredSelection selection, String title, String description,
			ImageDescriptor image, String fileExtension) {
		this(pageName, selection, title, description, fileExtension);
		// Applied after the delegating constructor has set the title, description and extension.
		super.setImageDescriptor(image);
	}
	
	@Override
	public void createControl(Composite parent) {
		
		// Must come first, because the private fields read below are only filled while the base
		// controls are built.
		super.createControl(parent);
		try {
			// Reflection: reach the private resource group of the page and its container group
			@SuppressWarnings("unchecked")
			Class<WizardNewFileCreationPage> pageClass = (Class<WizardNewFileCreationPage>) Class.forName(pageClassName);
			Field resourceAndContainerGroupField = pageClass.getDeclaredField(resourceFieldName);
			makeFieldAccessible(resourceAndContainerGroupField);
			ResourceAndContainerGroup resource = (ResourceAndContainerGroup) resourceAndContainerGroupField.get(this);
			
			@SuppressWarnings("unchecked")
			Class<ResourceAndContainerGroup> resourceClass = (Class<ResourceAndContainerGroup>) Class
					.forName(resourceClassName);
			Field resourceContainerGroupField = resourceClass.getDeclaredField(resourceContainerGroupFieldName);
			makeFieldAccessible(resourceContainerGroupField);
			containerGroup = (ContainerSelectionGroup) resourceContainerGroupField.get(resource);
			
			// Reflection: reach the private treeViewer field of the container group
			// to replace its content provider and listen to its selection
			MRJobsContainerContentProvider cp = new MRJobsContainerContentProvider();
			// The tree hides closed projects and Java MR projects and shows shared HANA projects.
			cp.showClosedProjects(false);
			cp.showHANASharedProjects(true);
			cp.showJavaMRProjects(false);

			@SuppressWarnings("unchecked")
			Class<ContainerSelectionGroup> containerClass = (Class<ContainerSelectionGroup>) Class
					.forName(containerClassName);
			Field treeViewerField = containerClass.getDeclaredField(treeViewerFieldName);
			makeFieldAccessible(treeViewerField);
			treeViewer = (TreeViewer) treeViewerField.get(containerGroup);
			treeViewer.setContentProvider(cp);
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					// The first selected element is taken as the new container; the wizard is then
					// told to refresh its schema content.
					containerSelectionHasChanged((IContainer) selection.getFirstElement());
					// Runs after the refresh, so validation sees the newly chosen project.
					setPageComplete(validateAll());
				}
			});
			treeViewerField.set(containerGroup, treeViewer);

		} catch (Exception e) {
			// Any reflection failure ends up here, including the RuntimeException from
			// makeFieldAccessible; the page then keeps the unmodified tree.
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}

		// Runs whether or not the reflection succeeded, so the first state of the page reflects
		// the current selection.
		setPageComplete(validateAll());
		// Clears both texts so the page opens without the error that validateHANAProjectsPage may
		// have just set through setMessage.
		setErrorMessage(null);
		setMessage(null);
	}

	public void containerSelectionHasChanged(IContainer container) {
		containerGroup.containerSelectionChanged(container);
		initSchemaContentOfMrJobsPage();
	}
	
	private IHanaProject getSelectedHANAProject() {
		// Throws ClassCastException if the page belongs to any other wizard.
		return ((HDBHadoopMRJobsArchiveWizard)getWizard()).getHANAProjectFromResource();
	}

	@SuppressWarnings("deprecation")
	private boolean validateHANAProjectsPage() {
		IHanaProject hanaProject = getSelectedHANAProject();
		// Three outcomes fail with an error message: no project, a project without destination, or
		// a destination in NOT_LOGGED_ON; any other destination state passes.
		if (hanaProject != null) {
			IDestination destination = hanaProject.getDestination();
			if (destination != null) {
				if (destination.getState().equals(DestinationState.NOT_LOGGED_ON)) {
					String errorMessage = Messages.HDBHadoopMRJobsHANAProjectsPage_NOT_LOGGED_ON;
					setMessage(errorMessage, IMessageProvider.ERROR);
					return false;
				}
				
				return true;
			}
			setMessage(NLS.bind(Messages.HDBHadoopMRJobsProjectsPage_COULD_NOT_GET_DESTINATION, hanaProject.getProject().getName()), 
					IMessageProvider.ERROR);
			return false;
		}
		String errorMessage = Messages.HDBHadoopMRJobsHANAProjectsPage_NO_HANA_PROJECTS;
		setMessage(errorMessage, IMessageProvider.ERROR);
		return false;
	}
	
	private boolean validateAll(){
		// Short-circuits: for a project whose destination is NOT_LOGGED_ON this returns false
		// without calling validatePage, so the HANA error message is not replaced.
		return (validateHANAProjectsPage() == false) ? false : validatePage();
	}

	private void makeFieldAccessible(Field field) throws CoreException {
		try {
			// Calls setAccessible(true) through reflection; any failure is rethrown unchecked and
			// caught by createControl.
			field.getClass().getMethod(SET_ACCESSIBLE_METHOD, boolean.class).invoke(field, true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	private void initSchemaContentOfMrJobsPage(){
		HDBHadoopMRJobsArchiveWizard wd = (HDBHadoopMRJobsArchiveWizard) getWizard();
		wd.initSchemaContentOnSelectingHANAProject();
	}
	
	@Override
	public boolean canFlipToNextPage() {
		// Next is offered only when the page is complete and a following page exists.
		if (isPageComplete() && getNextPage() != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public void handleEvent(Event event) {
		// Each control event clears the error text and re-runs both checks, so typing a file name
		// updates completeness.
		setErrorMessage(null);
		setPageComplete(validateAll());
	}
	
	/**
	 * Sets the preference "description.disableLinking" before creating the advanced
	 * controls, so that the link to the file system is not offered.
	 */
	@Override
	protected void createAdvancedControls(Composite parent) {
        // avoid file linking
		ResourcesPlugin.getPlugin().getPluginPreferences().setValue(ResourcesPlugin.PREF_DISABLE_LINKING, true);
		super.createAdvancedControls(parent);
	}

}
