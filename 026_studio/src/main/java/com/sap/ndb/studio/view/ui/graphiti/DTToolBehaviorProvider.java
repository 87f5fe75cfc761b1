/*
 * Shapes how users interact with the decision table diagram. The context menu is built from the
 * feature provider's custom features for the clicked context, keeping only those available there
 * and leaving out data preview features. Business-object matching is overridden so that the
 * synthetic decision table node pairs only with another node of the same type.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.view.ui.graphiti.features.DataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.tb.ContextMenuEntry;
import org.eclipse.graphiti.tb.IContextMenuEntry;

public class DTToolBehaviorProvider extends ToolBehaviorProvider {

	/**
	 * Create a new DTToolBehaviorProvider
	 * 
	 * @param diagramTypeProvider the IDiagramTypeProvider
	 */
	public DTToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		super(diagramTypeProvider);
	}
	
	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		List<IContextMenuEntry> retList = new ArrayList<IContextMenuEntry>();
		ICustomFeature[] customFeatures = getFeatureProvider().getCustomFeatures(context);
		for (int i = 0; i <customFeatures.length ; i++) {
			ICustomFeature customFeature = customFeatures[i];
			// The instanceof test also drops any subclass of DataPreviewNodeFeature from the menu.
			if (customFeature.isAvailable(context) && !(customFeature instanceof DataPreviewNodeFeature)) {
				ContextMenuEntry menuEntry = new ContextMenuEntry(customFeature, context);
				retList.add(menuEntry);
			 }
		}
		return retList.toArray(new ContextMenuEntry[retList.size()]);
	}

	
	@Override
	/*
	 * A Decision table node only equals another Decision table node
	 */
	public boolean equalsBusinessObjects(Object o1, Object o2) {
		// Any two DecisionTableNode instances count as equal, whatever views they wrap.
		if (o1 instanceof DecisionTableNode && o2 instanceof DecisionTableNode){
			return true;
		}
		// A decision table node never matches an object of another type, so the superclass
		// comparison only ever sees pairs without one.
		if (o1 instanceof DecisionTableNode || o2 instanceof DecisionTableNode){
			return false;
		}
		return super.equalsBusinessObjects(o1, o2);
	}
}
