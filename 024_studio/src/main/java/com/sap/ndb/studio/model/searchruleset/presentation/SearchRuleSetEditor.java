package com.sap.ndb.studio.model.searchruleset.presentation;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.actions.GenerateCallExecuteSearchRuleSetAction;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.provider.EmptyScoreItemPropertyDescriptor;
import com.sap.ndb.studio.model.searchruleset.provider.SearchRuleSetItemProviderAdapterFactory;
import com.sap.ndb.studio.model.searchruleset.util.SearchRuleSetResourceFactoryImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.emf.edit.ui.dnd.ViewerDragAdapter;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * The editor of search rule set files. It shows the rule set as a tree, edits its elements in the
 * Properties view (optional scores may be cleared) and accepts views and tables dropped from the
 * navigators. In the background it asks the connected server for its fuzzy search version and for
 * the column names and types of the rule set's attribute view; the item providers read both to
 * offer only the options the server and the columns support.
 */
public class SearchRuleSetEditor extends EditorPart implements IEditingDomainProvider {

	/** The editor id. */
	public static final String ID = "com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditorID"; //$NON-NLS-1$

	/** The file extension of search rule set files. */
	public static final String FILE_EXTENSION = "searchruleset"; //$NON-NLS-1$

	private ComposedAdapterFactory adapterFactory;

	private AdapterFactoryEditingDomain editingDomain;

	private TreeViewer treeViewer;

	private PropertySheetPage propertySheetPage;

	/** The fuzzy search version of the server; unknown until the background job read it. */
	private volatile int fuzzySearchServerVersion = FuzzySearchFeatureChecker.FUZZY_SEARCH_VERSION_UNKNOWN;

	/** Column name to column type of the attribute view; empty until the background job read them. */
	private final Hashtable<String, String> preparedViewcolumnNames = new Hashtable<String, String>();

	/** The background job, while one runs. */
	private Job runningJob;

