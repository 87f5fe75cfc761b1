/*
 * Action with caller-supplied text that runs the workbench command pvcommand.prepare through the
 * handler service, leaving the work to that command's handler.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreparePlanAction extends Action {
	
	private static final Logger logger = LoggerFactory.getLogger(PreparePlanAction.class.getName());
	
	public PreparePlanAction(String text) {
		super(text);		
		setImageDescriptor(ResourceRegistry.getFugueImage("sitemap-application-blue"));		
	}

	@Override
	public void run() {
		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
		ParameterCommandBuilder handlerCaller = new ParameterCommandBuilder("pvcommand.prepare");
		try {
			// Any exception from building or executing the command is only logged; nothing is
			// shown to the user.
			handlerService.executeCommand(handlerCaller.build(), null);
		} catch (Exception e) {
			logger.error("Error while preparing plan",e);
		}
	}
}
