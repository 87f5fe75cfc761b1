/*
 * Dialog for creating, editing or viewing a restricted measure: a numeric base column whose values
 * are limited either by rows of column, operator and value filters or by a free restriction
 * expression. createDialogArea builds the name, label, base-column and hidden fields, then either
 * a stacked column/expression area or just the filter table, and fills filtersTablelist, which
 * backs the table and normally ends with a blank placeholder row. The flag
 * isRestrictedMeasureExpression, shared by most methods, selects between the two modes.
 * isPageComplete is re-run after most edits to set the error message and the OK button. okPressed
 * writes the measure inside one RecordingCommand, using setRestrictions or the editor text, and
 * adds it to the view node.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorFactory;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.RestrictedMeasuresParameterContentProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * This dialog is used for specifying Restricted Measure
 * properties
 */
public class RestrictedMeasureDialog extends TitleAreaDialog {
	
	/**
	 * Taken from context.getView() in the constructors; if that call throws
	 * UnsupportedOperationException the error is logged and this stays null, yet createDialogArea,
	 * isPageComplete and the expression helpers all read it.
	 */
	private ColumnView view;
	/**
	 * Updated on every key release in the label field through setDescription and returned by
	 * getRestrictedColumnDescription; okPressed reads the label from descText directly and does
	 * not use this field.
	 */
	private String description;
	public Text nameTxt;
	protected TableViewer tableViewer;
	public static String EMPTY = "";
	/**
	 * Holds the stored name of the measure being edited, so isPageComplete does not report a name
	 * clash when the measure keeps its own name; stays EMPTY when a new measure is created.
	 */
	private String existingName = EMPTY;
	protected TreeViewerComboEx measuresCombo;

	public static String PARAMETER = Messages.COLUMN_XCOL;
 	public static String OPERATOR = Messages.OPERATOR_XCOL;
	public static String VALUE = Messages.VALUE_XCOL;
	public static String FROM_VALUE = Messages.FROM_VALUE_XCOL;
	public static String TO_VALUE = Messages.TO_VALUE_XCOL;
	public static String INCLUDE = Messages.INCLUDE_XCOL;
	/**
	 * Column property keys handed to setColumnProperties; their order must match the four table
	 * columns built in addTableViewer and the four cell editors in createCellEditors (column,
	 * operator, value, include).
	 */
	public static String[] PROPS = new String[] {
	    PARAMETER, OPERATOR, VALUE, INCLUDE
	};	
	private Button okButton;
	private Label errorLabel;
	protected Button deleteRestriction;
	/**
	 * Mirrors the hidden checkbox; the element constructor seeds it from the stored measure and
	 * okPressed writes it back with setHidden.
	 */
	private boolean isHidden = false;
	/**
	 * Backing list of the restriction table, one RestrictedMeasureFilterObject per row; the last
	 * entry is the blank placeholder row drawn in grey italic, which okPressed removes before the
	 * rows are turned into model filters.
	 */
	protected ArrayList<RestrictedMeasureFilterObject> filtersTablelist;
	private IViewContext context;
	private ViewNode viewNode;
	protected Text descText;
	protected Element restrictedMeasure;
	private boolean isEdit;
	/**
	 * Every model change made in okPressed runs as a RecordingCommand on this domain's command
	 * stack, so the whole create or edit becomes one undoable step.
	 */
	TransactionalEditingDomain editingDomain;	
	/**
	 * Column chosen in the measures combo; okPressed copies its inline type and aggregation onto
	 * the restricted measure. In edit mode it is looked up by the name stored in the calculation
	 * definition formula.
	 */
	protected Element baseMeasure ; 
	/**
	 * Set only by the element constructor: true when the context is not editable or debugging is
	 * enabled; it disables OK, the form and the restrictions area, and hides the note button.
	 */
	protected boolean isReadOnly;
	/**
	 * Grey used for the placeholder row's first cell in updateLastElement; the dialog owns this
	 * resource and disposes it in close.
	 */
	private Color color = new Color(null, 116, 116, 116);
	protected Button hidden;
	protected Button defineRestriction;
	private boolean isUnicodeCharAllowed;
	/**
	 * Scratch element that calculateExpression fills through setRestrictions, so table rows can be
	 * turned into expression text without changing the real measure; created on first use and
	 * reused afterwards.
	 */
	private Element dummyRestrictedMeasure;
	/**
	 * True while the restriction is held as an expression rather than as table rows.
	 * addExpressionData sets it from the stored measure, setExpressionEditorReadOnly writes the
	 * inverse of its argument, and isPageComplete, okPressed and addNewEntry branch on it.
	 */
	private boolean isRestrictedMeasureExpression = false;
	/**
	 * Note text of the measure; loaded from the stored comment in edit mode and replaced through
	 * setComment. okPressed creates, updates or removes the measure's comment property to match
	 * it.
	 */
	private String comment = null;
	private Button columnBtn ;
	private Button expressionBtn;
	private Composite dataCompsite;
	/**
	 * Layout of dataCompsite that shows either the columns page or the expression page; the two
	 * radio buttons switch its topControl and call layout() so the change is drawn.
	 */
	private StackLayout stackLayout = new StackLayout();
	public IExpressionEditor expressionEditor;
	/**
	 * Holds a display label (Messages.COLUMN_ENGINE_XFLD or Messages.SQL_XMSG), not the model
	 * language name; setLanguage converts from the model name, addExpressionData pushes it into
	 * the editor and okPressed maps it back to an ExpressionLanguage.
	 */
	private String selectedLanguage;
	
