/*
 * A form editor with a shared header that shows a single ScenarioCompareFormPage for a
 * ScenarioCompareInput. init sets the title image and the part name before delegating to the
 * superclass. createHeaderContents then fills the header from the input's connection. addPages
 * adds the compare page and styles the tab folder. Each page change clears the header toolbar and
 * lets the compare page put its own actions back. Nothing is ever saved. The title image is
 * created per instance and released in dispose.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.graph.CalcGraphComposite;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.common.property.UnsortedPropertySheetPage;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScenarioCompareEditor extends SharedHeaderFormEditor implements IGraphPart {
	
	private static final Logger logger = LoggerFactory.getLogger(ScenarioCompareEditor.class
			.getName());
	public final static String EDITOR_ID = "com.sap.ndb.planviz.calcview.scenarioCompareEditor";
	private IManagedForm      headerForm;
	private boolean           isFromFile = false;
	private Image             titleImage;
	private ScenarioCompareFormPage comparePage;
	
	{
		// An instance initializer runs before any constructor body, so the image exists by the
		// time init uses it. The editor owns it, and dispose frees it.
		titleImage = CalcViewPlugin.getImageDescriptor("icons" + File.separatorChar + "ReourceTypes" 
				+ File.separatorChar + "CalculationScenario_compare.png").createImage();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The site is set first so that setTitleImage and setPartName act on an initialised part
		// before super.init runs.
		setSite(site);
		setTitleImage(titleImage);
		if (input instanceof ScenarioCompareInput) {
			ScenarioCompareInput graphInput = (ScenarioCompareInput) input;
			ConnectionContainer connection  = graphInput.getConnectionContainer();
			String              name        = graphInput.getName();
			// The part name is the instance name when a connection exists, and the input's name
			// otherwise.
			if (connection == null) {
				setPartName(name);
			} else {
				setPartName(connection.getInstanceName());
			}
		}
		super.init(site, input);
		// Tells listeners that the title, image and name set above have changed.
		firePropertyChange(IEditorPart.PROP_TITLE);
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		this.headerForm = headerForm;
		ScrolledForm form = headerForm.getForm();
		IEditorInput input = getEditorInput();
		if(input instanceof ScenarioCompareInput) {
			ScenarioCompareInput calcEditorInput = (ScenarioCompareInput) input;
			ConnectionContainer connectionContainer = calcEditorInput.getConnectionContainer();
			if (connectionContainer != null) {
				// For example, instance "HDB" and user "dev" give the heading "HDB (DEV)", and the
				// message line carries host and instance number.
				form.setText(connectionContainer.getInstanceName() + " (" + connectionContainer.getUserId().toUpperCase() + ")");
			} else {
				form.setText(calcEditorInput.getName());
			}
			if(connectionContainer != null) {
				form.setMessage(connectionContainer.getHostname() + " " + connectionContainer.getInstanceNum(), IMessageProvider.NONE);
			}
		}
		getToolkit().decorateFormHeading(form.getForm());
		// FillLayout lets the body's single child take all of the space under the heading.
		form.getForm().getBody().setLayout(new FillLayout());
	}

	@Override
	protected void addPages() {
		getTabFolder().setTabPosition(SWT.TOP);
		getToolkit().adapt(getContainer(), false, false);

		// The page is kept in a field and is always inserted at index 0.
		comparePage = new ScenarioCompareFormPage(this, getEditorInput());
		try {
			addPage(0, comparePage);
		} catch (PartInitException e) {
			// A failed addPage is only logged, and the editor then carries on styling an empty
			// folder.
			logger.error(e.getMessage(), e);
		}

		CTabFolder folder = getTabFolder();
		folder.setBackground(ColorUtil.WHITE);
		folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		Display display = getSite().getShell().getDisplay();
		folder.setUnselectedCloseVisible(false);
		folder.setSimple(false);
		// Selected tabs get a vertical gradient from the first colour to the second, running
		// across 100 percent of the tab height.
		folder.setSelectionBackground(new Color[] {
				new Color(display, new RGB(242, 244, 247)),
				new Color(display, new RGB(157, 167, 195)) }, new int[] { 100 },
				true);
	}

	@Override
	protected void pageChange(int newPageIndex) {
		// The superclass switches pages first, so getActivePageInstance already returns the new
		// page.
		super.pageChange(newPageIndex);
		IFormPage formPage = getActivePageInstance();
		IToolBarManager toolBarManager = getHeaderForm().getForm()
				.getToolBarManager();
		// Clearing the toolbar first stops actions from the previous page from piling up. Only a
		// compare page adds new ones.
		toolBarManager.removeAll();
		if (formPage instanceof ScenarioCompareFormPage) {
			((ScenarioCompareFormPage) formPage).createHeaderBarActions();
		}
	}

	/**
	 * Saving is a no-op, and isSaveAsAllowed returns false.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Each request gets a new UnsortedPropertySheetPage. A ZoomManager comes only from a
		// CalcGraphComposite tab control; any other control, null included, falls through to the
		// superclass.
		if (IPropertySheetPage.class.equals(adapter)) {
			return new UnsortedPropertySheetPage();
		} else if (adapter == ZoomManager.class) {
			Control selected = getCurrentTabControl();
			if(selected instanceof CalcGraphComposite) {
				return ((CalcGraphComposite) selected).getFigureCanvas().getZoomManager();
			}
		}
		return super.getAdapter(adapter);
	}

	private CTabFolder getTabFolder() {
		// The cast holds because a multi-page editor's container is a CTabFolder.
		return (CTabFolder) getContainer();
	}

	@Override
	public FigureCanvas getCurrentFigureCanvas() {
		return null;
	}

	/**
	 * Returns null, which getAdapter treats like a non-graph tab.
	 */
	public Control getCurrentTabControl() {
		return null;
	}

	@Override
	public void dispose() {
		if(titleImage != null) {
			titleImage.dispose();
		}
		// The image is released before the superclass tears down the part.
		super.dispose();
	}
}
