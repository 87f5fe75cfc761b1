package com.sap.ndb.studio.view.model.refactoring;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferencingObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ReferenceUpdateChange;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.UpdateReferenceUtil;
import com.sap.ndb.studio.modeler.job.type.copymodels.RefactoringParameterizationImpl;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.refactoring.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

@SuppressWarnings("restriction")
public class MoveModelerFileParticipant implements ICrossReferenceUpdater {
	IFile changedFile = null;
	IFile affectedFile = null;
	/**
	 * Filled by canUpdateReference and read by getUpdatedContent. A file is skipped only if the
	 * check already ran on this same instance.
	 */
	List<IFile> listOfAffectedViewsWithError = new ArrayList<IFile>();

	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	ArrayList<String> suffixofAffectedFileSupported = new ArrayList<String>();

	@Override
	public List<String> getSupportedFileExtensions() {
		suffixofAffectedFileSupported.add("attributeview"); //$NON-NLS-1$
		suffixofAffectedFileSupported.add("analyticview"); //$NON-NLS-1$
		suffixofAffectedFileSupported.add("calculationview"); //$NON-NLS-1$
		suffixofAffectedFileSupported.add("analyticprivilege"); //$NON-NLS-1$
		return suffixofAffectedFileSupported;
	}

	private IStatus resultStatus;

	/**
	 * This method would check if refactoring can take place or not for the given
	 * input. Returns MultiStatus object. If multi status contains children
	 * status, those will be displayed in the refactoring wizard
	 * 
	 * This method is used to validate the references, to decide whether
	 * references can be updated or not
	 * 
	 * @return -IStatus if there is any error it would have children status
	 *         otherwise the previously stored status (null if none was set).
	 *         If children status exists, details view will be shown in
	 *         refactoring wizard.
	 */
	@Override
	public IStatus canUpdateReference(List<CrossReferenceChangeInfo> crossReferencingObjects, IProgressMonitor pm) {
		// Ensures the root MultiStatus is created once, on the first script-based column view, so
		// that every later error is added as a child of that one status.
		boolean firstScriptCVFound = false;

		for (CrossReferenceChangeInfo crossReferenceChangeInfo : crossReferencingObjects) {

			String changedFilePath = crossReferenceChangeInfo.getRepositoryPath();

			for (CrossReferencingObject crossReferencingObject : crossReferenceChangeInfo.getReferencingObjects()) {
				affectedFile = crossReferencingObject.getEclipseFile();

				// Load the EMF Resource of affected object This will help to get the object from affected file.
				Resource emfResource = RefactorUtil.createResource(affectedFile);
				IRepositoryObject repositoryObject = RefactorUtil.loadRepositoryObject(emfResource);

				if (repositoryObject instanceof ColumnView) {

					ColumnView columnView = (ColumnView) repositoryObject;

					// Column views whose default node is a Script are reported as errors instead
					// of being rewritten.
					if (columnView.getDefaultNode() instanceof Script) {

						if (!firstScriptCVFound) {
							String rootErrorMessage = Messages.AFFECTED_OBJECT_SCRIPT_BASED_CV_GENERAL_MESSAGE;
							resultStatus = new MultiStatus(
									"com.sap.ndb.studio.view.model.refactoring", IStatus.ERROR, rootErrorMessage, null); //$NON-NLS-1$
						}
						firstScriptCVFound = true;
						String affectedFilePath = crossReferencingObject.getRepositoryPath();

						String errorMessage = Messages.bind(
								Messages.AFFECTED_OBJECT_SCRIPT_BASED_CV_NAME_WITH_REQUIRED_NAME, changedFilePath,
								affectedFilePath);

						Status childStatus = new Status(IStatus.ERROR, "com.sap.ndb.studio.view.model.refactoring", //$NON-NLS-1$
								errorMessage);
						((MultiStatus) resultStatus).add(childStatus);

						// Recorded so that getUpdatedContent leaves this file unchanged.
						listOfAffectedViewsWithError.add(affectedFile);

					}
				}
			}
		}

		return resultStatus;
	}

