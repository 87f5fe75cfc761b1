/*
 * Maps input parameters selected on the left side of a treemap viewer to their targets, looking up
 * each target by parameter name through the content provider. A selected Parameter is mapped
 * directly, and a selected IMappingNode is searched recursively so that each Parameter below it is
 * mapped. A mapping is added only when the viewer's controller allows it.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingContentProvider;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingController;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;

public class varMapAddMappingAction extends Action {
	
	private TreemapViewer mappingviewer;

	public varMapAddMappingAction(String txt, TreemapViewer treemapViewer) {
		
		super(txt);
		mappingviewer = treemapViewer;
	}
	
	@Override
	public void run() {
		if (mappingviewer != null) {
			TreemapSelection selection = mappingviewer.getSelection();
			Position position = selection.getPosition();
			
			if (position == Position.LEFT) {
				List<Object> list = SelectionHelper.getSelectedObjects(selection, Object.class);
				
				// Selected objects that are neither Parameter nor IMappingNode are skipped; the
				// content provider and controller are cast, so the viewer must use the
				// input-parameter provider and controller types.
				for (Object param : list) {
					if(param instanceof Parameter) {
						Object target = ((InputParameterMappingContentProvider) mappingviewer.getContentProvider()).getTarget
							(((Parameter) param).getName());
				
						boolean cAddMapping = mappingviewer.getMappingController().canAddMapping(new Object[] {param}, target);
						if (cAddMapping) {	
							((InputParameterMappingController) mappingviewer.getMappingController()).addMapping(new Object[] {param}, target);						
						}
					} else if (param instanceof IMappingNode) {
						// map every parameter found below the selected node
						List<Parameter> parameters = new ArrayList<Parameter>();
						parameters = getAllParameters((IMappingNode) param, parameters);
						
						for (Parameter parameter : parameters) {
							Object target = ((InputParameterMappingContentProvider) mappingviewer.getContentProvider())
							.getTarget(parameter.getName());
							
							boolean cAddMapping = mappingviewer.getMappingController().canAddMapping(new Object[] {parameter}, target);
							if (cAddMapping) {	
								((InputParameterMappingController) mappingviewer.getMappingController()).addMapping(new Object[] {parameter}, target);						
							}
						}
					}
				}
				
			}
		}
	}
	
	/**
	 * Depth-first walk that appends Parameters in child order to the given list and returns that
	 * same list; children of any other type are ignored.
	 */
	private List<Parameter> getAllParameters(IMappingNode iMappingNode, List<Parameter> allParameters) {
		for (Object record : iMappingNode.getChildren()) {
			if(record instanceof Parameter) {
				allParameters.add((Parameter) record);
			} else if (record instanceof IMappingNode) {
				getAllParameters((IMappingNode) record, allParameters);
			}
		}
		return allParameters;
	}
}