	/**
	 * Creates the editor with its editing domain.
	 */
	public SearchRuleSetEditor() {
		super();
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new SearchRuleSetItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(final EventObject event) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						firePropertyChange(PROP_DIRTY);
						if (propertySheetPage != null && !propertySheetPage.getControl().isDisposed()) {
							propertySheetPage.refresh();
						}
					}
				});
			}
		});
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInputWithNotify(input);
		setPartName(input.getName());
		createModel();
	}

	/**
	 * Loads the resource of the editor input into the editing domain.
	 */
	protected void createModel() {
		ResourceSet resourceSet = editingDomain.getResourceSet();
		resourceSet.getPackageRegistry().put(SearchRuleSetPackage.eNS_URI, SearchRuleSetPackage.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(FILE_EXTENSION,
				new SearchRuleSetResourceFactoryImpl());
		URI resourceURI = EditUIUtil.getURI(getEditorInput());
		try {
			resourceSet.getResource(resourceURI, true);
		} catch (RuntimeException e) {
			SearchRuleSetEditPlugin.INSTANCE.log(e);
			resourceSet.getResource(resourceURI, false);
		}
	}

	@Override
	public void createPartControl(Composite parent) {
		treeViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		treeViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		treeViewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		treeViewer.setInput(editingDomain.getResourceSet());
		Resource resource = getResource();
		if (resource != null) {
			treeViewer.setSelection(new StructuredSelection(resource), true);
		}
		treeViewer.expandToLevel(4);

		int dndOperations = DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK;
		Transfer[] transfers = new Transfer[] { LocalTransfer.getInstance(), LocalSelectionTransfer.getTransfer(),
				FileTransfer.getInstance() };
		treeViewer.addDragSupport(dndOperations, new Transfer[] { LocalTransfer.getInstance() },
				new ViewerDragAdapter(treeViewer));
		treeViewer.addDropSupport(dndOperations, transfers, new SearchRuleSetEditorDropAdapter(editingDomain,
				treeViewer));

		createContextMenu();
		getSite().setSelectionProvider(new UnwrappingSelectionProvider(treeViewer));

		runAsynchronousJobs();
	}

	/**
	 * The context menu offers the children that can be created under the selected element and
	 * copies the SQL call of the rule set to the clipboard.
	 */
	private void createContextMenu() {
		MenuManager menuManager = new MenuManager("#PopUp"); //$NON-NLS-1$
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				if (selection.size() == 1) {
					Collection<?> descriptors = editingDomain.getNewChildDescriptors(selection.getFirstElement(), null);
					for (Object descriptor : descriptors) {
						manager.add(new CreateChildAction(SearchRuleSetEditor.this, selection, descriptor));
					}
				}
				manager.add(new Separator());
				RuleSet ruleSet = getRuleSet();
				if (ruleSet != null) {
					manager.add(new GenerateCallExecuteSearchRuleSetAction(ruleSet));
				}
			}
		});
		Menu menu = menuManager.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(menu);
		getSite().registerContextMenu(menuManager, new UnwrappingSelectionProvider(treeViewer));
	}

	/**
	 * The resource of the editor input.
	 */
	private Resource getResource() {
		if (editingDomain.getResourceSet().getResources().isEmpty()) {
			return null;
		}
		return editingDomain.getResourceSet().getResources().get(0);
	}

	/**
	 * The rule set of the edited file, or null when the file holds none.
	 */
	public RuleSet getRuleSet() {
		Resource resource = getResource();
		if (resource != null) {
			for (EObject root : resource.getContents()) {
				if (root instanceof DocumentRoot) {
					return ((DocumentRoot) root).getRuleSet();
				}
				if (root instanceof RuleSet) {
					return (RuleSet) root;
				}
			}
		}
		return null;
	}

	/**
	 * The workspace file of the editor input, or null when it is not a workspace file.
	 */
	private IFile getFile() {
		IEditorInput input = getEditorInput();
		if (input instanceof IFileEditorInput) {
			return ((IFileEditorInput) input).getFile();
		}
		return HanaNatureUtils.getCurrentFile();
	}

	/**
	 * The fuzzy search version of the connected server, or
	 * {@link FuzzySearchFeatureChecker#FUZZY_SEARCH_VERSION_UNKNOWN} while it is not known.
	 */
	public int getFuzzySearchServerVersion() {
		return fuzzySearchServerVersion;
	}

	/**
	 * The columns of the rule set's attribute view (name to SQL type); empty while not loaded.
	 */
	public Hashtable<String, String> getPreparedViewcolumnNames() {
		return preparedViewcolumnNames;
	}

	/**
	 * Forgets the loaded columns, for example after the attribute view changed.
	 */
	public void clearPreparedViewcolumnNames() {
		preparedViewcolumnNames.clear();
	}

	/**
	 * Starts the background job that reads what is not known yet: the server's fuzzy search
	 * version and the columns of the attribute view. Does nothing while such a job runs.
	 */
	public synchronized void runAsynchronousJobs() {
		if (runningJob != null) {
			return;
		}
		final IFile file = getFile();
		if (file == null) {
			return;
		}
		RuleSet ruleSet = getRuleSet();
		AttributeView attributeView = ruleSet == null ? null : ruleSet.getAttributeView();
		final String viewName = attributeView == null ? null : attributeView.getName();
		final boolean versionNeeded = fuzzySearchServerVersion == FuzzySearchFeatureChecker.FUZZY_SEARCH_VERSION_UNKNOWN;
		final boolean columnsNeeded = preparedViewcolumnNames.isEmpty() && viewName != null && !viewName.isEmpty();
		if (!versionNeeded && !columnsNeeded) {
			return;
		}

		runningJob = new Job(SearchRuleSetEditPlugin.INSTANCE.getString("_UI_ReadServerInformation_job")) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					if (versionNeeded) {
						fuzzySearchServerVersion = FuzzySearchFeatureChecker.getServerVersionOfFuzzySearch(monitor, file);
					}
					if (columnsNeeded) {
						Map<String, String> columns = HanaNatureUtils.getViewColumnNames(monitor, viewName, file);
						preparedViewcolumnNames.putAll(columns);
					}
				} finally {
					synchronized (SearchRuleSetEditor.this) {
						runningJob = null;
					}
				}
				refreshPropertySheet();
				return Status.OK_STATUS;
			}
		};
		runningJob.setSystem(true);
		runningJob.schedule();
	}

	/**
	 * Shows what the background job learnt in the Properties view.
	 */
	private void refreshPropertySheet() {
		Display display = getSite().getShell().getDisplay();
		if (!display.isDisposed()) {
			display.asyncExec(new Runnable() {
				public void run() {
					if (propertySheetPage != null && propertySheetPage.getControl() != null
							&& !propertySheetPage.getControl().isDisposed()) {
						propertySheetPage.refresh();
					}
				}
			});
		}
	}

	/**
	 * The Properties view page; optional scores get an editor that accepts an empty value.
	 */
	public IPropertySheetPage getPropertySheetPage() {
		if (propertySheetPage == null || propertySheetPage.getControl() == null
				|| propertySheetPage.getControl().isDisposed()) {
			propertySheetPage = new PropertySheetPage();
			propertySheetPage.setPropertySourceProvider(new AdapterFactoryContentProvider(adapterFactory) {
				@Override
				protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
					return new PropertySource(object, itemPropertySource) {
						@Override
						protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
							if (itemPropertyDescriptor instanceof EmptyScoreItemPropertyDescriptor) {
								return new EmptyScorePropertyDescriptor(object, itemPropertyDescriptor);
							}
							return new PropertyDescriptor(object, itemPropertyDescriptor);
						}
					};
				}
			});
		}
		return propertySheetPage;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class key) {
		if (key.equals(IPropertySheetPage.class)) {
			return getPropertySheetPage();
		}
		return super.getAdapter(key);
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		for (Resource resource : new ArrayList<Resource>(editingDomain.getResourceSet().getResources())) {
			if (!editingDomain.isReadOnly(resource)) {
				try {
					resource.save(saveOptions);
				} catch (Exception e) {
					SearchRuleSetEditPlugin.INSTANCE.log(e);
				}
			}
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
		// Saving under another name is not offered (see isSaveAsAllowed).
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void setFocus() {
		if (treeViewer != null) {
			treeViewer.getControl().setFocus();
		}
	}

	@Override
	public void dispose() {
		if (propertySheetPage != null) {
			propertySheetPage.dispose();
		}
		adapterFactory.dispose();
		super.dispose();
	}
}
