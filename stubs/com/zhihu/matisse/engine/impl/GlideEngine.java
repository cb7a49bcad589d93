// Stands in for Matisse's GlideEngine (com.zhihu.matisse, not served): the image engine of its grid.
package com.zhihu.matisse.engine.impl;

/**
 * Image engine setting, kept. The system picker draws its own thumbnails, so nothing is loaded here.
 */
public class GlideEngine {
}
