/*
 * Check-box toolbar action that asks the attached editor to switch between graph and tree
 * presentation. It then sets the tooltip from the checked state: tree wording when checked, graph
 * wording when unchecked. Without an attached editor, a click changes neither the view nor the
 * tooltip.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import org.eclipse.jface.action.IAction;

public class ToggleGraphTreeViewAction extends BaseAction {

    public static String ID = "com.sap.ndb.studio.authdepviewer.action.ToggleGraphTreeView";

    public ToggleGraphTreeViewAction() {
        super(Messages.SHOW_AS_GRAPH_xtol, IAction.AS_CHECK_BOX);
        setId(ID);
        setActionDefinitionId(ID);
        setImageDescriptor(getImageDescriptor("icons/Small/Tree.png"));
        setToolTipText(Messages.SHOW_AS_GRAPH_xtol);
    }

    @Override
    public void run() {
        if (m_parent != null) {
            m_parent.switchBetweenGraphandTree();
            if (isChecked()) {
                setToolTipText(Messages.SHOW_AS_TREE_xtol);
            } else {
                setToolTipText(Messages.SHOW_AS_GRAPH_xtol);
            }
        }
    }
}
