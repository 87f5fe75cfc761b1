/*
 * Feeds a two-sided tree-map viewer from the joins of the wizard's new join node that involve the
 * new input: the source side shows left inputs and their columns, and the target side shows right
 * inputs and their columns. initializeMappings must run before getMappings or the mapping edit
 * methods, because it builds the target-to-sources map from each join's paired left and right
 * element-name lists. Column names the structure cannot resolve are added to the new input as
 * ElementProxy placeholders so that the pair can still be shown.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ui.treemap.api.ITreemapContentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.Viewer;

/**
 * 
 * ContentProvider class for a join mapping composite.
 * 
 */

public class JoinMappingContentProvider implements ITreemapContentProvider {

	private final IReplaceWizard wizard;
	/**
	 * Maps each target (right-side) element to the set of source (left-side) elements joined to
	 * it; it is null until initializeMappings runs, and the HashSet values drop duplicate pairs.
	 */
	private Map<Object, Set<Object>> targetMappings = null;

	/**
	 * Constructor.
	 * 
	 * @param wizard
	 *            wizard containing the viewer
	 */
	public JoinMappingContentProvider(IReplaceWizard wizard) {
		this.wizard = wizard;
	}

	@Override
	public Object[] getTargetChildren(Object model) {
		// For the join node, lists the right input of each join whose left or right input equals
		// the new input, once per matching join; when there is no new input the target side is
		// empty.
		if ((model instanceof JoinNode) && (wizard.getNewInput() != null)) {
			JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
			ArrayList<Input> inputs = new ArrayList<Input>();
			for (Join join : joinNode.getJoins()) {
				if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
					inputs.add(join.getRightInput());
				}
			}
			return inputs.toArray();
		} else if (model instanceof Input) {
			JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
			for (Join join : joinNode.getJoins()) {
				if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
					return join.getRightInput().getStructure().getElements().toArray();
				}
			}
		}
		return new Object[0];
	}

	@Override
	public Object[] getSourceChildren(Object model) {
		if (model instanceof JoinNode) {
			if (wizard.getNewInput() != null) {
				JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
				ArrayList<Input> inputs = new ArrayList<Input>();
				for (Join join : joinNode.getJoins()) {
					if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
						inputs.add(join.getLeftInput());
					}
				}
				return inputs.toArray();
			}
		} else if (model instanceof Input) {
			JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
			for (Join join : joinNode.getJoins()) {
				if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
					return join.getLeftInput().getStructure().getElements().toArray();
				}
			}
		}

		return new EObject[0];
	}

	@Override
	public boolean hasSourceChildren(Object model) {
		// On the source side an Input shows an expander only when its structure has elements; on
		// the target side every Input reports children.
		if (model instanceof Input) {
			Input input = (Input) model;
			if (!input.getStructure().getElements().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasTargetChildren(Object model) {
		if (model instanceof Input) {
			return true;
		}
		return false;
	}

	/**
	 * Always false; the hierarchy comes from the source and target methods.
	 */
	public boolean hasChildren(Object element) {
		return false;
	}

	@Override
	public Object getSourceParent(Object model) {
		// A column's parent is its EMF container, and non-elements have no parent.
		if (model instanceof Element) {
			return ((Element) model).eContainer();
		}
		return null;
	}

	public Object getTargetParent(Object model) {
		if (model instanceof Element) {
			return ((Element) model).eContainer();
		}
		return null;
	}

	@Override
	public Object[] getMappings(Object model) {
		// Targets without mappings yield an empty array; this requires initializeMappings to have
		// created the map.
		Set<Object> ret = targetMappings.get(model);
		if (ret != null) {
			return ret.toArray();
		} else
			return new Object[0];
	}

	public void initializeMappings() {

		// Only join nodes carry mappings; for other node types the map is left as it was,
		// including null.
		if (!(wizard.getNewViewNode() instanceof JoinNode)) {
			return;
		}
		JoinNode joinNode = (JoinNode) wizard.getNewViewNode();

		// Reuses the existing map instance so that holders of this provider see the rebuilt
		// contents.
		if (targetMappings == null)
			targetMappings = new HashMap<Object, Set<Object>>();
		else
			targetMappings.clear();

		for (Join join : joinNode.getJoins()) {
			if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {

				// The left and right name lists are parallel: index i pairs left name i with right
				// name i. For example, left [A, B] and right [X, Y] give X→{A} and Y→{B}.
				for (int i = 0; i < join.getRightElementNames().size(); i++) {

					Set<Object> sourceList = null;
					String sourceName = join.getLeftElementNames().get(i);
					String targetName = join.getRightElementNames().get(i);
					Element sourceElement = join.getLeftInput().getStructure().getElementByName(sourceName);
					Element targetElement = join.getRightInput().getStructure().getElementByName(targetName);

					if ((targetElement != null) && (sourceElement != null)) {
						sourceList = targetMappings.get(targetElement);
						if (sourceList == null) {
							sourceList = new HashSet<Object>();
							targetMappings.put(targetElement, sourceList);
						}
						sourceList.add(sourceElement);

					} else {
						// When one name does not resolve, a proxy is added to the new input and
						// the lookup is repeated, so a missing source column C becomes an
						// ElementProxy C mapped to its target; when both names are missing, only
						// the source side is tried.
						if (sourceElement == null) {
							addProxy(join.getLeftElementNames().get(i));
							sourceElement = join.getLeftInput().getStructure().getElementByName(sourceName);
						} else if (targetElement == null) {
							addProxy(join.getRightElementNames().get(i));
							targetElement = join.getRightInput().getStructure().getElementByName(targetName);
						}
						sourceList = targetMappings.get(targetElement);
						if (sourceList == null) {
							sourceList = new HashSet<Object>();
							targetMappings.put(targetElement, sourceList);
						}
						sourceList.add(sourceElement);
					}
				}

			}
		}
	}

	/**
	 * Adds an ElementProxy to the new input's structure unless a column with that name already
	 * exists there; a DataModelException is only logged.
	 */
	private void addProxy(String elementName) {
		Element element = wizard.getNewInput().getStructure().getElementByName(elementName);

		if (element == null) {
			// construct the proxy element
			ElementProxy elementProxy = new ElementProxy();
			elementProxy.setName(elementName);
			try {
				wizard.getNewInput().getStructure().addElement(elementProxy);
			} catch (DataModelException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * Merges the given sources into the target's set, creating the set on first use; the set
	 * ignores duplicates.
	 */
	public void addMapping(Object target, Object[] sources) {
		Set<Object> asources = targetMappings.get(target);
		if (asources == null) {
			asources = new HashSet<Object>(sources.length);
			targetMappings.put(target, asources);
		}
		for (Object src : sources)
			asources.add(src);
	}

	/**
	 * Removes each given source from every target's set, comparing with equals; sets that become
	 * empty stay in the map.
	 */
	public void removeMapping(Object[] sources) {
		Set<Object> targets = targetMappings.keySet();
		for (Object source : sources) {
			for (Object target : targets) {
				Set<Object> asources = targetMappings.get(target);
				if (asources == null)
					return;
				List<Object> removeList = new ArrayList<Object>();
				for (Object src : asources)
					if (src.equals(source))
						removeList.add(src);
				asources.removeAll(removeList);
			}
		}
	}

	/**
	 * Empties the source sets of the given targets but keeps the targets as keys; processing stops
	 * at the first target that has no set.
	 */
	public void removeTargetMapping(Object[] targets) {
		for (Object target : targets) {
			Set<Object> asources = targetMappings.get(target);
			if (asources == null)
				return;
			asources.clear();
		}
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * Keeps, in their original order and cast to the type, only the array items that are instances
	 * of that type; null items and items of other classes are dropped.
	 */
	public static <T> List<T> typeCastObjects(Object[] objectArray, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Object object : objectArray) {
			if (type.isInstance(object)) {
				result.add(type.cast(object));
			}
		}
		return result;
	}
}
