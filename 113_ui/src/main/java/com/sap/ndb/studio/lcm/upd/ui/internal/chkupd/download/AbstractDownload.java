package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.CheckableTarget;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck.FileSizeComparator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldDirNotExistingException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldImplException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldInterruptedException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldReadException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldWriteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Date;

import org.eclipse.core.runtime.IStatus;

/**
 * General super class for specific Downloader implementation. Defines utility
 * routines for common use. For example: locking mechanism of target file,
 * checking read/write capability etc.
 */
public abstract class AbstractDownload extends FileSizeComparator implements DownloadIF {

    /** One download chunk in KB */
    private static final int BUFFER_CAPACITY_KB = 8;

    /** Target output file to be downloaded */
    protected CheckableTarget target;

    /** Expected size of the target file, specified in Bytes */
    protected long fileSize;

    /** Download progress watch */
    protected ProgressWatcher watcher;

    /**
     * Holds the running byte total of the latest chunk written by download.
     */
    private long offset = 0;

    /**
     * Counted in whole buffer chunks: each written chunk adds BUFFER_CAPACITY_KB, so a final
     * partial chunk still adds 8.
     */
    private long downloadedKB;

    /**
     * The MD5 Checksum of the file to be download
     */
    private String md5Sum = null;

    /**
     * When true, download appends to the existing target file, and isAlreadyAvailable reports the
     * file's current length as progress.
     */
    protected boolean resume;

    /**
     * Optional File Lock of the current target file in dwnld process.
     */
    protected FileLock fl;

    /**
     * Default time in millisecond to wait for acquiring file lock. After
     * current time the process of future dwnld of the target file is aborted.
     */
    protected static int fileLockTimeOut = 300000;

