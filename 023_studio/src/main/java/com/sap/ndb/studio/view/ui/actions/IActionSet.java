/*
 * Groups actions that can be listed, updated together and disposed.
 */
package com.sap.ndb.studio.view.ui.actions;

import java.util.ArrayList;

import org.eclipse.jface.action.IAction;

public interface IActionSet {
	
	ArrayList<IAction> getSupportedActions();
	void updateActions();
	void dispose();

}
