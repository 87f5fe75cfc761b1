/*
 * Warns when input parameters of the models that a calculation view depends on are left without a
 * variable mapping. doExecute resolves the view's required resources to repository objects and
 * gathers the parameter variables of each cube or calculation scenario among them, keyed by model
 * id. It then removes every parameter named as the target of one of the view's mappings and
 * reports what remains. An empty remainder gives one INFO status; otherwise one warning per model
 * lists its unmapped parameters, and the method returns null.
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
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Executor for the {@link ParameterCheckRule} class.
 * 
 * @see ParameterCheckRule
 */
public class ParameterCheckExecutor
    extends AbstractInformationModelExecutor
{
    private CalculationScenario scenario;

    public ParameterCheckExecutor(ParameterCheckRule rule)
    {
        super(rule);
    }

    @Override
    protected boolean doTestConnection()
    {
        return false;
    }

    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
      String taskName = getRule().getName();
      monitor.beginTask(taskName, -1);
      if (doTestConnection()&&!testConnection()){
          return null;
      } else {
    	  try{
	          IResourceController iresource = (IResourceController)checkedObject;
	          scenario = (CalculationScenario) iresource.getModelObject();
	          String resourceName = scenario.getMetadata().getPackageName()+"."+scenario.getName();
	          boolean valid = true;
	          // Maps each model id to the ids of its still unmapped parameters; insertion order
	          // fixes the order of the warnings.
	          Map<String, List<String>> dsInputParamNameMap = new LinkedHashMap<String, List<String>>();
	          List<String> requiredResourcesList = iresource.getModelObject().getRequiredResources();
	          List<URI> requiredResourcesURIList = new ArrayList<URI>();
	          // Null or empty entries are skipped; the rest are resolved against the view's own
	          // URI into object URIs.
	          for (String res : requiredResourcesList) {
				if (res != null && res.length() > 0) {
					requiredResourcesURIList.add(URIToolKit.getObjectURI(iresource.getURI(), URI.create(res)));
				}
	          }
	         List<IRepositoryObject> roList = iresource.getRequiredObjects(requiredResourcesURIList);
	         if (roList != null) {
	        	for (IRepositoryObject ro : roList) {
	        		// Only cubes and calculation scenarios are inspected for parameters; other
	        		// dependencies are ignored.
	        		if (!(ro instanceof Cube) && !(ro instanceof CalculationScenario))
						continue;
					InformationModel im = (InformationModel) ro;
					for (LocalVariable lv : im.getLocalVariables().getVariable()) {
						// A variable counts only when its parameter flag is both set and true, so
						// plain variables are never required.
						if (lv.isSetParameter() && lv.isParameter()) {
							List<String> paramNameList = dsInputParamNameMap.get(im.getId());
							if (paramNameList == null) {
								dsInputParamNameMap.put(im.getId(), paramNameList = new ArrayList<String>());
							}
							paramNameList.add(lv.getId());
						}
					}
				}
			}
	         
	          // Each mapping removes its target variable name once from every model's list, and a
	          // list emptied this way drops its model; for example, model M with P1 and P2 and one
	          // mapping to P1 leaves M mapped to [P2].
	          for(AbstractVariableMapping avm : scenario.getVariableMappings().getMapping()){
	        	  // An explicit iterator lets entries be removed from the map while walking its
	        	  // keys.
	        	  for(Iterator<String> dsItr = dsInputParamNameMap.keySet().iterator(); dsItr.hasNext();) {
	        		  String dsName = dsItr.next();
	        		  List<String> paramNameList = dsInputParamNameMap.get(dsName);
	        		  paramNameList.remove(avm.getTargetVariable().getName());
	        		  if (paramNameList.isEmpty()) {
	        			  dsItr.remove();
	        		  }
	        	  }
	          }
	          valid = dsInputParamNameMap.isEmpty();
		      if(valid == true){  
				      	addStatus (new Status(Severity.INFO, NLS.bind(Messages.PARAMETER_CHECK_SUCCESS_XMSG, resourceName), null, NLS.bind(Messages.PARAMETER_CHECK_SUCCESS_XMSG, resourceName) ));
				     	return null;
		 	  } else{		
	     			  // Each remaining model gets one warning, bound with the resource name, the
	     			  // list of its unmapped parameters and the model id.
	     			  for(String dsName : dsInputParamNameMap.keySet()){
	     				 addWarning( checkedObject ,null, 
		     			     NLS.bind(Messages.PARAMETER_ERROR_FOUND_IN_SCENARIO_XMSG,  new Object[]{resourceName, 
		     					 																	dsInputParamNameMap.get(dsName), dsName}) , scenario);
	     			 }
				     	return null;
	     		}}
	     		  catch(Exception e){
	     			  // Any exception, for example from resolving a malformed resource string, is
	     			  // printed, and no status is added.
	     			  e.printStackTrace();
	     		  }
			}
    	return null;
	}

}
