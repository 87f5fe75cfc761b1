/*
 * Lets the user edit, in one dialog, how the edited view's own parameters feed the input
 * parameters of its data sources, of the value help views of its parameters and attributes, and of
 * the procedures behind derived parameters. The no-argument run picks which dialog tabs to offer
 * from the view's engine, its execution pattern, the server feature level and whether the view is
 * editable. The run taking a MappingInformationObject offers a single tab for one parameter or
 * attribute. Both call openMappingDialog, which uses the prepare methods to build a target
 * parameter list and an ordered map from mapping nodes to their mappings, stores them in the
 * shared dialogData and opens InputParameterMappingDialog. On OK the first route writes the edited
 * mappings back into the model inside one RecordingCommand, the second copies them only into the
 * MappingInformationObject, and Cancel on the second route reloads that object from the model.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;
import com.sap.ndb.studio.view.resource.RequiredObjectsManagerFactory;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.nodes.MappingAttributeNode;
import com.sap.ndb.studio.view.ui.nodes.MappingExternalViewNode;
import com.sap.ndb.studio.view.ui.nodes.MappingInputNode;
import com.sap.ndb.studio.view.ui.nodes.MappingInputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.CreateInputParameterMappingDialogData;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog;
import com.sap.ndb.studio.view.ui.objects.MappingInformationObject;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class ManageInputParameterMappingAction extends Action {

	/**
	 * Domain whose command stack runs the single recording command that writes the dialog's result
	 * back into the model, and the command that requests repository procedures in loadProcedure;
	 * model changes made here must go through it to stay transactional and undoable.
	 */
	private TransactionalEditingDomain editingDomain;

	/**
	 * Source of the edited view, the server feature checks, the editable flag, the execution
	 * pattern and the database connection used by every step of this action.
	 */
	private IViewContext context;

	/**
	 * Tree refreshed after the OK write-back so it shows the new mappings; it may be null, in
	 * which case the refresh is skipped.
	 */
	private TreeViewer treeViewer;

	/**
	 * Set only by run(MappingInformationObject, Parameter); when non-null, the prepare methods
	 * take the value help view from it instead of resolving one from the model, and
	 * prepareProcedureMappings switches to its second branch.
	 */
	private MappingInformationObject mappingInformationObject;

	/**
	 * Parameter kept out of the dialog's target list while the dialog is open; on OK in the
	 * parameter path it is put back into the target list before the target parameters are reported
	 * to the caller.
	 */
	private Parameter sourceAsTargetParameter;

	/**
	 * Tab the dialog preselects; run() passes it to dialogData, replacing it with VALUE_HELP_VIEWS
	 * only in the OLAP or script branch when it is null.
	 */
	private InputParameterMappingDialog.ViewType viewType;

	/**
	 * One data holder per action instance, reused on every run: openMappingDialog fills its target
	 * list, node map, view and mapping list, the dialog edits it, and the OK handling reads the
	 * edited mappings and targets back from it.
	 */
	private CreateInputParameterMappingDialogData dialogData = new CreateInputParameterMappingDialogData();

	/**
	 * Procedures loaded by loadProcedure, keyed by the exact name passed to it; it is read before
	 * loading and filled after, and when left null no caching happens at all.
	 */
	public Map<String, EntityWithParameters> cacheProcedures = null;

	/**
	 * Convenience constructor that preselects the data sources tab.
	 */
	public ManageInputParameterMappingAction(final IViewContext context, final TransactionalEditingDomain editingDomain, final TreeViewer treeViewer) {
		this(context, editingDomain, treeViewer, InputParameterMappingDialog.ViewType.DATA_SOURCES);
	}

	/**
	 * The action label comes from Messages; the fields stored here are all the state run() needs
	 * besides dialogData.
	 */
	public ManageInputParameterMappingAction(final IViewContext context, final TransactionalEditingDomain editingDomain, final TreeViewer treeViewer, final InputParameterMappingDialog.ViewType viewType) {
		super(Messages.MANAGE_MAPPINGS_XMIT);
		this.editingDomain = editingDomain;
		this.context = context;
		this.treeViewer = treeViewer;
		this.viewType = viewType;
	}

	/**
	 * Lets a caller share its procedure cache with this action, so repeated loads of the same
	 * procedure name reuse one entity.
	 */
	public ManageInputParameterMappingAction(final IViewContext context, final TransactionalEditingDomain editingDomain, final TreeViewer treeViewer,
			final InputParameterMappingDialog.ViewType viewType, final Map<String, EntityWithParameters> cacheProcedures) {
		this(context, editingDomain, treeViewer, viewType);
		this.cacheProcedures = cacheProcedures;
	}

	@Override
	public void run() {
		final List<InputParameterMappingDialog.ViewType> viewtypes = new ArrayList<InputParameterMappingDialog.ViewType>(3);
		// OLAP views and script-based calculation views get no data sources tab: value help views
		// are always offered, and the attribute value help tab only on SP9-capable servers or when
		// the view is read-only.
		if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.OLAP) || (context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
			viewtypes.add(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS);
			if (Util.isSP9ServerFeatureSupported(context) || !context.isEditable()) {
				viewtypes.add(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES);
			}
			// A null viewType falls back to VALUE_HELP_VIEWS here, because that tab is the only
			// one this branch is sure to offer.
			if (viewType != null) {
				dialogData.setViewType(viewType);
			} else {
				dialogData.setViewType(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS);
			}
		}

		else if (Util.isSP10ServerFeatureSupported(context)) {
			viewtypes.addAll(Arrays.asList(InputParameterMappingDialog.ViewType.values()));
			dialogData.setViewType(viewType);
		} else if (!Util.isSP9ServerFeatureSupported(context) && context.isEditable()) {
			viewtypes.add(InputParameterMappingDialog.ViewType.DATA_SOURCES);
			viewtypes.add(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS);
			dialogData.setViewType(viewType);
		} else {
			viewtypes.add(InputParameterMappingDialog.ViewType.DATA_SOURCES);
			viewtypes.add(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS);
			viewtypes.add(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES);
			dialogData.setViewType(viewType);
		}
		openMappingDialog(null, true, viewtypes);
	}

	/**
	 * Opens the mappings dialog where user can add new mappings and edit the existing ones
	 * 
	 * @param mappingInformation
	 *            - object containing information required to open dialog (attribute, value help
	 *            view, target parameters)
	 * @param sourceAsTargetParameter
	 */
	public void run(final MappingInformationObject mappingInformation, final Parameter sourceAsTargetParameter) {
		// Both fields must be set before opening the dialog, because the prepare methods read
		// mappingInformationObject and openMappingDialog reads sourceAsTargetParameter.
		mappingInformationObject = mappingInformation;
		this.sourceAsTargetParameter = sourceAsTargetParameter;
		// An attribute takes precedence over a procedure; each case offers exactly one tab, and
		// updateViewmodel false means OK only updates mappingInformation and leaves the model for
		// the caller to change.
		if (mappingInformationObject != null && mappingInformationObject.getAttribute() != null) {
			dialogData.setViewType(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES);
			openMappingDialog(mappingInformation, false, Arrays.asList(new InputParameterMappingDialog.ViewType[] { InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES }));
		} else if (mappingInformationObject != null && mappingInformationObject.getProcedure() != null) {
			dialogData.setViewType(InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES);
			openMappingDialog(mappingInformation, false, Arrays.asList(new InputParameterMappingDialog.ViewType[] { InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES }));
		} else {
			
			// Neither attribute nor procedure is given, so the mappings of a parameter's value
			// help view are edited; this branch is also taken when mappingInformation is null.
			dialogData.setViewType(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS);
			openMappingDialog(mappingInformation, false, Arrays.asList(new InputParameterMappingDialog.ViewType[] { InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS }));
		}
	}

	/**
	 * Creates and opens the dialog.
	 * 
	 * @param mappingInformation
	 *            - object containing information required to open dialog
	 */

	private void openMappingDialog(final MappingInformationObject mappingInformation, final boolean updateViewmodel, final List<InputParameterMappingDialog.ViewType> viewtype) {

		// targetList holds the parameters the dialog offers as mapping sources, mappingList every
		// mapping of every node in one flat list, and the LinkedHashMap keeps the nodes in the
		// order the prepare steps add them.
		final List<Parameter> targetList = new ArrayList<Parameter>();
		final List<AbstractParameterMapping> mappingList = new ArrayList<>();
		final LinkedHashMap<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode = new LinkedHashMap<IMappingNode, List<AbstractParameterMapping>>();

		// prepare list of target parameters
		if (context instanceof IViewContext) {
			// Targets come from mappingInformation when it carries its own list, otherwise from
			// all parameters of the edited view.
			if (mappingInformation != null && mappingInformation.getTargetParameters() != null) {
				for (Parameter parameter : mappingInformation.getTargetParameters()) {
					// Add all the Target parameters for SP8 and above
					if (Util.isSP8ServerFeatureSupported(context) && context.isEditable()) {
						targetList.add(parameter);
					}
					// otherwise continue to add only non Variables for pre-SP8 servers
					else if (!(parameter instanceof Variable)) {
						targetList.add(parameter);
					}
				}
			} else {
				for (Parameter parameter : context.getView().getParameters()) {
					// Add all the Target parameters for SP8 and above
					if (Util.isSP8ServerFeatureSupported(context) && context.isEditable()) {
						targetList.add(parameter);
					}
					// otherwise continue to add only non Variables for pre-SP8 servers
					else if (!(parameter instanceof Variable)) {
						targetList.add(parameter);
					}
				}
			}
			// Removes the parameter whose own mappings are being edited, so it is not listed among
			// its own targets.
			if (sourceAsTargetParameter != null && targetList.contains(sourceAsTargetParameter)) {
				targetList.remove(sourceAsTargetParameter);
			}

			// prepare mapping information for each element of each input
			if (viewtype != null && viewtype.contains(InputParameterMappingDialog.ViewType.DATA_SOURCES)) {
				prepareMappings(mappingList, targetList, inputParameterMappingNode);
			}
			if (viewtype != null && viewtype.contains(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS)) {

				// With a given parameter only its value help view is prepared; otherwise every
				// parameter of the view is checked.
				if (mappingInformation != null && mappingInformation.getParameter() != null) {
					// Add all used parameters from value help views
					prepareExternalViewInputNodes(mappingList, targetList, inputParameterMappingNode, Arrays.asList(mappingInformation.getParameter()));
				} else {
					// Add all used parameters from value help views
					prepareExternalViewInputNodes(mappingList, targetList, inputParameterMappingNode, context.getView().getParameters());
				}

			}
			// prepare mapping information for value help views of attributes
			if (viewtype != null && viewtype.contains(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES)) {

				// With a given attribute only its value help view is prepared; otherwise every
				// element of the view is checked.
				if (mappingInformation != null && mappingInformation.getAttribute() != null) {
					// Add the value help view of the given attribute
					prepareAttributeExternalViewMapping(mappingList, targetList, inputParameterMappingNode, Arrays.asList(mappingInformation.getAttribute()));
				} else {
					// Add the value help views of all attributes
					prepareAttributeExternalViewMapping(mappingList, targetList, inputParameterMappingNode, context.getView().getElements());
				}

			}
			// prepare mapping information for value help procedures
			if (viewtype != null && viewtype.contains(InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES)) {

				// With a given parameter only its procedure is prepared; otherwise every parameter
				// of the view is checked.
				if (mappingInformation != null && mappingInformation.getParameter() != null) {
					// Add the procedure of the given parameter
					prepareProcedureMappings(mappingList, targetList, inputParameterMappingNode, Arrays.asList(mappingInformation.getParameter()));
				} else {
					// Add the procedures of all parameters
					prepareProcedureMappings(mappingList, targetList, inputParameterMappingNode, context.getView().getParameters());
				}

			}

			// With specific mapping information but no node to edit, the user is told there is
			// nothing to map and the dialog is never opened, so dialogData keeps its previous
			// content; without mapping information an empty dialog still opens.
			if (mappingInformation != null && inputParameterMappingNode.isEmpty()) {
				String viewName = "";
				// The view is named with a leading space as qualifier and name in quotes, for
				// example a view P in package a.b gives ` "a.b.P"`; script entities get the
				// procedure wording, other views the generic message.
				if (mappingInformation.getValueHelpView() instanceof EntityWithParameters) {
					final EntityWithParameters view = (EntityWithParameters) mappingInformation.getValueHelpView();
					if (view != null) {
						viewName = new StringBuilder(" \"").append(view.getNameQualifier()).append(".").append(view.getName()).append("\"").toString();
					}
					if (view instanceof ScriptEntity) {
						MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.MANAGE_MAPPING_XTIT, viewName + " The Procedure does not have any input parameters to be mapped");
					} else {
						MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.MANAGE_MAPPING_XTIT, viewName + Messages.NO_PARAMETER_IN_VIEW_XMSG);
					}

				} else if (mappingInformation.getValueHelpView() instanceof Procedure) {
					viewName = ((Procedure) mappingInformation.getValueHelpView()).getName();
					MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.MANAGE_MAPPING_XTIT, viewName + " The Procedure does not have any input parameters to be mapped");

				}

				return;
			}
			// dialogData is overwritten on every open, so the dialog always sees the lists built
			// in this call.
			dialogData.setTargetList(targetList);
			dialogData.setInputParameterMappingNode(inputParameterMappingNode);
			dialogData.setView(context.getView());
			dialogData.setMappingList(mappingList);
			// The dialog is parented on the currently active shell and told which tabs to show
			// before create() builds its controls.
			final InputParameterMappingDialog dialog = new InputParameterMappingDialog(Display.getDefault().getActiveShell(), context, dialogData);
			dialog.setViewTypeValues(viewtype);
			dialog.create();

			final int code = dialog.open();
			// update the mappings of each input/parameter/variable on OK button press

			if (code == 0) {
				// All model changes on OK run inside one RecordingCommand on the editing domain's
				// stack, so they form one undo step under the label returned by getLabel.
				if (updateViewmodel) {
					final CommandStack commandStack = editingDomain.getCommandStack();
					commandStack.execute(new RecordingCommand(editingDomain) {
						@Override
						protected void doExecute() {

							// Each node's model object gets its mappings replaced by the dialog's
							// list for that node: clear then addAll, so mappings removed in the
							// dialog disappear and the order is the dialog's.
							for (IMappingNode mappingNode : dialogData.getAllNodes()) {
								if (mappingNode.getValue() instanceof Input) {
									Input input = (Input) mappingNode.getValue();
									List<AbstractParameterMapping> mapping = Arrays.asList(dialogData.getMappingList(mappingNode));

									input.getParameterMappings().clear();
									input.getParameterMappings().addAll(mapping);
								} else if (mappingNode.getValue() instanceof Parameter) {
									// A derived parameter keeps its mappings on its derivation
									// rule, not on itself; without a rule its mappings are left
									// unchanged.
									if (mappingNode.getValue() instanceof DerivedParameter) {

										List<AbstractParameterMapping> mapping = Arrays.asList(dialogData.getMappingList(mappingNode));
										DerivedParameter derivedParameter = (DerivedParameter) mappingNode.getValue();
										if (derivedParameter.getDerivationRule() != null) {
											derivedParameter.getDerivationRule().getParameterMappings().clear();
											derivedParameter.getDerivationRule().getParameterMappings().addAll(mapping);
										}
									} else {
										Parameter parameter = (Parameter) mappingNode.getValue();
										List<AbstractParameterMapping> mapping = Arrays.asList(dialogData.getMappingList(mappingNode));

										parameter.getParameterMappings().clear();
										parameter.getParameterMappings().addAll(mapping);
									}

								} else if (mappingNode.getValue() instanceof Element) {
									Element attribute = (Element) mappingNode.getValue();
									List<AbstractParameterMapping> mapping = Arrays.asList(dialogData.getMappingList(mappingNode));

									attribute.getParameterMappings().clear();
									attribute.getParameterMappings().addAll(mapping);

								}
							}
							// add the target parameters that are not yet part of the view
							for (Parameter parameter : dialogData.getTargetList()) {
								if (parameter.getEndUserTexts() != null && !context.getView().getParameters().contains(parameter)) {
									context.getView().getParameters().add(parameter);
								}
							}

							// Refreshing the tree and the message header happens inside the
							// command, so it also runs when the command executes.
							if (treeViewer != null) {
								treeViewer.refresh();
							}
							Util.updateMsgHeader();
						}

						/**
						 * {@inheritDoc}
						 */
						public String getLabel() {

							// Label shown for this step in undo and redo.
							return Messages.MANAGEINPUTPARAMETERMAPPING_UNDO_REDO_XFLD;
						}
					});

				}
				// update the mappings of each parameter or attribute on OK button press
				else if (mappingInformation != null) {

					for (IMappingNode mappingNode : dialogData.getAllNodes()) {
						if (mappingNode.getValue() instanceof Parameter) {

							final Parameter nodeParameter = (Parameter) mappingNode.getValue();
							final Parameter mappingParameter = mappingInformation.getParameter();

							// Nodes for other parameters are ignored, so the result always belongs
							// to the parameter named in mappingInformation.
							if (nodeParameter.equals(mappingParameter)) {

								mappingInformation.setParamaterMappings(Arrays.asList(dialogData.getMappingList(mappingNode)));

								// Puts the excluded source parameter back into the dialog's target
								// list, so the reported targets include it again.
								if ((sourceAsTargetParameter != null) && (dialogData.getTargetList().contains(sourceAsTargetParameter) == false)) {

									dialogData.getTargetList().add(sourceAsTargetParameter);
								}

								// prepare list of target parameters
								final List<Parameter> targetParameters = new ArrayList<Parameter>();
								// Only real parameters, those with end-user texts, are reported;
								// constant placeholders are left out.
								for (Parameter parameter : dialogData.getTargetList()) {
									if (parameter.getEndUserTexts() != null) {
										targetParameters.add(parameter);
									}
								}

								mappingInformation.setTargetParameters(targetParameters);
							}
						} else if (mappingNode.getValue() instanceof Element) {

							// Same read-back for an attribute, without the source parameter step.
							final Element attribute = (Element) mappingNode.getValue();
							final Element mappingAttribute = mappingInformation.getAttribute();

							if (attribute.equals(mappingAttribute)) {

								mappingInformation.setParamaterMappings(Arrays.asList(dialogData.getMappingList(mappingNode)));

								// prepare list of target parameters
								final List<Parameter> targetParameters = new ArrayList<Parameter>();
								for (Parameter parameter : dialogData.getTargetList()) {
									if (parameter.getEndUserTexts() != null) {
										targetParameters.add(parameter);
									}
								}

								mappingInformation.setTargetParameters(targetParameters);
							}
						}
					}
				}
			}
			else if (updateViewmodel == false && mappingInformation != null) {
				// update the mappings of each parameter or attribute on Cancel button press
				if (mappingInformation.getParameter() != null) {

					final Parameter mappingParameter = mappingInformation.getParameter();

					final Object view = mappingInformation.getValueHelpView();

					// A derived parameter whose value help is a script entity keeps its mappings
					// on the derivation rule, so those are restored instead of the parameter's
					// own.
					if (mappingParameter instanceof DerivedParameter && view instanceof ScriptEntity) {

						mappingInformation.setParamaterMappings(((DerivedParameter) mappingParameter).getDerivationRule().getParameterMappings());
					} else {
						mappingInformation.setParamaterMappings(mappingParameter.getParameterMappings());
					}
				}

				// Checked after the parameter, so when both are set the attribute's mappings are
				// the ones left in mappingInformation.
				if (mappingInformation.getAttribute() != null) {

					final Element mappingAttribute = mappingInformation.getAttribute();

					mappingInformation.setParamaterMappings(mappingAttribute.getParameterMappings());
				}

			}
		}
	}

	/**
	 * @param mappingList
	 * @param targetList
	 * @param inputParameterMappingNode
	 * @param procedureParameters
	 */
	private void prepareProcedureMappings(final List<AbstractParameterMapping> mappingList, final List<Parameter> targetList, final Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode,
			final List<Parameter> procedureParameters) {
		// Adds one node per parameter that has procedure mappings to edit. Without mapping
		// information, a derived parameter with no external type qualifies when its derivation
		// rule already has mappings or its script object passes isProcedureSupported. With mapping
		// information, the node wraps its value help view, which qualifies when it has parameters.
		// canAddExternalNode is reset for each parameter before it is tested.
		boolean canAddExternalNode = false;

		for (Parameter parameter : procedureParameters) {
			// Only derived parameters without an external type and without mapping information
			// take this branch; every other parameter falls through to the mapping information
			// branch.
			if (parameter.getExternalTypeOfElement() == null && parameter instanceof DerivedParameter && mappingInformationObject == null) {
				ScriptEntity entity = null;
				EList<AbstractParameterMapping> derivedParameterMappings = null;
				canAddExternalNode = false;
				if (parameter instanceof DerivedParameter) {
					DerivedParameter derivedParameter = (DerivedParameter) parameter;
					if (derivedParameter.getDerivationRule() != null) {
						derivedParameterMappings = derivedParameter.getDerivationRule().getParameterMappings();
						// Existing mappings alone are enough to list the parameter, even when its
						// procedure would not pass isProcedureSupported.
						if (derivedParameterMappings.size() > 0) {
							canAddExternalNode = true;
						}
						if (derivedParameter.getDerivationRule().getScriptObject() != null) {
							ScriptEntity scriptEntity = derivedParameter.getDerivationRule().getScriptObject();
							if (isProcedureSupported(scriptEntity)) {
								canAddExternalNode = true;
							}
						}

					}
				}
				if (canAddExternalNode) {
					MappingExternalViewNode externalViewNode = null;
					String procedureName = null;
					// The node wraps the rule's script object, or null when the rule has none.
					if (((DerivedParameter) parameter).getDerivationRule().getScriptObject() != null) {
						entity = ((DerivedParameter) parameter).getDerivationRule().getScriptObject();
					}
					externalViewNode = new MappingExternalViewNode(entity);
					if (procedureName != null && procedureName.startsWith("\"")) {
						externalViewNode.setCatalogProcedure(true);

					} else {
						externalViewNode.setCatalogProcedure(false);
					}

					MappingInputParameterNode mappingInputParameterNode = new MappingInputParameterNode(parameter, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();
					List<AbstractParameterMapping> paramMappings = new ArrayList<AbstractParameterMapping>();
					// Mappings of the derivation rule are used when there are any; otherwise the
					// parameter's own mappings are shown.
					if (derivedParameterMappings != null && derivedParameterMappings.size() > 0) {
						paramMappings.addAll(derivedParameterMappings);
					} else
						paramMappings.addAll(parameter.getParameterMappings());

					// A constant mapping gets a placeholder target parameter named after its
					// constant value, created once: a second constant with the same value finds
					// the first placeholder through isConstantParameterExist. The mapping is
					// copied with EcoreUtil.copy so dialog edits touch the copy, while other
					// mappings are passed as the model's own objects.
					for (AbstractParameterMapping parameterMapping : paramMappings) {
						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(constantMapping.getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(constantMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}

					// The node's mappings and mappingList hold the same objects, so an edit shows
					// in both.
					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			} else if (mappingInformationObject != null && mappingInformationObject.getValueHelpView() != null) {
				final Object view = mappingInformationObject.getValueHelpView();
				canAddExternalNode = false;

				// An entity or a procedure qualifies only when it declares at least one parameter.
				if (view instanceof EntityWithParameters) {
					if (!((EntityWithParameters) view).getParameters().isEmpty()) {
						canAddExternalNode = true;
					}
				} else if (view instanceof Procedure) {
					if (!((Procedure) view).getParameters().isEmpty()) {
						canAddExternalNode = true;
					}
				}

				if (canAddExternalNode) {

					// The node wraps the value help view object itself rather than an element.
					MappingExternalViewNode externalViewNode = new MappingExternalViewNode(view);

					MappingInputParameterNode mappingInputParameterNode = new MappingInputParameterNode(parameter, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();

					List<AbstractParameterMapping> parameterMappings = new ArrayList<AbstractParameterMapping>();
					// ScriptObject support
					if (view instanceof ScriptEntity) {
						if (parameter instanceof DerivedParameter) {
							DerivedParameter derivedParameter = (DerivedParameter) parameter;
							if (derivedParameter.getDerivationRule() != null && derivedParameter.getDerivationRule().getParameterMappings() != null) {
								parameterMappings.addAll(derivedParameter.getDerivationRule().getParameterMappings());
							}
						}
					} else
						parameterMappings.addAll(parameter.getParameterMappings());

					// Same constant handling as above: placeholder created once per constant
					// value, constant mappings copied, others shared.
					for (AbstractParameterMapping parameterMapping : parameterMappings) {
						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(((ConstantParameterMapping) parameterMapping).getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(parameterMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}

					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			}
		}
	}

/**
 * 
 * Adds all the External value help view entities used in Parameters of this View
 * 
 * @param mappingList
 * @param targetList
 * @param inputParameterMappingNode
 * @param parameterList
 */

	private void prepareExternalViewInputNodes(final List<AbstractParameterMapping> mappingList, final List<Parameter> targetList, final Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode,
			final List<Parameter> parameterList) {

		// Adds one node per parameter whose value help view has parameters to map, pairing the
		// parameter with that view; mappings are taken from the parameter itself.
		for (Parameter parameter : parameterList) {

			// A parameter with an external type element draws its value help from the view owning
			// that element, which loadColumnView finds and requests from the repository.
			if (parameter.getExternalTypeOfElement() != null) {
				Element element = parameter.getExternalTypeOfElement();
				Object externalView = null;
				boolean canAddExternalNode = false;
				if (element != null) {
					externalView = loadColumnView(element);
				}

				// Proxy views and views that could not be resolved get no node.
				if (externalView != null && !(externalView instanceof ColumnViewProxy)) {
					if (externalView instanceof ColumnView) {

						// A JOIN-engine view qualifies only through a non-empty list of used
						// parameter names, not through its parameter list.
						if (((ColumnView) externalView).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
							if ((((EntityWithParameters) externalView).getUsedParameterNames() != null && !((EntityWithParameters) externalView).getUsedParameterNames().isEmpty())) {
								canAddExternalNode = true;
							}
						} else if (!((EntityWithParameters) externalView).getParameters().isEmpty()) {
							// Check for proxy parameter case
							canAddExternalNode = false;
							// A view whose only parameter is a ParameterProxy qualifies only when
							// one of this parameter's mappings names that proxy; each of these
							// mappings must carry an other-view parameter name, since equals is
							// called on it.
							if (((EntityWithParameters) externalView).getParameters().size() == 1 && ((EntityWithParameters) externalView).getParameters().get(0) instanceof ParameterProxy) {

								Parameter proxyParameter = ((EntityWithParameters) externalView).getParameters().get(0);
								EList<AbstractParameterMapping> parameterMappings = parameter.getParameterMappings();
								for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
									if (abstractParameterMapping.getParameterNameOtherView().equals(proxyParameter.getName())) {
										canAddExternalNode = true;
									}
								}
							} else
							// add external nodes for all parameters and general views case
							{
								canAddExternalNode = true;
							}

						}

					} else if (!((EntityWithParameters) externalView).getParameters().isEmpty()) {

						canAddExternalNode = true;
					}
				}

				if (canAddExternalNode) {
					MappingExternalViewNode externalViewNode = null;

					if (element != null) {
						externalViewNode = new MappingExternalViewNode(element);
					} else {
						if (((DerivedParameter) parameter).getDerivationRule().getScriptObject() != null) {
							externalView = ((DerivedParameter) parameter).getDerivationRule().getScriptObject();
						}
						externalViewNode = new MappingExternalViewNode(externalView);
					}

					MappingInputParameterNode mappingInputParameterNode = new MappingInputParameterNode(parameter, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();

					// Constant mappings become placeholder targets and are copied; other mappings
					// are shared with the model.
					for (AbstractParameterMapping parameterMapping : parameter.getParameterMappings()) {

						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(constantMapping.getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(constantMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}

					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			} else if (mappingInformationObject != null && mappingInformationObject.getValueHelpView() != null) {
				final Object view = mappingInformationObject.getValueHelpView();
				boolean canAddExternalNode = false;
				if (view instanceof ColumnView) {
					// Same JOIN rule as above; other engines need at least one parameter, and no
					// proxy check is made in this branch.
					if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
						if ((((ColumnView) view).getUsedParameterNames() != null && !((ColumnView) view).getUsedParameterNames().isEmpty())) {
							canAddExternalNode = true;
						}
					} else if (!((ColumnView) view).getParameters().isEmpty()) {
						canAddExternalNode = true;
					}
				}

				if (canAddExternalNode) {
					MappingExternalViewNode externalViewNode = new MappingExternalViewNode(view);

					MappingInputParameterNode mappingInputParameterNode = new MappingInputParameterNode(parameter, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();

					for (AbstractParameterMapping parameterMapping : parameter.getParameterMappings()) {
						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(((ConstantParameterMapping) parameterMapping).getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(parameterMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}
					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			}
		}
	}

	/**
	 * @param procedureName
	 * @return
	 */
	private EntityWithParameters loadProcedure(final String procedureName) {

		// Returns the procedure for a name, cache first. Names starting with a double quote are
		// catalog procedures fetched through RequiredObjectsManager; names containing "::" are
		// repository procedures requested through the active editor's resource agent; any other
		// name, and any failure, returns null. A null result from the cache counts as missing, so
		// that name is fetched again.
		if (cacheProcedures != null && cacheProcedures.get(procedureName) != null) {
			EntityWithParameters entityWithParameters = cacheProcedures.get(procedureName);
			return entityWithParameters;
		}
		// The active editor must be a ViewMultiPageEditor, otherwise the cast throws.
		final ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (procedureName.startsWith("\"")) {
			// Catalog Procedure
			// Procedures from Catalog are loaded using
			// RequiredObjectManager
			if (context.isNavigatorBased()) {
				try {
					IResourceController resourceController = ((NavigatorBasedResourceAgent) activeEditor.getResourceAgent()).getResourceController();
					if (!(resourceController instanceof CalculationViewResourceController)) {
						return null;
					}
					final CalculationViewResourceController calculationViewResourceController = (CalculationViewResourceController) resourceController;
					RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), calculationViewResourceController);
					List<String> listCatalogProceduresFQN = new ArrayList<String>();
					listCatalogProceduresFQN.add(procedureName);
					Map<String, Entity> catalogProcedure = requiredObjectsManager.getCatalogProcedure(listCatalogProceduresFQN);
					// The manager's map is keyed by the same quoted name; a missing entry gives
					// null, which is still stored in the cache.
					Entity entity = catalogProcedure.get(procedureName);
					EntityWithParameters entityWithParameters = (EntityWithParameters) entity;
					if (cacheProcedures != null) {
						cacheProcedures.put(procedureName, entityWithParameters);
					}
					return entityWithParameters;
				} catch (ResourceException e) {

					// Resource, unsupported-operation and IO failures are logged and turn into
					// null, so callers only have to test for null.
					ViewUIActivator.getLogger().log(e.getMessage(), e);

					return null;
				} catch (UnsupportedOperationException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);

					return null;
				} catch (IOException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);

					return null;
				}
			} else {
				// Outside the navigator the manager is obtained from the connection with no
				// project.
				try {
					IHanaProject hanaProject = null;
					RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), hanaProject);
					List<String> listCatalogProceduresFQN = new ArrayList<String>();
					listCatalogProceduresFQN.add(procedureName);
					Map<String, Entity> catalogProcedure = requiredObjectsManager.getCatalogProcedure(listCatalogProceduresFQN);
					Entity entity = catalogProcedure.get(procedureName);
					EntityWithParameters entityWithParameters = (EntityWithParameters) entity;
					if (cacheProcedures != null) {
						cacheProcedures.put(procedureName, entityWithParameters);
					}
					return entityWithParameters;
				} catch (UnsupportedOperationException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);

					return null;
				}
			}
		} else if (procedureName.contains("::")) {
			// Splits at the first "::": for a.b::P the package is a.b and the name P, giving the
			// URI /a.b/hdbprocedure/P.
			int index = procedureName.indexOf("::");
			String packageName = procedureName.substring(0, index);
			String procName = procedureName.substring(index + 2);

			final URI modelURI = URIToolKit.getURIfromString(new StringBuilder("/").append(packageName).append("/").append("hdbprocedure").append("/").append(procName).toString());
			final List<URI> objectsURI = new ArrayList<URI>();
			objectsURI.clear();
			objectsURI.add(modelURI);
			final List<IRepositoryObject> informationModels = new ArrayList<IRepositoryObject>();
			// The request runs inside a RecordingCommand on the editing domain's stack; doExecute
			// collects the loaded objects into the final list, and its failures are logged and
			// leave the list empty.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					try {
						if (activeEditor != null) {

							informationModels.addAll(activeEditor.getResourceAgent().getNewRequiredObjects(objectsURI));
						}
					} catch (UnsupportedOperationException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);

					} catch (IOException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					} catch (InformationModelException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}

				/**
				 * {@inheritDoc}
				 */
				@Override
				public String getLabel() {
					return Messages.INPUTPARAMETER_CREATENEWVARIABLE_UNDO_REDO_XFLD;
				}
			});
			// If repository object creation success
			if (informationModels.size() > 0) {
				IRepositoryObject iRepositoryObject = informationModels.get(0);

				if (iRepositoryObject instanceof EntityWithParameters) {
					EntityWithParameters scriptEntity = (EntityWithParameters) iRepositoryObject;
					if (cacheProcedures != null) {
						cacheProcedures.put(procedureName, scriptEntity);
					}

					return scriptEntity;
				}
			}
		}
		return null;

	}

	/**
	 * 
	 * Adds all the External value help view entities used in Attributes of this view
	 * 
	 * @param mappingList
	 * @param targetList
	 * @param inputParameterMappingNode
	 * @param attributes
	 */
	public void prepareAttributeExternalViewMapping(final List<AbstractParameterMapping> mappingList, final List<Parameter> targetList, final Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode,
			final List<Element> attributes) {

		// Adds one node per attribute whose value help view has parameters to map, pairing the
		// attribute with that view; the mappings come from the attribute. Attributes with an
		// external type use the given value help view or the one owning their external element;
		// others use the value help view from mapping information.
		for (Element attribute : attributes) {

			// Null attributes are skipped, and only attributes with an external type take this
			// first branch.
			if (attribute != null && attribute.getExternalTypeOfElement() != null) {

				Element element = attribute.getExternalTypeOfElement();
				boolean canAddExternalNode = false;
				Object view = null;
				// A value help view from mapping information takes precedence; loadColumnView runs
				// only when none is given.
				if (mappingInformationObject != null) {
					view = mappingInformationObject.getValueHelpView();
				}
				if (view == null) {
					view = loadColumnView(element);
				}

				// Skip views that failed to load
				if (view != null && (!(view instanceof ColumnViewProxy))) {
					// A JOIN view needs a non-empty list of used parameter names; any other
					// ColumnView needs parameters, and a single ParameterProxy counts only when
					// one of the attribute's mappings names it.
					if (view instanceof ColumnView) {

						if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
							if ((((ColumnView) view).getUsedParameterNames() != null && !((ColumnView) view).getUsedParameterNames().isEmpty())) {
								canAddExternalNode = true;
							}
						} else if (!((ColumnView) view).getParameters().isEmpty()) {

							// Check for proxy parameter case
							EList<Parameter> parameters = ((ColumnView) view).getParameters();
							if (parameters.size() == 1 && parameters.get(0) instanceof ParameterProxy) {
								canAddExternalNode = false;

								Parameter parameter = parameters.get(0);
								EList<AbstractParameterMapping> parameterMappings = attribute.getParameterMappings();
								for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
									if (abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
										canAddExternalNode = true;
									}
								}
							} else
							// add external nodes for all parameters and general views case
							{
								canAddExternalNode = true;
							}

						}

					} else if ((view instanceof EntityWithParameters)) {
						if (!((EntityWithParameters) view).getParameters().isEmpty()) {
							EList<Parameter> parameters = ((EntityWithParameters) view).getParameters();
							if (parameters.size() == 1 && parameters.get(0) instanceof ParameterProxy) {
								canAddExternalNode = false;

								Parameter parameter = parameters.get(0);
								EList<AbstractParameterMapping> parameterMappings = attribute.getParameterMappings();
								for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
									if (abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
										canAddExternalNode = true;
									}
								}
							} else
							// add external nodes for all parameters and general views case
							{
								canAddExternalNode = true;
							}

						}
					} else if (view instanceof Procedure) {
						if (!((Procedure) view).getParameters().isEmpty()) {
							canAddExternalNode = true;
						}
					}
				}

				
				if (canAddExternalNode) {
					// Here the node wraps the attribute's external element, not the view object.
					MappingExternalViewNode externalViewNode = new MappingExternalViewNode(element);
					MappingAttributeNode mappingInputParameterNode = new MappingAttributeNode(attribute, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();

					// Constant mappings become placeholder targets once per value and are copied;
					// other mappings are shared with the model.
					for (AbstractParameterMapping parameterMapping : attribute.getParameterMappings()) {
						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(constantMapping.getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(constantMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}
					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			} else if (mappingInformationObject != null && mappingInformationObject.getValueHelpView() != null) {
				final Object view = (EntityWithParameters) mappingInformationObject.getValueHelpView();
				boolean canAddExternalNode = false;

				if (view instanceof ColumnView) {
					if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
						if ((((ColumnView) view).getUsedParameterNames() != null && !((ColumnView) view).getUsedParameterNames().isEmpty())) {
							canAddExternalNode = true;
						}
					} else if (!((ColumnView) view).getParameters().isEmpty()) {
						// Check for proxy parameter case
						EList<Parameter> parameters = ((ColumnView) view).getParameters();
						if (parameters.size() == 1 && parameters.get(0) instanceof ParameterProxy) {
							canAddExternalNode = false;

							Parameter parameter = parameters.get(0);
							EList<AbstractParameterMapping> parameterMappings = attribute.getParameterMappings();
							for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
								if (abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
									canAddExternalNode = true;
								}
							}
						} else
						// add external nodes for all parameters and general views case
						{
							canAddExternalNode = true;
						}

					}
				} else if ((view instanceof EntityWithParameters)) {
					if (!((EntityWithParameters) view).getParameters().isEmpty()) {
						EList<Parameter> parameters = ((EntityWithParameters) view).getParameters();
						if (parameters.size() == 1 && parameters.get(0) instanceof ParameterProxy) {
							canAddExternalNode = false;

							Parameter parameter = parameters.get(0);
							EList<AbstractParameterMapping> parameterMappings = attribute.getParameterMappings();
							for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
								if (abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
									canAddExternalNode = true;
								}
							}
						} else
						// add external nodes for all parameters and general views case
						{
							canAddExternalNode = true;
						}

					}
				} else if (view instanceof Procedure) {
					if (!((Procedure) view).getParameters().isEmpty()) {
						canAddExternalNode = true;
					}
				}

				if (canAddExternalNode) {
					// Here the node wraps the value help view object.
					MappingExternalViewNode externalViewNode = new MappingExternalViewNode(view);


					MappingAttributeNode mappingInputParameterNode = new MappingAttributeNode(attribute, externalViewNode);
					List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();

					// Same constant handling: placeholder created once per value, constant copied,
					// others shared.
					for (AbstractParameterMapping parameterMapping : attribute.getParameterMappings()) {
						if ((parameterMapping instanceof ConstantParameterMapping)) {
							ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
							boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
							if (!constantParameterExist) {
								ParamFactory factory = ParamFactory.eINSTANCE;
								Parameter constantParameter = factory.createParameter();
								constantParameter.setName(constantMapping.getValue());
								targetList.add(constantParameter);
							}
							ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(constantMapping);
							mappings.add(constantParameterMapping);
							mappingList.add(constantParameterMapping);
						} else {
							mappings.add(parameterMapping);
							mappingList.add(parameterMapping);
						}
					}
					inputParameterMappingNode.put(mappingInputParameterNode, mappings);
				}
			}
		}
	}

	/**
	 * check if constant parameter already exist in target list
	 * 
	 * @param targetList
	 * @param constantMapping
	 * @return
	 */
	private boolean isConstantParameterExist(final List<Parameter> targetList, final ConstantParameterMapping constantMapping) {
		// Only placeholders count, meaning targets with null end-user texts whose name equals the
		// constant value; a real parameter with that name does not, and a null mapping gives
		// false.
		if (constantMapping != null) {
			for (Parameter parameter : targetList) {
				if ((parameter.getEndUserTexts() == null) && parameter.getName().equals(constantMapping.getValue())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Adds one node per data source input of every view node whose entity has parameters to map,
	 * with that input's current mappings. Non-JOIN column views and other entities must pass
	 * canAddSourceNode; JOIN column views also qualify by having a used parameter names list.
	 */
	private void prepareMappings(final List<AbstractParameterMapping> mappingList, final List<Parameter> targetList, final Map<IMappingNode, List<AbstractParameterMapping>> inputParameterMappingNode) {
		for (ViewNode viewNode : context.getView().getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() instanceof EntityWithParameters) {
					EntityWithParameters view = (EntityWithParameters) input.getEntity();
					if (view instanceof ColumnView) {
						// Non-JOIN column views are listed only when canAddSourceNode accepts
						// their parameters.
						if (!((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
							if (canAddSourceNode(view.getParameters(), input)) {
								MappingInputNode inputNode = new MappingInputNode(input);
								List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();
								// Constant mappings become placeholder targets once per value and
								// are copied; other mappings are shared with the model.
								for (AbstractParameterMapping parameterMapping : input.getParameterMappings()) {
									if ((parameterMapping instanceof ConstantParameterMapping)) {
										ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
										boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
										if (!constantParameterExist) {
											ParamFactory factory = ParamFactory.eINSTANCE;
											Parameter parameter = factory.createParameter();
											parameter.setName(((ConstantParameterMapping) parameterMapping).getValue());
											targetList.add(parameter);
										}
										ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(parameterMapping);
										mappings.add(constantParameterMapping);
										mappingList.add(constantParameterMapping);
									} else {
										mappings.add(parameterMapping);
										mappingList.add(parameterMapping);
									}
								}

								inputParameterMappingNode.put(inputNode, mappings);
							}
						} else {
							// Any non-null used parameter names list is enough here, even an empty
							// one; otherwise canAddSourceNode decides.
							if ((view.getUsedParameterNames() != null) || canAddSourceNode(view.getParameters(), input)) {
								MappingInputNode inputNode = new MappingInputNode(input);
								List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();
								for (AbstractParameterMapping parameterMapping : input.getParameterMappings()) {
									if ((parameterMapping instanceof ConstantParameterMapping)) {
										ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
										boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
										if (!constantParameterExist) {
											ParamFactory factory = ParamFactory.eINSTANCE;
											Parameter parameter = factory.createParameter();
											parameter.setName(((ConstantParameterMapping) parameterMapping).getValue());
											targetList.add(parameter);
										}
										ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(parameterMapping);
										mappings.add(constantParameterMapping);
										mappingList.add(constantParameterMapping);
									} else {
										mappings.add(parameterMapping);
										mappingList.add(parameterMapping);
									}
								}
								inputParameterMappingNode.put(inputNode, mappings);
							}
						}
					} else {
						// Entities that are not column views use canAddSourceNode alone.
						if (canAddSourceNode(view.getParameters(), input)) {
							MappingInputNode inputNode = new MappingInputNode(input);
							List<AbstractParameterMapping> mappings = new ArrayList<AbstractParameterMapping>();
							for (AbstractParameterMapping parameterMapping : input.getParameterMappings()) {
								if ((parameterMapping instanceof ConstantParameterMapping)) {
									ConstantParameterMapping constantMapping = ((ConstantParameterMapping) parameterMapping);
									boolean constantParameterExist = isConstantParameterExist(targetList, constantMapping);
									if (!constantParameterExist) {
										ParamFactory factory = ParamFactory.eINSTANCE;
										Parameter parameter = factory.createParameter();
										parameter.setName(((ConstantParameterMapping) parameterMapping).getValue());
										targetList.add(parameter);
									}
									ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) EcoreUtil.copy(parameterMapping);
									mappings.add(constantParameterMapping);
									mappingList.add(constantParameterMapping);
								} else {
									mappings.add(parameterMapping);
									mappingList.add(parameterMapping);
								}
							}

							inputParameterMappingNode.put(inputNode, mappings);
						}

					}
				}
			}
		}
	}

	/**
	 * Builds one new, unattached Parameter per used parameter name of the view, carrying only that
	 * name.
	 */
	private List<Parameter> getUsedParameters(final EntityWithParameters columnView) {
		List<Parameter> stringParameters = new ArrayList<Parameter>();
		for (String parameterName : columnView.getUsedParameterNames()) {
			ParamFactory factory = ParamFactory.eINSTANCE;
			Parameter parameter = factory.createParameter();
			parameter.setName(parameterName);
			stringParameters.add(parameter);

		}

		return stringParameters;
	}

	/**
	 * Decides whether an input's entity has parameters worth mapping. A null or empty list gives
	 * false. A list holding only a ParameterProxy needs an input mapping that names the proxy.
	 * After that, one non-Variable parameter is enough: [V1 as Variable] gives false, [V1 as
	 * Variable, P1] gives true because of P1.
	 */
	private boolean canAddSourceNode(final List<Parameter> parameters, final Input input) {
		if (parameters != null) {
			// Check for proxy parameter case
			if (parameters.size() == 1 && parameters.get(0) instanceof ParameterProxy) {
				Parameter parameter = parameters.get(0);
				boolean isMappingFoundForProxy = false;
				EList<AbstractParameterMapping> parameterMappings = input.getParameterMappings();
				for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
					if (abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())) {
						isMappingFoundForProxy = true;
					}
				}
				if (!isMappingFoundForProxy) {
					return false;
				}
			}

			// a source node is needed if any parameter is not a variable
			for (Parameter parameter : parameters) {
				if (!(parameter instanceof Variable)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 
	 * Finds the view containing the given element and requests it as a required object of the active editor
	 * 
	 * @param object
	 * @return
	 */
	public EntityWithParameters loadColumnView(final Object object) {

		// Only Elements are handled; anything else returns null. The element must have a
		// container, because the walk starts from it and climbs to the first Entity or to the
		// root.
		if (object instanceof Element) {
			final Element element = (Element) object;
			EObject structureType = element.eContainer();
			while (structureType.eContainer() != null && !(structureType instanceof Entity)) {
				structureType = structureType.eContainer();
			}
			// The containing entity is returned as soon as it is an EntityWithParameters, and the
			// repository request below runs in addition to that; the objects the request returns
			// are not used.
			if (structureType instanceof EntityWithParameters) {
				final EntityWithParameters view = (EntityWithParameters) structureType;
				String objectType = null;
				// JOIN and CALC column views use the attribute view suffix, OLAP the analytic view
				// suffix, script entities hdbtablefunction.
				if (view instanceof ColumnView) {
					if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
						objectType = BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
					} else if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
						objectType = BIResourceType.ANALYTIC_VIEW.getFileSuffix();
					} else if (((ColumnView) view).getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
						objectType = BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
					}
				} else if (view instanceof ScriptEntity) {
					objectType = "hdbtablefunction";
				}

				// Path is qualifier, suffix plus s, name: qualifier p.q, suffix hdbtablefunction
				// and name TF give /p.q/hdbtablefunctions/TF.
				final URI modelURI = URIToolKit.getURIfromString(new StringBuilder("/").append(view.getNameQualifier()).append("/").append(objectType).append("s/").append(view.getName()).toString());

				final ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();

				// Uses the active editor's own editing domain, not the one this action was built
				// with.
				final TransactionalEditingDomain editingDomain = activeEditor.getEditingDomain();

				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
					@Override
					protected void doExecute() {
						// Failures of the request are only logged, so the method still returns the
						// view found above.
						try {
							List<URI> list = new ArrayList<URI>();
							list.add(modelURI);
							activeEditor.getResourceAgent().getNewRequiredObjects(list);
						} catch (UnsupportedOperationException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);

						} catch (IOException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						} catch (InformationModelException e) {
							ViewUIActivator.getLogger().log(e.getMessage(), e);
						}

					}

					@Override
					public String getLabel() {
						return Messages.INPUTPARAMETER_CREATENEWVARIABLE_UNDO_REDO_XFLD;
					}

					/**
					 * {@inheritDoc}
					 */
					@Override
					public boolean canUndo() {
						return false;
					}
				});
				return view;
			} else {
				return null;
			}
		}

		return null;
	}

	/**
	 * @param scriptEntity
	 * @return
	 */
	private boolean isProcedureSupported(ScriptEntity scriptEntity) {
		// A procedure is supported only when it has at least one input parameter, every typed
		// input is VARCHAR or NVARCHAR, and its output is exactly one VARCHAR or NVARCHAR element
		// with no tabular input parameters. For example one NVARCHAR input and one VARCHAR output
		// element give true, an INTEGER input gives false, and two output elements without tabular
		// outputs give false.
		boolean isProcedureSupported = true;
		boolean isProcedureInputNotSupported = false;
		boolean isProcedureOutputNotSupported = false;
		boolean isInputParameterTableType = false;
		boolean isOutputParameterTableType = false;
		// For Non string input parameters
		boolean isInputParameterNonStringType = false;
		// For Non string output elements

		boolean isOutputParameterNonStringType = false;
		if (scriptEntity instanceof ScriptEntity) {
			EList<Parameter> inputParametersList = scriptEntity.getParameters();
			// No input parameters at all makes the procedure unsupported.
			if (inputParametersList.size() <= 0) {
				isProcedureInputNotSupported = true;
			}
			EList<Element> outputElementsList = scriptEntity.getElements();
			// Identify the output is table type or scalar parameters
			if (outputElementsList != null && !outputElementsList.isEmpty() && outputElementsList.size() == 1) {

				// With a single output element, tabular input parameters make the procedure
				// unsupported.
				if (scriptEntity.getTabularInputParameters() != null && scriptEntity.getTabularInputParameters().size() > 0) {

					isInputParameterTableType = true;
				}
			} else if (scriptEntity.getTabularOutputParameters() != null && scriptEntity.getTabularOutputParameters().size() > 0) {

				// Without a single output element, tabular output parameters mark it as table
				// output, which is unsupported; none at all marks the output unsupported.
				isOutputParameterTableType = true;
			}

			else {
				isProcedureOutputNotSupported = true;
			}

			// Identify there is any non string output type
			if (!isProcedureOutputNotSupported && !isOutputParameterTableType) {
				// Runs only in the single output element case; that element needs an inline type,
				// since its primitive type is read without a null check.
				for (Element element : outputElementsList) {
					if (!(element.getInlineType().getPrimitiveType().equals(PrimitiveType.VARCHAR) || element.getInlineType().getPrimitiveType().equals(PrimitiveType.NVARCHAR)))

					{
						isOutputParameterNonStringType = true;
					}
				}
			}

			if (!isInputParameterTableType) {
				// Inputs without an inline type or primitive type are skipped, so only typed
				// non-string inputs count against the procedure.
				for (Parameter parameter : inputParametersList) {

					if (parameter.getInlineType() != null && parameter.getInlineType().getPrimitiveType() != null
							&& !(parameter.getInlineType().getPrimitiveType().equals(PrimitiveType.VARCHAR) || parameter.getInlineType().getPrimitiveType().equals(PrimitiveType.NVARCHAR)))

					{
						isInputParameterNonStringType = true;
					}
				}
			}

		}
		// Any one of the failure flags makes the result false; the order of the checks does not
		// change the outcome.
		if (isProcedureInputNotSupported) {
			isProcedureSupported = false;
		} else if (isProcedureOutputNotSupported) {
			isProcedureSupported = false;
		} else if (isOutputParameterTableType) {

			isProcedureSupported = false;
		} else if (isInputParameterTableType) {
			isProcedureSupported = false;

		} else if (isInputParameterNonStringType) {
			isProcedureSupported = false;
		} else if (isOutputParameterNonStringType) {
			isProcedureSupported = false;
		}
		return isProcedureSupported;
	}

}
