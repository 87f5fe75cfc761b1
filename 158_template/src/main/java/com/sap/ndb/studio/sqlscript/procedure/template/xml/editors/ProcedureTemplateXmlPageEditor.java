/*
 * Builds the template procedure editor page: a collapsible top area holding an editable table of
 * template parameter names, with the inherited script editor placed below it in its own panel.
 * Edits go to a working list copied from the parameters in scriptProperties, and the toolbar
 * buttons and cell editor each change that list, then mark the editor dirty and refresh the table.
 * isDirty compares the working list with the stored parameters, and doSave copies the working list
 * back before the inherited save runs. Copy, paste and undo inside the cell editor are rerouted by
 * swapping the handler of the bound workbench command through reflection.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.xml.editors;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlParser;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sqlscript.procedure.template.Activator;
import com.sap.ndb.studio.sqlscript.procedure.template.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.ProcedureTemplateXmlBuilder;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.ProcedureTemplateXmlParser;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.XmlProcedureTemplateParameters;
import com.sap.ndb.studio.sqlscript.procedure.xml.editors.ProcedureXmlPageEditor;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.ProcedureXmlBuilder;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.enums.Placement;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.jface.bindings.TriggerSequence;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

/**
 * Editor to show the script of the procedure and allow the modification of the template parameters
 */
public class ProcedureTemplateXmlPageEditor extends ProcedureXmlPageEditor {

	/**
	 * Viewer whose input is templateCurrentChangeParameters, so every change to that list must be
	 * followed by refresh() to show up.
	 */
	private TableViewer tableViewer;
	/**
	 * Parameter list as last read from or written to scriptProperties; doSave refills it in place.
	 */
	private List<String> templateParameters;
	/**
	 * Working list edited by the table and toolbar; it only replaces templateParameters on save.
	 */
	private List<String> templateCurrentChangeParameters;
	private EditorPanel panelEditingZone;
	/**
	 * Icon for the remove-all button, created from the plugin and disposed along with that button.
	 */
	private Image image;
	
	/**
	 * Builds a template-aware parser for the system of the current resource, using the dialect
	 * from the editor configuration.
	 */
	protected IXmlParser getXmlParser() {
		Dialect dialect = Dialect.convert(getEditorConfiguration().getRNDDialect());
		return new ProcedureTemplateXmlParser(resourceService.getSAPSystem(), dialect);
	}

	/**
	 * Default constructor
	 */
	public ProcedureTemplateXmlPageEditor() {
		// The properties are typed as template parameters from construction, so
		// createParametersComposite and isDirty can read getTemplateParameters.
		scriptProperties = new XmlProcedureTemplateParameters();
		scriptProperties.setProcedureType(XmlConstants.PROCEDURE_TEMPLATE);
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
	}
	
	/**
	 * Creates controls and widgets for the editor
	 */
	@Override
	public void createPartControl(Composite parent) {

		// The collapsible composite holds the script form and the parameter form as its two
		// children, in creation order.
		CollapsibleComposite horizontalComposite = new CollapsibleComposite(parent, Placement.TOP);
		horizontalComposite.setCollapsibleWidth(150);
		
		SplitterForm sqlScriptSplitterForm = new SplitterForm(horizontalComposite, SWT.HORIZONTAL);		
		SplitterForm templateParametersSplitterForm = new SplitterForm(horizontalComposite, SWT.HORIZONTAL);
		
		// Must run before the script editor is created so the working list exists by the time
		// isDirty can be asked.
		createParametersComposite(templateParametersSplitterForm);

		// For read-only input the whole parameter form is disabled, which blocks the toolbar
		// buttons and cell editing alike.
		if (isEditorInputReadOnly()) {
			templateParametersSplitterForm.setEnabled(false);
		}
		
		panelEditingZone = new EditorPanel(sqlScriptSplitterForm, SWT.NONE);
		panelEditingZone.setText(Messages.MESSAGES_SCRIPT_VIEW_XTIT);
		panelEditingZone.setFont(Fonts.getDefaultBoldFont());
		// The inherited script editor is built inside the titled panel instead of directly in the
		// parent.
		super.createPartControl(panelEditingZone);
	}

