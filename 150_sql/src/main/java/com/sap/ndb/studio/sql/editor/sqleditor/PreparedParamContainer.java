/*
 * Shows the SQL text of a prepared statement above a grid of editable parameter rows, one row per
 * statement parameter, and copies what the user typed into the PreparedParameter objects it was
 * given. drawParams must run first: it builds the widgets once, grows the row arrays when a
 * statement has more than 25 parameters, sets per-row text limits from type, precision and scale,
 * and reveals as many rows as there are parameters. The parallel arrays m_types, m_values and
 * m_empty are indexed by parameter position, and every later method reads them by that index. A
 * context menu shared by the containers offers closing the sub-window and filling values from a
 * comma-separated list.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.CloseSubWindowAction;
import com.sap.ndb.studio.sql.dbutil.PreparedParameter;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Vector;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class PreparedParamContainer extends Composite
{
    private Composite m_container = null;
    private Text m_sqlText = null;
    private PreparedParameter[] m_paramValues = null;
    private FormToolkit m_toolkit = null;
    private Text[] m_values = null;
    private Label[] m_types = null;
    private Button[] m_empty = null;
    /**
     * Starts equal to INITIAL_PARAMS and sizes the arrays in the constructor and the row loop in
     * createContent; drawParams raises it to the parameter count once a statement has more than
     * INITIAL_PARAMS parameters.
     */
    private int m_paramCount = 25;
    private PreparedStatement m_preparedStmt;

    /**
     * Number of rows created up front; drawParams copies exactly this many entries from the old
     * arrays when it grows them, so it has to match the starting value of m_paramCount.
     */
    private static final int INITIAL_PARAMS = 25;

    private SQLExecuteFormEditor m_parentEditor;
    private static final String CONTEXT_ID = "com.sap.ndb.studio.sql.preparedParamContainer";

    private Composite m_container1;
    private Composite m_container2;
    private ScrolledForm m_paramComposite;

    /**
     * Built once by setContextMenu and shared by the containers, the SQL text and, from
     * drawParams, each shown parameter label.
     */
    private Menu m_contextMenu; 
    
    /**
     * Constructor
     * 
     * @param composite
     *            the parent composite
     * @param toolkit
     *            the toolkit
     */
    public PreparedParamContainer(SQLExecuteFormEditor parentEditor, Composite composite, 
        FormToolkit toolkit)
    {
        super(composite, SWT.NONE);
        
        // Only the row arrays are allocated here; the widgets are created later, by the first
        // drawParams call.
        m_values = new Text[m_paramCount];
        m_types = new Label[m_paramCount];
        m_empty = new Button[m_paramCount];
        
        m_toolkit = toolkit;
        m_parentEditor = parentEditor;
    }

    
    /**
     * Context menu action labelled with Resources.Add_Params_XTIT; the menu listener creates a new
     * instance each time the menu is shown.
     */
    private class AddParams extends Action{
        public AddParams(){
            super(Resources.Add_Params_XTIT);
        }
        
        public void run(){
            addParams();
        }
    }
    
    /**
     * Splits the dialog input on commas and fills rows from the first one on; surplus values are
     * dropped and rows past the last value keep their text. Values are not trimmed, and
     * String.split drops trailing empty strings, so "1, x,," gives "1" and " x" for the first two
     * rows and leaves the rest as they were.
     */
    private void addParams(){
        //launch dialog to get values; set values separated by comma (,)
        InputDialog dlg = new InputDialog(m_parentEditor.getSite().getShell(),
                Resources.Add_Params_XTIT, Resources.Add_Params_YMSG, null, null);
        // On cancel no field is touched.
        if(dlg.open() == Window.OK){
            String values = dlg.getValue();
            if(values != null && values.length() > 0 && m_values != null){
                String[] tmp = values.split(",");
                // The bound is the number of created rows, hidden ones included, not the parameter
                // count of the current statement.
                for(int i=0;i<Math.min(tmp.length,m_values.length);i++){
                    m_values[i].setText(tmp[i]);
                }
            }
        }
    }
    
    /**
     * createContent
     */
    private void createContent()
    {
        // outer container: the SWT container to store SQL text and param values using a SashForm
        setLayout(new GridLayout());
        setLayoutData(new GridData(GridData.FILL_BOTH));
        // Widget tree: this panel, then m_container, then a vertical sash with m_container1
        // (read-only SQL text) on top and m_container2 (scrolled form of parameter rows) below.
        // Runs only once, guarded by the null check on m_container in drawParams.
        m_container = m_toolkit.createComposite(this);
        m_container.setLayout(new GridLayout());
        m_container.setLayoutData(new GridData(GridData.FILL_BOTH));

        //vertical SashForm, to have SQL text on top, parameter values below
        SashForm sash = new SashForm(m_container, SWT.VERTICAL);
        sash.setLayout(new GridLayout());
        sash.setLayoutData(new GridData(GridData.FILL_BOTH));

        
        m_container1 = m_toolkit.createComposite(sash);
        m_container1.setLayout(new GridLayout());
        m_container1.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Read-only, so the SQL can only be selected and copied; getPreparedSQL returns this text.
        m_sqlText = m_toolkit.createText(m_container1, "", SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL);
        m_sqlText.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        //now some grey text
        m_sqlText.setForeground(new Color(null, 192,192,192));
        
        m_sqlText.setData("name", "com.sap.ndb.studio.sql.prepared_stmt_sql_text");

        m_container2 = m_toolkit.createComposite(sash);
        m_container2.setLayout(new GridLayout());
        m_container2.setLayoutData(new GridData(GridData.FILL_BOTH));

        m_paramComposite = m_toolkit.createScrolledForm(m_container2);
        m_paramComposite.setMinWidth(200);
        m_paramComposite.setMinHeight(200);
        // With expansion on both axes the body fills the form, and scrollbars appear only once the
        // visible area is smaller than the 200 by 200 minimum.
        m_paramComposite.setExpandHorizontal(true);
        m_paramComposite.setExpandVertical(true);
        m_paramComposite.setLayout(new GridLayout());
        m_paramComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

        Composite body = m_paramComposite.getBody();
        // Five columns: label (1) + value text spanning 3 + Empty check box (1), so each parameter
        // fills exactly one grid row.
        body.setLayout(new GridLayout(5, false));
        body.setLayoutData(new GridData(GridData.FILL_BOTH));

        // All rows start hidden; drawParams reveals only the first params.length of them.
        for(int i=0; i < m_paramCount ; i++){
            m_types[i] = m_toolkit.createLabel(body, Resources.Parameter_XFLD + " " + (i+1));
            m_types[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
            m_types[i].setVisible(false);
            
            m_values[i] = m_toolkit.createText(body, "");
            m_values[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
            m_values[i].setVisible(false);

            m_empty[i] = m_toolkit.createButton(body, Resources.Empty_XBUT, SWT.CHECK);
            m_empty[i].setToolTipText(Resources.Empty_XTXT);
            m_empty[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
            m_empty[i].setVisible(false);
        }
        
        // Gives the SQL text one third of the height and the parameter rows two thirds.
        sash.setWeights(new int[] { 1, 2 });

        m_toolkit.paintBordersFor(m_container);
        m_toolkit.paintBordersFor(sash);
        m_toolkit.paintBordersFor(m_container1);
        m_toolkit.paintBordersFor(m_container2);
        m_toolkit.paintBordersFor(m_paramComposite.getBody());
        
        // Has to come after every container and the SQL text exist, because setContextMenu
        // attaches the menu to each of them.
        createContextMenu();
        
    }

    private void createContextMenu(){
        MenuManager menuMgr = new MenuManager(PreparedParamContainer.class.getName(),PreparedParamContainer.class.getName());
        
        // The items are cleared before every show, so the listener below re-adds fresh action
        // instances each time the menu opens.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
    
                CloseSubWindowAction action = new CloseSubWindowAction(m_parentEditor);
                manager.add(action);
                                
                AddParams addParams = new AddParams();
                manager.add(addParams);
            }
        });   
  
        setContextMenu(menuMgr);
        
    }
  
    private void setContextMenu(MenuManager menuMgr)
    {
        // The menu is created on m_container and set on every container, so a right-click anywhere
        // in the panel shows it; the value fields and check boxes are not given it here.
        m_contextMenu = menuMgr.createContextMenu(m_container);
        m_container.setMenu(m_contextMenu);
        m_container1.setMenu(m_contextMenu);
        m_container2.setMenu(m_contextMenu);
        m_sqlText.setMenu(m_contextMenu);
        m_paramComposite.setMenu(m_contextMenu);
        this.setMenu(m_contextMenu);
    }

    /**
     * drawParams
     * 
     * @param sql 
     * @param params 
     * @param preparedStmt 
     */
    public void drawParams(String sql, PreparedParameter[] params, PreparedStatement preparedStmt)
    {
        // Later calls reuse the widgets created on the first call.
        if ( m_container == null ) // creates it only once as some stuff here is static only
            createContent();

        // Set current prepared statement
        m_preparedStmt = preparedStmt;

        // Param values
        m_paramValues = params;
        Composite body = m_paramComposite.getBody();
        
        //now check if we need to show more params
        if(params.length > INITIAL_PARAMS){
            m_paramCount = params.length;
            Text[] newValues = new Text[m_paramCount];
            Label[] newTypes = new Label[m_paramCount];
            Button[] newEmpty = new Button[m_paramCount];

            //copy the existing labels / text to the new arrays
            System.arraycopy(m_types, 0, newTypes, 0, m_types.length);
            System.arraycopy(m_values, 0, newValues, 0, m_values.length);
            
            //create the additional parameter rows
            for(int i = INITIAL_PARAMS; i < m_paramCount; i++){
                newTypes[i] = m_toolkit.createLabel(body, Resources.Parameter_XFLD + " " + (i+1));
                newTypes[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
                newTypes[i].setVisible(false);
                
                newValues[i] = m_toolkit.createText(body, "");
                newValues[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
                newValues[i].setVisible(false);

                newEmpty[i] = m_toolkit.createButton(body, Resources.Empty_XBUT, SWT.CHECK);
                newEmpty[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
                newEmpty[i].setVisible(false);
            }
            
            //arrays done, overwite existing
            System.arraycopy(m_values, 0, newValues, 0, INITIAL_PARAMS);
            System.arraycopy(m_types, 0, newTypes, 0, INITIAL_PARAMS);
            // m_empty is carried over here, so the existing check boxes keep their positions in
            // the grown array.
            System.arraycopy(m_empty, 0, newEmpty, 0, INITIAL_PARAMS);
            m_values = newValues;
            m_types = newTypes;
            m_empty = newEmpty;
            
            m_toolkit.paintBordersFor(m_paramComposite);
        }
        
        //the field length is deduced from the param type; values taken from
        //the meta data alone can make the field too short
        for(int i = 0; i < params.length; i++){
            int additionalSpace = 0;
            int paramType = m_paramValues[i].getParameterType();
            if(paramType == Types.BIGINT || paramType == Types.SMALLINT || paramType == Types.INTEGER){
                additionalSpace = 1;
            }
            else if(paramType == Types.DOUBLE || paramType == Types.FLOAT || paramType == Types.REAL || paramType == Types.NUMERIC
            		|| paramType == Types.DECIMAL){
                additionalSpace = 2;
            }
            else if(paramType == Types.BIT || paramType == Types.BOOLEAN){
                additionalSpace = 4;
            }
            else if(paramType == Types.TIME){
                additionalSpace = 4;
            }
            else if(paramType == Types.DATE){
                additionalSpace = 6;
            }
            else if(paramType == Types.VARBINARY || paramType == Types.BINARY){
                additionalSpace = m_paramValues[i].getParameterPrecision() * 2 + m_paramValues[i].getParamScale();
            } 
            else if(paramType == Types.TIMESTAMP){
                additionalSpace = 15;
            }

            //apply the number of characters used from the length - if > 0!!
            if(SQLStudioUIPlugin.getPreferences().getLimitParamEntry()){
                int textLimit = (m_paramValues[i].getParameterPrecision() + m_paramValues[i].getParamScale() + additionalSpace);
                // When the sum is 0 or less, setTextLimit is not called and the field keeps
                // whatever limit it already had.
                if(textLimit > 0){ //applying 0 to the limit does not work
                    m_values[i].setTextLimit(textLimit);
                }
            }
            
        }
        
        // Each shown row gets an empty value, and its label gets the parameter type name in
        // parentheses appended to the label's current text.
        for (int i = 0; i < params.length; i++)
        {
            m_values[i].setVisible(true);
            m_values[i].setText("");
            m_types[i].setVisible(true);
            m_types[i].setText(m_types[i].getText() + " (" +  params[i].getParameterTypeName() + ")");
            m_types[i].setMenu(m_contextMenu);
            // Only character, LOB and binary types, as listed in isEmptyValue, get a visible Empty
            // check box.
            if(isEmptyValue(params[i].getParameterType())){
                m_empty[i].setVisible(true);
                // The final copy of the loop index lets the listener refer to its own row.
                final int tmpInt = i;
                m_empty[tmpInt].addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // Ticking clears and disables the field; unticking only re-enables it and
                        // does not bring back the cleared text.
                        if(m_empty[tmpInt].getSelection()){
                            m_values[tmpInt].setText("");
                            m_values[tmpInt].setEnabled(false);
                        }else{
                            m_values[tmpInt].setEnabled(true);
                        }
                    }
                });
            }
        }
        
        m_sqlText.setVisible(true);
        m_container.redraw();
        this.redraw();
        m_toolkit.paintBordersFor(m_container);
        m_toolkit.adapt(this);
        m_sqlText.setText(sql);
    }
 

    /**
    * @return the prepared param values
    */
    public PreparedParameter[] getPreparedParamValues()
    {
        // Writes each row's text and Empty flag into the PreparedParameter at the same index and
        // returns the same array passed to drawParams, so drawParams must have run. Null entries
        // are skipped.
        for(int i=0; i < m_paramValues.length; i++)
        {
            if(m_paramValues[i] != null)
            m_paramValues[i].setValue(m_values[i].getText(), m_empty[i].getSelection());
        }
        return m_paramValues;
    }

    public void setParamValues(Vector<String> paramsAsString){
        // A null vector changes nothing; values are set from the first row on, and values past the
        // last created row are ignored.
        if(paramsAsString != null){
            for(int i=0; i < Math.min(paramsAsString.size(),m_values.length);i++){
                m_values[i].setText(paramsAsString.get(i));
            }
        }
    }


    /**
     * getPreparedSQL
     * 
     * @return String 
     */
    public String getPreparedSQL()
    {
        return m_sqlText.getText();
    }

    /**
     * Whether an execution is running
     * 
     * @return always false
     */
    public boolean isExecuting()
    {
        return false;
    }

    
    /**
     * Propagates Prepared Statement used to build grid
     * 
     * @return PreparedStatement
     */
    public PreparedStatement getPreparedStatement()
    {
        return m_preparedStmt;
    }
    
    
    public void copyPreparedStatementValue()
    {
        // Copies from the SQL text when it has focus; otherwise from the first value field that
        // has focus, and from none if no field has it.
        if(m_sqlText != null && m_sqlText.isFocusControl()){
            m_sqlText.copy();
            SQLStudioUIPlugin.debugClipBoardCopy(m_sqlText);
        }else{
            //now the value
            for(int i=0; i < m_paramValues.length; i++)
            {
                if (m_values[i] != null && m_values[i].isFocusControl())
                {
                    m_values[i].copy();
                    SQLStudioUIPlugin.debugClipBoardCopy(m_sqlText);
                    break;
                }
            }   
        }
    }    
    
    

    public void pastePreparedStatementValue()
    {
        // Pastes only into the value field that has focus; only the first m_paramValues.length
        // rows are checked.
        for(int i=0; i < m_paramValues.length; i++)
        {
            if (m_values[i] != null && m_values[i].isFocusControl())
            {
                m_values[i].paste();
                break;
            }
        }
    }
    
    

    public void cutPreparedStatementValue()
    {
        for(int i=0; i < m_paramValues.length; i++)
        {
            if (m_values[i] != null && m_values[i].isFocusControl())
            {
                m_values[i].cut();
                break;
            }
        }
    }    
    
    

    public void selectAllPreparedStatementValue()
    {
        for(int i=0; i < m_paramValues.length; i++)
        {
            if (m_values[i] != null && m_values[i].isFocusControl())
            {
                m_values[i].selectAll();
                break;
            }
        }
    }
    
    /**
     * True for character, national character, LOB and binary types; numeric, boolean and date/time
     * types get no Empty check box.
     */
    private boolean isEmptyValue(int type){
        if(type == Types.CHAR || type == Types.NCHAR || type == Types.CLOB
            || type == Types.NCLOB || type == Types.LONGVARCHAR || type == Types.VARCHAR
            || type == Types.NVARCHAR || type == Types.BLOB || type == Types.VARBINARY
            || type == Types.BINARY){
            return true;
        }
        return false;
    }
    /*
     * for context sensitive keybindings when focus is located on parameter area
     */
    private IContextActivation m_contextActivation;
    /**
     * Activates CONTEXT_ID at most once: while a handle is held, further calls do nothing. Key
     * bindings declared for that context apply until deActivateKeybindings releases it.
     */
    public void activateKeybindings(){
        if(m_contextActivation == null){
            IContextService service  = (IContextService)m_parentEditor.getSite().getService(
                    IContextService.class);
            
            if(service != null){
                m_contextActivation = service.activateContext(CONTEXT_ID);
            }    
        }
    }
    
    public void deActivateKeybindings(){
        if(m_contextActivation != null){
            IContextService service  = (IContextService)m_parentEditor.getSite().getService(
                    IContextService.class);
            
            if(service != null){
                service.deactivateContext(m_contextActivation);
                // The handle is cleared only after deactivation, which allows a later
                // activateKeybindings call to activate the context again.
                m_contextActivation = null;
            }    
        }
    }

}
