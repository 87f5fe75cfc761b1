package com.sap.ndb.studio.bi.navigator.quickview;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.wizard.Wizard;

/**
 * Base of the wizards that copy many models at once from the quick launch. It keeps what the user
 * chose on the model selection page while the user moves between pages, so that the page can show
 * it again.
 */
public abstract class MassCopyWizard extends Wizard {

	private List<IAnalyticalObjectsResource> selectedObjects = new ArrayList<IAnalyticalObjectsResource>();
	private Map<String, Map<URI, URI>> targetPackageObjects = new HashMap<String, Map<URI, URI>>();

	/**
	 * Keeps the content of the selection page.
	 *
	 * @param listOfObjects
	 *            the models chosen for copying
	 * @param trgtPkgObjects
	 *            per target package, the source and target URIs of its models
	 */
	public void setContentsForSelectPage(List<IAnalyticalObjectsResource> listOfObjects,
			Map<String, Map<URI, URI>> trgtPkgObjects) {
		this.selectedObjects = listOfObjects == null ? new ArrayList<IAnalyticalObjectsResource>() : listOfObjects;
		this.targetPackageObjects = trgtPkgObjects == null ? new HashMap<String, Map<URI, URI>>() : trgtPkgObjects;
	}

	/**
	 * @return the models chosen for copying, empty when nothing was kept
	 */
	public List<IAnalyticalObjectsResource> getContentForSelectPage() {
		return selectedObjects;
	}

	/**
	 * @return per target package, the source and target URIs of its models
	 */
	public Map<String, Map<URI, URI>> getTargetPkgObjects() {
		return targetPackageObjects;
	}
}
