/*
 * Downloads a batch of files over HTTP in two passes and returns the failures as a list instead of
 * throwing them. The first pass asks the server for each file's length, adds the lengths into a
 * total and stops at the first error or at cancellation. After that pass the storage directory
 * must be writable and have room for the whole total. The second pass downloads each file through
 * an HttpDownload, which calls back into downloaded() to update the per-file and batch byte
 * counters that drive the observers. Observers, the resume flag and the message format must be set
 * before download(...) is called, because each file reads them when it is set up.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.api.Download;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldFileSizeException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldHeaderException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldImplException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldInterruptedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNoWritePermissionsException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotAuthorizedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotEnoughSpaceException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldRequestNotSetException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ItemProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.SDTExecutionProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Downloads files from specified WEB sources.
 */
public class Downloader implements AbstractDownload.ProgressWatcher, AbstractDownload.DwnldFilesState {

    // Interval in bytes in which the progress is increased during downloading. The currentDownloaded parameter of the
    // method
    // downloaded(bytes) is only modulo this step used as progress
    private final int UNKNOWN_FILE_SIZE = 0;
    /**
     * The value is 1,024,000 bytes. With the last reported position at 0, a callback at 1,000,000
     * bytes is not reported, and a callback at 1,100,000 bytes is.
     */
    private static final long step = 256 * 1000 * 4;

    // amount of already downloaded bytes.
    private long currentDownloaded = 0;

    // total amount of bytes.
    private long currentTotal = 0;

    /**
     * totalSizeKB is the sum of the server-reported sizes of all files in the batch. fileSizeKB is
     * the size of the file being downloaded now. Both are whole kilobytes.
     */
    private long totalSizeKB = 0, fileSizeKB = 0;

    // count of bytes that were downloaded by the moment.
    private long totalDownloadedBytes = 0, totalFileDownloadedBytes = 0;

    // progress callbacks
    private ProgressObserverIF progressObserver = null;

    /**
     * Gets per-file progress and text, and stopItemProgress() after each file whether or not that
     * file succeeded.
     */
    private ItemProgressObserverIF fileProgressObserver = null;

    /* The message format for the current execution step */
    private String progressMessageFormat = null;

    /**
     * Used for progress only when progressObserver is null.
     */
    private SDTExecutionProgressObserverIF execProgressObserver = null;

    /**
     * Each download(...) call replaces this with a new list, so a list obtained earlier through
     * getDownloadedItems() keeps the results of its own run.
     */
    private List<Download> downloadedItems = new ArrayList<Download>();

    /**
     * Passed to every HttpDownload that is created. When true, the length of an existing local
     * file counts as already downloaded.
     */
    private boolean globalResume;

    /**
     * Download used instead of a newly created one, if set.
     */
    private HttpDownload httpDownloadMock;

    /**
     * Downloads the specified list of files based on the configuration and check the specified needed space on the disk
     * 
     * @param downloads
     *            Files to be downloaded.
     * @param dc
     *            Reference to the DownloadConfiguration object containing the configuration.
     * @return List of exceptions occurred during download if there were any. New list of exceptions
     */
    public List<DownloadException> download(List<Download> downloads, DownloadConfiguration dc) {

        List<DownloadException> result = new ArrayList<DownloadException>();
        // Index-aligned with downloads: entry i holds the headers of downloads.get(i). The second
        // pass relies on this. Any failure in the first pass returns early, so a completed pass
        // leaves exactly one entry per download.
        List<Map<HttpDownload.HeaderParam, Long>> filesHeaderContent = new LinkedList<Map<HttpDownload.HeaderParam, Long>>();
        // A null list gives a single DwnldRequestNotSetException. An empty list goes on with a
        // zero total, still checks write permission and ends with an empty result.
        if (downloads == null) {
            result.add(new DwnldRequestNotSetException(Messages.DW_ARCHIVES_EMPTY_XMSG));
            return result;
        }
        IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                MessageFormat.format(Messages.DW_ARCHIVES_STARTED_XMSG, downloads.size()));
        LCMPlugin.getLogger().log(status);

