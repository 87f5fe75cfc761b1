/*
 * Builds the URL parameters for opening a page about a workspace resource and enables the command
 * only for resource selections in the Project Explorer. getURLParameters turns the resource's
 * folder into a dotted package name under the project's root package and, for files, adds the base
 * name and extension. The parameter keys come from three overridable getters, while title, service
 * and image are left null for subclasses to supply.
 */
package com.sap.ndb.studio.editor.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.xs.commands.PageOpenHandler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.navigator.resources.ProjectExplorer;

/**
 * Context menu handler for opening a pad by name in the configured url
 */
@SuppressWarnings("restriction")
public abstract class OpenEditorBrowserHandlerByResourceBase extends
		PageOpenHandler {
	private static final String PACKAGE_PARAM = "package";
	private static final String FILE_PARAM = "name";
	private static final String FILE_TYPE_PARAM = "type";

	private static final String ESCAPE = "\\";
	private static final String QUOTE = "\"";
	private static final String SLASH = "/";
	private static final String DOT = ".";

	private static final String FOLDER_PATTERN = "(/)(\\.[^/]*)";
	private static final String PATTERN_PART_ONE = "$1";
	private static final String PATTERN_PART_TWO = "$2";

	IWorkbenchWindow activeWorkbenchWindow;

	/**
	 * @see PageOpenHandler#getURLParameters()
	 */
	@Override
	protected List<Map.Entry<String, String>> getURLParameters() {

		List<Map.Entry<String, String>> params = new ArrayList<Map.Entry<String, String>>();
		// element must be an IResource whose project adapts to IHanaProject; setEnabled only
		// enables the command when the first selected element is a resource.
		IResource selectedResource = (IResource) element;

		IHanaProject hanaProject = (IHanaProject) selectedResource
				.getProject().getAdapter(IHanaProject.class);
		RepositoryPackageId rootPackage = hanaProject.getRootPackage();
		// File resources are contained in the project, which is a Container of Resources, so the path of
		// the resource is contained in the path of its parent Container
		IPath projectRelativePath = (selectedResource instanceof IFile) ? selectedResource
				.getParent().getProjectRelativePath() : selectedResource
				.getProjectRelativePath();
		// For a file the parent folder's path is used, so a file and its folder give the same
		// package value.
		String absolutePath = rootPackage.toPath().append(projectRelativePath)
				.toString();
		// Segments that start with a dot are wrapped in quotes before slashes become dots, keeping
		// their own dot apart: root a/b plus src/.hidden gives a/b/src/".hidden" and then
		// a.b.src.".hidden".
		if (absolutePath.contains(SLASH)) {
			absolutePath = absolutePath.replaceAll(FOLDER_PATTERN, PATTERN_PART_ONE
					+ QUOTE + PATTERN_PART_TWO + QUOTE);
			absolutePath = absolutePath.replaceAll(SLASH, DOT);
		}

		params.add(new AbstractMap.SimpleEntry<String, String>(getPackageParam(), absolutePath));

		// ESCAPE + DOT is the regex for a literal dot, so the name keeps only the text before the
		// first dot while getFileExtension gives the text after the last one: a.b.c yields name a
		// and type c, and a file with no extension gets a null type.
		if (element instanceof IFile) {
			params.add(new AbstractMap.SimpleEntry<String, String>(getFileParam(), ((IFile) element).getName()
					.split(ESCAPE + DOT)[0]));
			params.add(new AbstractMap.SimpleEntry<String, String>(getFileTypeParam(), ((IFile) element).getFileExtension()));
		}

		return params;
	}

	@Override
	public void setEnabled(Object evaluationContext) {

		// Starts disabled, so any path that skips the check below leaves the command off.
		setBaseEnabled(false);

		// The workbench window is looked up once and kept for later calls.
		if (activeWorkbenchWindow == null) {
			activeWorkbenchWindow = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow();
		}

		if (activeWorkbenchWindow != null) {
			Object activePart = HandlerUtil.getVariable(evaluationContext,
					ISources.ACTIVE_PART_NAME);
			// The selection is read from the active page, not from the evaluation context; an
			// empty selection has no first element and keeps the command disabled.
			if (activePart instanceof ProjectExplorer
					&& activeWorkbenchWindow.getActivePage().getSelection() instanceof IStructuredSelection) {
				boolean enabled = ((IStructuredSelection) activeWorkbenchWindow
						.getActivePage().getSelection()).getFirstElement() instanceof IResource;
				setBaseEnabled(enabled);
			}
		}
	}

	/**
	 * Add your own file parameter
	 * 
	 * @return the file parameter
	 */
	protected String getFileParam() {
		return FILE_PARAM;
	}

	/**
	 * Add your own file type parameter
	 * 
	 * @return the file type parameter
	 */
	protected String getFileTypeParam() {
		return FILE_TYPE_PARAM;
	}

	/**
	 * Add your own package parameter
	 * 
	 * @return the package parameter
	 */
	protected String getPackageParam() {
		return PACKAGE_PARAM;
	}

	@Override
	protected String getPageTitle() {
		return null;
	}

	@Override
	protected String getService() {
		return null;
	}

	@Override
	protected ImageDescriptor getImageDescriptor() {
		return null;
	}

}
