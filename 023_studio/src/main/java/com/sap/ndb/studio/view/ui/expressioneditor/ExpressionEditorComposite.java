package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.keywords.MDXKeywords;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.dialogs.FilterExpressionDialog;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;
import com.sap.ui.controls.swt.composites.navigator.AbstractMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.INavigatorItem;
import com.sap.ui.controls.swt.composites.navigator.OutlookMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.SplitterMultiNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.viewers.ITreeContentProvider;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * This class places an expression editor above a panel navigator inside a vertical splitter.
 * Objects dragged from the panels are turned into expression text before they are inserted.
 */
@SuppressWarnings("unused")
public class ExpressionEditorComposite extends Composite {
    private Dialog dialog;

    // The composite that splits the expression edit area and the panels
    // navigator
    private SplitComposite verticalSplitter = null;

    // The panels navigator that displays every panel available
    protected AbstractMultiNavigator panelsNavigator = null;

    // The top editor panel of the navigation elements hierarchy
    protected EditorPanel panelExpression = null;

    // The tool bar that appears on the left side of the editor panel
    private ToolBar toolBarExpressionLeft = null;

    // The tool bar that appears on the right side of the editor panel
    private ToolBar toolBarExpressionRight = null;

    // The selection listener of the panel tool items
    private SelectionListener panelItemsListener = null;

    /**
     * itemParseExpression stays null when there was no parser at construction or when the
     * composite is hosted in a FilterExpressionDialog.
     */
    private ToolItem itemUndo = null;
    private ToolItem itemRedo = null;
    private ToolItem itemParseExpression = null;

    // The label used to draw the separator between the tool bars and the
    // expression edit area
    private Label labelSeparator = null;

    // The expression text edit area
    protected ExpressionText expressionText = null;

    // The text of the expression as last set
    private String originalText = "";

    // The real expression text control
    private StyledText expressionArea;

    // The list of the current expression navigation items
    protected List<ExpressionEditorNavigatorItem> panels = new ArrayList<ExpressionEditorNavigatorItem>();

    // The currently configured expression parser
    private IExpressionParser expressionParser = null;

    // The flag that indicates if the description should be shown
    private boolean showDescription = true;

    // The list of the editor keywords that are used when the editor is
    // initialized and when new navigation items are added
    private List<Keywords> keywordsList = new ArrayList<Keywords>();

    // The error rule that highlights text for which errors have been generated
    private ErrorRule errorRule = new ErrorRule();

    private String Expression;

    /**
     * This flag is package-private and false by default; setBasicFormulaCheck changes it.
     */
    boolean formulaCheck = false;

    // Markers used to wrap dropped names in the expression text
    private static final String QUOTE = "\"";
    /**
     * For a parameter named P1 these markers produce $$P1$$, or '$$P1$$' with the quoted pair.
     */
    private static final String DOUBLE_DOLLAR = "$$";
    private static final String DOLLAR_WITH_LEFT_QUOTE = "'" + DOUBLE_DOLLAR;
    private static final String DOLLAR_WITH_RIGHT_QUOTE = DOUBLE_DOLLAR + "'";

    /**
     * Class for create composite with input expression
     *
     * @param parent
     * @param style
     * @param expressionParser
     *
     */
    public ExpressionEditorComposite(Composite parent, int style,
            IExpressionParser expressionParser) {
        // Descriptions are shown by default.
        this(parent, style, true, expressionParser);
    }

    public ExpressionEditorComposite(Composite parent, int style,
            IExpressionParser expressionParser, String expression) {
        this(parent, style, true, expressionParser, expression, null);
    }

    public ExpressionEditorComposite(Composite parent, int style,
            IExpressionParser expressionParser, String expression,
            Dialog dialog) {
        this(parent, style, true, expressionParser, expression, dialog);

    }

