/*
 * Enables a context-menu action only for a single selected item. That item must be an analytical
 * objects resource, not a folder, whose nested resource type name equals ATTRIBUTE_VIEW,
 * ANALYTIC_VIEW or CALCULATION_VIEW, ignoring case. evaluate reads the activeMenuSelection
 * variable, rejects anything else with FALSE, and on success records the item's system URI and
 * repository connection. getSystemUri and getConnection then return these values. The fields are
 * never cleared, so they hold null before the first success and keep older values after any later
 * failure.
 */
package com.sap.ndb.studio.modeler.menus.expressions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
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

public class GenerateSQLActionExpression extends Expression {


	/**
	 * Assigned only when a selected view passes every check. The connection is assigned right
	 * after it.
	 */
	URI _systemURI =null;
	Connection connection = null;
	@SuppressWarnings("unchecked")
	@Override
	public EvaluationResult evaluate(IEvaluationContext context)
			throws CoreException {
		List selObjs = null;
		Object newObject = null;
		AnalyticalObjectsResource artifactResource  = null;
		final String ACTIVE_MENU_SELECTION = "activeMenuSelection";
		if(context.getVariable(ACTIVE_MENU_SELECTION) instanceof IStructuredSelection){
			ISelection selection =  (ISelection)context.getVariable(ACTIVE_MENU_SELECTION);
			IStructuredSelection structuredSelection = ((IStructuredSelection)selection);
			selObjs = structuredSelection.toList();

			// Zero or several selected items give FALSE, so the loop body handles exactly one
			// element.
			if ((selObjs == null) || (selObjs.size() == 0) ||  (selObjs.size() > 1) ){
				return EvaluationResult.FALSE;
			}
			for (Object selObj: selObjs){
				// Any folder, including one that is also a resource, disables the action.
				if (selObj instanceof IAnalyticalObjectsFolder){
					return EvaluationResult.FALSE;
				}
				if (selObj instanceof IAnalyticalObjectsResource ){
					artifactResource = (AnalyticalObjectsResource) selObj;
				}else{
					return EvaluationResult.FALSE;
				}
				// All three null checks must pass before the name comparison. For example, a type
				// named "Analytic_View" matches because equalsIgnoreCase is used.
				if (artifactResource != null && artifactResource.getAnalyticalObjectsResource() != null && artifactResource.getAnalyticalObjectsResource().getResourceType() != null && (artifactResource.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("ATTRIBUTE_VIEW") || artifactResource.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("ANALYTIC_VIEW") || artifactResource.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("CALCULATION_VIEW")  )){
				newObject = selObj;
				}else{
					return EvaluationResult.FALSE;
				}
				try {
					
					_systemURI = URIToolKit.getSystemURI(((IAnalyticalObjectsResource) newObject).getURI());
					connection = ((IAnalyticalObjectsResource) newObject).getRepositoryInput().getConnection();
					// Returning from inside the try means TRUE is produced only when the URI
					// conversion did not throw.
					return EvaluationResult.TRUE;
				} catch (InvalidURIException ex) {
					// An invalid URI is logged and not rethrown. Control leaves the loop and
					// reaches the final FALSE.
					ModelerEditorActivator.getLogger().log(ex.getMessage(), ex);
				}
			}
		}else{
			return EvaluationResult.FALSE;
		}
		// Only reached after a logged InvalidURIException.
		return EvaluationResult.FALSE;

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
