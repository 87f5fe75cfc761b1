/*
 * Save-as action that runs the workbench command pvcommand.graph.save through the handler service;
 * that command's handler does the saving. Failures are only logged as errors, so this action shows
 * the user no dialog.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveButtonAction extends Action {

    private static final Logger logger = LoggerFactory.getLogger(SaveButtonAction.class.getName());

    public SaveButtonAction() {
        super(Messages.SAVE_AS_XMIT, ResourceRegistry.getSaveImageDescriptor());
        setToolTipText(Messages.SAVE_AS_YDES);
    }

    @Override
    public void run() {
        // The handler service is looked up on each run rather than cached.
        IHandlerService handlerService = (IHandlerService)PlatformUI.getWorkbench().getService(IHandlerService.class);

        try {
            handlerService.executeCommand("pvcommand.graph.save", null);
        } catch( Exception e ) {
            logger.error("Error while saving graph as a file", e);
        }
    }
}
