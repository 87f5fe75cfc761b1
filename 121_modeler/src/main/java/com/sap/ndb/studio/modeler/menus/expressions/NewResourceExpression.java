/*
 * Enables a menu action only when the context menu was opened on a tree selection whose first
 * element is an analytical objects folder. That folder must be neither a type folder nor a root
 * folder. Elements after the first are not examined. Any other kind of selection, including a null
 * variable, gives FALSE.
 */
package com.sap.ndb.studio.modeler.menus.expressions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;

import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.TreeSelection;

public class NewResourceExpression extends Expression {

	/**
	 * Key of the evaluation-context variable that holds the selection the context menu was opened
	 * on.
	 */
	private static String variable_activeMenuSelection = "activeMenuSelection"; //$NON-NLS-1$

	@Override
	public EvaluationResult evaluate(IEvaluationContext context)
			throws CoreException {
		Object selObj = null;
		if(context.getVariable(variable_activeMenuSelection) instanceof TreeSelection){
			selObj = ((TreeSelection)context.getVariable(variable_activeMenuSelection)).getFirstElement();
			// Only the first element is tested, so a multi-selection qualifies when its first item
			// does. An empty selection yields a null first element, which fails the instanceof
			// check and returns FALSE.
			if (!(selObj instanceof IAnalyticalObjectsFolder) || selObj instanceof IAnalyticalObjectsTypeFolder || selObj instanceof IAnalyticalObjectsRootFolder){
				return EvaluationResult.FALSE;
			}
		}
		else
			return EvaluationResult.FALSE;

		return EvaluationResult.TRUE;
	
	}
}
