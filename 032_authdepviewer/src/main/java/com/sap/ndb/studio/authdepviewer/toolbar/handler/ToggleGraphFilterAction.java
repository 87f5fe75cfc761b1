/*
 * Check-box toolbar action that switches the attached editor between its ptime view and its object
 * dependency view. While the action is checked, the editor's show-valid-from-root and graph/tree
 * toggle actions are disabled. The tooltip names the view the next click leads to.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import org.eclipse.zest.core.viewers.GraphViewer;

public class ToggleGraphFilterAction extends BaseAction {

    public static String ID = "com.sap.ndb.studio.authdepviewer.action.ToggleDepPtimeView";

    public ToggleGraphFilterAction(GraphViewer graphViewer) {
        super(Messages.SHOW_DEPENDENCY_VIEW_xtol, AS_CHECK_BOX);
        setId(ID);
        setActionDefinitionId(ID);
        setImageDescriptor(getImageDescriptor("icons/Small/toggleview.png"));
        setToolTipText(Messages.SHOW_DEPENDENCY_VIEW_xtol);
    }

    @Override
    public void run() {
        if (m_parent != null) {
            m_parent.switchBetweenPtimeAndObjectDepency();
            // Both dependent actions follow the new checked state, so they can be used only in the
            // unchecked view.
            m_parent.getShowValidFromRootAction().setEnabled(!isChecked());

            m_parent.getToggleGraphTreeViewAction().setEnabled(!isChecked());

            if (isChecked()) {
                setToolTipText(Messages.SHOW_AUTHORZATION_VIEW_xtol);
            } else {
                setToolTipText(Messages.SHOW_DEPENDENCY_VIEW_xtol);
            }
        }
    }

}
