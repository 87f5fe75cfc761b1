package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldReadException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;

/**
 * Class for providing content from local source file. In essence parameterized copy.
 *
 */
public class FileDownload extends AbstractDownload {

    /** Source representing local file */
    private File source;

    /**
     * Constructor for file download. The source file should be provided that would be copied to target.
     *
     * @param source -
     *            The local file object.
     * @param target -
     *            The target destination.
     * @param watcher -
     *            Object that will be notified about progress of the download.
     */
    public FileDownload(File source, File target, ProgressWatcher watcher) {
        // The target starts with size 0; the source size in KB is stored in fileSize below.
        super(new CheckableTarget(target.getAbsolutePath(), 0L), watcher);
        this.source = source;
        // get the size of the file
        this.fileSize = super.getSizeKB(source);
    }

    public File getSourceFile() {
        return source;
    }

    @Override
    public void setProxy(String proxyHost, int proxyPort) {
        // does not have meaning for file download
    }

    @Override
    public void setProxyAuthentication(boolean useProxyAuth, String proxyUser, char[] proxyPwd) {
        // does not have meaning for file download
    }

    @Override
    public void setAuthentication(String smpUserId, char[] smpUserPwd) {
        // does not have meaning for file download
    }

    @Override
    public void checkAccessibility() throws DownloadException {
        // check the read access
        checkReadCapability();
        // the write capability is checked in parent class
        try {
            // lock the target file if it is not locked yet
            if (fl == null) {
                // The lock is taken only if none is held, and the finally block releases it, so
                // this check leaves no lock held.
                fl = acquireTargetLock(null);
            }
            super.checkWriteCapability();
        } finally {
            if (fl != null) {
                releaseTargetLock(fl);
            }
        }
    }

    @Override
    public void execute(ProgressObserverIF progressObserver) throws DownloadException {

        // Copying is skipped when the target is already available.
        if (!isAlreadyAvailable()) {

            FileInputStream in = null;

            try {
                // lock the target file if it is not locked yet
                if (fl == null) {
                    // The lock is taken before the source is opened, so a failure to open still
                    // releases it in finally.
                    fl = acquireTargetLock(progressObserver);
                }

                // construct the input stream
                in = new FileInputStream(source);
                // download the file to its final location
                download(in, target, progressObserver);
            } catch (IOException ioEx) {
                // Any IOException from opening or copying becomes a DwnldReadException with the
                // cause kept.
                throw new DwnldReadException(MessageFormat.format(Messages.READ_ERR_XMSG, ioEx.getMessage()), ioEx);
            } finally {
                // The stream is closed before the lock is released; both run on failure too.
                Closer.close(in);
                if (fl != null) {
                    releaseTargetLock(fl);
                }
            }
        }
    }

    /**
     * Is the source file readable?
     *
     * @throws DwnldReadException
     *             Failed to read from source.
     */
    private void checkReadCapability() throws DwnldReadException {
        try {
            // Opening and closing the stream only tests readability; a missing or unreadable
            // source fails here as DwnldReadException.
            FileInputStream fis = new FileInputStream(source);
            fis.close();
        } catch (IOException ioEx) {
            throw new DwnldReadException(MessageFormat.format(Messages.READ_ERR_XMSG, ioEx.getMessage()), ioEx);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSourceAsString() {
        return source.getAbsolutePath();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTrustAllCert(boolean trustAllCerts) {
        // does not have meaning for file download
    }
}