	/**
	 * This method called when change on referencing file is required.
	 * 
	 * return list of changes for affected file of referencing file
	 * 
	 * @return -list of changes.
	 */
	@Override
	public ReferenceUpdateChange[] getUpdatedContent(List<CrossReferenceChangeInfo> crossRefChangeInfos,
			IProgressMonitor pm) {
		return domainSpecificChange(crossRefChangeInfos, pm);
	}

	private ReferenceUpdateChange[] domainSpecificChange(List<CrossReferenceChangeInfo> crossRefChangeInfos,
			IProgressMonitor pm) {

		List<ReferenceUpdateChange> changes = new ArrayList<ReferenceUpdateChange>();

		String affectedObjectTextBeforeChange = null;

		for (CrossReferenceChangeInfo crossRefChangeInfo : crossRefChangeInfos) {
			// Kept in a field because getObjectName and getSuffix read it. It must be set before
			// refactor runs for this change info.
			changedFile = crossRefChangeInfo.getChangedFile();

			for (CrossReferencingObject referencingObject : crossRefChangeInfo.getReferencingObjects()) {

				affectedFile = referencingObject.getEclipseFile();
				// Files flagged by canUpdateReference produce no change.
				if (!listOfAffectedViewsWithError.contains(affectedFile)) {
					// Get the text of file before change
					affectedObjectTextBeforeChange = UpdateReferenceUtil.getTextOfIFile(affectedFile);
					// Load the EMF Resource of affected object. This will help
					// to get the EMF model(View Object) of affected file.
					Resource emfResource = RefactorUtil.createResource(affectedFile);

					// Get the EMF model(View Object) from affected file. This
					// is used for refactoring.
					EObject legacyModel = refactor(crossRefChangeInfo, affectedFile, emfResource);

					// Get the refactored content after changing the URI of
					// calculation view node in every affected file(attribute
					// view, input parameter, calculation view, analytic view)
					ByteArrayOutputStream byteOutStream = RefactorUtil.getRefactoredContent(emfResource, legacyModel);

					String refactoredContent = null;
					try {
						refactoredContent = byteOutStream.toString(UTF_8);
					} catch (UnsupportedEncodingException e) {
					}

					// Get the changes as per Eclipse framework requirement
					// after updating URI of file
					ReferenceUpdateChange change = UpdateReferenceUtil.createChanges(affectedObjectTextBeforeChange
							.trim(), refactoredContent.trim(), affectedFile);

					changes.add(change);
				}
			}
		}

		// An empty array is returned when there is nothing to change.
		return changes.toArray(new ReferenceUpdateChange[0]);
	}

