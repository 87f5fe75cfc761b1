/*
 * Marks a calculation scenario invalid when variable ids clash, first among the parameters of the
 * cube and calculation-scenario models it requires and, only if those are clean, among the
 * scenario's own local variables. doExecute resolves the scenario from the resource controller
 * into the scenario field, gathers the variables and passes each list to getDuplicateNamesList,
 * which maps clashing ids back to their owning model ids. The outcome is added as an error or as
 * an INFO status, and doExecute itself returns null.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class DuplicateLocalVariableNameCheckExecutor extends AbstractInformationModelExecutor
{
  private CalculationScenario scenario;

  public DuplicateLocalVariableNameCheckExecutor(DuplicateLocalVariableNameCheckRule rule)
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
    // -1 starts the task without a known amount of work.
    monitor.beginTask(taskName, -1);

    // doTestConnection returns false here, so the condition always holds and, by short-circuiting,
    // testConnection is never called.
    if (!doTestConnection() || testConnection())
    {
      try
      {
        boolean valid = true;
        Set<String> duplicateNames = new LinkedHashSet<String>();

        // A checked object that is not an IResourceController throws ClassCastException here,
        // which lands in the catch below, so no status is added.
        IResourceController iresource = (IResourceController) checkedObject;

        scenario = (CalculationScenario) iresource.getModelObject();

        String resourceName = scenario.getMetadata().getPackageName() + "." + scenario.getName();

        List<LocalVariable> lvList = new ArrayList<LocalVariable>();
        List<String> requiredResourcesList = iresource.getModelObject().getRequiredResources();
        List<URI> requiredResourcesURIList = new ArrayList<URI>();

        // Null and empty entries are skipped; a string that URI.create cannot parse throws and
        // ends the whole check in the catch.
        for (String res : requiredResourcesList)
        {
          if (res != null && res.length() > 0)
            requiredResourcesURIList.add(URI.create(res));
        }
        if (requiredResourcesURIList.size() > 0)
        {
          EList<IRepositoryObject> requiredObjects = iresource
              .getRequiredObjects(requiredResourcesURIList);
          for (IRepositoryObject resourceObject : requiredObjects)
          {
            // Only cubes and calculation scenarios are read for local variables; other required
            // objects are passed over.
            if (!(resourceObject instanceof Cube) && !(resourceObject instanceof CalculationScenario))
              continue;
            InformationModel im = (InformationModel) resourceObject;
            for (LocalVariable lv : im.getLocalVariables().getVariable())
            {
              // Only parameters from required models are compared, whereas the scenario's own pass
              // below uses every local variable.
              if (lv.isParameter())
                lvList.add(lv);
            }
          }
        }

        duplicateNames.addAll(getDuplicateNamesList(lvList));
        valid = duplicateNames.isEmpty();
        // The scenario's own variables are checked only when the required models show no clash, so
        // at most one group of clashes is reported.
        if (valid)
        {
          duplicateNames.addAll(getDuplicateNamesList(scenario.getLocalVariables().getVariable()));
          valid = duplicateNames.isEmpty();
        }
        // The model is invalid
        if (!valid)
        {
          addError(checkedObject, null, NLS.bind(
              Messages.DUPLICATE_LOCAL_VARIABLE_NAME_ERROR_IN_CALCULATION_VIEW_XMSG, resourceName,
              duplicateNames.toString()), scenario);
        }
        else
        {
          addStatus(new Status(Severity.INFO, NLS.bind(
              Messages.DUPLICATE_LOCAL_VARIABLE_NAME_CHECK_SUCCESS_XMSG, resourceName), null, NLS
              .bind(Messages.DUPLICATE_LOCAL_VARIABLE_NAME_CHECK_SUCCESS_XMSG, resourceName)));
        }
      }
      catch (Exception e)
      {
        // Any failure is only printed, so the rule then reports neither an error nor a success
        // status.
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Returns the ids of the information models that declare local variables
   * sharing the same name
   */
  private Set<String> getDuplicateNamesList(List<LocalVariable> lvList)
  {
    Set<String> duplicateNames = new LinkedHashSet<String>();
    List<String> lvNames = new ArrayList<String>();

    for (LocalVariable lv : lvList)
      lvNames.add(lv.getId());

    // Each id is compared with every id, itself included, so a match count above one marks a
    // clash; ids [a, b, a] owned by models M1, M2, M3 give {M1, M3}, and the second visit of a
    // adds nothing new.
    for (String lvName : lvNames)
    {
      List<Integer> foundIndexes = new ArrayList<Integer>();
      for (int i = 0; i < lvNames.size(); i++)
        if (lvNames.get(i).equals(lvName))
          foundIndexes.add(i);
      if (foundIndexes.size() > 1)
        for (int i = 0; i < foundIndexes.size(); i++)
          duplicateNames.add(((InformationModel) (lvList.get(foundIndexes.get(i))).eContainer().eContainer()).getId());
    }
    return duplicateNames;
  }
}
