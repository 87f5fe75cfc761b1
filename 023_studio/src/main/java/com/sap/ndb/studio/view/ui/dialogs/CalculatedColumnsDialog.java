/*
 * Builds and runs a modal dialog for creating, editing or viewing a calculated column (or, in
 * exception aggregation mode, a counter) on a view node. The dialog area holds the name, label,
 * data type, column type, aggregation and flag controls above a tab folder with an expression
 * editor and a currency/semantics tab, or a single exception aggregation composite in counter
 * mode. Nearly every control listener calls validate, which enables OK only when
 * validateButtonEnable and the active sub-composite agree. Callers seed the dialog through
 * setTreeItems and the setters before opening it. okPressed copies widget values back into fields,
 * and getters expose them once it returns. For OLAP measures calculated before aggregation,
 * okPressed first writes the element into the model as a trial and undoes it.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorListener;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorFactory;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionText;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CreateDataTypeComposite;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUOMComposite;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUnitManager;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.expressioneditor.Input;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Widget fields are filled by createDialogArea, and plain fields carry values into and out of the
 * dialog. Setters called before open seed the widgets, and okPressed writes the user's choices
 * back into the same fields for the getters.
 */
public class CalculatedColumnsDialog extends TitleAreaDialog {

	protected Text nameText;
	protected Text descText;
	private StyledText expressionArea;
	private Button addButton;
	/**
	 * Formula text: seeded by setExpression or setCalAttributeExpression, passed to a newly drawn
	 * expression editor, carried across editor rebuilds, and overwritten from the editor in
	 * okPressed.
	 */
	private String expression;
	/**
	 * Length and scale stay as raw text; validateDataTypeComposite refreshes them from the
	 * widgets, and updateElement parses them as short values.
	 */
	private String length;
	private String scale;
	private String name = null;
	private String description = null;
	/**
	 * Holds a PrimitiveTypeSQL literal once validateDataTypeComposite has run; getDataType
	 * resolves it back to the enum.
	 */
	private String dataType = null;
	private Color color;
	protected TabFolder tabFolder;
	/**
	 * Starts true and is changed only by the tab folder selection listener; gettabitem returns it.
	 */
	private Boolean tabitemselected = true;
	/**
	 * Used in two ways: a value set before the dialog opens is preselected once by
	 * resetCalculatedColumnDialog and then cleared, and after OK it holds the chosen behaviour for
	 * getCalculatedAttributeAggregation.
	 */
	private AggregationBehavior aggregationName;
	private boolean isHidden = false;
	// Currency UOM
	private CurrencyUOMComposite currencyComposite;
	protected CreateDataTypeComposite dataTypeComposite;
	protected DialogData dialogData;
	private boolean disableCurCovBtn = false;
	/**
	 * Element being edited, set through setTreeItems; null when a new column is created.
	 * createDialogArea reads its name when isEdit is true, so setTreeItems must be called before
	 * the dialog is opened in edit mode.
	 */
	private Element calculatedColumn;
	/** calculate before aggregation check box */
	protected Button calcBforeAgg;
	/** aggregation check box for exposed calculated measures*/
	protected Button aggreButton;
	/**
	 * Text widget of the current expression editor; replaced whenever the editor is rebuilt, so
	 * listeners attached to an earlier widget no longer apply.
	 */
	protected ExpressionText expressionText;
	private IViewContext context;
	private ViewNode viewNode;
	/**
	 * Root of the tree that setTreeItems builds from the node's columns, calculated columns and
	 * parameters.
	 */
	private Input calculatedColumns;
	/** aggregation combo */
	protected Combo aggreCombo;
	/** column type combo */
	protected Combo columnTypeCombo;
	private TabItem expressionTab;
	private boolean isEdit = false;
	public static String EMPTY = "";
	/**
	 * Name the column had when editing began; the duplicate name checks skip a name equal to it,
	 * so an unchanged name is not reported as a clash with itself.
	 */
	private String existingName = EMPTY;
	private Color color1 = new Color(null, 128, 128, 128);
	/**
	 * Images in this list are disposed in close.
	 */
	private List<Image> overLayImages = new ArrayList<Image>();
	private static final String COLON = ":";
	private static final String STAR_COLON = ":*";
	/**
	 * Order matters: index 0 is treated as Attribute and any higher index as Measure by
	 * resetCalculatedColumnDialog, validate, getSupportedAggregationBehaviours and the column type
	 * listener.
	 */
	private String[] columnTypes = { Messages.ATTRIBUTE_XLST,
			Messages.MEASURE_XLST };
	/**
	 * Column type currently chosen; resetCalculatedColumnDialog keeps it in step with the combo,
	 * and okPressed and updateElement compare it with the attribute text.
	 */
	private String calculatedColumnType = Messages.ATTRIBUTE_XTXT;
	/** Contains aggregation behavior */
	String[] aggregationBehaviours = { AggregationBehavior.NONE.getLiteral(),
			AggregationBehavior.SUM.getLiteral(),
			AggregationBehavior.FORMULA.getLiteral(),
			AggregationBehavior.MAX.getLiteral(),
			AggregationBehavior.MIN.getLiteral(),
			AggregationBehavior.COUNT.getLiteral() };
	/** flag to set if it is exception aggregation or not */
	private boolean exceptionAggregation = false;
	/**
	 * Created only in exception aggregation mode, replacing the tab folder.
	 */
	protected ExceptionAggregationComposite exceptionAggregationComposite;
	/**
	 * Cleared by updateElement when a trial write shows that calculate before aggregation cannot
	 * be used; okPressed then keeps the dialog open and sets the flag back to true.
	 */
	private boolean canCloseDialog = true;
	protected boolean isReadOnly;
	protected Button hidden = null;
	/**
	 * Note text handed back through setComment; getComment trims it.
	 */
	private String comment = null;

	/**
	 * Only stores the flags and collaborators; no widgets exist until createDialogArea runs. The
	 * shell style adds resize and maximize so the scrolled content can be enlarged.
	 */
	public CalculatedColumnsDialog(Shell activeShell, ViewNode viewNode,
			IViewContext context, boolean exceptionAggregation, boolean isEdit,
			boolean readOnly, boolean isAttributeSemanticsSupported) {
		super(activeShell);
		// Adding RESIZE and MAX to the inherited style keeps the default dialog style bits and
		// lets the user resize or maximize the shell.
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.viewNode = viewNode;
		this.exceptionAggregation = exceptionAggregation;
		this.context = context;
		this.isEdit = isEdit;
		this.isReadOnly = readOnly;
		this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
	}

