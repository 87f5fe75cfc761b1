/*
 * Downloads the archives of selected component updates, then points each archive's path into the
 * storage directory. downloadUpdates runs three steps in order. First it turns every archive of
 * every support package into a Download descriptor. Next it passes those descriptors to one lazily
 * created Downloader with resume switched on. Only if that raises nothing does it resolve archive
 * paths against the configured storage directory. Failures are rethrown singly or gathered into
 * one DownloadProcessException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.api.Download;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldConnectionException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotAuthorizedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldProxyAuthenticationException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Archive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SMPArchive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SupportPackage;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

public class SelectedUpdatesDownloader {

	public void downloadUpdates(List<ComponentUpdate> updates, DownloadConfiguration smpConfiguration, ProgressObserverIF progressListener) throws DownloadException {
		List<Download> dwObjects = createDownloadComponents(updates);
		doDownloadComponents(dwObjects, smpConfiguration, progressListener);
		// Reached only when the download threw nothing, so archive paths are rewritten only after
		// success.
		setArchivePath(updates, smpConfiguration.getStorageDir());
	}

	protected List<Download> createDownloadComponents(List<ComponentUpdate> updates) {
		List<Download> dwObjects = new ArrayList<Download>();
		// create download components.
		for (ComponentUpdate update : updates) {
			List<SupportPackage> supPackages = update.getUpdate().getSupportPackages();
			if (null != supPackages) {
				for (SupportPackage supPackage : supPackages) {
					List<Archive> archives = supPackage.getArchives();
					if (null != archives) {
						for (Archive archive : archives) {
							// The cast assumes every archive is an SMPArchive; any other subtype
							// fails with ClassCastException.
							SMPArchive smpArchive = (SMPArchive) archive;
							Download dwObject = new Download();
							File archivePath = new File(smpArchive.getArchivePath());
							// Only the last path segment becomes the file name, e.g. a path
							// "a/b/x.sar" gives "x.sar".
							dwObject.setFileName(archivePath.getName());
							dwObject.setFileSizeKB(smpArchive.getFileSizeKB());
							dwObject.setTimeStamp(smpArchive.getTimeStamp());
							dwObject.setUrl(smpArchive.getUrl());
							dwObjects.add(dwObject);
						}
					}
				}
			}

		}

		return dwObjects;
	}

	protected void doDownloadComponents(List<Download> dwObjects, DownloadConfiguration smpConfiguration, ProgressObserverIF progressListener) throws DownloadException {
		Downloader downloader = getDownloader();
		downloader.setResume(true);
		downloader.addProgressObserver(progressListener);
		List<DownloadException> downloadExceptions = downloader.download(dwObjects, smpConfiguration);
		// A null or empty exception list counts as success: an info status is logged and nothing
		// is thrown.
		if (null == downloadExceptions || downloadExceptions.size() <= 0) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Messages.DOWNLOADING_COMPS_FINISHED_XMSG);
			LCMPlugin.getLogger().log(status);
			return;
		}

		// A single failure is rethrown as it is, without being logged here.
		if (downloadExceptions.size() == 1) {
			throw downloadExceptions.get(0);
		}
		String errorMessage = Messages.ERRORS_DURING_DOWNLOAD_XMSG;
		DownloadProcessException dwEx = new DownloadProcessException(errorMessage);
		// Each failure is logged before it is classified. The first connection, authorization or
		// proxy failure ends the loop, so later failures are neither logged nor added as causes.
		for (DownloadException downloadException : downloadExceptions) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.DOWNLOAD_EXCEPTION_XMSG, downloadException);
			LCMPlugin.getLogger().log(status);
			if (downloadException instanceof DwnldConnectionException || downloadException instanceof DwnldNotAuthorizedException || downloadException instanceof DwnldProxyAuthenticationException) {
				// A connection, authorization or proxy problem aborts the remaining updates
				throw downloadException;
			} else {
				dwEx.addCause(downloadException);
			}
		}
		throw dwEx;
	}

	/**
	 * Created on first use and reused by later calls on this same instance.
	 */
	Downloader getDownloader() {
		if (dw == null) {
			dw = new Downloader();
		}
		return dw;
	}

	private Downloader dw;

	protected void setArchivePath(List<ComponentUpdate> updates, File storageDir) {

		for (ComponentUpdate update : updates) {

			List<SupportPackage> supPackages = update.getUpdate().getSupportPackages();
			if (null != supPackages) {
				for (SupportPackage supPackage : supPackages) {
					List<Archive> archives = supPackage.getArchives();

					if (null != archives) {
						for (Archive archive : archives) {
							// Paths that already start with the absolute storage directory are
							// left alone, so a repeated call does not nest the directory twice.
							// Any other path is resolved as a child, e.g. "x.sar" with directory
							// /tmp/d becomes /tmp/d/x.sar.
							if (!archive.getArchivePath().startsWith(storageDir.getAbsolutePath())) {
								File archivePath = new File(storageDir, archive.getArchivePath());
								archive.setArchivePath(archivePath.getAbsolutePath());
							}
						}
					}
				}
			}
		}
	}
}
