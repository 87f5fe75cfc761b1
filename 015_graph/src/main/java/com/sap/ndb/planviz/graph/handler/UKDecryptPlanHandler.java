/*
 * Opens a plan file by first decrypting it through a separate workbench command and then running a
 * job chain. The chain builds the plan model from the decrypted file and then displays it. The
 * file path comes from the command's VISUALIZE_GRAPH_FILE_PATH parameter. Any failure after the
 * existence check is passed to handleException.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.io.File;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is to handle opening an encrypted plan file: decrypting it, building the plan model and displaying it.
 * 
 */
public class UKDecryptPlanHandler extends UKAbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(UKDecryptPlanHandler.class.getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		String filePath = event.getParameter(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH.getId());
		File file = new File(filePath);
		Object decryptedFile = null;
		// A path that does not exist ends the command quietly, with no job started and no message
		// shown.
		if (!file.exists()) {
			return null;
		}
		try {
			ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(
					ICommandService.class);
			if (commandService != null) {
				Command command = commandService.getCommand("pvcommand.client.decryptPlan");
				// The decrypt command runs only when it is defined, enabled and handled. Otherwise
				// decryptedFile stays null, and that null is what reaches BuildActivePlanJobUnit.
				if (command.isDefined() && command.isEnabled() && command.isHandled()) {
					IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
							IHandlerService.class);
					Event input = new Event();
					// The file travels to the decrypt handler in the SWT event's data field, and
					// the handler's return value is taken as the decrypted file.
					input.data = file;
					/*
					 * execute decrypt command to decrypt the file
					 */
					decryptedFile = handlerService.executeCommand("pvcommand.client.decryptPlan", input);
				}
			}
			
			MetaJobUnit meta = new MetaJobUnit(null);
			// The cast requires the decrypt command to return a File. Any other result throws a
			// ClassCastException, which the catch below hands to handleException.
			BuildActivePlanJobUnit buildActivePlan = new BuildActivePlanJobUnit("Building model", (File) decryptedFile); 
			// The chain order is meta, then build, then display. Each setNext returns the unit on
			// which the next link is set, so display runs after the model is built.
			meta.setNext(buildActivePlan).setNext(new DisplayPlanJobUnit("Displaying plan"));
			run("Opening Plan ...", meta);
		} catch (Exception e) {
			handleException(e, logger);
		}
		return null;
	}
}