	/**
	 * Create the parameters composite
	 * @param composite the parent composite
	 */
	private void createParametersComposite(SplitterForm composite) {

		// With no stored properties or parameters, the page starts from an empty list.
		if (scriptProperties != null && scriptProperties.getTemplateParameters() != null) {
			templateParameters = scriptProperties.getTemplateParameters();				
		} else {
			templateParameters = new ArrayList<String>();
		}
		// A separate copy, so edits in the table never change templateParameters until doSave.
		templateCurrentChangeParameters = new ArrayList<String>();
		templateCurrentChangeParameters.addAll(templateParameters);

		composite.setLayout(new GridLayout(2, false));

		Label parametersList = new Label(composite, SWT.NONE);
		parametersList.setText(Messages.TEMPLATE_PARAM_XFLD);
		parametersList.setFont(Fonts.getDefaultBoldFont());
		GridData gridData = new GridData(SWT.FILL, SWT.NULL, true, true);
		gridData.widthHint = 600;
		gridData.verticalIndent = 5;
		parametersList.setLayoutData(gridData);
		
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.WRAP | SWT.RIGHT);
		toolBar.setLayout(new GridLayout());
		ToolItem addItem = new ToolItem(toolBar, SWT.PUSH);
		addItem.setImage(Images.IMAGES_OBJ16.INSERT.image());
		addItem.setToolTipText(Messages.ADD_PARAM_XTOL);
		addItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				ToolItem item = (ToolItem) e.getSource();
				item.getData();
				
