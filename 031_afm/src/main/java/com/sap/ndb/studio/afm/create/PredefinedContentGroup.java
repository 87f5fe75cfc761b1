/*
 * Builds the "predefined content" radio group of a creation wizard page, where the user picks an
 * empty flowgraph or a file to start from. The file is chosen through a browse dialog that shows
 * only the current project's files with the configured extension, and the chosen workspace path is
 * kept in flowgraphTemplate. Changes to the path or the radio choice go to the supplied Listener,
 * and the path may be offered as the resource name through the IStringValue callback. Call
 * createContents once before using the widget-backed getters; the project used by the filter is
 * refreshed through handleSelectedProjectUpdate.
 */
package com.sap.ndb.studio.afm.create;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.views.navigator.ResourceComparator;

public class PredefinedContentGroup {
	
	/**
	 * Notified with an empty Event whenever the template path or the radio choice changes; may be
	 * null.
	 */
	private Listener listener;
	/**
	 * Filled by initializeDialogUnits and read by setButtonLayoutData, so it must be set before
	 * the browse button is laid out.
	 */
	private FontMetrics fontMetrics;
	
	private Group predefinedContentGroup;
	private Button emptyFlowgraphButton;
	private Button flowgraphTemplateButton;
	
	private Button flowgraphTemplateBrowseButton;
	private Text flowgraphTemplateText;
	/**
	 * Workspace path of the chosen file, mirrored from the text field; empty means none chosen.
	 */
	public String flowgraphTemplate = "";
	
	/**
	 * Both dialogs are built lazily on first browse and reused, each bound to the extension it was
	 * built for.
	 */
	private ElementTreeSelectionDialog templateSelectionDialog;
	private ElementTreeSelectionDialog flowgraphSelectionDialog;
	
	/**
	 * Current project; the viewer filter reads this field each time it runs, so a reused dialog
	 * follows project changes.
	 */
	IProject project = null;
	
	private final NodePaletteGroup.IStringValue updatableResourceName;
	   
    /**
     * The last name this class proposed, used to tell whether the user has since typed their own
     * name.
     */
    private String lastUpdatedValue;  

	private boolean useFlowgraphTemplate = false;
	/**
	 * Decides which dialog the browse button opens; only "hdbflowgraphtemplate", compared ignoring
	 * case, selects the template dialog.
	 */
	private String fileExtension = "hdbflowgraph";

	public PredefinedContentGroup(Listener listener, NodePaletteGroup.IStringValue updatableResourceName) {
		this.listener = listener;
		this.updatableResourceName = updatableResourceName;
        if (updatableResourceName != null) {
            this.lastUpdatedValue = updatableResourceName.getValue();
        }
	}
	
	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
		
