/*
 * Lets the user edit a mapping from identity-provider names to external identities in a
 * three-column table with columns for provider, wildcard flag and external identity. The
 * constructor keeps the caller's map and provider list. createDialogArea wraps the map in a
 * SamlIdProviderGuiModell, whose entry list is the viewer input shared by every listener and
 * editing support. The Add and Remove buttons change that list, while cell edits change single
 * entries, set the modified flag and recheck the OK button. After the dialog closes, callers read
 * isModified and getNewExternalMapping, which converts the entries back into a map and stores
 * wildcard rows under a reserved marker value.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;

public class ConfigureSamlExternalIdDialog extends SelectionDialog {


	/**
	 * Created in createDialogArea; its input is the model, and the buttons and editing supports
	 * all act through it.
	 */
	private TableViewer externalIdEditor;
	/**
	 * Read only once, when the model is built, and is not written back; a value equal to the
	 * marker becomes a wildcard row.
	 */
	private Map<String,String> externalSamlMapping = null;
	/**
	 * Null until createDialogArea runs, so getNewExternalMapping and enableOkButton need the
	 * dialog area to exist first.
	 */
	private SamlIdProviderGuiModell model = null;
	/**
	 * Every provider name that may be chosen; used as the base list both for the Add dialog and
	 * for the provider combo.
	 */
	private List<String> provider = null;
	/**
	 * Set to true by the setValue of each of the three editing supports.
	 */
	private boolean modified = false;
	/**
	 * Grid columns of the container, with the table in the first and the buttons in the second;
	 * also used as the table's vertical span.
	 */
	private static final int COLUMNS = 2;

	/**
	 * Help is switched off; the map and list are stored as given.
	 */
	public ConfigureSamlExternalIdDialog(final Shell shell,
			                             final Map<String,String> content, final List<String> provider) {
		super(shell);
		this.externalSamlMapping = content;
		this.provider = provider;
		setHelpAvailable(false);
	}

	/**
	 * Check if the data was modified. The resulting map can be obtained by
	 * {@link #getNewExternalMapping()}
	 * 
	 * @return <code>true</code> if data was modified otherwise
	 *         <code>false</code>
	 */
	public boolean isModified() {
		return modified;
	}

	/**
	 * Returns a new mapping of provider to external id. The mapping is
	 * directly derived from the dialog table. Wildcard entries are mapped
	 * to a reserved marker value.
	 * Invalid entries (i.e. key or value are empty) are filtered.
	 */
	public Map<String,String> getNewExternalMapping() {
		Map<String,String> map = new HashMap<String, String>();
		// Example: rows ("A", " x ", no wildcard), ("B", "", wildcard), ("C", "", no wildcard) and
		// ("", "y", no wildcard) give A to "x" and B to the marker, and drop C and the nameless
		// row; if two rows share a name, the later one wins in the HashMap.
		for (SamlIdProviderGuiModell.Entry entry : this.model.getMapping()) {
			String provider = entry.getProviderName().trim();
			String external = entry.getExternalId().trim();
			if ("".equals(provider)) {
				continue;
			}
			// A wildcard row is kept even with an empty external id, and its external text is
			// ignored.
			if (!"".equals(external) || entry.isWildcard()) {
			    if (entry.isWildcard()) {
			        map.put(provider, "\u0012");
			    } else {
			        map.put(provider, external);
			    }
			}
		}
		return map;
	}


	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite container = new Composite(parent,SWT.NONE);
		// Margins come from the standard dialog DLU constants converted to pixels.
		GridLayoutFactory.fillDefaults().numColumns(COLUMNS).margins(
				convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN),
				convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN))
				.applyTo(container);

		externalIdEditor = new TableViewer(container,SWT.NONE|SWT.FULL_SELECTION);
		// Must run after the viewer exists, since the columns and editing supports attach to it.
		createTableLayout();

		Button addButton = new Button(container,SWT.PUSH);
		addButton.setText(Resources.ADD_xbut);
		setButtonLayoutData(addButton);
		((GridData) addButton.getLayoutData()).verticalAlignment = SWT.BEGINNING;

		Button removeButton = new Button(container,SWT.PUSH);
		removeButton.setText(Resources.REMOVE_xbut);
		// Stays disabled until TableListener sees an entry selected.
		removeButton.setEnabled(false);
		setButtonLayoutData(removeButton);
		((GridData) removeButton.getLayoutData()).verticalAlignment = SWT.BEGINNING;

		externalIdEditor.setContentProvider(new ExternalIdContentProvider());
		// The content provider is set before setInput, because a JFace viewer needs one before it
		// accepts input.
		model = new SamlIdProviderGuiModell(externalSamlMapping);
		externalIdEditor.setInput(model);

		externalIdEditor.addSelectionChangedListener(new TableListener(removeButton));

		removeButton.addSelectionListener(new RemoveButtonListener(
				externalIdEditor, removeButton));

		addButton.addSelectionListener(new AddButtonListener(externalIdEditor, this));

		// The superclass builds and returns its own composite; container is already a child of
		// parent.
		return super.createDialogArea(parent);
	}


	private void createTableLayout() {
		Table table = externalIdEditor.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Span (1, COLUMNS) makes the table one column wide and two rows high, so the Add and
		// Remove buttons stack beside it; the width hint -1 keeps the default width and the height
		// is 300 pixels.
		GridDataFactory.fillDefaults().span(1, COLUMNS).hint(-1,300).applyTo(table);

		TableViewerColumn viewerNameColumn = new TableViewerColumn(externalIdEditor,SWT.NONE);
		viewerNameColumn.getColumn().setText(Resources.IDENTY_PROVIDER_xcol);
		viewerNameColumn.getColumn().setWidth(200);
		viewerNameColumn.setLabelProvider(new SamlProviderLabelProvider());
		viewerNameColumn.setEditingSupport(new SamlProviderEditingSupport(externalIdEditor));
		
		// Column index 1: a centered check image that toggles the wildcard flag.
		viewerNameColumn = new TableViewerColumn(externalIdEditor,SWT.CENTER);
        viewerNameColumn.setLabelProvider(new WildcardLabelProvider());
        viewerNameColumn.setEditingSupport(new WildcardEditingSupport(externalIdEditor));
        viewerNameColumn.getColumn().setText(Resources.ANY_xcol);
        viewerNameColumn.getColumn().setToolTipText(Resources.WILDCARD_MAPPING_xtol);
        viewerNameColumn.getColumn().setWidth(50);
        
	
		// Column index 2, which AddButtonListener opens for editing after adding rows.
		viewerNameColumn = new TableViewerColumn(externalIdEditor,SWT.NONE);
		viewerNameColumn.getColumn().setText(Resources.EXTERNAL_IDENTITY_xcol);
		viewerNameColumn.getColumn().setToolTipText(Resources.EXTERNAL_SAML_ID_xtol);
		viewerNameColumn.getColumn().setWidth(200);
		viewerNameColumn.setLabelProvider(new ExternalIdLabelProvider());
		viewerNameColumn.setEditingSupport(new ExternalIdEditingSupport(externalIdEditor));
		
	}

	/**
	 * Returns an array of all provider known by this dialog,
	 * which are not yet listed in the table.
	 * 
	 * @return An array of Strings
	 */
	public String[] getAvailableProvider(){
		// Example: with providers [A, B, C] and rows "A" and "", the result is [B, C]; a blank
		// name is skipped, and remove drops one occurrence per row.
		List<String> availableProviderList = new ArrayList<String>(provider);
		for(SamlIdProviderGuiModell.Entry entry : ((SamlIdProviderGuiModell) externalIdEditor.getInput()).getMapping()){
			if("".equals(entry.getProviderName()))
				continue;
			availableProviderList.remove(entry.getProviderName());
		}
		return availableProviderList.toArray(new String[availableProviderList.size()]);
	}
	
	/**
	 * Check, if the content of the table is valid and enables/disables the
	 * OK-Button according to this condition validity
	 */
	private void enableOkButton() {
		// Because && binds tighter than ||, a row blocks OK when its name is blank, or when its
		// external id is blank and it is not a wildcard; an empty table leaves OK enabled. It is
		// called from the three setValue methods.
		boolean enabled = true;
		for (SamlIdProviderGuiModell.Entry entry : model.getMapping()) {
			if ("".equals(entry.getProviderName().trim())
					|| "".equals(entry.getExternalId().trim()) && !entry.isWildcard()) {
				enabled = false;
			}
		}
		getButton(IDialogConstants.OK_ID).setEnabled(enabled);
	}
	

	/**
	 * Removes every selected row, matching by provider name, so any other row with the same name
	 * is removed too.
	 */
	private static final class RemoveButtonListener extends SelectionAdapter {
		
		final TableViewer externalEditor;
		final Button removeButton;
		
		public RemoveButtonListener(TableViewer externalEditor,  Button removeButton) {
			this.externalEditor = externalEditor;
			this.removeButton = removeButton;
		}
		
		@Override
		public void widgetSelected(final SelectionEvent e) {
			StructuredSelection selection = (StructuredSelection) externalEditor.getSelection();
			// Also guards an empty selection, where getFirstElement returns null.
			if (selection.getFirstElement() instanceof SamlIdProviderGuiModell.Entry) {
				for (Object selectedValue : selection.toList()) {
					SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) selectedValue;
					SamlIdProviderGuiModell model = (SamlIdProviderGuiModell) externalEditor
							.getInput();
					model.removeProvider(entry.getProviderName());
				}
				externalEditor.refresh();
				// The removed rows can no longer be selected, so the button goes back to disabled.
				removeButton.setEnabled(false);
			}
		}
	}

	private static final class TableListener implements
			ISelectionChangedListener {
		
		private final Button removeButton;

		private TableListener(final Button removeButton) {
			this.removeButton = removeButton;
		}
		
		/**
		 * An empty selection yields null and so disables the button.
		 */
		public void selectionChanged(final SelectionChangedEvent event) {
			ISelection sel = event.getSelection();
			if (sel instanceof StructuredSelection) {
				Object obj = ((StructuredSelection) sel).getFirstElement();
				removeButton.setEnabled(obj instanceof SamlIdProviderGuiModell.Entry);
			}
		}
	}

	/**
	 * Offers the providers not yet in the table, appends one empty row per chosen name and starts
	 * editing the external identity of the last row added.
	 */
	private static class AddButtonListener extends SelectionAdapter {
		
		final TableViewer viewer;
		final ConfigureSamlExternalIdDialog parent;
		
		AddButtonListener(final TableViewer viewer, final ConfigureSamlExternalIdDialog dialog) {
			this.viewer = viewer;
			this.parent = dialog;
		}

		@Override
		public void widgetSelected(final SelectionEvent e) {
			SamlIdProviderGuiModell model = (SamlIdProviderGuiModell) viewer.getInput();
			
			ElementListSelectionDialog dialog = new ElementListSelectionDialog(
					viewer.getTable().getShell(), new LabelProvider());
			dialog.setElements(parent.getAvailableProvider());
			dialog.setHelpAvailable(false);
			dialog.setTitle(Resources.SAML_ID_SELECTION_DIALOG_xtit);
			dialog.open();
			Object[] results = dialog.getResult();
			// getResult is null when the list dialog is cancelled, and then nothing changes.
			if (results == null) {
				return;
			}
			
			for (Object idProvider : results) {
				model.addProvider(idProvider.toString());
			}
			// When several names are chosen, only the last appended row is opened for editing.
			SamlIdProviderGuiModell.Entry entry = model.getMapping().get(model.getMapping().size() - 1);
			viewer.refresh();
			// The external-id cell is editable here because the row has a name and is not a
			// wildcard.
			viewer.editElement(entry, 2);
		}
	}


	/**
	 * Holds the table rows in the order in which the given map iterates.
	 */
	private static class SamlIdProviderGuiModell {

		private ArrayList<Entry> mapping = new ArrayList<Entry>();

		/**
		 * Mutable row object; the same instance is rendered, edited and later read by
		 * getNewExternalMapping.
		 */
		private class Entry {
			private String providerName;
			private String externalId;
			private boolean wildcard;
			private Entry(String providerName, String externalId, boolean wildcard) {
				this.providerName = providerName;
				this.externalId = externalId;
				this.wildcard = wildcard;
			}
			public String getProviderName() {
				return providerName;
			}
			public void setProviderName(String providerName) {
				this.providerName = providerName;
			}
			public String getExternalId() {
				return externalId;
			}
			public void setExternalId(String externalId) {
				this.externalId = externalId;
			}
			public boolean isWildcard() {
                return wildcard;
            }
			public void setWildcard(boolean wildcard) {
                this.wildcard = wildcard;
            }
		}

		public SamlIdProviderGuiModell(final Map<String,String> content) {
			for (Map.Entry<String, String> entry : content.entrySet()) {
			    // A marker value becomes a wildcard row with an empty external id.
			    if ("\u0012".equals(entry.getValue())) {
			        mapping.add(new Entry(entry.getKey(),"",true));
			    } else {
			        mapping.add(new Entry(entry.getKey(),entry.getValue(),false));
			    }
			}
		}

		/**
		 * Returns the live list, which the buttons and viewers change and read directly.
		 */
		public List<Entry> getMapping(){
			return mapping;
		}

		/**
		 * A null name is ignored; duplicates are not checked here, but the Add dialog offers only
		 * unused names.
		 */
		public void addProvider(final String providerName){
			if (providerName == null)
				return;
			
			this.mapping.add(new Entry(providerName, "", false));
		}
		
		public void removeProvider(final String providerName){
			if (providerName == null)
				return;
			
			// The iterator's remove avoids a ConcurrentModificationException while deleting during
			// the loop.
			Iterator<Entry> it = mapping.iterator();
			while(it.hasNext()){
				Entry entry = it.next();
				if(providerName.equals(entry.getProviderName())){
					it.remove();
				}
			}
		}
	}

	private static class ExternalIdContentProvider implements
			IStructuredContentProvider {

		public void dispose() {
			// NO-Op
		}

		public void inputChanged(final Viewer viewer, final Object oldInput,
				                 final Object newInput) {
			// No-OP
		}

		/**
		 * Returns an array copy of the list, so the viewer sees changes only after refresh.
		 */
		public Object[] getElements(final Object inputElement) {
			if (inputElement instanceof SamlIdProviderGuiModell) {
				return ((SamlIdProviderGuiModell) inputElement).getMapping()
						.toArray();
			}
			return new Object[0];
		}
	}
	
	/**
	 * Edits the external identity as free text, and only on rows that have a provider name and are
	 * not wildcards.
	 */
	private class ExternalIdEditingSupport extends EditingSupport {

		private final TableViewer viewer;
		
		public ExternalIdEditingSupport(final TableViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}
		
		@Override
		protected CellEditor getCellEditor(final Object element) {
			return new TextCellEditor(viewer.getTable());
		}

		@Override
		protected boolean canEdit(final Object element) {
			if (element instanceof SamlIdProviderGuiModell.Entry) {
				if (!"".equals(((SamlIdProviderGuiModell.Entry) element).getProviderName()) && !((SamlIdProviderGuiModell.Entry) element).isWildcard()) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected Object getValue(final Object element) {
			
			SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) element;
			return entry.getExternalId();
		}

		@Override
		protected void setValue(final Object element, final Object value) {
			// The new text is stored untrimmed; trimming happens in getNewExternalMapping and
			// enableOkButton.
			modified = true;
			SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) element;
			entry.setExternalId((String) value);
			enableOkButton();
			viewer.refresh();
		}

	}
	
	/**
	 * Edits the provider name through a read-only combo of names not used by other rows.
	 */
	private class SamlProviderEditingSupport extends EditingSupport{

		private final TableViewer viewer;
		private List<String> availableProviderList;
		
		public SamlProviderEditingSupport(TableViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}
		
		@Override
		protected CellEditor getCellEditor(Object element) {
			SamlIdProviderGuiModell.Entry cellEntry = (SamlIdProviderGuiModell.Entry)element;
			// Rebuilt for each edit; getValue and setValue work with indexes into this list, so it
			// must be built before they run. Example: with providers [A, B, C] and rows A and B,
			// editing B gives [B, C], getValue returns 0, and picking index 1 sets C.
			availableProviderList = new ArrayList<String>(provider);
			for(SamlIdProviderGuiModell.Entry entry : ((SamlIdProviderGuiModell) viewer.getInput()).getMapping()){
				if("".equals(entry.getProviderName()))
					continue;
				// The row's own name stays in the list so that the combo can show it as selected.
				if(entry.getProviderName().equals(cellEntry.getProviderName()))
					continue;
				availableProviderList.remove(entry.getProviderName());
			}
			return new ComboBoxCellEditor(viewer.getTable(),availableProviderList.toArray(new String[availableProviderList.size()]),SWT.READ_ONLY);
		}

		@Override
		protected boolean canEdit(Object element) {
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			// A name missing from the list gives -1, which leaves the combo with no selection.
			return availableProviderList.indexOf(((SamlIdProviderGuiModell.Entry)element).getProviderName());
		}

		@Override
		protected void setValue(Object element, Object value) {
		    // A negative index clears the name, which then makes enableOkButton disable OK.
		    if((Integer)value >= 0 && (Integer)value <= availableProviderList.size()){
				((SamlIdProviderGuiModell.Entry)element).setProviderName(availableProviderList.get((Integer)value));
			} else {
				((SamlIdProviderGuiModell.Entry)element).setProviderName("");
			}
			enableOkButton();
			modified = true;
			viewer.refresh();
		}
	}
	
	 /**
	  * Toggles the wildcard flag of a row through a checkbox cell editor.
	  */
	 public class WildcardEditingSupport extends EditingSupport {

	        private final TableViewer viewer;

	        public WildcardEditingSupport(final TableViewer viewer) {
	            super(viewer);
	            this.viewer = viewer;
	        }
	        
	        @Override
	        protected CellEditor getCellEditor(final Object element) {
	            return new CheckboxCellEditor(null, SWT.CHECK | SWT.READ_ONLY);
	        }

	        @Override
	        protected boolean canEdit(final Object element) {
	            return true;
	        }

	        @Override
	        protected Object getValue(final Object element) {
	            SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) element;
	            return entry.isWildcard();
	        }

	        @Override
	        protected void setValue(final Object element, final Object value) {
	            SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) element;
	            // Setting the wildcard also disables editing of the external-id cell through
	            // ExternalIdEditingSupport.canEdit.
	            entry.setWildcard((Boolean)value);
	            enableOkButton();
	            modified = true;
	            viewer.refresh();
	        }
	    }
	
	private static class ExternalIdLabelProvider extends CellLabelProvider {
		@Override
		public void update(ViewerCell cell) {
			if (cell.getElement() instanceof SamlIdProviderGuiModell.Entry) {
				SamlIdProviderGuiModell.Entry entry = (SamlIdProviderGuiModell.Entry) cell.getElement();
				// A wildcard row shows an empty external id even if text is stored, matching how
				// getNewExternalMapping ignores it.
				cell.setText(entry.isWildcard() ? "" : entry.getExternalId());
			}
		}
	}
	
	private static class SamlProviderLabelProvider extends CellLabelProvider {
		@Override
		public void update(ViewerCell cell) {
			if (cell.getElement() instanceof SamlIdProviderGuiModell.Entry) {
				cell.setText(((SamlIdProviderGuiModell.Entry) cell.getElement()).getProviderName());
			}
		}
	}
	
	/**
	 * Shows no text, only a checked or unchecked image; getImage casts each element to Entry
	 * directly.
	 */
	private static class WildcardLabelProvider extends ColumnLabelProvider {        
	    @Override
	    public String getText(final Object element) {
	        return null;
	    }

	    @Override
	    public Image getImage(final Object element) {
	        if (((SamlIdProviderGuiModell.Entry) element).isWildcard()) { 
	            return Images.IMAGES_OBJ16.CHECK_YES.image();
	        } else {
	            return Images.IMAGES_OBJ16.CHECK_NO.image();
	        }
	    }
	}

}
