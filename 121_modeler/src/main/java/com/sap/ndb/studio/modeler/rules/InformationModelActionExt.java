package com.sap.ndb.studio.modeler.rules;

import com.sap.ndb.studio.modeler.actions.InformationModelAction;

import java.net.URI;

/**
 * Base of the create actions that other plug-ins contribute through the extension point
 * {@code com.sap.ndb.studio.modeler.newInformationModelExtension} (attribute {@code actionClass}).
 * Besides being run from the navigator with the selected package, such an action can be run for
 * a package that the caller names, for example from the quick launch page.
 */
public abstract class InformationModelActionExt extends InformationModelAction {

	/**
	 * Sets the package the next run creates its object in.
	 *
	 * @param packageURI the URI of the package
	 */
	public void setPackageURI(URI packageURI) {
		this.packageUri = packageURI;
	}

}
