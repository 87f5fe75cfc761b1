package com.sap.ndb.studio.modeler.base.helper;

import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.HashMap;
import java.util.Map;

public class EditorIdHelper {
	Map<ResourceType,String> editorIdsMap = new HashMap<ResourceType,String>();
	
		
	/**
	 * Getting Editor ID based on the resource type passed
	 * 
	 * @param type
	 * @return String EditorID
	 */
	public String getEditorID(ResourceType type) {
		// Returns null for any type that has no entry in the map.
		return editorIdsMap.get(type);
	}

}
