/*
 * Implements a modal dialog in which the user picks a comparison operator and one or two values
 * for a table column, then turns that choice into a filter model object. The constructor collects
 * the connection and the view's non-variable parameters. createDialogArea builds the operator
 * combo, whose item list depends on the view engine and on feature checks against the connection,
 * plus value fields whose buttons open a value-help dialog; a filter passed in through
 * setValueFilter beforehand is loaded into these widgets. okPressed copies the combo index and
 * field texts into fields, and getValueFilter, called after the dialog closes, maps that index to
 * a single, range or list filter. The combo position, Operators.values() and the switch in
 * getValueFilter share one numbering, so every operator list must keep the same order.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.modeler.base.dialogs.EqualsValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.AttributeViewExecutionPattern;
import com.sap.ui.controls.swt.basic.texts.ButtonText;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Operator choice is tracked only by combo position. Each position maps to an Operators constant
 * and to a case in getValueFilter.
 */
public class ApplyFilterDialog extends IconAndMessageDialog {

  /**
   * Operator choices in combo order. Each value equals the constant's ordinal, and the selection
   * listener indexes Operators.values() with the combo position, so reordering constants or combo
   * items breaks the mapping.
   */
  enum Operators {
    Equal(0, Messages.EQUAL_XLST),
    NotEqual(1, Messages.NOT_EQUAL_XLST),
    Between(2, Messages.BETWEEN_XLST),
    InList(3, Messages.PARAMETER_XLST),
    NotInList(4, Messages.NOT_IN_LIST_XLST),
    IsNull(5, Messages.IS_NULL_XLST),
    IsNotNull(6, Messages.IS_NOT_NULL_XLST),
    LessThan(7, Messages.LESS_THAN_XLST),
    LessEqual(8, Messages.LESS_THAN_EQUAL_XLST),
    GreaterThan(9, Messages.GREATER_THAN_XLST),
    GreaterEqual(10, Messages.GREATER_THAN_EQUAL_XLST),
    Contains_Pattern(11, "ContainsPattern");
    
    
    private int value;
    private String literal;

    private Operators(int value, String literal) {
      this.value = value;      
      this.literal = literal;
    }

    public int getValue() {
      return value;
    }

    public String getLiteral() {
      return literal;
    }

    @Override
    public String toString() {
      return this.literal;
    }
  }

 

  /**
   * Current combo position. It is updated by the combo listener, after a preset filter is loaded
   * and in okPressed; getValueFilter switches on it.
   */
  private int selectedIndex = 0;
  /**
   * Controls whether the value-help buttons are enabled. It takes effect only if set before
   * createDialogArea runs, and the SP7 branch there forces it back to true.
   */
  private boolean showValueHelp = true;

  /**
   * Last operator the combo listener acted on. It starts as Equal, so re-selecting the current
   * operator does not clear the fields.
   */
  private Operators operator = null;
  private IViewContext context = null;
  private Combo combo;
  private ButtonText fromText;
  /**
   * Copied from the widgets in okPressed so getValueFilter can read the input after the dialog
   * shell, and with it the widgets, has been disposed.
   */
  private String fromString;
  private String toString;
  private String dialogName;
  private ButtonText toText;
  /**
   * Serves as both input and output. A preset from setValueFilter is read in createDialogArea, and
   * getValueFilter overwrites it with the newly built filter.
   */
  private ValueFilter valueFilter;
  private String columnName;
  private Connection connection;
  private String tableName;
  private Label fromPolicyLabel;
  /**
   * The view's parameters minus Variable instances, offered as choices in the parameter value
   * help.
   */
  private List<Parameter> inputParameters = new ArrayList<Parameter>();
  /**
   * Becomes true only when the SP7 check passes and the execution pattern is not an attribute-view
   * pattern. It decides whether value help lists parameters (ApplyFilterValueHelp) or plain column
   * values (EqualsValueHelpDialog).
   */
  private boolean isInputparameterAllow = false;
  private ApplyFilterToolTip fromPolicyToolTip;
  private Label toPolicyLabel;
  private ApplyFilterToolTip toPolicyToolTip;
  /**
   * When true, both additional-filter checks report false and isSP7Supported reports true, so the
   * connection-based checks are bypassed.
   */
  private boolean IsCheckSkipped = false;

