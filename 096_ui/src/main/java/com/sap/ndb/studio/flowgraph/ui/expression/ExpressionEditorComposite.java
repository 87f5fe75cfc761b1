/*
 * Builds an expression editor widget: a function menu bar on top, a collapsible side navigator of
 * insertable-item panels, and an expression text area with undo, redo and validate buttons, plus
 * an optional description pane. Text reaches the editor from three places: function menu picks,
 * double-clicks or drops from navigator panels, and setExpression or setDocument. Undo, redo and
 * validate enablement is recomputed from document and modify events. Panel and menu selections
 * drive the description pane through tooltip descriptors. Validation runs the parser over the
 * current text and shows its messages in a dialog.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserMessage;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.Keywords;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsContentProvider;
import com.sap.ndb.studio.flowgraph.ui.expression.function.ExpressionFunctionDialog;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.ValidationResultsDialog;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.tooltips.TooltipComposite;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.composites.navigator.AbstractSingleNavigator;
import com.sap.ui.controls.swt.composites.navigator.OutlookNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * SWT composite wiring the editor parts together; all child controls are created in the
 * constructor through initializeControls, so every field below that holds a widget is non-null
 * once construction returns, except tooltipComposite, which stays null when descriptions are
 * turned off.
 */
public class ExpressionEditorComposite extends Composite {
    private SplitterForm verticalSplitterForm = null;
    private CollapsibleComposite collapsibleComposite = null;
    private AbstractSingleNavigator panelsNavigator = null;
    /**
     * Set by a tree selection in any added panel and read when an object is dropped on the text,
     * so drops use the descriptor of the panel last clicked; stays null until a panel's tree is
     * selected.
     */
    ExpressionEditorNavigatorItem currentSelectedPanel = null;
    private EditorPanel panelExpression = null;
    private ToolBar toolBarExpressionLeft = null;
    private ToolBar toolBarExpressionRight = null;
    private ExpressionFunctionBar functionBar = null;
    private ToolItem itemUndo = null;
    private ToolItem itemRedo = null;
    private ToolItem itemParseExpression = null;
    private Label labelSeparator = null;
    ExpressionText expressionText = null;
    /**
     * Text last loaded through setExpression or setDocument; the undo button compares against it
     * and does not undo while the current text equals it.
     */
    private String originalText = "";
    private IDocumentListener docListener = null;
    /**
     * Null when showDescription is false, which is why every use below checks it before calling.
     */
    TooltipComposite tooltipComposite = null;
    private List<ExpressionEditorNavigatorItem> panels = new ArrayList<>();
    private ExpressionParser expressionParser = null;
    private boolean showDescription = true;
    private List<Keywords> keywordsList = new ArrayList<>();
    /**
     * Holds the column ranges to paint red; filled by addErrorArea and emptied by resetErrorArea.
     */
    private ErrorRule errorRule = new ErrorRule();
    private IDocument document = null;
    private DocumentContentType documentContentType;
    private LocalContext localContext;

    /**
     * Stores the arguments before initializeControls runs, because creating the text area reads
     * document, documentContentType and localContext, and the listeners read showDescription and
     * expressionParser.
     */
    public ExpressionEditorComposite(Composite parent, int style, boolean showDescription,
        ExpressionParser expressionParser, LocalContext localContext, IDocument document,
        DocumentContentType docContentType) {
        super(parent, style);
        this.expressionParser = expressionParser;
        this.showDescription = showDescription;
        this.document = document;
        this.localContext = localContext;
        documentContentType = docContentType;
        initializeControls(this);
    }

    /**
     * Uses no document and the value-expression content type.
     */
    public ExpressionEditorComposite(Composite parent, int style, boolean showDescription,
        ExpressionParser expressionParser, LocalContext localContext) {
        this(parent, style, showDescription, expressionParser, localContext, null,
            DocumentContentType.VALUE_EXPRESSION);
    }

