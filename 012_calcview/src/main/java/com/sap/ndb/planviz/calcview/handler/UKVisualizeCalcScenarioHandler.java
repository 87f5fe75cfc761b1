/*
 * Command handler that opens a calculation scenario editor for a file whose path arrives as a
 * command parameter. If the file exists, it chains a BuildCalculationScenarioJobUnit behind an
 * empty MetaJobUnit and runs the chain. A missing file ends the command without any message.
 */
package com.sap.ndb.planviz.calcview.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class UKVisualizeCalcScenarioHandler extends UKAbstractHandler {
  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    String filePath = event.getParameter(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH
        .getId());
    File file = new File(filePath);

    if (!file.exists()) {
      return null;
    }

    MetaJobUnit meta = new MetaJobUnit(null);

    BuildCalculationScenarioJobUnit buildActiveScenario =
        new BuildCalculationScenarioJobUnit("Building Calulcation Json", file);

    meta.setNext(buildActiveScenario);

    run("Opening Calculation Scenario ...", meta);
    return null;
  }

}
