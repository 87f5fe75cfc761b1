/*
 * Validates a modeler file from its workspace location without an editor. The file is loaded as a
 * BI object resource behind a file-based resource agent, and the loaded model decides the route.
 * Analytic privileges go to a privilege validation job, but only when their context is editable.
 * Every other object, including one that failed to load, goes through a team-provider validate
 * action whose job is replaced by a file-based one.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.job.TeamProviderValidateJob;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.BIObjectResourceFactory;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.TeamProviderValidateAction;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.IEditorPart;

public class ValidateFileHandler extends AbstractModelerFileHandler {

	@Override
	protected void execute(IFile file) {
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		BIObjectResourceFactory resFac = new BIObjectResourceFactory();
		BIObjectResourceImpl biResourceImpl = (BIObjectResourceImpl) resFac.createResource(uri);
		// The agent wraps the file and its newly created resource; the context built on it is
		// passed to the validate action.
		final FileBasedResourceAgent resourceAgent = new FileBasedResourceAgent(file, biResourceImpl, true);
		IViewContext context= new ViewContext(resourceAgent);
		
		IRepositoryObject repositoryObject = null;
		try {
			// Load failures are logged and leave repositoryObject null, which sends the file to
			// the generic branch below.
			repositoryObject = resourceAgent.getModelObject();
		} catch (ResourceException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		} catch (UnsupportedOperationException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		} catch (IOException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		}
		
		TeamProviderValidateAction teamProviderValidateAction= null;
		if ((repositoryObject != null) && (repositoryObject instanceof AnalyticPrivilege)) {
			PrivilegeContext privilegeContext = new PrivilegeContext(resourceAgent);

			try {
				// A privilege whose context is not editable is skipped without any message.
				if (privilegeContext.isEditable()) {
					TeamProviderValidateJob teamProviderValidateJob = new TeamProviderValidateJob(privilegeContext, resourceAgent.getResource());
					teamProviderValidateJob.schedule();
				}
			} catch (UnsupportedOperationException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			}
		} else {
			// The action is given its tooltip, icon and id and then run directly.
			teamProviderValidateAction = createTeamProviderValidateAction(context, resourceAgent, file);

			teamProviderValidateAction.setToolTipText(Messages.SAVE_AND_VALIDATE_XTOL);
			teamProviderValidateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);
			teamProviderValidateAction.setId(ViewActionSet.teamProviderValidateActionID);
			teamProviderValidateAction.run();
		}
	}
	/**
	 * Overridable factory that builds the action with no editor. Its job ignores the context,
	 * editor and categories and builds a file-based job for the given resource and agent, so the
	 * agent must be a FileBasedResourceAgent.
	 */
	protected TeamProviderValidateAction createTeamProviderValidateAction(IViewContext context, final ResourceAgent resourceAgent, final IResource resource) {
		return new TeamProviderValidateAction(context, null) {
			@Override
			protected com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob createTeamProviderValidateJob(IViewContext context, IEditorPart editorPart, List<String> categories) {
				return new com.sap.ndb.studio.view.ui.job.TeamProviderValidateJob (resource, (FileBasedResourceAgent) resourceAgent);
			}
		};
	}


}
