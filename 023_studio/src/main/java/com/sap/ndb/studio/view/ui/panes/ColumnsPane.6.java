package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.jface.TreeContentProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Image;

/**
 * Table pane listing the columns of a ColumnView input. Cell properties are identified by their
 * localized header texts, so getValue and canModify must compare against these same fields.
 */
public class ColumnsPane extends EclipseTableViewerPane {

	private TableViewer tableViewer;

	private ColumnsPaneComboCellEditorEx typeComboCellEditor;

	private ColumnsPaneComboCellEditorEx mappingComboCellEditor;

	private ColumnsPaneComboCellEditorEx clientAggregationComboCellEditor;

	private ColumnsPaneComboCellEditorEx engineAggregationComboCellEditor;

	private ColumnsPaneComboCellEditorEx variableComboCellEditor;

	private ArrayList<String> aggregationTypes1 = null;

	private ArrayList<String> aggregationTypes2 = null;

	private ArrayList<String> aggregationTypes3 = null;

	private ArrayList<String> aggregationTypesCount = null;

	@SuppressWarnings("restriction")
	private final String TYPE = Messages.TYPE_XCOL;

	@SuppressWarnings("restriction")
	private final String NAME = Messages.NAME_XCOL;

	@SuppressWarnings("restriction")
	private final String LABEL = Messages.LABEL_XCOL;

	@SuppressWarnings("restriction")
	private String AGGREGATION = Messages.AGGREGATION_XCOL;

	@SuppressWarnings("restriction")
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;

	@SuppressWarnings("restriction")
	private final String VARIABLE = Messages.VARIABLE_XCOL;

	@SuppressWarnings("restriction")
	private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;

	@SuppressWarnings("restriction")
	private final String VALUE_HELP = Messages.VALUE_HELP_XCOL;

	@SuppressWarnings("restriction")
	private final String SEMANTICS_TYPE = Messages.SEMANTICS_TYPE_XCOL;

	@SuppressWarnings("restriction")
	private final String CONVERSION_FUNCTIONS = Messages.CONVERSION_FUNCTION_XCOL;

	private boolean readOnly;

	private IViewContext context;

	private ArrayList<String> typeList1;

	/**
	 * Supplies cell values, and decides per property whether a cell may be edited. Before
	 * returning true for a combo property, it loads that combo's choices.
	 */
	class ColumnsPaneCellModifier implements ICellModifier {

		@Override
		public Object getValue(Object element, String property) {
			if (element instanceof Element) {
				Element column = (Element) element;
				if (property.equals(NAME)) {
					return column.getName();
				} else if ((property.equals(LABEL)) && (column.getEndUserTexts() != null)) {
					return column.getEndUserTexts().getLabel();
				} else if (property.equals(TYPE)) {
					// Key attribute is tested before attribute, so it wins when both hold.
					if (Util.isKeyAttribute(column)) {
						return Messages.KEY_ATTRIBUTE_XTXT;
					} else if (Util.isAttribute(column)) {
						return Messages.ATTRIBUTE_XTXT;
					} else if (Util.isMeasure(column)) {
						return Messages.MEASURE_XTXT;
					}
				} else if (property.equals(LABEL_MAPPING) && column.getLabelElement() != null) {
					return column.getLabelElement().getName();
				} else if (property.equals(AGGREGATION) && (column).isSetAggregationBehavior()) {
					return getAggregationType(column.getAggregationBehavior());
				} else if (property.equals(ENGINE_AGGREGATION) && (column).isSetEngineAggregation()) {
					return getAggregationType(column.getEngineAggregation());
				} else if (property.equals(SEMANTICS_TYPE) && column != null && column.getInlineType() != null && column.getInlineType().getSemanticType() != null &&
						!(column.getInlineType().getSemanticType().getName().equalsIgnoreCase("empty"))) {

					return getSemanticType(column.getInlineType().getSemanticType());
				} else if (property.equals(CONVERSION_FUNCTIONS) && column != null && Util.isAttribute(column)) {
					// Joins the external then internal function name with a comma, for example "A"
					// and "B" give "A,B". With only one of them set, that name is shown alone.
					// With none, the cell is empty.
					String funcNames = "";
					if (column.getInternalExternalConversion() != null) {
						if (column.getInternalExternalConversion().getConvertToExternalFunction() != null)
							funcNames = column.getInternalExternalConversion().getConvertToExternalFunction();
						if (column.getInternalExternalConversion().getConvertToInternalFunction() != null) {
							if (!funcNames.isEmpty())
								funcNames += "," + column.getInternalExternalConversion().getConvertToInternalFunction();
							else
								funcNames = column.getInternalExternalConversion().getConvertToInternalFunction();
						}
					}

					return funcNames;
				} else if (property.equals(VARIABLE)) {
					// The last variable assigned to this column is shown
					EList<Parameter> parameters = ((ColumnView) input).getParameters();
					// Walks the parameters backwards so the last assigned Variable wins. The
					// Variable object itself is returned, and the combo label provider shows it by
					// name.
					for (ListIterator<Parameter> iterator = parameters.listIterator(parameters.size()); iterator.hasPrevious();) {
						Parameter variable = (Parameter) iterator.previous();
						if (variable instanceof Variable) {
							Variable var = (Variable) variable;
							if (var.getAssignedElements().contains(column)) {
								return variable;
							}
						}

					}
				}

			}
			// Any unmatched property, or a non-Element row, shows as empty.
			return ""; //$NON-NLS-1$
		}

