package com.sap.ndb.studio.backup.editors.pages.catalog.table;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

public class BackupCatalogTableViewer extends ExtendedTableViewer {
    
    public static final String VIEWER_ID = "com.sap.ndb.studio.backup.backupviewer.v1"; //$NON-NLS-1$

    /**
     * Declaration order is the column order: descriptions() walks values(), so moving a constant
     * moves its column.
     */
    public static enum BACKUP_CATALOG_COLUMNS {
        // Label, Width,Alignment,ColumnType,Flags (the column name is appended as ID)
        
        STAT_NAME(Messages.BackupCatalogPage_BACKUP_STATE_XHED , "50,"+ExtendedViewerColumnDescription.ALIGNMENT.CENTER.name()+",TEXT,FIXED|SORTER"),//$NON-NLS-1$ //$NON-NLS-2$
        UTC_START(Messages.BackupCatalogPage_BACKUP_STARTED_XHED, "130,,TEXT,FIXED|SORTER"), //$NON-NLS-1$
        DURATION(Messages.BackupCatalogPage_BACKUP_DURATION_XHED, "90,"+ExtendedViewerColumnDescription.ALIGNMENT.RIGHT.name()+",NUMBER,SORTER"), //$NON-NLS-1$ //$NON-NLS-2$
        SIZE(Messages.BackupCatalogPage_BACKUP_SIZE_XHED, "70,"+ExtendedViewerColumnDescription.ALIGNMENT.RIGHT.name()+",TEXT,SORTER"), //$NON-NLS-1$ //$NON-NLS-2$
        TYPE(Messages.BackupCatalogPage_BACKUP_TYPE_XHED, "90,,TEXT,SORTER"), //$NON-NLS-1$
        DESTTYPE(Messages.BackupCatalogTableViewer_DESTINATION_TYPE_XHED, "80,,TEXT,SORTER") //$NON-NLS-1$
        ;
         private ExtendedViewerColumnDescription description;
         
         private BACKUP_CATALOG_COLUMNS(String label,String description){
             // Builds "label,width,alignment,type,flags,ID"; the ID is name(), which the
             // constructor matches, so renaming a constant changes the column ID.
             this.description = new ExtendedViewerColumnDescription(label+ "," + description+","+name()); //$NON-NLS-1$ //$NON-NLS-2$
         }
         public ExtendedViewerColumnDescription getDescription(){
             return description;
         }
         
         public static ExtendedViewerColumnDescription[] descriptions(){
             List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
             BACKUP_CATALOG_COLUMNS[] values = BACKUP_CATALOG_COLUMNS.values();
             for (int i = 0; i < values.length; i++) {
                 list.add(values[i].getDescription());
             }
             return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
         }
    }
    
	private BackupCatalogContentProvider contentProvider = new BackupCatalogContentProvider();
	
	/**
	 * Constructs a new table viewer for the backup catalogue.
	 * 
	 * @param parent the table's parent SWT widget
	 * @param style the SWT style of the table
     */
    public BackupCatalogTableViewer(Composite parent, int style) {
        super(parent, style,VIEWER_ID,BACKUP_CATALOG_COLUMNS.descriptions());
        
        WidgetUtil.setName(getTable(), "configurationviewer"); //$NON-NLS-1$
        
        getTable().setHeaderVisible(true);
        
        // The default sort on UTC_START is applied only when the viewer has no current sorted
        // column.
        if (this.getColumns().getCurrentSortedColumn()==null) {
        	this.getColumns().getColumn(BACKUP_CATALOG_COLUMNS.UTC_START.name()).sort();
        	this.getColumns().getColumn(BACKUP_CATALOG_COLUMNS.UTC_START.name()).sort();
        }
        
        //searching UTC_START column and setting tooltip
        TableColumn[] tableColumns = this.getTable().getColumns();
        for (TableColumn tableColumn : tableColumns) {
            // Assumes every table column carries an ExtendedViewerColumn with a description; a
            // column without one fails here.
            ExtendedViewerColumn column = (ExtendedViewerColumn)tableColumn.getData();
            String columnId = column.getDescription().getID();
            if (columnId.equals(BACKUP_CATALOG_COLUMNS.UTC_START.name())){
                // The zone ID is read once at construction, so a later change of the default zone
                // is not shown until the viewer is rebuilt.
                tableColumn.setToolTipText("local time zone (" + TimeUtil.getDefaultTimeZone().getID() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // create and set the content provider for the viewer
        setContentProvider(contentProvider);
        
        // the label provider of the viewer
        setLabelProvider(new BackupCatalogLabelProvider(this, getTable()));
        
        // enable showing tooltips for the columns
        ColumnViewerToolTipSupport.enableFor(this);
    }
    
    /**
     * Returns the number of data backups within the catalog, as counted by the content provider.
     * 
     * @param successfulOnly whether only successful backups are considered
     * @param backupToCheck the backup to check the count for
     * @return the number of backups
     */
    public int getNumberOfDataBackups(boolean successfulOnly, Backup backupToCheck) {
    	return contentProvider.getNumberOfDataBackups(successfulOnly, backupToCheck);
    }

}
