package com.sap.ndb.studio.catalog;

/**
 * The catalog folder of the sequences of a schema.
 */
public interface ISequences extends ICatalogFolder {

	/**
	 * Creates a sequence object in this folder that is not yet in the database.
	 * 
	 * @return the new sequence
	 */
	public ISequence createSequence();
}
