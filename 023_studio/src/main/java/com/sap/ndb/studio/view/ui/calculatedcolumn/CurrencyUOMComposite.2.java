package com.sap.ndb.studio.view.ui.calculatedcolumn;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

/**
 * Currency section of the calculated-column editor. The display currency field, the conversion
 * check box and the source, target, exchange and date fields are kept in step with dialogData.
 * Every listener here ends with validateOkButton so the OK state follows each change.
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {

    private ButtonText currencyButtonText;
	private ButtonText srcCurncyBtn;
	private ButtonText trgtCurncyBtn;
	private ButtonText dateText;
	private ButtonText exchangetypeBtn;
	private DialogData dialogData;
	private Button currencyConversionBtn;
	private Color backgroundcolor = new Color(null, 242, 242, 242);
	private StackLayout layout;
	private Button currencyDecimalShiftBtn;
	private Combo errorHandleCombo;
	private IViewContext context;
	private static Color clrWHITE = Colors.White;
	private String[] errorHandlingTypes = { Messages.FAIL_XTXT,
			Messages.SET_TO_NULL_XTXT, Messages.IGNORE_XTXT };
	private ViewNode viewNode;
	private ColumnView view;
	private boolean isDecimalShiftFeatureEnabled;
	private boolean isSchemaNClientServerSupported;
	/**
	 * Set just before code writes currencyButtonText itself. The modify listener then clears it
	 * and skips that one event, so a programmatic write is not stored as a typed fixed currency.
	 */
	protected boolean isSelectedFromDialog = false;
	/**
	 * While true, the modify listener ignores every edit. This keeps filling the fields at open
	 * time from overwriting the loaded currency type.
	 */
	protected boolean isInitialOpen = true;
	private boolean isSchemaModelSupported;
	private boolean isClientModelSupported;
	private Button currencyRoundingBtn;
	private boolean isCurrencyRoundingFeatureEnabled;
	private boolean isCurrencyRoundingModelSupported;
	private Button currencyERPShiftBackBtn;
	private boolean isERPDecimalShiftBackModelSupported;
	private SchemaMappingObject schemaMappingFromPhysicalSchema;
	private boolean disableCurrForScript;
	private ButtonText schemaButtonText;
	private ButtonText clientButtonText;
	protected Text textGeneratedColumn;
	private ControlDecoration labelDecoration;
	private Button chkBoxGenerateColumn;
	private CreateDataTypeComposite dataTypeComposite;
	private boolean isGenerateCurrencyOutputColumnSupported;
	private boolean isCurrencyOutputDatatypeSupported;
	protected TypeValueDialog dialog;
	protected int messageDialogresult;
	private CurrencyCompatibilityCheck currencyCompatibilityCheck;
    private Element outputUnitCurrencyElement;
    private Label srcIconLbl;
    private Label targetIconLbl;
    private Label exchgIconLbl;
    private Label dateIconLbl;
    private Label clientIconLbl;
    private Label displayCurrIconLbl;
    private PaintListener labePaintListener;  
    private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);
    private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true); 
    private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);
    private ButtonText exchangeRateButtonText;
    private Label exchangeRateIconLabel;
    
    /**
     * Returns the text between the parentheses of the given schema name,
     * or the name itself if it has none.
     */
    private String getPhysicalSchemaFromCombo(String txtSchemaName) {
  	  // Takes the text between the first "(" and the first ")". For example, "Sales (PHYS_SALES)"
  	  // gives "PHYS_SALES", and "A (B (C))" gives "B (C". A name without both parentheses, or
  	  // null, is returned unchanged. The first "(" must come before the first ")", or substring
  	  // throws.
  	  String schema = "";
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
		// Built once and shared by every icon label, so adding it to several labels does not
		// create one listener per label.
		if (labePaintListener != null) {
			return labePaintListener;
		}

		labePaintListener = new PaintListener() {

			@Override
			public void paintControl(final PaintEvent e) {
				// The tooltip is chosen at paint time because a label's image is swapped between
				// the fixed, column and parameter icons. Matching is by the shared static images,
				// and a label with any other image keeps its tooltip.
				if (!(e.widget instanceof Label)) {
					return;
				}
				Label label = (Label) e.widget;
				if(label == null || label.getImage() == null) {
					return;
				}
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
	 * Needs dialogData and currencyCompatibilityCheck to be set before it is called. Several
	 * listeners built here use widgets created later in this method or elsewhere, such as
	 * errorHandleCombo, currencyRoundingBtn and the conversion fields. They only run on user
	 * action, after the whole group exists.
	 */
	private Group getCurrencyGroup(Composite grpComposite){
		outputUnitCurrencyElement = dialogData.getOutputUnitCurrencyElement();
		
		Group currGroup = new Group(grpComposite, SWT.SHADOW_ETCHED_IN);
		currGroup.setLayout(new GridLayout(4, false));
		GridData gridData = new GridData(SWT.FILL, 0, true, true);
		gridData.horizontalSpan = 3;
		gridData.verticalSpan = 1;
		currGroup.setLayoutData(gridData);
		isDecimalShiftFeatureEnabled = currencyCompatibilityCheck
				.isDecimalShiftSupported();
		isERPDecimalShiftBackModelSupported = currencyCompatibilityCheck
				.isERPDecimalShiftBackModelSupported();

		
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
		
	    displayCurrIconLbl = new Label(currGroup, SWT.NONE);
		displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		displayCurrIconLbl.setVisible(false);
		GridData displayCurrIconGridData = new GridData(0,
				0, false, false);
		// Shifts the icon to the right so it sits next to the currency field that follows it in
		// the 4-column grid.
		displayCurrIconGridData.horizontalIndent = 130;
		displayCurrIconLbl.setLayoutData(displayCurrIconGridData);
		displayCurrIconLbl.addPaintListener(getPaintListenerForLabels());
		
		currencyButtonText = new ButtonText(currGroup, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);	
	    gridData = new GridData(SWT.FILL, 0, true, false,2,1);
	    gridData.horizontalIndent = 10;
	    currencyButtonText.setLayoutData(gridData);
	    currencyButtonText.setEditEnabled(true);
	    currencyButtonText.setEnabled(true);
	    currencyButtonText.setButtonEnabled(true);
	    currencyButtonText.getTextControl().setBackground(clrWHITE);
		currencyButtonText.setSize(500, 100);
		
		currencyButtonText.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Typing in the field always makes the display currency a fixed currency holding
				// the raw text. The icon is shown only while the text is non-empty.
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
		
		currencyButtonText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
	      		if(schemaMappingFromPhysicalSchema != null){
	      			physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
	      		}
	      		
	      		String currType = dialogData.getCurrencyType();
	      		
	      		// With schema and client support and conversion checked, the dialog picks the
	      		// display currency. It then uses the schema typed in schemaButtonText and offers
	      		// the current fixed target currency. Otherwise it picks a source currency, using
	      		// the schema taken from the mapping object, which stays null when there is no
	      		// mapping.
	      		if(isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported){
	      			 if(currencyConversionBtn.getSelection()){
	      				 dialog = new TypeValueDialog(Display.getDefault()
	     						.getActiveShell(), viewNode, context,CurrencyLocalType.DISPLAY,getPhysicalSchemaFromCombo(schemaButtonText.getText()),
	     							Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED,outputUnitCurrencyElement,currType, false);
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
				// The shell exists only after create(), so the size must be set after that call.
				dialog.getShell().setSize(450, 450);
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					// The old target and display types are read before setCurrencyType overwrites
					// the display type. The equality check below compares the state from before
					// this selection.
					String targetCurrencyType = dialogData.getTargetCurrencyType();
					String currencyType = dialogData.getCurrencyType();
					dialogData.setCurrencyType(selectedType);
					targetIconLbl.setVisible(true);
					displayCurrIconLbl.setVisible(true);
					if(isGenerateCurrencyOutputColumnSupported && currencyConversionBtn.getSelection()){
						// Asks only when an output column can be generated, conversion is on, and
						// display and target were equal before. The field must be non-empty, and
						// the chosen element must not be an output column.
						if(isselectedEqualsDisplayCurrency(dialog, targetCurrencyType , currencyType) && !currencyButtonText.getText().isEmpty() && isSelectedElementNotOutputColumn(dialog.getSelectedType(), dialog.getSelectedColumn())){
							MessageBox msgDialog = new MessageBox(Display
									.getDefault().getActiveShell(), SWT.YES | SWT.NO | SWT.CANCEL | SWT.ICON_QUESTION);
							msgDialog.setText("Confirm Currency Change");
							msgDialog
									.setMessage("The display currency and target currency have been the same. Do you want to apply the modified display currency "
											+ "to the target currency as well? ");
							messageDialogresult = openMessageDialog(msgDialog);
		
							// YES writes the selection to both display and target, including their
							// icons. NO writes it to the display currency only. Any other result
							// leaves both fields unchanged, but the type set just after the dialog
							// closed still stands.
							if (messageDialogresult == SWT.YES) {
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
				// Relayout is needed because icon visibility and images may have changed above.
				currGroup.layout(true);
				validateOkButton();
			}

			
		});
		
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
		    // Conversion stays disabled for script-based views, for projection nodes, and when
		    // isDisableCurCovBtn says so. The user can then only set a display currency.
		    if(isDisableCurCovBtn() || disableCurrForScript){
		    	currencyConversionBtn.setEnabled(false);
		    }
		    currencyConversionBtn.setLayoutData(gridData);
		    currencyConversionBtn.setText(Messages.CONVERSION_XBUT);
		    if(viewNode instanceof Projection){
		    	currencyConversionBtn.setEnabled(false);
		    }
		    currencyConversionBtn.addSelectionListener(new SelectionListener() {
			      
			  public void widgetSelected(SelectionEvent e) {
			   		if(currencyConversionBtn.getSelection()){
			   			if(isERPDecimalShiftBackModelSupported && currencyDecimalShiftBtn != null){
		      				  currencyERPShiftBackBtn.setEnabled(true);
		      			  }
			   			dialogData.setHasCurrencyConversion(true);
			   			srcCurncyBtn.setEditEnabled(true);
			   			isSelectedFromDialog = true;
			   			// Checking conversion moves the current display currency into the source
			   			// field and then empties the display field.
			   			srcCurncyBtn.setText(currencyButtonText.getText());
			   			/*In case of add mode, on checking conversion checkbox, clear the display Currency*/
			   			isSelectedFromDialog = true;
			   			currencyButtonText.setText("");
			   			if(!isGenerateCurrencyOutputColumnSupported){
			   				currencyButtonText.getButtonControl().setEnabled(false);
			   			} 
			   			
			   			currencyButtonText.setEditEnabled(false);
						srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
						srcCurncyBtn.getButtonControl().setEnabled(true);
						srcCurncyBtn.setEditEnabled(true);
						srcCurncyBtn.setEnabled(true);
			   			String currencyType = dialogData.getCurrencyType();
			   			if(currencyType != null){   	
			   				if(!srcCurncyBtn.getText().isEmpty()){
			    				srcIconLbl.setVisible(true);
			    			}
			    			else{
			    				srcIconLbl.setVisible(false);
			    			}
			   				
			   				// The source type mirrors the display type. A column source is copied
			   				// only while the column still belongs to a model, meaning eContainer
			   				// is non-null. Otherwise the source field is cleared.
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
			   			// With conversion on, decimal shift is always selected and the failure
			   			// combo always enabled. The check box itself is enabled only when the
			   			// feature is on and the view is not script-based.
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
				   		if(isCurrencyOutputDatatypeSupported && dataTypeComposite != null){
			   				dataTypeComposite.getDataTypeCombo().setEnabled(true); 
			    			// Fires the data type combo's existing selection listeners so the
			    			// current choice is applied at once.
			    			dataTypeComposite.getDataTypeCombo().notifyListeners(SWT.Selection, null);
				   			dataTypeComposite.getDataTypeCombo().addSelectionListener(new SelectionAdapter() {
								public void widgetSelected(
										SelectionEvent e) {
									validateOkButton();
								}
							});
			   			}
			   			if(isGenerateCurrencyOutputColumnSupported && textGeneratedColumn != null && chkBoxGenerateColumn != null){
			   				chkBoxGenerateColumn.setSelection(true);
			   				chkBoxGenerateColumn.setEnabled(true);
			   				textGeneratedColumn.setEnabled(true);
			   				// A generated column name is filled in only when the field is empty,
			   				// so a name the user typed is kept.
			   				if(textGeneratedColumn != null && textGeneratedColumn.getText().isEmpty()){
			   					outputUnitCurrencyElement = null;
			   					String currColumnName = getCurrColumnName();
			   					textGeneratedColumn.setText(currColumnName);
			   				}
			   			}
			   			
			   		}
			   		else{
			   			if(isERPDecimalShiftBackModelSupported){
		      				  dialogData.setERPDecimalShiftBack(false);
		      				  currencyERPShiftBackBtn.setEnabled(false);
		      				  currencyERPShiftBackBtn.setSelection(false);
		      			 }
			   			dialogData.setHasCurrencyConversion(false);
			      		currencyButtonText.getButtonControl().setEnabled(true);
			      		currencyButtonText.setEditEnabled(true);
			   			// Unchecking conversion drops all source and target data. The display
			   			// currency stays, except that an input-parameter display currency is
			   			// cleared below.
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
			   			String selectedType = dialogData.getCurrencyType();
			   			if(selectedType != null && selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)){
			   					currencyButtonText.setText("");
						}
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
		   				if(isDecimalShiftFeatureEnabled && !disableCurrForScript){
		   					if(currencyDecimalShiftBtn.getSelection()){
				   				errorHandleCombo.setEnabled(true);
				   				// Searches the items from last to first for "Fail", ignoring case,
				   				// and selects it. If no item matches, the selection does not
				   				// change.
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
		   				// The generated output column is reset only when decimal shift is also
		   				// off. Decimal shift alone can still produce a generated column.
		   				if( isGenerateCurrencyOutputColumnSupported && textGeneratedColumn != null && !currencyDecimalShiftBtn.getSelection()){
		   					textGeneratedColumn.setEnabled(false);
		   					textGeneratedColumn.setText("");
		   					outputUnitCurrencyElement = null;
		   					chkBoxGenerateColumn.setEnabled(false);
		   					chkBoxGenerateColumn.setSelection(false);
		   				}
		   				// A column display currency whose element no longer belongs to any model
		   				// is shown as empty.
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
			
			// On default selection, the conversion inputs become read-only.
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
		// These flags are read after the conversion listener above is registered. That listener
		// reads them only when clicked, by which time they hold their values.
		isCurrencyRoundingModelSupported = currencyCompatibilityCheck
				.isCurrRoundingModelSupported();
		isCurrencyRoundingFeatureEnabled = currencyCompatibilityCheck
				.isCurrRoundingFeatureEnabled();

		if (isCurrencyRoundingFeatureEnabled
				&& isCurrencyRoundingModelSupported) {
			// The rounding box exists only when both flags are true. Code that touches
			// currencyRoundingBtn checks the same two flags first.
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
		if(isERPDecimalShiftBackModelSupported){
			// The shift-back box exists only when the model supports it. Code elsewhere checks
			// isERPDecimalShiftBackModelSupported before using it.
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
	    

		if(viewNode instanceof Projection){
		    currencyDecimalShiftBtn.setEnabled(false);
		}
	    
	    currencyDecimalShiftBtn.addSelectionListener(new SelectionAdapter() {

		    @Override
			public void widgetSelected(SelectionEvent e) {
		    	if(currencyDecimalShiftBtn.getSelection())
		    	{
		    		dialogData.setHasCurrencyDecimalConversion(true);
		    		// Shift-back is offered only while both decimal shift and conversion are
		    		// checked.
		    		if(isERPDecimalShiftBackModelSupported && currencyDecimalShiftBtn != null && currencyConversionBtn.getSelection()){
	      				  currencyERPShiftBackBtn.setEnabled(true);
	      			  }
		    		// With the feature enabled, turning decimal shift on unlocks the output data
		    		// type, length and scale. Without the conversion option the failure handling
		    		// defaults to "Fail".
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
		    		// Without conversion, decimal shift alone controls the generated output column
		    		// check box.
		    		if(isGenerateCurrencyOutputColumnSupported && currencyConversionBtn != null 
		    				&& !currencyConversionBtn.getSelection() && textGeneratedColumn != null && chkBoxGenerateColumn != null){
		    			chkBoxGenerateColumn.setEnabled(true);
		    			chkBoxGenerateColumn.setSelection(true);
		    			chkBoxGenerateColumn.notifyListeners(SWT.Selection, null); //On check box selection the event is triggered to do the required operation for column generation.
		    		}
			    		}
			    	else
			    	{
			    		// Turning decimal shift off also clears and locks shift-back.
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
			    			// Conversion still needs failure handling, so the combo stays enabled
			    			// while conversion is checked.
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
	    
	    // Read-only, so the user can only choose one of errorHandlingTypes.
	    errorHandleCombo = new Combo(conversionFailureComposite, SWT.READ_ONLY);
	    GridData gridDataErrorHandle = new GridData(
				SWT.FILL, 0, true, false);
		gridDataErrorHandle.horizontalIndent = 68;
		errorHandleCombo.setLayoutData(gridDataErrorHandle);
		errorHandleCombo.setItems(errorHandlingTypes);
		// Index 0 is "Fail", following the order of errorHandlingTypes. The combo stays disabled
		// until decimal shift or conversion turns it on.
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
	 * Clears every conversion value in dialogData and every conversion field and icon. The display
	 * currency and the conversion flag are left as they are. Each widget is null-checked because
	 * this can run before the group is built, and because the exchange rate field is optional.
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

}