	/**
	 * Builds every control in one pass, and much of the order matters. The name, label, data type,
	 * column type, aggregation and flag rows go into a two-column grid first, because later
	 * listeners and resetCalculatedColumnDialog read the combos and check boxes created there. The
	 * tabs or the exception aggregation composite come next. Then the column type listener that
	 * rebuilds the expression editor is attached, enablement is synchronised with the initial
	 * column type, and everything is disabled for read-only use.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// this have been added to allow the dialog to be resized
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(topComposite);
		// this has been added to add a scrolled composite so that the vertical
		// scroll bar can be introduced.
		ScrolledComposite scrolledComposite = new ScrolledComposite(
				topComposite, SWT.H_SCROLL | SWT.V_SCROLL);
		// With both expand flags set, the content fills the viewport and scroll bars appear only
		// when the viewport is smaller than the minimum size set at the end of this method.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(scrolledComposite);

		// The border composite is the scrolled content; the help context and background colour are
		// set on it.
		final Composite composite = new Composite(scrolledComposite, SWT.BORDER);
		scrolledComposite.setContent(composite);
		composite.setLayout(new GridLayout());
		/** updated for help context */
		if (context.getView().getExecutionHints().getEngine()
				.equals(ColumnEngine.JOIN)) {
			// Each engine branch attaches a workbench help context to the content composite, so
			// the help key opens the matching help page.
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							composite,
							"com.sap.ndb.studio.modeling.help.f5749abef557488d9a747082e5e390d9");
		}

		else if (context.getView().getExecutionHints().getEngine()
				.equals(ColumnEngine.OLAP)) {
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							composite,
							"com.sap.ndb.studio.modeling.help.f5749abef557488d9a747082e5e390d9");
		} else {
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							composite,
							"com.sap.ndb.studio.modeling.help.f5749abef557488d9a747082e5e390d9");
		}

		// Lets the bordered content composite take all the space offered to it.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		Composite mainComposite = new Composite(composite, SWT.NONE);
		// Two columns: each row is a label followed by its input, so every control added here must
		// come in label and field pairs to keep the grid aligned.
		mainComposite.setLayout(new GridLayout(2, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false));

		// Name of the Calculated Column
		Label nameLabel = new Label(mainComposite, SWT.LEFT);
		// The star marks the name as mandatory; validateButtonEnable rejects an empty name.
		nameLabel.setText(Messages.NAME_XFLD + STAR_COLON);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLabel);

		nameText = new Text(mainComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		// A name given through setName is shown first; in edit mode the element's own name
		// replaces it.
		if (name != null) {
			nameText.setText(name);
		}
		// In edit mode calculatedColumn must already be set through setTreeItems; its name is
		// remembered in existingName for the duplicate checks and put into the field.
		if (isEdit) {
			if (calculatedColumn.getName() != null) {
				this.existingName = calculatedColumn.getName();
			}
			nameText.setText(calculatedColumn.getName());
		}
		// Mirrors every keystroke into the shared DialogData so the currency composite sees the
		// current name.
		nameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (dialogData != null) {
					dialogData.setCalcColumnName(nameText.getText());
				}
			}
		});

		// When the name field loses focus and the label field exists and is still empty, the label
		// is filled with the name. A label the user has typed is never overwritten.
		nameText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {

				if (nameText.getText() != null
						&& (!nameText.getText().equals(""))) {

					if (descText != null && descText.getText().isEmpty()) {
						descText.setText(nameText.getText());

					}
				}

			}

			@Override
			public void focusGained(FocusEvent e) {
				/* Do-Nothing */
			}
		});
		// Validation runs on key release so that it sees the text after the key has been applied.
		nameText.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				validate();
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Tab moves focus straight to the label field when there is one, and setting doit
				// to false stops the key's default handling in the name field.
				if (e.keyCode == SWT.TAB) {

					if (descText != null) {
						descText.setFocus();
					}

					e.doit = false;
				}
			}
		});

		// Label of the Calculated Column
		if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
			Label descLabel = new Label(mainComposite, SWT.LEFT);
			GridDataFactory.fillDefaults().grab(false, false).applyTo(descLabel);
			descLabel.setText(Messages.LABEL_XFLD + COLON);
			// In navigator-based editing the label field is a TextWithToolTip tied to the view's
			// file URI and the repository. Its package is taken from that URI, and a URI that
			// cannot be parsed is only logged.
			if (context.isNavigatorBased()) {
				final URI objectUri = EmfURIToolkit.getFileURI(viewNode
						.eResource().getURI());
				descText = new TextWithToolTip(mainComposite, SWT.MULTI
						| SWT.WRAP | SWT.V_SCROLL | SWT.BORDER, objectUri,
						context.getModelerResource()
								.getResourceManager().getRepository());
				GridDataFactory.fillDefaults().hint(100, 40).grab(true, false)
						.applyTo(descText);
				try {
					((TextWithToolTip) descText)
							.setPackage(URIToolKit
									.getPackageNameFromURI(objectUri));
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			} else {
				// Outside the navigator a plain multi-line text of the same size is used.
				descText = new Text(mainComposite, SWT.MULTI | SWT.WRAP
						| SWT.V_SCROLL | SWT.BORDER);

				GridDataFactory.fillDefaults().hint(100, 40).grab(true, false)
						.applyTo(descText);
			}
			if (description != null) {
				descText.setText(description);
			}

			// Key listener are added while on traversing it should go to the
			// Data type
			descText.addKeyListener(new KeyListener() {
				@Override
				public void keyReleased(KeyEvent e) {
					validate();
				}

				@Override
				public void keyPressed(KeyEvent e) {
					// In a multi-line text, Tab would normally insert a tab character; doit is set
					// to false on key press so no tab character reaches the label.
					if (e.keyCode == SWT.TAB) {
						e.doit = false;
					}
				}
			});

			// Traverse listener created
			descText.addTraverseListener(new TraverseListener() {
				@Override
				public void keyTraversed(final TraverseEvent e) {

					// Multi-line texts treat tab traversal as not allowed by default; doit is set
					// to true here so Tab and Shift+Tab move focus out of the label to the
					// neighbouring controls.
					if ((e.detail == SWT.TRAVERSE_TAB_NEXT)
							|| (e.detail == SWT.TRAVERSE_TAB_PREVIOUS))
						e.doit = true;
				}
			});
		}

		// Data type composite

		if (!exceptionAggregation) {
			Label aggreLabel = new Label(mainComposite, SWT.LEFT);
			aggreLabel.setLayoutData(new GridData());
			aggreLabel.setText(Messages.DATA_TYPE_XFLD + COLON);
			final Composite typeComposite = new Composite(mainComposite,
					SWT.NONE);
			GridLayout gridLayout = new GridLayout();
			// The negative left margin offsets the inner grid's default margin so the data type
			// widgets line up with the other fields.
			gridLayout.marginLeft = -10;
			typeComposite.setLayout(gridLayout);
			typeComposite
					.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

			// The composite receives the values seeded through setLength, setScale and setDataType
			// before any widget exists.
			dataTypeComposite = new CreateDataTypeComposite(typeComposite,

			color, length, scale, dataType);
			// Special data types are offered only when isSpecialDataTypesSupported reports that
			// the server feature check passed.
			dataTypeComposite
					.setSpecialDataTypesSupported(isSpecialDataTypesSupported());
			dataTypeComposite.create();
			// Shared by the length and scale fields: after revalidating, an old error message is
			// cleared as soon as the OK button is enabled again.
			ModifyListener modifyListener = new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {

					validate();
					if (getButton(IDialogConstants.OK_ID).isEnabled()
							&& getErrorMessage() != null) {
						setErrorMessage(null);
					}
				}
			};
			dataTypeComposite.getLenghtText().getControl()
					.addModifyListener(modifyListener);
			dataTypeComposite.getScaleText().getControl()
					.addModifyListener(modifyListener);
			// A change of data type can enable or disable length and scale, so the whole form is
			// revalidated.
			dataTypeComposite.getDataTypeCombo().addModifyListener(
					new ModifyListener() {
						@Override
						public void modifyText(ModifyEvent e) {
							Combo combo = (Combo) e.widget;
							combo.getItem(combo.getSelectionIndex());
							validate();
						}
					});
		}

		// The column type and aggregation rows exist only when the execution pattern allows
		// calculated measures on this node; otherwise columnTypeCombo and aggreCombo stay null and
		// the code that uses them is skipped.
		if (context.getExecutionPattern().canCreateCalculatedMeasure(
				context.getView(), viewNode)) {

			// Column Type label
			Label columnTypeLabel = new Label(mainComposite, SWT.NONE);
			columnTypeLabel.setText(Messages.COLUMN_TYPE_XFLD + COLON);
			columnTypeCombo = new Combo(mainComposite, SWT.READ_ONLY);
			columnTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, false));

			// Adding column type items.
			columnTypeCombo.setItems(columnTypes);
			columnTypeCombo.select(columnTypeCombo
					.indexOf(getCalculatedColumntype()));
			// Counters are always measures, so the type is fixed to Measure and locked.
			if (exceptionAggregation) {
				columnTypeCombo.select(columnTypeCombo
						.indexOf(Messages.MEASURE_XLST));
				columnTypeCombo.setEnabled(false);
			}
			// In normal mode a client aggregation label is used when the SP10 server feature is
			// supported, and a plain aggregation label otherwise.
			if (!exceptionAggregation) {
				Label aggreLb1 = new Label(mainComposite, SWT.NONE);

				if (Util.isSP10ServerFeatureSupported(context)) {
					aggreLb1.setText(Messages.CLIENT_AGGREGATION_BEHAVIOUR_XFLD
							+ COLON);
				} else {
					aggreLb1.setText(Messages.AGGREGATION_BEHAVIOUR_XFLD
							+ COLON);
				}
				aggreCombo = new Combo(mainComposite, SWT.READ_ONLY);
				aggreCombo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
						false));
				if (exceptionAggregation) {
					aggreCombo.add(getAggregationType(AggregationBehavior.COUNT));
					aggreCombo.select(0);
					aggreCombo.setEnabled(false);
				}

				// Selecting an entry at positions 0 to 3 resolves the behaviour by upper-casing
				// the combo's display text, so a label Max gives get of MAX. Any later position
				// falls back to SUM. Validation runs in both cases.
				aggreCombo.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						if (aggreCombo.getSelectionIndex() <= 3) {
							aggregationName = AggregationBehavior
									.get(aggreCombo.getText().toUpperCase());
						} else {
							aggregationName = AggregationBehavior.SUM;
							e.text = AggregationBehavior.SUM.getName();
						}
						validate();

					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
			} else {
				// In counter mode the aggregation row shows COUNT_DISTINCT as a fixed, disabled
				// choice; it is never read back by okPressed.
				Label aggreLb1 = new Label(mainComposite, SWT.NONE);
				aggreLb1.setText(Messages.EXCEPTION_AGGREGATION_BEHAVIOUR_XFLD
						+ COLON);
				Combo exceptionAggreCombo = new Combo(mainComposite, SWT.READ_ONLY);
				exceptionAggreCombo.setLayoutData(new GridData(SWT.FILL,
						SWT.FILL, true, false));
				if (exceptionAggregation) {
					exceptionAggreCombo
							.add(ExceptionAggregationBehavior.COUNT_DISTINCT
									.getLiteral());
					exceptionAggreCombo.select(0);
					exceptionAggreCombo.setEnabled(false);
				}

			}
		}

		if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
			// The hidden check box starts from the value given through setIsHidden and writes
			// every toggle back into isHidden.
			hidden = new Button(mainComposite, SWT.CHECK);
			hidden.setText(Messages.HIDDEN_XBUT);
			hidden.setSelection(isHidden);
			hidden.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if (hidden.getSelection()) {
						isHidden = true;
					} else {
						isHidden = false;
					}
					validate();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});

		}

		// Expose for reporting for CALC
		if (Util.isCalcView(context.getView())
				&& context.getExecutionPattern().canCreateCalculatedMeasure(
						context.getView(), viewNode)
				&& Util.isSP10ServerFeatureSupported(context)
				&& !exceptionAggregation) {

			if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
				aggreButton = new Button(mainComposite, SWT.CHECK);
				aggreButton.setText(Messages.AGGREGATION_CHECKBOX_XMSG);
				aggreButton.setVisible(true);
				ControlDecoration aggreButtonControlDecoration = new ControlDecoration(
						aggreButton, SWT.TOP | SWT.RIGHT);
				aggreButtonControlDecoration
						.setDescriptionText(Messages.AGGREGATION_TOOLTIP_XMSG);
				aggreButtonControlDecoration
						.setImage(FieldDecorationRegistry.getDefault()
								.getFieldDecoration(
										FieldDecorationRegistry.DEC_INFORMATION)
								.getImage());
				aggreButtonControlDecoration.show();

				// Toggling the check box changes the allowed aggregation list (checked gives Sum,
				// Max, Min, Count; unchecked gives Formula). The combo is refilled, its first
				// entry selected and enablement recomputed.
				aggreButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {

						String[] aggregationBehaviour = getSupportedAggregationBehaviours();

						if (aggregationBehaviour.length > 0) {

							aggreCombo.clearSelection();

							aggreCombo.setItems(aggregationBehaviour);
							aggreCombo.select(0);
							resetCalculatedColumnDialog();
						}
						validate();

					}

				});

				// dialogData must be set before the dialog opens, since the initial check state
				// comes from it. setSelection fires no selection event, so the combo is filled
				// explicitly below to match that initial state.
				aggreButton.setSelection(dialogData.isAggregatable());
				aggreButton.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						validate();

					}
				});
				aggreCombo.removeAll();
				aggreCombo.setItems(getSupportedAggregationBehaviours());

			}
		} else if (Util.isCalcView(context.getView())
				&& context.getExecutionPattern().canCreateCalculatedMeasure(
						context.getView(), viewNode)
				&& context.getExecutionPattern().canCreateCalculatedMeasure(
						context.getView(), viewNode) && !exceptionAggregation) {
			if (!dialogData.isAggregatable()) {

				String[] aggregationBehaviour = getSupportedAggregationBehaviours();

				if (aggregationBehaviour.length > 0) {

					aggreCombo.clearSelection();

					aggreCombo.setItems(aggregationBehaviour);
					aggreCombo.select(0);
					resetCalculatedColumnDialog();
				}
				validate();
			}
		}

		// Non-calculation views that allow measures get the calculate before aggregation check box
		// instead; isCalculateBeforeAggregationVisible hides it on the CALC engine.
		if (context.getExecutionPattern().canCreateCalculatedMeasure(
				context.getView(), viewNode)
				&& !exceptionAggregation
				&& !Util.isCalcView(context.getView())) {
			if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {

				// calculate before aggregation button
				calcBforeAgg = new Button(mainComposite, SWT.CHECK);
				calcBforeAgg
						.setText(Messages.CALCULATE_BEFORE_AGGREGATION_XBUT);

				// hidden for the calculation engine
				calcBforeAgg.setVisible(isCalculateBeforeAggregationVisible());

				// Like the aggregatable box: checked allows Sum, Max, Min, Count; unchecked allows
				// only Formula. The combo is refilled and the dialog reset before validating.
				calcBforeAgg.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {

						String[] aggregationBehaviour = getSupportedAggregationBehaviours();

						if (aggregationBehaviour.length > 0) {

							aggreCombo.clearSelection();

							aggreCombo.setItems(aggregationBehaviour);
							aggreCombo.select(0);
							resetCalculatedColumnDialog();
						}
						validate();

					}

				});
				// Initial state comes from DialogData when present; as setSelection fires no
				// event, the combo is filled right after to match.
				if (dialogData != null) {
					calcBforeAgg.setSelection(dialogData.isCalcBforeAggregation());
				}
				calcBforeAgg.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						validate();

					}
				});
				aggreCombo.removeAll();
				aggreCombo.setItems(getSupportedAggregationBehaviours());
			}
		}

		// Second row of the dialog: the expression and semantics tabs, or the counter composite,
		// below the field grid.
		final Composite tabsComposite = new Composite(composite, SWT.NONE);
		tabsComposite.setLayout(new GridLayout());
		// the background color is set here to get the correct window color
		tabsComposite.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tabsComposite);

		// The parent's background colour is kept in color and reused by the expression tab and the
		// counter control.
		color = parent.getBackground();
		composite.setBackground(color);
		// Counter mode replaces the whole tab folder with the exception aggregation composite, so
		// no expression editor, currency composite or expression listeners exist in that mode.
		if (exceptionAggregation) {

			// control is initialized for exception aggregation
			Control exceptionAggregationControl = getExceptionAggregationTabControl(tabsComposite);
			exceptionAggregationControl.setBackground(color);
		} else {

			tabFolder = new TabFolder(tabsComposite, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(tabFolder);

			// Expression Tab
			expressionTab = new TabItem(tabFolder, SWT.NONE);
			expressionTab.setText(Messages.EXPRESSION_XTXT);
			expressionTab.setToolTipText(Messages.EXPRESSION_XTOL);
			// Creates the expression editor and sets expressionEditor and expressionText, which
			// the listeners below depend on.
			Control control = getExpressionTabControl(tabFolder);
			expressionTab.setControl(control);

			// Currency composite
			if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
				// Currency and unit of measure are not allowed on the JOIN engine, nor on the CALC
				// engine when the pattern forbids calculated measures.
				boolean isCurrencyUOMAllowed = true;

				if (context.getView().getExecutionHints().getEngine()
						.equals(ColumnEngine.JOIN)) {
					isCurrencyUOMAllowed = false;
				} else {
					if (context.getView().getExecutionHints().getEngine()
							.equals(ColumnEngine.CALC)
							&& !context
									.getExecutionPattern()
									.canCreateCalculatedMeasure(
											context.getView(), viewNode)) {
						isCurrencyUOMAllowed = false;
					}
				}

				TabItem currencyUOMTab = new TabItem(tabFolder, SWT.NONE);
				if (isAttributeSemanticsSupported) {
					currencyUOMTab.setText(Messages.SEMANTICS_XTBS);
				} else {
					currencyUOMTab.setText(Messages.ADVANCED_XTBS);
				}

				// Create Currency UOM page
				if (currencyComposite == null) {
					currencyComposite = new CurrencyUOMComposite(tabFolder,
							SWT.NONE, viewNode, context,
							isAttributeSemanticsSupported);
				}
				// dialogData must be non-null here; it is shared with the currency composite,
				// which reads and writes the same object.
				dialogData.setBaseMeasure(false);
				currencyComposite.setDialogData(dialogData);

				/*
				 * The paint listener disables the expression field/editor for
				 * the counter type when the advanced tab is shown.
				 */
				currencyComposite.addPaintListener(new PaintListener() {

					// Runs on every repaint of the semantics tab, so counter-type state is
					// re-applied whenever the tab is shown. A counter's expression is forced to
					// the constant 1, the editor panels and text are disabled and the aggregation
					// is fixed to Sum; a non-counter re-enables them unless the dialog is
					// read-only.
					@Override
					public void paintControl(PaintEvent event) {
						if (dialogData.isCounterType()) {
							expressionEditor.setExpression("1");
							for (ExpressionEditorNavigatorItem item : expressionEditor
									.getPanels()) {
								item.setEnabled(false);
							}
							// aggregation type will be sum for Counters
							if (aggreCombo != null) {
								aggreCombo.setEnabled(false);
								aggreCombo.select(aggreCombo
										.indexOf(getAggregationType(AggregationBehavior.SUM)));
							}

							expressionText.setEnabled(false);
						} else {
							if (!isReadOnly) {
								expressionText.setEnabled(true);
								for (ExpressionEditorNavigatorItem item : expressionEditor
										.getPanels()) {
									item.setEnabled(true);
								}
							}
						}
						if (!isReadOnly) {
							validate();
						}
					}
				});

				// Script-based calculation view patterns get currency handling disabled in the
				// composite.
				if (context
						.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern) {
					currencyComposite.setDisableCurrForScript(true);
				}

				if (disableCurCovBtn) {
					currencyComposite.setDisableCurCovBtn(disableCurCovBtn);
				}
				// The composite is told the column type before createControl so it builds its
				// controls for that type.
				if (columnTypeCombo != null) {
					dialogData.setCalculatedColumnType(columnTypeCombo
							.getItem(columnTypeCombo.getSelectionIndex()));
				}

				currencyComposite.setBackground(parent.getBackground());

				// Where currency and unit are not allowed, the shared data is forced to the
				// attribute type before the controls are built.
				if (!isCurrencyUOMAllowed) {
					dialogData.setCalculatedColumnType(Messages.ATTRIBUTE_XTXT);
				}

				// restoreValues runs in both branches, after createControl, so the widgets show
				// the values already held in DialogData; the measure type combo is additionally
				// locked when currency is not allowed.
				currencyUOMTab.setControl(currencyComposite.createControl());
				if (!isCurrencyUOMAllowed) {
					currencyComposite.getMeasureTypeCombo().setEnabled(false);
					currencyComposite.restoreValues();
				} else {
					currencyComposite.restoreValues();
				}
			}
			if (expressionText != null) {
				// Typing in the expression restores the create or edit title and revalidates the
				// form.
				expressionText.addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {

						if (!isEdit) {
							setTitle(Messages.CREATE_CALCULATED_COLUMN_XTIT);
						} else {
							setTitle(Messages.EDIT_CALCULATED_COLUMN_XTIT);
						}

						validate();
					}
				});
			}
			// The editor's document also triggers validation, so changes that come from the editor
			// panels count as well as typed ones.
			if (expressionEditor != null) {
				expressionEditor.getExpressionText().getSourceViewer()
						.getDocument().addDocumentListener(new IDocumentListener() {

							@Override
							public void documentChanged(DocumentEvent event) {
								validate();
							}

							@Override
							public void documentAboutToBeChanged(DocumentEvent event) {}
						});
			}
			// Changing tabs resets the title and recomputes the tabitemselected flag that
			// gettabitem returns.
			tabFolder.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {

					setTitle(Messages.CREATE_CALCULATED_COLUMN_XTIT);
					if (tabFolder.getSelection()[0].getText() == "Key") {
						tabitemselected = true;
					} else {
						tabitemselected = false;
					}
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

		}
		// Both listeners exist only when the column type combo and the currency composite were
		// created. The currency composite, itself a selection listener, is registered first, so it
		// reacts to the new type before the dialog's own handling.
		if (columnTypeCombo != null && currencyComposite != null) {
			columnTypeCombo.addSelectionListener(currencyComposite);
			columnTypeCombo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The aggregation list follows the new column type, and enablement is reset
					// after validation.
					String[] aggregationBehaviour = getSupportedAggregationBehaviours();

					if (aggregationBehaviour.length > 0) {

						aggreCombo.clearSelection();
						aggreCombo.setItems(aggregationBehaviour);
						aggreCombo.select(0);
					}
					validate();
					resetCalculatedColumnDialog();
					/*
					 * Re-create the expression editor for the selected column
					 * type
					 */
					if (columnTypeCombo.getSelectionIndex() == 0) {
						if (null != expressionEditor) {
							if (!(expressionText.getText().trim().isEmpty())) {
								// If any expression is present migrate it to
								// new editor
								expressionText = expressionEditor
										.getExpressionText();
								expression = expressionText.getText();
							}

							expressionEditor.dispose();
							// Create new editor
							Control control = getNewExpressionEditor(
									tabFolder, 0);
							// Set control to the existing tab item
							expressionTab.setControl(control);

						}
					} else {
						if (null != expressionEditor) {
							if (!(expressionText.getText().trim().isEmpty())) {
								// If any expression is present migrate it to
								// new editor
								expressionText = expressionEditor
										.getExpressionText();
								expression = expressionText.getText();
							}

							expressionEditor.dispose();
							// Create new editor
							Control control = getNewExpressionEditor(
									tabFolder, 1);
							// Set control to the existing tab item
							expressionTab.setControl(control);

						}
					}
				}
			});
		}
		// Applies the enablement rules for the column type selected at start-up, after every
		// control they touch has been created.
		resetCalculatedColumnDialog();
		if (exceptionAggregation) {
			// The minimum content size decides when the scrolled composite shows scroll bars: 375
			// by 320 for the counter layout, 700 by 750 otherwise.
			scrolledComposite.setMinSize(375, 320);
			/* help context for counter */
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							composite,
							"com.sap.ndb.studio.modeling.help.c88094e20c8941e485b218a8db8559f9");
		} else {
			scrolledComposite.setMinSize(700, 750);
		}
		// Read-only mode disables every input that was created, checking each for null because the
		// earlier conditions may have skipped it. In counter mode the counter composite is locked
		// instead of the editor panels, text and operator panel.
		if (isReadOnly) {
			if (nameText != null) {
				nameText.setEnabled(false);
			}
			if (descText != null) {
				descText.setEnabled(false);
			}
			if (dataTypeComposite != null) {
				dataTypeComposite.getDataTypeCombo().setEnabled(false);
				dataTypeComposite.getLenghtText().setEnabled(false);
				dataTypeComposite.getScaleText().setEnabled(false);
			}
			if (columnTypeCombo != null) {
				columnTypeCombo.setEnabled(false);
			}
			if (aggreCombo != null) {
				aggreCombo.setEnabled(false);
			}
			if (hidden != null) {
				hidden.setEnabled(false);
			}
			if (calcBforeAgg != null) {
				calcBforeAgg.setEnabled(false);
			}
			if (aggreButton != null) {
				aggreButton.setEnabled(false);
			}
			if (exceptionAggregation && exceptionAggregationComposite != null) {
				exceptionAggregationComposite.setEnabled(false);
			} else if (expressionEditor != null) {
				for (ExpressionEditorNavigatorItem item : expressionEditor
						.getPanels()) {
					item.setEnabled(false);
					if (expressionEditor instanceof ExpressionEditor) {
						if (((ExpressionEditor) expressionEditor)
								.getOperatorPanelComposite() != null) {
							((ExpressionEditor) expressionEditor)
									.getOperatorPanelComposite().setEnabled(
											false);
						}
					}
				}
				if (expressionText != null) {
					expressionText.setEnabled(false);
				}
			}
			if (currencyComposite != null) {
				currencyComposite.setEnabled(false);
			}
		}
		return topComposite;
	}

	/**
	 * Syncs enablement with the column type combo without rebuilding widgets. Attribute (index 0)
	 * records the type, disables the measure controls and sets aggregation to its first entry.
	 * Measure enables them and preselects a remembered aggregation. It assumes the combo has a
	 * selection, since getItem is called with the selection index.
	 */
	protected void resetCalculatedColumnDialog() {
		// --- Reset item/child enablement based on the "Column Type" selection
		if (columnTypeCombo != null) {
			// If "Column Type" is set to "Attribute"

			if (columnTypeCombo.getSelectionIndex() == 0) {

				setCalculatedColumnType(columnTypeCombo.getItem(columnTypeCombo
						.getSelectionIndex()));
				if (dialogData != null) {
					dialogData
							.setCalculatedColumnType(columnTypeCombo
									.getItem(columnTypeCombo
											.getSelectionIndex()));
				}
				// Disable the following items
				if (calcBforeAgg != null) {
					calcBforeAgg.setEnabled(false);
				}
				if (aggreButton != null) {
					aggreButton.setEnabled(false);
				}
				if (aggreCombo != null) {
					aggreCombo.select(0);
					aggreCombo.setEnabled(false);
				}
				// For attributes the semantics tab is disabled only when attribute semantics are
				// not supported; otherwise attributes may still carry semantics.
				if (currencyComposite != null
						&& !isAttributeSemanticsSupported) {

					currencyComposite.setEnabled(false);
					currencyComposite.getMeasureTypeCombo().setEnabled(false);
					currencyComposite.disableAdvancedtab(true);
				}

			}

			// If "Column Type" is set to "Measure"
			else {
				// Enable the following items

				setCalculatedColumnType(columnTypeCombo.getItem(columnTypeCombo
						.getSelectionIndex()));
				if (dialogData != null) {
					dialogData
							.setCalculatedColumnType(columnTypeCombo
									.getItem(columnTypeCombo
											.getSelectionIndex()));
				}
				if (calcBforeAgg != null) {
					calcBforeAgg.setEnabled(true);
				}
				if (aggreButton != null) {
					aggreButton.setEnabled(true);
				}
				if (aggreCombo != null) {
					// A one-entry list such as Formula alone leaves nothing to choose, so the
					// combo is disabled; with Sum, Max, Min and Count it is enabled.
					if (aggreCombo.getItems().length > 1) {
						aggreCombo.setEnabled(true);
					} else {
						aggreCombo.setEnabled(false);
					}
					// A behaviour supplied before opening is selected if its localized label is in
					// the combo. Either way it is cleared, so it is applied at most once. Example:
					// SUM with the four-entry list selects Sum; SUM with the Formula-only list
					// falls back to the first entry.
					if (aggregationName != null
							&& !aggregationName.getName().isEmpty()) {

						if (aggreCombo.indexOf(getAggregationType(aggregationName)) >= 0) {
							aggreCombo.select(aggreCombo
									.indexOf(getAggregationType(aggregationName)));
							aggregationName = null;
						} else {
							aggregationName = null;
							aggreCombo.select(0);
						}
					} else {
						// select first item as default item
						aggreCombo.select(0);
					}
				}
				if (currencyComposite != null) {
					currencyComposite.setEnabled(true);
					currencyComposite.getMeasureTypeCombo().setEnabled(true);
					currencyComposite.disableAdvancedtab(false);
				}
			}

		} // End of columnTypeCombo != null

		else if (currencyComposite != null && isAttributeSemanticsSupported) {

			currencyComposite.setEnabled(true);
			currencyComposite.getMeasureTypeCombo().setEnabled(true);
			currencyComposite.disableAdvancedtab(false);
		}
	}

	/**
	 * Does nothing before create has fetched the OK button or in read-only mode. Otherwise OK
	 * follows validateButtonEnable, and for a measure the currency composite's own validate must
	 * pass as well.
	 */
	private void validate() {
		if (addButton != null && !isReadOnly) {
			boolean enabled = validateButtonEnable();

			if (enabled) {
				if (currencyComposite != null
						&& columnTypeCombo != null
						&& columnTypeCombo.getSelectionIndex() > 0) {
					enabled = currencyComposite.validate();

				}
				addButton.setEnabled(enabled);
			}
			addButton.setEnabled(enabled);
		}
	}

	/**
	 * Returns whether OK may be enabled and, for the named failures, sets the title area error
	 * message. An empty name fails silently. Then come duplicate checks against elements, inputs,
	 * node hierarchies, view parameters and view hierarchies, a character check, and the data
	 * type, expression and sub-composite checks. The first failing check decides the message, so a
	 * duplicate is reported before invalid characters.
	 */
	private boolean validateButtonEnable() {

		if (nameText != null && nameText.getText() != null
				&& (nameText.getText().isEmpty() || nameText.getText().equals(""))) {
			return false;
		} else {

			boolean isValidText = true;
			// The workbench preference chooses between a Unicode character check and the
			// alphanumeric name pattern; the result is used only after the duplicate checks.
			boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault()
					.getPreferenceStore()
					.getBoolean("Allow Unicode characters");
			if (nameText != null && nameText.getText() != null) {
				if (isUnicodeCharAllowed) {
					isValidText = TextValidationUtil.checkValidUnicodeChar(nameText
							.getText());
				} else {
					isValidText = ResourceValidator.INSTANCE
							.validateAlphanumericName_Pattern(nameText.getText(),
									null, null);
				}
			}
			if (nameText != null && nameText.getText() != null) {
				// Each duplicate check is skipped when the name still equals existingName, so an
				// edited column may keep its own name.
				if (!nameText.getText().equals(existingName)
						&& ExistenceCheckUtil.checkNameExists(viewNode,
								nameText.getText())) {
					setErrorMessage(NLS.bind(
							Messages.ELEMENT_WITH_SAME_NAME_YMSG,
							nameText.getText()));
					return false;
				}
				if (!nameText.getText().equals(existingName)
						&& ExistenceCheckUtil.checkInputNameExists(viewNode,
								nameText.getText())) {
					setErrorMessage(NLS.bind(
							Messages.ELEMENT_WITH_SAME_NAME_YMSG,
							nameText.getText()));
					return false;
				}
				// Hierarchy and parameter clashes are checked only on the default node; there the
				// node's container is taken to be the ColumnView that holds the parameters and
				// view-level hierarchies.
				if (Util.isDefaultNode(viewNode)
						&& ExistenceCheckUtil.checkHierarchyNameExists(viewNode,
								nameText.getText())
						&& !nameText.getText().equals(existingName)) {
					setErrorMessage(NLS.bind(
							Messages.HIERARCHY_WITH_SAME_NAME_YMSG,
							nameText.getText()));
					return false;
				}
				if (Util.isDefaultNode(viewNode)
						&& ExistenceCheckUtil.checkVariableNameExists(
								(ColumnView) viewNode.eContainer(),
								nameText.getText()) && !nameText.getText().equals(existingName)) {
					setErrorMessage(NLS.bind(
							Messages.PARAMETER_WITH_SAME_NAME_YMSG,
							nameText.getText()));
					return false;
				}
				if (Util.isDefaultNode(viewNode)
						&& ExistenceCheckUtil.checkHierarchyNameExists(
								(ColumnView) viewNode.eContainer(),
								nameText.getText()) && !nameText.getText().equals(existingName)) {
					setErrorMessage(NLS.bind(
							Messages.HIERARCHY_WITH_SAME_NAME_YMSG,
							nameText.getText()));
					return false;
				}

				else if (nameText.getText() != null && !isValidText) {
					if (isUnicodeCharAllowed) {
						setErrorMessage(TextValidationUtil
								.invalidUnicodeTextErrMsg());
					} else {
						setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
					}
					return false;
				} else {
					// Only reached with a valid, unique name, so any earlier message is cleared
					// before the remaining checks, which fail without a message.
					setErrorMessage(null);
					if (dataTypeComposite != null
							&& (dataTypeComposite.getDataTypeCombo().getText() == null || (dataTypeComposite
									.getDataTypeCombo().getText().isEmpty()))) {
						return false;
					}

					if (expressionText != null
							&& expressionText.getText().trim().isEmpty()) {
						return false;
					}
					// Counter mode defers entirely to the exception aggregation composite. With
					// attribute semantics the currency composite decides for both column types,
					// while validate adds that check only for measures.
					if (exceptionAggregation
							&& exceptionAggregationComposite != null) {
						// validation from exception aggregation composite
						return exceptionAggregationComposite.validate();
					} else if (isAttributeSemanticsSupported && currencyComposite != null) {
						return currencyComposite.validate();
					}
					return true;
				}
			} else {
				return false;
			}

		}
	}

	/**
	 * super.create builds the dialog area and button bar, so the OK button exists only after it.
	 * OK starts disabled until the first successful validate. Titles are applied in order so
	 * read-only overrides create or edit, and counter mode overrides size, shell text, title and
	 * message.
	 */
	@Override
	public void create() {
		super.create();
		addButton = getButton(IDialogConstants.OK_ID);
		addButton.setText(Messages.OK_XBUT);
		addButton.setEnabled(false);
		getShell().setText(Messages.CALCULATED_COLUMN_XTIT);
		// Fixed initial shell size for the normal layout; counter mode shrinks it below.
		getShell().setSize(850, 851);
		if (!isEdit) {
			setTitle(Messages.CREATE_CALCULATED_COLUMN_XTIT);
		} else {
			setTitle(Messages.EDIT_CALCULATED_COLUMN_XTIT);
		}
		if (isReadOnly) {
			setTitle(Messages.VIEW_CALCULATED_COLUMN_XTIT);
		}
		setMessage(Messages.CALCULATED_COLUMN_DESC_YMSG);
		if (currencyComposite != null) {
			// The currency composite gets the OK button so it can change its enablement directly.
			currencyComposite.setButton(addButton);
		}
		if (exceptionAggregation) {
			getShell().setSize(550, 660);
			getShell().setText(Messages.COUNTER_XTIT);
			if (!isEdit) {
				setTitle(Messages.CREATE_COUNTER_XTIT);
			} else {
				setTitle(Messages.EDIT_COUNTER_XTIT);
			}
			setMessage(Messages.COUNTER_DESC_YMSG);
			if (isReadOnly) {
				setTitle(Messages.VIEW_COUNTER_XTIT);

				addButton.setEnabled(false);
			}
		}
	}

	/**
	 * This method is invoked while editing Measure field
	 */
	public void setMeasures(String[] measures) {
	}

	/**
	 * Getter for name field
	 * 
	 * @return String containing the name
	 */
	public String getCalcuatedAttributeName() {
		// Holds the value from setName or from okPressed, trimmed of surrounding blanks.
		return name.trim();
	}

	/**
	 * Getter for comment field
	 * 
	 * @return String containing the comment
	 */
	public String getComment() {
		// A missing comment stays null rather than becoming an empty string.
		if(comment == null)
			return null;
		return comment.trim();
	}

	/**
	 * Getter for description field
	 * 
	 * @return String containing the description
	 */
	public String getCalculatedAttributeDescription() {
		// Holds the label text captured by okPressed, or the value given to setDescription when
		// there was no label field.
		return description;
	}

	/**
	 * Getter for aggregation type field
	 * 
	 * @return selected aggregation type
	 */
	public AggregationBehavior getCalculatedAttributeAggregation() {
		return aggregationName;
	}

	/**
	 * Setter for aggregation behavior
	 * 
	 * @param aggregationName
	 */
	public void setCalculatedAttributeAggregation(
			AggregationBehavior aggregationName) {
		this.aggregationName = aggregationName;
	}

	public boolean getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	/**
	 * Getter for expression, formula input by user.
	 * 
	 * @return
	 */
	public String getCalAttributeExpression() {
		return expression;
	}

	/**
	 * False only for the view's default node; any other node, or no node at all, counts as a
	 * calculated column.
	 */
	public boolean isCalculatedColumn() {
		if (viewNode != null) {
			if (Util.isDefaultNode(viewNode)) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	/**
	 * Captures widget values into the fields and then runs the checks that can still keep the
	 * dialog open: data type and length or scale errors, a float column with currency conversion,
	 * and, for OLAP measures with calculate before aggregation, a trial model write. Each
	 * rejection returns before super.okPressed, leaving the dialog open with a message.
	 */
	@Override
	protected void okPressed() {
		name = nameText.getText();
		if (descText != null) {
			description = descText.getText();
		}

		if (aggreCombo != null) {
			aggregationName = AggregationBehavior.get(aggreCombo
					.getSelectionIndex());

			// Same mapping as the aggregation listener: positions 0 to 3 resolve from the
			// upper-cased label, later positions mean SUM.
			if (aggreCombo.getSelectionIndex() <= 3) {
				aggregationName = AggregationBehavior.get(aggreCombo.getText().toUpperCase());
			} else {
				aggregationName = AggregationBehavior.SUM;
			}

		}
		// The formula and language come from the live editor, which may have been rebuilt when the
		// column type changed.
		if (expressionEditor != null) {
			expression = expressionEditor.getExpressionText().getText();
			selectedLanguage = expressionEditor.getSelectedLanguage();

		}
		

		// Data type errors set a message and return, leaving the dialog open; in counter mode
		// there is no data type, and the placeholder counter row is removed instead.
		if (!exceptionAggregation) {
			if (!validateDataTypeComposite()) {
				return;
			}
		}

		else if (exceptionAggregation) {
			// removes dummy counter if no counter rule selected
			exceptionAggregationComposite.removeDummyCounter();
		}

		if (calcBforeAgg != null) {
			// set the flag for calculate before aggregation
			boolean isCalcBforeAggregation = calcBforeAgg.getSelection();
			if (dialogData != null) {
				dialogData.setHasCalcBeforeAgg(isCalcBforeAggregation);
			}
		}

		// The currency composite commits its values into DialogData first. Afterwards a float data
		// type with currency conversion is refused with a message, and the dialog stays open.
		if (currencyComposite != null) {
			currencyComposite.okPressed();
			if (dataType != null
					&& dataType.equals(PrimitiveType.FLOAT.toString())) {
				if (dialogData != null && dialogData.isHasCurrencyConversion()) {
					// Tool message should be displayed.
					setErrorMessage(Messages.CURRENCY_CONV_NOT_SUPPORTED_XMSG);
					return;
				}
			}
		}

		// The model must be built to learn whether calculate before aggregation can apply, so
		// updateElement writes the element through the command stack. If it cleared
		// canCloseDialog, the change is undone, the check box is cleared and its listeners fired
		// so the aggregation list switches to Formula, and the dialog stays open showing the
		// warning. Otherwise the trial write is undone before closing.
		if (context.getView().getExecutionHints().getEngine()
				.equals(ColumnEngine.OLAP)) {

			if (!getCalculatedColumntype().equals(Messages.ATTRIBUTE_XTXT)) {
				if (calcBforeAgg != null && calcBforeAgg.getSelection()) {
					if (validateButtonEnable()) {
						updateElement();
						if (!canCloseDialog) {
							context.getEditingDomain().getCommandStack().undo();
							canCloseDialog = true;
							calcBforeAgg.setSelection(false);
							calcBforeAgg.notifyListeners(SWT.Selection,
									new Event());
							return;
						}
						context.getEditingDomain().getCommandStack().undo();
						super.okPressed();
					}
				}
			}
		}
		super.okPressed();
	}

	/**
	 * Runs as one RecordingCommand on the editing domain's command stack, so the write is recorded
	 * and can be undone in one step, as okPressed does. The edited element or a new one gets
	 * inline type, name, formula, language, label, hidden flag, aggregation and semantics, and is
	 * added to the node. For measures calculated before aggregation, the element's calculation
	 * details are checked and canCloseDialog is cleared with a warning when the setting cannot be
	 * used.
	 */
	private void updateElement() {
		context.getEditingDomain().getCommandStack()
				.execute(new RecordingCommand(context.getEditingDomain()) {

					@Override
					protected void doExecute() {

						Element calculatedColumnElement;
						if (calculatedColumn == null) {
							calculatedColumnElement = TypeFactory.eINSTANCE
									.createElement();
						} else {
							calculatedColumnElement = calculatedColumn;
						}

						// An existing inline type is reused so its other settings survive; a new
						// SimpleType is made only when none exists.
						SimpleType inlineType = calculatedColumnElement
								.getInlineType();
						if (inlineType == null) {
							inlineType = TypeFactory.eINSTANCE
									.createSimpleType();
						}
						if (getDataType() != null
								&& getDataType().getName() != null) {
							final PrimitiveType primitiveType = PrimitiveType
									.get(getDataType().getName());

							if (primitiveType != null) {
								inlineType.setPrimitiveType(primitiveType);
								if (primitiveType.getName() != null) {
									inlineType.setName(primitiveType.getName());
								}
							}
						}
						// Length and scale are parsed as short, so non-numeric text or a value
						// above 32767 throws NumberFormatException inside the command.
						if (getLength() != null && !getLength().isEmpty()) {
							inlineType.setLength(Short
									.parseShort(getLength()));
						}
						if (getScale() != null && !getScale().isEmpty()) {
							inlineType.setScale(Short
									.parseShort(getScale()));
						}

						calculatedColumnElement.setInlineType(inlineType);
						calculatedColumnElement
								.setName(getCalcuatedAttributeName());
						final Expression expression = TypeFactoryImpl.eINSTANCE
								.createExpression();
						expression.setFormula(getExpression());
						// Only the column engine and SQL labels map to a model language; any other
						// or a null selection leaves the language unset.
						if(null != selectedLanguage && selectedLanguage.equals(Messages.COLUMN_ENGINE_XFLD) ){
							expression
						.setLanguage(ExpressionLanguage.COLUMN_ENGINE);
						}
						else  if(null != selectedLanguage && selectedLanguage.equals(Messages.SQL_XMSG) ){
							expression
						.setLanguage(ExpressionLanguage.SQL);
						}
						calculatedColumnElement.setEndUserTexts(getEndUserTexts());
						calculatedColumnElement.setCalculationDefinition(expression);
						calculatedColumnElement.setHidden(getIsHidden());
						calculatedColumnElement
								.setAggregationBehavior(getCalculatedAttributeAggregation());
						// The element is attached to the node before its calculation details are
						// read, since those details come from the element in its model context.
						viewNode.getElements()
								.add(calculatedColumnElement);
						// Attributes never calculate before aggregation; measures take the flag
						// from DialogData. Both get their currency and unit settings from
						// CurrencyUnitManager.
						if (getCalculatedColumntype().equals(
								Messages.ATTRIBUTE_XTXT)) {
							calculatedColumnElement
									.setCalculateBeforeAggregation(false);
							new CurrencyUnitManager(isAttributeSemanticsSupported).configureCurrencyUOMModel(
							calculatedColumnElement, dialogData);
							
						} else {
							try {
								calculatedColumnElement
										.setCalculateBeforeAggregation(dialogData
												.isCalcBforeAggregation());
								new CurrencyUnitManager(isAttributeSemanticsSupported).configureCurrencyUOMModel(
										calculatedColumnElement, dialogData);
								// Warn and keep the dialog open if calculate
								// before aggregation is not possible
								if (dialogData.isCalcBforeAggregation()) {
									ICalculationDetail calculationDetails = calculatedColumnElement
											.getCalculationDetail();
									if (calculationDetails != null) {
										if (!calculationDetails
												.isCalculateBeforeAggregationEnabled()) {
											setMessage(
													Messages.CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA_MEASURES_CURRENCY_XMSG,
													IMessageProvider.WARNING);
											canCloseDialog = false;
										} else if (calculationDetails
												.hasAttributeAsOperand()
												|| calculationDetails
														.hasRestrictedMeasureAsOperand()) {
											boolean attributesSupported = FeatureCompatibilityCheckerService.CALC_BEFORE_AGGREGATION_WITH_ATTRIBUTES_AS_OPERANDS
													.isSupported(context
															.getConnection());
											boolean restrictedMeasuresSupported = FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES
													.isSupported(context.getConnection());
											if (calculationDetails
													.hasRestrictedMeasureAsOperand()
													&& !restrictedMeasuresSupported) {
												setMessage(
														Messages.CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA_ATTRIBUTES_RESTRICTED_MEASURES_CURRENCY_XMSG,
														IMessageProvider.WARNING);
												canCloseDialog = false;
											} else if (calculationDetails
													.hasAttributeAsOperand()
													&& !attributesSupported) {
												if (!restrictedMeasuresSupported) {
													setMessage(
															Messages.CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA_ATTRIBUTES_RESTRICTED_MEASURES_CURRENCY_XMSG,
															IMessageProvider.WARNING);
												} else {
													setMessage(
															Messages.CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA__MEASURES_CURRENCY_ATTRIBUTES_XMSG,
															IMessageProvider.WARNING);
												}
												canCloseDialog = false;
											}
										}
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					// Text shown for this command in the undo and redo menus.
					@Override
					public String getLabel() {
						return Messages.CALCULATEDCOLUMN_UPDATE_ELEMENT_UNDO_REDO_XFLD;
					}
				});
	}

	/**
	 * Checks the data type row and copies its values into dataType, length and scale, which
	 * okPressed and updateElement read afterwards. The fields are updated even when a check fails.
	 * With no data type composite (counter mode) it returns true.
	 */
	public boolean validateDataTypeComposite() {

		if (null != dataTypeComposite) {

			if (dataTypeComposite.getDataTypeCombo().getText() != null
					&& (!(dataTypeComposite.getDataTypeCombo().getText()
							.isEmpty()))) {
				// The combo text is resolved to its SQL type and the literal stored, so
				// getDataType can resolve it back later.
				dataType = (PrimitiveTypeSQL.get(dataTypeComposite
						.getDataTypeCombo().getText())).getLiteral();
			} else {
				setErrorMessage(Messages.DATA_TYPE_SHOULD_NOT_BE_EMPTY_XMSG);
				return false;
			}

			length = dataTypeComposite.getLenghtText().getText();
			scale = dataTypeComposite.getScaleText().getText();

			// DECIMAL and FLOAT may leave length and scale blank when the SP8 server feature is
			// supported; every other type must fill whichever of the two fields is enabled.
			if (((PrimitiveTypeSQL.DECIMAL.getLiteral().equals(dataType))
					|| (PrimitiveTypeSQL.FLOAT.getLiteral().equals(dataType)))
					&& (isSP8ServerFeatureSupported())) {

				// no checks here
			}

			else {
				if (dataTypeComposite.getLenghtText().getControl().isEnabled()
						&& length.isEmpty()) {
					setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
					return false;
				}

				if (dataTypeComposite.getScaleText().getControl().isEnabled()
						&& scale.isEmpty()) {
					setErrorMessage(Messages.SPECIFY_LEN_SCALE_XMSG);
					return false;
				}
			}

			String lengthCheck;
			String scaleCheck;
			try {

				// SQLDataTypesUtil returns null for a valid length and otherwise the message that
				// is shown.
				if (dataTypeComposite.getLenghtText().getControl().isEnabled()
						&& (null != length && !length.isEmpty())) {

					// Validate the Combination of the Data Type
					lengthCheck = SQLDataTypesUtil.checkLengthValid(
							PrimitiveTypeSQL.get(dataType).getName(),
							Integer.parseInt(length));

					if (null != lengthCheck) {
						setErrorMessage(lengthCheck);
						return false;
					}
				}
				if (dataTypeComposite.getScaleText().getControl().isEnabled()
						&& (null != scale && !scale.isEmpty())) {
					scaleCheck = SQLDataTypesUtil.checkScaleValid(
							PrimitiveTypeSQL.get(dataType).getName(),
							Integer.parseInt(scale));
					// Length is parsed here too, so a blank length with a scale throws and ends in
					// the generic message below. Length must exceed scale: 10 and 2 pass, 10 and
					// 10 give 0 and fail. This length-versus-scale message takes precedence over
					// the scale check's own message.
					int lengthValue = Integer.parseInt(length);
					int scaleValue = Integer.parseInt(scale);
					if (null != scaleCheck) {
						if ((lengthValue - scaleValue) <= 0) {
							setErrorMessage(Messages.LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG);
							return false;
						}
						setErrorMessage(scaleCheck);
						return false;
					} else {
						// Check for the Length should be greater than Scale
						if ((lengthValue - scaleValue) <= 0) {
							setErrorMessage(Messages.LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG);
							return false;
						}
					}
				}

			} catch (Exception e) {
				setErrorMessage(Messages.LENGTH_OR_SCALE_NOT_IN_SPECIFIED_DATATYPE_YMSG);
				return false;
			}

		}

		return true;
	}

	private boolean isSP8ServerFeatureSupported() {
		return Util.isSP8ServerFeatureSupported(context);
	}

	/**
	 * This method is used to set the formula values present in the model
	 * 
	 * @param expression
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Getter for expression, Exception aggregation field
	 * 
	 * @return expression from expression text area
	 */
	public String getExpression() {
		return this.expression;
	}

	/**
	 * Setter for name field
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Setter for description field
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * This method is used to set the dataType present in the model
	 * 
	 * @param dataType
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * If TabItem name == key = true
	 */
	public boolean gettabitem() {
		return tabitemselected;
	}

	/**
	 * Getter for data type value
	 * 
	 * @return the dataType
	 */
	public final PrimitiveTypeSQL getDataType() {
		// Looks the literal up again on each call; with no literal stored or an unknown one,
		// PrimitiveTypeSQL.get returns null, which updateElement checks for.
		return PrimitiveTypeSQL.get(dataType);

	}

	/**
	 * Getter for length value
	 * 
	 * @return the length
	 */
	public final String getLength() {

		return length;
	}

	/**
	 * Getter for scale value
	 * 
	 * @return the scale
	 */
	public final String getScale() {

		return scale;
	}

	/**
	 * Setter for length
	 * 
	 * @param length
	 *            the length to set
	 */
	public final void setLength(String length) {
		this.length = length;
	}

	/**
	 * Setter for scale
	 * 
	 * @param scale
	 *            the scale to set
	 */
	public final void setScale(String scale) {
		this.scale = scale;
	}

	/**
	 * This method creates control associated with expression tab item
	 * 
	 * @param tabFolder
	 *            the tab folder to be used
	 * @return the control for the expression
	 */
	protected Control getExpressionTabControl(final TabFolder tabFolder) {
		Composite control = new Composite(tabFolder, SWT.NONE);
		control.setLayout(new GridLayout(1, false));
		control.setBackground(color);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(control);
		expressionEditor = ExpressionEditorFactory.getInstance()
				.createExpressioneditor(control, 0);
		// Enable dynamic panel, operator panel and function panel by default
		expressionEditor.showPanel("DYNAMIC_PANEL");
		expressionEditor.showPanel("OPERATORS_PANEL");
		expressionEditor.showPanel("FUNCTIONS_PANEL");
		expressionEditor.setModel(viewNode);
		expressionEditor.setConnection(context.getConnection());
		/*
		 * Outside calculation views only the column engine language is
		 * allowed.
		 */
		if (!(Util.isCalcView(context.getView())) ) {
			List<String> listOfLanguage = new ArrayList<String>();
			listOfLanguage.add(Messages.COLUMN_ENGINE_XFLD);
			expressionEditor.allowedlanguage(listOfLanguage);
		}
		/*
		 * While create the same column should be hide from the dynamic tree
		 */
		if (calculatedColumn != null && calculatedColumn.getName() != null) {
			final List<String> hideCalculatedColumnTypeList = new ArrayList<String>();
			hideCalculatedColumnTypeList.add(calculatedColumn.getName());
			expressionEditor.getConfiguration().put("Same Column",
					hideCalculatedColumnTypeList);
		}
		expressionEditor.draw();
		// expressionText is fetched only after draw, once the editor has created its text widget.
		expressionText = expressionEditor.getExpressionText();
		if (expression != null) {
			expressionEditor.setExpression(expression);
		}
		// A language preset through setLanguage is applied, and only then is an editor-changed
		// listener attached, which revalidates on changes made inside the editor.
		if (selectedLanguage != null) {
			expressionEditor.setLanguage(selectedLanguage);
			if (expressionEditor instanceof ExpressionEditor) {
				((ExpressionEditor) expressionEditor)
						.addExpressionEditorListener(new ExpressionEditorListener() {
							
							@Override
							public void editorChanged(Object source) {
								validate();
								
							}
							});
				
			}
		}
		// Counters take a fixed expression, so the text is disabled when DialogData marks a
		// counter.
		if (dialogData != null && dialogData.isCounterType()) {
			expressionText.setEnabled(false);

		}
		return control;
	}

	public void setCalAttributeExpression(String formula) {
		expression = formula;
	}

	/**
	 * This is used to create elements of Calculated Columns dialog
	 * 
	 */
	public void createExpressionArea(Composite rowComposite) {
		RowLayout rowLayout = new RowLayout();
		rowLayout.spacing = 10;
		rowLayout.marginLeft = 5;
		rowComposite.setLayout(rowLayout);
		rowComposite.setBackground(color);
		int style = SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL;
		expressionArea = new StyledText(rowComposite, style);
		expressionArea.setLayoutData(new RowData(480, 100));
		if (expression != null) {
			expressionArea.setText(expression);
		}
	}

	// Adds the comment button to the help tool bar
	@Override
	protected Control createHelpControl(Composite parent) {
		ToolBar ctrl = (ToolBar) super.createHelpControl(parent);

		if (!isReadOnly) {
			ToolItem fHelpButton = new ToolItem(ctrl, SWT.NONE);
			fHelpButton.setImage(FrameworkIcons.Big.getNoteBig(true));
			fHelpButton.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
			final CalculatedColumnsDialog calculatedColumnsDialog = this;
			fHelpButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					NoteDialog noteDialog = new NoteDialog(calculatedColumn,
							context.getEditingDomain(), calculatedColumnsDialog);
					noteDialog.create();
					noteDialog.open();
				}

			});

		}
		return ctrl;
	}

	/**
	 * Setter for expression area
	 * 
	 * @param expressionArea
	 */
	public void setExpreessionArea(StyledText expressionArea) {
		this.expressionArea = expressionArea;
	}

	/**
	 * Setter for currency dialog data
	 * 
	 * @param dialogData
	 */
	public void setDialogData(DialogData dialogData) {
		this.dialogData = dialogData;
	}

	/**
	 * Getter for currency dialog data
	 * 
	 * @return dialog data of the currency composite
	 */
	public DialogData getDialogData() {
		// Returns the currency composite's data, not the object given to setDialogData, so it
		// reflects what the semantics tab holds.
		return currencyComposite.getdialogData();
	}

	/**
	 * Setter to disable currency conversion
	 */
	public void setDisableCurCovBtn(boolean disableCurCovBtn) {
		this.disableCurCovBtn = disableCurCovBtn;
	}

	/**
	 * This method is used to set the calculated column type
	 * 
	 * @param columnType
	 *            the columnType which needs to be set
	 */
	public void setCalculatedColumnType(String columnType) {
		this.calculatedColumnType = columnType;
	}

	/**
	 * This method is used to get the calculated column type
	 * 
	 * @return columnType value of the column type combo box
	 */
	public String getCalculatedColumntype() {
		return calculatedColumnType;
	}

	/**
	 * Stores the edited column and builds the tree of inputs: a root with a column node and a
	 * calculated column node, plus an input parameter node on the default node. It reads the
	 * viewNode field, not the node argument.
	 */
	public void setTreeItems(ViewNode node, Element calculatedColumn) {
		this.calculatedColumn = calculatedColumn;
		calculatedColumns = new Input("");
		final Input columns = new Input(
				Messages.COLUMNS_XMSG);
		final Input calcColumn = new Input(
				Messages.CALCULATED_COLUMNS_XMSG);
		final Input variables = new Input(
				Messages.INPUT_PARAMETERS_XMSG);
		this.calculatedColumns.addChild(columns);
		this.calculatedColumns.addChild(calcColumn);
		// Elements without a calculation definition are plain columns. Non-restricted calculated
		// elements go under calculated columns, except the column being edited. Restricted
		// elements are left out of both lists.
		for (final Element element : viewNode.getElements()) {
			if (element.getCalculationDefinition() == null) {
				columns.addElement(element);
			} else if (!(element.isRestricted())) {
				if (calculatedColumn == null) {
					calcColumn.addElement(element);
				} else if (!calculatedColumn.equals(element)) {
					calcColumn.addElement(element);
				}

			}
		}

		try {
			// On the default node every view parameter is collected, but the parameter node is
			// attached to the root only for engines other than JOIN. An
			// UnsupportedOperationException from the model is logged.
			if (viewNode.equals(context.getView().getDefaultNode())) {
				if (!(context.getView().getExecutionHints().getEngine()
						.equals(ColumnEngine.JOIN))) {
					this.calculatedColumns.addChild(variables);
				}
				final ColumnView view = context.getView();
				for (final Parameter parameter : view.getParameters()) {
					variables.addElement(parameter);
				}
			}
		} catch (final UnsupportedOperationException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Decides the allowed aggregation labels and also stores them in aggregationBehaviours.
	 * Attribute gives None. Otherwise the first existing check box decides: calculate before
	 * aggregation, then aggregatable; checked gives Sum, Max, Min, Count and unchecked gives
	 * Formula. With neither box, attribute views get None and other views Formula.
	 */
	public String[] getSupportedAggregationBehaviours() {

		// When Attribute for column Type is selected .aggregation behavior will
		// be none
		if (columnTypeCombo != null && columnTypeCombo.getSelectionIndex() == 0) {
			aggregationBehaviours = new String[] { getAggregationType(AggregationBehavior.NONE) };

			return aggregationBehaviours;
		} else if (calcBforeAgg != null) {
			if (calcBforeAgg.getSelection()) {
				aggregationBehaviours = new String[] {
						getAggregationType(AggregationBehavior.SUM),
						getAggregationType(AggregationBehavior.MAX),
						getAggregationType(AggregationBehavior.MIN),
						getAggregationType(AggregationBehavior.COUNT) };
				return aggregationBehaviours;
			} else {
				aggregationBehaviours = new String[] { getAggregationType(AggregationBehavior.FORMULA) };
				return aggregationBehaviours;
			}
		} else if (aggreButton != null) {
			if (aggreButton.getSelection()) {
				aggregationBehaviours = new String[] {
						getAggregationType(AggregationBehavior.SUM),
						getAggregationType(AggregationBehavior.MAX),
						getAggregationType(AggregationBehavior.MIN),
						getAggregationType(AggregationBehavior.COUNT) };
				return aggregationBehaviours;
			} else {
				aggregationBehaviours = new String[] { getAggregationType(AggregationBehavior.FORMULA) };
				return aggregationBehaviours;
			}
		} else if (Util.isAttributeView(this.context.getView())) {
			aggregationBehaviours = new String[] { getAggregationType(AggregationBehavior.NONE) };
			return aggregationBehaviours;
		} else {
			aggregationBehaviours = new String[] { getAggregationType(AggregationBehavior.FORMULA) };
			return aggregationBehaviours;
		}
	}

	/**
	 * Asks the SP12 modeler feature check with the system name and connection; any exception is
	 * logged and treated as unsupported.
	 */
	protected boolean isSpecialDataTypesSupported() {
		try {
			boolean specialDataTypesSupported = false;
			specialDataTypesSupported = FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES
					.isSupported(context.getSystemName(),
							context.getConnection());
			return specialDataTypesSupported;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * This method is used to get exception aggregation tab control
	 * 
	 * @param folder
	 *            the tab folder class
	 * @return composite which has all the exception aggregation controls
	 */
	public Composite getExceptionAggregationTabControl(Composite folder) {
		exceptionAggregationComposite = new ExceptionAggregationComposite(
				folder, viewNode, calculatedColumn, context);
		exceptionAggregationComposite.addPaintListener(new PaintListener() {

			@Override
			public void paintControl(PaintEvent e) {
				validate();
			}
		});
		exceptionAggregationComposite.initializeControls();
		return exceptionAggregationComposite;
	}

	/**
	 * This method returns elements which are exception aggregation
	 * 
	 * @return exception aggregation element list
	 */
	public List<Element> getRefrenceElements() {

		if (exceptionAggregationComposite != null) {
			List<Element> exceptionAggregationList = exceptionAggregationComposite
					.getExceptionAggregationElementList();

			/*
			 * to remove the dummy counter
			 */
			if (exceptionAggregationList.size() > 0) {
				Element element = exceptionAggregationList
						.get(exceptionAggregationList.size() - 1);
				if(element != null && element.getName() == null) {
					exceptionAggregationList.remove(element);
				}
			}
			return exceptionAggregationList;
		} else
			return null;

	}

	/**
	 * This method is used to determine whether calculate before aggreagtion is
	 * visible or not based on engineType
	 * 
	 * @return false for calc engine, true otherwise
	 */
	public boolean isCalculateBeforeAggregationVisible() {
		// The calculate before aggregation check box is hidden only on the CALC engine.
		if (context.getView().getExecutionHints().getEngine()
				.equals(ColumnEngine.CALC)) {
			return false;
		}

		return true;
	}

	/**
	 * Wraps the label text in new EndUserTexts; with no label captured, the label is null.
	 */
	private EndUserTexts getEndUserTexts() {
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE
				.createEndUserTexts();
		endUserTexts.setLabel(getCalculatedAttributeDescription());
		return endUserTexts;
	}

	// return the aggregation strings defined in Message bundle not defined
	// explicitly in model API.
	private String getAggregationType(AggregationBehavior aggregationBehavior) {
		String aggregationBehaviorString = null;

		if (aggregationBehavior.equals(AggregationBehavior.SUM)) {
			aggregationBehaviorString = Messages.SUM_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.COUNT)) {
			aggregationBehaviorString = Messages.COUNT_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.MIN)) {
			aggregationBehaviorString = Messages.MIN_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.MAX)) {
			aggregationBehaviorString = Messages.MAX_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.AVG)) {
			aggregationBehaviorString = Messages.AVG_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.VAR)) {
			aggregationBehaviorString = Messages.VAR_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.STDDEV)) {
			aggregationBehaviorString = Messages.STDDEV_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.FORMULA)) {
			aggregationBehaviorString = Messages.FORMULA_XFLD;
		}
		if (aggregationBehavior.equals(AggregationBehavior.NONE)) {
			aggregationBehaviorString = Messages.NONE_XFLD;
		}

		return aggregationBehaviorString;
	}

	@Override
	public boolean close() {
		for (Image image : overLayImages) {
			image.dispose();
		}
		if (color1 != null) {
			color1.dispose();
		}
		if (currencyComposite != null) {
			currencyComposite.dispose();
		}
		if (exceptionAggregationComposite != null) {
			exceptionAggregationComposite.dispose();
		}
		return super.close();
	}

	/**
	 * Returns the name an element has after the input's mapping: the target of the first plain
	 * element mapping (input mappings are skipped) whose source is the element's name, else the
	 * element's own name. Example: a mapping from A to B gives B for element A.
	 */
	public String getSimpleText(com.sap.ndb.studio.view.model.view.Input input, Element element) {
		if (input != null) {
			for (final AbstractElementMapping abstractMapping : input
					.getMappings()) {
				if (abstractMapping instanceof ElementMapping
						&& !(abstractMapping instanceof InputMapping)) {
					ElementMapping mapping = (ElementMapping) abstractMapping;
					if (mapping.getSourceName().equals(element.getName())) {
						return mapping.getTargetName();
					}
				}
			}
		}

		return element.getName();
	}

	protected CurrencyUOMComposite getCurrencyComposite() {
		return currencyComposite;
	}

	public void setCurrencyComposite(CurrencyUOMComposite currencyComposite) {
		this.currencyComposite = currencyComposite;
	}

	/**
	 * Set by the constructor or setter; decides the semantics tab title and whether attributes
	 * keep semantics and currency validation.
	 */
	private boolean isAttributeSemanticsSupported;

	public void setAttributeSemanticsSupported(
			boolean isAttributeSemanticsSupported) {
		this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
	}

	/**
	 * Called with note text; if OK is disabled, no error is shown and the form is otherwise valid,
	 * OK is enabled so a comment alone can be confirmed.
	 */
	public void setComment(String comment) {
		if(getButton(IDialogConstants.OK_ID)!=null && !getButton(IDialogConstants.OK_ID).isEnabled() 
				&& getErrorMessage() == null && validateButtonEnable()) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		}
		this.comment = comment;
	}

	public String getName() {
		// Reads the live text field, unlike getCalcuatedAttributeName which returns the value
		// captured on OK.
		if(nameText!=null)
		return nameText.getText();
		return null;
	}
	public boolean getExceptionAggregation() {
		return this.exceptionAggregation;
	}
	/**
	 * Editor language label, set through setLanguage or read from the editor in okPressed;
	 * updateElement maps it back to an ExpressionLanguage.
	 */
	private String selectedLanguage;
	/**
	 * Current expression editor; replaced by getNewExpressionEditor whenever the column type
	 * changes.
	 */
	private IExpressionEditor expressionEditor;
	
	
	public void setLanguage(String language) {
		// Converts a model language name into the editor's display label; null or any other name
		// leaves the previous selection unchanged.
		if(language!= null && language.equals(ExpressionLanguage.COLUMN_ENGINE.getName())) {
			this.selectedLanguage = Messages.COLUMN_ENGINE_XFLD;
		}else if(language!= null && language.equals(ExpressionLanguage.SQL.getName())) {
			this.selectedLanguage = Messages.SQL_XMSG;
		}
		
	}
	public String getLanguage() {
		return this.selectedLanguage;
	}
	/**
	 * Rebuilds the expression editor after a column type change, with the same setup as
	 * getExpressionTabControl. A value of 0 (attribute) restricts it to the column engine language
	 * even in calculation views, and the edited column is not hidden from the tree. The new
	 * editor's widgets are new, so its modify and document listeners are attached here again.
	 */
	private Control getNewExpressionEditor(Composite tabFolder, int value) {
		Composite control = new Composite(tabFolder, SWT.NONE);
		control.setLayout(new GridLayout(1, false));
		control.setBackground(color);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(control);
		expressionEditor = ExpressionEditorFactory.getInstance()
				.createExpressioneditor(control, 0);
		// Enable dynamic panel, operator panel and function panel by default
		expressionEditor.showPanel("DYNAMIC_PANEL");
		expressionEditor.showPanel("OPERATORS_PANEL");
		expressionEditor.showPanel("FUNCTIONS_PANEL");
		expressionEditor.setModel(viewNode);
		expressionEditor.setConnection(context.getConnection());

		/*
		 * For attributes and outside calculation views only the column engine
		 * language is allowed.
		 */
		if (0 == value || !(Util.isCalcView(context.getView()))) {
			List<String> listOfLanguage = new ArrayList<String>();
			listOfLanguage.add(Messages.COLUMN_ENGINE_XFLD);
			expressionEditor.allowedlanguage(listOfLanguage);
		}
		expressionEditor.draw();
		// The formula carried over by the column type listener is applied right after draw, before
		// the new text widget is fetched.
		if (expression != null) {
			expressionEditor.setExpression(expression);
		}
		expressionText = expressionEditor.getExpressionText();
		if (selectedLanguage != null) {
			expressionEditor.setLanguage(selectedLanguage);
		}
		if (dialogData != null && dialogData.isCounterType()) {
			expressionText.setEnabled(false);

		}
		if (expressionText != null) {
			expressionText.addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(ModifyEvent e) {

					if (!isEdit) {
						setTitle(Messages.CREATE_CALCULATED_COLUMN_XTIT);
					} else {
						setTitle(Messages.EDIT_CALCULATED_COLUMN_XTIT);
					}

					validate();
				}
			});
		}
		if (expressionEditor != null) {
			expressionEditor.getExpressionText().getSourceViewer()
					.getDocument().addDocumentListener(new IDocumentListener() {

						@Override
						public void documentChanged(DocumentEvent event) {
								validate();
						}

						@Override
						public void documentAboutToBeChanged(DocumentEvent event) { 
							/* Do-Nothing */
						}
					});
		}
		return control;
	}
}
