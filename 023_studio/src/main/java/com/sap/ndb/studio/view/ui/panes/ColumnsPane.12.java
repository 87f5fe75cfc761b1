package com.sap.ndb.studio.view.ui.panes;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ICountClientAggregation;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.common.ImageHelper;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class ColumnsPane extends EclipseTableViewerPane {

	private TableViewer tableViewer;

	private TableViewer tableViewer2;

	private TableViewerColumn aggregationCol;

	private TableViewerColumn engineAggregationCol;

	private TransactionalEditingDomain editingDomain;

	private ToolItem addAsAttribute;

	private ToolItem addAsMeasure;
	
	private final ModelListener modelListener = new ModelListener();

	private Image filterImage_gray = ImageHelper.createImage(FrameworkIcons.Small.getFilter(true),
			ImageHelper.ImageFilter.GRAYSCALE);

	private IViewContext context;
	
	class ColumnPaneLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

		boolean isSharedAttribute = false;
		
		public Color getForeground(Object element, int columnIndex) {
			if (element instanceof Element) {
				boolean hidden = ((Element)element).isHidden();
				Element column = ((Element) element);
				if (Util.isSharedAttribute(column) && !((Element) element).isHidden()) {
					if ( input instanceof ColumnView) {
						ViewNode node = ((ColumnView)input).getDefaultNode();
						// The loop variable shadows the pane's input field, so inside this loop
						// "input" is one node input and not the ColumnView. Only the first input
						// whose entity holds the column decides, and its excluded names override
						// the column's own hidden flag.
						for (Input input : node.getInputs()) {
							if (input.getEntity() != null && input.getEntity().getElements().contains(column)) {
								if (input.getExcludedElementNames().contains(column.getName())) {
									hidden = true;
								} else {
									hidden = false;
								}
								break;
							}
						}
					}
				}
				if (hidden) {
					// Hidden columns, including shared ones excluded at their input, are drawn in
					// a system color. Returning null keeps the viewer's default color.
					return Display.getCurrent().getSystemColor(18);
				}
			}
			return null;
		}

		public Color getBackground(Object element, int columnIndex) {
			return null;
		}
		
	}
	

	public TableViewer getSharedTableViewer() {
		return tableViewer2;
	}

	private void addAsMeasure(final Element element) {
		// Already-measure elements are left alone, so no empty command lands on the undo stack.
		if (!Util.isMeasure(element)) {

			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MARK_AS_MEASURE_XTXT) {
				@Override
				protected void doExecute() {
					if (Util.isSP9ServerFeatureSupported(context)) {						
						if (element.getExternalTypeOfElement() != null || element.getTypeOfElement() != null) {
							element.setExternalTypeOfElement(null);
							element.setTypeOfElement(null);								
						}
					}
					if (element.getLabelElement() != null) {
						element.setLabelElement(null);
					}
						// Calculated columns get SUM when computed before aggregation and FORMULA
						// otherwise. Their engine aggregation is left as it was, unlike the
						// branches below.
						if (element.getCalculationDefinition() != null) {
							if (element.isCalculateBeforeAggregation()) {
								element.setAggregationBehavior(AggregationBehavior.SUM);
							} else {
								element.setAggregationBehavior(AggregationBehavior.FORMULA);
							}
						} else if (element.getInlineType() != null && Util.isNumeric(element.getInlineType().getPrimitiveType())) {
							element.setAggregationBehavior(AggregationBehavior.SUM);
							element.setEngineAggregation(AggregationBehavior.SUM);
						} else if (element.getInlineType() != null && Util.isDateOrTime(element.getInlineType().getPrimitiveType())
								&& Util.isCalcView(context.getView())) {
							element.setAggregationBehavior(AggregationBehavior.MIN);
							element.setEngineAggregation(AggregationBehavior.MIN);
						} else {
							element.setAggregationBehavior(AggregationBehavior.MAX);
							element.setEngineAggregation(AggregationBehavior.MAX);
						}
						// This requires the pane input to be a ColumnView. The measure is also
						// unassigned from every variable that pointed at it.
						for (Parameter param : ((ColumnView) input).getParameters()) {
							if (param instanceof Variable) {
								Variable var = (Variable) param;
								// Matches are collected first and removed after the loop, because
								// removing from the assigned list while iterating it would throw
								// ConcurrentModificationException.
								List<Element> elTobeRemoved = new ArrayList<Element>();
								for (Element assignedElement : var.getAssignedElements()) {
									if (assignedElement.equals(element)) {
										elTobeRemoved.add(assignedElement);
									}
								}
								var.getAssignedElements().removeAll(elTobeRemoved);
							}
						}
							

						ViewNode node = ((ColumnView) input).getDefaultNode();
						
						if (node.getKeyElements().contains(element)){
							node.getKeyElements().remove(element);
						}
						
						// This must run after the new aggregation is set above. Restricted columns
						// whose formula is exactly this element's name copy its client and engine
						// aggregation, so they follow their base measure.
						for (Element elementInView : node.getElements()) {
							if (Util.isRestrictedColumn(elementInView)
									&& elementInView.getCalculationDefinition().getFormula() != null) {
								if (element.getName().equals(elementInView.getCalculationDefinition().getFormula())) {
									elementInView.setAggregationBehavior(element.getAggregationBehavior());
									elementInView.setEngineAggregation(element.getEngineAggregation());
								}
							}
						}
						
						Util.clearLabelMapping(element);
				}
			});
		}
	}

	private void addAsAttribute(final Element element) {
		// Key attributes pass this check too, so that marking them as attributes takes them out of
		// the key elements.
		if (!Util.isAttribute(element) || Util.isKeyAttribute(element)) {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MARK_AS_ATTRIBUTE_XTXT) {
				@Override
				protected void doExecute() {
					element.setAggregationBehavior(AggregationBehavior.NONE);
					element.setEngineAggregation(AggregationBehavior.NONE);
					element.setCurrencyConversion(null);
					element.setFixedCurrency(null);
					element.setUnitCurrencyElement(null);
					// This assumes the element has an inline type.
					element.getInlineType().unsetSemanticType();

					ViewNode node = ((ColumnView) input).getDefaultNode();
					if (node.getKeyElements().contains(element)){
						node.getKeyElements().remove(element);
					}
				}
			});
		}
	}
	
	/**
	 * In where-used mode this only gathers messages and leaves the model untouched. Otherwise it
	 * clears parent-child references and deletes levels that use the element, so it must run
	 * inside a command. Elements with no references produce no provider.
	 */
	private List<DeleteImpactStatusProvider> getImpactOnHierarchy(final ArrayList<Element> elements, final boolean isWhereUsedMode) {
		final List<DeleteImpactStatusProvider> impactList = new ArrayList<DeleteImpactStatusProvider>();
		if (context.getView().getInlineHierarchies() != null) {
			for (final Element element : elements) {

				List<String> messages = new ArrayList<String>();
				for (InlineHierarchy hierarchy : context.getView().getInlineHierarchies()) {
					if (hierarchy instanceof ParentChildHierarchy) {
						final ParentChildHierarchy childHierarchy = (ParentChildHierarchy) hierarchy;
						if (childHierarchy.getParentDefinitions() != null) {
							for (final ParentDefinition definition : childHierarchy.getParentDefinitions()) {
								if (element.equals(definition.getElement())) {
									if (isWhereUsedMode) {
									messages
											.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
													element.getName(), childHierarchy.getName() }));
									} else {
										definition.setElement(null);
									}
								}
								if (element.equals(definition.getParent())) {
									if (isWhereUsedMode) {
										messages
										.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
												element.getName(), childHierarchy.getName() }));
									} else {
										definition.setParent(null);
									}
								}
							}
						}
					} else if (hierarchy instanceof LeveledHierarchy) {
						// Levels are removed after the loop, for the same reason as above: the
						// level list cannot change while it is being iterated.
						List<Level> removeLevels = new ArrayList<Level>(); 
						final LeveledHierarchy levelHierarchy = (LeveledHierarchy) hierarchy;
						for (Level level : levelHierarchy.getLevels()) {
							if (element.equals(level.getElement())) {
								if (isWhereUsedMode) {
									messages
									.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
											element.getName(), levelHierarchy.getName() }));
								} else {
									removeLevels.add(level);
								}
							}
							if (element.equals(level.getOrderElement())) {
								if (isWhereUsedMode) {
									messages
									.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
											element.getName(), levelHierarchy.getName() }));
								} else {
									level.setOrderElement(null);
								}
							}
						}
						levelHierarchy.getLevels().removeAll(removeLevels);
					}
				}
				if (!messages.isEmpty()) {
					// The set drops duplicate messages and keeps their first-seen order. For
					// example, an element that is both element and parent of one parent-child
					// hierarchy adds the same message twice but is reported once.
					final LinkedHashSet<String> uniqueSet = new LinkedHashSet<String>(messages);
					final DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(new ArrayList<String>(uniqueSet), element.getName());
					impactList.add(adapter);
				}
			}
		}
		return impactList;
	}
	
	/**
	 * Checks whether deleting the element from model has an impact on the hierarchies.
	 * @param elements the elements to be deleted
	 * @return false if the user cancelled, true otherwise
	 */
	private boolean checkImpactOnHierarchy(final ArrayList<Element> elements) {
		
		// Only calculation views are checked; for other views deletion always goes ahead.
		if (!Util.isCalcView(context.getView())) {
			return true;
		}
		
		final List<DeleteImpactStatusProvider> impactList = getImpactOnHierarchy(elements, true);
		
		if(!impactList.isEmpty()) {
			MultiStatus status = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REMOVE_ATTRIBUTE_REF_IN_HIERARCHY_YMSG, null);
			for (DeleteImpactStatusProvider impact : impactList) {
				status.add(impact.getStatus());
			}

			final ErrorDialog errorDialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(),
					Messages.WHERE_USED_XTXT, null, status);
			int result = errorDialog.open();
			if (result == IDialogConstants.OK_ID) {
				// remove the references to the elements from the hierarchies
				context.getEditingDomain().getCommandStack().execute(new RecordingCommand(context.getEditingDomain()) {
					@Override
					protected void doExecute() {
						// The same scan runs again in modifying mode inside a recording command,
						// so the clean-up can be undone. The returned list is not needed here.
						getImpactOnHierarchy(elements, false);
					}
				});
				return true;
			} else {
				return false;
			}
		}
		return true;
	}	
	
	/**
	 * Update label of the parent according to the function parameter
	 * @param parent
	 * @param value		value for update of label (can be null if you are removing label)
	 */
	private void setLabelColumn(final Element parent, final Element value) {
		// Runs as a command so the label change can be undone; a null value removes the label.
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.LABEL_COLUMN_XTXT) {
			protected void doExecute() {
				parent.setLabelElement(value);
			}
		});		
	}
	
	public class SharedElementFilter extends ViewerFilter {
		private String filterText = null;
		
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			Element ele = (Element)element;
			// setFilterString must be called before the viewer filters. An element passes when the
			// filter is "all" or when it belongs to the input view whose fully qualified name
			// equals the filter text.
			if (filterText.equalsIgnoreCase(Messages.ALL_XTXT)) {
				return true;
			} else {
					ViewNode vNode = ((ColumnView)input).getDefaultNode();
					for (Input in : vNode.getInputs()) {
						if (in.getEntity() != null && in.getEntity() instanceof ColumnView) {
							ColumnView eachNode = ((ColumnView)in.getEntity());
							try {
								if (FullQualifiedName.createForRepositoryObject(eachNode.getNameQualifier(), eachNode.getName(), null).getFullQualifiedName().equals(filterText) &&
										eachNode.getElements().contains(ele)) {
									return true;
									
								}
							} catch (InvalidInputException e) {
								// An input whose name cannot be qualified is logged and skipped,
								// and the others are still checked.
								ViewUIActivator.getLogger().log(e.getMessage(), e);
							}
						}
					}
			}
			return false;
		}
		
        public void setFilterString(String filterText) {
            this.filterText = filterText;
        }
	}
	
	public class ElementFilter extends ViewerFilter{
		private String filterText = null;
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			Element ele = (Element)element;
			if (filterText.equalsIgnoreCase(Messages.ALL_XTXT)) {
				return true;
			} else 	if (filterText.equalsIgnoreCase(Messages.ATTRIBUTES_XTXT)) {
				// Key elements are never listed as plain attributes.
				if (ele.eContainer() instanceof ViewNode) {
					ViewNode node = (ViewNode) ele.eContainer();
					if (node.getKeyElements().contains(ele)){
						return false;
					}
				}
				// An element whose aggregation behavior is unset counts as neither attribute nor
				// measure.
				if (ele.isSetAggregationBehavior() && ele.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
					return true;
				} 
			} 
			if (filterText.equalsIgnoreCase(Messages.MEASURES_XTXT)) {
				if (ele.isSetAggregationBehavior() && !ele.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
					return true;
				} 
			} 
			
			if (filterText.equalsIgnoreCase(Messages.KEY_ATTRIBUTES_XTXT)) {
				if (ele.eContainer() instanceof ViewNode) {
					ViewNode node = (ViewNode) ele.eContainer();
					if (node.getKeyElements().contains(ele)){
						return true;
					}
				}
			}

			return false;
		}
		
        public void setFilterString(String filterText) {
            this.filterText = filterText;
		}
	}

	/**
	 * Dispose resources used by the composite
	 */ 
	@Override
	public void dispose() {
		//remove listeners on model
		unHookListeners();
		// dispose images
		if (filterImage_gray != null) { 
			// The image is created by this pane, so it is disposed here. Setting the field to null
			// makes a second dispose skip it.
			filterImage_gray.dispose();
			filterImage_gray = null;
		}

		super.dispose();
	}
	
	/**
	 * 
	 * Remove model listener if it is still registered
	 *
	 */
	public void unHookListeners() {
		// The check makes repeated calls harmless.
		if (context.getView().eAdapters().contains(modelListener)) {
			context.getView().eAdapters().remove(modelListener);
		}		
	}

	/**
	 * Re-applies the current selection of the given viewer.
	 * @param tableViewer the viewer whose selection is re-applied
	 */
	private void updateTableViewerSelection(TableViewer tableViewer) {
		// Setting the current selection again notifies selection listeners without changing what
		// is selected.
		tableViewer.setSelection(tableViewer.getSelection());
	}

	/**
	 * Refresh all tables
	 */
	public void refreshAll() {
		if (tableViewer != null) {
			tableViewer.refresh();
		}
		if (tableViewer2 != null) {
			updateSharedTable();
		}
	}
	
	public boolean isAggregationDoubleCount(Element element){
		// Applies only to non-analytic views whose default node is a star join or an aggregation,
		// and only while a ViewMultiPageEditor is the active editor. If that editor shows the
		// client aggregation property, every element qualifies; otherwise both aggregations must
		// be COUNT.
		if (!Util.isAnalyticView(context.getView()) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
			if(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() instanceof ViewMultiPageEditor){
				ViewMultiPageEditor editor =  (ViewMultiPageEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				if (editor != null && editor.getAdapter(ICountClientAggregation.class) != null && ((ICountClientAggregation)editor.getAdapter(ICountClientAggregation.class)).showClientAggregationProperty()){
					return true;
				} else {
					if(AggregationBehavior.COUNT.equals(element.getAggregationBehavior())
							&& AggregationBehavior.COUNT.equals(element.getEngineAggregation())){
						return true;
					} else {
						return false;
					}
				}				
			} 
		}
		return false;
	}
	
	public boolean isPresentAggregationDoubleCount(Element element){
		// Same view check without the editor lookup. Both aggregations must be non-null here.
		if (!Util.isAnalyticView(context.getView()) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
			if (element.getAggregationBehavior().equals(AggregationBehavior.COUNT) && element.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
				return true;
			}
		}
		return false;
	}
	
	public void hideClientAggregationColumn(){
		// Width 0 plus a fixed size hides the column without removing it. Its index and label
		// provider stay in place.
		aggregationCol.getColumn().setWidth(0);
		aggregationCol.getColumn().setResizable(false);
	}
	
	public void showClientAggregationColumn(){
		aggregationCol.getColumn().setWidth(120);
		aggregationCol.getColumn().setResizable(true);
	}
	
	public boolean isClientAggregationVisible(){
		// Any width above 1 counts as visible. For example, the hidden width 0 gives false and the
		// shown width 120 gives true.
		if(aggregationCol.getColumn().getWidth()>1){
			return true;
		}
		return false;
	}

	public void hideEngineAggregationColumn(){
		engineAggregationCol.getColumn().setWidth(0);
		engineAggregationCol.getColumn().setResizable(false);
	}
	
	public void showEngineAggregationColumn(){
		engineAggregationCol.getColumn().setWidth(120);
		engineAggregationCol.getColumn().setResizable(true);
	}
	

}
