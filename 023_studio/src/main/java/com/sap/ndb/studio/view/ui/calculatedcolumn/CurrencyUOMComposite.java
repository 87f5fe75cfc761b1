/*
 * Builds the semantic-type part of a column's settings in a view: a type combo at the top and,
 * stacked below it, an amount-with-currency group, a quantity-with-unit group or, for attributes,
 * a companion-column picker. The caller must call setDialogData before createControl, then
 * restoreValues to fill the widgets, and setButton so validateOkButton can switch the OK button.
 * Text modify listeners and value-help dialogs write each choice (fixed value, column or input
 * parameter) straight into the shared DialogData, guarded by the isInitialOpen and
 * isSelectedFromDialog flags. okPressed copies the remaining checkbox, combo and data type state
 * into DialogData, and validate and validateDataTypeComposite decide whether the entries are
 * complete.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;

import java.net.URI;
import java.util.List;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import com.sap.ndb.studio.view.model.view.Projection;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.widgets.MessageBox;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaSelectionDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import com.sap.ndb.studio.model.base.ErrorHandling;
import org.eclipse.jface.dialogs.Dialog;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;
import java.util.ArrayList;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.graphics.Point;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This is class is used to provide option to user for assigning semantic type,
 * when user selects amount or quantity from the dropdown.
 *
 */
@SuppressWarnings("restriction")
public class CurrencyUOMComposite extends Composite implements SelectionListener {
  private static final String UNDERSCORE_UNIT = "_UNIT";
  private static final String UNDERSCORE_CURRENCY = "_CURRENCY";
  private static final String DOT_CURRENCY = ".CURRENCY";
  /**
   * Model client that getDefaultClientfromModel produces when the view is not client dependent;
   * the client code compares against it ignoring case.
   */
  private static final String CROSS_CLIENT = "crossClient";
  /**
   * Prefix that marks a session client: a client value starting with it is shown as the
   * session-client label, while the raw value is kept in dialogData.
   */
  private static final String DOLLAR_DOLLAR = "$$";
  private static final String DOT = ".";
  private static final String STAR = "*";
  /**
   * Parent of the stacked groups; its StackLayout shows only the control in layout.topControl, and
   * nothing when topControl is null.
   */
  private Composite groupComposite;
  private ButtonText currencyButtonText;
  /**
   * Semantic type combo; its items switch between the measure list and the attribute list, and
   * validate, okPressed and restoreValues read its index against those lists.
   */
  private Combo measureTypeCombo;

  /**
   * Amount group, rebuilt on each amount selection; the previous one is disposed by
   * measureSelectionProcess first.
   */
  private Group currencyGroup;
  /**
   * Taken from the context in the constructor; stays null if that call throws, and is handed to
   * the exchange-type and date value helps.
   */
  private URI systemURI;
  // Fields related to Currency/UOM
  private ButtonText srcCurncyBtn, trgtCurncyBtn, dateText, exchangetypeBtn; // for conversion
  /**
   * The user's choices, shared with the caller and edited in place; must be set through
   * setDialogData before createControl, because group builders and listeners read it without null
   * checks.
   */
  private DialogData dialogData;
  /**
   * Currency conversion checkbox; its selection decides which fields validate requires and what
   * okPressed stores.
   */
  private Button currencyConversionBtn;
  private ButtonText unitButtonText;
  /**
   * Grey shown behind locked conversion fields; created here and released in dispose.
   */
  private Color backgroundcolor = new Color(null, 242, 242, 242);
  /**
   * StackLayout of groupComposite; every change of topControl is followed by a layout call so the
   * new group appears.
   */
  private StackLayout layout;
  private Group unitGroup;
  /**
   * True locks the currency conversion box; set by the constructor from the compatibility check on
   * the calc engine or by setDisableCurCovBtn.
   */
  private boolean disableCurCovBtn = false;
  private Button currencyDecimalShiftBtn;
  /**
   * Failure handling combo; both groups assign it, so it refers to the combo of whichever group
   * was built last.
   */
  private Combo errorHandleCombo;
  private IViewContext context;
  private static Color clrWHITE = Colors.White;
  /**
   * Order matters: okPressed and the unit failure combo pass the selection index to
   * ErrorHandling.get, and restoreValues selects by ErrorHandling.getValue, so item index and enum
   * value must line up.
   */
  private String[] errorHandlingTypes = {Messages.FAIL_XTXT, Messages.SET_TO_NULL_XTXT, Messages.IGNORE_XTXT};
  private Button unitConversionBtn;
  /**
   * OK button of the surrounding dialog, given through setButton; null until then, which makes
   * validateOkButton do nothing.
   */
  private Button okButton;
  /**
   * Node the column belongs to; a projection node locks conversion and decimal shift, and the node
   * is passed to the value helps.
   */
  private ViewNode viewNode;
  private ColumnView view;
  /**
   * Receives the counter items in restoreValues when the column is a counter.
   */
  private TreeViewer targetTreeViewer;
	private boolean isUnitConversionEnabled; // whether conversion is currently enabled for check box
	private boolean isDecimalShiftFeatureEnabled; // if decimal shift feature is supported
  // Parameter
  // For schema
  private boolean isSchemaNClientServerSupported;
  private static final String SCHEMA_SEPARATOR = DOT;
  private static final String COLON_SEP = ":";
  /**
   * Authoring schema of the view as returned by CurrencyUnitSQL, or null when that lookup failed.
   */
  private String defaultSchemaFromModel;
  /**
   * Client string from getDefaultClientfromModel: a three-digit client, the DYNAMIC literal, the
   * cross-client value, the session client, or an empty string after a failure.
   */
  private String defaultClientFromModel;