	/**
	 * Standard constructor
	 * 
	 * @param parentShell
	 *            - the shell to use as a parent
	 * @param viewNode
	 *            - the current view node
	 * @param isEdit
	 *            - whether an existing restricted measure is edited
	 * @param context
	 *            - the view context
	 */
	public RestrictedMeasureDialog(Shell parentShell,ViewNode viewNode, Boolean isEdit,IViewContext context) {
		// This constructor leaves restrictedMeasure null and isReadOnly false, while
		// createDialogArea reads restrictedMeasure whenever isEdit is true, so it suits only the
		// creation of a new measure.
		super(parentShell);
		this.viewNode = viewNode;
		this.isEdit = isEdit;
		// A context that cannot supply a view throws UnsupportedOperationException; it is logged
		// and construction continues with view left null.
		try{
			this.view = context.getView();
		}
		catch(UnsupportedOperationException e){
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		this.context=context;
		this.editingDomain = context.getEditingDomain();
	}
	
	
	public RestrictedMeasureDialog(Shell activeShell, ViewNode viewNode,
			boolean b, IViewContext context, 
			Element element) {
		super(activeShell);
		this.viewNode = viewNode;
		this.isEdit = b;
		this.context = context;
		this.editingDomain = context.getEditingDomain();
		this.restrictedMeasure=element;
		try{
		this.view = context.getView();
		}
		catch(UnsupportedOperationException e){
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		// The stored hidden state seeds the checkbox; this line dereferences element, so the
		// element passed here must not be null.
		this.isHidden = element.isHidden();
		// The dialog becomes view-only either when the context may not be edited or while
		// debugging is enabled.
		this.isReadOnly = !context.isEditable() || context.isDebuggingEnabled();
		if(ViewUIActivator.isDebug()){
			ViewUIActivator.getTracer().trace("/debug","Is Read Only:"+isReadOnly);
		}
	}


	/**
	 * Configures the dialog shell
	 * 
	 * @param newShell
	 *            - the shell to configure
	 */
	@Override
	protected void configureShell(Shell newShell) {
		// Besides the title, reads the preference that decides whether names are checked for valid
		// Unicode characters or against the alphanumeric name pattern; JFace calls configureShell
		// before the dialog area is built, so the flag is in place before the first validation.
		super.configureShell(newShell);
		newShell.setText(Messages.REST_COL_XTXT);
		
		//Resize and Maximise
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		
		// The preference key is a literal string, so the flag is false when the preference is not
		// set in the modeler's preference store.
		isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
		
		if (ViewUIActivator.isDebug()) {
			 ViewUIActivator.getTracer().trace("/debug", "Is Unicode code Character Allowed:" +isUnicodeCharAllowed );
		}
	}
	
	protected boolean isResizable() {
		boolean isResizable = true;
	  return isResizable;
	}

	@Override
	public void create() {
		super.create();
		
		 // The OK button exists only after super.create(); it starts enabled and is then disabled
		 // for read-only and new measures, while edit mode leaves the decision to isPageComplete.
		 okButton = getButton(IDialogConstants.OK_ID);
		 okButton.setEnabled(true);
		
		setMessage(Messages.REST_COL_DLG_YDES);

		if (isReadOnly) {
			getShell().setText(Messages.VIEW_RESTRICTED_COLUMN_XMSG);
			setTitle(Messages.VIEW_RESTRICTED_COLUMN_XTIT);
			okButton.setEnabled(false);
		} else if (!isEdit) {
			getShell().setText(Messages.REST_COL_XTXT);
			setTitle(Messages.CREATE_NEW_RESTRICTED_MEASURE_XMSG);
			okButton.setEnabled(false);
		} else {
			getShell().setText(Messages.EDIT_RESTRICTED_COLUMN_XTIT);
			setTitle(Messages.EDIT_RESTRICTED_MEASURE_XTIT);
		}
		
		// Runs validation once on the loaded values, so an edited measure whose stored data
		// already passes the checks gets an enabled OK button straight away.
		isPageComplete();
	}
	
	/**
	 * Builds the four cell editors in column order: a tree combo of columns, an operator combo, a
	 * dialog-based value editor and a checkbox for the include flag, then installs
	 * RestrictedMeasuresCellModifier to apply their edits to the rows.
	 */
	private void createCellEditors(Table restrictionsTable) {
		
	    // Column 1 editor : A drop down list
		final CellEditor [] editors = new CellEditor [4];
	    final TreeViewerComboCellEditorEx parameterComboBox = new TreeViewerComboCellEditorEx(restrictionsTable);
	    parameterComboBox.setLabelProvider(new OutputPaneLabelProvider(context));
	    parameterComboBox.setContentProvider(new RestrictedMeasuresParameterContentProvider(context, true));
	    
	    // Roots of the column tree: a calculation views folder when the execution pattern allows
	    // setting calculation views and not deleting the default node, otherwise an attribute
	    // views folder for the OLAP engine; the private columns folder is added in every case.
	    List<FolderNode> parameterInput = new ArrayList<FolderNode>();
	    if(context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode()) && !context.getExecutionPattern().canDelete(view.getDefaultNode()) ) {
	    	 parameterInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context,false,false));
	    }
	    else if(view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
	    	parameterInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,false,false));
	    }
	    parameterInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
	    parameterComboBox.setStyle(SWT.MULTI | SWT.DROP_DOWN | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL);
	    parameterComboBox.setInput(parameterInput);
	  
	    // Column 2 editor : Operators dropdown List
	    final TreeViewerComboCellEditorEx operatorComboBox = new TreeViewerComboCellEditorEx(restrictionsTable);
	    operatorComboBox.setPopupSize(new Point(operatorComboBox.getPopupSize().x, 150));
	    operatorComboBox.setStyle(SWT.BORDER);
	    // With input-parameter support the operator list is replaced by a fixed list of eight
	    // entries; otherwise the shared restricted-measure list from OperatorsUtil is used.
	    String[] restrictedMeasureOperators = OperatorsUtil.OPERATORS.RESTRICTED_MEASURE_VALUES;
	    if(isInputParametersSupported()){
	    	restrictedMeasureOperators = new String[] { OperatorsUtil.OPERATORS.EQUAL, 
	    			   OperatorsUtil.OPERATORS.BETWEEN, 
	    			   OperatorsUtil.OPERATORS.GREATER_THAN, 
	    			   OperatorsUtil.OPERATORS.LESS_THAN,
	    			   OperatorsUtil.OPERATORS.GREATER_EQUAL,
	    			   OperatorsUtil.OPERATORS.LESS_EQUAL,
	    			   OperatorsUtil.OPERATORS.IS_NULL,
	    			   "Is Not Null"};
	    }
	    operatorComboBox.setInput(Arrays.asList(restrictedMeasureOperators));
	    // Maps each operator label to its small icon; labels without a match, such as the literal
	    // "Is Not Null", get no image and only their text.
	    operatorComboBox.setLabelProvider(new ILabelProvider(){
			@Override
			public void addListener(ILabelProviderListener listener) {		
			}
			@Override
			public void dispose() {
			}
			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			@Override
			public void removeListener(ILabelProviderListener listener) {
			}
			@Override
			public Image getImage(Object element) {
				if(((String)element)==OperatorsUtil.OPERATORS.BETWEEN){
					return FrameworkIcons.Small.getBetween(true);
				}
				else if(((String)element)==OperatorsUtil.OPERATORS.GREATER_THAN){
					return FrameworkIcons.Small.getGreaterThan(true);
				}
				else if(((String)element)==OperatorsUtil.OPERATORS.LESS_THAN){
					return FrameworkIcons.Small.getLessThan(true);
				}
				else if(((String)element)==OperatorsUtil.OPERATORS.EQUAL){
					return FrameworkIcons.Small.getEqual(true);
				}
				else if(((String)element)==OperatorsUtil.OPERATORS.GREATER_EQUAL){
					return FrameworkIcons.Small.getGreaterEqual(true);
				}
				else if(((String)element)==OperatorsUtil.OPERATORS.LESS_EQUAL){
					return FrameworkIcons.Small.getLessEqual(true);
				} 
				else if(((String)element)==OperatorsUtil.OPERATORS.IS_NULL){
					return FrameworkIcons.DataTypes.getNull(true);
				} 
				return null;
			}

			@Override
			public String getText(Object element) {
				return (String)element;
			}
	    	
	    });
	    // Flat content provider: getElements copies a List input into an array and returns an
	    // empty array for any other input, and hasChildren is false, so the operators appear as
	    // one level with no nesting.
	    operatorComboBox.setContentProvider(new ITreeContentProvider(){

			@Override
			public void dispose() {				
			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				List<Object> objects = new ArrayList<Object>();
				if (inputElement instanceof List<?>){
					objects.addAll((List<?>)inputElement);
				}
				return objects.toArray();
			}

			@Override
			public Object[] getChildren(Object parentElement) {				
				return getElements(parentElement);
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {				
			}
	    	
	    });
	        
	    editors[0] = parameterComboBox;
	    editors[1] = operatorComboBox;
	    // The value column uses TextBoxDialogCellEditor, which is given the viewer, the view node
	    // and the context rather than the table.
	    editors[2] = new TextBoxDialogCellEditor(this.tableViewer,this.viewNode,this.context);
	    editors[3] = new CheckboxCellEditor(restrictionsTable);

		// The cell modifier receives this dialog as well as the viewer, so the edits it applies
		// can reach the dialog's rows and state.
		tableViewer.setCellModifier(new RestrictedMeasuresCellModifier(this,tableViewer));
		tableViewer.setCellEditors(editors);
	}
	
	/*
	 * Create a group for entering the restricted measure name, description,
	 * column and hidden property
	 */
	@Override
	public Control createDialogArea(Composite parent) {
				
		// Bordered two-column grid: labels go in the left column and inputs fill the right one;
		// the hidden checkbox and the error label span both columns.
		Composite control = new Composite(parent, SWT.BORDER);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.modeling.help.b0f0007a4f4a4d78957726ec440129f1");
	
		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.NAME_XFLD+":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);
		
		nameTxt = new Text(control, SWT.BORDER | SWT.MULTI);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		nameTxt.setLayoutData(gridData);
		// In edit mode the stored name is kept in existingName for the duplicate checks and the
		// stored comment is loaded; restrictedMeasure must be set in this mode.
		if(isEdit){
			if(restrictedMeasure.getName()!=null){
				existingName = restrictedMeasure.getName();
			}
			nameTxt.setText(restrictedMeasure.getName());
			if(restrictedMeasure.getEndUserTexts()!=null && restrictedMeasure.getEndUserTexts().getComment()!=null){
				comment = restrictedMeasure.getEndUserTexts().getComment().getText();				
			}
			
		}
		// When the name field loses focus with a non-empty name and the label is empty, the name
		// is copied into the label, e.g. name REV_EU with no label gives label REV_EU; validation
		// runs in every case.
		nameTxt.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				if(nameTxt.getText()!=null && !nameTxt.getText().isEmpty()){
					nameTxt.setText(nameTxt.getText());
					if(descText.getText()!=null && descText.getText().isEmpty()){
						descText.setText(nameTxt.getText());
					}
				}
				isPageComplete();
				}

			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		
		nameTxt.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
			}
		});

		// The error is cleared before isPageComplete because that method only runs its checks
		// while no error is set; without clearing, a corrected name would keep showing the old
		// error. Tab moves focus to the label field instead of typing a tab into the multi-line
		// text.
		nameTxt.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent key) {
				setErrorMessage(null);
				isPageComplete();
			}

			public void keyPressed(KeyEvent key) {
				if (key.keyCode == SWT.TAB) {
					descText.setFocus();
					key.doit = false;
				}
			}
		});
		
		Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.LABEL_XFLD+":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);
		
	    // Navigator-based contexts get a TextWithToolTip bound to the view's file URI and
	    // repository; if setting the package fails the error is logged and the field still works
	    // as plain text.
	    if(context.isNavigatorBased() ) {
			URI objectUri = EmfURIToolkit.getFileURI(view.eResource().getURI());
			descText = new TextWithToolTip(control, SWT.MULTI|SWT.WRAP|SWT.V_SCROLL|SWT.BORDER, objectUri,context.getModelerResource().getResourceManager().getRepository());
			try {
				((TextWithToolTip)descText).setPackage(context.getPackageName());
				} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage() , e);
				}
		}
		else {
			descText = new Text(control, SWT.MULTI|SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
		}
		
		GridDataFactory.fillDefaults().hint(100, 40).grab(true, false).applyTo(descText);	
		if(isEdit){
			// In edit mode the label is read from the stored end-user texts, so the measure must
			// have them here.
			descText.setText(restrictedMeasure.getEndUserTexts().getLabel());
		}
		// Each key release copies the label into the description field; Tab jumps to the
		// base-column combo rather than inserting a tab.
		descText.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent key) {
				setDescription(descText.getText());				
			}

			public void keyPressed(KeyEvent key) {
				if (key.keyCode == SWT.TAB) {
					measuresCombo.getControl().setFocus();
					key.doit = false;
				}
			}
		});
		
		// Tab traversal keys are let through, so keyboard navigation out of the multi-line label
		// field still works.
		descText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = true;
				}
			}
		});


        // The base-column combo lists only the numerical columns of the default node, and its
        // selection behaviour accepts only ColumnNode leaves, so folder nodes cannot be picked.
        Label measuresLbl = new Label(control, SWT.NONE);
        measuresLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.COLUMN_XFLD+":*");
        GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

        measuresCombo = new TreeViewerComboEx(control, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		measuresCombo.setContentProvider(new RestrictedMeasuresParameterContentProvider(context));
		measuresCombo.setLabelProvider(new OutputPaneLabelProvider(context));
		measuresCombo.setPopupSize(new Point(150, 400));
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		measuresCombo.getControl().setLayoutData(gridData);

		// An auto-expand level of -1 makes the JFace tree expand every level, so all columns are
		// visible when the popup opens.
		measuresCombo.getTreeViewer().setAutoExpandLevel(-1); 
                
        measuresCombo.setSelectionBehaviour(new ISelectionBehaviour() {			
			@Override
			public boolean canSelect(IStructuredSelection selection) {
				Object firstElement = selection.getFirstElement();
	        	if (firstElement != null && firstElement instanceof ColumnNode){
						return true;
					
				}
				return false;
			}
		});
        
        List<FolderNode> input = new ArrayList<FolderNode>();
        input.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,ColumnType.NUMERICAL_COLUMNS));
        measuresCombo.setInput(input);
        
        
        // In edit mode the calculation definition formula holds the base column's name; it is
        // shown as the combo text and resolved back to an Element through the view node. The
        // stored expression language is converted to its display label here, before
        // addExpressionData draws the editor and applies it.
        if(isEdit){
        	String text =  restrictedMeasure.getCalculationDefinition().getFormula();
        	measuresCombo.getControl().setText(text);
        	baseMeasure = viewNode.getElementByName(text);
        	if(restrictedMeasure.getRestrictionExpression()!=null && restrictedMeasure.getRestrictionExpression().getLanguage()!=null) {
        		setLanguage(restrictedMeasure.getRestrictionExpression().getLanguage().getName());
        	}
        }
        	
        // Choosing a column clears any error, shows the node's text, takes the node's value as the
        // base measure and removes the combo image; validation reruns even when a non-column node
        // was clicked.
        measuresCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
        	public void selectionChanged(SelectionChangedEvent event) {
        		if (event.getSelection() instanceof IStructuredSelection) {
        			
        			setErrorMessage(null);
        			
        			Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
        			if (firstElement != null && firstElement instanceof ColumnNode){
            				measuresCombo.getControl().setText(((ColumnNode)firstElement).getText());
							baseMeasure = (Element)((ColumnNode) firstElement).getValue();
							measuresCombo.getControl().setImage(null);
        			} 
        		}
        		isPageComplete();
        	}
        });
		// The checkbox spans both grid columns and keeps isHidden in step with its state on every
		// click.
		hidden = new Button(control, SWT.CHECK);
		hidden.setText(Messages.HIDDEN_XBUT);
		GridData hiddenGridData = new GridData(SWT.NONE, SWT.NONE, true, true);
		hiddenGridData.horizontalSpan = 2;
		hidden.setLayoutData(hiddenGridData);
		hidden.setSelection(isHidden);
		hidden.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if(hidden.getSelection()){
					isHidden = true;
				}
				else{
					isHidden = false;
				}
				
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		// The restrictions group is placed on the dialog's parent, not on the form composite, so
		// it sits below the bordered form and fills the remaining space.
		Composite groupComposite = new Composite(parent, SWT.NONE);
		groupComposite.setLayout(new GridLayout());
		groupComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Group restrictionsGroup = new Group(groupComposite, SWT.NONE);
		restrictionsGroup.setLayout(new GridLayout(2, false));//so that button are side by side
	    GridData data = new GridData(GridData.FILL_BOTH);
		restrictionsGroup.setLayoutData(data);
		restrictionsGroup.setText(Messages.RESTRICTIONS_GROUP_XGRP);
				
		
		// When the feature check passes, the group gets Column and Expression radio buttons over a
		// stacked area holding a columns page and an expression page; otherwise only the table and
		// its two buttons are built. Both branches assign tableViewer, defineRestriction and
		// deleteRestriction, which later code uses.
		if(isSP9ServerFeatureSupported()) {
			Composite buttonComposite = new Composite(restrictionsGroup,  SWT.NONE);
			buttonComposite.setLayout(new GridLayout(2, false));
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(buttonComposite);
					
			columnBtn = new Button(buttonComposite, SWT.RADIO);
			columnBtn.setText(Messages.COLUMN_XCOL);
			
			expressionBtn = new Button(buttonComposite, SWT.RADIO);
			expressionBtn.setText(Messages.EXPRESSION_YMSG);
			
			dataCompsite = new Composite(buttonComposite,SWT.NONE);
			dataCompsite.setLayout(new GridLayout(2, false));
			GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(dataCompsite);
			// The stack layout replaces the grid layout set two lines above, so only one page
			// shows at a time.
			dataCompsite.setLayout(stackLayout);
			
			// The columns page is built first; addExpressionData then sets
			// isRestrictedMeasureExpression from the stored measure, and the check just below
			// relies on that to choose the page and radio button shown first.
			final Composite columnData = addColumnsData(dataCompsite);
			final Composite ExpressionData = addExpressionData(dataCompsite);
			
			if(!isRestrictedMeasureExpression) {
				stackLayout.topControl = columnData;
				columnBtn.setSelection(true);
				expressionBtn.setSelection(false);
			}
			else {
				stackLayout.topControl = ExpressionData;
				expressionBtn.setSelection(true);
				columnBtn.setSelection(false);
			}
			
			
			
			// In column mode, selecting Column first regenerates the editor text from the current
			// rows and then sets the expression flag. When the expression page is showing and the
			// editor holds text, the user confirms before it is discarded: on confirm the editor
			// is emptied, a blank row is added and Add is enabled while the flag is still set, and
			// column mode is restored; on cancel the radios and page go back. With an empty editor
			// the same switch happens without asking.
			columnBtn.addSelectionListener( new SelectionAdapter() {
				@Override
			      public void widgetSelected( SelectionEvent e ) {
					if(!isRestrictedMeasureExpression) {
						expressionEditor.setExpression(calculateExpression()); 
					    setExpressionEditorReadOnly(false);
					}
					if (columnBtn.getSelection() && stackLayout.topControl==ExpressionData) {
						if(!expressionEditor.getExpression().isEmpty()) {
						final boolean openConfirm = MessageDialog.openConfirm(Display.getCurrent().getActiveShell(), Messages.CONFIRMATION_XTIT, Messages.CONFIRMATION_COLUMN_YMSG);
					    if(openConfirm){
					    		stackLayout.topControl = columnData;
					  			dataCompsite.layout();
					    				expressionEditor.setExpression("");
					    				if(isRestrictedMeasureExpression && expressionEditor.getExpression().isEmpty() ) {
					    					addNewEntry();
					    			  		defineRestriction.setEnabled(true);
					    			  	}
					    				setExpressionEditorReadOnly(true);
					    }
					    else {
					    	columnBtn.setSelection(false);
					    	expressionBtn.setSelection(true);
					    	stackLayout.topControl = ExpressionData;
					  		dataCompsite.layout();
					    }
					}else{
						expressionEditor.setExpression("");
						if(isRestrictedMeasureExpression && expressionEditor.getExpression().isEmpty()) {
							 addNewEntry();
							 defineRestriction.setEnabled(true);
						}
						setExpressionEditorReadOnly(true);
						stackLayout.topControl = columnData;
			  			dataCompsite.layout();
						
					}}
					else {
						stackLayout.topControl = columnData;
			  			dataCompsite.layout();
					}
					isPageComplete();
			      }
				});
			
			expressionEditor.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					 isPageComplete();
				 }});
			
			
			// Leaving the columns page with more than one row (at least one real restriction plus
			// the placeholder) asks for confirmation; on confirm, if the flag is set or becomes
			// set from the editor's read-only state, the rows are cleared and Add and Delete are
			// disabled. Cancel restores the Column radio and page. With only the placeholder row
			// the page switches at once.
			expressionBtn.addSelectionListener( new SelectionAdapter() {
				@Override
			      public void widgetSelected( SelectionEvent e ) {
					if (expressionBtn.getSelection() && stackLayout.topControl==columnData) {
						if(filtersTablelist.size()>1){
							final boolean openConfirm= MessageDialog.openConfirm(Display.getCurrent().getActiveShell(), Messages.CONFIRMATION_XTIT, Messages.CONFIRMATION_EXPRESSION_YMSG);
							if(openConfirm){
								if(expressionEditor!=null){
									if(!isRestrictedMeasureExpression) {
										isRestrictedMeasureExpression=expressionEditor.isReadOnly();
									}
									 if(isRestrictedMeasureExpression){
										 filtersTablelist.clear();
										tableViewer.refresh();
										defineRestriction.setEnabled(false);
										deleteRestriction.setEnabled(false);
									 }
								}
								stackLayout.topControl = ExpressionData;
						  		dataCompsite.layout();
							}
							else{
								columnBtn.setSelection(true);
								expressionBtn.setSelection(false);
								stackLayout.topControl = columnData;
						  		dataCompsite.layout();
							}
						}
						else {
					  		stackLayout.topControl = ExpressionData;
					  		dataCompsite.layout();
							
						}
						
					}else{
						if (expressionEditor != null && !isRestrictedMeasureExpression) {
							isRestrictedMeasureExpression = expressionEditor.isReadOnly();	
						}
						stackLayout.topControl = ExpressionData;
						dataCompsite.layout();
					    }
					isPageComplete();
			      }
			   } );
					
			
		}
		else {
			
			tableViewer = new TableViewer(restrictionsGroup, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
			addTableViewer();
			 
			defineRestriction = new Button(restrictionsGroup, SWT.PUSH);
			addBtn();
			
			deleteRestriction = new Button(restrictionsGroup, SWT.PUSH);
			addDeleteBtn();
		}
		
		// The list is created only after both pages exist, and the table gets it as input further
		// down. In column mode each stored value filter that has an operator becomes one row, and
		// stored filters without an operator are skipped.
		filtersTablelist = new ArrayList<RestrictedMeasureFilterObject>();
		if (!isRestrictedMeasureExpression) {
			// set the existing values of the restriction in case edit mode is ON
			if(restrictedMeasure!=null && restrictedMeasure.getRestrictions().size()>0){
				for(ElementRefFilter elementRefFilter: restrictedMeasure.getRestrictions()){
					for(ValueFilter valueFilter : elementRefFilter.getValueFilters()){
						if(valueFilter.getOperator()!=null){
							RestrictedMeasureFilterObject filterObject = new RestrictedMeasureFilterObject();
							String displayName = elementRefFilter.getElement().getName();
							Element element = elementRefFilter.getElement();
							// Builds the row's display name from the view node's inputs: if the
							// element belongs to an input entity and an element mapping (not an
							// input mapping) has the element's name as source, it reads
							// structure.source(target), e.g. SALES.AMOUNT(NET_AMOUNT); otherwise
							// the structure name is prefixed, e.g. SALES.AMOUNT.
							for(Input viewInput : viewNode.getInputs()){
								if(viewInput.getEntity()!=null){
									boolean isAlias = false;
									for(AbstractElementMapping abstractMapping : viewInput.getMappings()){
										if(abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)){
											ElementMapping mapping = (ElementMapping) abstractMapping;												
											for(Element inputElement : viewInput.getEntity().getElements()){
												if(inputElement.equals(element)){
													if(mapping.getSourceName().equals(element.getName())){
														isAlias = true;
														displayName = viewInput.getStructure().getName()+"."+mapping.getSourceName()+"("+mapping.getTargetName()+")";
														break;
													}
												}
											}
										}
									}
									if(!isAlias){
										for(Element inputElement : viewInput.getEntity().getElements()){
											if(inputElement.equals(element)){
												displayName = viewInput.getStructure().getName()+"."+displayName;
												break;
											}
										}
									}
								}
								
							}
							filterObject.setAttributeDisplayName(displayName);
							filterObject.setAttributeName(elementRefFilter.getElement().getName());
							filterObject.setOperator(valueFilter.getOperator());
							filterObject.setValueFilter(valueFilter);
							filterObject.setElement(element);
							filterObject.setIncluding(valueFilter.isIncluding());
							// A range filter is shown as "low - high", e.g. "10 - 20"; any other
							// filter is read as a SingleValueFilter and its single value is shown.
							if(valueFilter instanceof RangeValueFilter){
								filterObject.setValue(((RangeValueFilter) valueFilter).getLowValue()+" - "+((RangeValueFilter) valueFilter).getHighValue());
							}
							else{
								filterObject.setValue(((SingleValueFilter)valueFilter).getValue());
							}
							filtersTablelist.add(filterObject);
							// Passing true sets isRestrictedMeasureExpression to false, so loading
							// any column row puts the dialog in column mode.
							setExpressionEditorReadOnly(true);
						}									
					}
					tableViewer.refresh();
				}
			}
		}
		

			
		// Delete starts disabled with no rows, and Add is disabled in expression mode because
		// restrictions then live in the editor.
		if (filtersTablelist.size()==0) {
			 deleteRestriction.setEnabled(false);
		}
		 
		if(isRestrictedMeasureExpression)
			defineRestriction.setEnabled(false);
			
		
		// With no loaded rows in column mode the table starts with just the placeholder: empty
		// column, operator EQUAL, empty value, including, backed by a new single value filter.
		// Otherwise addNewEntry appends the placeholder after the loaded rows, and
		// updateLastElement styles it grey italic.
		if(filtersTablelist.size()==0 && !isRestrictedMeasureExpression){
		
		// this is the first row
		RestrictedMeasureFilterObject filterObject = new RestrictedMeasureFilterObject();
		filterObject.setAttributeDisplayName("");
		filterObject.setOperator(ValueFilterOperator.EQUAL);
		filterObject.setValue("");
		filterObject.setIncluding(true);
		SingleValueFilter valueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
		valueFilter.setOperator(ValueFilterOperator.EQUAL);
		valueFilter.setValue("");
		filterObject.setValueFilter(valueFilter);
		filtersTablelist.add(filterObject);

		tableViewer.setInput(filtersTablelist);
		tableViewer.refresh();
		setErrorMessage(null);
		updateLastElement(tableViewer.getTable());
		}
		else{
			addNewEntry();
			tableViewer.setInput(filtersTablelist);
			updateLastElement(tableViewer.getTable());
		}
		
		// Empty label spanning both columns of the form, placed after the hidden checkbox so it
		// starts on a new line.
		errorLabel  = new Label(control, SWT.NONE);
		errorLabel.setText("");
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalSpan = 2; // so that it appears in the next line
		errorLabel.setLayoutData(gridData);
		

	    // Inside the combo, Tab visits its label and then its arrow button; on the form the order
	    // is name, label, combo, hidden.
	    Control[] measuresTabList = new Control[] {measuresCombo.getCustomComboComposite().getLabel(),measuresCombo.getCustomComboComposite().getButtonArrow()};
	    measuresCombo.getCustomComboComposite().setTabList(measuresTabList);
		Control[] tabList = new Control[] {nameTxt,descText,measuresCombo.getCustomComboComposite(),hidden};
		control.setTabList(tabList);
		
		// Disabling both parent composites makes every child control ignore input, which gives the
		// view-only behaviour without disabling each widget.
		if(isReadOnly){
			control.setEnabled(false);
			groupComposite.setEnabled(false);
		}
		
		return control;
	
	}

	
	/**
	 * Builds the columns page: a two-column grid in which the table (spanning three rows, set in
	 * addTableViewer) sits on the left and the Add and Delete buttons stack on the right. It
	 * assigns the shared tableViewer and button fields.
	 */
	public Composite addColumnsData(Composite columnData) {
		final Composite composite=new Composite(columnData, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
	
		tableViewer = new TableViewer(composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		addTableViewer();
		 
		defineRestriction = new Button(composite, SWT.PUSH);
		addBtn();
		
		
		deleteRestriction = new Button(composite, SWT.PUSH);
		addDeleteBtn();

		
		return composite;
	}


	/**
	 * Builds the expression page. A stored restriction expression switches the dialog to
	 * expression mode and is loaded; otherwise the flag is set to false. The configuration entries
	 * from getElementSectionInput are put before draw(), and the display language is applied after
	 * it.
	 */
	private Composite addExpressionData(Composite expressionData) {
		final Composite composite = new Composite(expressionData, SWT.NONE);
		composite.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		String expression ="";
		if(restrictedMeasure!=null && restrictedMeasure.getRestrictionExpression()!=null){
			isRestrictedMeasureExpression = true;
			expression = restrictedMeasure.getRestrictionExpression().getFormula();
		}else{
			setExpressionEditorReadOnly(true);
		}
		expressionEditor = ExpressionEditorFactory.getInstance().createExpressioneditor(composite, SWT.NONE);
		expressionEditor.showPanel("DYNAMIC_PANEL");
		expressionEditor.showPanel("OPERATORS_PANEL");
		if(isLanguageEnabled()) {
			expressionEditor.showLanguage(true);
		}
		else {
			expressionEditor.showLanguage(false);
		}
		expressionEditor.showValidate(false);
		expressionEditor.setModel(viewNode);
		expressionEditor.setConnection(context.getConnection());
		getElementSectionInput();
		expressionEditor.draw();
		if(selectedLanguage != null){
			expressionEditor.setLanguage(selectedLanguage);
		}

		if(expression!=null){
			expressionEditor.setExpression(expression);
		}
		// Only while an error is showing does an edit clear it and revalidate, since
		// isPageComplete skips its checks as long as an error message is set.
		expressionEditor.addModifyListener(new ModifyListener(){
			@Override
			public void modifyText(ModifyEvent e) {
				if(getErrorMessage()!=null){
					setErrorMessage(null);
					isPageComplete();
				}
				
			}	
		});
		return composite;
	}

	/*
	 * Table viewer with 4 columns
	 */
	public void addTableViewer() {
		
		// Builds the four table columns; column and operator widths depend on the feature check
		// (220 and 120 when supported, 150 and 100 otherwise), value is 95 and include 55 wide.
		Table restrictionsTable = tableViewer.getTable();
		restrictionsTable.setVisible(true);
		restrictionsTable.setLinesVisible(true);
		restrictionsTable.setHeaderVisible(true);
		GridDataFactory.fillDefaults().span(1, 3).hint(400, 368).grab(true, true).align(GridData.FILL, GridData.FILL).applyTo(tableViewer.getTable());

		TableViewerColumn parameter = new TableViewerColumn (tableViewer, SWT.NONE) ;
		parameter.getColumn().setText(PARAMETER);
		if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())){
			parameter.getColumn().setWidth(220);
		}
		else{
			parameter.getColumn().setWidth(150);
		}
		TableViewerColumn operator = new TableViewerColumn (tableViewer, SWT.NONE) ;
		operator.getColumn().setText(OPERATOR);
		if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())){
			operator.getColumn().setWidth(120);
		}
		else{
			operator.getColumn().setWidth(100);
		}
		TableViewerColumn value = new TableViewerColumn (tableViewer, SWT.NONE) ;
		value.getColumn().setText(VALUE);
		value.getColumn().setWidth(95);
		
		TableViewerColumn exclude = new TableViewerColumn (tableViewer, SWT.CENTER) ;
		exclude.getColumn().setText(INCLUDE);
        exclude.getColumn().setWidth(55);
        
		
		// set the properties
		tableViewer.setColumnProperties(PROPS);

		// set the content provider
	    tableViewer.setContentProvider(new RestrictedMeasuresTableContentProvider());
	    // set the label provider
	    tableViewer.setLabelProvider(new RestrictedMeasuresTableLabelProvider());
	    
	    // With exactly one row selected, Delete is enabled only for a row that has a column
	    // chosen, so the placeholder row cannot be deleted.
	    tableViewer.getTable().addSelectionListener(new SelectionAdapter(){
	    	public void widgetSelected(SelectionEvent e) {
	    		
	    		TableItem[] tableItems = tableViewer.getTable().getSelection();
	    		int selectionCount = tableViewer.getTable().getSelectionCount();
	    		if(selectionCount==1){
	    			TableItem tableItem = tableItems[0];
	    			RestrictedMeasureFilterObject object =  (RestrictedMeasureFilterObject) tableItem.getData();
	    			if((object.getAttributeDisplayName()!=null) && (!object.getAttributeDisplayName().equals(""))){
	    				deleteRestriction.setEnabled(true);
	    			}
	    			else{
	    				deleteRestriction.setEnabled(false);
	    			}
	    			
	    		}
	    	}
	    });
	    
	    // A click inside the first column's width opens that row's column editor; asyncExec defers
	    // the rest until after this mouse event, then treats the table's first child as the
	    // editor's combo and fires its arrow button so the popup opens on the same click, and
	    // enables Delete.
	    tableViewer.getTable().addMouseListener(new MouseListener(){

			@Override
			public void mouseUp(MouseEvent e) {
			}
			@Override
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);						 
				TableItem item = tableViewer.getTable().getItem(point);
				if(item!=null && e.x < tableViewer.getTable().getColumn(0).getWidth()){
					if(item.getData() instanceof Image){
						return;
					}
					RestrictedMeasureFilterObject filterObject =  (RestrictedMeasureFilterObject) item.getData();
					tableViewer.editElement(filterObject, 0);
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							Object object = tableViewer.getTable().getChildren()[0];
							if(object instanceof CustomComboComposite  ){
								CustomComboComposite composite = (CustomComboComposite) object;
								if(composite.getButtonArrow()!=null){
									composite.getButtonArrow().notifyListeners(SWT.Selection,null);
								}
								deleteRestriction.setEnabled(true);
							}
												
						}
					});
				}							
			}
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
	    });
	    
	    // Releasing the Delete key removes the selected rows through the same deleteEntry used by
	    // the Delete button.
	    tableViewer.getTable().addKeyListener(new KeyListener(){

			@Override
			public void keyReleased(KeyEvent e) {
				  if ( e.keyCode == SWT.DEL) {
					  deleteEntry();
			       }				
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}} );

	    // Owner-drawn include column: draws a checkbox-on or checkbox-off icon centred in the
	    // cell, and nothing for rows without a column such as the placeholder.
	    exclude.setLabelProvider(new OwnerDrawLabelProvider() {
	        protected void paint(Event event, Object element) {
	          Image img = getColumnImage(element);
	          if (img != null) {
	            TableItem item = (TableItem)event.item;
	            Rectangle bounds = item.getBounds(event.index);
	            Rectangle imgBounds = img.getBounds();
	            // Centring example: a cell 55 wide at x 100 with a 16-pixel icon gives width 27
	            // minus 8, i.e. 19, so x is 119; if the result is not positive the icon falls back
	            // to the cell's left or top edge.
	            bounds.width /= 2;
	            bounds.width -= imgBounds.width / 2;
	            bounds.height /= 2;
	            bounds.height -= imgBounds.height / 2;
	            final int x = (bounds.width > 0) ? (bounds.x + bounds.width) : bounds.x;
	            final int y = (bounds.height > 0) ? (bounds.y + bounds.height) : bounds.y;
	            event.gc.drawImage(img, x, y);
	          }
	        }
	        protected void measure(Event event, Object element) {
	          // no-op
	        }
	        private Image getColumnImage(final Object element) {
	      		if (element == null || ((RestrictedMeasureFilterObject)element).getAttributeDisplayName()==null) {
	    			return null;
	    		}
	      		else if((((RestrictedMeasureFilterObject)element).getAttributeDisplayName().isEmpty())){
	        	  return null;
	          }
	          else {
	        	  if(((RestrictedMeasureFilterObject)element).isIncluding()){
	        		  return FrameworkIcons.Small.getCheckboxOn(true);
	        	  }
	        	  else{
	        		  return FrameworkIcons.Small.getCheckboxOff(true);
	        	  }
	          }
	        }        
	      });


	    // The cell editors are created last because they need the table and its four columns to
	    // exist.
	    createCellEditors(restrictionsTable);
	}

	
	/**
	 * The Add button creates no row; it selects the last row, which is the placeholder, and
	 * scrolls it into view so the user can fill it in.
	 */
	public void addBtn() {

		
		defineRestriction.setText(Messages.ADD_RESTRICTED_MEASURE_BUTTON_XBUT);
		GridDataFactory.fillDefaults().align(GridData.FILL, GridData.BEGINNING).applyTo(defineRestriction);
		defineRestriction.addSelectionListener(new SelectionAdapter() {
	      /*
	       * Select the last (empty) row for adding a new restriction
	       */
	        @Override
	        public void widgetSelected(SelectionEvent event) {
	          if (tableViewer.getTable().getItemCount() > 0) {
	        	  tableViewer.getTable().deselectAll();
	              tableViewer.getTable().select(tableViewer.getTable().getItemCount()-1);
	              tableViewer.getTable().showSelection();
	          }
	        }
		});	
	}

	
	/**
	 * Delete starts disabled; the table's selection and mouse listeners enable it once a real row
	 * is chosen.
	 */
	public void addDeleteBtn() {
		
		  deleteRestriction.setText(Messages.DELETE_RESTRICTED_MEASURE_BUTTON_XBUT);
		  GridDataFactory.fillDefaults().align(GridData.FILL, GridData.BEGINNING).applyTo(deleteRestriction);
		  deleteRestriction.setEnabled(false);
		  deleteRestriction.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}

				@Override
				public void widgetSelected(SelectionEvent e) {
					deleteEntry();

				}
			  });
	}
	

	public void setDescription(String text) {
    	this.description = text;
    	
	}
	
	
	public String getRestrictedColumnDescription() {
		return this.description;
	}
	
	
	public boolean getIsHidden() {
		return this.isHidden;
	}
	
	
	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
		
	}
	
	/**
	 * Guarded because the OK button exists only after create() has run.
	 */
	public void setOKButton(boolean set){
    	if(okButton != null)
    		this.okButton.setEnabled(set);
	}
	
	/**
	 * True only when the execution pattern is a CalculationViewExecutionPattern and the connection
	 * supports the SP9 modeler features; createCellEditors then uses its fixed operator list.
	 */
	protected boolean isInputParametersSupported() {
		boolean isSupported = false;
		if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern && FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection()) ) {
			isSupported = true;
		}
		if(ViewUIActivator.isDebug()){
			ViewUIActivator.getTracer().trace("/debug", "Is Input Parameter Supported: "+isSupported);
		}
		return isSupported;
	}
	
	/**
	 * Despite its name it returns nothing; it sets the error message and the OK button state.
	 * Checks run only while no error is set, so callers clear the error first. The name is tested
	 * against element, input, hierarchy and variable names, each test skipped when the name equals
	 * existingName, and then against the Unicode or alphanumeric rule chosen by the preference.
	 */
	public void isPageComplete() {
		
		if(getErrorMessage()==null){
				
			if ((ExistenceCheckUtil.checkNameExists(view.getDefaultNode(), nameTxt.getText()) && !nameTxt.getText().equals(existingName))){
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, nameTxt.getText()));
			}
			else if(ExistenceCheckUtil.checkInputNameExists(view.getDefaultNode(), nameTxt.getText()) && !nameTxt.getText().equals(existingName)){
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, nameTxt.getText()));
			}
			else if(ExistenceCheckUtil .checkHierarchyNameExists(view, nameTxt.getText()) && !nameTxt.getText().equals(existingName)){
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, nameTxt.getText()));
			}
			else if(ExistenceCheckUtil.checkVariableNameExists(view, nameTxt.getText()) && !nameTxt.getText().equals(existingName)){
				setErrorMessage(NLS.bind(Messages.PARAMETER_WITH_SAME_NAME_YMSG, nameTxt.getText()));
			}
			else if(nameTxt.getText()!= null){
				
				boolean isValidText = true;
				if(isUnicodeCharAllowed ){
					isValidText = TextValidationUtil.checkValidUnicodeChar(nameTxt.getText());
				} 
				else {
					isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameTxt.getText(), null, null);
				}

					if (!isValidText) {
						if (isUnicodeCharAllowed) {
							setErrorMessage(TextValidationUtil
									.invalidUnicodeTextErrMsg());
						} else {
							setErrorMessage(com.sap.ndb.studio.modeler.i18n.Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
						}
					}				
			}

			// OK needs a non-empty name and base column. In column mode a table holding only the
			// placeholder disables it, and so does any blank row other than the last, e.g. [REGION
			// = EU, placeholder] enables OK while [blank, placeholder] disables it. In expression
			// mode an empty expression disables it.
			if (getErrorMessage() == null && nameTxt.getText() != null
					&& !nameTxt.getText().isEmpty()) {
				if (measuresCombo.getControl().getText() != null
						&& !measuresCombo.getControl().getText().isEmpty()) {
					boolean flag = true;
					if (tableViewer.getTable().getItemCount() == 1 && !isRestrictedMeasureExpression) {
						if (okButton != null)
							okButton.setEnabled(false);
					} else if (filtersTablelist.size() > 0 && !isRestrictedMeasureExpression) {
						for (RestrictedMeasureFilterObject filter_item : filtersTablelist) {
							if (!(filter_item.getAttributeDisplayName() != null && !filter_item
											.getAttributeDisplayName().isEmpty())
									&& !filtersTablelist
											.get(filtersTablelist.size() - 1)
											.equals(filter_item)) {
								flag = false;
							}
						}
						if(filtersTablelist.size()==1)
							flag = false;
						if (!flag) {
							if (okButton != null)
								okButton.setEnabled(false);
						} else {
							if (okButton != null)
								okButton.setEnabled(true);
						}
					} else if (isRestrictedMeasureExpression && expressionEditor!=null && expressionEditor.getExpression()!=null && (expressionEditor.getExpression().isEmpty() )){
						if(okButton != null)
							okButton.setEnabled(false);
					  }else {

						if (okButton != null || okButton != null)
							okButton.setEnabled(true);
					}
				} else {
					if (okButton != null || okButton != null)
						okButton.setEnabled(false);
				}
			} else {
				if (okButton != null) {
					okButton.setEnabled(false);
				}
			}
			
		} else {
			if (okButton != null) {
				okButton.setEnabled(false);
			}
		}

	}
	
	/**
	 * Get the entries from the table viewer and add it to the table
	 */
	@Override
	protected void okPressed() {
		// For a new measure the Element is created and marked restricted before the command runs.
		// Inside the command the checks of isPageComplete are repeated with specific error
		// messages, and the resulting OK state decides whether the rows or the expression are
		// stored, the measure is added to the view node, and the dialog closes.
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator
					.getTracer()
					.trace("/debug",
							"Expression for the Filter: "
									+ expressionEditor.getExpression());
		}
		if(!isEdit){
			restrictedMeasure = TypeFactory.eINSTANCE.createElement();
			restrictedMeasure.setRestricted(true);
		}
		RecordingCommand command = new RecordingCommand(editingDomain,Messages.CREATE_RESTRICTED_MEASURE_XTXT) {
			@Override
			protected void doExecute() {											
				
				// If the flag is not already set, it is taken from the editor's read-only state
				// before the mode-dependent checks below.
				if(!isRestrictedMeasureExpression && expressionEditor!=null){
					isRestrictedMeasureExpression=expressionEditor.isReadOnly();
				}
												
	    		okButton.setEnabled(true);
	    		boolean flag = true;
	    		// An empty base-column text gives the column-not-selected error and disables OK.
	    		if(measuresCombo.getControl().getText().isEmpty() || measuresCombo.getControl().getText()==null){
					setErrorMessage(Messages.COLUMN_NOT_SELECTED_ERROR_XMSG);
					okButton.setEnabled(false);
				}
				else{
					if(tableViewer.getTable().getItemCount()==1 && !isRestrictedMeasureExpression){
						setErrorMessage(Messages.NO_RESTRICTIONS_ASSIGNED_XMSG);
						okButton.setEnabled(false);
					}
					else if (filtersTablelist.size()>0 && !isRestrictedMeasureExpression) {
						for (RestrictedMeasureFilterObject filter_item : filtersTablelist) {
							if(!(filter_item.getAttributeDisplayName()!=null && !filter_item.getAttributeDisplayName().isEmpty()) && !filtersTablelist.get(filtersTablelist.size()-1).equals(filter_item)){
								flag = false;
							}
						}
						if(filtersTablelist.size()==1)
							flag = false;
						if(!flag){
							setErrorMessage(Messages.PARAMETER_NOT_CHOSEN_ERROR_XMSG);
							okButton.setEnabled(false);
						}
						
						else{
							okButton.setEnabled(true);
						}				
					
				    }
					else if(isRestrictedMeasureExpression && expressionEditor!=null && expressionEditor.getExpression()!=null && (expressionEditor.getExpression().isEmpty() )){
						setErrorMessage(Messages.ERROR_DEFINE_RESTRICTION_EXPRESSION_YMSG);
						okButton.setEnabled(false);
					}
					else{
						okButton.setEnabled(true);
					}
				}
				// Name, end-user texts, comment and hidden state are written here, before the OK
				// check further down.
				restrictedMeasure.setName(nameTxt.getText());	
				// getDescription returns the measure's existing end-user texts or a new object,
				// with the label updated from the label field.
				restrictedMeasure.setEndUserTexts(RestrictedMeasureDialog.this.getDescription());
							
				// A non-blank comment creates the comment property or replaces its text when it
				// differs; a null or blank comment removes an existing comment property.
				if (comment != null && !comment.trim().isEmpty()) {
					if (restrictedMeasure.getEndUserTexts().getComment() == null) {
						CommentProperties commentProperties = BaseFactory.eINSTANCE.createCommentProperties();
						commentProperties.setText(comment);
						restrictedMeasure.getEndUserTexts().setComment(commentProperties);
					} else if (!comment.equals(restrictedMeasure.getEndUserTexts().getComment().getText())) {
						restrictedMeasure.getEndUserTexts().getComment().setText(comment);
					}
				} else if (restrictedMeasure.getEndUserTexts().getComment() != null) {
					restrictedMeasure.getEndUserTexts().setComment(null);
				}

				restrictedMeasure.setHidden(isHidden);
				// The calculation definition stores the base column's name as its formula, e.g.
				// AMOUNT; edit mode reads it back by that name.
				Expression expressionForCalcDef = TypeFactoryImpl.eINSTANCE.createExpression();
				expressionForCalcDef.setFormula(measuresCombo.getControl().getText());
				restrictedMeasure.setCalculationDefinition(expressionForCalcDef);
				
				// A new restriction expression carries the language mapped from the display label;
				// a label that matches neither COLUMN_ENGINE_XFLD nor SQL_XMSG leaves the language
				// unset. Its formula is filled later only in expression mode.
				Expression expression = TypeFactoryImpl.eINSTANCE.createExpression();
				if(expressionEditor != null)
				selectedLanguage= expressionEditor.getSelectedLanguage();
				if(selectedLanguage!=null)
				expressionEditor.setLanguage(selectedLanguage);
				if (selectedLanguage != null && selectedLanguage.equals(Messages.COLUMN_ENGINE_XFLD))
					expression.setLanguage(ExpressionLanguage.COLUMN_ENGINE);
				else if (selectedLanguage != null && selectedLanguage.equals(Messages.SQL_XMSG))
					expression.setLanguage(ExpressionLanguage.SQL);
				
				restrictedMeasure.setRestrictionExpression(expression);

				// The restricted measure takes the base column's primitive type, precision, scale
				// and length, and its aggregation: NONE becomes SUM for both aggregation and
				// engine aggregation, any other value is copied with its engine aggregation.
				if (baseMeasure != null) {
					SimpleType sourceType = baseMeasure.getInlineType();
					SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
					simpleType.setPrimitiveType(sourceType.getPrimitiveType());
					simpleType.setPrecision(sourceType.getPrecision());
					simpleType.setScale(sourceType.getScale());
					simpleType.setLength(sourceType.getLength());
					restrictedMeasure.setInlineType(simpleType);

					// Assign the aggregation type of the base measure
					if (baseMeasure.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
						restrictedMeasure
								.setAggregationBehavior(AggregationBehavior.SUM);
						restrictedMeasure
								.setEngineAggregation(AggregationBehavior.SUM);
					} else {
						restrictedMeasure.setAggregationBehavior(baseMeasure
								.getAggregationBehavior());
						restrictedMeasure.setEngineAggregation(baseMeasure
								.getEngineAggregation());
					}
				}
				// The last list entry and the last table item are the placeholder row, so both are
				// removed before conversion; the table item is removed directly because the viewer
				// is not refreshed from the list here.
				if(okButton.isEnabled()){
					if(filtersTablelist.size()>0){
						filtersTablelist.remove(filtersTablelist.size()-1);
					}
					if(tableViewer.getTable().getItemCount()>0){
						tableViewer.getTable().remove(tableViewer.getTable().getItemCount()-1);
					}
					// Expression mode clears all column restrictions and stores the editor text;
					// column mode drops the restriction expression and rebuilds the restrictions
					// from the rows through setRestrictions.
					if (isRestrictedMeasureExpression) {
						restrictedMeasure.getRestrictions().clear();
						if(restrictedMeasure.getRestrictionExpression()==null){
							Expression createExpression = TypeFactory.eINSTANCE.createExpression();
							restrictedMeasure.setRestrictionExpression(createExpression);
							
						}
						restrictedMeasure.getRestrictionExpression().setFormula(expressionEditor.getExpression());
					} else {
						//if user has changed from expression mode to column mode then clean up the previous expression. 
						restrictedMeasure.setRestrictionExpression(null);
						setRestrictions(restrictedMeasure);
					}
					if(viewNode.getElements() != null){
						viewNode.getElements().add(restrictedMeasure);
					}
										
				}
			}
		};
		
		editingDomain.getCommandStack().execute(command);

		if(filtersTablelist.size()>0){
		}
		// The dialog closes only when validation inside the command left OK enabled; otherwise it
		// stays open showing the error.
		if(okButton.isEnabled()){
			super.okPressed();
		}
		
	}
	
		
    @Override
    protected Control createHelpControl(Composite parent) {
        // Unless the dialog is read-only, a note button is added next to the help button; it opens
        // a NoteDialog with the measure, the editing domain and this dialog.
        ToolBar ctrl = (ToolBar)super.createHelpControl(parent);
        if (!isReadOnly) {
	        ToolItem fHelpButton = new ToolItem (ctrl, SWT.NONE);
			fHelpButton.setImage(FrameworkIcons.Big.getNoteBig(true));
			fHelpButton.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
			final RestrictedMeasureDialog restrictedMeasureDialog = this;
			
			fHelpButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					final NoteDialog noteDialog = new NoteDialog(restrictedMeasure, editingDomain, restrictedMeasureDialog);
					noteDialog.create();
					noteDialog.open();
					}
				});
        }
        return ctrl;
    }
	
	/**
	 * Returns the measure's end-user texts, or new ones when it has none. An existing label that
	 * differs from the field is overwritten even by empty text, e.g. "Revenue" becomes ""; a
	 * missing label is set only when the field is not blank, so "  " leaves it null.
	 */
	private EndUserTexts getDescription() {
		EndUserTexts endUserTexts = null;

		if (restrictedMeasure.getEndUserTexts() == null) {
			endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		} else {
			endUserTexts = restrictedMeasure.getEndUserTexts();
		}

		if (endUserTexts.getLabel() != null && !endUserTexts.getLabel().equals(descText.getText())) {
			endUserTexts.setLabel(descText.getText());
		} else if (endUserTexts.getLabel() == null
				&& descText.getText() != null && !descText.getText().trim().isEmpty()) {
			endUserTexts.setLabel(descText.getText());
		}
		
		return endUserTexts;
	}
			
	/**
	 * Rebuilds the element's restrictions from filtersTablelist, grouping rows by element: rows
	 * REGION = EU, REGION = US and AMOUNT BETWEEN 10 and 20 give two ElementRefFilters, one for
	 * REGION with two single value filters and one for AMOUNT with one range filter. BETWEEN rows
	 * become RangeValueFilters and every other operator a SingleValueFilter carrying operator,
	 * value and include flag.
	 */
	protected void setRestrictions(Element element) {
		element.getRestrictions().clear();
		
		for (RestrictedMeasureFilterObject filterObject : filtersTablelist) {
			// if no restriction is available....then add a new one directly
			if (element.getRestrictions().size() == 0) {
				ElementRefFilter filter = TypeFactory.eINSTANCE.createElementRefFilter();
				filter.setElement(filterObject.getElement());

				if (filterObject.getOperator().equals(
						ValueFilterOperator.BETWEEN)) {
					RangeValueFilter valueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
					valueFilter.setIncluding(filterObject.isIncluding());
					valueFilter.setOperator(ValueFilterOperator.BETWEEN);
					if (filterObject.getValueFilter() instanceof RangeValueFilter) {
						valueFilter.setLowValue(((RangeValueFilter) filterObject
								.getValueFilter()).getLowValue());
						valueFilter.setHighValue(((RangeValueFilter) filterObject
								.getValueFilter()).getHighValue());
					}
					filterObject.setValueFilter(valueFilter);
					filter.getValueFilters().add(valueFilter);
				} else {

					SingleValueFilter valueFilter = FilterFactory.eINSTANCE
							.createSingleValueFilter();
					valueFilter.setOperator(filterObject.getOperator());
					valueFilter.setValue(filterObject.getValue());
					valueFilter.setIncluding(filterObject.isIncluding());
					filterObject.setValueFilter(valueFilter);
					filter.getValueFilters().add(valueFilter);
				}
				element.getRestrictions().add(filter);
			}

			// else if restriction exists
			else {
				// Scans all existing filters for one on the same element; a match only gains a new
				// value filter, and when none matches a new ElementRefFilter is added below. A row
				// with no element, such as the placeholder, never matches and gets a filter with a
				// null element, which calculateExpression skips.
				boolean is_element_filter_exists = false;
				for (ElementRefFilter filter : element.getRestrictions()) {
					if (filter.getElement() != null) {
						if (filter.getElement().equals(
								filterObject.getElement())) {
							is_element_filter_exists = true;
						} else {
							continue;
						}

						// element filter exists...so only add value filter
						if (filterObject.getOperator().equals(
								ValueFilterOperator.BETWEEN)) {
							RangeValueFilter valueFilter = FilterFactory.eINSTANCE
									.createRangeValueFilter();
							valueFilter.setIncluding(filterObject.isIncluding());
							valueFilter.setOperator(ValueFilterOperator.BETWEEN);
							filterObject.setValueFilter(valueFilter);
							filter.getValueFilters().add(valueFilter);
						} else {
							SingleValueFilter valueFilter = FilterFactory.eINSTANCE
									.createSingleValueFilter();
							valueFilter.setOperator(filterObject.getOperator());
							valueFilter.setValue(filterObject.getValue());
							valueFilter.setIncluding(filterObject.isIncluding());
							filterObject.setValueFilter(valueFilter);
							filter.getValueFilters().add(valueFilter);
						}
					}
				}
				
				if(ViewUIActivator.isDebug()){
					ViewUIActivator.getTracer().trace("/debug", "Is Element Filter Exists: "+is_element_filter_exists);
				}
				
				if (!is_element_filter_exists) {
					// add rows to the restriction
					ElementRefFilter filter = TypeFactory.eINSTANCE
							.createElementRefFilter();
					filter.setElement(filterObject.getElement());
					if (filterObject.getOperator().equals(
							ValueFilterOperator.BETWEEN)) {
						RangeValueFilter valueFilter = FilterFactory.eINSTANCE
								.createRangeValueFilter();
						valueFilter
								.setHighValue(((RangeValueFilter) filterObject
										.getValueFilter()).getHighValue());
						valueFilter
								.setLowValue(((RangeValueFilter) filterObject
										.getValueFilter()).getLowValue());
						valueFilter.setOperator(filterObject.getOperator());
						valueFilter.setIncluding(filterObject.isIncluding());
						filter.getValueFilters().add(valueFilter);
					} else {
						SingleValueFilter valueFilter = FilterFactory.eINSTANCE
								.createSingleValueFilter();
						valueFilter.setOperator(filterObject.getOperator());
						valueFilter.setValue(filterObject.getValue());
						valueFilter.setIncluding(filterObject.isIncluding());
						filterObject.setValueFilter(valueFilter);
						filter.getValueFilters().add(valueFilter);
					}
					element.getRestrictions().add(filter);
				}
			}
		}
	}
	
	public void setBaseMeasure(String measureName){
	}
	
	/**
	 * Delete the entry selected by the user
	 */
	private void deleteEntry() {
		// get the selected items
		TableItem[] selectedTableItems = tableViewer.getTable().getSelection();

		// select the entry following the last selected one
		if (selectedTableItems != null && selectedTableItems.length > 0) {

			// get the last entry selected
			TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			// First selects the row after the last selected one (Table.select ignores an index
			// past the end), then removes every selected row that has a column; the placeholder
			// row is kept. After each removal the table is refreshed and restyled, Delete is
			// disabled when the selection ends on the last row, and validation reruns.
			tableViewer.getTable().select(tableViewer.getTable().indexOf(tableItemSelected) + 1);
			deleteRestriction.setEnabled(true);
		}
		
		if (selectedTableItems != null) {
			for (TableItem tableItem : selectedTableItems) {
				if (tableItem.isDisposed()) {
					continue;
				}
				if(tableItem.getData() instanceof RestrictedMeasureFilterObject){
					RestrictedMeasureFilterObject object = ((RestrictedMeasureFilterObject)tableItem.getData());
					if((object.getAttributeDisplayName()!=null) && (!object.getAttributeDisplayName().equals(""))){
						filtersTablelist.remove(tableItem.getData());
					}
					tableViewer.refresh();
					updateLastElement(tableViewer.getTable());
				}
			}
		}
		if (tableViewer.getTable().getSelectionIndex() == tableViewer.getTable().getItemCount() - 1) {
			deleteRestriction.setEnabled(false);
		}

		isPageComplete();
	}

	
	/**
	 * Add a new entry to the tableViewer
	 */
	void addNewEntry() {
		
		// check if there is any entry in the table
		if(filtersTablelist.size()>0){
			// If the last row has no column yet it is selected instead of adding a second blank
			// row, so the table holds at most one unfilled row at its end.
			RestrictedMeasureFilterObject filterLastItem = filtersTablelist.get(filtersTablelist.size()-1);
			// restriction should be properly assigned...no empty entries are possible
			if(filterLastItem.getElement()==null){
				tableViewer.setSelection(new StructuredSelection(filterLastItem));
				tableViewer.refresh();
				return;
			}
		}
		// A new placeholder is added in column mode, or in expression mode when the editor exists
		// and is empty; once the list holds more than one row the dialog is switched back to
		// column mode.
		if(!isRestrictedMeasureExpression || expressionEditor!=null && expressionEditor.getExpression().isEmpty()){
			RestrictedMeasureFilterObject filterObject = new RestrictedMeasureFilterObject();
			filterObject.setAttributeDisplayName("");
			filterObject.setOperator(ValueFilterOperator.EQUAL);
			filterObject.setValue("");
			filterObject.setIncluding(true);
			
			SingleValueFilter valueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
			valueFilter.setOperator(ValueFilterOperator.EQUAL);
			valueFilter.setValue("");
			filterObject.setValueFilter(valueFilter);
			filtersTablelist.add(filterObject);
			
			if(filtersTablelist.size()>1){
				this.setExpressionEditorReadOnly(true);
			}
			
			tableViewer.refresh();
			setErrorMessage(null);
			updateLastElement(tableViewer.getTable());
		
			isPageComplete();
		}
		
	}
	
	/*
	 * After deleting the entry to the table viewer, update the last element as
	 * add new filter
	 */
	private void updateLastElement(Table table) {

		// Draws the last row's first cell in grey italic as the placeholder, and resets the row
		// before it to the default font and colour, since appending a row turns the previous
		// placeholder into a real one. Only these two rows are touched.
		if (table.getItemCount() >= 1) {
			TableItem tableItem = table.getItem(table.getItemCount() - 1);
			tableItem.setFont(0, Fonts.getDefaultItalicFont());
			tableItem.setForeground(0, color);
			
			if (table.getItemCount() >= 2) {
				TableItem previousItem = table.getItem(table.getItemCount() - 2);
				previousItem.setFont(0, Fonts.getDefaultFont());
				previousItem.setForeground(0, null);
			}
		}
	}
	
	/**
	 * Closes the dialog. The resource created for the color of the font is
	 * disposed
	 */
	public boolean close() {
		// Disposes the grey colour owned by the dialog before the normal close.
		if (color != null) {
			color.dispose();
		}
		return super.close();
	}
	
	/**
	 * Turns the current rows into expression text through dummyRestrictedMeasure: value filters of
	 * one element are joined with OR inside parentheses and the groups with AND, e.g. ("REGION" =
	 * v1 OR "REGION" = v2) AND ("AMOUNT" > v3), where each value passes through Util.formatExp.
	 * Exclusion inverts the operator, e.g. = to != and BETWEEN to "< low OR > high"; a value equal
	 * to $$name$$ of a view parameter is wrapped in single quotes.
	 */
	private String calculateExpression() {
		String finalExpression = "";
		// Stays false, so Util.formatExp and Util.getCommaSeperatedString always receive false for
		// isNumeric in this method.
		boolean isNumeric = false;
		String retString = "";
		if (dummyRestrictedMeasure == null)
			dummyRestrictedMeasure = TypeFactory.eINSTANCE.createElement();
		setRestrictions(dummyRestrictedMeasure);

		for (ElementRefFilter param : dummyRestrictedMeasure.getRestrictions()) {
			Element element = param.getElement();
			if (element != null) {
				finalExpression += "(";
				String name =  getDisplayNameElement(param.getElement());
				for (ValueFilter valueFilter : param.getValueFilters()) {
					if (valueFilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
						RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
						String lVal = Util.formatExp(rangeValueFilter.getLowValue(), isNumeric);
						String hval = Util.formatExp(rangeValueFilter.getHighValue(), isNumeric);
						if ( isFilterValueAParameter(rangeValueFilter.getLowValue())) {
							lVal = "'" + rangeValueFilter.getLowValue() + "'";
						}
						if ( isFilterValueAParameter(rangeValueFilter.getHighValue())) {
							hval = "'" + rangeValueFilter.getHighValue() + "'";
						}
						if (rangeValueFilter.isIncluding()) {
							retString = ">= " + lVal + " AND " + "\"" + name + "\"" + "<= " + hval + "";
						} else {
							retString = "< " + lVal + " OR " + "\"" + name + "\"" + "> " + hval + "";
						}
						retString = "\"" + name + "\"" + " " + retString ;
					} else if (valueFilter.getOperator().equals(ValueFilterOperator.EQUAL)) {
						SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
						String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
						if ( isFilterValueAParameter(value)) {
							value = "'" + value + "'";
						}
						if (singleValueFilter.isIncluding()) {
							retString =  "= " + value;
						} else {
							retString = "!= " + value;
						}
						retString = "\"" + name + "\"" + " " + retString ;
					} else if (valueFilter.getOperator().equals(ValueFilterOperator.IN)) {
					ListValueFilter listValueFilter = (ListValueFilter) valueFilter;					
					String txt = Util.getCommaSeperatedString(listValueFilter,isNumeric);					
					if (listValueFilter.isIncluding()) {
						retString =  "in (" + "\"" + name + "\"" + "," + txt
								+ ")";						
					} else {
						retString =  "not in (" + "\"" + name + "\"" + "," + txt
						+ ")";
					}
				} else if (valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;					
					if (singleValueFilter.isIncluding()) {
						retString =  "isNull(" + "\"" + name + "\"" +")";						
					} else {
						retString =  "not isNull(" + "\"" + name + "\"" +")";
					}
				} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_THAN)) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
					if ( isFilterValueAParameter(value)) {
						value = "'" + value + "'";
					}
					if (singleValueFilter.isIncluding()) {
						retString =  "< " + value;
					} else {
						retString = ">= " + value;
					}
					retString = "\"" + name + "\"" + " " + retString ;
				} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_EQUAL)) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
					if ( isFilterValueAParameter(value)) {
						value = "'" + value + "'";
					}
					if (singleValueFilter.isIncluding()) {
						retString = "<= " + value;
					} else {
						retString =  "> " + value;
					}
					retString = "\"" + name + "\"" + " " + retString ;
				} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_THAN)) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
					if ( isFilterValueAParameter(value)) {
						value = "'" + value + "'";
					}
					if (singleValueFilter.isIncluding()) {
						retString =  "> " + value;
					} else {
						retString =  "<= " + value;
					}
					retString = "\"" + name + "\"" + " " + retString ;
				} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_EQUAL)) {
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
					if ( isFilterValueAParameter(value)) {
						value = "'" + value + "'";
					}
					if (singleValueFilter.isIncluding()) {
						retString =  ">= " + value;
					} else {
						retString = "< " + value;
					}
					retString = "\"" + name + "\"" + " " + retString ;
				} else if(valueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN)){
					SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
					String value = Util.formatExp(singleValueFilter.getValue(), isNumeric);
					if(isFilterValueAParameter(value)) {
						value = "'"+value+"'";
					}
					retString = "match(\""+name+"\"" + "," +value +")";
				}
					finalExpression += retString;
					finalExpression = finalExpression + " OR ";
				
				}
				// Drops the trailing " OR " (four characters) and closes the element's group; the
				// last " AND " is cut after the loop.
				finalExpression = finalExpression.substring(0,finalExpression.length() - 4);
				finalExpression = finalExpression + ")" + " AND ";
			}
		}
		if (finalExpression.lastIndexOf(" AND ") != -1) {
			finalExpression = finalExpression.substring(0,finalExpression.lastIndexOf(" AND "));
		}
		
		if (ViewUIActivator.isDebug()) {
			 ViewUIActivator.getTracer().trace("/debug", "Calculated Expression: "+finalExpression);
		}
		
		return finalExpression;
	}
	
	/**
	 * Writes only the flag, and inverts it: true means column mode and false means expression
	 * mode.
	 */
	private void setExpressionEditorReadOnly(boolean readOnly) {
		isRestrictedMeasureExpression = (readOnly ? false : true);
	}
	
	/**
	 * Returns the mapping's target name when the element belongs to an input entity and an element
	 * mapping's source name equals the element's name, e.g. AMOUNT mapped to NET_AMOUNT gives
	 * NET_AMOUNT; otherwise the element's own name. A later matching input overrides an earlier
	 * one.
	 */
	private String getDisplayNameElement(Element element) {
		String displayName = element.getName();

		for (Input viewInput : viewNode.getInputs()) {
			if (viewInput.getEntity() != null) {
				for (AbstractElementMapping abstractMapping : viewInput
						.getMappings()) {
					if (abstractMapping instanceof ElementMapping
							&& !(abstractMapping instanceof InputMapping)) {
						ElementMapping mapping = (ElementMapping) abstractMapping;
						for (Element inputElement : viewInput.getEntity()
								.getElements()) {
							if (inputElement.equals(element)) {
								if (mapping.getSourceName().equals(
										element.getName())) {
									displayName = mapping.getTargetName();
									break;
								}
							}
						}
					}
				}
			}
		}
		

		return displayName;
	}
	
	/**
	 * Exact match only: with a view parameter P_REGION, "$$P_REGION$$" is a parameter reference
	 * and "P_REGION" is not.
	 */
	private boolean isFilterValueAParameter(String value) {
		boolean isParameter = false;
		for (Parameter parameter : view.getParameters()) {
			String quotedValue = "$$" + parameter.getName() + "$$";
			if (quotedValue.equals(value)) {
				isParameter = true;
				break;
			}
		}
		return isParameter;
	}
	
	/**
	 * Fills the expression editor's configuration with the element groups to show, using the same
	 * calculation-view or attribute-view choice as the column combo plus columns, and input
	 * parameters unless the view is analytic, together with a multivalue-not-supported entry. It
	 * needs expressionEditor to exist, so addExpressionData calls it after creating the editor.
	 */
	private void getElementSectionInput() {
		List<String> nodeList = new ArrayList<String>();
		if(context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode()) && !context.getExecutionPattern().canDelete(view.getDefaultNode())) {
			nodeList.add(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.CALCULATION_VIEWS.getLiteral());
		}

		else if(view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			nodeList.add(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral());
		}
		 
	    nodeList.add(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.COLUMNS.getLiteral());
		
		if(!Util.isAnalyticView(view)){
			nodeList.add(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.INPUT_PARAMETERS.getLiteral());
			List<String> multivaluenotsupported = new ArrayList<String>();
			multivaluenotsupported.add(Messages.MULTIVALUE_NOT_SUPPORT_XMSG);			
			expressionEditor.getConfiguration().put(Messages.IS_MULTIVALUE_SUPPORT_XMSG, multivaluenotsupported);	
		}

		List<String> showColumnTypeList = new ArrayList<String>();
		showColumnTypeList.add("PRIVATE_ATTRIBUTES");
		
		expressionEditor.getConfiguration().put(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.SHOW_COLUMN_TYPES.getName(), showColumnTypeList);
		expressionEditor.getConfiguration().put(com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind.SHOW_GROUPS.getName(), nodeList);
	} 
	
	public void setComment(String comment){
		this.comment= comment;
	}
	public String getComment(){
		return comment;
	}
	public String getName(){
		if(nameTxt!=null){
			return nameTxt.getText();
		}
		else return comment;
	}
	
	/**
	 * Converts a model language name into its display label; null or any other name leaves
	 * selectedLanguage unchanged.
	 */
	public void setLanguage(String language) {
		if(language!=null && language.equals( ExpressionLanguage.COLUMN_ENGINE.getName())){
			selectedLanguage = Messages.COLUMN_ENGINE_XFLD;
		}else if(language!=null && language.equals( ExpressionLanguage.SQL.getName())){
			selectedLanguage = Messages.SQL_XMSG;
		}
		
	}
	/**
	 * Asks the EMF compatibility service of the context's system whether the feature applies to a
	 * restricted measure object; any exception is logged and the language selector stays hidden.
	 */
	protected boolean isLanguageEnabled() {
		try {
			return EMFCompatibilityCheckerService.getSystemService(context.getSystemName(),
					context.getConnection()).isFeatureSupported(CubeFactory.eINSTANCE.createRestrictedMeasure(),
							27);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}
	
	/**
	 * Decides whether createDialogArea builds the Column/Expression radio buttons and the
	 * expression page or only the filter table.
	 */
	protected boolean isSP9ServerFeatureSupported() {
		return com.sap.ndb.studio.view.ui.util.Util.isSP9ServerFeatureSupported(context);
	}
}
