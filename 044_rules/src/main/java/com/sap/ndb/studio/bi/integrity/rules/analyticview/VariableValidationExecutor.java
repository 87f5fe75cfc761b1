/*
 * Validates the local variables of a cube loaded from a resource controller, recording
 * per-variable errors or warnings and an info status when none were raised. doExecute loads the
 * model and builds a package-qualified name for messages. It then runs the mandatory-variable
 * checks and the currency default check on each variable. Findings go through addError, addWarning
 * and addStatus, and the method itself returns null except on a load failure. The variablecheck
 * field records whether any finding was raised and decides whether the closing success status is
 * added.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class VariableValidationExecutor extends AbstractInformationModelExecutor
{
	/**
	 * Set to false by any error or warning raised in doExecute; if still true after the loop, the
	 * success status is added.
	 */
	private boolean variablecheck= true;

	public VariableValidationExecutor(VariableValidatorRule rule)
	{
		super(rule);
	}

	protected boolean doTestConnection()
	{		
		return false;
	}
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		IResourceController iResource = (IResourceController)checkedObject;
		Cube cube=null;
		try
		{
			cube = (Cube)iResource.getModelObject();
		} catch (ResourceException e1)
		{
			e1.printStackTrace();
			// A load failure ends the check at once with an ERROR status that carries the
			// exception.
			return new Status(Severity.ERROR, e1, Messages.ERROR_LOADING_OBJECT_XMSG);
		}
		String resourceName=cube.getMetadata().getPackageName()+"."+cube.getName(); //$NON-NLS-1$
		EList<LocalVariable> variables = cube.getLocalVariables().getVariable();
		// With no variables there is nothing to validate, so only a skipped info status is
		// recorded and no success status follows.
		if  (variables.size()==0 )
		{
			addStatus(new Status(Severity.INFO,"", null, NLS.bind( Messages.VARIABLE_VALIDATION_RULE_SKIPPED_XMSG,resourceName),getCheckedObject())); //$NON-NLS-1$
		}
		else
		{
			for (LocalVariable variable  : variables)
			{
				if(Util.isMandatoryVariable(cube.getPrivateMeasureGroup(), variable.getName()))
				{
					// Only non-parameter mandatory variables are checked here. Multi-line
					// selection is tested first, and the else-if means each variable gets at most
					// one of the two errors.
					if (!variable.isParameter() && variable.getVariableProperties().getSelection().isMultiLine() )
					{
						variablecheck =false;
						addError(getCheckedObject(), null,NLS.bind(Messages.VARIABLE_SHOULD_HAVE_SINGLE_LINE_VALUE_XMSG, resourceName,variable.getName()),(Cube) cube);
					}			
					else if (!variable.isParameter() && variable.getVariableProperties().getSelection().getType().getValue() !=0)
					{
						variablecheck =false;
						addError(getCheckedObject(), null,NLS.bind(Messages.VARIABLE_SHOULD_HAVE_SINGLE_VALUE_XMSG, resourceName,variable.getName()),(Cube) cube);
					}
				}
				// A variable that is not mandatory but is needed for currency must carry a
				// default; a null or empty default both give a warning.
				if(!(Util.isMandatoryVariable(cube.getPrivateMeasureGroup(), variable.getName()))&& Util.isMandatoryVariableForCurrency(cube.getPrivateMeasureGroup(), variable.getName()))
				{
					if((variable.getVariableProperties().getDefaultValue() == null) || ((variable.getVariableProperties().getDefaultValue()!= null)&&(variable.getVariableProperties().getDefaultValue().isEmpty())))
					{
						variablecheck =false;
						addWarning(getCheckedObject(), null,NLS.bind(Messages.NON_MANDT_VARIABLE_WITHOUT_DEFAULT_XMSG,variable.getName()),(Cube) cube);
					}
				}					
			}
			if (variablecheck)
			{
				addStatus(new Status(Severity.INFO,"", null, NLS.bind( Messages.VARIABLE_VALIDATION_RULE_SUCCESSFUL_XMSG,resourceName),cube)); //$NON-NLS-1$
			}
		}
		return null;
	}

}
