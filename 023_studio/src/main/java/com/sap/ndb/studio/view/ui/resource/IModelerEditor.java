package com.sap.ndb.studio.view.ui.resource;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;

import java.io.IOException;
import java.net.URI;

/**
 * This interface should be implemented by every NDB Studio Resource type specific
 * editor
 * 
 */

/**
 * Editor principal interface
 */

public interface IModelerEditor extends IEventListener{

	/**@return the URI associated with input*/
	public URI getURI();

	/**@return the resource associated with the editor*/
	public IResourceController getResource();
	
	/**
	 * @return the content of the editor 
	 * @throws UnsupportedOperationException optional for editors
	 * @throws IOException 
	 */
	public String getData() throws IOException, UnsupportedOperationException; 

	/**
	 * Save the data & changes back to repository
	 * @return error message status if any error happened or normal status message if the operation completed successfully
	 */
	public IStatusMessage save();
	
}
