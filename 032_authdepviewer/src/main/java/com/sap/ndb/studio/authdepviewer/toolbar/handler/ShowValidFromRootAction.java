/*
 * Check-box toolbar action that switches the attached editor between its full graph and its
 * problem view. Its tooltip names the view the next click leads to. While the action is checked,
 * the editor's ptime graph action is disabled. setChecked is overridden so that setting the state
 * in code also updates the tooltip.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import org.eclipse.jface.action.IAction;
import org.eclipse.zest.core.viewers.GraphViewer;

public class ShowValidFromRootAction extends BaseAction {
	
	public static String ID = "com.sap.ndb.studio.authdepviewer.action.ToggleProblemView";

    public ShowValidFromRootAction(GraphViewer graphViewer) {
		super(Messages.SHOW_MISSING_PRIVILEGES_xtol, IAction.AS_CHECK_BOX);
	    setId(ID);
	    setActionDefinitionId(ID);
	    setImageDescriptor(getImageDescriptor("icons/Small/showchild_mode.gif"));
	    setToolTipText(Messages.SHOW_ENTIRE_GRAPH_xtol);
	}
	
	@Override
	public void run() {
		if (m_parent != null) {
			m_parent.switchBetweenFullAndProblemView();
			// When run from a check-box button, isChecked already holds the new state, so the
			// ptime action is usable only while unchecked.
			m_parent.getPtimeGraphAction().setEnabled(!isChecked());		
			if (isChecked()) {
				setToolTipText(Messages.SHOW_ENTIRE_GRAPH_xtol);
			} else {
				setToolTipText(Messages.SHOW_MISSING_PRIVILEGES_xtol);
			}
		}
	}
	
	@Override
	public void setChecked(boolean isChecked) {
		super.setChecked(isChecked);
		if (isChecked()) {
			setToolTipText(Messages.SHOW_ENTIRE_GRAPH_xtol);
		} else {
			setToolTipText(Messages.SHOW_MISSING_PRIVILEGES_xtol);
		}
	}

}
