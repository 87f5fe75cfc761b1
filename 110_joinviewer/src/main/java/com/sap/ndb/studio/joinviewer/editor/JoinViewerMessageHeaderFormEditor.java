/*
 * Hosts a single JoinViewerFormPage in a form editor that has a message header and no visible page
 * tabs. init names the part from the input's system and table. createHeaderContents sets the
 * header text, plus a message built from the system and the connected catalog. addPages creates
 * the page, and editing-domain and adapter requests are all delegated to it, so they work only
 * after addPages has run.
 */
package com.sap.ndb.studio.joinviewer.editor;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Joins Editor with a message header, hosting a single
 * {@link JoinViewerFormPage}.
 *
 */
public class JoinViewerMessageHeaderFormEditor extends MessageHeaderFormEditor implements
    IEditingDomainProvider
{
    /**
     * Joins editor ID
     */
    public static final String EDITOR_ID = "com.sap.ndb.studio.joinviewer.editor"; //$NON-NLS-1$

    /**
     * Created in addPages and null before that.
     */
    private JoinViewerFormPage page;

    public void init(IEditorSite site, IEditorInput input) throws PartInitException
    {
        super.init(site, input);
        // Runs after super.init, so getEditorInput already returns the new input.
        setPartLabel();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.FormEditor#createHeaderContents(org.eclipse.ui.forms.IManagedForm)
     */
    @Override
    protected void createHeaderContents(IManagedForm headerForm)
    {
        super.createHeaderContents(headerForm);

        setHeaderLabel();
    }

    @Override
    protected void addPages()
    {
        super.addPages();

        // Hide page tabs
        ((CTabFolder) getContainer()).setTabHeight(0);

        // Uses the no-argument constructor, so the page's getEditor returns null.
        page = new JoinViewerFormPage();
        try
        {
            addPage(page);
        }
        catch (PartInitException e)
        {
            // A failed page init is logged as an error rather than thrown, and the editor still
            // selects page 0.
            IStatus status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    "Workbench part cannot be initialized correctly", e); //$NON-NLS-1$
            JoinViewerPlugin.getLogger().log(status);
        }
        setActivePage(0);
    }

    /**
     * {@link IEditingDomainProvider} interface
     *
     * @see org.eclipse.emf.edit.domain.IEditingDomainProvider#getEditingDomain()
     */
    @Override
    public EditingDomain getEditingDomain()
    {
        return page.getEditingDomain();
    }

    /**
     * Overridden for form editor enablement
     *
     * @param adapter as a {@link Class}
     * @return an {@link Object} in response to the adaption.
     */
    @SuppressWarnings({"rawtypes" })
    public Object getAdapter(Class adapter)
    {
        // Every adapter request, including ones a form editor could answer itself, is sent to the
        // page.
        return page.getAdapter(adapter);
    }

    /**
     * Overridden for closing the editor input and disposal
     *
     * @see org.eclipse.ui.forms.editor.FormEditor#dispose()
     */
    public void dispose()
    {
        IEditorInput input = getEditorInput();
        // The input is disposed before super.dispose disposes the pages.
        if (input instanceof JoinViewerEditorInput)
        {
            ((JoinViewerEditorInput) input).dispose();
        }
        super.dispose();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.FormEditor#pageChange(int)
     */
    @Override
    protected void pageChange(int newPageIndex)
    {
        super.pageChange(newPageIndex);
        // update is empty on JoinViewerFormPage, so a page change has no further effect.
        page.update();
    }

    private void setPartLabel()
    {
        IEditorInput input = getEditorInput();
        if (input instanceof JoinViewerEditorInput)
        {
            // The part name is built from the system name, then schema.table; for example, a
            // system "S1" with table "T" in schema "A" gives "S1 - A.T".
            ITableNDB tableNDB = ((JoinViewerEditorInput) input).getTableNDB();
            ((Table) ((JoinViewerEditorInput) input).getJoinViewer().getTables().get(0)).getSchema().getName();
            setPartName(MessageFormat.format("{0} - {1}.{2}",
                    new Object[]
                    {
                        getSAPSystem().getSystemName(), tableNDB.getSchema(), tableNDB.getName()
                    }));
        }
        else
        {
            setPartName(MessageFormat.format("{0} - {1}",
                    new Object[]
                {
                    getSAPSystem().getSystemName()
                }));
        }
        
    }

    private void setHeaderLabel()
    {
        String label = null;
        ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

        // The header title uses the workbench label for the system. The message uses its short
        // label, plus the connected service name when the table's top catalog folder is an
        // ICatalog.
        setText(labelProvider.getText(getSAPSystem()));
        label = LabelUtil.getSAPSystemLabel(getSAPSystem(), LabelUtil.LABEL_FORMAT.SHORT);

        IEditorInput input = getEditorInput();
        if (input instanceof JoinViewerEditorInput)
        {
            ICatalogFolder catalogFolder = ((JoinViewerEditorInput) input).getTableNDB().getTopCatalogFolder();
            if (catalogFolder instanceof ICatalog)
            {
                ICatalog catalog = ((ICatalog) catalogFolder);
                label += "   Connected Service: " + catalog.getName();
            }
        }
        setMessage(label, IMessageProvider.NONE);
    }

    private ISAPSystem getSAPSystem()
    {
        // Returns null for any input other than JoinViewerEditorInput.
        IEditorInput input = getEditorInput();
        if (input instanceof JoinViewerEditorInput)
        {
            return ((JoinViewerEditorInput) input).getSAPSystem();
        }
        return null;
    }
}
