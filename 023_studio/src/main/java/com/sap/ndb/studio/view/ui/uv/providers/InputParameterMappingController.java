/*
 * Drives the tree-map dialog that maps the input parameters of data sources, value help views or
 * procedures (the sources) onto the parameters or variables of the edited view (the targets).
 * Every method that changes mappings or targets reaches the dialog data through
 * contentProvider.getTargetObject(), changes its mapping lists or target list, and then refreshes
 * the viewer. A manual mapping goes through canAddMapping and then addMapping, which replaces any
 * earlier mapping of the same source before adding one built by createParameterMapping.
 * Auto-mapping and createTarget either match a target by name or copy the source into the target
 * list with createCopy, gated by canCreateCopy, and collect failures for an error dialog. validate
 * and isInvalidHistoryParameterMapping set a warning on the dialog when a history parameter is
 * mapped inconsistently.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.CreateInputParameterMappingDialogData;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingViewer;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.TreemapSelection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Implements the tree-map controller callbacks for the input parameter mapping dialog; the viewer,
 * dialog and dialog data are fixed by the constructor.
 */
public class InputParameterMappingController implements IViewTreeMapController {

	/**
	 * Supplies the root mapping node of each source parameter and, through getTargetObject(), the
	 * dialog data that holds the mapping lists and the target list.
	 */
	private InputParameterMappingContentProvider contentProvider;
	/**
	 * Receives the warning or informational message set by the history parameter checks.
	 */
	private InputParameterMappingDialog dialog;
	private InputParameterMappingViewer treeMapViewer;
	private CreateInputParameterMappingDialogData dialogData;

	public InputParameterMappingController(InputParameterMappingViewer viewer,
			InputParameterMappingDialog dialog,
			CreateInputParameterMappingDialogData data) {
		this.treeMapViewer = viewer;
		// The viewer's content provider must be an InputParameterMappingContentProvider, or this
		// cast throws a ClassCastException.
		this.contentProvider = (InputParameterMappingContentProvider) viewer
				.getContentProvider();
		this.dialog = dialog;
		this.dialogData = data;
	}

