/*
 * Checks that the logical-model attributes of a calculation view are not taken from a node other
 * than the one the logical model is bound to. doExecute first finds the node, a calculation view
 * or a data source, whose id equals the logical model id. If that node is a calculation view, it
 * collects the ids of the node's view attributes, then scans the logical model's attributes
 * against them. One error or one INFO status is added through the base executor, and the method
 * returns null.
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
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Executor for the {@link OutputObjectTypeCheckRule} class.
 * 
 * @see OutputObjectTypeCheckRule
 */
public class OutputObjectTypeCheckExecutor
    extends AbstractInformationModelExecutor
{
    private CalculationScenario scenario = null;

    public OutputObjectTypeCheckExecutor(OutputObjectTypeCheckRule rule)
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
		      String defaultObjectTypeID ;
		      String defaultObjectTypeName = null;
		      List<String> nameList = new ArrayList<String>();
		      IResourceController iresource = (IResourceController)checkedObject;
		      scenario = (CalculationScenario) iresource.getModelObject();
		      // The logical model id identifies its source node and is matched against node ids
		      // below.
		      defaultObjectTypeID = scenario.getLogicalModel().getId();
		      String resourceName = scenario.getMetadata().getPackageName()+"."+scenario.getName();
		      EList<CalculationView>cvList = scenario.getCalculationViews().getCalculationView();
		      EList<DataSource>dsList = scenario.getDataSources().getDataSource();
		      List<Node>nodeList = new ArrayList<Node>();
		      nodeList.addAll(cvList);
		      nodeList.addAll(dsList);
		      // If several nodes share that id, the last one seen supplies the name, while view
		      // attribute ids accumulate from every matching calculation view.
		      for(Node node : nodeList){
		    	  if(node.getId().equals(defaultObjectTypeID)){
		    		  defaultObjectTypeName = node.getName(); 
		    		  if(node instanceof CalculationView){  
		    		  EList<ViewAttribute> vaList = node.getViewAttributes().getViewAttribute();
		    		  for(ViewAttribute va : vaList){
		    			  nameList.add(va.getId());
		    		  }}}
		      }
		      boolean valid = true;
		      EList<Attribute>attList = scenario.getLogicalModel().getAttributes().getAttribute();
		loop: for(Attribute att:attList){
		    	  try{
		    		  // An attribute fails when its key mapping points at another column object
		    		  // yet its id is one of the bound node's view attribute ids; for example,
		    		  // bound node "P1" exposes "A", and attribute "A" mapped to "J1" fails.
		    		  if(!defaultObjectTypeName.equals(att.getKeyMapping().getColumnObjectName())){
		    			  if(nameList.contains(att.getId())){
		    			  valid = false;
		    			  break loop;}
		    		  }  }catch(NullPointerException e){
		    			  valid = false;
		    			  break loop;
		    		  }
		      } 
		     // The first failure stops the scan, so one error is reported per view however many
		     // attributes fail.
		     if(valid == false){
		    	    addError( checkedObject ,null, 
			         NLS.bind(Messages.OUTPUT_OBJECT_TYPE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG,
				        		 resourceName) , scenario);
			        return  null;
	       }
	       if(valid == true){
		      	// Reached when there are no attributes or none fails; the message and the detail
		      	// carry the same resource-name text.
		      	addStatus (new Status(Severity.INFO,
		             NLS.bind(Messages.OUTPUT_OBJECT_TYPE_CHECK_SUCCESS_XMSG, 
		                                     resourceName),
		                                     null,
				             NLS.bind(Messages.OUTPUT_OBJECT_TYPE_CHECK_SUCCESS_XMSG, 
				                                       resourceName) ) );
	       return null;
	       }
		    }  catch(Exception e){
		    	// An exception outside the attribute scan, such as a missing view or data source
		    	// list, is printed, and no status is added.
		    	e.printStackTrace();
		    }}
      return null;
    }  
}
