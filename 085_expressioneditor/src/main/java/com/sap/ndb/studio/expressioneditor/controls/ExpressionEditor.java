/*
 * ExpressionEditor is an SWT composite with a styled expression text area on top and, below it in
 * a vertical splitter, a navigator of tree panels (operators, functions and panels added by the
 * caller). The constructors only store settings and build a toolbar selection listener;
 * buildExpressionEditor creates all widgets. So addPanel, setPanelsOrder, setOperatorsPanel,
 * setFunctionsPanel, setProposalInformationHelper and showProposalHelpDoc take effect only when
 * called before the build, while setExpression, addKeywords, addErrorArea and the listener methods
 * need the widgets to exist. Dragging from a panel inserts text supplied by that panel's
 * descriptor, and keywords plus an error rule drive highlighting.
 */
package com.sap.ndb.studio.expressioneditor.controls;

import com.sap.ndb.studio.expressioneditor.IExpressionEditor;
import com.sap.ndb.studio.expressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.expressioneditor.IExpressionEditorNavigatorItem;
import com.sap.ndb.studio.expressioneditor.IExpressionParser;
import com.sap.ndb.studio.expressioneditor.IProposalInformationHelper;
import com.sap.ndb.studio.expressioneditor.Icons;
import com.sap.ndb.studio.expressioneditor.i18.Messages;
import com.sap.ndb.studio.expressioneditor.inputs.Functions;
import com.sap.ndb.studio.expressioneditor.inputs.Input;
import com.sap.ndb.studio.expressioneditor.inputs.Operators;
import com.sap.ndb.studio.expressioneditor.keywords.FormulaKeywords;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.keywords.MDXKeywords;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionParserResults;
import com.sap.ndb.studio.expressioneditor.providers.PanelExpressionEditorDescriptor;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;
import com.sap.ui.controls.swt.composites.navigator.AbstractMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.INavigatorItem;
import com.sap.ui.controls.swt.composites.navigator.OutlookMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.SplitterMultiNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * 
 * Creates an expression editor component as a SWT composite.
 * 
 *
 */

public class ExpressionEditor extends Composite implements IExpressionEditor {

	// GUI Elements
	private SplitComposite verticalSplitter = null;
	/**
	 * Holds whichever navigator the initialize*Navigator method ran last; initializeControls
	 * installs the horizontal splitter navigator.
	 */
	protected AbstractMultiNavigator panelsNavigator = null;
	private EditorPanel panelExpression = null;
	private ToolBar toolBarExpressionLeft = null;
	private ToolBar toolBarExpressionRight = null;
	private SelectionListener panelItemsListener = null;
	private ToolItem itemUndo = null;
	private ToolItem itemRedo = null;
	private ToolItem itemParseExpression = null;
	private Label labelSeparator = null;
	protected ExpressionText expressionText = null;
	private String originalText = "";
    /**
     * StyledText widget of the source viewer, captured at the end of initializePanelExpression;
     * null until the editor is built.
     */
    private StyledText expressionArea;
    

	// Other elements
	protected List<ExpressionEditorNavigatorItem> panels = new ArrayList<ExpressionEditorNavigatorItem>();
	/**
	 * Panel descriptions recorded by addPanel; they become real panels only when initializePanels
	 * runs during the build.
	 */
	protected List<ExpressionNavigatorItem> navigatorItems = new ArrayList<ExpressionNavigatorItem>();
	/**
	 * Keyword sets added through addKeywords, replayed on every updateKeywords because that method
	 * starts by resetting the text's keywords.
	 */
	private List<Keywords> keywordsList = new ArrayList<Keywords>();
	/**
	 * One rule instance kept for the editor's lifetime, so highlighted ranges survive each keyword
	 * rebuild, which adds the rule back.
	 */
	private ErrorRule errorRule = new ErrorRule();
	

