/*
 * Loads a calculation scenario from its resource controller and checks that every join view in it
 * has at least one join attribute. Each failing join view gets its own error naming that view, and
 * the success status is added only when none failed. A load failure is returned directly as an
 * error status; every other path returns null and reports through addError and addStatus.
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
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.osgi.util.NLS;

/**
 * Checks the basic things in the calculation scenario.
 * Every join view must have at least one join; an error is
 * reported for each join view without one.
 */
public class CalculationScenarioBasicCheckExecutor  extends AbstractInformationModelExecutor{
	
	/**
	 * Starts true and is cleared by any join view with no join attributes; it alone decides
	 * whether the success status is added.
	 */
	private boolean basicCheck=true;
	private CalculationScenario calculationScenario;
	public CalculationScenarioBasicCheckExecutor(Rule rule) {
		super(rule);
	}

	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// The checked object must be a resource controller, and its model object is cast to
		// CalculationScenario.
		IResourceController iResource= (IResourceController) checkedObject;
		try {
			calculationScenario=(CalculationScenario) iResource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			// Here a load failure is returned as an error status carrying the exception, instead
			// of ending with no status as the attribute view executors do.
			return new Status(Severity.ERROR,e,Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		String resourceName=new StringBuilder().append(calculationScenario.getMetadata().getPackageName()).append('.').append(calculationScenario.getName()).toString();
		// Join in Join View exists
		for(CalculationView calculationView:calculationScenario.getCalculationViews().getCalculationView()){
			// Calculation views of other kinds are not inspected by this check.
			if(calculationView instanceof JoinView)
			{
				final JoinView joinview=(JoinView)calculationView;
				if(joinview.getJoinAttribute().size()<=0)
				{
					this.addError(calculationScenario, null,  NLS.bind(Messages.JOIN_VIEW_ATLEAST_HAVE_ONE_JOIN_XMSG,resourceName,joinview.getName()), calculationScenario);
					basicCheck=false;
				}
			}
		}
		
		if(basicCheck){
			addStatus(new Status(Severity.INFO,"",null,NLS.bind(Messages.CALCULATION_SCENARIO_BASIC_CHECK_VALIDATION_SUCCESSFUL_XMSG,resourceName)
					,calculationScenario));
		}
		return null;
	}

}