  public ApplyFilterDialog(Shell parentShell, String name, String columnName, String tableName, IViewContext context) {
    super(parentShell);
    this.dialogName = name;
    this.columnName = columnName;
    this.tableName = tableName;
    operator = Operators.Equal;
    this.context = context;
    
  
    // Any failure reading the context is only logged, so the dialog still opens, with a null
    // connection or a partial parameter list.
    try {
      connection = context.getConnection();
      EList<Parameter> objects = context.getView().getParameters();
      for (Parameter parameter : objects) {
        // Variables are skipped so that only the remaining parameters are offered in value help.
        if (parameter instanceof Variable) {         
          continue;
        }
        inputParameters.add(parameter);
      }
    }
    catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
    }    
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    super.createMessageArea(parent);
    parent = (Composite) super.createDialogArea(parent);

    Composite composite = new Composite(parent, SWT.NONE);
    GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
    composite.setLayoutData(gd_composite);
    GridLayout gl = new GridLayout(3, false);
    composite.setLayout(gl);

    Label operatorLabel = new Label(composite, SWT.NONE);
    operatorLabel.setText(Messages.OPERATOR_XFLD + ":");

    // Three operator lists of growing size. Positions 0 to 6 are identical in all of them, so a
    // combo index means the same operator whichever list is shown.
    String[] ITEMS = {
        Messages.EQUAL_XLST,
        Messages.NOT_EQUAL_XLST,
        Messages.BETWEEN_XLST,
         Messages.PARAMETER_XLST,         
        Messages.NOT_IN_LIST_XLST,
        Messages.IS_NULL_XLST, 
        Messages.IS_NOT_NULL_XLST };

    String[] ITEMS_NEW = {
        Messages.EQUAL_XLST,
        Messages.NOT_EQUAL_XLST,
        Messages.BETWEEN_XLST,
         Messages.PARAMETER_XLST,         
        Messages.NOT_IN_LIST_XLST,
        Messages.IS_NULL_XLST, 
        Messages.IS_NOT_NULL_XLST,
        Messages.LESS_THAN_XLST,
        Messages.LESS_THAN_EQUAL_XLST,
        Messages.GREATER_THAN_XLST,
        Messages.GREATER_THAN_EQUAL_XLST};
    String sp7_Operators[] = {
        Messages.EQUAL_XLST,
        Messages.NOT_EQUAL_XLST,
        Messages.BETWEEN_XLST,        
        Messages.PARAMETER_XLST,       
        Messages.NOT_IN_LIST_XLST,
        Messages.IS_NULL_XLST, 
        Messages.IS_NOT_NULL_XLST,
        Messages.LESS_THAN_XLST,
        Messages.LESS_THAN_EQUAL_XLST,
        Messages.GREATER_THAN_XLST,
        Messages.GREATER_THAN_EQUAL_XLST,
        Messages.CONTAINS_PATTERN_XLST};
    combo = new Combo(composite, SWT.READ_ONLY);
    GridData comboLayoutData = new GridData(SWT.FILL, SWT.NONE, false, false);
    comboLayoutData.horizontalSpan = 2;
    combo.setLayoutData(comboLayoutData);