  /**
   * Client read from the database session; only filled with full schema and client support and a
   * non-empty query result, and used as the client dialog's start value.
   */
  private String sessionClient;
  /**
	 * Set just before code writes currencyButtonText itself. The modify listener then clears it
	 * and skips that one event, so a programmatic write is not stored as a typed fixed currency.
	 *
	 * Set just before a dialog choice writes into a text field, so that field's modify listener
	 * takes the change as a dialog pick and not as typed input; the listener resets it to false on
	 * the next change it sees.
	 *
	 * Shared one-shot guard for the unit, source and target modify listeners. Set it to true just
	 * before a programmatic setText, and the next modify event from any of the three listeners
	 * clears it instead of storing the text as a typed FIXED unit. It is consumed by whichever
	 * listener fires first, so set it again before each further setText.
	 *
	 * restoreValues only ever sets this to true, and sets it before filling a selection field from
	 * dialogData.
	 */
  protected boolean isSelectedFromDialog = false;
	/**
	 * While true, the modify listener ignores every edit. This keeps filling the fields at open
	 * time from overwriting the loaded currency type.
	 *
	 * While true, the modify listeners ignore every text change, so filling the fields when the
	 * composite first opens does not rewrite dialogData.
	 *
	 * While true, all three text modify listeners ignore changes entirely, so texts filled during
	 * setup are never recorded as typed fixed units.
	 */
	protected boolean isInitialOpen = true;// true until restoreValues has finished
  /**
   * Model-level schema and client support; together with isSchemaNClientServerSupported they
   * decide whether the schema and client rows exist.
   */
  private boolean isSchemaModelSupported, isClientModelSupported;
  private Button currencyRoundingBtn;
  /**
   * Set while a currency group is built; both must be true for the rounding box to exist.
   */
  private boolean isCurrencyRoundingFeatureEnabled, isCurrencyRoundingModelSupported;
  private Button currencyERPShiftBackBtn;
  /**
   * Set while a currency group is built; decides whether the decimal-shift-back box exists.
   */
  private boolean isERPDecimalShiftBackModelSupported;
  /**
   * All authoring-to-physical schema mappings of the connection, or null when the model has no
   * schema support.
   */
  private List<SchemaMappingObject> schemaMappingObjects;
  /**
   * Mapping of the model's default schema, or null; its physical name seeds the value helps when
   * no schema field is in use.
   */
  private SchemaMappingObject schemaMappingFromPhysicalSchema;
  /**
   * Script restriction set by setDisableCurrForScript; locks conversion, decimal shift, shift-back
   * and unit conversion.
   */
  private boolean disableCurrForScript;
  /**
   * Companion-column picker shown for attribute columns with amount or quantity semantics.
   */
  private TreeViewerComboEx columnCombo;
  /**
   * Last element picked in columnCombo; a pick of a folder or description node leaves it
   * unchanged.
   */
  protected Element selectedElement;
  private Control grpSemantics;
  private Label source;
  private boolean isAttributeSemanticsSupported;
  /**
   * Exist only with full schema and client support; validate skips them when null.
   */
  private ButtonText schemaButtonText, clientButtonText;
  /**
   * Name field of the generated output column; assigned by the currency conversion content or the
   * unit group, whichever ran last.
   */
  protected Text textGeneratedColumn;
  private ControlDecoration labelDecoration;
  private Button chkBoxGenerateColumn;
  /**
   * Exists only when output data types are supported and the column is a base measure.
   */
  private CreateDataTypeComposite dataTypeComposite;
  /**
   * Start values for the data type row; dataType is also overwritten by validateDataTypeComposite
   * with the chosen type's literal.
   */
  private String dataTypeLength, dataTypeScale, dataType;
  private ControlDecoration dataTypeLabelDecoration;
  // For "Generate Output Currency Column"
  private boolean isGenerateCurrencyOutputColumnSupported;
  /**
   * Forced to true in the constructor when generated currency columns are supported.
   */
  private boolean isCurrencyOutputDatatypeSupported;
  /**
   * Last display-currency value help, kept in a field so it can be read and replaced from outside.
   */
  protected TypeValueDialog dialog;
  /**
   * Answer of the last display-currency confirmation prompt.
   */
  protected int messageDialogresult;
  private CurrencyCompatibilityCheck currencyCompatibilityCheck;
  /**
   * Message of the last failed validateDataTypeComposite call, or null after a successful one.
   */
  private String errorMessage;
  // For "Generate Output Unit Column Name"
  private boolean isGenerateUnitOutputColumnSupported;
  /**
   * Transient element standing for the generated output column, shared by currency and unit;
   * created lazily by the name helpers, renamed by the name field, dropped whenever generation is
   * switched off, and handed to dialogData in okPressed.
   */
  private Element outputUnitCurrencyElement;
  /**
   * Icon labels in front of each field; the image shows whether the value is fixed, a column or an
   * input parameter, and the shared paint listener turns it into a tooltip.
   */
  private Label srcIconLbl;
  private Label targetIconLbl;
  private Label exchgIconLbl;
  private Label dateIconLbl;
  private Label clientIconLbl;
  private Label displayCurrIconLbl;
  /**
   * Single tooltip painter shared by all icon labels, created on first request.
   */
  private PaintListener labePaintListener;
  private boolean isCurrencyIconsSupported;
	/**
	 * Static icons shared by every instance; the constructor sets all three to null when the
	 * system does not support currency icons.
	 */
	private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);// Fixed
	private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true);// Column
	private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);// Input
  /**
   * Exchange rate row; these stay null when the feature check fails or reports the feature as
   * unsupported.
   */
  private ControlDecoration exchangeRateLabelDecoration;
  private ButtonText exchangeRateButtonText;
  private Label exchangeRateIconLabel;
  /**
   * True for a node other than the view's default node; locks the display unit and turns off
   * generated unit columns.
   */
  private boolean isInnerAggregationNode;

  /**
   * When true, the exchange rate row is built without asking the compatibility service.
   */
  public boolean isTestcase() {
    return isTestcase;
  }

  public void setTestcase(boolean isTestcase) {
    this.isTestcase = isTestcase;
  }

  /**
   * specially to handle test cases
   */
  private boolean isTestcase = false;

  /**
   * Creates the composite for the given view node; the attribute semantics flag decides which semantic types are
   * offered.
   */
  public CurrencyUOMComposite(Composite parent, int style, ViewNode node, IViewContext contxt, boolean isAttributeSemanticsSupported) {
    // Every flag below is read once here; the group builders and listeners later only read the
    // fields.
    super(parent, style);
    viewNode = node;
    // getSystemURI may throw; the failure is only logged so the composite still builds, with
    // systemURI left null.
    try {
      systemURI = contxt.getSystemURI();
    } catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
    }

    context = contxt;
    view = contxt.getView();
    // Built through an overridable factory so a subclass can supply its own compatibility check.
    currencyCompatibilityCheck = createCurrencyCompatibilityCheck(context);

    // Only the calc engine consults the check; an earlier true is kept, otherwise conversion is
    // locked when the check reports the view as not compatible.
    if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC) && !disableCurCovBtn) {
      disableCurCovBtn = !currencyCompatibilityCheck.isCompatable();
    }

    isSchemaNClientServerSupported = currencyCompatibilityCheck.isSchemaClientServerSupported();
    isSchemaModelSupported = currencyCompatibilityCheck.isSchemaModelSupported();
    isClientModelSupported = currencyCompatibilityCheck.isClientModelSupported();
    // Mappings are fetched only when the model supports a schema; otherwise schemaMappingObjects
    // stays null and the lookup on the next lines returns null.
    if (isSchemaModelSupported)
      schemaMappingObjects =
          DBUtil.fetchAllAuthoringSchemaAndSchemas(context.getConnection(), context.getSchemaMapping());
    // Order matters: the default schema is found before it is mapped, and
    // getDefaultClientfromModel reads the three schema and client flags set above.
    defaultSchemaFromModel = getDefaultSchemafromModel(view);
    schemaMappingFromPhysicalSchema = getSchemaMappingFromAuthoringSchema(defaultSchemaFromModel);
    defaultClientFromModel = getDefaultClientfromModel();
    this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
    isGenerateCurrencyOutputColumnSupported = currencyCompatibilityCheck.isGenCurrencyOutputColumnSupported();
    isGenerateUnitOutputColumnSupported = currencyCompatibilityCheck.isGenUnitOutputColumnSupported();
    // A node that is not the view's default node counts as an inner aggregation node.
    isInnerAggregationNode = !Util.isDefaultNode(node);
    // A generated unit output column is not supported for non-default nodes
    if (isInnerAggregationNode) {
      isGenerateUnitOutputColumnSupported = false;
    }

    isCurrencyOutputDatatypeSupported = currencyCompatibilityCheck.isCurrOutputDatatypeSupported();
    if (isGenerateCurrencyOutputColumnSupported) {
      // A generated currency output column always offers datatype assignment
      isCurrencyOutputDatatypeSupported = true;
    }

    // The icons are static, so clearing them here also leaves later instances in the same class
    // loader without icons; labels then show no image and the tooltip painter sets nothing.
    isCurrencyIconsSupported = currencyCompatibilityCheck.isCurrencyIconsSupported();
    if (!isCurrencyIconsSupported) {
      FIXED_CURRENCY_IMAGE = null;
      COLUMN_CURRENCY_IMAGE = null;
      PARAMETER_CURRENCY_IMAGE = null;
    }
  }

  /**
   * Replaces the constructor value; createControl and restoreValues read it, so set it before
   * those run.
   */
  public void setAttributeSemanticsSupported(boolean isAttributeSemanticsSupported) {
    this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
  }

  /**
   * Builds the check from the context field, which the constructor assigns just before calling
   * this; overriding subclasses may use the argument instead.
   */
  protected CurrencyCompatibilityCheck createCurrencyCompatibilityCheck(IViewContext viewContext) {
    return new CurrencyCompatibilityCheck(context);
  }

  /**
   * Exact-name search over the fetched mappings; returns null when they were not fetched, are
   * empty or none match, and a null name never matches.
   */
  private SchemaMappingObject getSchemaMappingFromAuthoringSchema(String defaultSchema) {
    if (schemaMappingObjects != null && schemaMappingObjects.size() > 0) {
      for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
        if (schemaMappingObject.getAuthoringSchemaName().equals(defaultSchema))
          return schemaMappingObject;
      }
    }

    return null;
  }

  /**
   * Builds the client row: an icon label and a client field whose button opens
   * CurrencyClientDialog. When dialogData holds no client of any kind, a fixed client from the
   * model is stored first, so dialogData must be set. The field starts locked; ticking a
   * conversion box unlocks it.
   */
  private void createClientForConversionCombo(Composite conversionGroup, final MeasureType measureType) {
    final Composite clientIconComposite = new Composite(conversionGroup, SWT.NONE);
    // Two columns, icon then field, with all margins zero so this row lines up with the other icon
    // rows.
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.marginLeft = 0;
    gridLayout.marginRight = 0;
    gridLayout.marginWidth = 0;
    gridLayout.marginBottom = 0;
    gridLayout.marginTop = 0;
    gridLayout.marginHeight = 0;
    clientIconComposite.setLayout(gridLayout);

    GridDataFactory.fillDefaults().grab(true, false).applyTo(clientIconComposite);
    clientIconLbl = new Label(clientIconComposite, SWT.NONE);
    clientIconLbl.setImage(null);
    clientIconLbl.setVisible(true);
    clientIconLbl.setSize(10, 10);
    clientIconLbl.addPaintListener(getPaintListenerForLabels());

    clientButtonText = new ButtonText(clientIconComposite, SWT.READ_ONLY | SWT.BORDER | SWT.RIGHT);
    GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    gridData.horizontalIndent = 10;
    clientButtonText.setLayoutData(gridData);
    clientButtonText.setEditEnabled(false);
    clientButtonText.getTextControl().setBackground(clrWHITE);

    // Locked until a conversion checkbox is ticked or restoreValues finds a stored conversion.
    clientButtonText.setEnabled(false);
    // Shows the model default first; restoreValues later overwrites the text from the stored
    // client.
    updateClientFieldFromDefaultClient();
    // A default is written only when no fixed, column or parameter client is stored: a
    // cross-client model stores the DYNAMIC literal as fixed client, any other model stores its
    // client string, e.g. '007', as fixed client.
    if (dialogData.getDefaultFixedClient() == null && dialogData.getDefaultColumnClient() == null
        && dialogData.getDefaultParameterClient() == null) {
      if ((dialogData.getDefaultFixedClient()) == null || (dialogData.getDefaultFixedClient().isEmpty())) {
        if (defaultClientFromModel.equalsIgnoreCase(CROSS_CLIENT)) {
          dialogData.setClientType(CurrencyUOMType.FIXED);
          dialogData.setDefaultFixedClient(Constants.DYNAMIC.getLiteral());
        } else {
          dialogData.setClientType(CurrencyUOMType.FIXED);
          dialogData.setDefaultFixedClient(defaultClientFromModel);
        }
      }
    }
    // Read once when the row is built and captured by the listener.
    final boolean isColumnExchangeClientSupported = currencyCompatibilityCheck.isColumnExchangeClientModelSupported();
    clientButtonText.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Start value for the dialog: the model client when it is a plain value, the session
        // client when the model client is a session marker or cross client, and a stored fixed
        // client over both.
        String clientForDialog;
        if (!defaultClientFromModel.startsWith(DOLLAR_DOLLAR)
            && !defaultClientFromModel.equalsIgnoreCase(CROSS_CLIENT)) {
          clientForDialog = defaultClientFromModel;
        } else {
          clientForDialog = sessionClient;
        }
        if (dialogData.getDefaultFixedClient() != null) {
          clientForDialog = dialogData.getDefaultFixedClient();
        }
        CurrencyClientDialog clientDialog =
            new CurrencyClientDialog(Display.getDefault().getActiveShell(), view, context, clientForDialog,
                isColumnExchangeClientSupported, measureType);
        // create builds the shell so its size can be set before the dialog opens.
        clientDialog.create();
        clientDialog.getShell().setSize(450, 450);
        // The result is read from getSelectedType rather than from the return code; a null type
        // changes nothing apart from the relayout and OK check.
        openClientDialog(clientDialog);
        String selectedType = clientDialog.getSelectedType();
        if (selectedType != null) {
          // The fixed branch matches a literal label, the column branch CurrencyUOMType.COLUMN and
          // the parameter branch the input parameters message.
          if (selectedType.equals("Fixed/Session Client")) {
            String fixedClient = clientDialog.getFixedClient();
            if (fixedClient != null) {
              // A session marker is shown as the session-client label, while the raw value, e.g.
              // one starting with $$, is stored.
              if (fixedClient.startsWith(DOLLAR_DOLLAR)) {
                clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
                clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
              } else {
                clientButtonText.setText(fixedClient);
                clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
              }
              dialogData.setClientType(CurrencyUOMType.FIXED);
              dialogData.setDefaultFixedClient(fixedClient);
            }
          } else if (selectedType.equals(CurrencyUOMType.COLUMN)) {
            dialogData.setClientType(CurrencyUOMType.COLUMN);
            dialogData.setDefaultColumnClient(clientDialog.getColumn());
            // Shown qualified by its input through getQualifiedName, e.g. 'T1.CLIENT_COL' for a
            // column reached through input T1.
            clientButtonText.setText(getQualifiedName(clientDialog.getColumn(), view));
            clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
          } else if (selectedType.equals(Messages.INPUT_PARAMETERS_XLST)) {
            dialogData.setClientType(CurrencyUOMType.INPUT_PARAMETER);
            dialogData.setDefaultParameterClient(clientDialog.getSelectedParameter());
            clientButtonText.setText(clientDialog.getSelectedParameter().getName());
            clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
          }
        }
        // Relayout so the icon label takes its space after its image changed.
        clientIconComposite.layout();
        validateOkButton();
      }
    });
  }

  /**
   * Hook that opens the dialog modally; a subclass can return a result without showing it.
   */
  protected int openClientDialog(CurrencyClientDialog clientDialog) {
    return clientDialog.open();
  }

  /**
   * Shows the model default client with the fixed icon: a $$ value shows the session label, cross
   * client shows the session label except on the calc engine, where the field stays empty and
   * validate blocks OK under conversion until a client is picked. A null default leaves the field
   * unchanged.
   */
  private void updateClientFieldFromDefaultClient() {
    if (defaultClientFromModel != null) {
      if (defaultClientFromModel.startsWith(DOLLAR_DOLLAR)) {
        clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
        clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
      } else if (defaultClientFromModel.equalsIgnoreCase(CROSS_CLIENT)) {
        if (!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
          clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
          clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
        } else {
          clientButtonText.setText("");
          clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
        }
      } else {
        clientButtonText.setText(defaultClientFromModel);
        clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
      }
    }
  }

  /**
   * Builds the type label, the combo and the stacked group area, then picks the starting group
   * from dialogData. With null dialogData the combo starts on the empty item and nothing is
   * stacked. Returns this so the caller can place it.
   */
  public Composite createControl() {
    setLayout(new GridLayout(2, false));
    setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    Label typeLbl = new Label(this, SWT.NONE);
    typeLbl.setText(Messages.SEMANTIC_TYPE_CURR_XFLD + ":");
    GridData gridData = new GridData();
    typeLbl.setLayoutData(gridData);

    measureTypeCombo = new Combo(this, 13);
    measureTypeCombo.setLayout(new StackLayout());
    measureTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
    // Filled with the attribute list first, which falls back to the measure list when attribute
    // semantics are off; the branch below sets the list matching the column type.
    String[] attrSemanticTypes = getAttributeSemanticComboTypes();

    measureTypeCombo.setItems(attrSemanticTypes);
    groupComposite = new Composite(this, 4);
    layout = new StackLayout();
    groupComposite.setLayout(layout);
    gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    gridData.horizontalSpan = 2;

    groupComposite.setLayoutData(gridData);
    groupComposite.layout(true);

    if (dialogData != null) {

      // An attribute column shows the companion-column picker only for amount or quantity; any
      // other attribute semantic leaves the stack empty.
      if (isAttributeSemanticsSupported && dialogData.getCalculatedColumnType() != null
          && dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
        String[] attributeSemanticTypes = getAttributeSemanticComboTypes();
        measureTypeCombo.setItems(attributeSemanticTypes);
        SemanticType semanticType = dialogData.getSemanticType();
        if (semanticType != null
            && (semanticType.equals(SemanticType.AMOUNT) || semanticType.equals(SemanticType.QUANTITY))) {
          grpSemantics = getSemanticsComposite(groupComposite, semanticType);
          layout.topControl = grpSemantics;
        } else {
          layout.topControl = null;
        }
      } else {
        // Measure list: 0 empty, 1 amount, 2 quantity; the counter flag wins over any stored
        // semantic type and asks for index 3.
        String[] measrSemanticTypes = getMeasureSemanticComboTypes();
        measureTypeCombo.setItems(measrSemanticTypes);
        if (dialogData.getSemanticType() == null && !dialogData.isCounterType()) {
          measureTypeCombo.select(0);
          layout.topControl = null;
        } else if (dialogData.isCounterType()) {
          measureTypeCombo.select(3);
        } else if (SemanticType.AMOUNT.equals(dialogData.getSemanticType())) {
          measureTypeCombo.select(1);
          // Only the group for the stored type is built now; the others are built when the combo
          // changes.
          currencyGroup = getCurrencyGroup(groupComposite);
          layout.topControl = currencyGroup;
        } else if (SemanticType.QUANTITY.equals(dialogData.getSemanticType())) {
          measureTypeCombo.select(2);
          unitGroup = getUnitGroup(groupComposite, measureTypeCombo);
          layout.topControl = unitGroup;
        } else if (SemanticType.EMPTY.equals(dialogData.getSemanticType())) {
          measureTypeCombo.select(0);
          layout.topControl = null;
        }
      }
    } else {
      measureTypeCombo.select(0);
      layout.topControl = null;
    }
    // Every combo change goes to the attribute or measure handler according to the column type in
    // dialogData, then OK is rechecked.
    measureTypeCombo.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        String calculatedColumnType = dialogData.getCalculatedColumnType();
        if (isAttributeSemanticsSupported && calculatedColumnType != null
            && calculatedColumnType.equals(Messages.ATTRIBUTE_XTXT)) {
          attributeSelectionProcess(measureTypeCombo, groupComposite);
        } else {
          measureSelectionProcess(measureTypeCombo, groupComposite);
        }
        validateOkButton();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
        unitGroup = getUnitGroup(groupComposite, measureTypeCombo);
        layout.topControl = currencyGroup;
        groupComposite.layout(true);
        validateOkButton();
      }
    });

    return this;
  }

  /**
   * Index order is relied on elsewhere: 0 empty, 1 amount, 2 quantity; validate, okPressed,
   * disableAdvancedtab and measureSelectionProcess test these indices. A new array is returned on
   * each call.
   */
  private String[] getMeasureSemanticComboTypes() {
    return new String[] {"", Messages.AMOUNT_WITH_CURRENCY_CODE_XLST, Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST};
  }

  /**
   * Twelve items whose order matches attributeSelectionProcess and restoreAttributeSemantics; the
   * first three equal the measure list, so 1 and 2 mean amount and quantity in both.
   */
  private String[] getAttributeSemanticComboTypes() {
    String[] attributeSemanticTypes;
    if (!isAttributeSemanticsSupported)
      return getMeasureSemanticComboTypes();

    attributeSemanticTypes =
        new String[] {"", Messages.AMOUNT_WITH_CURRENCY_CODE_XLST, Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST,
            Messages.CURRENCY_CODE_XLST, Messages.UNIT_OF_MEASURE_XLST, Messages.DATE_XLST,
            Messages.BUSINESS_DATE_FROM_XLST, Messages.BUSINESS_DATE_TO_XLST, Messages.GEO_LOCATION_LONGITUDE_XLST,
            Messages.GEO_LOCATION_LATITUDE_XLST, Messages.GEO_LOCATION_CARTO_ID_XLST,
            Messages.GEO_LOCATION_NORMALIZED_NAME_XLST};
    return attributeSemanticTypes;

  }

  /**
   * Turns schema field text back into a mapping: an empty string gives null, text equal to a
   * mapping's toString ignoring case gives that mapping, and any other text gives a new mapping
   * with the text as both names. A null name falls through to a mapping with null names. The loop
   * needs schemaMappingObjects, which exists only with schema support.
   */
  private SchemaMappingObject getPhysicalSchema(String schemaName) {
    if (schemaName != null && schemaName.equals(""))
      return null;
    List<SchemaMappingObject> currentSchemaMappings = schemaMappingObjects;
    for (SchemaMappingObject schemaMappingObject : currentSchemaMappings) {
      if (schemaMappingObject.toString().equalsIgnoreCase(schemaName)) {
        return schemaMappingObject;
      }
    }
    SchemaMappingObject smMappingObject = new SchemaMappingObject(schemaName, schemaName);
    return smMappingObject;
  }

    
    /**
     * Returns the text between the parentheses of the given schema name,
     * or the name itself if it has none.
     */
    private String getPhysicalSchemaFromCombo(String txtSchemaName) {
  	  String schema = "";
  		// Example: 'AUTH (PHYS)' gives 'PHYS', 'AUTH' gives 'AUTH', and null stays null.
  		if(txtSchemaName != null && txtSchemaName.contains("(") && txtSchemaName.contains(")")){
  			schema = txtSchemaName.substring(txtSchemaName.indexOf("(")+1, txtSchemaName.indexOf(")"));
  		} else {
  			schema = txtSchemaName;
  		}
  		return schema;
    }
    
    /**
	 * Set tool tip text on hovering over the label objects inside the button text.
	 */
	private PaintListener getPaintListenerForLabels() {
		// One instance is shared by every icon label, so repeated requests return the same
		// listener.
		if (labePaintListener != null) {
			return labePaintListener;
		}

		labePaintListener = new PaintListener() {

			@Override
			public void paintControl(final PaintEvent e) {
				// Tooltips are set while painting because the icon image changes with each choice;
				// the label's current image picks the text, and labels without an image keep their
				// old tooltip.
				if (!(e.widget instanceof Label)) {
					return;
				}
				Label label = (Label) e.widget;
				if(label == null || label.getImage() == null) {
					return;
				}
				// Images are compared with the static icons; once those were cleared no label has
				// an image, so no tooltip is set.
				if (label.getImage().equals(FIXED_CURRENCY_IMAGE)) {
					label.setToolTipText(Messages.FIXED_CURRENCY_VALUE_XTOL);
				} else if (label.getImage().equals(COLUMN_CURRENCY_IMAGE)) {
					label.setToolTipText(Messages.COLUMN_TYPE_CURR_XTOL);
				} else if (label.getImage().equals(PARAMETER_CURRENCY_IMAGE)) {
					label.setToolTipText(Messages.PARAMETER_TYPE_CURR_XTOL);
				}
			}
		};
		return labePaintListener;
	}
	
	/**
	 * Builds the amount group: display currency field, decimal shift, conversion, rounding and
	 * shift-back boxes, the conversion sub-group and the failure combo. It reassigns the shared
	 * widget fields, so listeners and validate work on the newest widgets. Listeners created early
	 * read fields such as errorHandleCombo that are assigned later in this method; they only run
	 * after it returns.
	 */
	private Group getCurrencyGroup(Composite grpComposite){
		// Picks up a generated element already stored in dialogData, so an edited column keeps its
		// element instance.
		outputUnitCurrencyElement = dialogData.getOutputUnitCurrencyElement();
		
		Group currGroup = new Group(grpComposite, SWT.SHADOW_ETCHED_IN);
		currGroup.setLayout(new GridLayout(4, false));
		GridData gridData = new GridData(SWT.FILL, 0, true, true);
		gridData.horizontalSpan = 3;
		gridData.verticalSpan = 1;
		currGroup.setLayoutData(gridData);
		// Read on each build; the checkbox listeners and restoreValues use these flags.
		isDecimalShiftFeatureEnabled = currencyCompatibilityCheck
				.isDecimalShiftSupported();
		isERPDecimalShiftBackModelSupported = currencyCompatibilityCheck
				.isERPDecimalShiftBackModelSupported();

		
		// This local label hides the source field; only its info decoration is kept in
		// labelDecoration, which measureSelectionProcess shows or hides.
		Label source = new Label(currGroup, SWT.NONE);
		source.setText(Messages.CURRENCY_XFLD + ":");
		gridData = new GridData(SWT.LEFT,SWT.TOP, false, false, 1, 1);
		source.setEnabled(true);
		labelDecoration = new ControlDecoration(source, SWT.RIGHT
				| SWT.TOP);
		labelDecoration
				.setDescriptionText(Messages.USE_THIS_CURRENCY_COLUMN_CLIENT_XMSG);
		labelDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());		
		
	    // Icon before the display currency; hidden until a value is present.
	    displayCurrIconLbl = new Label(currGroup, SWT.NONE);
		displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		displayCurrIconLbl.setVisible(false);
		GridData displayCurrIconGridData = new GridData(0,
				0, false, false);
		displayCurrIconGridData.horizontalIndent = 130;
		displayCurrIconLbl.setLayoutData(displayCurrIconGridData);
		displayCurrIconLbl.addPaintListener(getPaintListenerForLabels());
		
		// Display currency: typed text is stored as a fixed currency by the modify listener, and
		// the button opens the value help.
		currencyButtonText = new ButtonText(currGroup, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);	
	    gridData = new GridData(SWT.FILL, 0, true, false,2,1);
	    gridData.horizontalIndent = 10;
	    currencyButtonText.setLayoutData(gridData);
	    currencyButtonText.setEditEnabled(true);
	    currencyButtonText.setEnabled(true);
	    currencyButtonText.setButtonEnabled(true);
	    currencyButtonText.getTextControl().setBackground(clrWHITE);
		currencyButtonText.setSize(500, 100);
		
		// Typing makes the display currency FIXED with the typed text, e.g. 'EUR' stores type
		// FIXED and code 'EUR' and shows the fixed icon; clearing the field stores an empty code
		// and hides the icon.
		currencyButtonText.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if(!isInitialOpen){
				if (isSelectedFromDialog) {
					isSelectedFromDialog = false;
				} else {
					dialogData.setCurrencyType(CurrencyUOMType.FIXED);
					dialogData.setFixedCurrency(currencyButtonText.getText());
					
					if(!currencyButtonText.getText().isEmpty()){
		    			displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		    			displayCurrIconLbl.setVisible(true);
		    			
		    		}
					else{
		    			displayCurrIconLbl.setVisible(false);
					}
					currencyConversionBtn.getSelection();
					currGroup.layout();
					validateOkButton();
				}
				}
			}
		  });
		
		// Opens the display currency value help. With full schema and client support and
		// conversion ticked it opens in DISPLAY mode on the schema field's physical schema and is
		// told the fixed target currency; otherwise it opens in SOURCE mode on the model default's
		// physical schema.
		currencyButtonText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Physical name of the model's default mapping, e.g. 'PHYS' from 'AUTH (PHYS)';
				// stays null without a mapping.
				String physicalSchemaFromCombo = null;
	      		if(schemaMappingFromPhysicalSchema != null){
	      			physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
	      		}
	      		
	      		String currType = dialogData.getCurrencyType();
	      		
	      		if(isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported){
	      			 if(currencyConversionBtn.getSelection()){
	      				 dialog = new TypeValueDialog(Display.getDefault()
	     						.getActiveShell(), viewNode, context,CurrencyLocalType.DISPLAY,getPhysicalSchemaFromCombo(schemaButtonText.getText()),
	     							Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED,outputUnitCurrencyElement,currType, false);
	      				 // Reset first so nothing from an earlier opening remains; set only when
	      				 // the target field is non-empty and the target is fixed.
	      				 dialog.setFixedCurrencyFromTarget(null);
	      				 if(!trgtCurncyBtn.getText().isEmpty() && dialogData.getTargetCurrencyType().equals(CurrencyUOMType.FIXED)){
	      					 String targetFixedCurrency = dialogData.getTargetFixedCurrency();
	      					 dialog.setFixedCurrencyFromTarget(targetFixedCurrency);
	      				 }
	      						
	      			 }
	      			 else{
	      				 dialog = new TypeValueDialog(Display.getDefault()
	     						.getActiveShell(), viewNode, context, CurrencyLocalType.SOURCE,physicalSchemaFromCombo,
	     								Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED,outputUnitCurrencyElement,currType, false);
	      			 }

	      		}
	      		else{
	      			 dialog = new TypeValueDialog(Display.getDefault()
	      						.getActiveShell(), viewNode, context, CurrencyLocalType.SOURCE,physicalSchemaFromCombo,
	      								Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED,outputUnitCurrencyElement,currType, false);
	      		}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				// Opened through an overridable hook; any result other than OK only relayouts and
				// rechecks OK.
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					// Armed before any setText so the display field's listener skips the next
					// write instead of storing the chosen text as typed.
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					// Both kinds are captured before the display kind is overwritten, because the
					// same-value check below needs the old state.
					String targetCurrencyType = dialogData.getTargetCurrencyType();
					String currencyType = dialogData.getCurrencyType();
					dialogData.setCurrencyType(selectedType);
					targetIconLbl.setVisible(true);
					displayCurrIconLbl.setVisible(true);
					// When display and target were the same before this pick and the pick is not a
					// column without a container, the user is asked whether the target should
					// follow. YES copies the pick into both, NO changes only the display, CANCEL
					// keeps the values but the display kind set above stays.
					if(isGenerateCurrencyOutputColumnSupported && currencyConversionBtn.getSelection()){
						if(isselectedEqualsDisplayCurrency(dialog, targetCurrencyType , currencyType) && !currencyButtonText.getText().isEmpty() && isSelectedElementNotOutputColumn(dialog.getSelectedType(), dialog.getSelectedColumn())){
							MessageBox msgDialog = new MessageBox(Display
									.getDefault().getActiveShell(), SWT.YES | SWT.NO | SWT.CANCEL | SWT.ICON_QUESTION);
							msgDialog.setText("Confirm Currency Change");
							msgDialog
									.setMessage("The display currency and target currency have been the same. Do you want to apply the modified display currency "
											+ "to the target currency as well? ");
							// Opened through an overridable hook so the answer can be supplied
							// without showing the box.
							messageDialogresult = openMessageDialog(msgDialog);
		
							if (messageDialogresult == SWT.YES) {
								// Re-armed before each setText, since the flag is consumed by
								// whichever text listener fires first.
								isSelectedFromDialog = true;
								if (selectedType != null) {
									dialogData.setCurrencyType(selectedType);
									dialogData
											.setTargetCurrencyType(selectedType);
									if (selectedType
											.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
										CurrencyCode currency = dialog
												.getCurrency();
										if (currency != null) {
											// A fixed pick shows its code only, e.g. 'USD'.
											currencyButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
											dialogData.setFixedCurrency(currency.getCurrencyCode());
											displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
											isSelectedFromDialog = true;
											trgtCurncyBtn.setText(currency.getCurrencyCode());
											dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
											targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										}
		
									} else if (selectedType
											.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
										Element selectedColumn = dialog
												.getSelectedColumn();
										if (selectedColumn != null) {
											currencyButtonText
													.setText(getQualifiedName(
															selectedColumn, view));
											displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											dialogData
													.setColumnCurrency(selectedColumn);
											isSelectedFromDialog = true;
											trgtCurncyBtn.setText(getQualifiedName(
													selectedColumn, view));
											dialogData.setTrgColumnCurrency(selectedColumn);
											targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
		
										}
									}
		
								}
		
								
							} else if (messageDialogresult == SWT.NO) {
								// Only the display side changes; the target keeps its earlier
								// value.
								isSelectedFromDialog = true;
								dialogData.setCurrencyType(selectedType);
								if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									CurrencyCode currency = dialog.getCurrency();
									if (currency != null) {
										currencyButtonText.setText(getQualifiedTextForCurrencyType(selectedType,currency));
									
										dialogData.setFixedCurrency(currency
												.getCurrencyCode());
										displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									}
		
								} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									Element selectedColumn = dialog.getSelectedColumn();
									if (selectedColumn != null) {
											currencyButtonText.setText(getQualifiedName(selectedColumn,view));
											dialogData.setColumnCurrency(selectedColumn);
											displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
									}
		
								}
		
							}
		
						}
						else if (selectedType
								.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							CurrencyCode currency = dialog
									.getCurrency();
							if (currency != null) {
								currencyButtonText.setText(getQualifiedTextForCurrencyType(selectedType,currency));
								dialogData.setFixedCurrency(currency.getCurrencyCode());
								displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							}
		
						} else if (selectedType
								.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element selectedColumn = dialog.getSelectedColumn();
							if (selectedColumn != null) {
								isSelectedFromDialog = true;
									currencyButtonText.setText(getQualifiedName(
											selectedColumn, view));
									dialogData.setColumnCurrency(selectedColumn);
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
		
						}
					}
					else if (selectedType
						.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
					CurrencyCode currency = dialog
							.getCurrency();
					if (currency != null) {
						currencyButtonText.setText(getQualifiedTextForCurrencyType(selectedType,currency));
						dialogData.setFixedCurrency(currency.getCurrencyCode());
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					}
	
				} else if (selectedType
						.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
					Element selectedColumn = dialog.getSelectedColumn();
					if (selectedColumn != null) {
						isSelectedFromDialog = true;
							currencyButtonText.setText(getQualifiedName(
									selectedColumn, view));
							dialogData.setColumnCurrency(selectedColumn);
							displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
					}
				}
			}
				// Relayout so the icon column fits the new image.
				currGroup.layout(true);
				validateOkButton();
			}

			
		});
		
		 // Row of checkboxes in a four-column grid; rounding and shift-back are added only when
		 // supported.
		 Composite buttonsComposite = new Composite(currGroup, SWT.FILL);
		    buttonsComposite.setLayout(new GridLayout(4, false));
		    buttonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		    
		    // Add Currency Decimal Shift buttons
		    currencyDecimalShiftBtn = new Button(buttonsComposite, SWT.CHECK);
		    gridData = new GridData(SWT.LEFT,SWT.TOP, false, false);
		    currencyDecimalShiftBtn.setLayoutData(gridData);
		    currencyDecimalShiftBtn.setText(Messages.DECIMAL_SHIFT_XBUT);
		
		    currencyConversionBtn = new Button(buttonsComposite, SWT.CHECK);
		    gridData = new GridData(SWT.LEFT,SWT.TOP, false, false);
		    // Locked when conversion was disabled by the check or the caller, under a script
		    // restriction, and on any projection node.
		    if(isDisableCurCovBtn() || disableCurrForScript){
		    	currencyConversionBtn.setEnabled(false);
		    }
		    currencyConversionBtn.setLayoutData(gridData);
		    currencyConversionBtn.setText(Messages.CONVERSION_XBUT);
		    if(viewNode instanceof Projection){
		    	currencyConversionBtn.setEnabled(false);
		    }
		    // Ticking moves the display currency into the source field, clears the display,
		    // unlocks target, exchange type, rate and date, and turns decimal shift on. Unticking
		    // clears every source and target value in dialogData and the fields, and locks them
		    // again.
		    currencyConversionBtn.addSelectionListener(new SelectionListener() {
			      
			  public void widgetSelected(SelectionEvent e) {
			   		if(currencyConversionBtn.getSelection()){
			   			// Shift-back applies only with conversion, so it is unlocked here and
			   			// locked again on untick.
			   			if(isERPDecimalShiftBackModelSupported && currencyDecimalShiftBtn != null){
		      				  currencyERPShiftBackBtn.setEnabled(true);
		      			  }
			   			dialogData.setHasCurrencyConversion(true);
			   			srcCurncyBtn.setEditEnabled(true);
			   			// Two programmatic writes follow, so the flag is armed before each one.
			   			isSelectedFromDialog = true;
			   			// The display currency becomes the default source, e.g. display 'EUR'
			   			// becomes source 'EUR'.
			   			srcCurncyBtn.setText(currencyButtonText.getText());
			   			/*In case of add mode, on checking conversion checkbox, clear the display Currency*/
			   			isSelectedFromDialog = true;
			   			currencyButtonText.setText("");
			   			// Without generated-column support the display currency cannot be picked
			   			// during conversion; with it, the display may point at the generated
			   			// column.
			   			if(!isGenerateCurrencyOutputColumnSupported){
			   				currencyButtonText.getButtonControl().setEnabled(false);
			   			} 
			   			
			   			currencyButtonText.setEditEnabled(false);
						srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
						srcCurncyBtn.getButtonControl().setEnabled(true);
						srcCurncyBtn.setEditEnabled(true);
						srcCurncyBtn.setEnabled(true);
			   			String currencyType = dialogData.getCurrencyType();
			   			// The source takes over the display kind: a fixed display becomes a fixed
			   			// source, a column display becomes a column source only if the column
			   			// still has a container; a column without one, such as the generated
			   			// element, leaves the source empty.
			   			if(currencyType != null){   	
			   				if(!srcCurncyBtn.getText().isEmpty()){
			    				srcIconLbl.setVisible(true);
			    			}
			    			else{
			    				srcIconLbl.setVisible(false);
			    			}
			   				
			   				if(currencyType.equals(CurrencyUOMType.FIXED)){        	     		       				
			   					dialogData.setSourceCurrencyType(CurrencyUOMType.FIXED);
			   					dialogData.setSourceFixedCurrency(dialogData.getFixedCurrency());
			   					srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);			   									   					
			   				}
			   				else if (currencyType.equals(CurrencyUOMType.COLUMN)){
			   					if (dialogData.getColumnCurrency() != null && dialogData.getColumnCurrency().eContainer() != null){
			   						dialogData.setSourceCurrencyType(CurrencyUOMType.COLUMN);
			   						dialogData.setSourceColumnCurrency(dialogData
													.getColumnCurrency());
			   						srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
			   					 }
			   					else{
			   						srcCurncyBtn.setText("");
			   						srcIconLbl.setVisible(false);
			   					}

			       				
			   				}
			   										
						}
			   			
			   			trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
			   			trgtCurncyBtn.getButtonControl().setEnabled(true);
			   			trgtCurncyBtn.setEditEnabled(true);
			   			trgtCurncyBtn.setEnabled(true);
			   			
			   			exchangetypeBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
			   			exchangetypeBtn.getButtonControl().setEnabled(true);
			   			exchangetypeBtn.setEditEnabled(true);
			   			exchangetypeBtn.setEnabled(true);

			   			if(exchangeRateButtonText != null){
			   				exchangeRateButtonText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
			   				exchangeRateButtonText.getButtonControl().setEnabled(true);
			   				exchangeRateButtonText.setEditEnabled(false);
			   				exchangeRateButtonText.setEnabled(true);
			   			}

			   			dateText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
			   			dateText.getButtonControl().setEnabled(true);
			   			dateText.setEditEnabled(true);
			   			dateText.setEnabled(true);
			   			// Conversion always turns decimal conversion on in dialogData; the box
			   			// stays changeable only when the feature is supported and no script
			   			// restriction applies, otherwise it is shown ticked but locked.
			   			if(isDecimalShiftFeatureEnabled && !disableCurrForScript){
			   				currencyDecimalShiftBtn.setEnabled(true);
				   			currencyDecimalShiftBtn.setSelection(true);
				   			dialogData.setHasCurrencyDecimalConversion(true);
				   			errorHandleCombo.setEnabled(true);		
			   			}
			   			else{
			   				currencyDecimalShiftBtn.setEnabled(false);
				   			currencyDecimalShiftBtn.setSelection(true);
				   			dialogData.setHasCurrencyDecimalConversion(true);
				   			errorHandleCombo.setEnabled(true);
			   			}
			   			if(isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported){
			   				schemaButtonText.setEnabled(true);
			   				clientButtonText.setEnabled(true);
			   			}
			   			if(isCurrencyRoundingFeatureEnabled && isCurrencyRoundingModelSupported){
			   				currencyRoundingBtn.setEnabled(true);				   				
			   			}
				   		// Firing a selection event lets the data type composite adjust length and
				   		// scale to the current type.
				   		if(isCurrencyOutputDatatypeSupported && dataTypeComposite != null){
			   				dataTypeComposite.getDataTypeCombo().setEnabled(true); 
			    			dataTypeComposite.getDataTypeCombo().notifyListeners(SWT.Selection, null);
				   			dataTypeComposite.getDataTypeCombo().addSelectionListener(new SelectionAdapter() {
								public void widgetSelected(
										SelectionEvent e) {
									validateOkButton();
								}
							});
			   			}
			   			// Conversion with generated-column support ticks the generate box; an
			   			// empty name field gets a fresh element and name, e.g. 'PRICE_CURRENCY'
			   			// for column PRICE.
			   			if(isGenerateCurrencyOutputColumnSupported && textGeneratedColumn != null && chkBoxGenerateColumn != null){
			   				chkBoxGenerateColumn.setSelection(true);
			   				chkBoxGenerateColumn.setEnabled(true);
			   				textGeneratedColumn.setEnabled(true);
			   				if(textGeneratedColumn != null && textGeneratedColumn.getText().isEmpty()){
			   					outputUnitCurrencyElement = null;
			   					String currColumnName = getCurrColumnName();
			   					textGeneratedColumn.setText(currColumnName);
			   				}
			   			}
			   			
			   		}
			   		else{
			   			// Shift-back is reset in dialogData and locked.
			   			if(isERPDecimalShiftBackModelSupported){
		      				  dialogData.setERPDecimalShiftBack(false);
		      				  currencyERPShiftBackBtn.setEnabled(false);
		      				  currencyERPShiftBackBtn.setSelection(false);
		      			 }
			   			dialogData.setHasCurrencyConversion(false);
			      		currencyButtonText.getButtonControl().setEnabled(true);
			      		currencyButtonText.setEditEnabled(true);
			   			// Source and target values are wiped from dialogData, so ticking again
			   			// starts from the display currency.
			   			dialogData.setSourceFixedCurrency(null);
			   			dialogData.setSourceColumnCurrency(null);
			       		dialogData.setTargetFixedCurrency(null);
			   			dialogData.setTrgColumnCurrency(null);
			   			dialogData.setTrgParameter(null);
			   			trgtCurncyBtn.setEditEnabled(false);
			   			trgtCurncyBtn.getButtonControl().setEnabled(false);
			   			trgtCurncyBtn.getTextControl().setBackground(backgroundcolor);
			   			
			   			srcCurncyBtn.setEditEnabled(false);
			   			srcCurncyBtn.getButtonControl().setEnabled(false);
			   			srcCurncyBtn.getTextControl().setBackground(backgroundcolor);
			   			
			   			exchangetypeBtn.setEditEnabled(false);
			   			exchangetypeBtn.getButtonControl().setEnabled(false);
			   			exchangetypeBtn.getTextControl().setBackground(backgroundcolor);

			   			if(exchangeRateButtonText != null){
			   				exchangeRateButtonText.setEditEnabled(false);
			   				exchangeRateButtonText.getButtonControl().setEnabled(false);
			   				exchangeRateButtonText.getTextControl().setBackground(backgroundcolor);
			   			}

			   			dateText.setEditEnabled(false);
			   			dateText.getButtonControl().setEnabled(false);
			   			dateText.getTextControl().setBackground(backgroundcolor);
			   			// A display currency of input-parameter kind is cleared from the field.
			   			String selectedType = dialogData.getCurrencyType();
			   			if(selectedType != null && selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)){
			   					currencyButtonText.setText("");
						}
			   			// The flag is armed only for the target and source clears; the exchange
			   			// type and date clears run their listeners, which after initial open store
			   			// them as FIXED with an empty value.
			   			isSelectedFromDialog = true;
		   				trgtCurncyBtn.setText("");
		   				targetIconLbl.setVisible(false);
		   				isSelectedFromDialog = true;
		   				srcCurncyBtn.setText("");
		   				srcIconLbl.setVisible(false);
		   				exchangetypeBtn.setText("");
		   				exchgIconLbl.setVisible(false);
		   				if(exchangeRateButtonText != null){
		   					exchangeRateButtonText.setText("");
		   					exchangeRateIconLabel.setVisible(false);
		   				}
		   				dateText.setText("");
		   				dateIconLbl.setVisible(false);
		   				// With decimal shift supported and ticked the failure combo stays open and
		   				// FAIL is selected, found by scanning items from the end; otherwise it
		   				// closes. When the feature is unsupported, decimal shift is unticked but
		   				// made changeable.
		   				if(isDecimalShiftFeatureEnabled && !disableCurrForScript){
		   					if(currencyDecimalShiftBtn.getSelection()){
				   				errorHandleCombo.setEnabled(true);
				   				for (int itemCount = errorHandleCombo
										.getItemCount(); itemCount > 0; itemCount--) {
		
									if (errorHandleCombo.getItem(itemCount - 1)
											.equalsIgnoreCase(Messages.FAIL_XTXT)) {
										errorHandleCombo
												.select(itemCount - 1);
										break;
									}
								}
		   					}
		   					else{
		   						errorHandleCombo.setEnabled(false);
		   					}
		   				}
		   				else{
		   					currencyDecimalShiftBtn.setEnabled(true);
		   					currencyDecimalShiftBtn.setSelection(false);
		   					if(currencyDecimalShiftBtn.getSelection()){
				   				errorHandleCombo.setEnabled(true);
		   					}else{
		   						errorHandleCombo.setEnabled(false);
		   					}
		   				}
		   				if(isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported){
			   				schemaButtonText.setEnabled(false);
			   				clientButtonText.setEnabled(false);
			   			}		   				
		   				if(isCurrencyRoundingFeatureEnabled && isCurrencyRoundingModelSupported){
		   					currencyRoundingBtn.setEnabled(false);
		   					currencyRoundingBtn.setSelection(false);	   						
		   				}
		   				// The generated column stays only while decimal shift is ticked, since
		   				// decimal shift alone can also produce it.
		   				if( isGenerateCurrencyOutputColumnSupported && textGeneratedColumn != null && !currencyDecimalShiftBtn.getSelection()){
		   					textGeneratedColumn.setEnabled(false);
		   					textGeneratedColumn.setText("");
		   					outputUnitCurrencyElement = null;
		   					chkBoxGenerateColumn.setEnabled(false);
		   					chkBoxGenerateColumn.setSelection(false);
		   				}
		   				// A display currency pointing at a column without a container, such as the
		   				// generated element, is cleared from the field and icon while dialogData
		   				// keeps the column.
		   				if(dialogData.getCurrencyType() != null && dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN)){
		   					Element columnCurrency = dialogData.getColumnCurrency();
		   					if (columnCurrency != null && columnCurrency.eContainer() == null){
		   						currencyButtonText.setText("");
		   						displayCurrIconLbl.setVisible(false);
		   					}
		   				}
			   			
			   		}
			   		validateOkButton();
			    }
			
			// Default selection only locks the conversion fields and leaves dialogData unchanged.
			public void widgetDefaultSelected(SelectionEvent e) {
		   			srcCurncyBtn.setEditEnabled(false);
		   			trgtCurncyBtn.setEditEnabled(false);
		   			exchangetypeBtn.setEditEnabled(false);
		   			if(exchangeRateButtonText != null){
		   				exchangeRateButtonText.setEditEnabled(false);
		   			}
		   			dateText.setEnabled(false);
		   			validateOkButton();
		    }			
			
		});
		// Read after the conversion listener was created; the listener reads these fields only
		// when it runs.
		isCurrencyRoundingModelSupported = currencyCompatibilityCheck
				.isCurrRoundingModelSupported();
		isCurrencyRoundingFeatureEnabled = currencyCompatibilityCheck
				.isCurrRoundingFeatureEnabled();

		if (isCurrencyRoundingFeatureEnabled
				&& isCurrencyRoundingModelSupported) {
			// Starts locked; ticking conversion or restoring a conversion unlocks it, and its
			// selection goes straight to dialogData.setRound.
			currencyRoundingBtn = new Button(buttonsComposite, SWT.CHECK);
			gridData = new GridData(SWT.LEFT, SWT.TOP, false,
					false);
			currencyRoundingBtn.setEnabled(false);
			currencyRoundingBtn.setLayoutData(gridData);
			currencyRoundingBtn.setText("Rounding");
			currencyRoundingBtn.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					if (currencyRoundingBtn.getSelection()) {
						dialogData.setRound(true);
					} else {
						dialogData.setRound(false);
					}
					validateOkButton();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
		// Added only when the model supports shifting back; the box mirrors its selection into
		// dialogData.
		if(isERPDecimalShiftBackModelSupported){
			currencyERPShiftBackBtn = new Button(buttonsComposite, SWT.CHECK);
		    gridData = new GridData(SWT.LEFT,SWT.TOP, false, false);
		    currencyERPShiftBackBtn.setLayoutData(gridData);
		    currencyERPShiftBackBtn.setText(Messages.DECIMAL_SHIFT_BACK_XBUT);
		    currencyERPShiftBackBtn.addSelectionListener(new SelectionAdapter() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
					dialogData.setERPDecimalShiftBack(currencyERPShiftBackBtn.getSelection());	
					validateOkButton();	
				}	
			});
		}
	    

		// Projection nodes never allow decimal shift.
		if(viewNode instanceof Projection){
		    currencyDecimalShiftBtn.setEnabled(false);
		}
	    
	    // Ticking stores decimal conversion and opens the failure combo; without conversion it
	    // also selects FAIL and ticks the generate box, firing its listener so a name is made.
	    // Unticking reverses this. The data type fields open on tick when the feature is enabled,
	    // and on untick when it is not.
	    currencyDecimalShiftBtn.addSelectionListener(new SelectionAdapter() {

		    @Override
			public void widgetSelected(SelectionEvent e) {
		    	if(currencyDecimalShiftBtn.getSelection())
		    	{
		    		dialogData.setHasCurrencyDecimalConversion(true);
		    		if(isERPDecimalShiftBackModelSupported && currencyDecimalShiftBtn != null && currencyConversionBtn.getSelection()){
	      				  currencyERPShiftBackBtn.setEnabled(true);
	      			  }
		    		if(isDecimalShiftFeatureEnabled){
			    		errorHandleCombo.setEnabled(true);
			    		if(dataTypeComposite != null){
			    			dataTypeComposite.getDataTypeCombo().setEnabled(true);
			    			dataTypeComposite.getLenghtText().setEnabled(true);
				    		dataTypeComposite.getScaleText().setEnabled(true);
			    		}

		   				if(!currencyConversionBtn.getSelection()){
		   					for (int itemCount = errorHandleCombo
									.getItemCount(); itemCount > 0; itemCount--) {

								if (errorHandleCombo.getItem(itemCount - 1).equalsIgnoreCase(Messages.FAIL_XTXT)) {
									errorHandleCombo.select(itemCount - 1);
									break;
								}
							}
		   					}
		    		} else{
		    			errorHandleCombo.setEnabled(true);
		    			if(dataTypeComposite != null){
		    				dataTypeComposite.getDataTypeCombo().setEnabled(false);
			    			dataTypeComposite.getLenghtText().setEnabled(false);
				    		dataTypeComposite.getScaleText().setEnabled(false);
		    			}
		   				if(!currencyConversionBtn.getSelection()){
		   					for (int itemCount = errorHandleCombo
									.getItemCount(); itemCount > 0; itemCount--) {

								if (errorHandleCombo.getItem(itemCount - 1)
										.equalsIgnoreCase(Messages.FAIL_XTXT)) {
									errorHandleCombo
											.select(itemCount - 1);
									break;
								}
							}
		   					}
		    				}
		    		if(isGenerateCurrencyOutputColumnSupported && currencyConversionBtn != null 
		    				&& !currencyConversionBtn.getSelection() && textGeneratedColumn != null && chkBoxGenerateColumn != null){
		    			chkBoxGenerateColumn.setEnabled(true);
		    			chkBoxGenerateColumn.setSelection(true);
		    			chkBoxGenerateColumn.notifyListeners(SWT.Selection, null); //On check box selection the event is triggered to do the required operation for column generation.
		    		}
			    		}
			    	else
			    	{
			    		if(isERPDecimalShiftBackModelSupported){
		      				  dialogData.setERPDecimalShiftBack(false);
		      				  currencyERPShiftBackBtn.setEnabled(false);
		      				  currencyERPShiftBackBtn.setSelection(false);
		      			 } 
			    		if(isDecimalShiftFeatureEnabled){
				    		errorHandleCombo.setEnabled(false);
				    		if(dataTypeComposite != null){
				    			dataTypeComposite.getDataTypeCombo().setEnabled(false);
				    			dataTypeComposite.getLenghtText().setEnabled(false);
					    		dataTypeComposite.getScaleText().setEnabled(false);
					    		dialogData.setHasCurrencyDecimalConversion(false);
				    		}
			    			// With conversion still ticked failure handling stays needed, so the
			    			// combo is reopened.
			    			if(currencyConversionBtn.getSelection()){
			    				errorHandleCombo.setEnabled(true);
			    			}

			    		} else{
			    			errorHandleCombo.setEnabled(false);
			    			if(dataTypeComposite != null){
			    				dataTypeComposite.getDataTypeCombo().setEnabled(true);
				    			dataTypeComposite.getLenghtText().setEnabled(true);
					    		dataTypeComposite.getScaleText().setEnabled(true);
					    		dialogData.setHasCurrencyDecimalConversion(false);
			    			}
			    				}
			    		if(isGenerateCurrencyOutputColumnSupported && currencyConversionBtn != null 
			    				&& !currencyConversionBtn.getSelection() && textGeneratedColumn != null && chkBoxGenerateColumn != null){
			    			chkBoxGenerateColumn.setEnabled(false);
			    			chkBoxGenerateColumn.setSelection(false);
			    			chkBoxGenerateColumn.notifyListeners(SWT.Selection, null); //On check box selection the event is triggered to do the required operation for column generation.
			    		}
			    	   }
		    	validateOkButton();
		    	}

			@Override
			public void widgetDefaultSelected(
					SelectionEvent e) {
				
			}

	    });
	    
	    // Conversion fields get their own group below the checkboxes;
	    // createClassicalConversionContent assigns the source, target, exchange, rate, date,
	    // schema, client, data type and generate fields.
	    Group conversionGroup = new Group(currGroup, SWT.NONE);
	    conversionGroup.setLayout(new GridLayout(2, false));
	    conversionGroup.setLayoutData(new GridData(SWT.FILL, 0, true, false, 3, 1));
	    conversionGroup.setText(Messages.CONVERSION_XGRP);
		createClassicalConversionContent(conversionGroup);
		
		Composite conversionFailureComposite = new Composite(currGroup, SWT.FILL);
	    conversionFailureComposite.setLayout(new GridLayout(2, false));
	    conversionFailureComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		
		Label errorHandlingLbl = new Label(conversionFailureComposite, SWT.NONE);
		
	    errorHandlingLbl.setText(Messages.UPON_CONVERSION_FAILURE_XFLD + ":");
	    
	    // Starts on the first item and locked; its listener only rechecks OK, and okPressed stores
	    // the choice.
	    errorHandleCombo = new Combo(conversionFailureComposite, SWT.READ_ONLY);
	    GridData gridDataErrorHandle = new GridData(
				SWT.FILL, 0, true, false);
		gridDataErrorHandle.horizontalIndent = 68;
		errorHandleCombo.setLayoutData(gridDataErrorHandle);
		errorHandleCombo.setItems(errorHandlingTypes);
		errorHandleCombo.select(0);
		errorHandleCombo.setEnabled(false);
		errorHandleCombo.addSelectionListener(new SelectionAdapter() {
	    	@Override
	    	public void widgetSelected(SelectionEvent e) {
	    		validateOkButton();
	    	}
	    });
		
		return currGroup;
	}
	
	/**
	 * Resets every conversion value in dialogData to null, then empties the conversion fields and
	 * hides their icons. Each widget is null-checked because fields exist only once a group was
	 * built. The flag is not armed, so after initial open a cleared field's listener may store a
	 * value again, e.g. the source ends as FIXED with an empty code instead of null.
	 */
	protected void clearConversionTableValues() {
	    if(dialogData != null) {
		    dialogData.setSourceColumnCurrency(null);
		    dialogData.setSourceCurrencyType(null);
		    dialogData.setSourceFixedCurrency(null);
		    dialogData.setTargetCurrencyType(null);
		    dialogData.setTargetFixedCurrency(null);
		    dialogData.setTrgParameter(null);
		    dialogData.setTrgColumnCurrency(null);
		    dialogData.setExchangeColumnCurrency(null);
		    dialogData.setExchangeFixedCurrency(null);
		    dialogData.setExchangeTypeCurrency(null);
			dialogData.setExgParameterCurrency(null);
			dialogData.setExgRateColumnCurrency(null);
		    dialogData.setDateColumnCurrency(null);
		    dialogData.setDateFixedCurrency(null);
		    dialogData.setDateParameterCurrency(null);
		    dialogData.setDateTypeCurrency(null);
		    dialogData.setDefaultSchema(null);
			dialogData.setDefaultColumnClient(null);
			dialogData.setDefaultFixedClient(null);
			dialogData.setDefaultParameterClient(null);
    		dialogData.setExchangeRateElement(null);		
	    }
		
		if(srcCurncyBtn != null) {
			srcCurncyBtn.setText("");
		}
		
		if(trgtCurncyBtn != null) {
			trgtCurncyBtn.setText("");
		}
		
		if(dateText != null) {
			dateText.setText("");
		}
		
		if(exchangetypeBtn != null) {
			exchangetypeBtn.setText("");
		}
		
		if(exchangeRateButtonText != null) {
			exchangeRateButtonText.setText("");
		}		
		
		if(schemaButtonText != null) {
			schemaButtonText.setText("");
		}
		
		if(clientIconLbl != null) {
			clientIconLbl.setVisible(false);
		}
		
		if(clientButtonText != null) {
			clientButtonText.setText("");
		}
		
		if(srcIconLbl != null) {
			srcIconLbl.setVisible(false);
		}
		
		if(targetIconLbl != null) {
			targetIconLbl.setVisible(false);
		}
		
		if(displayCurrIconLbl != null) {
			displayCurrIconLbl.setVisible(false);
		}
		
		if(exchgIconLbl != null) {
			exchgIconLbl.setVisible(false);
		}
		
		if(exchangeRateIconLabel != null) {
			exchangeRateIconLabel.setVisible(false);
		}
		
		if(dateIconLbl != null) {
			dateIconLbl.setVisible(false);
		}
		
		if(dateIconLbl != null) {
			dateIconLbl.setVisible(false);
		}		
				
	}

