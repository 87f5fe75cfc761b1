/*
 * Shows a resizable modal dialog in which the user edits one expression and, where the connected
 * system supports it, picks its language. The caller reads the outcome through getExpression and
 * getLanguage after the dialog closes. create() sizes the shell and sets the message, and
 * createDialogArea builds a scrolled container that createExpressionArea fills with the editor,
 * preloaded with the current expression and language. When the parameter flag is set, a verify
 * listener caps the text at 5000 characters. okPressed copies the editor's text and maps the
 * chosen language label back to an ExpressionLanguage value before closing.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditor;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorFactory;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionParser;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.ui.PlatformUI;

public class ExpressionEditorCompositeDialog extends TitleAreaDialog {

	/**
	 * Supplies the database connection, system name and parser context used to set up the editor
	 * and check feature support.
	 */
	private IViewContext context;
	
	private Composite mainComposite;
	
	/**
	 * Holds the initial text before the dialog opens and the accepted text after OK. It stays null
	 * with the two-argument constructor, so the editor then starts empty.
	 */
	private String expression;
	
	/**
	 * Only the four-argument constructor sets this flag, and only then is the 5000-character limit
	 * installed.
	 */
	private boolean isUsedInParameter = false;
	private IExpressionEditor expressionEditor;
	/**
	 * Defaults to COLUMN_ENGINE and keeps its value after OK unless the editor reports one of the
	 * two known language labels.
	 */
	private ExpressionLanguage language = ExpressionLanguage.COLUMN_ENGINE; 
	public ExpressionEditorCompositeDialog(Shell parentShell,IViewContext context, String expression) {
		super(parentShell);
		this.context = context;
		this.expression = expression;
	}

	public ExpressionEditorCompositeDialog(Shell parentShell,IViewContext context) {
		super(parentShell);
		this.context = context;
	}

	public ExpressionEditorCompositeDialog(Shell parentShell,IViewContext context, String expression, boolean isUsedInParameter) {
		this(parentShell, context, expression);
		this.isUsedInParameter = isUsedInParameter;
	}
	
	@Override
	public void create() {
		super.create();
		// The size is set after super.create() so that this fixed 450 by 550 size replaces the
		// size the dialog computed for its contents.
		getShell().setSize(450, 550);
		setMessage("Enter an expression for the default value");
	}
	
	@Override
	protected boolean isResizable() {
		return true;
	}
	
	protected Control createDialogArea(Composite parent) {
		
		final Composite outer = new Composite(parent, SWT.NONE);
		
		final GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.horizontalIndent = 7;
		outer.setLayout(new GridLayout());
		outer.setLayoutData(layoutData);
		
		// The scrolled container stretches its content to the visible area and shows scroll bars
		// only when that area drops below the 350 by 350 minimum set later.
		final ScrolledComposite scrolled = new ScrolledComposite(outer, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolled.setShowFocusedControl(true);
		scrolled.setExpandHorizontal(true);
		scrolled.setExpandVertical(true);
		final GridData scrolledData = new GridData(GridData.FILL_BOTH);
		scrolled.setLayoutData(scrolledData);
		mainComposite = new Composite(scrolled, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.verticalSpacing = 7;
		mainComposite.setLayout(gridLayout);
		final GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(gridData);
		scrolled.setContent(mainComposite);
		scrolled.setMinSize(350, 350);
		
		createExpressionArea();
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.d770825bbb5710148ca7cd47cb086923"); //$NON-NLS-1$
		// Returns the inner composite rather than the outer one, so the help context and the
		// returned area are the same control.
		return mainComposite;
	}
	
	
	private void createExpressionArea() {
		Composite composite = new Composite(mainComposite, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		
		ExpressionParser expressionParser = new ExpressionParser(context.getConnection());
		expressionParser.setContext(context);
		
		// The editor is configured with panels, language options and connection before draw(), and
		// the expression and language are loaded only after draw().
		expressionEditor = ExpressionEditorFactory.getInstance().createExpressioneditor(composite, SWT.NONE);
		
		expressionEditor.showPanel("OPERATORS_PANEL"); //$NON-NLS-1$
		expressionEditor.showPanel("FUNCTIONS_PANEL"); //$NON-NLS-1$
		// When feature support cannot be confirmed, the language selector is hidden and the
		// language stays at its default or set value.
		if (isLanguageEnabled()) {
			expressionEditor.showLanguage(true);
			List<String> list = new ArrayList<String>();
			list.add(Messages.COLUMN_ENGINE_XFLD);
			list.add(Messages.SQL_XMSG);
			expressionEditor.allowedlanguage(list);
		} else {
			expressionEditor.showLanguage(false);
		}
		expressionEditor.setConnection(context.getConnection());
		expressionEditor.draw();
		expressionEditor.getExpressionText();
		if (expression != null)
		{
		expressionEditor.setExpression(expression);
		}
		if (language != null)
		{
			expressionEditor.setLanguage(language.getName());	
		}
		
		if (isUsedInParameter) {
			// A single balloon tooltip is created here and reused for every rejected edit.
			final ToolTip toolTip = new ToolTip(expressionEditor.getExpressionText().getShell(), SWT.BALLOON | SWT.ICON_WARNING);
			// limit the default value expression to 5000 characters
		    expressionEditor.getExpressionText().getSourceViewer().getTextWidget().addVerifyListener( new VerifyListener() 
			{
				@Override
		      public void verifyText( VerifyEvent e ){
		        // Edits that insert no text, such as deletions, take the else branch, which hides
		        // the warning, resets the colour and always allows the change.
		        if( !e.text.isEmpty() ){
		          if( expressionEditor.getExpressionText().getText().length() > 5000 ){
		            String tipMessage = NLS.bind(Messages.LIMIT_EXCEED_WITH_MAX_LIMIT_XTOL, 5000);
		            expressionEditor.getExpressionText().getSourceViewer().getTextWidget().setForeground(Colors.Red);

		            Rectangle bounds= expressionEditor.getExpressionText().getBounds();

		            // Places the tooltip at the centre of the text area, converted to display
		            // coordinates.
		            toolTip.setLocation( (expressionEditor.getExpressionText().getSourceViewer().getTextWidget().toDisplay( bounds.width / 2,
		                                                                                      bounds.height / 2)));
		            toolTip.setMessage( tipMessage );
		            toolTip.setVisible( true );
		            e.doit = false;
		          }
		          else if((new StringBuilder(String.valueOf(expressionEditor.getExpressionText().getText())).append(e.text)).toString().length()>5000){
		            String tipMessage = NLS.bind(Messages.LIMIT_EXCEED_WITH_MAX_LIMIT_XTOL, 5000);
		            expressionEditor.getExpressionText().getSourceViewer().getTextWidget().setForeground(Colors.Red);
		            Rectangle bounds=expressionEditor.getExpressionText().getBounds();
		            toolTip.setLocation(
		                (expressionEditor.getExpressionText().getSourceViewer().getTextWidget().toDisplay( bounds.width / 2, bounds.height / 2)) );
		            toolTip.setMessage( tipMessage );
		            toolTip.setVisible( true );
		            e.doit = false;
		          }
		        }
		        else {
		          toolTip.setVisible( false );
		          expressionEditor.getExpressionText().getSourceViewer().getTextWidget().setForeground(null);
		          e.doit = true;
		        }
		      }

		    });
		}
	}


	
	@Override
	protected void okPressed() {
		if (expressionEditor != null) {
			setExpression(expressionEditor.getExpression());
			// A null or unrecognised label matches neither branch, so the previous language value
			// is kept.
			if (expressionEditor.getSelectedLanguage()!= null && expressionEditor.getSelectedLanguage().equals(Messages.COLUMN_ENGINE_XFLD)) 
			{
				setLanguage(ExpressionLanguage.COLUMN_ENGINE);
			} else if (expressionEditor.getSelectedLanguage() != null && expressionEditor.getSelectedLanguage().equals(Messages.SQL_XMSG)) 
			{
				setLanguage(ExpressionLanguage.SQL);
			}	
		}
		
		super.okPressed();
	}
	
	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	public ExpressionLanguage getLanguage() {
		return language;
	}
	
	public void setLanguage(ExpressionLanguage language) {
		this.language = language;
	}

	/**
	 * Returns false whenever the service lookup or feature check throws, after logging the
	 * exception.
	 */
	private boolean isLanguageEnabled() {
		try {
			// feature 8 of the variable properties decides whether the language can be chosen
			return EMFCompatibilityCheckerService
					.getSystemService(this.context.getSystemName(), this.context.getConnection())
					.isFeatureSupported(VariableFactory.eINSTANCE.createVariableProperties(), 8);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		
		return false;
	}
}
