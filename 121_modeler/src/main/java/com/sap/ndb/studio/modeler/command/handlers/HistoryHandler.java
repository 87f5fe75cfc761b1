/*
 * Decides when the history command is available and runs it on the selected element. setEnabled
 * checks the evaluation context's default variable against the per-resource-type action registry
 * from RegisterActions, and execute hands the first selected element to a HistoryAction. The two
 * methods take the selection from different places: the context variable and the active window's
 * selection service.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.actions.HistoryAction;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public class HistoryHandler extends AbstractHandler
{
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		// The selection comes from the active window's selection service, not from the event, so
		// it may differ from what setEnabled checked.
		ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
		// A selection that is not structured runs nothing, and the handler still returns null.
		if (selection instanceof IStructuredSelection)
		{
			Object object = ((IStructuredSelection) selection).getFirstElement();
			
			HistoryAction action = new HistoryAction(object);
			action.run(null);
		}

		return null;
	}

	public void setEnabled(Object evaluationContext)
	{
		// enabled unless the resource type has registered actions without a "history" entry
		Object treeObject = null;
		Object selectedObj = null;
		URI objectURI = null;
		ResourceType resType = null;
		
		Map<String, Object> regActions = null;
        regActions = RegisterActions.getResourceActions();
        // A missing or empty registry disables the command before the context is looked at.
        if (regActions == null || regActions.entrySet().size() == 0)
        {
            this.setBaseEnabled(false);
            return;
        }
        
		if (evaluationContext instanceof IEvaluationContext)
		{
			treeObject = ((IEvaluationContext) evaluationContext).getDefaultVariable();

			if (treeObject instanceof List)
			{
				List<?> objects = (List<?>) treeObject;
				// Only exactly one selected element can enable the command, so empty and multiple
				// selections disable it.
				if(objects.size() > 1 || objects.size() == 0)
				{
					this.setBaseEnabled(false);
					return;
				}	
				else
				{
					selectedObj = objects.get(0);
					if(selectedObj instanceof IAnalyticalObjectsResource)
					{
						objectURI = ((IAnalyticalObjectsResource) selectedObj).getURI();
						try
						{
							// An invalid URI is swallowed and leaves resType null, which then
							// falls through to enabled.
							resType = URIToolKit.getResourceTypeFromURI(objectURI);
						}
						catch (InvalidURIException e) {}
						
						Object regAction = null;
                        if (resType != null)
                        {
                            regAction = regActions.get(resType.getName());
                        }
                        // A type with no registered entry has no restriction, so the command is
                        // enabled.
                        if (regAction == null)
                        {
                            this.setBaseEnabled(true);
                            return;
                        }
                        // The entry is cast to a HashMap keyed by action name, and only a non-null
                        // "history" value enables the command.
                        if (((HashMap<String, ?>)regAction).get("history") != null)
                            this.setBaseEnabled(true);
                        else
                            this.setBaseEnabled(false);
					    return;
					}
				}	
			}
			// Contexts that are not lists, and single elements that are not
			// IAnalyticalObjectsResource, are enabled. A context that is not an IEvaluationContext
			// leaves the enabled state unchanged.
			this.setBaseEnabled(true);
			return;
		}
	}
}