    /**
     * Public constructor with the download target file to initialize the
     * instance with already known information.
     * 
     * @param target checkable target for download
     * @param watcher feedback for current progress
     */
    protected AbstractDownload(final CheckableTarget target, final ProgressWatcher watcher) {
        super();
        this.target = target;
        this.watcher = watcher;
        // Read once, at construction. setTargetFile does not refresh it.
        this.fileSize = target.getFileSize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isAlreadyAvailable() {
        // Available only if the file exists and its size equals the expected size. A larger or
        // smaller file counts as not available.
        boolean isAvailable = false;
        if (this.target.exists()) {
            if (isFileSizeEqual(this.fileSize, this.target)) {
                isAvailable = true;
            }
        }
        // provide feedback that download has finished
        if (this.watcher != null) {

            long length = this.target.length();
            // A partial file being resumed reports its current length so progress continues from
            // there. A fresh download reports zero.
            if (isAvailable || this.resume) {
                this.watcher.downloaded(length, 0);
            } else {
                this.watcher.downloaded(0, 0);
            }

        }
        return isAvailable;
    }

    /**
     * Checks whether the target file exists and is greater than the expected
     * file size.
     * 
     * @return true if the existing target file is greater
     */
    public final boolean isAvailableAndGreater() {
        if (this.target.exists()) {
            if (isFileSizeGreater(this.fileSize, this.target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFileAvailable() {
        return this.target.exists();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final File getTargetFile() {
        return this.target;
    }

    /**
     * @param target the target to set
     */
    @Override
    public final void setTargetFile(final File target) {
        // Cloning from the current target keeps the CheckableTarget type for the new file.
        this.target = this.target.clone(target);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long getFileSize() {
        return this.fileSize;
    }

    /**
     * Sets the time, after which an acquired file lock is considered outdated
     * 
     * @param lockTimeout Time in millisecond of allowed lock time. The value
     *            must be reset depending on the size of the file to be
     *            downloaded and the estimated BW connection.
     */
    public final static void setFileLockTimeOut(final int lockTimeout) {
        // Static, so the new timeout applies to every downloader's next lock wait.
        fileLockTimeOut = lockTimeout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract void checkAccessibility() throws DownloadException;

    /**
     * {@inheritDoc}
     *
     * @param progressObserver optional observer to cancel download
     * @throws DownloadException
     */
    @Override
    public abstract void execute(final ProgressObserverIF progressObserver) throws DownloadException;

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract String getSourceAsString();

    /**
     * Gains exclusive access to the target file by locking it.
     * 
     * @param progressObserver observer for progress
     * @return Object encapsulating the Lock, which must be saved in order to be
     *         released later.
     * @throws DwnldImplException if I/O error occurs
     */
    protected final FileLock acquireTargetLock(final ProgressObserverIF progressObserver) throws DownloadException {
        // The lock is a sibling file named "<target>.lock". File.createNewFile creates it
        // atomically only if it is absent, so only one process can win it.
        boolean lockCreated = false;
        // target lock is similar to target file but with extension .lock
        File targetLock = new File(this.target.getParent(), target.getName() + ".lock");

        // check if target directory exists
        if (!target.getParentFile().exists()) {
            throw new DwnldDirNotExistingException(MessageFormat.format(Messages.DIR_NOT_EXISTING_XMSG,
                    this.target.getParentFile().getAbsolutePath()));
        }

        // check if lock file already exists and handle it
        checkLockFileAndParallelDownload(targetLock, progressObserver);
        // Only sleeping time is counted. With the default of 300000 ms, this allows about 60
        // attempts, 5 seconds apart.
        int elapsed = 0;
        try {
            // waiting loop for target lock to be freed
            while (elapsed < fileLockTimeOut && !lockCreated) {
                if (progressObserver != null && progressObserver.isCanceled()) {
                    throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
                }
                lockCreated = targetLock.createNewFile();
                if (!lockCreated) {
                    Thread.sleep(5000);
                    elapsed += 5000;
                }
            }
        } catch (Exception ioEx) {
            throw new DwnldImplException(
                    MessageFormat.format(Messages.ACQUIRE_LOCK_XMSG, this.target.getAbsolutePath(), ioEx.toString()),
                    ioEx);
        }
        if (!lockCreated) {
            // if waiting time is over, the download process is aborted
            throw new DwnldImplException(
                    MessageFormat.format(Messages.ACQUIRE_LOCK_XMSG, this.target.getAbsolutePath(), "Timeout reached."));
        }
        // The caller must keep this object and pass it to releaseTargetLock, or the lock file
        // stays on disk.
        return new FileLock(targetLock);
    }

    /**
     * Deals with a lock file left behind. If the target exists, its modification time is watched
     * for up to fileLockTimeOut, 5 minutes by default. A change means another process is still
     * writing, and the method aborts. No change means the lock is stale, and it is deleted. If the
     * target is missing, the lock is deleted at once.
     */
    private void checkLockFileAndParallelDownload(File targetLock, ProgressObserverIF progressObserver)
            throws DwnldImplException, DwnldInterruptedException {
        if (targetLock.exists()) {
            if (target.exists()) {
                long lastModifiedTime = target.lastModified();
                int elapsed = 0;
                while (elapsed < fileLockTimeOut) {
                    if (progressObserver != null && progressObserver.isCanceled()) {
                        throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
                    }
                    if (lastModifiedTime < target.lastModified()) {
                        // parallel download found, abort
                        String errorMessage = MessageFormat.format(Messages.PARALLEL_DOWNLOAD_YMSG,
                                this.target.getAbsolutePath());
                        throw new DwnldImplException(MessageFormat.format(Messages.ACQUIRE_LOCK_XMSG,
                                this.target.getAbsolutePath(), errorMessage));
                    }
                    try {
                        Thread.sleep(5000);
                        elapsed += 5000;
                    } catch (InterruptedException e) {
                        throw new DwnldInterruptedException(MessageFormat.format(Messages.ACQUIRE_LOCK_XMSG,
                                this.target.getAbsolutePath(), "Interupted"));
                    }
                }

            }
            // remove old lock file
            targetLock.delete();
        }
    }

    /**
     * Removes the lock file from the target directory and frees the target file
     * for future operations.
     * 
     * @param lock Lock object created by acquireFileLock
     * @throws DwnldImplException if I/O error occurs
     */
    protected final void releaseTargetLock(final FileLock lock) throws DwnldImplException {
        // The lock file is deleted first. If deletion fails, an exception is thrown before the
        // release date is recorded.
        if (!lock.getTargetFileLock().delete()) {
            throw new DwnldImplException(
                    MessageFormat.format(Messages.RELEASE_LOCK_XMSG, this.target.getAbsolutePath(),
                            "Lock could not be deleted."));
        }
        lock.release();
        // Clears fl whether or not the lock passed in is the one stored there.
        this.fl = null;
    }

    /**
     * Tries to create the target file to check writing capabilities before the
     * expensive operations are carried out.
     * 
     * @throws DwnldWriteException if the target file could not not be created
     */
    protected final void checkWriteCapability() throws DwnldWriteException {
        // Probes write access before the download starts, so a failure shows up early.
        try {
            if (this.target.exists()) {
                // trying to change name in case file in use is the checked
                // target
                File renamed = new File(this.target.getParent(), this.target.getName() + "~0");
                // Renames the file away and back, to check that the existing file can be renamed.
                this.target.renameTo(renamed);
                renamed.renameTo(this.target);
            } else {
                // A temporary create-and-delete checks that a new file can be made in the target
                // directory.
                this.target.createNewFile();
                this.target.delete();
            }
        } catch (IOException ioEx) {
            throw new DwnldWriteException(
                    MessageFormat.format(Messages.WRITE_ERR_XMSG, this.target.getAbsolutePath(), ioEx.getMessage()),
                    ioEx);
        }
    }

    /**
     * Executes the process of downloading and writing the file in the local
     * filesystem. This routine provides a general implementation of a loop with
     * separated read and write operations. A buffer of
     * {@value #BUFFER_CAPACITY_KB} KB is filled from the input and written to
     * the file system in each iteration of the loop.
     * 
     * @param in Input stream to read from
     * @param targetFile File for writing
     * @param progressObserver for cancelation propagation
     * @throws DownloadException if errors occurs
     */
    protected final void download(final InputStream in, final File targetFile,
            final ProgressObserverIF progressObserver) throws DownloadException {
        FileOutputStream out = null;
        ReadableByteChannel readChannel = null;
        try {
            try {
                // Opens in append mode when resuming, so bytes already on disk are kept. Otherwise
                // the file is truncated.
                out = new FileOutputStream(targetFile, this.resume);
            } catch (FileNotFoundException fEx) {
                IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        MessageFormat.format(Messages.WRITE_ERR_XMSG, targetFile.getAbsolutePath(), fEx.getMessage()));
                LCMPlugin.getLogger().log(status);
                throw new DwnldWriteException(
                        MessageFormat.format(Messages.WRITE_ERR_XMSG, targetFile.getAbsolutePath(), fEx.getMessage()),
                        fEx);
            }
            // Wraps the stream in a channel so reads can go straight into the ByteBuffer.
            readChannel = Channels.newChannel(in);

            FileChannel writeChannel = out.getChannel();

            // initialize downloaded sizes
            this.downloadedKB = 0;
            long readBytes = 0;
            // The resume counters are seeded only when the watcher also implements
            // DwnldFilesState. Otherwise counting starts at zero even when appending.
            if (this.resume && this.watcher instanceof DwnldFilesState) {

                DwnldFilesState dwldFileState = (DwnldFilesState) this.watcher;
                downloadedKB = dwldFileState.getLocalFileSizeBytes();
                readBytes = downloadedKB / 1024;
            }
            try {
                IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                        MessageFormat.format(Messages.RESUME_STATUS_XMSG, this.resume));
                LCMPlugin.getLogger().log(status);
                // Direct buffer of 8 * 1024 = 8192 bytes.
                ByteBuffer buffer = ByteBuffer.allocateDirect(BUFFER_CAPACITY_KB * 1024);
                long read;
                while (true) {
                    // The loop keeps going while reads return data or the buffer still holds bytes
                    // from a partial write. It ends only at end of stream with the buffer empty.
                    if ((read = readChannel.read(buffer)) != -1 || buffer.position() > 0) {
                        // flip the buffer, provide read bytes to write buffer
                        buffer.flip();
                        try {

                            readBytes += read;// add current downloaded chunk to
                            // total downloaded file size
                            writeChannel.write(buffer);

                            this.offset = readBytes;
                            if (this.watcher != null && readBytes >= this.offset) {
                                this.watcher.downloaded(readBytes, read);
                            }
                            // add buffer size of downloaded file
                            this.downloadedKB += BUFFER_CAPACITY_KB;

                        } catch (ClosedByInterruptException ioEx) {

                            // when interrupt was cached, the channel is closed
                            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.THREAD_ERR_XMSG,
                                    ioEx);
                            LCMPlugin.getLogger().log(status);
                            throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG, ioEx);

                        } catch (IOException ioEx) {
                            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                    MessageFormat.format(Messages.WRITE_ERR_XMSG, targetFile.getAbsolutePath(),
                                            ioEx.getMessage()),
                                    ioEx);
                            LCMPlugin.getLogger().log(status);
                            // An I/O error caused by an interrupt or a cancel is reported as
                            // cancellation, not as a write failure.
                            if (isCancelled(progressObserver)) {
                                // in case the IO was due to interrupt
                                throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
                            }

                            throw new DwnldWriteException(MessageFormat.format(Messages.WRITE_ERR_XMSG,
                                    targetFile.getAbsolutePath(), ioEx.getMessage()), ioEx);
                        }

                        // keep unwritten bytes and continue reading
                        buffer.compact();

                        // Cancellation is checked after every chunk. Clearing the interrupt flag
                        // keeps it from affecting the caller's thread after the exception.
                        if (isCancelled(progressObserver)) {
                            // clear the interrupted flag of the thread
                            Thread.interrupted();
                            throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG);
                        }

                    } else {
                        break;
                    }
                }
            } catch (ClosedByInterruptException ioEx) {
                // when interrupt was cached, the channel is closed
                IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.THREAD_ERR_XMSG, ioEx);
                LCMPlugin.getLogger().log(status);
                throw new DwnldInterruptedException(Messages.DWNLD_CANCELED_XMSG, ioEx);
            } catch (IOException e) {
                IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.READ_ERR_XMSG, e);
                LCMPlugin.getLogger().log(status);
                throw new DwnldReadException(MessageFormat.format(Messages.READ_ERR_XMSG, e.getMessage()), e);
            }
        } finally {
            // Closing the FileOutputStream also closes its write channel. Errors on close are
            // ignored so they cannot hide the exception already being thrown.
            try {
                if (out != null) {
                    out.close();
                }
                if (readChannel != null) {
                    readChannel.close();
                }
            } catch (IOException e) {
                // ignore
            }
        }
    }