    /**
     * Class constructor and set some private members
     *
     * @param parent
     *            - the parent containment control
     * @param style
     *            - the composite style
     * @param showDescription
     *            - set true for show description
     * @param expressionParser
     *            - the language of use parser
     *
     */
    public ExpressionEditorComposite(Composite parent, int style,
            boolean showDescription, IExpressionParser expressionParser) {

        // This constructor leaves the dialog and the initial expression null. The editor therefore
        // starts empty, gets no edit button, and uses the wider size hint.
        super(parent, style);

        // Record the expression parser and the show description flag
        this.expressionParser = expressionParser;
        this.showDescription = showDescription;

        // Create the tool bar items' selection listener
        panelItemsListener = new SelectionAdapter() {
            // Each panel tool item carries its INavigatorItem as data; the cast fails for a tool
            // item without one. The tool item's checked state becomes the navigator item's
            // selection.
            public void widgetSelected(SelectionEvent e) {
                // Select/deselect the corresponding panel navigator items
                ToolItem toolItem = (ToolItem) e.widget;
                INavigatorItem navigatorItem = (INavigatorItem) toolItem
                        .getData();
                AbstractMultiNavigator multiNavigator = panelsNavigator;
                multiNavigator.setSelectedItem(navigatorItem, toolItem
                        .getSelection());

                // Update the visibility of the expression composite panels; if
                // there is no panel selected hide them
                List<INavigatorItem> checkedItems = getCheckedNavigatorItems();
                // With no panel checked the whole navigator is hidden, so the expression area can
                // take the space.
                multiNavigator.setVisible((checkedItems.size() > 0));

                // The splitter must be laid out again after the visibility change; otherwise the
                // freed space is not redistributed.
                verticalSplitter.layout();
            }
        };

        // Initialize the expression editor control according to the state of
        // the flags
        initializeControls(this);
    }

    public ExpressionEditorComposite(Composite parent, int style,
            boolean showDescription, IExpressionParser expressionParser,
            String expression, Dialog dialog) {

        super(parent, style);

        // The expression and the hosting dialog must be stored before initializeControls runs,
        // because building the expression panel reads both.
        this.Expression = expression;

        // Record the expression parser and the show description flag
        this.expressionParser = expressionParser;
        this.showDescription = showDescription;

        // The hosting dialog, if any, changes layout and tool bar contents
        this.dialog = dialog;

        // Create the tool bar items' selection listener
        panelItemsListener = new SelectionAdapter() {
            // This listener works the same way as in the other constructor: it toggles the panel,
            // hides the navigator when nothing is checked, and lays out the splitter again.
            public void widgetSelected(SelectionEvent e) {
                // Select/deselect the corresponding panel navigator items
                ToolItem toolItem = (ToolItem) e.widget;
                INavigatorItem navigatorItem = (INavigatorItem) toolItem
                        .getData();
                AbstractMultiNavigator multiNavigator = panelsNavigator;
                multiNavigator.setSelectedItem(navigatorItem, toolItem
                        .getSelection());

                // Update the visibility of the expression composite panels;
                // if there is no panel selected hide them
                List<INavigatorItem> checkedItems = getCheckedNavigatorItems();
                multiNavigator.setVisible((checkedItems.size() > 0));
                verticalSplitter.layout();
            }
        };

        // Initialize the expression editor control according to the state of
        // the flags
        initializeControls(this);
    }

    @SuppressWarnings("unchecked")
    /**
     * set control's layout
     *
     * @param parent the parent containment control
     */
    protected void initializeControls(Composite parent) {
        // Split the composite in half; the first part contains the expression
        // editor and the second part the panels navigator
        parent.setLayout(new GridLayout());

        Composite hostComposite = new Composite(parent, SWT.NONE);

        hostComposite.setLayout(new FillLayout());

        GridDataFactory.fillDefaults().grab(true, true).applyTo(hostComposite);

        // Creation order fixes position in the splitter: the expression panel is created first and
        // the navigator second.
        verticalSplitter = new SplitComposite(hostComposite, SWT.VERTICAL);

        // Use a grid layout when hosted in a dialog
        if (dialog != null) {

            verticalSplitter.setLayout(new GridLayout());
        }
        // A ratio of 50 gives each side half of the splitter.
        verticalSplitter.setSplitterRatio(50);
        // Initialize the expression edit area
        initializePanelExpression(verticalSplitter);
        panelExpression.setBordersWidth(1, 1, 1, 1);

        // Initialize the horizontal panels navigator
        initializeHorizontalNavigator(verticalSplitter);

    }

