package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;

import java.io.File;

/**
 * A file to provide supplementary information that is used during completeness
 * tests after a download to verify the file. Holds the current checker during a
 * completeness test as well.
 */
public class CheckableTarget extends File {
  /**
   * Extends File so a target can go straight to ZipFile and other File APIs.
   */
  private static final long serialVersionUID = 884554873351957507L;

  /**
   * Defaults: CRC check off, size check on unless the size is zero.
   */
  private boolean crcCheck = false;
  private boolean fileSizeCheck = true;
  private long fileSize;

  /**
   * Transient, so a deserialized target has no current checker.
   */
  private transient CompletenessCheckerIF currentCheck = null;

  /**
   * Create a new instance of a <code>CheckableTarget</code>.
   * 
   * @param fileName
   *          the file name
   * @param fileSizeKB
   *          the file size in KB
   */
  public CheckableTarget(final String fileName, final long fileSizeKB) {
    super(fileName);
    initialize(fileSizeKB);
  }

  /**
   * Create a new instance of a <code>CheckableTarget</code>.
   * 
   * @param parent
   *          parent
   * @param child
   *          name
   * @param fileSizeKB
   *          the file size in KB
   */
  public CheckableTarget(final File parent, final String child, final long fileSizeKB) {
    super(parent, child);
    initialize(fileSizeKB);
  }

  private void initialize(final long fileSizeKB) {
    fileSize = fileSizeKB;
    // Only exactly zero turns the size check off; negative sizes keep it on.
    if (fileSizeKB == 0) {
      this.fileSizeCheck = false; // no check if intended size is not set
    }
  }

  /**
   * Set a new filesize.
   * 
   * @param newSize
   *          the size
   */
  public void setFileSize(final long newSize) {
    // Does not touch the size check flag; setting a size after a zero start leaves the check off.
    fileSize = newSize;
  }

  /**
   * Modify the crc check flag value.
   * 
   * @param on
   *          if on, perform a crc check, if off don't
   */
  public void setCRCCheck(final boolean on) {
    crcCheck = on;
  }

  /**
   * Modify the filesize check flag value.
   * 
   * @param on
   *          if on, perform a filesize check, if off don't
   */
  public void setFileSizeCheck(final boolean on) {
    fileSizeCheck = on;
  }

  /**
   * Returns a clone of this <code>CheckableTarget</code> using the specified <code>File</code>.
   * 
   * @param f
   *          target
   * @return the 'clone' object
   */
  public CheckableTarget clone(final File f) {
    // The constructor turns off the size check for size 0, and the following setter then restores
    // this target's flag. The current checker is not copied.
    CheckableTarget ct = new CheckableTarget(f.getAbsolutePath(), fileSize);
    ct.setCRCCheck(crcCheck);
    ct.setFileSizeCheck(fileSizeCheck);
    return ct;
  }

  /**
   * Check whether a crc check shall be performed on this file.
   * 
   * @return true if a crc check is to be performed
   */
  public boolean isCrcCheck() {
    return crcCheck;
  }

  /**
   * Return the filesize set for this file.
   * 
   * @return the file size in KB if checkable
   */
  public long getFileSize() {
    return fileSize;
  }

  /**
   * Check whether a filesize check shall be performed on this file.
   * 
   * @return true if a filesize check is to be performed
   */
  public boolean isFileSizeCheck() {
    return fileSizeCheck;
  }

  /**
   * Return the current checker performing a completeness check of this file.
   * Returns null, if no checks are currently performed. Only one checker at a time is active
   * during the checks.
   * 
   * @return the current checker, or null
   */
  public CompletenessCheckerIF getCurrentChecker() {
    return currentCheck;
  }

  /**
   * Perform crc and filesize checks on this file if required.
   * 
   * @throws DwnldIncompleteException
   *           if a completeness test fails
   */
  public synchronized void performChecks() throws DwnldIncompleteException {
    // Size check runs first, and a failure there throws before any CRC read. Synchronized so
    // checks on one target do not interleave; getCurrentChecker is not synchronized and can be
    // read meanwhile.
    if (isFileSizeCheck()) {
      FileSizeChecker fsc = new FileSizeChecker(this);
      currentCheck = fsc;
      fsc.checkCompleteness();
    }
    if (isCrcCheck()) {
      CRC32Checker crc32c = new CRC32Checker(this);
      currentCheck = crc32c;
      crc32c.checkCompleteness();
      currentCheck = null;
    }
  }

}
