package com.sap.ndb.studio.datamodel;

/**
 * An object that saves its state as a child of a memento.
 */
public interface IMementoProvider {

	/**
	 * Saves the state of the object in a new child of the given memento.
	 * 
	 * @param parentMemento the memento to add the child to
	 * @return the child that holds the state
	 */
	IMemento createMemento(IMemento parentMemento);
}
