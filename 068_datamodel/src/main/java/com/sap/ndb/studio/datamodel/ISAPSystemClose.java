package com.sap.ndb.studio.datamodel;

/**
 * Implemented by editors that work on a system and want a say when that system is closed in the
 * Systems view. Closing asks every such editor first whether it vetoes the close; if none does,
 * each is told that the system is now closing and may ask to stay open.
 */
public interface ISAPSystemClose {

	/**
	 * Asked before the system is closed.
	 * @param sapSystem the system about to be closed
	 * @return <code>true</code> to cancel the close of the system; <code>false</code> to let it go on
	 */
	boolean closeSAPSystemCancel(ISAPSystem sapSystem);

	/**
	 * Told that the system is now closing (no editor cancelled it).
	 * @param sapSystem the system being closed
	 * @return <code>true</code> if the editor stays open (it has let go of the system);
	 *         <code>false</code> if it is to be closed with the system
	 */
	boolean closeSAPSystem(ISAPSystem sapSystem);
}
