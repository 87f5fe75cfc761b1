package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.io.File;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * Configure download page is used by customer to enter the download directory and start the download process
 * for the components selected during the SelectUpdatesPage.
 *
 */
public class ConfigureDownloadPage extends BaseWizardPage {

    /** Page name */
    static final String PAGE_NAME = "GET_AVAILABLE_UPDATES_PAGE";

    // Controller responsible to control wizard pages and with this also the wizard content.
    // This is necessary to share data between all pages in the wizard.
    private CheckUpdatesController controller;

    private Text downloadDirText = null;
    private TableViewer tv = null;

    public ConfigureDownloadPage(CheckUpdatesController controller) {
        super(PAGE_NAME, 512);
        this.controller = controller;
    }

    @Override
    public void setVisible(final boolean visible) {
        // The selection is read on every visibility change. The table is rebuilt only when the
        // page is shown, so changes made on the first page appear here the next time.
        List<ComponentUpdate> selectedUpdates = this.controller.getSelectedUpdates();

        if (visible && selectedUpdates != null) {
            // create model for the downloads table and set is as the tables input
            DownloadsModel downloadsModel = new DownloadsModel(selectedUpdates);

            // tv is created in createPageContent, so page content must exist before the page is
            // first shown.
            tv.setInput(downloadsModel);
            this.tv.refresh();

        }
        super.setVisible(visible);
    }

    @Override
    public boolean handelFinishPressed() {
        // The directory is stored on finish and also on back, so the controller always holds the
        // last entered value.
        this.controller.setDownloadDirectory(this.downloadDirText.getText());

        return super.handelFinishPressed();
    }

    @Override
    public boolean handelBackPressed() {
        this.controller.setDownloadDirectory(this.downloadDirText.getText());

        return super.handelBackPressed();
    }


