/*
 * Wizard page that lets the user tick entries of one configuration value across the layers the
 * file may edit, then deletes the ticked entries. init stores the value and works out the editable
 * layers from the file metadata. createPageContent builds a checkbox table whose content provider
 * asks the value for its elements in those layers. initializePage runs on first showing and sets
 * the viewer input, so init must come before the page is shown. deleteValue walks the checked rows
 * in the wizard container, stops at the first failing status, reports it, and refreshes the owning
 * file through the content publisher.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedCheckboxTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class ConfigurationWizardDeletePage extends BaseWizardPage
{
    private ConfigurationFileSection section;
    private ConfigurationFileValue value;
    /**
     * Filled by init in the order SYSTEM, DATABASE, HOST; the content provider passes it to the
     * value so only rows of these layers are listed.
     */
    private CONFIGURATION_LAYER[] editableLayers;

    private static final String VIEWER_ID = "com.sap.ndb.studio.admin.configdelete"; //$NON-NLS-1$
    private ExtendedCheckboxTableViewer viewer;

    /**
     * Each constant's description string is its label, its layout spec and its own name, so a
     * column's id equals the constant name; getColumnValue resolves ids with valueOf and
     * createPageContent looks up the LAYER column by name.
     */
    private enum COLUMNS {
        LAYER(Messages.LAYER_xcol, "100,,TEXT,FIXED|SORTER"), NAME(Messages.LAYER_NAME_xcol, "100,,TEXT,SORTER"), VALUE(Messages.VALUE_xcol, "100,,TEXT,SORTER"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        private ExtendedViewerColumnDescription description;

        COLUMNS(String label, String description)
        {
            // For LAYER this gives the LAYER label followed by ",100,,TEXT,FIXED|SORTER,LAYER".
            this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + this.name());
        }

        public ExtendedViewerColumnDescription description()
        {
            return description;
        }

        /**
         * Descriptions come out in declaration order, which getColumnText relies on when it maps a
         * column index back through COLUMNS.values().
         */
        public static ExtendedViewerColumnDescription[] descriptions()
        {
            ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
            COLUMNS[] values = values();
            for (int i = 0; i < values.length; i++) {
                list.add(values[i].description());
            }
            return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
        }
    }

    /**
     * Kept as a field because the anonymous runnable in deleteValue assigns it and the outer
     * method reads it afterwards.
     */
    private IStatus status;

    private class DeleteContentProvider implements IStructuredContentProvider
    {
        public Object[] getElements(Object inputElement)
        {
            if (inputElement instanceof ConfigurationFileValue) {
                ConfigurationFileValue value = (ConfigurationFileValue) inputElement;
                // Only a ConfigurationFileValue input yields rows; a section input falls through
                // to null.
                return value.getElements(editableLayers);
            } else if (inputElement instanceof ConfigurationFileSection) {
            }
            return null;
        }

        public void dispose()
        {
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
        {
        }
    }

    /**
     * Implement static and dynamic column labels
     */
    private class DeleteLabelProvider extends ExtendedViewerLabelProvider
    {
        public DeleteLabelProvider(IExtendedViewer viewer)
        {
            super(viewer);
        }

        @Override
        public IExtendedViewer getViewer()
        {
            return viewer;
        }

        public Image getColumnImage(Object element, int columnIndex)
        {
            return null;
        }

        public String getColumnText(Object element, int columnIndex)
        {
            if (element instanceof ConfigurationFileElement) {
                ConfigurationFileElement fileElement = (ConfigurationFileElement) element;
                // The column index is mapped by ordinal, e.g. index 2 gives VALUE, matching the
                // order in which descriptions() created the columns.
                COLUMNS column = COLUMNS.values()[columnIndex];
                switch (column) {
                case LAYER:
                    return fileElement.getLayer().name();
                case NAME:
                    return fileElement.getLayerName();
                case VALUE:
                    return fileElement.getValue();
                }
            }
            return null;
        }

        public void addListener(ILabelProviderListener listener)
        {
        }

        public void dispose()
        {
        }

        public boolean isLabelProperty(Object element, String property)
        {
            return false;
        }

        public void removeListener(ILabelProviderListener listener)
        {
        }

        @Override
        public Object getColumnValue(Object element, String id)
        {
            if (element instanceof ConfigurationFileElement) {
                ConfigurationFileElement fileElement = (ConfigurationFileElement) element;
                // The id is the constant name appended in the COLUMNS constructor; an id that
                // matches no constant makes valueOf throw IllegalArgumentException.
                COLUMNS column = COLUMNS.valueOf(id);
                switch (column) {
                case LAYER:
                    // Sorting uses the layer ordinal, not its displayed name, so rows follow the
                    // declaration order of CONFIGURATION_LAYER.
                    return fileElement.getLayer().ordinal();
                case NAME:
                    return fileElement.getLayerName();
                case VALUE:
                    return fileElement.getValue();
                }
            }
            return null;
        }

        @Override
        public String getToolTipText(ExtendedViewerColumn column, Object element)
        {
            return null;
        }
    }

    public ConfigurationWizardDeletePage(String pageName)
    {
        super(pageName);
    }

    /**
     * section is cleared so that initializePage takes value as the viewer input. A file editable
     * only at system and host level gives editableLayers {SYSTEM, HOST}.
     */
    public void init(ConfigurationFileValue value)
    {
        this.value = value;
        section = null;

        ArrayList<CONFIGURATION_LAYER> listEditableLayers = new ArrayList<CONFIGURATION_LAYER>();
        if (value.getFile().getMetaData().isSystemEditable()) {
            listEditableLayers.add(CONFIGURATION_LAYER.SYSTEM);
        }
        if (value.getFile().getMetaData().isDatabaseEditable()) {
            listEditableLayers.add(CONFIGURATION_LAYER.DATABASE);
        }
        if (value.getFile().getMetaData().isHostEditable()) {
            listEditableLayers.add(CONFIGURATION_LAYER.HOST);
        }
        editableLayers = listEditableLayers.toArray(new CONFIGURATION_LAYER[listEditableLayers.size()]);

        setTitle(NLS.bind(Messages.DEL_VALUE_xtit, value.getName()));
        setDescription(MessageFormat.format("{0} [{1}]", value.getFilename(), value.getSection().getName())); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * status is reset to OK first so that an earlier failure does not carry into this call.
     */
    public IStatus deleteValue()
    {
        status = Status.OK_STATUS;
        IRunnableWithProgress runnable = new IRunnableWithProgress() {

            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
            {
                Object[] checkedElements = viewer.getCheckedElements();
                // Total work equals the number of checked rows; every pass adds one unit,
                // including rows that are not ConfigurationFileElement.
                monitor.beginTask(Messages.ALTER_SYSTEM_xmsg, checkedElements.length);
                for (Object checkedElement : checkedElements) {
                    if (checkedElement instanceof ConfigurationFileElement) {
                        ConfigurationFileElement element = (ConfigurationFileElement) checkedElement;
                        // Each deletion overwrites status; the first non-OK result ends the loop,
                        // leaving later checked rows untouched and that status as the result.
                        status = value.deleteValue(element, true, monitor);
                        if (!status.isOK()) {
                            AdminPlugin.getLogger().log(status);
                            break;
                        }
                    }
                    monitor.worked(1);
                }
                monitor.done();
            }
        };
        try {
            // Runs in the UI thread (fork false) with no cancel button (cancelable false), so the
            // dialog blocks until the loop ends.
            getContainer().run(false, false, runnable);
        } catch (InterruptedException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
        } catch (InvocationTargetException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADMIN_CONFIG_ERROR_ON_ALTER_SYSTEM_notr, e.getTargetException());
            AdminPlugin.getLogger().log(status);
        }
        // A failed deletion, a cancellation or a runner error all give a non-OK status, shown in
        // an error dialog and as the page status message.
        if (!status.isOK()) {
            ErrorDialog.openError(getShell(), Messages.ADMIN_EDITOR_xtit, null, status);
            setStatus(status);
            showStatusMessage();
        }
        // The file is refreshed whatever the outcome, so deletions made before a failure still
        // show.
        AdminContentPublisher.getInstance().refreshElement(value.getSection().getFile());
        return status;
    }

    protected void createPageContent(Composite parent)
    {
        GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(7), convertVerticalDLUsToPixels(7)).applyTo(parent);

        // The warning banner is created only for production systems and sits above the table.
        if (((ConfigurationWizard) getWizard()).isProductionSystem()) {
            new WarningProductionSystemComposite(parent);
        }

        viewer = new ExtendedCheckboxTableViewer(parent, SWT.BORDER, VIEWER_ID, COLUMNS.descriptions());
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLinesVisible(false);

        viewer.setContentProvider(new DeleteContentProvider());
        viewer.setLabelProvider(new DeleteLabelProvider(viewer));

        // Starts the table sorted by the LAYER column, found by the constant name used as its id.
        viewer.getColumns().getColumn(COLUMNS.LAYER.name()).sort();

        GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());

        initListener();
    }

    @Override
    public void setVisible(boolean visible)
    {
        // The input is set only on the first showing, after createPageContent has built the
        // viewer.
        if (visible && !isInitialized()) {
            initializePage();
        }
        super.setVisible(visible);
    }

    @Override
    protected void initializePage()
    {
        // value wins over section; with neither set the viewer gets no input.
        if (value != null) {
            viewer.setInput(value);
        } else if (section != null) {
            viewer.setInput(section);
        }
        super.initializePage();
    }

    private void initListener()
    {
        // do nothing at the moment
    }
}
