package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserMessage;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionEditorComposite;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsContentProvider;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.SchemasExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.SchemasContentProvider;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The Class ExpressionEditorDialog.
 */
public class ExpressionEditorDialog extends Dialog {

    	// the edit composite
		private ExpressionEditorComposite expressionEditorComposite;

		// the internal expression
		private String expression = "";

		// the title
		private String title = null;

		// the title image
		private Image titleImage = null;
		
	    // the context with inputs, outputs, ...
		private LocalContext localContext;

		// the parser
		private ExpressionParser expressionParser;
		
	    // the list of available SQL functions
		private List<ContainerNode> functionCategories;
		
		// the document with the expression content
		private IDocument document;
		
		// the document content type
		private DocumentContentType documentContentType;
		
		private ISAPSystem sapSystem;
		
		private boolean ignoreSchemaName;
		
		/**
		 * Expression Editor Dialog Constructor
		 * <p>
		 * creates the dialog instance with the given parameters
		 * 
		 * @param parentShell
		 *            parent shell
		 * @param title
		 *            window tite
		 * @param titleImage
		 *            window image
		 * @param expression
		 *            initial expression
		 * @param sapSystem
		 *            the system; the input schemas panel is only shown if given
		 * @param localContext
		 *            the local context with inputs, outputs, columns, ...
		 * @param expressionParser
		 *            the parser (not used, the dialog keeps no parser)
		 * @param docContentType
		 *            the content type of the expression document
		 */
    	public ExpressionEditorDialog(Shell parentShell, String title, Image titleImage, String expression, ISAPSystem sapSystem,
    			LocalContext localContext, ExpressionParser expressionParser, DocumentContentType docContentType) {
    		super(parentShell);

    		// A null title falls back to the default dialog title and a null expression to the
    		// empty string, so the expression field starts out non-null.
    		this.title = (title != null) ? title : Messages.DLG_EXPR_EDIT_INTERNAL_TITLE_XTIT;
    		this.titleImage = titleImage;
    		this.expression = (expression != null) ? expression : "";

    		this.localContext = localContext;
    		this.expressionParser = null;
    		// This must run after localContext is assigned, because the function filter reads the
    		// context's functions.
    		functionCategories = initFunctionCategories();
    		document = new Document( expression );
    		documentContentType= docContentType;
    		
    		this.sapSystem = sapSystem;
    		this.ignoreSchemaName = false;

    		// make window resizable and maximizable
    		setShellStyle(getShellStyle() | SWT.MAX | SWT.RESIZE);
    	}
    	
    	/**
    	 * Call this before the dialog is opened; the flag is read only in initializeControls, when
    	 * the input schemas panel is built.
    	 */
    	public void setIgnoreSchemaName( boolean ignoreSchemaName ){
    		this.ignoreSchemaName = ignoreSchemaName;
    	}
    	
