/*
 * Job unit that opens the calculation scenario editor for a given file once the unit before it in
 * its chain has completed. preprocess gates the step on that completion, and run asks the active
 * workbench page to open the editor with input built from the file.
 */
package com.sap.ndb.planviz.calcview.handler;

import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuildCalculationScenarioJobUnit extends AbstractJobUnit {
  private static final Logger logger = LoggerFactory
      .getLogger(BuildCalculationScenarioJobUnit.class.getName());

  private File file;

  public BuildCalculationScenarioJobUnit(String name, File file) {
    super(name);
    display = true;
    this.file = file;
  }

  @Override
  public boolean preprocess() throws PlanVizException {
    // Returning false when the preceding unit is not complete keeps run from opening the editor.
    if (!previous.isComplete()) {
      return false;
    }
    return true;
  }

  @Override
  public void run() throws PlanVizException {
    try {

      PlatformUtil.getActivePage().openEditor(
          CalcEditorUtil.getCalcScenarioEditorInput(file),
          "com.sap.ndb.planviz.calcview.calcScenarioEditor", true);
    } catch (Exception e) {
      // Any failure, including one from building the editor input, goes to the shared exception
      // manager instead of leaving run.
      exceptionManager.handleException(e, logger);
    }
  }
}
