/*
 * Command handler that fetches the calculation scenarios used by the single statement in the
 * active editor and shows them in a compare editor. execute checks that the active part is an
 * IPreparable whose connection is valid and supports the calculation scenario feature. It then
 * reads an optional schema from the trigger's map data. The fetch runs in a background Job through
 * FetchCalcInfoHandler, and the parsed set goes to the UI thread, which opens the editor.
 */
package com.sap.ndb.planviz.calcview.handler;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.calcview.editor.ScenarioCompareInput;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.util.CommandUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UKFetchCalcScenarioHandler extends UKAbstractHandler implements IHandler {
  private static final Logger logger = LoggerFactory
      .getLogger(UKFetchCalcScenarioHandler.class.getName());

  public Object execute(ExecutionEvent event) throws ExecutionException {
    final IWorkbenchPart part = HandlerUtil.getActivePart(event);

    // Parts that are not IPreparable are ignored, and the command returns null without any
    // message.
    if (part instanceof IPreparable) {
      if (((IPreparable) part).getConnectionContainer() == null
          || !((IPreparable) part).getConnectionContainer().isValid()) {
        // The exception is thrown and caught at once so that it reaches handleException, and the
        // command ends before any job is created.
        try {
          throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
        } catch (PlanVizException e) {
          handleException(e, logger);
          return null;
        }
      }

      if (!((IPreparable) part).getConnectionContainer().support(
          FeatureNumber.CALC_SCENARIO_ENABLED_MODE)) {
        try {
          throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE,
              "Calculation scenario retrieval function is not provided by this version.");
        } catch (PlanVizException e) {
          handleException(e, logger);
          return null;
        }
      }

      String schema = null;
      String parameters = null;

      final Object trigger = event.getTrigger();
      // Only Event data that is a Map supplies these values; otherwise schema stays null and
      // FetchCalcInfoHandler leaves the connection's schema as it is.
      if (trigger instanceof Event) {
        final Object data = ((Event) trigger).data;
        if (data instanceof Map) {
          schema = (String) ((Map) data).get("param_sql_schema");
          parameters = (String) ((Map) data).get("param_sql_parameters");
        }
      }

      final SQLStatement[] statements = ((IPreparable) part).getStatements();

      // A final copy is needed because schema is reassigned above and so cannot be captured by the
      // anonymous Job.
      final String jobSchema = schema;

      // Zero statements also falls into the else branch and shows the single-statement message.
      if (statements.length == 1) {
        Job job = new Job("Fetch Calculation Scenario") {
          @Override
          protected IStatus run(IProgressMonitor monitor) {
            // Clearing old editor markers is skipped in test mode, and a failure there is ignored
            // so the fetch still runs.
            if (PlanVizDefines.isPlanViz()) {
              try {
                if (!PlanVizConstant.TEST_MODE_ENABLED) {
                  CommandUtil.executeCommand("pvcommand.sql.clearMarker");
                }
              } catch (PlanVizException e1) {
                // Ignored
              }
            }

            final ConnectionContainer container = ((IPreparable) part).getConnectionContainer();
            // The job's own monitor is passed in, so the three fetch stages report progress on
            // this job.
            FetchCalcInfoHandler handler = new FetchCalcInfoHandler(container, monitor);
            try {
              final CalculationScenarioSet calcScenarioSet = handler.run(statements[0], jobSchema);

              // The set is parsed here on the worker thread, before any UI work starts.
              calcScenarioSet.parseModelWithJsonString();

              // In test mode the job waits on the UI thread until the editor opens, so the job
              // does not finish before it. Otherwise the editor opens later without blocking the
              // job.
              if (PlanVizConstant.TEST_MODE_ENABLED) {
                Display.getDefault().syncExec(new Runnable() {

                  @Override
                  public void run() {
                    openCompareEditor(statements, container, calcScenarioSet);
                  }
                });
              } else {
                Display.getDefault().asyncExec(new Runnable() {

                  @Override
                  public void run() {
                    openCompareEditor(statements, container, calcScenarioSet);
                  }
                });
              }
            } catch (PlanVizException e) {
              // This error code gets an extra information dialog, posted to the UI thread because
              // the job runs off it; the exception still goes to the exception manager below.
              if (e.getErrorCode() == PlanVizErrorCode.NO_REFERENCING_CALCULATION_SCENARIO) {
                Display.getDefault().asyncExec(new Runnable() {

                  @Override
                  public void run() {
                    MessageDialog.openInformation(part.getSite().getShell(),
                        "No Calculation Scenario Used",
                        "Current Statement\n\"" + statements[0].getSql()
                            + "\"\ndoes not refer to any calculation scenarios.");
                  }
                });
              }

              ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e, logger);
              // Every failure path returns CANCEL_STATUS rather than an error status.
              return Status.CANCEL_STATUS;
            } catch (Throwable e) {

              ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e, logger);
              return Status.CANCEL_STATUS;
            }
            return Status.OK_STATUS;
          }

          private void openCompareEditor(final SQLStatement[] statements,
              final ConnectionContainer container, final CalculationScenarioSet calcScenarioSet) {
            try {
              PlatformUtil.getActivePage().openEditor(
                  new ScenarioCompareInput(
                      calcScenarioSet, statements[0].getSql(), container),
                  "com.sap.ndb.planviz.calcview.scenarioCompareEditor");
            } catch (PartInitException e) {
              // A failure to open the editor is only logged and does not change the job's status.
              logger.error("Error while opening scenario compare editor", e);
            }
          }
        };
        // Marking the job as a user job lets the platform show its progress to the user.
        job.setUser(true);
        job.schedule();

        if (PlanVizConstant.TEST_MODE_ENABLED) {
          try {
            // In test mode the handler blocks until the job ends, so callers see its results when
            // execute returns.
            job.join();
          } catch (InterruptedException e) {
          }
        }
      } else {
        Display.getDefault().asyncExec(new Runnable() {
          @Override
          public void run() {
            MessageDialog
                .openInformation(
                    part.getSite().getShell(),
                    "Multiple Statement Not Supported",
                    "Current action only supports single statement.\nPlease select a single statement.");
          }
        });
      }
    }
    return null;
  }
}
