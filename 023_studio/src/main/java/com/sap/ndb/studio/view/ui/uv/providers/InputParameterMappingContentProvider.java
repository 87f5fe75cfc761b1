/*
 * Supplies both sides of a treemap for an input-parameter mapping dialog: a source tree of mapping
 * nodes and parameters, and a flat list of target parameters. Everything is read from a
 * CreateInputParameterMappingDialogData object, which getTargetChildren stores in targetObj, so
 * that call must come before the other methods that read targetObj. The dialog's view type chooses
 * which node array is shown and whose mapping lists are searched or edited. A ParameterMapping
 * links a target by its parameter name, and a ConstantParameterMapping links one by its value.
 * Either way the source is the parameter, found by a recursive walk of the node's children, whose
 * name equals getParameterNameOtherView. updateModel rebuilds the mapping list from targetMappings
 * and writes it back to the dialog data.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import static com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType.DATA_SOURCES;
import static com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES;
import static com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS;
import static com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.CreateInputParameterMappingDialogData;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType;
import com.sap.ui.treemap.api.ITreemapContentProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.Viewer;

public class InputParameterMappingContentProvider implements ITreemapContentProvider {

	/**
	 * Dialog data captured by getTargetChildren; it stays null until then, and every method
	 * reading view type, target list or mapping lists dereferences it.
	 */
	protected CreateInputParameterMappingDialogData targetObj = null;
	private List<Object[]> relationships = null;
	/**
	 * Maps a target element to a list whose first Parameter entry is read by updateModel as its
	 * source; the LinkedHashMap keeps insertion order, so the mappings built there follow the
	 * order the entries were added.
	 */
	private Map<Object, List<Object>> targetMappings = new LinkedHashMap<Object, List<Object>>();

	public InputParameterMappingContentProvider() {
	}

	/**
	 * Besides returning the targets, this stores the input as targetObj. In DATA_SOURCES view
	 * Variables are left out; in every other view DerivedParameters are left out. For example,
	 * with a target list holding a Variable V and a DerivedParameter D, the data-source view drops
	 * V and the value-help views drop D.
	 */
	@Override
	public Object[] getTargetChildren(Object inputElement) {

		if (inputElement instanceof CreateInputParameterMappingDialogData) {

			// Populate the data
			CreateInputParameterMappingDialogData param = (CreateInputParameterMappingDialogData) inputElement;
			targetObj = param;

			if (param.getViewType().equals(ViewType.DATA_SOURCES)) {
				List<Parameter> objs = new ArrayList<Parameter>();

				for (Parameter inputParameter : param.getTargetList()) {
					if (!(inputParameter instanceof Variable)) {
						objs.add(inputParameter);
					}
				}

				return objs.toArray();
			} else {
				List<Parameter> objs = new ArrayList<Parameter>();

				for (Parameter inputParameter : param.getTargetList()) {
					if (!(inputParameter instanceof DerivedParameter)) {
						objs.add(inputParameter);
					}
				}

				return objs.toArray();
			}
		}

		// Input that is not dialog data gives an empty array and leaves targetObj as it was.
		return new Object[0];
	}

	/**
	 * The view type picks the top-level node array, and the final else covers VALUE_HELP_VIEWS and
	 * any other type. A nested IMappingNode expands to its own children, which makes the source
	 * side a tree. Any other input gives an empty array.
	 */
	@Override
	public Object[] getSourceChildren(Object inputElement) {
		if (inputElement instanceof CreateInputParameterMappingDialogData) {
			CreateInputParameterMappingDialogData inputObj = (CreateInputParameterMappingDialogData) inputElement;
			if (inputObj.getViewType().equals(ViewType.DATA_SOURCES)) {
				return inputObj.getDataSourceNodes();
			} else if (inputObj.getViewType().equals(ViewType.VALUE_HELP_VIEWS_ATTRIBUTES)) {
				return inputObj.getAttributeNodes();
			} else if (inputObj.getViewType().equals(ViewType.VALUE_HELP_PROCEDURES)) {
				return inputObj.getExternalViewNodesForProcedures();
			} else {
				return inputObj.getExternalViewNodes();
			}
		} else if (inputElement instanceof IMappingNode) {
			return ((IMappingNode) inputElement).getChildren();
		}

		return new EObject[0];
	}

	/**
	 * Only mapping nodes expand; parameters are leaves of the source tree.
	 */
	@Override
	public boolean hasSourceChildren(Object element) {
		if (element instanceof IMappingNode) {
			return true;
		}
		return false;
	}

	/**
	 * The target side is a flat list, so no target element expands.
	 */
	@Override
	public boolean hasTargetChildren(Object element) {
		return false;
	}

	/**
	 * Only Input elements report children here; this is separate from the source and target
	 * queries the treemap uses.
	 */
	public boolean hasChildren(Object element) {

		if (element instanceof Input) {
			return true;
		}

		return false;
	}

	/**
	 * A Parameter's parent is the node that directly holds it, searched in the current view's node
	 * groups; a mapping node answers from its own getParent. Anything else has no parent.
	 */
	@Override
	public Object getSourceParent(Object element) {
		if (element instanceof Parameter) {
			return getParameterMappingNode(element);
		} else if (element instanceof IMappingNode) {
			IMappingNode input = (IMappingNode) element;
			return input.getParent();
		}
		return null;
	}

	/**
	 * Targets form a flat list, so they have no parent.
	 */
	public Object getTargetParent(Object element) {
		return null;
	}

	/**
	 * Returns the source parameters mapped to a target parameter, or null for anything that is not
	 * a Parameter.
	 */
	@Override
	public Object[] getMappings(Object source) {

		if (source instanceof Parameter) {
			Parameter element = (Parameter) source;

			return getSourceMappingObjects(element);
		}
		return null;
	}

	/**
	 * Scans every mapping of every top-level node in the current view. A ParameterMapping matches
	 * when its parameter name equals the target's name, and a ConstantParameterMapping matches
	 * when its value does. The source is then resolved by the other-view name inside that same
	 * node's tree. Example: target IP_YEAR and, under node N, ParameterMapping(IP_YEAR, P_YEAR)
	 * gives N's descendant named P_YEAR. The mapping is skipped if no such descendant exists.
	 */
	private Object[] getSourceMappingObjects(Parameter element) {

		if (element != null) {
			List<Object> sources = new ArrayList<Object>();

			if (targetObj.getViewType().equals(ViewType.DATA_SOURCES)) {
				for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {

						if (absMapping instanceof ParameterMapping) {
							ParameterMapping mapping = (ParameterMapping) absMapping;
							if (mapping.getParameterName().equals(element.getName())) {
								Object obj = getSourceParameter(mappingNode, mapping.getParameterNameOtherView());
								if (obj != null) {
									sources.add(obj);
								}
							}
						} else if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(element.getName())) {
								Object obj = getSourceParameter(mappingNode, mapping.getParameterNameOtherView());
								if (obj != null) {
									sources.add(obj);
								}
							}
						}
					}

				}
			} else {

				// Stays null for a view type outside the three value-help kinds, which leaves the
				// result empty.
				IMappingNode[] mappingNode = null;

				if (targetObj.getViewType().equals(ViewType.VALUE_HELP_VIEWS)) {
					mappingNode = targetObj.getExternalViewNodes();
				} else if (targetObj.getViewType().equals(ViewType.VALUE_HELP_VIEWS_ATTRIBUTES)) {
					mappingNode = targetObj.getAttributeNodes();
				} else if (targetObj.getViewType().equals(ViewType.VALUE_HELP_PROCEDURES)) {
					mappingNode = targetObj.getExternalViewNodesForProcedures();
				}

				if (mappingNode != null) {
					for (IMappingNode mapping : mappingNode) {
						for (AbstractParameterMapping absMapping : targetObj.getMappingList(mapping)) {

							if (absMapping instanceof ParameterMapping) {
								ParameterMapping mappingImpl = (ParameterMapping) absMapping;

								// A mapping with no parameter name is skipped here instead of
								// being compared.
								if (mappingImpl.getParameterName() != null
										&& mappingImpl.getParameterName().equals(element.getName())) {
									Object obj = getSourceParameter(mapping, absMapping.getParameterNameOtherView());
									if (obj != null) {
										sources.add(obj);
									}
								}
							} else if (absMapping instanceof ConstantParameterMapping) {
								ConstantParameterMapping mappingImpl = (ConstantParameterMapping) absMapping;
								if (mappingImpl.getValue().equals(element.getName())) {
									Object obj = getSourceParameter(mapping,
											mappingImpl.getParameterNameOtherView());
									if (obj != null) {
										sources.add(obj);
									}
								}

							}
						}
					}
				}
			}

			return sources.toArray();
		}

		return null;
	}

	/**
	 * True when some target-list parameter has exactly this name and null end-user texts; a null
	 * argument gives false.
	 */
	public boolean isConstantParameterExist(String element) {
		if (element != null) {

			for (Parameter parameter : targetObj.getTargetList()) {
				if (parameter.getEndUserTexts() == null && element.equals(parameter.getName())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Because constant mappings are matched to targets by value, this rewrites every constant
	 * value equal to fromValue in all four node groups, whatever the current view. Example:
	 * fromValue C1 and toValue C2 turn every constant mapping valued C1 into C2. Nothing changes
	 * if either argument is null.
	 */
	public void updateConstantParameterMappings(String fromValue, String toValue) {
		if (fromValue != null && toValue != null) {
			for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
				for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
					if (absMapping instanceof ConstantParameterMapping) {
						ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
						if (mapping.getValue().equals(fromValue)) {
							mapping.setValue(toValue);
						}
					}
				}
			}

			for (IMappingNode mappingNode : targetObj.getExternalViewNodes()) {
				for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
					if (absMapping instanceof ConstantParameterMapping) {
						ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
						if (mapping.getValue().equals(fromValue)) {
							mapping.setValue(toValue);
						}
					}
				}

			}

			if (targetObj.getExternalViewNodesForProcedures() != null) {
				for (IMappingNode mappingNode : targetObj.getExternalViewNodesForProcedures()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
						if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(fromValue)) {
								mapping.setValue(toValue);
							}
						}
					}

				}
			}

			for (IMappingNode mappingNode : targetObj.getAttributeNodes()) {
				for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
					if (absMapping instanceof ConstantParameterMapping) {
						ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
						if (mapping.getValue().equals(fromValue)) {
							mapping.setValue(toValue);
						}
					}
				}

			}

		}
	}

	/**
	 * Depth-first search in child order: a nested node is searched fully before its later
	 * siblings, and the first Parameter with the exact name wins. Returns null when none matches.
	 */
	private Object getSourceParameter(IMappingNode mappingNode, String parameterNameOtherView) {

		for (Object child : mappingNode.getChildren()) {
			if (child instanceof Parameter) {
				Parameter parameter = (Parameter) child;
				if (parameter.getName().equals(parameterNameOtherView)) {
					return parameter;
				}
			} else if (child instanceof IMappingNode) {
				Object param = getSourceParameter((IMappingNode) child, parameterNameOtherView);
				if (param != null) {
					return param;
				}
			}
		}

		return null;
	}

	public List<Object[]> getRelationships() {
		return relationships;
	}

	/**
	 * Removes mappings only in the node group of the current view type.
	 */
	public void removeTargetMapping(Object[] elements) {
		removeTargetMapping(elements, false);
	}

	/**
	 * With allMappings true, each target parameter loses its mappings in all four node groups
	 * regardless of view type. Otherwise only the group matching the view type is touched.
	 * Elements that are not Parameters are ignored.
	 */
	public void removeTargetMapping(Object[] elements, boolean allMappings) {

		for (Object object : elements) {
			if (object instanceof Parameter) {
				Parameter parameter = (Parameter) object;

				if (allMappings) {
					removeMappingsForDataSources(parameter);
					removeMappingsForExternalView(parameter);
					removeMappingsForAttribute(parameter);
					removeMappingsForProcedures(parameter);
				} else {

					if (DATA_SOURCES.equals(targetObj.getViewType())) {
						removeMappingsForDataSources(parameter);
					} else if (VALUE_HELP_VIEWS.equals(targetObj.getViewType())) {
						removeMappingsForExternalView(parameter);
					} else if (VALUE_HELP_VIEWS_ATTRIBUTES.equals(targetObj.getViewType())) {
						removeMappingsForAttribute(parameter);
					} else if (VALUE_HELP_PROCEDURES.equals(targetObj.getViewType())) {
						removeMappingsForProcedures(parameter);
					}
				}
			}
		}
	}

	/**
	 * Each source Parameter is tried against every top-level node of the current view; the helper
	 * acts only on the node whose flattened tree contains that parameter.
	 */
	public void removeSourceMapping(Object[] elements) {
		for (Object object : elements) {
			if (object instanceof Parameter) {
				Parameter sourceParameter = (Parameter) object;

				if (DATA_SOURCES.equals(targetObj.getViewType())) {
					for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
						removeSourceMapping(sourceParameter, mappingNode);
					}
				} else {

					IMappingNode[] mappingNodes = null;

					if (targetObj.getViewType().equals(ViewType.VALUE_HELP_VIEWS)) {
						mappingNodes = targetObj.getExternalViewNodes();
					} else if (targetObj.getViewType().equals(ViewType.VALUE_HELP_VIEWS_ATTRIBUTES)) {
						mappingNodes = targetObj.getAttributeNodes();
					} else if (targetObj.getViewType().equals(ViewType.VALUE_HELP_PROCEDURES)) {
						mappingNodes = targetObj.getExternalViewNodesForProcedures();
					}
					if (mappingNodes != null) {
						for (IMappingNode mappingNode : mappingNodes) {
							removeSourceMapping(sourceParameter, mappingNode);
						}
					}
				}
			}
		}
	}

	/**
	 * Only the first mapping whose other-view name equals the source's name is removed, so a
	 * source linked to several targets keeps its other links. Containment uses equals over the
	 * flattened parameter list.
	 */
	private void removeSourceMapping(Parameter sourceParameter, IMappingNode mappingNode) {
		List<Parameter> parameters = getParameters(mappingNode);

		if (parameters.contains(sourceParameter)) {
			AbstractParameterMapping removedMapping = null;

			for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
				if (absMapping.getParameterNameOtherView().equals(sourceParameter.getName())) {
					removedMapping = absMapping;
					break;
				}
			}

			if (removedMapping != null) {
				targetObj.removeMapping(mappingNode, removedMapping);
			}
		}
	}

	/**
	 * Each of these four helpers applies removeMappings to every node of one group.
	 */
	private void removeMappingsForDataSources(Parameter parameter) {
		for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
			removeMappings(parameter, mappingNode);
		}
	}

	private void removeMappingsForExternalView(Parameter parameter) {
		for (IMappingNode mappingNode : targetObj.getExternalViewNodes()) {
			removeMappings(parameter, mappingNode);
		}
	}

	private void removeMappingsForProcedures(Parameter parameter) {
		for (IMappingNode mappingNode : targetObj.getExternalViewNodesForProcedures()) {
			removeMappings(parameter, mappingNode);
		}
	}

	private void removeMappingsForAttribute(Parameter parameter) {
		for (IMappingNode mappingNode : targetObj.getAttributeNodes()) {
			removeMappings(parameter, mappingNode);
		}
	}

	/**
	 * Matches are collected first and removed in one call, so the mapping list is not changed
	 * while it is being iterated. It uses the same name rule as getSourceMappingObjects: parameter
	 * name for ParameterMapping, value for ConstantParameterMapping.
	 */
	private void removeMappings(Parameter parameter, IMappingNode mappingNode) {
		List<AbstractParameterMapping> removedMappings = new ArrayList<AbstractParameterMapping>();

		for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
			if (absMapping instanceof ParameterMapping) {
				ParameterMapping mapping = (ParameterMapping) absMapping;
				if (mapping.getParameterName().equals(parameter.getName())) {
					removedMappings.add(absMapping);
				}
			} else if (absMapping instanceof ConstantParameterMapping) {
				ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
				if (mapping.getValue().equals(parameter.getName())) {
					removedMappings.add(absMapping);
				}
			}
		}

		targetObj.removeMapping(mappingNode, removedMappings);
	}

	/**
	 * Case-insensitive, unlike the other name lookups in this class; the first match in
	 * target-list order wins, and null is returned when none matches.
	 */
	public Object getTarget(String name) {
		for (Parameter param : targetObj.getTargetList()) {
			if (param.getName().equalsIgnoreCase(name)) {
				return param;
			}
		}
		return null;
	}

	/**
	 * Removes each given element from the list getTargetList returns; elements not in it are
	 * skipped.
	 */
	public void removeTarget(Object[] elements) {
		for (Object element : elements) {
			if (targetObj.getTargetList().contains(element)) {
				targetObj.getTargetList().remove(element);
			}
		}

	}

	public CreateInputParameterMappingDialogData getTargetObject() {
		return targetObj;
	}

	public boolean isSourceParent(Object source) {
		if (source instanceof Input) {
			return true;
		}
		return false;
	}

	/**
	 * Appends _1, _2 and so on until the name is unused, comparing case-sensitively. Example: with
	 * existing names A and A_1, alias A tries A, then A_1, then returns A_2.
	 */
	public String getUniqueTargetName(String randomAlias) {
		String name = randomAlias;

		int i = 0;
		List<String> list = new ArrayList<String>(getTargetNames());
		while (list.contains(name)) {
			i++;
			name = randomAlias + "_" + i;
		}

		return name;

	}

	/**
	 * Duplicate names in the target list collapse to one entry.
	 */
	public Set<String> getTargetNames() {
		Set<String> names = new HashSet<String>();

		for (Parameter parameter : targetObj.getTargetList()) {

			names.add(parameter.getName());
		}

		return names;
	}

	/**
	 * Each Parameter key becomes the target, and the first element of its list becomes the source
	 * when that element is a Parameter. Entries with a missing or empty name on either side are
	 * skipped. Example: IP_A mapped to [P_X, P_Y] yields one ParameterMapping IP_A from P_X, and
	 * P_Y is ignored. The built list then replaces the dialog's mapping list.
	 */
	public void updateModel() {
		List<AbstractParameterMapping> fiList = new ArrayList<AbstractParameterMapping>();
		ParamFactory factory = ParamFactory.eINSTANCE;

		for (Object mapParam : targetMappings.keySet()) {
			String targetName = null;
			String sourceName = null;
			if (mapParam instanceof Parameter) {
				targetName = ((Parameter) mapParam).getName();
				if (targetMappings.get(mapParam) != null && targetMappings.get(mapParam).size() > 0
						&& targetMappings.get(mapParam).get(0) instanceof Parameter) {
					sourceName = ((Parameter) targetMappings.get(mapParam).get(0)).getName();
				}
			}

			if (targetName != null && !targetName.isEmpty() && sourceName != null && !sourceName.isEmpty()) {
				ParameterMapping ma = factory.createParameterMapping();
				ma.setParameterName(targetName);
				ma.setParameterNameOtherView(sourceName);

				fiList.add(ma);
			}
		}

		targetObj.setMappingList(fiList);

		for (Object mapParam : targetMappings.entrySet().toArray()) {
			if (!targetObj.getTargetList().contains(mapParam)) {
				targetObj.getTargetList().remove(mapParam);
			}
		}

		targetObj.setTargetMappings(targetMappings);
	}

	/**
	 * Finds the node that directly holds the element, then climbs while the parent is still an
	 * IMappingNode, returning the topmost node. Returns null if the element is not found.
	 */
	public IMappingNode getRootParameterMappingNode(Object element) {
		IMappingNode parameterMappingNode = getParameterMappingNode(element);
		if (parameterMappingNode != null) {
			while (parameterMappingNode.getParent() instanceof IMappingNode) {
				parameterMappingNode = (IMappingNode) parameterMappingNode.getParent();
			}
			return parameterMappingNode;
		}

		return null;
	}

	/**
	 * Only Parameters are looked up, and only in the node group of the current view type. The
	 * recursive overload returns the deepest node that directly contains the element, and the
	 * first hit across the top-level nodes is returned.
	 */
	private IMappingNode getParameterMappingNode(Object element) {

		if (DATA_SOURCES.equals(targetObj.getViewType())) {

			if (element != null && element instanceof Parameter) {
				for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
					for (Object parameter : mappingNode.getChildren()) {
						IMappingNode node = getParameterMappingNode(mappingNode, element);
						if (node != null) {
							return node;
						}
					}
				}
			}

		} else if (VALUE_HELP_VIEWS.equals(targetObj.getViewType())) {

			if (element != null && element instanceof Parameter) {
				for (IMappingNode mappingNode : targetObj.getExternalViewNodes()) {
					for (Object parameter : mappingNode.getChildren()) {
						if (mappingNode instanceof IMappingNode) {
							IMappingNode node = getParameterMappingNode(mappingNode, element);
							if (node != null) {
								return node;
							}
						} else if (element.equals(parameter)) {
							return mappingNode;
						}
					}
				}
			}
		} else if (VALUE_HELP_PROCEDURES.equals(targetObj.getViewType())) {

			if (element != null && element instanceof Parameter) {
				for (IMappingNode mappingNode : targetObj.getExternalViewNodesForProcedures()) {
					for (Object parameter : mappingNode.getChildren()) {
						if (mappingNode instanceof IMappingNode) {
							IMappingNode node = getParameterMappingNode(mappingNode, element);
							if (node != null) {
								return node;
							}
						} else if (element.equals(parameter)) {
							return mappingNode;
						}
					}
				}
			}
		} else if (VALUE_HELP_VIEWS_ATTRIBUTES.equals(targetObj.getViewType())) {

			if (element != null && element instanceof Parameter) {
				for (IMappingNode mappingNode : targetObj.getAttributeNodes()) {
					for (Object parameter : mappingNode.getChildren()) {
						IMappingNode node = getParameterMappingNode(mappingNode, element);
						if (node != null) {
							return node;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first: a nested node is searched in place, and a node is returned when one of its
	 * direct children equals the element. A null node or element gives null.
	 */
	private IMappingNode getParameterMappingNode(IMappingNode mappingNode, Object element) {

		if (mappingNode != null) {
			for (Object object : mappingNode.getChildren()) {
				if (object instanceof IMappingNode && element != null) {
					IMappingNode node = getParameterMappingNode((IMappingNode) object, element);
					if (node != null) {
						return node;
					}
				} else {
					if (element != null && element.equals(object)) {
						return mappingNode;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Flattens a node's tree into its Parameters in depth-first order; nested nodes add their
	 * parameters in place through the private overload.
	 */
	public List<Parameter> getParameters(IMappingNode mappingNode) {

		List<Parameter> result = new ArrayList<Parameter>();

		for (Object object : mappingNode.getChildren()) {
			if (object instanceof Parameter) {
				result.add((Parameter) object);
			} else if (object instanceof IMappingNode) {
				getParameters((IMappingNode) object, result);
			}
		}

		return result;
	}

	/**
	 * Appends into the caller's list and returns that same list, so one list gathers the whole
	 * subtree.
	 */
	private List<Parameter> getParameters(IMappingNode mappingNode, List<Parameter> result) {

		for (Object object : mappingNode.getChildren()) {
			if (object instanceof Parameter) {
				result.add((Parameter) object);
			} else if (object instanceof IMappingNode) {
				getParameters((IMappingNode) object, result);
			}
		}

		return result;
	}

	/**
	 * An element found in the target list is checked as a target; any other Parameter is checked
	 * as a source.
	 */
	public boolean hasMappings(Object element) {
		if (element instanceof Parameter) {
			if (targetObj.getTargetList().contains(element)) {
				return hasTargetMappings(element);
			} else {
				return hasSourceMappings(element);
			}
		}

		return false;
	}

	/**
	 * The mapping list is read for the topmost node above the parameter, the same
	 * per-top-level-node lists the other methods read. The parameter counts as mapped when its
	 * name equals some mapping's other-view name.
	 */
	public boolean hasSourceMappings(Object element) {
		if (element instanceof Parameter) {
			Parameter parameter = (Parameter) element;
			IMappingNode mappingNode = getRootParameterMappingNode(parameter);

			for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {
				if (parameter.getName().equals(absMapping.getParameterNameOtherView())) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Uses the same matching rule as getSourceMappingObjects but stops at the first hit and does
	 * not need the source to resolve. View types outside the four known ones give false.
	 */
	public boolean hasTargetMappings(Object element) {
		if (element instanceof Parameter) {
			Parameter targetParameter = (Parameter) element;

			if (DATA_SOURCES.equals(targetObj.getViewType())) {
				for (IMappingNode mappingNode : targetObj.getDataSourceNodes()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {

						if (absMapping instanceof ParameterMapping) {
							ParameterMapping mapping = (ParameterMapping) absMapping;
							if (mapping.getParameterName().equals(targetParameter.getName())) {
								return true;
							}
						} else if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(targetParameter.getName())) {
								return true;
							}
						}
					}

				}
				return false;
			} else if (VALUE_HELP_VIEWS.equals(targetObj.getViewType())) {
				for (IMappingNode mappingNode : targetObj.getExternalViewNodes()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {

						if (absMapping instanceof ParameterMapping) {
							ParameterMapping mapping = (ParameterMapping) absMapping;
							if (mapping.getParameterName().equals(targetParameter.getName())) {
								return true;
							}
						} else if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(targetParameter.getName())) {
								return true;
							}
						}
					}

				}
				return false;
			} else if (VALUE_HELP_VIEWS_ATTRIBUTES.equals(targetObj.getViewType())) {
				for (IMappingNode mappingNode : targetObj.getAttributeNodes()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {

						if (absMapping instanceof ParameterMapping) {
							ParameterMapping mapping = (ParameterMapping) absMapping;
							if (mapping.getParameterName().equals(targetParameter.getName())) {
								return true;
							}
						} else if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(targetParameter.getName())) {
								return true;
							}
						}
					}

				}
				return false;
			} else if (VALUE_HELP_PROCEDURES.equals(targetObj.getViewType())) {
				for (IMappingNode mappingNode : targetObj.getExternalViewNodesForProcedures()) {
					for (AbstractParameterMapping absMapping : targetObj.getMappingList(mappingNode)) {

						if (absMapping instanceof ParameterMapping) {
							ParameterMapping mapping = (ParameterMapping) absMapping;
							if (mapping.getParameterName().equals(targetParameter.getName())) {
								return true;
							}
						} else if (absMapping instanceof ConstantParameterMapping) {
							ConstantParameterMapping mapping = (ConstantParameterMapping) absMapping;
							if (mapping.getValue().equals(targetParameter.getName())) {
								return true;
							}
						}
					}

				}
				return false;
			}
		}
		return false;
	}

	/**
	 * No state is released here; targetObj is only replaced by the next getTargetChildren call.
	 */
	public void dispose() {
	}

	/**
	 * Ignores input changes; the dialog data is picked up in getTargetChildren instead.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * Keeps only the instances of c, in array order, and drops the rest without error. Example:
	 * [p1, "x", p2] with Parameter.class gives [p1, p2].
	 */
	public static <T> List<T> typeCastObjects(Object[] objects, Class<T> c) {
		List<T> cObjects = new ArrayList<T>();

		for (Object object : objects) {
			if (c.isInstance(object)) {
				cObjects.add(c.cast(object));
			}
		}

		return cObjects;

	}
}
