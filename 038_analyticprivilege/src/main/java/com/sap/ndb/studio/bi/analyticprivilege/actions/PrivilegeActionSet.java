/*
 * Builds the toolbar actions for a privilege editor in a fixed order: validate, activate, display
 * XML, history and switch version. The context chooses between two modes. In navigator mode the
 * actions are built on a resource controller fetched from the agent, and the editable state gates
 * validate and activate. Otherwise a team-provider validate action is used, activate is left out,
 * and history and switch version are disabled. The constructor resolves the controller before
 * filling the list, and in navigator mode it also queues a where-used refresh on the UI thread.
 */
package com.sap.ndb.studio.bi.analyticprivilege.actions;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.actions.DisplayXMLAction;
import com.sap.ndb.studio.modeler.actions.HistoryAction;
import com.sap.ndb.studio.modeler.actions.SwitchVersionAction;
import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

public class PrivilegeActionSet {
	/**
	 * Every mode decision below is made by asking this context whether it is navigator based.
	 */
	IPrivilegeContext context;
	private ArrayList<IAction> actions = new ArrayList<IAction>();
	private IEditorPart editor;
	private ResourceAgent resourceAgent;
	/**
	 * Stays null outside navigator mode or when fetching the controller fails.
	 */
	private IResourceController resource;
	/**
	 * Each created action gets one of these IDs so callers can find it by ID in the returned list.
	 */
	public static String validateActionID = "com.sap.ndb.studio.view.ui.actions.validateAction"; //$NON-NLS-1$

	public static String activateActionID = "com.sap.ndb.studio.view.ui.actions.activateAction"; //$NON-NLS-1$

	public static String displayXMLActionID = "com.sap.ndb.studio.view.ui.actions.displayXMLAction"; //$NON-NLS-1$

	public static String historyActionID = "com.sap.ndb.studio.view.ui.actions.historyAction"; //$NON-NLS-1$

	public static String switchVersionActionID = "com.sap.ndb.studio.view.ui.actions.switchVersionAction"; //$NON-NLS-1$

	public PrivilegeActionSet(IPrivilegeContext context, IEditorPart editor, ResourceAgent resourceAgent) {
		this.context = context;
		this.editor = editor;
		this.resourceAgent = resourceAgent;

		// Must run before fill, because the navigator-mode actions are built on the resource this
		// sets.
		setResource();
		fill();
	}

	/**
	 * Any UnsupportedOperationException or ResourceException from the context is logged and counts
	 * as not editable.
	 */
	private boolean isEditable() {
		boolean isEditable = false;
		try {
			isEditable = context.isEditable();
		} catch (UnsupportedOperationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		} catch (ResourceException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		return isEditable;
	}

	/**
	 * Navigator mode yields five entries (validate, activate, display XML, history, switch
	 * version); the other mode yields four, with no activate.
	 */
	private void fill() {
		ValidateAction validateAction = null;
		TeamProviderValidateAction teamProviderValidateAction = null;
		if (context.isNavigatorBased()) {
			validateAction = new ValidateAction(resource, editor);
			validateAction.setToolTipText(Messages.ModelerEditor_Save_And_Validate_XTXT);
			validateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);
			validateAction.setId(validateActionID);
			actions.add(validateAction);
			if (!isEditable()) {
				validateAction.setEnabled(false);
			} else {
				validateAction.setEnabled(true);
			}
		} else {
			// The team-provider validate action is added without an explicit setEnabled call, so
			// it keeps the default enabled state of a JFace Action.
			teamProviderValidateAction = new TeamProviderValidateAction(context, editor);
			teamProviderValidateAction.setToolTipText(Messages.ModelerEditor_Save_And_Validate_XTXT);
			teamProviderValidateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);
			teamProviderValidateAction.setId(validateActionID);
			actions.add(teamProviderValidateAction);
		}

		ActivateAction activateAction = null;
		if (context.isNavigatorBased()) {
			activateAction = new ActivateAction(resource, editor);
			activateAction.setToolTipText(Messages.ModelerEditor_Save_And_Activate_XTXT);
			activateAction.setImageDescriptor(FrameworkIcons.Small.Activate);
			activateAction.setId(activateActionID);
			actions.add(activateAction);
		}
		// This repeats the navigator-mode test above, so activateAction is always non-null
		// whenever this block runs.
		if (context.isNavigatorBased()) {
			if (isEditable()) {
				activateAction.setEnabled(true);
			} else {
				activateAction.setEnabled(false);
			}
		}

		DisplayXMLAction displayXMLAction = null;
		if (context.isNavigatorBased()) {
			displayXMLAction = new DisplayXMLAction(resource);
		} else {
			displayXMLAction = new DisplayXMLAction(resourceAgent);
		}
		displayXMLAction.setToolTipText(Messages.ModelerEditor_Display_XML_XTXT);
		displayXMLAction.setImageDescriptor(FrameworkIcons.Small.PRINT_PREVIEW);
		displayXMLAction.setId(displayXMLActionID);
		actions.add(displayXMLAction);
		// Display XML is enabled in both modes, built on the controller in navigator mode and on
		// the agent otherwise.
		displayXMLAction.setEnabled(true);

		HistoryAction historyAction = null;
		if (context.isNavigatorBased()) {
			historyAction = new HistoryAction(resource.getURI(), resource.getResourceManager().getRepository());
		} else {
			historyAction = new HistoryAction();
		}
		historyAction.setToolTipText(Messages.ModelerEditor_History_XTXT);
		historyAction.setImageDescriptor(FrameworkIcons.Small.HISTORY_IMAGE);
		historyAction.setId(historyActionID);
		actions.add(historyAction);
		if (context.isNavigatorBased()) {
			// Runs later on the UI thread and starts a where-used job only when the view with
			// WHERE_USED_VIEW_ID is open in the active page.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					IViewPart historyView = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.findView(DocableView.WHERE_USED_VIEW_ID);
					if (historyView != null) {
						WhereUsedHandler handler = new WhereUsedHandler(resource.getURI(), resource.getResourceManager()
								.getRepository());
						handler.runWhereusedJob();
					}
				}

			});

		} else {
			// Outside navigator mode history is built with no URI or repository and stays
			// disabled.
			historyAction.setEnabled(false);
		}

		SwitchVersionAction switchVersionAction = null;
		if (context.isNavigatorBased()) {
			switchVersionAction = new SwitchVersionAction(resource);
		} else {
			switchVersionAction = new SwitchVersionAction();
		}
		switchVersionAction.setToolTipText(Messages.SWITCH_VERSION_XTXT);
		switchVersionAction.setImageDescriptor(FrameworkIcons.Small.VERSION);
		switchVersionAction.setId(switchVersionActionID);
		actions.add(switchVersionAction);
		// Switch version is enabled only in navigator mode, the same mode in which it receives the
		// resource.
		if (context.isNavigatorBased()) {
			switchVersionAction.setEnabled(true);

		} else {
			switchVersionAction.setEnabled(false);
		}

	}

	private void setResource() {
		if (context.isNavigatorBased()) {
			try {
				// The cast assumes the agent is navigator based whenever the context says so; each
				// of the three caught exceptions is logged and leaves resource null.
				resource = ((NavigatorBasedResourceAgent) resourceAgent).getResourceController();
			} catch (ResourceException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			} catch (UnsupportedOperationException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}

	public ArrayList<IAction> getSupportedActions() {
		// Returns the list itself, so changes made by a caller alter this set's contents.
		return actions;
	}
}