    	@Override
    	protected Control createDialogArea(Composite parent) {
    		
    		// set title and title image
    		getShell().setText(title);
    		// Title and image are read only here, when the dialog area is created, so setTitle or
    		// setTitleImage after opening does not change the shell.
    		getShell().setImage(titleImage);
    		
    		// create parent composite for all main components
    		parent = (Composite) super.createDialogArea(parent);
    	    ((GridLayout) parent.getLayout()).marginHeight = 0;
			// The dialog area's vertical margin was set to 0 above; the 10 px top offset in
			// initializeLayout provides the spacing instead.
			Composite composite = new Composite(parent, SWT.NONE);
    		composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
    				| GridData.GRAB_VERTICAL));

    		// initialize the dia log controls
    		initializeControls(composite);

    		// initialize the dia log layout
    		initializeLayout(composite);
    		
    		// Focus is set only after the controls and layout exist, so typing goes straight into
    		// the expression text.
    		expressionEditorComposite.getExpressionText().getSourceViewer().getTextWidget().setFocus();
    		
    		return composite;
    	}

    	@Override
    	protected Point getInitialSize() {

    		// set window size to 800 x 650 px
    		return new Point(800, 650);

    	}

    	@Override
    	protected void okPressed() {

    		// The edited text is copied back before validation, so getExpression returns it even
    		// if the user then declines to continue.
    		expression = expressionEditorComposite.getExpression();
    		if (expressionParser != null) {
    			boolean isValid = validateExpressionWithPromptToContinue( getShell(), expressionParser, expression );

    			if (isValid) {
    				super.okPressed();
    			}
    		} else {
    			super.okPressed();
    		}
    	}

    	/**
    		 * static helper: Validates the given expression. If an error occurs
    		 * the user is asked if he/she wants to continue or not. Returns the
    		 * answer of the user.
    		 * 
    		 * @param shell
    		 *            parent shell used for showing the error dialog
    		 * @param expressionParser
    		 *            the expressionParser
    		 * @param expression
    		 *            the expression to be validated
    		 * @return continue = true or stop = false
    		 */
    		private static boolean validateExpressionWithPromptToContinue(Shell shell, ExpressionParser expressionParser, String expression) {

    			if (shell == null) {
    				throw new IllegalArgumentException();
    			}

    			if (expressionParser == null) {
    				throw new IllegalArgumentException();
    			}

    			if (expression == null) {
    				throw new IllegalArgumentException();
    			}

    			List<ExpressionParserMessage> messages = new ArrayList<ExpressionParserMessage>();
    			
    			// The parser fills the messages list while checking; it is only read when the
    			// result is false.
    			Boolean isValid = expressionParser.isValid( expression, messages );
    			
    			if ( !isValid ) {
    				// Messages are joined one per line, each prefixed by the error or warning
    				// label, with no trailing newline; two messages give "label1 text1", a
    				// newline, then "label2 text2".
    				StringBuffer sbErrorsMessages = new StringBuffer();
    				for(int i=0; i<messages.size(); i++){
    					ExpressionParserMessage message = messages.get( i );
    					if( message.getSeverity() == ExpressionParserMessage.MessageSeverity.ERROR )
    						sbErrorsMessages.append( Messages.DS_UI_HELPER_LBL_ERROR_XMIT );
    					else
    						sbErrorsMessages.append( Messages.DS_UI_HELPER_LBL_WARNING_XMIT );
    					sbErrorsMessages.append( message.getText() );
    					if ( i < messages.size() - 1)
    						sbErrorsMessages.append( "\n" );
    				}
    				
    				// A return value of 0 is the first button, which accepts the expression
    				// despite the messages; any other answer keeps the dialog open.
    				int result = ErrorDialog.openQuestion(shell, Messages.DS_UI_HELPER_QUESTION_VALIDATION_FAILED_WANT_TO_CONTINUE_YMSE,
    						sbErrorsMessages.toString(),
    						null);
    				// the first button (yes) continues
    				if ( result == 0 ) {
    					return true;
    				} else {
    					return false;
    				}
    			} else {
    				return true; // validation is ok, nothing to say
    			}
    		}

    	/**
    	 * Returns the attributes the expression depends on.
    	 * 
    	 * @return always an empty list
    	 */
    	public List<Attribute> getAttributeDependencies() {
    		return Collections.emptyList();
    	}

    	@Override
    	protected void createButtonsForButtonBar(Composite parent) {

    		// create ok button
    		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);

    		// create cancel button
    		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

    	}

    	/**
    	 * Initialize the dialog controls.
    	 * 
    	 * @param parent
    	 *            parent composite
    	 */
    	protected void initializeControls(Composite parent) {

    		// create the main composite with expression editor
    		expressionEditorComposite = new ExpressionEditorComposite(parent, SWT.NONE, true, expressionParser, localContext, document, documentContentType );


    		// set the functions panel
    		expressionEditorComposite.setTitle(Messages.DLG_EXPR_EDIT_TITLE_EXPRESSION_XTIT);
    		expressionEditorComposite.setImage(FlowgraphImages.PROV_SCRIPT);
    		
    		expressionEditorComposite.setFunctions(Messages.DLG_EXPR_EDIT_LBL_PANEL_FUNCTIONS_XTIT, FlowgraphImages.PROV_FUNCTION, localContext, new FunctionsContentProvider(),
    				new FunctionsExpressionEditorDescriptor(), functionCategories);

        	// set input schemas
    		if (localContext != null && sapSystem != null && localContext.getInputs() != null && !(localContext.getInputs().isEmpty())) {
    			SchemasExpressionEditorDescriptor expressionDescriptor = 
    				new SchemasExpressionEditorDescriptor(null);
    			expressionDescriptor.setIgnoreSchemaName( ignoreSchemaName );
    			expressionEditorComposite.addPanel(Messages.DLG_EXPR_EDIT_PANEL_INPUT_SCHEMAS_XTIT, FlowgraphImages.PROV_SCHEMA, 
    					new SchemasContentProvider(), expressionDescriptor, localContext.getInputs());
    		}
    		
    	    // set initial expression
    		expressionEditorComposite.setExpression(expression);

    	}

    	/**
    	 * Initialize the dialog layout.
    	 * 
    	 * @param parent
    	 *            parent composite
    	 */
    	protected void initializeLayout(Composite parent) {

    		// Left and right are attached at 0% and 100% and the bottom at 100%, so the editor
    		// resizes with the dialog; the top keeps a 10 px gap.
    		parent.setLayout(new FormLayout());

    		// attach the editor composite to all sides
    		FormData data = new FormData();
    		data.left = new FormAttachment(0, 0);
    		data.right = new FormAttachment(100, 0);
    		data.top = new FormAttachment(0, 10);
    		data.bottom = new FormAttachment(100, 0);
    		expressionEditorComposite.setLayoutData(data);

    	}
    	
    	/**
    	 * prepares the function categories and its contents
    	 * 
    	 * @return the filtered categories
    	 */
		private List<ContainerNode> initFunctionCategories() {
			// create new categories list

	    	List<ContainerNode> ret = new ArrayList<ContainerNode>();
			
	    	ContainerNode userScripts = null;
	    	// Only functions listed in the local context are offered; with a null context every
	    	// category ends up empty.
	    	Set<FunctionNode> allowedFunctionSet = new HashSet<FunctionNode>();
	    	if(localContext != null) {
	    		allowedFunctionSet.addAll(localContext.getFunctions());
	    	}
	    	// One category is produced for each global category, in the same order, even when none
	    	// of its functions are allowed.
	    	for(Node node : Functions.getCategories().getNodes()) {
	    		ContainerNode fc = (ContainerNode) node;
				ContainerNode functionCat = FlowgraphFactory.eINSTANCE.createContainerNode();
				functionCat.setName(fc.getName());
				for( Node f : fc.getNodes() ){
					if( allowedFunctionSet.contains(f) ){
						// A copy is added so the panel's category nodes do not take the functions
						// out of the shared global catalogue.
						functionCat.getNodes().add((Node) EcoreUtil.copy(f));
					}
				}
				if (functionCat.getName().equals("User_Script_Function")) {
					userScripts = functionCat;
				}
				ret.add(functionCat);
			}
			if (userScripts == null) {
				userScripts = FlowgraphFactory.eINSTANCE.createContainerNode();
				userScripts.setName("User_Script_Function");
			}
			return ret;
    	}
    	

		/*
		 * Getters and setters
		 */

		/**
		 * @return the expression
		 */
		public String getExpression() {
			return expression;
		}

		/**
		 * @param expression
		 *            the expression to set
		 */
		public void setExpression(String expression) {
			// This needs the controls to exist; before createDialogArea has run,
			// expressionEditorComposite is still null.
			this.expression = expression;
			expressionEditorComposite.setExpression(expression);
		}

		/**
		 * @return the title
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * @param title
		 *            the title to set
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * @return the titleImage
		 */
		public Image getTitleImage() {
			return titleImage;
		}

		/**
		 * @param titleImage
		 *            the titleImage to set
		 */
		public void setTitleImage(Image titleImage) {
			this.titleImage = titleImage;
		}
		
		@Override
		public boolean close() {
			// The editor composite is disposed before super.close disposes the shell.
			expressionEditorComposite.dispose();
			return super.close();
		}

}
