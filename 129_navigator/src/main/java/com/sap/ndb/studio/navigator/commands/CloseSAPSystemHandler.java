package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.util.Collection;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Command handler for closing SAP systems.
 * 
 * 
 */
public class CloseSAPSystemHandler extends AbstractSAPSystemHandler {

	/**
	 * {@inheritDoc}
	 * 
	 * <p>
	 * <b>Note:</b> all selected systems are closed. If no system is
	 * selected a message is displayed.
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		prepare(event);

		final Collection<ISAPSystem> listSAPSystem = getSelected(event,
				ISAPSystem.class);

		// Only ISAPSystem elements of the selection are closed. If there are none, a message is
		// shown and nothing is closed.
		if (listSAPSystem.size() > 0) {
			this.closeSAPSystems(listSAPSystem, null);
		} else{
			this.showNoValidInputMessage("System");
		}
		return null;
	}

}
