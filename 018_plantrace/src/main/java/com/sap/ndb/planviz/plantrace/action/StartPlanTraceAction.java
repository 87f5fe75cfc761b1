/*
 * Turns plan trace on for the session selected in a table. run reads the first selected row,
 * converts its data to a plan trace element and sends that element's string form as the parameter
 * of the inherited PLAN_TRACE_ON request. It then closes the statement, logs to the console and
 * refreshes the owning page's table.
 */
package com.sap.ndb.planviz.plantrace.action;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.action.PlanVizProtocolAction;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.plantrace.editor.PlanTraceSessionFormPage;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Action for starting plan trace capturing.
 *
 */
public class StartPlanTraceAction extends PlanVizProtocolAction
{
  private Table table;
  private PlanTraceSessionFormPage page;

  /**
   * Creates an instance of StartPlanTraceAction.
   *
   * @param object the model object to be processed.
   * @param table the table whose object will be started.
   */
  public StartPlanTraceAction(PlanTraceSessionFormPage page, IConnectionContainable object, Table table)
  {
    super(object, PlanVizAction.PLAN_TRACE_ON, Messages.START_PLAN_TRACE_XTOL, ResourceRegistry.getFugueImage("control-record"));
    this.table = table;
    this.page = page;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.planviz.common.action.PlanVizProtocolAction#run()
   */
  @Override
  public void run()
  {
    TableItem[] ti = this.table.getSelection();

    // With nothing selected the action does nothing; when several rows are selected only the first
    // is used.
    if (ti != null && ti.length > 0)
    {
      Object data = ti[0].getData();

      PlanTraceElement obj = PlanTraceSessionFormPage.getPlanTraceElement(data);

      // The element's string form is the parameter sent with the request.
      String parameter = obj.toString();

      // A null or empty parameter skips the request, the log entry and the refresh entirely.
      if (!Strings.isNullOrEmpty(parameter))
      {
        super.setParameter(parameter);
        super.run();

        // The statement is closed right after the inherited run, before logging and the table
        // refresh.
        super.closeStatement();

        Console.info("Plan Trace Mode is on");

        this.page.refreshTable(false);
      }
    }
  }
}
