/*
 * Feeds a two-sided mapping viewer: source trees of a view node's inputs and their elements,
 * target trees of the node's own elements, and a map from each target element to the source
 * objects mapped to it. initializeMappings must run before the mapping methods, since it sets
 * targetObj and builds targetMappings from the inputs' element mappings. addMapping,
 * removeMapping, removeTargetMapping and removeTarget then edit that map, and removeTarget and
 * populateTarget also change the model's element list. Source parents are resolved through the
 * injected InputContentProvider, which also needs targetObj.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ui.treemap.api.ITreemapContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for the mapping composite content provider
 * 
 */
public class MappingContentProvider implements ITreemapContentProvider {
	/**
	 * Target view node, set only by initializeMappings and null until then. getTargetObject and
	 * the target-editing methods depend on it.
	 */
	private com.sap.ndb.studio.view.model.view.ViewNode targetObj = null;

	// mapping from target VA to assigned mapping case objects and SqlColumn
	// objects (Columns from tables)
	protected Map<Object, Set<Object>> targetMappings = null;
	/**
	 * Injected through the setter; getRelativeInput throws NullPointerException if it was never
	 * set.
	 */
	private InputContentProvider dataSourceChildrenProvider;
	/**
	 * Node given at construction. It is returned as the source parent of an Input and as the
	 * target parent of an element list.
	 */
	private ViewNode viewNode = null;

	public void setDataSourceChildrenProvider(InputContentProvider dataSourceChildrenProvider) {
		this.dataSourceChildrenProvider = dataSourceChildrenProvider;
	}

	public MappingContentProvider(ViewNode Node) {
		viewNode = Node;
	}

	public Object[] getTargetChildren(Object parent) {
		if (parent instanceof com.sap.ndb.studio.view.model.view.ViewNode) {
			ViewNode targetObj = (ViewNode) parent;
			List<Element> cElement = new ArrayList<Element>();
			EList<Element> eL = targetObj.getElements();
			for (Element e : eL) {
				// Elements with a calculation definition are left out, so calculated columns never
				// appear as mapping targets.
				if (e.getCalculationDefinition() == null)
					cElement.add(e);
			}
			return cElement.toArray();
		} else if (parent instanceof EList<?>) {
			return ((EList<?>) parent).toArray();
		}
		return new Object[0];
	}

	/* populate the target and create the same list as the source with the selected type*/
	public Object[] populateTarget(Object[] sourceSelectedObj, ViewNode targetObj, DetailsViewer viewer) {
		// A single String selection, like an empty or null one, yields null rather than an empty
		// array.
		if (sourceSelectedObj == null || sourceSelectedObj.length == 0
				|| ((sourceSelectedObj.length == 1) && (sourceSelectedObj[0] instanceof String))) {
			return null;
		}

		List<Element> sourceList = new ArrayList<Element>();
		List<Object> tempObjectList = new ArrayList<Object>();
		for (Object obj : sourceSelectedObj) {
			if (obj instanceof Input) {
				Object[] objList = getSourceChildren(obj);
				tempObjectList.addAll(Arrays.asList(objList));
			}
		}
		// When any Input was selected, the whole selection is replaced by the children of the
		// selected inputs, and other selected items are dropped. For example, an Input with
		// elements a and b plus a separate element x yields only a and b.
		if (!tempObjectList.isEmpty()) {
			sourceSelectedObj = tempObjectList.toArray(new Object[0]);
		}

		for (int i = 0; i < sourceSelectedObj.length; i++) {
			if (sourceSelectedObj[i] instanceof Element) {
				sourceList.add((Element) sourceSelectedObj[i]);
			} else if (sourceSelectedObj[i] instanceof Column) {
				// A table Column becomes a fresh Element that carries only its name, so its inline
				// type is null when copied below.
				Element newElement = TypeFactory.eINSTANCE.createElement();
				newElement.setName(((Column) sourceSelectedObj[i]).getName());
				sourceList.add(newElement);
			}
		}

		Set<Element> beAppendToTarget = new HashSet<Element>();
		List<Element> beReturnList = new ArrayList<Element>();

		if (sourceList.isEmpty() && beAppendToTarget.isEmpty()) {
			return beReturnList.toArray();
		}
		if (!beAppendToTarget.isEmpty()) {
			sourceList.clear();
			sourceList.addAll(beAppendToTarget);
		}

		// populate target based on the source selection
		for (Element va : sourceList) {
			Element newVA = TypeFactory.eINSTANCE.createElement();
			String name = va.getName();
			// The name is made unique against the viewer's input node, and the same name becomes
			// the end-user label.
			name = ExistenceCheckUtil.getUniqueName((ViewNode) viewer.getInput(), name);
			newVA.setName(name);
			newVA.setEndUserTexts(getEndUserTexts(name));

			Object[] elementsArray = targetObj.getElements().toArray(new Object[0]);

			// The inline type is deep-copied so the new target element does not share the source's
			// type object.
			newVA.setInlineType(copy(va.getInlineType()));
			// add to target and list for returning to treemapviewer
			targetObj.getElements().add(newVA);
			beReturnList.add(newVA);
		}

		return beReturnList.toArray();
	}