    private boolean isCancelled(final ProgressObserverIF progressObserver) {
        // Either a thread interrupt or the observer's cancel flag counts as cancellation.
        if (Thread.currentThread().isInterrupted() || (progressObserver != null && progressObserver.isCanceled())) {
            return true;
        }
        return false;
    }

    /**
     * Interface defining operations for fetching size info of the local
     * target file and of the bytes downloaded so far.
     */
    interface DwnldFilesState {

        /**
         * Return the size of the local file in bytes.
         * 
         * @return
         */
        long getLocalFileSizeBytes();

        /**
         * Return the number of bytes downloaded so far.
         * 
         * @return
         */
        long getDownloadBytesTillNow();

    }

    /**
     * Special lock class, which remembers the creation date of the lock. After
     * this lock files are created and deleted on the local filesystem, it
     * becomes evident and traceable which processes work with the target file.
     */
    protected static class FileLock {

        /**
         * The ".lock" file whose existence marks the target as in use.
         */
        private File targetLock;

        private Date createdStamp;

        private Date releasedStamp;

        /**
         * Constructs the Lock instance with the reference to the targetLock.
         * 
         * @param targetLock
         */
        public FileLock(final File targetLock) {
            super();
            this.targetLock = targetLock;
            // Stamped when the object is built, which is right after the lock file was created.
            this.createdStamp = new Date();
        }

