/*
 * Checks that a calculation view exposes something in its output. It needs visible base or
 * calculated measures, or, for an internal view on a system that supports multi-dimensional
 * reporting, at least one attribute or calculated attribute. doExecute reads the model from the
 * resource controller and resolves a system name and a database connection to decide whether the
 * measure requirement is waived. It then gathers the output objects into the three list fields and
 * reports one error or one INFO status through the base executor. Results travel only through
 * addError and addStatus, and doExecute returns null on every path.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.osgi.util.NLS;

/**
 * Executor for the {@link OutputObjectAttributeMeasureExistenceCheckRule} class.
 * 
 * @see OutputObjectAttributeMeasureExistenceCheckRule
 */
public class OutputObjectAttributeMeasureExistenceCheckExecutor
    extends AbstractInformationModelExecutor
{
    /**
     * Model under check, set from the resource controller at the start of doExecute.
     */
    private CalculationScenario scenario;
    /**
     * Only calculated measures that are not hidden are added here, so hidden measures never count
     * toward the check.
     */
    private final ArrayList<CalculatedMeasure> calMeasures = new ArrayList<CalculatedMeasure>();
    /**
     * Only base measures that are not hidden are added here, for the same reason.
     */
    private final ArrayList<BaseMeasure> measures = new ArrayList<BaseMeasure>();
    /**
     * Attributes and calculated attributes of the logical model, added with no hidden filter, so a
     * hidden attribute still satisfies the internal-view case.
     */
    private final ArrayList<Object> attrList = new ArrayList<Object>();

    public OutputObjectAttributeMeasureExistenceCheckExecutor(
                                              OutputObjectAttributeMeasureExistenceCheckRule rule)
    {
        super(rule);
    }

    /**
     * Returning false makes doExecute skip testConnection before checking.
     */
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
        try {
          // A checked object that is not a resource controller fails this cast; the catch below
          // then prints the trace and no status is added.
          IResourceController iresource = (IResourceController)checkedObject;
          scenario = (CalculationScenario) iresource.getModelObject();
          // Resource name used in every message; for example, package "a.b" and view "CV1" give
          // "a.b.CV1".
          String resourceName = scenario.getMetadata().getPackageName()+"."+scenario.getName();
          URI uri=iresource.getURI();
          String systemName=null;
          if(uri!=null){
              systemName=URIToolKit.getSystemNameFromURI(uri);
          }
          Connection conn = null;
          // A connection adapted from the controller is preferred; only a controller that is not
          // adaptable falls back to the resource manager's connection provider.
          if(iresource instanceof IAdaptable)
              conn = (Connection)((IAdaptable)iresource).getAdapter(Connection.class);
          else
              conn = iresource.getResourceManager().getInput().getDBConnectionProvider().getConnection();
          boolean skipMeasureCheck=false;
          // The measure requirement is waived only when both conditions hold: the feature check
          // accepts this system and connection, and the view's visibility is INTERNAL.
          if(FeatureCompatibilityCheckerService.MULTI_DIMENSIONAL_REPORTING.isSupported(systemName, conn)
        		  && scenario.getVisibility().equals(Visibility.INTERNAL)){ 	  
        	 skipMeasureCheck=true;
          }
          boolean valid = true;
          if(scenario.getLogicalModel().getCalculatedMeasures() != null){
        	  for(CalculatedMeasure calculatedMeasure : scenario.getLogicalModel().getCalculatedMeasures().getMeasure()){
            	  if(!calculatedMeasure.isHidden()){
            	  calMeasures.add(calculatedMeasure);
            	  }}
          }if(scenario.getLogicalModel().getBaseMeasures() != null){
        	  for(BaseMeasure measure : scenario.getLogicalModel().getBaseMeasures().getMeasure()){
            	  if(!measure.isHidden()){
            	  measures.add(measure);
            	  }}
          }if(scenario.getLogicalModel().getAttributes()!= null)
        	  attrList.addAll(scenario.getLogicalModel().getAttributes().getAttribute());
          if(scenario.getLogicalModel().getCalculatedAttributes()!= null)
        	  attrList.addAll(scenario.getLogicalModel().getCalculatedAttributes().getCalculatedAttribute());
           // Visible measures are required unless the view is internal on a system supporting multi-dimensional reporting
           if(!skipMeasureCheck && measures.isEmpty() && calMeasures.isEmpty()) { 
	     		valid = false;
	       }

           // Example: a view that is not internal, whose two base measures are both hidden and
           // which has no calculated measures, reaches this branch and gets the error.
           if(valid == false){
	     	    addError( checkedObject ,null, 
				        NLS.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG
				        		 ,resourceName), scenario);
	     	    return  null;
	       }
	       // For an internal view on a supporting system, measures are not needed but an attribute
	       // is; for example, one calculated attribute and zero measures passes.
	       if(skipMeasureCheck && attrList.isEmpty()) { 
   	     		valid = false;
   	       }
          if(valid == false){
 	     	    addError( checkedObject ,null, 
 				        NLS.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG
 				        		 ,resourceName), scenario);
 	     	    return  null;
 	       }
 	       if(attrList.isEmpty() && measures.isEmpty() && calMeasures.isEmpty()){
	     			valid = false;
	     		}
	           // On success, the INFO status carries the same resource-name text as both its
	           // message and its detail.
	           if(valid == true){
			      	addStatus (new Status(Severity.INFO,
						NLS.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_SUCCESS_XMSG, 
                                    resourceName),null,
                        NLS.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_SUCCESS_XMSG, 
			                                    resourceName) ) );
	             return null;
	     		}else {
	     		  addError( checkedObject ,null, 
				        NLS.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG
				        		 ,resourceName), scenario);
                    return  null;
	     		}
        }  catch(Exception e){
        	// Any exception raised while navigating the model is printed and swallowed, so the run
        	// ends with no status for this object.
        	e.printStackTrace();
        }
       }
    return null;
  }
   
}