	// Properties
	private String Expression;
	private boolean isOperatorsPanelRequired = false;
	private boolean isFunctionsPanelRequired = false;
	private boolean initializeDefaltPanels = false;
	private boolean showProposalHelpDoc = true;
	private IProposalInformationHelper proposalInformationHelper;
	private IExpressionParser expressionParser;
	/**
	 * Package-private flag that blocks drop insertion, panel selection events, collapse, expand
	 * and search handlers, and disables the text and validate button.
	 */
	boolean readOnly;
	
	
	/**
	 * Data key under which toolbar items keep their IAction, leaving the unkeyed data slot free
	 * for navigator items.
	 */
	private String key_toolItem = "ActionToolItem";
	/**
	 * When set, replaces the default panel order entirely: only the listed ids are built.
	 */
	private String[] panelsOrder;
	/**
	 * Created only when a parser is present at build time, so it can stay null.
	 */
	private ToolItem validateToolItem;
	
	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 */
	protected ExpressionEditor(Composite parent, int style) {
		// Chains through the expression-and-parser constructor: no text, no parser, no default
		// panels.
		this(parent, style, null, null);
	}
	
	
	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 * @param expressionParser Specifies the expression parser that validates the 
	 * 			  syntax of the expression.
	 * 
	 */
	protected ExpressionEditor(Composite parent, int style, IExpressionParser expressionParser) {
		// No initial expression, and both default panels are left off.
		this(parent, style, expressionParser, false, false);
	}
	
	
	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 * @param expressionParser Specifies the expression parser that validates the 
	 * 			  syntax of the expression.
	 * @param defaultOperatorsPanel Specifies whether the default Operators Panel is required.
	 * @param defaultFunctionsPanel Specifies whether the default Functions Panel is required.
	 * 
	 */
	protected ExpressionEditor(Composite parent, int style, IExpressionParser expressionParser, 
			boolean defaultOperatorsPanel, boolean defaultFunctionsPanel){
		this(parent, style, expressionParser, null, defaultOperatorsPanel, defaultFunctionsPanel);
	}
	
	
	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 * @param expression Specifies the string that represents the expression.
	 *            
	 */
	protected ExpressionEditor(Composite parent, int style, String expression) {
		this(parent, style, expression, null);
	}
	
	
	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 * @param expression Specifies the string that represents the expression.
	 * @param expressionParser Specifies the expression parser that validates the 
	 * 			  syntax of the expression.
	 *            
	 */
	protected ExpressionEditor(Composite parent, int style, String expression, 
									IExpressionParser expressionParser) {
	   // The full constructor takes the parser before the expression, so the arguments swap order
	   // here.
	   this(parent, style, expressionParser, expression, false, false);
	}
	

