/*
 * Narrows the base mapping provider for a replace-node wizard page. The source side shows only the
 * input whose name matches the text of the page's input combo. For join nodes, the target side
 * shows only elements mapped from the page's selected input. setWp must be called before
 * getSourceChildren receives a ViewNode, because the combo is read through wp. Mapping storage and
 * editing are inherited unchanged.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Customization for ReplaceViewNodeWizardPage
 * 
 * MappingContentProvider override for Replace Node wizard page. 
 * Only the input node picked in the wizard page is offered as source.
 *
 */
public class MappingContentProviderForReplaceNode extends MappingContentProvider {

	private ReplaceViewNodeWizardPage wp = null;
	
	/**
	 * Only stored and returned by this class.
	 */
	private TreemapViewer treemapViewer = null;

	public MappingContentProviderForReplaceNode(ViewNode viewNode) {
		super(viewNode);
	}

	/**
	 * getSourceChildren() - overrides to return only the input selected in the
	 * wizard page, with proxy elements removed from its structure
	 */
	public Object[] getSourceChildren(Object parent) {

		if (parent instanceof ViewNode) {
			ViewNode calculationView = (ViewNode) parent;
			List<Input> tempList;
			for (Input input : calculationView.getInputs()) {
				// Inputs are matched by exact name against the combo's current text. If none
				// matches, the base method lists all inputs.
				if (input.getName().equals(wp.getInputNodeCbx().getControl().getText())) {
					
					
					tempList = new ArrayList<Input>();
					Iterator<Element> itr = null;
					
					// For a ColumnViewImpl structure the elements of its default node are
					// filtered; otherwise the structure's own elements are.
					if (input.getStructure() instanceof ColumnViewImpl) {
						itr = ((ColumnViewImpl)input.getStructure()).getDefaultNode().getElements().iterator();
					} else {
						itr = input.getStructure().getElements().iterator();	
					}
					while (itr.hasNext()) {
						Element element = (Element) itr.next();
						if (element instanceof ElementProxy) {
							// Removing through the iterator deletes ElementProxy elements from the
							// model's own element list, not from a copy.
							itr.remove();
						}
					}
					tempList.add(input);
					return tempList.toArray();

				}
			}
		}
		return super.getSourceChildren(parent);
	}

	/**
	 * getTargetChildren() retains, for join nodes, only the elements mapped in
	 * the selected input
	 */
	public Object[] getTargetChildren(Object parent) {
		if (parent instanceof ViewNode) {
			if(parent instanceof JoinNode){
				ViewNode targetObj = (ViewNode) parent;
				// The selected input is taken from the page's shared instance, not from wp.
				Input input = ReplaceViewNodeWizardPage.getInstance().getSelectedInput();
				List<Element> cElement = new ArrayList<Element>();
				EList<Element> eL = targetObj.getElements();
				Element elementTemp;
				
				for (Element e : eL) {
					elementTemp = e;
					// An element is kept when any mapping of that input, constant ones included,
					// targets its name. Unlike the base method, calculated elements are not
					// filtered out.
					for (AbstractElementMapping mapping : input.getMappings()) {
						if (elementTemp.getName().equals(mapping.getTargetName())) {
							cElement.add(elementTemp);
							break;
						}
					}
				}
				return cElement.toArray();
			} 
		}
		return super.getTargetChildren(parent);

	}

	/**
	 * overriden to return targetmapping as a HashMap
	 */
	public void initializeMappings(Object model) {
		if (!(model instanceof ViewNode)) {
			return;
		}

		// The base method performs the same guard and map creation, then fills the sets.
		if (targetMappings == null) {
			targetMappings = new HashMap<Object, Set<Object>>();
		}
		super.initializeMappings(model);
	}
	
	public ReplaceViewNodeWizardPage getWp() {
		return wp;
	}

	public void setWp(ReplaceViewNodeWizardPage wp) {
		this.wp = wp;
	}
	
	public TreemapViewer getTreemapViewer() {
		return treemapViewer;
	}

	public void setTreemapViewer(TreemapViewer treemapViewer) {
		this.treemapViewer = treemapViewer;
	}

}
