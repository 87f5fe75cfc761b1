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

/**
 * This is class is used to provide option to user for assigning semantic type,
 * when user selects amount or quantity from the dropdown.
 *
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {
  private static final String UNDERSCORE_UNIT = "_UNIT";
  private static final String UNDERSCORE_CURRENCY = "_CURRENCY";
  private static final String DOT_CURRENCY = ".CURRENCY";
  private static final String CROSS_CLIENT = "crossClient";
  private static final String DOLLAR_DOLLAR = "$$";
  private static final String DOT = ".";
  private static final String STAR = "*";
  private Composite groupComposite;
  private ButtonText currencyButtonText;
  private Combo measureTypeCombo;

  private Group currencyGroup;
  private URI systemURI;
  private ButtonText srcCurncyBtn, trgtCurncyBtn, dateText, exchangetypeBtn;
  private DialogData dialogData;
  private Button currencyConversionBtn;
  private ButtonText unitButtonText;
  private Color backgroundcolor = new Color(null, 242, 242, 242);
  private StackLayout layout;
  private Group unitGroup;
  private boolean disableCurCovBtn = false;
  private Button currencyDecimalShiftBtn;
  private Combo errorHandleCombo;
  private IViewContext context;
  private static Color clrWHITE = Colors.White;
  private String[] errorHandlingTypes = {Messages.FAIL_XTXT, Messages.SET_TO_NULL_XTXT, Messages.IGNORE_XTXT};
  private Button unitConversionBtn;
  private Button okButton;
  private ViewNode viewNode;
  private ColumnView view;
  private TreeViewer targetTreeViewer;
  private boolean isUnitConversionEnabled;
  private boolean isDecimalShiftFeatureEnabled;
  private boolean isSchemaNClientServerSupported;
  private static final String SCHEMA_SEPARATOR = DOT;
  private static final String COLON_SEP = ":";
  private String defaultSchemaFromModel;
  private String defaultClientFromModel;

  private String sessionClient;
  protected boolean isSelectedFromDialog = false;
  protected boolean isInitialOpen = true;
  private boolean isSchemaModelSupported, isClientModelSupported;
  private Button currencyRoundingBtn;
  private boolean isCurrencyRoundingFeatureEnabled, isCurrencyRoundingModelSupported;
  private Button currencyERPShiftBackBtn;
  private boolean isERPDecimalShiftBackModelSupported;
  private List<SchemaMappingObject> schemaMappingObjects;
  private SchemaMappingObject schemaMappingFromPhysicalSchema;
  private boolean disableCurrForScript;
  private TreeViewerComboEx columnCombo;
  protected Element selectedElement;
  private Control grpSemantics;
  private Label source;
  private boolean isAttributeSemanticsSupported;
  private ButtonText schemaButtonText, clientButtonText;
  protected Text textGeneratedColumn;
  private ControlDecoration labelDecoration;
  private Button chkBoxGenerateColumn;
  private CreateDataTypeComposite dataTypeComposite;
  private String dataTypeLength, dataTypeScale, dataType;
  private ControlDecoration dataTypeLabelDecoration;
  private boolean isGenerateCurrencyOutputColumnSupported;
  private boolean isCurrencyOutputDatatypeSupported;
  protected TypeValueDialog dialog;
  protected int messageDialogresult;
  private CurrencyCompatibilityCheck currencyCompatibilityCheck;
  private String errorMessage;
  private boolean isGenerateUnitOutputColumnSupported;
  private Element outputUnitCurrencyElement;
  private Label srcIconLbl;
  private Label targetIconLbl;
  private Label exchgIconLbl;
  private Label dateIconLbl;
  private Label clientIconLbl;
  private Label displayCurrIconLbl;
  private PaintListener labePaintListener;
  private boolean isCurrencyIconsSupported;
  private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);
  private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true);
  private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);
  private ControlDecoration exchangeRateLabelDecoration;
  private ButtonText exchangeRateButtonText;
  private Label exchangeRateIconLabel;
  private boolean isInnerAggregationNode;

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
    super(parent, style);
    viewNode = node;
    // If the system URI cannot be read, the error is logged and systemURI stays null. Construction
    // still continues.
    try {
      systemURI = contxt.getSystemURI();
    } catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
    }

    context = contxt;
    view = contxt.getView();
    currencyCompatibilityCheck = createCurrencyCompatibilityCheck(context);

    // The compatibility check only decides the conversion button for the CALC engine. For other
    // engines disableCurCovBtn keeps its current value.
    if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC) && !disableCurCovBtn) {
      disableCurCovBtn = !currencyCompatibilityCheck.isCompatable();
    }

    isSchemaNClientServerSupported = currencyCompatibilityCheck.isSchemaClientServerSupported();
    isSchemaModelSupported = currencyCompatibilityCheck.isSchemaModelSupported();
    isClientModelSupported = currencyCompatibilityCheck.isClientModelSupported();
    // The schema mappings are only fetched when the schema model is supported. Otherwise
    // schemaMappingObjects stays null, and the lookup below returns null.
    if (isSchemaModelSupported)
      schemaMappingObjects =
          DBUtil.fetchAllAuthoringSchemaAndSchemas(context.getConnection(), context.getSchemaMapping());
    defaultSchemaFromModel = getDefaultSchemafromModel(view);
    schemaMappingFromPhysicalSchema = getSchemaMappingFromAuthoringSchema(defaultSchemaFromModel);
    defaultClientFromModel = getDefaultClientfromModel();
    this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
    isGenerateCurrencyOutputColumnSupported = currencyCompatibilityCheck.isGenCurrencyOutputColumnSupported();
    isGenerateUnitOutputColumnSupported = currencyCompatibilityCheck.isGenUnitOutputColumnSupported();
    // Any node that is not the default node counts as an inner aggregation node. For such nodes
    // the generated unit output column is switched off, whatever the compatibility check reported.
    isInnerAggregationNode = !Util.isDefaultNode(node);
    // A generated unit output column is not supported for non-default nodes
    if (isInnerAggregationNode) {
      isGenerateUnitOutputColumnSupported = false;
    }

    isCurrencyOutputDatatypeSupported = currencyCompatibilityCheck.isCurrOutputDatatypeSupported();
    // Support for a generated currency output column implies datatype support. This overrides the
    // check's own answer at line 189.
    if (isGenerateCurrencyOutputColumnSupported) {
      // A generated currency output column always offers datatype assignment
      isCurrencyOutputDatatypeSupported = true;
    }

    isCurrencyIconsSupported = currencyCompatibilityCheck.isCurrencyIconsSupported();
    if (!isCurrencyIconsSupported) {
      // These images are static, so clearing them here affects every instance of this class,
      // including ones created later. No code in this class assigns them again, so the client icon
      // labels then get a null image.
      FIXED_CURRENCY_IMAGE = null;
      COLUMN_CURRENCY_IMAGE = null;
      PARAMETER_CURRENCY_IMAGE = null;
    }
  }

  public void setAttributeSemanticsSupported(boolean isAttributeSemanticsSupported) {
    this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
  }

  /**
   * This factory method can be overridden. It uses the context field rather than its parameter; at
   * the constructor's call both refer to the same object.
   */
  protected CurrencyCompatibilityCheck createCurrencyCompatibilityCheck(IViewContext viewContext) {
    return new CurrencyCompatibilityCheck(context);
  }

  /**
   * Matches the authoring schema name exactly, including case. Returns null when no mappings are
   * loaded, when the list is empty, or when nothing matches; a null defaultSchema never matches.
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
   * Builds the client row: an icon label plus a read-only field that opens the client dialog.
   * dialogData must be set before this runs. defaultClientFromModel must be non-null whenever no
   * default client is stored yet.
   */
  private void createClientForConversionCombo(Composite conversionGroup, final MeasureType measureType) {
    final Composite clientIconComposite = new Composite(conversionGroup, SWT.NONE);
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

    clientButtonText.setEnabled(false);
    updateClientFieldFromDefaultClient();
    // When no fixed, column or parameter client is stored, a fixed client is seeded. crossClient
    // maps to the DYNAMIC literal, and any other model client is used as it stands.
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
    final boolean isColumnExchangeClientSupported = currencyCompatibilityCheck.isColumnExchangeClientModelSupported();
    clientButtonText.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // The dialog starts from the model client, unless that client is a $$ placeholder or
        // crossClient; then the session client is used. A fixed client already stored in
        // dialogData overrides both.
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
        clientDialog.create();
        // The size must be set after create(), because the shell only exists once create() has
        // run.
        clientDialog.getShell().setSize(450, 450);
        openClientDialog(clientDialog);
        String selectedType = clientDialog.getSelectedType();
        // A null selected type leaves dialogData and the field text unchanged. The relayout and
        // validation below still run.
        if (selectedType != null) {
          if (selectedType.equals("Fixed/Session Client")) {
            String fixedClient = clientDialog.getFixedClient();
            if (fixedClient != null) {
              // A $$ client is shown as the session client label, but the raw $$ value is what
              // gets stored in dialogData.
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
            clientButtonText.setText(getQualifiedName(clientDialog.getColumn(), view));
            clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
          } else if (selectedType.equals(Messages.INPUT_PARAMETERS_XLST)) {
            dialogData.setClientType(CurrencyUOMType.INPUT_PARAMETER);
            dialogData.setDefaultParameterClient(clientDialog.getSelectedParameter());
            clientButtonText.setText(clientDialog.getSelectedParameter().getName());
            clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
          }
        }
        // Relayout so the row adapts to an icon that may have been added or removed.
        clientIconComposite.layout();
        validateOkButton();
      }
    });
  }

  /**
   * Subclasses can override this to replace the modal open. Callers read the outcome from the
   * dialog, not from this return value.
   */
  protected int openClientDialog(CurrencyClientDialog clientDialog) {
    return clientDialog.open();
  }

  /**
   * A null model client leaves the field untouched. A $$ client shows the session client label.
   * crossClient also shows that label, except under the CALC engine, where the field is left
   * empty. Any other value is shown literally. The fixed icon is used in all cases.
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
   * dialogData should be set before this is called. Without it the combo starts blank, and the
   * selection listener dereferences dialogData on the first selection.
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
    String[] attrSemanticTypes = getAttributeSemanticComboTypes();

    // These items are replaced below whenever dialogData is set, according to whether the column
    // is an attribute or a measure.
    measureTypeCombo.setItems(attrSemanticTypes);
    groupComposite = new Composite(this, 4);
    layout = new StackLayout();
    groupComposite.setLayout(layout);
    gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    gridData.horizontalSpan = 2;

    groupComposite.setLayoutData(gridData);
    groupComposite.layout(true);

    if (dialogData != null) {

      if (isAttributeSemanticsSupported && dialogData.getCalculatedColumnType() != null
          && dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
        String[] attributeSemanticTypes = getAttributeSemanticComboTypes();
        measureTypeCombo.setItems(attributeSemanticTypes);
        SemanticType semanticType = dialogData.getSemanticType();
        // In the attribute case, only AMOUNT and QUANTITY get a semantics panel. Every other type
        // leaves the stack area empty.
        if (semanticType != null
            && (semanticType.equals(SemanticType.AMOUNT) || semanticType.equals(SemanticType.QUANTITY))) {
          grpSemantics = getSemanticsComposite(groupComposite, semanticType);
          layout.topControl = grpSemantics;
        } else {
          layout.topControl = null;
        }
      } else {
        String[] measrSemanticTypes = getMeasureSemanticComboTypes();
        measureTypeCombo.setItems(measrSemanticTypes);
        // The counter flag is tested before the semantic type, so a counter column ignores any
        // AMOUNT or QUANTITY it may carry. Indexes 1 and 2 follow the order in
        // getMeasureSemanticComboTypes.
        if (dialogData.getSemanticType() == null && !dialogData.isCounterType()) {
          measureTypeCombo.select(0);
          layout.topControl = null;
        } else if (dialogData.isCounterType()) {
          measureTypeCombo.select(3);
        } else if (SemanticType.AMOUNT.equals(dialogData.getSemanticType())) {
          measureTypeCombo.select(1);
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
    // The column type is read again on every selection, so the attribute or measure handling
    // follows the current dialogData rather than its state when the combo was built.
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
   * The item order is relied on by index in createControl: 0 blank, 1 amount, 2 quantity.
   */
  private String[] getMeasureSemanticComboTypes() {
    return new String[] {"", Messages.AMOUNT_WITH_CURRENCY_CODE_XLST, Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST};
  }

  /**
   * Without attribute semantics support this returns the measure list. Its first three entries
   * match the attribute list, so indexes 0 to 2 mean the same in both.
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
   * An empty name yields null. Otherwise the name is matched case-insensitively against each
   * mapping's toString(). With no match, a mapping is built that uses the name on both sides.
   * schemaMappingObjects must be loaded, since it is iterated without a null check. A null name
   * passes the empty test, matches nothing, and gives a mapping built from null.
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
}
