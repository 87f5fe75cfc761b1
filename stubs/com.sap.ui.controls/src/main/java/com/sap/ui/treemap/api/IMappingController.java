/*
 * Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the controller that changes the
 * mappings of a mapping viewer.
 */
package com.sap.ui.treemap.api;

/**
 * Decides about and makes the mappings the user asks for in a mapping viewer: dropping sources on
 * a target maps them to it, dropping them beside the targets creates new targets for them. The
 * deletion callbacks are for owners that offer deleting elements and mappings; by default they do
 * nothing.
 */
public interface IMappingController {

	/**
	 * @return true if the sources may be mapped to the target
	 */
	boolean canAddMapping(Object[] sources, Object target);

	/**
	 * Maps the sources to the target.
	 */
	void addMapping(Object[] sources, Object target);

	/**
	 * Creates targets for the sources and maps them.
	 */
	void createTarget(Object[] sources);

	/**
	 * The owner asks to delete the selected source elements.
	 *
	 * @param removeConstantMapping true to remove constant mappings too
	 */
	default void sourceElementDeleted(boolean removeConstantMapping) {
		// owners that offer deleting source elements implement this
	}

	/**
	 * The owner asks to delete the selected target elements.
	 */
	default void targetElementDeleted() {
		// owners that offer deleting target elements implement this
	}

	/**
	 * The owner asks to delete the selected mapping.
	 */
	default void attributeMappingDeleted() {
		// owners that offer deleting mappings implement this
	}
}
