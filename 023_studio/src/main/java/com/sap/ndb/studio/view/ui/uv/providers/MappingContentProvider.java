package com.sap.ndb.studio.view.ui.uv.providers;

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
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ui.treemap.api.ITreemapContentProvider;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.Viewer;

/**
 * This is used to provide target and source structure. Also created mapping between target and source
 */
public class MappingContentProvider implements ITreemapContentProvider {

	/**
	 * Set only by initializeMappings. getRelativeInput, removeTarget and getAllSourceChildren
	 * depend on it.
	 */
	private Union targetObj = null;
	private InputContentProvider dataSourceChildrenProvider;
	/**
	 * Maps a target Element to the set of source elements mapped onto it. The sets are reused
	 * across rebuilds.
	 */
	private Map<Object, Set<Object>> targetMappings = null;
	private TreemapViewer treemapViewer;

	public void setDataSourceChildrenProvider(InputContentProvider inputContentProvider) {
		this.dataSourceChildrenProvider = inputContentProvider;
	}

	/**
	 * Constructs the mapping content provider for the given treemap viewer
	 * 
	 * @param treemapViewer
	 */
	public MappingContentProvider(TreemapViewer treemapViewer) {
		super();

		this.treemapViewer = treemapViewer;
	}

	@Override
	public Object[] getTargetChildren(Object element) {
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element != null && element instanceof Union) {

			final Union target = (Union) element;
			List<Element> targetElements = new ArrayList<Element>();
			for (Element elem : target.getElements()) {
				// Elements with a calculation definition are left out of the target side.
				if (elem.getCalculationDefinition() == null) {
					targetElements.add(elem);
				}
			}
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", targetElements);
			}
			return targetElements.toArray();
		}
		else if(element instanceof EList<?>){
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", (EList<?>) element);
			}
			return ((EList<?>) element).toArray();
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", new Object[] {});
		}
		return new Object[] {};
	}

	/**
	 * 
	 * Populates the target objects into target structured tree model
	 * 
	 * @param element
	 *            List of source objects selected to be added to target
	 * @param targetObj
	 *            Parent for the objects to be applied to
	 * @return Objects added to target model
	 */
	public Object[] populateTarget(Object[] element, Union targetObj) {
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", targetObj);
		}
		if (element != null && element.length != 0 && !(element.length == 1 && element[0] instanceof String)) {

			List<Element> sourceList = new ArrayList<>();

			List<Object> inputSources = new ArrayList<>();
			// Each selected Input is expanded to the elements of its source. If any Input yields
			// children, the whole selection is replaced by them, so Elements or Columns selected
			// alongside it are dropped. An Input with no children leaves the selection as is, and
			// the loop below skips it.
			for (Object obj : element) {
				if (obj instanceof Input) {
					inputSources.addAll(Arrays.asList(getSourceChildren(obj)));
				}
			}
			if (!inputSources.isEmpty()) {
				element = inputSources.toArray(new Object[0]);
			}

			// typecasting objects from source table to element list so that the action applied on source model can be applied in target model
			for (int j = 0; j < element.length; j++) {
				if (element[j] instanceof Element) {
					sourceList.add((Element) element[j]);
				} else if(element[j] instanceof Column) {

					Element vaFromColumn = TypeFactory.eINSTANCE.createElement();
					vaFromColumn.setName(((Column) element[j]).getName());
					sourceList.add(vaFromColumn);
				}

			}

			Set<Element> appendToTargetList = new HashSet<>();

			// add elements in target model
			List<Element> returnList = new ArrayList<>();

			if (!sourceList.isEmpty() || !appendToTargetList.isEmpty()) {

				if (!appendToTargetList.isEmpty()) {

					sourceList.clear();
					sourceList.addAll(appendToTargetList);
				}

				for (Element va : sourceList) {

					if(ViewResourceActivator.isDebug())
					{
						ViewResourceActivator.getTracer().trace("/debug", "Source List: " + va);
					}
					Element newVA = TypeFactory.eINSTANCE.createElement();
					String elementName = va.getName();
					// The unique name is computed on every pass after the previous new element was
					// added, so later sources are checked against earlier additions from the same
					// call.
					elementName = ExistenceCheckUtil.getUniqueName(targetObj, elementName);

					newVA.setName(elementName);
					// The source label is kept when present. Otherwise the label is the possibly
					// renamed unique name, not the source name.
					if (va.getEndUserTexts() != null && va.getEndUserTexts().getLabel() != null) {
						newVA.setEndUserTexts(getEndUserTexts(va.getEndUserTexts().getLabel()));

					} else {
						newVA.setEndUserTexts(getEndUserTexts(elementName));
					}

					Object[] existingAttrs = targetObj.getElements().toArray(new Object[0]);

					// The inline type is copied so that the new target element and its source
					// never share one type object.
					newVA.setInlineType(copy(va.getInlineType()));
					newVA.setTransparentFilter(va.isTransparentFilter());

					targetObj.getElements().add(newVA);

					returnList.add(newVA);
				}
			}
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", returnList);
			}
			return returnList.toArray();
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", (Object)null);
		}
		return null;
	}

	/**
	 * Constructs end user texts object for provided description
	 * 
	 * @param description
	 * @return end use texts object from provided description
	 */
	private EndUserTexts getEndUserTexts(String description) {

		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(description);

		return endUserTexts;
	}

	/**
	 * Constructs copy of simple type object for provided source type
	 * 
	 * @param srcType
	 *            Source type object
	 * @return New simple type object with similar content of provided source
	 *         type
	 */
	private SimpleType copy(SimpleType srcType) {

		// EcoreUtil.copy copies the object and its contained content. References to objects
		// outside that content still point at the originals.
		SimpleType simpleType = (SimpleType) EcoreUtil.copy(srcType);
		return simpleType;
	}

	/**
	 * Returns the inputs if the element is a view node, or the elements of
	 * the view node or entity behind the input if the element is an input
	 * 
	 * @param element
	 */
	@Override
	public Object[] getSourceChildren(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}

		if (element instanceof ViewNode) {

			ViewNode calculationView = (ViewNode) element;

			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", calculationView.getInputs());
			}

			return calculationView.getInputs().toArray();
		} else if (element instanceof Input) {
			Input input = (Input) element;
			ArrayList<EObject> children = new ArrayList<EObject>();
			Object projection = input.getViewNode();
			if(projection == null){
				projection = input.getEntity();
			}
			
			if(projection != null) {
				// Assumes the view node or entity is a StructureType; any other type throws
				// ClassCastException.
				children.addAll(((StructureType) projection).getElements());
			}
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", children);
			}
			return children.toArray(new EObject[children.size()]);
		}

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", new EObject[] {});
		}
		return new EObject[] {};
	}

	/**
	 * Returns true if the given element has source children else returns false
	 */
	@Override
	public boolean hasSourceChildren(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		
		// Answers true for any Union or Input without looking at contents, so an Input whose
		// source has no elements still reports true.
		if (element instanceof Union || element instanceof Input) {
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", "hasSourceChildren: true");
			}
			return true;
		}

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", "hasSourceChildren: false");
		}
		return false;
	}

	/**
	 * Returns true if the given element has target children else returns false
	 */
	@Override
	public boolean hasTargetChildren(Object element) {
		return (getTargetChildren(element).length != 0);
	}

	/**
	 * Returns true if element is a union with at least one input otherwise false
	 * 
	 * @param element
	 */
	public boolean hasChildren(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element instanceof Union) {

			// Only inputs count here; the union's own elements are not considered.
			boolean hasChildren = !((Union) element).getInputs().isEmpty();
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", "hasChildren: " + hasChildren);
			}
			
			return hasChildren;
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", "hasChildren: false");
		}

		return false;
	}

	/**
	 * Returns the parent of given source element
	 */
	@Override
	public Object getSourceParent(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element instanceof Element) {

			// Requires setDataSourceChildrenProvider to have been called. The input is resolved
			// relative to the current target union.
			Object input = getRelativeInput(((Element) element).eContainer());
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", "getSourceParent: " + input);
			}
			
			return input;

		} else if(element instanceof Column) {

			Object input = getRelativeInput(((Column) element).eContainer());
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", "getSourceParent: " + input);
			}
			
			return input;
		} else if (element instanceof Input) {

			// The parent of an Input is the viewer's input.
			Object input = treemapViewer.getInput();
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", "getSourceParent: " + input);
			}
			
			return input;

		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", "getSourceParent: " + (Object) null);
		}
		return null;
	}

	/**
	 * Returns the container of a target element, or the viewer input for a
	 * list of target elements
	 * 
	 * @param element
	 *            Element whose parent is to be provided
	 * @return Parent of given element
	 */
	public Object getTargetParent(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		if (element instanceof Element) {
			EObject targetRootView = ((Element) element).eContainer();
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", targetRootView);
			}
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", targetRootView);
			}
			return targetRootView;
		} else if (element instanceof EList<?>) {

			Object input = treemapViewer.getInput();
			
			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", input);
			}
			
			return input;
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", (Object) null);
		}
		return null;
	}

	/**
	 * Returns source elements of the given target element
	 */
	@Override
	public Object[] getMappings(Object element) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}
		// initializeMappings must have run with a Union first; until then targetMappings is null.
		final Set<Object> ret = targetMappings.get(element);
		if (ret != null) {

			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug", ret);
			}
			return ret.toArray();
		}

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", new Object[] {});
		}
		return new Object[] {};
	}

	/**
	 * Returns relative input for given element
	 * 
	 * @param eObject
	 *            Input element
	 * @return Valid input for given element
	 */
	public Input getRelativeInput(final EObject eObject) {

		return this.dataSourceChildrenProvider.getRelativeInput(eObject, targetObj);

	}

	/**
	 * Rebuilds the source set of every non-calculated target element from the union inputs'
	 * mappings. A non-Union argument returns early and leaves the current target and the mappings
	 * untouched.
	 */
	public void initializeMappings(Object targetObj) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", targetObj);
		}
		if (!(targetObj instanceof Union)) {

			if(ViewResourceActivator.isDebug())
			{
				ViewResourceActivator.getTracer().traceExit("/debug");
			}

			return;
		}

		this.targetObj = (Union) targetObj;

		Object[] alltargetObjects = getTargetChildren(this.targetObj);
		List<Element> allElementlist = typeCastObjects(alltargetObjects, Element.class);

		if (null == targetMappings) {
			targetMappings = new HashMap<Object, Set<Object>>();
		}

		// Each target's set is handled on its own, so iterating backwards does not change the
		// result.
		for (int targetObjindex = (allElementlist.size() - 1); targetObjindex >= 0; targetObjindex--) {

			Element target = allElementlist.get(targetObjindex);
			Set<Object> sourceList = targetMappings.get(target);

			if (null == sourceList) {

				sourceList = new HashSet<Object>();
				targetMappings.put(target, sourceList);
			} else {
				// An existing set is cleared and refilled rather than replaced, so any holder of
				// that set sees the new contents. Keys of elements no longer in the union stay in
				// the map.
				sourceList.clear();
			}

			for (Input input : this.targetObj.getInputs()) {

				for (AbstractElementMapping mapping : input.getMappings()) {

					// Constant mappings have no source element, so they add nothing.
					if (mapping instanceof ConstantElementMapping) {

						continue;
					}
					// Targets are matched by exact, case-sensitive name, unlike
					// getTargetObjByName, which ignores case.
					if (target.getName().equals(mapping.getTargetName())) {

						// The source element is looked up by name in the input's view node, or
						// else in its entity.
						if (input.getViewNode() != null) {

							sourceList.add(input.getViewNode().getElementByName(((ElementMapping) mapping).getSourceName()));
						} else {

							Entity node = input.getEntity();
							sourceList.add(node.getElementByName(((ElementMapping) mapping).getSourceName()));
						}
						// Only the first matching mapping of each input is taken. So an input adds
						// at most one source per target, while several inputs can each add one.
						break;
					}
				}
			}
		}

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Requires initialized mappings. Adding to an existing target merges the sources into its
	 * current set.
	 */
	public void addMapping(Object target, Object[] sources) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", target);
		}

		Set<Object> asources;
		asources = targetMappings.get(target);
		if (null == asources) {

			// The initial capacity is the number of sources. Duplicate sources collapse because
			// the value is a set.
			asources = new HashSet<Object>(sources.length);

			targetMappings.put(target, asources);
		}

		for (Object src : sources) {

			asources.add(src);
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", asources);
		}
	}

	/**
	 * Removes each source from every target's set. Target keys stay, even when their set becomes
	 * empty.
	 */
	public void removeMapping(Object[] sources) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", sources);
		}
		final Set<Object> targets = targetMappings.keySet();

		for (Object source : sources) {

			for (Object target : targets) {

				final Set<Object> asources = targetMappings.get(target);
				if (null == asources) {
					return;
				}

				// Matches are collected first and removed afterwards, because removing from the
				// set while iterating it would throw ConcurrentModificationException.
				final List<Object> removeList = new ArrayList<Object>();

				for (Object src : asources) {

					if (src.equals(source)) {

						removeList.add(src);
					}
				}

				asources.removeAll(removeList);
				if(ViewResourceActivator.isDebug())
				{
					ViewResourceActivator.getTracer().trace("/debug", removeList.toString());
				}
			}
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Clears the sources but keeps the key, so the target stays with no mappings.
	 */
	public void removeTargetMapping(Object[] targets) {

		for (Object target : targets) {

			final Set<Object> asources;
			asources = targetMappings.get(target);
			if (null == asources) {
				return;
			}
			asources.clear();

		}
	}

	/**
	 * Removes each target both from the mappings and from the union's elements. Objects that are
	 * in neither are ignored.
	 */
	public void removeTarget(Object[] targets) {

		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceEntry("/debug", targetObj);
		}

		// keySet is a view of targetMappings, so removing from it drops the whole mapping entry.
		Set<Object> targetSet = targetMappings.keySet();

		for (Object target : targets) {

			if (targetSet.contains(target)) {
				targetSet.remove(target);
			}

			EList<Element> targetList = targetObj.getElements();

			if (targetList.contains(target)) {
				targetObj.getElements().remove(target);
			}
		}
		if(ViewResourceActivator.isDebug())
		{
			ViewResourceActivator.getTracer().traceExit("/debug", targetObj);
		}
	}

	/**
	 * A source mapped to several of the given targets appears once per target. Targets without
	 * mappings are skipped.
	 */
	public Object[] getSourceElements(final Object[] targets) {

		final List<Object> sourceList = new ArrayList<Object>();

		Set<Object> asources = null;

        for (Object target : targets) {

	        asources = targetMappings.get(target);
	        if (null != asources) {
		        sourceList.addAll(asources);
	        }
        }

		return sourceList.toArray(new Object[0]);
	}

	/**
	 * Returns the target union element
	 * 
	 * @return
	 */
	public Union getTargetObject() {

		return this.targetObj;
	}

	/**
	 * Returns the element with the specified name as target object
	 * 
	 * @param name
	 *            Name of the element to be returned
	 * @return Element with the specified name
	 */
	public Element getTargetObjByName(String name) {

		// The name comparison ignores case. The first match is returned, or null if none matches.
		for (Element target : getTargetObject().getElements()) {

			if (target.getName().equalsIgnoreCase(name)) {

				return target;
			}

		}
		return null;
	}

	/**
	 * Returns the list of target element names
	 * 
	 * @param element
	 * 
	 * @return List of target element names
	 */
	@SuppressWarnings("unchecked")
	public List<String> getTargetNameList(Object[] element) {
		List<String> targetNameList = new ArrayList<String>();

		// Use the selected targets, or all target elements if none are selected
		List<Element> targets = new ArrayList<Element>();

		if (element == null || element.length == 0) {
			// With no selection, all elements are used, including calculated ones that
			// getTargetChildren leaves out.
			targets.addAll(getTargetObject().getElements());
		} else {
			// Every selected entry must be an Element, or the loop below throws
			// ClassCastException.
			targets.addAll((List<Element>) (List<?>) Arrays.asList(element));
		}

		for (Element va : targets) {
			targetNameList.add(va.getName());
		}
		return targetNameList;
	}

	/**
	 * Returns the source elements of all the inputs provided in the layout as a
	 * list
	 * 
	 * @return Source elements as a list
	 */
	public List<Object> getAllSourceChildren() {
		List<Object> allChildren = new ArrayList<Object>();

		// Needs the target union set by initializeMappings.
		for (Input input : targetObj.getInputs()) {
			Object[] sourceChildren = getSourceChildren(input);
			allChildren.addAll(Arrays.asList(sourceChildren));
		}

		return allChildren;
	}

	public InputContentProvider getDataSourceChildrenProvider() {

		return dataSourceChildrenProvider;
	}

	public void dispose() {
		
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	/**
	 * type cast array of objects to list of T.
	 * this method will only type cast elements which are of T type or subtype of T.
	 * 
	 * @param objectArray
	 * @param type
	 * @return list of type T
	 */
	@SuppressWarnings("unchecked")
    public static <T> List<T> typeCastObjects(Object[] objectArray, Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		for (Object object : objectArray) {
			// Null entries and entries of other types are dropped, because isInstance is false for
			// them.
			if (type.isInstance(object)) {
				result.add(type.cast(object));
			}
		}
		return result;
	}
}