		@Override
		public boolean canModify(Object element, String property) {
			// Read-only blocks every cell, including the name.
			if (readOnly)
				return false;
			// Name, value help and conversion functions are decided before the qualified-name
			// check below. A name with a dot therefore still has its name and conversion functions
			// editable.
			if (property.equals(NAME))
				return true;
			if (property.equals(VALUE_HELP)) {
				return false;
			}
			// Conversion functions are not editable for measures
			else if (property.equals(CONVERSION_FUNCTIONS)) {
				Element column = (Element) element;
				if (Util.isMeasure(column))
					return false;
				else
					return true;
			}

			// Elements with a qualified name are not editable
			if (((Element) element).getName().contains(".")) { //$NON-NLS-1$ 
				return false;
			}

			if (property.equals(LABEL) && !((Element) element).getName().endsWith(".description")) {
				return true;
			}

			if (property.equals(SEMANTICS_TYPE)) {
				return true;
			}

			if (property.equals(TYPE)) {
				Element column = (Element) element;
				if (Util.isExceptionAggregation(column)) {
					return false;
				}
				// Types of columns calculated before aggregation are not editable
				if (column.getCalculationDefinition() != null && column.isCalculateBeforeAggregation()) {
					return false;
				}
				if (Util.isRestrictedColumn(column)) {
					return false;
				}
				// Only applies to columns whose node sits directly in a ColumnView. Attribute
				// views and dimensions never allow a type change.
				if (column.eContainer() != null && column.eContainer().eContainer() instanceof ColumnView) {
					ColumnView columnView = (ColumnView) column.eContainer().eContainer();
					if ((Util.isAttributeView(columnView) || DataCategory.DIMENSION.equals(columnView.getDataCategory())) && Util.isCalculatedColumn(column))
						return false;
					else if (Util.isAttributeView(columnView))
						return false;
					else if (columnView.getDataCategory().equals(DataCategory.DIMENSION))
						return false;
				}
				// The combo must get its choices before the editor opens.
				typeComboCellEditor.setInput(typeList1);
				return true;
			}

			if (property.equals(LABEL_MAPPING)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns cannot have a label mapping
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isAttribute(column) || Util.isKeyAttribute(column)) {
						ViewNode defaultViewNode = ((ColumnView) getInput()).getDefaultNode();
						EList<Element> elements = defaultViewNode.getElements();
						List<Object> mappingCandidates = new ArrayList<Object>();
						// The blank entry stands for "no mapping" and is placed first. The same
						// blank string serves as the empty choice in every combo here.
						mappingCandidates.add("                      ");
						mappingCandidates.addAll(elements);
						// Outside calculation views, label columns already used by other columns
						// are dropped from the choices. In calculation views the candidates are
						// kept.
						for (Element element2 : elements) {
							if (mappingCandidates.contains(element2.getLabelElement()) && !element2.equals(column)
									&& !Util.isCalcView(context.getView())) {
								mappingCandidates.remove(element2.getLabelElement());
							}
							if (column.equals(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
								else
									continue;
							} else if (Util.isMeasure(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
								else
									continue;
							} else if (Util.isRestrictedColumn(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
							}
						}
						mappingComboCellEditor.setInput(mappingCandidates);
						return true;
					}
				}
			}

			if (property.equals(AGGREGATION)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns have no aggregation
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isExceptionAggregation(column)) {
						return false;
					}
					if (column.getCalculationDefinition() != null) {
						// Calculated columns always allow aggregation editing. Those with a
						// behavior other than SUM, MAX, MIN or COUNT that are not computed before
						// aggregation get the second list. All others get the first list.
						if (!column.isCalculateBeforeAggregation() && !Util.isRestrictedColumn(column) && !column.getAggregationBehavior().equals(AggregationBehavior.SUM)
								&& !column.getAggregationBehavior().equals(AggregationBehavior.MAX) && !column.getAggregationBehavior().equals(AggregationBehavior.MIN)
								&& !column.getAggregationBehavior().equals(AggregationBehavior.COUNT)) {
							clientAggregationComboCellEditor.setInput(aggregationTypes2);
						} else {
							clientAggregationComboCellEditor.setInput(aggregationTypes1);
						}
						return true;
					}
					if (Util.isMeasure(column)) {
						// Plain cube views whose default node is not an Aggregation pick the list
						// from the primitive type.
						if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation) && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
							if (Util.isNumeric(column.getInlineType().getPrimitiveType())) {
								clientAggregationComboCellEditor.setInput(aggregationTypes1);
							} else if (Util.isDateOrTime(column.getInlineType().getPrimitiveType()) || Util.isString(column.getInlineType().getPrimitiveType())) {
								clientAggregationComboCellEditor.setInput(aggregationTypes3);
							}
							// Runs after the type-based choice, so a COUNT engine aggregation
							// replaces it with the first list.
							if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
								clientAggregationComboCellEditor.setInput(aggregationTypes1);
							}
							return true;
						}
						// When the server supports the SP10 feature, a measure whose engine
						// aggregation is SUM, MAX or MIN has a fixed client aggregation.
						if ((column.getEngineAggregation().equals(AggregationBehavior.SUM) || column.getEngineAggregation().equals(AggregationBehavior.MAX) || column.getEngineAggregation()
								.equals(AggregationBehavior.MIN)) && Util.isSP10ServerFeatureSupported(context)) {
							return false;
						}
						if ((column).getInlineType() != null) {
							if ((column).getInlineType().getPrimitiveType() != null) {
								PrimitiveType type = (column).getInlineType().getPrimitiveType();
								if (Util.isNumeric(type)) {
									clientAggregationComboCellEditor.setInput(aggregationTypes1);
									// Set after the general list so that a COUNT engine
									// aggregation narrows the choices to the count list.
									if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
										clientAggregationComboCellEditor.setInput(aggregationTypesCount);
									}
									return true;
								} else if (Util.isDateOrTime(type) || Util.isString(type)) {
									clientAggregationComboCellEditor.setInput(aggregationTypes1);
									if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
										clientAggregationComboCellEditor.setInput(aggregationTypesCount);
									}
									return true;
								}
							}
							// A measure without a usable primitive type is still editable in such
							// plain cube views.
							if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation) && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
								return true;
							}
						}
					}
				}
			}

			if (property.equals(ENGINE_AGGREGATION)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns have no engine aggregation
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isExceptionAggregation(column)) {
						return false;
					}
					// Calculated columns never have an editable engine aggregation.
					if (column.getCalculationDefinition() != null) {
						return false;
					}

					if (Util.isMeasure(column) && (column).getInlineType() != null && (column).getInlineType().getPrimitiveType() != null) {
						PrimitiveType type = (column).getInlineType().getPrimitiveType();
						if (Util.isNumeric(type)) {
							engineAggregationComboCellEditor.setInput(aggregationTypes1);
							return true;
						} else if (Util.isDateOrTime(type) || Util.isString(type)) {
							engineAggregationComboCellEditor.setInput(aggregationTypes3);
							return true;
						}
					}

				}
			}

			if (property.equals(VARIABLE)) {
				tableViewer.getTable().getItems();

				if (element instanceof Element) {
					Element column = (Element) element;

					if (column.eContainer() instanceof ViewNode) {
						if (Util.isAttribute(column)) {
							if (!Util.isRestrictedColumn(column)) {
								ColumnView columnView = (ColumnView) input;
								EList<Parameter> parameters = columnView.getParameters();
								if (!column.isHidden()) {
									// With SP12 modeler features, the blank entry is added once,
									// ahead of the first Variable, and only if a Variable exists.
									if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection())) {
										List<Object> mainVariables = new ArrayList<Object>();
										for (Parameter parameter : parameters) {
											if (parameter instanceof Variable) {
												if (!mainVariables.contains("                      ")) {
													mainVariables.add("                      ");
												}
												// Variables without a hierarchy are always offered; hierarchy
												// variables only if unassigned or assigned to this column
												if ((((Variable) parameter).getHierarchy() == null) || (((Variable) parameter).getAssignedElements().size() == 0)) {
													mainVariables.add(parameter);
												} else if (((Variable) parameter).getAssignedElements().contains(column)) {
													mainVariables.add(parameter);
												}
											}
										}
										variableComboCellEditor.setInput(mainVariables);
										return true;
									} else { //check if there are any variables
										for (Parameter parameter : parameters) {
											if (parameter instanceof Variable) {
												variableComboCellEditor.setInput(parameters);
												return true;
											}
										}
										return false;
									}
								} else {
									// A hidden column is editable only while a variable is
									// assigned to it, and the blank entry is then the only choice.
									for (Parameter parameter : parameters) {
										if (parameter instanceof Variable && ((Variable) parameter).getAssignedElements().contains(column)) {
											variableComboCellEditor.setInput("                      "); //$NON-NLS-1$ 
											return true;
										}
									}

									return false;
								}
							}
						}
					}

				}
			}
			return false;
		}

	}

	/**
	 * Flat content provider for the combo editors. Items never have children.
	 */
	class ComboCellEditorContentProvider extends TreeContentProvider {
		@Override
		public boolean hasChildren(Object element) {
			return false;
		}

		@Override
		public Object[] getChildren(Object element) {
			// EList is tested before List because an EList is also a List. It would otherwise be
			// shown unfiltered, without the blank entry.
			if (element instanceof EList) {
				ArrayList<Object> variableList = new ArrayList<Object>();
				variableList.add("                      ");
				for (Iterator<Object> iterator = ((EList) element).iterator(); iterator.hasNext();) {
					Object column = (Object) iterator.next();
					if (column instanceof Variable) {
						variableList.add(column);
					}
				}
				return variableList.toArray();
			} else if (element != null && element.equals("                      ")) {
				return new Object[] { "                      " };
			} else if (element instanceof List) {
				return ((List) element).toArray();
			}
			// Any other input yields no choices.
			return new Object[0];
		}
	}

	class ComboCellEditorLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {

			// Type entries are matched against the same message texts that getValue returns for
			// the type cell.
			if (element.equals(Messages.ATTRIBUTE_XTXT))
				return FrameworkIcons.Small.getAttribute(true);
			if (element.equals(Messages.KEY_ATTRIBUTE_XTXT))
				return FrameworkIcons.Small.getKeyAttribute(true);
			if (element.equals(Messages.MEASURE_XTXT))
				return FrameworkIcons.Small.getMeasure(true);

			// Elements get an icon by primitive type. Other types fall back to the default image.
			if (element instanceof Element) {
				Element column = (Element) element;
				PrimitiveType type;
				if (column.getInlineType() != null && column.getInlineType().getPrimitiveType() != null) {
					type = column.getInlineType().getPrimitiveType();
					if (Util.isNumeric(type))
						return FrameworkIcons.DataTypes.getNumeric(true);
					else if (Util.isDate(type))
						return FrameworkIcons.DataTypes.getDate(true);
					else if (Util.isTime(type))
						return FrameworkIcons.DataTypes.getTime(true);
					else if (Util.isTimeStamp(type))
						return FrameworkIcons.DataTypes.getDateTime(true);
					else if (Util.isString(type))
						return FrameworkIcons.DataTypes.getString(true);
					else if (Util.isClob(type))
						return FrameworkIcons.DataTypes.getBlob(true);
				}
			}

			return super.getImage(element);
		}

		@Override
		public String getText(Object element) {
			// Elements and Variables show their names. Strings such as the blank entry use the
			// default text.
			if (element instanceof Element) {
				Element column = (Element) element;
				return column.getName();
			}
			if (element instanceof Variable) {
				Variable variable = (Variable) element;
				return variable.getName();
			}
			return super.getText(element);
		}
	}

}