    // Picks the eleven-item list when the engine is JOIN and the attribute-view check passes, or
    // when the engine is OLAP or CALC and the calculation-view check passes. Any other engine
    // leaves the combo empty here.
    if (((!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) && (!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)))) {
      if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
        if (isAdditionalFetaureSupportATView()) {
          combo.setItems(ITEMS_NEW);
        }
      }
    } else {
      if (isAdditionalFetaureSupportCalView()) {
        combo.setItems(ITEMS_NEW);
      }
    }
    // The twelve-item list, which adds the pattern operator at index 11, replaces whatever was set
    // above when the SP7 check passes.
    if (context.getConnection() != null && isSP7Supported()) {
      combo.setItems(sp7_Operators);

      if (context.getExecutionPattern() instanceof AttributeViewExecutionPattern) {
        isInputparameterAllow = false;
      }
      else {
        isInputparameterAllow = true;
        showValueHelp = true;
      }
    }

    // Fallback for when no check succeeded. For example, a JOIN engine with the attribute-view
    // check failing and no SP7 support leaves zero items, so the basic seven are used.
    if (combo.getItemCount() <= 0) {
      combo.setItems(ITEMS);
    }

    // Only this dialog name preselects Equal. Otherwise the combo stays unselected until a preset
    // filter is loaded below.
    if (this.dialogName.equals(Messages.APPLY_FILTER_XMIT)) {
      combo.select(0);
    }

    final Composite fromComposite = new Composite(composite, SWT.NONE);
    GridData fcGridData = new GridData(SWT.NONE, SWT.NONE, false, false);
    fromComposite.setLayoutData(fcGridData);
    fromComposite.setLayout(new GridLayout(2, false));

    final Label fromLabel = new Label(fromComposite, SWT.LEFT);
    GridData gd_fromLabel = new GridData(SWT.NONE, SWT.NONE, false, false);
    gd_fromLabel.horizontalIndent = -5;
    gd_fromLabel.widthHint = 70;
    fromLabel.setLayoutData(gd_fromLabel);
    fromLabel.setText(Messages.VALUE_XFLD + ":");

    fromPolicyLabel = new Label(fromComposite,SWT.NONE);
    fromPolicyLabel.setImage(Images.IMAGES_OVR16.INFO.image());
    GridData fromPolicygridData = new GridData(SWT.NONE, SWT.NONE, false, false);
    fromPolicygridData.verticalIndent = -5;
    fromPolicyLabel.setLayoutData(fromPolicygridData);

    // The tooltip text is replaced whenever the operator changes, in the combo listener.
    fromPolicyToolTip = new ApplyFilterToolTip(fromPolicyLabel);
    fromPolicyToolTip.setText(Messages.APPLY_FILTER_SPECIFY_IP_XTOL);

    fromText = new ButtonText(composite, SWT.BORDER);
    GridData fromTextGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    fromTextGridData.horizontalSpan = 2;
    fromText.setLayoutData(fromTextGridData);

    // Opens value help for the first value field and writes the chosen value back into it.
    fromText.addSelectionListener(new SelectionAdapter() {

      @SuppressWarnings("deprecation")
      @Override
      public void widgetSelected(SelectionEvent e) {
        // Multi-select applies only to the two list operators, checked through the shared index
        // field rather than the combo.
        boolean multiSelect =
            ((selectedIndex == Operators.InList.value) || (selectedIndex == Operators.NotInList.value));

        Shell shell = Display.getCurrent().getActiveShell();
        setShellStyle(getShellStyle() | 0x10000000);
        ValueHelpDialog helpDialog = null;


        if (isInputparameterAllow) {
          boolean isMultipleParametersFound = false;
          List<Parameter> filteredParameterList = new ArrayList<Parameter>();
          // For the list operators (indexes 3 and 4) this block is skipped. The filtered list
          // stays empty, the flag stays false and the full parameter list is used below. For other
          // operators, multiple-selection parameters are removed.
          if (combo.getSelectionIndex() != 3 && combo.getSelectionIndex() != 4) {
            // For other operator, remove the multiple selection parameters
            filteredParameterList.addAll(inputParameters);
            for (Parameter parameter : inputParameters) {
              if (parameter.isMultipleSelections()) {
                isMultipleParametersFound = true;
                filteredParameterList.remove(parameter);
              }
            }
          }

          // When no multiple-selection parameter existed, the filtered list would equal the full
          // list, so the full list is passed.
          if (isMultipleParametersFound) {
            helpDialog =
                new ApplyFilterValueHelp(shell, columnName, tableName, connection, filteredParameterList, fromText
                  .getText());
            
          }
          else {
            helpDialog =
                new ApplyFilterValueHelp(shell, columnName, tableName, connection, inputParameters, fromText.getText());
          }
        }
        else {
          helpDialog = new EqualsValueHelpDialog(shell, columnName, tableName, connection);
        }

        // create() must come before getShell().setSize, because a JFace window has no shell until
        // it is created.
        helpDialog.setMultiSelect(multiSelect);
        helpDialog.create();
        helpDialog.getShell().setSize(350, 350);
        
        int returnCode = helpDialog.open();	

        if (returnCode != Window.OK) {
          return;
        }

        // List operators append to the existing text. For example, "A" plus a pick of "B" gives
        // "A,B", while an empty pick leaves "A" unchanged.
        if (multiSelect) {

          String previousValue = fromText.getText();

          if ((previousValue != null) && (!previousValue.isEmpty())) {

            if ((helpDialog.getHelpValue() != null) && (!helpDialog.getHelpValue().isEmpty())) {
              previousValue = previousValue + ",";
              previousValue += helpDialog.getHelpValue();
              fromText.setText(previousValue);
            } else {
              fromText.setText(previousValue);
            }
          } else {
        	  if ((helpDialog.getHelpValue() != null) && (!helpDialog.getHelpValue().isEmpty())) {
              fromText.setText(helpDialog.getHelpValue());
            } else {
            	fromText.setText("");
            }

          }
        }
        else{
          // Single-value operators replace the text, and an empty or null pick clears it.
          if ((helpDialog.getHelpValue() != null) && (!helpDialog.getHelpValue().isEmpty())) {
            fromText.setText(helpDialog.getHelpValue());
          } else {
          	fromText.setText("");
          }
        }

      }
    });

    final Composite toComposite = new Composite(composite, SWT.NONE);
    GridData tcGridData = new GridData(SWT.NONE, SWT.NONE, false, false);
    toComposite.setLayoutData(tcGridData);
    toComposite.setLayout(new GridLayout(2, false));

    final Label toLabel = new Label(toComposite, SWT.NONE);
    toLabel.setText(Messages.TO_VALUE_XFLD + ":");

    toPolicyLabel = new Label(toComposite,SWT.NONE);
    toPolicyLabel.setImage(Images.IMAGES_OVR16.INFO.image());
    GridData toPolicyGriddata = new GridData(SWT.NONE, SWT.NONE, false, false);
    toPolicyGriddata.verticalIndent = -5;
    toPolicyGriddata.horizontalIndent = 12;
    toPolicyLabel.setLayoutData(toPolicyGriddata);
    // Shown only when the Between operator is selected.
    toPolicyLabel.setVisible(false);

    toPolicyToolTip = new ApplyFilterToolTip(toPolicyLabel);
    toPolicyToolTip.setText(Messages.APPLY_FILTER_SPECIFY_IP_XTOL);

    toText = new ButtonText(composite, SWT.BORDER);
    GridData toTextGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    toTextGridData.horizontalSpan = 2;
    toText.setLayoutData(toTextGridData);
    // Value help for the upper bound. It never uses multi-select and always offers the unfiltered
    // parameter list.
    toText.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        Shell shell = Display.getCurrent().getActiveShell();
        setShellStyle(getShellStyle() | 0x10000000);

        if (isInputparameterAllow) {
          ApplyFilterValueHelp ipHelpDialog =
              new ApplyFilterValueHelp(shell, columnName, tableName, connection, inputParameters, toText.getText());
          ipHelpDialog.create();
          ipHelpDialog.getShell().setSize(350, 350);
          int returnCode = ipHelpDialog.open();
          if (returnCode != Window.OK) {
            return;
          }
          if (ipHelpDialog.getHelpValue() == null) {
            toText.setText("");
          }
          else {
            toText.setText(ipHelpDialog.getHelpValue());
          }
        }
        else {
          ValueHelpDialog helpDialog = new EqualsValueHelpDialog(shell, columnName, tableName, connection);
          helpDialog.create();
          helpDialog.getShell().setSize(350, 350);
          int returnCode = helpDialog.open();
          if (returnCode != Window.OK) {
            return;
          }
          if (helpDialog.getHelpValue() == null) {
            toText.setText("");
          }
          else {
            toText.setText(helpDialog.getHelpValue());
          }

        }
      }

    });

    // The upper-bound widgets stay hidden and its button disabled until an operator change reaches
    // the combo listener.
    toText.setVisible(false);
    toLabel.setVisible(false);

    toText.setButtonEnabled(false);
    // Both buttons are disabled only when value help was turned off.
    if (!(showValueHelp)) {
      fromText.setButtonEnabled(showValueHelp);
      toText.setButtonEnabled(showValueHelp);
    }

    // Indexed by combo position. At most twelve items are ever shown, one per constant.
    final Operators[] operators = Operators.values();

    combo.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // Also fired programmatically through notifyListeners when a preset filter is loaded, so
        // this one handler sets visibility for both paths.
        selectedIndex = combo.getSelectionIndex();
         if (operators[selectedIndex] != null) {          
          fromPolicyToolTip.setText(Messages.APPLY_FILTER_SPECIFY_IP_XTOL);
          toPolicyToolTip.setText(Messages.APPLY_FILTER_SPECIFY_IP_XTOL);
          // Fields are reset only on a real operator change. For example, loading an including
          // EQUAL preset selects index 0, which matches the initial Equal, so nothing is cleared.
          if (selectedIndex != operator.getValue()) {
            fromPolicyLabel.setVisible(true);
            toPolicyLabel.setVisible(false);      

            operator = operators[selectedIndex];
            toText.setText("");
            fromText.setText("");
            // Index 2 is Between. It shows the upper-bound field and relabels the first field as
            // the lower bound.
            if (selectedIndex == 2) {
              toPolicyLabel.setVisible(true);
              toLabel.setVisible(true);
              toText.setVisible(true);
              fromLabel.setText(Messages.FROM_VALUE_XMSG + ":");
              toText.setButtonEnabled(showValueHelp);
            }
            else {
              toText.setVisible(false);
              toLabel.setVisible(false);
              fromLabel.setText(Messages.VALUE_XFLD + ":");
              toText.setButtonEnabled(showValueHelp);
            }

            // The null-check operators take no value, so the value field and its button are
            // disabled.
            if ((selectedIndex == 5) || (selectedIndex == 6)) {
              fromPolicyLabel.setVisible(false);    
              fromText.setEnabled(false);
              fromText.setButtonEnabled(false);
            }
            else {
              fromText.setEnabled(true);
              fromText.setButtonEnabled(showValueHelp);
            }
            // The list operators get a tooltip that describes entering several values.
            if((selectedIndex== 3) ||(selectedIndex==4)){
              fromPolicyLabel.setVisible(true);
              fromPolicyToolTip.setText(Messages.APPLY_FILTER_DIALOG_XTOL);
            }
            // The pattern operator accepts only typed text; value help stays disabled even if
            // showValueHelp is true.
            if(selectedIndex==11)
            {
              fromText.setButtonEnabled(false);
              fromPolicyLabel.setVisible(true);              
              fromPolicyToolTip.setText(Messages.CP_INFO_XTOL);
            }

          }
        }
      }
    });

    // Maps a preset filter back to a combo index. After each select, notifyListeners runs the
    // handler above so visibility matches, and the texts are set afterwards because the handler
    // may clear them.
    if (valueFilter != null) {
      if (valueFilter.getOperator().equals(ValueFilterOperator.EQUAL)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        if (singleValueFilter.isIncluding()) {
          combo.select(0);
        }
        else {
          combo.select(1);
        }
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());

      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
        RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
        combo.select(2);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(rangeValueFilter.getLowValue());
        toText.setText(rangeValueFilter.getHighValue());

      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.IN)) {
        ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
        if (listValueFilter.isIncluding()) {
          combo.select(3);
        }
        else {
          combo.select(4);
        }
        combo.notifyListeners(SWT.Selection, null);
        // List operands are joined with quotes around values that contain commas or spaces, so
        // that getValues can split them back apart.
        String txt = getCommaSeperatedString(listValueFilter);
        fromText.setText(txt);
        
      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        if (singleValueFilter.isIncluding()) {
          combo.select(5);
        }
        else {
          combo.select(6);
        }
        combo.notifyListeners(SWT.Selection, null);

      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_THAN)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        combo.select(7);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());
      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_EQUAL)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        combo.select(8);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());
      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_THAN)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        combo.select(9);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());
      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_EQUAL)) {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        combo.select(10);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());
      }
      else if (valueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN))
      {
        SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
        combo.select(11);
        combo.notifyListeners(SWT.Selection, null);
        fromText.setText(singleValueFilter.getValue());
      }
   

      // Keeps both fields in line with the loaded filter so later comparisons in the listener
      // start from it.
      selectedIndex = combo.getSelectionIndex();
      operator = operators[selectedIndex];
    }
    // Sets the title to the name passed to the constructor.
    getShell().setText(dialogName);
    getShell().setSize(350, 200);

    return composite;

  }

  

    /**
     * The index and texts must be read here, while the widgets still exist, because the superclass
     * then closes the dialog.
     */
    @Override
  public void okPressed() {
    selectedIndex = combo.getSelectionIndex();
    fromString = fromText.getText();
    toString = toText.getText();
    super.okPressed();
  }

  /**
   * Returning null means no icon is shown beside the message area.
   */
  @Override
  protected Image getImage() {
    return null;
  }

  /**
   * Builds the filter from the state captured in okPressed, so it is meant to be called after the
   * dialog returned OK. For example, index 4 with text "a,b" gives an IN filter, non-including,
   * with operands "a" and "b". An index outside 0 to 11 returns the existing valueFilter
   * unchanged.
   */
  public ValueFilter getValueFilter() {

    switch (selectedIndex) {
      case 0: {

        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
        singleValueFilter.setIncluding(true);

        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;

        break;

      }

      // Not Equal is modelled as EQUAL with including set to false; the list and null-check cases
      // use the same pattern.
      case 1: {

        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.EQUAL);
        singleValueFilter.setIncluding(false);

        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;

        break;

      }

      case 2: {

        RangeValueFilter rangeValueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
        rangeValueFilter.setOperator(ValueFilterOperator.BETWEEN);

        rangeValueFilter.setLowValue(fromString);
        rangeValueFilter.setHighValue(toString);

        valueFilter = rangeValueFilter;

        break;

      }

      case 3: {
        ListValueFilter listValueFilter = FilterFactory.eINSTANCE.createListValueFilter();
        listValueFilter.setOperator(ValueFilterOperator.IN);

        String valuesString = fromString;
        // Quoted entries in the text keep their commas and become single operands.
        String[] operands = getValues(valuesString);

        for (String string : operands) {
          ValueFilterOperand filterOperand = FilterFactory.eINSTANCE.createValueFilterOperand();
          filterOperand.setValue(string);
          listValueFilter.getOperands().add(filterOperand);
        }

        listValueFilter.setIncluding(true);
        valueFilter = listValueFilter;
        break;
      }

      case 4: {

        ListValueFilter listValueFilter = FilterFactory.eINSTANCE.createListValueFilter();
        listValueFilter.setOperator(ValueFilterOperator.IN);

        String valuesString = fromString;
        String[] operands = getValues(valuesString);
       

        for (String string : operands) {
          ValueFilterOperand filterOperand = FilterFactory.eINSTANCE.createValueFilterOperand();
          filterOperand.setValue(string);
          listValueFilter.getOperands().add(filterOperand);
        }

        listValueFilter.setIncluding(false);

        valueFilter = listValueFilter;
        break;
      }
      // Null checks carry no value, so the typed text is ignored.
      case 5: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.IS_NULL);
        singleValueFilter.setIncluding(true);

        valueFilter = singleValueFilter;
        break;
      }
      case 6: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.IS_NULL);
        singleValueFilter.setIncluding(false);

        valueFilter = singleValueFilter;
        break;
      }

      case 7: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.LESS_THAN);
        singleValueFilter.setIncluding(true);
        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;
        break;
      }
      case 8: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.LESS_EQUAL);
        singleValueFilter.setIncluding(true);
        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;
        break;
      }
      case 9: {

        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.GREATER_THAN);
        singleValueFilter.setIncluding(true);
        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;
        break;
      }
      case 10: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.GREATER_EQUAL);
        singleValueFilter.setIncluding(true);
        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;
        break;
      }
      
      case 11: {
        SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
        singleValueFilter.setOperator(ValueFilterOperator.CONTAINS_PATTERN);
        singleValueFilter.setIncluding(true);
        singleValueFilter.setValue(fromString);

        valueFilter = singleValueFilter;
        break;
      }
      

    }

    return valueFilter;
  }

  /**
   * Splits the text on commas outside double quotes. Unquoted pieces are trimmed, and quoted
   * content is kept as typed without the quotes. Trace for a,"b,c",d: "a" is added at the first
   * comma, "b,c" is added at the closing quote, the comma right after that quote is skipped, and
   * "d" is added after the loop, giving three values. An empty string yields one empty value.
   */
  private String[] getValues(String valuesString) {

    ArrayList<String> returnString = new ArrayList<String>();

    // Holds at most one quote marker, so a non-empty stack simply means the scan is inside quotes.
    Stack<String> stack = new Stack<String>();

    // Set after a closing quote so that the comma which follows it does not add a second, empty
    // value.
    boolean justRemoved = false;

    String addValue = "";

    for (int i = 0; i < valuesString.length(); i++) {

      char string = valuesString.charAt(i);

      if (string == '\"') {

        if (stack.isEmpty()) {
          stack.add(Character.toString('\"'));
          justRemoved = false;
        }
        else {

          stack.pop();
          // The quoted content is added as soon as the closing quote is reached, not at the next
          // comma.
          returnString.add(addValue);
          addValue = "";
          justRemoved = true;
        }

      }
      else {

        if (string == ',') {

          if (stack.isEmpty()) {
            if (!justRemoved) {
              returnString.add(addValue.trim());
              addValue = "";
            }
          }
          else {
            justRemoved = false;
            addValue = addValue.concat(Character.toString(string));
          }

        }
        else {

          justRemoved = false;
          addValue = addValue.concat(Character.toString(string));
        }

      }

    }

    // When the text ends with a quote, its last value was already added at the closing quote.
    // Otherwise, the trailing unquoted piece is added here.
    if (!valuesString.endsWith(Character.toString('\"'))) {
      returnString.add(addValue.trim());
    }

    return returnString.toArray(new String[returnString.size()]);

  }

  public void setValueFilter(ValueFilter valueFilter) {
    this.valueFilter = valueFilter;
  }

  public void setShowValueHelp(boolean showValueHelp) {
    this.showValueHelp = showValueHelp;
  }

  /**
   * Inverse of getValues. It joins operand values with commas and wraps any value that contains a
   * comma or space in double quotes, so the list ["a", "b c"] becomes a,"b c". An empty operand
   * list gives an empty string.
   */
  public static String getCommaSeperatedString(ListValueFilter listValueFilter) {
    String txt = "";
    String value=null;
    ValueFilterOperand[] valueFilterOperands = new ValueFilterOperand[listValueFilter.getOperands().size()];
    valueFilterOperands = listValueFilter.getOperands().toArray(valueFilterOperands);

    for (int i = 0; i < valueFilterOperands.length; i++) {
      if (i != valueFilterOperands.length - 1) {
        value=valueFilterOperands[i].getValue();
        if(valueFilterOperands[i].getValue().contains(",") || valueFilterOperands[i].getValue().contains(" ")){
          value="\""+valueFilterOperands[i].getValue()+"\"";
        }        
        txt += value + ",";
      }
      else {
        value=valueFilterOperands[i].getValue();
        if(valueFilterOperands[i].getValue().contains(",") || valueFilterOperands[i].getValue().contains(" ")){
          value="\""+valueFilterOperands[i].getValue()+"\"";
        }        
        txt += value;
      }
    }
    return txt;
  }
  
  @Override
  protected boolean isResizable() {
    return true;
  }

  /**
   * A tooltip whose text lives in a field and is read each time the tooltip opens, so setText
   * calls made after creation take effect the next time it is shown.
   */
  private class ApplyFilterToolTip extends ToolTip {

    private String text;

    public ApplyFilterToolTip(Control control) {
      super(control);

    }

    @SuppressWarnings("deprecation")
    @Override
    protected Composite createToolTipContentArea(Event event, Composite parent) {
      String text = getText(event);

      Composite composite = new Composite(parent, SWT.NONE);
      Text textControl = new Text(composite, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);

      // The width is fixed at 180 dialog units. The height is the estimated text width divided by
      // that width, plus one line: an estimate of 600 pixels over a 270-pixel width gives 2 + 1 =
      // 3 lines.
      int horizontalWidth = ApplyFilterDialog.this.convertHorizontalDLUsToPixels(180);
      int verticalHeight = ApplyFilterDialog.this.convertHorizontalDLUsToPixels(25);
      if (text != null) {
        textControl.setText(text);
        int lengthInPixels = ApplyFilterDialog.this.convertWidthInCharsToPixels(text.length());
        verticalHeight = ApplyFilterDialog.this.convertHeightInCharsToPixels((lengthInPixels / horizontalWidth) + 1);
      }
      textControl.setSize(horizontalWidth, verticalHeight);
      textControl.setBackground(new Color(null, 255, 250, 205));
      return composite;
    }

    protected String getText(Event event) {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

  }
  /**
   * Widget getters return null until createDialogArea has run.
   */
  public Combo getCombo() {
    return combo;
  }

  public ButtonText getFromText() {
    return fromText;
  }
  public ButtonText getToText() {
    return toText;
  }
  /**
   * Reports false when the check is skipped, when there is no connection, when the feature is
   * unsupported, or when the check throws, in which case the exception is logged.
   */
  public boolean isAdditionalFetaureSupportCalView() {
    if(IsCheckSkipped)
    {
      return false;
    }
    try {
      if (!(connection != null
          && FeatureCompatibilityCheckerService.ADDITIONAL_FILTERS_FOR_AN_AND_CALC_VIEW.isSupported(connection))) {
        return false;
      }
    }
    catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
      return false;
    }
    return true;
  }

  /**
   * Same rules as the calculation-view check, but tested against the attribute-view feature.
   */
  public boolean isAdditionalFetaureSupportATView() {
    if(IsCheckSkipped)
    {
      return false;
    }
    try {
      if (!(connection != null
          && FeatureCompatibilityCheckerService.ADDITIONAL_FILTERS_FOR_AT_VIEW.isSupported(connection))) {
        return false;
      }
    }
    catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
      return false;
    }
    return true;
  }
  /**
   * Unlike the two checks above, skipping the check here reports the feature as supported.
   */
  public boolean isSP7Supported()
  {    
    if(IsCheckSkipped)
    {
      return true;
    }    
    if(FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(context.getConnection()))
    {
     return true; 
    }
    return false;
  }
/**
 * Must be called before the dialog is opened, because the feature checks are consulted only while
 * the dialog area is built.
 */
public void setCheckSkipped(boolean IsCheckSkipped) {
  this.IsCheckSkipped = IsCheckSkipped;
}
}
