package com.sap.ndb.studio.xse.editor.builder;

import com.sap.ndb.studio.xse.editor.Activator;
import com.sap.ndb.studio.xse.editor.i18n.Messages;
import com.sap.ndb.studio.xse.editor.libraries.XSJSLibInitializer;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.wst.jsdt.core.IIncludePathEntry;
import org.eclipse.wst.jsdt.core.IJavaScriptProject;
import org.eclipse.wst.jsdt.core.JavaScriptCore;
import org.eclipse.wst.jsdt.core.JavaScriptModelException;

/**
 * General utility class for all creation facilities.
 */
public final class XSJSProjectUtil {

	/**
	 * Total work passed to beginTask; each step in createCommonProject reports SUB_TASK_WORK_UNIT.
	 */
	private static final int TASK_WORK_UNIT = 60;
	private static final int SUB_TASK_WORK_UNIT = 20;
	/**
	 * Prefix for a file URI built from a path string, e.g. "C:/work/my proj" becomes
	 * "file:/C:/work/my%20proj".
	 */
	private static final String URI_PREF = "file:/"; //$NON-NLS-1$
	
	private XSJSProjectUtil(){
		// do not instantiate
	}
	
	/**
	 * Create and open an new XSJS project.
	 * @param monitor a progress monitor to provide user feedback
	 * @param projectName the new project name
	 * @param location the new project location
	 * @return project the new project or null if fails during creation.
	 */
	public static IProject createProject(IProgressMonitor monitor, String projectName, URI location){
		
		// The name must be non-null and not blank; Assert throws on violation instead of returning
		// null.
		Assert.isNotNull(monitor);
		Assert.isNotNull(projectName);
		Assert.isTrue(projectName.trim().length() > 0);
		
		// Actual creation
		return createCommonProject(monitor, projectName, location);
	}
	
	/**
	 * Create and open an new XSJS project.
	 * @param monitor a progress monitor to provide user feedback
	 * @param page first wizard page providing the data
	 * 
	 * @return project the new project or null if fails during creation.
	 */
	public static IProject createProject(IProgressMonitor monitor, WizardNewProjectCreationPage page){
		
		Assert.isNotNull(monitor);
		Assert.isNotNull(page);
		final String projectName = page.getProjectName();
		// Null means the project goes to its default location in the workspace.
		URI location = null;
		if (!page.useDefaults()) {
			location = page.getLocationURI();
		}
		Assert.isNotNull(projectName);
		Assert.isTrue(projectName.trim().length() > 0);
		
		// Actual creation
		return createCommonProject(monitor, projectName, location);
	}
	
	/**
	 * Create and open an new XSJS project.
	 * @param monitor a progress monitor to provide user feedback
	 * @param projectName
	 * @param location project location path
	 * @return project the new project or null if fails during creation.
	 */
	public static IProject createProject(IProgressMonitor monitor, String projectName, IPath location){
	
		Assert.isNotNull(monitor);
		Assert.isNotNull(projectName);
		Assert.isTrue(projectName.trim().length() > 0);
		Assert.isNotNull(location);
		URI locationURI = null;
		
		// create URI out of the project full path; spaces are encoded as %20
		String slocation = location.toString().replace(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			// Only spaces are encoded; any other character invalid in a URI makes this throw,
			// which is logged and yields null.
			locationURI = new URI(URI_PREF + slocation);
		} catch (URISyntaxException e1) {
			// handle the error and log an error message
			Activator.getLogger().error(e1.getLocalizedMessage());
			return null;
		}
		return createCommonProject(monitor, projectName, locationURI);
	}
	
	/**
	 * Returns null if the base project cannot be created or any later step throws CoreException. A
	 * project created before such a failure stays in the workspace. monitor.done runs on every
	 * path.
	 */
	private static IProject createCommonProject(IProgressMonitor monitor, String projectName, URI locationURI){
		
		IProject iResult = null;
		try {
			// work units for total task 
			monitor.beginTask("eclipse.creatingproject", TASK_WORK_UNIT); //$NON-NLS-1$
			
			// create base project and open it at the given location
			iResult = createBaseProject(monitor, projectName, locationURI);
			// Null here only after a ResourceException, for which the user has already been shown
			// a dialog.
			if (iResult == null) {
				return null;
			}

			// add the XSJS nature
			monitor.subTask("eclipse.adding.xsjs.nature"); //$NON-NLS-1$
			addNature(iResult, XSJSNature.NATURE_ID, monitor);
			monitor.worked(SUB_TASK_WORK_UNIT);
			
			// add the XS JS LINT nature
			monitor.subTask("eclipse.adding.jslint.nature"); //$NON-NLS-1$
			addNature(iResult, "com.sap.ndb.studio.xse.editor.xsjsLintNature", monitor); //$NON-NLS-1$
			monitor.worked(SUB_TASK_WORK_UNIT);
			
			// add JavaScript nature
			monitor.subTask("eclipse.adding.js.nature"); //$NON-NLS-1$
			addNature(iResult, JavaScriptCore.NATURE_ID, monitor);
			monitor.worked(SUB_TASK_WORK_UNIT);
			
			// add XS API Library
			monitor.subTask("eclipse.adding.xsjs.api.library"); //$NON-NLS-1$
			// Runs last, after the JavaScript nature is in place.
			addXSAPILib(iResult, monitor);
			monitor.worked(SUB_TASK_WORK_UNIT);
			
		} catch (CoreException e) {
			// handle the error and log an error message
			Activator.getLogger().error(e.getLocalizedMessage());
			iResult = null;
		}
		finally {
			monitor.done();
		}
		
		return iResult;
	}
	
