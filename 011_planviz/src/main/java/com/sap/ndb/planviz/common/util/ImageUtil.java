/*
 * Recognizes PNG, JPEG and BMP data by comparing the leading bytes of a header with fixed
 * signature tables, and maps a file path's extension to an SWT image format constant. getType
 * tries the signatures in a fixed order and the first match wins; isImage is true for any match.
 * The class holds only constants and cannot be instantiated.
 */
package com.sap.ndb.planviz.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUtil
{

    public enum ImageType
    {
        PNG, JPG, BMP, UNKNOWN
    }

    /**
     * The anonymous Object subclass's enclosing class is ImageUtil itself, which the logger below
     * is created for.
     */
    private static Class<?> thisClass       = new Object()
                                            {
                                            }.getClass().getEnclosingClass();

    private static final Logger logger             = LoggerFactory.getLogger(thisClass);

    /**
     * No instance
     */
    private ImageUtil()
    {
    }

    private static final int[] MAGIC_PNG = { 0x89, 0x50, 0x4e, 0x47, 0xd, 0xa, 0x1a, 0xa };
    private static final int[] MAGIC_BMP = { 0x42, 0x4d };
    private static final int[] MAGIC_JPG = { 0xff, 0xd8, 0xff };

    /**
     * Reads header one byte at a time, and read() yields 0 to 255, so each byte compares directly
     * against the unsigned table values. A header shorter than the table makes read() return -1
     * and fails the match; bytes after the table's length are ignored.
     */
    private static boolean isTheType(byte[] header, int[] magicNumber)
    {
        InputStream ins = new ByteArrayInputStream(header);
        try
        {
            for (int i = 0; i < magicNumber.length; i++)
            {
                if (ins.read() != magicNumber[i])
                {
                    return false;
                }
            }
        }
        catch (IOException e)
        {
            logger.error(e.getMessage(), e);
            return false;
        }
        finally
        {
            try
            {
                ins.close();
            }
            catch (IOException e)
            {
                logger.error(e.getMessage(), e);
            }
        }
        return true;
    }

    public static boolean isPng(byte[] header)
    {
        return isTheType(header, MAGIC_PNG);
    }

    public static boolean isJpg(byte[] header)
    {
        return isTheType(header, MAGIC_JPG);
    }

    public static boolean isBmp(byte[] header)
    {
        return isTheType(header, MAGIC_BMP);
    }

    public static ImageType getType(byte[] header)
    {
        // PNG is tried first, then JPG, then BMP.
        if (isPng(header))
        {
            return ImageType.PNG;
        }
        else if (isJpg(header))
        {
            return ImageType.JPG;
        }
        else if (isBmp(header))
        {
            return ImageType.BMP;
        }
        return ImageType.UNKNOWN;
    }

    public static boolean isImage(byte[] header)
    {
        if (getType(header) != ImageType.UNKNOWN)
        {
            return true;
        }
        return false;
    }

    /**
     * Extension matching is case-sensitive and on the exact suffix only.
     */
    public static int getImageType(String filePath)
    {
        // any other extension falls back to BMP
        if (filePath.endsWith(".png"))
        {
            return SWT.IMAGE_PNG;
        } else if (filePath.endsWith(".jpeg"))
        {
            return SWT.IMAGE_JPEG;
        } else if (filePath.endsWith(".tiff"))
        {
            return SWT.IMAGE_TIFF;
        } else
        {
            return SWT.IMAGE_BMP;
        }
    }

}
