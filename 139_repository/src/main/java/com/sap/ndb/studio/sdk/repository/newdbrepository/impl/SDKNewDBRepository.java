/*
 * Resolves files and packages by parsing their URIs and asking one provider instance per
 * repository for the objects. getFile() relies on getPackage() to check that the package exists.
 * deleteFiles() marks files as deleted according to the provider's status. getNewPackage() and
 * getNewFile() create the SDK package and file types, which send their own create, update and
 * delete calls back through getRepositoryProvider(). An invalid URI gives a null result rather
 * than an exception, and its cause is traced only in debug mode.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProvider;

import java.net.URI;
import java.util.List;

public class SDKNewDBRepository extends NewDBRepository {

	/**
	 * Initialised only after super(input) has completed, since field initialisers run after the
	 * superclass constructor. This one provider then serves every call on this repository.
	 */
	private INewDBRepositoryProvider provider = new NewDBRepositoryProvider(getRepositoryInput(), this);

	public SDKNewDBRepository(IRepositoryInput input) {
		super(input);
	}

	@Override
	public IRepositoryFile getFile(URI fileUri) throws FileDoesNotExistException {

		IRepositoryFile fileObj = null;

		IRepositoryPackage packageObj = null;

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		String fileName;
		try {
			// Each of the three URI parts is parsed separately. If any of them is invalid the
			// method returns null instead of throwing, and the cause is traced only when debugging
			// is on.
			fileName = URIToolKit.getObjectNameFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e1.getMessage(), e1);
			}
			return null;
		}

		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e1.getMessage(), e1);
			}
			return null;
		}

		String folderName;
		try {
			folderName = URIToolKit.getPackageNameFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e1.getMessage(), e1);
			}
			return null;
		}

		try {
			// A package the provider does not know arrives as FolderDoesNotExistException and is
			// rethrown below as FileDoesNotExistException. A URI with no package name gives null
			// here and so a null result.
			packageObj = this.getPackage(fileUri);
			if (packageObj == null) {
				return null;
			}
			// try to find file in memory
			List<IRepositoryFile> files = packageObj.getChildFiles();
			if (files != null && fileName != null && folderName != null) {
				for (IRepositoryFile file : files) {
					// A cached file matches on exact name, on package name ignoring case, and on
					// equal resource type.
					if (file != null && fileName.equals(file.getName()) && file.getParent() != null && folderName.equalsIgnoreCase(file.getParent().getName())
							&& file.getType() == resType) {
						fileObj = file;
						break;
					}
				}
			}
		} catch (FolderDoesNotExistException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			throw new FileDoesNotExistException(e);
		}

		// get file from repository provider
		IRepositoryFile repoFileFromProvider = null;
		// The returned file is the one the provider looks up by name, resource type and package
		// name.
		repoFileFromProvider = this.getRepositoryProvider().getFile(fileName, resType, folderName);
		fileObj = repoFileFromProvider;
		((SDKNewDBRepositoryFile) fileObj).setMetadataFromFile(repoFileFromProvider, fileObj);

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return fileObj;
	}

	@Override
	public IRepositoryPackage getPackage(URI packageUri) throws FolderDoesNotExistException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		String packageName;
		try {
			// The package is identified by name only. A null name returns null, as an invalid URI
			// does, while a name for which the provider returns no package throws
			// FolderDoesNotExistException.
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			return null;
		}
		if (packageName == null) {
			return null;
		}

		IRepositoryPackage packageFromProvider = this.getRepositoryProvider().getPackage(packageName);
		if (packageFromProvider == null) {
			throw new FolderDoesNotExistException();
		} else {

			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().traceExit("/debug");
			}
			return packageFromProvider;
		}
	}

	@Override
	public IStatusMessage deleteFiles(List<IRepositoryFile> filesToDelete) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		// The provider deletes all the files in one call, and its status decides which local
		// objects get marked deleted.
		IStatusMessage status = getRepositoryProvider().deleteManyFiles(filesToDelete);
		// Any status other than ERROR marks every file as deleted; each file must be a
		// NewDBRepositoryFile or the cast fails.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR)
			for (IRepositoryFile repoFile : filesToDelete) {
				((NewDBRepositoryFile) repoFile).setDeleted(true);
			}
		else if (status.getStatus() == IStatusMessage.StatusType.ERROR && status.getChildren() != null) {
			// On error the child statuses are matched to the files by position, so the provider
			// must report them in the order of filesToDelete. Example: three files with children
			// OK, ERROR, OK mark the first and third as deleted and leave the second.
			int idx = 0;
			for (IStatusMessage statussMessage : status.getChildren()) {
				if (!(statussMessage.getStatus() == IStatusMessage.StatusType.ERROR)) {
					IRepositoryFile repoFile = filesToDelete.get(idx);
					((NewDBRepositoryFile) repoFile).setDeleted(true);
				}
				idx++;
			}
		}

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return status;
	}

	@Override
	public INewDBRepositoryProvider getRepositoryProvider() {
		return provider;
	}

	@Override
	public IRepositoryPackage getNewPackage(URI packageUri)
	{
		// Only builds the local object bound to this repository; nothing reaches the provider
		// until create() is called on it.
		IRepositoryPackage packageObj = new SDKNewDBRepositoryPackage(packageUri, this);
		return packageObj;
	}
	
	@Override
	public IRepositoryFile getNewFile(URI fileUri)
	{
		IRepositoryFile file = null;
		file = new SDKNewDBRepositoryFile(fileUri, this);
		return file;
	}
	
}