	/**
	 * creates a new endusertexts object and sets the label as the element name in target
	 */

	private EndUserTexts getEndUserTexts(String desc) {
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(desc);
		return endUserTexts;
	}

	/**
	 * Copies the given SimpleType object.
	 */
	private SimpleType copy(SimpleType srcType) {
		// EcoreUtil.copy makes a deep copy of the object together with its contained content.
		SimpleType type = (SimpleType) EcoreUtil.copy(srcType);

		return type;
	}

	public Object[] getSourceChildren(Object parent) {

		if (parent instanceof com.sap.ndb.studio.view.model.view.ViewNode) {
			ViewNode calculationView = (ViewNode) parent;
			return calculationView.getInputs().toArray();
		} else if (parent instanceof Input) {
			Input input = (Input) parent;
			ArrayList<EObject> eob = new ArrayList<EObject>();
			// An input backed by a view node lists that node's elements, otherwise its entity's.
			// Either must be a StructureType, or the cast throws.
			Object viewNode = input.getViewNode();
			if (viewNode == null) {
				viewNode = input.getEntity();
			}
			if (viewNode != null) {

				eob.addAll(((StructureType) viewNode).getElements());
			}
			return eob.toArray(new EObject[eob.size()]);
		}
		return new EObject[0];
	}

	public boolean hasSourceChildren(Object parent) {
		// Reports children for every ViewNode and Input, even when their lists are empty.
		if (parent instanceof ViewNode || parent instanceof Input) {
			return true;
		}
		return false;
	}

	public boolean hasTargetChildren(Object parent) {
		return getTargetChildren(parent).length != 0;
	}

	public boolean hasChildren(Object input) {
		if ((input instanceof ViewNode)) {
			return !((ViewNode) input).getInputs().isEmpty();
		}
		return false;
	}

	public Object getSourceParent(Object element) {
		if (element instanceof Element) {
			// For elements and columns, the parent is the Input whose structure contains them,
			// found by the injected provider.
			return getRelativeInput(((Element) element).eContainer());
		} else if (element instanceof Column) {
			return getRelativeInput(((Column) element).eContainer());
		} else if (element instanceof Input) {
			return viewNode;
		}
		return null;
	}

	public Object getTargetParent(Object element) {
		if (element instanceof Element) {
			return ((Element) element).eContainer();
		} else if (element instanceof EList<?>) {
			return viewNode;
		}
		return null;
	}

	public Object[] getMappings(Object element) {
		// Throws NullPointerException until initializeMappings has created the map. An unknown
		// target gives an empty array.
		Set<Object> ret = targetMappings.get(element);
		if (ret != null) {
			return ret.toArray();
		}
		return new Object[0];
	}

	public Input getRelativeInput(EObject eObject) {
		return dataSourceChildrenProvider.getRelativeInput(eObject, targetObj);
	}

	public void initializeMappings(Object model) {
		if (!(model instanceof ViewNode)) {
			return;
		} else {
			this.targetObj = (ViewNode) model;
		}
		Object[] alltargetObjects = getTargetChildren(this.targetObj);
		// type cast the viewnodes target to list of element
		List<Element> allElementlist = typeCastObjects(alltargetObjects, Element.class);
		if (targetMappings == null) {
			targetMappings = new HashMap<Object, Set<Object>>();
		}

		// Walks the targets from last to first. Each target's set is reused and cleared, or
		// created, so stale sources from earlier calls are dropped, while targets that have left
		// the node keep their old entries.
		for (int i = allElementlist.size() - 1; i >= 0; i--) {
			Element target = allElementlist.get(i);
			Set<Object> sourceList = targetMappings.get(target);
			if (sourceList == null) {
				sourceList = new HashSet<Object>();
				targetMappings.put(target, sourceList);
			} else {
				sourceList.clear();
			}

			for (Input input : this.targetObj.getInputs()) {
				EList<AbstractElementMapping> mappings = input.getMappings();
				for (AbstractElementMapping abstractElementMapping : mappings) {
					// Constant mappings have no source element and are skipped. Every other
					// mapping is cast to ElementMapping below.
					if (abstractElementMapping instanceof ConstantElementMapping) {
						continue;
					}
					// Because of the break below, only the first mapping in each input that
					// targets this name is used; the remaining inputs are still scanned.
					if (target.getName().equals(abstractElementMapping.getTargetName())) {
						if (input.getViewNode() != null) {
							if (input.getViewNode().getElementByName(
									((ElementMapping) abstractElementMapping).getSourceName()) != null) {
								sourceList.add(input.getViewNode().getElementByName(
										((ElementMapping) abstractElementMapping).getSourceName()));
							} else {
								// A fresh Object stands for a mapped source that the input's view
								// node no longer has, so the target still counts as mapped. Each
								// such placeholder is equal only to itself.
								sourceList.add(new Object());
							}
						} else {
							Entity node = input.getEntity();
							if (node instanceof Entity) {
								Entity ds = (Entity) node;
								// The lookup result is added as is, so an unknown source name adds
								// null.
								sourceList.add(ds.getElementByName(((ElementMapping) abstractElementMapping)
										.getSourceName()));
							}
						}
						break;
					}
				}
			}
		}
	}

