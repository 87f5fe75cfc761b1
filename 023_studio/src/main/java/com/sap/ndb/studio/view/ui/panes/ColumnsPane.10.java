package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.common.ImageHelper;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ColumnsPane extends EclipseTableViewerPane {

	// table used in second tab
	private TableViewer tableViewer2;

	private TransactionalEditingDomain editingDomain;
	// Define the button for the right column (create variable buttons)
	private ToolItem createVariable;

	// Define the button for the Shared right column (create variable, semantic type, where used buttons)
	private ToolItem createVariableShared;
	// Define the button for the right column (semantic type, where used buttons)

	private ToolItem semanticTypeShared;
	private ToolItem whereUsedShared;

	private Combo elementTypesTab2;


	private Image filterImage_gray = ImageHelper.createImage(FrameworkIcons.Small.getFilter(true),
			ImageHelper.ImageFilter.GRAYSCALE);

	private IViewContext context;

	/**
	 * Returns the label of the first plain element mapping (input mappings are skipped) whose
	 * source name equals this element's name, searched only in the default node's inputs whose
	 * entity owns the element. Returns null for views that are neither analytic nor star join, for
	 * elements that are not shared, or when nothing matches.
	 */
	private String getSharedAliasLabel(Element element) {
		if ((Util.isAnalyticView((ColumnView) input) || Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(element)) {
			for (Input ip : ((ColumnView) input).getDefaultNode().getInputs()) {
				if (ip.getEntity() != null && ip.getEntity().getElements().contains(element)) {
					for (AbstractElementMapping abstractElementMapping : ip.getMappings()) {
						if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
							ElementMapping mapping = (ElementMapping) abstractElementMapping;
							if (mapping.getSourceName().equals(element.getName()) && mapping.getTargetEndUserTexts() != null) {
								return mapping.getTargetEndUserTexts().getLabel();
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Create a Toolbar for the shared view
	 */
	private void createSharedToolbar(Composite composite) {

		GridLayout layout = new GridLayout(2, false);

		// Negative margins let the filter row and toolbar reach 5 pixels past each edge of the
		// composite instead of being inset.
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;

		composite.setLayout(layout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Composite filterComposite = new Composite(composite, SWT.NONE);
		filterComposite.setLayout(new GridLayout(2, false));

		Label label = new Label(filterComposite, SWT.NONE);
		label.setText(Messages.SHOW_XFLD + ":");

		// add combo box
		elementTypesTab2 = new Combo(filterComposite, 2600);
		elementTypesTab2.setLayoutData(new GridData(80, SWT.DEFAULT));

		final SharedElementFilter filter = new SharedElementFilter();
		filter.setFilterString(Messages.ALL_XTXT);
		// This replaces every filter on the second table. Starting from the "all" text keeps every
		// row visible until the user picks another entry.
		tableViewer2.setFilters(new ViewerFilter[] { filter });
		elementTypesTab2.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				filter.setFilterString(elementTypesTab2.getItem(elementTypesTab2.getSelectionIndex()));

				tableViewer2.refresh();

			}
		});

		// creating tool items
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, true));
		buttonComposite.setLayout(new RowLayout());

		ToolBar toolBar = new ToolBar(buttonComposite, SWT.FLAT);

		this.semanticTypeShared = new ToolItem(toolBar, SWT.NONE);
		this.semanticTypeShared.setToolTipText(Messages.VIEW_SEMANTICS_XTXT);
		this.semanticTypeShared.setImage(FrameworkIcons.Small.getProperties(true));
		// Created disabled; nothing in this method enables it.
		this.semanticTypeShared.setEnabled(false);
		this.semanticTypeShared.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				TableItem[] selection;

				// Only the first selected row is used here and in where-used, while
				// create-variable acts on every selected row.
				if ((selection = tableViewer2.getTable().getSelection()).length != 0) {

					TableItem tableItem = selection[0];
					Element selectedElement = (Element) tableItem.getData();

					// open semantic type dialog only for dimensions

					if (Util.isAttribute(selectedElement)) {
						// Display.getCurrent() resolves because selection listeners run on the UI
						// thread.
						SemanticTypeDialog dialog = new SemanticTypeDialog(Display.getCurrent().getActiveShell(), selectedElement, context);
						dialog.create();
						dialog.open();
					}
				}

			}
		});

		this.whereUsedShared = new ToolItem(toolBar, SWT.NONE);
		this.whereUsedShared.setToolTipText(Messages.WHERE_USED_XTXT);
		this.whereUsedShared.setImage(FrameworkIcons.Small.getSearchReferences(true));
		this.whereUsedShared.setEnabled(false);
		this.whereUsedShared.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				TableItem[] selection;

				if ((selection = tableViewer2.getTable().getSelection()).length != 0) {

					TableItem tableItem = selection[0];
					Element selectedElement = (Element) tableItem.getData();

					ImpactAnalysisAction act = new ImpactAnalysisAction(selectedElement, context);

					act.run();
				}

			}
		});

		// The variable button and the custom tab order exist only when this feature check passes.
		// Otherwise the toolbar has just two items and default tab traversal.
		if (Util.isSP6ModelerFeatureSupported(context)) {
			createVariableShared = new ToolItem(toolBar, SWT.PUSH);
			createVariableShared.setToolTipText(Messages.CREATE_VARIABLE_APPLY_FILTER_XTXT);
			createVariableShared.setImage(FrameworkIcons.Small.getInsertFilter(true));
			createVariableShared.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {

					for (TableItem tableItem : tableViewer2.getTable().getSelection()) {

						createVariable((Element) tableItem.getData());

					}

					// Called once after all selected rows have been handled, not once per row.
					updateTableViewerSelection(tableViewer2);

				}
			});

			createVariableShared.setEnabled(false);

			composite.setTabList(new Control[] { filterComposite, buttonComposite });
		}

	}

	/**
	 * Label provider for the result table columns
	 *
	 */
	class ColumnPaneLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

		private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$
		private static final String OPEN_BRACKET = "("; //$NON-NLS-1$

		/**
		 * Picks the column layout used by the analytic or star join branch, and which fallback
		 * icon getSharedAttributeImage returns.
		 */
		boolean isSharedAttribute = false;

		public ColumnPaneLabelProvider() {
		}

		public ColumnPaneLabelProvider(boolean isSharedAttribute) {
			this.isSharedAttribute = isSharedAttribute;
		}

		/** Column Labels Image */
		@SuppressWarnings("boxing")
		@Override
		public Image getColumnImage(Object object, int columnIndex) {

			ColumnView view = (ColumnView) input;

			if (object instanceof Element) {

				Element element = (Element) object;

				// When the element's grandparent is a column view, that view replaces the pane
				// input for the key-attribute check and the engine icon. Elements from another
				// view are then judged by their own view.
				if (element.eContainer().eContainer() instanceof ColumnView) {
					view = (ColumnView) element.eContainer().eContainer();
				}

				switch (columnIndex) {

				// icons for the marker column, including the error end-point marker
				case 0:

					/* Marker Column */
					Image image = null;

					// Exception aggregation is checked first, so it wins over the calculated,
					// restricted, key and plain icons.
					if (Util.isExceptionAggregation(element)) {
						image = FrameworkIcons.Small.getCounter(true);
					} else {
						if (Util.isCalculatedColumn(element)) {
							if (Util.isAttribute(element)) {
								image = FrameworkIcons.Small.getCalculatedAttribute(true);
							} else {
								image = FrameworkIcons.Small.getCalculatedMeasure(true);
							}
						} else if (Util.isRestrictedColumn(element)) {
							image = FrameworkIcons.Small.getRestrcitedMeasure(true);
						} else if (((Util.isAttributeView(view) || (view.getDataCategory() != null && view.getDataCategory().equals(DataCategory.DIMENSION))) && Util.isKeyAttribute(element))) {
							image = FrameworkIcons.Small.getKeyAttribute(true);
						} else if (Util.isAttribute(element)) {
							image = FrameworkIcons.Small.getAttribute(true);
						} else if (Util.isMeasure(element)) {
							image = FrameworkIcons.Small.getMeasure(true);
						}
					}

					// end-point error marker
					NavigationBusinessObject errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);

					if (errorNavigationObject != null && element instanceof Element) {

						EObject errorEObject = errorNavigationObject.getErrorEObject();

						if (errorEObject instanceof Element) {

							Element errorObjElement = (Element) errorEObject;

							// The error target is matched by name only, so every element sharing
							// that name gets the overlay. Returning here skips the based-on and
							// notes overlays.
							if (errorObjElement.getName() != null && element.getName() != null && errorObjElement.getName().equals(element.getName())) {
								return NavigationHelper.getErrorOverlayImage(image);
							}
						}

					}

					// The Element is a reference
					Element basedOn = Util.isBasedOnElementProxy(element, (ColumnView) input, context);

					// errors in the shared view
					if (basedOn != null) {
						// if the current element has no icon (or if based on an element with error we display the same as we display the icon of shared
						// attrib)
						if (image == null) {
							image = getSharedAttributeImage();
						}

						if (context.isLoading()) {
							image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { null, null, Images.IMAGES_OVR16.WARNING, null });
						} else {
							image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { null, null, Images.IMAGES_OVR16.ERROR, null });
						}

					} else if (context != null && context.getConnection() == null) {

						image = getSharedAttributeImage();

					}

					// The notes overlay is added on top of any earlier overlay, and only when the
					// comment text is not blank after trimming.
					if (element.getEndUserTexts() != null && element.getEndUserTexts().getComment() != null && !element.getEndUserTexts().getComment().getText().trim().isEmpty()) {
						image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null });
					}

					return image;

				// attribute data type
				case 2:
					// An unmatched or missing primitive type gives no icon. The spatial test looks
					// at the element, not the primitive type, and is tried last.
					if ((element.getInlineType() != null) && (element.getInlineType().getPrimitiveType() != null)) {

						PrimitiveType primitiveType = element.getInlineType().getPrimitiveType();

						if (Util.isNumeric(primitiveType)) {
							return FrameworkIcons.DataTypes.getNumeric(true);
						} else if (Util.isDate(primitiveType)) {
							return FrameworkIcons.DataTypes.getDate(true);
						} else if (Util.isTime(primitiveType)) {
							return FrameworkIcons.DataTypes.getTime(true);
						} else if (Util.isTimeStamp(primitiveType)) {
							return FrameworkIcons.DataTypes.getDateTime(true);
						} else if (Util.isString(primitiveType)) {
							return FrameworkIcons.DataTypes.getString(true);
						} else if (Util.isClob(primitiveType)) {
							return FrameworkIcons.DataTypes.getBlob(true);
						} else if (Util.isSpatialDataType(element)) {
							return FrameworkIcons.DataTypes.getSpatial(true);
						}
					}

					break;

				// engine of the view the shared attribute comes from
				case 10:

					// Only shared attributes get an engine icon. Engines other than join, OLAP and
					// calc give none.
					if (Util.isSharedAttribute(element)) {
						if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
							return FrameworkIcons.Small.getDimension(true);
						else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
							return FrameworkIcons.Small.getCube(true);
						else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
							return FrameworkIcons.Small.getCalculatedScenario(true);
					}

					break;

				}

				// Column indexes mean different things per view kind. Attribute view: label type
				// at 5. Analytic or star join shared table: variable at 8, label type at 9.
				// Otherwise: double-count warning at 5, variable at 6, label type at 8. Index 0
				// has always returned by now; 2 and 10 find no case below and end as null.
				if (Util.isAttributeView((ColumnView) input)) {
					switch (columnIndex) {
					// label column data type
					case 5:

						// element column
						if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

							PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

							if (Util.isNumeric(primitiveType)) {
								return FrameworkIcons.DataTypes.getNumeric(true);
							} else if (Util.isDate(primitiveType)) {
								return FrameworkIcons.DataTypes.getDate(true);
							} else if (Util.isTime(primitiveType)) {
								return FrameworkIcons.DataTypes.getTime(true);
							} else if (Util.isTimeStamp(primitiveType)) {
								return FrameworkIcons.DataTypes.getDateTime(true);
							} else if (Util.isString(primitiveType)) {
								return FrameworkIcons.DataTypes.getString(true);
							} else if (Util.isClob(primitiveType)) {
								return FrameworkIcons.DataTypes.getBlob(true);
							} else if (Util.isSpatialDataType(element)) {
								return FrameworkIcons.DataTypes.getSpatial(true);
							}
						}

						break;
					}

				} else {
					if ((Util.isAnalyticView((ColumnView) input) || Util.isStarJoin((ColumnView) input)) && isSharedAttribute) {
						switch (columnIndex) {
						// variable column
						case 8:

							// Variable column: a hierarchy filter icon when a variable is assigned
							// this element, the element also equals its type element, and it has a
							// hierarchy. A plain filter icon when a variable is assigned it
							// without all three. The gray icon for unassigned attributes. No icon
							// for measures or restricted columns. The first matching variable
							// decides.
							if (Util.isAttribute(element) && !Util.isRestrictedColumn(element)) {

								for (Parameter variable : ((ColumnView) input).getParameters()) {
									if (variable instanceof Variable) {
										Variable newVariable = (Variable) variable;
										for (Object assigned : newVariable.getAssignedElements()) {
											Element elementAssigned = (Element) assigned;
											Element tempElement = null;
											// The internal type element is preferred; the external
											// one is used only when the internal one is null.
											if (newVariable.getTypeOfElement() != null) {
												tempElement = newVariable.getTypeOfElement();
											} else if (newVariable.getExternalTypeOfElement() != null) {
												tempElement = newVariable.getExternalTypeOfElement();
											}
											if (elementAssigned.equals(element)) {
												if (tempElement != null && elementAssigned.equals(tempElement) && newVariable.getHierarchy() != null)
													return FrameworkIcons.Small.getFilterHierarchy(true);
												else
													return FrameworkIcons.Small.getFilter(true);

											}
										}
									}
								}

								// One grayscale image built in the field initializer serves every
								// row.
								return filterImage_gray;
							}

							break;
						// label column data type
						case 9:
							// element column
							if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

								PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

								if (Util.isNumeric(primitiveType)) {
									return FrameworkIcons.DataTypes.getNumeric(true);
								} else if (Util.isDate(primitiveType)) {
									return FrameworkIcons.DataTypes.getDate(true);
								} else if (Util.isTime(primitiveType)) {
									return FrameworkIcons.DataTypes.getTime(true);
								} else if (Util.isTimeStamp(primitiveType)) {
									return FrameworkIcons.DataTypes.getDateTime(true);
								} else if (Util.isString(primitiveType)) {
									return FrameworkIcons.DataTypes.getString(true);
								} else if (Util.isClob(primitiveType)) {
									return FrameworkIcons.DataTypes.getBlob(true);
								} else if (Util.isSpatialDataType(element)) {
									return FrameworkIcons.DataTypes.getSpatial(true);
								}
							}

						}

					} else {
						switch (columnIndex) {
						// label column data type
						case 8:

							// element column
							if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

								PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

								if (Util.isNumeric(primitiveType)) {
									return FrameworkIcons.DataTypes.getNumeric(true);
								} else if (Util.isDate(primitiveType)) {
									return FrameworkIcons.DataTypes.getDate(true);
								} else if (Util.isTime(primitiveType)) {
									return FrameworkIcons.DataTypes.getTime(true);
								} else if (Util.isTimeStamp(primitiveType)) {
									return FrameworkIcons.DataTypes.getDateTime(true);
								} else if (Util.isString(primitiveType)) {
									return FrameworkIcons.DataTypes.getString(true);
								} else if (Util.isClob(primitiveType)) {
									return FrameworkIcons.DataTypes.getBlob(true);
								} else if (Util.isSpatialDataType(element)) {
									return FrameworkIcons.DataTypes.getSpatial(true);
								}
							}

							break;
						// aggregation double count warning
						case 5:
							if (isPresentAggregationDoubleCount(element)) {
								Image warningImage = FrameworkIcons.Small.getWarning(true);
								return warningImage;
							}
							break;
						// variable column
						case 6:

							if (Util.isAttribute(element) && !Util.isRestrictedColumn(element)) {

								for (Parameter newVar : ((ColumnView) input).getParameters()) {

									if (newVar instanceof Variable) {

										Variable variable = (Variable) newVar;

										for (Object assigned : variable.getAssignedElements()) {

											Element elementAssigned = (Element) assigned;

											Element tempElement = null;
											if (variable.getTypeOfElement() != null) {
												tempElement = variable.getTypeOfElement();
											} else if (variable.getExternalTypeOfElement() != null) {
												tempElement = variable.getExternalTypeOfElement();
											}

											if (elementAssigned.equals(element)) {
												if (tempElement != null && elementAssigned.equals(tempElement) && variable.getHierarchy() != null)
													return FrameworkIcons.Small.getFilterHierarchy(true);
												else
													return FrameworkIcons.Small.getFilter(true);

											}
										}

									}
								}

								return filterImage_gray;
							}

							break;
						}
					}
				}

			}

			return null;
		}

		/**
		 * The shared table shows the attribute icon and the other table the generic column icon.
		 */
		private Image getSharedAttributeImage() {
			Image image;
			if (isSharedAttribute) {
				image = FrameworkIcons.Small.getAttribute(true);
			} else {
				image = FrameworkIcons.Small.getColumnIcon(true);
			}
			return image;
		}

	}

	/**
	 * Prefills the variable dialog with the element. The name starts from "VAR_" plus the element
	 * name, so element "REGION" gives "VAR_REGION" before Util.getUniqueNameInView is applied. The
	 * description copies the name after that call, so both match.
	 */
	private void createVariable(Element element) {

		CreateParameter createVariable = new CreateParameter(context, AbstractParameterType.VARIABLE, editingDomain);

		VariableDialogData dialogData = createVariable.getDialogData();

		ColumnView view = (ColumnView) input;

		dialogData.getElementList().add(element);
		dialogData.setElement(element);
		dialogData.setName(Util.getUniqueNameInView(view, "VAR_" + element.getName()));
		dialogData.setDescription(dialogData.getName());

		createVariable.run();

	}

}