	/**
	 * Creates the base project
	 * @param monitor progress monitor
	 * @param projectName project name
	 * @param location project location URI
	 * @return IProject base project, or null if the project could not be created
	 */
	private static IProject createBaseProject(IProgressMonitor monitor, String projectName, URI location) {
		URI projectLocation = location;
		// Only a handle; the project need not exist yet.
		IProject newProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		// if project does not exist, proceed with creating tasks
		if(!newProject.exists()){
			IProjectDescription desc = newProject.getWorkspace().newProjectDescription(newProject.getName());
			
			// A location equal to the workspace root is replaced by null, so the project is placed
			// in its default location under the root.
			if (location != null && ResourcesPlugin.getWorkspace().getRoot().getLocationURI().equals(location)) {
				projectLocation = null;
			}
			
			desc.setLocationURI(projectLocation);

			try {
				newProject.create(desc, monitor);
				if (!newProject.isOpen()) {
					newProject.open(monitor);
				}
				
			} catch (ResourceException e) {

				// ResourceException is a subclass of CoreException and must stay caught first. It
				// is reported as an existing project and yields null.
				final String err = Messages.NEW_PROGECT_CREATION_PROJECT_EXISTS_XMSG + " '" + newProject.getName() + "'"; //$NON-NLS-1$ //$NON-NLS-2$
				displayError(Messages.NEW_PROGECT_CREATION_PROBLEM_OCCURED_XTXT, err);
				return null;
			} catch (CoreException e) {
				// Other failures are only logged; the handle is still returned, possibly unopened
				// or not created.
				Activator.getLogger().error(e.getLocalizedMessage());
			}
          
		}
		return newProject;
	}

	/**
	 * Appends the nature only when it is absent, so repeated calls leave a single entry.
	 */
	private static void addNature(IProject project, String natureID, IProgressMonitor monitor) throws CoreException {
		
		// check if the new nature ID is already present
		if(!hasNature(project, natureID)){
			IProjectDescription description = project.getDescription();
			
			String[] prevNatures = description.getNatureIds();
			// One slot longer than before, e.g. two existing IDs give an array of three with the
			// new ID last.
			String[] newNatures = new String[prevNatures.length + 1];
			System.arraycopy(prevNatures, 0, newNatures, 0, prevNatures.length);
			newNatures[prevNatures.length] = natureID;
			description.setNatureIds(newNatures);
			
			project.setDescription(description, monitor);
		}

	}

	private static boolean hasNature(IProject project, String natureID) throws CoreException {
		return project.hasNature(natureID);
	}
	
	/**
	 * Appends the XS API library container after the existing raw include path entries, keeping
	 * their order.
	 */
	private static void addXSAPILib(IProject project, IProgressMonitor monitor) throws CoreException {
		IJavaScriptProject jsProj = JavaScriptCore.create(project);
		try {
			
			IIncludePathEntry[] entries = jsProj.getRawIncludepath();
			
			XSJSLibInitializer jsLib = new XSJSLibInitializer();
			IPath libPath = jsLib.getPath();
			IIncludePathEntry entry = JavaScriptCore.newContainerEntry(libPath);
		
			IIncludePathEntry[] newEntries = new IIncludePathEntry[entries.length + 1];
			System.arraycopy(entries, 0, newEntries, 0, entries.length);
			newEntries[entries.length] = entry;

			jsProj.setRawIncludepath(newEntries, true, monitor);
		} catch (JavaScriptModelException e) {
			// Wrapped so callers handle a single CoreException type.
			throw new CoreException( new Status( IStatus.ERROR , Activator.PLUGIN_ID, e.getLocalizedMessage() , e));
		}
	}
	
	/**
	 * Displays a message in a warning dialog box
	 */
	public static void displayError(final String title, final String e) {
		// Display warning dialog
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable(){
			@Override
			public void run() {
				// Runs later on the UI thread via asyncExec; the caller returns before the dialog
				// is shown.
				MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, e);
				}			
		});
	}

}