	public void addMapping(Object target, Object[] sources) {
		Set<Object> asources = targetMappings.get(target);
		if (asources == null) {
			// Sources already in the set are kept only once, since it is a HashSet.
			asources = new HashSet<Object>(sources.length);
			targetMappings.put(target, asources);
		}

		for (Object src : sources) {
			asources.add(src);
		}

	}

	/**
	 * 
	 * @param sources
	 *            is the value that you would select from the view node tree and
	 *            remove from the mapping panel
	 */
	public void removeMapping(Object[] sources) {
		Set<Object> targets = targetMappings.keySet();
		// Each given source is removed from every target's set by equals. A target whose set is
		// null ends the whole call at once.
		for (Object source : sources) {
			for (Object target : targets) {
				Set<Object> asources = targetMappings.get(target);
				if (asources == null) {
					return;
				}
				List<Object> removeList = new ArrayList<Object>();
				for (Object src : asources) {
					if (src.equals(source)) {
						removeList.add(src);
					}
				}
				asources.removeAll(removeList);
			}
		}
	}

	public void removeTargetMapping(Object[] rightSelectedItems) {
		// Clears the sources of each selected target but keeps the target key. A target absent
		// from the map ends the call and leaves the later targets untouched.
		for (Object target : rightSelectedItems) {
			Set<Object> asources = targetMappings.get(target);
			if (asources == null) {
				return;
			}
			asources.clear();
		}

	}

	/**
	 * remove the target
	 * 
	 * @param rightSelectedItem
	 *            is the object you would remove from the target view panel
	 */
	public void removeTarget(Object[] rightSelectedItem) {
		Set<Object> targetSet = targetMappings.keySet();
		for (Object target : rightSelectedItem) {
			if (targetSet.contains(target)) {
				// Removing through the key set also removes the entry from targetMappings.
				targetSet.remove(target);
			}

			EList<Element> targetList = targetObj.getElements();
			if (targetList.contains(target)) {
				// The element is removed from the view node model as well, not only from the
				// viewer.
				targetObj.getElements().remove(target);
			}
		}
	}

	/**
	 * get the selected elements mapping information
	 * 
	 * @param targets the selected targets
	 * @return an array of mapped objects
	 */
	public Object[] getSourceElements(Object[] targets) {
		List<Object> sourceList = new ArrayList<Object>();
		Set<Object> asources = null;
		// collect the mapped source objects of all given targets
		for (Object target : targets) {
			asources = targetMappings.get(target);
			if (asources != null) {
				sourceList.addAll(asources);
			}

		}
		return sourceList.toArray(new Object[0]);
	}

	/**
	 * @return the targetObj
	 */
	public ViewNode getTargetObject() {
		return targetObj;
	}

	public Element getTargetObjByName(String targetName) {
		EList<Element> elements = getTargetObject().getElements();
		for (Element target : elements) {
			// Matching ignores case and returns the first match, so of "Amount" and "AMOUNT" the
			// earlier element wins; null if there is no match.
			if (target.getName().equalsIgnoreCase(targetName)) {
				return target;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<String> getTargetNameList(Object[] selectedTarget) {
		List<String> ret = new ArrayList<String>();
		List<Element> targetList = new ArrayList<Element>();

		// With no selection, every target element is named. Otherwise every selected item must be
		// an Element, or the loop throws ClassCastException.
		if (selectedTarget == null || selectedTarget.length == 0) {
			targetList.addAll(getTargetObject().getElements());
		} else {
			targetList.addAll((List) Arrays.asList(selectedTarget));
		}
		for (Element va : targetList) {
			ret.add(va.getName());
		}
		return ret;
	}

	public List<Object> getAllSourceChildren() {
		List<Object> children = new ArrayList<Object>();

		// Requires initializeMappings first, since targetObj is read directly.
		for (Input input : targetObj.getInputs()) {
			Object[] inputChildren = getSourceChildren(input);
			children.addAll(Arrays.asList(inputChildren));
		}

		return children;
	}

	public InputContentProvider getDataSourceChildrenProvider() {
		return dataSourceChildrenProvider;
	}

	public void dispose() {
		;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		;
	}

	public static <T> List<T> typeCastObjects(Object[] docs, Class<T> decType) {
		List<T> re = new ArrayList<T>();
		for (Object object : docs) {
			// Items not of the requested type, null included, are skipped; input order is kept.
			if (decType.isInstance(object))
				re.add(decType.cast(object));
		}
		return re;

	}
}
