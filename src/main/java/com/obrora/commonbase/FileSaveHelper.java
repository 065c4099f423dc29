/*
 * Holds a download subdirectory name in one static field, set by its setter.
 */
package com.obrora.commonbase;

public class FileSaveHelper {
    private static String downloadSubdirName;

    public static void setDownloadSubdirName(String name) { downloadSubdirName = name; }
}
