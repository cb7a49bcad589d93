// Stands in for Matisse's CaptureStrategy (com.zhihu.matisse, not served): where camera shots would go.
package com.zhihu.matisse.internal.entity;

/**
 * Camera capture settings, kept as given. The system picker takes no camera shots, so nothing reads them.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
