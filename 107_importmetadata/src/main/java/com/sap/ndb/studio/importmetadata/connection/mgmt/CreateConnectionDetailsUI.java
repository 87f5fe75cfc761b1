/*
 * Offers methods for building common and advanced connection detail areas into given composites.
 * Both bodies are empty.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.swt.widgets.Composite;

public class CreateConnectionDetailsUI {

	public CreateConnectionDetailsUI() {

	}

	public void createCommonConnectionDetailsUI(Composite commonComposite){

	}

	public void createAdvancedConnectionDetailsUI(Composite advancedConnDetailsComposite){

	}

}
