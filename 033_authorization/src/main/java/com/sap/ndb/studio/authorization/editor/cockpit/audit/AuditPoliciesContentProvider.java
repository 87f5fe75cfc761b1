/*
 * Supplies the audit policy table with the policies of the viewer's AuditPolicies input, and
 * writes into that input when a deploy reports errors or policies are deleted. The viewer
 * reference is captured in inputChanged, so it stays null until an AuditPoliciesViewer sets an
 * input. getElements and setErrorList use it without a check, while removePolicies checks it
 * first.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class AuditPoliciesContentProvider implements IStructuredContentProvider {
	private AuditPoliciesViewer viewer;

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (viewer instanceof AuditPoliciesViewer)
			this.viewer = (AuditPoliciesViewer) viewer;
	}

	/**
	 * A null list does nothing, and only errors on AuditPolicy objects count. A failing policy
	 * missing from the input is added back so it shows again in the table; contains keeps an
	 * already listed policy from being added twice.
	 */
	public void setErrorList(List<DeployError> errors) {
		if (errors == null) {
			return;
		}

		for (DeployError error : errors) {
			if (!(error.getObject() instanceof AuditPolicy))
				continue;

			AuditPolicy policy = (AuditPolicy) error.getObject();

			if (!viewer.getInput().getPolicies().contains(policy)) {
				viewer.getInput().getPolicies().add(policy);
			}
		}
	}

	public Object[] getElements(Object inputElement) {
		return viewer.getInput().getPolicies().toArray();
	}

	/**
	 * Deleting goes through the viewer and is followed by a refresh, so the rows match the input.
	 */
	public void removePolicies(Collection<AuditPolicy> policies) {
		if (viewer != null) {
			viewer.deletePolicies(policies);
			viewer.refresh();
		}
	}
}
