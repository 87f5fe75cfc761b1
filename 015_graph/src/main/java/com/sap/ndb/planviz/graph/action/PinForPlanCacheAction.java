/*
 * Action that runs the workbench command pvcommand.graph.pinForPlanCache through the handler
 * service, so the pinning work is done by whatever handler serves that command.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PinForPlanCacheAction extends Action {
	
	private static final Logger logger = LoggerFactory.getLogger(PinForPlanCacheAction.class.getName());
	
	public PinForPlanCacheAction() {
		super(Messages.PIN_FOR_PLAN_CACHE_XMIT);
		ImageDescriptor pinIcon = ResourceRegistry.getFugueImage("pin");
		setImageDescriptor(pinIcon);
	}
	
	@Override
	public void run() {
		IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
		ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder("pvcommand.graph.pinForPlanCache");
		try {
			// The command is run with a null trigger event. Any exception from building or
			// executing the command is only logged, so the user sees no error.
			handlerService.executeCommand(parameterCommandBuilder.build(), null);
		} catch (Exception e) {
			logger.error("Error while executing plan pin action",e);
		}
	}
	
}
