/*
 * Publishes one workbench source variable whose state is a list holding the single entry
 * SHOW_BW_MODELS, and pushes that state to listeners when asked.
 */
package com.sap.ndb.studio.modeler.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.AbstractSourceProvider;

public class ShowImportBWModelsSourceProvider extends AbstractSourceProvider {

	private static final String variable = "com.sap.ndb.studio.bi.models.importbw.showBWModelsVariable";

	public static final String[] PROVIDED_SOURCE_NAMES = {variable};
	
	private static final Map<String, List<String>> stateMap = new HashMap<String, List<String>>();
	
	public void dispose() {
	}
	
	/**
	 * Builds a new list on each call and puts it into a static map shared by every instance, then
	 * returns that same map.
	 */
	@SuppressWarnings("unchecked")
	public Map getCurrentState() {
		List<String> enabledFeatures = new ArrayList<String>(); 
		enabledFeatures.add("SHOW_BW_MODELS");
		stateMap.put(variable, enabledFeatures);		
		return stateMap;
	}
	
	public String[] getProvidedSourceNames() {
		return PROVIDED_SOURCE_NAMES;
	}
	
	/**
	 * syncExec runs the change notice on the display thread and blocks the caller until it has
	 * finished.
	 */
	public void updateVariable() {
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				fireSourceChanged(0, getCurrentState());
			}

		});
	}

}
