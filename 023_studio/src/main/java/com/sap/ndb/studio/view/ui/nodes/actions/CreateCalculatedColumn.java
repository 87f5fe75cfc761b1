/*
 * Creates a new calculated column, or a counter when exceptionAggregation is set, in a view node.
 * run opens CalculatedColumnsDialog on a fresh Element held in the shared DialogData. On OK, a
 * recording command fills that element from the dialog results: name, texts, hidden flag, type,
 * formula, aggregation and currency or unit settings. It then adds the element to the view node
 * and refreshes the tree folder. Afterwards an asynchronous task asks the active editor's diagram
 * to redraw the decorators of every node in the view.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUnitManager;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.dialogs.CalculatedColumnsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class CreateCalculatedColumn extends Action {

	private IViewContext context;
	TransactionalEditingDomain editingDomain;
	/**
	 * Created once per action and reused on every run; each run puts a new Element into it before
	 * the dialog opens.
	 */
	DialogData dialogData = new DialogData();
	private TreeViewer treeViewer;
	private ViewNode viewNode;
	/**
	 * Kept as a field because the command reads the dialog's results after the dialog has closed.
	 */
	private CalculatedColumnsDialog calculatedMeasureDialog;
	private FolderNode folderNode;
	private boolean exceptionAggregation = false;
	private boolean readOnly=false;
	/**
	 * Set to true in the constructor and passed to both the dialog and CurrencyUnitManager.
	 */
	private boolean isAttributeSemanticsSupported = false ;

	public CreateCalculatedColumn(IViewContext context,
			TransactionalEditingDomain editingDomain, TreeViewer treeViewer,
			ViewNode viewNode, FolderNode folderNode, boolean exceptionAggregation, boolean readOnly) {
		super(Messages.NEW_XMIT);
		// Label choice: NEW_XMIT by default, the calculated-column text when the node cannot be
		// renamed but may get exception aggregation, and the counter text whenever
		// exceptionAggregation is true, which overrides both.
		if (!context.getExecutionPattern().canRenameViewNode(viewNode) && context.getExecutionPattern().canCreateExceptionAggregation(context, viewNode)) {
			super.setText(Messages.NEW_CALCULATED_COLUMN_XMIT);
		}
		this.editingDomain = editingDomain;
		this.viewNode = viewNode;
		this.context = context;
		this.treeViewer = treeViewer;
		this.folderNode = folderNode;
		this.exceptionAggregation = exceptionAggregation;
		if (exceptionAggregation) {
			super.setText(Messages.NEW_COUNTER_XMIT);
		}
		this.readOnly = readOnly;
		try {
			isAttributeSemanticsSupported = true;
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	
	}

	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {

		calculatedMeasureDialog = new CalculatedColumnsDialog(Display
				.getDefault().getActiveShell(), viewNode, context,
				exceptionAggregation, false,readOnly,isAttributeSemanticsSupported);

		calculatedMeasureDialog.setTreeItems(viewNode, null);

		calculatedMeasureDialog.setDialogData(dialogData);
			// The new element lives only in dialogData until the command adds it to viewNode, so a
			// cancelled dialog leaves the model unchanged.
			Element element = TypeFactory.eINSTANCE.createElement();;
			dialogData.setElement(element);

		calculatedMeasureDialog.open();

		if (calculatedMeasureDialog.getReturnCode() == Window.OK) {

			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						protected void doExecute() {

							final Element element = dialogData.getElement();
							element.setName(calculatedMeasureDialog.getCalcuatedAttributeName());
							// Texts are created when either the description or the comment is
							// non-null, and the label is taken from the description, which may
							// itself be null.
							if ((calculatedMeasureDialog.getCalculatedAttributeDescription() != null)
									|| (calculatedMeasureDialog.getComment() != null)) {
								element.setEndUserTexts(getEndUserTexts(calculatedMeasureDialog));
							}
							// The comment is attached only when it is non-blank; for example "  "
							// trims to empty and is skipped.
							if (calculatedMeasureDialog.getComment() != null
									&& !calculatedMeasureDialog.getComment().trim().isEmpty()
									&& element.getEndUserTexts() != null) {
								final CommentProperties commProperties = BaseFactory.eINSTANCE.createCommentProperties();
								commProperties.setText(calculatedMeasureDialog.getComment());
								element.getEndUserTexts().setComment(commProperties);
							}

							element.setHidden(calculatedMeasureDialog.getIsHidden());

							// Counter case: the formula is the constant "1", aggregated with SUM,
							// typed INTEGER, plus one COUNT_DISTINCT exception aggregation step
							// over the chosen reference elements.
							if (exceptionAggregation) {
								Expression expression = TypeFactoryImpl.eINSTANCE
										.createExpression();
								expression.setFormula("1");
								element.setCalculationDefinition(expression);
								element.setAggregationBehavior(AggregationBehavior.SUM);
								SimpleType simpleType = TypeFactory.eINSTANCE
										.createSimpleType();
								simpleType.setName(PrimitiveType.INTEGER.getLiteral());
								simpleType.setPrimitiveType(PrimitiveType.INTEGER);
								element.setInlineType(simpleType);

								ExceptionAggregationStep exp = TypeFactory.eINSTANCE
										.createExceptionAggregationStep();

								for (Element conterElement : calculatedMeasureDialog
										.getRefrenceElements()) {
									// Reference elements with no name are left out of the step.
									if (conterElement.getName() != null) {
										exp.getReferenceElements().add(
												conterElement);
									}

								}
								exp.setExceptionAggregationBehavior(ExceptionAggregationBehavior.COUNT_DISTINCT);

								element.getExceptionAggregationSteps().add(exp);
							} else {
								 SimpleType simpleType =TypeFactory.eINSTANCE.createSimpleType();
									
									// Both the type name and the primitive type come from a
									// PrimitiveType.get lookup on the name of the dialog's data
									// type.
									simpleType.setName(PrimitiveType.get(calculatedMeasureDialog.getDataType().getName()).getName()  );
									simpleType.setPrimitiveType(PrimitiveType.get(calculatedMeasureDialog.getDataType().getName()));
									// An empty or null length unsets the length. Otherwise the
									// text is parsed as a short, for example "10" gives 10, and a
									// non-numeric value or one above 32767 throws
									// NumberFormatException inside the command.
									if(calculatedMeasureDialog.getLength() !=null && !calculatedMeasureDialog.getLength().isEmpty())
									{
										simpleType.setLength(Short.parseShort(calculatedMeasureDialog.getLength()));
									}
									else
									{
										simpleType.unsetLength();
									}
									
									// Scale follows the same rule as length: blank or null unsets
									// it, otherwise it is parsed as a short.
									if(calculatedMeasureDialog.getScale()!=null && !calculatedMeasureDialog.getScale().isEmpty())
									{
										simpleType.setScale(Short.parseShort(calculatedMeasureDialog.getScale()));
									}
									else
									{
										simpleType.unsetScale();
									}
									
									
									
									element.setInlineType(simpleType);
								

								final Expression expression = TypeFactoryImpl.eINSTANCE
										.createExpression();
								expression.setFormula(calculatedMeasureDialog
										.getExpression());
								
								// The language is matched by the dialog's display label:
								// COLUMN_ENGINE_XFLD maps to COLUMN_ENGINE and SQL_XMSG maps to
								// SQL. Any other or null label leaves the language unset.
								if (calculatedMeasureDialog.getLanguage() != null && 
										calculatedMeasureDialog.getLanguage().equals(Messages.COLUMN_ENGINE_XFLD)) {
									expression
											.setLanguage(ExpressionLanguage.COLUMN_ENGINE);
								} else if (calculatedMeasureDialog.getLanguage() != null && 
										calculatedMeasureDialog.getLanguage().equals(Messages.SQL_XMSG)) {
									expression.setLanguage(ExpressionLanguage.SQL);
								}
								element.setCalculationDefinition(expression);
								element.setAggregationBehavior(calculatedMeasureDialog
										.getCalculatedAttributeAggregation());

								// Engine aggregation mirrors the chosen aggregation: NONE stays
								// NONE, and any other value, such as SUM, becomes FORMULA.
								if (AggregationBehavior.NONE
										.equals(element.getAggregationBehavior())) {
									element.setEngineAggregation(AggregationBehavior.NONE);
								} else {
									element.setEngineAggregation(AggregationBehavior.FORMULA);
								}

								// Nodes that cannot be renamed also get the
								// calculate-before-aggregation flag and the currency or unit
								// configuration from CurrencyUnitManager.
								if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
									element.setAggregationBehavior(calculatedMeasureDialog
											.getCalculatedAttributeAggregation());
									if (AggregationBehavior.NONE
											.equals(element.getAggregationBehavior())) {
										element.setEngineAggregation(AggregationBehavior.NONE);
									} else {
										element.setEngineAggregation(AggregationBehavior.FORMULA);
									}
									// Attribute-type columns always get
									// calculate-before-aggregation false, while other columns take
									// the flag from dialogData. In both cases the flag is written
									// only when the engine is not CALC.
									if (calculatedMeasureDialog
											.getCalculatedColumntype()
											.equals(Messages.ATTRIBUTE_XTXT)) {
										if (isCalculateBeforeAggregationVisible()) {
											element.setCalculateBeforeAggregation(false);
										}
										new CurrencyUnitManager(
												isAttributeSemanticsSupported)
												.configureCurrencyUOMModel(
														element, dialogData);
									} else {
										if (isCalculateBeforeAggregationVisible()) {
											element.setCalculateBeforeAggregation(dialogData.isCalcBforeAggregation());
										}
										new CurrencyUnitManager(isAttributeSemanticsSupported)
												.configureCurrencyUOMModel(
														element, dialogData);

									}

								}
							}

							// The element joins the view node as the last step, and the folder is
							// then refreshed and fully expanded so the new column shows up.
							viewNode.getElements().add(element);
							treeViewer.refresh(folderNode);
							treeViewer.expandToLevel(folderNode, TreeViewer.ALL_LEVELS);
							
						}

						public String getLabel() {
	                         return Messages.CREATECALCULATEDCOLUMN_UNDO_REDO_XFLD;
						}

					});
			
			// Deferred to a later UI event so it runs after the command. It expects the active
			// editor to be a ViewMultiPageEditor and redraws the decorators of every node in the
			// parent ColumnView.
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					Object activeEditor = PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
					ViewEditor activeVE = ((ViewMultiPageEditor) activeEditor)
							.getActiveViewEditor();
					if (activeVE != null && activeVE.getDetailView() != null
							&& activeVE.getDetailView().getViewer() != null
							&& activeVE.getDetailView().getViewer()
									.getViewContext() != null) {

						IFeatureProvider fp = activeVE
								.getDetailView().getViewer().getViewContext()
								.getFeatureProvider();
						if (fp != null) {
							ColumnView viewUIView = (ColumnView) viewNode
									.eContainer();
							for (ViewNode node : viewUIView.getViewNodes()) {
								PictogramElement pe = fp
										.getPictogramElementForBusinessObject(node);
								fp.getDiagramTypeProvider()
										.getDiagramBehavior()
										.refreshRenderingDecorators(pe);
							}

						}
					}
				}
			});
			
			

		}

	}

	/**
	 * Builds texts holding only the label taken from the description; the command attaches the
	 * comment separately.
	 */
	private EndUserTexts getEndUserTexts(CalculatedColumnsDialog calculatedMeasureDialog) {

		EndUserTexts endUsers = BaseFactory.eINSTANCE.createEndUserTexts();
		endUsers.setLabel(calculatedMeasureDialog
				.getCalculatedAttributeDescription());
		return endUsers;
	}

	/**
	 * Returns false only when the view's execution hints name the CALC engine.
	 */
	public boolean isCalculateBeforeAggregationVisible() {
		if (context.getView().getExecutionHints().getEngine()
				.equals(ColumnEngine.CALC)) {
			return false;
		}
		return true;
	}
}
