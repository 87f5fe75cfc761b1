package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import java.io.File;

/**
 * FileSizeComparator for comparing file sizes.
 */
public abstract class FileSizeComparator {
  private static final int FILE_DIVERGENCE_IN_KB = 1;

  /**
   * Get the file size of a given file in KB.
   * 
   * @param file
   *          the file
   * @return the file size in KB
   */
  protected final long getSizeKB(File file) {
    // Rounds bytes to the nearest KB: 1535 bytes give 1, 1536 give 2.
    return Math.round(file.length() / 1024f);
  }

  /**
   * Check whether the size of a file matches the given size within the allowed divergence.
   * 
   * @param fileSizeInKB
   *          the file size in KB
   * @param targetFile
   *          the target file
   * @return <code>true</code> if they have the same file size
   */
  protected final boolean isFileSizeEqual(long fileSizeInKB, File targetFile) {
    long targetSizeInKB = getSizeKB(targetFile);
    // Both bounds inclusive: for 100 KB expected, 99 to 101 KB match.
    if (targetSizeInKB >= fileSizeInKB - FILE_DIVERGENCE_IN_KB
        && targetSizeInKB <= fileSizeInKB + FILE_DIVERGENCE_IN_KB) {
      return true;
    }
    return false;
  }

  /**
   * Check whether the size of a file is greater than the given size plus the allowed divergence.
   * 
   * @param fileSizeInKB
   *          the file size in KB
   * @param targetFile
   *          the target file
   * @return <code>true</code> if the target file is greater
   */
  protected final boolean isFileSizeGreater(long fileSizeInKB, File targetFile) {
    long targetSizeInKB = getSizeKB(targetFile);
    // Only sizes above the upper tolerance count: for 100 KB, 102 is greater, 101 is not.
    if (targetSizeInKB > fileSizeInKB + FILE_DIVERGENCE_IN_KB) {
      return true;
    }
    return false;
  }

}
