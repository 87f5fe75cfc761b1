/*
 * Reads the navigator actions extension point into a static map. It is keyed by resource type
 * name, and each value maps an action element name to a wizard id, an editor id or the name
 * itself. For attribute, analytic and calculation views it keeps either only the navigatoractions
 * contribution or only the others, depending on a flag. getResourceActions exposes the filled map.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class RegisterActions {

	/**
	 * Shared across calls. When a type is read again it replaces the earlier entry, so if several
	 * contributions for one type are kept, the last one read wins.
	 */
	private static Map<String, Object> actions = new HashMap<String, Object>(2);

	public static void readActionsExtension() {
		
		String resourceName = null;
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor("com.sap.ndb.studio.navigator.actions");
		
		for (IConfigurationElement resType : config) {			
			String elementUniqueId = resType.getDeclaringExtension().getUniqueIdentifier();
			resourceName = resType.getAttribute("name");
			
			boolean enableViewForATView = true;
			boolean enableViewForANView = true;
			// Calculation views follow the legacy editor command line parameter. Without the
			// parameter only the navigatoractions contribution is kept; with it that one is
			// skipped and the others are kept. Attribute and analytic views use flags fixed to
			// true, so only the navigatoractions contribution is kept for them.
			boolean enableViewForCView = !Configuration.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);
			
			if (("ATTRIBUTE_VIEW".equals(resourceName) && ((enableViewForATView &&
					!"com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId))
					|| (!enableViewForATView && "com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId)))) ||			
			    ("ANALYTIC_VIEW".equals(resourceName) && ((enableViewForANView &&
			    !"com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId))
			    || (!enableViewForANView && "com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId)))) ||
			    ("CALCULATION_VIEW".equals(resourceName) && ((enableViewForCView &&
			    !"com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId))
				|| (!enableViewForCView && "com.sap.ndb.studio.view.ui.navigatoractions".equals(elementUniqueId))))) {
				
				continue;
			}


			IConfigurationElement[] actionSet = resType.getChildren();
			// For example, a child "delete" is stored as "delete" -> "delete". A repeated child
			// name overwrites the earlier value.
			Map<String, String> action_param = new HashMap<String, String>(2);
			for (IConfigurationElement element : actionSet) {
				String name = element.getName();
				if (name.equals("new")) {
					action_param.put(name, element.getAttribute("wizard"));
				} else if(name.equals("open")) {
					action_param.put(name, element.getAttribute("editorID"));
				} else {
					action_param.put(name, name);
				}
			}
			actions.put(resourceName, action_param);
		}

	}

	/**
	 * Returns the static map itself, so it reflects whatever readActionsExtension has stored so
	 * far.
	 */
	public static Map<String, Object> getResourceActions() {
		return (Map<String, Object>) actions;
	}
}
