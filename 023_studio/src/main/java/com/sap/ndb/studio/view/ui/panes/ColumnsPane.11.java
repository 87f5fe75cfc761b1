package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import java.util.ListIterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Table pane listing the columns of a view, with aggregation columns whose headers and visibility
 * change with the view type.
 */
public class ColumnsPane extends EclipseTableViewerPane {
	private TableViewerColumn aggregationCol;
	private TableViewerColumn engineAggregationCol;
	private String AGGREGATION = Messages.AGGREGATION_XCOL;
	private String SINGLE_AGGREGATION = Messages.AGGREGATION_XCOL;
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
	private IViewContext context;
	private String currentPackageName;
	private String currentViewName;
	String viewName;

	/**
	 * Returns text for a specific column index
	 */
	class ColumnPaneLabelProvider extends LabelProvider implements
	ITableLabelProvider, ITableColorProvider {
		/**
		 * Starts false. Columns 4 to 11 choose between the shared-attribute and ordinary layouts
		 * by this flag, while columns 2 and 3 ask Util.isSharedAttribute(element) directly.
		 */
		boolean isSharedAttribute = false;

		/**
		 * Returns column text for specified column index
		 */
		@Override
		public String getColumnText(Object object, int columnIndex) {
			// Rows that are not Elements render as empty text in every column.
			if (object == null || !(object instanceof Element))
				return "";
			if (object instanceof Element) {
				Element element = (Element) object;
				String eleName = element.getName();
				// A break here does not end the method: the switches below test the same
				// columnIndex again, so an index can get a value there. The first return wins.
				switch (columnIndex) {
				case 2: {
					/* Primitive Attribute Name */
					if (Util.isSharedAttribute(element)) {
						// The alias is resolved through the view of the active editor, not the
						// pane input. If no ViewMultiPageEditor is active, the plain element name
						// is shown.
						ViewNode defaultNode = null;
						IWorkbenchPage page = ViewUIActivator.getDefault()
								.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage();
						if (page != null) {
							IEditorPart editor = page.getActiveEditor();
							if (editor instanceof ViewMultiPageEditor) {
								ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
										.getActiveViewEditor();
								ColumnView view = viewEditor.getView();
								if (view != null) {
									defaultNode = view.getDefaultNode();
								}
							}
						}
						if (defaultNode != null) {
							for (Input input : defaultNode.getInputs()) {
								if (input.getEntity() != null
										&& input.getEntity().getElements()
										.contains(element)) {
									String aliasName = Util
											.getSharedAttributeAliasName(
													eleName, input, true);
									// The first input holding the element and yielding an alias
									// wins. Without one, the loop goes on to the next input.
									if (aliasName != null) {
										return aliasName;
									}
								}

							}
						}
					}
					return eleName;
				}
				// Description column: the element label, followed by each non-blank target label
				// of a matching mapping in parentheses, e.g. "Region(Sales Region)".
				case 3: {
					/* Attribute Description */
					String labelString = null;
					EndUserTexts endUserTexts = element
							.getEndUserTexts();
					if (endUserTexts != null
							&& endUserTexts.getLabel() != null) {
						labelString = endUserTexts.getLabel();
					}
					if (Util.isSharedAttribute(element)) {
						ViewNode defaultNode = null;
						IWorkbenchPage page = ViewUIActivator.getDefault()
								.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage();
						if (page != null) {
							IEditorPart editor = page.getActiveEditor();
							if (editor instanceof ViewMultiPageEditor) {
								ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
										.getActiveViewEditor();
								ColumnView view = viewEditor.getView();
								if (view != null) {
									defaultNode = view.getDefaultNode();
								}
							}
						}
						if (defaultNode != null) {
							for (Input input : defaultNode.getInputs()) {
								if (input.getEntity() != null
										&& input.getEntity().getElements()
										.contains(element)) {
									for (AbstractElementMapping abstractElementMapping : input
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping.getSourceName()
													.equals(eleName)
													&& mapping
													.getTargetEndUserTexts() != null
													&& mapping
													.getTargetEndUserTexts()
													.getLabel() != null
													&& !mapping
													.getTargetEndUserTexts()
													.getLabel().trim()
													.isEmpty()) {
												labelString = labelString
														+ "(" + mapping.getTargetEndUserTexts().getLabel() + ")";
											}
										}
									}

								}
							}
						}
					}
					// With no label, control leaves the switch, and no later switch handles index
					// 3, so the cell is empty.
					if (labelString != null)
						return labelString;
				}
				break;
				case 4: {
					String elementName = null;
					// From here on the pane input is cast to ColumnView, so the input must be a
					// ColumnView for columns 4 and up.
					if ((Util.isAnalyticView((ColumnView) input) || Util
							.isStarJoin((ColumnView) input))
							&& isSharedAttribute) {
						for (Input ip : ((ColumnView) input).getDefaultNode()
								.getInputs()) {
							if (ip.getEntity() != null
									&& ip.getEntity().getElements()
									.contains(element)) {
								for (AbstractElementMapping abstractElementMapping : ip
										.getMappings()) {
									// InputMapping entries are skipped, so only column-to-column
									// mappings give a target name.
									if (abstractElementMapping instanceof ElementMapping
											&& !(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										boolean isDescColumn = false;
										String sourceName = eleName;
										// In analytic views a description column is matched
										// through its base column, e.g. "REGION.description" is
										// looked up as "REGION".
										if (Util
												.isAnalyticView((ColumnView) input)
												&& eleName
												.endsWith(".description")) {
											sourceName = eleName
													.substring(
															0,
															eleName.lastIndexOf(".description"));
											isDescColumn = true;

										}
										if (mapping.getSourceName().equals(
												sourceName)) {
											if (isDescColumn
													&& Util.isAnalyticView((ColumnView) input)) {
												// The renamed description is shown only if the base
												// column was renamed, e.g. source REGION with target
												// SALES_REGION gives "SALES_REGION.description".
												if (!mapping.getSourceName()
														.equals(mapping
																.getTargetName()))
													return mapping
															.getTargetName()
															+ ".description";
											} else {
												elementName = mapping
														.getTargetName();
												if (!mapping
														.getSourceName()
														.equals(elementName)) {
													return elementName == null ? eleName
															: elementName;
												}
											}
										}
									}
								}
							}
						}

					}

				}
				break;
				case 5: {
					if ((Util.isAnalyticView((ColumnView) input) || Util
							.isStarJoin((ColumnView) input))
							&& isSharedAttribute) {
						for (Input ip : ((ColumnView) input).getDefaultNode()
								.getInputs()) {
							if (ip.getEntity() != null
									&& ip.getEntity().getElements()
									.contains(element)) {
								for (AbstractElementMapping abstractElementMapping : ip
										.getMappings()) {
									if (abstractElementMapping instanceof ElementMapping
											&& !(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										if (mapping.getSourceName().equals(
												eleName)) {
											if (mapping
													.getTargetEndUserTexts() != null) {
												return mapping
														.getTargetEndUserTexts()
														.getLabel();
											}
										}
									}
								}
							}
						}

					}

				}
				break;
				// A semantic type named "empty" (any case) counts as none and leaves the cell
				// blank.
				case 7: {
					/* Semantic Type */
					if (!isSharedAttribute) {
						if (!Util
								.isAttributeView((ColumnView) input)
								&& element != null
								&& element.getInlineType() != null
								&& element.getInlineType().getSemanticType() != null
								&& !element.getInlineType().getSemanticType()
								.getName().equalsIgnoreCase("empty")) {
							return getSemanticType(element.getInlineType()
									.getSemanticType());
						}
					}
				}
				break;
				case 10: {
					/* External Type of Element */
					if (!isSharedAttribute
							&& Util.isAttribute(element)) {

						if (element.getExternalTypeOfElement() != null) {
							Element el = element
									.getExternalTypeOfElement();
							if (el != null
									&& el.eContainer() instanceof Entity) {
								Entity entity = (Entity) el
										.eContainer();
								String authoringSchemaName = entity
										.getAuthoringSchemaName();
								String physicalSchemaName = entity
										.getPhysicalSchemaName();
								String packageName = entity
										.getNameQualifier();
								String entityName = entity.getName();

								try {
									// When the authoring schema differs from the package, the
									// schema is given as "authoring(physical)", e.g. "A(P)" with
									// entity "T" and element "K".
									if (authoringSchemaName != null
											&& !authoringSchemaName
											.equals(packageName)) {
										return FullQualifiedName
												.createForCatalogObject(
														authoringSchemaName
														+ "("
														+ physicalSchemaName
														+ ")",
														entityName)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									} else {
										return FullQualifiedName
												.createForCatalogObject(
														packageName,
														entityName)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									}
								} catch (InvalidInputException e) {
									ViewUIActivator.getLogger().log(
											e.getMessage(), e);
									// Leaves the switch, skipping the ViewNode lookup; only the
									// later switches can still fill the cell.
									break;
								}
							}
							// External types whose container is a view node are qualified by the
							// view that holds that node.
							if (el != null
									&& el.eContainer() instanceof ViewNode) {
								ViewNode vNode = (ViewNode) el
										.eContainer();

								if (vNode != null
										&& vNode.eContainer() instanceof ColumnView) {
									ColumnView cView = (ColumnView) vNode
											.eContainer();

									String packageName = cView
											.getNameQualifier();
									String viewName = cView.getName();

									try {
										return FullQualifiedName
												.createForRepositoryObject(
														packageName,
														viewName, null)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									} catch (InvalidInputException e) {
										ViewUIActivator.getLogger().log(
												e.getMessage(), e);
									}
								}

							}
						} else {
							try {
								// Without an external type, the type element is qualified with
								// this pane's package and view names, and only if its name differs
								// from the element's.
								if(element != null && element.getTypeOfElement() != null
										&& !(element.getTypeOfElement().getName().equals(element.getName()))){
									return FullQualifiedName
											.createForRepositoryObject(
													currentPackageName,
													currentViewName,
													null)
													.getFullQualifiedName()
													+ "." + element.getTypeOfElement().getName();
								}
							} catch (InvalidInputException e) {
								ViewUIActivator.getLogger().log(
										e.getMessage(), e);
							}
						}

					}

				}
				break;
				case 11: {
					/* Conversion Routines */
					if (!isSharedAttribute
							&& Util.isAttribute(element)) {
						// Joins to-external and to-internal functions with a comma, e.g.
						// "CONV_OUT,CONV_IN". This returns "" rather than null when neither is
						// set, so the later switches never see this column for such attributes.
						String conversionFunctions = "";
						if (element.getInternalExternalConversion() != null) {
							if (element.getInternalExternalConversion()
									.getConvertToExternalFunction() != null)
								conversionFunctions = element
								.getInternalExternalConversion()
								.getConvertToExternalFunction();
							if (element.getInternalExternalConversion()
									.getConvertToInternalFunction() != null) {
								if (!conversionFunctions.isEmpty()) {
									conversionFunctions = conversionFunctions
											+ ","
											+ element
											.getInternalExternalConversion()
											.getConvertToInternalFunction();
								} else {
									conversionFunctions = element
											.getInternalExternalConversion()
											.getConvertToInternalFunction();
								}

							}
						}
						return conversionFunctions;
					}

				}
				break;

				}
				// Extra columns for shared attributes in analytic or star-join views. Index 11
				// lands here because the first switch handles it only for non-shared attributes.
				if ((Util.isAnalyticView((ColumnView) input)
						|| Util.isStarJoin((ColumnView) input))
						&& isSharedAttribute) {
					switch (columnIndex) {
					case 9: {
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;
					case 11: {
						if (Util.isSharedAttribute(element)) {
							ColumnView view = (ColumnView) ColumnsPane.this.getInput();
							// Searches the inputs of every view node, not only the default node.
							// The first input view holding the element gives the name.
							for (ViewNode node : view.getViewNodes()) {
								for (Input ip : node.getInputs()) {
									if (ip.getEntity() != null
											&& ip.getEntity() instanceof ColumnView) {
										ColumnView columnView = (ColumnView) ip
												.getEntity();
										if (columnView.getElements().contains(
												element)) {
											if (columnView.getNameQualifier() != null) {
												try {
													return FullQualifiedName
															.createForRepositoryObject(
																	columnView
																	.getNameQualifier(),
																	columnView
																	.getName(),
																	null)
																	.getFullQualifiedName();
												} catch (InvalidInputException e) {
													ViewUIActivator
													.getLogger()
													.log(e.getMessage(),
															e);
												}
											} else {
												return columnView.getName();
											}
										}
									}
								}
							}
						}
					}
					break;
					}
				}
				// Attribute views use their own layout: 4 semantic type, 5 label element, 7
				// conversion routines.
				if (Util.isAttributeView((ColumnView) input)) {
					switch (columnIndex) {
					case 4: {
						if (element != null
								&& element.getInlineType() != null
								&& element.getInlineType()
								.getSemanticType() != null
								&& !element
								.getInlineType()
								.getSemanticType()
								.getName()
								.equalsIgnoreCase(
										"empty")) {
							return getSemanticType(element
									.getInlineType()
									.getSemanticType());
						}
					}
					break;
					case 5: {
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;
					case 7: {
						/* Conversion Routines */
						if (Util.isAttribute(element)) {
							String conversionFunctions = "";
							if (element.getInternalExternalConversion() != null) {
								if (element.getInternalExternalConversion()
										.getConvertToExternalFunction() != null)
									conversionFunctions = element
									.getInternalExternalConversion()
									.getConvertToExternalFunction();
								if (element.getInternalExternalConversion()
										.getConvertToInternalFunction() != null) {
									if (!conversionFunctions.isEmpty()) {
										conversionFunctions = conversionFunctions
												+ ","
												+ element
												.getInternalExternalConversion()
												.getConvertToInternalFunction();
									} else {
										conversionFunctions = element
												.getInternalExternalConversion()
												.getConvertToInternalFunction();
									}

								}
							}
							return conversionFunctions;
						}
					}
					break;
					}
				} else if (!Util.isAnalyticView((ColumnView) input)
						&& !Util.isStarJoin((ColumnView) input)
						|| !isSharedAttribute) {
					switch (columnIndex) {
					case 4: {

						// Rendering this cell also shows or hides the aggregation columns and sets
						// their headers. It runs again for every row, and both column fields must
						// be set before any label is asked for.
						if (isAggregationDoubleCount(element)) {
							showClientAggregationColumn();
							engineAggregationCol.getColumn().setText(ENGINE_AGGREGATION);
							engineAggregationCol.getColumn().setWidth(120);
						} else if (Util.isCalcView(context.getView())) {
							if ((context.getView()
									.getDefaultNode() instanceof Aggregation) || Util.isStarJoin(context.getView())) {
								showEngineAggregationColumn();
							} else {
								hideEngineAggregationColumn();
							}
						}

						// Analytic views show COUNT, and exception aggregation shows the fixed
						// text "Count Distinct", before the engine aggregation is looked at.
						if(Util.isAnalyticView(context.getView())&& AggregationBehavior.COUNT.equals(element.getAggregationBehavior())) {
							return getAggregationType(AggregationBehavior.COUNT);
						} else if (Util.isExceptionAggregation(element)) {
							return "Count Distinct";
						} else if (!engineAggregationCol.getColumn()
								.isDisposed()) {
							// A calculated column that is not a restricted column shows FORMULA
							// whenever its engine aggregation is not NONE.
							if (element.getCalculationDefinition() != null && !element.getEngineAggregation().equals(AggregationBehavior.NONE) && !Util.isRestrictedColumn(element)) {
								return getAggregationType(AggregationBehavior.FORMULA);
							} else if (element.getEngineAggregation() != null
									&& !element.getEngineAggregation()
									.equals(AggregationBehavior.NONE) && element.getAggregationBehavior()!=null
									&& !element.getAggregationBehavior()
									.equals(AggregationBehavior.NONE)) {
							
									return getAggregationType(element
											.getEngineAggregation());
								
							}
						}
					}
					break;
					case 5: {
						// Once the column is disposed, this cell stays empty.
						if (!aggregationCol.getColumn().isDisposed()) {
							if (isAggregationDoubleCount(element)) {
								showClientAggregationColumn();
								aggregationCol.getColumn().setText(AGGREGATION);
							} else if (Util.isCalcView(context.getView())) {
								// Calc views with an Aggregation default node, or star joins, hide
								// the client aggregation column. Other calc views show it under
								// the single-aggregation header.
								if ((context.getView()
										.getDefaultNode() instanceof Aggregation) || Util.isStarJoin(context.getView())) {
									hideClientAggregationColumn();
								} else {
									showClientAggregationColumn();
									aggregationCol.getColumn().setText(SINGLE_AGGREGATION);
								}
							}

							// NONE or a missing behaviour leaves the cell blank.
							if (element.getAggregationBehavior() != null 
									&& !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
								return getAggregationType(element.getAggregationBehavior());
							}
						}

					}
					break;
					case 6: {
						String elementName = null;
						if (isSharedAttribute) {
							for (Input ip : ((ColumnView) input)
									.getDefaultNode().getInputs()) {
								if (ip.getEntity() != null
										&& ip.getEntity().getElements()
										.contains(element)) {

									for (AbstractElementMapping abstractElementMapping : ip
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping
												&& !(abstractElementMapping instanceof InputMapping)) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping.getSourceName()
													.equals(eleName)) {
												elementName = mapping
														.getTargetName();
												break;

											}
										}
									}
								}
							}

						}
						if (elementName == null)
							elementName = eleName;
						EList<Parameter> parameters = ((ColumnView) input)
								.getParameters();
						// Parameters are scanned from last to first, so the last variable that has
						// this element assigned gives the name.
						ListIterator<Parameter> listIterator = parameters
								.listIterator(parameters.size());
						while (listIterator.hasPrevious()) {
							Parameter parameter = (Parameter) listIterator
									.previous();
							if (parameter instanceof Variable) {
								Variable newVariable = (Variable) parameter;
								for (Element elementAssigned : newVariable
										.getAssignedElements()) {
									// Matching relies on the element's equals, so only an assigned
									// element equal to this row's element counts.
									if (elementAssigned.equals(element)) {
										return newVariable.getName();
									}
								}
							}

						}
					}
					break;
					// Shows the name of the label element, or nothing when there is none.
					case 8: {
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;

					}
				} else {
					switch (columnIndex) {
					// Same variable lookup as column 6 in the other layout; here the variable sits
					// in column 8.
					case 8: {
						String elementName = null;
						if (isSharedAttribute) {
							for (Input ip : ((ColumnView) input)
									.getDefaultNode().getInputs()) {
								if (ip.getEntity() != null
										&& ip.getEntity().getElements()
										.contains(element)) {
									for (AbstractElementMapping abstractElementMapping : ip
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping
												&& !(abstractElementMapping instanceof InputMapping)) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping
													.getSourceName()
													.equals(eleName)) {
												elementName = mapping
														.getTargetName();
												break;

											}
										}
									}
								}
							}

						}
						if (elementName == null)
							elementName = eleName;
						EList<Parameter> parameters = ((ColumnView) input)
								.getParameters();
						ListIterator<Parameter> listIterator = parameters
								.listIterator(parameters.size());
						while (listIterator.hasPrevious()) {
							Parameter parameter = (Parameter) listIterator
									.previous();
							if (parameter instanceof Variable) {
								Variable newVariable = (Variable) parameter;
								for (Element elementAssigned : newVariable
										.getAssignedElements()) {
									if (elementAssigned
											.equals(element)) {
										return newVariable.getName();
									}
								}
							}
						}
					}
					break;
					}
				}

			}
			// Any index or case not handled above renders as an empty cell.
			return "";
		}
	}
}
