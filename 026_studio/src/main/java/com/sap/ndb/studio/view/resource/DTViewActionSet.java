package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.rules.editor.toolbar.DTDataPreviewDelegationAction;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;

/**
 * Toolbar actions of the decision table editor: those of the view editor, with the data preview
 * swapped for the decision table's, which first checks that the table can be previewed.
 */
public class DTViewActionSet extends ViewActionSet {

	/**
	 * @param context the context of the decision table editor
	 * @param editor the editor
	 * @param resourceAgent the resource agent of the edited decision table
	 */
	public DTViewActionSet(IViewContext context, IEditorPart editor, ResourceAgent resourceAgent) {
		super(context, editor, resourceAgent);
		replaceDataPreviewAction();
	}

	/**
	 * Puts a decision table data preview in the place of the view data preview, with the same id,
	 * tooltip, image and enablement.
	 */
	private void replaceDataPreviewAction() {
		List<IAction> actions = getSupportedActions();
		for (int i = 0; i < actions.size(); i++) {
			IAction action = actions.get(i);
			if (dataPreviewActionID.equals(action.getId()) && action instanceof DataPreviewDelegationAction
					&& !(action instanceof DTDataPreviewDelegationAction)) {
				DTDataPreviewDelegationAction dtAction;
				if (context.isNavigatorBased() && context.getModelerResource() != null) {
					dtAction = new DTDataPreviewDelegationAction(context, context.getModelerResource().getURI());
				} else {
					dtAction = new DTDataPreviewDelegationAction(context, resourceAgent);
				}
				dtAction.setId(action.getId());
				dtAction.setToolTipText(action.getToolTipText());
				dtAction.setImageDescriptor(action.getImageDescriptor());
				dtAction.setEnabled(action.isEnabled());
				actions.set(i, dtAction);
			}
		}
	}
}