				// Picks the first free name of the form KEY_n: with KEY_0 and KEY_1 already
				// present, KEY_0 and KEY_1 are tested and rejected, and KEY_2 is added. The loop
				// ends as soon as a name is not found.
				int count = 0;
				StringBuilder parameterName = new StringBuilder("KEY_").append(count);
				count++;
				boolean nameExists = false;
				while(nameExists != true){
					if(isTepmplateParameterExist(parameterName.toString())){
						parameterName = new StringBuilder("KEY_").append(count);
						count++;
					} else {
						nameExists = true;					
					}
				}
				templateCurrentChangeParameters.add(parameterName.toString());
				// Asks the workbench to query isDirty again, which now sees the working list
				// differ from the stored one.
				firePropertyChange(IEditorPart.PROP_DIRTY);
				tableViewer.refresh();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		ToolItem removeItem = new ToolItem(toolBar,  SWT.PUSH);
		removeItem.setImage(Images.IMAGES_OBJ16.REMOVE.image());
		removeItem.setToolTipText(Messages.REMOVE_PARAM_XTOL);
		removeItem.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				// The table allows multiple selection, so every selected name is removed; with
				// nothing selected the list stays unchanged, yet the dirty state is still refired.
				List<?>parameterList = ((StructuredSelection)tableViewer.getSelection()).toList();
				templateCurrentChangeParameters.removeAll(parameterList);
				firePropertyChange(IEditorPart.PROP_DIRTY);
				tableViewer.refresh();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}});
		
		ToolItem removeAllItem = new ToolItem(toolBar,  SWT.PUSH);
		// A new image is created each time the composite is built, so it needs the dispose
		// listener below.
		image = Activator.getImageDescriptor("icons/remove_all.gif").createImage();
		removeAllItem.setImage(image);
		removeAllItem.setToolTipText(Messages.REMOVE_ALL_PARAM_XTOL);
		removeAllItem.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				templateCurrentChangeParameters.clear();
				firePropertyChange(IEditorPart.PROP_DIRTY);
				tableViewer.refresh();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}});
		// Frees the image together with the button and clears the field so it is not disposed
		// twice.
		removeAllItem.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (image != null) {
					image.dispose();
				}
				image = null;
			}
		});
		
		// SWT.MULTI allows the remove button to act on several rows at once.
		tableViewer = new TableViewer(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		final Table patametersTable = tableViewer.getTable();
		patametersTable.setVisible(true);
		patametersTable.setLinesVisible(true);
		patametersTable.setHeaderVisible(true);
		GridData gridData2 = new GridData(SWT.FILL, SWT.NULL, true, true);
		gridData2.horizontalSpan = 2;
		gridData2.verticalSpan = 2;
		gridData2.heightHint = 600;
		gridData2.widthHint = 583;
		patametersTable.setLayoutData(gridData2);
			
		TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
		nameColumn.getColumn().setText(Messages.PARAMETER_XCOL);
		nameColumn.getColumn().pack();
		nameColumn.getColumn().setWidth(600);
		nameColumn.getColumn().setResizable(true);
		nameColumn.getColumn().setMoveable(true);
		// The cell modifier is called with this property name, and JFace only starts cell editing
		// for columns that have a property set.
		tableViewer.setColumnProperties(new String[]{Messages.PARAMETER_XCOL});
		
		CellEditor[] editors = new CellEditor[1];
		// String cell editor whose Text control gets a key listener that redirects copy, paste and
		// undo to that text.
		editors[0] = new StringCellEditor(tableViewer.getTable(), SWT.NONE){

			@Override
			protected Control createControl(Composite parent) {
				Control c = super.createControl(parent);
				if(c instanceof Text){
					Text t = (Text)c;
					addKeyListenerToManipulateTheEditorCommands(t);
				}
				
				return c;
			}

			private void addKeyListenerToManipulateTheEditorCommands(Text t) {
				t.addKeyListener( new KeyListener() {
					@Override public void keyReleased(KeyEvent e) {}
					@Override public void keyPressed(KeyEvent e) {
						// On each key press the handlers of paste, copy and undo are replaced
						// again before the workbench processes the keystroke.
						IBindingService bindingService = (IBindingService)PlatformUI.getWorkbench().getService(IBindingService.class);
						manipulatePasteCommand(bindingService);
						manipulateCopyCommand(bindingService);
						manipulateUndoCommand(bindingService);
					}
					
					private void manipulateUndoCommand(IBindingService bindingService) {
						final TriggerSequence[] activeBindingsFor = bindingService.getActiveBindingsFor("org.eclipse.ui.edit.undo");
						handleUserCommand(bindingService, activeBindingsFor, "org.eclipse.ui.edit.undo");				
					}

					private void manipulateCopyCommand(IBindingService bindingService) {
						final TriggerSequence[] activeBindingsFor = bindingService.getActiveBindingsFor("org.eclipse.ui.edit.copy");
						handleUserCommand(bindingService, activeBindingsFor, "org.eclipse.ui.edit.copy");					
					}

					private void manipulatePasteCommand(IBindingService bindingService) {
						final TriggerSequence[] activeBindingsFor = bindingService.getActiveBindingsFor("org.eclipse.ui.edit.paste");
						handleUserCommand(bindingService, activeBindingsFor, "org.eclipse.ui.edit.paste");					
					}

					/**
					 * Replaces the handler of the bound command so that copy, paste and undo
					 * act on the focused text of the cell editor
					 */
					private void handleUserCommand(IBindingService bindingService,
							final TriggerSequence[] activeBindingsFor, final String command) {
						// Takes the first active key binding of the command, then reads the
						// declared command field of its ParameterizedCommand and the declared
						// handler field of that Command by reflection. Any reflection failure,
						// including one thrown by makeFieldAccessible, ends up in the catch below
						// and is only printed.
						Binding pm = bindingService.getPerfectMatch(activeBindingsFor[0]);
						ParameterizedCommand pc = pm.getParameterizedCommand();
						Field f;
						try {
							f = pc.getClass().getDeclaredField("command");
							makeFieldAccessible(f);
							final Command c = (Command)f.get(pc);
							f = c.getClass().getDeclaredField("handler");
							makeFieldAccessible(f);
							final IHandler originalHandler = (IHandler)f.get(c);
							// The new handler keeps the original one: a StyledText in focus, such
							// as the script editor, gets the original behavior, while a plain
							// Text, such as the cell editor, is handled directly. Any other focus
							// control does nothing.
							f.set(c, new AbstractHandler(){
								@Override public Object execute(ExecutionEvent event) throws ExecutionException {
									Control focusControl = Display.getDefault().getFocusControl();
									if(focusControl instanceof StyledText){
										originalHandler.execute(event);
									} else if(focusControl instanceof Text){
										if(command.equalsIgnoreCase("org.eclipse.ui.edit.copy")){
											((Text)focusControl).copy();
										} else if(command.equalsIgnoreCase("org.eclipse.ui.edit.paste")){
											((Text)focusControl).paste();
										} else if(command.equalsIgnoreCase("org.eclipse.ui.edit.undo")){
											Text text = (Text)focusControl;
											try {
												// Undo calls the declared method WM_UNDO of the Text
												// class with two zero arguments through reflection;
												// a failure, for example when that class has no such
												// method, is printed and ignored.
												Method m = text.getClass().getDeclaredMethod("WM_UNDO", new Class[]{long.class,long.class});
												makeMethodAccessible(m);
												m.invoke(text, new Object[]{0,0});
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
									return null;
								}
							});
						
						} catch (Exception ea){
							ea.printStackTrace();
						}		
					}

					// Calls setAccessible(true) reflectively and wraps any failure in a
					// RuntimeException for the caller's catch block.
					private void makeFieldAccessible(Field field) {
						try{
							field.getClass().getMethod("setAccessible", new Class[]{boolean.class}).invoke(field, new Object[]{true});
						} catch (Exception e){
							throw new RuntimeException(e);
						}
					}

					private void makeMethodAccessible(Method method) {
						try{
							method.getClass().getMethod("setAccessible", new Class[]{boolean.class}).invoke(method, new Object[]{true});
						} catch (Exception e){
							throw new RuntimeException(e);
						}
					}
				});
			}
		};
		tableViewer.setCellEditors(editors);
		// The input is always the working list, so its elements are the parameter name strings.
		tableViewer.setContentProvider(new IStructuredContentProvider() {
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			public void dispose() {
			}
			public Object[] getElements(Object inputElement) {
				return ((List<?>) inputElement).toArray();
			}
		});

		// Each row shows the parameter string itself, with no image.
		tableViewer.setLabelProvider(new ITableLabelProvider() {
			public void removeListener(ILabelProviderListener listener) {
			}
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			public void dispose() {
			}
			public void addListener(ILabelProviderListener listener) {
			}
			public String getColumnText(Object element, int columnIndex) {
				return element.toString();
			}
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});

		tableViewer.setCellModifier(new ICellModifier() {
			public void modify(Object element, String property, Object value) {
				// JFace may pass the table Item instead of the model element, so the name string
				// is taken from its data.
				if (element instanceof Item) element = ((Item) element).getData();
				
				boolean nameExists = false;
				while(nameExists != true){
					// The loop body runs once. If the new value already exists, which includes a
					// value left unchanged, nothing is replaced; otherwise the first entry equal
					// to the old name is overwritten. Renaming KEY_0 to A in [KEY_0, KEY_1] gives
					// [A, KEY_1], but renaming it to KEY_1 leaves the list as it was.
					if(isTepmplateParameterExist((String) value)){
						nameExists = true;
					} else {
						nameExists = true;
						for (int i = 0; i < templateCurrentChangeParameters.size(); i++) {
							if (templateCurrentChangeParameters.get(i).equals(element.toString())){
								templateCurrentChangeParameters.set(i, (String) value);
								break;
							}
						}
					}
				}
				firePropertyChange(IEditorPart.PROP_DIRTY);
				tableViewer.refresh();
			}
			public Object getValue(Object element, String property) {
				return element.toString();
			}
			public boolean canModify(Object element, String property) {
				return true;
			}
		});
		// Setting the working list itself as input means the toolbar and modifier edit exactly
		// what the table shows.
		tableViewer.setInput(templateCurrentChangeParameters);
	}

	/**
	 * Check if the parameter exists in the list of parameters
	 * @param parameterName the parameter name
	 * @return true if the parameter exists, false otherwise
	 */
	private boolean isTepmplateParameterExist(String parameterName){
		// Checks against the working list, not the saved one, so names that were just added or
		// renamed count as taken.
		for(String parameter : templateCurrentChangeParameters){
			if(parameter.equals(parameterName)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Save the content of the Editor
	 */
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		// templateCurrentChangeParameters is a separate list, so clearing templateParameters first
		// does not empty the source of addAll. The procedure type is set again before the
		// inherited save writes the content.
		templateParameters.clear();
		templateParameters.addAll(templateCurrentChangeParameters);
		scriptProperties.setTemplateParameters(templateParameters);
		scriptProperties.setProcedureType(XmlConstants.PROCEDURE_TEMPLATE);

		super.doSave(progressMonitor);
	}

	/**
	 * Verify if the content is dirty
	 * @return true if the content changed, false otherwise
	 */
	@Override
	public boolean isDirty() {
		// The flag becomes true when the stored parameters differ from the working list by content
		// and order, or when nothing is stored yet but the working list has entries. Either case,
		// or a dirty script, makes the editor dirty.
		boolean equals = false;

		if (scriptProperties != null && scriptProperties.getTemplateParameters() != null) {
			equals = !scriptProperties.getTemplateParameters().equals(templateCurrentChangeParameters);
		}
		// Covers an editor that starts with no stored parameters: adding one must count as a
		// change even though there is nothing to compare with.
		if (scriptProperties != null && scriptProperties.getTemplateParameters() == null && !templateCurrentChangeParameters.isEmpty()) {
			equals = true;
		}
		
		if (super.isDirty() || equals) {
			return true;
		}
		return false;
	}

	/**
	 * Template procedures are accepted only when the version configuration reports support for
	 * them at level 1.
	 */
	public boolean isCompatible() {
		return getVersionConfig().isProcedureTemplateSupported(1);
	}

	public String getIncompatibleShortMessage() {
		return Messages.ACTIVATION_IS_NOT_POSSIBLE_TEMPLATE_XMSG;
	}

	public String getIncompatibleLongMessage() {
		return Messages.ACTIVATION_IS_NOT_POSSIBLE_TEMPLATE_FULL_MESSAGE_YMSG;
	}

	/**
	 * Content is written with the template-specific builder for the resource's system.
	 */
	public ProcedureXmlBuilder getBuilder(SQLScriptProperties sqlProperties) {
		return new ProcedureTemplateXmlBuilder(getResource().getSAPSystem(), sqlProperties);
	}

	/**
	 * Validates the content with the factory that the shared utilities prepare for procedure
	 * templates instead of a default factory.
	 */
	public boolean checkIfStringValidXml(String inputFileContent) {
		XmlBasedProcedureUtils utils = new XmlBasedProcedureUtils();
		DocumentBuilderFactory factory = utils.getSecuredFactoryForProcedureTemplate();
		return super.checkIfStringValidXml(inputFileContent, factory);
	}

}
