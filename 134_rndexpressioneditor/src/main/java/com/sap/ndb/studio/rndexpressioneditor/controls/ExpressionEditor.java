package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorNavigatorItem;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.IValidator;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionText;
import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.impl.CEAndSQLIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationFactory;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationImpl;
import com.sap.ndb.studio.rndexpressioneditor.providers.DefaultPanelContentProvider;
import com.sap.ndb.studio.rndexpressioneditor.providers.DynamicExpressionEditorDescriptor;
import com.sap.ndb.studio.rndexpressioneditor.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.rndexpressioneditor.providers.PanelExpressionEditorDescriptor;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;
import com.sap.ui.controls.swt.composites.navigator.AbstractMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.INavigatorItem;
import com.sap.ui.controls.swt.composites.navigator.OutlookMultiNavigator;
import com.sap.ui.controls.swt.composites.navigator.SplitterMultiNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * The ExpressionEditor control shows a graphical interface to define an expression.
 */

public class ExpressionEditor
		extends Composite
		implements
			IExpressionEditor {

	// The controls.
	private SplitComposite verticalSplitter = null;
	protected AbstractMultiNavigator panelsNavigator = null;
	private EditorPanel panelExpression = null;
	private ToolBar toolBarExpressionLeft = null;
	private ToolBar toolBarExpressionRight = null;
	private Label labelSeparator = null;
	protected ExpressionText expressionText = null;
	private StyledText expressionArea;

	// The panels.
	protected List<ExpressionEditorNavigatorItem> panels = new ArrayList<ExpressionEditorNavigatorItem>();
	protected List<ExpressionNavigatorItem> navigatorItems = new ArrayList<ExpressionNavigatorItem>();
	List<IIdentifierProvider> identifierProvidersList = new ArrayList<IIdentifierProvider>();

	private String Expression;
	private boolean showProposalHelpDoc = true;
	boolean readOnly;
	private String key_toolItem = "ActionToolItem";
	private List<String> panelsOrderList = new ArrayList<String>();
	private ToolItem validateToolItem;

	private Combo languageCombo;
	private HashMap<String, LanguageSpecificationImpl> languageSpecMap;
	private CEAndSQLIdentifierProvider ceAndSQLIdentifierProvider;

	private IValidator validatorImpl;
	private Object model;
	private Connection connection;
	private RNDExpressionContext rndExpressionContext;
	private IIdentifierProvider dynamicIdentifierProvider;
	private boolean showValidate = true;
	private boolean showLanguage = true;
	private List<String> listOfAllowedLanguage;
	Composite columnEngineComposite;
	private Composite LanguageComposite;

	// Extension POINT identifier.
	private static final String IDENTIFIERID = "com.sap.ndb.studio.rndexpressioneditor.identifierprovider";

	private static final String LANGUAGESPECIFICATIONID = "com.sap.ndb.studio.rndexpressioneditor.languagespec";
	private static final String IDENTIFIERPROVIDER = "identifierprovider";
	private static final String VALIDATOR = "validator";
	private Map<String, List<String>> configurationMap = new HashMap<String, List<String>>();
	private ExpressionEditorNavigatorItem operatorNavigatorItem;
	protected Composite sqlEngineComposite;
	protected StackLayout stackLayout;
	protected Composite operatorPanelComposite;
	private PanelExpressionEditorDescriptor panelExpressionEditorDescriptor;
	private boolean onlySpatial = false;
	private List<ExpressionEditorListener> listeners = new ArrayList<ExpressionEditorListener>();

	/**
	 * Only the bare composite is created here. Controls are built in draw(), so showPanel,
	 * showValidate, showLanguage, allowedlanguage, setOnlySpatialSupportRequired, setModel and
	 * setConnection take effect only if they are called before draw().
	 */
	public ExpressionEditor(Composite parent, int style) {
		super(parent, style);
		new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ToolItem toolItem = (ToolItem) e.widget;
				INavigatorItem navigatorItem = (INavigatorItem) toolItem
						.getData();
				AbstractMultiNavigator multiNavigator = panelsNavigator;
				multiNavigator.setSelectedItem(navigatorItem,
						toolItem.getSelection());
				List<INavigatorItem> checkedItems = getCheckedNavigatorItems();

				multiNavigator.setVisible(checkedItems.size() > 0);
				verticalSplitter.layout();

			}
		};
	}

	/**
	 * Creates and initializes the main panel, navigator items, and tool bars.
	 */
	@Override
	public void draw() {
		initializeControls(this);
	}

	protected void initializeControls(Composite parent) {
		// Create and initialize main grid layout.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		parent.setLayout(gridLayout);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		verticalSplitter = new SplitComposite(composite, SWT.VERTICAL);

		GridLayout verticalGridLayout = new GridLayout();
		verticalGridLayout.marginTop = -10;
		verticalGridLayout.marginBottom = 0;
		verticalGridLayout.marginLeft = 0;
		verticalGridLayout.marginRight = 0;
		verticalGridLayout.marginHeight = 0;
		verticalGridLayout.marginWidth = 0;
		/** Setting expression and panel in 50:50 ratio */
		verticalSplitter.setSplitterRatio(50);

		// Order matters here: the language map must be read before initializePanelExpression,
		// because the language combo and ExpressionText both take languageSpecMap, and identifiers
		// must be read before it too, because ExpressionText receives getListOfIdentifier().
		readAllLanguageFromExtension();
		// Initialize identifiers.
		readAllIdentifierFromExtension();
		// Initialize expression area and tool bar
		initializePanelExpression(verticalSplitter);
		panelExpression.setBordersWidth(1, 1, 1, 1);

		initializeHorizontalNavigator(verticalSplitter);
		// it is used to prepare expression context.
		prepareExpressionContext();
		// Identify the predefined Identifier based on language selection.
		validateIdentifier();
		initializePanels();

	}

	@Override
	public void setOnlySpatialSupportRequired(boolean flag) {
		this.onlySpatial = flag;
	}

	/**
	 * HashMap iteration order is unspecified, so the "default" is just whichever key the iteration
	 * yields first. It is null when no language extension is registered.
	 */
	private String getDefaultLanguage() {
		Set<String> keys = languageSpecMap.keySet();
		if (keys != null) {
			for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
				String str = iterator.next();
				return str;
			}
		}
		return null;

	}

	/**
	 * Creates content panels.
	 */
	private void initializePanels() {
		// Initialize predefined panels according to sequence provided
		if (panelsOrderList != null) {
			for (String panelId : panelsOrderList) {
				createPanelWithId(panelId);
			}

		}

	}

	/**
	 * Any id other than the two fixed ones becomes the elements panel backed by
	 * dynamicIdentifierProvider. That provider is null when no applicable non-CE provider exists.
	 */
	private void createPanelWithId(String id) {

		if ("OPERATORS_PANEL".equals(id)) {
			addOperatorsPanel(ceAndSQLIdentifierProvider);
		} else if ("FUNCTIONS_PANEL".equals(id)) {
			addFunctionsPanel(ceAndSQLIdentifierProvider);
		} else {
			addDynamicPanel(dynamicIdentifierProvider);
		}

	}

	/**
	 * Function to call panel
	 * 
	 * @param identifierProvider
	 *            IIdentifierProvider implementation object
	 */
	private void addOperatorsPanel(IIdentifierProvider identifierProvider) {
		// Add and initialize the Operators panel if enabled.
		panelExpressionEditorDescriptor = new PanelExpressionEditorDescriptor(true);
		// Falls back to a fresh provider when none was found applicable, so the panel always has
		// an input.
		operatorNavigatorItem = createPanel(Messages.OPERATORS_XTIT, "OPERATORS_PANEL", null,
				new DefaultPanelContentProvider(true), panelExpressionEditorDescriptor,
				(identifierProvider != null) ? identifierProvider : new CEAndSQLIdentifierProvider());
		// The operators panel shows buttons rather than a tree, so the tree actions are hidden.
		operatorNavigatorItem.setVisibleCollapseAll(false);
		operatorNavigatorItem.setVisibleExpandAll(false);
		operatorNavigatorItem.setVisibleSearch(false);
	}

	/**
	 * Function to call functions panel
	 * 
	 * @param identifierProvider
	 */
	private void addFunctionsPanel(IIdentifierProvider identifierProvider) {
		createPanel(Messages.FUNCTIONS_XTIT,
				"FUNCTIONS_PANEL", Icons.getFormula(true),
				new DefaultPanelContentProvider(false, onlySpatial), new PanelExpressionEditorDescriptor(false),
				(identifierProvider != null) ? identifierProvider : new CEAndSQLIdentifierProvider());
	}

	/**
	 * Call dynamic TreeViewer
	 */
	private void addDynamicPanel(IIdentifierProvider identifierProvider) {
		// The elements panel uses the title as its id, so getPanel must be called with
		// Messages.ELEMENTS_XTIT to find it.
		createPanel(Messages.ELEMENTS_XTIT, Messages.ELEMENTS_XTIT, null,

				new OutputPaneContentProvider(identifierProvider, getConfiguration()),
				new DynamicExpressionEditorDescriptor(), identifierProvider);

	}

	/**
	 * Creates expression navigator with OutlookMultiNavigator style.
	 * 
	 * @param parent
	 *            the composite Control to use
	 */
	protected void initializeVerticalNavigator(Composite parent) {
		OutlookMultiNavigator outlookNavigator = new OutlookMultiNavigator(
				parent, SWT.FLAT);
		outlookNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		outlookNavigator.setBordersWidth(1, 0, 1, 1);
		panelsNavigator = outlookNavigator;
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(panelsNavigator);
	}

	/**
	 * Creates expression navigator with SplitterMultiNavigator style.
	 * 
	 * @param parent
	 *            the composite Control to use
	 */
	protected void initializeHorizontalNavigator(Composite parent) {
		SplitterMultiNavigator splitterMultiNavigator = new SplitterMultiNavigator(
				parent, SWT.NONE);
		splitterMultiNavigator.setPanelsFont(Fonts.getDefaultBoldFont());
		// The navigator starts hidden and becomes visible once createPanel adds the first panel.
		splitterMultiNavigator.setVisible(false);
		panelsNavigator = splitterMultiNavigator;
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(panelsNavigator);
	}

	/**
	 * Creates expression navigator panel for defining expression
	 * 
	 * @param parent
	 *            the composite Control to use
	 */
	protected void initializePanelExpression(Composite parent) {

		panelExpression = new EditorPanel(parent, SWT.NONE);
		panelExpression.setFont(Fonts.getDefaultBoldFont());
		panelExpression.setText(Messages.EXPRESSION_EDITOR_XFLD);
		panelExpression.setLayout(new FormLayout());

		// Add tool bars on the left and right side of the panel header.
		toolBarExpressionLeft = new ToolBar(panelExpression, SWT.FLAT
				| SWT.RIGHT);
		// Add left tool bar items
		initializeLeftToolBarItems(toolBarExpressionLeft);
		toolBarExpressionRight = new ToolBar(panelExpression, SWT.FLAT
				| SWT.RIGHT);
		// Add right tool bar items
		initializeRightToolBarItems(toolBarExpressionRight);

		// Needs languageCombo when showLanguage is true, so this call has to stay after
		// initializeRightToolBarItems, which creates the combo.
		prepareExpressionContext();
		// Separator label.
		labelSeparator = new Label(panelExpression, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Expression text area.
		expressionText = new ExpressionText(panelExpression,
				showProposalHelpDoc, SWT.NONE,
				rndExpressionContext.getLanguage(), languageSpecMap,
				getListOfIdentifier()) {
			@Override
			protected String getDroppedObjectText(Object element) {
				// Determine the panel being dragged.
				for (ExpressionEditorNavigatorItem panelDragged : ExpressionEditor.this.panels) {
					if (panelDragged.isDragging() && !ExpressionEditor.this.readOnly) {
						String textToInsert = panelDragged.isAlternativeText() ? panelDragged
								.getDescriptor()
								.getAlternativeTextToInsert(element)
								: panelDragged.getDescriptor()
										.getTextToInsert(element);
						return textToInsert;
					}
				}
				return null;
			}
		};
		// Set the initial expression.
		if (Expression != null && Expression.length() > 0)
			expressionText.setText(Expression);
		expressionText.getSourceViewer().getDocument()
				.addDocumentListener(new IDocumentListener() {
					public void documentChanged(DocumentEvent event) {
					}

					public void documentAboutToBeChanged(DocumentEvent event) {

					}
				});

		// Set the layout, and apply the data.
		GridDataFactory.fillDefaults().hint(385, 300).align(SWT.FILL, SWT.FILL)
				.grab(true, true).applyTo(panelExpression);

		// Set the data for the toolbar and label.
		FormData data = new FormData();
		// The left tool bar starts 3% down the panel and ends at 55% of its width. The right tool
		// bar fills the space from there to the right edge.
		data.top = new FormAttachment(3, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(55, 0);
		data.height = 30;
		toolBarExpressionLeft.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(toolBarExpressionLeft, 0);
		data.right = new FormAttachment(100, 0);
		data.height = 30;
		toolBarExpressionRight.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		// The separator sits 2 pixels below the left tool bar, and the text fills everything from
		// 2 pixels below the separator to the bottom.
		data.top = new FormAttachment(toolBarExpressionLeft, 2);
		labelSeparator.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(labelSeparator, 2);
		data.bottom = new FormAttachment(100, 0);
		expressionText.setLayoutData(data);

		// Kept so subclasses can reach the underlying StyledText through getExpressionArea.
		setExpressionArea(expressionText.getSourceViewer().getTextWidget());
	}

	/**
	 * Create validate button in left toolbar of expression panel as "Validate
	 * Expression"
	 */
	private void createValidateButton() {
		// Add "Validate Expression" tool item.
		validateToolItem = new ToolItem(toolBarExpressionLeft, SWT.PUSH);
		validateToolItem.setText(Messages.VALIDATE_SYNTAX_XTOL);
		validateToolItem.setImage(Icons.getStatusValid(true));
		validateToolItem.setEnabled(true);
		validateToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The validator is looked up only while none is set, from the combo text or else
				// the default language. Once set, it is kept across later language changes. The
				// registered validator object must implement IValidator, or the cast fails.
				if (validatorImpl == null) {
					String language = null;
					if (languageCombo != null && languageCombo.getText() != null) {
						language = languageCombo.getText();
					} else {
						language = getDefaultLanguage();
					}
					Object obj = getValidatorClass(language);
					setValidator((IValidator) obj);

				}
				if (validatorImpl != null) {
					// The dynamic provider is handed to the context just before validating, so the
					// validator sees the current element provider.
					if (dynamicIdentifierProvider != null) {
						rndExpressionContext
								.setDynamicIdentifierProvider(dynamicIdentifierProvider);
					}
					IStatusMessage statusMessage = validatorImpl.validate(
							rndExpressionContext, expressionText.getText());
					// An OK status opens an information dialog. Every other status opens a warning
					// showing the validator's message.
					if (statusMessage.getStatus().equals(
							IStatusMessage.StatusType.OK)) {
						MessageDialog.openInformation(getShell(),
								Messages.VALID_EXPRESSION_XTXT,
								statusMessage.getMessage());
					} else {
						MessageDialog.openWarning(getShell(),
								Messages.INVALID_EXPRESSION_XTXT,
								statusMessage.getMessage());
					}
				}
			}
		});

	}

	/**
	 * Function to create button and add listener as "Language"
	 */
	private void createCombo() {
		// combo declaration

		GridLayout layout = new GridLayout();
		// The negative top margin pulls the language row up so it lines up inside the tool bar
		// header.
		layout.marginTop = -5;
		toolBarExpressionRight.setLayout(layout);
		LanguageComposite = new Composite(toolBarExpressionRight, SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(LanguageComposite);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginTop = 0;
		LanguageComposite.setLayout(gridLayout);

		// label declaration.
		Label languageComboLabel = new Label(LanguageComposite, SWT.RIGHT
				| SWT.READ_ONLY);
		languageComboLabel.setText(Messages.LANGUAGE_XMSG);
		GridDataFactory.fillDefaults().indent(0, 3).grab(true, false)
				.applyTo(languageComboLabel);
		languageCombo = new Combo(LanguageComposite, SWT.RIGHT
				| SWT.READ_ONLY);
		Set<String> keys = languageSpecMap.keySet();

		if (keys != null) {
			for (String key : keys) {
				// A non-empty allowed list filters the registered languages. A null or empty list
				// shows them all. Items follow the map's iteration order, and the first one is
				// selected.
				if (listOfAllowedLanguage != null
						&& listOfAllowedLanguage.size() > 0) {
					for (String language : listOfAllowedLanguage) {
						if (key.equals(language)) {
							languageCombo.add(key);
							break;
						}
					}
				} else
					languageCombo.add(key);
			}
			languageCombo.select(0);
		}

		languageCombo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// set language in expressioncontext.
				if (rndExpressionContext == null) {
					rndExpressionContext = new RNDExpressionContext();
				}
				rndExpressionContext.setLanguage(languageCombo.getText());
				validateIdentifier();
				expressionText.changeLanguage(languageCombo.getText());
				if (getPanel("FUNCTIONS_PANEL") != null) {
					getPanel("FUNCTIONS_PANEL").setInput(
							ceAndSQLIdentifierProvider);
				}
				// Unlike the functions panel, this is not null-checked. The combo listener
				// therefore expects OPERATORS_PANEL to have been requested through showPanel.
				getPanel("OPERATORS_PANEL").setInput(
						ceAndSQLIdentifierProvider);
				// The SQL grid is rebuilt on each switch to SQL, because
				// ceAndSQLIdentifierProvider was just re-prepared for the new language. The column
				// engine grid is never rebuilt.
				if (languageCombo.getText().equals(Messages.SQL_XMSG)) {
					if (sqlEngineComposite != null&&sqlEngineComposite.getChildren()!=null) {
						for (Control control : sqlEngineComposite.getChildren()) {
							control.dispose();
						}
					}
					createOperatorPanelContent(getPanel(
							"OPERATORS_PANEL").getInput(),
							sqlEngineComposite, panelExpressionEditorDescriptor);

					stackLayout.topControl = sqlEngineComposite;

				} else if (languageCombo.getText().equals(
						Messages.COLUMN_ENGINE_XMSG)) {
					stackLayout.topControl = columnEngineComposite;

				}

				operatorPanelComposite.layout();
				// Editor listeners are notified only from the combo; setLanguage does not call
				// this.
				fireFiltersChanged();
			}

		});

		toolBarExpressionRight.layout(true);
		toolBarExpressionRight.getParent().layout(true);
	}

	public void addExpressionEditorListener(ExpressionEditorListener listener) {
		// Duplicates are judged by equals and are ignored.
		if (!this.listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	protected void fireFiltersChanged() {
		Iterator<ExpressionEditorListener> it = listeners.iterator();
		while (it.hasNext()) {
			ExpressionEditorListener listener = it.next();
			listener.editorChanged(this);
		}
	}

	/**
	 * Every applicable provider is prepared, but only the last applicable
	 * CEAndSQLIdentifierProvider and the last other applicable provider are kept in the fields. A
	 * provider that is not applicable leaves the earlier field value in place.
	 */
	private void validateIdentifier() {
		for (IIdentifierProvider identifierProvider : getListOfIdentifier()) {
			if (identifierProvider.isApplicable(rndExpressionContext)) {
				identifierProvider.prepareIdentifierProvider(
						rndExpressionContext, getConfiguration());
				if (identifierProvider instanceof CEAndSQLIdentifierProvider) {
					ceAndSQLIdentifierProvider = (CEAndSQLIdentifierProvider) identifierProvider;
				} else {
					dynamicIdentifierProvider = identifierProvider;
				}
			}
		}
	}

	/**
	 * Creates the context lazily, because the combo listener and the language reader may create it
	 * too.
	 */
	private void prepareExpressionContext() {

		if (rndExpressionContext == null) {
			rndExpressionContext = new RNDExpressionContext();
		}
		if (!showLanguage) {
			rndExpressionContext.setLanguage(getDefaultLanguage());
		} else {
			rndExpressionContext.setLanguage(languageCombo.getText());
		}
		rndExpressionContext.setConnection(connection);
		rndExpressionContext.setObject(model);

	}

	protected StyledText getExpressionArea() {
		return expressionArea;
	}

	private void setExpressionArea(StyledText expressionArea) {
		this.expressionArea = expressionArea;
	}

	/**
	 * Unlike getSelectedLanguage, this assumes the combo exists.
	 */
	public String getLanguage() {
		return languageCombo.getText();
	}

	/**
	 * Add validate button in the the left side of the the expression toolbar.
	 * 
	 * @param toolBar
	 *            ToolBar
	 */
	protected void initializeLeftToolBarItems(ToolBar toolBar) {
		if (showValidate) {
			createValidateButton();
		}
	}

	/**
	 * Add the language combo in the right side of the expression toolbar.
	 * 
	 * @param toolBar
	 *            ToolBar
	 */
	protected void initializeRightToolBarItems(ToolBar toolBar) {
		if (showLanguage) {
			createCombo();
		}
	}

	/**
	 * Reads all language information from extension
	 */
	private void readAllLanguageFromExtension() {

		IConfigurationElement configurationElements[] = Platform
				.getExtensionRegistry().getConfigurationElementsFor(
						LANGUAGESPECIFICATIONID);
		languageSpecMap = new HashMap<>();
		// One spec per extension element, keyed by its language attribute. A later element with
		// the same language replaces an earlier one.
		for (IConfigurationElement languageSpec : configurationElements) {
			LanguageSpecificationImpl imp = LanguageSpecificationFactory
					.getInstance().createLanguageSpecification();
			imp.setLanguage(languageSpec.getAttribute("language"));
			imp.setGrammerFile(languageSpec.getAttribute("grammarfile"));
			imp.setJsonFile(languageSpec.getAttribute("jsonfile"));

			// If the validator cannot be created, the resolver is not attempted. The spec is still
			// stored, without them.
			try {
				Object validatorClass = languageSpec
						.createExecutableExtension(VALIDATOR);
				imp.setValidator(validatorClass);

				Object resolverclass = languageSpec.createExecutableExtension("resolver");
				imp.setResolver(resolverclass);
			} catch (CoreException ex) {
			}

			languageSpecMap.put(imp.getLanguage(), imp);
		}
		if (rndExpressionContext == null) {
			rndExpressionContext = new RNDExpressionContext();
		}
		// The context shares the same map instance, so later changes to languageSpecMap are
		// visible through it.
		rndExpressionContext.setLanguageSpecification(languageSpecMap);
	}

	/**
	 * Read all identifier definition from Extension point
	 * (identfierProviderId)
	 */
	private void readAllIdentifierFromExtension() {

		IConfigurationElement configurationElements[] = Platform
				.getExtensionRegistry().getConfigurationElementsFor(
						IDENTIFIERID);
		Object identifierClass = null;
		// Only objects that implement IIdentifierProvider are kept. Each call appends to the list,
		// so reading twice registers every provider twice.
		for (IConfigurationElement configurationElement : configurationElements) {
			try {
				identifierClass = configurationElement
						.createExecutableExtension(IDENTIFIERPROVIDER);

				if (identifierClass instanceof IIdentifierProvider) {
					IIdentifierProvider identifierProvider = (IIdentifierProvider) identifierClass;
					getListOfIdentifier().add(identifierProvider);
				}

			} catch (CoreException ex) {
			}
		}
	}

	/**
	 * Add a tool item to the right tool bar panel.
	 * 
	 * @param text
	 *            the text for the new item or null
	 * @param image
	 *            the image for the new item or null
	 * @param toolTipText
	 *            the tool tip text for the new item or null
	 * @param action
	 *            the IAction to use for SelectionListener callback
	 * @param style
	 *            the bit-wise or'ing of widget styles
	 */
	@Override
	public void addRightToolBarItem(String text, Image image,
			String toolTipText, IAction action, int style) {
		addRightToolBarItem(text, image, toolTipText, action, -1, style);
	}

	/**
	 * Add a tool item to the right tool bar panel.
	 * 
	 * @param text
	 *            the text for the new item or null
	 * @param image
	 *            the image for the new item or null
	 * @param toolTipText
	 *            the tool tip text for the new item or null
	 * @param action
	 *            the IAction to use for SelectionListener callback
	 * @param index
	 *            the index for the new item; outside the range of the
	 *            current item count the item will be appended.
	 * @param style
	 *            the bit-wise or'ing of widget styles
	 */
	@Override
	public void addRightToolBarItem(String text, Image image,
			String toolTipText, IAction action, int index, int style) {
		// Check the control for null/disposed.
		if (toolBarExpressionRight == null || toolBarExpressionRight.isDisposed())
			return;
		// Create and initialize the toolbar item.
		ToolItem toolItem;
		// Valid insert positions run from 0 to the item count inclusive. With three items, index 3
		// and index 7 both append at the end, and -1 always appends.
		if (index >= 0 && index <= toolBarExpressionRight.getItemCount())
			toolItem = new ToolItem(toolBarExpressionRight, style, index);
		else
			toolItem = new ToolItem(toolBarExpressionRight, style);
		// Check text.
		if (text != null)
			toolItem.setText(text);
		toolItem.setImage(image);
		toolItem.setToolTipText(toolTipText);
		// The action is stored under key_toolItem, not in the default data slot, so
		// getCheckedNavigatorItems and getToolItem do not see it.
		toolItem.setData(key_toolItem, action);
		if (action != null) {
			toolItem.setEnabled(action.isEnabled());
			toolItem.setSelection(action.isChecked());
		}

		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Get the item.
				ToolItem toolItem = (ToolItem) e.widget;
				Object object = toolItem.getData(key_toolItem);
				// Check if it is IAction.
				if (object instanceof IAction) {
					// Run the action.
					IAction action = (IAction) object;
					// Besides run(), the action also gets runWithEvent with the clicked item and
					// the current expression text in event.data. Left tool bar items only get
					// run().
					action.run();
					Event event = new Event();
					event.item = toolItem;
					event.data = expressionText.getText();
					((IAction) object).runWithEvent(event);
				}
			}
		});
		toolBarExpressionRight.getParent().layout(true);
	}

	/**
	 * Add a tool item to the left tool bar panel.
	 * 
	 * @param text
	 *            the text for the new item or null
	 * @param image
	 *            the image for the new item or null
	 * @param toolTipText
	 *            the tool tip text for the new item or null
	 * @param action
	 *            the IAction to use for SelectionListener callback
	 * @param style
	 *            the bit-wise or'ing of widget styles
	 */
	@Override
	public void addLeftToolBarItem(String text, Image image,
			String toolTipText, IAction action, int style) {
		addLeftToolBarItem(text, image, toolTipText, action, -1, style);
	}

	/**
	 * Add a tool item to the left tool bar panel.
	 * 
	 * @param text
	 *            the text for the new item or null
	 * @param image
	 *            the image for the new item or null
	 * @param toolTipText
	 *            the tool tip text for the new item or null
	 * @param action
	 *            the IAction to use for SelectionListener callback
	 * @param index
	 *            the index for the new item; outside the range of the
	 *            current item count the item will be appended.
	 * @param style
	 *            the bit-wise or'ing of widget styles
	 */
	@Override
	public void addLeftToolBarItem(String text, Image image,
			String toolTipText, IAction action, int index, int style) {
		// Check the control for null/disposed.
		if (toolBarExpressionLeft == null || toolBarExpressionLeft.isDisposed())
			return;
		// Create and initialize the toolbar item.
		ToolItem toolItem;
		if (index >= 0 && index <= toolBarExpressionLeft.getItemCount())
			toolItem = new ToolItem(toolBarExpressionLeft, style, index);
		else
			toolItem = new ToolItem(toolBarExpressionLeft, style);
		// Check text.
		if (text != null)
			toolItem.setText(text);
		toolItem.setImage(image);
		toolItem.setToolTipText(toolTipText);
		toolItem.setData(this.key_toolItem, action);
		if (action != null) {
			toolItem.setEnabled(action.isEnabled());
			toolItem.setSelection(action.isChecked());
		}
		toolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ToolItem toolItem = (ToolItem) e.widget;
				Object object = toolItem.getData(key_toolItem);
				if (object instanceof IAction) {
					IAction action = (IAction) object;
					action.run();
				}
			}
		});
		toolBarExpressionLeft.getParent().layout(true);
	}

	/**
	 * Reads the default data slot, so only right tool bar items whose plain data is a navigator
	 * item count.
	 */
	protected List<INavigatorItem> getCheckedNavigatorItems() {
		List<INavigatorItem> checkedItems = new ArrayList<INavigatorItem>();
		for (ToolItem toolItem : toolBarExpressionRight.getItems()) {
			if (toolItem.getSelection()
					&& (toolItem.getData() instanceof INavigatorItem)) {
				checkedItems.add((INavigatorItem) toolItem.getData());
			}
		}
		return checkedItems;
	}

	protected ToolItem getToolItem(INavigatorItem panel) {
		ToolItem[] items = toolBarExpressionRight.getItems();
		for (ToolItem toolItem : items) {
			if (toolItem.getData() == panel) {
				return toolItem;
			}
		}
		return null;
	}

	/**
	 * Adds the listener to the collection of listeners who will be notified
	 * when the receiver's text is modified, by sending it one of the messages
	 * defined in the ModifyListener interface.
	 * 
	 * @param modifyListener
	 *            the listener which should be notified,
	 */
	@Override
	public void addModifyListener(ModifyListener modifyListener) {
		expressionText.getSourceViewer().getTextWidget()
				.addModifyListener(modifyListener);
	}

	/**
	 * Removes the listener from the collection of listeners who will be
	 * notified when the receiver's text is modified.
	 * 
	 * @param modifyListener
	 *            the listener which should no longer be notified.
	 */
	@Override
	public void removeModifyListener(ModifyListener modifyListener) {
		expressionText.getSourceViewer().getTextWidget().removeModifyListener(
				modifyListener);
	}

	/**
	 * Returns the panel for a specified index.
	 * 
	 * @param index
	 *            the index of IExpressionEditorNavigatorItem
	 * @return the panel for the specified index
	 */
	@Override
	public IExpressionEditorNavigatorItem getPanel(int index) {
		// Out-of-range indexes, including negative ones, return null.
		if (index >= 0 && index < panels.size())
			return panels.get(index);
		return null;
	}

	/**
	 * Returns the panel for a specified id.
	 * 
	 * @param id
	 *            the panel id
	 * @return the panel for the specified id
	 */
	@Override
	public IExpressionEditorNavigatorItem getPanel(String id) {
		for (ExpressionEditorNavigatorItem panel : panels) {
			// A null id never matches and returns null.
			if (id != null && id.equals(panel.getId())) {
				return panel;
			}
		}
		return null;
	}

	/**
	 * Adds the panel to the navigator pane..
	 * 
	 * @param title
	 *            the panel title or null
	 * @param id
	 * @param image
	 *            the panel Image or null
	 * @param contentProvider
	 * @param descriptor
	 * @param input
	 */
	public void addPanel(String title, String id, Image image,
			ITreeContentProvider contentProvider,
			IExpressionEditorDescriptor descriptor, Object input) {
		// Only records the item in navigatorItems. Unlike createPanel, no control is created and
		// nothing is added to panels.
		ExpressionNavigatorItem expressionNavigatorItem = new ExpressionNavigatorItem(
				title, id, image, contentProvider, descriptor, input);
		navigatorItems.add(expressionNavigatorItem);

	}

	/**
	 * Creates a panel in the navigator pane.
	 * 
	 * @param title
	 *            the panel title or null
	 * @param image
	 *            the panel Image or null
	 * @param contentProvider
	 * @param descriptor
	 * @param id
	 * @param input
	 */
	protected ExpressionEditorNavigatorItem createPanel(String title,
			String id, Image image, ITreeContentProvider contentProvider,
			IExpressionEditorDescriptor descriptor, Object input) {
		ExpressionEditorNavigatorItem panel = new ExpressionEditorNavigatorItem(
				panelsNavigator, title, id, image, contentProvider, descriptor,
				input) {

			@Override
			public void createControl(Composite parent) {
				// The operators panel is not a tree. It is a StackLayout holding two button grids
				// with four equal columns. The column engine grid is filled once here, while the
				// SQL grid stays empty until the SQL language is chosen.
				if (id != null && id.equals("OPERATORS_PANEL")) {

					if (parent != null) {
						stackLayout = new StackLayout();
						operatorPanelComposite = new Composite(parent,
								SWT.BORDER);
						operatorPanelComposite.setLayout(stackLayout);

						columnEngineComposite = new Composite(
								operatorPanelComposite, SWT.BORDER);
						columnEngineComposite.setLayout(new GridLayout(4, true));
						columnEngineComposite.setLayoutData(new GridData(
								SWT.FILL, SWT.FILL, true, true));
						GridDataFactory.fillDefaults().grab(true, true)
								.align(SWT.FILL, SWT.FILL)
								.applyTo(columnEngineComposite);
						createOperatorPanelContent(input,
								columnEngineComposite, descriptor);
						sqlEngineComposite = new Composite(
								operatorPanelComposite, SWT.BORDER);
						sqlEngineComposite
								.setLayout(new GridLayout(4, true));
						sqlEngineComposite.setLayoutData(new GridData(
								SWT.FILL, SWT.FILL, true, true));
						GridDataFactory.fillDefaults().grab(true, true)
								.align(SWT.FILL, SWT.FILL)
								.applyTo(sqlEngineComposite);
						// The column engine grid is shown first, whatever language the combo
						// starts on.
						stackLayout.topControl = columnEngineComposite;
						operatorPanelComposite.layout();
						columnEngineComposite.setBackground(Colors.White);
						sqlEngineComposite.setBackground(Colors.White);

					}
				} else if (parent != null
						&& !id.equals("OPERATORS_PANEL")) {
					// Every other panel keeps the base tree. Double-clicking exactly one
					// insertable element inserts its text, unless the editor is read-only.
					super.createControl(parent);
					getTreeViewer().addDoubleClickListener(
							new IDoubleClickListener() {

								@Override
								public void doubleClick(
										DoubleClickEvent doubleClickEvent) {
									if (!readOnly) {
										final IStructuredSelection selection = getSelection();
										final Object element = selection
												.getFirstElement();
										if (selection.size() == 1
												&& getDescriptor().canInsert(
														element)) {
											String textToInsert = isAlternativeText() ? getDescriptor()
													.getAlternativeTextToInsert(
															element)
													: getDescriptor()
															.getTextToInsert(
																	element);
											if (textToInsert != null
													&& textToInsert.length() > 0)
												expressionText.insertText(
														textToInsert, false);
										}
									}
								}
							});
				}

			}

		};
		// panels is the list searched by getPanel and by drag-and-drop insertion, so every created
		// panel must be added here.
		panels.add(panel);

		// Each new panel is selected on creation, so all created panels start open.
		if (panelsNavigator != null) {
			if (panel != null)
				panelsNavigator.setSelectedItem(panel, true);
			panelsNavigator.setVisible(true);
		}
		return panel;
	}

	/**
	 * Return OperatorPanelComposite
	 * 
	 * @return operatorPanelComposite
	 */
	public Composite getOperatorPanelComposite() {
		return operatorPanelComposite;
	}

	/**
	 * Create operator content as button from IIdentifierProviderModel
	 * 
	 * @parent composite.
	 */
	final void createOperatorPanelContent(Object input, Composite composite,
			final IExpressionEditorDescriptor descriptor) {
		// Buttons are built only for a CEAndSQLIdentifierProvider input and a non-null composite;
		// any other input leaves the composite empty.
		if (input != null
				&& input instanceof CEAndSQLIdentifierProvider
				&& composite != null) {
			// map to identifiers
			Button operatorButton = null;
			List<IGroupInfo> groupInfoList = ((CEAndSQLIdentifierProvider) input)
					.getGroupIdInfo(Messages.OPERATORS_XMSG);
			List<IIdentifier> listOfIdentifier = new ArrayList<IIdentifier>();

			if (groupInfoList != null) {
				for (IGroupInfo iGroupInfo : groupInfoList) {
					listOfIdentifier = ((CEAndSQLIdentifierProvider) input)
							.getIdentifiersByType(iGroupInfo.getGroupId());
				}
			}

			for (int i = 0; i < listOfIdentifier.size(); i++) {
				operatorButton = new Button(composite, SWT.PUSH);
				operatorButton.setText(listOfIdentifier.get(i).getLabel());
				// The identifier is stored as the button data and later handed to the descriptor
				// on click.
				operatorButton.setData(listOfIdentifier.get(i));
				operatorButton.setAlignment(SWT.CENTER);
				operatorButton.setSize(10, 10);
				GridDataFactory.fillDefaults().grab(true, false)
						.applyTo(operatorButton);
				operatorButton.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent event) {
						if (!readOnly) {
							Object element = event.widget.getData();
							if (descriptor.canInsert(element)) {
								// Whether the alternative text is used is decided by the operators
								// navigator item, not by the descriptor passed in.
								String textToInsert = operatorNavigatorItem
										.isAlternativeText() ? descriptor
										.getAlternativeTextToInsert(element)
										: descriptor
												.getTextToInsert(element);
								if (textToInsert != null
										&& textToInsert.length() > 0)
									expressionText.insertText(textToInsert,
											false);
							}
						}
					}

				});
			}
			// Packing sizes the composite to the buttons just added.
			composite.pack();
		}

	}

	/**
	 * Return the expression text.
	 * 
	 * @return text, the text or null
	 */
	@Override
	public String getExpression() {
		return expressionText.getText();
	}

	/**
	 * Returns the expression text area.
	 * 
	 * @return the expression text area
	 */
	@Override
	public ExpressionText getExpressionText() {
		return expressionText;
	}

	/**
	 * Returns the panel title.
	 * 
	 * @return the panel title
	 */
	@Override
	public String getTitle() {
		return panelExpression.getText();
	}

	/**
	 * Returns the panel image.
	 * 
	 * @return the panel image
	 */
	@Override
	public Image getImage() {
		return panelExpression.getLeftImage();
	}

	/**
	 * Returns the enabling status of Proposal Help Doc
	 * 
	 * @return true if it is enabled false otherwise.
	 */
	@Override
	public boolean isProposalHelpDocEnabled() {
		return showProposalHelpDoc;
	}

	@Override
	public void showProposalHelpDoc(boolean show) {
		this.showProposalHelpDoc = show;
	}

	/**
	 * Returns the ExpressionEditorNavigatorItem array.
	 * 
	 * @return the ExpressionEditorNavigatorItem array
	 */
	@Override
	public ExpressionEditorNavigatorItem[] getPanels() {
		// Returns a new array, so changes to it do not affect panels.
		return panels.toArray(new ExpressionEditorNavigatorItem[panels.size()]);
	}

	/**
	 * Returns the AbstractMultiNavigator list item.
	 * 
	 * @return the AbstractMultiNavigator list item
	 */

	public AbstractMultiNavigator getNavigator() {
		return panelsNavigator;
	}

	/**
	 * Returns true if given panel is selected.
	 * 
	 * @param panel
	 *            the panel to check
	 */

	public boolean isPanelSelected(ExpressionEditorNavigatorItem panel) {
		return panelsNavigator.isSelectedItem(panel);
	}

	/**
	 * Insert expression to expression editor.
	 * 
	 * @param expression
	 *            the expression text or null
	 */
	@Override
	public void setExpression(String expression) {
		expressionText.setText(expression);
	}

	/**
	 * Insert title to the given panel.
	 * 
	 * @param title
	 *            the panel title or null
	 */
	@Override
	public void setTitle(String title) {
		panelExpression.setText(title);
	}

	/**
	 * Make the expression editor read only.
	 * 
	 * @param readOnly
	 *            true to make the editor read only
	 */
	@Override
	public void setReadOnly(boolean readOnly) {
		// Also read by drop, double-click and operator-button insertion, which all refuse to
		// insert while read-only.
		this.readOnly = readOnly;
		if (expressionText != null) {
			expressionText.setEnabled(!readOnly);
		}
		if (validateToolItem != null && !validateToolItem.isDisposed()) {

			validateToolItem.setEnabled(!readOnly);
		}
		if (LanguageComposite != null && !LanguageComposite.isDisposed()) {

			LanguageComposite.setEnabled(!readOnly);
		}
	}

	/**
	 * Check if expression editor is readonly or editable.
	 * 
	 * @return true if readonly else false.
	 */
	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Insert image to expression panel.
	 * 
	 * @param image
	 *            the panel image or null
	 */
	@Override
	public void setImage(Image image) {
		panelExpression.setLeftImage(image);
	}

	/**
	 * Set the given panel selected if select is true otherwise deselect the
	 * given panel.
	 * 
	 * @param panel
	 *            the panel to set selected and must not be null
	 * @param selected
	 *            the selection state of the panel
	 */

	public void setPanelSelected(ExpressionEditorNavigatorItem panel,
			boolean selected) {
		// The search box is hidden before every selection change.
		panel.setVisibleSearch(false);
		panelsNavigator.setSelectedItem(panel, selected);

	}

	/**
	 * Sets the maximum number of items visible.
	 * 
	 * @param maxPanelCount
	 *            the new max visible item count or <code>Integer.MAX_VALUE</code>
	 */

	public void setMaximumPanelCount(int maxPanelCount) {
		panelsNavigator.setMaxVisibleItemCount(maxPanelCount);
	}

	/**
	 * Sets the size of the panel with the specified width and height. If
	 * the expression panel is null or disposed, it will perform nothing
	 * 
	 * @param width
	 *            the width to set
	 * @param height
	 *            the height to set
	 */

	@Override
	public void setSize(int width, int height) {
		if (panelExpression == null || panelExpression.isDisposed())
			return;
		// Zero or negative sizes fall back to 385 wide and 120 high; for example, setSize(0, 200)
		// gives a 385 by 200 hint. The initial hint set in initializePanelExpression is 385 by
		// 300.
		int w = (width > 0) ? width : 385;
		int h = (height > 0) ? height : 120;
		GridDataFactory.fillDefaults().hint(w, h).align(SWT.FILL, SWT.FILL)
				.grab(true, true).applyTo(panelExpression);
		panelExpression.getParent().layout(true);
	}

	/**
	 * Returns the context menu of StyledText.
	 * 
	 * @return the context menu of StyledText
	 */

	public Menu getExpressionMenu() {
		return (expressionText != null) ? expressionText.getExpressionMenu()
				: null;
	}

	/**
	 * Invokes the right and left IAction update in toolbars of expression
	 * editor.
	 */
	@Override
	public void updateToolBars() {
		// Re-reads isEnabled from each stored action. Selection state is not refreshed here.
		if (toolBarExpressionLeft != null
				&& !toolBarExpressionLeft.isDisposed()) {
			for (ToolItem toolItem : toolBarExpressionLeft.getItems()) {
				Object object = toolItem.getData(key_toolItem);
				if (object instanceof IAction) {
					toolItem.setEnabled(((IAction) object).isEnabled());
				}
			}
		}
		if (toolBarExpressionRight != null
				&& !toolBarExpressionRight.isDisposed()) {

			for (ToolItem toolItem : toolBarExpressionRight.getItems()) {

				Object object = toolItem.getData(key_toolItem);
				if (object instanceof IAction) {
					toolItem.setEnabled(((IAction) object).isEnabled());
				}
			}
		}

	}

	/**
	 * Disposes of all resources associated with the receiver. After this method
	 * has been invoked, the receiver and all of its descendents will be in a
	 * disposed state.
	 */
	@Override
	public void dispose() {
		// Call super.dispose.
		super.dispose();
	}

	@Override
	public void setModel(Object model) {
		this.model = model;
	}

	@Override
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	@Override
	public void showPanel(String panelId) {

		// Only records the id; the panel is built during draw().
		panelsOrderList.add(panelId);

	}

	@Override
	public List<IIdentifierProvider> getListOfIdentifier() {
		return identifierProvidersList;
	}

	/**
	 * Function to return the implemented validator class for provided language
	 */
	public Object getValidatorClass(String language) {
		// Exact, case-sensitive match on the language key. Returns null when no spec matches.
		for (Map.Entry<String, LanguageSpecificationImpl> entry : languageSpecMap
				.entrySet()) {
			if (entry.getKey().equals(language)) {
				LanguageSpecificationImpl imp = entry.getValue();
				return imp.getValidator();
			}

		}

		return null;

	}

	@Override
	public void setValidator(IValidator validator) {
		this.validatorImpl = validator;

	}

	@Override
	public String getSelectedLanguage() {
		// Null when showLanguage was false at draw time, because the combo is then never created.
		if (languageCombo != null) {
			return languageCombo.getText();
		}

		return null;
	}

	@Override
	public void setContext(Object expressionContext) {

	}

	@Override
	public void showValidate(boolean validate) {
		this.showValidate = validate;

	}

	@Override
	public void showLanguage(boolean language) {
		this.showLanguage = language;
	}

	@Override
	public void allowedlanguage(List<String> listOfAllowedLanguage) {
		this.listOfAllowedLanguage = listOfAllowedLanguage;
	}

	@Override
	public Map<String, List<String>> getConfiguration() {
		return configurationMap;
	}

	/**
	 * Does the same work as the combo listener, with null checks on the panels, but does not
	 * notify editor listeners. It does nothing while the combo is absent or has no items.
	 */
	@Override
	public void setLanguage(String language) {
		if (languageCombo != null && languageCombo.getItems().length > 0) {
			List<String> listOfLanguage = new ArrayList<>(Arrays.asList(languageCombo.getItems()));
			// The language is looked up by its exact text among the combo items.
			int index = listOfLanguage.indexOf(language);
			languageCombo.select(index);
			if (rndExpressionContext != null) {
				rndExpressionContext.setLanguage(languageCombo.getText());
			}

			validateIdentifier();
			expressionText.changeLanguage(languageCombo.getText());
			if (getPanel("FUNCTIONS_PANEL") != null) {
				getPanel("FUNCTIONS_PANEL").setInput(ceAndSQLIdentifierProvider);
			}
			if (getPanel("OPERATORS_PANEL") != null) {
				getPanel("OPERATORS_PANEL").setInput(ceAndSQLIdentifierProvider);
			}
			if (languageCombo.getText().equals(Messages.SQL_XMSG)) {
				if (sqlEngineComposite != null && sqlEngineComposite.getChildren() != null) {
					for (Control control : sqlEngineComposite.getChildren()) {
						control.dispose();
					}
				}
				createOperatorPanelContent(getPanel("OPERATORS_PANEL").getInput(),
						sqlEngineComposite, panelExpressionEditorDescriptor);

				stackLayout.topControl = sqlEngineComposite;

			} else if (languageCombo.getText().equals(Messages.COLUMN_ENGINE_XMSG)) {
				stackLayout.topControl = columnEngineComposite;

			}

			operatorPanelComposite.layout();
		}

	}

}
