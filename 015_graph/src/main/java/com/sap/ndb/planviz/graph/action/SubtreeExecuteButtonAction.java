/*
 * Action that runs the command pvcommand.graph.subtreeExecution through CommandUtil and holds no
 * state of its own. Any exception is logged with its message and stack trace and is not shown to
 * the user.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.CommandUtil;
import com.sap.ndb.planviz.graph.i18n.Messages;

import org.eclipse.jface.action.Action;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Button to start the execution of the selected subtree
 *
 */

public class SubtreeExecuteButtonAction extends Action {

    private static final Logger logger = LoggerFactory.getLogger(SubtreeExecuteButtonAction.class.getName());

    public SubtreeExecuteButtonAction() {
        super(Messages.GET_INTERMEDIATE_RESULTS_XMIT);
        setToolTipText(Messages.EXECUTE_YDES);
    }

    /**
     * Executes the command.
     */
    @Override
    public void run() {
        try {
            CommandUtil.executeCommand("pvcommand.graph.subtreeExecution");
        } catch( Exception e ) {
            logger.error(e.getMessage(), e);
        }
    }
}