	/**
	 * This method will update the URI of calculation view node in every
	 * affected file(attribute view, input parameter, calculation view, analytic
	 * view)
	 * 
	 * @param CrossReferenceChangeInfo
	 *            , IFile, Resource
	 * 
	 * @return EObject
	 */
	private EObject refactor(CrossReferenceChangeInfo refactoringInfo, IFile affectedFile, Resource emfResource) {

		// Stays null if the resource is not loaded or the legacy model cannot be read. In that
		// case no type branch matches and null is returned.
		EObject legacyModel = null;

		// Get the EMFModel from resource
		if (emfResource.isLoaded()) {

			try {
				// The cast expects every resource loaded for these files to be a
				// BIObjectResourceImpl.
				legacyModel = ((BIObjectResourceImpl) emfResource).getLegacyModel();
			} catch (IOException e) {
			}
		}

		// The object name and suffix come from the changed file for both URIs. The two URIs name
		// the same object, once in its old package and once in its new package.
		String repositoryPackageNameForNewPath = getRepositoryPackageNameForNewPath(refactoringInfo);
		String repositoryPackageNameForOldPath = getRepositoryPackageNameForOldPath(refactoringInfo);

		URI sourceRelativeURI = null;
		URI targetRelativeURI = null;

		try {
			sourceRelativeURI = URIToolKit.createRelativeURI(repositoryPackageNameForOldPath, ResourceType
					.getBySuffix(getSuffix()), getObjectName());
		} catch (InvalidInputException e) {
		}

		try {
			targetRelativeURI = URIToolKit.createRelativeURI(repositoryPackageNameForNewPath, ResourceType
					.getBySuffix(getSuffix()), getObjectName());
		} catch (InvalidInputException e) {
		}

		// Set refactoring parameterization based on old and new path.
		RefactoringParameterizationImpl parameterization = new RefactoringParameterizationImpl();
		// Maps the old relative URI to the new one. Each model type below rewrites its references
		// according to this mapping.
		parameterization.setRefactoredUri(sourceRelativeURI.toString(), targetRelativeURI.toString());

		// Check the type of EMFModel of affected file (Attribute view,
		// DerivedDimension, CalculationScenario)
		if (legacyModel instanceof RootDimension) {
			Dimension dimension = ((RootDimension) legacyModel).getDimension();

			// Only derived dimensions are refactored. Any other dimension under a RootDimension is
			// returned unchanged.
			if (dimension instanceof DerivedDimension) {
				DerivedDimension derivedDimension = (DerivedDimension) dimension;

				// Refactor the EMFModel with new URI as per parameterization
				derivedDimension.refactor(parameterization);
			}
		} else if (legacyModel instanceof RootCube) {
			Cube cube = ((RootCube) legacyModel).getCube();

			// Refactor the EMFModel with new URI as per parameterization
			cube.refactor(parameterization);
		} else if (legacyModel instanceof RootCalculation) {
			CalculationScenario calculationScenario = ((RootCalculation) legacyModel).getScenario();

			// Refactor the EMFModel with new URI as per parameterization
			calculationScenario.refactor(parameterization);
		} else if (legacyModel instanceof RootPrivilege) {
			AnalyticPrivilege analyticPrivilege = ((RootPrivilege) legacyModel).getAnalyticPrivilege();

			// Refactor the EMFModel with new URI as per parameterization
			analyticPrivilege.refactor(parameterization);
		}

		// The caller serializes this model even when no branch matched.
		return legacyModel;
	}

	/**
	 * Will be used to get repository package name for New Path
	 * 
	 * @param -CrossReferenceChangeInfo
	 * 
	 * @return Repository package name
	 */
	private String getRepositoryPackageNameForNewPath(CrossReferenceChangeInfo refactoringInfo) {
		return RefactorUtil.getRepositoryPackageName(refactoringInfo.getTargetHanaProject(), refactoringInfo
				.getNewCrossRefPath());
	}

	/**
	 * Will be used to get repository package name for Old Path
	 * 
	 * @param -CrossReferenceChangeInfo
	 * 
	 * @return Repository package name
	 */
	private String getRepositoryPackageNameForOldPath(CrossReferenceChangeInfo refactoringInfo) {
		return RefactorUtil.getRepositoryPackageName(refactoringInfo.getHanaProject(), refactoringInfo
				.getOldCrossRefPath());
	}

	/**
	 * Will be used to get object name of the changed file
	 * 
	 * @return Object name
	 */
	private String getObjectName() {
		// For example, "Sales.calculationview" gives "Sales". replace removes every occurrence of
		// the dotted extension in the name, not only the last one.
		if (changedFile.getName().contains("." + changedFile.getFileExtension())) { //$NON-NLS-1$
			return changedFile.getName().replace("." + changedFile.getFileExtension(), ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return changedFile.getName();
	}

	/**
	 * Will be used to get suffix of the changed file (e.g. attributeview)
	 * 
	 * @return changedFile's suffix
	 */
	private String getSuffix() {
		// The text after the last dot, or null if the name has none. It is used to look up the
		// ResourceType by suffix.
		return changedFile.getFileExtension();
	}
}
