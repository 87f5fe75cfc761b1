/*
 * Loads a calculation scenario and, when its output view type is PROJECTION, collects the names of
 * calculated measures of type COUNTER into one comma-separated list that is reported as a single
 * error; otherwise a success status is added. A load failure is returned as an error status, while
 * all other paths return null and report through addError and addStatus. A scenario with no
 * calculated measures gets an informational skipped status and then, because the counter list
 * stays empty, the success status as well.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Executor checks below cases:
 * 1. If the output of the model is Projection, counters among the calculated measures are flagged as errors
 */
public class CalculationViewTypeCheckExecutor extends AbstractInformationModelExecutor
{
	
	private CalculationScenario calculationScenario;

  public CalculationViewTypeCheckExecutor(Rule calculationViewTypeCheckRule)
  {
    super(calculationViewTypeCheckRule);
  }

  @Override
  protected boolean doTestConnection() {
	 return false;
  }
  
  @Override
  protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
    IResourceController iResource = (IResourceController) checkedObject;
    // Accumulates counter names, each followed by a comma; it stays empty unless the output type
    // is PROJECTION and at least one counter exists.
    String counters="";
    
    try
		{
	    this.calculationScenario =(CalculationScenario) iResource.getModelObject();
		}
    catch (ResourceException e)
		{
	    e.printStackTrace();
	    return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
		}
    String resourceName=new StringBuilder().append(calculationScenario.getMetadata().getPackageName()).append('.').
    	append(calculationScenario.getName()).toString();
    List<CalculatedMeasure> calculatedMeasures =calculationScenario.getLogicalModel().getCalculatedMeasures().getMeasure();
    
    
    if(calculatedMeasures.size() == 0)
    {
      this.addStatus(new Status(Severity.INFO,NLS.bind(Messages.CALCULATION_VIEW_TYPE_CHECK_RULE_SKIPPED_XMSG,resourceName),
          null,NLS.bind(Messages.CALCULATION_VIEW_TYPE_CHECK_RULE_SKIPPED_XMSG,resourceName)));
    }

    
    // Measures are inspected only for a PROJECTION output; other output types go straight to the
    // success status.
    if(calculationScenario.getOutputViewType().equals(CalculationViewType.PROJECTION))
    {
      for(CalculatedMeasure calculatedMeasure : calculatedMeasures){
        if(calculatedMeasure.getCalculatedMeasureType().equals(CalculatedMeasureType.COUNTER)){
          // Example: counters C1 and C2 build "C1,C2,", and the substring below drops the trailing
          // comma to give "C1,C2".
          counters=new StringBuilder().append(counters).append(calculatedMeasure.getName()).append(',').toString();
        }
      }
    }
    // A non-empty string always ends with the comma appended above, which the next line removes
    // before the error is added.
    if(counters.length()>0)
    {
      counters=counters.substring(0, counters.length()-1);
      this.addError(calculationScenario, null, NLS.bind(Messages.COUNTERS_ARE_NOT_ALLOWED_BECAUSE_CALCULATION_VIEW_TYPE_IS_PROJECTION_XMSG,resourceName,counters),calculationScenario);
    }
    else
    {
      this.addStatus(new Status(Severity.INFO, NLS.bind(Messages.CALCULATION_VIEW_TYPE_CHECK_SUCCESSFUL_XMSG,resourceName),
          null,NLS.bind(Messages.CALCULATION_VIEW_TYPE_CHECK_SUCCESSFUL_XMSG,resourceName)));
    }
    		    
    return null;
  }

}
