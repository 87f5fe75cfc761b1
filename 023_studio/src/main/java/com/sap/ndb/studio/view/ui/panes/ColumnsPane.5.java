package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import java.util.ArrayList;
import java.util.Locale;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Table pane listing the columns of a column view's default node. It lets the user edit name,
 * label, type, label column, aggregations and variable.
 */
public class ColumnsPane extends EclipseTableViewerPane {

	private TableViewer tableViewer;

	/**
	 * Shell of the workbench window that is active when the pane is created, used for the label
	 * column error dialog.
	 */
	final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
			.getShell();
	private final String TYPE = Messages.TYPE_XCOL;
	private final String NAME = Messages.NAME_XCOL;
	private final String LABEL = Messages.LABEL_XCOL;
	private String AGGREGATION = Messages.AGGREGATION_XCOL;
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
	private final String VARIABLE = Messages.VARIABLE_XCOL;
	private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
	private TransactionalEditingDomain editingDomain;
	private ToolItem addAsAttribute, addAsMeasure;
	private IViewContext context;

	/**
	 * Cell modifier that applies edits made in the columns table to the model
	 *
	 */
	class ColumnsPaneCellModifier implements ICellModifier {

		/**
		 * Called with the TableItem being edited. The property is the column header text, which
		 * selects the branch below.
		 */
		@Override
		public void modify(Object object, final String property, final Object value) {

			String errorMsg = null;
			if (object instanceof TableItem) {
				TableItem item = (TableItem) object;
				if (item.getData() instanceof Element) {
					final Element element = (Element) item.getData();
					// Edits always apply to the default node of the view held as input.
					final ViewNode viewNode = ((ColumnView) input).getDefaultNode();
					if (property.equals(NAME)) {
						// A null, empty or unchanged name is ignored, so nothing is validated and
						// no command is recorded.
						if (!(value == null || "".equals(value) || element
								.getName().equals(value.toString()))) {
							Shell shell = ViewUIActivator.getDefault().getWorkbench()
									.getActiveWorkbenchWindow().getShell();
                            boolean error = false;
                            boolean isValidText = true;

                            // This preference decides which rule validates names: Unicode
                            // characters or the alphanumeric pattern.
                            boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
                                    .getBoolean("Allow Unicode characters");

                            if(value != null) {
                                // Check the new name against the allowed characters
                                if(isUnicodeCharAllowed) {
                                    isValidText = TextValidationUtil.checkValidUnicodeChar((String) value);
                                }else {
                                    isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String) value,
                                                                                              null, null);
                                }
                            }

							// A name that fails the character check is still allowed for an
							// attribute in one form: "<label column name>.<description suffix>".
							// This renames a text column after the column that uses it as its
							// label column. Every other invalid name ends in an error dialog.
							if (!isValidText) {
								if (Util.isAttribute(element)) {
									final String newName = (String) value;
									if (newName.contains(".")) {
										// The suffix starts after the last dot. For "A.B" the dot
										// is at 1, so index is 2, the suffix is "B", and the
										// decremented index 1 gives the prefix "A". For "A." the
										// suffix stays null, and for ".B" the prefix stays null.
										int index = newName.lastIndexOf(".") + 1;
										String suffix = null, prefix = null;
										if (index < newName.length())
											suffix = newName.substring(index);
										if (--index > 0)
											prefix = newName.substring(0, index);
										boolean isValidPrefix = false;
										if(isUnicodeCharAllowed) {
										    isValidPrefix = TextValidationUtil.checkValidUnicodeChar((String) prefix);
										}
										else {
										    isValidPrefix = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(
							                                 prefix, null, null);
										}

										if (suffix != null
												&& suffix
														.equals(Messages.DESCRIPTION_XTXT)
												&& prefix != null && isValidPrefix) {

											// Find the column that uses this element
											// as its label column
											Element labelElement = null;
											for (Element e : viewNode.getElements()) {
												if (e.getLabelElement() != null
														&& e.getLabelElement().equals(
																element)) {
													labelElement = e;
													break;
												}
											}
											// The prefix must be the name of that
											// column
											if (labelElement == null
													|| !(prefix.equals(labelElement
															.getName()))
													|| !(Util.isAttributeView(context
															.getView()) || !context.getView().getDataCategory().equals(DataCategory.DIMENSION))) {
												MessageDialog
														.openError(
																shell,
																Messages.RENAME_XFLD,
																Messages.RENAME_ERROR_MESSAGE_NOT_USED_AS_LABEL_COLUMN_XMSG);
											}else if (Util.isCalculatedColumn(element)) {
												MessageDialog.openError(shell, Messages.RENAME_XFLD,
														NLS.bind(Messages.CALCULATED_COLUMN_NAME_CAN_NOT_BE_RENAMED_WITH_DESCRIPTION_XMSG,
														labelElement.getName()));
											} else {
												// The rename runs inside a RecordingCommand on the
												// command stack so that it can be undone as one
												// step.
												editingDomain
														.getCommandStack()
														.execute(
																new RecordingCommand(
																		editingDomain,
																		Messages.MODIFY_XTXT
																				+ Messages.COLUMN_XTXT) {
																			@Override
																			protected void doExecute() {
																				try {
																					String oldName = element
																							.getName();
																					// The old name is captured first because the
																					// analytic view update below needs it. renameElement
																					// runs on the node before the element's own name is
																					// set.
																					viewNode.renameElement(element, newName);
																					element.setName(newName);
																					if (Util.isAnalyticView(context.getView())) {
																						Util.renameElement(element, oldName);
																					}
																					// Hide the element unless in a
																					// calculation view and drop its label
																					if (!Util.isCalcView(context.getView()))
																						element.setHidden(true);
																					element.setEndUserTexts(null);
																				} catch (DataModelException e) {
																					if (e.getMessage() != null) {
																						MessageDialog
																								.openError(
																										shell,
		                                                                                                Messages.RENAME_XFLD,
		                                                                                                e.getMessage());
		                                                                            }
																				}
																			}
																		});
											}
										} else if(isUnicodeCharAllowed) {
										    MessageDialog
		                                    .openError(
		                                            shell,
		                                            Messages.RENAME_XFLD,
		                                            TextValidationUtil.invalidUnicodeTextErrMsg());
										}
										else {
										    MessageDialog
											.openError(
													shell,
													Messages.RENAME_XFLD,
													Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
										}
									} else if(isUnicodeCharAllowed) {
									    MessageDialog
		                                  .openError(shell, Messages.RENAME_XFLD,
		                                          TextValidationUtil.invalidUnicodeTextErrMsg());
									}
									else {
									        MessageDialog
											.openError(shell,Messages.RENAME_XFLD,
													Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
									}
								} else {
									MessageDialog.openError(shell,
											Messages.RENAME_XFLD,
											Messages.ERROR_OBJECT_XMSG);
								}
							} else if (ExistenceCheckUtil.checkInputNameExists(
									(ViewNode) element.eContainer(),
									(String) value)
									&& !element.getName().equalsIgnoreCase(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkHierarchyNameExists(
									(ViewNode) element.eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkVariableNameExists(
									(ColumnView) ((ViewNode) element
											.eContainer()).eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_PARAMETER_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkHierarchyNameExists(
									(ColumnView) ((ViewNode) element
											.eContainer()).eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;

							} else {
								// The element, its label and its dependants are renamed in one
								// undoable command.
								editingDomain
										.getCommandStack()
										.execute(
												new RecordingCommand(
														editingDomain,
														Messages.MODIFY_XTXT
																+ Messages.COLUMN_XTXT) {
															@Override
															protected void doExecute() {
																try {
																	String oldName = element
																			.getName();
																	viewNode.renameElement(element, value.toString());
																	// A dotted name that passed validation makes the
																	// element visible and gives it a fresh label equal
																	// to the new name. That label then already matches,
																	// so the sync below leaves it alone.
																	if(element.getName().contains(".")) {
																		element.setHidden(false);
                                                                        EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
                                                                        endUserTexts.setLabel(value.toString());
                                                                        element.setEndUserTexts(endUserTexts);

																	}
                                                                        // Keep the label in step with the name
                                                                        // while it still shows the old name
                                                                        if (element.getEndUserTexts() != null && element.getEndUserTexts().getLabel() != null
                                                                                && element.getEndUserTexts().getLabel().equals(value.toString()) == false)
                                                                        {
                                                                            // The label is updated only when it still equals the
                                                                            // old name. A label the user typed by hand is kept.
                                                                            if (element.getEndUserTexts().getLabel().equals(oldName))
                                                                            {
                                                                                element.getEndUserTexts().setLabel(value.toString());
                                                                            }
                                                                        }

                                                                        // The name is set only after the node rename and the
                                                                        // label sync, because both compare against the old
                                                                        // name.
                                                                        element.setName(value.toString());

																	if (Util.isAnalyticView(context.getView())) {
																		Util.renameElement(element, oldName);
																	}
																	if (Util.isCalcView((ColumnView) viewNode
																			.eContainer())
																			&& Util.isDefaultNode(viewNode)) {
																		// Only in the default node of a calculation view is
																		// a clash between the new name and an input's unique
																		// name resolved here.
																		if (Util.checkInputWithUniqueNameExists(viewNode,
																				(String) value)) {
																			Util.inputWithUniqueNameExists(
																					context, viewNode,
																					(String) value);
																		}
																	}
																} catch (DataModelException e) {

																	if (e.getMessage() != null) {
																		MessageDialog
																				.openError(
																						shell,
																						Messages.RENAME_XFLD,
																						e.getMessage());
																	}
																}
															}
														});
							}

							// Duplicate-name errors are collected above and shown once here, with
							// the rejected name bound into the message.
							if (error) {
								MessageDialog.openError(shell,
										Messages.RENAME_XFLD,
										NLS.bind(errorMsg, value));
							}
						}
					}

					// The first command creates the texts only for a non-empty value. The second
					// then finds the label already equal to the value and does nothing, so one
					// edit records one change.
					if (property.equals(LABEL)) {
						if (element.getEndUserTexts() == null
								&& !"".equals(value.toString())) {
							// Set the label only when the value is not empty
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT
													+ Messages.LABEL_XTXT) {
										@Override
										protected void doExecute() {
											element.setEndUserTexts(
                                                    BaseFactory.eINSTANCE
                                                .createEndUserTexts());
											element.getEndUserTexts().setLabel(
													value.toString());
										}
									});
						}
						// The label is rewritten only when it differs from the entered value.
						if ((element.getEndUserTexts() != null &&
								element.getEndUserTexts().getLabel() != null
								&& !element.getEndUserTexts().getLabel().equals(value.toString()))) {
							editingDomain
									.getCommandStack()
									.execute(
											new RecordingCommand(
													editingDomain,
													Messages.MODIFY_XTXT
															+ Messages.LABEL_XTXT) {

												@Override
												protected void doExecute() {
													element.getEndUserTexts()
.setLabel(
															value.toString());
												}
											});
						}
					}
					if (property.equals(TYPE)) {
						// An attribute carries no engine aggregation, so switching to Attribute
						// resets it to NONE.
						if (value.equals(Messages.ATTRIBUTE_XTXT)) {
							addAsAttribute(element);
							editingDomain
									.getCommandStack()
									.execute(
											new RecordingCommand(
													editingDomain,
													Messages.MODIFY_XTXT
															+ Messages.LABEL_XTXT) {

												@Override
												protected void doExecute() {
													// Changing the type to
													// Attribute sets the engine
													// aggregation to none
													element.setEngineAggregation(AggregationBehavior.NONE);
												}
											});

						}
						if (value.equals(Messages.MEASURE_XTXT)) {

							ArrayList<Element> elements = new ArrayList<Element>();
							elements.add(element);
							// The measure conversion proceeds only when checkImpactOnHierarchy
							// returns true for this element.
							if (checkImpactOnHierarchy(elements)) {
								// && binds tighter than ||. Confirmation is asked when the server
								// feature holds and an external type is set, or when the element's
								// type refers to an element other than itself.
								if (Util.isSP9ServerFeatureSupported(context)
										&& element.getExternalTypeOfElement() != null
										|| (element.getTypeOfElement() != null && !element
												.getTypeOfElement().equals(
														(Object) element))) {
									boolean openConfirm = (MessageDialog
											.openConfirm(Display.getCurrent()
													.getActiveShell(),
													Messages.CONFIRMATION_XTIT,
													Messages.CONFIRM_ASSIGN_VALUE_YMSG));
									if (openConfirm) {
										addAsMeasure(element);
										editingDomain
												.getCommandStack()
												.execute(
														new RecordingCommand(
																editingDomain,
																Messages.MODIFY_XTXT
																		+ Messages.LABEL_XTXT) {
																	@Override
																	protected void doExecute() {
																		// The engine aggregation starts from the client
																		// aggregation. Restricted columns built on this
																		// element take both values.
																		element.setEngineAggregation(element.getAggregationBehavior());
																		for (Element restrictedMeasure : viewNode
																				.getElements()) {
																			if (Util.isRestrictedColumn(restrictedMeasure)) {
																				if (restrictedMeasure
																						.getCalculationDefinition()
																						.getFormula() != null
																						&& element
																								.getName()
																								.equals(restrictedMeasure
																										.getCalculationDefinition()
																										.getFormula())) {
																					restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
																					restrictedMeasure.setEngineAggregation(element.getEngineAggregation());

																				}

																			}

																		}
																	}
																});
									}
								} else {

									addAsMeasure(element);

									editingDomain
											.getCommandStack()
											.execute(
													new RecordingCommand(
															editingDomain,
															Messages.MODIFY_XTXT
																	+ Messages.LABEL_XTXT) {
																@Override
																protected void doExecute() {
																	element.setEngineAggregation(element.getAggregationBehavior());
																	for (Element restrictedMeasure : viewNode
																			.getElements()) {
																		if (Util.isRestrictedColumn(restrictedMeasure)) {
																			if (restrictedMeasure
																					.getCalculationDefinition()
																					.getFormula() != null
																					&& element
																							.getName()
																							.equals(restrictedMeasure
																									.getCalculationDefinition()
																									.getFormula())) {
																				restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
																				restrictedMeasure.setEngineAggregation(element.getEngineAggregation());
																			}

																		}

																	}

																}
															});
								}

							}

						}

					}
					if (property.equals(LABEL_MAPPING)) {
						// The value is either an Element picked as the label column or something
						// else, such as a name or null.
						if (value instanceof Element) {
							if (element.getLabelElement() != null
									&& element.getLabelElement().equals(value)) {
								// Returning here also skips the selection refresh at the end.
								return;
							} else if (Util.isMeasure((Element) value)) {
								MessageDialog
										.openError(
												ColumnsPane.this.shell,
												Messages.LABEL_COLUMN_XFLD,
												Messages.MEASURE_CANNOT_SET_AS_LABEL_COLUMN_XMSG);
								return;
							} else {
								setLabelColumn(element, (Element) value);
							}
						} else {
							// A value that names the current label column changes nothing. Any
							// other non-element value clears an existing label column.
							if (element.getLabelElement() != null
									&& value != null
									&& element.getLabelElement().getName()
											.equals(value))
								return;

							if (element.getLabelElement() != null) {
								setLabelColumn(element, null);
							}

						}

					}
					if (property.equals(AGGREGATION)) {

						// Upper-casing with Locale.ENGLISH keeps the lookup locale-independent.
						// "sum" always becomes "SUM", and an "i" never turns into a dotted capital
						// under a Turkish locale.
						if (!element.getAggregationBehavior().equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT + Messages.CLIENT_AGGREGATION_BEHAVIOUR_XFLD) {

										@Override
										protected void doExecute() {

											// Formula aggregation cannot keep a label column, so
											// the label element is dropped before the new
											// behaviour is stored.
											if(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.FORMULA)) {
											    if (element.getLabelElement() != null)
	                                                element.setLabelElement(null);
											}

											element.setAggregationBehavior(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)));

											// In a cube that is not a star join and whose default
											// node is not an Aggregation, engine aggregation
											// simply follows the client aggregation.
											if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation)
						                        && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
												element.setEngineAggregation(element.getAggregationBehavior());

											}
											// Engine aggregation is never left at NONE while the
											// client aggregation is something else.
											if (!(element.getAggregationBehavior().equals(AggregationBehavior.NONE)) && (element.getEngineAggregation().equals(AggregationBehavior.NONE))) {
												element.setEngineAggregation(element.getAggregationBehavior());

												}
											// Runs last so that a calculated column always ends
											// with FORMULA engine aggregation, whatever the steps
											// above set.
											if (element.getCalculationDefinition() != null) {
											    element.setEngineAggregation(AggregationBehavior.FORMULA);
											}

											// Restricted columns whose formula is exactly this
											// element's name copy both behaviours, so they stay
											// consistent with their base measure.
											for (Element restrictedMeasure : viewNode.getElements()) {

												if (Util.isRestrictedColumn(restrictedMeasure)) {
													if (restrictedMeasure.getCalculationDefinition().getFormula() != null
															&& element.getName().equals(restrictedMeasure.getCalculationDefinition().getFormula())) {
														restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
														restrictedMeasure.setEngineAggregation(element.getEngineAggregation());
													}

												}

											}

										}
									});
						}
					}
					if (property.equals(ENGINE_AGGREGATION)) {

						// Null input is ignored, as is a value equal to the current engine
						// aggregation, so no empty command lands on the undo stack.
						if (value != null && value !="" && !element.getEngineAggregation().equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT + ENGINE_AGGREGATION) {

										@Override
										protected void doExecute() {

											if(AggregationBehavior.FORMULA.equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							                    if (element.getLabelElement() != null)
							                        element.setLabelElement(null);

											}
											element.setEngineAggregation(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)));
											if (!(element.getAggregationBehavior().equals(AggregationBehavior.NONE)) && (element.getEngineAggregation().equals(AggregationBehavior.NONE))) {
												element.setEngineAggregation(element.getAggregationBehavior());

												}

											// Engine aggregation drives the client one: SUM, MAX
											// and MIN carry over unchanged, while COUNT, AVG, VAR
											// and STDDEV map to SUM. NONE and FORMULA leave the
											// client aggregation as it was.
											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.SUM)) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											 if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.MAX)) {
												element.setAggregationBehavior(AggregationBehavior.MAX);
											}
											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.MIN)) {
											    element.setAggregationBehavior(AggregationBehavior.MIN);
								            }
											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.COUNT)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.AVG)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.VAR)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.STDDEV)
											) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											if(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.AVG)) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											// A calculated column gets NONE when its client
											// aggregation is NONE and FORMULA otherwise,
											// overriding the value chosen above.
											if (element.getCalculationDefinition() != null) {

												if (AggregationBehavior.NONE.equals(element.getAggregationBehavior())) {
													element.setEngineAggregation(AggregationBehavior.NONE);
												} else {
													element.setEngineAggregation(AggregationBehavior.FORMULA);
												}
											}
											// In an analytic view the client aggregation mirrors
											// the engine one. For example, COUNT first sets the
											// client to SUM, and this step puts it back to COUNT.
											if (Util.isAnalyticView(context.getView())) {
												element.setAggregationBehavior(element.getEngineAggregation());
												if (AggregationBehavior.COUNT.equals(element.getAggregationBehavior())) {
													element.setEngineAggregation(AggregationBehavior.COUNT);
												}
											}
											for (Element restrictedMeasure : viewNode.getElements()) {
												if (Util.isRestrictedColumn(restrictedMeasure)) {
													if (restrictedMeasure
															.getCalculationDefinition()
															.getFormula() != null
															&& element
																	.getName()
																	.equals(restrictedMeasure
																			.getCalculationDefinition()
																			.getFormula())) {
														restrictedMeasure.setAggregationBehavior
														(element.getAggregationBehavior());
														restrictedMeasure.setEngineAggregation(
																element.getEngineAggregation());

													}

												}

											}
										}

									});

						}

					}
					// An element is assigned to at most one variable. It is added to the chosen
					// one first, and every other variable then drops it, while the loop skips the
					// chosen one.
					if (property.equals(VARIABLE)) {
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + VARIABLE) {
							@Override
							protected void doExecute() {
								ColumnView view = (ColumnView) input;
								if (value instanceof Variable) {
									Variable var = (Variable) value;
									// set this element as the assigned element for the var
									var.getAssignedElements().add(element);
									// if this element is used as assigned element
									// for any other var, remove it
									for (Parameter variable : view.getParameters()) {
										if (variable instanceof Variable && !variable.equals(var)) {
											if (((Variable) variable).getAssignedElements().contains(element))
												((Variable) variable).getAssignedElements().remove(element);
										}
									}
								}
								// No variable chosen: remove this element from
								// every variable it is assigned to
								else {
									// A value that is not a Variable means no variable, so the
									// element is removed from all of them.
									for (Parameter variable : view.getParameters()) {
										if (variable instanceof Variable && ((Variable) variable).getAssignedElements().contains(element)) {
											((Variable) variable).getAssignedElements().remove(element);
										}
									}
								}
							}
						});

					}
					// The table selection is refreshed after every edit except the early returns
					// for the label column.
					updateTableViewerSelection(tableViewer);

				}

			}
		}

	}

}
