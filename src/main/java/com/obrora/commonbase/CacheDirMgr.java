/*
 * Empties the application's cache directory depth first, keeping the directory itself.
 */
package com.obrora.commonbase;

import com.obrora.modbase.BaseApplication;

import java.io.File;

public class CacheDirMgr {
    private static final CacheDirMgr instance = new CacheDirMgr();

    public static CacheDirMgr getInstance() { return instance; }

    public void clearCacheDir() { clear(BaseApplication.getInstance().getCacheDir()); }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a plain file, which ends the recursion; contents go first
        // because File.delete fails on a non-empty directory.
        for (int i = 0; files != null && i < files.length; i++) {
            clear(files[i]);
            files[i].delete();
        }
    }
}
