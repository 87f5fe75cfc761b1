/*
 * Jumps from a query id to its entry in the statement-statistics tab of a PlanGraphComposite. Run
 * gets that tab's StmtStatisticsComposite and searches its top-level statement list for the id,
 * looking one level deep inside groups. On a match it switches the selection panel to that tab and
 * selects and reveals the match in the tree viewer. If nothing matches, an error dialog is shown
 * and the tab is not switched.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.component.ComponentSelectionPanel;
import com.sap.ndb.planviz.graph.component.PlanGraphComposite;
import com.sap.ndb.planviz.graph.component.StmtStatisticsComposite;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.sqlscript.StmtStatistics;
import com.sap.ndb.planviz.model.sqlscript.StmtStatisticsGroup;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ShowStmtStatisticsWithQueryIdAction extends Action {

    private PlanGraphComposite graphComposite;
    private String queryId;

    public ShowStmtStatisticsWithQueryIdAction( String queryId, PlanGraphComposite graphComposite ) {
        super(Messages.SHOW_STMT_FOR_OPERATOR_XMIT);
        setImageDescriptor(ResourceRegistry.getOverviewIcon("AnalyticsList.gif"));
        this.queryId = queryId;
        this.graphComposite = graphComposite;
    }

    @Override
    public void run() {
        // switch to stmtStatistics tab
        Composite stmtStatComposite =
            graphComposite.getComposite(ComponentSelectionPanel.COMPONENT.STMT_STATISTICS);

        // Without a StmtStatisticsComposite for that tab, run returns silently and shows no
        // dialog.
        if( stmtStatComposite != null && stmtStatComposite instanceof StmtStatisticsComposite ) {
            StmtStatisticsComposite stmtComposite = (StmtStatisticsComposite)stmtStatComposite;
            List<StmtStatistics> statementList = stmtComposite.getStmtList();
            StmtStatistics statement = null;
            if( statementList != null ) {
                for( StmtStatistics stmt : statementList ) {
                    // For a group, the group row itself is selected, not the matching child; for
                    // example, a group whose second child has the id yields the group. Only direct
                    // children are searched.
                    if( stmt instanceof StmtStatisticsGroup ) {
                        StmtStatisticsGroup groupStmt = (StmtStatisticsGroup)stmt;
                        List<StmtStatistics> childStmtList = groupStmt.getChildren();
                        for( StmtStatistics childStmt : childStmtList ) {
                            if( queryId.equals(childStmt.getQueryId()) ) {
                                statement = stmt;
                                // This break exits only the child loop, and the scan of the outer
                                // list continues, so a later top-level or group match replaces
                                // statement.
                                break;
                            }
                        }
                    } else {
                        if( queryId.equals(stmt.getQueryId()) ) {
                            statement = stmt;
                            break;
                        }
                    }
                }
            }

            if( statement == null ) {
                MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
                    Messages.ERROR_NO_STMT_INFO_XMSG);
            } else {
                graphComposite.getSelectionPanel().setActiveComponent(
                    ComponentSelectionPanel.COMPONENT.STMT_STATISTICS);
                // The true argument asks the viewer to reveal the selected row.
                stmtComposite.getTreeViewer().setSelection(new StructuredSelection(statement), true);
            }
        }
    }

}
