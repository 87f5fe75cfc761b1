/*
 * Collects statuses like a MultiStatus, but lets callers mark some children as details. addDetail
 * still passes them to the parent add, so they count toward the combined severity, while
 * getChildren leaves them out of the returned array.
 */
package com.sap.ndb.studio.dwb.repository.internal.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class DetailedMultiStatus extends MultiStatus {

	/**
	 * Statuses added through addDetail; getChildren checks membership here using each status's
	 * equals and hashCode.
	 */
	private final Set<IStatus> details = new HashSet<IStatus>();

	public DetailedMultiStatus(String message) {
		super("com.sap.ndb.studio.dwb.repository", 0, message, null); //$NON-NLS-1$
	}

	@Override
	public IStatus[] getChildren() {
		IStatus[] children = super.getChildren();
		List<IStatus> nonDetailChildren = new ArrayList<IStatus>();
		for (IStatus child : children) {
			if (!details.contains(child)) {
				nonDetailChildren.add(child);
			}
		}
		return nonDetailChildren.toArray(new IStatus[0]);
	}

	@Override
	public void add(IStatus status) {
		super.add(status);
	}

	/**
	 * Order matters only in that both steps must happen. Without the first, the detail would not
	 * affect severity; without the second, it would show up as a regular child.
	 */
	public void addDetail(IStatus status) {
		super.add(status);
		details.add(status);
	}
}
