/*
 * Shows a view node's filters in an expression editor and returns the edited text and language to
 * the caller. The constructor joins the node's element filters into one expression and decides
 * whether it starts read-only. createDialogArea then builds the editor and loads that expression
 * and any preset language into it, and create sets the titles and the OK button's state. okPressed
 * copies the editor's text and language back into fields, which callers read through getExpression
 * and getLanguage. An Edit toolbar action lets the user confirm a switch from read-only to manual
 * editing.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.expressioneditor.Icons;
import com.sap.ndb.studio.expressioneditor.inputs.Input;
import com.sap.ndb.studio.expressioneditor.inputs.SubInput;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorDescriptor;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionText;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings("restriction")
public class FilterExpressionDialog extends TitleAreaDialog {

	protected Button addButton;
	private String expression;
	private FilterExpressionComposite filterExpressionComposite;
	private ViewNode viewNode ;
	IViewContext context;
	private boolean expressionReadOnly;
	/**
	 * Delimiter around parameter names in filter strings, so parameter P appears as $$P$$.
	 */
	private static final String DOUBLE_DOLLAR = "$$"; //$NON-NLS-1$
	/**
	 * Names listed under the spatial folder by getSpatialFunctions; the trailing "()" is what
	 * getTextToInsert strips before looking up the full signature.
	 */
	private static String[] spatialfunctions = { "st_contains()" , "st_coveredby()" ,"st_covers()" ,"st_crosses()" , "st_disjoint()","st_equals()" , "st_intersects()","st_overlaps()" ,
		"st_touches()","st_within()"};
	private IExpressionEditor expressionEditor;
	
	protected ExpressionText expressionText;
	
	private Action editAction;
	
	/**
	 * Holds a display label rather than a model language name: setLanguage maps into it, the
	 * editor receives it on creation, and okPressed overwrites it with the editor's selection.
	 */
	private String selectedLanguage;
	
	
	/**
	 * When true the language selector is always shown; when false it appears only if the
	 * connection supports the SP11 modeler features.
	 */
	private boolean showLanguage;
	
	public FilterExpressionDialog(Shell parentShell, IViewContext context, ViewNode vNode){
		super(parentShell);
		this.viewNode = vNode;
		this.context = context;

		List<String> exps = new ArrayList<String>();
		if(vNode.getElementFilters() != null){
			for (ElementFilter elementFilter : vNode.getElementFilters()) {
				String filterDisplayString = Util.getFilterDisplayString2(elementFilter);
				StringBuilder stringBuilder = new StringBuilder(filterDisplayString);
				EList<Parameter> parameters = context.getView().getParameters();
				for (Parameter parameter : parameters) {
					// Multi-selection parameters are written without quotes, so the single quotes
					// around the first $$name$$ occurrence (indexOf finds only that one) are
					// removed. For "A = '$$P$$'", index is 5, the quote at 4 is deleted, and k = 5
					// + 5 - 1 = 9 is then the closing quote, giving "A = $$P$$".
					if(parameter.isMultipleSelections()){
						String name = DOUBLE_DOLLAR + parameter.getName() + DOUBLE_DOLLAR;
						if(filterDisplayString.contains(name)){
							int index = stringBuilder.indexOf(name);
							if(stringBuilder.charAt(index - 1) == '\''){
								stringBuilder.deleteCharAt(index - 1) ;
							}
							// k is computed from the index before any deletion, so it lands just
							// past the placeholder only when the leading quote was removed.
							int k = index + name.length() - 1 ;
							if( k >=0 && k < stringBuilder.length() && stringBuilder.charAt(k) == '\''){
								stringBuilder.deleteCharAt(k) ;
							}
						}
					}
				}
				exps.add(stringBuilder.toString());
				// Any element filter makes the dialog read-only unless the node also has a filter
				// expression formula; with no element filters the flag keeps its default of false.
				setExpressionReadOnly(true);
				if(null != vNode.getFilterExpression() && vNode.getFilterExpression().getFormula() != null ){
					setExpressionReadOnly(false);
				}

			}
		}
		// Filters are joined with " AND ", so ["A=1", "B=2"] becomes "A=1 AND B=2"; with no
		// filters the expression stays null.
		if (!exps.isEmpty()) {
			String exp = ""; //$NON-NLS-1$
			for (int i = 0; i < exps.size(); i++) {
				exp = exp + exps.get(i);
				if (i != exps.size() - 1) {
					exp = exp  + " AND "; //$NON-NLS-1$
				}
			}
			setExpression(exp);
		}

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setHelpAvailable(false);
		Composite tabs = new Composite(parent, SWT.NONE);
		tabs.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tabs);
		// The editor goes inside a composite that grabs all free space, so it grows when the
		// dialog is resized.
		CreateExpressionEditor(tabs);
		return tabs;
	}
	
	
	@Override
	public void create() {
		super.create();
		// The OK button exists only after super.create has built the button bar, so it is fetched
		// and relabelled here.
		this.addButton = getButton(IDialogConstants.OK_ID);
		this.addButton.setText("OK"); //$NON-NLS-1$
		// Disables OK and locks the editor according to the read-only flag set by the constructor.
		checkEnabled();
		getShell().setText(Messages.FILTER_EXPRESSION_XTIT);
		setTitle(Messages.EDIT_FILTER_EXPRESSION_XTIT + viewNode.getName());
		getShell().setSize(600, 580);
		// A non-editable context or active debugging marks the expression read-only and switches
		// to the view-only title.
		if(!this.context.isEditable() || this.context.isDebuggingEnabled()){
			setExpressionReadOnly(true);
			setTitle(Messages.VIEW_FILTER_EXPRESSION_XTIT + viewNode.getName());
		}
		setMessage(Messages.FILTER_EXPRESSION_DESC_YMSG);
	}

	private void checkEnabled() {
		// OK is enabled exactly when the expression is editable, and the editor's read-only state
		// follows the same flag.
		boolean enabled = isExpressionReadOnly();
		this.addButton.setEnabled(!enabled);
		expressionEditor.setReadOnly(enabled);
	}

	@Override
	protected void okPressed() {
		// Text and language are read before super.okPressed, which closes the dialog and disposes
		// its widgets.
		if(expressionEditor != null){
			expression = expressionEditor.getExpressionText().getText();
			selectedLanguage = expressionEditor.getSelectedLanguage();
			if(selectedLanguage != null){
				expressionEditor.setLanguage(selectedLanguage);

			}
		}
		super.okPressed();
	}

	public void setExpression(String expression){
		this.expression = expression;
	}

	public String getExpression(){
		return expression;
	}

	/*
	 * Method to create and return Spatial Functions
	 */
	public Input getSpatialFunctions() {
		Input functions = new Input(Messages.FUNCTIONS_XTIT);
		Input sfunction = new Input(Messages.SPATIAL_FUNCTIONS_XTXT);
		functions.addChild(sfunction);
		for(String spatialFunction:spatialfunctions)
		{
			SubInput spatialInput = new SubInput(spatialFunction);
			sfunction.addChild(spatialInput);
		}
		return functions;
	}

	/**
	 * The panels, validation, spatial mode, language visibility and model are configured before
	 * draw; read-only state, language and expression are applied to the drawn editor.
	 */
	public void CreateExpressionEditor(Composite tabFolder){
		expressionEditor = ExpressionEditorFactory
				.getInstance().createExpressioneditor(tabFolder,SWT.NONE);
		expressionEditor.showPanel("DYNAMIC_PANEL"); //$NON-NLS-1$
		expressionEditor.showPanel("OPERATORS_PANEL"); //$NON-NLS-1$
		expressionEditor.showPanel("FUNCTIONS_PANEL"); //$NON-NLS-1$
		expressionEditor.showValidate(false);
		expressionEditor.setOnlySpatialSupportRequired(true);
		if(!getShowLanguage()){
			if(FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES.isSupported(this.context.getConnection())){
				expressionEditor.showLanguage(true);
				
			}else{
			expressionEditor.showLanguage(false);
			}

		}else {
			expressionEditor.showLanguage(true);
		}
		expressionEditor.setModel(viewNode);
		expressionEditor.draw();
				if(isExpressionReadOnly()){
					expressionEditor.setReadOnly(true);
				}else{
					expressionEditor.setReadOnly(false);

				}
				expressionText = expressionEditor.getExpressionText();
				if(selectedLanguage!= null){
					expressionEditor.setLanguage(selectedLanguage);

				}
				// A null expression leaves the editor with whatever content it starts with.
				if(expression != null ){
					expressionEditor.setExpression(expression);
				}
				
				// Asks for confirmation and, on OK, unlocks the editor, enables the OK button and
				// disables itself so it cannot run again.
				editAction = new Action() {
					public void run() {
						MessageBox mb = new MessageBox(Display.getDefault().getActiveShell(),
								SWT.OK
								| SWT.CANCEL
								| SWT.ICON_WARNING);
						mb.setText(Messages.ENABLE_MANUAL_EDITING_XTXT);
						mb.setMessage(Messages.FILTER_MAINTAIN_AS_EXPRESSION_YMSG);
						int code =  mb.open();

						if(code == SWT.OK){
							expressionEditor.setReadOnly(false);
							addButton.setEnabled(true);
							this.setEnabled(false);
							expressionEditor.updateToolBars();
						}
					};					};
				// The Edit action is offered only when the expression starts read-only.
				editAction.setEnabled(isExpressionReadOnly());
				expressionEditor.addLeftToolBarItem(Messages.EDIT_XMIT, FrameworkIcons.Small.getEdit(true), Messages.EDIT_XTOL, editAction, SWT.NONE);

	};

	/*
	 * make dialog resizable
	 */
	protected boolean isResizable() {
		return true;
	}

	private void setExpressionReadOnly(boolean readOnly){
		this.expressionReadOnly = readOnly;
	}

	public boolean isExpressionReadOnly(){
		return this.expressionReadOnly;
	}

	/**
	 * Lists three folders for the editor's element tree: columns, calculated columns and input
	 * parameters of the view node.
	 */
	private List<FolderNode> getExpressionEditorInput(){
		List<FolderNode> input = new ArrayList<FolderNode>();
		input.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode, context, null));
		input.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode, context));
		input.add(new FolderNode(FolderNodeKind.INPUT_PARAMETERS, viewNode, context));
		return input;
	}

	/**
	 * Describes the function tree to the editor: folders get a folder icon, and only SubInput
	 * leaves can be inserted or offered for auto-complete.
	 */
	class FunctionDescriptor extends ExpressionEditorDescriptor{

		public String getName(Object element) {
			if (element instanceof Input)
			{
				return ((Input) element).toString();
			}
			return null;
		}

		public Image getImage(Object element) {
			if(element instanceof SubInput)
			{
				return Icons.getFormula(true);
			}
			else if (element instanceof Input) {
				return Icons.getFolder(true);
			}
			return null;
		}

		public boolean canInsert(Object element) {
			if(element instanceof SubInput)
			{
				return true;
			}
			return false;
		}

		public boolean isAutoCompleteSupported() {
			return true;
		}

		public boolean canContributeToAutoComplete(Object element) {
			if(element instanceof SubInput)
			{
				return true;
			}
			return false;
		}

		public boolean isCollapseAllSupported() {
			return true;
		}

		public boolean isExpandAllSupported() {
			return true;
		}

		public boolean isSearchSupported() {
			return true;
		}

		private String[] spatFunctions = { "st_contains(Geometry1,Geometry2)", "st_coveredby(Geometry1,Geometry2)",
				"st_covers(Geometry1,Geometry2)", "st_crosses(Geometry1,Geometry2)", "st_disjoint(Geometry1,Geometry2)",
				"st_equals(Geometry1,Geometry2)", "st_intersects(Geometry1,Geometry2)",
				"st_overlaps(Geometry1,Geometry2)", "st_touches(Geometry1,Geometry2)", "st_within(Geometry1,Geometry2)" };

		/*
		 * maps the inserted function name (without its closing bracket) to its full signature
		 */
		public String getTextToInsert(Object element) {
			// Drops the name's last character and returns the first signature that contains the
			// rest. For "st_within()" the key "st_within(" matches
			// "st_within(Geometry1,Geometry2)". If nothing matches, ans stays 0 and the first
			// entry is returned.
			int ans = 0;
			String x = ((Input) element).getInputName();
			x = x.substring(0, x.length() - 1);
			// The loop bound 10 equals the number of entries in spatFunctions.
			for (int i = 0; i < 10; i++) {
				if (spatFunctions[i].contains(x)) {
					ans = i;
					break;
				}
			}
			return spatFunctions[ans];
		}

	}
	public FilterExpressionComposite getFilterExpressionComposite() {
		return this.filterExpressionComposite;
	}
	public IExpressionEditor getExpressionEditor() {
		return this.expressionEditor;
	}
	public void setLanguage(String language){
		// Maps a model language name to its display label; null or any other name leaves the
		// current selection unchanged.
		if(language != null && language.equals(ExpressionLanguage.COLUMN_ENGINE.getName())){
			this.selectedLanguage = Messages.COLUMN_ENGINE_XFLD;
		}
		else if(language != null && language.equals(ExpressionLanguage.SQL.getName())){
			this.selectedLanguage = Messages.SQL_XMSG;
		}
	}

	public String getLanguage(){
		return this.selectedLanguage;
	}
	
	public void setShowLanguage(boolean flag){
		this.showLanguage = flag;
	}
	
	private boolean getShowLanguage(){
		return this.showLanguage;
	}


}
