/*
 * Keeps one lazily created shared factory that creates a new IdentifierContainerImpl on each
 * createIdentifierContainer call.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

public class IdentifierContainerFactory {
	private static IdentifierContainerFactory containerIdentifierFactory;

	/**
	 * @return IdentifierContainerFactory
	 */
	public static IdentifierContainerFactory getInstance() {
		// Created on the first call; later calls return the same object.
		if (containerIdentifierFactory == null) {
			containerIdentifierFactory = new IdentifierContainerFactory();
		}
		return containerIdentifierFactory;
	}

	/**
	 * Create from scratch IdentifierContainerImpl
	 * @return IdentifierContainerImpl
	 */
	public IdentifierContainerImpl createIdentifierContainer() {
		IdentifierContainerImpl containerIdentifierImpl = new IdentifierContainerImpl();
		return containerIdentifierImpl;
	}
	
	

}
