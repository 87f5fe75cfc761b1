/*
 * Shows a bold heading over a tab folder whose tabs hold statistics trees for the storage object
 * selected elsewhere. A tree selection event or setInput stores the object, then setTabItemInput
 * rebuilds the set of tabs through updateItems, hands the object only to the selected tab and
 * rewrites the heading. Tabs are created when the input calls for them and disposed when it no
 * longer does, and each tab's viewer is registered with the MultiSelectionProvider while that tab
 * exists. Switching tabs reruns the same refresh, so a tab gets the input only once it is shown.
 * The constructor runs with no input and builds no tabs, so a provider set before the first
 * setInput still sees every tab.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ui.controls.swt.jface.MultiSelectionProvider;

import java.text.MessageFormat;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class VolumeDetailsFolder extends Composite implements ISelectionChangedListener {

	/**
	 * Tells createItem which viewer and root to build for a tab.
	 */
	private enum VolumeDetailsType {FILES, VOLUMEIO, DATA_VOLUME_SB, DATA_VOLUME};
	
	/**
	 * Fixed heading prefix; setDetailsDescription appends the input-specific text to it.
	 */
	private static final String DETAILS = Messages.DETAILS_XTIT;
	
	/**
	 * Last element received; null means no tab is shown.
	 */
	private Object input;
	private FormToolkit toolkit;
	
	/**
	 * Each of these four holds its live tab, or null once updateItems has disposed it.
	 */
	private VolumeDetailsFolderItem filesItem;
	private VolumeDetailsFolderItem volumeIOStatisticsItem;
	private VolumeDetailsFolderItem dataVolumeStatisticsItem;
	private VolumeDetailsFolderItem dataVolumeSBStatisticsItem;
	private CTabFolder detailsFolder;
	private Label descriptionLabel;
	
	/**
	 * Optional; when null, tab viewers are simply not registered anywhere.
	 */
	private MultiSelectionProvider multiSelectionProvider;
	
	/**
	 * Both flags are fixed at construction and only affect how the Volume I/O tab is built and
	 * labelled.
	 */
	private boolean withoutIOTimeDistinction;
	private boolean totalIOStatistics;
	
	public VolumeDetailsFolder(Composite parent, int style, FormToolkit toolkit, boolean withoutIOTimeDistinction, boolean totalIOStatistics) {
		super(parent, style);
		this.toolkit = toolkit;
		this.withoutIOTimeDistinction = withoutIOTimeDistinction;
		this.totalIOStatistics = totalIOStatistics;
		// Input is still null here, so this pass only hides the empty folder and sets the bare
		// heading.
		createContent(parent);
	}

	private void createContent(Composite parent) {
		// Top margin of 12 and a vertical gap of 10 separate the heading from the tab folder.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 12, 0).spacing(0, 10).applyTo(this);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(this);

		descriptionLabel = toolkit.createLabel(this, DETAILS);
		GridDataFactory.fillDefaults().indent(6, 0).align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(this);
		descriptionLabel.setFont(Fonts.getDefaultBoldFont());
		
		detailsFolder = new CTabFolder(this, SWT.BORDER | SWT.FLAT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(detailsFolder);
		detailsFolder.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		
		// Must run after detailsFolder exists, since updateItems reads its item count.
		setTabItemInput();
		initListeners();
	}
	
	private void initListeners() {
		// A newly selected tab gets the current input only now, which keeps tabs that are never
		// opened from loading data.
		detailsFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTabItemInput();
			}
		});
	}
	
	/**
	 * Passing null disposes every tab and hides the folder.
	 */
	public void setInput(Object input) {
		this.input = input;	
		setTabItemInput();
	}
	
	/**
	 * updateItems runs first so that the tab read back by getSelection already exists for the
	 * current input. The heading gains a description only when a live tab is selected; otherwise
	 * it shows the prefix alone.
	 */
	private void setTabItemInput() {
		String description = "";
		if(input != null) {
			updateItems();
			// The cast holds because every tab in this folder is made by createItem.
			VolumeDetailsFolderItem item = (VolumeDetailsFolderItem) detailsFolder.getSelection();
			if(item != null && !item.getControl().isDisposed()) {
				description = generateDetailsDescription();
				item.setInput(input);
			}
		} else {
			updateItems();
		}
		setDetailsDescription(description);
	}

	public void setMultiSelectionProvider(MultiSelectionProvider multiSelectionProvider) {
		this.multiSelectionProvider = multiSelectionProvider;
	}
	
	/**
	 * Returns null when no tab is selected or its control is already disposed.
	 */
	public ExtendedTreeViewer getActiveViewer() {
		ExtendedTreeViewer viewer = null;
		VolumeDetailsFolderItem item = (VolumeDetailsFolderItem) detailsFolder.getSelection();
		if(item != null && !item.getControl().isDisposed()) {
			viewer = item.getTreeViewer();
		}
		return viewer;
	}
	
	/**
	 * The three type checks are separate ifs, so an input matching more than one keeps the text of
	 * the last match; any other type yields an empty string.
	 */
	private String generateDetailsDescription() {
		String description = "";
		if(input == null) {
			return description;
		}
		if(input instanceof Volume) {
			Volume volume = (Volume) input;
			DatabaseServerProcess service = volume.getService();
			if(service != null) {
				// The service name is lower-cased before it is placed into the message.
				String serviceName = service.getServiceName().toString().toLowerCase();
				String serviceID = service.getServiceID();
				description = MessageFormat.format(Messages.FOR_VOLUME_OF_SERVICE_XTIT, serviceName, serviceID);
			} else {
				description = Messages.FOR_VOLUME_NO_SERVICE_XTIT; 
			}			
		}
		if(input instanceof StoragePartition) {
			StoragePartition partition = (StoragePartition) input;
			// The usage type comes from the partition's storage, not from the partition itself.
			String volumeType = partition.getStorage().getUsageType().getLiteral();
			Volume volume = partition.getVolume();
			if(volume != null && volume.getService() != null) {
				String serviceID = volume.getService().getServiceID();
				String serviceName = volume.getService().getServiceName().toString().toLowerCase();
				description = MessageFormat.format(Messages.FOR_VOLUME_TYPE_OF_SERVICE_XTIT, volumeType, serviceName, serviceID);
			} else {
				description = MessageFormat.format(Messages.FOR_VOLUME_TYPE_NO_SERVICE_XTIT, volumeType);	
			}
		}
		if(input instanceof Storage) {
			Storage storage = (Storage) input;
			String storageType = storage.getUsageType().getLiteral();
			description = MessageFormat.format(Messages.FOR_STORAGE_TYPE_XTIT, storageType);
		}
		return description;
	}
	
	/**
	 * Null or empty text leaves just the prefix; otherwise a single space joins them, e.g. text
	 * "X" gives DETAILS + " X". The parent layout is redone so the label's changed width takes
	 * effect.
	 */
	public void setDetailsDescription(String text) {
		boolean textIsNotEmpty = (text != null && !"".equals(text));
		descriptionLabel.setText(textIsNotEmpty ? new StringBuilder(DETAILS).append(" ").append(text).toString() : DETAILS);
		descriptionLabel.getParent().layout();
	}

	/**
	 * Returns an empty string if the label has not been created yet.
	 */
	public String getDetailsDescription() {
		String result = "";
		if (descriptionLabel != null) {
			result = descriptionLabel.getText();
		}
		
		return result;
	}
	
	/**
	 * Tabs keep the fixed order Files, Volume I/O, DATA_VOLUME_SB, DATA_VOLUME, and pos counts the
	 * tabs kept so far so each new tab is inserted at its slot. A partition whose storage is DATA
	 * gives positions 0 to 3, while one of any other usage type keeps only Files at 0 and Volume
	 * I/O at 1, disposing the other two.
	 */
	private void updateItems() {
		boolean showFiles = false;
		boolean showVolumeIOStatistics = false;
		boolean showDataVolumeStatistics = false;
		boolean showDataVolumeSBStatistics = false;
		int pos = 0;
		if(input != null) {
			showFiles = true;
			showVolumeIOStatistics = true;
			// True for DataLogStorage input whose usage type is DATA or DATA_LOG.
			boolean isInputDataStorage = (
										     input instanceof DataLogStorage
										     && (((DataLogStorage) input).getUsageType() == StorageUsageType.DATA
										     || ((DataLogStorage) input).getUsageType() == StorageUsageType.DATA_LOG)
										 );
			
			// The same test applied to a partition through the storage it belongs to.
			boolean isInputDataStoragePartition = (
											            input instanceof StoragePartition 
											            && (((StoragePartition)input).getStorage().getUsageType() == StorageUsageType.DATA
											            || ((StoragePartition)input).getStorage().getUsageType() == StorageUsageType.DATA_LOG)
				                                      );
			
			if(isInputDataStorage || isInputDataStoragePartition) {
				showDataVolumeStatistics = true;
				showDataVolumeSBStatistics = true;
			}
		}
		// Only the Files tab is selected when it is created, which happens when the folder goes
		// from empty to filled.
		filesItem = setTabActive(filesItem, VolumeDetailsType.FILES, Messages.FILES_XTBS, showFiles, pos, true);
		if(showFiles) pos++;
		// The label depends on totalIOStatistics, but an existing tab keeps its text because
		// setTabActive does not touch live tabs.
		volumeIOStatisticsItem = setTabActive(volumeIOStatisticsItem, VolumeDetailsType.VOLUMEIO, totalIOStatistics? Messages.VOLUME_IO_TOTAL_STATISTICS_XTBS : Messages.VOLUME_IO_STATISTICS_XTBS, showVolumeIOStatistics, pos, false);		
		if(showVolumeIOStatistics) pos++;
		dataVolumeSBStatisticsItem = setTabActive(dataVolumeSBStatisticsItem, VolumeDetailsType.DATA_VOLUME_SB, Messages.DATA_VOLUME_SB_STATISTICS_XTBS, showDataVolumeSBStatistics, pos, false);		
		if(showDataVolumeSBStatistics) pos++;
		dataVolumeStatisticsItem = setTabActive(dataVolumeStatisticsItem, VolumeDetailsType.DATA_VOLUME, Messages.DATA_VOLUME_STATISTICS_XTBS, showDataVolumeStatistics, pos, false);		
		if(showDataVolumeStatistics) pos++;
		
		// An empty folder is hidden, leaving only the heading.
		if(detailsFolder.getItemCount() == 0) {
			detailsFolder.setVisible(false);
		} else {
			detailsFolder.setVisible(true);
		}
	}
	
	/**
	 * Returns what the caller must store: a new tab when active and missing or disposed, the
	 * unchanged tab when active and alive, or null after disposing an inactive one. A live tab's
	 * text and position are left as they are. The viewer is added to or removed from the provider
	 * in step with the tab.
	 */
	private VolumeDetailsFolderItem setTabActive(VolumeDetailsFolderItem item, VolumeDetailsType detailsType, 
			                                     String text, boolean active, int pos, boolean doSelect) {
		// Every tab viewer gets full-row selection and both scroll bars.
		int style = SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL;
		ExtendedTreeViewer treeViewer = null;
		IVolumeDetailsRoot rootElement = null;
		if(active) {
			if(item == null || item.isDisposed()) {
				item = createItem(item, detailsType, text, pos, doSelect, style, treeViewer, rootElement);
				if(multiSelectionProvider != null) {
					multiSelectionProvider.addSelectionProvider(item.getTreeViewer());
				}
			}
		} else {
			if(item != null && !item.isDisposed()) {
				if(multiSelectionProvider != null) {
					multiSelectionProvider.removeSelectionProvider(item.getTreeViewer());
				}
				item.dispose();
				item = null;
			}
		}
		return item;
	}

	/**
	 * The item, treeViewer and rootElement parameters arrive as null and serve only as locals.
	 * Each branch also writes the matching field, which the caller then overwrites with the same
	 * returned item.
	 */
	private VolumeDetailsFolderItem createItem(VolumeDetailsFolderItem item, VolumeDetailsType detailsType,
			String text, int pos, boolean doSelect, int style, ExtendedTreeViewer treeViewer, IVolumeDetailsRoot rootElement) {
		if(detailsType == VolumeDetailsType.FILES) {
			item = new VolumeDetailsFolderItem(detailsFolder, text, pos);
			treeViewer = new FileStatisticsViewer(item.getParent(), style);
			rootElement = new FileStatisticsRoot();
			filesItem = item;
		}
		if(detailsType == VolumeDetailsType.VOLUMEIO) {
			item = new VolumeDetailsFolderItem(detailsFolder, text, pos);
			// totalIOStatistics picks the viewer class, and withoutIOTimeDistinction matters only
			// for the non-total viewer.
			if(totalIOStatistics) {
				treeViewer = new VolumeIOTotalStatisticsViewer(item.getParent(), style);
			} else {
				treeViewer = new VolumeIOStatisticsViewer(item.getParent(), style, withoutIOTimeDistinction);
			}
			rootElement = new VolumeIOStatisticsRoot();
			volumeIOStatisticsItem = item;
		}
		if(detailsType == VolumeDetailsType.DATA_VOLUME_SB) {
			item = new VolumeDetailsFolderItem(detailsFolder, text, pos);
			treeViewer = new DataVolumeSBStatisticsViewer(item.getParent(), style);
			rootElement = new DataVolumeSBStatisticsRoot();			
			dataVolumeSBStatisticsItem = item;
		}
		if(detailsType == VolumeDetailsType.DATA_VOLUME) {
			item = new VolumeDetailsFolderItem(detailsFolder, text, pos);
			treeViewer = new DataVolumeBlockStatisticsViewer(item.getParent(), style);
			rootElement = new DataVolumeStatisticsRoot();
			dataVolumeStatisticsItem = item;
		}
		if(item != null) {
			item.setTreeViewer(treeViewer);
			item.setRootElement(rootElement);
			if(doSelect) {
				// Selection is by index, so pos must already be the new tab's position.
				item.getParent().setSelection(pos);
			}
			final ExtendedTreeViewer tmpTreeViewer = treeViewer;
			// On focus the viewer re-applies its own selection, making it report that selection
			// again to its selection listeners.
			treeViewer.getTree().addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent e) {
				}

				public void focusGained(FocusEvent e) {
					tmpTreeViewer.setSelection(tmpTreeViewer.getSelection());
				}
			});
		}
		return item;
	}

	/**
	 * Only tree selections are handled, and only the first element is used; an empty selection
	 * gives null and clears all tabs.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if(event.getSelection() instanceof TreeSelection) {
			TreeSelection selection = (TreeSelection) event.getSelection();
			Object element = selection.getFirstElement();
			setInput(element);
		}		
	}
}
