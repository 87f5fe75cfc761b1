/*
 * Runs the workbench command with id pvcommand.graph.prepareCachedPlan. The command is built with
 * ParameterCommandBuilder and executed through the handler service, so the action holds no state
 * and does all its work through that command's handler. Any exception from the lookup or the
 * execution goes to the shared ExceptionManager together with this class's logger.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreparePlanCacheAction extends Action {

    private static final Logger logger = LoggerFactory.getLogger(PreparePlanCacheAction.class.getName());

    public PreparePlanCacheAction() {
        super(Messages.EXPLORE_ALTERNATIVE_PLANS_XMIT);
        setImageDescriptor(ResourceRegistry.getFugueImage("sitemap-application-blue"));
    }

    @Override
	public void run() {
        IHandlerService handlerService = (IHandlerService)PlatformUI.getWorkbench().getService(IHandlerService.class);

        ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
            "pvcommand.graph.prepareCachedPlan");
        try {
            // The null event argument means the handler runs without an SWT trigger event.
            handlerService.executeCommand(parameterCommandBuilder.build(), null);
        } catch( Exception e ) {
            ExceptionManager.getInstance().handleException(e, logger);
        }
    }

}
