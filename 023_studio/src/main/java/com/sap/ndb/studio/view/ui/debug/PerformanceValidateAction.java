/*
 * Runs validation limited to the Performance_Workbench rule category for the modeler context it is
 * built with. run picks one of two paths from the context. Navigator-based contexts get a
 * background modeler job, which is scheduled. Other contexts are handed to a team provider
 * validate action, which runs at once. The resource agent is used only on the job path, and the
 * editor part only on the delegate path.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.TeamProviderValidateAction;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.job.ModelerValidateCategoryJob;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

public class PerformanceValidateAction extends Action {

  private IEditorPart editorPart;
  private IViewContext context;
  private ResourceAgent resourceAgent;

  public PerformanceValidateAction(IViewContext context, ResourceAgent agent, IEditorPart editorPart) {
    this.context = context;
    this.resourceAgent = agent;
    this.editorPart = editorPart;
  }

  @Override
  public void run() {
    List<String> categories = new ArrayList<String>();
    categories.add(RuleCategory.Performance_Workbench.name());
    if (context.isNavigatorBased()) {
      try {
        // If the job constructor throws, the exception is only logged, so nothing is validated and
        // the user sees no message.
        ModelerJob validateJob = new ModelerValidateCategoryJob(Messages.PERFORMANCE_VALIDATIONS_XTIT,
            Messages.PERFORMANCE_VALIDATION_JOB_YDES, context, resourceAgent, categories);
        // schedule returns at once, and the validation runs later on the job's own thread.
        validateJob.schedule();
      } catch (InvalidURIException e) {
        ViewUIActivator.getLogger().log(e.getMessage(), e);
      } catch (HANANatureException e) {
        ViewUIActivator.getLogger().log(e.getMessage(), e);
      }
    } else {
      TeamProviderValidateAction teamProviderValidateAction = new TeamProviderValidateAction(context, editorPart,
          categories, true);
      teamProviderValidateAction.setId(ViewActionSet.teamProviderValidateActionID);
      teamProviderValidateAction.run();
    }
  }
}
