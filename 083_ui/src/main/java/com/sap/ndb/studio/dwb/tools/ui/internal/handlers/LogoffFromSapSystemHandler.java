/*
 * Logs off from the SAP systems behind the selected workspace elements by reusing the navigator's
 * close-system handler. getOpenSystemsFromSelection turns each selected element into an ISAPSystem
 * and goes through the HANA project's destination when a project is selected. execute wraps those
 * systems in a new structured selection and places it in an evaluation context snapshot as both
 * the current and the menu selection. It then invokes a fresh CloseSAPSystemHandler with an event
 * for the close-system command. setEnabled applies the same conversion to the menu selection and
 * enables the command only when every resolved system is open.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.navigator.commands.CloseSAPSystemHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;

/**
 *
 * This class only adapts the selection made in the workspace explorer and forwards
 * all other handling to the CloseSAPSystemHandler.
 *
 */
public class LogoffFromSapSystemHandler extends AbstractHandler {
	
	/**
	 * Id of the navigator command whose Command object is carried by the forwarded event.
	 */
	private static final String COMMAND_CLOSESAPSYSTEM = "com.sap.ndb.studio.navigator.command.closesapsystem";

	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

		// The list holds every element that adapts to ISAPSystem, whether open or not, and the
		// close handler receives all of them.
		List<ISAPSystem> closedSystems =  getOpenSystemsFromSelection(currentSelection);

		//construct the selection for the original handler
		StructuredSelection usedSelection = new StructuredSelection(closedSystems);

		ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);
		Command command = commandService.getCommand(COMMAND_CLOSESAPSYSTEM);

		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);

		IEvaluationContext evaluationContext = null;
		if (usedSelection != null) {
			// Passing false leaves the selection variables out of the snapshot, so the two
			// variables set next are the only selection the close handler sees.
			evaluationContext = handlerService.createContextSnapshot(false);
			evaluationContext.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, usedSelection);
			evaluationContext.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, usedSelection);
			evaluationContext.setAllowPluginActivation(true);
		}

		// The event has no parameters and no trigger, so the delegate reads its selection from the
		// application context built above.
		ExecutionEvent executionEvent = new ExecutionEvent(command, Collections.emptyMap(), null, evaluationContext);
		try {
			CloseSAPSystemHandler connectHandler = new CloseSAPSystemHandler();
			connectHandler.execute(executionEvent);
		} catch (Exception e) {
			// Any failure in the delegate, including runtime exceptions, is logged under the
			// plug-in id and is not passed on to the command framework.
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.ui", e.getMessage(), e));
		}
		return null;
	}

	protected List<ISAPSystem> getOpenSystemsFromSelection(ISelection currentSelection) {
		List<ISAPSystem> systems = new ArrayList<ISAPSystem>();
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection sselection = (IStructuredSelection) currentSelection;
			Iterator iterator = sselection.iterator();

			while (iterator.hasNext()) {
				Object next = iterator.next();

				//special treatment if a project is selected
				if (next instanceof IProject) {
					// A project that does not adapt to IHanaProject is passed on unchanged and may
					// still adapt to ISAPSystem directly.
					IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(next, IHanaProject.class);
					if(hanaProject != null) {
						//if it is HANA project, then check the destination
						IDestination destination = hanaProject.getDestination();
						// Replacing the element with its destination lets the shared adapter
						// lookup below resolve the project's SAP system.
						next = destination;
					}
				}

				// Elements that do not adapt are skipped, so an empty or unrelated selection
				// yields an empty list, never null.
				ISAPSystem system = (ISAPSystem) AdapterUtil.getAdapter(next, ISAPSystem.class);
				if (system != null) {
					systems.add(system);
				}
			}
			return systems;
		}

		return systems;
	}


	public void setEnabled(Object evaluationContext) {
		if (evaluationContext instanceof IEvaluationContext) {
			IEvaluationContext ec = (IEvaluationContext) evaluationContext;

			//activation points are checked against the current menu selection
			Object object = ec.getVariable(ISources.ACTIVE_MENU_SELECTION_NAME);

			if (object instanceof IStructuredSelection) {
				IStructuredSelection sselection = (IStructuredSelection) object;

				List<ISAPSystem> systems =  getOpenSystemsFromSelection(sselection);

				boolean openSystemsPresent = true;
				// Starting from true and and-ing each condition means that an empty list or a
				// single closed system disables the command; for example, systems A (open) and B
				// (closed) give true, then true, then false.
				openSystemsPresent &= !systems.isEmpty();

				for (ISAPSystem dataModelSapSystem : systems) {
					openSystemsPresent &= dataModelSapSystem.isOpen();
				}
				setBaseEnabled(openSystemsPresent);
				return;
			}
		}
		else {
			setBaseEnabled(false);
		}
	}
}
