/*
 * Refactoring participant that blocks renaming hdbflowgraph files whose model
 * FlowgraphConstraintUtil.isOwnerBW reports as owned. initialize keeps the element and accepts
 * only that extension. checkConditions loads the flowgraph from the file's workspace path and
 * returns a FATAL status for such flowgraphs, or null otherwise. createChange contributes no
 * change.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.RefactoringStatusEntry;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;

/**
 * An optional participant interested in rename operations.
 * This implementation prohibits the renaming of flowgraphs owned by BW.
 */
public class RenameFlowgraphParticipant extends RenameParticipant
{
    /**
     * Set by initialize; checkConditions casts it to IFile, so it relies on initialize having been
     * given a file.
     */
    private Object element = null;

    @Override
    protected boolean initialize(Object element)
    {
        this.element = element;
        // Folders and other extensions yield false, which keeps the participant out of those
        // renames.
        return "hdbflowgraph".equals(((IResource) element).getFileExtension());
    }

    @Override
    public String getName()
    {
        return  null;
    }

    @Override
    public RefactoringStatus checkConditions(IProgressMonitor pm,
                                             CheckConditionsContext context)
        throws OperationCanceledException
    {
        // Flowgraphs owned by BW can not be modified independently.
        boolean isBWFlowgraph = false;
        RefactoringStatus refactoringStatus = null;
        // Loads the whole model from disk on each check just to read its owner.
        ContainerNode containerNode = FlowgraphUtil.loadFlowgraphFromFile(((IFile)element).getFullPath().toString());
        isBWFlowgraph = FlowgraphConstraintUtil.isOwnerBW(containerNode);
        refactoringStatus = new RefactoringStatus();
        if (isBWFlowgraph)
        {
            // A FATAL entry stops the rename; returning null instead of an empty status signals no
            // problems.
            refactoringStatus.addEntry(new RefactoringStatusEntry(RefactoringStatus.FATAL, Messages.Flowgraph_Operation_CANNOT_RENAME_BW_XMSG));
            return refactoringStatus;
        }
        return null;
    }

    @Override
    public Change createChange(IProgressMonitor pm)
        throws CoreException, OperationCanceledException
    {
        // no changes
        return null;
    }

}