	/**
	 * Creates an expression editor component as a SWT composite.
	 * 
	 * @param parent Specifies the parent composite that contains the expression
	 *            editor.
	 * @param style Specifies the style of the expression editor.
	 * @param expression Specifies the string that represents the expression.
	 * @param expressionParser Specifies the expression parser that validates the 
	 * 			  syntax of the expression.
	 * @param defaultOperatorsPanel Specifies whether the default Operators Panel is required.
	 * @param defaultFunctionsPanel Specifies whether the default Functions Panel is required.
	 *            
	 */
    protected ExpressionEditor(Composite parent, int style, IExpressionParser expressionParser,
            String expression, boolean defaultOperatorsPanel, boolean defaultFunctionsPanel) {
        // Only the SWT composite is created here; child widgets wait for buildExpressionEditor.
        super(parent, style);

		Expression = expression;
		this.expressionParser = expressionParser;
		this.isOperatorsPanelRequired = defaultOperatorsPanel;
		this.isFunctionsPanelRequired = defaultFunctionsPanel;
		
		// Toggles the navigator item held in a toolbar item's unkeyed data, using the tool item's
		// checked state as the selection.
		this.panelItemsListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Get the view state
				ToolItem toolItem = (ToolItem) e.widget;
				INavigatorItem navigatorItem = (INavigatorItem) toolItem.getData();
				AbstractMultiNavigator multiNavigator = ExpressionEditor.this.panelsNavigator;
				multiNavigator.setSelectedItem(navigatorItem, toolItem.getSelection());
				// Shows the navigator only while some item is checked
				List<INavigatorItem> checkedItems = ExpressionEditor.this.getCheckedNavigatorItems();
				// Unchecking the last checked item hides the whole navigator, and the splitter is
				// then laid out again to reclaim the space.
				multiNavigator.setVisible(checkedItems.size() > 0);
				ExpressionEditor.this.verticalSplitter.layout();
			}
		};
		
	}

	/**
	 * Builds the Expression Editor component.
	 */
	public void buildExpressionEditor(){
		// Must run after all build-time configuration, because initializeControls reads the stored
		// flags, panel descriptions, order and helper.
		initializeControls(this);	
	}
	

	/***
	 * Initializes the composite.
	 */
	protected void initializeControls(Composite parent) {
		
		// Main Layout - Set padding to 0.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		// Here parent is this editor itself, so the zero margins let its content reach its own
		// edges.
		parent.setLayout(gridLayout);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);

		// this composite contains the splitter control
		Composite composite = new Composite(parent, SWT.NONE);
		// FillLayout lets the splitter take the whole host composite.
		composite.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		// This splitter control contains the top panel (Expression panel) and the bottom panel (
		// Functions, Operators panel etc. )
		verticalSplitter = new SplitComposite(composite, SWT.VERTICAL);
		
		// Layout
		GridLayout xlayout = new GridLayout();
		// A negative top margin pulls the splitter's children up by 10 pixels wherever this
		// GridLayout is applied.
		xlayout.marginTop = -10;
		xlayout.marginBottom = 0;
		xlayout.marginLeft = 0;
		xlayout.marginRight = 0;
		xlayout.marginHeight = 0;
		xlayout.marginWidth = 0;
		verticalSplitter.setLayout(xlayout);

		verticalSplitter.setSplitterRatio(50); // Puts the splitter in the middle

		// Initialize the panel representing the expression text.
		initializePanelExpression(verticalSplitter);
		// Gives the expression panel a 1-pixel border on all four sides.
		panelExpression.setBordersWidth(1, 1, 1, 1);

		// Initialize the horizontal panels navigator below the expression panel
		initializeHorizontalNavigator(verticalSplitter);
		
		// Panels are created last because createPanel needs panelsNavigator and updateKeywords
		// needs expressionText, both made just above.
		initializePanels();

	}
    
    private void initializePanels() {

        // With an order set, the default-panel flags are ignored, and items from addPanel whose
        // ids are not listed are never built. A listed id is built once per occurrence.
        if (this.panelsOrder != null) {

            for (String panelId : this.panelsOrder) {
                createPanelWithId(panelId);
            }

            return;
        }

        for (ExpressionNavigatorItem navigatorItem : this.navigatorItems) {
            createPanel(navigatorItem.getTitle(), navigatorItem.getId(),
                    navigatorItem.getImage(), navigatorItem.getContentProvider(),
                    navigatorItem.getExpressionEditorDescriptor(), navigatorItem.getInput());
        }

        // Default panels are appended after the caller's panels, so they come last.
        this.initializeDefaultPanels();
    }

    /**
     * The two reserved ids build the built-in panels even when their flags are false; any other id
     * builds every stored description with that id.
     */
    private void createPanelWithId(String id) {

        if ("OPERATORS_PANEL".equals(id)) {
            this.addOperatorsPanel();
        } else if ("FUNCTIONS_PANEL".equals(id)) {
            this.addFunctionsPanel();
        } else {
            for (ExpressionNavigatorItem navigatorItem : this.navigatorItems) {
                // Objects.equals lets a null id in the order match items added with a null id.
                if (Objects.equals(navigatorItem.getId(), id)) {
                    this.createPanel(navigatorItem.getTitle(), navigatorItem.getId(),
                            navigatorItem.getImage(), navigatorItem.getContentProvider(),
                            navigatorItem.getExpressionEditorDescriptor(), navigatorItem.getInput());
                }
            }
        }
    }
	
	private void initializeDefaultPanels() {
		
		if(isOperatorsPanelRequired)
				addOperatorsPanel();
		
		if(isFunctionsPanelRequired)
			addFunctionsPanel();
	}
	
	
	/**
	 * Builds the operators panel only when its flag is set, matching the first half of
	 * initializeDefaultPanels.
	 */
	private void createOperatorsPanel(){
		if(isOperatorsPanelRequired)
			addOperatorsPanel();
	}
	
	private void createFunctionsPanel(){
		if(isFunctionsPanelRequired)
			addFunctionsPanel();
	}
	
	private void addOperatorsPanel(){
		// Operators panel: no image, a descriptor created with true, and the fixed operator list
		// as input; collapse, expand and search controls are hidden.
		ExpressionEditorNavigatorItem operatorNavigatorItem = this.createPanel(Messages.OPERATORS_XTIT, "OPERATORS_PANEL", 
				null, new DefaultPanelContentProvider(), 
				new PanelExpressionEditorDescriptor(true), new Operators().getOperators());
		operatorNavigatorItem.setVisibleCollapseAll(false); 
		operatorNavigatorItem.setVisibleExpandAll(false);
		operatorNavigatorItem.setVisibleSearch(false);
	}
	
	private void addFunctionsPanel(){
		// Functions panel with the formula icon and the function list as input.
		this.createPanel(Messages.FUNCTIONS_XTIT, "FUNCTIONS_PANEL",
                Icons.getFormula(true), new DefaultPanelContentProvider(),
                new PanelExpressionEditorDescriptor(false), new Functions(
                        ).functions());
		// Formula keywords go through addKeywords, so they are stored and survive later keyword
		// resets.
		this.addKeywords(FormulaKeywords.getKeywords());
	}
	
	
	/**
	 * Vertical alternative to the horizontal navigator; it overwrites panelsNavigator and is not
	 * used by initializeControls.
	 */
	protected void initializeVerticalNavigator(Composite parent) {
		OutlookMultiNavigator outlookNavigator = new OutlookMultiNavigator(parent, SWT.FLAT);
		outlookNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		outlookNavigator.setBordersWidth(1, 0, 1, 1);
		this.panelsNavigator = outlookNavigator;
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.panelsNavigator);
	}
	

	protected void initializeHorizontalNavigator(Composite parent) {
		SplitterMultiNavigator splitterMultiNavigator = new SplitterMultiNavigator(parent, SWT.NONE);
		splitterMultiNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		// Starts hidden; createPanel makes it visible once a panel exists.
		splitterMultiNavigator.setVisible(false);
		this.panelsNavigator = splitterMultiNavigator;
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.panelsNavigator);
	}
	

	protected void initializePanelExpression(Composite parent) {
		
		this.panelExpression = new EditorPanel(parent, SWT.NONE); 
		panelExpression.setFont(Fonts.getDefaultBoldFont());
		panelExpression.setText(Messages.EXPRESSION_EDITOR_XFLD); 
		panelExpression.setLayout(new FormLayout());

		// The left toolbar must exist before the separator's FormData below, which attaches to it.
		this.toolBarExpressionLeft = new ToolBar(this.panelExpression, SWT.FLAT | SWT.RIGHT);
	
		initializeLeftToolBarItems(this.toolBarExpressionLeft);

		this.toolBarExpressionRight = new ToolBar(this.panelExpression, SWT.FLAT | SWT.RIGHT);
	
		initializeRightToolBarItems(this.toolBarExpressionRight);
		
		this.labelSeparator = new Label(this.panelExpression, SWT.SEPARATOR | SWT.HORIZONTAL);

		// proposalInformationHelper and showProposalHelpDoc are read only here, so their setters
		// matter only before the build.
		this.expressionText = new ExpressionText(this.panelExpression, proposalInformationHelper, showProposalHelpDoc, 
				SWT.NONE) {
			// Returns the text from the first panel reporting an active drag, choosing alternative
			// or regular text by that item's flag. It returns null when no panel is dragging or
			// the editor is read-only.
			protected String getDroppedObjectText(Object element) {
				Iterator iterator = ExpressionEditor.this.panels.iterator();
				String textToInsert = null;
				while (iterator.hasNext()) {
					ExpressionEditorNavigatorItem item = (ExpressionEditorNavigatorItem) iterator.next();
					if ((item.isDragging()) && (!readOnly)) {
						textToInsert = item.isAlternativeText() ? 
								item.getDescriptor().getAlternativeTextToInsert(element) :
								item.getDescriptor().getTextToInsert(element);
								break;
					}
				}
				return textToInsert;
			}
		};
		// The MDX keywords are added straight to the text, not to keywordsList.
		expressionText.addKeywords(MDXKeywords.getKeywords());
		

		// A null or empty initial expression leaves the text widget as created.
		if ((this.Expression != null) && (this.Expression.length() > 0))
			this.expressionText.setText(this.Expression);

		this.expressionText.getSourceViewer().getDocument().addDocumentListener(new IDocumentListener() {
			public void documentAboutToBeChanged(DocumentEvent arg0) {}
			public void documentChanged(DocumentEvent arg0) {}
		});
		
		// A 385 by 120 pixel preferred size, the same defaults setSize falls back to.
		GridDataFactory.fillDefaults().hint(385, 120).align(SWT.FILL, SWT.FILL).grab(true, true)
				.applyTo(this.panelExpression);

		// Left toolbar pinned top-left, right toolbar top-right, the separator 2 pixels below the
		// left toolbar at full width, and the text filling the rest down to the bottom.
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		this.toolBarExpressionLeft.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		this.toolBarExpressionRight.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(this.toolBarExpressionLeft, 2);
		this.labelSeparator.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(this.labelSeparator, 0);
		data.bottom = new FormAttachment(100, 0);
		this.expressionText.setLayoutData(data);
		
		// Stores the widget that getExpressionArea returns.
		this.setExpressionArea(expressionText.getSourceViewer().getTextWidget());
		
	}

	
	private void createValidateButton() {
        this.validateToolItem = new ToolItem(this.toolBarExpressionLeft, SWT.PUSH);
		this.validateToolItem.setText(Messages.VALIDATE_SYNTAX_XTOL); 
        this.validateToolItem.setImage(Icons.getStatusValid(true));
        // Uses the read-only state at build time; setReadOnly keeps it in step afterwards.
        this.validateToolItem.setEnabled(!readOnly);
		this.validateToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(expressionParser != null){
					// Parses the current text, not the constructor's expression.
					ExpressionParserResults parserResult = expressionParser.parseExpression(expressionText.getText());
					// Three outcomes: OK shows an information dialog; a failed result whose
					// message equals the valid-expression text, ignoring case, also shows
					// information; anything else shows a warning with the parser's message.
					if(parserResult.isOK())
						MessageDialog.openInformation(getShell(), Messages.VALID_EXPRESSION_XTXT, 
								Messages.VALID_EXPRESSION_XTXT);
					else if(parserResult.getMessage().equalsIgnoreCase(Messages.VALID_EXPRESSION_XTXT))
						MessageDialog.openInformation(getShell(), parserResult.getMessage(), parserResult.getMessage());
					else
						MessageDialog.openWarning(getShell(), Messages.INVALID_EXPRESSION_XTXT, parserResult.getMessage());
				}
			}
		});
	}

	// Return the control
	protected StyledText getExpressionArea() {
        return expressionArea;
    }

    private void setExpressionArea(StyledText expressionArea) {
        this.expressionArea = expressionArea;
    }
    
	private ToolBar getExpressionLeftToolBar() {
		return this.toolBarExpressionLeft;
	}
	
	private ToolBar getExpressionRightToolBar() {
		return this.toolBarExpressionRight;
	}

	protected void initializeLeftToolBarItems(ToolBar toolBar) {
		
		// Create validate expression button
		if(this.expressionParser != null)
			createValidateButton();
	}
	

	protected void initializeRightToolBarItems(ToolBar toolBar) {

	}
		

	public void addRightToolBarItem(String name, Image image, String toolTip, IAction actionListener, int style){
		// Index -1 falls outside the valid range, so the item is appended.
		addRightToolBarItem(name, image, toolTip, actionListener, -1, style);
	}
	
	
	public void addRightToolBarItem(String name, Image image, String toolTip, IAction actionListener, int index, int style){
		
		if((this.toolBarExpressionRight == null) || (this.toolBarExpressionRight.isDisposed()))
			return;
		ToolItem toolItem = null;
		// Valid positions are 0 through the current count; with 3 items, index 3 appends at the
		// end, and 5 or -1 also appends.
		if((index >= 0) && (index <= this.toolBarExpressionRight.getItemCount()))
			toolItem = new ToolItem(this.toolBarExpressionRight, style, index);
		else
			toolItem = new ToolItem(this.toolBarExpressionRight, style);
		if(name != null)
			toolItem.setText(name);
		toolItem.setImage(image);
		toolItem.setToolTipText(toolTip);
		// The action goes under the key, so navigator lookups through the unkeyed data never see
		// these items.
		toolItem.setData(this.key_toolItem, actionListener);
		
		if(actionListener != null){
			// Enabled and checked states are copied once; updateToolBars later refreshes only the
			// enabled state.
			toolItem.setEnabled(actionListener.isEnabled());
			toolItem.setSelection(actionListener.isChecked());
		}
		
		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ToolItem item = (ToolItem) e.widget;
				Object action = item.getData(ExpressionEditor.this.key_toolItem);
				// Right-toolbar items call run() and then runWithEvent with an Event whose item is
				// the tool item and whose data is the current expression text.
				if (action instanceof IAction) { 
					((IAction)action).run();
					Event event = new Event();
					event.item = item;
					event.data = expressionText.getText();
					((IAction)action).runWithEvent(event);
				}
			}
		});
		
		// Relays out the expression panel so the new item gets space.
		this.toolBarExpressionRight.getParent().layout(true);
	}

	
	public void addLeftToolBarItem(String name, Image image, String toolTip, IAction actionListener, int style){
		addLeftToolBarItem(name, image, toolTip, actionListener, -1, style);
	}
	
	/**
	 * Same placement rules as the right-toolbar variant, but the listener only calls run(), with
	 * no event.
	 */
	public void addLeftToolBarItem(String name, Image image, String toolTip, IAction actionListener, int index, int style){
		
		if((this.toolBarExpressionLeft == null) || (this.toolBarExpressionLeft.isDisposed()))
			return;
		ToolItem toolItem = null;
		if((index >= 0) && (index <= this.toolBarExpressionLeft.getItemCount()))
			toolItem = new ToolItem(this.toolBarExpressionLeft, style, index);
		else
			toolItem = new ToolItem(this.toolBarExpressionLeft, style);
		if(name != null)
			toolItem.setText(name);
		toolItem.setImage(image);
		toolItem.setToolTipText(toolTip);
		toolItem.setData(this.key_toolItem, actionListener);
		
		if(actionListener != null){
			toolItem.setEnabled(actionListener.isEnabled());
			toolItem.setSelection(actionListener.isChecked());
		}
		
		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ToolItem item = (ToolItem) e.widget;
				Object action = item.getData(ExpressionEditor.this.key_toolItem);
				if (action instanceof IAction) 
					((IAction)action).run();
			}
		});
		
		this.toolBarExpressionLeft.getParent().layout(true);
	}
	
	/**
	 * Collects navigator items stored in the unkeyed data of checked right-toolbar items; items
	 * added by addRightToolBarItem use keyed data and never count.
	 */
	protected List<INavigatorItem> getCheckedNavigatorItems() {
  
        List<INavigatorItem> items = new ArrayList<INavigatorItem>();
		for (ToolItem toolItem : this.toolBarExpressionRight.getItems()) {
			if ((toolItem.getSelection()) && ((toolItem.getData() instanceof INavigatorItem)))
				items.add((INavigatorItem) toolItem.getData());
		}
		return items;
	}
	

	/**
	 * Matches by identity and returns null when no right-toolbar item holds the item.
	 */
	protected ToolItem getToolItem(INavigatorItem item) {
		for (ToolItem toolItem : this.toolBarExpressionRight.getItems()) {
			if (toolItem.getData() == item)
				return toolItem;
		}
		return null;
	}
	
	
	/**
	 * Rebuild order: clear, re-add the error rule, replay the stored keyword sets, then each
	 * panel's own keywords. Panels without keywords are skipped.
	 */
	protected void updateKeywords() {
		
		expressionText.resetKeywords();
		
		expressionText.addRule(errorRule);

		for(Keywords keywords : keywordsList)
			expressionText.addKeywords(keywords);

		for (ExpressionEditorNavigatorItem navigatorItem : this.panels)
			if (navigatorItem.getKeywords() != null)
				expressionText.addKeywords(navigatorItem.getKeywords());
	}
		
	
	/**
	 * Highlights stored column ranges in red bold; each Point holds a start column in x and an
	 * exclusive end column in y.
	 */
	protected class ErrorRule implements IRule {
		
		private List<Point> positions = new ArrayList<Point>();

		/**
		 * getColumn is the column within the current line, so ranges match per line, not as
		 * document offsets. With the range (4, 9), a scan at column 4 reads five characters and
		 * returns one red bold token.
		 */
		public IToken evaluate(ICharacterScanner scanner) {

			for(Point position : positions){
				if(scanner.getColumn() == position.x){
					while(scanner.getColumn() < position.y)
						scanner.read();
					return new Token(new TextAttribute(null, Colors.Red, SWT.BOLD));
				}
			}
			
			return Token.UNDEFINED;
		}
		
		/**
		 * Empty or reversed ranges are dropped; for example (5, 5) and (7, 3) add nothing.
		 */
		public void addHighlightPosition(int startPosition, int endPosition){
			if(startPosition < endPosition)
				positions.add(new Point(startPosition, endPosition));
		}
		
		public void reset(){
			positions.clear();
		}		
	}
	
	
	/**
	 * Tree content for the built-in panels: an Input yields its children, anything else yields
	 * null, and there are no parent links.
	 */
	public class DefaultPanelContentProvider implements ITreeContentProvider {

		public void dispose() {}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Input) {
				Input input = (Input) parentElement;
				return input.getChildren().toArray();
			}
			return null;
		}

		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof Input) {
				Input input = (Input) inputElement;
				return input.getChildren().toArray();
			}
			return null;
		}

		public Object getParent(Object element) {
			return null;
		}

		/**
		 * Children are reported only for Input elements with at least one child.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof Input) {
				Input input = (Input) element;
				return (input.getChildren().size() > 0);
			} else
				return false;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
	}
	
	
	/**
	 * Registers on the StyledText widget, so the editor must already be built.
	 */
	public void addModifyListener(ModifyListener modifyListener){
		this.expressionText.getSourceViewer().getTextWidget().addModifyListener(modifyListener);
	}
	
	public void removeModifyListener(ModifyListener modifyListener){
		this.expressionText.getSourceViewer().getTextWidget().removeModifyListener(modifyListener);
	}
	
	
	/**
	 * An out-of-range index returns null instead of throwing.
	 */
	public IExpressionEditorNavigatorItem getPanel(int index) {
		if (index >= 0 && index < this.panels.size())
			return this.panels.get(index);
		return null;
	}
	
	/**
	 * Returns the first panel with the id; a null id always returns null.
	 */
	public IExpressionEditorNavigatorItem getPanel(String id) {
		for(IExpressionEditorNavigatorItem editorNavigatorItem : this.panels){
			if((id != null) && (id.equals(editorNavigatorItem.getId())))
				return editorNavigatorItem;
		}
		return null;
	}
	
	/**
	 * Only records the description. A call made after the build adds nothing to the visible
	 * navigator.
	 */
	public void addPanel(String title, String id, Image image, ITreeContentProvider contentProvider,
				IExpressionEditorDescriptor descriptor, Object input) {
		ExpressionNavigatorItem expressionNavigatorItem = new ExpressionNavigatorItem(title, id, image,
						contentProvider, descriptor, input);
		this.navigatorItems.add(expressionNavigatorItem);
	}

	
	/**
	 * Binds a new item to the current navigator and overrides its handlers so read-only mode
	 * blocks events and actions. It then registers, selects and shows the panel and refreshes
	 * keywords.
	 */
	protected ExpressionEditorNavigatorItem createPanel(String title,
            String id, Image image, ITreeContentProvider contentProvider,
            IExpressionEditorDescriptor descriptor, Object input) {

        ExpressionEditorNavigatorItem navigatorItem = new ExpressionEditorNavigatorItem(
                this.panelsNavigator, title, id, image, contentProvider, descriptor, input) {

			protected void doSelection(boolean selected, boolean fireEvent) {
				// Flag and event change only on a real change, and no event fires while read-only;
				// the navigator selection and splitter layout are refreshed on every call.
				if (selected != isVisibleToolItem()) {
					this.visibleToolItem = selected;
					if ((fireEvent) && (!ExpressionEditor.this.readOnly))
						fireEventSelection(selected);
				}

				ExpressionEditor.this.panelsNavigator.setSelectedItem(this, selected);
				ExpressionEditor.this.verticalSplitter.layout();
			}

			protected void doCollapseAll(boolean collapseAll) {
				if (ExpressionEditor.this.readOnly)
					return;
				// The visibility flag is set to the inverse of the argument.
				this.visibleCollapseAll = !collapseAll;
				getContentViewer().collapseAll();
			}

			protected void doExpandAll(boolean expandAll) {
				if (ExpressionEditor.this.readOnly)
					return;
				this.visibleExpandAll = !expandAll;
				getContentViewer().expandAll();
			}

			protected void doShowSearch(boolean showSearch) {
				if (ExpressionEditor.this.readOnly)
					return;
				this.visibleSearch = !showSearch;
				// Opening the search clears any previous search text.
				if (showSearch == true)
					getPanelSearch().clear();
			}

			protected void doNotifySearchPerformed(String searchString,
					boolean caseSensitive, boolean onPreffix) {
				if (ExpressionEditor.this.readOnly)
					return;
			}

			protected void doNotifyDragStart() {
				if (ExpressionEditor.this.readOnly)
					return;
			}

			protected void doNotifyDragFinished() {
				if (ExpressionEditor.this.readOnly)
					return;
			}
		};

        this.panels.add(navigatorItem);

		this.panelsNavigator.setSelectedItem(navigatorItem, true);
		
		// Rebuilds highlighting so the new panel's keywords take effect.
		this.updateKeywords();

		this.panelsNavigator.setVisible(true);
		
		return navigatorItem;
	}
	
	
	/**
	 * Reads the live text, not the value passed to the constructor.
	 */
	public String getExpression() {
        return this.expressionText.getText();
	}
	
	protected ExpressionText getExpressionText(){
		return this.expressionText;
	}
	
	public String getTitle() {
		return this.panelExpression.getText();
	}

	public Image getImage() {
		return this.panelExpression.getLeftImage();
	}

	public boolean isFunctionsPanelRequired() {
		return this.isFunctionsPanelRequired;
	}

	public boolean isOperatorsPanelrequired() {
		return this.isOperatorsPanelRequired;
	}

	/**
	 * Read only when the editor is built.
	 */
	public void setOperatorsPanel(boolean required) {
		this.isOperatorsPanelRequired = required;
	}

	public void setFunctionsPanel(boolean required) {
		isFunctionsPanelRequired = required;
	}
	
	public boolean isProposalHelpDocEnabled() {
		return showProposalHelpDoc;
	}

	public void showProposalHelpDoc(boolean show) {
		showProposalHelpDoc = show;
	}

	public ExpressionEditorNavigatorItem[] getPanels() {
		return (ExpressionEditorNavigatorItem[]) this.panels.toArray(new ExpressionEditorNavigatorItem[this.panels.size()]);
	}

	public AbstractMultiNavigator getNavigator() {
		return this.panelsNavigator;
	}

	public boolean isPanelSelected(ExpressionEditorNavigatorItem panel) {
		return this.panelsNavigator.isSelectedItem(panel);
	}

	/**
	 * Records originalText and replaces the text; the editor must already be built.
	 */
	public void setExpression(String expression) {
		this.originalText = expression;
		this.expressionText.setText(expression);
	}
	
	public void setTitle(String title) {
		this.panelExpression.setText(title);
	}

	/**
	 * Can be called before the build: the null checks skip the missing widgets, and the stored
	 * flag is read when they are created.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		if(this.expressionText != null)
			this.expressionText.setEnabled(!this.readOnly);
		if((this.validateToolItem != null) && (!this.validateToolItem.isDisposed()))
			this.validateToolItem.setEnabled(!this.readOnly);
	}
	
	public boolean isReadOnly(){
		return this.readOnly;
	}
	
	public void setProposalInformationHelper(IProposalInformationHelper proposalInformationHelper) {
		this.proposalInformationHelper = proposalInformationHelper;
	}
	
	public IProposalInformationHelper getProposalInformationHelper() {
		return proposalInformationHelper;
	}
	
	public void setImage(Image image) {
		this.panelExpression.setLeftImage(image);
	}

	
	/**
	 * Hides the panel's search before changing its selection.
	 */
	public void setPanelSelected(ExpressionEditorNavigatorItem panel, boolean selected) {
		panel.setVisibleSearch(false);
		this.panelsNavigator.setSelectedItem(panel, selected);
	}

	/**
	 * Read only during the build, so set it beforehand.
	 */
	public void setPanelsOrder(String[] panelIds) {
		this.panelsOrder = panelIds;
	}
	
	/**
	 * Needs the navigator, so call it after the build.
	 */
	public void setMaximumPanelCount(int maxPanelCount) {
		this.panelsNavigator.setMaxVisibleItemCount(maxPanelCount);
	}
	
	
	/**
	 * Stores the set, then rebuilds all highlighting so it applies at once.
	 */
	public void addKeywords(Keywords keywords){
		keywordsList.add(keywords);
		updateKeywords();
	}
	
	/**
	 * Ranges accumulate until resetErrorArea; refresh redraws the highlighting.
	 */
	public void addErrorArea(int startPosition, int endPosition){
		errorRule.addHighlightPosition(startPosition, endPosition);
		expressionText.refresh();
	}
	
	public void resetErrorArea(){
		errorRule.reset();
		expressionText.refresh();
	}

	
	/**
	 * Instead of resizing the control through super, this sets a size hint on the expression panel
	 * and relays out its parent. Non-positive values fall back to defaults, so setSize(0, 200)
	 * gives 385 by 200. It does nothing before the build.
	 */
	public void setSize(int width, int height) {
		if((this.panelExpression == null) || (this.panelExpression.isDisposed()))
			return;
		
		width = width > 0 ? width : 385;
		height = height > 0 ? height : 120;
	
		GridDataFactory.fillDefaults().hint(width, height).align(SWT.FILL, SWT.FILL).grab(true, true)
				.applyTo(this.panelExpression);
		this.panelExpression.getParent().layout(true);
		
	}
	
	public Menu getExpressionMenu(){
		return this.expressionText != null ? this.expressionText.getExpressionMenu() : null;
	}
	
	/**
	 * Refreshes the enabled state from each stored action; items without an action, such as the
	 * validate button, keep their state.
	 */
	public void updateToolBars() {
		
		
		if((this.toolBarExpressionLeft != null) && (!this.toolBarExpressionLeft.isDisposed())){
			for(ToolItem toolItem : this.toolBarExpressionLeft.getItems()){
				Object object = toolItem.getData(this.key_toolItem);
				if(object instanceof IAction)
					toolItem.setEnabled(((IAction)object).isEnabled());
			}
		}
		
		if((this.toolBarExpressionRight == null) || (this.toolBarExpressionRight.isDisposed()))
			return;
		for(ToolItem toolItem : this.toolBarExpressionRight.getItems()){
			Object object = toolItem.getData(this.key_toolItem);
			if(object instanceof IAction)
				toolItem.setEnabled(((IAction)object).isEnabled());
		}
	}
	
	
	/**
	 * Delegates entirely to the composite, which disposes the child widgets.
	 */
	public void dispose(){
		super.dispose();
	}
}