/*
 * Composite for the currency and unit of measure settings of a column, including the
 * currency conversion section with its schema, client, source, target, exchange type,
 * date and exchange rate controls.
 */

	

	private void createClassicalConversionContent(Composite conversionComposite) {
		// Fills the conversion group in two columns, label then field: schema and client rows when
		// supported, then source, target, exchange type, date, an optional exchange rate row, data
		// type and the generate row. Every field starts locked; the conversion box and
		// restoreValues unlock them.
		if (isSchemaNClientServerSupported) {
			if (isSchemaModelSupported) {

				Label schemaForConversion = new Label(conversionComposite, SWT.NONE);
				schemaForConversion.setText(Messages.SCHEMA_FOR_CURRENCY_CONVERSION_XFLD + "*");
				Composite schemaButtonComposite = new Composite(conversionComposite, SWT.NONE);
				GridLayout schemaGridLayout = new GridLayout(1, false);
				// A wider left margin with icons lines the schema field up with fields that have
				// an icon label in front.
				if (isCurrencyIconsSupported)
					schemaGridLayout.marginLeft = 30;
				else
					schemaGridLayout.marginLeft = 15;
				schemaGridLayout.marginRight = 0;
				schemaGridLayout.marginWidth = 0;
				schemaGridLayout.marginBottom = 0;
				schemaGridLayout.marginTop = 0;
				schemaGridLayout.marginHeight = 0;
				schemaButtonComposite.setLayout(schemaGridLayout);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaButtonComposite);
				schemaButtonText = new ButtonText(schemaButtonComposite, SWT.BORDER | SWT.TRAIL | SWT.READ_ONLY);
				GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				schemaButtonText.setLayoutData(gridData);
				schemaButtonText.setEditEnabled(false);
				schemaButtonText.getTextControl().setBackground(clrWHITE);

				schemaButtonText.setEnabled(false);

				// Prefilled from the model's default mapping, e.g. 'AUTH (PHYS)', before the
				// listener below exists.
				if (schemaMappingFromPhysicalSchema != null) {
					String schemaText = getSchemaText(schemaMappingFromPhysicalSchema);

					if (!schemaText.isEmpty())
						schemaButtonText.setText(schemaText);
				}

				// Later changes, from the dialog or restoreValues, are matched back to a mapping
				// with getPhysicalSchema and stored as default schema at once.
				schemaButtonText.getTextControl().addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {

						dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText.getText()));

						validateOkButton();

					}

				});

				schemaButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {

						// The return code is not read; when no schema is selected getSchemaText
						// gives an empty string and the field keeps its text.
						SchemaSelectionDialog schemaDialog = new SchemaSelectionDialog(Display.getCurrent().getActiveShell(), context, true, false);
						schemaDialog.create();
						openSchemaMappingDialog(schemaDialog);

						String schemaText = getSchemaText(schemaDialog.getSelectedSchema());
						if (!schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}

					}

				});
			}

			if (isClientModelSupported) {

				Label clientForConversion = new Label(conversionComposite, SWT.NONE);
				clientForConversion.setText(Messages.CLIENT_FOR_CURRENCY_CONVERSION_XFLD + "*");
				// AMOUNT tells the client dialog it serves a currency conversion.
				createClientForConversionCombo(conversionComposite, MeasureType.AMOUNT);
			}
		}

		Label srcCurrencyLbl = new Label(conversionComposite, SWT.NONE);
		srcCurrencyLbl.setText(Messages.SOURCE_CURRENCY_XFLD + ":" + "*");

		final Composite iconComposite = new Composite(conversionComposite, SWT.NONE);
		GridLayout gridLayout1 = new GridLayout(2, false);
		gridLayout1.marginLeft = 0;
		gridLayout1.marginRight = 0;
		gridLayout1.marginWidth = 0;
		gridLayout1.marginBottom = 0;
		gridLayout1.marginTop = 0;
		gridLayout1.marginHeight = 0;
		iconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(iconComposite);
		srcIconLbl = new Label(iconComposite, SWT.NONE);
		srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		srcIconLbl.setVisible(false);
		srcIconLbl.setSize(10, 10);
		srcIconLbl.addPaintListener(getPaintListenerForLabels());

		srcCurncyBtn = new ButtonText(iconComposite, SWT.BORDER | SWT.TRAIL);
		GridData srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		srcGridData.horizontalIndent = 10;
		srcCurncyBtn.setLayoutData(srcGridData);
		srcCurncyBtn.setEditEnabled(false);
		srcCurncyBtn.getButtonControl().setEnabled(false);
		// Typed text becomes a FIXED source, e.g. 'EUR'; value-help picks arm isSelectedFromDialog
		// so this listener skips them.
		srcCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// The if has no braces; the else belongs to the isSelectedFromDialog test inside
				// it.
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setSourceCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setSourceFixedCurrency(srcCurncyBtn.getText());
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							iconComposite.layout();
						} else {
							srcIconLbl.setVisible(false);
							iconComposite.layout();
						}
						validateOkButton();
					}

			}

		});

		// Opens the source value help in SOURCE mode on the schema field's physical schema with
		// full support, or the model default otherwise, starting from the stored source kind; only
		// fixed and column picks are applied.
		srcCurncyBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String currType = dialogData.getSourceCurrencyType();
				TypeValueDialog dialog;
				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(),
							viewNode, context, CurrencyLocalType.SOURCE,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(),
							CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}else{
					 dialog = new TypeValueDialog(
							Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.SOURCE,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;					
					String selectedType = dialog.getSelectedType();
					dialogData.setSourceCurrencyType(selectedType);
					srcIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currency = dialog.getCurrency();
						if (currency != null) {
							srcCurncyBtn.setText(currency.getCurrencyCode());
							dialogData.setSourceFixedCurrency(currency.getCurrencyCode());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element selectedColumn = dialog.getSelectedColumn();
						if (selectedColumn != null) {
							srcCurncyBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setSourceColumnCurrency(selectedColumn);
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} 

				}
				iconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}

		});
		Label trgtCurrencyLbl = new Label(conversionComposite, SWT.NONE);
		trgtCurrencyLbl.setText(Messages.TARGET_CURRENCY_XFLD + ":" + "*");
		final Composite targetIconComposite = new Composite(conversionComposite, SWT.NONE);
		targetIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(targetIconComposite);
		targetIconLbl = new Label(targetIconComposite, SWT.NONE);
		targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		targetIconLbl.setVisible(false);
		targetIconLbl.setSize(10, 10);
		targetIconLbl.addPaintListener(getPaintListenerForLabels());
		trgtCurncyBtn = new ButtonText(targetIconComposite, SWT.BORDER | SWT.TRAIL);
		GridData trgtGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		trgtGridData.horizontalIndent = 10;
		trgtCurncyBtn.setLayoutData(trgtGridData);
		trgtCurncyBtn.setEditEnabled(false);
		trgtCurncyBtn.getButtonControl().setEnabled(false);

		// Typed text becomes a FIXED target. When the display is empty, or display and target were
		// the same column or the same fixed code, the text is mirrored into the display as FIXED;
		// e.g. with both fixed 'EUR', deleting the last letter makes both 'EU'.
		trgtCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
					
						if (currencyButtonText.getText().isEmpty()
								|| (dialogData.getCurrencyType() != null && dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN) && dialogData.getTargetCurrencyType() != null
										&& dialogData.getTargetCurrencyType().equals(CurrencyUOMType.COLUMN) && dialogData.getColumnCurrency().equals(
										dialogData.getTrgColumnCurrency()))
								|| (dialogData.getCurrencyType().equals(CurrencyUOMType.FIXED) && CurrencyUOMType.FIXED.equals(dialogData.getTargetCurrencyType()) && dialogData
										.getFixedCurrency().equals(dialogData.getTargetFixedCurrency()))) {
						
							dialogData.setCurrencyType(CurrencyUOMType.FIXED);
							dialogData.setFixedCurrency(trgtCurncyBtn.getText());
							currencyButtonText.setText(trgtCurncyBtn.getText());
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);

						}

						dialogData.setTargetCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setTargetFixedCurrency(trgtCurncyBtn.getText());
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							targetIconLbl.setVisible(true);
						} else {
							targetIconLbl.setVisible(false);
						}
						targetIconComposite.layout();
						validateOkButton();
					}
			}

		});

		// Opens the target value help in TARGET mode. With generated-column support a
		// non-parameter pick that would change a target equal to the display asks whether the
		// display follows, and a parameter pick with an empty display uses the generated column as
		// display. Without that support the display always follows a fixed or column target.
		trgtCurncyBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				TypeValueDialog dialog = null;
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String currType = dialogData.getTargetCurrencyType();

				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, 
							CurrencyLocalType.TARGET, getPhysicalSchemaFromCombo(schemaButtonText.getText()),
							Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false );
				}else{
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.TARGET,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;
					targetIconLbl.setVisible(true);
					String selectedType = dialog.getSelectedType();
					if (isGenerateCurrencyOutputColumnSupported) {

						String displayCurrencyType = dialogData.getCurrencyType();
						String targetCurrencyType = dialogData.getTargetCurrencyType();
						String selctdType = dialog.getSelectedType();
						if (!selctdType.equals(CurrencyUOMType.INPUT_PARAMETER)
								&& isselectedEqualsDisplayCurrency(dialog, targetCurrencyType, displayCurrencyType)
								&& !currencyButtonText.getText().isEmpty()) {

							// The target kind is updated before the prompt, so CANCEL keeps the
							// new kind with the old value.
							dialogData.setTargetCurrencyType(selectedType);
							MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
							msgDialog.setText("Confirm Currency Change");
							msgDialog
									.setMessage("The display currency and target currency values have been the same. Do you want to apply the modified target currency to the display currency as well? ");

							int result = openMessageDialog(msgDialog);
							if (result == SWT.YES) {
								isSelectedFromDialog = true;
								String selectedType1 = dialog.getSelectedType();
								dialogData.setTargetCurrencyType(selectedType1);
								dialogData.setCurrencyType(selectedType1);
								dialogData.setHasCurrencyConversion(true);
								if (selectedType1.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									CurrencyCode currency = dialog.getCurrency();
									if (currency != null) {
										trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType1, currency));
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
										dialogData.setFixedCurrency(currency.getCurrencyCode());
										displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										
										isSelectedFromDialog = true;
										currencyButtonText.setText(trgtCurncyBtn.getText());
									}
								} else if (selectedType1.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {									
									Element selectedColumn = dialog.getSelectedColumn();
									if (selectedColumn != null) {
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										dialogData.setTrgColumnCurrency(selectedColumn);
										
										dialogData.setColumnCurrency(selectedColumn);
										displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										isSelectedFromDialog = true;

										currencyButtonText.setText(trgtCurncyBtn.getText());
									}
								}
							} else if (result == SWT.NO) {
								isSelectedFromDialog = true;
								String selectedType2 = dialog.getSelectedType();
								dialogData.setTargetCurrencyType(selectedType2);
								dialogData.setHasCurrencyConversion(true);
								if (selectedType2.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									CurrencyCode currency = dialog.getCurrency();
									if (currency != null) {
										trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType2, currency));
										dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									}
								} else if (selectedType2.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									Element selectedColumn = dialog.getSelectedColumn();
									if (selectedColumn != null) {
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										dialogData.setTrgColumnCurrency(selectedColumn);
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										
									}
								}
							}
						}  
						else {
							// No prompt: the target changes and the display follows only when it
							// is empty.
							isSelectedFromDialog = true;
							String selectedType3 = dialog.getSelectedType();
							dialogData.setTargetCurrencyType(selectedType);
							if (selectedType3.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType3, currency));
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
								if (currencyButtonText.getText().isEmpty()) {
									currencyButtonText.setText(trgtCurncyBtn.getText());
									dialogData.setFixedCurrency(currency.getCurrencyCode());
									dialogData.setCurrencyType(selectedType3);
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType3.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getSelectedColumn();
						
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								dialogData.setTrgColumnCurrency(selectedColumn);
								 
								
								if (currencyButtonText.getText().isEmpty()) {
									currencyButtonText.setText(trgtCurncyBtn.getText());
									dialogData.setColumnCurrency(selectedColumn);
									dialogData.setCurrencyType(selectedType3);
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType3.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
								Parameter selectedParameter = dialog.getParameter();
								if (selectedParameter != null) {
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTrgParameter(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
									isSelectedFromDialog = true;
									// A parameter target leaves no concrete display currency, so
									// the generated output column takes that role.
									if (isGenerateCurrencyOutputColumnSupported) {


										if (chkBoxGenerateColumn.getSelection() == true
												&& !textGeneratedColumn.getText().isEmpty()) {
											
											if (currencyButtonText.getText() == null
													|| currencyButtonText.getText().isEmpty()) {
												if (outputUnitCurrencyElement != null) {
													dialogData.setColumnCurrency(outputUnitCurrencyElement);
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												}
											}
										} else {
											
											// With no display yet the user is warned, the generate
											// box is ticked and named, and the display takes the
											// output element from the existing conversion, then
											// from dialogData, then the local element, in that
											// order.
											if (currencyButtonText.getText() == null || currencyButtonText.getText().isEmpty()) {
												MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
														Messages.CURRENCY_CONVERSION_WARNING_XTIT, Messages.CURRENCY_CONVERSION_WARNING_XMSG);
												chkBoxGenerateColumn.setSelection(true);
												textGeneratedColumn.setEnabled(true);
												String currColumnName = getCurrColumnName();
												textGeneratedColumn.setText(currColumnName);
											
												Element element = dialogData.getElement();
												if (element != null
														&& element.getCurrencyConversion() != null) {
													dialogData.setColumnCurrency(element.getCurrencyConversion().getOutputUnitCurrencyElement());
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												} else if (dialogData.getOutputUnitCurrencyElement() != null) {
													dialogData.setColumnCurrency(dialogData.getOutputUnitCurrencyElement());
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												} else if (outputUnitCurrencyElement!=null) {
													dialogData.setColumnCurrency(outputUnitCurrencyElement);
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												}

											}
										}
									}
								}
							}
						}
					} else {		
						dialogData.setTargetCurrencyType(selectedType);
						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							CurrencyCode currency = dialog.getCurrency();
							if (currency != null) {
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
								dialogData.setCurrencyType(CurrencyUOMType.FIXED);
								dialogData.setFixedCurrency(currency.getCurrencyCode());
								isSelectedFromDialog = true;

									currencyButtonText.setText(trgtCurncyBtn.getText());
								displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element selectedColumn = dialog.getSelectedColumn();
							if (selectedColumn != null) {
								
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								dialogData.setTrgColumnCurrency(selectedColumn);
								dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
								isSelectedFromDialog = true;			
								dialogData.setColumnCurrency(dialogData.getTrgColumnCurrency());
								currencyButtonText.setText(trgtCurncyBtn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {

							// Without generated-column support a parameter target shows the
							// generate field's text as display and clears the stored display
							// column and code.
							Parameter parameter = dialog.getParameter();
							if (parameter != null) {
								trgtCurncyBtn.setText(parameter.getName());
								dialogData.setTrgParameter(parameter);
								isSelectedFromDialog = true;
								if (textGeneratedColumn != null) {
									currencyButtonText.setText(textGeneratedColumn.getText());
									dialogData.setColumnCurrency(null);
									dialogData.setFixedCurrency(null);
								}
							}
						}
					}

				}
				displayCurrIconLbl.setVisible(true);
				targetIconComposite.layout();
				validateOkButton();
			}
		});

		// Read once and passed to every exchange type dialog.
		boolean columnExchangeClientSupported = currencyCompatibilityCheck.isColumnExchangeClientModelSupported();
		Label exchangeType = new Label(conversionComposite, SWT.NONE);
		exchangeType.setText(Messages.EXCHANGE_TYPE_XFLD + ":" + "*");
		final Composite exchgIconComposite = new Composite(conversionComposite, SWT.NONE);
		exchgIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(exchgIconComposite);

		exchgIconLbl = new Label(exchgIconComposite, SWT.NONE);
		exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		exchgIconLbl.setVisible(false);
		exchgIconLbl.setSize(10, 10);
		exchgIconLbl.addPaintListener(getPaintListenerForLabels());

		exchangetypeBtn = new ButtonText(exchgIconComposite, SWT.BORDER | SWT.TRAIL);
		GridData exchGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		exchGridData.horizontalIndent = 10;
		exchangetypeBtn.setLayoutData(exchGridData);
		exchangetypeBtn.getButtonControl().setEnabled(false);
		// Typed text becomes a FIXED exchange type with the typed code.
		exchangetypeBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setExchangeTypeCurrency(CurrencyUOMType.FIXED);
						dialogData.setExchangeFixedCurrency(exchangetypeBtn.getText());
						if (!exchangetypeBtn.getText().isEmpty()) {
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							exchgIconLbl.setVisible(true);
						} else {
							exchgIconLbl.setVisible(false);
						}

						exchgIconComposite.layout();
						validateOkButton();
					}
			}

		});
		// Opens ExchangeRateTypesDialog with the same schema choice as the other helps; a fixed
		// pick stores the rate type code, a column or parameter pick its reference.
		exchangetypeBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}
				String exchangeRateType = dialogData.getExchangeTypeCurrency();
				ExchangeRateTypesDialog dialog;
				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new ExchangeRateTypesDialog(getShell(), viewNode, view, systemURI, context,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, columnExchangeClientSupported,
							exchangeRateType);
				}else{
					dialog = new ExchangeRateTypesDialog(getShell(), viewNode, view, systemURI, context, physicalSchemaFromCombo,
							Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, columnExchangeClientSupported,exchangeRateType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int open = openExchangeRateValueHelp(dialog);
				if (open == Window.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setExchangeTypeCurrency(selectedType);
					exchgIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currencyRateType = dialog.getCurrencyRateType();
						if (currencyRateType != null) {
							exchangetypeBtn.setText(currencyRateType.getCurrencyCode());
							dialogData.setExchangeFixedCurrency(currencyRateType.getCurrencyCode());
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
					
						Element selectedColumn = dialog.getSelectedColumn();
						if (selectedColumn != null) {
							exchangetypeBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setExchangeColumnCurrency(selectedColumn);
							exchgIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {

						Parameter parameter = dialog.getParameter();
						if (parameter != null) {
							String parameterName = parameter.getName();
							exchangetypeBtn.setText(parameterName);
							dialogData.setExgParameterCurrency(parameter);
							exchgIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
					} 
				}
				
				exchgIconComposite.layout();  
				validateOkButton();
			}
		});
		// Set after the listeners; the exchange type field starts non-editable like the others.
		exchangetypeBtn.setEditEnabled(false);
		Label date = new Label(conversionComposite, SWT.NONE);
		date.setText(Messages.CONVERSION_DATE_XFLD + ":" + "*");

		final Composite dateIconComposite = new Composite(conversionComposite, SWT.NONE);
		dateIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dateIconComposite);

		dateIconLbl = new Label(dateIconComposite, SWT.NONE);
		dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		dateIconLbl.setVisible(false);
		dateIconLbl.setSize(10, 10);
		dateIconLbl.addPaintListener(getPaintListenerForLabels());
		dateText = new ButtonText(dateIconComposite, SWT.BORDER);
		dateText.setEditEnabled(false);
		dateText.getButtonControl().setEnabled(false);
		GridData dateGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		dateGridData.horizontalIndent = 10;
		dateText.setLayoutData(dateGridData);

		// Typed text becomes a FIXED date and is stored as typed, without parsing.
		dateText.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setDateFixedCurrency(dateText.getText());
						dialogData.setDateTypeCurrency(CurrencyUOMType.FIXED);
						if (!dateText.getText().isEmpty()) {
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							dateIconLbl.setVisible(true);
						} else {
							dateIconLbl.setVisible(false);
						}

						dateIconComposite.layout();
						validateOkButton();
					}				
			}
		});
		// DateValueDialog returns a fixed date as its message text, or a column or parameter.
		dateText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String dateType = dialogData.getDateTypeCurrency();
				DateValueDialog dialog = new DateValueDialog(Display.getDefault().getActiveShell(), view, systemURI, context,dateType);
				dialog.create();
				dialog.getShell().setSize(450, 450);
				if (openDateValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setDateTypeCurrency(selectedType);
					dateIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String dateString = dialog.getMessage();
						if (dateString != null) {
							dateText.setText(dateString);
							dialogData.setDateFixedCurrency(dateString);
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						
						Element selectedColumn = dialog.getColumn();
						if (selectedColumn != null) {
							dateText.setText(getQualifiedName(selectedColumn, view));
							dialogData.setDateColumnCurrency(selectedColumn);
							dateIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} 
					else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
						Parameter parameter = dialog.getParameter();
						if (parameter != null) {
							dateText.setText(parameter.getName());
							dialogData.setDateParameterCurrency(parameter);
							dateIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
					}
				}
				dateIconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				super.widgetDefaultSelected(e);
			}

		});

		// The exchange rate row is built in tests, or when the compatibility service reports the
		// checked currency conversion feature as supported; a failure while checking is logged and
		// the row is left out, so its fields may stay null.
		try {
			if (isTestcase() || (EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), 
					context.getConnection())).isFeatureSupported(TypePackageImpl.eINSTANCE.getCurrencyConversion(),
					13)){
				Label exchangeRateLbl = new Label(conversionComposite, SWT.NONE);
				exchangeRateLbl.setText(new StringBuilder(String.valueOf(Messages.EXCHANGE_RATE_XFLD)).append(":").toString());
				exchangeRateLabelDecoration = new ControlDecoration(exchangeRateLbl, SWT.TOP | SWT.RIGHT);
				exchangeRateLabelDecoration.setDescriptionText(Messages.EXCHANGE_RATETYPE_XMSG);
				exchangeRateLabelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
				
				Composite exchangeRateIconComposite = new Composite(conversionComposite, SWT.NONE);
				gridLayout1 = new GridLayout(2, false);
				gridLayout1.marginLeft = 0;
				gridLayout1.marginRight = 0;
				gridLayout1.marginWidth = 0;
				gridLayout1.marginBottom = 0;
				gridLayout1.marginTop = 0;
				gridLayout1.marginHeight = 0;
				exchangeRateIconComposite.setLayout(gridLayout1);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(exchangeRateIconComposite);
				
				exchangeRateIconLabel = new Label(exchangeRateIconComposite, SWT.NONE);
				exchangeRateIconLabel.setImage(FIXED_CURRENCY_IMAGE);
				exchangeRateIconLabel.setVisible(false);
				exchangeRateIconLabel.setSize(10, 10);
				exchangeRateIconLabel.addPaintListener(getPaintListenerForLabels());
				
				exchangeRateButtonText = new ButtonText(exchangeRateIconComposite, SWT.BORDER | SWT.TRAIL);
				srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				srcGridData.horizontalIndent = 10;
				exchangeRateButtonText.setLayoutData(srcGridData);
				exchangeRateButtonText.setEditEnabled(false);
				exchangeRateButtonText.setEnabled(false);
				exchangeRateButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						String physicalSchemaFromCombo = null;

						if (schemaMappingFromPhysicalSchema != null) {
							physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
						}
						// The exchange rate always comes from a column: the dialog opens with
						// column as stored kind and attribute filtering off, and only a column
						// pick is applied.
						TypeValueDialog dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.DISPLAY,
								physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement, CurrencyUOMType.COLUMN, true);
						dialog.setFixedCurrencyFromTarget(null);
						dialog.setFilterAttributes(false);
						dialog.create();
						dialog.setMessage("Select the column that specifies the exchange rate");
						dialog.getShell().setSize(450, 450);
						if (OpenValueHelpDialog(dialog) == Window.OK) {
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							exchangeRateIconLabel.setVisible(true);
							if (selectedType != null && selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getSelectedColumn();
								if (selectedColumn != null) {
									exchangeRateButtonText.setText(getQualifiedName(selectedColumn, view));
									dialogData.setExchangeRateElement(selectedColumn);
									exchangeRateIconLabel.setImage(COLUMN_CURRENCY_IMAGE);
								}			
							}
						}
						exchangeRateIconComposite.layout();  
						validateOkButton();
					}
				});
			}
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		// Added last so the data type and generate rows follow the conversion fields.
		createDataTypeContent(conversionComposite);
		createGenerateColumnContent(conversionComposite);

		

	}

   /**
    * Adds the generate-result-currency-column checkbox and its name field. Ticking stores the flag
    * and names the output element; unticking drops the element, asking first when the display
    * currency is that column. The name field keeps the element and a display referring to it in
    * step, and restricts dots.
    */
   private void createGenerateColumnContent(Composite conversionComposite) {

      Composite columnComposite = new Composite(conversionComposite, SWT.NONE);
      columnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 0));
      columnComposite.setLayout(new GridLayout(2, false));

      chkBoxGenerateColumn = new Button(columnComposite, SWT.CHECK);
      GridData chkGenertdGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
      chkGenertdGridData.horizontalIndent = -2;
      chkBoxGenerateColumn.setLayoutData(chkGenertdGridData);
      // Starts ticked but locked; conversion or decimal shift unlocks it and restoreValues sets
      // the stored state.
      chkBoxGenerateColumn.setSelection(true);
      chkBoxGenerateColumn.setText(Messages.GENERATE_RESULT_CURR_COLUMN_XTXT);
      chkBoxGenerateColumn.setEnabled(false);

      chkBoxGenerateColumn.addSelectionListener(new SelectionListener() {

         @Override
         public void widgetSelected(SelectionEvent e) {
            if (chkBoxGenerateColumn.getSelection()) {
               textGeneratedColumn.setEnabled(true);
               dialogData.setGenerateOutputUnitCurrencyElement(true);
               String currColumnName = getCurrColumnName();
               textGeneratedColumn.setText(currColumnName);
            } else {
               // When the display is a column showing the generated name, unticking asks first:
               // YES clears both, NO ticks the box again. Otherwise the element is dropped without
               // asking.
               boolean isDisplayCurrencyGeneratedColumn = false;
               if(dialogData.getCurrencyType()!= null && 
                     dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN) &&
                     textGeneratedColumn.getText().equals(currencyButtonText.getText())){
                  isDisplayCurrencyGeneratedColumn = true;
                  MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES
                        | SWT.NO);
                  msgDialog.setText("Confirm display currency removal");
                  msgDialog.setMessage("The display currency is a generated column and unchecking the checkbox will "
                        + "remove the display currency. Do you want to uncheck the generate result currency column checkbox?");
                  int result = openMessageDialog(msgDialog);
                  if (result == SWT.YES) {
                     textGeneratedColumn.setEnabled(false);
                     dialogData.setGenerateOutputUnitCurrencyElement(false);
                     outputUnitCurrencyElement = null;
                     textGeneratedColumn.setText(""); //$NON-NLS-1$
                     currencyButtonText.setText("");
                     displayCurrIconLbl.setImage(null);
                  } else if (result == SWT.NO){
                     chkBoxGenerateColumn.setSelection(true);
                  }
               }
               if(!isDisplayCurrencyGeneratedColumn) {
                  textGeneratedColumn.setEnabled(false);
                  dialogData.setGenerateOutputUnitCurrencyElement(false);
                  outputUnitCurrencyElement = null;
                  textGeneratedColumn.setText(""); //$NON-NLS-1$
               }
            }
            validateOkButton();
         }

         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
         }

      });

      textGeneratedColumn = new Text(columnComposite, SWT.SINGLE | SWT.BORDER);

      // With support the name comes from the lazily created element, e.g. 'PRICE_CURRENCY';
      // without it the column name plus '.CURRENCY', e.g. 'PRICE.CURRENCY', or empty without a
      // named element.
      if(isGenerateCurrencyOutputColumnSupported){
         String currColumnName = getCurrColumnName();
         textGeneratedColumn.setText(currColumnName);
      } else {
         Element element = dialogData.getElement();
         String currColumnName = ""; //$NON-NLS-1$
         if (element != null && element.getName() != null) {
            currColumnName = element.getName() + ".CURRENCY";//$NON-NLS-1$
         }
         textGeneratedColumn.setText(currColumnName);
      }
      GridData genertdGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
      genertdGridData.horizontalIndent = 5;
      textGeneratedColumn.setLayoutData(genertdGridData);
      textGeneratedColumn.setEnabled(false);

      // Consumes isSelectedFromDialog like the other fields. A display column with the element's
      // old name follows the new name before the element is renamed; a parameter target without a
      // column display also shows the name as display.
      textGeneratedColumn.addModifyListener(new ModifyListener() {

         @Override
         public void modifyText(ModifyEvent e) {
            if (isSelectedFromDialog) {
               isSelectedFromDialog = false;
               return;
            }
            // The old name is compared before setName below, e.g. renaming 'PRICE_CURRENCY' to
            // 'PRICE_CUR' matches a display column still named 'PRICE_CURRENCY'.
            if(outputUnitCurrencyElement != null){
               if(dialogData.getCurrencyType()!=null && dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN)) {
                  String outputUnitCurrencyElementName = outputUnitCurrencyElement.getName();
                  if( outputUnitCurrencyElementName != null && dialogData.getColumnCurrency()!=null && 
                        outputUnitCurrencyElementName.equals(dialogData.getColumnCurrency().getName())){
                     dialogData.setColumnCurrency(outputUnitCurrencyElement);
                     currencyButtonText.setText(textGeneratedColumn.getText());
                     dialogData.setFixedCurrency(null);
                     dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
                  }
               }
               outputUnitCurrencyElement.setName(textGeneratedColumn.getText());
            }
            if(dialogData.getTargetCurrencyType() != null && dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER) && 
                  (dialogData.getCurrencyType() == null || !dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN))){
               currencyButtonText.setText(textGeneratedColumn.getText());
            }
            validateOkButton();
         }

      });
      // For models the check reports as older, a name with a dot must end in '.CURRENCY';
      // otherwise a warning shows and focus is forced back.
      textGeneratedColumn.addFocusListener(new FocusListener() {
         
         @Override
         public void focusLost(FocusEvent e) {
            if (currencyCompatibilityCheck.isModelOlderthanSP8(dialogData) || currencyCompatibilityCheck
                  .isDecimalShiftOlderthanSP9(dialogData)){
               String txtColumnName  = textGeneratedColumn.getText();
               if(txtColumnName != null && txtColumnName.contains(".") && !txtColumnName.endsWith(".CURRENCY")) {
                  MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "Incorrect column name",
                        "Only .CURRENCY is allowed");
                  textGeneratedColumn.forceFocus();
               }
            }
         }
         
         @Override
         public void focusGained(FocusEvent e) {
            
         }
      });

      // For older models one dot may be typed, so 'PRICE.CURRENCY' is possible: inserted text with
      // a dot is rejected only when the field already has one. For other models any inserted dot
      // is rejected.
      textGeneratedColumn.addVerifyListener(new VerifyListener() {
         public void verifyText(VerifyEvent e) {
            if (currencyCompatibilityCheck.isModelOlderthanSP8(dialogData) || currencyCompatibilityCheck
                  .isDecimalShiftOlderthanSP9(dialogData)) {
               if (e.text != null && e.text.contains(".")) { //$NON-NLS-1$
                  String txtGeneratedColumn = textGeneratedColumn.getText();
                  if (txtGeneratedColumn.contains(".")) { //$NON-NLS-1$
                     e.doit = false;
                  }
               }
            } else {
               if (e.text != null && e.text.contains(".")) { //$NON-NLS-1$
                  e.doit = false;
               }
            }
         }

      });
   }
   
   /**
    * Adds the output data type row only when supported and the column is a base measure; the row
    * starts locked. A stored inline type preselects its primitive type, length and scale,
    * otherwise DECIMAL is preselected.
    */
   private void createDataTypeContent(Composite conversionComposite) {

      if (isCurrencyOutputDatatypeSupported) {
         
         if (dialogData.isBaseMeasure()) {
            Label dataTypeLabel = new Label(conversionComposite, SWT.LEFT);
            dataTypeLabel.setLayoutData(new GridData());
            dataTypeLabel.setText(Messages.DATA_TYPE_XFLD + ":" + "*"); //$NON-NLS-1$ //$NON-NLS-2$
            
            dataTypeLabelDecoration = new ControlDecoration(dataTypeLabel, SWT.TOP | SWT.TRAIL);
            dataTypeLabelDecoration.setDescriptionText(Messages.CHANGE_THE_DATA_TYPE_COLUMN_XMSG);
            dataTypeLabelDecoration.setImage(
                  FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
            
            Composite typeComposite = new Composite(conversionComposite, SWT.NONE);
            GridLayout gridLayout = new GridLayout();
            gridLayout.marginLeft = -10;
            typeComposite.setLayout(gridLayout);
            typeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

            dataTypeComposite = new CreateDataTypeComposite(typeComposite, conversionComposite.getBackground(),
                  dataTypeLength, dataTypeScale, dataType);
            dataTypeComposite.setSupportCurrencyDataTypes(true);
            dataTypeComposite.create();
            // Layout data is changed after create, which sets it; the cast relies on the combo
            // using GridData.
            GridData gridDataType = (GridData) dataTypeComposite.getDataTypeCombo().getLayoutData();
            gridDataType.horizontalIndent = 25;
            gridDataType.widthHint = 87;
            ModifyListener modifyListener = new ModifyListener() {
               public void modifyText(ModifyEvent e) {
                  validateOkButton();
               }
            };
            dataTypeComposite.getLenghtText().getControl().addModifyListener(modifyListener);
            dataTypeComposite.getScaleText().getControl().addModifyListener(modifyListener);
   
            dataTypeComposite.getDataTypeCombo().addSelectionListener(new SelectionAdapter() {
               @Override
               public void widgetSelected(SelectionEvent e) {
                  validateOkButton();
               }
            });
            
            dataTypeComposite.getDataTypeCombo().setEnabled(false);
            dataTypeComposite.getLenghtText().setEnabled(false);
            dataTypeComposite.getScaleText().setEnabled(false);
            
            if (dialogData.getInlineType() != null) {
               SimpleType inlineType = dialogData.getInlineType();
               short length = inlineType.getLength();
               short scale = inlineType.getScale();
               Combo dataTypeCombo = dataTypeComposite.getDataTypeCombo();
   
               // Finds the item equal to the stored primitive type's text; without a match the
               // combo keeps its selection and stays locked.
               int dataTypeIndex = -1;
               String dataTypeSet = inlineType.getPrimitiveType().toString();
               if (dataTypeSet != null) {
                  for (int i = 0; i < dataTypeCombo.getItems().length; i++) {
                     if (dataTypeCombo.getItem(i).equals(dataTypeSet)) {
                        dataTypeIndex = i;
                        break;
                     }
                  }
                  if (dataTypeIndex > -1) {
                     dataTypeCombo.select(dataTypeIndex);
                     // Unlocked only when dialogData already holds conversion or decimal
                     // conversion.
                     if ((dialogData.isHasCurrencyConversion() || dialogData.isHasCurrencyDecimalConversion()) &&
                           dataTypeComposite != null) {
                        dataTypeComposite.getDataTypeCombo().setEnabled(true);
                        dataTypeComposite.getLenghtText().setEnabled(true);
                        dataTypeComposite.getScaleText().setEnabled(true);
                     }
                  }
               } else {
                  dataTypeCombo.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.DECIMAL.getName()));
               }
   
               // A selection event lets the composite adjust length and scale for the type; they
               // are locked again when the combo is locked.
               dataTypeCombo.notifyListeners(SWT.Selection, null);
               if (!dataTypeCombo.getEnabled()) {
                  dataTypeComposite.getLenghtText().setEnabled(false);
                  dataTypeComposite.getScaleText().setEnabled(false);
               }
               // Zero counts as unset, so length or scale 0 leaves the field as the composite
               // filled it.
               if (length != 0) {
                  dataTypeComposite.getLenghtText().getTextControl().setText(String.valueOf(length));
               }
               if (scale != 0) {
                  dataTypeComposite.getScaleText().getTextControl().setText(String.valueOf(scale));
               }
            } else {
               Combo dataTypeCombo = dataTypeComposite.getDataTypeCombo();
               dataTypeCombo.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.DECIMAL.getName())); 
               if (dataTypeComposite != null) {
                  dataTypeComposite.getDataTypeCombo().setEnabled(false);
                  dataTypeComposite.getLenghtText().setEnabled(false);
                  dataTypeComposite.getScaleText().setEnabled(false);
               }
            }
         }
      }      
   }

   /**
    * Dialog-opening hooks; a subclass can return a result without showing any UI.
    */
   protected int openMessageDialog(MessageBox msgDialog) {
      return msgDialog.open();
   }
   
   protected int openDateValueHelpDialog(DateValueDialog dialog) {
      return dialog.open();
   }
   
   protected int openExchangeRateValueHelp(ExchangeRateTypesDialog dialog) {
      return dialog.open();
   }
   
   protected int openSchemaMappingDialog(SchemaSelectionDialog schemaDialog) {
      return schemaDialog.open();
   }
  
   /**
    * Same kind of hook for the currency value help; callers use this exact capitalised name.
    */
   protected int OpenValueHelpDialog(TypeValueDialog valueHelpDialog) {
      return valueHelpDialog.open();
   }
   
   /**
    * Returns the generated element's name, creating it on first use as a transient element without
    * aggregation. Example: element 'PRICE' gives 'PRICE_CURRENCY', no element but calculated name
    * 'NET' gives 'NET_CURRENCY', neither gives '_CURRENCY'. An existing element keeps its current
    * name, so renames from the name field stay.
    */
   protected String getCurrColumnName() {
      if (outputUnitCurrencyElement == null) {
         outputUnitCurrencyElement = TypeFactory.eINSTANCE.createElement();
         outputUnitCurrencyElement.setAggregationBehavior(AggregationBehavior.NONE);
         outputUnitCurrencyElement.setTransient(true);
         Element element = dialogData.getElement();
         if (element != null && element.getName() != null) {
            outputUnitCurrencyElement.setName(element.getName() + "_CURRENCY");
         } else if (dialogData.getCalcColumnName() != null && !dialogData.getCalcColumnName().isEmpty()) {
            outputUnitCurrencyElement.setName(dialogData.getCalcColumnName() + "_CURRENCY");//$NON-NLS-1$
         } else {
            outputUnitCurrencyElement.setName("_CURRENCY");
         }
      }
      return outputUnitCurrencyElement.getName();

   }

   /**
    * Unit counterpart of getCurrColumnName with suffix '_UNIT', e.g. 'WEIGHT_UNIT'; with neither
    * name source the element gets an empty name.
    */
   protected String getUnitColumnName() {
      if (outputUnitCurrencyElement == null) {
         outputUnitCurrencyElement = TypeFactory.eINSTANCE.createElement();
         outputUnitCurrencyElement.setAggregationBehavior(AggregationBehavior.NONE);
         outputUnitCurrencyElement.setTransient(true);
         Element element = dialogData.getElement();
         if (element != null && element.getName() != null) {
            outputUnitCurrencyElement.setName(element.getName() + "_UNIT");
         } else if (dialogData.getCalcColumnName() != null && !dialogData.getCalcColumnName().isEmpty()) {
            outputUnitCurrencyElement.setName(dialogData.getCalcColumnName() + "_UNIT"); //$NON-NLS-1$
         } else {
            outputUnitCurrencyElement.setName(""); //$NON-NLS-1$
         }
      }
      return outputUnitCurrencyElement.getName();
   }
   
   /**
    * Works out the default client. The model client is a three-digit fixed client, e.g. 7 becomes
    * '007', the DYNAMIC literal when dependent without one, or the cross-client value. With full
    * schema and client support the session client is also queried and kept, and the model client
    * wins when non-empty. Otherwise the session client replaces an empty or DYNAMIC model client.
    * A query failure is logged and gives an empty string.
    */
   private String getDefaultClientfromModel() {
      String modelClient = null;
      if (view.isClientDependent()) {
         if (view.isSetFixedClient()) {
            modelClient = String.format("%03d", view.getFixedClient());
         } else {
            modelClient = Constants.DYNAMIC.getLiteral();
         }
      } else {
         modelClient = "crossClient";
      }

      String defaultClient = ""; //$NON-NLS-1$
      Connection jdbcConnection = null;
      Statement stmt = null;
      ResultSet rs = null;
      try {
         jdbcConnection = context.getConnection();
         // With schema and client support the session client is only a fallback for a model without client
         if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
            // Reads the session's client; an empty result leaves sessionClient unchanged.
            String mandtQuery = "SELECT SESSION_CONTEXT('CLIENT') FROM SYS.DUMMY"; //$NON-NLS-1$
            stmt = jdbcConnection.createStatement();
            rs = stmt.executeQuery(mandtQuery);
            while (rs.next()) {
               if (!rs.getString(1).isEmpty()) {
                  sessionClient = rs.getString(1);
               }
            }
            if ((modelClient == null || modelClient.isEmpty()) && sessionClient != null) {
               defaultClient = sessionClient;
            }
            if (modelClient != null && !modelClient.isEmpty()) {
               defaultClient = modelClient;
            }
            return defaultClient;
         } else {
            if (modelClient ==null || modelClient.isEmpty() || modelClient.equals(Constants.DYNAMIC.getLiteral())) {
               String mandtQuery = "SELECT SESSION_CONTEXT('CLIENT') FROM SYS.DUMMY";//$NON-NLS-1$
               stmt = jdbcConnection.createStatement();
               rs = stmt.executeQuery(mandtQuery);
               while (rs.next()) {
                  if (!rs.getString(1).isEmpty()) {
                     modelClient = rs.getString(1);
                  }
               }               
            }
            if (modelClient != null) {
               defaultClient = modelClient;
            }
         }
      } catch (Exception e) {
         ViewUIActivator.getLogger().log(e.getMessage(), e);
      } finally {
         // Statement and result set are closed when still open; closeConnection is also called on
         // the context's connection.
         closeStatement(stmt);
         closeResultSet(rs);
         closeConnection(jdbcConnection);
      } 
      return defaultClient;
   }
   
   /**
    * Calls close only when isClosed reports true, so a still-open context connection is left open;
    * SQL errors are swallowed.
    */
   private void closeConnection(Connection jdbcConnection){
      try {
         if (jdbcConnection != null && jdbcConnection.isClosed()) {
            jdbcConnection.close();
         }
      } catch (SQLException e) {
         // Do nothing
      }
   }
   
   /**
    * Closes when present and not yet closed; SQL errors are swallowed so cleanup never throws.
    */
   private void closeResultSet(ResultSet rs){
      try {
         if (rs != null && !rs.isClosed()) {
            rs.close();
         }
      } catch (SQLException e) {
         // Do nothing
      }
   }
   
   /**
    * Same rule as closeResultSet, for the statement.
    */
   private void closeStatement(Statement stmt){
      try {
         if (stmt != null && !stmt.isClosed()) {
            stmt.close();
         }
      }
      catch (SQLException e) {
         // Do nothing
      }
   }
   
   /**
    * Asks CurrencyUnitSQL for the view's default schema over the context connection; a failure is
    * logged and gives null, which matches no mapping.
    */
   private String getDefaultSchemafromModel(ColumnView columnView){
      CurrencyUnitSQL currencyUnitSQL = new CurrencyUnitSQL();
      try {
         String defaultSchema = currencyUnitSQL.getDefaultSchema(columnView, context.getConnection());
         return defaultSchema;
      } catch (Exception e) {
         ViewUIActivator.getLogger().log(e.getMessage(), e);
      }
      return null;
   }


	/**
	 * Constructs the UI Components for Currency and Unit
	 **/
	private Group getUnitGroup(final Composite grpComposite, final Combo typeCombo) {
		// Builds the quantity group, reusing the currency fields: unitButtonText is the display
		// unit, srcCurncyBtn and trgtCurncyBtn serve as source and target unit. Like
		// getCurrencyGroup it reassigns shared widget fields and first picks up a stored output
		// element.
		outputUnitCurrencyElement = dialogData.getOutputUnitCurrencyElement();
		final Group topUnitGroup = new Group(grpComposite, SWT.SHADOW_IN);

		topUnitGroup.setLayout(new GridLayout(3, false));
		topUnitGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true, 2, 1));
		// Unit conversion and server schema support are read again on each build.
		isUnitConversionEnabled = currencyCompatibilityCheck.isUnitConversionFeatureSupported();
		isSchemaNClientServerSupported = currencyCompatibilityCheck.isSchemaClientServerSupported();
		final Label source = new Label(topUnitGroup, SWT.NONE);
		source.setText(Messages.UNIT_XFLD + ":" + "*"); //$NON-NLS-1$ //$NON-NLS-2$
		// On an inner aggregation node the display unit label and field are locked.
		source.setEnabled(!isInnerAggregationNode);
		labelDecoration = new ControlDecoration(source, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.USE_THIS_UNIT_FOR_DATA_PREVIEW_XMSG);

		// show the information image on the label
		labelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
			FieldDecorationRegistry.DEC_INFORMATION).getImage());
		labelDecoration.show();
		final Composite unitIconComposite = new Composite(topUnitGroup, SWT.NONE);
		GridLayout gridLayout2 = new GridLayout(2, false);
		// Wide left margin so the unit field lines up with the currency layout.
		gridLayout2.marginLeft = 130;
		gridLayout2.marginRight = 0;
		gridLayout2.marginWidth = 0;
		gridLayout2.marginBottom = 0;
		gridLayout2.marginTop = 0;
		gridLayout2.marginHeight = 0;
		unitIconComposite.setLayout(gridLayout2);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(unitIconComposite);
		displayCurrIconLbl = new Label(unitIconComposite, SWT.NONE);
		displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		displayCurrIconLbl.setSize(10, 10);
		displayCurrIconLbl.setVisible(false);
		displayCurrIconLbl.addPaintListener(getPaintListenerForLabels());
		unitButtonText = new ButtonText(unitIconComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData displayUnitGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		displayUnitGridData.horizontalIndent = 10;
		unitButtonText.setLayoutData(displayUnitGridData);
		unitButtonText.setSize(500, 100);
		unitButtonText.setEditEnabled(!isInnerAggregationNode);
		unitButtonText.setEnabled(!isInnerAggregationNode);
		unitButtonText.setButtonEnabled(!isInnerAggregationNode);
		unitButtonText.getTextControl().setBackground(clrWHITE);
		// Typed text becomes a FIXED display unit, e.g. 'KG', with the fixed icon; empty text
		// hides it.
		unitButtonText.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setUnitType(CurrencyUOMType.FIXED);
						dialogData.setFixedUnit(unitButtonText.getText());
						if (!unitButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							displayCurrIconLbl.setVisible(true);
						} else {
							displayCurrIconLbl.setVisible(false);
						}
						unitIconComposite.layout();
						validateOkButton();
					}
				}

			}
		});

		// A group built while the combo shows the empty first item starts locked.
		if (typeCombo.getText().equals(getMeasureSemanticComboTypes()[0])) {
			topUnitGroup.setEnabled(false);
			unitButtonText.getTextControl().setBackground(null);
			unitButtonText.getButtonControl().setEnabled(false);
			unitButtonText.setEditEnabled(false);

		}
		final GridData unitGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		unitGridData.horizontalIndent = 10;
		unitButtonText.setLayoutData(unitGridData);
		// Opens UnitValueDialog for the display unit: DISPLAY mode on the schema field's schema
		// with full support and conversion ticked, otherwise SOURCE mode on the model default
		// schema.
		unitButtonText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}
				final String displayUnitType = dialogData.getUnitType();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					// In case non default client related selection has to be done for display unit.
					if (unitConversionBtn.getSelection()) {
						dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.DISPLAY,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
							outputUnitCurrencyElement, displayUnitType);
					} else {
						dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
							displayUnitType);
					}
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						displayUnitType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				final int openStatus = openUnitValueHelpDialog(dialog);
				if (openStatus == Window.OK) {
					String selectedType = null;
					CurrencyCode currency = null;
					Parameter selectedParameter = null;
					Element selectedColumn = null;
					final String targetUnitType = dialogData.getTargetUnit();
					final String unitType = dialogData.getUnitType();
					// A pick that changes a display unit equal to the target asks whether the
					// target follows: YES copies the pick into both, NO changes only the display,
					// CANCEL changes nothing. Parameter picks are matched against the input
					// parameters message.
					if (unitConversionBtn.getSelection() && isselectedEqualsDisplayUnit(dialog, targetUnitType, unitType)
						&& !unitButtonText.getText().isEmpty() && isSelectedElementNotOutputColumn(dialog.getSelectedType(),dialog.getColumn())) {
						final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
						msgDialog.setText("Confirm Unit Change");
						msgDialog
							.setMessage("The display unit and target units have been the same. Do you want to apply the modified display unit to the target unit as well? ");
						int result = openMessageDialog(msgDialog);
						// The target icon is shown before the answer is known, also on CANCEL.
						targetIconLbl.setVisible(true);
						if (result == SWT.YES) {
							isSelectedFromDialog = true;
							selectedType = dialog.getSelectedType();
							if (selectedType != null) {
								dialogData.setUnitType(selectedType);
								dialogData.setTargetUnit(selectedType);// follow above setting type
								if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									currency = dialog.getCurrency();
									if (currency != null) {
										unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
										dialogData.setFixedUnit(currency.getCurrencyCode());
										displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(currency.getCurrencyCode());
										dialogData.setTargetFixedUnit(currency.getCurrencyCode());
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									}
								} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									selectedColumn = dialog.getColumn();
									if (selectedColumn != null) {
										unitButtonText.setText(getQualifiedName(selectedColumn, view));
										dialogData.setColumnUnit(selectedColumn);
										displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										dialogData.setTargetColumnUnit(selectedColumn);
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
									}
								} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
									selectedParameter = dialog.getSelectedParameter();
									if (selectedParameter != null) {
										unitButtonText.setText(selectedParameter.getName());
										dialogData.setParameterUnit(selectedParameter);
										displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(selectedParameter.getName());
										dialogData.setTargetParameterUnit(selectedParameter);
										targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
									}
								}
							}

						} else if (result == SWT.NO) {
							isSelectedFromDialog = true;
							selectedType = dialog.getSelectedType();
							dialogData.setUnitType(selectedType);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								currency = dialog.getCurrency();
								if (currency != null) {
									unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setFixedUnit(currency.getCurrencyCode());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									unitButtonText.setText(getQualifiedName(selectedColumn, view));
									dialogData.setColumnUnit(selectedColumn);
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									unitButtonText.setText(selectedParameter.getName());
									dialogData.setParameterUnit(selectedParameter);
									displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						}

					} else {
						// No prompt: only the display unit follows the pick.
						isSelectedFromDialog = true;
						selectedType = dialog.getSelectedType();
						dialogData.setUnitType(selectedType);

						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							currency = dialog.getCurrency();
							if (currency != null) {
								unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setFixedUnit(currency.getCurrencyCode());
								displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							selectedColumn = dialog.getColumn();
							if (selectedColumn != null) {
								unitButtonText.setText(getQualifiedName(selectedColumn, view));
								dialogData.setColumnUnit(selectedColumn);
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							selectedParameter = dialog.getSelectedParameter();
							if (selectedParameter != null) {
								unitButtonText.setText(selectedParameter.getName());
								dialogData.setParameterUnit(selectedParameter);
								displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}
					}
				}
				displayCurrIconLbl.setVisible(true);
				unitIconComposite.layout();
				validateOkButton();
			}
		});

		/** Conversion Button */
		unitConversionBtn = new Button(topUnitGroup, SWT.CHECK);
		unitConversionBtn.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1));
		// Unlocked only when the feature is supported and no script restriction applies;
		// projection nodes and an empty semantic type lock it below.
		if (isUnitConversionEnabled && !disableCurrForScript) {
			unitConversionBtn.setEnabled(true);
		} else {
			unitConversionBtn.setEnabled(false);
		}
		unitConversionBtn.setText(Messages.CONVERSION_XBUT);
		if (viewNode instanceof Projection) {
			unitConversionBtn.setEnabled(false);
		}
		// Ticking stores unit conversion, moves the display unit into the source with its kind,
		// clears the display, unlocks target, failure handling, schema and client, and names the
		// generated column. Unticking clears source and target units in dialogData and the fields,
		// locks them and drops the generated element.
		unitConversionBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (unitConversionBtn.getSelection()) {
					// When the feature is not supported, ticking only locks the target and failure
					// combo and stores nothing.
					if (!isUnitConversionEnabled) {
						trgtCurncyBtn.setEnabled(false);
						errorHandleCombo.setEnabled(false);
						return;
					}
					dialogData.setHasUnitConversion(true);

					srcCurncyBtn.setEditEnabled(true);
					srcCurncyBtn.getButtonControl().setEnabled(true);
					srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					isSelectedFromDialog = true;
					srcCurncyBtn.setText(unitButtonText.getText()); // currency/unit in diplay type will appear as default for source special type

					final String unitType = dialogData.getUnitType();
					if (unitType != null) {
						dialogData.setSourceUnitType(unitType);
						if (unitType.equals(CurrencyUOMType.FIXED)) {
							dialogData.setSourceFixedUnit(dialogData.getFixedUnit());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (unitType.equals(CurrencyUOMType.COLUMN)) {
							// the column is taken over as source unit only if it is still contained in the model
							if (dialogData.getColumnUnit() != null && dialogData.getColumnUnit().eContainer() != null) {
								dialogData.setSourceColumnUnit(dialogData.getColumnUnit());
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							} else {
								// null it
								srcCurncyBtn.setText(""); //$NON-NLS-1$
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								srcIconLbl.setImage(null);
							}
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						} else {
							srcIconLbl.setVisible(false);
						}
						srcIconLbl.getParent().layout();
					}
					// Cleared without arming the flag, so after initial open the display unit
					// listener may store an empty FIXED unit.
					unitButtonText.setText(""); //$NON-NLS-1$
					unitButtonText.setEditEnabled(false);
					trgtCurncyBtn.getButtonControl().setEnabled(true);
					trgtCurncyBtn.getTextControl().setEditable(true);
					trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					trgtCurncyBtn.setEnabled(true);
					errorHandleCombo.setEnabled(true);

					if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
					}

					// Ticked and named at once, e.g. 'WEIGHT_UNIT' for column WEIGHT.
					if (isGenerateUnitOutputColumnSupported && textGeneratedColumn != null) {
						chkBoxGenerateColumn.setEnabled(true);
						chkBoxGenerateColumn.setSelection(true);
						String currColumnName = getUnitColumnName();
						if (currColumnName != null) {
							textGeneratedColumn.setEnabled(true);
							textGeneratedColumn.setText(currColumnName);
						}
					}

				} else {
					dialogData.setHasUnitConversion(false);
					srcCurncyBtn.setEditEnabled(false);
					srcCurncyBtn.getButtonControl().setEnabled(false);
					isSelectedFromDialog = true;
					srcCurncyBtn.setText(""); //$NON-NLS-1$
					srcCurncyBtn.getTextControl().setBackground(backgroundcolor);
					unitButtonText.setEditEnabled(true);

					dialogData.setSourceFixedUnit(null);
					dialogData.setSourceColumnUnit(null);
					dialogData.setTargetFixedUnit(null);
					dialogData.setTargetColumnUnit(null);
					dialogData.setTargetParameterUnit(null);

					trgtCurncyBtn.getTextControl().setEditable(false);
					trgtCurncyBtn.setText(""); //$NON-NLS-1$
					trgtCurncyBtn.getButtonControl().setEnabled(false);
					trgtCurncyBtn.getTextControl().setBackground(backgroundcolor);
					errorHandleCombo.setEnabled(false);

					if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
						schemaButtonText.setEnabled(false);
						clientButtonText.setEnabled(false);
					}

					// The generate box is locked but keeps its tick.
					if (isGenerateUnitOutputColumnSupported && textGeneratedColumn != null) {
						textGeneratedColumn.setEnabled(false);
						textGeneratedColumn.setText(""); //$NON-NLS-1$
						outputUnitCurrencyElement = null;
						chkBoxGenerateColumn.setEnabled(false);
					}
					// if trying to untick conversion checkbox when display unit is generated column
					if (CurrencyUOMType.COLUMN.equals(dialogData.getUnitType())) {
						Element columnUnit = dialogData.getColumnUnit();
						if (columnUnit != null && columnUnit.eContainer() == null) {
							unitButtonText.setText(""); //$NON-NLS-1$
							displayCurrIconLbl.setVisible(false);
						}
					}

				} // else
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				srcCurncyBtn.setEditEnabled(false);
				validateOkButton();
			}
		});

		// A group built while the combo is empty keeps conversion locked.
		if (typeCombo.getText().equals(getMeasureSemanticComboTypes()[0])) {
			unitConversionBtn.setEnabled(false);
		}

		Group conversionGroup = new Group(topUnitGroup, SWT.NONE);
		conversionGroup.setLayout(new GridLayout(2, false));
		conversionGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1));
		conversionGroup.setText(Messages.CONVERSION_XGRP);

		// add schema and client value helps and pop up schema dialog for schema value help
		if (isSchemaNClientServerSupported) {
			if (isSchemaModelSupported) {
				final Label schemaForConversion = new Label(conversionGroup, SWT.NONE);
				schemaForConversion.setText(Messages.SCHEMA_FOR_UNIT_XFLD);

				final Composite schemaButtonComposite = new Composite(conversionGroup, SWT.NONE);
				GridLayout schemaGridLayout = new GridLayout(1, false);
				if (isCurrencyIconsSupported) {
					schemaGridLayout.marginLeft = 30;
				} else {
					schemaGridLayout.marginLeft = 5;
				}
				schemaGridLayout.marginRight = 0;
				schemaGridLayout.marginWidth = 0;
				schemaGridLayout.marginBottom = 0;
				schemaGridLayout.marginTop = 0;
				schemaGridLayout.marginHeight = 0;
				schemaButtonComposite.setLayout(schemaGridLayout);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaButtonComposite);
				schemaButtonText = new ButtonText(schemaButtonComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
				GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				schemaButtonText.setLayoutData(gridData);
				schemaButtonText.setEditEnabled(false);
				schemaButtonText.getTextControl().setBackground(clrWHITE);
				schemaButtonText.setEnabled(false);
				if (schemaMappingFromPhysicalSchema != null) {
					String schemaText = getSchemaText(schemaMappingFromPhysicalSchema);
					if (!schemaText.isEmpty()) {
						schemaButtonText.setText(schemaText);
					}
				}
				schemaButtonText.getTextControl().addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {
						dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText.getText()));
						validateOkButton();
					}
				});
				schemaButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						final SchemaSelectionDialog schemaDialog = new SchemaSelectionDialog(Display.getCurrent().getActiveShell(),
							context, false, true);
						schemaDialog.create();
						openSchemaMappingDialog(schemaDialog);
						String schemaText = getSchemaText(schemaDialog.getSelectedSchema());
						if (!schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}

					}
				});
			}

			if (isClientModelSupported) {
				/** Add Client Text For Conversion group */
				final Label clientForConversion = new Label(conversionGroup, SWT.NONE);
				clientForConversion.setText(Messages.CLIENT_FOR_UNIT_XFLD);

				// QUANTITY tells the client dialog it serves a unit conversion.
				createClientForConversionCombo(conversionGroup, MeasureType.QUANTITY);
			}
		}

		final Label srcCurrencyLbl = new Label(conversionGroup, SWT.NONE);
		srcCurrencyLbl.setText(Messages.SOURCE_UNIT_XFLD + ":"); //$NON-NLS-1$
		GridLayout gridLayout1 = new GridLayout(2, false);
		gridLayout1.marginLeft = 0;
		gridLayout1.marginRight = 0;
		gridLayout1.marginWidth = 0;
		gridLayout1.marginBottom = 0;
		gridLayout1.marginTop = 0;
		gridLayout1.marginHeight = 0;
		final Composite srcUnitIconComposite = new Composite(conversionGroup, SWT.NONE);
		srcUnitIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(srcUnitIconComposite);
		srcIconLbl = new Label(srcUnitIconComposite, SWT.NONE);
		srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		srcIconLbl.setSize(10, 10);
		srcIconLbl.setVisible(false);
		srcIconLbl.addPaintListener(getPaintListenerForLabels());
		srcCurncyBtn = new ButtonText(srcUnitIconComposite, SWT.BORDER | SWT.RIGHT);
		final GridData srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		srcGridData.horizontalIndent = 10;
		srcCurncyBtn.setLayoutData(srcGridData);
		srcCurncyBtn.setEditEnabled(false);
		srcCurncyBtn.getButtonControl().setEnabled(false);
		// Typed text becomes a FIXED source unit; value-help picks arm the flag so they are
		// skipped here.
		srcCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setSourceUnitType(CurrencyUOMType.FIXED);
						dialogData.setSourceFixedUnit(srcCurncyBtn.getText());
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							srcUnitIconComposite.layout();
						} else {
							srcIconLbl.setVisible(false);
							srcUnitIconComposite.layout();
						}
						validateOkButton();
					}

				}

			}

		});
		// Opens the source unit help; fixed and column picks are applied, and the source icon is
		// made visible after any close.
		srcCurncyBtn.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String sourceUnitType = dialogData.getSourceUnitType();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
						outputUnitCurrencyElement, sourceUnitType);
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						sourceUnitType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int openStatus = openUnitValueHelpDialog(dialog);
				if (openStatus == Dialog.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setSourceUnitType(selectedType);

					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currency = dialog.getCurrency();
						if (currency != null) {
							srcCurncyBtn.setText(currency.getCurrencyCode());
							dialogData.setSourceFixedUnit(currency.getCurrencyCode());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element selectedColumn = dialog.getColumn();
						if (selectedColumn != null) {
							srcCurncyBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setSourceColumnUnit(selectedColumn);
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					}
				}
				srcIconLbl.setVisible(true);
				srcUnitIconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		final Label trgtCurrencyLbl = new Label(conversionGroup, SWT.NONE);
		trgtCurrencyLbl.setText(Messages.TARGET_UNIT_XFLD + ":"); //$NON-NLS-1$
		final Composite targUnitIconComposite = new Composite(conversionGroup, SWT.NONE);
		targUnitIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(targUnitIconComposite);
		targetIconLbl = new Label(targUnitIconComposite, SWT.NONE);
		targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		targetIconLbl.setSize(10, 10);
		targetIconLbl.setVisible(false);
		targetIconLbl.addPaintListener(getPaintListenerForLabels());
		// Read-only and not editable until unit conversion is ticked.
		trgtCurncyBtn = new ButtonText(targUnitIconComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gridDataTargetUnit = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridDataTargetUnit.horizontalIndent = 10;
		trgtCurncyBtn.setLayoutData(gridDataTargetUnit);
		trgtCurncyBtn.getButtonControl().setEnabled(false);
		trgtCurncyBtn.getTextControl().setEditable(false);
		// Typed text becomes a FIXED target unit. When the display unit is empty or of a
		// non-column kind, the text is mirrored into it as FIXED, e.g. typing 'G' with a fixed
		// display 'KG' turns the display into 'G'.
		trgtCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {

						dialogData.setTargetUnit(CurrencyUOMType.FIXED);
						dialogData.setTargetFixedUnit(trgtCurncyBtn.getText());
						targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						if (unitButtonText.getText().isEmpty()
							|| (dialogData.getUnitType() != null && !dialogData.getUnitType().equals(CurrencyUOMType.COLUMN))) {
							// mirror the typed target unit into the display unit as a fixed unit
							dialogData.setUnitType(CurrencyUOMType.FIXED);
							dialogData.setFixedUnit(trgtCurncyBtn.getText());
							unitButtonText.setText(trgtCurncyBtn.getText());
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							if (!unitButtonText.getText().isEmpty()) {
								displayCurrIconLbl.setVisible(true);
							} else {
								displayCurrIconLbl.setVisible(false);
							}
						} 
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						} else {
							targetIconLbl.setVisible(false);
						}
						targUnitIconComposite.layout();
						validateOkButton();
					}
				}
			}
		});
		// Opens the target unit help in TARGET mode. A non-parameter pick changing a target equal
		// to the display asks whether the display follows; without a prompt an empty display
		// follows fixed and column picks, and a parameter pick uses the generated unit column as
		// display.
		trgtCurncyBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String trgtUnitType = dialogData.getTargetUnit();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.TARGET,
						getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
						outputUnitCurrencyElement, trgtUnitType);
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.TARGET,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						trgtUnitType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int openStatus = openUnitValueHelpDialog(dialog);
				if (openStatus == Dialog.OK) {

					targetIconLbl.setVisible(true);
					String selctdType = dialog.getSelectedType();
					final String targetUnitType = dialogData.getTargetUnit();
					final String displayUnitType = dialogData.getUnitType();
					if (!selctdType.equals(Messages.INPUT_PARAMETERS_XLST)
						&& isselectedEqualsDisplayUnit(dialog, targetUnitType, displayUnitType) && !unitButtonText.getText().isEmpty()) {
						final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
						msgDialog.setText("Confirm Unit Change");
						msgDialog
							.setMessage("The display unit and target units have been the same. Do you want to apply the modified target unit to the display unit as well? ");
						int result = openMessageDialog(msgDialog);
						if (result == SWT.YES) {
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							dialogData.setTargetUnit(selectedType);
							dialogData.setUnitType(selectedType);
							// Each applied target pick also records that unit conversion is on.
							dialogData.setHasUnitConversion(true);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								if (currency != null) {
									trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setTargetFixedUnit(currency.getCurrencyCode());
									targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									dialogData.setFixedUnit(currency.getCurrencyCode());
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
									dialogData.setTargetColumnUnit(selectedColumn);
									targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
									dialogData.setColumnUnit(selectedColumn);
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								Parameter selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									isSelectedFromDialog = true;
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTargetParameterUnit(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						} else if (result == SWT.NO) {
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							dialogData.setTargetUnit(selectedType);
							dialogData.setHasUnitConversion(true);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								if (currency != null) {
									trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setTargetFixedUnit(currency.getCurrencyCode());
									targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
									dialogData.setTargetColumnUnit(selectedColumn);
									targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								Parameter selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									isSelectedFromDialog = true;
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTargetParameterUnit(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						}
					} else {
						isSelectedFromDialog = true;
						String selectedType = dialog.getSelectedType();
						dialogData.setTargetUnit(selectedType);
						dialogData.setHasUnitConversion(true);

						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							CurrencyCode currency = dialog.getCurrency();
							if (currency != null) {
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setTargetFixedUnit(currency.getCurrencyCode());
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								if (unitButtonText.getText().isEmpty()) {
									dialogData.setUnitType(CurrencyUOMType.FIXED);
									dialogData.setFixedUnit(currency.getCurrencyCode());
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}

							}

						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element selectedColumn = dialog.getColumn();
							if (selectedColumn != null) {
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								dialogData.setTargetColumnUnit(selectedColumn);
								targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (unitButtonText.getText().isEmpty()) {
									dialogData.setUnitType(CurrencyUOMType.COLUMN);
									dialogData.setColumnUnit(selectedColumn);
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}

							}

						} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							Parameter selectedParameter = dialog.getSelectedParameter();
							if (selectedParameter != null) {
								isSelectedFromDialog = true;
								trgtCurncyBtn.setText(selectedParameter.getName());
								dialogData.setTargetParameterUnit(selectedParameter);
								targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								if (isGenerateUnitOutputColumnSupported) {
									/* A parameter as target unit leaves no display unit selected.
									 * In this case the generated unit column is set as the display unit:
									 *  - if the checkbox for the generated column is checked, the existing output element is used
									 *  - otherwise the user is warned, the checkbox is checked and the generated column is used
									 * */
									if (chkBoxGenerateColumn.getSelection() && !textGeneratedColumn.getText().isEmpty()) {
										// only if display unit is empty
										if (unitButtonText.getText() == null || unitButtonText.getText().isEmpty()) {
											// we have to automatically set the UC element in the display unit
											if (outputUnitCurrencyElement != null) {
												dialogData.setColumnUnit(outputUnitCurrencyElement);
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											}
										}
									} else {
										if (unitButtonText.getText() == null || unitButtonText.getText().isEmpty()) {
											MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
												Messages.UNIT_CONVERSION_WARNING_XTIT, Messages.UNIT_CONVERSION_WARNING_XMSG);
											chkBoxGenerateColumn.setSelection(true);
											textGeneratedColumn.setEnabled(true);
											// Fires the box's listener so dialogData records
											// generation and the element is named before it is
											// read below.
											chkBoxGenerateColumn.notifyListeners(SWT.Selection, null);
											String currColumnName = getUnitColumnName();
											textGeneratedColumn.setText(currColumnName);
											Element element = dialogData.getElement();
											if (element != null && element.getUnitConversion() != null) {
												dialogData.setColumnUnit(element.getUnitConversion().getOutputUnitCurrencyElement());
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} else if (dialogData.getOutputUnitCurrencyElement() != null) {
												dialogData.setColumnUnit(dialogData.getOutputUnitCurrencyElement());
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} else if (outputUnitCurrencyElement != null) {
												dialogData.setColumnUnit(outputUnitCurrencyElement);
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} 
										} 
									}
								}
							}
						}
					}
				}
				displayCurrIconLbl.setVisible(true);
				targUnitIconComposite.layout();
				validateOkButton();
			}
		});

		// The unit generate row exists only when supported; otherwise the generate fields keep
		// what an earlier currency group assigned, or null.
		if (isGenerateUnitOutputColumnSupported) {

			final Composite columnComposite = new Composite(conversionGroup, SWT.NONE);
			columnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 0));
			columnComposite.setLayout(new GridLayout(3, false));
			chkBoxGenerateColumn = new Button(columnComposite, SWT.CHECK);
			GridData chkGenertdGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
			chkGenertdGridData.horizontalIndent = -2;
			chkBoxGenerateColumn.setLayoutData(chkGenertdGridData);
			// Starts unticked and locked, unlike the currency variant; ticking unit conversion
			// ticks it.
			chkBoxGenerateColumn.setSelection(false);
			chkBoxGenerateColumn.setEnabled(false);
			chkBoxGenerateColumn.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					if (chkBoxGenerateColumn.getSelection()) {

						textGeneratedColumn.setEnabled(true);
						dialogData.setGenerateOutputUnitCurrencyElement(true);
						String unitColumnName = getUnitColumnName();
						textGeneratedColumn.setText(unitColumnName);
					} else {
						// As for currencies, unticking while the display unit shows the generated
						// name asks first: YES clears both, NO ticks it again.
						boolean isDisplayUnitGeneratedColumn = false;
						if (dialogData.getUnitType() != null && dialogData.getUnitType().equals(CurrencyUOMType.COLUMN)) {
							if (textGeneratedColumn.getText().equals(unitButtonText.getText())) {
								isDisplayUnitGeneratedColumn = true;
								final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES
									| SWT.NO);
								msgDialog.setText("Confirm display unit removal");
								msgDialog.setMessage("The display unit is a generated column and unchecking the checkbox will remove the display unit. Do you want to uncheck the generate result unit column checkbox?");
								int result = openMessageDialog(msgDialog);
								if (result == SWT.YES) {
									textGeneratedColumn.setEnabled(false);
									dialogData.setGenerateOutputUnitCurrencyElement(false);
									outputUnitCurrencyElement = null;
									textGeneratedColumn.setText(""); //$NON-NLS-1$
									unitButtonText.setText("");
								} else if (result == SWT.NO) {
									chkBoxGenerateColumn.setSelection(true);
								}
							}

						} 
						if (!isDisplayUnitGeneratedColumn) {
							textGeneratedColumn.setEnabled(false);
							dialogData.setGenerateOutputUnitCurrencyElement(false);
							outputUnitCurrencyElement = null;
							textGeneratedColumn.setText(""); //$NON-NLS-1$
						}
					}
					validateOkButton();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});
			final Label schemaForConversion = new Label(columnComposite, SWT.NONE);
			schemaForConversion.setText(Messages.GENERATE_RESULT_UNIT_COLUMN_XTXT);

			textGeneratedColumn = new Text(columnComposite, SWT.SINGLE | SWT.BORDER);
			GridData genertdGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			genertdGridData.horizontalIndent = -2;
			textGeneratedColumn.setLayoutData(genertdGridData);
			textGeneratedColumn.setEnabled(false);
			textGeneratedColumn.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					/* 
					 * Keeps the generated output element and a display unit that refers to it
					 * in sync with the column name while it is typed.
					 */
					if (outputUnitCurrencyElement != null) {
						if (dialogData.getUnitType() != null && dialogData.getUnitType().equals(CurrencyUOMType.COLUMN)) {
							String outputUnitCurrencyElementName = outputUnitCurrencyElement.getName();
							if (outputUnitCurrencyElementName != null && dialogData.getColumnUnit() != null
								&& outputUnitCurrencyElementName.equals(dialogData.getColumnUnit().getName())) {
								dialogData.setColumnUnit(outputUnitCurrencyElement);
								unitButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (!unitButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								} else {
									displayCurrIconLbl.setVisible(false);
								}
								dialogData.setFixedUnit(null);
								dialogData.setUnitType(CurrencyUOMType.COLUMN);
							}
						}
						outputUnitCurrencyElement.setName(textGeneratedColumn.getText());
					}

					// a parameter as target unit shows the generated column as display unit
					if (dialogData.getTargetUnit() != null && dialogData.getTargetUnit().equals(Messages.INPUT_PARAMETERS_XLST)
						&& (dialogData.getUnitType() == null || !dialogData.getUnitType().equals(CurrencyUOMType.COLUMN))) {
						unitButtonText.setText(textGeneratedColumn.getText());
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						if (!unitButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						} else {
							displayCurrIconLbl.setVisible(false);
						}
					}
					validateOkButton();
				}
			});
			// Unit column names may contain no dot at all.
			textGeneratedColumn.addVerifyListener(new VerifyListener() {
				@Override
				public void verifyText(VerifyEvent e) {
					if (e.text != null && e.text.contains(".")) {
						e.doit = false;
					}
				}
			});
		} // if

		/** Now we add error handling for conversion failure */
		final Composite conversionFailureComposite = new Composite(topUnitGroup, SWT.SHADOW_IN);
		conversionFailureComposite.setLayout(new GridLayout(2, false));
		conversionFailureComposite.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 3, 1));

		final Label errorHandlingLbl = new Label(conversionFailureComposite, SWT.NONE);
		errorHandlingLbl.setText(Messages.UPON_CONVERSION_FAILURE_XFLD + ":");

		// Shares errorHandlingTypes with the currency group; here a choice is stored in dialogData
		// at once while unit conversion is ticked.
		errorHandleCombo = new Combo(conversionFailureComposite, SWT.READ_ONLY);
		GridData gridDataErrorhandle = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridDataErrorhandle.horizontalIndent = 43;
		errorHandleCombo.setLayoutData(gridDataErrorhandle);
		errorHandleCombo.setItems(errorHandlingTypes);
		errorHandleCombo.select(0);
		errorHandleCombo.setEnabled(false);
		errorHandleCombo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (unitConversionBtn.getSelection()) {
					// Index maps directly to ErrorHandling.get, e.g. the first item to 0; -1 means
					// no selection and stores nothing.
					int errorHandlingIndex = errorHandleCombo.getSelectionIndex();
					if (errorHandlingIndex != -1) {
						dialogData.setErrorHandling(ErrorHandling.get(errorHandlingIndex));
					}
				}
				validateOkButton();
			}

		});

		return topUnitGroup;

	} // method UnitGroup

