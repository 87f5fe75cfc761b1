/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the entry to the services. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.internal.services.GaService;
import org.eclipse.graphiti.internal.services.LinkService;
import org.eclipse.graphiti.internal.services.PeService;

/**
 * Gives the services that create, find, link and lay out pictogram model elements.
 */
public final class Graphiti {

	private static final GaService GA_SERVICE = new GaService();
	private static final PeService PE_SERVICE = new PeService();
	private static final LinkService LINK_SERVICE = new LinkService();

	private Graphiti() {
	}

	/**
	 * @return the graphics algorithm service
	 */
	public static IGaService getGaService() {
		return GA_SERVICE;
	}

	/**
	 * @return the graphics algorithm creation service
	 */
	public static IGaCreateService getGaCreateService() {
		return GA_SERVICE;
	}

	/**
	 * @return the pictogram element service
	 */
	public static IPeService getPeService() {
		return PE_SERVICE;
	}

	/**
	 * @return the pictogram element creation service
	 */
	public static IPeCreateService getPeCreateService() {
		return PE_SERVICE;
	}

	/**
	 * @return the layout service
	 */
	public static ILayoutService getLayoutService() {
		return PE_SERVICE;
	}

	/**
	 * @return the link service
	 */
	public static ILinkService getLinkService() {
		return LINK_SERVICE;
	}
}
