/*
 * Do-nothing IDestination: every getter returns null, and the setter, listener and logon methods
 * have empty bodies, for code that needs a destination object where there is none. Callers must
 * cope with a null id, label, status, state and adapter.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;

public class NullDestination implements IDestination {

	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	public String getId() {
		return null;
	}

	public String getLabel() {
		return null;
	}

	public IStatus getStatus() {
		return null;
	}

	@Override
	public DestinationState getState() {
		return null;
	}

	public String getStateMessage() {
		return null;
	}

	public void addListener(IDestinationListener listener) {
		
	}

	public void removeListener(IDestinationListener listener) {
		
	}

	@Override
	public void ensureLogon(boolean synchronously) {
		
	}

	public Object getData(QualifiedName key) {
		return null;
	}

	public void setData(QualifiedName key, Object value) {
		
	}

	

}
