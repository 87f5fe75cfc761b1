/*
 * Reports attribute ids that occur more than once, both inside each calculation view and across
 * the scenario's logical model output. doExecute stores the resolved scenario in the scenario
 * field before calling checkForDuplicateNames, which reads it; each clash is added as an error
 * inside that method, and only a clean result adds the INFO success status. Exceptions are printed
 * and swallowed, and doExecute returns null.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.ArrayList;

import org.eclipse.osgi.util.NLS;

public class DuplicateOutputAttributeCheckExecutor extends AbstractInformationModelExecutor
{
  private CalculationScenario scenario;

  public DuplicateOutputAttributeCheckExecutor(DuplicateOutputAttributeCheckRule rule)
  {
    super(rule);
  }

  @Override
  protected boolean doTestConnection()
  {
    return false;
  }

  @Override
  protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
  {
    String taskName = getRule().getName();
    monitor.beginTask(taskName, -1);

    // Always true because doTestConnection returns false, so testConnection is skipped.
    if (!doTestConnection() || testConnection())
    {
      try
      {
        IResourceController iresource = (IResourceController) checkedObject;

        scenario = (CalculationScenario) iresource.getModelObject();

        String resourceName = scenario.getMetadata().getPackageName() + "." + scenario.getName();

        // When duplicates exist nothing more is added here, since the errors were already recorded
        // inside the check.
        if (checkForDuplicateNames())
        {
          addStatus(new Status(Severity.INFO, NLS.bind(Messages.DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_SUCCESS_XMSG, resourceName), null, NLS.bind(
              Messages.DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_SUCCESS_XMSG, resourceName)));
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    return null;
  }

  private boolean checkForDuplicateNames()
  {
    // Scanning continues after a clash so every duplicate pair in both passes is reported; true is
    // returned only when none was found.
    boolean noErrors = true;

    for (CalculationView calculationView : scenario.getCalculationViews().getCalculationView())
    {
      // count equals the merged list's length, so the array below is filled exactly; an absent
      // calculated-attribute container counts as zero.
      int count = calculationView.getViewAttributes().getViewAttribute().size()
          + (calculationView.getCalculatedViewAttributes() != null ? calculationView
              .getCalculatedViewAttributes().getCalculatedViewAttribute().size()
              : 0);
      ArrayList<ViewAttribute> vas = new ArrayList<ViewAttribute>();
      vas.addAll(calculationView.getViewAttributes().getViewAttribute());

      if (calculationView.getCalculatedViewAttributes() != null)
        vas.addAll(calculationView.getCalculatedViewAttributes().getCalculatedViewAttribute());

      ViewAttribute[] viewAttributes = new ViewAttribute[count];
      viewAttributes = vas.toArray(viewAttributes);

      // Every pair i<j is compared once, so three attributes sharing an id yield three errors, for
      // pairs (0,1), (0,2) and (1,2).
      for (int i = 0; i < count; i++)
      {
        ViewAttribute currentVA = viewAttributes[i];
        for (int j = i + 1; j < count; j++)
        {
          ViewAttribute otherVA = viewAttributes[j];

          // Case is ignored here, so Amount and AMOUNT clash within one view.
          if (currentVA.getId().equalsIgnoreCase(otherVA.getId()))
          {
            addError(scenario, null, NLS.bind(Messages.DUPLICATE_VIEW_ATTRIBUTE_IN_VIEW_XMSG,
                currentVA.getId(), calculationView.getId()), getCheckedObject(), calculationView);
            noErrors = false;
          }
        }
      }
    }

    MeasureGroup logicalModel = scenario.getLogicalModel();
    ArrayList<LogicalColumn> logicalColumnList = new ArrayList<LogicalColumn>();
    // Attributes, base measures and calculated measures are treated as one id space for the output
    // node.
    logicalColumnList.addAll(logicalModel.getAttributes().getAttribute());
    logicalColumnList.addAll(logicalModel.getBaseMeasures().getMeasure());
    logicalColumnList.addAll(logicalModel.getCalculatedMeasures().getMeasure());
    int size = logicalColumnList.size();

    LogicalColumn[] logicalColumns = new LogicalColumn[size];
    logicalColumns = logicalColumnList.toArray(logicalColumns);

    for (int i = 0; i < size; i++)
    {
      for (int j = i + 1; j < size; j++)
      {
        // Unlike the per-view pass, this comparison is case-sensitive, so Amount and AMOUNT do not
        // clash here.
        if (logicalColumns[i].getId().equals(logicalColumns[j].getId()))
        {
          addError(scenario, null,
              NLS.bind(Messages.DUPLICATE_VIEW_COLUMN_IN_OUTPUT_NODE_XMSG, logicalColumns[i].getId()),
              getCheckedObject(), logicalColumns[i]);
          noErrors = false;
        }
      }
    }

    return noErrors;
  }
}
