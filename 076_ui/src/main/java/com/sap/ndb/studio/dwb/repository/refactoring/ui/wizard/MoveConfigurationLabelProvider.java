package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Labels the destination tree of the move wizard: folders and projects as in the workbench, and a
 * project bound to a repository workspace as "workspace (project)", the unnamed workspace shown
 * under its default name.
 */
public class MoveConfigurationLabelProvider extends WorkbenchLabelProvider {

	@Override
	protected String decorateText(String input, Object element) {
		if (element instanceof IProject) {
			IHanaProject hanaProject = ((IProject) element).getAdapter(IHanaProject.class);
			if (hanaProject != null && hanaProject.getRepositoryScope() instanceof WorkspaceScope) {
				String workspaceName = ((WorkspaceScope) hanaProject.getRepositoryScope()).getWorkspaceName();
				if (workspaceName == null || workspaceName.isEmpty()) {
					workspaceName = Messages.RepositoryUI_RepositoryRefactoringWizard_DefaultWorkspaceName_xmsg;
				}
				return workspaceName + " (" + input + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return input;
	}
}
