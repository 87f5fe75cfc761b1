/*
 * Takes part in mass-copy refactorings run by MassCopyRepositoryResourceProcessor and prepares
 * updates to cross-references in the copied HANA repository files. initialize builds the copy
 * operation from the element and its destination. setRefactoringRoot and setMassCopySet must then
 * be called before checkConditions, because that method reads both. checkConditions loads and
 * checks out the refactored packages, runs the copy, and removes references from files that no
 * registered cross-reference updater handles, reporting an error for each such file. It then fills
 * refactoredElements, which createChange passes to the shared participant helper and
 * getCopiedElements exposes.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.HanaResourceParticipantUtil;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IResourceRefactorParticipant;
import com.sap.ndb.studio.dwb.repository.refactoring.core.MassCopyOperation;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferencingObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.CopyParticipant;
import org.eclipse.ltk.core.refactoring.participants.ISharableParticipant;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

@SuppressWarnings("restriction")
public class HANAResourceMassCopyParticipant extends CopyParticipant implements ISharableParticipant, IResourceRefactorParticipant {

    /**
     * Holds the loaded cross-reference updaters and does the generic condition checks and change
     * creation for this participant.
     */
    private HanaResourceParticipantUtil resourceParticipant = new HanaResourceParticipantUtil();

    private MassCopyOperation massCopyOperation;

    private RefactoringRoot refactoringRoot;

    private MassCopySet massCopySet;

    /**
     * One entry per changed file. A later reference for the same file replaces the earlier one.
     */
    private HashMap<IFile, CrossReferenceChangeInfo> refactoredElements = new HashMap<IFile, CrossReferenceChangeInfo>();

    @Override
    protected boolean initialize(Object element) {

        // Returning false tells LTK to leave this participant out of refactorings run by any other
        // processor.
        if (!(getProcessor() instanceof MassCopyRepositoryResourceProcessor)) {
            return false;
        } else {
            Object destination = getArguments().getDestination();
            resourceParticipant.loadCrossReferenceParticipants();
            // The element must be an IResource and the destination an IContainer, or these casts
            // throw ClassCastException.
            massCopyOperation = new MassCopyOperation((IResource)element, (IContainer)destination);
            return true;
        }
    }

    /**
     * Further elements shared with this participant are ignored, so only the element given to
     * initialize is copied.
     */
    @Override
    public void addElement(Object element, RefactoringArguments arguments) {
    }

    @Override
    public String getName() {
        return resourceParticipant.getName();
    }

    @Override
    public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context)
            throws OperationCanceledException {

        // The order matters: packages are loaded and checked out before the copy runs, and
        // references are filtered before refactoredElements is filled, so the map holds only
        // references that some updater supports.
        try {
            triggerWhereUsed(pm);
            massCopyOperation.doCopy(pm);
            RefactoringStatus status = addErrorMsgForNoParticipant();
            calculateCrossReferenceChangeInfo();
            status.merge(resourceParticipant.checkConditions(pm, context, refactoredElements));
            return status;
        } catch (OperationCanceledException e) {
            // A cancellation becomes a cancel status instead of being logged as an error.
            return RefactoringStatus.create(Status.CANCEL_STATUS);
        } catch (Exception e) {
            RepositoryResourceUIActivator.log("Error while copying", e); //$NON-NLS-1$
            // Any other failure is logged and reported with info severity, not as an error status.
            return RefactoringStatus.createInfoStatus(Messages.HanaResourceMassCopyParticipant_CopyParticipant_Default_RefactoringStatus_xmsg);
        }
    }

    /**
     * Prunes the mass copy set's references in place and returns one error per unsupported file.
     * For example, if a reference has objects in file A (supported) and in file B (unsupported)
     * twice, both B objects are removed, the reference stays because A remains, and B gets exactly
     * one error. A reference that loses all its objects is removed from the set.
     */
    RefactoringStatus addErrorMsgForNoParticipant() {
        RefactoringStatus status = new RefactoringStatus();
        List<IFile> unsupportedFiles = new ArrayList<IFile>();
        List<CrossReferenceChangeInfo> referencesToRemove = new ArrayList<CrossReferenceChangeInfo>();
        List<CrossReferenceChangeInfo> references = massCopySet.getReferences();
        for (CrossReferenceChangeInfo reference : references) {
            List<CrossReferencingObject> referencingObjectsToRemove = new ArrayList<CrossReferencingObject>();
            for (CrossReferencingObject crossReferencingObject : reference.getReferencingObjects()) {

                IFile affectedFile = crossReferencingObject.getEclipseFile();
                if (!resourceParticipant.updatesReferencesForFile(affectedFile)) {
                    referencingObjectsToRemove.add(crossReferencingObject);
                    if (!unsupportedFiles.contains(affectedFile)) {
                        unsupportedFiles.add(affectedFile);
                    }
                }
            }
            reference.getReferencingObjects().removeAll(referencingObjectsToRemove);
            if (reference.getReferencingObjects().isEmpty()) {
                referencesToRemove.add(reference);
            }
        }
        references.removeAll(referencesToRemove);

        for (IFile file : unsupportedFiles) {
            String errorMsg = Messages.RefactoringCore_MassCopy_NoParticipationErrorMsg_xmsg;
            // NLS.bind puts the file name in place of {0} in the message.
            String bind = Messages.bind(errorMsg, file.getName());
            status.addError(bind);
        }

        return status;
    }

    @Override
    public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
        try {
            // Uses the refactoredElements map filled by checkConditions, so it needs that method
            // to have run first.
            return resourceParticipant.createChange(pm, refactoredElements);
        } catch (Exception e) {
            RepositoryResourceUIActivator.log("Error while copying", e); //$NON-NLS-1$
            // A failure is logged and null is returned, so this participant contributes no change.
            return null;
        }
    }

    /**
     * A CoreException from any package stops the loop and is only logged, so the remaining
     * packages stay unloaded or not checked out.
     */
    private void triggerWhereUsed(IProgressMonitor pm) {
        try {
            for (IRefactoredObject refactoredObject : refactoringRoot.getAllRefactoredPackageObjects()) {
                if (!refactoredObject.isLoaded()) {
                    refactoredObject.load(pm);
                }
                if (!refactoredObject.isCheckedOut()) {
                    // Automatically check out the packages
                    refactoredObject.checkOut(pm);
                }
            }
        } catch (CoreException e) {
            RepositoryResourceUIActivator.log("Error while fetching where used objects", e); //$NON-NLS-1$
        }
    }

    private void calculateCrossReferenceChangeInfo() {
        for (CrossReferenceChangeInfo reference : massCopySet.getReferences()) {
            // Keyed by the changed file, so duplicate references to one file keep only the last.
            refactoredElements.put(reference.getChangedFile(), reference);
        }
    }

    public void setCrossRefParticipants(List<ICrossReferenceUpdater> updateCrossRefParticipant) {
        resourceParticipant.setCrossRefParticipant(updateCrossRefParticipant);
    }

    public HashMap<IFile, CrossReferenceChangeInfo> getCopiedElements() {
        // Returns the map this participant uses, so changes made by a caller affect createChange.
        return refactoredElements;
    }

    @Override
    public void setRefactoringRoot(RefactoringRoot refactoringRoot) {
        this.refactoringRoot = refactoringRoot;
    }

    public void setMassCopySet(MassCopySet massCopySet) {
        this.massCopySet = massCopySet;
        // massCopyOperation is created in initialize, so this setter must be called after
        // initialize or it fails with a NullPointerException.
        massCopyOperation.setMassCopySet(massCopySet);
    }
}
