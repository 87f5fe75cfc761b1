package com.sap.ndb.studio.modeler.editor;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;

import java.io.IOException;
import java.net.URI;

/**
 * Editor of a modeler resource; as an <code>IEventListener</code> it receives
 * the events of the edited resource
 */
public interface IModelerEditor extends IEventListener
{
	/**
	 * @return URI of the resource
	 */
	URI getURI();

	/**
	 * Get the resource controller for the current URI
	 * @return resource controller object
	 */
	IResourceController getResource();

	/**
	 * @return string content of the resource
	 * @throws IOException
	 * @throws UnsupportedOperationException
	 */
	String getData() throws IOException, UnsupportedOperationException;

	/**
	 * @return the status of operation
	 */
	IStatusMessage save();
}
