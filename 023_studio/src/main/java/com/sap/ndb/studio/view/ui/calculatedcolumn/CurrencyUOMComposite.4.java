package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaSelectionDialog;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class CurrencyUOMComposite extends Composite implements SelectionListener {

   private ButtonText currencyButtonText;
   private DialogData dialogData;
   private IViewContext context;
   private ColumnView view;
   private boolean isSchemaNClientServerSupported;
   private String sessionClient;
   protected boolean isSelectedFromDialog = false;
   private boolean isSchemaModelSupported;
   private boolean isClientModelSupported;

   private boolean isGenerateCurrencyOutputColumnSupported;
   private boolean isCurrencyOutputDatatypeSupported;
   private CurrencyCompatibilityCheck currencyCompatibilityCheck;

   private Label displayCurrIconLbl;
   private Element outputUnitCurrencyElement;
   protected Text textGeneratedColumn;
   private Button chkBoxGenerateColumn;
   private CreateDataTypeComposite dataTypeComposite;
   private String dataTypeLength;
   private String dataTypeScale;
   private String dataType;

   private ControlDecoration dataTypeLabelDecoration;

   private void createGenerateColumnContent(Composite conversionComposite) {

      Composite columnComposite = new Composite(conversionComposite, SWT.NONE);
      columnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 0));
      columnComposite.setLayout(new GridLayout(2, false));

      chkBoxGenerateColumn = new Button(columnComposite, SWT.CHECK);
      GridData chkGenertdGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
      chkGenertdGridData.horizontalIndent = -2;
      chkBoxGenerateColumn.setLayoutData(chkGenertdGridData);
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
               boolean isDisplayCurrencyGeneratedColumn = false;
               // When the display currency is this generated column, unchecking asks first. YES
               // also clears the display currency and its icon. NO checks the box again.
               if(dialogData.getCurrencyType()!= null && 
                     dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN) &&
                     textGeneratedColumn.getText().equals(currencyButtonText.getText())){
                  isDisplayCurrencyGeneratedColumn = true;
                  MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES
                        | SWT.NO);
                  msgDialog.setText("Confirm display currency removal");
                  msgDialog.setMessage("The display currency is a generated column and unchecking the checkbox will "
                        + "remove the display currency. Do you want to uncheck the generate result currency column checkbox?");
                  // The dialog opens through an overridable method, so a subclass can return the
                  // answer without a modal window.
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
               // This plain clear runs only when the display currency is not the generated column.
               // After a NO answer above, the column stays as it was.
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

      // With generation support the name comes from getCurrColumnName, e.g. "NET_CURRENCY".
      // Without it the name is the element name plus ".CURRENCY", e.g. "NET.CURRENCY". It is empty
      // if there is no element name.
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

      textGeneratedColumn.addModifyListener(new ModifyListener() {

         @Override
         public void modifyText(ModifyEvent e) {
            // When isSelectedFromDialog is set, this one modification is skipped and the flag is
            // cleared. The text set after a dialog selection is then not copied into the generated
            // element or the currency field.
            if (isSelectedFromDialog) {
               isSelectedFromDialog = false;
               return;
            }
            // If the display currency column is the generated element, it is kept pointing at that
            // element and shows the new text. The name comparison below uses the element's old
            // name, so it must run before the element is renamed.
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
               // The generated element always follows the text field. After this, the comparison
               // above would match the new name, not the old one.
               outputUnitCurrencyElement.setName(textGeneratedColumn.getText());
            }
            // If the target currency comes from an input parameter and the source is not a column,
            // the currency field shows the generated column name.
            if(dialogData.getTargetCurrencyType() != null && dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER) && 
                  (dialogData.getCurrencyType() == null || !dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN))){
               currencyButtonText.setText(textGeneratedColumn.getText());
            }
            validateOkButton();
         }

      });
      textGeneratedColumn.addFocusListener(new FocusListener() {
         
         @Override
         public void focusLost(FocusEvent e) {
            // The same older models accept a dotted name only if it ends in ".CURRENCY". For
            // example, "NET.CURR" warns and takes focus back, while "NET.CURRENCY" and
            // "NET_CURRENCY" pass.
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

      // For models older than SP8, or decimal shift older than SP9, one dot is allowed, for the
      // ".CURRENCY" suffix. Any input with a dot is rejected once the text already holds one. In
      // all other models a dot is never accepted.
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
    * Controls are built only when the currency output data type is supported and the measure is a
    * base measure. Otherwise this method leaves dataTypeComposite unassigned.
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
            // The cast relies on create() having given the combo GridData, so it must come after
            // create().
            GridData gridDataType = (GridData) dataTypeComposite.getDataTypeCombo().getLayoutData();
            gridDataType.horizontalIndent = 25;
            gridDataType.widthHint = 87;
            ModifyListener modifyListener = new ModifyListener() {
               public void modifyText(ModifyEvent e) {
                  validateOkButton();
               }
            };
            // Changes to length, scale and type each re-run OK button validation.
            dataTypeComposite.getLenghtText().getControl().addModifyListener(modifyListener);
            dataTypeComposite.getScaleText().getControl().addModifyListener(modifyListener);
   
            dataTypeComposite.getDataTypeCombo().addSelectionListener(new SelectionAdapter() {
               @Override
               public void widgetSelected(SelectionEvent e) {
                  validateOkButton();
               }
            });
            
            // Type, length and scale start disabled. They are enabled only when the inline type
            // matches a combo item and there is a currency or decimal conversion.
            dataTypeComposite.getDataTypeCombo().setEnabled(false);
            dataTypeComposite.getLenghtText().setEnabled(false);
            dataTypeComposite.getScaleText().setEnabled(false);
            
            if (dialogData.getInlineType() != null) {
               SimpleType inlineType = dialogData.getInlineType();
               short length = inlineType.getLength();
               short scale = inlineType.getScale();
               Combo dataTypeCombo = dataTypeComposite.getDataTypeCombo();
   
               int dataTypeIndex = -1;
               String dataTypeSet = inlineType.getPrimitiveType().toString();
               if (dataTypeSet != null) {
                  // This needs an exact match of the primitive type's string with a combo item.
                  // With no match, the selection and disabled state stay unchanged.
                  for (int i = 0; i < dataTypeCombo.getItems().length; i++) {
                     if (dataTypeCombo.getItem(i).equals(dataTypeSet)) {
                        dataTypeIndex = i;
                        break;
                     }
                  }
                  if (dataTypeIndex > -1) {
                     dataTypeCombo.select(dataTypeIndex);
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
   
               // select() raises no event, so selection listeners are notified by hand to react to
               // the preset type.
               dataTypeCombo.notifyListeners(SWT.Selection, null);
               // After the notification, length and scale are disabled again whenever the combo is
               // disabled, so they match it.
               if (!dataTypeCombo.getEnabled()) {
                  dataTypeComposite.getLenghtText().setEnabled(false);
                  dataTypeComposite.getScaleText().setEnabled(false);
               }
               // Zero counts as unset and leaves the field untouched. DECIMAL(15,2) writes "15"
               // and "2", while scale 0 writes nothing.
               if (length != 0) {
                  dataTypeComposite.getLenghtText().getTextControl().setText(String.valueOf(length));
               }
               if (scale != 0) {
                  dataTypeComposite.getScaleText().getTextControl().setText(String.valueOf(scale));
               }
            } else {
               // Without an inline type the default is DECIMAL, and the fields are locked.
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
  
   protected int OpenValueHelpDialog(TypeValueDialog valueHelpDialog) {
      return valueHelpDialog.open();
   }
   
   /**
    * This creates the generated element once, as a transient element with no aggregation. Later
    * calls return its current name, which the text field may have changed. The name falls back
    * from the element name to the calculated column name to "_CURRENCY".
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
    * This shares outputUnitCurrencyElement with getCurrColumnName, so whichever runs first fixes
    * the name and the other returns it. The last fallback here is an empty name.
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
    * The model client is the fixed client padded to three digits, e.g. 5 becomes "005". Otherwise
    * it is the dynamic literal, or "crossClient" when the view is not client dependent.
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
            String mandtQuery = "SELECT SESSION_CONTEXT('CLIENT') FROM SYS.DUMMY"; //$NON-NLS-1$
            stmt = jdbcConnection.createStatement();
            rs = stmt.executeQuery(mandtQuery);
            while (rs.next()) {
               // An empty session value leaves the earlier value in place. With several rows, the
               // last non-empty one wins.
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
            // This returns from inside try, and the finally block still closes the statement,
            // result set and connection.
            return defaultClient;
         } else {
            // The session client is queried only for a dynamic or empty model client. For example,
            // dynamic with session "100" gives "100", and a fixed "005" is kept as it is.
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
         // Closing the statement first also closes its result set under JDBC. The isClosed check
         // in closeResultSet then skips a second close.
         closeStatement(stmt);
         closeResultSet(rs);
         closeConnection(jdbcConnection);
      } 
      return defaultClient;
   }
   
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
    * SQLExceptions while closing are ignored, so cleanup never replaces the result or the first
    * exception.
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
    * This returns null after logging any failure, so callers must handle a null schema.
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
}
