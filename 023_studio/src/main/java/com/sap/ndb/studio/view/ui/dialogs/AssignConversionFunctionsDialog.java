/*
 * Lets the user pick scalar functions that convert an element's values to and from their external
 * form, plus an order-preserving flag, and writes them to the model on OK. Each function field
 * can't be typed in: it changes only through a search dialog opened by its button, or is emptied
 * by the clear item beside it. Both fields start from the element's existing conversion. Any
 * change enables OK, which create() leaves disabled. okPressed() copies the fields into the
 * conversion object given to the four-argument constructor inside one recorded EMF command, then
 * lets the base class close the dialog.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.basic.texts.ButtonText;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionDialog;

public class AssignConversionFunctionsDialog
		extends TitleAreaDialog{
	/**
	 * The element whose current conversion seeds the fields and which gets, or loses, the
	 * conversion on OK. Its name also goes into the shell title.
	 */
	private final Element element;
	private final IViewContext context;
	/**
	 * Set from the context's editability at construction. Only createDialogArea reads it, so
	 * changing it after the dialog area is built leaves the widgets as they are.
	 */
	private boolean readOnly;
	private Button okButton;

	/**
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * @param readOnly
	 *            the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	/**
	 * Filled by createDialogArea. okButton is fetched separately in create().
	 */
	protected Composite composite;
	protected ButtonText extConversionComboBox;
	protected ButtonText intConversionComboBox;
	private Button orderPreserving;
	/**
	 * The object written on OK. It stays null when the three-argument constructor is used, and
	 * then OK changes nothing in the model.
	 */
	private InternalExternalConversion conversionfunction;
	/**
	 * A preset search dialog. When non-null, createFindDilaog reuses it instead of building a new
	 * one.
	 */
	private FindModelingObjectDialogue findModelingObjectDialogue;
	private ToolBar extToolBar;
	private ToolBar intToolBar;
	private ToolItem extClear;
	private ToolItem intClear;
	/**
	 * Written into a field when its clear item is used. okPressed treats this empty text the same
	 * as no function and stores null.
	 */
	public static String EMPTY = "";

	public AssignConversionFunctionsDialog(Shell parentShell, Element element,
			IViewContext context, InternalExternalConversion conversionfunction) {
		this(parentShell, element, context);
		this.conversionfunction = conversionfunction;
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	public AssignConversionFunctionsDialog(Shell parentShell, Element element,
			IViewContext context) {
		super(parentShell);
		this.element = element;
		this.context = context;
		// A non-editable context makes the dialog read-only, which createDialogArea applies by
		// disabling the inputs.
		this.readOnly = !context.isEditable();

	}

	@Override
	public void create() {
		super.create();
		// A fixed size replaces whatever size the dialog area would compute.
		getShell().setSize(550, 300);
		getShell()
				.setText(Messages.CONVERSION_FOR_XTIT + " " + element.getName());
		// getButton(OK) only finds the button once super.create() has built the button bar, so
		// this must come after it. OK stays off until the user changes something.
		okButton = getButton(OK);
		setTitle(Messages.CONVERSION_FUNCTIONS_XTIT);
		okButton.setEnabled(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		// Each row has three columns: label, text field with its search button, and tool bar with
		// a clear item. The checkbox then starts a new row.
		GridLayout layout = new GridLayout(3, false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(layout);
		Label extConversionLabel = new Label(composite, SWT.WRAP);
		extConversionLabel.setText(Messages.INTERNAL_CONVERSION_FUNCTION_XTIT +":");
		extConversionComboBox = new ButtonText(composite, SWT.BORDER);

		GridData internalConversionData = new GridData();
		internalConversionData.grabExcessHorizontalSpace = true;
		internalConversionData.horizontalAlignment = GridData.FILL;
		extConversionComboBox.setLayoutData(internalConversionData);

		// With typing off, the search button and the clear item are the only ways to change the
		// text.
		extConversionComboBox.setEditEnabled(false);

		extConversionComboBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// A null or empty result (search cancelled, not built, or without a SearchResult)
				// leaves the field, OK and the clear item as they were.
				String text = createFindDilaog();
				if (text != null && !(text.isEmpty())) {
					extConversionComboBox.setText(text);
					okButton.setEnabled(true);
					extClear.setEnabled(true);
				}

			}

		});
		extToolBar = new ToolBar(composite, SWT.FILL);
		extClear = new ToolItem(extToolBar, SWT.NONE);
		extClear.setToolTipText(Messages.DELETE_XTXT);
		extClear.setImage(FrameworkIcons.Small.getDelete(true));
		extClear.setEnabled(false);
		extClear.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clearing counts as a change, so OK is enabled. On OK the empty text becomes a
				// null function.
				extConversionComboBox.setText(EMPTY);
				extClear.setEnabled(false);
				okButton.setEnabled(true);

			}
		});

		// Prefill from the existing conversion. The clear item is only enabled when there is a
		// value to remove.
		if (element.getInternalExternalConversion() != null
				&& element.getInternalExternalConversion()
						.getConvertToExternalFunction() != null) {
			extConversionComboBox.setText(element.getInternalExternalConversion()
					.getConvertToExternalFunction());
			extClear.setEnabled(true);
		}

		Label intConversionLabel = new Label(composite, SWT.WRAP);
		intConversionLabel.setText(Messages.EXTERNAL_CONVERSION_FUNCTION_XTIT + ":");
	
		intConversionComboBox = new ButtonText(composite, SWT.BORDER);

		GridData externalConversionData = new GridData();
		externalConversionData.grabExcessHorizontalSpace = true;
		externalConversionData.horizontalAlignment = GridData.FILL;
		intConversionComboBox.setLayoutData(externalConversionData);

		intConversionComboBox.setEditEnabled(false);

		intConversionComboBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				String text = createFindDilaog();
				if (text != null && !(text.isEmpty())) {
					intConversionComboBox.setText(text);
					okButton.setEnabled(true);
					intClear.setEnabled(true);
				}

			}

		});
		intToolBar = new ToolBar(composite, SWT.FILL);
		intClear = new ToolItem(intToolBar, SWT.NONE);
		intClear.setToolTipText(Messages.DELETE_XTXT);
		intClear.setImage(FrameworkIcons.Small.getDelete(true));
		intClear.setEnabled(false);
		intClear.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				intConversionComboBox.setText(EMPTY);
				intClear.setEnabled(false);

				okButton.setEnabled(true);

			}
		});
		if (element.getInternalExternalConversion() != null
				&& element.getInternalExternalConversion()
						.getConvertToInternalFunction() != null) {
			intConversionComboBox.setText(element.getInternalExternalConversion()
					.getConvertToInternalFunction());
			intClear.setEnabled(true);
		}

		// Starts checked, which is the state kept when the element has no conversion yet.
		orderPreserving = new Button(composite, SWT.CHECK);

		orderPreserving.setText(Messages.ORDER_PRESERVING_XTIT);

		GridData data = new GridData();
		data.horizontalIndent = 10;
		data.verticalSpan = 10;
		orderPreserving.setLayoutData(data);
		orderPreserving.setSelection(true);
		setMessage(Messages.CONVERSION_FUNCTION_XMSG);
		// An existing conversion that isn't order preserving unchecks the box and shows the
		// warning as soon as the dialog opens. Otherwise the plain message stays.
		if (element.getInternalExternalConversion() != null) {
			if (!element.getInternalExternalConversion().isOrderPreserving()) {
				orderPreserving.setSelection(element
						.getInternalExternalConversion().isOrderPreserving());
				setMessage(Messages.WARNING_ORDER_PRESERVING_XMSG,
						IMessageProvider.WARNING);
			} else {
				orderPreserving.setSelection(true);
				setMessage(Messages.CONVERSION_FUNCTION_XMSG);
			}
		}
		orderPreserving.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Every toggle enables OK, and the message follows the new state: warning when
				// unchecked, plain message when checked.
				okButton.setEnabled(true);

				if (!orderPreserving.getSelection()) {
					setMessage(Messages.WARNING_ORDER_PRESERVING_XMSG,
							IMessageProvider.WARNING);
				} else {
					setMessage(Messages.CONVERSION_FUNCTION_XMSG);
				}
			}

		});
		// In read-only mode both fields and the checkbox are disabled, so no search can start and
		// the flag can't change.
		if(isReadOnly() && extConversionComboBox != null && intConversionComboBox!=null){
			extConversionComboBox.setEnabled(false);
			intConversionComboBox.setEnabled(false);
			orderPreserving.setEnabled(false);
		}

		return composite;

	}

	/**
	 * Searches only "hdbscalarfunction" objects and returns the pick as "package::name". For
	 * example, package "p.q" and name "F" give "p.q::F". It returns null when no dialog could be
	 * built, when the user doesn't press OK, or when the first result isn't a SearchResult.
	 */
	protected String createFindDilaog() {
		

		String displayName = null;
		List<String> allObjTypes = new ArrayList<String>();
		allObjTypes.add("hdbscalarfunction");

		FindModelingObjectDialogue dlg = null;
		// Navigator-based contexts search by the system URI. Any exception while building the
		// dialog is logged and leaves dlg null, so the method returns null.
		if (context.isNavigatorBased()) {
			try {

				if (findModelingObjectDialogue != null) {
					dlg = findModelingObjectDialogue;
				} else {
					dlg = new FindModelingObjectDialogue(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), (allObjTypes), context
							.getSystemURI());
				}
				
			} catch (Exception e1) {
				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			}
		} else {

			// Other contexts build the search on the context's connection instead.
			if (findModelingObjectDialogue != null) {
				dlg = findModelingObjectDialogue;
			} else {

				dlg = new FindModelingObjectDialogue(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), context
						.getConnection(), null, null, allObjTypes);
			}

		}

		if (dlg != null) {
			((SelectionDialog) dlg).setTitle(Messages.FIND_XMSG); 
			

		}
		if (dlg != null && openFindModelingDialog(dlg) == Window.OK) {
		String scalaFunction = null;
		String packageName = null;
		SearchResult rs = null;
		if (dlg != null && dlg.getFirstResult() instanceof SearchResult) {
			rs = (SearchResult) dlg.getFirstResult();
		}
		if (rs != null) {
			// The package is the first value of the "Package" attribute, so get(0) expects at
			// least one value there.
			packageName = (String) rs.getAttributeValues(
					"Package").get(0);
			scalaFunction = rs.getName();
			displayName = packageName + "::" + scalaFunction;

		} 
		} 
		
		return displayName;

	}

	/**
	 * Kept as a separate method so a subclass can change how the search dialog is opened and which
	 * return code comes back.
	 */
	protected int openFindModelingDialog(FindModelingObjectDialogue dlg) {
		return dlg.open();
	}

	@Override
	protected void okPressed() {
		// All model writes run in one RecordingCommand on the editing domain's command stack, so
		// they form a single undoable step labelled with the modify text.
		context.getEditingDomain().getCommandStack()
				.execute(new RecordingCommand(context.getEditingDomain(),Messages.MODIFY_XTXT){

					@Override
					protected void doExecute() {

						// Without a target conversion object the command does nothing.
						if (conversionfunction != null) {
							if (extConversionComboBox.getText() != null
									&& !extConversionComboBox.getText()
											.isEmpty()) {
								conversionfunction
										.setConvertToExternalFunction(extConversionComboBox
												.getText());
							} else {
								conversionfunction
										.setConvertToExternalFunction(null);
							}
							if (intConversionComboBox.getText() != null
									&& !intConversionComboBox.getText()
											.isEmpty()) {
								conversionfunction
										.setConvertToInternalFunction(intConversionComboBox
												.getText());
							} else {
								conversionfunction
										.setConvertToInternalFunction(null);
							}
							if (orderPreserving.getSelection()) {
								conversionfunction.setOrderPreserving(true);
							} else {
								conversionfunction.setOrderPreserving(false);
							}
							// When both functions end up null, the element's conversion is
							// removed, and the order flag goes with it. Otherwise the target
							// object is attached to the element.
							if (conversionfunction
									.getConvertToInternalFunction() == null
									&& conversionfunction
											.getConvertToExternalFunction() == null) {
								element.setInternalExternalConversion(null);
							} else {
								element.setInternalExternalConversion(conversionfunction);
							}
						}
					
					}});
		// Runs after the command has executed. It sets the OK return code and closes the dialog.
		super.okPressed();
	}

	/**
	 * Installs a search dialog that createFindDilaog uses instead of creating its own.
	 */
	protected void setFindModelingObjectDialogue(
			FindModelingObjectDialogue findModelingObjectDialogue) {
		this.findModelingObjectDialogue = findModelingObjectDialogue;
	}

}
