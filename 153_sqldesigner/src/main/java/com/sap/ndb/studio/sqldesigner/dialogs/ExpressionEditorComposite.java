/*
 * Builds an expression editing area as a vertical splitter holding a text editor panel, a
 * navigator of panels with items that can be inserted, and an optional description area. Each
 * panel added through addPanel gets a check tool item on the right toolbar. Toggling that item
 * selects the panel in the navigator, and the navigator and description area are hidden while no
 * panel is checked. Highlighting is rebuilt from one error rule, the keyword sets given to
 * addKeywords and each panel's own keywords. Callers mark invalid ranges with addErrorArea and
 * clear them with resetErrorArea, and the validate button runs the configured parser over the
 * text.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.expressioneditor.ExpressionParserResults;
import com.sap.ndb.studio.sqldesigner.expressioneditor.ExpressionText;
import com.sap.ndb.studio.sqldesigner.expressioneditor.IExpressionParser;
import com.sap.ndb.studio.sqldesigner.expressioneditor.Keywords;
import com.sap.ndb.studio.sqldesigner.expressioneditor.MDXKeywords;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.tooltips.TooltipComposite;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.navigator.AbstractMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.INavigatorItem;
import com.sap.ui.controls.swt.composites.navigator.OutlookMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.SplitterMultiNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ExpressionEditorComposite extends Composite
{
	private SplitterForm verticalSplitterForm = null;

	private AbstractMultiNavigator panelsNavigator = null;

	private EditorPanel panelExpression = null;

	private ToolBar toolBarExpressionLeft = null;
	private ToolBar toolBarExpressionRight = null;
	
	private SelectionListener panelItemsListener = null;

	private ToolItem itemUndo = null;
	private ToolItem itemRedo = null;
	private ToolItem itemParseExpression = null;
	private Label labelSeparator = null;

	ExpressionText expressionText = null;
	/**
	 * Holds the last value passed to setExpression, and the undo button does nothing while the
	 * text still equals it. It starts empty, so undo is also skipped on a fresh editor that has no
	 * text.
	 */
	private String originalText = "";

	/**
	 * Stays null when showDescription is false, and every shown use checks for null before
	 * touching it.
	 */
	TooltipComposite tooltipComposite = null;
	
	/**
	 * Holds the panels in the order addPanel created them; it is scanned for drag-and-drop text
	 * and for each panel's keywords.
	 */
	private List<ExpressionEditorNavigatorItem> panels = new ArrayList<ExpressionEditorNavigatorItem>();

	private IExpressionParser expressionParser = null;
	private boolean showDescription = true;

	private List<Keywords> keywordsList = new ArrayList<Keywords>();

	/**
	 * One instance is kept for the composite's lifetime, and updateKeywords adds this same rule
	 * again on each rebuild, so stored error ranges survive a keyword change.
	 */
	private ErrorRule errorRule = new ErrorRule();

	public ExpressionEditorComposite(Composite parent, int style, IExpressionParser expressionParser)
	{
		this(parent, style, true, expressionParser);
	}

	public ExpressionEditorComposite(Composite parent, int style, boolean showDescription, IExpressionParser expressionParser)
	{
		super(parent, style);

		this.expressionParser = expressionParser;
		this.showDescription = showDescription;

		// One listener serves every panel's check item, because each item carries its navigator
		// item as data. After syncing the selection, it shows the navigator and the description
		// area only while at least one panel is checked. It then lays the splitter out again so
		// the panes share the freed or claimed space.
		panelItemsListener = new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				ToolItem toolItem = (ToolItem) e.widget;
				INavigatorItem navigatorItem = (INavigatorItem) toolItem.getData();

				AbstractMultiNavigator multiNavigator = panelsNavigator;
				multiNavigator.setSelectedItem(navigatorItem, toolItem.getSelection());

				List<INavigatorItem> checkedItems = getCheckedNavigatorItems();
				multiNavigator.setVisible(checkedItems.size() > 0);

				if (tooltipComposite != null)
				{
					tooltipComposite.setVisible(checkedItems.size() > 0);
				}

				verticalSplitterForm.layout();

			}
		};

		// Runs last, so overrides of the initialize methods already see expressionParser,
		// showDescription and the panel listener.
		initializeControls(this);
	}

	protected void initializeControls(Composite parent)
	{
		parent.setLayout(new FillLayout());

		verticalSplitterForm = new SplitterForm(parent, SWT.VERTICAL);
		verticalSplitterForm.setGradientVisible(false);

		// Creation order sets the splitter order: the expression panel comes first, the navigator
		// second and the description area third, matching the weight arrays below.
		initializePanelExpression(verticalSplitterForm);
		panelExpression.setBordersWidth(1, 1, 1, 1);

		initializeHorizontalNavigator(verticalSplitterForm);
		
		if (this.showDescription) {

			tooltipComposite = new TooltipComposite(verticalSplitterForm, SWT.NONE);
			tooltipComposite.setBordersWidth(1, 1, 1, 1);
			// Weights are relative: 40, 50 and 15 out of 105 give the panes about 38%, 48% and 14%
			// of the height.
			verticalSplitterForm.setWeights(new int[] { 40, 50, 15 });
		} else {
			verticalSplitterForm.setWeights(new int[] { 40, 50 });
		}
	}

	protected void initializeVerticalNavigator(Composite parent)
	{
		OutlookMultiNavigator outlookNavigator = new OutlookMultiNavigator(parent, SWT.FLAT);
		outlookNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		outlookNavigator.setBordersWidth(1, 0, 1, 1);

		panelsNavigator = outlookNavigator;		
	}

	protected void initializeHorizontalNavigator(Composite parent)
	{
		SplitterMultiNavigator splitterMultiNavigator = new SplitterMultiNavigator(parent, SWT.NONE);
		splitterMultiNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		// Stays hidden until addPanel adds the first panel.
		splitterMultiNavigator.setVisible(false);

		panelsNavigator = splitterMultiNavigator;		
	}

	protected void initializePanelExpression(Composite parent)
	{
		panelExpression = new EditorPanel(parent, SWT.NONE);
		panelExpression.setText(Messages.EXPRESSION_XMSG);
		panelExpression.setFont(Fonts.getDefaultBoldFont());
		panelExpression.setLayout(new FormLayout());

		expressionText = new ExpressionText(panelExpression, SWT.NONE) {

			@Override
			protected String getDroppedObjectText(Object element)
			{
				// Only the first panel flagged as dragging is consulted. The break stops there
				// even when that panel yields null or empty text, so the method then returns null
				// without trying any other panel.
				for (ExpressionEditorNavigatorItem item : panels)
				{
					if (!item.isDragging())
						continue;
						
					// Chooses between plain and alternative text by the panel's mode, the same
					// choice that double-click insertion makes.
					String text = item.isAlternativeText() ? item.getDescriptor().getAlternativeTextToInsert(element) : 
							             															item.getDescriptor().getTextToInsert(element);
					if (text != null && text.length() > 0)
						return text;
				
					break;
				}

				return null;
			}
			
		};

		expressionText.addKeywords(MDXKeywords.getKeywords());

		// Keeps the undo and redo buttons in step with the edit history after every change. The
		// null checks cover edits made before those tool items exist.
		expressionText.getSourceViewer().getDocument().addDocumentListener(new IDocumentListener()
		{
			public void documentAboutToBeChanged(DocumentEvent event)
			{
			}

			public void documentChanged(DocumentEvent event)
			{
				if (itemUndo != null)
					itemUndo.setEnabled(expressionText.canUndo());

				if (itemRedo != null)
					itemRedo.setEnabled(expressionText.canRedo());
			}
		});

		// Attaches all four edges at 0 and 100 percent, so the text always fills the panel.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);

		expressionText.setLayoutData(data);
	}

	protected void initializeLeftToolBarItems(ToolBar toolBar)
	{
		this.itemUndo = new ToolItem(toolBar, SWT.PUSH);
		this.itemUndo.setImage(FrameworkIcons.Small.getUndo(true));
		this.itemUndo.setToolTipText(Messages.UNDO_TOOLITEM_XMSG);
		this.itemUndo.setEnabled(false);

		this.itemUndo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Undo is skipped while the text equals the last value passed to setExpression.
				if (originalText != null && !originalText.equals(expressionText.getText())) {
					expressionText.undo();
				}
			}
		});

		this.itemRedo = new ToolItem(toolBar, SWT.PUSH);
		this.itemRedo.setImage(FrameworkIcons.Small.getRedo(true));
		this.itemRedo.setToolTipText(Messages.REDO_TOOLITEM_XMSG);
		this.itemRedo.setEnabled(false);

		this.itemRedo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				expressionText.redo();
			}
		});

		new ToolItem(toolBar, SWT.SEPARATOR);

		this.itemParseExpression = new ToolItem(toolBar, SWT.PUSH);
		this.itemParseExpression.setImage(FrameworkIcons.Small.getStatusValid(true));
		this.itemParseExpression.setToolTipText(Messages.VALIDATE_EXPRESSION_XTIT);
		this.itemParseExpression.setText(Messages.VALIDATE_TOOLITEM_XMSG);
		// Validation stays disabled without a parser, and setExpressionParser re-evaluates this
		// later.
		this.itemParseExpression.setEnabled(this.expressionParser != null);

		this.itemParseExpression.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// An OK result shows an information box. Otherwise the parser's exception is
				// logged and its message is shown as a warning.
				ExpressionParserResults parserResult = expressionParser.parseExpression(expressionText.getText());
				if (parserResult.isOK()) {
					
					MessageDialog.openInformation(getShell(), Messages.EXPRESSION_VALID_XTIT, Messages.EXPRESSION_VALID_XMSG);
				} else {
					Throwable exception = parserResult.getException();
					SQLDesignerPlugin.getLogger().log(Messages.INVALID_EXPRESSION_XTIT, exception);

					MessageDialog.openWarning(getShell(), Messages.INVALID_EXPRESSION_XTIT, parserResult.getMessage());
				}
			}
		});
	}

	protected void initializeRightToolBarItems(ToolBar toolBar)
	{
	}

	protected List<INavigatorItem> getCheckedNavigatorItems()
	{
		List<INavigatorItem> items = new ArrayList<INavigatorItem>();

		// Reads the checked state from the right toolbar's items rather than from the navigator,
		// skipping items whose data is not a navigator item.
		for (ToolItem toolItem : toolBarExpressionRight.getItems())
		{
			if (toolItem.getSelection() && toolItem.getData() instanceof INavigatorItem)
			{
				items.add((INavigatorItem) toolItem.getData());
			}
		}

		return items;
	}

	protected ToolItem getToolItem(INavigatorItem navigatorItem)
	{
		for (ToolItem toolItem : toolBarExpressionRight.getItems())
		{
			// Compares by identity against the object stored by addPanel, and returns null when no
			// tool item carries that navigator item.
			if (toolItem.getData() == navigatorItem)
			{
				return toolItem;
			}
		}

		return null;
	}

	/**
	 * Rebuilds highlighting from the stored lists in a fixed order: the error rule, then the
	 * keyword sets added through addKeywords, then each panel's keywords where they are not null.
	 * addPanel and addKeywords call it after changing those lists.
	 */
	protected void updateKeywords() {

		this.expressionText.resetKeywords();
		this.expressionText.addRule(errorRule);

		for (Keywords keywords : this.keywordsList) {
			this.expressionText.addKeywords(keywords);
		}

		for (ExpressionEditorNavigatorItem navigatorItem : this.panels) {
			if (navigatorItem.getKeywords() != null) {
				this.expressionText.addKeywords(navigatorItem.getKeywords());
			}
		}
	}

	/**
	 * Scanner rule that paints the stored error ranges, where each Point holds a start column in x
	 * and an end column in y.
	 */
	protected class ErrorRule implements IRule {

		private List<Point> positions = new ArrayList<Point>();

		public IToken evaluate(ICharacterScanner scanner) {

			//check if current position is on error
			for (Point position : this.positions) {

				// A range matches only when it starts exactly at the scanner's current column, and
				// the first matching range wins.
				if (scanner.getColumn() == position.x) {

					//move position to end of the error in one step
					while (scanner.getColumn() < position.y) {
						scanner.read();
					}

					return new Token(new TextAttribute(null, Colors.Red, SWT.BOLD));
				}
			}

			// Returns without reading, so the scanner stays in place for the other rules.
			return Token.UNDEFINED;
		}

		public void addHighlightPosition(int offset, int length) {

			// Drops empty and reversed ranges: (7, 7) and (9, 4) are both ignored, so every stored
			// range covers at least one column.
			if (offset >= length) {
				return;
			}

			this.positions.add(new Point(offset, length));
		}

		public void reset() {

			this.positions.clear();
		}
	}

	public void addModifyListener(ModifyListener listener)
	{
		// Registers on the source viewer's text widget, so listeners hear modifications of the
		// expression text at widget level.
		this.expressionText.getSourceViewer().getTextWidget().addModifyListener(listener);
	}

	public void removeModifyListener(ModifyListener listener)
	{
		this.expressionText.getSourceViewer().getTextWidget().removeModifyListener(listener);
	}

	public ExpressionEditorNavigatorItem addPanel(String title, Image image, ITreeContentProvider contentProvider, IExpressionEditorDescriptor descriptor, Object input)
	{
		// The new check item starts unchecked, so the panel's tool item shows no selection until
		// the user clicks it or setPanelSelected is called. The navigator is made visible here
		// even though nothing is checked yet.
		ExpressionEditorNavigatorItem navigatorItem = new PanelNavigatorItem(this, panelsNavigator, title, image, contentProvider, descriptor, input);
		panels.add(navigatorItem);

		ToolItem itemPanel = new ToolItem(toolBarExpressionRight, SWT.CHECK);
		itemPanel.setToolTipText(title);
		itemPanel.setImage(image);
		itemPanel.setData(navigatorItem);
		itemPanel.addSelectionListener(panelItemsListener);

		updateKeywords();

		panelsNavigator.setVisible(true);

		return navigatorItem;
	}

	public String getExpression()
	{
		return expressionText.getText();
	}

	public ExpressionText getExpressionText()
	{
		return this.expressionText;
	}

	public String getTitle()
	{
		return panelExpression.getText();
	}

	public Image getImage()
	{
		return panelExpression.getLeftImage();
	}

	public IExpressionParser getExpressionParser()
	{
		return expressionParser;
	}

	public ExpressionEditorNavigatorItem[] getPanels()
	{
		// Returns a new array, so changing it does not add or remove panels.
		return panels.toArray(new ExpressionEditorNavigatorItem[panels.size()]);
	}

	public AbstractMultiNavigator getNavigator()
	{
		return panelsNavigator;
	}

	public boolean isPanelSelected(ExpressionEditorNavigatorItem navigatorItem)
	{
		return panelsNavigator.isSelectedItem(navigatorItem);
	}

	public void setExpression(String expression)
	{
		// Recorded before the text is set, so the undo guard compares against this exact value.
		this.originalText = expression;		
		expressionText.setText(expression);
	}

	public void setTitle(String title)
	{
		panelExpression.setText(title);
	}

	public void setImage(Image image)
	{
		panelExpression.setLeftImage(image);
	}

	public void setPanelSelected(ExpressionEditorNavigatorItem navigatorItem, boolean selected)
	{
		// Updates both the navigator and the matching check item so they agree. A tool item's
		// setSelection fires no selection event, so the visibility logic in the panel listener
		// does not run here.
		panelsNavigator.setSelectedItem(navigatorItem, selected);

		ToolItem toolItem = getToolItem(navigatorItem);
		if (toolItem != null)
		{
			toolItem.setSelection(selected);
		}
	}

	public void setMaximumPanelCount(int maximumPanelCount)
	{
		panelsNavigator.setMaxVisibleItemCount(maximumPanelCount);
	}

	public void setExpressionParser(IExpressionParser parser)
	{
		this.expressionParser = parser;
		if (this.itemParseExpression != null)
		{
			this.itemParseExpression.setEnabled(this.expressionParser != null);
		}
	}

	public void addKeywords (Keywords keywords) {

		// Kept in the list so that later rebuilds in updateKeywords add it again.
		this.keywordsList.add(keywords);
		updateKeywords();
	}
	
	public void addErrorArea(int start, int end) {

		// Stores start and end as a column range, then refreshes so the highlight is repainted at
		// once.
		this.errorRule.addHighlightPosition(start, end);
		this.expressionText.refresh();
	}

	public void resetErrorArea() {

		// Clears every range and repaints, so no red text remains.
		this.errorRule.reset();
		this.expressionText.refresh();
	}

}
