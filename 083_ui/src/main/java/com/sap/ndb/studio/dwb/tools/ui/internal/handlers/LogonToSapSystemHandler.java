/*
 * Logs on to the SAP systems behind the selected workspace elements by reusing the navigator's
 * open-system handler. getClosedSystemsFromSelection resolves each selected element to an
 * ISAPSystemClosed: a HANA project and a repository workspace location through their destinations,
 * and any other element by adapting it directly. execute wraps the resolved systems in a new
 * structured selection and installs it in an evaluation context snapshot as both the current and
 * the menu selection. It then invokes a fresh OpenSAPSystemHandler with an event for the
 * open-system command. setEnabled runs the same resolution on the menu selection and enables the
 * command when at least one closed system is found.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.navigator.commands.OpenSAPSystemHandler;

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
 * all other handling to the OpenSAPSystemHandler.
 *
 */
public class LogonToSapSystemHandler extends AbstractHandler {

	/**
	 * Id of the navigator command whose Command object is carried by the forwarded event.
	 */
	private static final String COMMAND_OPENSAPSYSTEM = "com.sap.ndb.studio.navigator.command.opensapsystem";

	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

		// Only elements that resolve to ISAPSystemClosed reach the open handler; everything else
		// in the selection is dropped here.
		List<ISAPSystemClosed> closedSystems =  getClosedSystemsFromSelection(currentSelection);

		//construct the selection for the original handler
		StructuredSelection usedSelection = new StructuredSelection(closedSystems);

		ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);
		Command command = commandService.getCommand(COMMAND_OPENSAPSYSTEM);

		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);

		IEvaluationContext evaluationContext = null;
		if (usedSelection != null) {
			// Passing false leaves the selection variables out of the snapshot, so the two
			// variables set next are the only selection the open handler sees.
			evaluationContext = handlerService.createContextSnapshot(false);
			evaluationContext.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, usedSelection);
			evaluationContext.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, usedSelection);
			evaluationContext.setAllowPluginActivation(true);
		}

		// The event has no parameters and no trigger, so the delegate reads its selection from the
		// application context built above.
		ExecutionEvent executionEvent = new ExecutionEvent(command, Collections.emptyMap(), null, evaluationContext);
		try {
			OpenSAPSystemHandler connectHandler = new OpenSAPSystemHandler();
			connectHandler.execute(executionEvent);
		} catch (Exception e) {
			// Any failure in the delegate, including runtime exceptions, is logged under the
			// plug-in id and is not passed on to the command framework.
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.ui", e.getMessage(), e));
		}
		return null;
	}

	protected List<ISAPSystemClosed> getClosedSystemsFromSelection(ISelection currentSelection) {
		List<ISAPSystemClosed> closedSystems = new ArrayList<ISAPSystemClosed>();
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection sselection = (IStructuredSelection) currentSelection;
			Iterator iterator = sselection.iterator();

			while (iterator.hasNext()) {
				Object next = iterator.next();

				//special treatment if a project is selected
				if (next instanceof IProject) {
					// A project that is not a HANA project contributes nothing, because this
					// branch never falls back to adapting the project itself.
					IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(next, IHanaProject.class);
					if(hanaProject != null) {
						//if it is HANA project, then check the destination
						IDestination destination = hanaProject.getDestination();
						ISAPSystemClosed system = (ISAPSystemClosed) AdapterUtil.getAdapter(destination, ISAPSystemClosed.class);
						if (system != null) {
							closedSystems.add(system);
						}
					}
				}
				else {
					// An element that is not a project is first tried as a repository workspace
					// location, so a selected location resolves to the system of its destination
					// rather than being adapted itself.
					IRepositoryWorkspaceLocation location = (IRepositoryWorkspaceLocation) AdapterUtil.getAdapter(next, IRepositoryWorkspaceLocation.class);
					
					if (location != null) { // check destination if repository workspace location is selected
						IDestination destination = location.getDestination();
						ISAPSystemClosed system = (ISAPSystemClosed)AdapterUtil.getAdapter(destination, ISAPSystemClosed.class);
						if (system != null) {
							closedSystems.add(system);
						}						
					} else {
						// Only elements that are neither projects nor repository workspace
						// locations are adapted directly.
						ISAPSystemClosed system = (ISAPSystemClosed) AdapterUtil.getAdapter(next, ISAPSystemClosed.class);
						if (system != null) {
							closedSystems.add(system);
						}						
					}
					
				}
			}

			// The result is never null; for a selection that is not structured it is empty.
			return closedSystems;
		}

		return closedSystems;
	}


	public void setEnabled(Object evaluationContext) {
		if (evaluationContext instanceof IEvaluationContext) {
			IEvaluationContext ec = (IEvaluationContext) evaluationContext;

			//activation points are checked against the current menu selection
			Object object = ec.getVariable(ISources.ACTIVE_MENU_SELECTION_NAME);

			if (object instanceof IStructuredSelection) {
				IStructuredSelection sselection = (IStructuredSelection) object;

				List<ISAPSystemClosed> systems =  getClosedSystemsFromSelection(sselection);

				boolean openSystemsPresent = true;
				// No per-system state is checked here, so a single resolved closed system is
				// enough; for example, a selection of one HANA project on a closed system plus one
				// unrelated file enables the command.
				openSystemsPresent &= !systems.isEmpty();

				setBaseEnabled(openSystemsPresent);
				return;
			}
		}
		else {
			setBaseEnabled(false);
		}
	}
}
