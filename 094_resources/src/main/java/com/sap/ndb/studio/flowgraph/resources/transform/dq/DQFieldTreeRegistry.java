/*
 * Caches one DQFieldTree for each of four DQ field definition files: cleanse input, cleanse
 * output, geocode input and geocode output. It also maps a flowgraph node to the matching tree.
 * Each getter builds its tree from the XML on the first call and returns that same instance
 * afterwards. getDQInputFields and getDQOutputFields dispatch on CleanseNode versus GeocodeNode
 * and return null for any other node, including null.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
import com.sap.ndb.studio.flowgraph.model.Node;

public class DQFieldTreeRegistry {
	
	/**
	 * Static caches shared by all callers; each stays null until its getter first runs.
	 */
	private static DQFieldTree cleanseFields;
	private static DQFieldTree cleanseOutputFields;
		
	private static DQFieldTree geocodeInputFields;
	private static DQFieldTree geocodeOutputFields;
	
	public DQFieldTreeRegistry() {
	}
	
	public static DQFieldTree getCleanseInputFields () {
		
		if (cleanseFields == null) {
			// The path is opened through FlowgraphResourcesPlugin.openStream inside
			// DQFields.getDefinition, which parses the file on every call; this field is what
			// keeps it to one parse.
			cleanseFields = new DQFieldTree(DQFields.getDefinition("/transform/dq/cleanseFields.xml")); //$NON-NLS-1$
		}
		
		return cleanseFields;
	}

	public static DQFieldTree getCleanseOutputFields () {
		
		if (cleanseOutputFields == null) {
			cleanseOutputFields = new DQFieldTree(DQFields.getDefinition("/transform/dq/cleanseOutputFields.xml")); //$NON-NLS-1$
		}
		
		return cleanseOutputFields;
	}

	public static DQFieldTree getGeocodeInputFields () {
		
		if (geocodeInputFields == null) {
			geocodeInputFields = new DQFieldTree(DQFields.getDefinition("/transform/dq/geocodeInputFields.xml")); //$NON-NLS-1$
		}
		
		return geocodeInputFields;
	}

	public static DQFieldTree getGeocodeOutputFields () {
		
		if (geocodeOutputFields == null) {
			geocodeOutputFields = new DQFieldTree(DQFields.getDefinition("/transform/dq/geocodeOutputFields.xml")); //$NON-NLS-1$
		}
		
		return geocodeOutputFields;
	}

	public static DQFieldTree getDQOutputFields (Node node) {
		if (node instanceof CleanseNode) {
			return getCleanseOutputFields();
		} else if (node instanceof GeocodeNode) {
			return getGeocodeOutputFields();
		}
		
		return null;
	}

	public static DQFieldTree getDQInputFields (Node node) {
		if (node instanceof CleanseNode) {
			return getCleanseInputFields();
		} else if (node instanceof GeocodeNode) {
			return getGeocodeInputFields();
		}
		
		return null;
	}

}
