/*
 * Runs DisplayXMLAction for the object in the active editor, built from a different source for
 * each editor type. View editors use the resource controller when navigator based and the resource
 * agent otherwise. Privilege editors are handled only when navigator based, and SQL function
 * editors use their resource. Any other editor does nothing, and exceptions are logged through
 * BindingsActivator.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;
import com.sap.ndb.studio.bi.sql.function.editors.SQLFunctionMultiPageEditor;
import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.modeler.actions.DisplayXMLAction;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This is DisplayXML Handler to show the XML content of the object in the
 * active editor
 */
public class DisplayXML extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		try {
			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				IViewContext contextData = editor.getContext();
				// Both conditions are needed before the cast to NavigatorBasedResourceAgent; if
				// either fails the action is built from the plain resource agent instead.
				if (contextData.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
					NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
					final DisplayXMLAction action = new DisplayXMLAction(agent.getResourceController());
					action.run();
				} else {
					final DisplayXMLAction action = new DisplayXMLAction(editor.getResourceAgent());
					action.run();
				}
				return null;
			} else if (HandlerUtil.getActiveEditor(event) instanceof PrivilegeMultipageEditor) {
				PrivilegeMultipageEditor editor = (PrivilegeMultipageEditor) HandlerUtil.getActiveEditor(event);
				IPrivilegeContext contextData = editor.getContext();
				// Unlike the view branch there is no fallback, so a privilege editor that is not
				// navigator based shows nothing.
				if (contextData.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
					NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
					final DisplayXMLAction action = new DisplayXMLAction(agent.getResourceController());
					action.run();
				}
				return null;
			} else if (HandlerUtil.getActiveEditor(event) instanceof SQLFunctionMultiPageEditor) {
				SQLFunctionMultiPageEditor editor = (SQLFunctionMultiPageEditor) HandlerUtil.getActiveEditor(event);
				// The SQL function branch has no preconditions and falls through to the common
				// return.
				final DisplayXMLAction action = new DisplayXMLAction(editor.getResource());
				action.run();
			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