		// Clears any path chosen under the previous extension, since it may not match the new one.
		reset();
	}
	
	public Composite createContents(Composite parent) {

		// Runs first so the project, and the filter that depends on it, are current before any
		// dialog can open.
		handleSelectedProjectUpdate();
		
		// Must come before the browse button is created, because its width is computed from these
		// font metrics.
		initializeDialogUnits(parent);
		
        predefinedContentGroup = new Group(parent, SWT.NONE);
        
        predefinedContentGroup.setText(Messages.AFMCreatePredefinedContentGroup_PREDEFINED_XGRP);
        GridLayout predefinedGrouplayout = new GridLayout();
        predefinedGrouplayout.numColumns = 1;
        predefinedContentGroup.setLayout(predefinedGrouplayout);
        GridData predefinedGroupdata = new GridData(GridData.FILL_HORIZONTAL);
        predefinedContentGroup.setLayoutData(predefinedGroupdata);
        predefinedContentGroup.setFont(parent.getFont());
        
		emptyFlowgraphButton = new Button(predefinedContentGroup, SWT.RADIO);
		emptyFlowgraphButton.setText(Messages.AFMCreatePredefinedContentGroup_EMPTY_XBUT);
		emptyFlowgraphButton.setSelection(true);
		emptyFlowgraphButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// flowgraphTemplateText exists by the time a click can happen, because the browse
				// row is created later in this same method.
				flowgraphTemplateText.setText("");
				
				setBrowserEnabled(flowgraphTemplateButton.getSelection());
			}
		});
		
		flowgraphTemplateButton = new Button(predefinedContentGroup, SWT.RADIO);
		flowgraphTemplateButton.setText(Messages.AFMCreatePredefinedContentGroup_CUSTOM_XBUT);
		flowgraphTemplateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				setBrowserEnabled(flowgraphTemplateButton.getSelection());
			}
		});
		
		// useFlowgraphTemplate starts false, so the browse button starts disabled unless
		// setBrowserEnabled(true) was called before this.
		createTemplateFlowgraphBrowseButton (predefinedContentGroup, useFlowgraphTemplate);
        
		return predefinedContentGroup;
	}
	
	private void createTemplateFlowgraphBrowseButton(Composite templateGroup, boolean enabled) {
		
		Composite linkTargetGroup = new Composite(templateGroup , SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		linkTargetGroup.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		linkTargetGroup.setLayoutData(data);
		linkTargetGroup.setFont(templateGroup.getFont());
		
		flowgraphTemplateText = new Text(linkTargetGroup, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 250;
		flowgraphTemplateText.setLayoutData(data);
		// The field stays disabled, so its text changes only through the browse dialog or reset.
		flowgraphTemplateText.setEnabled(false);
		flowgraphTemplateText.setFont(templateGroup.getFont());
		flowgraphTemplateText.addModifyListener(new ModifyListener () {

	        public void modifyText(ModifyEvent e) {
	        	flowgraphTemplate = flowgraphTemplateText.getText();
	            
	        	// Propose the template path as resource name unless the user has typed a different one
	        	if (updatableResourceName != null) {
	        		String value = updatableResourceName.getValue();
		            // Proposes the path only while the name is empty or still equals the last
		            // proposal. Example: name empty, path "/P/a.hdbflowgraph" sets the name to
		            // that path; if the user then renames it to "x", later path changes leave "x"
		            // alone.
		            if ((value == null || value.equals("") || value.equals(lastUpdatedValue)) 
		            		&& flowgraphTemplate != null && !flowgraphTemplate.equals("")) {
		                lastUpdatedValue = flowgraphTemplate;
		                updatableResourceName.setValue(flowgraphTemplate);
		            }
	        	}
	        	
	        	if (listener != null) {
	        		listener.handleEvent(new Event());
	        	}
	        }
	    });
		
		flowgraphTemplateBrowseButton = new Button(linkTargetGroup, SWT.PUSH);
		flowgraphTemplateBrowseButton.setText(Messages.AFMCreateNodePaletteGroup_BROWSEBUTTON_XBUT);
		flowgraphTemplateBrowseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleTemplateBrowseButtonPressed();
			}
		});
		
		flowgraphTemplateBrowseButton.setFont(templateGroup.getFont());
		flowgraphTemplateBrowseButton.setEnabled(enabled);
		
		setButtonLayoutData(flowgraphTemplateBrowseButton);
		
		// Shows a path chosen before the widgets were built.
		if (flowgraphTemplate != null) {
			flowgraphTemplateText.setText(flowgraphTemplate);
		}
			
	}
	
	public void dispose() {
		if (predefinedContentGroup != null && !predefinedContentGroup.isDisposed()) {
			predefinedContentGroup.dispose();
		}
	}
	
	private void handleTemplateBrowseButtonPressed() {
		
		if (fileExtension.equalsIgnoreCase("hdbflowgraphtemplate")) {
			if (templateSelectionDialog == null) {
				templateSelectionDialog = createTreeSelectionDialog("hdbflowgraphtemplate");
			}

			if (templateSelectionDialog.open() == Window.OK) {
				
				IResource resource = (IResource) templateSelectionDialog.getFirstResult();
				
				if (resource != null) {
					// The text is set from the full workspace path, which in turn updates
					// flowgraphTemplate through the modify listener.
					flowgraphTemplateText.setText(resource.getFullPath().toString());
				}
			}
		} else {
			if (flowgraphSelectionDialog == null) {
				flowgraphSelectionDialog = createTreeSelectionDialog("hdbflowgraph");
			}

			if (flowgraphSelectionDialog.open() == Window.OK) {
				
				IResource resource = (IResource) flowgraphSelectionDialog.getFirstResult();
				
				if (resource != null) {
					flowgraphTemplateText.setText(resource.getFullPath().toString());
				}
			}
		}
		
	}
	
	/**
	 * Resets the chosen path only when the project actually changes; with no resource, it logs an
	 * error and keeps the current project.
	 */
	public void handleSelectedProjectUpdate() {
		
		if (updatableResourceName.getResource() != null) {
			IProject newProject = updatableResourceName.getResource().getProject();
		
			if (project != newProject) {
				project = newProject; 
				reset();
			}
		} else {
			AFMPlugin.getInstance().logError(Messages.AFMCreationWizardPageLinkedTemplate_ERROR_SELECT_BROWSE_FILE_YMSE);
		}
	}
	
	private void reset() {
		flowgraphTemplate = "";
		
		if (flowgraphTemplateText != null) {
			flowgraphTemplateText.setText("");
		}
	}
	private ISelectionStatusValidator createValidator(final ElementTreeSelectionDialog selectionDialog){
		
		// Runs on every selection change in the dialog and also switches the OK button itself, on
		// top of the returned status.
		ISelectionStatusValidator validator = new ISelectionStatusValidator() {
		    public IStatus validate(Object[] object) { 
		        String pluginId = "com.sap.ndb.studio.afm";
		        Button btn = selectionDialog.getOkButton();
		        btn.setEnabled(false);
		        for (int i=0; i<object.length; i++){
		            // Any selected element that is not a file fails the whole selection at once,
		            // leaving OK disabled.
		            if (!(object[i] instanceof IFile)) {
		                return new Status(IStatus.ERROR, pluginId, Messages.AFMCreateNodePaletteGroup_NOT_FILE_YMSG);
		            } 
		            btn.setEnabled(true);
		        }
		        // A multi-file selection gets past the loop with OK enabled, so it is disabled
		        // again here.
		        if (object.length>1) {
		            btn.setEnabled(false);
		            return new Status(IStatus.ERROR, pluginId, Messages.AFMCreateNodePaletteGroup_ONLY_ONE_YMSG);
		        } 
		        return org.eclipse.core.runtime.Status.OK_STATUS;
		        }
		    };
		return validator;
	}
	
	
	private ElementTreeSelectionDialog createTreeSelectionDialog(String fileExtenstion) {
		
		ElementTreeSelectionDialog treeSelectionDialog = new ElementTreeSelectionDialog(flowgraphTemplateText.getShell(), 
			new WorkbenchLabelProvider(), 
		    new BaseWorkbenchContentProvider());

		treeSelectionDialog.setTitle(Messages.AFMCreatePredefinedContentGroup_BROWSESHELL_TITLE_XTIT);
		
		// Only the first selected element counts: a plain resource puts the whole workspace root
		// in the tree, while an adaptable object roots the tree at its adapted resource.
		Iterator it = updatableResourceName.getCurSelection().iterator();
		if (it.hasNext()) {
			Object object = it.next();
			if (object instanceof IResource) {
				
				treeSelectionDialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
			} else if (object instanceof IAdaptable){
				
				IResource selectedResource = (IResource)((IAdaptable)object).getAdapter(IResource.class);
				
				treeSelectionDialog.setInput(selectedResource);
			}
		}
		
		treeSelectionDialog.setMessage(Messages.AFMCreatePredefinedContentGroup_SELECT_PALLETTE_TEMPLATE_XMSG);
		treeSelectionDialog.setComparator(new ResourceComparator(ResourceComparator.NAME));
		// The dialog allows one item, and the validator also rejects more than one.
		treeSelectionDialog.setAllowMultiple(false);
		
		ViewerFilter viewerFilter = createViewFilter(fileExtenstion);
		treeSelectionDialog.addFilter(viewerFilter);
		ISelectionStatusValidator validator = createValidator(treeSelectionDialog);
		treeSelectionDialog.setValidator(validator);
		
		return treeSelectionDialog;
		
	}
	
	protected ViewerFilter createViewFilter(final String fileExtension)
	{
		// Shows only the current project, its non-hidden folders and files with the given extension
		ViewerFilter viewerFilter = new ViewerFilter(){
			public boolean select(Viewer viewer, Object parentElement, Object element){
				if (element instanceof IProject){
					IProject proj = (IProject)element;
					// A project passes only when it is the current project and its name does not
					// start with a dot.
					if ((!proj.getFullPath().lastSegment().startsWith(".")) && (proj.equals(project))){
						return true;
					}
					return false;
				}else if (element instanceof IFolder){
					IFolder folder = (IFolder)element;
					return !folder.getFullPath().lastSegment().startsWith(".");
				}else if (element instanceof IFile){
					// Matches on the end of the file's toString text, so any name ending in the
					// extension passes, with or without a preceding dot.
					return ((IFile)element).toString().endsWith(fileExtension);
				}
				// Any other element type is hidden.
				return false;
			}
		};
		return viewerFilter;
	}
	
	private GridData setButtonLayoutData(Button button) {
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// The button is at least the standard dialog button width, converted from dialog units
		// with the stored font metrics, and wider if its label needs it.
		int widthHint = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		data.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		button.setLayoutData(data);
		return data;
	}
	
	public boolean isCreateEmptyFlowgraph() {
		// Returns false before createContents has built the radio buttons.
		return (emptyFlowgraphButton == null) ? false : emptyFlowgraphButton.getSelection();
	}
	
	public boolean isUseFlowgraphTemplate() {
		return (flowgraphTemplateButton == null) ? false : flowgraphTemplateButton.getSelection();
	}

	/**
	 * Called from both radio listeners with the template button's state, so choosing "empty"
	 * disables browsing and choosing a template enables it.
	 */
	public void setBrowserEnabled (boolean value) {
		useFlowgraphTemplate = value;
		
		if (flowgraphTemplateBrowseButton != null) {
			flowgraphTemplateBrowseButton.setEnabled(useFlowgraphTemplate);
		}

		if (listener != null) {
			listener.handleEvent(new Event());
		}
	}
	
	
	protected void initializeDialogUnits(Control control) {
		// A temporary GC is used only to read the control's font metrics and is disposed right
		// after.
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		fontMetrics = gc.getFontMetrics();
		gc.dispose();
	}

}
