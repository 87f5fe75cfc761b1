/*
 * Decides whether a context-menu action applies to the current selection. evaluate reads the
 * activeMenuSelection variable and returns TRUE only for a non-empty structured selection in which
 * every element is an analytical objects resource other than a root folder, package or type
 * folder. While checking, it stores each accepted element's system URI and repository connection
 * in fields. getSystemUri and getConnection therefore report the most recently processed element,
 * and only after evaluate has run.
 */
package com.sap.ndb.studio.modeler.menus.expressions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.List;

import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Evaluates to true when every selected object is an analytical object resource
 * (not a root folder, package or type folder).
 */
public class ActionExpression extends Expression{

	/**
	 * Not reset between evaluations, so after a FALSE result it may still hold a value from an
	 * earlier element or an earlier call.
	 */
	URI _systemURI =null;
	Connection connection = null;
	@SuppressWarnings("unchecked")
	@Override
	public EvaluationResult evaluate(IEvaluationContext context)
			throws CoreException {
		List selObjs = null;
		Object newObject = null;
		final String ACTIVE_MENU_SELECTION = "activeMenuSelection";
		// A null or non-structured selection fails the instanceof test and yields FALSE.
		if(context.getVariable(ACTIVE_MENU_SELECTION) instanceof IStructuredSelection){
			ISelection selection =  (ISelection)context.getVariable(ACTIVE_MENU_SELECTION);
			IStructuredSelection structuredSelection = ((IStructuredSelection)selection);
			selObjs = structuredSelection.toList();

			// An empty selection disables the action.
			if ((selObjs == null) || (selObjs.size() == 0)){
				return EvaluationResult.FALSE;
			}
			for (Object selObj: selObjs){
				if (selObj instanceof IAnalyticalObjectsResource && !(selObj instanceof IAnalyticalObjectsRootFolder||
						 selObj instanceof IPackage || selObj instanceof AnalyticalObjectsTypeFolder)){
					newObject = selObj;
				}else{
					// One non-matching element makes the whole result FALSE, even when earlier
					// elements matched and already updated the fields.
					return EvaluationResult.FALSE;
				}
				try {

					_systemURI = URIToolKit.getSystemURI(((IAnalyticalObjectsResource) newObject).getURI());
					connection = ((IAnalyticalObjectsResource) newObject).getRepositoryInput().getConnection();
				} catch (InvalidURIException ex) {
					// A bad URI is only logged, and the loop continues. The result can still be
					// TRUE while neither field was updated for this element.
					ModelerEditorActivator.getLogger().log(ex.getMessage(), ex);
				}

			}
		}else{
			return EvaluationResult.FALSE;
		}
		return EvaluationResult.TRUE;

	}
	public URI getSystemUri(){
		return _systemURI;
	}
	/**
	 * @return JDBC connection
	 */
	public Connection getConnection() {
		return connection;
	}
}
