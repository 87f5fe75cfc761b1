/*
 * Command handler that opens the main editor for a connection carried in the triggering SWT event.
 * It checks that the trigger is an Event whose data is a ConnectionContainer. It then chains an
 * OpenEditorJobUnit behind an empty MetaJobUnit and hands that chain to the inherited run method
 * under the title "Connecting...".
 */
package com.sap.ndb.planviz.calcview.handler;

import com.sap.ndb.planviz.calcview.job.OpenEditorJobUnit;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;

public class CalcViewConnectionHandler extends UKAbstractHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // In test mode the shared job manager is set to execute synchronously.
    if (PlanVizConstant.TEST_MODE_ENABLED) {
      JobManager.Singleton.INSTANCE.getSingleton().setSyncExec(true);
    }

    final Object trigger = event.getTrigger();

    // A trigger of any other shape ends the command with no job and no message.
    if (!(trigger instanceof Event) || !(((Event) trigger).data instanceof ConnectionContainer)) {
      return null;
    }

    final ConnectionContainer connection = (ConnectionContainer) ((Event) trigger).data;

    MetaJobUnit meta = new MetaJobUnit(null);

    OpenEditorJobUnit openEditorJobUnit = new OpenEditorJobUnit("Opening main editor",
        connection);

    meta.setNext(openEditorJobUnit);

    run("Connecting...", meta);

    return null;
  }

}