        // Set the total size.
        downloadedItems = new ArrayList<Download>();
        // Batch totals are reset so the same instance can run several batches. The per-file
        // counters are reset later, for each file, in download(Download, ...).
        totalDownloadedBytes = 0;
        totalSizeKB = 0;
        status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Messages.DW_FILE_SIZE_FROM_SERVER_INFO_XMSG);
        LCMPlugin.getLogger().log(status);

        // First pass: no file data is written here, only header requests are made.
        for (Download download : downloads) {
            try {
                // The target is built from the size stored in the Download, because the server
                // size is not known yet.
                CheckableTarget target = new CheckableTarget(dc.getStorageDir(), download.getFileName(), download.getFileSizeKB());
                // get download file size
                HttpDownload d = getHTTPDownload(download, dc, target);
                Map<HttpDownload.HeaderParam, Long> headerParams = getHeaderParameters(d);
                // Integer division rounds down: 5,000,000 bytes gives 4882 KB, while 1023 bytes
                // gives 0 KB and is rejected just below as an empty file.
                long currentFileSizeKB = headerParams.get(HttpDownload.HeaderParam.FILE_LENGTH) / 1024;
                filesHeaderContent.add(headerParams);
                if (currentFileSizeKB <= 0) {
                    status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, MessageFormat.format(Messages.DW_EMPTY_FILE_SIZE_YMSG, String.valueOf(currentFileSizeKB)));
                    LCMPlugin.getLogger().log(status);
                    throw new DwnldFileSizeException(MessageFormat.format(Messages.DW_EMPTY_FILE_SIZE_YMSG, String.valueOf(currentFileSizeKB)));
                }
                // The server size overwrites the Download's size, so the second pass, its target
                // and the progress messages all use the server value.
                totalSizeKB += currentFileSizeKB;

                download.setFileSizeKB(currentFileSizeKB);

                status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                        MessageFormat.format(Messages.DW_FILE_SIZE_FROM_SERVER_XMSG, download.getFileName(), download.getFileSizeKB()));
                LCMPlugin.getLogger().log(status);

                // Cancellation is checked after each header request. When it is seen, the method
                // returns before the space check and before any file is downloaded.
                if (Thread.currentThread().isInterrupted() || (progressObserver != null && progressObserver.isCanceled())) {
                    status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Messages.DWNLD_CANCELED_XMSG);
                    LCMPlugin.getLogger().log(status);
                    result.add(new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG));
                    return result;
                }
            }
            catch (DownloadException e) {
                // Header failures are re-wrapped with a retry hint that names the failing URL, and
                // the original exception is kept as the cause.
                if (e instanceof DwnldHeaderException) {
                    DwnldHeaderException dhe = (DwnldHeaderException) e;
                    e = new DwnldHeaderException(MessageFormat.format(Messages.RETRY_PROPOSAL_YMSG, dhe.getErrorUrl().toString()), e);
                }
                // The first failure in this pass ends the whole batch, so result holds that single
                // exception.
                result.add(e);
                status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                LCMPlugin.getLogger().log(status);
                return result;
            }
            catch (MalformedURLException e) {
                status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, MessageFormat.format(Messages.BAD_URL_XMSG, download.getUrl()), e);
                LCMPlugin.getLogger().log(status);
                result.add(new DwnldImplException(MessageFormat.format(Messages.BAD_URL_XMSG, download.getUrl(), e), e));
                return result;
            }
        }
        // The required space is the full sum of server sizes, with no deduction for partial files
        // that resume would reuse.
        try {
            status = LCMPlugin.getStatusUtil().getStatus(
                    IStatus.INFO,
                    MessageFormat.format(Messages.CHECK_LOCALDIR_FREE_SPACE_XMSG, dc.getStorageDir(), totalSizeKB));
            LCMPlugin.getLogger().log(status);
            // check free space on device
            checkStorageDir(dc.getStorageDir(), totalSizeKB);
        }
        catch (DownloadException e) {
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.NOT_ENOUGH_FREE_SPACE_XMSG, e);
            LCMPlugin.getLogger().log(status);
            result.add(e);
            return result;
        }

        // download the needed files
        int dwnldSize = downloads.size();
        // Second pass: the index i pairs each download with its header map from the first pass.
        for (int i = 0; i < dwnldSize; i++) {
            try {
                // The exception thrown here is caught by the DwnldInterruptedException branch
                // below, which ends the loop.
                if (progressObserver != null && progressObserver.isCanceled()) {
                    throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
                }
                download(downloads.get(i), dc, filesHeaderContent.get(i));
            }
            catch (DwnldNotAuthorizedException e) {
                result.add(e);
                status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, MessageFormat.format(Messages.AUTHORIZATION_EXCEPTION_XMSG, downloads.get(i).getFileName(), e));
                LCMPlugin.getLogger().log(status);
                break;
            }
            catch (DwnldInterruptedException e) {
                status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Messages.DWNLD_CANCELED_XMSG);
                LCMPlugin.getLogger().log(status);
                result.add(e);
                break;
            }
            catch (DownloadException e) {
                result.add(e);
                status = LCMPlugin.getStatusUtil().getStatus(
                        IStatus.ERROR,
                        MessageFormat.format(
                                Messages.DOWNLOAD_FAILED,
                                downloads.get(i).getFileName(),
                                e.getMessage()));
                LCMPlugin.getLogger().log(status);
            }
        }
        // Final batch report: when some files failed, totalDownloadedBytes covers only the files
        // that finished, so the reported value stays below totalSizeKB.
        if (progressObserver != null) {
            progressObserver.setProgress((int) (totalDownloadedBytes / 1024), (int) totalSizeKB);
        }
        // An empty result means every file completed.
        if (result.isEmpty()) {
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                    MessageFormat.format(Messages.DW_ARCHIVES_FINISHED_XMSG, String.valueOf(downloads.size())));
            LCMPlugin.getLogger().log(status);
        } else {
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    MessageFormat.format(Messages.DW_ARCHIVES_FINISHED_WITH_ERRORS_XMSG, String.valueOf(result.size())));
            LCMPlugin.getLogger().log(status);
        }
        return result;
    }

    /**
     * @param httpDownload
     *            Download object.
     * @return The HTTP header parameters of the download.
     * @throws DownloadException
     *             Connection refused or wrong authentication etc.
     */
    private Map<HttpDownload.HeaderParam, Long> getHeaderParameters(HttpDownload httpDownload) throws DownloadException {
        return httpDownload.getHTTPHeaderParameters();
    }

    /**
     * Returns the live list, which download(...) fills in as files complete.
     */
    public List<Download> getDownloadedItems() {
        return downloadedItems;
    }

    /**
     * Downloads the specified file based on the download configuration.
     * 
     * @param download
     *            The download details.
     * @param dc
     *            The download configuration.
     * @param headerParam
     *            The HTTP header parameters of the download.
     * @throws DownloadException
     */
    private void download(Download download, DownloadConfiguration dc, Map<HttpDownload.HeaderParam, Long> headerParam) throws DownloadException {
        IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                MessageFormat.format(Messages.DW_ARCHIVES_STARTED_XMSG, download.getFileName(), download.getUrl()));
        LCMPlugin.getLogger().log(status);
        status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                MessageFormat.format(Messages.RESUME_STATUS_XMSG, globalResume));
        LCMPlugin.getLogger().log(status);
        // Read once per file, so changing the flag during a batch affects only files that have not
        // started yet.
        boolean resume = getResume();
        try {
            CheckableTarget target = new CheckableTarget(dc.getStorageDir(), download.getFileName(), download.getFileSizeKB());
            // A new HttpDownload is built for the transfer; the one used for the header request is
            // not reused, except that a set mock is returned for both.
            HttpDownload d = getHTTPDownload(download, dc, target);
            // The per-file counters must be zeroed before execute, because downloaded() adds to
            // them during the transfer.
            currentDownloaded = 0;
            totalFileDownloadedBytes = 0;

            // If resuming, check if there is already an started download.
            if (resume) {
                File file = new File(dc.getStorageDir(), download.getFileName());
                if (file.exists() && file.isFile()) {
                    totalFileDownloadedBytes = file.length();
                }
            }

            // Both values are in KB and come from the server size set in the first pass.
            currentTotal = fileSizeKB = download.getFileSizeKB();
            target.setFileSize(currentTotal);

            // initialize observers for file progress
            String progressDetailMessage = getProgressDetailedMessage(download.getFileName(), download.getFileSizeKB(), download.getUrl());
            initObservers(progressDetailMessage);

            // Blocks while the transfer runs; HttpDownload reports bytes through downloaded(bytes,
            // increment) on this object.
            d.execute(progressObserver);
            // Reached only if execute returned normally, so the bytes of a failed file are never
            // added to the batch total.
            totalDownloadedBytes += totalFileDownloadedBytes;
            // Forces the per-file bar to its maximum, whatever the last throttled update showed.
            if (fileProgressObserver != null) {
                fileProgressObserver.setProgress((int) download.getFileSizeKB(), (int) download.getFileSizeKB());
            }
            // Only files whose execute call completed are recorded.
            downloadedItems.add(download);
        }
        catch (MalformedURLException e) {
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.BAD_URL_XMSG, e);
            LCMPlugin.getLogger().log(status);
            throw new DwnldImplException(MessageFormat.format(Messages.BAD_URL_XMSG, download.getUrl(), e), e);
        }
        finally {
            if (fileProgressObserver != null) {
                fileProgressObserver.stopItemProgress();
            }
        }
        status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                MessageFormat.format(Messages.DW_ARCHIVE_FINISHED_XMSG, download.getFileName()));
        LCMPlugin.getLogger().log(status);
    }

    /**
     * Checks if the given storage directory has requiredDiskSpaceKB free space.
     * 
     * @param storageDir
     *            The storage directory.
     * @param requiredDiskSpaceKB
     *            Required disk space in kBytes.
     * @throws DownloadException
     */
    private void checkStorageDir(File storageDir, long requiredDiskSpaceKB) throws DownloadException {
        // Write permission is checked before free space, so a read-only directory reports that
        // problem even when space is short.
        if (!storageDir.canWrite()) {
            throw new DwnldNoWritePermissionsException(
                    MessageFormat.format(Messages.DWNLD_NO_WRITE_PERMISSIONS_YMSG, storageDir.getAbsolutePath()));
        }
        // check free space on storageDir
        long usableSpaceKB = storageDir.getUsableSpace() / 1024;
        // Example: requiring 4882 KB when 4000 KB are usable throws DwnldNotEnoughSpaceException.
        if (requiredDiskSpaceKB > usableSpaceKB) {
            throw new DwnldNotEnoughSpaceException(MessageFormat.format(
                    Messages.DWNLD_NOT_ENOUGH_FREE_SPACE_YMSG,
                    storageDir.getAbsolutePath(),
                    String.valueOf(requiredDiskSpaceKB),
                    String.valueOf(usableSpaceKB)));
        }
    }

    @Override
    public void downloaded(long bytes, long increment) {

        // The increment is always counted. Operator precedence makes the test (counter non-zero
        // and position moved more than step since the last report) or increment == 0, so a
        // zero-increment call always reports.
        totalFileDownloadedBytes += increment;
        if (totalFileDownloadedBytes != 0 && Math.abs(currentDownloaded - bytes) > step || increment == 0) {
            {
                // The new position becomes the baseline for the next step comparison.
                currentDownloaded = bytes;
                if (fileProgressObserver != null) {
                    fileProgressObserver.setProgress((int) (totalFileDownloadedBytes / 1024), (int) fileSizeKB);
                }
                // Batch progress goes to progressObserver, or else to execProgressObserver, or
                // else to the log. The file observer above is updated in addition to these.
                if (progressObserver != null) {
                    progressObserver.setProgress((int) ((totalDownloadedBytes + totalFileDownloadedBytes) / 1024), (int) totalSizeKB);
                }
                else if (execProgressObserver != null) {
                    execProgressObserver.setProgress((int) ((totalDownloadedBytes + totalFileDownloadedBytes) / 1024), (int) totalSizeKB);
                } else {
                    IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                            MessageFormat.format(Messages.DOWNLOAD_PROGRESS_XMSG, String.valueOf(currentDownloaded / 1024), String.valueOf(currentTotal)));
                    LCMPlugin.getLogger().log(status);
                }
            }
        }
    }

    @Override
    public long getDownloadBytesTillNow() {
        // Returns the last reported position, which lags the actual byte count by up to one step.
        return currentDownloaded;
    }

    @Override
    public long getLocalFileSizeBytes() {
        // Includes the length of a resumed local file, counted in download(Download, ...).
        return totalFileDownloadedBytes;
    }

    @Override
    public void resetDownload() {
        // Both counters are zeroed so a restarted transfer counts from the beginning again.
        totalFileDownloadedBytes = 0;
        currentDownloaded = 0;
    }

    /**
     * @return The total progress for the task in percents.
     */
    public int getTotalProgress() {
        int result = -1;
        if (totalSizeKB != 0) {
            // Dividing bytes by 10.24 and by KB gives bytes*100/(1024*KB). Example: 512,000 bytes
            // of 1000 KB gives 50. The result is -1 while no total is known.
            result = (int) ((totalDownloadedBytes + totalFileDownloadedBytes) / 10.24 / totalSizeKB);
        }
        return result;
    }

    public void setProgressObserver(SDTExecutionProgressObserverIF observer) {
        execProgressObserver = observer;

    }

    /**
     * The format receives, in order, the file name, the size in KB and the URL (see
     * getProgressDetailedMessage).
     */
    public void setProgressObserver(SDTExecutionProgressObserverIF observer, String messageFormat) {
        execProgressObserver = observer;
        progressMessageFormat = messageFormat;
    }
    /**
     * Holds one observer: adding replaces any previous observer instead of adding another.
     */
    public void addProgressObserver(ProgressObserverIF observer) {
        progressObserver = observer;
    }

    public void removeProgressObserver(ProgressObserverIF observer) {
        // Clears the field only when given the same instance, so a stale reference cannot remove a
        // newer observer.
        if (observer == progressObserver) {
            progressObserver = null;
        }
    }

    public void addFileProgressObserver(ItemProgressObserverIF observer) {
        fileProgressObserver = observer;
    }

    public void removeFileProgressObserver(ItemProgressObserverIF observer) {
        if (observer == fileProgressObserver) {
            fileProgressObserver = null;
        }
    }

    private HttpDownload getHTTPDownload(Download download, DownloadConfiguration dc,
            CheckableTarget target) throws MalformedURLException {

        // A set mock is returned as is, so dc and target are not used at all.
        if (httpDownloadMock != null) {
            return httpDownloadMock;
        }

        URL url = new URL(download.getUrl());
        // The resume flag is read at creation time.
        HttpDownload d = new HttpDownload(url, target, this, getResume());
        if (dc.isUseProxy()) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                    MessageFormat.format(Messages.PROXY_NOTIFICATION_XMSG, dc.getProxyHost(), String.valueOf(dc.getProxyPort())));
            LCMPlugin.getLogger().log(status);
            d.setProxy(dc.getProxyHost(), dc.getProxyPort());
        }
        // Credentials are set only for a non-empty user id with a non-null password. Otherwise any
        // authentication is reset.
        if (dc.getSmpUserId() != null && !dc.getSmpUserId().isEmpty() && dc.getSmpUserPwd() != null) {
            d.setAuthentication(dc.getSmpUserId(), dc.getSmpUserPwd());
        } else {
            d.resetAuthentication();
        }
        // Proxy authentication applies only when a proxy is in use.
        if (dc.isUseProxy() && dc.isUseProxyAuth()) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, Messages.PROXY_AUTENTICATION_XMSG);
            LCMPlugin.getLogger().log(status);
            d.setProxyAuthentication(dc.isUseProxyAuth(), dc.getProxyUser(), dc.getProxyPwd());
        }
        IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, MessageFormat.format(Messages.DWNLD_TIMEOUT_XMSG, String.valueOf(dc.getTimeout())));
        LCMPlugin.getLogger().log(status);
        d.setTimeout(dc.getTimeout());
        return d;
    }

    /**
     * @return the progressDetailMessage
     */
    private String getProgressDetailedMessage(String name, long sizeKB, String url) {
        String progressDetailMessage;
        if (progressMessageFormat == null) {
            // Fallback text used when no message format was given.
            progressDetailMessage = "Downloading " + name + " (" + sizeKB + " kB)"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else {
            progressDetailMessage = String.format(progressMessageFormat, name, sizeKB, url);
        }
        return progressDetailMessage;
    }

    /**
     * Initialize the observers for the current download
     * 
     * @param progressDetailMessage
     */
    private void initObservers(String progressDetailMessage) {
        // Same priority as in downloaded(): progressObserver, then execProgressObserver, then the
        // log.
        if (progressObserver != null) {
            progressObserver.setProgressText(progressDetailMessage);
        } else if (execProgressObserver != null) {
            execProgressObserver.setProgressDetails(progressDetailMessage);
        } else {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO, progressDetailMessage);
            LCMPlugin.getLogger().log(status);
        }
        // The file observer gets the text in addition to whichever target above was chosen.
        if (fileProgressObserver != null) {
            fileProgressObserver.setProgressText(progressDetailMessage);
        }
    }

    /**
     * Affects only HttpDownload objects created after the call.
     */
    public void setResume(boolean isResumable) {
        globalResume = isResumable;
    }

    public boolean getResume() {
        return globalResume;
    }

    /**
     * Package-private; once set, it replaces every HttpDownload this class would create.
     */
    void setHTTPDpwnloadMock(HttpDownload mockDownloadObject) {
        this.httpDownloadMock = mockDownloadObject;
    }
}