    @Override
    protected void createPageContent(Composite parent) {

        // Top level parent composite for page content
        setTitle(Messages.DOWNLOAD_UPDATES_TITLE_XTIT);
        // Single column: table title, table, directory row.
        parent.setLayout(new GridLayout(1, false));

        Label tableTitle = new Label(parent, SWT.NONE);
        tableTitle.setText(Messages.DOWNLOADS_TABLE_TITLE_XTIT);

        // TableColumnLayout requires the table to be the only child of its composite, so the table
        // gets a composite of its own.
        final Composite tableComp = new Composite(parent, SWT.NONE);

        tv = new TableViewer(tableComp, SWT.FULL_SELECTION);
        tv.setContentProvider(new DownloadsContentProvider());
        tv.setLabelProvider(new DownloadsLabelProvider());
        Table table = tv.getTable();
        table.setLayoutData(new GridData(GridData.FILL_BOTH));

        TableColumn componentNameColumn = new TableColumn(table, SWT.CENTER);
        componentNameColumn.setText(Messages.COMPONENT_NAME_COLUMN_XTIT);

        TableColumn versionColumn = new TableColumn(table, SWT.CENTER);
        versionColumn.setText(Messages.VERSION_COLUMN_XTIT);

        TableColumn sizeColumn = new TableColumn(table, SWT.CENTER);
        sizeColumn.setText(Messages.SIZE_COLUMN_XTIT);

        TableColumnLayout layout = new TableColumnLayout();
        // Weights 60/20/20 give the name column three fifths of the width and split the rest
        // evenly between version and size.
        layout.setColumnData(componentNameColumn,  new ColumnWeightData(60));
        layout.setColumnData(versionColumn,  new ColumnWeightData(20));
        layout.setColumnData(sizeColumn,  new ColumnWeightData(20));
        tableComp.setLayout(layout);
        tableComp.setLayoutData(new GridData(GridData.FILL_BOTH));

        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        // composite and content for select directory group at the bottom of the dialog
        Composite selectDirComp = new Composite(parent,0);
        selectDirComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Four columns: label, text field spanning two, browse button.
        GridLayout dirCompLayout = new GridLayout(4, false);
        selectDirComp.setLayout(dirCompLayout);

        Label dirTitle = new Label(selectDirComp, SWT.NONE);
        dirTitle.setText(Messages.DOWNLOAD_DIRECTORY_XTIT);

        downloadDirText = new Text(selectDirComp, SWT.BORDER);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        downloadDirText.setLayoutData(data);
        // Every edit revalidates, so messages and page completion follow the typed path.
        downloadDirText.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(final ModifyEvent e) {
                checkDownloadDir();
            }
        });

        Button selectDirButton = new Button(selectDirComp, SWT.PUSH);
        selectDirButton.setText(Messages.DOWNLOAD_DIRECTORY_BUTTON_XTIT);
        selectDirButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                DirectoryDialog dlg = new DirectoryDialog(controller.getDialogShell());

                // Start in the currently entered directory and set the title
                dlg.setFilterPath(downloadDirText.getText());
                dlg.setText(Messages.DOWNLOAD_DIRECTORY_DIALOG_XTIT);

                // Open the dialog and store the selected directory
                String dir = dlg.open();
                // If the result is not null
                if (dir != null) {
                    downloadDirText.setText(dir);
                    // setText also fires the modify listener, so the path is validated there too.
                    checkDownloadDir();
                }
            }
        });

        // Validate once at creation, so the initially empty field starts with the page incomplete
        // and the prompt shown in the description.
        checkDownloadDir();
    }

    /**
     * This checks the content of the download directory text control. The directory has to exist and be writable,
     * otherwise an error is displayed and user is not allowed to continue. A non-empty directory only shows a warning.
     *
     */
    protected void checkDownloadDir() {
        // Checks run in order: empty, exists, is a directory, writable, has entries. The first
        // match decides. Only the error states block the page; a non-empty directory completes it
        // with a warning. Surrounding whitespace is ignored.
        String dirName = this.downloadDirText.getText();
        dirName = dirName.trim();

        // Empty input is not treated as an error: messages are cleared, the prompt goes in the
        // description and the page stays incomplete.
        if ( dirName.isEmpty()) {
            setMessage(null);
            setErrorMessage(null);
            setDescription(Messages.ENTER_DIRECTORY_ERROR_XMSG);
            setPageComplete(false);

        } else {
            File dir = new File(dirName);

            if (!dir.exists()) {
                setErrorMessage(Messages.NOT_EXIST_DIRECTORY_ERROR_XMSG);
                setPageComplete(false);
            } else if ( !dir.isDirectory()) {
                setErrorMessage(Messages.NOT_DIRECTORY_ERROR_XMSG);
                setPageComplete(false);
            } else if ( !dir.canWrite()) {
                setErrorMessage(Messages.NEED_WRITE_PERMISSIONS_ERROR_XMSG);
                setPageComplete(false);
            } else if ( !isDirectoryEmpty(dir)) {
                setErrorMessage(null);
                setMessage(Messages.NOT_EMPTY_DIRECTORY_ERROR_XMSG, IMessageProvider.WARNING);
                setPageComplete(true);
            } else {
                setMessage(null);
                setErrorMessage(null);
                setPageComplete(true);
                // Clears the prompt that empty input put in the description.
                setDescription("");
            }
        }
    }

    /**
     * Checks whether the given directory has no entries.
     * @param dir the directory to check
     * @return true if the directory is empty or cannot be listed
     */
    private boolean isDirectoryEmpty(File dir) {
        // listFiles returns null when the directory cannot be listed. That case counts as empty,
        // so no warning is shown.
        final File[] listFiles = dir.listFiles();

        if(listFiles != null)
            return (listFiles.length > 0) ? false : true;
        else
            return true;
    }


    /**
     * The DownloadsContentProvider returns content for jface table viewer.
     *
     */
    private class DownloadsContentProvider implements IStructuredContentProvider {

        @Override
        public void dispose() {}

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

        @Override
        public Object[] getElements(Object inputElement) {
            // The input is always the DownloadsModel set in setVisible.
            return ((DownloadsModel)inputElement).getDownloadItems();
        }
    }


    /**
     * The DownloadsLabelProvider returns the 'printable names' for the columns of the downloads table.
     *
     */
    private class DownloadsLabelProvider implements ITableLabelProvider {

        @Override
        public void addListener(ILabelProviderListener arg0) {}

        @Override
        public void dispose() {}

        @Override
        public boolean isLabelProperty(Object arg0, String arg1) {
            return false;
        }

        @Override
        public void removeListener(ILabelProviderListener arg0) {}

        @Override
        public Image getColumnImage(Object arg0, int arg1) {
            // no images needed in this wizard
            return null;
        }

        @Override
        public String getColumnText(Object element, int columnIndex) {
            DownloadItem item = (DownloadItem)element;
            String text = "";

            // Indexes follow the column creation order: name, version, size.
            switch (columnIndex) {
                case 0: text = item.getComponentName();     break;
                case 1: text = item.getVersion();           break;
                // The size is in whole MB. -1 means the update has no support package and is shown
                // as "-1 MB".
                case 2: text = item.getArchiveSize()+" MB"; break;
            }
            return text;
        }
    }
}
