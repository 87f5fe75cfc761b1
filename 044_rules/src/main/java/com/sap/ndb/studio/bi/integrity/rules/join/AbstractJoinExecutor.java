/*
 * Runs a join check over one information model and reports the outcome as statuses rather than
 * through the return value. doExecute loads the model from the checked resource controller and
 * stores it in the shared informationModel field. It then picks the joins to check: the join views
 * of a calculation scenario, a single join obtained by adapting the model, or every join of the
 * data foundation. Plain joins go one at a time to the subclass's validate(Join,
 * IResourceController), and join views go as one list to validate(List). getInformationModel only
 * returns a usable model after doExecute has set it.
 */
package com.sap.ndb.studio.bi.integrity.rules.join;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public abstract class AbstractJoinExecutor extends AbstractInformationModelExecutor {
	/**
	 * Overwritten on every doExecute call and read by subclasses through getInformationModel while
	 * they validate.
	 */
	public InformationModel informationModel;

	public AbstractJoinExecutor(Rule pRule) {
        super(pRule);
    }
        
    @Override
    protected IStatus doExecute(Object pCheckedObject, ITaskMonitor pMonitor){
		boolean checkResult=true;
    	IResourceController iResource = (IResourceController)pCheckedObject;
		try {
			informationModel = (InformationModel)iResource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			// A model that fails to load ends the run with a single ERROR status, and no join is
			// checked.
			return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		// Qualified name used in the success messages; for example, package a.b and model V give
		// "a.b.V".
		String resourceName=informationModel.getMetadata().getPackageName()+"."+informationModel.getName();
		List<Join> sqlJoins=null;
		List<JoinView> jvList=new ArrayList<JoinView>();
		// The calculation-scenario test comes first, so an adapted join is ignored for scenarios.
		// Otherwise a single adapted join takes precedence over the data foundation's joins.
		Join join=(Join)getAdapter(informationModel, Join.class);
		if(informationModel instanceof CalculationScenario) 
		{
			List<CalculationView>	calculationViews = ((CalculationScenario)informationModel).getCalculationViews().getCalculationView();
    		for (CalculationView cv : calculationViews) 
    		{
    			if(cv instanceof JoinView)
    			{
    				jvList.add((JoinView)cv);
    			}
    		}
			
		}
		else if(join!=null){
			sqlJoins=Collections.singletonList(join);
		}else{
	        DataFoundation dataFoundation = getDataFoundation();
	        Joins joins = dataFoundation.getJoins();
	        // Without a Joins element sqlJoins stays null, which sends execution to the JoinView
	        // branch below with an empty list.
	        if(joins!=null){
		        EList<Join> baseJoins=joins.getJoin();
		        sqlJoins=new ArrayList<Join>(baseJoins.size());
		        for(Join baseJoin: baseJoins){
		        	if(baseJoin instanceof Join){
		        		sqlJoins.add(baseJoin);
		        	}
		        }
	        }
		}
        if(sqlJoins !=null){
	        // An empty join list skips validation but leaves checkResult true, so the success
	        // message is still added. The connection test only runs when the subclass asks for it.
	        if(!sqlJoins.isEmpty() && (!doTestConnection() || testConnection())){
	        	for (Join sqlJoin: sqlJoins) {
	        		// The non-short-circuit & validates every join, so each one reports its own
	        		// errors even after an earlier join has failed. For results true, false, true,
	        		// checkResult ends false.
	        		checkResult= checkResult&validate(sqlJoin, iResource);
				}
	        }
        }
        else if(jvList!=null)
        {
        	validate(jvList);
        }
        
        if(sqlJoins !=null)
        {
	        // The success message depends on the concrete subclass; other subclasses add no
	        // success status.
	        if((this instanceof JoinValidityExecutor)&&checkResult==true){
	        	addStatus(new Status(Severity.INFO,
	        			NLS.bind(Messages.JOIN_VALIDITY_SUCCESSFUL_XMSG, resourceName),null,
	    				NLS.bind(Messages.JOIN_VALIDITY_SUCCESSFUL_XMSG, resourceName),
	    				new Object[]{informationModel}));
	        
	        }else if(this instanceof JoinDatatypeExecutor && checkResult==true)
	        {
	        	addStatus(new Status(Severity.INFO,
	        			NLS.bind(Messages.JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG, resourceName),null,
	    				NLS.bind(Messages.JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG, resourceName),
	    				new Object[]{informationModel}));
	          
	        }
        }
        // Findings reach the caller only through addStatus and addError; the return value carries
        // none of them.
        return null;
        
    }

	protected abstract boolean doTestConnection();

	protected abstract boolean validate(Join join, IResourceController pResource);

    protected abstract void validate(List<JoinView> jvList);
    
	public InformationModel getInformationModel() {
		return informationModel;
	}
}