    /**
     * get the vertical navigator panel
     *
     * @param parent the parent containment control
     */
    protected void initializeVerticalNavigator(Composite parent) {
        // Create an outlook navigator and set its style, set also the bold font
        OutlookMultiNavigator outlookNavigator = new OutlookMultiNavigator(
                parent, SWT.FLAT);
        // Of the two navigator set-up methods, only the horizontal one is called from
        // initializeControls.
        outlookNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
        outlookNavigator.setBordersWidth(1, 0, 1, 1);

        // Save the reference to the available panels navigator
        panelsNavigator = outlookNavigator;

        // Set the layout for the panels navigator so it will resize itself
        GridDataFactory.fillDefaults().grab(true, true).applyTo(panelsNavigator);
    }

    /**
     * get the horizontal navigator panel
     *
     * @param parent the parent containment control
     */
    protected void initializeHorizontalNavigator(Composite parent) {
        // Create a splitter navigator
        SplitterMultiNavigator splitterMultiNavigator = new SplitterMultiNavigator(
                parent, SWT.NONE);
        splitterMultiNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
        // The navigator starts hidden. addPanel or checking a panel tool item makes it visible.
        splitterMultiNavigator.setVisible(false);

        // Save the reference to the available panels navigator
        panelsNavigator = splitterMultiNavigator;

        // Set the layout for the panels navigator so it will resize itself
        GridDataFactory.fillDefaults().grab(true, true).applyTo(panelsNavigator);
    }

    /**
     * initializes the expression panel
     *
     * @param parent the parent containment control
     */
    protected void initializePanelExpression(Composite parent) {
        // Create the different UI elements of the top expression composite
        panelExpression = new EditorPanel(parent, SWT.NONE);
        panelExpression.setText(Messages.EXPRESSION_XTXT);
        panelExpression.setFont(Fonts.getDefaultBoldFont());

        // Use a form layout for the top expression composite so the tool bars
        // and the separator can be properly laid out
        panelExpression.setLayout(new FormLayout());

        // Create the left and right tool bar controls
        toolBarExpressionLeft = new ToolBar(panelExpression, SWT.FLAT
                | SWT.RIGHT);
        // The left tool bar is filled only when a parser is known at construction. With a null
        // parser it stays empty, and later calls to setExpressionParser add no validate button.
        if (expressionParser != null)
            initializeLeftToolBarItems(toolBarExpressionLeft);

        toolBarExpressionRight = new ToolBar(panelExpression, SWT.FLAT
                | SWT.RIGHT);
        initializeRightToolBarItems(toolBarExpressionRight);

        // Create the label that will be used as a separator and then the text
        // edit area
        labelSeparator = new Label(panelExpression, SWT.SEPARATOR | SWT.HORIZONTAL);

        // Create the expression text control
        createExpressionText();

        // Add the keywords for the expression text control
        expressionText.addKeywords(MDXKeywords.getKeywords());

        // A null or empty initial expression leaves the text control untouched.
        if (Expression != null && Expression.length() > 0) {
            expressionText.setText(Expression);
        }

        // Listen for text modifications in the expression edit area
        expressionText.getSourceViewer().getDocument().addDocumentListener(
                new IDocumentListener() {
                    public void documentAboutToBeChanged(DocumentEvent event) {
                    }

                    public void documentChanged(DocumentEvent event) {
                    }
                });

        // Set the hint for the expression area and lay out the top expression
        // composite
        int height = 600;
        // The first value passed to hint is the width. A hosting dialog gets 385 pixels instead of
        // 600, and the height hint is 120 in both cases.
        if (dialog != null)
            height = 385;
        GridDataFactory.fillDefaults().hint(height, 120).align(GridData.FILL, GridData.FILL).grab(true, true).applyTo(panelExpression);

        // Lay out the left tool bar
        FormData data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        toolBarExpressionLeft.setLayoutData(data);

        // Lay out the right tool bar
        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        toolBarExpressionRight.setLayoutData(data);

        // Lay out the separator
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        // The separator is attached 2 pixels below the left tool bar only.
        data.top = new FormAttachment(toolBarExpressionLeft, 2);
        labelSeparator.setLayoutData(data);

        // Lay out the expression area
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(labelSeparator, 0);
        // The text area stretches from the separator down to the bottom edge of the panel.
        data.bottom = new FormAttachment(100, 0);
        expressionText.setLayoutData(data);

        // This has to follow createExpressionText, because the StyledText belongs to the source
        // viewer created there.
        setExpressionArea(expressionText.getSourceViewer().getTextWidget());
    }

