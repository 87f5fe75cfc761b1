package com.sap.ndb.studio.joinviewer.editor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Form page containing the interface to the underlying Joins Editor.
 *
 *
 */
public class JoinViewerFormPage extends JoinViewerEditor implements IFormPage, Listener, ITabbedPropertySheetPageContributor
{
    /**
     * String identifying this form page object
     */
    public static final String PAGE_ID = "joinviewer"; //$NON-NLS-1$

    // The editor this form page belongs to.
    private FormEditor editor;

    // Boolean flag to indicate whether this page is disposed.
    private boolean disposed = false;

    private Composite editorContainer;

    /**
     * Constructor for none form editor usage
     */
    public JoinViewerFormPage()
    {
    }

    /**
     * Constructor for multi-page form editor
     * @param editor form parent
     */
    public JoinViewerFormPage(FormEditor editor)
    {
        this.editor = editor;
    }

    /**
     * The Joins Editor Form page has nothing to do in this phase.
     */
    public void update()
    {
    }

    /**
     * @return {@code True} when the form page is disposed, {@code false} otherwise.
     */
    public boolean isDisposed()
    {
        return disposed;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.joinviewer.editor.JoinViewerEditor#createPartControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
    public void createPartControl(Composite parent)
    {
        // The parent gets a one-column grid holding a bordered container. The base editor builds
        // its controls inside that container, and getPartControl returns it.
        GridLayoutFactory.fillDefaults().applyTo(parent);

        editorContainer = new Composite(parent, SWT.BORDER);
        editorContainer.setLayout(new FillLayout());
        GridDataFactory.fillDefaults().grab(true, true).applyTo(editorContainer);
        super.createPartControl(editorContainer);
    }

    @Override
    public void dispose()
    {
        // return if we have already been disposed.
        if (disposed)
        {
            return;
        }
        disposed = true;
        super.dispose();
    }

    // Implementation of IFormPage interface

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#canLeaveThePage()
     */
    @Override
    public boolean canLeaveThePage()
    {
        // Never blocks a page switch.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#getEditor()
     */
    @Override
    public FormEditor getEditor()
    {
        return editor;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#getId()
     */
    @Override
    public String getId()
    {
        return PAGE_ID;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#getIndex()
     */
    @Override
    public int getIndex()
    {
        // Always 0, which matches the single page the message-header editor adds. setIndex ignores
        // the index it is given.
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#getManagedForm()
     */
    @Override
    public IManagedForm getManagedForm()
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#getPartControl()
     */
    @Override
    public Control getPartControl()
    {
        return editorContainer;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#initialize(org.eclipse.ui.forms.editor.FormEditor)
     */
    @Override
    public void initialize(FormEditor editor)
    {
        // do nothing here.
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#isActive()
     */
    @Override
    public boolean isActive()
    {
        // Always reported as active, and setActive ignores changes, so no page-activation state is
        // tracked.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#isEditor()
     */
    @Override
    public boolean isEditor()
    {
        // Reported as a plain form page, not as a nested editor, to the hosting FormEditor.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#selectReveal(java.lang.Object)
     */
    @Override
    public boolean selectReveal(Object object)
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#setActive(boolean)
     */
    @Override
    public void setActive(boolean active)
    {
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.IFormPage#setIndex(int)
     */
    @Override
    public void setIndex(int index)
    {
    }

    // Implementation of IFormPage interface
    // Implementation of Listener interface

    /*
     * (non-Javadoc)
     * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
     */
    @Override
    public void handleEvent(Event event)
    {
        // do nothing.
    }

    // Implementation of Listener interface

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    @SuppressWarnings(
        {
            "unchecked", "rawtypes"
        })
    @Override
    public Object getAdapter(Class key)
    {
        if (key == IPropertySheetPage.class)
        {
            // A new tabbed property page is made on each request, contributed under
            // getContributorId().
            return new TabbedPropertySheetPage(this);
        }
        else
        {
            return super.getAdapter(key);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor#getContributorId()
     */
    @Override
    public String getContributorId()
    {
        // Property tabs are looked up under the same id string used as the editor id.
        // JoinViewerMessageHeaderFormEditor declares that string too.
        return JoinViewerEditor.EDITOR_ID;
    }

}
