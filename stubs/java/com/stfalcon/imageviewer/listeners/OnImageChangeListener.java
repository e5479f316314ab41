// Stand-in for StfalconImageViewer (not served by the registry): not the library.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