    /**
     * @return the expressionArea
     */
    protected StyledText getExpressionArea() {
        return expressionArea;
    }

    /**
     * @param styledText
     *            the expressionArea to set
     */
    private void setExpressionArea(StyledText styledText) {
        this.expressionArea = styledText;
    }

    /**
     * initializes the left toolbar items (expression checker)
     *
     * @param toolBar - the toolbar control
     */
    protected void initializeLeftToolBarItems(ToolBar toolBar) {
        // Add a separator to keep the tool bar items away from the borders
        new ToolItem(toolBar, SWT.SEPARATOR);

        // Add the validate syntax button unless hosted in a filter expression
        // dialog
        if (!(dialog instanceof FilterExpressionDialog)) {

            // Add the parse expression button - "Validate Syntax"
            itemParseExpression = new ToolItem(toolBar, SWT.PUSH);
            itemParseExpression.setImage(FrameworkIcons.Small.getStatusValid(true));
            itemParseExpression.setToolTipText(Messages.VALIDATE_SYNTAX_XTOL);
            itemParseExpression.setText(Messages.VALIDATE_SYNTAX_XTXT);
            // The button starts enabled only when a parser exists and the composite itself is
            // enabled.
            itemParseExpression.setEnabled((expressionParser != null)
                    && getEnabled());
        }

        // Add the edit mode button when hosted in a dialog
        if (dialog != null) {
            // Disable the validate syntax button when hosted in a dialog
            if (!(dialog instanceof FilterExpressionDialog))
                itemParseExpression.setEnabled(false);

            final ToolItem editExpression = new ToolItem(toolBar, SWT.PUSH);
            editExpression.setImage(FrameworkIcons.Small.getEdit(true));
            editExpression.setToolTipText(Messages.EDIT_XTOL);
            editExpression.setText(Messages.EDIT_XMIT);

            // The cast requires the hosting dialog to be a TitleAreaDialog; any other Dialog
            // subclass throws ClassCastException here. The edit button starts enabled only when
            // that dialog already reports help as available.
            if ((dialog != null)
                    && ((TitleAreaDialog) dialog).isHelpAvailable()) {
                editExpression.setEnabled(true);
            } else {
                editExpression.setEnabled(false);
            }

            // Add the selection for the edit expression button
            editExpression.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {

                    MessageBox mb = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK
                            | SWT.CANCEL);
                    mb
                            .setText(Messages.ENABLE_MANUAL_EDITING_XTXT);
                    mb
                            .setMessage(Messages.FILTER_MAINTAIN_AS_EXPRESSION_YMSG);

                    int code = mb.open();

                    // The user confirmed with OK
                    if (code == 32) {
                        editExpression.setEnabled(false);

                        ((TitleAreaDialog) dialog).setHelpAvailable(true);
                    }
                }
            });
        }

        // Add the validate syntax selection unless hosted in a filter
        // expression dialog
        if (!(dialog instanceof FilterExpressionDialog)) {
            // Add the selection for parse expression button
            itemParseExpression.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    ExpressionParserResults parserResult = expressionParser
                            .parseExpression(expressionText.getText());

                    if (parserResult.isOK()) {
                        MessageDialog.openInformation(getShell(), Messages.EXPRESSION_XTIT,
                                Messages.EXPRESSION_XMSG);
                    } else if (parserResult.getMessage()
                            .equalsIgnoreCase(Messages.VALID_EXPRESSION_XTXT)) {
                        MessageDialog.openInformation(getShell(),
                                parserResult.getMessage(), parserResult
                                        .getMessage());
                    } else {
                        MessageDialog.openWarning(getShell(), Messages.INVALID_EXPRESSION_XTXT,
                                parserResult.getMessage());
                    }

                }
            });
        }
    }

    /**
     * initializes the right toolbar (available operators, etc)
     *
     * @param toolBar - the toolbar control
     */
    protected void initializeRightToolBarItems(ToolBar toolBar) {
    }

    /**
     * get the list of selected items from navigator
     *
     * @return - the list of selected navigator items
     */
    @SuppressWarnings("unchecked")
    protected List<INavigatorItem> getCheckedNavigatorItems() {
        // Create an empty list of checked navigator items
        List<INavigatorItem> checkedNavigatorItems = new ArrayList<INavigatorItem>();

        // Loop through the tool items and return the ones that are checked
        for (ToolItem toolItem : toolBarExpressionRight.getItems()) {
            // Only checked items of the right tool bar count, and only if their data is an
            // INavigatorItem; an empty result means no panel is checked.
            if (toolItem.getSelection()) {
                if (toolItem.getData() instanceof INavigatorItem) {
                    checkedNavigatorItems.add((INavigatorItem) toolItem
                            .getData());
                }
            }
        }

        // Return the populated list
        return checkedNavigatorItems;
    }

    /**
     * gets the tool item corresponding to the navigator item
     *
     * @param navigatorItem - the navigator item for which we search the tool
     *            item
     * @return - the tool item corresponding to the navigator item
     */
    @SuppressWarnings("unchecked")
    protected ToolItem getToolItem(INavigatorItem navigatorItem) {
        // Loop through the right tool bar items and return the one that has the
        // requested navigator item as data
        for (ToolItem toolItem : toolBarExpressionRight.getItems()) {
            // Items are compared by identity, not equals. The result is null when no tool item
            // holds this navigator item.
            if (toolItem.getData() == navigatorItem) {
                return toolItem;
            }
        }

        return null;
    }

    /**
     * refreshes the keyword list
     */
    protected void updateKeywords() {
        expressionText.resetKeywords();
        // The error rule is added again on every refresh, followed by all stored keyword sets and
        // the keywords of every panel. Anything that must survive a refresh has to be kept in
        // keywordsList or panels.
        expressionText.addRule(errorRule);

        for (Keywords keywords : keywordsList) {
            expressionText.addKeywords(keywords);
        }

        for (ExpressionEditorNavigatorItem panel : panels) {
            if (panel.getKeywords() != null) {
                expressionText.addKeywords(panel.getKeywords());
            }
        }
    }

    /**
     * The error rule class. It highlights text that is in the position range
     * received when an error occurs as a result of parsing.
     */
    protected class ErrorRule implements IRule {
        /**
         * Each Point holds a start in x and an exclusive end in y.
         */
        private List<Point> positions = new ArrayList<Point>();

        public IToken evaluate(ICharacterScanner scanner) {
            for (Point position : positions) {
                // The column is 0 based
                if (scanner.getColumn() == position.x) {
                    // A match needs the scanner column to equal the stored start exactly.
                    // Characters are then consumed until the column reaches the end. For a
                    // position (4, 9), columns 4 to 8 (five characters) are painted red and bold.
                    while (true) {
                        if (scanner.getColumn() >= position.y) {
                            break;
                        }

                        scanner.read();
                    }

                    return new Token(new TextAttribute(null, Colors.Red,
                            SWT.BOLD));
                }
            }
            // Returning UNDEFINED without reading lets the other scanner rules try the same
            // position.
            return Token.UNDEFINED;
        }

        /**
         * Adds a portion of the document to be highlighted. Specify the start
         * and end offsets.
         *
         * @param startPosition start offset
         * @param endPosition end offset
         */
        public void addHighlightPosition(int startPosition, int endPosition) {
            // Empty or reversed ranges, such as (5, 5) or (7, 3), are dropped silently. Every
            // stored range therefore has start < end, so evaluate always reads at least one
            // character before returning its token.
            if (startPosition >= endPosition) {
                // Incorrect values
                return;
            }

            positions.add(new Point(startPosition, endPosition));
        }

        /**
         * Reset method
         */
        public void reset() {
            // Only the ranges are cleared; the caller must refresh the text to repaint it.
            positions.clear();
        }
    }

    public void addModifyListener(ModifyListener modifyListener) {

        // The listener is attached to the underlying StyledText, so programmatic changes such as
        // setExpression also trigger it.
        expressionText.getSourceViewer().getTextWidget().addModifyListener(modifyListener);
    }

    public void removeModifyListener(ModifyListener modifyListener) {

        expressionText.getSourceViewer().getTextWidget().removeModifyListener(modifyListener);
    }

    /**
     * Method to build up list of the categories available for an Expression
     * editor. These categories get added as panels.
     *
     * @param text the text control of the panel
     * @param image the image of the panel
     * @param provider the tree content provider for the drop-down
     * @param descriptor the label provider of the dropdown
     * @param data the data input
     * @return - the navigator item that has been added
     */
    public ExpressionEditorNavigatorItem addPanel(String text, Image image,
            ITreeContentProvider provider, IExpressionEditorDescriptor descriptor, Object data) {
        // Create an expression editor navigator item for the given arguments
        ExpressionEditorNavigatorItem panelNavigatorItem = null;

        // Every tool item created for this panel gets panelItemsListener, so checking it toggles
        // the panel in the navigator.
        panelNavigatorItem = new ExpressionEditorNavigatorItem(panelsNavigator, text, image,
                provider, descriptor, data) {
            protected ToolItem createToolItem(Composite parent) {
                ToolItem item = super.createToolItem(parent);

                // Add the panel item selection listener
                item.addSelectionListener(panelItemsListener);

                return item;
            }
        };

        // Add the newly created navigator item to the list and update the
        // keywords
        panels.add(panelNavigatorItem);
        // Keywords are refreshed so that the new panel's keywords are highlighted immediately.
        updateKeywords();

        // Show the panels navigator
        panelsNavigator.setVisible(true);

        // Finally, return the navigator item
        return panelNavigatorItem;
    }

    /**
     * gets the expression from the editor
     *
     * @return - the expression in a text form
     */
    public String getExpression() {
        // This returns the current editor text, including unsaved edits, not originalText.
        return expressionText.getText();
    }

    /**
     * get the expression text object
     *
     * @return - the expression text control
     */
    public ExpressionText getExpressionText() {
        return expressionText;
    }

    /**
     * get the title of the main panel
     *
     * @return - the title of the main panel
     */
    public String getTitle() {
        return panelExpression.getText();
    }

    /**
     * returns the expression main panel image
     *
     * @return - the expression main panel image
     */
    public Image getImage() {
        return panelExpression.getLeftImage();
    }

    /**
     * gets the configured expression parser
     *
     * @return - the expression parser
     */
    public IExpressionParser getExpressionParser() {
        return expressionParser;
    }

    /**
     * gets all panel list
     *
     * @return - the list of panels
     */
    public ExpressionEditorNavigatorItem[] getPanels() {
        // The returned array is a copy; changing it does not change the panel list.
        return panels.toArray(new ExpressionEditorNavigatorItem[panels.size()]);
    }

    /**
     * get the current navigator
     *
     * @return - the current navigator
     */
    public AbstractMultiNavigator getNavigator() {
        return panelsNavigator;
    }

    /**
     * checks if the panel is selected
     *
     * @param navigatorItem - the selected navigator item
     * @return - the state of the navigator item
     */
    public boolean isPanelSelected(ExpressionEditorNavigatorItem navigatorItem) {
        return panelsNavigator.isSelectedItem(navigatorItem);
    }

    /**
     * Sets the expression text.
     *
     * @param expression the original expression
     */
    public void setExpression(String expression) {
        // The text given here is recorded in originalText before it reaches the editor.
        originalText = expression;
        // Set the expression
        expressionText.setText(expression);
    }

    /**
     * set the title of the main panel
     *
     * @param title - the title of the main panel
     */
    public void setTitle(String title) {
        panelExpression.setText(title);
    }

    /**
     * set the image of the main panel
     *
     * @param image - the image of the main panel
     */
    public void setImage(Image image) {
        panelExpression.setLeftImage(image);
    }

    /**
     * Sets the state of the given navigator item.
     *
     * @param navigatorItem - the navigator item that should change the state
     * @param selected - the selected state
     */
    public void setPanelSelected(ExpressionEditorNavigatorItem navigatorItem,
            boolean selected) {
        // A null item skips the panel tweaks but is still passed on to the navigator.
        if (navigatorItem != null) {
            navigatorItem.setVisibleSearch(false);
        }
        // Hide the collapse/expand controls of the operators panel
        if (navigatorItem != null
                && Messages.OPERATORS_XTIT.equals(navigatorItem.getText())) {
            navigatorItem.setVisibleCollapseAll(false);
            navigatorItem.setVisibleExpandAll(false);
        }

        panelsNavigator.setSelectedItem(navigatorItem, selected);
    }

    /**
     * Sets the maximum number of panels that can be selected at the same
     * time.
     *
     * @param count the number of panels to set as maximum
     */
    public void setMaximumPanelCount(int count) {
        panelsNavigator.setMaxVisibleItemCount(count);
    }

    /**
     * Sets the expression parser for the editor.
     *
     * @param parser New expression parser.
     */
    public void setExpressionParser(IExpressionParser parser) {
        expressionParser = parser;

        // Enable the parser tool bar item if the passed in parser is not null,
        // unless hosted in a filter expression dialog
        if (!(dialog instanceof FilterExpressionDialog) && itemParseExpression != null)
            itemParseExpression.setEnabled(expressionParser != null);
    }

    /**
     * Adds keywords to the ones already highlighted in the text.
     *
     * @param keywords the keywords object to highlight
     */
    public void addKeywords(Keywords keywords) {
        keywordsList.add(keywords);
        updateKeywords();

    }

    /**
     * Adds an error area to be highlighted in the expression. The text will
     * start at startPosition and end at endPosition.
     *
     * @param startPosition start offset
     * @param endPosition end offset
     */
    public void addErrorArea(int startPosition, int endPosition) {
        errorRule.addHighlightPosition(startPosition, endPosition);
        // A refresh is needed so the new highlight is painted.
        expressionText.refresh();
    }

    /**
     * Reset method
     */
    public void resetErrorArea() {
        // Clearing the ranges has no visible effect until the refresh below repaints the text.
        errorRule.reset();
        expressionText.refresh();
    }

    /**
     * Sets the flag to perform the basic formula check on dropped
     * sub inputs or not
     *
     * @param toSet - set true to call the basic formula method of
     *            FormulaKeywords
     */
    public void setBasicFormulaCheck(boolean toSet) {
        // This flag only affects dropped SubInput objects.
        formulaCheck = toSet;
    }

    /**
     * The returned editor is also stored in expressionText. The anonymous subclass decides what
     * text a drop inserts, and null means nothing is inserted.
     */
    protected ExpressionText createExpressionText() {
        expressionText = new ExpressionText(panelExpression, SWT.NONE) {
            protected String getDroppedObjectText(Object draggedObject) {
                // Check if some providers are dragging objects around
                for (final ExpressionEditorNavigatorItem panel : panels) {
                    // Only the first panel that reports dragging is used. Its descriptor supplies
                    // the alternative or the normal insert text, depending on isAlternativeText.
                    if (panel.isDragging()) {
                        // A panel is dragging some objects around
                        String panelText = (panel.isAlternativeText()) ? panel
                                .getDescriptor().getAlternativeTextToInsert(draggedObject) : panel.getDescriptor().getTextToInsert(draggedObject);

                        // The non-short-circuit | evaluates every instanceof test; the result is
                        // the same as with ||.
                        if ((draggedObject instanceof ValueFilterOperator)
                                | (draggedObject instanceof Element)
                                | (draggedObject instanceof Parameter)
                                | (draggedObject instanceof ColumnNode)
                                | (draggedObject instanceof CalculatedColumnNode)
                                | (draggedObject instanceof InputParameterNode)
                                | (draggedObject instanceof RestrictedMeasureNode)) {
                            // Columns and elements are surrounded with quotes,
                            // parameters with the $$ signs and value filter
                            // operators are prefixed with a space
                            StringBuilder builder = null;

                            // The type checks below are independent ifs, so a later match
                            // overwrites builder. Examples: an Element named AMOUNT gives "AMOUNT"
                            // with double quotes, and a ValueFilterOperator gives its toString
                            // with a leading space.
                            if (draggedObject instanceof Element) {
                                // just add \" to the element name
                                builder = new StringBuilder(QUOTE).append(
                                        ((Element) draggedObject).getName())
                                        .append(QUOTE);
                            }

                            if (draggedObject instanceof ColumnNode) {
                                builder = new StringBuilder(QUOTE).append(
                                        ((ColumnNode) draggedObject)
                                                .getSimpleText()).append(QUOTE);
                            }
                            if (draggedObject instanceof CalculatedColumnNode) {
                                builder = new StringBuilder(QUOTE).append(
                                        ((CalculatedColumnNode) draggedObject)
                                                .getSimpleText()).append(QUOTE);
                            }
                            // Restricted measure
                            if (draggedObject instanceof RestrictedMeasureNode) {
                                builder = new StringBuilder(QUOTE).
                                        append(((RestrictedMeasureNode) draggedObject)
                                                .getText()).append(QUOTE);
                            }

                            if (draggedObject instanceof InputParameterNode) {
                                // This requires the node's value to be a Parameter; any other
                                // value throws ClassCastException.
                                Parameter parameter = (Parameter) ((InputParameterNode) draggedObject)
                                        .getValue();

                                // check if the dragged item is a numeric
                                // parameter
                                // we don't add quotes if so
                                if ((parameter.getInlineType() != null)
                                        && (parameter.getInlineType()
                                                .getPrimitiveType() != null)
                                        && Util.isNumeric(parameter
                                                .getInlineType()
                                                .getPrimitiveType())) {
                                    builder = new StringBuilder(DOUBLE_DOLLAR)
                                            .append(parameter.getName())
                                            .append(DOUBLE_DOLLAR);
                                } else if (parameter.isMultipleSelections()) {
                                    builder = new StringBuilder(DOUBLE_DOLLAR)
                                            .append(parameter.getName())
                                            .append(DOUBLE_DOLLAR);
                                } else {
                                    builder = new StringBuilder(
                                            DOLLAR_WITH_LEFT_QUOTE).append(
                                            parameter.getName()).append(
                                            DOLLAR_WITH_RIGHT_QUOTE);
                                }
                            }

                            if (draggedObject instanceof Parameter) {
                                Parameter parameter = (Parameter) draggedObject;

                                // check if the dragged item is a numeric
                                // parameter
                                // we don't add quotes if so
                                if ((parameter.getInlineType() != null)
                                        && (parameter.getInlineType()
                                                .getPrimitiveType() != null)
                                        && Util.isNumeric(parameter
                                                .getInlineType()
                                                .getPrimitiveType())) {
                                    builder = new StringBuilder(DOUBLE_DOLLAR)
                                            .append(parameter.getName())
                                            .append(DOUBLE_DOLLAR);
                                } else if (parameter.isMultipleSelections()) {
                                    builder = new StringBuilder(DOUBLE_DOLLAR)
                                            .append(parameter.getName())
                                            .append(DOUBLE_DOLLAR);
                                } else {
                                    builder = new StringBuilder(
                                            DOLLAR_WITH_LEFT_QUOTE).append(
                                            parameter.getName()).append(
                                            DOLLAR_WITH_RIGHT_QUOTE);
                                }
                            }
                            if (draggedObject instanceof ValueFilterOperator) {
                                builder = new StringBuilder(" ").append(
                                        draggedObject.toString());
                            }
                            // Text containing ".description" is never inserted. Execution then
                            // falls to the break, and the drop yields null.
                            if (!builder.toString().contains(".description"))
                                return builder.toString();
                        } else if ((draggedObject instanceof Operator)
                                | (draggedObject instanceof SubInput)) {
                            // For any other operation, the dragged text
                            // should be inserted directly
                            if ((draggedObject instanceof SubInput)
                                    && formulaCheck) {
                                // Call the basic formula method of
                                // FormulaKeywords
                                String formulaText = FormulaKeywords.
                                        getBasicFormula(panelText.toString());
                                // on failure, if formulaText is null
                                // just return the panelText
                                if (formulaText != null)
                                    return formulaText;
                                // This is reached when getBasicFormula returns null; the
                                // descriptor's text is inserted unchanged.
                                return panelText.toString();
                            }
                            // Operators, and sub inputs when the formula check is off, are
                            // inserted exactly as the descriptor gives them.
                            return panelText.toString();
                        }

                        // Go out of the for loop; only the first dragging
                        // panel is considered
                        break;
                    }
                }

                // No text to insert for the dragged object
                return null;
            }
        };
        return expressionText;

    }
}
