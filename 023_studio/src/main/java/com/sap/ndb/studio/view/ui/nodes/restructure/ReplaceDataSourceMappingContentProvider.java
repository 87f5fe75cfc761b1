/*
 * Shows mapping trees for replacing a node's data source. On the source side, a view node stands
 * for the new input. On the target side, a view node lists only its non-calculated elements whose
 * names are targets of element mappings in the old input. Those target names are collected again
 * from the viewer data model's old input whenever mappings are initialized, and getMappings always
 * starts by initializing. setViewerDataModel has to be called before source children are asked for
 * a view node and before mappings are initialized, because both read that field.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>ReplaceDataSourceMappingContentProvider</code> Class implaments the content provider
 * for the Mapping Editor.
 */
public class ReplaceDataSourceMappingContentProvider extends MappingContentProvider {
	/**
	 * Target names from the old input's element mappings. The set stays empty until the first
	 * initialization, so until then getTargetChildren returns no elements for a view node.
	 */
	private final Set<String> targetElementNames = new HashSet<String>();
	private MappingViewerDataModel viewerDataModel;
	
	public ReplaceDataSourceMappingContentProvider() {
		// The superclass is given null; the viewer data model is supplied later through
		// setViewerDataModel.
		super(null);
	}

	/**
	 * Returns the children of a source element
	 */
	public Object[] getSourceChildren(Object model) {
		if (model instanceof ViewNode) {
			return new Object[] {viewerDataModel.getNewInput()};
		}
		return super.getSourceChildren(model);
	}
	
	/**
	 * Returns a children of a target element
	 */
	public Object[] getTargetChildren(Object model) {
		ViewNode viewNode = null;
		if (model instanceof MappingViewerDataModel) {
			// A data model argument is resolved through its own new view node, not through the
			// stored field.
			viewNode = ((MappingViewerDataModel) model).getNewViewNode();
		} else if (model instanceof ViewNode) {
			viewNode = (ViewNode) model;
		}
		if (viewNode != null) {
			List<Element> targetElements = new ArrayList<Element>();
			for (Element element : viewNode.getElements()) {
				// For example, if the old input maps to A and B, and the node has elements A, B
				// and C, with B calculated, only A is returned.
				if (element.getCalculationDefinition() == null && targetElementNames.contains(element.getName())) {
					targetElements.add(element);
				}
			}
			return targetElements.toArray();
		}
		return super.getTargetChildren(model);		
	}

	public void initializeMappings(Object targetObj) {
		// target input can be new view node or old view node
		if (!(targetObj instanceof ViewNode)) {
			// Targets that are not view nodes leave the name set and the superclass state
			// untouched.
			return;
		}
		// The name set is refreshed from the old input's current mappings before the superclass
		// initializes the mappings.
		setTargetChilderns();
		super.initializeMappings(targetObj);
	}

	public Object[] getMappings(Object element) {
		// Mappings are initialized again on every call, so the target filter follows any change to
		// the old input's mappings.
		initializeMappings(element);
		return super.getMappings(element);
	}
	
	private void setTargetChilderns(){
		targetElementNames.clear();
		for(AbstractElementMapping abstractElementMapping : viewerDataModel.getOldInput().getMappings()){
			if(abstractElementMapping instanceof ElementMapping){
				targetElementNames.add(((ElementMapping)abstractElementMapping).getTargetName());
			}
		}
	}
	
	public void setViewerDataModel(MappingViewerDataModel viewerDataModel){
		this.viewerDataModel = viewerDataModel;
	}
	
	public MappingViewerDataModel getViewerDataModel(){
		return viewerDataModel;
	}
}
