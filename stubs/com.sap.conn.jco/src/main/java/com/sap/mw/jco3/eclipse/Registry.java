/*
 * Stand-in for the RFC connector (JCo) Eclipse integration: the registry of connection properties from
 * which JCoDestinationManager builds destinations.
 */
package com.sap.mw.jco3.eclipse;

/**
 * Entry point to the registries the Eclipse integration of JCo keeps.
 */
public final class Registry {

	private static final DestinationDataRegistry DESTINATION_DATA_REGISTRY = new DestinationDataRegistry();

	private Registry() {
	}

	/** The registry that holds the connection properties of destinations. */
	public static DestinationDataRegistry getDestinationDataRegistry() {
		return DESTINATION_DATA_REGISTRY;
	}
}
