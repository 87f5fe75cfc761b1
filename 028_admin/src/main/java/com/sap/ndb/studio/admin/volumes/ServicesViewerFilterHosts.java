/*
 * Hides volumes whose service runs on a host not in the selected set, and lets every other element
 * through. The host part is the text before the first colon of the service ID.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.Volume;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ServicesViewerFilterHosts extends ViewerFilter {

	private ArrayList<String> hosts = new ArrayList<String>();

	public void setElements(HostElement[] elements) {
		hosts.clear();
		// The empty string is kept in the set so that a service ID starting with a colon, whose
		// host part is empty, still passes. Until setElements is called the set is empty and every
		// volume with a service is hidden.
		hosts.add("");
		for (HostElement hostElement : elements) {
			hosts.add(hostElement.getName());
		}
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof Volume) {
			Volume volume = (Volume) element;
			
			DatabaseServerProcess service = volume.getService();
			if (service != null) {
				// For a service ID such as "hostA:30003" the first split part is "hostA".
				String[] hostMatchStrings = service.getServiceID().split(":");
				return hosts.contains(hostMatchStrings[0]); // hostMatchStrings[0] means
													// host name is before :
			}
		}
		return true;
	}
}
