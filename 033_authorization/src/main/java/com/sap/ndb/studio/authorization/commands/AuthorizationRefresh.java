/*
 * Refreshes the authorization tree viewer at the selected node. prepare takes the first selected
 * element if it is an IAuthorizationConnectionResource. execute then refreshes that node, or its
 * parent when it is an object resource, and does nothing when there is no such element or no
 * viewer.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AuthorizationRefresh extends AbstractHandler {

	IAuthorizationConnectionResource m_connectionResource = null;

	public Object execute(ExecutionEvent event)
			throws ExecutionException {

		prepare(event);

		if (m_connectionResource == null) {
			return null;
		}

		if (AuthorizationPlugin.getViewer() == null) {
			return null;
		}

		// Object resources are refreshed through their parent, so the node that holds them is
		// reloaded.
		if (m_connectionResource instanceof IAuthorizationObjectResource) {
			AuthorizationPlugin.getViewer().refresh(
					m_connectionResource.getParent());
		} else {
			AuthorizationPlugin.getViewer().refresh(m_connectionResource);
		}

		return null;
	}

	protected void prepare(ExecutionEvent event) {

		// Cleared first so that a selection without a matching element does not reuse the element
		// from a previous run.
		m_connectionResource = null;

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {

			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object element = structuredSelection.getFirstElement();
			if (element instanceof IAuthorizationConnectionResource) {
				m_connectionResource = (IAuthorizationConnectionResource) element;
			}
		}
	}

}