	/**
	 * Method to check whether various targets can be mapped to the selected
	 * source object.
	 */
	@Override
	public boolean canAddMapping(Object[] sourceObjects, Object targetObject) {
		// Stays false only when the guard below fails; every other path returns a value directly.
		boolean canAddMapping = false;
		// A mapping needs a target, at least one source and an editable viewer.
		if (targetObject != null
				&& (sourceObjects != null && sourceObjects.length > 0)
				&& treeMapViewer.isEditable()) {

			// Only the first source's root node is examined for the derived parameter rule.
			IMappingNode mappingNode = contentProvider
					.getRootParameterMappingNode(sourceObjects[0]);
			if (mappingNode != null
					&& mappingNode.getValue() instanceof DerivedParameter) {
				DerivedParameter derivedParameter = (DerivedParameter) mappingNode
						.getValue();
				// When the first source sits under a derived parameter whose derivation rule is
				// input-enabled, the target must be a Parameter with no end-user texts and no
				// inline type; any other target is refused, and the per-source checks below are
				// skipped.
				if ((derivedParameter != null)
						&& (derivedParameter.getDerivationRule() != null)
						&& (derivedParameter.getDerivationRule()
								.isInputEnabled())) {
					if (targetObject instanceof Parameter) {
						Parameter targetParameter = (Parameter) targetObject;
						if (((Parameter) targetObject).getEndUserTexts() == null
								&& targetParameter.getInlineType() == null) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				}
			}
			// For a Parameter target every source must be a plain Parameter, not a ParameterProxy,
			// not the target itself, and not a parameter whose root node wraps the target.
			// Example: sources {A, B}, where B's root node holds target T, gives false.
			if (targetObject instanceof Parameter) {
				/** The target is a datasource element (parameter) **/
				for (Object sourceObject : sourceObjects) {
					if (sourceObject instanceof ParameterProxy) {
						// Parameter or variable proxy cannot be mapped to
						// another target
						return false;
					} else if (sourceObject.equals(targetObject)
							|| !(sourceObject instanceof Parameter)) {
						// sourceObject cannot be mapped to itself and must be
						// a parameter
						return false;
					} else {
						if (isSourceRootParameternodeSameAsTarget(sourceObject,
								targetObject)) {
							return false;
						}
					}
				}
				return true;
			} else if ((targetObject instanceof String)
					&& ((String) targetObject).equalsIgnoreCase("NEW")) {
				// For the case-insensitive "NEW" target, every source must be a Parameter, and a
				// parameter with neither a container nor end-user texts is rejected.
				for (Object sourceObject : sourceObjects) {
					if (!(sourceObject instanceof Parameter)) {
						return false;
					} else if ((sourceObject instanceof Parameter)
							&& ((Parameter) sourceObject).eContainer() == null
							&& ((Parameter) sourceObject).getEndUserTexts() == null) {
						return false;
					}
				}
				return true;
			}
			// Any other target kind, such as a Variable, is accepted once the guard has passed.
			return true;
		}
		return canAddMapping;
	}

	/**
	 * Method to check if the source object and target object root parameter
	 * node are same.
	 */
	public boolean isSourceRootParameternodeSameAsTarget(Object sourceObject,
			Object targetObject) {
		// Returns true only when both objects are Parameters and the source's root mapping node
		// wraps the target; canAddMapping uses it to stop a parameter from being mapped onto its
		// own root.
		if ((sourceObject instanceof Parameter)
				&& (targetObject instanceof Parameter)) {
			IMappingNode rootParameterNode = contentProvider
					.getRootParameterMappingNode(sourceObject);
			if ((rootParameterNode != null)
					&& (targetObject.equals(rootParameterNode.getValue()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to create and add a mapping between the various targets and the
	 * selected source object.
	 */
	private void addParameterMapping(Object[] sourceObjects, Object targetObject) {
		// Only a Parameter target is handled; sources that are not Parameters, that have no root
		// node, or that come with no dialog data are skipped.
		if (targetObject instanceof Parameter) {
			Parameter targetParameter = (Parameter) targetObject;

			for (Object sourceObject : sourceObjects) {
				if (sourceObject instanceof Parameter) {
					Parameter sourceParameter = (Parameter) sourceObject;

					IMappingNode mappingNode = contentProvider
							.getRootParameterMappingNode(sourceObject);
					if (mappingNode != null) {
						CreateInputParameterMappingDialogData parameterMappingDialogData = (CreateInputParameterMappingDialogData) contentProvider
								.getTargetObject();
						if (parameterMappingDialogData != null) {
							// The scan keeps the last mapping on this node whose other-view name
							// equals the source name, so at most one earlier mapping is replaced
							// for each source.
							AbstractParameterMapping existedMapping = null;
							for (AbstractParameterMapping parameterMapping : parameterMappingDialogData
									.getMappingList(mappingNode))
								if (parameterMapping
										.getParameterNameOtherView().equals(
												sourceParameter.getName()))
									existedMapping = parameterMapping;

							// Removing the earlier mapping first leaves the source with a single
							// mapping on this node; in each branch createParameterMapping itself
							// chooses between a constant mapping and a parameter mapping.
							if (existedMapping != null) {
								parameterMappingDialogData.removeMapping(
										mappingNode, existedMapping);
								if (targetParameter.getEndUserTexts() == null) {
									AbstractParameterMapping parameterMapping = createParameterMapping(
											sourceParameter, targetParameter);
									if (parameterMapping != null)
										parameterMappingDialogData.addMapping(
												mappingNode, parameterMapping);
								} else {
									AbstractParameterMapping parameterMapping = createParameterMapping(
											sourceParameter, targetParameter);
									if (parameterMapping != null)
										parameterMappingDialogData.addMapping(
												mappingNode, parameterMapping);
								}
							} else {
								if (targetParameter.getEndUserTexts() == null) {
									AbstractParameterMapping parameterMapping = createParameterMapping(
											sourceParameter, targetParameter);
									if (parameterMapping != null)
										parameterMappingDialogData.addMapping(
												mappingNode, parameterMapping);
								} else {
									AbstractParameterMapping parameterMapping = createParameterMapping(
											sourceParameter, targetParameter);
									if (parameterMapping != null)
										parameterMappingDialogData.addMapping(
												mappingNode, parameterMapping);
								}
							}
							// This check can set the history warning message on the dialog; its
							// boolean result is not read here.
							isInvalidHistoryParameterMapping(sourceParameter,
									targetParameter,
									parameterMappingDialogData.getView());
						}
					}
				}
			}
		}
	}

	/**
	 * Follows the same replace-then-add flow as addParameterMapping but for a Variable target.
	 * createParameterMapping returns null unless the target is also a Parameter, and in that case
	 * the earlier mapping is removed and nothing new is added.
	 */
	private void addVariableMapping(Object[] sourceObjects, Object targetObject) {
		if (targetObject instanceof Variable) {
			Variable targetVariable = (Variable) targetObject;
			for (Object sourceObject : sourceObjects) {
				if (sourceObject instanceof Parameter) {
					Parameter sourceParameter = (Parameter) sourceObject;
					IMappingNode mappingNode = contentProvider
							.getRootParameterMappingNode(sourceObject);
					if (mappingNode != null) {
						CreateInputParameterMappingDialogData parameterMappingDialogData = (CreateInputParameterMappingDialogData) contentProvider
								.getTargetObject();
						if (parameterMappingDialogData != null) {
							AbstractParameterMapping existedMapping = null;
							for (AbstractParameterMapping parameterMapping : parameterMappingDialogData
									.getMappingList(mappingNode)) {
								if (parameterMapping
										.getParameterNameOtherView().equals(
												sourceParameter.getName())) {
									existedMapping = parameterMapping;
								}
							}
							if (existedMapping != null) {
								parameterMappingDialogData.removeMapping(
										mappingNode, existedMapping);
								AbstractParameterMapping parameterMapping = createParameterMapping(
										sourceParameter, targetVariable);
								if (parameterMapping != null)
									parameterMappingDialogData.addMapping(
											mappingNode, parameterMapping);
							} else {
								AbstractParameterMapping parameterMapping = createParameterMapping(
										sourceParameter, targetVariable);
								if (parameterMapping != null)
									parameterMappingDialogData.addMapping(
											mappingNode, parameterMapping);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null unless both objects are Parameters. A target without end-user texts gives a
	 * ConstantParameterMapping whose value is the target's name; otherwise a ParameterMapping
	 * refers to the target by name. Example: source IP_A mapped to a target IP_B that has end-user
	 * texts yields parameterName IP_B and parameterNameOtherView IP_A.
	 */
	private AbstractParameterMapping createParameterMapping(Object sourceObject, Object targetObject) {
		String sourceName = null;
		String targetName = null;
		if (sourceObject instanceof Parameter) {
			sourceName = ((Parameter) sourceObject).getName();
		}
		if (targetObject instanceof Parameter) {
			targetName = ((Parameter) targetObject).getName();
		}
		if ((sourceName != null) && (targetName != null)) {
			if (((Parameter) targetObject).getEndUserTexts() == null) {
				ParamFactory factory = ParamFactory.eINSTANCE;
				ConstantParameterMapping constantParameterMapping = factory
						.createConstantParameterMapping();
				constantParameterMapping.setValue(targetName);
				constantParameterMapping
						.setParameterNameOtherView(sourceName);
				return constantParameterMapping;
			} else {
				ParamFactory factory = ParamFactory.eINSTANCE;
				ParameterMapping parameterMapping = factory
						.createParameterMapping();
				parameterMapping.setParameterName(targetName);
				parameterMapping.setParameterNameOtherView(sourceName);
				return parameterMapping;
			}
		}
		return null;
	}

	/**
	 * Method to remove the selected constant targets and their mappings.
	 */

	public void removeTargetObject() {
		// Acts on the viewer's current selection; an empty selection changes nothing.
		TreemapSelection selection = treeMapViewer.getSelection();
		List<Object> removeList = SelectionHelper.getSelectedObjects(selection,
				Object.class);
		if (removeList.size() == 0) {
			return;
		}
		// Only selected parameters without end-user texts (constant targets) are removed; any
		// other selected object is ignored.
		List<Parameter> constantList = new ArrayList<Parameter>();
		for (Object obj : removeList) {
			if (obj instanceof Parameter
					&& ((Parameter) obj).getEndUserTexts() == null) {
				constantList.add((Parameter) obj);
			}
		}
		// Mappings to the constants are removed before the constants themselves, so no mapping is
		// left pointing at a removed target.
		contentProvider.removeTargetMapping(
				constantList.toArray(new Object[0]), true);
		contentProvider.removeTarget(constantList.toArray(new Object[0]));
		treeMapViewer.refresh();
	}

	public void removeSourceObject(boolean removeConstantMapping) {

	}

	/**
	 * Method to create a mapping by matching the names of the source and target
	 * parameter objects.
	 */
	@Override
	public void autoMapByName(Object[] selectedTargets) {
		// One failure list is shared across all nodes of the chosen view type, and each branch
		// refreshes the viewer and returns. The procedures branch and missing dialog data reach
		// the final refresh without any error dialog.
		List<Parameter> failedList = new ArrayList<Parameter>();
		CreateInputParameterMappingDialogData mappingDialogData = (CreateInputParameterMappingDialogData) contentProvider
				.getTargetObject();
		if (mappingDialogData != null) {

			/** The target is a datasource input parameter **/
			if (mappingDialogData.getViewType().equals(
					InputParameterMappingDialog.ViewType.DATA_SOURCES)) {

				boolean isError = false;
				for (IMappingNode iMappingNode : mappingDialogData
						.getDataSourceNodes()) {
					for (Object object : iMappingNode.getChildren()) {
						autoMapByName(object, mappingDialogData, failedList);
					}
					// The count runs over every failure collected so far, not just this node's, so
					// once isError is set it stays set.
					int count = 0;
					for (Parameter p : failedList) {
						// For data sources, only failures whose parameter is bound to an element
						// are reported.
						if (p.getTypeOfElement() != null) {
							count++;
						}
					}
					if (count > 0) {
						isError = true;
					}
				}
				if (isError) {
					MessageDialog
							.openError(
									Display.getDefault().getActiveShell(),
									Messages.COPY_CREATION_FAILED_XTIT,
									Messages.SOME_ALL_INPUT_PARAMETERS_COPY_CAN_NOT_DONE_ELEMENT_NOT_PROPAGATED_XMSG);
				}
				treeMapViewer.refresh();
				return;
			}

			if (mappingDialogData.getViewType().equals(
					InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS)) {
				boolean isError = false;
				for (IMappingNode iMappingNode : mappingDialogData
						.getExternalViewNodes()) {
					for (Object object : iMappingNode.getChildren()) {
						autoMapByName(object, mappingDialogData, failedList);
					}
					int count = 0;
					// For value help views, only failures that refer to an ElementProxy, as
					// external or local element, are reported.
					for (Parameter p : failedList) {
						if (p.getExternalTypeOfElement() instanceof ElementProxy
								|| p.getTypeOfElement() instanceof ElementProxy) {
							count++;
						}
					}
					if (count > 0) {
						isError = true;
					}
				}
				if (isError) {
					MessageDialog
							.openError(
									Display.getDefault().getActiveShell(),
									Messages.COPY_CREATION_FAILED_XTIT,
									Messages.CANNOT_COPY_INPUT_PARAMETERS_REFERING_TO_THE_EXTERNL_OBJECTS_XMSG);
				}
				treeMapViewer.refresh();
				return;
			}
			if (mappingDialogData.getViewType().equals(
					InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES)) {

				boolean isError = false;
				for (IMappingNode iMappingNode : mappingDialogData
						.getAttributeNodes()) {
					for (Object object : iMappingNode.getChildren()) {
						autoMapByName(object, mappingDialogData, failedList);
					}
					int count = 0;
					for (Parameter p : failedList) {
						if (p.getExternalTypeOfElement() instanceof ElementProxy
								|| p.getTypeOfElement() instanceof ElementProxy) {
							count++;
						}
					}
					if (count > 0) {
						isError = true;
					}
				}

				if (isError) {
					MessageDialog
							.openError(
									Display.getDefault().getActiveShell(),
									Messages.COPY_CREATION_FAILED_XTIT,
									Messages.CANNOT_COPY_INPUT_PARAMETERS_REFERING_TO_THE_EXTERNL_OBJECTS_XMSG);
				}
				treeMapViewer.refresh();
				return;
			}
			// Failures found for procedures are collected but not reported.
			if (mappingDialogData.getViewType().equals(
					InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES)) {
				for (IMappingNode iMappingNode : mappingDialogData
						.getExternalViewNodesForProcedures()) {
					for (Object object : iMappingNode.getChildren()) {
						autoMapByName(object, mappingDialogData, failedList);
					}
				}
			}
		}
		treeMapViewer.refresh();

	}

	/**
	 * Recurses through IMappingNode children down to Parameter leaves, then maps each leaf to a
	 * matching target, copies it into the target list if allowed, or records it as failed.
	 */
	private void autoMapByName(Object object,
			CreateInputParameterMappingDialogData mappingDialogData,
			List<Parameter> failedList) {
		// A null list is replaced only locally, so failures recorded into it are not seen by the
		// caller.
		if (failedList == null) {
			failedList = new ArrayList<Parameter>();
		}
		if (object instanceof IMappingNode) {
			for (Object object2 : ((IMappingNode) object).getChildren()) {
				autoMapByName(object2, mappingDialogData, failedList);
			}
		} else if (object instanceof Parameter) {
			Parameter sourceParameter = (Parameter) object;
			Parameter matchedTargetParameter = null;
			Parameter matchedTargetParameterIgnoreCase = null;
			for (Parameter iParameter : mappingDialogData.getTargetList()) {
				// A proxy source gets no name match and goes on to the copy check.
				if (sourceParameter instanceof ParameterProxy) {
					continue;
				}
				// The last exact name match in the target list wins, as does the last
				// case-insensitive match.
				if (iParameter.getName() != null
						&& iParameter.getName().equals(
								sourceParameter.getName())) {
					matchedTargetParameter = iParameter;
				}
				if (iParameter.getName() != null
						&& iParameter.getName().equalsIgnoreCase(
								sourceParameter.getName())) {
					matchedTargetParameterIgnoreCase = iParameter;
				}
			}
			// An exact match takes precedence. Example: source "Region" with targets ["REGION",
			// "Region"] maps to "Region"; with targets ["REGION", "region"] it maps to "region",
			// the last case-insensitive match.
			if (matchedTargetParameter == null
					&& matchedTargetParameterIgnoreCase != null) {
				matchedTargetParameter = matchedTargetParameterIgnoreCase;
			}
			if (matchedTargetParameter != null) {
				createMapping(sourceParameter, matchedTargetParameter);
			} else if (canCreateCopy(sourceParameter)) {
				copyAndCreateMap(sourceParameter);
			} else {
				failedList.add(sourceParameter);
			}
		}
	}

	/**
	 * The copy joins the target list before canAddMapping runs, and the mapping is added only when
	 * canAddMapping allows it.
	 */
	private void copyAndCreateMap(Parameter sourceParameter) {
		Parameter newTargetParameter = createCopy(sourceParameter);
		CreateInputParameterMappingDialogData mappingDialogData = (CreateInputParameterMappingDialogData) contentProvider
				.getTargetObject();
		if (mappingDialogData != null) {
			mappingDialogData.getTargetList().add(newTargetParameter);
		}
		boolean canAddMapping = canAddMapping(
				new Object[] { sourceParameter }, newTargetParameter);
		if (canAddMapping) {
			addMapping(new Object[] { sourceParameter }, newTargetParameter);
		}
	}

	/**
	 * Makes a deep EMF copy, renames it uniquely and, where possible, rebinds its element
	 * reference to a same-named element of the edited view.
	 */
	private Parameter createCopy(Parameter parameter) {
		Parameter copyParameter = null;
		copyParameter = (Parameter) EcoreUtil.copy(parameter);
		// The name is made unique first within the edited view and then among the targets,
		// starting from the copy's name, which at this point is still the original name.
		String uniqueName = contentProvider
				.getUniqueTargetName(Util.getUniqueNameInView((contentProvider
						.getTargetObject().getView()), copyParameter.getName()));

		if (parameter.getTypeOfElement() != null) {
			Element element = parameter.getTypeOfElement();
			IMappingNode iMappingNode = contentProvider
					.getRootParameterMappingNode(parameter);
			// The parameter must have a root mapping node here, or getValue() throws a
			// NullPointerException.
			if (iMappingNode.getValue() instanceof Input) {
				Input input = (Input) iMappingNode.getValue();
				if (input.eContainer() instanceof ViewNode) {
					Element matchedexistedElement = getSameElementInView((ViewNode) input
							.eContainer(), element);
					if (matchedexistedElement != null) {
						// If no same-named element is found, the copy keeps the original element
						// reference from EcoreUtil.copy.
						copyParameter.setTypeOfElement(matchedexistedElement);
					}
				}
			}

		}
		else if (parameter.getExternalTypeOfElement() != null) {
			Element element = parameter.getExternalTypeOfElement();
			// The external element is expected to sit two containment levels below a ColumnView.
			if (element.eContainer().eContainer() instanceof ColumnView) {
				ColumnView externalView = (ColumnView) element.eContainer()
						.eContainer();
				IMappingNode iMappingNode = contentProvider
						.getRootParameterMappingNode(parameter);
				if (iMappingNode.getValue() instanceof Input) {
					Input input = (Input) iMappingNode.getValue();
					// When the external element comes from the same view as the source's input
					// (compared by fully qualified name), the external reference is cleared and a
					// local element of the same name is bound instead, if one exists.
					if (externalView.getFullQualifiedName().equals(
							((ColumnView) input.eContainer().eContainer())
									.getFullQualifiedName())) {
						copyParameter.setExternalTypeOfElement(null);
						if (input.eContainer() instanceof ViewNode) {
							Element matchedexistedElement = getSameElementInView(
									(ViewNode) input.eContainer(), element);
							if (matchedexistedElement != null) {
								copyParameter
										.setTypeOfElement(matchedexistedElement);
							}
						}
					}
				}
			}

		}
		// The unique name is applied last, after the element rebinding.
		copyParameter.setName(uniqueName);
		return copyParameter;

	}

	/**
	 * For DATA_SOURCES, a source bound to an element needs a same-named element in the edited
	 * view, and an unbound proxy or detached constant is refused. For other view types, a detached
	 * constant, any bound element, a proxy or an ElementProxy external element is refused. All
	 * view types then apply the derived-parameter and database checks below.
	 */
	private boolean canCreateCopy(Parameter sourceParameter) {
		InputParameterMappingContentProvider provider = ((InputParameterMappingContentProvider) contentProvider);
		CreateInputParameterMappingDialogData dialogData = (CreateInputParameterMappingDialogData) provider
				.getTargetObject();
		if (dialogData != null) {
			if (InputParameterMappingDialog.ViewType.DATA_SOURCES.equals(dialogData.getViewType())) {
				if (sourceParameter.getTypeOfElement() != null) {
					Element element = sourceParameter.getTypeOfElement();
					IMappingNode iMappingNode = contentProvider
							.getRootParameterMappingNode(sourceParameter);
					// The source must have a root mapping node, or this call throws a
					// NullPointerException.
					if (iMappingNode.getValue() instanceof Input) {
						Input input = (Input) iMappingNode.getValue();
						if (input.eContainer() instanceof ViewNode) {
							Element matchedexistedElement = getSameElementInView(
									(ViewNode) input.eContainer(), element);
							if (matchedexistedElement == null) {
								return false;
							}
						}
					}
				} else if (sourceParameter instanceof ParameterProxy
						|| (sourceParameter.getEndUserTexts() == null && sourceParameter
								.eContainer() == null)) {
					return false;
				}
			} else if (((sourceParameter.getEndUserTexts() == null && sourceParameter
					.eContainer() == null)
					|| sourceParameter.getTypeOfElement() != null
					|| sourceParameter instanceof ParameterProxy || sourceParameter
					.getExternalTypeOfElement() instanceof ElementProxy)) {
				return false;
			}

			IMappingNode iMappingNode = contentProvider
					.getRootParameterMappingNode(sourceParameter);
			// A source under a derived parameter whose rule is input-enabled cannot be copied; the
			// same rule blocks mapping in canAddMapping.
			if (iMappingNode.getValue() instanceof DerivedParameter) {
				DerivedParameter derivedParameter = (DerivedParameter) iMappingNode
						.getValue();
				if ((derivedParameter != null)
						&& (derivedParameter.getDerivationRule() != null)
						&& (derivedParameter.getDerivationRule()
								.isInputEnabled())) {
					return false;
				}
			}

			if (sourceParameter.eContainer() != null
					&& sourceParameter.eContainer() instanceof ColumnView) {
				ColumnView sourceColumnView = (ColumnView) sourceParameter
						.eContainer();
				if (contentProvider.getTargetObject() != null
						&& contentProvider.getTargetObject().getView() != null) {
					ColumnView targetColumnView = contentProvider
							.getTargetObject().getView();
					if (sourceColumnView != null && targetColumnView != null) {

						// Null-safe comparison of the authoring database names: they differ when
						// exactly one is null or when both are set and unequal.
						if ((sourceColumnView.getAuthoringDatabaseName() == null ? (targetColumnView
								.getAuthoringDatabaseName() != null)
								: !sourceColumnView.getAuthoringDatabaseName()
										.equals(targetColumnView
												.getAuthoringDatabaseName()))) {
							// Across databases, a copy is refused if the source refers to any
							// element or entity or is itself a derived parameter.
							if (sourceParameter.getTypeOfElement() != null
									|| sourceParameter
											.getExternalTypeOfElement() != null
									|| sourceParameter
											.getExternalTypeOfEntity() != null
									|| sourceParameter instanceof DerivedParameter) {
								return false;
							}
						}
					} else {
						return true;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Searches the view nodes of the view held by the viewer's context, in order, and returns the
	 * first element whose name equals the given element's name, or null when there is no context
	 * or no match.
	 */
	private Element getSameElementInView(ViewNode viewNode, Element element) {
		Element matchedElement = null;
		IViewContext viewContext = treeMapViewer.getViewContext();
		if (viewContext != null) {
			EList<ViewNode> nodes = viewContext.getView().getViewNodes();
			if (nodes != null && !nodes.isEmpty()) {
				String elementName = element.getName();
				for (ViewNode node : nodes) {
					if (node != null) {

						EList<Element> allElements = node.getAllElements();
						int size = allElements.size();
						for (int i = 0; i < size; i++) {
							// Each element in the nodes is expected to have a non-null name, since
							// equals is called on it.
							if (allElements.get(i).getName().equals(elementName)) {
								matchedElement = allElements.get(i);
								if (matchedElement != null) {
									break;
								}
							}
						}
						if (matchedElement != null) {
							return matchedElement;
						}
					}
				}
			}
		}
		return matchedElement;
	}

	/**
	 * Adds the mapping only when canAddMapping allows it, so auto-mapping obeys the same rules as
	 * a manual mapping.
	 */
	private void createMapping(Parameter sourceParameter,
			Parameter matchedTargetParameter) {
		boolean canAddMapping = canAddMapping(
				new Object[] { sourceParameter }, matchedTargetParameter);
		if (canAddMapping) {
			addMapping(new Object[] { sourceParameter },
					matchedTargetParameter);
		}
	}

	/**
	 * A node is returned only when it has at least one IMappingNode child and its own text equals
	 * the tree item's text; otherwise those children are searched depth-first.
	 */
	private IMappingNode getMappedInputNode(IMappingNode mappingNode,
			final TreeItem treeItem) {

		for (Object child : mappingNode.getChildren()) {
			if (child instanceof IMappingNode) {
				if (mappingNode.getText().equals(treeItem.getText())) {
					return mappingNode;
				} else {
					IMappingNode inputMappingNode = getMappedInputNode(
							(IMappingNode) child, treeItem);
					if (inputMappingNode != null) {
						return inputMappingNode;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Runs only when the SP8 UI feature is supported and the edited view has history enabled;
	 * otherwise the dialog message is left unchanged.
	 */
	public void validate() {
		CreateInputParameterMappingDialogData parameterMappingDialogData = (CreateInputParameterMappingDialogData) contentProvider
				.getTargetObject();
		if (isSP8FeatureSupported() && (parameterMappingDialogData != null)) {
			ColumnView rootColumnView = parameterMappingDialogData.getView();
			if ((rootColumnView != null) && rootColumnView.isHistoryEnabled()) {
				List<MappingObject> mappingObjects = treeMapViewer
						.getAllMappingObjects();

				//*** Below, logic is created to verify constrains for mapping the Valuehelp view's history input parameter  ***//
				List<Boolean> inputHistoryParameterMappingValidityList = new ArrayList<Boolean>();
				for (MappingObject mappingObj : mappingObjects) {
					// A mapping whose target is not a Parameter passes null, and the history check
					// then returns false.
					Parameter targetParameter = null;
					if ((mappingObj.getTargetObject() != null)
							&& (mappingObj.getTargetObject() instanceof Parameter)) {
						targetParameter = (Parameter) mappingObj
								.getTargetObject();
					}
					for (Object sourceObject : mappingObj.getSourceObjects()) {
						if (sourceObject instanceof Parameter) {
							Parameter sourceParameter = (Parameter) sourceObject;
							Boolean historyParameterMappingValidity = isInvalidHistoryParameterMapping(
									sourceParameter, targetParameter,
									rootColumnView);
							inputHistoryParameterMappingValidityList
									.add(historyParameterMappingValidity);
						}
					}
				}
				// The list's string form contains "true" when any entry is true. Example: [false,
				// true] gives "[false, true]" and the warning; all false gives the default
				// message.
				if (inputHistoryParameterMappingValidityList.toString()
						.contains("true")) {

					dialog.setMessage(
							Messages.HISTORY_INPUT_PARAMETER_MAPPING_XMSG,
							IMessageProvider.WARNING);
				} else {
					dialog
							.setMessage(Messages.MAP_DATASOURCE_PARAMETERS_CALCVIEW_INPUT_PARAMETERS_XMSG);
				}
			}
		}
	}

	/**
	 * Returns true, after setting the warning, when the target is named like the edited view's
	 * history parameter (ignoring case) while the source belongs to a history-enabled ColumnView
	 * whose history parameter has another name. Example: view history parameter "P_HIST", target
	 * "p_hist", source view history parameter "H": source "X" gives true, source "h" gives false.
	 */
	private boolean isInvalidHistoryParameterMapping(Parameter sourceParameter,
			Parameter targetParameter, ColumnView columnView) {
		if (!isSP8FeatureSupported()) {
			return false;
		}

		if ((columnView != null) && (columnView.isHistoryEnabled())
				&& (columnView.getHistoryParameter() != null)) {
			Parameter viewHistoryParameter = columnView.getHistoryParameter();
			if ((sourceParameter != null)
					&& (sourceParameter.eContainer() != null)
					&& (sourceParameter.eContainer() instanceof ColumnView)) {
				ColumnView sourceColumnView = (ColumnView) sourceParameter
						.eContainer();
				if ((sourceColumnView != null)
						&& (sourceColumnView.isHistoryEnabled())
						&& (sourceColumnView.getHistoryParameter() != null)) {
					Parameter sourceColumnViewHistoryParameter = sourceColumnView
							.getHistoryParameter();
					if ((targetParameter != null)
							&& (targetParameter.getName() != null)
							&& viewHistoryParameter.getName()
									.equalsIgnoreCase(targetParameter.getName())
							&& (sourceColumnViewHistoryParameter != null)
							&& (!sourceParameter.getName()
									.equalsIgnoreCase(
											sourceColumnViewHistoryParameter
													.getName()))) {
						dialog
								.setMessage(
										Messages.HISTORY_INPUT_PARAMETER_MAPPING_XMSG,
										IMessageProvider.WARNING);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Every history check is switched off when this returns false.
	 */
	private boolean isSP8FeatureSupported() {
		return Util.isSP8UIFeatureSupported();
	}

	@Override
	public void sort(boolean ascending) {
	}

	@Override
	public void createTargets() {

	}

	/**
	 * Returns false for an Input whose entity is a ColumnView run by the JOIN engine, or for a
	 * Parameter without a container; anything else, including an empty array, gives true.
	 */
	public boolean canCopyAndMap(Object[] array) {
		for (Object object : array) {
			if (object instanceof Input) {
				Input srcInput = ((Input) object);
				if (((Input) object).getEntity() instanceof ColumnView) {
					if (((ColumnView) srcInput.getEntity())
							.getExecutionHints().getEngine()
							.equals(ColumnEngine.JOIN)) {
						return false;
					}
				}
			} else if (object instanceof Parameter) {
				if (((Parameter) object).eContainer() == null) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void addMapping(Object[] sources, Object target) {
		if (target != null && (sources == null || sources.length > 0)
				&& treeMapViewer.isEditable()) {

			if (target instanceof Variable) {
				addVariableMapping(sources, target);
			} else if (target instanceof Parameter) {
				addParameterMapping(sources, target);
			}
			treeMapViewer.refresh();
		}
	}

	@Override
	public void createTarget(Object[] selection) {
		List<Object> newTragets = new ArrayList<Object>();
		List<Parameter> failedList = new ArrayList<Parameter>();
		List<Parameter> failedListFromIP = new ArrayList<Parameter>();
		// Each Parameter that may be copied becomes a new target and is mapped if canAddMapping
		// allows. A refused parameter is recorded only if it fits the reporting rule of the
		// dialog's view type, and the two failure lists produce two separate error dialogs.
		for (Object sourceObject : selection) {
			if (sourceObject instanceof Parameter) {

				Parameter sourceParameter = (Parameter) sourceObject;
				if (canCreateCopy(sourceParameter)) {
					Parameter newParameter = createCopy(sourceParameter);
					newTragets.add(newParameter);
					// The copy joins the target list before canAddMapping, so the new target
					// exists when the mapping is added.
					contentProvider.getTargetObject().getTargetList().add(
							newParameter);
					boolean canAddMapping = canAddMapping(
							new Object[] { sourceObject }, newParameter);
					if (canAddMapping) {
						addMapping(new Object[] { sourceObject }, newParameter);
					}
				} else if (InputParameterMappingDialog.ViewType.DATA_SOURCES.equals(contentProvider
						.getTargetObject().getViewType())) {
					if (sourceParameter.getTypeOfElement() != null) {
						failedList.add(sourceParameter);
					}
				} else if (InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS.equals(contentProvider
						.getTargetObject().getViewType())) {
					if (sourceParameter.getExternalTypeOfElement() instanceof ElementProxy
							|| sourceParameter.getTypeOfElement() instanceof ElementProxy) {
						failedListFromIP.add(sourceParameter);
					}
				} else if (InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES
						.equals(contentProvider.getTargetObject().getViewType())) {
					if (sourceParameter.getExternalTypeOfElement() instanceof ElementProxy
							|| sourceParameter.getTypeOfElement() instanceof ElementProxy) {
						failedListFromIP.add(sourceParameter);
					}
				}
			}
		}
		if (failedList.size() > 0) {
			MessageDialog
					.openError(
							Display.getDefault().getActiveShell(),
							Messages.COPY_CREATION_FAILED_XTIT,
							Messages.SOME_ALL_INPUT_PARAMETERS_COPY_CAN_NOT_DONE_ELEMENT_NOT_PROPAGATED_XMSG);
		}
		if (failedListFromIP.size() > 0) {
			MessageDialog
					.openError(
							Display.getDefault().getActiveShell(),
							Messages.COPY_CREATION_FAILED_XTIT,
							Messages.CANNOT_COPY_INPUT_PARAMETERS_REFERING_TO_THE_EXTERNL_OBJECTS_XMSG);
		}
		treeMapViewer.refresh();
	}

	/**
	 * Mapping nodes expand to their parameters through the content provider; afterwards validate
	 * recomputes the history warning.
	 */
	@Override
	public void removeMappingsFromSource(Object[] objects,
			boolean removeConstantMapping) {
		List<Parameter> removeList = new ArrayList<Parameter>();
		for (Object object : objects) {
			if (object instanceof IMappingNode) {
				removeList.addAll(contentProvider
						.getParameters((IMappingNode) object));
			} else if (object instanceof Parameter) {
				removeList.add((Parameter) object);
			}

		}
		if (removeList.size() == 0) {
			return;
		}
		contentProvider.removeSourceMapping(removeList
				.toArray(new Object[] { 0 }));
		treeMapViewer.refresh();
		validate();
	}

	@Override
	public void removeTargetObject(Object[] targetKeys, boolean running) {
		TreemapSelection selection = treeMapViewer.getSelection();
		List<Object> removeList = SelectionHelper.getSelectedObjects(selection,
				Object.class);
		if (removeList.size() == 0) {
			return;
		}
		List<Parameter> constantList = new ArrayList<Parameter>();
		for (Object obj : removeList) {
			if (obj instanceof Parameter
					&& ((Parameter) obj).getEndUserTexts() == null) {
				constantList.add((Parameter) obj);
			}
		}
		contentProvider.removeTargetMapping(
				constantList.toArray(new Object[0]), true);
		contentProvider.removeTarget(constantList.toArray(new Object[0]));
		treeMapViewer.refresh();
	}

	@Override
	public void removeMappingsFromTarget(Object[] objects,
			boolean removeConstantMapping, boolean removeObject) {

		List<MappingObject> mappingObjectList = InputParameterMappingContentProvider
				.typeCastObjects(objects, MappingObject.class);
		List<Parameter> removeList = new ArrayList<Parameter>();
		for (MappingObject mappingObject : mappingObjectList) {
			if (mappingObject.getTargetObject() instanceof Parameter) {
				removeList.add((Parameter) mappingObject.getTargetObject());
			}
		}
		if (!removeList.isEmpty()) {
			contentProvider.removeTargetMapping(removeList.toArray(new Object[0]));
			treeMapViewer.refresh();
			validate();
		}
	}

	/**
	 * Method to move the selected target object one position up.
	 */
	@Override
	public void targetObjectMoveUp(Object[] selectedObjects) {
		List<Parameter> list = contentProvider.getTargetObject().getTargetList();
		for (Object target : selectedObjects) {
			int index = list.indexOf(target);
			if (index > 0) {
				list.remove((Parameter) target);
				list.add(index - 1, (Parameter) target);
			}
		}
		treeMapViewer.refresh();
	}

	/**
	 * Method to move the selected target object one position down.
	 */
	@Override
	public void targetObjectMoveDown(Object[] selectedObjects) {
		// The indices are taken before any move, and each target is reinserted at its original
		// index plus one; the last item stays. Example: [A,B,C] with [B] selected: B is removed,
		// giving [A,C], and inserted at 2, giving [A,C,B].
		List<Parameter> list = contentProvider.getTargetObject()
				.getTargetList();
		int[] index = new int[selectedObjects.length];
		for (int i = 0; i < selectedObjects.length; i++) {
			index[i] = list.indexOf(selectedObjects[i]);
		}
		for (int i = 0; i < selectedObjects.length; i++) {
			Object target = selectedObjects[i];
			if (index[i] < list.size() - 1) {
				list.remove(target);
				list.add(index[i] + 1, (Parameter) target);
			}
		}
		treeMapViewer.refresh();
	}

	@Override
	public void targetObjectMoveToTop(Object[] selectedObjects) {
		List<Parameter> list = contentProvider.getTargetObject().getTargetList();
		for (int i = 0; i < selectedObjects.length; i++) {
			list.remove(selectedObjects[i]);
			list.add(0 + i, (Parameter) selectedObjects[i]);
		}
		treeMapViewer.refresh();
	}

	@Override
	public void targetObjectMoveToBottom(Object[] selectedObjects) {
		List<Parameter> list = contentProvider.getTargetObject().getTargetList();
		int size = list.size();
		for (int i = 0; i < selectedObjects.length; i++) {
			list.remove(selectedObjects[i]);
			list.add(size - 1, (Parameter) selectedObjects[i]);
		}
		treeMapViewer.refresh();
	}

	@Override
	public void propagateToSemantics(Object[] selectedObjects) {
		// no-op
	}

	@Override
	public void autoMapSelectedSourcesByName(Object[] selectedSources) {
	}

	@Override
	public void showDataLineage(Object selectedObject) {
		// no-op
	}

}