        /**
         * @return the targetLock
         */
        public File getTargetFileLock() {
            return this.targetLock;
        }

        /**
         * Marks the lock as released by recording the release date.
         */
        public void release() {
            this.releasedStamp = new Date();
        }

        /**
         * @return the createdStamp
         */
        public Date getCreationDate() {
            return this.createdStamp;
        }

        /**
         * @return the releasedStamp
         */
        public Date getReleasedDate() {
            return this.releasedStamp;
        }

    }

    /**
     * Generic watcher, which gets notified for read bytes until now, so it can
     * visualize the progress.
     */
    public interface ProgressWatcher {

        /**
         * Called each time, when the downloader has read some number of bytes.
         * 
         * @param readBytes
         * @param nbRead
         */
        void downloaded(long readBytes, long nbRead);

        void resetDownload();

    }

    /**
     * An approximate figure in whole 8 KB chunks, not an exact byte count divided by 1024.
     */
    @Override
    public long getDownloadedKB() {
        return downloadedKB;
    }

    @Override
    public String getMD5Sum() {
        return md5Sum;
    }

    @Override
    public void setMD5Sum(String md5Sum) {
        this.md5Sum = md5Sum;
    }

    @Override
    public boolean performMD5SumValidation() throws NoSuchAlgorithmException, IOException, UndefinedMD5SumException {
        // A null or blank checksum throws instead of returning false. A set checksum must equal
        // the computed hex string exactly, including letter case.
        if (md5Sum != null && !md5Sum.trim().equals("")) {

            return md5Sum.equals(MD5Checksum.getHex(target.getAbsolutePath()));

        } else {
            throw new UndefinedMD5SumException(
                    MessageFormat.format(Messages.UNDEFINED_MD5_CHECKSUM_XMSG, getTargetFile().getName()));
        }

    }

    /**
     * Sets whether the download is resumed by appending to an existing target
     * file.
     * 
     * @param resume if true the download is appended to the existing file.
     */
    protected void isResume(boolean resume) {
        // Must be called before download or isAlreadyAvailable to take effect.
        this.resume = resume;
    }

}
