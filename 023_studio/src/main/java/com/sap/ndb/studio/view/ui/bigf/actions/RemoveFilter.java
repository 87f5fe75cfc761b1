package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 *Class removes the filterable when select one of the element checkbox
 */

public class RemoveFilter extends AbstractActionDelegate {

	/** This variable hold domain reference */
	TransactionalEditingDomain domain;
	/** This variable hold element reference */
	private Element element;
	/** This variable hold filter reference */
	private ElementFilter filter ;
	/** This variable holds viewer reference */
	private DetailsViewer viewer;
	/** This variable holds the filter list  */
	private EObjectContainmentEList<ElementFilter> filterlList = null;

	/**
	 * RemoveFilter constructor
	 * @param domain TransactionalEditingDomain for Undo/Redo purposes
	 * @param element Element
	 * @param viewer DetailsViewer
	 */
	public RemoveFilter(TransactionalEditingDomain domain,Element element,DetailsViewer viewer) {
		super(domain);
		this.domain = domain;
		this.element = element;
		this.viewer = viewer;
		setLabel(Messages.REMOVE_FILTER_XMIT);

	}

	/**
	 * This method executes the actual remove logic
	 */
	@Override
	protected void runChecked() {
		
		// The input owning the element's figure is used only in the non-propagation branch.
		Input input = (Input) viewer.getFigureProvider().getElement(viewer.getFigureProvider().getParentFigure(element));

		ViewNode vNode = null;
		String selectedElementName = element.getName();
		if (viewer.getInput() instanceof ViewNode) {
			vNode = (ViewNode) viewer.getInput();
		}
		
		//Common logic which gets executed for Propagation Editors
		if (vNode != null && viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(vNode)) {
			filterlList = (EObjectContainmentEList<ElementFilter>) vNode.getElementFilters();
			// For a source element, the filter name switches to the target's name only if a filter
			// under that name exists.
			if (!isTargetElement(vNode, element)) {
				Element ele = Util.getTargetElementBySourceElement(vNode, element);
				if(ele!=null) { 
					for (ElementFilter elementFilter : vNode.getElementFilters()) {
						if (elementFilter.getElementName().equals(ele.getName())) {
							selectedElementName = ele.getName();
							break;
						}
					}
				}
			} else { // if element is target
				// Only the element reference becomes the source element; selectedElementName still
				// holds the target's name read earlier.
				Element sourceElement = Util.getSourceElementByTargetElement(vNode, element);

				if (sourceElement != null) { // Instead of target we set source
					element = sourceElement;
				}
			}	
		}else { //Common logic which gets executed for every other Editor
			filterlList = (EObjectContainmentEList<ElementFilter>) input.getElementFilters();
		}
		
		if (filterlList != null && selectedElementName != null) {			
			// Only the first filter with a matching name is removed.
			for (Iterator<ElementFilter> i = filterlList.iterator(); i.hasNext();) {
				ElementFilter elementFilter1 = i.next();
				if (elementFilter1.getElementName().equals(selectedElementName)) {
					filter   = elementFilter1;
					break;
				}
			}
			filterlList.remove(filter);
		}

	}

	/**
	 * This method is responsible for checking whether we are editing a target element or not
	 * In ViewNodes of Type propagation, most of the implementation uses target element. Since the selected element is a source element on
	 * details viewer, we need to fetch the corresponding target element for removing the filter
	 * 
	 * 
	 * @param vNode ViewNode
	 * @param selectedElement Element
	 * @return boolean
	 */
	public boolean isTargetElement(ViewNode vNode , Element selectedElement) {

		if (vNode != null) {
			for (Element element : vNode.getElements()) {
				// EMF objects compare by identity here, so only the same instance counts as a
				// target element.
				if (element.equals(selectedElement)) {
					return true;
				}
			}
		}

		return false;

	}

}
