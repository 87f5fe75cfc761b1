/*
 * Runs validation for the active editor, choosing the validation action from the editor's type and
 * context. Welcome header editors validate by object URI, and SQL function editors validate their
 * resource. View and analytic privilege editors use the navigator resource controller when they
 * are navigator based with a NavigatorBasedResourceAgent, and their team provider action
 * otherwise. Any other editor is ignored, and exceptions are logged and swallowed, so the command
 * returns null in every case.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;
import com.sap.ndb.studio.bi.sql.function.editors.SQLFunctionMultiPageEditor;
import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.bi.welcome.WelcomeHeaderFormEditor;
import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.actions.TeamProviderValidateAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import java.net.URI;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

public class Validate extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			if (HandlerUtil.getActiveEditor(event) instanceof WelcomeHeaderFormEditor) {
				WelcomeHeaderFormEditor editor = (WelcomeHeaderFormEditor) HandlerUtil.getActiveEditor(event);
				URI currentCtx = editor.getObjectURI();
				// Unlike the other editor branches, this one makes no editability check, and run
				// is given a null argument.
				new ValidateAction(currentCtx).run(null);
			} else if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);

				IViewContext context = ((ViewMultiPageEditor) editor).getContext();
				// Views that are not editable are skipped, except derived column views, which are
				// validated either way.
				if (context.isEditable() || context.getView() instanceof DerivedColumnView) {
					// Both conditions must hold before the cast below. A navigator-based context
					// whose agent is of another type falls through to the team provider action.
					if (context.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
						NavigatorBasedResourceAgent resourceAgent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
						
						new ValidateAction(resourceAgent.getResourceController(), editor).run();
					} else {
						
						new TeamProviderValidateAction(context, editor).run();
					}
				}
			} else if (HandlerUtil.getActiveEditor(event) instanceof PrivilegeMultipageEditor) {

				PrivilegeMultipageEditor editor = (PrivilegeMultipageEditor) HandlerUtil.getActiveEditor(event);

				IPrivilegeContext context = editor.getContext();
				// Unlike views, privileges have no read-only exception, so a privilege that is not
				// editable is not validated.
				if (context.isEditable()) {
					if (context.isNavigatorBased() && editor.getResourceAgent() instanceof NavigatorBasedResourceAgent) {
						NavigatorBasedResourceAgent resourceAgent = (NavigatorBasedResourceAgent) editor.getResourceAgent();
						
						new ValidateAction(resourceAgent.getResourceController(), editor).run();
					} else {
						
						// This class is written with its full name because the view package's
						// TeamProviderValidateAction is already imported under the same simple
						// name.
						new com.sap.ndb.studio.bi.analyticprivilege.actions.TeamProviderValidateAction(context, editor).run();
					}
				}

			} else if (HandlerUtil.getActiveEditor(event) instanceof SQLFunctionMultiPageEditor) {
				SQLFunctionMultiPageEditor editor = (SQLFunctionMultiPageEditor) HandlerUtil.getActiveEditor(event);
				new ValidateAction(editor.getResource(), editor).run();
			}

		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
