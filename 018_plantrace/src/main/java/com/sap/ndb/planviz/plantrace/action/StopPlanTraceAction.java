/*
 * Turns plan trace off for the session selected in a table, following the same steps as the start
 * action but sending PLAN_TRACE_OFF. run takes the first selected row, derives a plan trace
 * element from its data and sends its string form as the request parameter. It then closes the
 * statement and logs, asks the editor to show the plan trace, and finally refreshes the page's
 * table.
 */
package com.sap.ndb.planviz.plantrace.action;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.action.PlanVizProtocolAction;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.plantrace.editor.PlanTraceEditor;
import com.sap.ndb.planviz.plantrace.editor.PlanTraceSessionFormPage;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Action for stopping plan trace capturing.
 *
 */
public class StopPlanTraceAction extends PlanVizProtocolAction
{

  private Table table;
  /**
   * Editor that is asked to display the plan trace once tracing has been switched off.
   */
  private PlanTraceEditor editor;
  private PlanTraceSessionFormPage page;

  /**
   * Creates an instance of StopPlanTraceAction.
   *
   * @param object the model object to be processed.
   * @param table the table whose object will be stopped.
   */
  public StopPlanTraceAction(PlanTraceSessionFormPage page, IConnectionContainable object, Table table, PlanTraceEditor editor)
  {
    super(object, PlanVizAction.PLAN_TRACE_OFF, Messages.STOP_PLAN_TRACE_XTOL, ResourceRegistry.getFugueImage("control-stop-square"));
    this.table = table;
    this.editor = editor;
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

    // No selection means no request is sent; when several rows are selected only the first counts.
    if (ti != null && ti.length > 0)
    {
      Object data = ti[0].getData();

      PlanTraceElement obj = PlanTraceSessionFormPage.getPlanTraceElement(data);

      String parameter = obj.toString();

      // A null or empty parameter skips the request, the statement close, the editor update and
      // the refresh.
      if (!Strings.isNullOrEmpty(parameter))
      {
        super.setParameter(parameter);
        super.run();

        // Closes the statement used by the inherited run before the editor and the page react to
        // the change.
        super.closeStatement();

        Console.info("Plan Trace Mode is off");

        // The editor shows the plan trace only after the off request has run and its statement is
        // closed, and before the table is refreshed.
        this.editor.showPlanTrace();

        this.page.refreshTable(false);
      }
    }
  }
}