    /**
     * Shows the description pane, with no document and the value-expression content type.
     */
    public ExpressionEditorComposite(Composite parent, int style, ExpressionParser expressionParser,
        LocalContext localContext) {
        this(parent, style, true, expressionParser, localContext, null, DocumentContentType.VALUE_EXPRESSION);
    }

    /**
     * The function bar must be created first because the collapsible area's layout attaches its
     * top edge to it. The splitter then holds the expression panel and, only when descriptions are
     * shown, the description pane beneath it; the 70/25 weights are set only in that case, when
     * the splitter has a second child.
     */
    protected void initializeControls(Composite parent) {
        FormData data;

        parent.setLayout(new FormLayout());
        initializeFunctionBar(parent);

        collapsibleComposite = new CollapsibleComposite(parent, SWT.LEFT);
        verticalSplitterForm = new SplitterForm(collapsibleComposite, SWT.VERTICAL);
        verticalSplitterForm.setGradientVisible(false);
        initializeVerticalNavigator(collapsibleComposite);
        initializePanelExpression(verticalSplitterForm);
        panelExpression.setBordersWidth(0, 1, 1, 1);
        collapsibleComposite.setCollapsibleWidth(200);
        collapsibleComposite.setAnimationEnabled(true);
        collapsibleComposite.setAnimationSteps(2);
        if (showDescription) {
            tooltipComposite = new TooltipComposite(verticalSplitterForm, SWT.NONE);
            tooltipComposite.setBordersWidth(0, 1, 1, 1);
            verticalSplitterForm.setWeights(new int[] { 70, 25 });
        }
        // The function bar spans the full width at the top; the collapsible area fills everything
        // below it.
        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        functionBar.setLayoutData(data);
        data = new FormData();
        data.top = new FormAttachment(functionBar, 0);
        data.bottom = new FormAttachment(100, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        collapsibleComposite.setLayoutData(data);
    }

    protected void initializeFunctionBar(Composite parent) {
        functionBar = new ExpressionFunctionBar(parent, SWT.FLAT);
    }

    /**
     * The navigator starts with no panels; addPanel adds them later and casts this field back to
     * OutlookNavigator, so an override must keep assigning an OutlookNavigator.
     */
    protected void initializeVerticalNavigator(Composite parent) {
        OutlookNavigator splitterNavigator;

        splitterNavigator = new OutlookNavigator(parent, SWT.FLAT);
        splitterNavigator.setVisible(true);
        // Remove the right border of the navigator's panel
        splitterNavigator.getEditorPanel().setRightBorderWidth(0);
        panelsNavigator = splitterNavigator;
    }

    /**
     * Lays out the expression panel: left toolbar at top-left, right toolbar at top-right, a
     * separator two pixels below the left toolbar, and the text filling the rest. Both toolbars
     * are built before the text area exists, so their item listeners only touch expressionText
     * when clicked.
     */
    protected void initializePanelExpression(Composite parent) {
        FormData data;

        panelExpression = new EditorPanel(parent, SWT.NONE);
        panelExpression.setText(Messages.SHD_EDITOR_EXPRESSION_TITLE_XTIT);
        panelExpression.setLayout(new FormLayout());

        toolBarExpressionLeft = new ToolBar(panelExpression, SWT.FLAT | SWT.RIGHT);
        initializeLeftToolBarItems(toolBarExpressionLeft);

        toolBarExpressionRight = new ToolBar(panelExpression, SWT.FLAT | SWT.RIGHT);
        initializeRightToolBarItems(toolBarExpressionRight);

        labelSeparator = new Label(panelExpression, SWT.SEPARATOR | SWT.HORIZONTAL);

        expressionText = new ExpressionText(panelExpression, SWT.NONE, document, documentContentType) {

            // Converts a dropped tree element to text with the descriptor of the panel last
            // selected; returns null when no panel has been selected yet or the descriptor gives
            // null or empty text.
            @Override
            protected String getDroppedObjectText(Object element) {
                if (currentSelectedPanel != null) {
                    String textToInsert = currentSelectedPanel.getDescriptor().getTextToInsert(element);
                    if (textToInsert != null && textToInsert.length() > 0) {
                        return textToInsert;
                    }
                }
                return null;
            }

        };
        expressionText.setContexts(localContext);

        // Recomputes undo, redo and validate enablement after every change to the viewer's
        // document; the listener is kept in a field so dispose can remove it.
        docListener = new IDocumentListener() {
            public void documentAboutToBeChanged(DocumentEvent event) {
            }

            public void documentChanged(DocumentEvent event) {
                itemUndo.setEnabled(expressionText.canUndo());
                itemRedo.setEnabled(expressionText.canRedo());
                updateEnableValidate();
            }
        };
        expressionText.getSourceViewer().getDocument().addDocumentListener(docListener);
        // Validate is also refreshed on widget modify events, covering changes that arrive through
        // setText.
        expressionText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                updateEnableValidate();
            }
        });

        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        toolBarExpressionLeft.setLayoutData(data);

        data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        toolBarExpressionRight.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(toolBarExpressionLeft, 2);
        labelSeparator.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(labelSeparator, 0);
        data.bottom = new FormAttachment(100, 0);
        expressionText.setLayoutData(data);
    }

    /**
     * Returns false here; being protected, subclasses can override it.
     */
    protected boolean isOlap() {
        return false;
    }

    /**
     * All three buttons start disabled: undo and redo wait for the first document change, validate
     * waits for non-empty text and a parser.
     */
    protected void initializeLeftToolBarItems(ToolBar toolBar) {
        itemUndo = new ToolItem(toolBar, SWT.PUSH);
        itemUndo.setImage(FlowgraphImages.PROV_UNDO);
        itemUndo.setToolTipText(Messages.FRM_EDT_EXPRESSION_TOOLTIP_UNDO_XTOL);
        itemUndo.setEnabled(false);
        itemUndo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Skips the undo while the text still matches the last loaded value. Example:
                // after setExpression("A") and typing "B", one undo gives back "A"; a further
                // click then does nothing because "A" equals originalText.
                if (originalText != null && !originalText.equals(expressionText.getText())) {
                    expressionText.undo();
                }
                updateEnableValidate();
            }
        });

        itemRedo = new ToolItem(toolBar, SWT.PUSH);
        itemRedo.setImage(FlowgraphImages.PROV_REDO);
        itemRedo.setToolTipText(Messages.FRM_EDT_EXPRESSION_TOOLTIP_REDO_XTOL);
        itemRedo.setEnabled(false);
        itemRedo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                expressionText.redo();
                updateEnableValidate();
            }
        });

        new ToolItem(toolBar, SWT.SEPARATOR);

        itemParseExpression = new ToolItem(toolBar, SWT.PUSH);
        itemParseExpression.setImage(FlowgraphImages.PROV_STATUS_VALID);
        itemParseExpression.setText(Messages.COMPOSITE_EXPRESSION_EDT_VALIDATE_XTXT);
        itemParseExpression.setEnabled(false);
        itemParseExpression.addSelectionListener(new SelectionAdapter() {
            // The null check matters because setExpressionParser can clear the parser after the
            // button was enabled.
            public void widgetSelected(SelectionEvent e) {
                if (expressionParser != null) {
                    ExpressionEditorComposite.validateExpression(getShell(), expressionParser, expressionText.getText());
                }
            }
        });
    }

    /**
     * Rejects a null shell, parser or expression with IllegalArgumentException. The parser fills
     * the given list with its messages, and the dialog shows that list whatever isValid returns,
     * so an empty list still opens the dialog.
     */
    private static void validateExpression(Shell shell, ExpressionParser expressionParser, String expression) {
        ValidationResultsDialog dlg;
        List<ExpressionParserMessage> messages;

        if (shell == null) {
            throw new IllegalArgumentException();
        }
        if (expressionParser == null) {
            throw new IllegalArgumentException();
        }
        if (expression == null) {
            throw new IllegalArgumentException();
        }

        messages = new ArrayList<ExpressionParserMessage>();
        expressionParser.isValid(expression, messages);

        dlg = new ValidationResultsDialog(shell, true);
        dlg.setExpressionParserMessages(messages);
        dlg.open();
    }

    /**
     * A check item, initially selected to match the visible description pane, toggles that pane;
     * the splitter is laid out again after each toggle so the change shows at once.
     */
    protected void initializeRightToolBarItems(ToolBar toolBar) {
        ToolItem itemPanel = new ToolItem(toolBarExpressionRight, SWT.CHECK);
        itemPanel.setToolTipText(Messages.COMPOSITE_EXPRESSION_EDT_DISPLAY_HIDE_DESC_XTOL);
        itemPanel.setImage(FlowgraphImages.PROV_SHOW_PANEL);
        itemPanel.setSelection(true);
        itemPanel.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (tooltipComposite != null) {
                    tooltipComposite.setVisible(itemPanel.getSelection());
                }
                verticalSplitterForm.layout();
            }
        });
    }

    /**
     * Called by addKeywords after each addition; does nothing in this class.
     */
    protected void updateKeywords() {
    }

    /**
     * Validate is enabled only with a parser and at least one character of text; an empty text
     * disables it.
     */
    private void updateEnableValidate() {
        itemParseExpression
            .setEnabled(expressionParser != null && expressionText.getText() != null && expressionText.getText().length() > 0);
    }

    /**
     * Called at the end of each panel's createControl, after its tree listeners are attached; does
     * nothing in this class.
     */
    protected void onPanelCreated(ExpressionEditorNavigatorItem panel) {
    }

    /**
     * Switches both toolbars and the viewer's editability, and shows white as the text background
     * when enabled and the standard widget background when disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        toolBarExpressionLeft.setEnabled(enabled);
        toolBarExpressionRight.setEnabled(enabled);
        expressionText.getSourceViewer().setEditable(enabled);
        expressionText.getSourceViewer().getTextWidget().setBackground(enabled ? Colors.White : Colors.WidgetBackground);
    }

    /**
     * Listeners go to the viewer's text widget, so they fire on every text change, including
     * setExpression and setDocument.
     */
    public void addModifyListener(ModifyListener modifyListener) {
        expressionText.getSourceViewer().getTextWidget().addModifyListener(modifyListener);
    }

    public void removeModifyListener(ModifyListener modifyListener) {
        expressionText.getSourceViewer().getTextWidget().removeModifyListener(modifyListener);
    }

    /**
     * Configures the function bar and hooks its menu. Selecting a function that has parameters
     * opens a dialog and inserts its text only on OK; a function without parameters is inserted
     * directly. In both cases the function's name is saved to the bar's preferences. A
     * pseudo-function inserts its replacement text and is not recorded. Arming (hovering) a menu
     * item shows its tooltip descriptor in the description pane.
     */
    public void setFunctions(String title, Image image, LocalContext localContext, FunctionsContentProvider contentProvider,
        IExpressionEditorDescriptor descriptor, List<ContainerNode> functionCategories) {
        functionBar.setTitle(title);
        functionBar.setImage(image);
        functionBar.setDescriptor(descriptor);
        functionBar.setLocalContext(localContext);
        functionBar.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                MenuItem selected = (MenuItem) event.widget;
                if (selected.getData() instanceof FunctionNode) {
                    if (((FunctionNode) selected.getData()).getFunctionParameters().size() > 0) {
                        ExpressionFunctionDialog dlg =
                            new ExpressionFunctionDialog(getShell(), selected.getData(), functionBar.getDescriptor(),
                                functionBar.getLocalContext());
                        if (dlg.open() == Dialog.OK) {
                            expressionText.insertText(dlg.getTextToInsert());
                            functionBar.getPreferences().save(functionBar.getDescriptor().getName(selected.getData()));
                        }
                    } else {
                        expressionText.insertText(functionBar.getDescriptor().getTextToInsert(selected.getData()));
                        functionBar.getPreferences().save(functionBar.getDescriptor().getName(selected.getData()));
                    }
                } else {
                    if (selected.getData() instanceof ExpressionFunctionBar.PseudoFunctionDescriptor) {
                        ExpressionFunctionBar.PseudoFunctionDescriptor desc =
                            (ExpressionFunctionBar.PseudoFunctionDescriptor) selected.getData();
                        expressionText.insertText(desc.replacementText);
                    } else {
                        assert (false);
                    }
                }
            }
        });
        functionBar.addArmListener(new Listener() {
            public void handleEvent(Event event) {
                MenuItem selected = (MenuItem) event.widget;
                TooltipDescriptor tooltipDescriptor = functionBar.getDescriptor().getTooltipDescriptor(selected.getData());
                if (tooltipComposite != null) {
                    tooltipComposite.setTooltipDescriptor(tooltipDescriptor);
                }
            }
        });
        functionBar.setFunctionCategories(functionCategories);
    }

    /**
     * Creates a navigator panel whose tree gets its listeners in createControl, after super has
     * built the tree viewer. The panel is kept in panels, and the navigator's bands are hidden so
     * only the panel content shows.
     */
    public ExpressionEditorNavigatorItem addPanel(String title, Image image, ITreeContentProvider contentProvider,
        IExpressionEditorDescriptor descriptor, Object input) {
        ExpressionEditorNavigatorItem navigatorItem;

        navigatorItem = new ExpressionEditorNavigatorItem(panelsNavigator, title, image, contentProvider, descriptor, input) {
            @SuppressWarnings("synthetic-access")
            @Override
            public void createControl(Composite parent) {
                // Kept so the tree selection listener can store this panel as the current one;
                // inside the anonymous listener, this would refer to the listener.
                final ExpressionEditorNavigatorItem currentNavigatorItem = this;
                super.createControl(parent);
                getTreeViewer().addDoubleClickListener(new IDoubleClickListener() {
                    public void doubleClick(DoubleClickEvent event) {
                        IStructuredSelection selection;
                        Object object;

                        selection = getSelection();
                        object = selection.getFirstElement();
                        // Inserts only when exactly one element is selected, the descriptor
                        // accepts it and it yields non-empty text; a multi-selection double-click
                        // inserts nothing.
                        if (selection.size() == 1 && getDescriptor().canInsert(object)) {
                            String textToInsert = getDescriptor().getTextToInsert(object);
                            if (textToInsert != null && textToInsert.length() > 0) {
                                expressionText.insertText(textToInsert);
                            }
                        }
                    }
                });
                getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
                    public void selectionChanged(SelectionChangedEvent event) {
                        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
                        // Shows the description for a single selected element and clears the pane
                        // for an empty or multiple selection.
                        if (selection.size() == 1 && tooltipComposite != null) {
                            Object element = selection.getFirstElement();
                            TooltipDescriptor tooltipDescriptor = getDescriptor().getTooltipDescriptor(element);
                            tooltipComposite.setTooltipDescriptor(tooltipDescriptor);
                        } else if (tooltipComposite != null) {
                            tooltipComposite.setTooltipDescriptor(null);
                        }
                    }
                });
                // Records which panel was used last, so getDroppedObjectText picks that panel's
                // descriptor.
                getTreeViewer().getTree().addSelectionListener(new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        currentSelectedPanel = currentNavigatorItem;
                    }
                });
                onPanelCreated(this);
            }
        };
        panels.add(navigatorItem);
        // Hide the navigator's bands
        ((OutlookNavigator) panelsNavigator).setVisibleBandsCount(0);
        return navigatorItem;
    }

    public String getExpression() {
        return expressionText.getText();
    }

    public ExpressionText getExpressionText() {
        return expressionText;
    }

    public String getTitle() {
        return panelExpression.getText();
    }

    public Image getImage() {
        return panelExpression.getLeftImage();
    }

    public ExpressionParser getExpressionParser() {
        return expressionParser;
    }

    /**
     * Returns a new array on each call; changing it does not change the internal panel list.
     */
    public ExpressionEditorNavigatorItem[] getPanels() {
        return panels.toArray(new ExpressionEditorNavigatorItem[panels.size()]);
    }

    public AbstractSingleNavigator getNavigator() {
        return panelsNavigator;
    }

    /**
     * Delegates to the navigator, so only the panel the navigator shows as selected counts.
     */
    public boolean isPanelSelected(ExpressionEditorNavigatorItem panel) {
        return panelsNavigator.isSelectedItem(panel);
    }

    /**
     * Sets the undo baseline before setting the text, so the undo guard already sees the new value
     * when the modify and document events fire.
     */
    public void setExpression(String expression) {
        originalText = expression;
        expressionText.setText(expression);
    }

    /**
     * Copies the document's current text into the editor and makes it the undo baseline; a null
     * document loads an empty string.
     */
    public void setDocument(IDocument document) {
        originalText = document != null ? document.get() : "";
        expressionText.setText(originalText);
    }

    public void setTitle(String title) {
        panelExpression.setText(title);
    }

    public void setImage(Image image) {
        panelExpression.setLeftImage(image);
    }

    /**
     * Applies the same enablement rule as updateEnableValidate, so setting a null parser disables
     * validate right away.
     */
    public void setExpressionParser(ExpressionParser expressionParser) {
        this.expressionParser = expressionParser;
        itemParseExpression
            .setEnabled(expressionParser != null && expressionText.getText() != null && expressionText.getText().length() > 0);
    }

    public void addKeywords(Keywords keywords) {
        keywordsList.add(keywords);
        updateKeywords();
    }

    /**
     * Adds a red range and refreshes the text so it is repainted; a range whose start is not below
     * its end is dropped by addHighlightPosition.
     */
    public void addErrorArea(int startPosition, int endPosition) {
        errorRule.addHighlightPosition(startPosition, endPosition);
        expressionText.refresh();
    }

    /**
     * Clears every red range and repaints.
     */
    public void resetErrorArea() {
        errorRule.reset();
        expressionText.refresh();
    }

    /**
     * Scanner rule that marks stored column ranges in red. Each point's x is the start column and
     * y the end column.
     */
    protected class ErrorRule implements IRule {
        private List<Point> positions = new ArrayList<>();

        /**
         * When the scanner's column equals a stored start, it reads characters until the column
         * reaches the end and returns a red token for that span. Example: for range (4, 9) at
         * column 4, five characters are read and colored. Any other column returns UNDEFINED, so
         * other rules can handle it.
         */
        public IToken evaluate(ICharacterScanner scanner) {
            for (Iterator<Point> iterator = positions.iterator(); iterator.hasNext();) {
                Point position = iterator.next();
                if (scanner.getColumn() == position.x) {
                    while (scanner.getColumn() < position.y) {
                        scanner.read();
                    }
                    return new Token(new TextAttribute(null, Colors.Red, 1));
                }
            }
            return Token.UNDEFINED;
        }

        /**
         * Empty or reversed ranges such as (5, 5) or (7, 3) are ignored, which keeps evaluate from
         * matching a range that covers no characters.
         */
        public void addHighlightPosition(int startPosition, int endPosition) {
            if (startPosition >= endPosition) {
                return;
            }
            positions.add(new Point(startPosition, endPosition));
        }

        public void reset() {
            positions.clear();
        }
    }

    /**
     * Removes the document listener from the viewer's current document before super disposes the
     * child widgets.
     */
    public void dispose() {
        expressionText.getSourceViewer().getDocument().removeDocumentListener(docListener);
        super.dispose();
    }

}