/*
 * Manages the currency and unit-of-measure section: semantic type selection,
 * the semantic group, and the unit and currency value comparisons.
 */
	
	protected boolean isSelectedElementNotOutputColumn(final String selectedType, Element column) {
		// A column pick without a container is taken as the generated element, e.g. the transient
		// one from getCurrColumnName, and gives false; any other pick, fixed values included,
		// gives true. A column pick must carry a non-null column.
		if (selectedType.equals(CurrencyUOMType.COLUMN) && column.eContainer() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Hook that opens the unit value help modally.
	 */
	protected int openUnitValueHelpDialog(final UnitValueDialog dialog) {
		return dialog.open();
	}
	
	/**
	 * Tells whether display and target unit were the same before a pick; the result is decided by
	 * equal field texts and equal stored kinds. Example: both fields 'KG' and both kinds FIXED
	 * give true, same text with display FIXED and target COLUMN gives false, and a parameter kind
	 * gives false.
	 */
	protected boolean isselectedEqualsDisplayUnit(final UnitValueDialog dialog, final String targetUnitType, final String displayUnitType) {
		boolean isMatched = false;
		if (trgtCurncyBtn.getText().equals(unitButtonText.getText())) {
			isMatched = true;
		}
		if (isMatched) {
			//Target unit type and selected unit type should be same
			if (displayUnitType != null && displayUnitType.equals(targetUnitType)) {
				//Check selected unit is same as determined unit. If both are same then ok is enabled, otherwise ok is disabled
				if (targetUnitType != null) {
					if (targetUnitType.equals(CurrencyUOMType.FIXED)) {
						String targetFixedUnit = dialogData.getTargetFixedUnit();
						String fixedUnit = dialogData.getFixedUnit();
						//Target fixed unit and fixed unit should be same
						if (targetFixedUnit.equals(fixedUnit)) {
							isMatched = true;
						}
					}
					else if (targetUnitType.equals(CurrencyUOMType.COLUMN)) {
						Element targetColumnUnit = dialogData.getTargetColumnUnit();
						Element columnUnit = dialogData.getColumnUnit();
						//Target column unit and column unit should be same
						if (columnUnit.equals(targetColumnUnit)) {
							isMatched = true;
						}
					}
					else if (targetUnitType.equals(Messages.INPUT_PARAMETERS_XLST)) {
						isMatched = false;
					}
				}
			}
			else {
				isMatched = false;
			}
		}
		return isMatched;
	}
	
	/**
	 * Currency counterpart of isselectedEqualsDisplayUnit: equal field texts and equal stored
	 * kinds give true, a parameter kind gives false.
	 */
	protected boolean isselectedEqualsDisplayCurrency(final TypeValueDialog dialog, final String targetCurrencyType, final String displayCurrencyType) {
		boolean isMatched = false;
		if (trgtCurncyBtn.getText().equals(currencyButtonText.getText())) {
			isMatched = true;
		}
		if (isMatched) {
			//Target currency type and selected currency type should be same
			if (displayCurrencyType != null && displayCurrencyType.equals(targetCurrencyType)) {
				//Check selected currency is same as determined currency. If both are same then ok is enabled, otherwise ok is disabled
				if (targetCurrencyType != null) {
					if (targetCurrencyType.equals(CurrencyUOMType.FIXED)) {
						String targetFixedCurr = dialogData.getTargetFixedCurrency();
						String fixedCurr = dialogData.getFixedCurrency();
						
						//Target fixed currency and fixed currency should be same
						if (targetFixedCurr != null && targetFixedCurr.equals(fixedCurr)) {
							isMatched = true;
						}
					}
					else if (targetCurrencyType.equals(CurrencyUOMType.COLUMN)) {
						Element targetColumnCurr = dialogData.getTrgColumnCurrency();
						Element columnCurr = dialogData.getColumnCurrency();
						
						//Target column currency and column currency should be same
						if (targetColumnCurr != null && columnCurr.equals(targetColumnCurr)) {
							isMatched = true;
						}
					}
					else if (targetCurrencyType.equals(Messages.INPUT_PARAMETERS_XLST)) {
						isMatched = false;
					}
				}
			}
			else {
				isMatched = false;
			}
		}
		return isMatched;
	}
	
	/**
	 * Builds the companion-column picker for an attribute with amount or quantity: a label and a
	 * tree combo over the view's columns and calculated columns, plus attribute views for an
	 * analytic view. A pick is stored as column currency reference; a stored semantic type shows
	 * its text and the current companion element.
	 */
	private Control getSemanticsComposite(final Composite grpComposite, SemanticType semanticType) {
		final Group grpSemantics = new Group(grpComposite, SWT.SHADOW_IN);
		grpSemantics.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, 0, true , false);
		gridData.horizontalSpan = 3;
		gridData.verticalSpan = 1;
		grpSemantics.setLayoutData(gridData);
		grpSemantics.setVisible(true);
		
		// Assigns the source field, which restoreAttributeSemantics later relabels and uses to
		// show or hide this group.
		source = new Label(grpSemantics, SWT.NONE);
		if (semanticType.equals(SemanticType.AMOUNT)) {
			source.setText(Messages.CURRENCY_XCOL + ":*"); //$NON-NLS-1$
		}
		else if (semanticType.equals(SemanticType.QUANTITY)) {
			source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
		}
		columnCombo = new TreeViewerComboEx(grpSemantics, SWT.BORDER | SWT.SINGLE | SWT.READ_ONLY);
		GridData columnGridData = new GridData(SWT.FILL, 0, true, false, 2, 1);
		
		columnCombo.setContentProvider(new AttributeCurrencyTableContentProvider(context, dialogData.getElement()));
		columnCombo.setLabelProvider(new AttributeCurrencyTableLabelProvider(context));
		columnCombo.setPopupSize(new Point(150, 400));
		
		columnGridData = new GridData(SWT.FILL, 0, true, false);
		columnGridData.horizontalSpan = 2;
		columnCombo.getControl().setLayoutData(columnGridData);
		
		columnCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		// Description columns, whose text contains '.description', cannot be picked; plain
		// elements can, and folder nodes cannot.
		columnCombo.setSelectionBehaviour(new ISelectionBehaviour() {
			@Override
			public boolean canSelect(final IStructuredSelection selection) {
				Object structuredSelection = selection.getFirstElement();
				if (structuredSelection != null && structuredSelection instanceof ColumnNode) {
					if (((ColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						return false;
					}
					else {
						return true;
					}
				}
				else if(structuredSelection != null && structuredSelection instanceof CalculatedColumnNode) {
					if (((CalculatedColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						return false;
					}
					else {
						return true;
					}
				}
				else if(structuredSelection != null && structuredSelection instanceof ElementImpl) {
					return true;
				}
				else {
					return false;
				}
			}
		});
		
		// Stores the picked node's element; a description or folder node keeps the previous
		// selectedElement, which is still written to dialogData.
		columnCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {			
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					Object structuredSelection = ((IStructuredSelection) event.getSelection()).getFirstElement();
					if (structuredSelection != null && structuredSelection instanceof ColumnNode && !((ColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						selectedElement = (Element) ((ColumnNode)structuredSelection).getValue();
						columnCombo.getControl().setText(((ColumnNode)structuredSelection).getDisplayText());
					}
					else if (structuredSelection != null && structuredSelection instanceof CalculatedColumnNode && !((CalculatedColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						selectedElement = (Element) ((CalculatedColumnNode)structuredSelection).getValue();
						columnCombo.getControl().setText(((CalculatedColumnNode)structuredSelection).getDisplayText());
					}
					dialogData.setColumnCurrencyRef(selectedElement);
					validateOkButton();
				}
				columnCombo.getControl().setImage(null);
				
			}
		});
		
		// Input folders, all built on the view's default node.
		final List<FolderNode> input = new ArrayList<FolderNode>();
		
		if(Util.isAnalyticView(context.getView())){
			input.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, context.getView().getDefaultNode(), context, true, false));
		}
		
		input.add(new FolderNode(FolderNodeKind.COLUMNS, context.getView().getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		input.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, context.getView().getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		
		columnCombo.setInput(input);
		
		Element element = dialogData.getElement();
		SemanticType scemanticType = dialogData.getSemanticType();
		// Amount or quantity shows the companion element and keeps the group visible; any other
		// stored type hides grpComposite.
		if (scemanticType != null) {
			measureTypeCombo.setText(getSemanticTypeText(scemanticType));
				if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(measureTypeCombo.getText()) || Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(measureTypeCombo.getText())) {
					if (element.getUnitCurrencyElement() != null) {
						Element unitCurrencyElement = element.getUnitCurrencyElement();
						dialogData.setColumnCurrencyRef(unitCurrencyElement);
						String displayName = unitCurrencyElement.getName();
						// Qualified as in getQualifiedName, except an alias mapping shows
						// 'Input.source(target)', e.g. 'T1.CUR(CURRENCY)'.
						Input relativeInput = ParameterUtil.getRelativeInput(unitCurrencyElement, context.getView().getDefaultNode());
						if (relativeInput != null && relativeInput.getEntity() != null) {
							//from input entity
							for(Element inputElement: relativeInput.getEntity().getElements()){
								if(inputElement.equals(unitCurrencyElement)){
									displayName = relativeInput.getStructure().getName() + "." + displayName; //$NON-NLS-1$
									break;
								}
							}
							//mapped as alias
							for(AbstractElementMapping abstractMapping: relativeInput.getMappings()){
								if(abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)){
									ElementMapping mapping = (ElementMapping) abstractMapping;
									if(mapping.getSourceName().equals(unitCurrencyElement.getName())){
										displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "(" + mapping.getTargetName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										break;
									}
								}
							}
						}
						columnCombo.getControl().setText(displayName);
					}
					if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(measureTypeCombo.getText())) {
						source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
					}
					grpComposite.setVisible(true);
				}
				else {
					grpComposite.setVisible(false);
				}
		}
		
		return grpSemantics;
	}
	
	/**
	 * Maps a semantic type to its combo label; EMPTY, null and unlisted types give an empty
	 * string, which is also the empty combo item.
	 */
	public static String getSemanticTypeText(final SemanticType semanticType) {
		if(SemanticType.EMPTY.equals(semanticType)){
			return ""; //$NON-NLS-1$
		}else if(SemanticType.AMOUNT.equals(semanticType)){
			return Messages.AMOUNT_WITH_CURRENCY_CODE_XLST;
		}else if(SemanticType.QUANTITY.equals(semanticType)){
			return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
		}else if(SemanticType.CURRENCY_CODE.equals(semanticType)){
			return Messages.CURRENCY_CODE_XLST;
		}else if(SemanticType.UNIT_OF_MEASURE.equals(semanticType)){
			return Messages.UNIT_OF_MEASURE_XLST;
		}else if(SemanticType.DATE.equals(semanticType)) {
			return Messages.DATE_XLST;	
		}else if(SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)) {
			return Messages.BUSINESS_DATE_FROM_XLST;	
		}else if(SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)) {
			return Messages.BUSINESS_DATE_TO_XLST;
		}
		else if(SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)) {
			return Messages.GEO_LOCATION_LONGITUDE_XLST;
		}
		else if(SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)) {
			return Messages.GEO_LOCATION_LATITUDE_XLST;
		}
		else if(SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)) {
			return Messages.GEO_LOCATION_CARTO_ID_XLST;
		}
		else if(SemanticType.GEO_LOCATION_NORMALIZED_NAME.equals(semanticType)) {
			return Messages.GEO_LOCATION_NORMALIZED_NAME_XLST;
		}
		return "";	 //$NON-NLS-1$
	}

	/**
	 * Stores the semantic type of the chosen attribute item, comparing labels ignoring case by
	 * index in getAttributeSemanticComboTypes. Only amount and quantity show a picker, built anew
	 * on each choice; every other item clears the stack.
	 */
	protected void attributeSelectionProcess(Combo typecombo, Composite grpComposite) {
		if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[0])){
			dialogData.setSemanticType(SemanticType.EMPTY);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[1])){
			dialogData.setSemanticType(SemanticType.AMOUNT);
			grpSemantics = getSemanticsComposite(grpComposite, SemanticType.AMOUNT);
			layout.topControl = grpSemantics;
			grpComposite.layout(true);
			
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[2])){
			dialogData.setSemanticType(SemanticType.QUANTITY);
			grpSemantics = getSemanticsComposite(grpComposite, SemanticType.QUANTITY);
			layout.topControl = grpSemantics;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[3])){
			dialogData.setSemanticType(SemanticType.CURRENCY_CODE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[4])){
			dialogData.setSemanticType(SemanticType.UNIT_OF_MEASURE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[5])){
			dialogData.setSemanticType(SemanticType.DATE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[6])){
			dialogData.setSemanticType(SemanticType.DATE_BUSINESS_DATE_FROM);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[7])){
			dialogData.setSemanticType(SemanticType.DATE_BUSINESS_DATE_TO);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[8])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_LONGITUDE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[9])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_LATITUDE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[10])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_CARTO_ID);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[11])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_NORMALIZED_NAME);
			layout.topControl = null;
			grpComposite.layout(true);
		}
	}

	/**
	 * Applies a measure combo choice: stores the semantic type, clears the counter flag, builds
	 * the matching group and calls restoreValues to refill it. The old amount group is disposed
	 * before a new one is built. The decoration is shown for any choice and hidden again for the
	 * empty one.
	 */
	protected void measureSelectionProcess(Combo typecombo, Composite grpComposite) {
		
		if(labelDecoration != null) {
			labelDecoration.show();
		}
		if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[0])){
			dialogData.setSemanticType(null);
			dialogData.setCounterType(false);
			layout.topControl = null;
			grpComposite.layout(true);
			if(labelDecoration != null) {
				labelDecoration.hide();
			}
			// restoreValues also ends the initial-open phase, so typed text is stored from then
			// on.
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[1])){
			dialogData.setSemanticType(SemanticType.AMOUNT);
			dialogData.setCounterType(false);
			if (currencyGroup != null) {
				currencyGroup.dispose();
			}
			currencyGroup = getCurrencyGroup(grpComposite);
			layout.topControl = currencyGroup;
			grpComposite.layout(true);
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[2])){
			dialogData.setSemanticType(SemanticType.QUANTITY);
			dialogData.setCounterType(false);
			unitGroup = getUnitGroup(grpComposite, typecombo);
			layout.topControl = unitGroup;
			grpComposite.layout(true);
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[3])){
			dialogData.setCounterType(true);
			grpComposite.layout(true);
			restoreValues();
		}
	}


	/**
	 * Fills the widgets from dialogData and unlocks what the stored state needs; call after
	 * createControl. Attribute columns go to restoreAttributeSemantics and return early, as does a
	 * unit conversion that is not allowed, so isInitialOpen stays true on those paths. Amount
	 * restores display, decimal shift, conversion fields, schema, client, data type and generate
	 * state; quantity the unit counterparts.
	 */
	public void restoreValues() {
		SemanticType semanticType = dialogData.getSemanticType();

		if (isAttributeSemanticsSupported == true && dialogData.getCalculatedColumnType() != null
				&& dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
			restoreAttributeSemantics();
			return;
		} else if (semanticType == null && dialogData.isCounterType() == false) {
			measureTypeCombo.select(0);
		} else if (dialogData.isCounterType() == true) {
			measureTypeCombo.select(3);
			targetTreeViewer.setInput(dialogData.getCounterItems());
		} else if (SemanticType.AMOUNT.equals(semanticType) && dialogData.isCounterType() == false) {
			measureTypeCombo.select(1);
			boolean hasCurrencyConversion = dialogData.isHasCurrencyConversion();
			boolean hasCurrencyDecimalConversion = dialogData.isHasCurrencyDecimalConversion();

			// During conversion without generated-column support the display currency is locked;
			// otherwise it stays editable.
			if(hasCurrencyConversion && !isGenerateCurrencyOutputColumnSupported){
				currencyButtonText.getButtonControl().setEnabled(false);
				currencyButtonText.getTextControl().setEditable(false);
			}else{
				currencyButtonText.getButtonControl().setEnabled(true);
				currencyButtonText.getTextControl().setEditable(true);
			}
			
			// The decimal shift box is ticked, locked when the feature is off during conversion,
			// and unticked and locked under a script restriction.
			if (hasCurrencyDecimalConversion) {
				currencyDecimalShiftBtn.setSelection(true);
				// if decimal shift feature is not enabled, disable it when currency conversion is on

				if (isDecimalShiftFeatureEnabled == false) {
					if (hasCurrencyConversion) {
						currencyDecimalShiftBtn.setEnabled(false);
					} else {
						currencyDecimalShiftBtn.setEnabled(true);
					}
				} else {
					currencyDecimalShiftBtn.setEnabled(true);
				}
				// script restriction disables decimal shift

				if (disableCurrForScript) {
					currencyDecimalShiftBtn.setSelection(false);
					currencyDecimalShiftBtn.setEnabled(false);
				}

				if (isGenerateCurrencyOutputColumnSupported) {
					// Older decimal-shift models get the column name plus '.CURRENCY', e.g.
					// 'PRICE.CURRENCY'; otherwise a stored generate flag shows the element's name,
					// and without it the field is emptied.
					if (currencyCompatibilityCheck.isDecimalShiftOlderthanSP9(this.dialogData)) {
						chkBoxGenerateColumn.setSelection(true);
						chkBoxGenerateColumn.setEnabled(true);
						textGeneratedColumn.setEnabled(true);
						chkBoxGenerateColumn.setSelection(true);
						Element element = this.dialogData.getElement();
						String currColumnName = "";
						if (element != null && element.getName() != null) {
							currColumnName = element.getName() + ".CURRENCY";
						}
						textGeneratedColumn.setText(currColumnName);
					}else if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
						chkBoxGenerateColumn.setSelection(true);
						if (outputUnitCurrencyElement != null) {
							textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
						}
						textGeneratedColumn.setEnabled(true);
						chkBoxGenerateColumn.setEnabled(true);
					} else {
						// Armed so the name field's listener skips the clearing write.
						isSelectedFromDialog = true;
						String currColumnName = "";
						textGeneratedColumn.setText(currColumnName);
						chkBoxGenerateColumn.setSelection(false);
						textGeneratedColumn.setEnabled(false);
						chkBoxGenerateColumn.setEnabled(true);
					}
				}
			}

			// Without conversion only the display currency and failure handling are restored.
			if (!hasCurrencyConversion) {
				// continue restoring currency

				String currencyType = dialogData.getCurrencyType();
				if (currencyType != null) {
					if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedCurrency = dialogData.getFixedCurrency();
						if (fixedCurrency != null) {
							currencyButtonText.setText(fixedCurrency);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element currencyElement = dialogData.getColumnCurrency();
						if (currencyElement != null) {
							// Column and parameter values arm the flag before setText so they are
							// not stored as typed fixed currencies.
							isSelectedFromDialog = true;
							currencyButtonText.setText(getQualifiedName(currencyElement, view));
							displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
						Parameter currencyParameter = (Parameter) dialogData.getParameterCurrency();
						if (currencyParameter != null) {
							isSelectedFromDialog = true;
							currencyButtonText.setText(currencyParameter.getName());
						}
					}

					if (!(currencyButtonText.getText().isEmpty())) {
						displayCurrIconLbl.setVisible(true);
					}
				}

				if (hasCurrencyDecimalConversion) {
					errorHandleCombo.setEnabled(true);
					ErrorHandling errorHandling = dialogData.getErrorHandling();
					if (errorHandling != null) {
						// The combo index equals the enum value, matching errorHandlingTypes
						// order.
						errorHandleCombo.select(errorHandling.getValue());
					}
				} else {
					errorHandleCombo.setEnabled(false);
				}
				// script restriction disables decimal shift and error handling

				if (disableCurrForScript) {
					currencyDecimalShiftBtn.setSelection(false);
					currencyDecimalShiftBtn.setEnabled(false);
					errorHandleCombo.setEnabled(false);
				}

			} else {

				// currency conversion is not disabled
				if (!isDisableCurCovBtn() && !disableCurrForScript) {

					if (isCurrencyRoundingFeatureEnabled && isCurrencyRoundingModelSupported) {
						currencyRoundingBtn.setEnabled(true);
						if (this.dialogData.getRound()) {
							currencyRoundingBtn.setSelection(true);
						} else {
							currencyRoundingBtn.setSelection(false);
						}
					}

					// Conversion restore fills and unlocks each conversion field in turn: display,
					// target, source, exchange type, rate, date, schema and client, data type and
					// generated column.
					currencyConversionBtn.setSelection(true);
					errorHandleCombo.setEnabled(true);

					if (isGenerateCurrencyOutputColumnSupported) {
						if(chkBoxGenerateColumn!=null){
							chkBoxGenerateColumn.setEnabled(true);
						}
						if(textGeneratedColumn!=null){
							textGeneratedColumn.setEnabled(true);
						}
					}else{
						if(chkBoxGenerateColumn!=null){
							chkBoxGenerateColumn.setEnabled(false);
						}
						if(textGeneratedColumn!=null){
							textGeneratedColumn.setEnabled(false);
						}
					}

					ErrorHandling errorHandling = dialogData.getErrorHandling();
					if (errorHandling != null) {
						errorHandleCombo.select(errorHandling.getValue());
					}
					// For client schema, enable
					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true)
							&& (isClientModelSupported == true)) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
					}
					// If currency type is fixed
					String currencyType = dialogData.getCurrencyType();
					if (currencyType != null) {
						if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getFixedCurrency();
							if (fixedCurrency != null) {
								currencyButtonText.setText(fixedCurrency);
							}
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element columnCurrency = dialogData.getColumnCurrency();
							isSelectedFromDialog = true;
							currencyButtonText.setText(getQualifiedName(columnCurrency, view));
							displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
						if (!currencyButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						}
					} else if (currencyType == null) {
						if (dialogData.getTargetCurrencyType() != null) {
							// fall back to the target currency
							String trgetCurrencyType = dialogData.getTargetCurrencyType();
							if (trgetCurrencyType != null) {
								if (trgetCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									String fixedCurrency = dialogData.getTargetFixedCurrency();
									dialogData.setCurrencyType(trgetCurrencyType);
									dialogData.setFixedCurrency(fixedCurrency);
									currencyButtonText.setText(fixedCurrency);
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								} else if (trgetCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									Element targetCurrencyElement = dialogData.getTrgColumnCurrency();
									dialogData.setCurrencyType(trgetCurrencyType);
									dialogData.setColumnCurrency(targetCurrencyElement);
									currencyButtonText.setText(getQualifiedName(targetCurrencyElement, view));
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
								if (!currencyButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
					currencyButtonText.setEditEnabled(false);
					currencyButtonText.getTextControl().setBackground(clrWHITE);

					String targetCurrencyType = dialogData.getTargetCurrencyType();
					// One arming covers the target setText; the source below is armed again.
					isSelectedFromDialog = true;
					if (targetCurrencyType != null) {
						if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getTargetFixedCurrency();
							trgtCurncyBtn.setEditEnabled(true);
							if (fixedCurrency != null) {
								trgtCurncyBtn.setText(fixedCurrency);
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							}
						} else if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element targetCurrencyElement = dialogData.getTrgColumnCurrency();
							trgtCurncyBtn.setText(getQualifiedName(targetCurrencyElement, view));
							targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						} else if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							// if currency type is Input Parameter
							Parameter targetCurrencyParameter = (Parameter) dialogData.getTrgParameter();
							if (targetCurrencyParameter != null) {
								trgtCurncyBtn.setText(targetCurrencyParameter.getName());
								targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}

						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						}
					}
					trgtCurncyBtn.getButtonControl().setEnabled(true);
					trgtCurncyBtn.getTextControl().setEditable(true);
					trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					String sourceCurrencyType = dialogData.getSourceCurrencyType();
					isSelectedFromDialog = true;
					if (sourceCurrencyType != null) {
						// Set source Currency FIXED or COLUMN based on sourceCurrencyType
						if (sourceCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							srcCurncyBtn.setText(dialogData.getSourceFixedCurrency());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (sourceCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element sourceCurrencyElement = dialogData.getSourceColumnCurrency();
							if (sourceCurrencyElement != null) {
								srcCurncyBtn.setText(getQualifiedName(sourceCurrencyElement, view));
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						}
					}
					srcCurncyBtn.getButtonControl().setEnabled(true);
					srcCurncyBtn.setEditEnabled(true);
					srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					// Set exchange type based on exchangeTypeCurrency
					String exchangeTypeCurrency = dialogData.getExchangeTypeCurrency();
					if (exchangeTypeCurrency != null) {
						if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getExchangeFixedCurrency() != null) {
								exchangetypeBtn.setText(dialogData.getExchangeFixedCurrency());
							}
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element exchangeCurrencyElement = dialogData.getExchangeColumnCurrency();
							if (exchangeCurrencyElement != null) {
								exchangetypeBtn.setText(getQualifiedName(exchangeCurrencyElement, view));
								exchgIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							Parameter exchangeCurrrencyParameter = (Parameter) dialogData.getExgParameterCurrency();
							if (exchangeCurrrencyParameter != null) {
								exchangetypeBtn.setText(exchangeCurrrencyParameter.getName());
								exchgIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}

						if (!exchangetypeBtn.getText().isEmpty()) {
							exchgIconLbl.setVisible(true);
						}
					}
					exchangetypeBtn.getButtonControl().setEnabled(true);
					exchangetypeBtn.getTextControl().setEditable(true);
					exchangetypeBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					// exchange rate is from Column always

					Element exchangeRateCurrency = dialogData.getExchangeRateElement();
					// The exchange rate icon label exists only when the rate row was built.
					if (exchangeRateCurrency != null) {
						exchangeRateButtonText.setText(getQualifiedName(exchangeRateCurrency, view));
						exchangeRateIconLabel.setImage(COLUMN_CURRENCY_IMAGE);
					}

					if (exchangeRateButtonText != null && !(exchangeRateButtonText.getText().isEmpty())) {

						exchangeRateIconLabel.setVisible(true);
					}
					if (exchangeRateButtonText != null) {
						exchangeRateButtonText.setEnabled(true);
						exchangeRateButtonText.getTextControl().setEditable(false);
						exchangeRateButtonText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					}
					// Set date based on dateTypeCurrency
					String dateType = dialogData.getDateTypeCurrency();
					if (dateType != null) {
						if (dateType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getDateFixedCurrency() != null) {
								dateText.setText(dialogData.getDateFixedCurrency());
							}
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (dateType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element dateColumn = dialogData.getDateColumnCurrency();
							if (dateColumn != null) {
								dateText.setText(getQualifiedName(dateColumn, view));
								dateIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (dateType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							Parameter dateParameterCurrency = (Parameter) dialogData.getDateParameterCurrency();
							if (dateParameterCurrency != null) {
								dateText.setText(dateParameterCurrency.getName());
								dateIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}
						if (!dateText.getText().isEmpty()) {
							dateIconLbl.setVisible(true);
						}
					}
					dateText.getButtonControl().setEnabled(true);
					dateText.getTextControl().setEditable(true);
					dateText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true) && (isClientModelSupported == true)) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
						// populate schemaButtonText
						if (dialogData.getDefaultSchema() != null) {
							String schemaText = this.getSchemaText(dialogData.getDefaultSchema());
							if (schemaText != null && !schemaText.isEmpty()) {
								schemaButtonText.setText(schemaText);
							}
						}

						String clientType = dialogData.getClientType();
						if (clientType != null) {
							if (clientType.equals(CurrencyUOMType.FIXED)) {
								if (dialogData.getDefaultFixedClient() != null) {
									clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									String defaultFixedClient = dialogData.getDefaultFixedClient();

									// session client
									if (defaultFixedClient.startsWith("$$")) {
										clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
									} else {
										clientButtonText.setText(defaultFixedClient);
									}
								}

							} else if (clientType.equals(CurrencyUOMType.COLUMN)) {
								if (dialogData.getDefaultColumnClient() != null) {
									Element defaultColumnClient = dialogData.getDefaultColumnClient();
									clientButtonText.setText(getQualifiedName(defaultColumnClient, view));
									clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
								if (dialogData.getDefaultParameterClient() != null) {
									TypedObject defaultParameterClient = dialogData.getDefaultParameterClient();
									clientButtonText.setText(defaultParameterClient.getName());
									clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);

								}
							}
						}
					}
					// restore currency output column data type
					if (isCurrencyOutputDatatypeSupported && dialogData.isBaseMeasure() && dialogData.getInlineType() != null) {
						SimpleType inlineType = dialogData.getInlineType();
						short length = inlineType.getLength();
						short scale = inlineType.getScale();
						Combo dataTypeCombo = dataTypeComposite.getDataTypeCombo();
						int dataTypeIndex = -1;
						String dataTypeSet = inlineType.getPrimitiveType().toString();
						if (dataTypeSet != null) {
							for (int i = 0; i < dataTypeCombo.getItems().length; i++) {
								if (dataTypeCombo.getItem(i).equals(dataTypeSet)) {
									dataTypeIndex = i;
								}
							}
							if (dataTypeIndex > -1) {
								dataTypeCombo.select(dataTypeIndex);

							}
						} else {
							dataTypeCombo.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.VARCHAR.getName()));
						}
						dataTypeComposite.getDataTypeCombo().select(dataTypeIndex);
						dataTypeComposite.getDataTypeCombo().setEnabled(true);
						if (length != 0) {
							dataTypeComposite.getLenghtText().getTextControl().setText(String.valueOf(length));
						}
						if (scale != 0) {
							dataTypeComposite.getScaleText().getTextControl().setText(String.valueOf(scale));
						}
						// Check if datatype is decimal
						boolean isDataTypeDecimal = false;
						if (PrimitiveTypeSQL.DECIMAL.getName().equals(dataTypeSet)) {
							isDataTypeDecimal = true;
						}
						if (isDataTypeDecimal) {
							dataTypeComposite.getLenghtText().setEnabled(dataTypeCombo.getEnabled());
							dataTypeComposite.getScaleText().setEnabled(dataTypeCombo.getEnabled());
						} else {
							dataTypeComposite.getLenghtText().setEnabled(false);
							dataTypeComposite.getScaleText().setEnabled(false);
						}
					}

					// Older models get the '.CURRENCY' name; otherwise the stored generate flag
					// decides.
					if (isGenerateCurrencyOutputColumnSupported) {
						if (currencyCompatibilityCheck.isModelOlderthanSP8(this.dialogData)) {
							chkBoxGenerateColumn.setSelection(true);// select checkbox
							chkBoxGenerateColumn.setEnabled(true);
							textGeneratedColumn.setEnabled(true);
							chkBoxGenerateColumn.setSelection(true);
							Element element = this.dialogData.getElement();
							String currColumnName = "";
							if (element != null && element.getName() != null) {
								currColumnName = element.getName() + ".CURRENCY";
							}
							textGeneratedColumn.setText(currColumnName);
						} else if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
							chkBoxGenerateColumn.setSelection(true);
							if (outputUnitCurrencyElement != null) {
								textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
							}
						} else {
							isSelectedFromDialog = true;
							String currColumnName = "";
							textGeneratedColumn.setText(currColumnName);
							chkBoxGenerateColumn.setSelection(false);
							textGeneratedColumn.setEnabled(false);
						}
					} else {

						// Without generated-column support the box is ticked and the '.CURRENCY'
						// name shown, e.g. 'PRICE.CURRENCY'.
						chkBoxGenerateColumn.setSelection(true);
						Element element = this.dialogData.getElement();
						String currColumnName = "";
						if (element != null && element.getName() != null) {
							currColumnName = element.getName() + ".CURRENCY";
						}
						textGeneratedColumn.setText(currColumnName);
					}

					if (targetCurrencyType != null && targetCurrencyType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
						// if target currency is input parameter
						if ((currencyType == null || !(currencyType.equals(CurrencyUOMType.COLUMN)))) {
							// display currency comes from the generated column
							isSelectedFromDialog = true;
							if (isGenerateCurrencyOutputColumnSupported) {
								currencyButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							} else {
								String currColumnName = "";
								Element element = this.dialogData.getElement();
								if (element != null && element.getName() != null) {
									currColumnName = element.getName() + ".CURRENCY";
								}
								currencyButtonText.setText(currColumnName);
								if (!currencyButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
				} else {
					// if currency conversion is disabled
					String currencyType = dialogData.getCurrencyType();
					if (currencyType != null) {
						if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getFixedCurrency() != null) {
								currencyButtonText.setText(dialogData.getFixedCurrency());
							}
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element currencyElement = dialogData.getColumnCurrency();
							if (currencyElement != null) {
								isSelectedFromDialog = true;
								currencyButtonText.setText(getQualifiedName(currencyElement, view));
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							// if currency type is Input Parameter
							Parameter currencyParameter = (Parameter) dialogData.getParameterCurrency();
							if (currencyParameter != null) {
								isSelectedFromDialog = true;
								currencyButtonText.setText(currencyParameter.getName());
							}
						}
						if (!currencyButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						}
					}
				}
			}
			// Shift-back is available only with both decimal shift and conversion ticked, then
			// showing the stored value; a script restriction locks and unticks it.
			if (isERPDecimalShiftBackModelSupported) {
				if ((currencyDecimalShiftBtn != null && currencyDecimalShiftBtn.getSelection())
						&& (currencyConversionBtn != null && currencyConversionBtn.getSelection())) {
					currencyERPShiftBackBtn.setEnabled(true);
					currencyERPShiftBackBtn.setSelection(dialogData.isERPDecimalShiftBack());

				} else {
					if (!dialogData.isERPDecimalShiftBack()) {
						dialogData.setERPDecimalShiftBack(false);
					}
					currencyERPShiftBackBtn.setEnabled(false);
				}

				if (disableCurrForScript) {
					currencyERPShiftBackBtn.setEnabled(false);
					currencyERPShiftBackBtn.setSelection(false);
				}
			}
		} else if (SemanticType.QUANTITY.equals(semanticType) && dialogData.isCounterType() == false) {
			// The display unit is editable except on inner aggregation nodes; a stored conversion
			// ticks the box, opens failure handling with the stored choice and fills source,
			// target, schema, client and generated column.
			measureTypeCombo.select(2);
			unitButtonText.getButtonControl().setEnabled(true);
			unitButtonText.getTextControl().setEditable(true);
			if(isInnerAggregationNode){
				unitButtonText.getButtonControl().setEnabled(false);
				unitButtonText.getTextControl().setEditable(false);
			}
			boolean hasUnitConversion = dialogData.isHasUnitConversion();
			// if unit conversion is already available , enable it
			if (hasUnitConversion) {
				unitConversionBtn.setSelection(true);
				errorHandleCombo.setEnabled(true);
				ErrorHandling errorHandling = dialogData.getErrorHandling();
				if (errorHandling != null) {
					errorHandleCombo.select(errorHandling.getValue());
				}
			}
			String unitType = dialogData.getUnitType();
			// set unit type when conversion is not already available
			if (!hasUnitConversion) {
				if (unitType != null) {
					isSelectedFromDialog = true;
					if (unitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedUnit = dialogData.getFixedUnit();
						if (fixedUnit != null) {
							unitButtonText.setText(fixedUnit);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (unitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element columnUnit = dialogData.getColumnUnit();
						unitButtonText.setText(getQualifiedName(columnUnit, view));
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
					}
					if (!unitButtonText.getText().isEmpty()) {
						displayCurrIconLbl.setVisible(true);
					}
				}
			} else {
				// enable unit conversion fields when conversion is there
				trgtCurncyBtn.getButtonControl().setEnabled(true);
				srcCurncyBtn.getButtonControl().setEnabled(true);
				trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
				srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
				unitButtonText.setEditEnabled(false);
				if (unitType != null) {
					if (unitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedUnit = dialogData.getFixedUnit();
						if (fixedUnit != null) {
							unitButtonText.setText(fixedUnit);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (unitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element columnUnit = dialogData.getColumnUnit();
						unitButtonText.setText(getQualifiedName(columnUnit, view));
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
					}
					if (!unitButtonText.getText().isEmpty()) {
						displayCurrIconLbl.setVisible(true);
					}
				} else if (unitType == null) {
					if (dialogData.getTargetUnit() != null) {
						String trgetUnitType = dialogData.getTargetUnit();
						if (trgetUnitType != null) {
							if (trgetUnitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								String fixedUnit = dialogData.getTargetFixedUnit();
								dialogData.setUnitType(trgetUnitType);
								dialogData.setFixedUnit(fixedUnit);
								if (fixedUnit != null) {
									unitButtonText.setText(fixedUnit);
								}
							} else if (trgetUnitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element targetUnitElement = dialogData.getTargetColumnUnit();
								dialogData.setUnitType(trgetUnitType);
								dialogData.setColumnUnit(targetUnitElement);
								unitButtonText.setText(getQualifiedName(targetUnitElement, view));
							}
							if (!unitButtonText.getText().isEmpty()) {
								displayCurrIconLbl.setVisible(true);
							}
						}
					}
				}
				// if unit conversion is disabled or restricted by script
				if (isUnitConversionEnabled == false || disableCurrForScript) {
					trgtCurncyBtn.setEnabled(false);
					errorHandleCombo.setEnabled(false);
					unitConversionBtn.setSelection(false);
					// Returns before isInitialOpen is cleared.
					return;
				}

				else {
					// set source unit based on source unit type
					String sourceUnitType = dialogData.getSourceUnitType();
					if (sourceUnitType != null) {
						if (sourceUnitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getSourceFixedUnit();
							if (fixedCurrency != null) {
								srcCurncyBtn.setText(fixedCurrency);
							}
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (sourceUnitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element columnUnit = dialogData.getSourceColumnUnit();
							srcCurncyBtn.setText(getQualifiedName(columnUnit, view));
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						}
					}

					// set target unit type based on target unit type
					String targetUnit = dialogData.getTargetUnit();
					if (targetUnit != null) {
						if (targetUnit.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getTargetFixedUnit();
							if (fixedCurrency != null) {
								trgtCurncyBtn.setText(fixedCurrency);
							}
							targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (targetUnit.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element columnUnit = dialogData.getTargetColumnUnit();
							trgtCurncyBtn.setText(getQualifiedName(columnUnit, view));
							targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						} else if (targetUnit.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							if (dialogData.getTargetParameterUnit() != null && dialogData.getTargetParameterUnit().getName() != null) {
								trgtCurncyBtn.setText(dialogData.getTargetParameterUnit().getName());
							}
							targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						}
					}

					trgtCurncyBtn.getTextControl().setEditable(true);
					srcCurncyBtn.getTextControl().setEditable(true);

					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true) && (isClientModelSupported == true)) {

						// populate schemaButtonText
						String schemaText = this.getSchemaText(dialogData.getDefaultSchema());
						if (schemaText != null && !schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);

						String clientType = dialogData.getClientType();
						if (clientType != null) {
							if (clientType.equals(CurrencyUOMType.FIXED)) {
								if (dialogData.getDefaultFixedClient() != null) {
									String defaultFixedClient = dialogData.getDefaultFixedClient();
									clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									// session client
									if (defaultFixedClient.startsWith("$$")) {
										clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
									} else {
										clientButtonText.setText(defaultFixedClient);
									}
								}

							} else if (clientType.equals(CurrencyUOMType.COLUMN)) {
								if (dialogData.getDefaultColumnClient() != null) {
									Element defaultColumnClient = dialogData.getDefaultColumnClient();
									clientButtonText.setText(getQualifiedName(defaultColumnClient, view));
									clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
								if (dialogData.getDefaultParameterClient() != null) {
									TypedObject defaultParameterClient = dialogData.getDefaultParameterClient();
									clientButtonText.setText(defaultParameterClient.getName());
									clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);

								}
							}
						}
					}

					if (isGenerateUnitOutputColumnSupported) {
						chkBoxGenerateColumn.setEnabled(true);
						textGeneratedColumn.setEnabled(true);
						if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
							// if generate Output Currency column is enabled
							chkBoxGenerateColumn.setSelection(true);// select checkbox
							if (outputUnitCurrencyElement != null) {
								textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
							}
						} else {
							String currColumnName = "";
							textGeneratedColumn.setText(currColumnName);
							chkBoxGenerateColumn.setSelection(false);
							textGeneratedColumn.setEnabled(false);
						}
					}

					if (targetUnit != null && targetUnit.equals(CurrencyUOMType.INPUT_PARAMETER)) {
						// if target unit is input parameter
						// and unit type is null or not column
						if (unitType == null || !(unitType.equals(CurrencyUOMType.COLUMN))) {
							// display unit comes from the generated column
							if (isGenerateUnitOutputColumnSupported) {
								unitButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (!unitButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
				}
			}
		}
		// initial restore is done
		isInitialOpen = false;
	}


	/**
	 * Restores the attribute semantics in the user interface controls
	 */
	private void restoreAttributeSemantics() {
		// Selects the attribute item for the stored semantic type by the fixed index order; then,
		// when the element's inline type has a semantic type set, shows its label and, for amount
		// or quantity, the companion element. Needs a non-null element in dialogData; the source
		// field set by getSemanticsComposite decides which group is shown.
		SemanticType semanticType = dialogData.getSemanticType();
		if (SemanticType.EMPTY.equals(semanticType)) {
			measureTypeCombo.select(0);
		} else if (SemanticType.AMOUNT.equals(semanticType)) {
			measureTypeCombo.select(1);
		} else if (SemanticType.QUANTITY.equals(semanticType)) {
			measureTypeCombo.select(2);
		} else if (SemanticType.CURRENCY_CODE.equals(semanticType)) {
			measureTypeCombo.select(3);
		} else if (SemanticType.UNIT_OF_MEASURE.equals(semanticType)) {
			measureTypeCombo.select(4);
		} else if (SemanticType.DATE.equals(semanticType)) {
			measureTypeCombo.select(5);
		} else if (SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)) {
			measureTypeCombo.select(6);
		} else if (SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)) {
			measureTypeCombo.select(7);
		} else if (SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)) {
			measureTypeCombo.select(8);
		} else if (SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)) {
			measureTypeCombo.select(9);
		} else if (SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)) {
			measureTypeCombo.select(10);
		} else if (SemanticType.GEO_LOCATION_NORMALIZED_NAME
				.equals(semanticType)) {
			measureTypeCombo.select(11);
		}

		final Element element = dialogData.getElement();
		if (element.getInlineType() != null) {
			if ((element.getInlineType().isSetSemanticType())) {
				measureTypeCombo.setText(getSemanticTypeText(element
						.getInlineType().getSemanticType()));

				if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST
						.equals(measureTypeCombo.getText())
						|| Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
								.equals(measureTypeCombo.getText())) {
					if (element.getUnitCurrencyElement() != null) {

						final Element companionElement = element
								.getUnitCurrencyElement();
						String companionElemStr = companionElement.getName();

						// First figure out if the companion element is
						// directly exposed
						// In this case we simply display the name of the
						// companion element
						Input ucInput = ParameterUtil
								.getRelativeInput(companionElement,
										context.getView()
												.getDefaultNode());
						// Example: a companion from input T1 shows 'T1.CUR'; if an alias mapping
						// has CUR as source and CURRENCY as target, 'T1.CUR(CURRENCY)' wins
						// because the mapping loop runs second.
						if (ucInput != null && ucInput.getEntity() != null) {
							for (Element itElem : ucInput.getEntity()
									.getElements()) {
								if (itElem.equals(companionElement)) {
									companionElemStr = new StringBuilder(ucInput
											.getStructure().getName())
											.append(".")
											.append(companionElemStr)
											.toString();
									break;
								}
							}

							// Otherwise show the source name of the mapping
							// that feeds this element
							for (AbstractElementMapping itMap : ucInput
									.getMappings()) {
								if (itMap instanceof ElementMapping) {
									if (!(itMap instanceof InputMapping)) {
										ElementMapping eMapping = (ElementMapping) itMap;
										if (eMapping.getSourceName().equals(
												companionElement.getName())) {
											companionElemStr = new StringBuilder(
													ucInput.getStructure()
															.getName())
													.append(".")
													.append(eMapping
															.getSourceName())
													.append("(")
													.append(eMapping
															.getTargetName())
													.append(")").toString();
											break;
										}
									}
								}
							}
						}

						columnCombo.getControl().setText(companionElemStr);
					}
					if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
							.equals(measureTypeCombo.getText()))
						if (source != null) {
							source.setText(Messages.UNIT_XCOL+":*");
						}
					if (source != null)
						source.getParent().setVisible(true);
				} else {
					if (source != null)
						source.getParent().setVisible(false);
				}
			}
		}
	}

	/**
	 * Return schema name along with physical schema if exists. Return an empty
	 * string if SchemaMappingObject null or schema name null else schema name
	 * along with physical schema.
	 * 
	 * @param schemaForConversion
	 * @return {@link String}
	 */
	protected String getSchemaText(SchemaMappingObject schemaForConversion) {
		String fullSchemaText = new String(""); //$NON-NLS-1$
		if (schemaForConversion != null) {
			String authoringSchemaName = schemaForConversion
					.getAuthoringSchemaName();
			if (authoringSchemaName != null) {
				// Example: a mapping AUTH to PHYS gives 'AUTH (PHYS)'; a name with no mapping and
				// not already marked gets the missing-schema suffix; a known name mapped to itself
				// is shown as is.
				String physicalSchema = getPhysicalFromAuthoringSchema(authoringSchemaName);
				if (physicalSchema != null
						&& !physicalSchema.equals(authoringSchemaName)) {
					fullSchemaText = authoringSchemaName + " (" //$NON-NLS-1$
							+ physicalSchema + ")"; //$NON-NLS-1$
				} else {
					if (!isLocalAuthoringSchema(authoringSchemaName)
							&& !authoringSchemaName
									.contains(Messages.SCHEMA_MISSING_BRACKS_XTXT)) {
						fullSchemaText = authoringSchemaName
								+ Messages.SCHEMA_MISSING_BRACKS_SPS_XTXT;
					} else {
						fullSchemaText = authoringSchemaName;
					}
				}
			}
		}
		return fullSchemaText;
	}

	/**
	 * True when any fetched mapping has this authoring name; needs schemaMappingObjects to exist.
	 */
	private boolean isLocalAuthoringSchema(final String authoringSchemaName) {
		if (schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(
						authoringSchemaName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Physical name of the first mapping with this authoring name, or null when none has it.
	 */
	private String getPhysicalFromAuthoringSchema(
			final String authoringSchemaName) {
		String physicalSchemaName = null;
		if (schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(
						authoringSchemaName)) {
					physicalSchemaName = schemaMappingObject
							.getPhysicalSchemaName();
					break;
				}
			}
		}
		return physicalSchemaName;
	}

	/**
	 * Fixed codes give the code; column elements give 'View.Column' when the element sits two
	 * levels under a ColumnView, else the bare name; column nodes give their display text. Any
	 * other combination gives null.
	 */
	private String getQualifiedTextForCurrencyType(String type, Object object) {
		String qualifiedText = null;
		if (type.equals(CurrencyUOMType.FIXED) && object instanceof CurrencyCode) {
			CurrencyCode currency = (CurrencyCode) object;
			qualifiedText = currency.getCurrencyCode();
		}
		if (type.equals(CurrencyUOMType.COLUMN)) {
			if (object instanceof Element) {
				Element attribute = (Element) object;
				if (attribute.eContainer().eContainer() instanceof ColumnView) {
					(attribute.eContainer().eContainer()).eResource()
							.getURI();
					ColumnView dimension = (ColumnView) attribute
							.eContainer().eContainer();
					qualifiedText = dimension.getName() + "." //$NON-NLS-1$
							+ attribute.getName();
				} else {
					qualifiedText = attribute.getName();
				}
			} else if (object instanceof ColumnNode) {
				qualifiedText = ((ColumnNode) object).getDisplayText();
			} else if (object instanceof CalculatedColumnNode) {
				qualifiedText = ((CalculatedColumnNode) object).getDisplayText();
			}
		}
		return qualifiedText;
	}

	/**
	 * Enabling and disabling OK button.
	 */
	private void validateOkButton() {
		// Does nothing until setButton supplied the button; the composite is redrawn when the
		// entries become valid.
		if (okButton != null) {
			if (validate()) {
				redraw();
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}

	}

	/**
	 * Decides from the combo index whether OK may be enabled. Attribute-capable non-measure
	 * columns need a companion column for amount or quantity. Amount with conversion needs every
	 * conversion field; with decimal shift only the display. Otherwise an empty display fails with
	 * generated-column support unless the target is a parameter, and without it only with a
	 * parameter target and an empty element name. Quantity needs its display unit and conversion
	 * fields.
	 */
	public boolean validate() {
		// check for the mandatory fields.

		int selectionIndex = measureTypeCombo.getSelectionIndex();
		if (isAttributeSemanticsSupported
				&& (dialogData.getCalculatedColumnType() == null || !dialogData
						.getCalculatedColumnType().equals(Messages.MEASURE_XTXT))) {
			// In the attribute list 1 and 2 are amount and quantity, as in the measure list; other
			// indices are valid.
			if (selectionIndex == 1 || selectionIndex == 2) {
				if ((columnCombo != null)
						&& (columnCombo.getCustomComboComposite().getText() == null || columnCombo
								.getCustomComboComposite().getText().isEmpty())) {
					return false;
				}
			} else if (selectionIndex == 0 || selectionIndex > 2) {
				return true;
			}

		} else if (selectionIndex == -1) {
			return true;
		} else if (selectionIndex == 1) {
			if (currencyConversionBtnIsSelected()) {
				if ((srcCurncyBtn.getText() != null && srcCurncyBtn.getText()
						.isEmpty()))
					return false;

				if (trgtCurncyBtn.getText() != null
						&& trgtCurncyBtn.getText().isEmpty())
					return false;
				if (exchangetypeBtn.getText() != null
						&& exchangetypeBtn.getText().isEmpty())
					return false;
				if (dateText.getText() != null && dateText.getText().isEmpty())
					return false;

				// Schema and client are checked only when their fields were built.
				if (schemaButtonText != null
						&& schemaButtonText.getText().isEmpty())
					return false;

				if (clientButtonText != null
						&& clientButtonText.getText().isEmpty())
					return false;
				if (isGenerateCurrencyOutputColumnSupported && chkBoxGenerateColumn != null && chkBoxGenerateColumn.getSelection()) {
					if (textGeneratedColumn.getText() != null && textGeneratedColumn.getText().isEmpty())
						return false;
				}
				if (isCurrencyOutputDatatypeSupported && dataTypeComposite != null) {
					int index = dataTypeComposite.getDataTypeCombo().getSelectionIndex();
					if (index < 0) {
						return false;
					}
				}
			} else if (currencyDecimalShiftBtnIsSelected()) {
				return isCurrencyButtonTextProvided();
			} else {
				if (currencyButtonText != null
						&& !currencyButtonText.isDisposed()
						&& currencyButtonText.getText().isEmpty()) {
					if(isGenerateCurrencyOutputColumnSupported) {
						if(dialogData.getTargetCurrencyType() == null || !dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
							return false;
						}
					} else if (dialogData.getTargetCurrencyType() != null && dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
						if(dialogData.getElement() != null && dialogData.getElement().getName() != null && dialogData.getElement().getName().isEmpty()) {
							return false;
						}
					}
				}
			}
		} else if (selectionIndex == 2 && unitButtonText != null) {
			if (unitButtonText.getText() != null && unitButtonText.getText().isEmpty() && isGenerateUnitOutputColumnSupported &&
					(dialogData.getTargetUnit() == null || !dialogData.getTargetUnit().equals(Messages.INPUT_PARAMETERS_XLST))) {
				return false;
			}
			if(unitConversionBtn != null && unitConversionBtn.getSelection()) {
				if(srcCurncyBtn.getText() != null && srcCurncyBtn.getText().isEmpty())
					return false;

				if(trgtCurncyBtn.getText() != null && trgtCurncyBtn.getText().isEmpty())
					return false; 

				if (schemaButtonText != null
						&& schemaButtonText.getText().isEmpty())
					return false;


				if (clientButtonText != null
						&& clientButtonText.getText().isEmpty())
					return false;
				if (isGenerateUnitOutputColumnSupported && chkBoxGenerateColumn != null && chkBoxGenerateColumn.getSelection()) {
					if (textGeneratedColumn.getText() != null && textGeneratedColumn.getText().isEmpty())
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Null and disposal checks let validate run after a group was replaced.
	 */
	private boolean isCurrencyButtonTextProvided() {
		if (currencyButtonText != null && !currencyButtonText.isDisposed()
				&& !isEmpty(currencyButtonText.getText())) {
			return true;

		}
		return false;
	}

	private boolean currencyDecimalShiftBtnIsSelected() {
		if (currencyDecimalShiftBtn != null
				&& !currencyDecimalShiftBtn.isDisposed()
				&& currencyDecimalShiftBtn.getSelection()) {
			return true;
		}
		return false;
	}

	private boolean currencyConversionBtnIsSelected() {
		if (currencyConversionBtn != null && !currencyConversionBtn.isDisposed()
				&& currencyConversionBtn.getSelection()) {
			return true;
		}
		return false;
	}

	private boolean isEmpty(String text) {
		if (text == null || text.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Must run before createControl; the composite edits this object in place.
	 */
	public void setDialogData(DialogData dialogDt) {
		dialogData = dialogDt;
	}

	/**
	 * Checks the output data type only while conversion is ticked: a type must be chosen, and
	 * enabled length and scale must be valid and leave length above scale, e.g. DECIMAL 10,2
	 * passes and 5,5 fails. A scale with an empty length fails parsing and reports the
	 * length-or-scale message. Failures set errorMessage, success clears it; the chosen literal is
	 * kept in dataType.
	 */
	public boolean validateDataTypeComposite() {

		if (currencyConversionBtn != null && !currencyConversionBtn.getSelection()) {
			setErrorMessage(null);
			return true;
		}

		if (dataTypeComposite != null) {
			if (dataTypeComposite.getDataTypeCombo().getText() == null
					|| dataTypeComposite.getDataTypeCombo().getText().isEmpty()) {
				setErrorMessage(Messages.DATA_TYPE_SHOULD_NOT_BE_EMPTY_XMSG);
				return false;
			}
			dataType = PrimitiveTypeSQL.get(
					dataTypeComposite.getDataTypeCombo().getText()).getLiteral();
			String length = dataTypeComposite.getLenghtText().getText();
			String scale = dataTypeComposite.getScaleText().getText();
			try {
				if (dataTypeComposite.getLenghtText().getControl().isEnabled()) {
					if (length != null && !length.isEmpty()) {
						String lengthCheck = SQLDataTypesUtil
								.checkLengthValid(
										PrimitiveTypeSQL.get(dataType)
												.getName(), Integer
												.parseInt(length));
						if (lengthCheck != null) {
							setErrorMessage(lengthCheck);
							return false;
						}
					}
				}
				if (dataTypeComposite.getScaleText().getControl().isEnabled()) {
					if (scale != null && !scale.isEmpty()) {
						String scaleCheck = SQLDataTypesUtil.checkScaleValid(
								PrimitiveTypeSQL.get(dataType).getName(),
								Integer.parseInt(scale));
						int lengthValue = Integer.parseInt(length);
						int scaleValue = Integer.parseInt(scale);
						if (scaleCheck != null) {
							if ((lengthValue - scaleValue) <= 0) {
								setErrorMessage(Messages.LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG);
								return false;
							} else {
								setErrorMessage(scaleCheck);
								return false;
							}
						} else if ((lengthValue - scaleValue) <= 0) {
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
		setErrorMessage(null);
		return true;
	}

	private void setErrorMessage(final String errorMsg) {
		errorMessage = errorMsg;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Commits the remaining state into dialogData on OK; attribute columns return at once because
	 * their picks were stored live. Amount stores conversion, decimal shift, failure handling,
	 * schema and client, the output data type and the generate choice; quantity stores schema,
	 * client and generate choice; any other index marks a counter.
	 */
	public void okPressed() {
		int selectionIndex = measureTypeCombo.getSelectionIndex();
		if (isAttributeSemanticsSupported
				&& dialogData.getCalculatedColumnType() != null
				&& dialogData.getCalculatedColumnType().equals(
						Messages.ATTRIBUTE_XTXT)) {
			return;
		}
		if (selectionIndex != -1) {
			if (selectionIndex == 0) {
				dialogData.setSemanticType(null);
				measureTypeCombo.select(0);
			} else if (selectionIndex == 1) {
				dialogData.setSemanticType(SemanticType.AMOUNT);

				dialogData.setHasCurrencyConversion(currencyConversionBtn
						.getSelection());
				measureTypeCombo.select(1);
				// Decimal conversion comes from its box only without conversion; with conversion
				// the value set by the conversion listener stays.
				if (!currencyConversionBtn.getSelection()) {
					dialogData
							.setHasCurrencyDecimalConversion(currencyDecimalShiftBtn
									.getSelection());
				}
				if (currencyConversionBtn.getSelection()
						|| currencyDecimalShiftBtn.getSelection()) {

					int errorHandlingIndex = errorHandleCombo
							.getSelectionIndex();
					if (errorHandlingIndex != -1) {
						dialogData.setErrorHandling(ErrorHandling
								.get(errorHandlingIndex));
					}
				}

				// Without full schema and client support the model's default schema and client are
				// stored instead of field values.
				if (isSchemaNClientServerSupported && isSchemaModelSupported
						&& isClientModelSupported) {
					dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText
							.getText()));
				} else {
					// calculated view itself can have schema and client.
					dialogData
							.setDefaultSchema(getPhysicalSchema(defaultSchemaFromModel));
					dialogData.setDefaultFixedClient(defaultClientFromModel);
				}
				if (isCurrencyOutputDatatypeSupported) {
					// The inline type is changed inside a RecordingCommand executed on the editing
					// domain's command stack, so the change is recorded there.
					if (dataTypeComposite != null) {
						// Attribute Data Type
						context.getEditingDomain()
								.getCommandStack()
								.execute(
										new RecordingCommand(context
												.getEditingDomain()) {

											@Override
											protected void doExecute() {
												SimpleType inlineType = dialogData
														.getInlineType();
												// A new SimpleType replaces any stored one; length
												// and scale are parsed as short, e.g. '17' becomes
												// 17.
												inlineType = TypeFactory.eINSTANCE
														.createSimpleType();
												dialogData
														.setInlineType(inlineType);
												int selectionIndex = dataTypeComposite
														.getDataTypeCombo()
														.getSelectionIndex();
												if (selectionIndex > -1) {
													String dataType = dataTypeComposite
															.getDataTypeCombo()
															.getItem(
																	selectionIndex);
													if (dataType != null) {

														inlineType
																.setName(PrimitiveType
																		.get(dataType)
																		.getName());
														inlineType
																.setPrimitiveType(PrimitiveType
																		.get(dataType));
													}
													String length = dataTypeComposite
															.getLenghtText()
															.getText();
													if (length != null
															&& !length
																	.isEmpty()) {
														inlineType
																.setLength(Short
																		.parseShort(length));
													}
													String scale = dataTypeComposite
															.getScaleText()
															.getText();
													if (scale != null
															&& !scale
																	.isEmpty()) {
														inlineType
																.setScale(Short
																		.parseShort(scale));
													}
												}

												dialogData
														.setInlineType(inlineType);
											}
										});
					}
				} else {
					dialogData.setInlineType(null);
				}
				dialogData
						.setGenerateCurrencyOutputColumnSupported(isGenerateCurrencyOutputColumnSupported);
				// The output element is handed over only when the box is ticked; otherwise only
				// the generate flag is cleared.
				if (isGenerateCurrencyOutputColumnSupported && chkBoxGenerateColumn.getSelection()) {
					dialogData.setGenerateOutputUnitCurrencyElement(true);
					dialogData.setOutputUnitCurrencyElement(outputUnitCurrencyElement);

				} else {
					dialogData.setGenerateOutputUnitCurrencyElement(false);
				}

			} else if (selectionIndex == 2) {
				dialogData.setSemanticType(SemanticType.QUANTITY);
				measureTypeCombo.select(2);

				if (isSchemaNClientServerSupported && isSchemaModelSupported
						&& isClientModelSupported) {
					dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText
							.getText()));
				} else {
					// calculated view itself can have schema and client.
					dialogData
							.setDefaultSchema(getPhysicalSchema(defaultSchemaFromModel));
					dialogData.setDefaultFixedClient(defaultClientFromModel);
				}

				// For units the box must also be enabled, so a locked box left ticked generates
				// nothing.
				if (isGenerateUnitOutputColumnSupported && chkBoxGenerateColumn.isEnabled() && chkBoxGenerateColumn.getSelection()) {
					dialogData.setGenerateOutputUnitCurrencyElement(true);
					dialogData.setOutputUnitCurrencyElement(outputUnitCurrencyElement);
				} else { 
					dialogData.setGenerateOutputUnitCurrencyElement(false);
				}

			} else {
				dialogData.setCounterType(true);
				measureTypeCombo.select(3);
			}
		}
	}

    /**
     * Display name relative to the view's default node: the bare name normally, 'Input.Name' when
     * the element belongs to the relative input's entity, and 'Input.Target' when an alias mapping
     * has the element's name as source, that check running last. A null element gives an empty
     * string; e.g. CUR in input T1 mapped to CURRENCY gives 'T1.CURRENCY'.
     */
    private String getQualifiedName(Element element, ColumnView view) {
        String displayName = "";
        if (element != null) {
            displayName = element.getName();
            Input relativeInput = ParameterUtil.getRelativeInput(element,
                    view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity()
                        .getElements()) {
                    if (inputElement.equals(element)) {
                        displayName = new StringBuilder(String.valueOf(relativeInput
                                .getStructure().getName())).append(".").append(
                                displayName).toString();
                        break;
                    }
                }
                for (AbstractElementMapping abstractMapping : relativeInput
                        .getMappings()) {
                    if (abstractMapping instanceof ElementMapping
                            && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(element.getName())) {
                            displayName = new StringBuilder(String.valueOf(relativeInput
                                    .getStructure().getName())).append(".")
                                    .append(mapping.getTargetName()).toString();
                            break;
                        }
                    }
                }
            }

        }
        return displayName;

    }

    /**
     * This method is used to get the dialog data
     */
    public DialogData getdialogData() {
        return dialogData;
    }

    /**
     * This method is used to check the disable for Currency and UOM tab is true
     * or not
     */
    private boolean isDisableCurCovBtn() {
        return disableCurCovBtn;
    }

    /**
     * This method is used to set the currency and UOM tab is enable or disable
     * by default
     */
    public void setDisableCurCovBtn(boolean disableCurrencyConversionBtn) {
        this.disableCurCovBtn = disableCurrencyConversionBtn;
    }

    /**
     * Read when groups are built and in restoreValues; set before createControl to lock
     * conversion, decimal shift, shift-back and unit conversion.
     */
    public void setDisableCurrForScript(boolean disableCurrencyConversionBtn) {
        this.disableCurrForScript = disableCurrencyConversionBtn;
    }

    /**
     * Without this call validateOkButton does nothing.
     */
    public void setButton(Button okButton) {
        this.okButton = okButton;
    }

    /**
     * This method is used to get the Semantic tab Combo box Instance
     */
    public Combo getMeasureTypeCombo() {
        return measureTypeCombo;
    }

    /**
     * This method is used to disable advanced tab in measure Dialog
     */
    public void disableAdvancedtab(boolean disable) {

        if (!disable) {
            // The index check guards getItem when nothing is selected.
            if (measureTypeCombo.getSelectionIndex() >= 0
                    && measureTypeCombo
                            .getItem(measureTypeCombo.getSelectionIndex())
                            .equalsIgnoreCase(
                                    getMeasureSemanticComboTypes()[1])) {

                if (currencyButtonText != null) {
                    currencyButtonText.getTextControl().setBackground(clrWHITE);
                }

                if (currencyConversionBtn != null
                        && currencyConversionBtn.getSelection()) {

                    if (srcCurncyBtn != null) {
                        this.srcCurncyBtn.setEnabled(true);
                    }
                    if (trgtCurncyBtn != null) {
                        this.trgtCurncyBtn.getTextControl()
                                .setBackground(clrWHITE);
                        this.trgtCurncyBtn.setEnabled(true);
                    }
                    if (exchangetypeBtn != null) {
                        this.exchangetypeBtn.getTextControl().setBackground(
                                clrWHITE);
                        this.exchangetypeBtn.setEnabled(true);
                    }
                    if (exchangeRateButtonText != null) {
                        this.exchangeRateButtonText.getTextControl()
                                .setBackground(clrWHITE);
                        this.exchangeRateButtonText.setEnabled(true);
                    }

                    if (dateText != null) {
                        dateText.getTextControl().setBackground(clrWHITE);
                        dateText.setEnabled(true);
                    }
                    if (clientButtonText != null) {
                        clientButtonText.setEnabled(true);
                    }
                    if (schemaButtonText != null) {
                        this.schemaButtonText.setEnabled(true);
                    }
                    if (errorHandleCombo != null) {
                        this.errorHandleCombo.setEnabled(true);
                    }
                    if (currencyRoundingBtn != null) {
                        this.currencyRoundingBtn.setEnabled(true);
                    }
                } else if (errorHandleCombo != null
                        && currencyDecimalShiftBtn != null
                        && currencyDecimalShiftBtn.getSelection()) {
                    this.errorHandleCombo.setEnabled(true);
                }
                if (currencyConversionBtn != null) {
                    currencyConversionBtn.setEnabled(true);
                }
                if (currencyDecimalShiftBtn != null) {
                    currencyDecimalShiftBtn.setEnabled(true);
                }
            } else if (measureTypeCombo.getSelectionIndex() >= 0
                    && measureTypeCombo.getItem(
                            measureTypeCombo.getSelectionIndex()).equalsIgnoreCase(
                            getMeasureSemanticComboTypes()[2])) {
                if (unitButtonText != null) {
                    this.unitButtonText.getTextControl().setBackground(
                            clrWHITE);
                    this.unitButtonText.setEnabled(true);
                }
                if (unitConversionBtn != null && unitConversionBtn.getSelection()) {
                    if (unitConversionBtn != null) {
                        unitConversionBtn.setEnabled(true);
                    }
                    if (srcCurncyBtn != null) {
                        this.srcCurncyBtn.setEnabled(true);
                    }
                    if (trgtCurncyBtn != null) {
                        this.trgtCurncyBtn.getTextControl()
                                .setBackground(clrWHITE);
                        this.trgtCurncyBtn.setEnabled(true);
                    }
                    if (schemaButtonText != null) {
                        this.schemaButtonText.setEnabled(true);
                    }
                    if (clientButtonText != null) {
                        clientButtonText.setEnabled(true);
                    }
                    if (errorHandleCombo != null) {
                        this.errorHandleCombo.setEnabled(true);
                    }
                } else if (unitConversionBtn != null) {
                    unitConversionBtn.setEnabled(true);
                }
            }

        } else {
            if (currencyButtonText != null) {
                currencyButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.currencyButtonText.setEnabled(false);
            }
            if (unitButtonText != null) {
                this.unitButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.unitButtonText.setEnabled(false);
            }
            if (srcCurncyBtn != null) {
                this.srcCurncyBtn.setEnabled(false);
            }
            if (trgtCurncyBtn != null) {
                this.trgtCurncyBtn.getTextControl()
                        .setBackground(backgroundcolor);
                this.trgtCurncyBtn.setEnabled(false);
            }
            if (exchangetypeBtn != null) {
                this.exchangetypeBtn.getTextControl().setBackground(
                        backgroundcolor);
                this.exchangetypeBtn.setEnabled(false);
            }
            if (exchangeRateButtonText != null) {
                this.exchangeRateButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.exchangeRateButtonText.setEnabled(false);
            }
            if (dateText != null) {
                dateText.getTextControl().setBackground(backgroundcolor);
                dateText.setEnabled(false);
            }
            if (clientButtonText != null) {
                clientButtonText.setEnabled(false);
            }
            if (currencyConversionBtn != null) {
                currencyConversionBtn.setEnabled(false);
            }
            if (currencyDecimalShiftBtn != null) {
                currencyDecimalShiftBtn.setEnabled(false);
            }
            if (currencyRoundingBtn != null) {
                currencyRoundingBtn.setEnabled(false);
            }
            if (unitConversionBtn != null) {
                unitConversionBtn.setEnabled(false);
            }
            if (schemaButtonText != null) {
                this.schemaButtonText.setEnabled(false);
            }
            if (errorHandleCombo != null) {
                this.errorHandleCombo.setEnabled(false);
            }
        }
    }

    /**
     * this method is used for the selection
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {

    }

    /**
     * Listener for another combo choosing attribute at index 0 or measure at index 1: it stores
     * the column type, swaps the semantic items, selects the empty item and applies it. Ignored
     * when attribute semantics are off or the source is not a Combo.
     */
    public void widgetSelected(SelectionEvent e) {
        if (!isAttributeSemanticsSupported) {
            return;
        }
        if (e.getSource() instanceof Combo) {
            int selectionIndex = ((Combo) e.getSource()).getSelectionIndex();
            if (selectionIndex == 0) { // Attribute
                String[] attrSemanticTypes = getAttributeSemanticComboTypes();
                dialogData
                        .setCalculatedColumnType(Messages.ATTRIBUTE_XTXT);
                measureTypeCombo.setItems(attrSemanticTypes);
                measureTypeCombo.select(0);
                attributeSelectionProcess(measureTypeCombo, groupComposite);

            } else if (selectionIndex == 1) { // Measure

                // Same items as getMeasureSemanticComboTypes.
                String[] measureSemanticTypes = new String[] { "", //$NON-NLS-1$
                        Messages.AMOUNT_WITH_CURRENCY_CODE_XLST,
                        Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST };

                dialogData.setCalculatedColumnType(Messages.MEASURE_XTXT);
                measureTypeCombo.setItems(measureSemanticTypes);

                measureTypeCombo.select(0);

                // Applying the empty item clears the semantic type and runs restoreValues.
                measureSelectionProcess(measureTypeCombo, groupComposite);
            }

        }

    }

    public void widgetDefaultSelected(SelectionEvent e) {

    }

    @Override
    public void dispose() {
        // Releases the grey color created by this composite; clrWHITE and the static icons are not
        // disposed here.
        backgroundcolor.dispose();
        super.dispose();
    }

    public List<SchemaMappingObject> getSchemamappingObjects() {
        return schemaMappingObjects;
    }

    /**
     * label provider class
     *
     */

    class AttributeCurrencyTableLabelProvider extends OutputPaneLabelProvider {

        /**
         * constructor
         */
        public AttributeCurrencyTableLabelProvider(IViewContext context) {
            super(context);
        }

        /**
         * update method
         */
        public void update(ViewerCell cell) {
            // After the normal label, an element cell is set bold when its semantic type fits the
            // combo choice, currency code for amount and unit of measure for quantity, and in the
            // default font otherwise; elements without a semantic type stay as rendered.
            super.update(cell);
            Object object = cell.getElement();
            if (object instanceof IFolderNode) {
                IFolderNode folderNode = (IFolderNode) object;
                if (folderNode.getValue() instanceof Element) {
                    Element element = (Element) folderNode.getValue();
                    if (element.getInlineType() != null
                            && element.getInlineType().getSemanticType() != null) {
                        SemanticType semanticType = element.getInlineType()
                                .getSemanticType();
                        // Bold the text of columns matching the selected semantic type
                        List<StyleRange> styleRange = new ArrayList<StyleRange>();
                        // The style covers the whole text, from 0 to its length.
                        StyleRange style = new StyleRange(0, folderNode.getText()
                                .length(), null, null);
                        if ((SemanticType.AMOUNT
                                .equals(getSemanticType(measureTypeCombo
                                        .getText())) && SemanticType.CURRENCY_CODE
                                .equals(semanticType))
                                || (SemanticType.QUANTITY
                                        .equals(getSemanticType(measureTypeCombo
                                                .getText())) && SemanticType.UNIT_OF_MEASURE
                                        .equals(semanticType))) {
                            style.font = Fonts.getDefaultBoldFont();
                        } else {
                            style.font = Fonts.getDefaultFont();
                        }
                        styleRange.add(style);
                        cell.setStyleRanges(styleRange
                                .toArray(new StyleRange[styleRange.size()]));
                    }
                }

            }
        }
    }

    /**
     * This Method return the Semantic Type from its name
     */
    public static SemanticType getSemanticType(String semanticType) {
        // Inverse of getSemanticTypeText: an empty or unknown label gives EMPTY, and null also
        // gives EMPTY because each check calls equals on a constant.
        if ("".equals(semanticType)) { //$NON-NLS-1$
            return SemanticType.EMPTY;
        } else if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticType)) {
            return SemanticType.AMOUNT;
        } else if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
                .equals(semanticType)) {
            return SemanticType.QUANTITY;
        } else if (Messages.CURRENCY_CODE_XLST.equals(semanticType)) {
            return SemanticType.CURRENCY_CODE;
        } else if (Messages.UNIT_OF_MEASURE_XLST.equals(semanticType)) {
            return SemanticType.UNIT_OF_MEASURE;
        } else if (Messages.DATE_XLST.equals(semanticType)) {
            return SemanticType.DATE;
        } else if (Messages.BUSINESS_DATE_FROM_XLST.equals(semanticType)) {
            return SemanticType.DATE_BUSINESS_DATE_FROM;
        } else if (Messages.BUSINESS_DATE_TO_XLST.equals(semanticType)) {
            return SemanticType.DATE_BUSINESS_DATE_TO;
        } else if (Messages.GEO_LOCATION_LONGITUDE_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_LONGITUDE;
        } else if (Messages.GEO_LOCATION_LATITUDE_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_LATITUDE;
        } else if (Messages.GEO_LOCATION_CARTO_ID_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_CARTO_ID;
        } else if (Messages.GEO_LOCATION_NORMALIZED_NAME_XLST
                .equals(semanticType)) {
            return SemanticType.GEO_LOCATION_NORMALIZED_NAME;

        }
        return SemanticType.EMPTY;
    }

    public String getDataTypeLength() {
        return dataTypeLength;
    }

    /**
     * Length, scale and type are handed to the data type composite when its row is built, so set
     * them before createControl.
     */
    public void setDataTypeLength(String dataTypeLength) {
        this.dataTypeLength = dataTypeLength;
    }

    public String getDataTypeScale() {
        return dataTypeScale;
    }

    public void setDataTypeScale(String dataTypeScale) {
        this.dataTypeScale = dataTypeScale;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public ButtonText getCurrencyButtonText() {
        return currencyButtonText;
    }

    public ButtonText getSrcCurncyBtn() {
        return srcCurncyBtn;
    }

    public ButtonText getTrgtCurncyBtn() {
        return trgtCurncyBtn;
    }

    public ButtonText getExchangetypeBtn() {
        return exchangetypeBtn;
    }

    public ButtonText getExchangeRateBtn() {
        return exchangeRateButtonText;
    }

    public ButtonText getDateText() {
        return dateText;
    }

    public Button getCurrencyConversionBtn() {
        return currencyConversionBtn;
    }

    public ButtonText getUnitButtonText() {
        return unitButtonText;
    }

    public Button getCurrencyDecimalShiftBtn() {
        return currencyDecimalShiftBtn;
    }

    public Combo getErrorHandleCombo() {
        return errorHandleCombo;
    }

    public Button getUnitConversionBtn() {
        return unitConversionBtn;
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getCurrencyRoundingBtn() {
        return currencyRoundingBtn;
    }

    public ButtonText getSchemaButtonText() {
        return schemaButtonText;
    }

    public ButtonText getClientButtonText() {
        return clientButtonText;
    }

    public Text getTextGeneratedColumn() {
        return textGeneratedColumn;
    }

    public Button getChkBoxGenerateColumn() {
        return chkBoxGenerateColumn;
    }

    public CreateDataTypeComposite getDataTypeComposite() {
        return dataTypeComposite;
    }

    /**
     * Arms the one-shot flag from outside, so the next text write to a listening field is not
     * stored as typed.
     */
    public void setSelectedFromDialog(boolean isSelectedFromDialog) {
        this.isSelectedFromDialog = isSelectedFromDialog;
    }

    public TypeValueDialog getDialog() {
        return dialog;
    }

    public void setDialog(TypeValueDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Replaces the value from the compatibility check; only groups built and checks run afterwards
     * see it.
     */
    public void setGenerateCurrencyOutputColumnSupported(
            boolean isGenerateCurrencyOutputColumnSupported) {
        this.isGenerateCurrencyOutputColumnSupported = isGenerateCurrencyOutputColumnSupported;
    }

    public Element getOutputUnitCurrencyElement() {
        return outputUnitCurrencyElement;
    }

    public void setOutputUnitCurrencyElement(
            Element outputUnitCurrencyElement) {
        this.outputUnitCurrencyElement = outputUnitCurrencyElement;
    }
}
