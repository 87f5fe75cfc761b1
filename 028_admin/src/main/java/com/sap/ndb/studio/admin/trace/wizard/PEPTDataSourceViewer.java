/*
 * Shows data sources in a two-column tree, schema and name. Its content is loaded in the
 * background through a DeferredTreeContentManager, which the content provider uses. Callers can
 * register a listener to learn when a background load has finished.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class PEPTDataSourceViewer extends ExtendedTreeViewer {
	
	/**
	 * Column names and descriptions of the data source table
	 */
	public enum COLUMNS {
		
		DATA_SOURCE_SCHEMA(Messages.PEPT_DATA_SOURCE_SCHEMA_NAME_XCOL,
				"200,,TEXT,SORTER|NOPACK"),  //$NON-NLS-1$
		
		DATA_SOURCE_NAME(Messages.PEPT_DATA_SOURCE_NAME_XCOL,
				"200,,TEXT,SORTER|NOPACK");  //$NON-NLS-1$
		

		private ExtendedViewerColumnDescription description;

		COLUMNS(String label, String description) {
			// Builds a comma-separated spec: the translated label, then the width and option
			// fields, then the enum constant name.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		/**
		 * The order of this array sets the column order in the viewer.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ExtendedViewerColumnDescription[] desc = { DATA_SOURCE_SCHEMA.description, 
						DATA_SOURCE_NAME.description };
			return desc;
		}
	}
	
	private DeferredTreeContentManager manager;

   public PEPTDataSourceViewer(Composite parent, int style, String viewerID) {
		super(parent, style, viewerID, COLUMNS.descriptions());
		getTree().setHeaderVisible(true);
		// The manager has to exist before the content provider is created, because the provider is
		// built with it.
		manager = new DeferredTreeContentManager(this);
		setContentProvider(new PEPTDataViewerContentProvider(manager));
		setLabelProvider(new PEPTDataViewerLabelProvider(this));
	}
    
    /**
     * The listener is notified when a deferred update job finishes.
     */
    public void addUpdateCompleteListener(IJobChangeListener listener){
    	manager.addUpdateCompleteListener(listener);
    }
	
}
