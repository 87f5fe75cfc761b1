/*
 * Shows a ServicesValue row only when both its host and its service type are among the selected
 * values. Every other kind of element always passes.
 */
package com.sap.ndb.studio.admin.landscape.services;

import java.util.Arrays;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ServicesViewerFilter extends ViewerFilter {

	/**
	 * Both lists start empty, so every ServicesValue row is hidden until setHosts and
	 * setServiceTypes supply values.
	 */
	protected String[]	hosts			= new String[0];
	protected String[]	serviceTypes	= new String[0];

	public void setHosts(String[] elements) {
		hosts = elements;
	}

	public void setServiceTypes(String[] elements) {
		serviceTypes = elements;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof ServicesValue) {
			ServicesValue servicesElement = (ServicesValue) element;
			// Matching is exact and uses equals, so a host or type not in the array fails even if
			// it differs only in case.
			if (Arrays.asList(hosts).contains(servicesElement.getHost())
					&& Arrays.asList(serviceTypes).contains(servicesElement.getService())) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
}
