package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.ecore.EObject;

/**
 *
 *  <code>DiagramConnection</code> represents the connection between two tables.
 */
public interface DiagramConnection extends EObject {
	/**
	 * 
	 * Returns starting table.
	 * 
	 * @return starting table
	 */
	Table getStart();

	/**
	 * 
	 * Sets the starting table.
	 * 
	 * @param value
	 */
	void setStart(Table value);

	/**
	 * 
	 * Returns the ending table.
	 * 
	 * @return ending table
	 */
	Table getEnd();

	/**
	 * 
	 * Sets the ending table.
	 * 
	 * @param value
	 */
	void setEnd(Table value);

	/**
	 * 
	 * Returns the type of connection as one of {@link ConnectionType}.
	 * 
	 * @return connection type
	 */
	ConnectionType getConnectionType();

	/**
	 * 
	 * Set the type of connection as one of {@link ConnectionType}.
	 * 
	 * @param value
	 */
	void setConnectionType(ConnectionType value);
}
