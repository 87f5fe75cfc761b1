/*
 * Builds an identifier for a site file from its project's root package name and its
 * project-relative path.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;

import org.eclipse.core.resources.IFile;

public class GetFioriSiteIdHandler implements IFunctionHandler {

	private IFile workspaceFile;

	public GetFioriSiteIdHandler(IFile workspaceFile) {
		this.workspaceFile = workspaceFile;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		IHanaProject hanaProject = HANAWorkspaceEditorHelper.getHanaProject(workspaceFile.getProject());
		String packageRootName = hanaProject.getRootPackage().getName();
		String pathToFile = packageRootName + '/' + workspaceFile.getProjectRelativePath().toString();
		// Slashes become bars and everything from the last '.xsappsite' on is cut, so root 'pkg'
		// and path 'a/b.xsappsite' give 'pkg|a|b'; without that extension substring throws.
		String packageId = pathToFile.replaceAll("/", "|").substring(0, pathToFile.lastIndexOf(".xsappsite"));
		return packageId;
	} 
}
