/*
 * Evaluates the isProjectSharedWithHanaRepository property for expressions. For an IResource
 * receiver, it finds the owning project and reports whether that project adapts to IHanaProject.
 * The expected value only has to be a Boolean; its value is never compared, so the result is just
 * the adapter check.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IFileEditorInput;

/**
 * Property tester to test whether a project is shared with a Hana repository.
 * 
 */
public class HanaRepositoryProjectSharingPropertyTester extends PropertyTester {

    public static final String IS_PROJECT_SHAREDED_WITH_HANA = "isProjectSharedWithHanaRepository"; //$NON-NLS-1$

    @Override
    public boolean test(Object receiver, String property, Object[] args,
            Object expectedValue) {
        // Any other receiver type, property name or expected-value type yields false. For example,
        // an IFile in a project that adapts to IHanaProject yields true whether the expected value
        // is TRUE or FALSE.
        if (receiver instanceof IResource
                && IS_PROJECT_SHAREDED_WITH_HANA.equals(property)
                && expectedValue instanceof Boolean) {
            return isHanaProject(receiver);
        }
        return false;
    }

    /**
     * Returns false when no project can be found for the receiver, and true only when the
     * project's adapter lookup returns a non-null IHanaProject.
     */
    public boolean isHanaProject(Object receiver) {
        IProject project = getProject(receiver);
        if (project == null) {
            return false;
        }
        IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
        if (hp != null){
            return true;
        }
        return false;
    }

    /**
     * Maps folders and files to their project and returns projects as they are; all other
     * receivers, including other IResource kinds, give null. Because test accepts only an
     * IResource, the IFileEditorInput branch is reached only through direct calls to
     * isHanaProject.
     */
    private IProject getProject(Object receiver) {
        if (receiver instanceof IFolder) {
            IFolder folder = (IFolder) receiver;
            return folder.getProject();
        } else if (receiver instanceof IFile) {
            IFile file = (IFile) receiver;
            return file.getProject();
        } else if (receiver instanceof IFileEditorInput) {
            IFileEditorInput input = (IFileEditorInput) receiver;
            IFile file = input.getFile();
            // An editor input with no file falls through to the final null return.
            if (file != null) {
                return file.getProject();
            }
        } else if (receiver instanceof IProject) {
            return (IProject) receiver;
        }

        return null;
    }
}
